/*
 * Two outcomes for a configuration run, each with a numeric code and display text set by @Text.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum BLRConfigStatus
{
    @Text(text="Succeeded")
    SUCCESS(1),
    
    @Text(text="Failed")
    FAILED(2);
    

    
    int value;
    BLRConfigStatus(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
