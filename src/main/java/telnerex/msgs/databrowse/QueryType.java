package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum QueryType implements CVEnum
{
    DATA(0),

    AGGREGATE(1),

    TOPBOTTOM(2);

    int value;

    QueryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static QueryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA;
            case 1:
                return AGGREGATE;
            case 2:
                return TOPBOTTOM;
            default:
                return null;
        }
    }
}
