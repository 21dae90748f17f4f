package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum SoftwareConfigType implements CVEnum
{
    CLONE_SOFTWARE(0),

    CLOUD_INSTALLED_SOFTWARE(1),

    INSTALL_NEW_SOFTWARE(2);

    int value;

    SoftwareConfigType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SoftwareConfigType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CLONE_SOFTWARE;
            case 1:
                return CLOUD_INSTALLED_SOFTWARE;
            case 2:
                return INSTALL_NEW_SOFTWARE;
            default:
                return null;
        }
    }
}
