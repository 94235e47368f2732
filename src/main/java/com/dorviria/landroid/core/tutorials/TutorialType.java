/*
 * Enumerates eleven tutorial kinds; the firmware and locate entries each come in S, M, L and 147
 * variants.
 */
package com.dorviria.landroid.core.tutorials;

public enum TutorialType {
    PAIRING,
    SOIL_TYPE,
    MULTI_ZONE,
    FIRMWARE_S,
    FIRMWARE_M,
    FIRMWARE_147,
    FIRMWARE_L,
    FIND_MY_LANDROID_S,
    FIND_MY_LANDROID_147,
    FIND_MY_LANDROID_M,
    FIND_MY_LANDROID_L
}
