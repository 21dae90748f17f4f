/*
 * Lists SAML test outcomes, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum SAMLTestStatus {
  NOT_TESTED(0),
  TEST_SUCCEEDED(1),
  TEST_FAILED(2),
;
  int value;
  private SAMLTestStatus(int enumVal) {
    this.value = enumVal;
  }

  public int getEnumValue() {
    return this.value;
  }
}
