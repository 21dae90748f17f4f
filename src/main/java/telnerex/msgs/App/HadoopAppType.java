package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum HadoopAppType implements CVEnum
{
    @Text(text="HBase")
    HBASE(1),

    @Text(text="Kudu")
    KUDU(3),

    HDFS(0),

    @Text(text="Hive")
    HIVE(2);

    int value;

    HadoopAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HadoopAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return HBASE;
            case 3:
                return KUDU;
            case 0:
                return HDFS;
            case 2:
                return HIVE;
            default:
                return null;
        }
    }
}
