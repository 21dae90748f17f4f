package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.snrconfig.net.EnumQrResourceCommand;
import telnerex.snrconfig.net.ManageQrResourceCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The QR policies of a CommCell (MSG_ENUM_QR_POLICIES), one list per context; adds new policies
 * (MSG_MANAGE_QR_POLICY).
 */
public class ReplicationPolicyMgr
{
    private static Map instances = new HashMap();

    private IContext context;

    private List policies = null;

    private ReplicationPolicyMgr(IContext context)
    {
        this.context = context;
    }

    public static synchronized ReplicationPolicyMgr getInstance(IContext context)
    {
        ReplicationPolicyMgr mgr = (ReplicationPolicyMgr) instances.get(context);
        if (mgr == null)
        {
            mgr = new ReplicationPolicyMgr(context);
            instances.put(context, mgr);
        }
        return mgr;
    }

    /** Reads the policies from the server again. */
    public synchronized void refreshReplicationPolicies()
    {
        List records = EnumQrResourceCommand.enumerate(context, GUIMessageConstants.MSG_ENUM_QR_POLICIES,
                GUIMessageConstants.QR_POLICY_ITEM, 7, 1, "QR policies", null);
        if (records == null)
        {
            if (policies == null)
                policies = new ArrayList();
            return;
        }
        policies = new ArrayList();
        for (Iterator it = records.iterator(); it.hasNext();)
        {
            EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
            int[] v = r.ints;
            policies.add(new ReplicationPolicy(context, v[0], r.names[0], v[1], v[2], v[3], v[4], v[5], v[6]));
        }
    }

    /** The policies (ReplicationPolicy), read from the server the first time. */
    public synchronized List getReplicationPolicies()
    {
        if (policies == null)
            refreshReplicationPolicies();
        return new ArrayList(policies);
    }

    /** The policy of the id, null when there is none. */
    public ReplicationPolicy getReplicationPolicy(int policyId)
    {
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            if (rp.getReplicationPolicyId() == policyId)
                return rp;
        }
        return null;
    }

    /**
     * The policy of the name, null when there is none.
     *
     * @param forceRefresh true to read the policies from the server first
     */
    public ReplicationPolicy getReplicationPolicy(String name, boolean forceRefresh)
    {
        if (forceRefresh)
            refreshReplicationPolicies();
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            if (rp.getReplicationPolicyName().equals(name))
                return rp;
        }
        return null;
    }

    /**
     * Stores a new policy on the server.
     *
     * @param messages gets the text of a failure
     * @return true when the server added it
     */
    public boolean addReplicationPolicy(ReplicationPolicy rp, List messages)
    {
        rp.setContext(context);
        return new ManageQrResourceCommand(context, GUIMessageConstants.MSG_MANAGE_QR_POLICY,
                GUIMessageConstants.QR_OPERATION_ADD, rp.getReplicationPolicyName(), messages)
                .addItem(GUIMessageConstants.QR_POLICY_ITEM,
                        new int[] { rp.getReplicationPolicyId(), rp.getSnapEngineId(), rp.getRetentionSeconds(),
                                rp.getCopyManagerID(), rp.getScratchPoolId(), rp.getNumDestinationSnaps(), rp.getFlags() },
                        rp.getReplicationPolicyName())
                .sendRequest();
    }
}
