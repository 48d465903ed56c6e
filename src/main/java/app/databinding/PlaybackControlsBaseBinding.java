/*
 * Base binding for a playback control row. It stores two buttons, the root layout and three text
 * views handed in by its subclass. The constructor only assigns them and reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackControlsBaseBinding extends ViewDataBinding {

    public final ImageView btnNextSetting;

    public final ImageView btnPlay;

    public final ConstraintLayout root;

    public final TextView itemCount;

    public final TextView durationText;

    public final TextView titleText;

    /**
     * Parameter order differs from field order: the first image view becomes btnNextSetting and
     * the second becomes btnPlay.
     */
    public PlaybackControlsBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.btnNextSetting = imageView;
        this.btnPlay = imageView2;
        this.root = constraintLayout;
        this.itemCount = textView;
        this.durationText = textView2;
        this.titleText = textView3;
    }

}
