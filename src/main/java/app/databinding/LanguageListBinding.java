/*
 * Base binding for the language list screen. It keeps the ad container, a text view and the
 * language RecyclerView set by its subclass, and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageListBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final TextView titleText;

    public final RecyclerView languageRecyclerView;

    public LanguageListBinding(Object obj, View view, FrameLayout frameLayout, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.adContainer = frameLayout;
        this.titleText = textView;
        this.languageRecyclerView = recyclerView;
    }

}
