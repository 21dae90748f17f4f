package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum FileOperation implements CVEnum
{
    CHANGE_ACL(0),

    CHANGE_OWNER(1);

    int value;

    FileOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FileOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CHANGE_ACL;
            case 1:
                return CHANGE_OWNER;
            default:
                return null;
        }
    }
}
