package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptProtocolType implements CVEnum
{
    FTP(0);

    int value;

    RptProtocolType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptProtocolType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FTP;
            default:
                return null;
        }
    }
}
