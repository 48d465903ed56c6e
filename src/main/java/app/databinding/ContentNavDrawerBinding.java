/*
 * Abstract binding that gives code the drawer content's views as typed final fields. A concrete
 * subclass finds the views and passes each one to the constructor, which stores it unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the drawer's content: the header image, a divider, the menu entries and the version.
 */
public abstract class ContentNavDrawerBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final View lineDivider;

    public final TextView navChangeLanguge;

    public final TextView navFeedback;

    public final TextView navPrivacyPolicy;

    public final TextView navRateUs;

    public final TextView navShareApp;

    public final TextView navUpdateApp;

    public final TextView tvNavVersionName;

    /**
     * A local field count of 0 tells ViewDataBinding there are no observable variables to watch. A
     * change to any model therefore never triggers a rebind from here.
     */
    public ContentNavDrawerBinding(Object obj, View view, ImageView headerImage, View lineDivider, TextView navChangeLanguge, TextView navFeedback, TextView navPrivacyPolicy, TextView navRateUs, TextView navShareApp, TextView navUpdateApp, TextView tvNavVersionName) {
        super(obj, view, 0);
        this.headerImage = headerImage;
        this.lineDivider = lineDivider;
        this.navChangeLanguge = navChangeLanguge;
        this.navFeedback = navFeedback;
        this.navPrivacyPolicy = navPrivacyPolicy;
        this.navRateUs = navRateUs;
        this.navShareApp = navShareApp;
        this.navUpdateApp = navUpdateApp;
        this.tvNavVersionName = tvNavVersionName;
    }
}
