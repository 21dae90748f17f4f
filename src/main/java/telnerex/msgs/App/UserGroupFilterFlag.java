package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UserGroupFilterFlag implements CVEnum
{
    OWNER_USER_GROUPS(6),

    AD_ORGANIZATION_GROUPS(2),

    ALL(0),

    COMMCELL_GROUPS(1),

    ORGANIZATION_GROUPS(3),

    AD_GROUPS(4),

    COMMCELL_ORGANIZATION_GROUPS(5),

    COMMCELL_ORGANIZATION_GROUPS_RECURSE_PARENT(7),

    ASSOC_EXTGRP_DROPDOWN(8);

    int value;

    UserGroupFilterFlag(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UserGroupFilterFlag getEnumByValue(int id)
    {
        switch(id)
        {
            case 6:
                return OWNER_USER_GROUPS;
            case 2:
                return AD_ORGANIZATION_GROUPS;
            case 0:
                return ALL;
            case 1:
                return COMMCELL_GROUPS;
            case 3:
                return ORGANIZATION_GROUPS;
            case 4:
                return AD_GROUPS;
            case 5:
                return COMMCELL_ORGANIZATION_GROUPS;
            case 7:
                return COMMCELL_ORGANIZATION_GROUPS_RECURSE_PARENT;
            case 8:
                return ASSOC_EXTGRP_DROPDOWN;
            default:
                return null;
        }
    }
}
