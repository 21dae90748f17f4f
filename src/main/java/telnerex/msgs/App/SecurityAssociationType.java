package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SecurityAssociationType implements CVEnum
{
    Owner(0);

    int value;

    SecurityAssociationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SecurityAssociationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Owner;
            default:
                return null;
        }
    }
}
