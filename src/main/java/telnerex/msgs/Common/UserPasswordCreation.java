package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum UserPasswordCreation implements CVEnum
{
    USEDEFAULT(0),

    CREATEUSER(1),

    LOCALADMIN(2),

    USESSO(3),

    USERUNTIME(4);

    int value;

    UserPasswordCreation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UserPasswordCreation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USEDEFAULT;
            case 1:
                return CREATEUSER;
            case 2:
                return LOCALADMIN;
            case 3:
                return USESSO;
            case 4:
                return USERUNTIME;
            default:
                return null;
        }
    }
}
