package telnerex.standin;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The locks that the console takes on an object before its properties are edited (1032: the lock item
 * 2665, the CommCell, operation, client, node type, instance and subclient; the reply item 2666 holds the
 * handle, the time, the capabilities and a message) and gives back (1033: the handle item 2667; the
 * reply a response item). An object that another connection holds locked is refused (handle 0) with
 * the name of the user who holds it.
 */
class LockPart implements CommServeStandIn.Part
{
    private static final class Lock
    {
        final String key;
        final CommServeStandIn.Session owner;

        Lock(String key, CommServeStandIn.Session owner)
        {
            this.key = key;
            this.owner = owner;
        }
    }

    private final Map<Integer, Lock> locks = new HashMap<Integer, Lock>();
    private int nextHandle = 1;

    LockPart(CommServeStandIn server)
    {
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType == 1032)
        {
            String key = Arrays.toString(items.getOrDefault(2665, new byte[0]));
            int handle = 0;
            String message = "";
            for (Lock lock : locks.values())
            {
                if (lock.key.equals(key) && lock.owner != s)
                {
                    message = lock.owner.user();
                }
            }
            if (message.isEmpty())
            {
                handle = nextHandle++;
                locks.put(handle, new Lock(key, s));
            }
            System.out.println("lock " + key + (handle == 0 ? " refused: held by " + message : " handle " + handle));
            byte[] text = message.getBytes(StandardCharsets.UTF_8);
            s.send(1032, sqn, new CommServeStandIn.Items().add(2666, ByteBuffer.allocate(13 + text.length).putInt(handle)
                .putInt((int) (System.currentTimeMillis() / 1000)).putInt(0).put(text).put((byte) 0).array()).toBytes());
            return true;
        }
        if (subType == 1033)
        {
            byte[] item = items.get(2667);
            int handle = item == null || item.length < 4 ? 0 : ByteBuffer.wrap(item).getInt();
            Lock lock = locks.remove(handle);
            System.out.println("unlock handle " + handle);
            s.send(1033, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, lock == null ? 0 : 1,
                lock == null ? "No lock " + handle + "." : "").toBytes());
            return true;
        }
        return false;
    }
}
