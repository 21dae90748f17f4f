package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UserType implements CVEnum
{
    GALAXY_USER(1),

    ORGANIZATION_USER(0),

    EXTERNAL_AD_USER(2);

    int value;

    UserType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UserType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return GALAXY_USER;
            case 0:
                return ORGANIZATION_USER;
            case 2:
                return EXTERNAL_AD_USER;
            default:
                return null;
        }
    }
}
