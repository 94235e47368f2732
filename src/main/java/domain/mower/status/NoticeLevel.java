/*
 * Two notification levels, notice and warning, stored in DeviceInfo.
 */
package domain.mower.status;

public enum NoticeLevel {
    notice,
    warning;
}
