/*
 * Four access-token kinds with integer codes 0, 1, 2 and 1000. getEnumValue returns the code, not
 * the ordinal.
 */
package telnerex.msgs.web.App;

public enum CustomAccessTokenTypes {
    DEFAULT                      (   0),
    MS_SCIM                      (   1),
    ALL                          (   2),
    CUSTOM                       (1000);

    int value;

    CustomAccessTokenTypes(int enumVal){
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
