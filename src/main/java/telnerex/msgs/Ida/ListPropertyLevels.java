package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ListPropertyLevels implements CVEnum
{
    BasicProperties(10),

    AllProperties(30);

    int value;

    ListPropertyLevels(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ListPropertyLevels getEnumByValue(int id)
    {
        switch(id)
        {
            case 10:
                return BasicProperties;
            case 30:
                return AllProperties;
            default:
                return null;
        }
    }
}
