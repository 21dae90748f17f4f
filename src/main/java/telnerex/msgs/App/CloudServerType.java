package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CloudServerType implements CVEnum
{
    AnalyticsEngine(1),

    SolrClusterCloud(2),

    IndexServerPool(0),

    ContentAnalyzer(3),

    ZooKeeper(4),

    SolrEmbeddedCloud(5);

    int value;

    CloudServerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudServerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return AnalyticsEngine;
            case 2:
                return SolrClusterCloud;
            case 0:
                return IndexServerPool;
            case 3:
                return ContentAnalyzer;
            case 4:
                return ZooKeeper;
            case 5:
                return SolrEmbeddedCloud;
            default:
                return null;
        }
    }
}
