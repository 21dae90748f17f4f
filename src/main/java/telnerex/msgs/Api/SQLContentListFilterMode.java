package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum SQLContentListFilterMode implements CVEnum
{
    All(0);

    int value;

    SQLContentListFilterMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SQLContentListFilterMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return All;
            default:
                return null;
        }
    }
}
