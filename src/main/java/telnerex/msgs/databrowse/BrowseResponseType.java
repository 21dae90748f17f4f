package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum BrowseResponseType implements CVEnum
{
    End(0),

    Error(1),

    Data(2),

    Partial(3);

    int value;

    BrowseResponseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowseResponseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return End;
            case 1:
                return Error;
            case 2:
                return Data;
            case 3:
                return Partial;
            default:
                return null;
        }
    }
}
