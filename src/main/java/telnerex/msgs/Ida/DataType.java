package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum DataType implements CVEnum
{
    String(0);

    int value;

    DataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return String;
            default:
                return null;
        }
    }
}
