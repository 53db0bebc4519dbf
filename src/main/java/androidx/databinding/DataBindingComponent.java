package androidx.databinding;

/**
 * The app-generated component interface: no binding adapter here is an instance method, so it is
 * empty.
 */
public interface DataBindingComponent {
}
