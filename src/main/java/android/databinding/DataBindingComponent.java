package android.databinding;

/**
 * The component every binding class is built with. It holds a getter for each binding adapter
 * class whose adapter methods are instance methods; all adapters this app's bindings call are
 * static, so it declares none.
 */
public interface DataBindingComponent {
}
