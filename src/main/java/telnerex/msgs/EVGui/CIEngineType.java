package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum CIEngineType implements CVEnum
{
    LM(0);

    int value;

    CIEngineType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CIEngineType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LM;
            default:
                return null;
        }
    }
}
