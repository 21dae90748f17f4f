package telnerex.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in CommServe's media prediction (a part of CommServeStandIn): a restore request (16455) that asks for
 * the media a restore needs (quick 0x80000000000 or precise 0x4000000000 prediction in its options) is answered
 * with the media of data/storage/MediaPrediction.items (2104 prediction items and the 2105 total size, the items
 * of the source client's "@ CLIENTID" heading or else those without one), then the end frame. Other restores
 * are passed on.
 */
final class MediaPredictionPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    MediaPredictionPart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        int[] args = StoragePart.args(items);
        // the ints: the source client, the destination client, the options (a long: high, then low word), ...
        if (subType != 16455 || args.length < 4)
        {
            return false;
        }
        long option = ((long) args[2] << 32) | (args[3] & 0xffffffffL);
        if ((option & (0x80000000000L | 0x4000000000L)) == 0)
        {
            return false;
        }
        String text = server.data("storage/MediaPrediction.items");
        List<byte[]> all = new ArrayList<byte[]>();
        List<byte[]> client = new ArrayList<byte[]>();
        String key = "";
        for (String line : (text == null ? "" : text).split("\n"))
        {
            line = line.trim();
            if (line.startsWith("@"))
            {
                key = line.substring(1).trim();
            }
            else if (!line.isEmpty() && !line.startsWith("#"))
            {
                (key.isEmpty() ? all : key.equals(String.valueOf(args[0])) ? client : new ArrayList<byte[]>())
                    .add(StoragePart.item(line));
            }
        }
        System.out.println("media prediction for client " + args[0] + ": " + (client.isEmpty() ? all : client).size() + " items");
        s.send(16455, sqn, StoragePart.frame(client.isEmpty() ? all : client));
        s.frame(8, 16455, sqn, new byte[0]);
        return true;
    }
}
