package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DbSubclientType implements CVEnum
{
    ARCHIVE(0),

    LOGICAL_DUMP(1);

    int value;

    DbSubclientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DbSubclientType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ARCHIVE;
            case 1:
                return LOGICAL_DUMP;
            default:
                return null;
        }
    }
}
