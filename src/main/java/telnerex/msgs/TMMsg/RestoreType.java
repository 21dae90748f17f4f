package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RestoreType implements CVEnum
{
    SHAREPOINT_DOC(0),

    SHAREPOINT_SITECOLLECTION(1);

    int value;

    RestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SHAREPOINT_DOC;
            case 1:
                return SHAREPOINT_SITECOLLECTION;
            default:
                return null;
        }
    }
}
