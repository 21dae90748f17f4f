package telnerex.bizdata.scp;

import telnerex.components.StringBank;

/**
 * Flags for software compression types.
 */
public final class SoftwareCompressionType {

  /**
   * Flag to compress data on the client.
   */
  public static final SoftwareCompressionType OnClient  = new SoftwareCompressionType(0);

  /**
   * Flag to compress data on the media agent.
   */
  public static final SoftwareCompressionType OnMediaAgent = new SoftwareCompressionType(1);

  /**
   * Flag to turn off software compression.
   */
  public static final SoftwareCompressionType Off = new SoftwareCompressionType(2);

  private int intValue;
  private String strValue;

  private SoftwareCompressionType(int intValue) {
    this.intValue = intValue;
    // Any code other than 0 or 1 gets the "off" text. Only 0, 1 and 2 are ever passed, because the
    // constructor is private.
    switch (intValue) {
      case 0: strValue = StringBank.ON_CLIENT.getI18n(); break;
      case 1: strValue = StringBank.ON_MEDIAAGENT.getI18n(); break;
      default: strValue = StringBank.OFF_1.getI18n(); break;
    }
  }

  /**
   * Returns the integer representation of this flag.
   */
  public int intValue() {
    return this.intValue;
  }

  /**
   * Returns the plain text representation of this flag.
   */
  public String getText() {
    return this.strValue;
  }

  /**
   * Converts an int representation of a software compression type to a <code>SoftwareCompressionType</code>
   * @param i The int representation of the <code>SoftwareCompressionType</code>
   * @return The matching flag; <code>Off</code> for unknown values.
   */
  public static SoftwareCompressionType fromInt(int i) {
    // Unknown codes, including negative ones, map to Off rather than null.
    switch (i) {
      case 0: return OnClient;
      case 1: return OnMediaAgent;
      default: return Off;
    }
  }
}
