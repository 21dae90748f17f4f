package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum LMExtractedPatternDataType implements CVEnum
{
    ;

    int value;

    LMExtractedPatternDataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LMExtractedPatternDataType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
