package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum SQLContentListFilterMode implements CVEnum
{
    All(0),

    ConfiguredOnly(1),

    AllWithConfiguration(2);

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
            case 1:
                return ConfiguredOnly;
            case 2:
                return AllWithConfiguration;
            default:
                return null;
        }
    }
}
