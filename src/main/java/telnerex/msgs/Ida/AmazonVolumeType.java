package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum AmazonVolumeType implements CVEnum
{
    Standard(0),

    ProvisionedIOPS(1);

    int value;

    AmazonVolumeType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AmazonVolumeType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Standard;
            case 1:
                return ProvisionedIOPS;
            default:
                return null;
        }
    }
}
