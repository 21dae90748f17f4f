package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OverrideGlobalEncryptionSettings implements CVEnum
{
    NOT_SET(0);

    int value;

    OverrideGlobalEncryptionSettings(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OverrideGlobalEncryptionSettings getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NOT_SET;
            default:
                return null;
        }
    }
}
