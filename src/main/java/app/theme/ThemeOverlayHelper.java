package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sms.ringtones.wingtech.R;

import androidx.appcompat.view.ContextThemeWrapper;

/** A helper class for wrapping contexts with the theme overlay set by materialThemeOverlay. */
public final class ThemeOverlayHelper {
    /**
     * Order matters: index 0 is read as the platform theme and index 1 as the app theme.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns the given context unchanged when no overlay is set or when the context already
     * carries the same overlay id. Otherwise it returns a new wrapper.
     */
    public static Context wrapWithThemeOverlay(
            Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means the attribute was not set.
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        boolean hasOverlay = true;
        if (themeOverlayId == 0) {
            hasOverlay = false;
        } else if (context instanceof ContextThemeWrapper) {
            ContextThemeWrapper themeWrapper = (ContextThemeWrapper) context;
            if (themeWrapper.getThemeResId() == themeOverlayId) {
                // The context is already wrapped with the same overlay.
                hasOverlay = false;
            }
        }

        if (hasOverlay) {
            // Wrap the context only if there is an overlay and if it's not already wrapped by the
            // same overlay.
            ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeOverlayId);

            // Obtain the app / activity theme and apply this to the wrapper as well.
            TypedArray appearance = context.obtainStyledAttributes(set, themeAttrs);
            int androidThemeId = appearance.getResourceId(0, 0);
            int appThemeId = appearance.getResourceId(1, 0);
            appearance.recycle();
            // The platform theme takes priority. The app theme applies only when the platform
            // theme is unset, and forced styles override values already in the wrapper.
            if (androidThemeId != 0) {
                wrapped.getTheme().applyStyle(androidThemeId, true);
            } else if (appThemeId != 0) {
                wrapped.getTheme().applyStyle(appThemeId, true);
            }
            return wrapped;
        }
        return context;
    }
}
