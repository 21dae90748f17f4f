package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum OrganizationType implements CVEnum
{
    METALLIC_ONLY(1),

    HYBRID(2),

    SOFTWARE_ONLY(3);

    int value;

    OrganizationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OrganizationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return METALLIC_ONLY;
            case 2:
                return HYBRID;
            case 3:
                return SOFTWARE_ONLY;
            default:
                return null;
        }
    }
}
