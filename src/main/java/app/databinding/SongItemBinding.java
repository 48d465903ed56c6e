/*
 * Binds one song row to an ItemModel and routes its clicks to an ExtraModel. Each setter sets a
 * bit in dirtyFlags and requests a rebind. executeBindings snapshots the bits and redraws only
 * what they cover: an item change or full invalidation (mask 0x5) refreshes the icon, subtitle and
 * thumbnail, while full invalidation alone (0x4) installs the click handler. Icon loads carry a
 * Glide signature built from the night mode and a per-package app version key cached in
 * VERSION_KEYS.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sms.ringtones.helpers.adapters.DebouncedClickAdapter;
import com.sms.ringtones.wingtech.R;

import callback.CallbackHelper;
import extra.ExtraModel;
import model.ItemModel;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SongItemBinding extends SongItemBaseBinding implements CallbackHelper.Callback {

    /**
     * Bits: 0x1 means item set, 0x2 means extra set and 0x4 means full invalidation. The -1 set in
     * the constructor is replaced by 4 in invalidateAll.
     */
    public long dirtyFlags;

    public final CallbackHelper callbackHelper;

    /** App version keys by package, kept for the process like Glide's ApplicationVersionSignature. */
    private static final ConcurrentHashMap<String, Key> VERSION_KEYS = new ConcurrentHashMap<>();

    public SongItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        // No view-id map is passed, so mapBindings finds all four views by their layout tags, and
        // each of those tags is cleared below.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private SongItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, (ImageView) object[1], (ConstraintLayout) object[0], (MaterialTextView) object[2], (ShapeableImageView) object[3]);
        this.dirtyFlags = -1L;

        this.icon.setTag(null);
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnail.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the helper exists when the first pass installs it as
        // the click handler.
        this.callbackHelper = new CallbackHelper(this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Work from the local copy, so setters called during the pass are kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        int iconRes = 0;
        String title = null;
        ItemModel item = this.item;
        int thumbnailVisibility = 0;
        boolean highlighted = false;
        int textColor = 0;
        if((dirtyFlags & 0x5L) != 0L) {
            // With a null item the defaults remain: icon resource 0, no highlight and a null
            // title.
            if(item != null) {
                iconRes = item.iconRes;
                highlighted = item.highlighted;
                title = item.title;
            }

            if((dirtyFlags & 0x5L) != 0L) {
                if(highlighted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x5L) != 0L) {
                if(highlighted) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if(highlighted) {
                thumbnailVisibility = 0;
            } else {
                thumbnailVisibility = 8;
            }

            int colorRes;
            if(highlighted) {
                colorRes = R.color.white;
            } else {
                colorRes = R.color.black;
            }

            // 0 and 8 are View.VISIBLE and View.GONE. Example: highlighted true gives white text
            // and a visible thumbnail, and false gives black text and a thumbnail removed from
            // layout.
            textColor = getColorFromResource(this.subtitleText, colorRes);
        }

        if((0x5L & dirtyFlags) != 0L) {
            ImageView icon = this.icon;
            RequestManager requestManager = Glide.with(icon);
            Integer iconResource = iconRes;
            RequestBuilder<Drawable> request = requestManager.asDrawable();
            RequestBuilder<Drawable> iconRequest = request.load(iconResource);

            // Sign the icon request with the app version key and the night mode bits.
            Context context = icon.getContext();
            String packageName = context.getPackageName();
            ConcurrentHashMap<String, Key> signatures = VERSION_KEYS;
            Key versionKey = signatures.get(packageName);
            if(versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch(PackageManager.NameNotFoundException exception) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), exception);
                    packageInfo = null;
                }
                // The versionCode becomes the key. If the package can't be resolved, a random UUID
                // is used instead, so icons cached in earlier processes won't match.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey newKey = new ObjectKey(version);
                // putIfAbsent keeps whichever key was stored first when two rows miss at the same
                // time, so all rows of the package share one signature.
                versionKey = signatures.putIfAbsent(packageName, newKey);
                if(versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK, which gives 0x10 in light mode and 0x20 in
            // dark mode. Switching modes therefore changes the signature, and Glide loads the icon
            // again instead of reusing the cached copy.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            ObjectKey signature = new ObjectKey(Arrays.asList(nightMode, versionKey));
            iconRequest.apply((RequestOptions) new RequestOptions().signature(signature)).into(icon);

            // Only replace the text when it actually changed.
            MaterialTextView subtitle = this.subtitleText;
            CharSequence text = subtitle.getText();
            // Skips the update when both refer to the same object, or when a null title meets text
            // that is already empty.
            if(title != text && (title != null || text.length() != 0)) {
                if((Object) title instanceof Spanned) {
                    if(!title.equals(text)) {
                        subtitle.setText(title);
                    }
                } else {
                    // Compares the lengths first, then character by character. Example: "Hindi"
                    // against a view already showing "Hindi" finds no difference, so setText is
                    // not called.
                    boolean changed = (title == null) != (text == null);
                    if(!changed && title != null) {
                        int length = title.length();
                        if(length != text.length()) {
                            changed = true;
                        } else {
                            for(int index = 0; index < length; index++) {
                                if(title.charAt(index) != text.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if(changed) {
                        subtitle.setText(title);
                    }
                }
            }
            this.subtitleText.setTextColor(textColor);
            this.thumbnail.setVisibility(thumbnailVisibility);
        }

        // Only invalidateAll sets this bit, so replacing the item through setItem (0x1) does not
        // reinstall the handler.
        if((dirtyFlags & 0x4L) != 0) {
            DebouncedClickAdapter.setDebouncedClick(this.root, this.callbackHelper);
        }
    }

    /**
     * A click on the row hands the current item to the extra, when both are set.
     */
    @Override
    public final void onCallback() {
        // Read into locals so that the null checks and the call see the same two references.
        ItemModel item = this.item;
        ExtraModel extra = this.extra;
        if (extra != null && item != null) {
            extra.onLanguageSelected(item);
        }
    }

    @Override
    public final void setItem(ItemModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass redraws the icon, text, color
            // and thumbnail.
            this.dirtyFlags |= 0x1L;
        }

        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setExtra(ExtraModel extra) {
        this.extra = extra;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so no view is redrawn. The new extra takes
            // effect when onCallback reads it on the next click.
            this.dirtyFlags |= 0x2L;
        }

        notifyChange();
        super.requestRebind();
    }

}
