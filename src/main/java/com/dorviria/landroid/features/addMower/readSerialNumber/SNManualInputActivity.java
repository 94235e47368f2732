/*
 * Hosts ManualInputFragment and configures it from Intent extras. The extras are a title resource
 * for the bar, info dialog title and body resources, a SIM flag and an optional result intent
 * string, and each read has a default for a missing extra. Companion.createIntent writes those
 * extras. createIntentDefaults first replaces the arguments selected by a bit mask with their
 * defaults, then delegates to createIntent.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SNManualInputActivity extends BaseActivity {
   public static final SNManualInputActivity.Companion Companion = new SNManualInputActivity.Companion((DefaultConstructorMarker)null);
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
   public String getCustomTitle() {
      // The extra holds a string resource id, not text; without it, common_add_mower is used.
      String title = this.getString(this.getIntent().getIntExtra("com.dorviria.INTENT_EXTRA_TITLE", R.string.common_add_mower));
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(intent.getIntE\u2026string.common_add_mower))");
      return title;
   }

   @Override
   public boolean isRootActivity() {
      // createIntent in this class never writes this extra, so an Intent built only by it yields
      // false here.
      return this.getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", false);
   }

   @Override
   public ManualInputFragment createFragment() {
      ManualInputFragment.Companion companion = ManualInputFragment.Companion;
      // Each value falls back to its default resource, or to false, when the extra is missing.
      // resultIntent stays null when absent and is passed to the fragment as is.
      int infoTitle = this.getIntent().getIntExtra("com.dorviria.INFO_DIALOG_TITLE", R.string.serial_number_qr_info_title);
      int infoBody = this.getIntent().getIntExtra("com.dorviria.INTENT_INFO_DIALOG_BODY", R.string.serial_number_qr_info_mower_text);
      boolean isSimCard = this.getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_INFO_DIALOG_SIM", false);
      String resultIntent = this.getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_RESULT_INTENT");
      return companion.newInstance(infoTitle, infoBody, isSimCard, resultIntent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Uses the same extra and default as isRootActivity, so the up button appears exactly when
      // the activity is not a root.
      if(!this.getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", false)) {
         this.showUpButton();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Writes each argument under the key that getCustomTitle or createFragment reads. A null
       * resultIntent is still written as a key with a null value, which reads back as null.
       */
      public final Intent createIntent(Context context, int title, int infoTitle, int infoBody, boolean isSimCard, String resultIntent) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, SNManualInputActivity.class);
         intent.putExtra("com.dorviria.INTENT_EXTRA_TITLE", title);
         intent.putExtra("com.dorviria.INFO_DIALOG_TITLE", infoTitle);
         intent.putExtra("com.dorviria.INTENT_INFO_DIALOG_BODY", infoBody);
         intent.putExtra("com.dorviria.INTENT_EXTRA_INFO_DIALOG_SIM", isSimCard);
         intent.putExtra("com.dorviria.INTENT_EXTRA_RESULT_INTENT", resultIntent);
         return intent;
      }

      // Each set bit of mask replaces the matching argument with its default value.
      public static Intent createIntentDefaults(SNManualInputActivity.Companion companion, Context context, int title, int infoTitle, int infoBody, boolean isSimCard, String resultIntent, int mask, Object marker) {
         // The value 1 is never tested, so context is always taken as passed. Bits 2, 4, 8, 16 and
         // 32 map to title, infoTitle, infoBody, isSimCard and resultIntent. For example, mask 6
         // (2 + 4) replaces title with common_add_mower and infoTitle with
         // serial_number_qr_info_title, and keeps the other arguments. marker is not read.
         int titleRes = title;
         if((mask & 2) != 0) {
            titleRes = R.string.common_add_mower;
         }

         int infoTitleRes = infoTitle;
         if((mask & 4) != 0) {
            infoTitleRes = R.string.serial_number_qr_info_title;
         }

         int infoBodyRes = infoBody;
         if((mask & 8) != 0) {
            infoBodyRes = R.string.serial_number_qr_info_mower_text;
         }

         boolean simCard = isSimCard;
         if((mask & 16) != 0) {
            simCard = false;
         }

         String result = resultIntent;
         if((mask & 32) != 0) {
            result = null;
         }

         return companion.createIntent(context, titleRes, infoTitleRes, infoBodyRes, simCard, result);
      }
   }
}
