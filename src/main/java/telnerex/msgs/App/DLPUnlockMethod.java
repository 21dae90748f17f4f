package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DLPUnlockMethod implements CVEnum
{
    MANUAL_UNLOCK(0);

    int value;

    DLPUnlockMethod(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DLPUnlockMethod getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MANUAL_UNLOCK;
            default:
                return null;
        }
    }
}
