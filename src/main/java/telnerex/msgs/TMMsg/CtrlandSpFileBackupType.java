package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum CtrlandSpFileBackupType implements CVEnum
{
    AUTO_BACKUP(0),

    BACKUP_PIECE(1);

    int value;

    CtrlandSpFileBackupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CtrlandSpFileBackupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AUTO_BACKUP;
            case 1:
                return BACKUP_PIECE;
            default:
                return null;
        }
    }
}
