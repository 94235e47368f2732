/*
 * Hosts ChooseConnectionModeFragment for a mower serial number carried in the launching Intent,
 * and always shows the up button. Companion.createIntent stores the serial number under the same
 * extra key that createFragment reads back. Launching through it therefore gives the fragment a
 * non-null value.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ChooseConnectionModeActivity extends BaseActivity {
   public static final ChooseConnectionModeActivity.Companion Companion = new ChooseConnectionModeActivity.Companion((DefaultConstructorMarker)null);
   private HashMap findViewCache;

   @Override
   public View findCachedView(int viewId) {
      if(this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      View cachedView = (View)this.findViewCache.get(Integer.valueOf(viewId));
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(viewId);
         this.findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public ChooseConnectionModeFragment createFragment() {
      ChooseConnectionModeFragment.Companion companion = ChooseConnectionModeFragment.Companion;
      String serialNumber = this.getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
      // Throws a NullPointerException when the Intent lacks the serial number extra, for example
      // when the activity was started without createIntent.
      if(serialNumber == null) {
         Intrinsics.throwNpe();
      }

      return companion.newInstance(serialNumber);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.showUpButton();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * A null context or serial number throws before the Intent is built.
       */
      public final Intent createIntent(Context context, String serialNumber) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
         Intent intent = new Intent(context, ChooseConnectionModeActivity.class);
         intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
         return intent;
      }
   }
}
