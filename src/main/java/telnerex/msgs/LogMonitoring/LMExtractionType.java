package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum LMExtractionType implements CVEnum
{
    REPLACE(0),

    MATCH(1);

    int value;

    LMExtractionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LMExtractionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return REPLACE;
            case 1:
                return MATCH;
            default:
                return null;
        }
    }
}
