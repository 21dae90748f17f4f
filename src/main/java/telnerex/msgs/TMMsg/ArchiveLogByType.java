package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ArchiveLogByType implements CVEnum
{
    DEFAULT(0),

    BYTIME(1),

    BYLSN(2);

    int value;

    ArchiveLogByType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ArchiveLogByType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DEFAULT;
            case 1:
                return BYTIME;
            case 2:
                return BYLSN;
            default:
                return null;
        }
    }
}
