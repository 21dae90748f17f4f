package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TDFSProtocol implements CVEnum
{
    SMB(2),

    NFS(1);

    int value;

    TDFSProtocol(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TDFSProtocol getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return SMB;
            case 1:
                return NFS;
            default:
                return null;
        }
    }
}
