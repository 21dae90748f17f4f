/*
 * Six cloud regions, each carrying a display label in its @Text annotation and an integer code
 * from 1 to 6 that getEnumValue returns; DEFAULT is code 1, not 0.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum MSCloudRegion {
    @Text(text = "Default (Global Service)")
    DEFAULT(1),
    @Text(text = "Germany")
    GERMANY(2),
    @Text(text = "China")
    CHINA(3),
    @Text(text = "U.S. Government GCC")
    US_GOVERNMENT(4),
    @Text(text = "U.S. Government GCC High")
    US_GOVERNMENT_GCC_HIGH(5),
    @Text(text = "U.S. Government DoD")
    US_GOVERNMENT_DoD(6);

    private MSCloudRegion(int enumVal) {
        this.value = enumVal;
    }
    int value;
    public int getEnumValue() {
        return this.value;
    }
}
