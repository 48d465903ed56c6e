/*
 * Binds a callback to clicks on a ConstraintLayout by wrapping it in a SetDebouncedClickAction,
 * then passing that action to a DebouncedOnClickListener with an interval of 500.
 */
package com.sms.ringtones.helpers.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.CallbackHelper;
import listeners.DebouncedOnClickListener;
import runtime.Checks;

public final class DebouncedClickAdapter {
   public static final void setDebouncedClick(ConstraintLayout view, final CallbackHelper clickListener){
      Checks.notNullParameter(view, "view");
      Checks.notNullParameter(clickListener, "debounceClick");
      SetDebouncedClickAction clickBindingAdapterKt$setDebouncedClick$1 = new SetDebouncedClickAction(clickListener);
      // setOnClickListener replaces any click listener already set on the view.
      view.setOnClickListener(new DebouncedOnClickListener(500L, clickBindingAdapterKt$setDebouncedClick$1));
   }
}
