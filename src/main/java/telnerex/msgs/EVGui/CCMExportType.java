package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum CCMExportType implements CVEnum
{
    PUSH_MA(0),

    PUSH_CLIENT(1),

    REMOTE_CC_TREE(2),

    ROBO_EXPORT(3);

    int value;

    CCMExportType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CCMExportType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PUSH_MA;
            case 1:
                return PUSH_CLIENT;
            case 2:
                return REMOTE_CC_TREE;
            case 3:
                return ROBO_EXPORT;
            default:
                return null;
        }
    }
}
