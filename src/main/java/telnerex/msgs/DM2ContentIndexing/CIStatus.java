package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum CIStatus implements CVEnum
{
    CI_STATUS_SUCCESS(0),

    CI_STATUS_FAILED(1),

    CI_STATUS_CI_SKIPPED(2);

    int value;

    CIStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CIStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CI_STATUS_SUCCESS;
            case 1:
                return CI_STATUS_FAILED;
            case 2:
                return CI_STATUS_CI_SKIPPED;
            default:
                return null;
        }
    }
}
