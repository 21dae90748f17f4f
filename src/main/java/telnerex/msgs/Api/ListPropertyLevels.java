package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum ListPropertyLevels implements CVEnum
{
    ExtendedProperties2(50),

    ListOnly(1),

    AdminConsoleBasicProperties(3),

    EssententialProperties(5),

    BasicProperties(10),

    AdminConsoleRelatedProperties(15),

    ExtentedProperties(20),

    AllProperties(30),

    ExtendedProperties1(40);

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
            case 50:
                return ExtendedProperties2;
            case 1:
                return ListOnly;
            case 3:
                return AdminConsoleBasicProperties;
            case 5:
                return EssententialProperties;
            case 10:
                return BasicProperties;
            case 15:
                return AdminConsoleRelatedProperties;
            case 20:
                return ExtentedProperties;
            case 30:
                return AllProperties;
            case 40:
                return ExtendedProperties1;
            default:
                return null;
        }
    }
}
