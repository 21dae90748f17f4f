package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BLReturnCode implements CVEnum
{
    BL_DO_NOT_PROCEED(0);

    int value;

    BLReturnCode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BLReturnCode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BL_DO_NOT_PROCEED;
            default:
                return null;
        }
    }
}
