package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SubTaskType implements CVEnum
{
    ADMIN(2),

    RESTORE(1),

    BACKUP(0),

    WORKFLOW(3);

    int value;

    SubTaskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SubTaskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return ADMIN;
            case 1:
                return RESTORE;
            case 0:
                return BACKUP;
            case 3:
                return WORKFLOW;
            default:
                return null;
        }
    }
}
