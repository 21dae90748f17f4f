package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum DataCollectionMethod implements CVEnum
{
    SRMDC_VC_METHOD_DIRECTDIP(0),

    SRMDC_VC_METHOD_API(1);

    int value;

    DataCollectionMethod(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataCollectionMethod getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SRMDC_VC_METHOD_DIRECTDIP;
            case 1:
                return SRMDC_VC_METHOD_API;
            default:
                return null;
        }
    }
}
