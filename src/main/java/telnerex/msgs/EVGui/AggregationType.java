package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum AggregationType implements CVEnum
{
    StoragePolicyView(0);

    int value;

    AggregationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AggregationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return StoragePolicyView;
            default:
                return null;
        }
    }
}
