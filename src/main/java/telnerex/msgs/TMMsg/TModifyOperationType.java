package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum TModifyOperationType implements CVEnum
{
    MODIFY_GUI(2),

    MODIFY(1),

    DELETE(3),

    ADD(4),

    OVERWRITE(0);

    int value;

    TModifyOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TModifyOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return MODIFY_GUI;
            case 1:
                return MODIFY;
            case 3:
                return DELETE;
            case 4:
                return ADD;
            case 0:
                return OVERWRITE;
            default:
                return null;
        }
    }
}
