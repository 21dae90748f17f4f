/*
 * Offers Time and SCN choices whose getEnumValue codes, 1 and 2, differ from their ordinals.
 */
package telnerex.msgs.web.Ida;

public enum OraRestoreByType {

    Time (0x00000001),
    SCN (0x00000002),
    ;

    int value;

    OraRestoreByType(int enumVal) {
        value = enumVal;
    }


    public int getEnumValue() {
        return value;
    }
}
