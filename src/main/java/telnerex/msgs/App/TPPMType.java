package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TPPMType implements CVEnum
{
    AD_SERVER(0);

    int value;

    TPPMType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TPPMType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AD_SERVER;
            default:
                return null;
        }
    }
}
