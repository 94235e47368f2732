/*
 * Value object pairing prefill key/value data with a showForm flag, with equals, hashCode and
 * toString built from both fields. The no-argument constructor goes through the mask constructor
 * with 3, so it yields an empty map with showForm true.
 */
package com.dorviria.landroid.features.support.autocomplete;

import kotlin.collections.MapsKt;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class AutoCompleteInfo {
   @NotNull
   private final Map<String, String> data;
   private final boolean showForm;

   public AutoCompleteInfo() {
      this((Map)null, false, 3, (DefaultConstructorMarker)null);
   }

   public AutoCompleteInfo(@NotNull Map<String, String> data, boolean showForm) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.data = data;
      this.showForm = showForm;
   }

   // Bit 1 of the mask selects the default data, bit 2 the default showForm
   public AutoCompleteInfo(Map<String, String> data, boolean showForm, int mask, DefaultConstructorMarker marker) {
      // With mask 0 both arguments pass through unchanged.
      this((mask & 1) != 0 ? MapsKt.<String, String>emptyMap() : data, (mask & 2) != 0 ? true : showForm);
   }

   @NotNull
   public final Map<String, String> getData() {
      return this.data;
   }

   public final boolean getShowForm() {
      return this.showForm;
   }

   @NotNull
   @Override
   public String toString() {
      return "AutoCompleteInfo(data=" + this.data + ", showForm=" + this.showForm + ")";
   }

   /**
    * Data hash times 31 plus 1 when showForm is true, so an empty map gives 1 with showForm true
    * and 0 with false.
    */
   @Override
   public int hashCode() {
      Map<String, String> data = this.data;
      int result = (data != null ? data.hashCode() : 0) * 31;
      int showFormHash = this.showForm ? 1 : 0;
      return result + (showFormHash != 0 ? 1 : showFormHash);
   }

   /**
    * The same reference returns true at once; otherwise only another AutoCompleteInfo with equal
    * data and the same showForm is equal, and null or any other type is not.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof AutoCompleteInfo) {
            AutoCompleteInfo info = (AutoCompleteInfo)other;
            if (Intrinsics.areEqual(this.data, info.data) && this.showForm == info.showForm) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
