package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PatchInstallType implements CVEnum
{
    RE_INSTALL_CLIENT(0);

    int value;

    PatchInstallType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PatchInstallType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RE_INSTALL_CLIENT;
            default:
                return null;
        }
    }
}
