package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GitLabSubclientType implements CVEnum
{
    PERSONAL(1),

    ALL(2);

    int value;

    GitLabSubclientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GitLabSubclientType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return PERSONAL;
            case 2:
                return ALL;
            default:
                return null;
        }
    }
}
