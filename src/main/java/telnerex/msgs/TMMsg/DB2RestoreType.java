package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DB2RestoreType implements CVEnum
{
    PARTIALDB(0),

    ENTIREDB(1),

    HISTORYFILE(2);

    int value;

    DB2RestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DB2RestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PARTIALDB;
            case 1:
                return ENTIREDB;
            case 2:
                return HISTORYFILE;
            default:
                return null;
        }
    }
}
