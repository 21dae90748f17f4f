package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum PSTTaskType implements CVEnum
{
    byFolderLocation(0),

    byFileSystemBackup(1);

    int value;

    PSTTaskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PSTTaskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return byFolderLocation;
            case 1:
                return byFileSystemBackup;
            default:
                return null;
        }
    }
}
