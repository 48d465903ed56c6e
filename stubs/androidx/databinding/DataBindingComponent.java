// Stands in for the data binding runtime's DataBindingComponent (the name the app's mapper uses;
// c_2 is the same thing under its shrunk name).
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
