package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The QR policies of a CommCell (held by ReplicationPolicyMgr), sorted out by what they can be
 * used for: by snap engine, by scratch pool host, for Echoview or Snapvault volumes, for Solaris,
 * .NET or other Windows applications.
 */
public class QrPoliciesCache
{
    private IContext context;

    private QrPoliciesCache(IContext context)
    {
        this.context = context;
    }

    public static QrPoliciesCache getInstance(IContext context)
    {
        return new QrPoliciesCache(context);
    }

    /** The policies (ReplicationPolicy). */
    public List getReplicationPolicies()
    {
        return ReplicationPolicyMgr.getInstance(context).getReplicationPolicies();
    }

    public ReplicationPolicy getReplicationPolicy(int policyId)
    {
        return ReplicationPolicyMgr.getInstance(context).getReplicationPolicy(policyId);
    }

    /** Whether a policy of that name (case ignored) exists already. */
    public boolean nameConflictsWithExistingPolicy(String name)
    {
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            if (((ReplicationPolicy) it.next()).getReplicationPolicyName().equalsIgnoreCase(name.trim()))
                return true;
        }
        return false;
    }

    /** The policies whose snap engine is of the type. */
    public List getPoliciesUsingEngine(int engineType)
    {
        List result = new ArrayList();
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            if (rp.getSnapEngineType() == engineType)
                result.add(rp);
        }
        return result;
    }

    /** The policies whose snap engine is of the type and whose scratch pool is on the host. */
    public List getPoliciesHavingEngineAndScratchPoolHost(int engineType, int hostId)
    {
        List result = new ArrayList();
        for (Iterator it = getPoliciesUsingEngine(engineType).iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            RVScratchPool pool = rp.getScratchPool();
            if (pool != null && pool.getHostId() == hostId)
                result.add(rp);
        }
        return result;
    }

    public Vector getEchoviewReplicationPolicyIdNames()
    {
        Vector result = new Vector();
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            if (rp.usesEchoviewSnapEngine())
                result.add(rp.getIdNameItem());
        }
        return result;
    }

    /** The policies that copy to a Snapvault scratch pool or through an OSSV copy manager. */
    public Vector getSnapVaultReplicationPolicyIdNames()
    {
        Vector result = new Vector();
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            RVScratchPool pool = rp.getScratchPool();
            if ((pool != null && pool.isSnapvaultOnly()) || rp.usesOssvCopyManager())
                result.add(rp.getIdNameItem());
        }
        return result;
    }

    public Vector getSolarisCompatibleReplicationPolicyIdNames()
    {
        return getIdNamesWithEngineCapability(SnapEngineMgr.CAP_RD_SOLARIS, 0);
    }

    public Vector getDotNetCompatibleReplicationPolicyIdNames()
    {
        return getIdNamesWithEngineCapability(SnapEngineMgr.CAP_RD_DOTNET, 0);
    }

    /** The Windows policies whose engine does not serve .NET based applications. */
    public Vector getWindowsExcludeDotNetCompatibleReplicationPolicyIdNames()
    {
        return getIdNamesWithEngineCapability(SnapEngineMgr.CAP_RD_WINDOWS, SnapEngineMgr.CAP_RD_DOTNET);
    }

    private Vector getIdNamesWithEngineCapability(int capability, int excluded)
    {
        Vector result = new Vector();
        for (Iterator it = getReplicationPolicies().iterator(); it.hasNext();)
        {
            ReplicationPolicy rp = (ReplicationPolicy) it.next();
            if (SnapEngineMgr.hasCapability(context, rp.getSnapEngineId(), capability)
                    && (excluded == 0 || !SnapEngineMgr.hasCapability(context, rp.getSnapEngineId(), excluded)))
                result.add(rp.getIdNameItem());
        }
        return result;
    }
}
