package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SharepointBackupSetType implements CVEnum
{
    SITE_COLLECTION(3),

    DOCUMENT(1),

    OFFICE365(2),

    DATABASE(0);

    int value;

    SharepointBackupSetType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharepointBackupSetType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return SITE_COLLECTION;
            case 1:
                return DOCUMENT;
            case 2:
                return OFFICE365;
            case 0:
                return DATABASE;
            default:
                return null;
        }
    }
}
