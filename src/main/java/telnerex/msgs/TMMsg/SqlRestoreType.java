package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SqlRestoreType implements CVEnum
{
    DATABASE_RESTORE(0);

    int value;

    SqlRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SqlRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATABASE_RESTORE;
            default:
                return null;
        }
    }
}
