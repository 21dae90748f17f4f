package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptEmailType implements CVEnum
{
    EMBEDDED(0),

    ATTACHMENT(1),

    COMPRESSED_ATTACHMENT(2);

    int value;

    RptEmailType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptEmailType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EMBEDDED;
            case 1:
                return ATTACHMENT;
            case 2:
                return COMPRESSED_ATTACHMENT;
            default:
                return null;
        }
    }
}
