package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum CVSearchType implements CVEnum
{
    Offline(3),

    All(0),

    Email(1),

    File(2);

    int value;

    CVSearchType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CVSearchType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return Offline;
            case 0:
                return All;
            case 1:
                return Email;
            case 2:
                return File;
            default:
                return null;
        }
    }
}
