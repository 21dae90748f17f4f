/*
 * Lists the two ways to authenticate to Google Cloud, each with a Text label and a fixed integer
 * code returned by getEnumValue.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum GoogleAuthenticationType {
    @Text(text="Service Account")SERVICE_ACCOUNT(0),
    @Text(text="Access & Secret Keys")ACCESS_KEYS(1),
    ;
    int value;

    private GoogleAuthenticationType(int enumVal)
    {
        this.value = enumVal;
    }
    public int getEnumValue()
    {
        return this.value;
    }
}
