package wifi.smartconfig;

import j.e0.p;
import j.r0.k_2;

public final class BssidExtractor {
  private final String delimiter;
  private final kotlin.text.Regex bssidPattern = new kotlin.text.Regex("[0-9A-F]{12}");

  public BssidExtractor(String delimiter) {
    this.delimiter = delimiter;
  }

  // Returns the part before the first delimiter if it is a 12-digit upper-case hex value.
  public final String extractBssid(byte[] data) {
    String text = new String(data, kotlin.text.Charsets.UTF_8);
    // The text is split twice. Both calls must use the same arguments so the part that is tested
    // is the part returned.
    return k_2.M(text, this.delimiter, false, 2, null) && this.bssidPattern.matches((CharSequence) p.M(k_2.p0(text, new String[] { this.delimiter }, false, 0, 6, null))) ? (String)p.M(k_2.p0(text, new String[] { this.delimiter }, false, 0, 6, (Object)null)) : null;
  }
}
