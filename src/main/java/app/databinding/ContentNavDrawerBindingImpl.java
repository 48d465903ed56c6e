/*
 * Binds the navigation drawer header and its menu entries. The constructor maps eleven view slots
 * and hands the header image, divider and seven text views to ContentNavDrawerBinding.
 * executeBindings then loads the splash_header drawable into the header image with Glide. The only
 * input is bit 0x1, which invalidateAll sets, and this class defines no variable setters, so the
 * image is loaded once per invalidateAll call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sms.ringtones.wingtech.R;

public final class ContentNavDrawerBindingImpl extends ContentNavDrawerBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ContentNavDrawerBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 11, null, viewIdMap));
    }

    private ContentNavDrawerBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // Text views are passed in slot order 4, 5, 8, 7, 6, 9, 10, which follows the base
        // constructor's parameters rather than viewIdMap. Slot 2 (tv_header_title) is mapped but
        // not passed on.
        super(component, view, (ImageView) object[1], (View) object[3], (TextView) object[4], (TextView) object[5], (TextView) object[8], (TextView) object[7], (TextView) object[6], (TextView) object[9], (TextView) object[10]);
        this.dirtyFlags = -1L;

        // Slots 0 and 1 are not in viewIdMap, so they were found by their layout tags, which are
        // cleared here.
        this.headerImage.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_header_title, 2);
        viewIdMap.put(R.id.line_divider, 3);
        viewIdMap.put(R.id.nav_change_languge, 4);
        viewIdMap.put(R.id.nav_feedback, 5);
        viewIdMap.put(R.id.nav_share_app, 6);
        viewIdMap.put(R.id.nav_rate_us, 7);
        viewIdMap.put(R.id.nav_privacy_policy, 8);
        viewIdMap.put(R.id.nav_update_app, 9);
        viewIdMap.put(R.id.tv_nav_version_name, 10);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives during the load
            // is kept for the next pass. Example: construction leaves 1, this pass loads the image
            // and leaves 0, and a later executePendingBindings that sees 0 does nothing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // Load the header drawable through Glide with the disk cache strategy set.
            ImageView headerImage = this.headerImage;
            // AppCompatResources resolves the drawable, including vector drawables, on older
            // platform versions too.
            Drawable drawable = AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.splash_header);
            RequestManager requestManager = Glide.with(headerImage);
            RequestBuilder<Drawable> request = requestManager.asDrawable().load(drawable);
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            request.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy)).into(headerImage);
        }
    }
}
