package com.dorviria.landroid.features.schedule

/** The week screens' name for a day with its slots: the same class as [Day]. */
typealias ViewDaySchedule = Day
