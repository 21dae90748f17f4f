package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BrandOperationType implements CVEnum
{
    IS_BRAND_CONFIGURED(0),

    CONFIGURE_CS_FOR_BRAND(1);

    int value;

    BrandOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrandOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return IS_BRAND_CONFIGURED;
            case 1:
                return CONFIGURE_CS_FOR_BRAND;
            default:
                return null;
        }
    }
}
