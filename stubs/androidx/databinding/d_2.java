// Stands in for the data binding runtime's DataBindingUtil under its shrunk name d_2: a is the
// app's mapper, b binds the views added to a parent, c inflates a layout and binds it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class d_2 {

    public static final DataBinderMapper a = new com.sms.ringtones.DataBinderMapperImpl();

    public static ViewDataBinding b(ViewGroup parent, int startChildIndex, int layoutId) {
        return a.b(null, parent.getChildAt(startChildIndex), layoutId);
    }

    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return a.b(null, inflater.inflate(layoutId, parent, false), layoutId);
    }
}
