package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum IndexPruningType implements CVEnum
{
    InfiniteRetention(0),

    CycleBasedRetention(1),

    DaysBasedRetention(2);

    int value;

    IndexPruningType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IndexPruningType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return InfiniteRetention;
            case 1:
                return CycleBasedRetention;
            case 2:
                return DaysBasedRetention;
            default:
                return null;
        }
    }
}
