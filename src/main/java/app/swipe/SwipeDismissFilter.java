package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import p0.g0_2;
import p0.y_2;

import q0.j_2;

/** Slides a dismissable view off-screen and hides it. */
public final class SwipeDismissFilter implements j_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissFilter(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean a(View view) {
        boolean canDismiss = this.behavior.s(view);
        if (canDismiss) {
            WeakHashMap<View, g0_2> weakHashMap = y_2.a;
            // A layout direction value of 1 is taken as right-to-left.
            boolean isRtl = y_2.e_2.d(view) == 1;
            int direction = this.behavior.d;
            // Direction 0 under right-to-left, or direction 1 under left-to-right, slides the view
            // left; every other case slides it right. A 300 px wide view is offset by -300 or
            // +300.
            int toLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl) ? 1 : 0;
            int width = view.getWidth();
            if (toLeft != 0) {
                width = -width;
            }
            // Offsetting by the full width puts the view just outside its old bounds, and zero
            // alpha hides it.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
        }
        return canDismiss;
    }
}
