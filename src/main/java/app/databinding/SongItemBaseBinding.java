/*
 * Base binding for a song list row. It stores the icon, root, subtitle and thumbnail views plus
 * the item and extra variables. It declares the setters that a subclass implements to store each
 * variable and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import extra.ExtraModel;
import model.ItemModel;

public abstract class SongItemBaseBinding extends ViewDataBinding {

    /**
     * Both variables stay null until their setters run.
     */
    public ItemModel item;
    public ExtraModel extra;
    public final ImageView icon;

    public final ConstraintLayout root;

    public final MaterialTextView subtitleText;

    public final ShapeableImageView thumbnail;

    public SongItemBaseBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ShapeableImageView shapeableImageView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.root = constraintLayout;
        this.subtitleText = materialTextView;
        this.thumbnail = shapeableImageView;
    }

    public abstract void setExtra(ExtraModel extraModel);

    public abstract void setItem(ItemModel itemModel);
}
