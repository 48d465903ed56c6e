/*
 * Runs the dismiss accessibility action for a SwipeDismissBehavior. It asks the behavior whether
 * the view may go, shifts the view by its full width and makes it transparent, and returns whether
 * it acted.
 */
package com.google.android.material.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Slides a dismissable view off-screen and hides it. */
public final class SwipeDismissFilter implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissFilter(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        boolean canDismiss = this.behavior.canSwipeDismissView(view);
        if (canDismiss) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = this.behavior.swipeDirection;
            // Layout direction 1 is RTL, swipe direction 0 is start-to-end and 1 is end-to-start.
            // The view moves left for 0 in RTL or 1 in LTR, and right otherwise. Example: in LTR
            // with direction 1 and width 300, the offset is -300.
            int toLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl) ? 1 : 0;
            int width = view.getWidth();
            if (toLeft != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
        }
        return canDismiss;
    }
}
