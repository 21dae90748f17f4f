package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum GroupName implements CVEnum
{
    File(0),

    Email(1),

    Common(2),

    Entities(3);

    int value;

    GroupName(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GroupName getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return File;
            case 1:
                return Email;
            case 2:
                return Common;
            case 3:
                return Entities;
            default:
                return null;
        }
    }
}
