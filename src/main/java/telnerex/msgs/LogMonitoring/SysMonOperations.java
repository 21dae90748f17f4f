package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum SysMonOperations implements CVEnum
{
    LM_SM_CREATE(0),

    LM_SM_CREATE_DIR(1),

    LM_SM_DELETE(2),

    LM_SM_DELETE_DIR(3),

    LM_SM_LINK(4),

    LM_SM_LOOKUP(5),

    LM_SM_READ(6),

    LM_SM_RENAME(7),

    LM_SM_RENAME_DIR(8),

    LM_SM_SETATTR(9),

    LM_SM_SYMLINK(10),

    LM_SM_WRITE(11);

    int value;

    SysMonOperations(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SysMonOperations getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LM_SM_CREATE;
            case 1:
                return LM_SM_CREATE_DIR;
            case 2:
                return LM_SM_DELETE;
            case 3:
                return LM_SM_DELETE_DIR;
            case 4:
                return LM_SM_LINK;
            case 5:
                return LM_SM_LOOKUP;
            case 6:
                return LM_SM_READ;
            case 7:
                return LM_SM_RENAME;
            case 8:
                return LM_SM_RENAME_DIR;
            case 9:
                return LM_SM_SETATTR;
            case 10:
                return LM_SM_SYMLINK;
            case 11:
                return LM_SM_WRITE;
            default:
                return null;
        }
    }
}
