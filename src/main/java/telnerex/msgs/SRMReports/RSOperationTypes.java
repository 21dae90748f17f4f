package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum RSOperationTypes implements CVEnum
{
    RSOpGet(0),

    RSOpReset(1),

    RSOpSet(2);

    int value;

    RSOperationTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RSOperationTypes getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RSOpGet;
            case 1:
                return RSOpReset;
            case 2:
                return RSOpSet;
            default:
                return null;
        }
    }
}
