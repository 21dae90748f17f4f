package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.net.EnumQrResourceCommand;
import telnerex.snrconfig.net.ManageQrResourceCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The scratch pools of a CommCell (MSG_ENUM_SCRATCH_POOLS), one list per context, read again after
 * each change.
 */
public class RVScratchPoolMgr
{
    private static Map instances = new HashMap();

    private IContext context;

    private List pools = null;

    private RVScratchPoolMgr(IContext context)
    {
        this.context = context;
    }

    public static synchronized RVScratchPoolMgr getInstance(IContext context)
    {
        RVScratchPoolMgr mgr = (RVScratchPoolMgr) instances.get(context);
        if (mgr == null)
        {
            mgr = new RVScratchPoolMgr(context);
            instances.put(context, mgr);
        }
        return mgr;
    }

    /** The pool of the id, null when there is none. */
    public static RVScratchPool getScratchPool(int scratchPoolId, IContext context)
    {
        for (Iterator it = getInstance(context).getScratchPools(false).iterator(); it.hasNext();)
        {
            RVScratchPool pool = (RVScratchPool) it.next();
            if (pool.getScratchPoolID() == scratchPoolId)
                return pool;
        }
        return null;
    }

    /** The pools (RVScratchPool); refresh true asks the server again. */
    public synchronized List getScratchPools(boolean refresh)
    {
        if (pools == null || refresh)
        {
            List records = EnumQrResourceCommand.enumerate(context, GUIMessageConstants.MSG_ENUM_SCRATCH_POOLS,
                    GUIMessageConstants.SCRATCH_POOL_INFO_ITEM, 3, 1, "Scratch pools", null);
            if (records == null)
                return pools == null ? new ArrayList() : new ArrayList(pools);
            pools = new ArrayList();
            for (Iterator it = records.iterator(); it.hasNext();)
            {
                EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
                pools.add(new RVScratchPool(context, new IdNameItem(r.ints[0], r.names[0]), r.ints[1], r.ints[2]));
            }
        }
        return new ArrayList(pools);
    }

    /** Whether a pool of that name (case ignored) exists. */
    public boolean poolExists(String name)
    {
        for (Iterator it = getScratchPools(false).iterator(); it.hasNext();)
        {
            if (((RVScratchPool) it.next()).getScratchPoolName().equalsIgnoreCase(name.trim()))
                return true;
        }
        return false;
    }

    /**
     * Stores a new pool on the server and reads the list again.
     *
     * @param messages gets the text of a failure
     * @return the stored pool (with its id), null when it could not be added
     */
    public RVScratchPool addScratchPool(RVScratchPool pool, List messages)
    {
        boolean ok = new ManageQrResourceCommand(context, GUIMessageConstants.MSG_MANAGE_SCRATCH_POOL,
                GUIMessageConstants.QR_OPERATION_ADD, pool.getScratchPoolName(), messages)
                .addItem(GUIMessageConstants.SCRATCH_POOL_INFO_ITEM,
                        new int[] { pool.getScratchPoolID(), pool.getHostId(), pool.getFlags() }, pool.getScratchPoolName())
                .sendRequest();
        if (!ok)
            return null;
        for (Iterator it = getScratchPools(true).iterator(); it.hasNext();)
        {
            RVScratchPool stored = (RVScratchPool) it.next();
            if (stored.getScratchPoolName().equals(pool.getScratchPoolName()))
                return stored;
        }
        return null;
    }
}
