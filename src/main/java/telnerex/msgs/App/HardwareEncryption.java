package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum HardwareEncryption implements CVEnum
{
    NONE(0);

    int value;

    HardwareEncryption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HardwareEncryption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            default:
                return null;
        }
    }
}
