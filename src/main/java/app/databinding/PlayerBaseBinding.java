/*
 * Base binding for a player control layout. It stores four transport buttons, the root layout, a
 * seek bar and an elapsed-time text view. It has no logic beyond the constructor's assignments and
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ImageView btnNext;

    public final ImageView btnPlayPause;

    public final ImageView btnPrevious;

    public final ImageView btnShuffle;

    public final ConstraintLayout root;

    public final SeekBar seekBar;

    public final TextView elapsedText;

    /**
     * Buttons arrive as previous, play-pause, next and shuffle, an order that differs from the
     * field declarations, so subclasses must follow this signature.
     */
    public PlayerBaseBinding(Object obj, View view, ImageView btnPrevious, ImageView btnPlayPause, ImageView btnNext, ImageView btnShuffle, ConstraintLayout constraintLayout, SeekBar seekBar, TextView elapsedText) {
        super(obj, view, 0);
        this.btnPrevious = btnPrevious;
        this.btnPlayPause = btnPlayPause;
        this.btnNext = btnNext;
        this.btnShuffle = btnShuffle;
        this.root = constraintLayout;
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
    }
}
