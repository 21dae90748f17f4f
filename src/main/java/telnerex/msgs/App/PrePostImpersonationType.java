package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PrePostImpersonationType implements CVEnum
{
    CV_USE_CREDENTIAL_RECORD(0),

    CV_NO_SELECTION(1);

    int value;

    PrePostImpersonationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PrePostImpersonationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CV_USE_CREDENTIAL_RECORD;
            case 1:
                return CV_NO_SELECTION;
            default:
                return null;
        }
    }
}
