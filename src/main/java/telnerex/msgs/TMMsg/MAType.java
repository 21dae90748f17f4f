package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum MAType implements CVEnum
{
    Analytics(0);

    int value;

    MAType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MAType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Analytics;
            default:
                return null;
        }
    }
}
