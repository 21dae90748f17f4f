package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DataOperator implements CVEnum
{
    EQUALSBLAH(0);

    int value;

    DataOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EQUALSBLAH;
            default:
                return null;
        }
    }
}
