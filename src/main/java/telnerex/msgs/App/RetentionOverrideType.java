package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RetentionOverrideType implements CVEnum
{
    NO_OVERRIDE(0),

    OVERRIDE_EACH_COPY(1);

    int value;

    RetentionOverrideType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RetentionOverrideType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NO_OVERRIDE;
            case 1:
                return OVERRIDE_EACH_COPY;
            default:
                return null;
        }
    }
}
