package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum PlanUserRole implements CVEnum
{
    Role_Restricted_User(0),

    Role_Tenant_Admin(1),

    Role_Tenant_User(2),

    Role_MSP_User(3);

    int value;

    PlanUserRole(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PlanUserRole getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Role_Restricted_User;
            case 1:
                return Role_Tenant_Admin;
            case 2:
                return Role_Tenant_User;
            case 3:
                return Role_MSP_User;
            default:
                return null;
        }
    }
}
