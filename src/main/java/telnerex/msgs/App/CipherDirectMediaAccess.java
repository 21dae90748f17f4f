package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CipherDirectMediaAccess implements CVEnum
{
    ViaPassPhrase(0),

    None(1),

    Regular(2);

    int value;

    CipherDirectMediaAccess(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CipherDirectMediaAccess getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ViaPassPhrase;
            case 1:
                return None;
            case 2:
                return Regular;
            default:
                return null;
        }
    }
}
