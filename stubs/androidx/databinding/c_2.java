// Stands in for the data binding runtime's DataBindingComponent under its shrunk name c_2 (the
// component the app's bindings take). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface c_2 {
}
