package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PasswordOperationType implements CVEnum
{
    CHANGE_PWD(0),

    FORGOT_PWD(1);

    int value;

    PasswordOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PasswordOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CHANGE_PWD;
            case 1:
                return FORGOT_PWD;
            default:
                return null;
        }
    }
}
