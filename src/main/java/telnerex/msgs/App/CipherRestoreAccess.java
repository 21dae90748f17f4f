package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CipherRestoreAccess implements CVEnum
{
    WithPassPhase(0),

    Regular(1);

    int value;

    CipherRestoreAccess(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CipherRestoreAccess getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WithPassPhase;
            case 1:
                return Regular;
            default:
                return null;
        }
    }
}
