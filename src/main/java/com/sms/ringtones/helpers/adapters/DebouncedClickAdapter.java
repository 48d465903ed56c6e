package com.sms.ringtones.helpers.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import pa.f;
import q9.CallbackHelper;
import w9.DebouncedOnClickListener;

public final class DebouncedClickAdapter {
   public static final void setDebouncedClick(ConstraintLayout view, final CallbackHelper clickListener){
      f.e(view, "view");
      f.e(clickListener, "debounceClick");
      ClickBindingAdapterKt$setDebouncedClick$1 clickBindingAdapterKt$setDebouncedClick$1 = new ClickBindingAdapterKt$setDebouncedClick$1(clickListener);
      // 500L is the debounce interval passed to the listener. Any earlier click listener on the
      // view is replaced.
      view.setOnClickListener(new DebouncedOnClickListener(500L, clickBindingAdapterKt$setDebouncedClick$1));
   }
}
