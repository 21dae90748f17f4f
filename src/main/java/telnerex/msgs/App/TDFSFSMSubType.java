package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TDFSFSMSubType implements CVEnum
{
    FSIDA(0);

    int value;

    TDFSFSMSubType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TDFSFSMSubType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FSIDA;
            default:
                return null;
        }
    }
}
