package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum BrowsePathType implements CVEnum
{
    OBJECT_GUID(0);

    int value;

    BrowsePathType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowsePathType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OBJECT_GUID;
            default:
                return null;
        }
    }
}
