package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ClientGroupOperationType implements CVEnum
{
    Create(0),

    Update(1),

    Delete(2),

    Refresh(3),

    Get(4),

    Preview(5),

    Load(6);

    int value;

    ClientGroupOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientGroupOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Create;
            case 1:
                return Update;
            case 2:
                return Delete;
            case 3:
                return Refresh;
            case 4:
                return Get;
            case 5:
                return Preview;
            case 6:
                return Load;
            default:
                return null;
        }
    }
}
