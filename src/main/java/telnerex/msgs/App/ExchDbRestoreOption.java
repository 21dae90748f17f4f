package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExchDbRestoreOption implements CVEnum
{
    RESTORE_TO_OOP_FILE_LOCATION(0),

    RESTORE_TO_OOP_DATABASE(1);

    int value;

    ExchDbRestoreOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchDbRestoreOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_TO_OOP_FILE_LOCATION;
            case 1:
                return RESTORE_TO_OOP_DATABASE;
            default:
                return null;
        }
    }
}
