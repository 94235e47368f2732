package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.view.View;

/**
 * It holds no state, so one shared instance serves every warranty button.
 */
final class WarrantyClickListener implements View.OnClickListener {
   public static final WarrantyClickListener INSTANCE = new WarrantyClickListener();

   // Clicks on the warranty button are ignored.
   @Override
   public final void onClick(View view) {
   }
}
