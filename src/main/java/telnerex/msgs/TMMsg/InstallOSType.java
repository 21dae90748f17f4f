package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InstallOSType implements CVEnum
{
    UNIX(1),

    WINDOWS(2),

    INSTALL_EXTERNAL_SOFTWARE(3),

    ANY(0);

    int value;

    InstallOSType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InstallOSType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return UNIX;
            case 2:
                return WINDOWS;
            case 3:
                return INSTALL_EXTERNAL_SOFTWARE;
            case 0:
                return ANY;
            default:
                return null;
        }
    }
}
