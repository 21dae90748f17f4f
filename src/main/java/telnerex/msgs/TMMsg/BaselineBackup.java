package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum BaselineBackup implements CVEnum
{
    LAST_FULL(1),

    NEW_FULL(0);

    int value;

    BaselineBackup(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BaselineBackup getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return LAST_FULL;
            case 0:
                return NEW_FULL;
            default:
                return null;
        }
    }
}
