/*
 * Names the two index retention modes; each has a display label from @Text and a fixed integer
 * code that getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum OneDriveIndexRetentionType {

    @Text(text="Deletion Time Based Retention")
    SOURCE_DELETION_TIME (0x00000000),
    @Text(text="Admin Deletion Based Retention")
    ADMIN_DELETE_RETENTION (0x00000001),
    ;

    int value;

    OneDriveIndexRetentionType(int enumVal) {
        value = enumVal;
    }


    public int getEnumValue() {
        return value;
    }
}
