package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum WinBlockLevelOpType implements CVEnum
{
    BLK_NOT_ENABLED(0),

    BLK_ENABLED(1),

    BLK_PENDING(2);

    int value;

    WinBlockLevelOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WinBlockLevelOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BLK_NOT_ENABLED;
            case 1:
                return BLK_ENABLED;
            case 2:
                return BLK_PENDING;
            default:
                return null;
        }
    }
}
