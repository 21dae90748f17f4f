package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum WIASetupConfigType implements CVEnum
{
    INITCONFIG(0),

    STOPWIAJOBS(1),

    EVERY15SECONDSFORNEXT7DAYS(2);

    int value;

    WIASetupConfigType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WIASetupConfigType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INITCONFIG;
            case 1:
                return STOPWIAJOBS;
            case 2:
                return EVERY15SECONDSFORNEXT7DAYS;
            default:
                return null;
        }
    }
}
