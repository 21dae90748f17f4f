package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum DiscoveryOptions implements CVEnum
{
    All(0);

    int value;

    DiscoveryOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiscoveryOptions getEnumByValue(int id)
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
