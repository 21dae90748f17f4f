package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum CustomQueryType implements CVEnum
{
    CUSTOM_QUERY(0);

    int value;

    CustomQueryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CustomQueryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CUSTOM_QUERY;
            default:
                return null;
        }
    }
}
