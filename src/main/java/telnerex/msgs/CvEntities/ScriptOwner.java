package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum ScriptOwner implements CVEnum
{
    USEDEFAULT(0),

    CREATEUSER(1),

    LOCALADMIN(2),

    USESSO(3),

    USERUNTIME(4);

    int value;

    ScriptOwner(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScriptOwner getEnumByValue(int id)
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
