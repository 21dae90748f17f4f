package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum SysMonProtocols implements CVEnum
{
    LM_SM_CIFS(0),

    LM_SM_NFS(1);

    int value;

    SysMonProtocols(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SysMonProtocols getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LM_SM_CIFS;
            case 1:
                return LM_SM_NFS;
            default:
                return null;
        }
    }
}
