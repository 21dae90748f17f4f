package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SapValidationOption implements CVEnum
{
    dbVerify(0),

    rmanValidate(1),

    onlyBackupInquiry(2);

    int value;

    SapValidationOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SapValidationOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return dbVerify;
            case 1:
                return rmanValidate;
            case 2:
                return onlyBackupInquiry;
            default:
                return null;
        }
    }
}
