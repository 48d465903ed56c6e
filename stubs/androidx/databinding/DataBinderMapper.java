// Stands in for the data binding runtime's DataBinderMapper: maps a layout and its root view to
// the generated binding. b and d are getDataBinder and getLayoutId under their shrunk names.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public final ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(component, view, layoutId);
    }

    public final int d(String tag) {
        return getLayoutId(tag);
    }
}
