package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum ExchBackupType implements CVEnum
{
    FULL(0);

    int value;

    ExchBackupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchBackupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FULL;
            default:
                return null;
        }
    }
}
