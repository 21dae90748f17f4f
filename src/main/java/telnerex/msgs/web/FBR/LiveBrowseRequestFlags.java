/*
 * Ties each flag constant to a fixed integer code, returned by getEnumValue; the codes are 0, 1
 * and 2 in declaration order.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;

@Externalise
public enum LiveBrowseRequestFlags {
    //Live Browse Request Flags
    None(0), LIVEBROWSEFROMTAPE_VIA_LBC_ENABLED(1), AFILE_AVAILABLE_ON_LBCACHE(2);

    // Declaring variable for getting values
    int value;

    // Enum Constructor
    private LiveBrowseRequestFlags(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
