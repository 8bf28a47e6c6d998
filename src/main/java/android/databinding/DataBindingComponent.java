package android.databinding;

/**
 * Passed through the generated bindings; empty, since every binding adapter of the app is static.
 */
public interface DataBindingComponent {
}
