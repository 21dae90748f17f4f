package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DiscoverType implements CVEnum
{
    MANUAL(0);

    int value;

    DiscoverType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiscoverType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MANUAL;
            default:
                return null;
        }
    }
}
