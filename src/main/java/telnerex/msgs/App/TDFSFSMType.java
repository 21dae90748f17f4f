package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TDFSFSMType implements CVEnum
{
    RESTOREV2(0);

    int value;

    TDFSFSMType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TDFSFSMType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTOREV2;
            default:
                return null;
        }
    }
}
