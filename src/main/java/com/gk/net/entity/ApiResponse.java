package com.gk.net.entity;

/**
 * The reply envelope every request is read through. Written in Java so that Kotlin callers can
 * read {@code isSuccess} both as a call and as a property.
 */
public abstract class ApiResponse<T> {

    public abstract int getResponseCode();

    public abstract boolean isSuccess();

    public abstract String getResponseMsg();

    public abstract T getResponseData();
}
