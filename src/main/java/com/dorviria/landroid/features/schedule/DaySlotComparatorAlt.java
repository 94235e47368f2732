/*
 * Orders TimeSlot items by their start times, comparing them with Kotlin's compareValues, which
 * places null before any non-null value.
 */
package com.dorviria.landroid.features.schedule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DaySlotComparatorAlt<T>
  implements Comparator<T>
{
  @Override
  public final int compare(T first, T second)
  {
    return ComparisonsKt.compareValues(((TimeSlot)first).getStartTime(), ((TimeSlot)second).getStartTime());
  }
}
