// Stands in for the data binding runtime's DataBindingUtil: sMapper is the app's mapper,
// bindToAddedViews binds the views added to a parent, inflate inflates a layout and binds it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static final DataBinderMapper sMapper = new com.sms.ringtones.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        if (attachToParent) {
            int start = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            return (T) bindToAddedViews(parent, start, layoutId);
        }
        return (T) sMapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildIndex, int layoutId) {
        return sMapper.getDataBinder(null, parent.getChildAt(startChildIndex), layoutId);
    }
}
