package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EncryptionSettings implements CVEnum
{
    OFF(0),

    ON_CLIENT(1),

    USE_SPSETTINGS(2);

    int value;

    EncryptionSettings(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EncryptionSettings getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OFF;
            case 1:
                return ON_CLIENT;
            case 2:
                return USE_SPSETTINGS;
            default:
                return null;
        }
    }
}
