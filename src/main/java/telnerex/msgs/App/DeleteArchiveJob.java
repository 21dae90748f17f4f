package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DeleteArchiveJob implements CVEnum
{
    NEVER(0),

    AFTER(1);

    int value;

    DeleteArchiveJob(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DeleteArchiveJob getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NEVER;
            case 1:
                return AFTER;
            default:
                return null;
        }
    }
}
