package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DDBVerificationLevel implements CVEnum
{
    DDB_DEFRAGMENTATION(0),

    QUICK_DDB_VERIFICATION(1),

    DDB_VERIFICATION(2),

    DDB_AND_DATA_VERIFICATION(3);

    int value;

    DDBVerificationLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DDBVerificationLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DDB_DEFRAGMENTATION;
            case 1:
                return QUICK_DDB_VERIFICATION;
            case 2:
                return DDB_VERIFICATION;
            case 3:
                return DDB_AND_DATA_VERIFICATION;
            default:
                return null;
        }
    }
}
