/*
 * Ties each mount purpose to a fixed integer code, 0 to 2 in declaration order, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;

@Externalise
public enum MountPurpose {
    LIVE_BROWSE_MOUNT(0), FILE_INDEXING_MOUNT(1), IP_CUSTOMIZATION_MOUNT(2);

    // Declaring variable for getting values
    int value;

    // Enum Constructor
    private MountPurpose(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
