package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum itemType implements CVEnum
{
    FILE(0),

    FOLDER(1),

    FILEFOLDER(2),

    MAILBOX(3),

    // A public folder mailbox (Exchange mining); the next value after MAILBOX, as no caller fixes it.
    PF_MAILBOX(4);

    int value;

    itemType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static itemType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FILE;
            case 1:
                return FOLDER;
            case 2:
                return FILEFOLDER;
            case 3:
                return MAILBOX;
            case 4:
                return PF_MAILBOX;
            default:
                return null;
        }
    }
}
