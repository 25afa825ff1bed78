package androidx.databinding;

/**
 * The app's binding component. Its layouts use only static binding adapters, so it has no
 * members; the data-binding compiler makes this class in each app, no artifact ships it.
 */
public interface DataBindingComponent {
}
