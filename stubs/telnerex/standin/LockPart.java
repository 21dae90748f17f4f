package telnerex.standin;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's locks on the objects that the console edits (MSG_LOCK 1032, MSG_CANCEL_LOCK 1033): a lock
 * request (item 2665: CommCell, operation, client, node type, instance, subclient) gets a handle unless another
 * connection holds a lock on the same object (the reply item 2666: the handle, 0 when refused, the time, the
 * capabilities and the message naming the holder); a cancel (item 2667, the handle) frees it.
 */
final class LockPart implements CommServeStandIn.Part
{
    private static final int MSG_LOCK = 1032;
    private static final int MSG_CANCEL_LOCK = 1033;

    /** The locks held: the object's key by handle, and the holder of each key. */
    private final Map<Integer, String> keys = new HashMap<Integer, String>();
    private final Map<String, CommServeStandIn.Session> holders = new HashMap<String, CommServeStandIn.Session>();
    private int lastHandle;

    LockPart(CommServeStandIn server)
    {
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == MSG_LOCK)
        {
            byte[] object = items.getOrDefault(2665, new byte[0]);
            String key = java.util.Arrays.toString(object);
            CommServeStandIn.Session holder = holders.get(key);
            int handle = 0;
            String message = "";
            if (holder == null || holder == s)
            {
                handle = ++lastHandle;
                keys.put(handle, key);
                holders.put(key, s);
            }
            else
            {
                message = holder.user();
            }
            byte[] text = (message + "\0").getBytes(StandardCharsets.UTF_8);
            s.send(1024, sqn, new CommServeStandIn.Items().add(2666, ByteBuffer.allocate(12 + text.length).putInt(handle)
                .putInt((int) (System.currentTimeMillis() / 1000)).putInt(0).put(text).array()).toBytes());
            return true;
        }
        if (subType == MSG_CANCEL_LOCK)
        {
            byte[] handle = items.get(2667);
            String key = handle == null || handle.length < 4 ? null : keys.remove(ByteBuffer.wrap(handle).getInt());
            if (key != null)
            {
                holders.remove(key);
            }
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
            return true;
        }
        return false;
    }
}
