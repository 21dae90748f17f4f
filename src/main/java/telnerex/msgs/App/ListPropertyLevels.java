package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ListPropertyLevels implements CVEnum
{
    ExtentedProperties(20),

    BasicProperties(10),

    AllProperties(30),

    ListOnly(1),

    ExtendedProperties2(50),

    EssententialProperties(5),

    AdminConsoleBasicProperties(3),

    AdminConsoleRelatedProperties(15),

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
            case 20:
                return ExtentedProperties;
            case 10:
                return BasicProperties;
            case 30:
                return AllProperties;
            case 1:
                return ListOnly;
            case 50:
                return ExtendedProperties2;
            case 5:
                return EssententialProperties;
            case 3:
                return AdminConsoleBasicProperties;
            case 15:
                return AdminConsoleRelatedProperties;
            case 40:
                return ExtendedProperties1;
            default:
                return null;
        }
    }
}
