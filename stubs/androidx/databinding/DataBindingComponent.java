// Stands in for the data binding runtime's DataBindingComponent (the component the app's bindings
// take). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
