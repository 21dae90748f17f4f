package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum IncrementalLevel implements CVEnum
{
    BEFORE_SYNTH(0),

    AFTER_SYNTH(1),

    NONE(2);

    int value;

    IncrementalLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IncrementalLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BEFORE_SYNTH;
            case 1:
                return AFTER_SYNTH;
            case 2:
                return NONE;
            default:
                return null;
        }
    }
}
