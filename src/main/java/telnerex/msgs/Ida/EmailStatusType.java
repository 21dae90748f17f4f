package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum EmailStatusType implements CVEnum
{
    DISABLED(1),

    DO_NOT_ARCHIVE(2),

    NONE(3),

    DELETED(0);

    int value;

    EmailStatusType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EmailStatusType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return DISABLED;
            case 2:
                return DO_NOT_ARCHIVE;
            case 3:
                return NONE;
            case 0:
                return DELETED;
            default:
                return null;
        }
    }
}
