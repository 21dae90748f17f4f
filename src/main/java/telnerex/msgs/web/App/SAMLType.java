/*
 * Enumerates SAML kinds, each holding the integer code returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum SAMLType {
  UNKNOWN(0),
  AZURE(1),
  ADFS(2),
  OKTA(3),
;
  int value;
  private SAMLType(int enumVal) {
    this.value = enumVal;
  }

  public int getEnumValue() {
    return this.value;
  }
}
