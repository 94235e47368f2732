/*
 * Hosts SerialNumberQrCodeFragment and configures it from Intent extras. The extras are a root
 * flag, a title resource used both for the bar and by the fragment, a text shown over the camera,
 * two pairs of info dialog title and body resources, a SIM flag and an optional result intent
 * string. Each read falls back to a default for a missing extra. Companion.createIntent writes all
 * of them. createIntentDefaults first substitutes the defaults selected by a bit mask, then calls
 * createIntent.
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

public final class SNQRCodeActivity extends BaseActivity {
   public static final SNQRCodeActivity.Companion Companion = new SNQRCodeActivity.Companion((DefaultConstructorMarker)null);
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
      // The title id read here is the same extra createFragment passes to the fragment, so the bar
      // and the fragment use one title.
      String title = this.getString(this.getIntent().getIntExtra("com.dorviria.INTENT_EXTRA_TITLE", R.string.common_add_mower));
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(intent.getIntE\u2026string.common_add_mower))");
      return title;
   }

   @Override
   public SerialNumberQrCodeFragment createFragment() {
      SerialNumberQrCodeFragment.Companion companion = SerialNumberQrCodeFragment.Companion;
      int title = this.getIntent().getIntExtra("com.dorviria.INTENT_EXTRA_TITLE", R.string.common_add_mower);
      int overCameraText = this.getIntent().getIntExtra("com.dorviria.INTENT_OVER_CAMERA_TEXT", R.string.MOWER_NAME_SINGULAR);
      int infoTitle = this.getIntent().getIntExtra("com.dorviria.INFO_DIALOG_TITLE", R.string.serial_number_qr_info_title);
      int infoBody = this.getIntent().getIntExtra("com.dorviria.INTENT_INFO_DIALOG_BODY", R.string.serial_number_qr_info_mower_text);
      int serialTitle = this.getIntent().getIntExtra("com.dorviria.INFO_DIALOG_SERIAL_TITLE", R.string.serial_number_serial_number_info_title);
      int serialBody = this.getIntent().getIntExtra("com.dorviria.INTENT_INFO_DIALOG_SERIAL_BODY", R.string.serial_number_serial_number_info_mower_text);
      boolean isSimCard = this.getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_INFO_DIALOG_SIM", false);
      String resultIntent = this.getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_RESULT_INTENT");
      return companion.newInstance(title, overCameraText, infoTitle, infoBody, serialTitle, serialBody, isSimCard, resultIntent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // In this class only the up button depends on the root flag; a root launch shows no up
      // button.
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
       * Writes all nine extras under the keys the readers above use, so an Intent built here never
       * falls back to a read default. A null resultIntent still reads back as null.
       */
      public final Intent createIntent(Context context, boolean isRoot, int title, int overCameraText, int infoTitle, int infoBody, int serialTitle, int serialBody, boolean isSimCard, String resultIntent) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, SNQRCodeActivity.class);
         intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
         intent.putExtra("com.dorviria.INTENT_EXTRA_TITLE", title);
         intent.putExtra("com.dorviria.INTENT_OVER_CAMERA_TEXT", overCameraText);
         intent.putExtra("com.dorviria.INFO_DIALOG_TITLE", infoTitle);
         intent.putExtra("com.dorviria.INTENT_INFO_DIALOG_BODY", infoBody);
         intent.putExtra("com.dorviria.INFO_DIALOG_SERIAL_TITLE", serialTitle);
         intent.putExtra("com.dorviria.INTENT_INFO_DIALOG_SERIAL_BODY", serialBody);
         intent.putExtra("com.dorviria.INTENT_EXTRA_INFO_DIALOG_SIM", isSimCard);
         intent.putExtra("com.dorviria.INTENT_EXTRA_RESULT_INTENT", resultIntent);
         return intent;
      }

      // Each set bit of mask replaces the matching argument with its default value.
      public static Intent createIntentDefaults(SNQRCodeActivity.Companion companion, Context context, boolean isRoot, int title, int overCameraText, int infoTitle, int infoBody, int serialTitle, int serialBody, boolean isSimCard, String resultIntent, int mask, Object marker) {
         // Bit values double per parameter after context: 2 isRoot, 4 title, 8 overCameraText, 16
         // infoTitle, 32 infoBody, 64 serialTitle, 128 serialBody, 256 isSimCard, 512
         // resultIntent. The value 1 is never tested. For example, mask 768 (256 + 512) keeps
         // every resource argument and forces isSimCard to false and resultIntent to null, while
         // mask 2 only forces isRoot to false.
         boolean root = isRoot;
         if((mask & 2) != 0) {
            root = false;
         }

         int titleRes = title;
         if((mask & 4) != 0) {
            titleRes = R.string.common_add_mower;
         }

         int overCameraTextRes = overCameraText;
         if((mask & 8) != 0) {
            overCameraTextRes = R.string.MOWER_NAME_SINGULAR;
         }

         int infoTitleRes = infoTitle;
         if((mask & 16) != 0) {
            infoTitleRes = R.string.serial_number_qr_info_title;
         }

         int infoBodyRes = infoBody;
         if((mask & 32) != 0) {
            infoBodyRes = R.string.serial_number_qr_info_mower_text;
         }

         int serialTitleRes = serialTitle;
         if((mask & 64) != 0) {
            serialTitleRes = R.string.serial_number_serial_number_info_title;
         }

         int serialBodyRes = serialBody;
         if((mask & 128) != 0) {
            serialBodyRes = R.string.serial_number_serial_number_info_mower_text;
         }

         boolean simCard = isSimCard;
         if((mask & 256) != 0) {
            simCard = false;
         }

         String result = resultIntent;
         if((mask & 512) != 0) {
            result = null;
         }

         // marker is not read. The resolved values go through createIntent, so every extra is
         // still written.
         return companion.createIntent(context, root, titleRes, overCameraTextRes, infoTitleRes, infoBodyRes, serialTitleRes, serialBodyRes, simCard, result);
      }
   }
}
