/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.cybedor.forget;

public class DataBindingTriggerClass {
}
