package telnerex.standin;

import java.nio.ByteBuffer;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the data replicator (replication sets and their pairs): the replication sets
 * of a client's agent (15351, answered with 15352: each set's id and name, description, destination host,
 * most consistency points and storage policy, closed by
 * an end item) and the pairs of a replication set (15361, answered with 15362: each pair's id, source and
 * destination path, destination volume and state), each reply's data followed by its end, from the data folder's
 * others/replication.xml; and the replication monitor (command 13 for the monitor return 15390), whose start is
 * answered with the pairs of all sets.
 */
final class ReplicationPart implements CommServeStandIn.Part
{
    private static final int GET_REPLICATION_SETS = 15351;
    private static final int REPLICATION_SETS_RETURN = 15352;
    private static final int GET_REPLICATION_PAIRS = 15361;
    private static final int REPLICATION_PAIRS_RETURN = 15362;
    private static final int SET_ITEM = 8500;
    private static final int DESCRIPTION_ITEM = 2407;
    private static final int DESTINATION_HOST_ITEM = 15353;
    private static final int MAX_CONSISTENCY_POINTS_ITEM = 15412;
    private static final int STORAGE_POLICY_ITEM = 4011;
    private static final int PAIR_ITEM = 2013;
    private static final int SOURCE_PATH_ITEM = 15363;
    private static final int DESTINATION_PATH_ITEM = 15364;
    private static final int STATE_ITEM = 15365;
    private static final int DESTINATION_VOLUME_ITEM = 15430;
    private static final int MONITOR_COMMAND = 13;
    private static final int MONITOR_RETURN = 15390;
    private static final int MONITOR_INITIAL_SQN = 5;
    private static final int MONITOR_PAIR_ITEM = 4009;
    private static final int CLIENT_ITEM = 2009;
    private static final int APP_TYPE_ITEM = 2230;
    private static final int MONITOR_DESTINATION_HOST_ITEM = 15353;

    private final CommServeStandIn server;
    private Document data;

    ReplicationPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == MONITOR_COMMAND && s.frameData.length >= 8 && ByteBuffer.wrap(s.frameData).getInt(4) == MONITOR_RETURN)
        {
            monitor(s, ByteBuffer.wrap(s.frameData).getInt(0) == 1);
            return true;
        }
        if (subType != GET_REPLICATION_SETS && subType != GET_REPLICATION_PAIRS)
        {
            return false;
        }
        // the request: client id, agent, (replication set id)
        ByteBuffer b = ByteBuffer.wrap(s.frameData);
        String client = String.valueOf(b.getInt(0));
        String app = String.valueOf(b.getInt(4));
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        for (Element set : XmlData.children(sets().getDocumentElement(), "set"))
        {
            if (!set.getAttribute("clientId").equals(client) || !set.getAttribute("appId").equals(app))
            {
                continue;
            }
            if (subType == GET_REPLICATION_SETS)
            {
                reply.idName(SET_ITEM, Integer.parseInt(set.getAttribute("id")), set.getAttribute("name"));
                reply.name(DESCRIPTION_ITEM, set.getAttribute("description"));
                reply.idName(DESTINATION_HOST_ITEM, Integer.parseInt(set.getAttribute("destinationHostId")),
                    set.getAttribute("destinationHost"));
                reply.id(MAX_CONSISTENCY_POINTS_ITEM, Integer.parseInt(set.getAttribute("maxConsistencyPoints")));
                reply.id(STORAGE_POLICY_ITEM, Integer.parseInt(set.getAttribute("storagePolicyId")));
                reply.add(CommServeStandIn.END_ITEM, new byte[0]);
            }
            else if (set.getAttribute("id").equals(String.valueOf(b.getInt(8))))
            {
                for (Element pair : XmlData.children(set, "pair"))
                {
                    reply.idName(PAIR_ITEM, Integer.parseInt(pair.getAttribute("id")), "");
                    reply.name(SOURCE_PATH_ITEM, pair.getAttribute("source"));
                    reply.name(DESTINATION_PATH_ITEM, pair.getAttribute("destination"));
                    reply.name(DESTINATION_VOLUME_ITEM, pair.getAttribute("volumeGuid"));
                    reply.id(STATE_ITEM, Integer.parseInt(pair.getAttribute("state")));
                }
            }
        }
        int returned = subType == GET_REPLICATION_SETS ? REPLICATION_SETS_RETURN : REPLICATION_PAIRS_RETURN;
        s.send(returned, sqn, reply.toBytes());
        s.frame(8, returned, sqn, new byte[0]); // the end of the reply

        return true;
    }

    /**
     * The replication monitor's start (enable 1): the pairs of all replication sets with their client, set, agent,
     * paths, destination host and state, pushed as the monitor's first return; its stop (0) needs no answer.
     */
    private void monitor(CommServeStandIn.Session s, boolean start) throws Exception
    {
        if (!start)
        {
            return;
        }
        CommServeStandIn.Items pairs = new CommServeStandIn.Items();
        for (Element set : XmlData.children(sets().getDocumentElement(), "set"))
        {
            for (Element pair : XmlData.children(set, "pair"))
            {
                pairs.id(MONITOR_PAIR_ITEM, Integer.parseInt(pair.getAttribute("id")));
                pairs.idName(CLIENT_ITEM, Integer.parseInt(set.getAttribute("clientId")), set.getAttribute("clientName"));
                pairs.idName(SET_ITEM, Integer.parseInt(set.getAttribute("id")), set.getAttribute("name"));
                pairs.idName(APP_TYPE_ITEM, Integer.parseInt(set.getAttribute("appId")), set.getAttribute("appName"));
                pairs.name(SOURCE_PATH_ITEM, pair.getAttribute("source"));
                pairs.name(DESTINATION_PATH_ITEM, pair.getAttribute("destination"));
                pairs.idName(MONITOR_DESTINATION_HOST_ITEM, Integer.parseInt(set.getAttribute("destinationHostId")),
                    set.getAttribute("destinationHost"));
                pairs.id(STATE_ITEM, Integer.parseInt(pair.getAttribute("state")));
                pairs.add(CommServeStandIn.END_ITEM, new byte[0]);
            }
        }
        s.frame(7, MONITOR_RETURN, MONITOR_INITIAL_SQN, new byte[0]);
        s.send(MONITOR_RETURN, MONITOR_INITIAL_SQN, pairs.toBytes());
        s.frame(8, MONITOR_RETURN, MONITOR_INITIAL_SQN, new byte[0]);
    }

    private synchronized Document sets()
    {
        if (data == null)
        {
            data = XmlData.load(server, "others/replication.xml", "replication");
        }
        return data;
    }
}
