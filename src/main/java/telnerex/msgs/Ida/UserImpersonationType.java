package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum UserImpersonationType implements CVEnum
{
    CV_USE_LOCAL_SYS_ADMIN(0),

    CV_USE_IMPERSONATION(1),

    CV_NO_SELECTION(2);

    int value;

    UserImpersonationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UserImpersonationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CV_USE_LOCAL_SYS_ADMIN;
            case 1:
                return CV_USE_IMPERSONATION;
            case 2:
                return CV_NO_SELECTION;
            default:
                return null;
        }
    }
}
