package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PasskeyOpType implements CVEnum
{
    CREATE(0),

    DISABLE(1),

    EDIT(2);

    int value;

    PasskeyOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PasskeyOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CREATE;
            case 1:
                return DISABLE;
            case 2:
                return EDIT;
            default:
                return null;
        }
    }
}
