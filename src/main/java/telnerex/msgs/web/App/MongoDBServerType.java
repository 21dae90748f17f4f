/*
 * Lists the kinds of server layout; each constant has a display label through @Text and a fixed
 * integer code from 0 to 4 that getEnumValue returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * MongoDBServerType provides the type of the server.
 */
public enum MongoDBServerType
{
    @Text(text = "Unknown")
    STATUS_UNKNOWN(0),
    @Text(text = "Single Server")
    SINGLE_SERVER(1),
    @Text(text = "Replicated Server")
    REPLICATED_SERVER(2),
    @Text(text = "Sharded Cluster")
    SHARDED_CLUSTER(3),
    @Text(text = "Single Node Replica Set")
    SINGLE_NODE_REPSET(4);

    int value;

    MongoDBServerType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
