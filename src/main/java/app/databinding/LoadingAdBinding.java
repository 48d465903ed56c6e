package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading_ad overlay that other layouts include. No view is read through it by name.
 */
public abstract class LoadingAdBinding extends ViewDataBinding {

    public LoadingAdBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
