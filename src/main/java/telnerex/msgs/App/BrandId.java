package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BrandId implements CVEnum
{
    TELNEREX_EDGE(0),

    TELNEREX_VSA(1);

    int value;

    BrandId(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrandId getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TELNEREX_EDGE;
            case 1:
                return TELNEREX_VSA;
            default:
                return null;
        }
    }
}
