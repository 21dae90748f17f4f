package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DistributedClusterType implements CVEnum
{
    INDEXSERVER(0),

    CTREESERVER(1),

    INDEXSERVERPOOL(2),

    HACCLUSTER(3),

    ANALYZERSERVER(4),

    HADOOP(5),

    GREENPLUM(6),

    MONGODB(7),

    CASSANDRA(8),

    GLUSTERFS(9),

    LUSTREFS(10),

    SOLRINDEXSERVER(11),

    UNKNOWN(12),

    GPFS(13),

    UXFS(14),

    WINFS(15),

    COUCHBASE(16),

    SPLUNK(17);

    int value;

    DistributedClusterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DistributedClusterType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INDEXSERVER;
            case 1:
                return CTREESERVER;
            case 2:
                return INDEXSERVERPOOL;
            case 3:
                return HACCLUSTER;
            case 4:
                return ANALYZERSERVER;
            case 5:
                return HADOOP;
            case 6:
                return GREENPLUM;
            case 7:
                return MONGODB;
            case 8:
                return CASSANDRA;
            case 9:
                return GLUSTERFS;
            case 10:
                return LUSTREFS;
            case 11:
                return SOLRINDEXSERVER;
            case 12:
                return UNKNOWN;
            case 13:
                return GPFS;
            case 14:
                return UXFS;
            case 15:
                return WINFS;
            case 16:
                return COUCHBASE;
            case 17:
                return SPLUNK;
            default:
                return null;
        }
    }
}
