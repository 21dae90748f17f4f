package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VSBackupType implements CVEnum
{
    AUTOMATIC(0),

    VCBMOUNTER(1),

    VSTORAGE(2);

    int value;

    VSBackupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSBackupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AUTOMATIC;
            case 1:
                return VCBMOUNTER;
            case 2:
                return VSTORAGE;
            default:
                return null;
        }
    }
}
