package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UpdateDataInterfacePairStatus implements CVEnum
{
    ENABLE_ALL(0),

    DISABLE_ALL(1);

    int value;

    UpdateDataInterfacePairStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UpdateDataInterfacePairStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ENABLE_ALL;
            case 1:
                return DISABLE_ALL;
            default:
                return null;
        }
    }
}
