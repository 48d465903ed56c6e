/*
 * Maps Android layout resource ids and root-view tags to data binding classes for twenty layouts.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a private code from 1 to
 * 20. getDataBinder then switches on that code, checks the root view's tag against the one
 * expected string, and builds the matching binding from the view and component. getLayoutId goes
 * the other way, turning a tag string into a layout id through LayoutIdLookup. Both static tables
 * must be kept in step: a layout added to one but not the other is either never bound or never
 * found by its tag.
 */
package com.sms.ringtones;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMainBinding;
import app.databinding.AdLoadingBinding;
import app.databinding.AdLoadingSplashBinding;
import app.databinding.ContentNavDrawerBindingImpl;
import app.databinding.ControlPlayerBinding;
import app.databinding.DialogErrorBinding;
import app.databinding.DialogExitBinding;
import app.databinding.DialogLoadingBinding;
import app.databinding.DialogPermissionBinding;
import app.databinding.DialogSuccessBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentLanguageBinding;
import app.databinding.FragmentPlayerBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.LanguageListFragmentBinding;
import app.databinding.LoadingAdBindingImpl;
import app.databinding.PlaybackControlsBinding;
import app.databinding.SongItemBinding;
import app.databinding.SplashBinding;
import app.databinding.ToolbarLayoutBinding;

/**
 * Layouts it does not list yield null or 0 rather than an error, so this mapper answers only for
 * its own twenty layouts. collectDependencies adds the androidx base adapters mapper beside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These private codes serve only as switch labels. Each must be positive and distinct, because
     * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not handled".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_CONTENTNAVDRAWER = 3;
    private static final int LAYOUT_CONTROLPLAYER = 4;
    private static final int LAYOUT_DIALOGERROR = 5;
    private static final int LAYOUT_DIALOGEXIT = 6;
    private static final int LAYOUT_DIALOGLOADING = 7;
    private static final int LAYOUT_DIALOGPERMISSION = 8;
    private static final int LAYOUT_DIALOGSUCCESS = 9;
    private static final int LAYOUT_FRAGMENTHOME = 10;
    private static final int LAYOUT_FRAGMENTLANGUAGE = 11;
    private static final int LAYOUT_FRAGMENTPLAYER = 12;
    private static final int LAYOUT_FRAGMENTSETTINGS = 13;
    private static final int LAYOUT_FRAGMENTSPLASH = 14;
    private static final int LAYOUT_FRAGMENTSPLASHLANGUAGE = 15;
    private static final int LAYOUT_FRAGMENTSPLASHSTART = 16;
    private static final int LAYOUT_ITEMLANGUAGE = 17;
    private static final int LAYOUT_ITEMTONE = 18;
    private static final int LAYOUT_LOADINGAD = 19;
    private static final int LAYOUT_TOOLBARLAYOUT = 20;
    /**
     * Keyed by R.layout id, with the LAYOUT_ codes above as values. The capacity of 20 matches the
     * twenty entries put in below, so the array never has to grow.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
    static {
        // Pairs each layout resource with its switch code. A resource missing here makes
        // getDataBinder return null for it, even if a case for its code exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_nav_drawer, LAYOUT_CONTENTNAVDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_player, LAYOUT_CONTROLPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_language, LAYOUT_FRAGMENTSPLASHLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_start, LAYOUT_FRAGMENTSPLASHSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tone, LAYOUT_ITEMTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    }
    /**
     * Builds a new one-element list holding the androidx base adapters mapper on every call, which
     * declares that library's mapper as a dependency of this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Builds the binding for a layout with a single root view. Example: layoutId
     * R.layout.dialog_exit maps to code 6, the view's tag must be exactly "layout/dialog_exit_0",
     * and a DialogExitBinding is returned. An id absent from the lookup returns null without
     * reading the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get yields 0 for unknown ids, so this guard skips every layout this
        // mapper does not list.
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be handled. A view with no tag
            // fails here with a RuntimeException and never reaches a case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string and otherwise throws IllegalArgumentException
            // naming the layout and the tag it received. This keeps a view inflated from a
            // different layout from being wrapped in the wrong binding class.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // equals is called on the string literal, so a tag that is not a String fails
                    // the comparison and does not throw a ClassCastException.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // activity_splash is bound by SplashBinding. Binding class names here do
                        // not always follow the layout names, so read the case itself rather than
                        // the name when adding or changing layouts.
                        return new SplashBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTNAVDRAWER: {
                    if ("layout/content_nav_drawer_0".equals(tag)) {
                        // Some bindings, such as this one and LoadingAdBindingImpl, are
                        // constructed through their Impl class directly.
                        return new ContentNavDrawerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for content_nav_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTROLPLAYER: {
                    if ("layout/control_player_0".equals(tag)) {
                        return new ControlPlayerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for control_player is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGERROR: {
                    if ("layout/dialog_error_0".equals(tag)) {
                        return new DialogErrorBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEXIT: {
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new DialogExitBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUCCESS: {
                    if ("layout/dialog_success_0".equals(tag)) {
                        return new DialogSuccessBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new FragmentLanguageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLAYER: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new FragmentPlayerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // fragment_splash views are wrapped in AdLoadingBinding.
                        return new AdLoadingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHLANGUAGE: {
                    if ("layout/fragment_splash_language_0".equals(tag)) {
                        // fragment_splash_language views are wrapped in
                        // LanguageListFragmentBinding.
                        return new LanguageListFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHSTART: {
                    if ("layout/fragment_splash_start_0".equals(tag)) {
                        // fragment_splash_start views are wrapped in AdLoadingSplashBinding.
                        return new AdLoadingSplashBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_start is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        // item_language views are wrapped in SongItemBinding.
                        return new SongItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTONE: {
                    if ("layout/item_tone_0".equals(tag)) {
                        // item_tone views are wrapped in PlaybackControlsBinding.
                        return new PlaybackControlsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_tone is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGAD: {
                    if ("layout/loading_ad_0".equals(tag)) {
                        return new LoadingAdBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUT: {
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no code in the lookup. Every code from 1 to 20 has a
        // case that either returns or throws first.
        return null;
    }

    /**
     * Handles layouts whose root is several views. Only views[0] carries the tag that is checked.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // An empty array returns null before any lookup, which also keeps views[0] from being
        // indexed.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a listed layout, a missing tag on the first view throws a RuntimeException. When a
        // tag is present, no binding is built and the method falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout resource id. Example: "layout/toolbar_layout_0"
     * returns R.layout.toolbar_layout, while null or any unlisted string returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Null is answered before the map is touched, so a view's tag can be passed in without a
        // prior check.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // The unboxed id is returned only when the key exists. 0 marks an unknown tag, the same
        // "not found" value that getDataBinder uses for layout ids.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the map in its own nested class means sKeys is filled only when this class is first
     * used, for example by getLayoutId.
     */
    public static final class LayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder's switch compares against, and values
         * are R.layout ids. Its twenty entries cover the same layouts as
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
        static {
            // Every tag here wraps the layout name as layout/<name>_0. Changing this text without
            // changing the matching case string breaks the round trip from tag to layout id to
            // binding.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/content_nav_drawer_0", R.layout.content_nav_drawer);
            sKeys.put("layout/control_player_0", R.layout.control_player);
            sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
            sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_splash_language_0", R.layout.fragment_splash_language);
            sKeys.put("layout/fragment_splash_start_0", R.layout.fragment_splash_start);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_tone_0", R.layout.item_tone);
            sKeys.put("layout/loading_ad_0", R.layout.loading_ad);
            sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
        }
    }
}
