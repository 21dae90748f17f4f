package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

/**
 * The unit of a period (a data verification's expiry): an enum code, as the copy's properties send it
 * (EnumUtil.getEnum(PeriodType.class, code)); no file gives its constants.
 */
public enum PeriodType implements CVEnum
{
    ;

    int value;

    PeriodType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PeriodType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
