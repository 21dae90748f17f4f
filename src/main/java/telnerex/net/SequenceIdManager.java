package telnerex.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sequence ids of the requests a window has outstanding, each with the object that sent it,
 * so that a cancel can name the requests still running.
 */
public class SequenceIdManager
{
    private final Map<Integer, Object> pending = new LinkedHashMap<Integer, Object>();

    public synchronized void add(int sqn, Object owner)
    {
        pending.put(sqn, owner);
    }

    /** Forgets sqn if owner registered it. */
    public synchronized void remove(int sqn, Object owner)
    {
        if (pending.get(sqn) == owner)
        {
            pending.remove(sqn);
        }
    }

    /** The outstanding ids, oldest first. */
    public synchronized List<Integer> getSequenceIds()
    {
        return new ArrayList<Integer>(pending.keySet());
    }
}
