package androidx.databinding;

/** The app declares no binding adapters of its own, so the component has no members. */
public interface DataBindingComponent {
}
