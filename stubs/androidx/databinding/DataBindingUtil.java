// Stands in for the data binding runtime's DataBindingUtil (d_2 is the same thing under its
// shrunk name and does the work).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        if (attachToParent) {
            int start = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            return (T) d_2.b(parent, start, layoutId);
        }
        return (T) d_2.c(inflater, layoutId, parent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return (T) d_2.c(inflater, layoutId, parent);
    }
}
