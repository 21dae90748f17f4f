/*
 * Lists anomaly kinds as CVEnum constants with integer codes 1 to 4; getEnumByValue maps a code
 * back to its constant.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AnomalyType implements CVEnum
{

    FILE_ACTIVITY(1), FILE_TYPE(2),THREAT_ANALYSIS(3),FILE_DATA(4);

    int value;

    private AnomalyType(int value)
    {
        this.value = value;
    }

    @Override
    public int getEnumValue()
    {
        return value;
    }

    /**
     * Codes start at 1, so 0 or any value above 4 returns null.
     */
    public static AnomalyType getEnumByValue(int value)
    {
        switch (value)
        {
            case 1:
                return FILE_ACTIVITY;
            case 2:
                return FILE_TYPE;
            case 3:
                return THREAT_ANALYSIS;
            case 4:
                return FILE_DATA;
        }
        return null;
    }
}
