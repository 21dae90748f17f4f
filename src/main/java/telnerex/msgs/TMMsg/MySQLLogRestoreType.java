package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum MySQLLogRestoreType implements CVEnum
{
    DO_NOT_RECOVER(0),

    RECOVER(1);

    int value;

    MySQLLogRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MySQLLogRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DO_NOT_RECOVER;
            case 1:
                return RECOVER;
            default:
                return null;
        }
    }
}
