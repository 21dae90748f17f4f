package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum StagingType implements CVEnum
{
    FS(0),

    OBJECTSTORAGE(1),

    DATASERVER_IP(2),

    HDFS(4);

    int value;

    StagingType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StagingType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FS;
            case 1:
                return OBJECTSTORAGE;
            case 2:
                return DATASERVER_IP;
            case 4:
                return HDFS;
            default:
                return null;
        }
    }
}
