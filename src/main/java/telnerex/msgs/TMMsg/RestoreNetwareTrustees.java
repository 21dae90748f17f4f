package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RestoreNetwareTrustees implements CVEnum
{
    DATA_TRUSTEE(0),

    DATA_ONLY(1),

    TRUSTEE_ONLY(2);

    int value;

    RestoreNetwareTrustees(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestoreNetwareTrustees getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA_TRUSTEE;
            case 1:
                return DATA_ONLY;
            case 2:
                return TRUSTEE_ONLY;
            default:
                return null;
        }
    }
}
