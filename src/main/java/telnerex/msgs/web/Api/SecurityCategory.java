/*
 * Enumerates six security categories, each pairing a fixed integer code from 0 to 5 with a Text
 * label; getEnumValue returns the stored code.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum SecurityCategory {
    @Text(text = "Authentication and Authorization")
    AUTHENTICATION_AND_AUTHORIZATION(0),
    @Text(text = "Audit trail")
    AUDIT_TRAIL(1),
    @Text(text = "Security control")
    SECURITY_CONTROL(2),
    @Text(text = "Owner and privacy control")
    OWNER_AND_PRIVACY_CONTROL(3),
    @Text(text = "Capabilities")
    CAPABILITIES(4),
    @Text(text = "Recovery")
    RECOVERY(5);

    /**
     * Holds the code passed to the constructor for that constant.
     */
    int value;

    private SecurityCategory(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
