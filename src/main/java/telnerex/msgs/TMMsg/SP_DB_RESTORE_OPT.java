package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SP_DB_RESTORE_OPT implements CVEnum
{
    RESTORE_ALL(0),

    RESTORE_SQL(1),

    RESTORE_SQL_FS(2),

    RESTORE_SQL_SPWEBAPP(3),

    RESTORE_FARM_CONFIGONLY(4),

    RESTORE_SPWEBAPP(5),

    RESTORE_SPWEBAPP_FS(6),

    RESTORE_FS(7);

    int value;

    SP_DB_RESTORE_OPT(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SP_DB_RESTORE_OPT getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_ALL;
            case 1:
                return RESTORE_SQL;
            case 2:
                return RESTORE_SQL_FS;
            case 3:
                return RESTORE_SQL_SPWEBAPP;
            case 4:
                return RESTORE_FARM_CONFIGONLY;
            case 5:
                return RESTORE_SPWEBAPP;
            case 6:
                return RESTORE_SPWEBAPP_FS;
            case 7:
                return RESTORE_FS;
            default:
                return null;
        }
    }
}
