package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CvFwDirection implements CVEnum
{
    ONEWAY_TO(0),

    ONEWAY_FROM(1),

    TWOWAY(2),

    NO_NETWORK_ROUTES(3);

    int value;

    CvFwDirection(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CvFwDirection getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ONEWAY_TO;
            case 1:
                return ONEWAY_FROM;
            case 2:
                return TWOWAY;
            case 3:
                return NO_NETWORK_ROUTES;
            default:
                return null;
        }
    }
}
