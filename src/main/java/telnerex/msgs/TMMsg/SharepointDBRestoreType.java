package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SharepointDBRestoreType implements CVEnum
{
    SameConfiguration(0),

    NewConfiguration(1);

    int value;

    SharepointDBRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharepointDBRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SameConfiguration;
            case 1:
                return NewConfiguration;
            default:
                return null;
        }
    }
}
