package androidx.databinding;

/**
 * Holds the app's instance binding adapters; the app declares none, so it has no methods.
 */
public interface DataBindingComponent {
}
