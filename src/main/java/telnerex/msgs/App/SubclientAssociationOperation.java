package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SubclientAssociationOperation implements CVEnum
{
    REPLACE(0);

    int value;

    SubclientAssociationOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SubclientAssociationOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return REPLACE;
            default:
                return null;
        }
    }
}
