package androidx.databinding;

/**
 * Holds the binding adapters that are instance methods. This app's adapters are all static, so the
 * interface declares none.
 */
public interface DataBindingComponent {
}
