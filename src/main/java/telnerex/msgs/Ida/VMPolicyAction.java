package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VMPolicyAction implements CVEnum
{
    DELETE(2),

    CHANGE_STATUS(3),

    CREATE(0),

    EDIT(1);

    int value;

    VMPolicyAction(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMPolicyAction getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return DELETE;
            case 3:
                return CHANGE_STATUS;
            case 0:
                return CREATE;
            case 1:
                return EDIT;
            default:
                return null;
        }
    }
}
