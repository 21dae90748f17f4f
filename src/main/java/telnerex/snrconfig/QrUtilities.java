package telnerex.snrconfig;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;

import java.awt.Window;
import java.util.List;

/**
 * Look-ups the QR screens share: a client's SNR host, the snap engine of a QR policy, the hosts
 * whose QR agent can use VSS.
 */
public class QrUtilities
{
    public static SNRHost getSNRHost(IContext context, int clientId)
    {
        return SNRHost.getInstance(context, clientId);
    }

    /** The snap engine of the policy, null when the policy or its engine is unknown. */
    public static SnapEngine getSnapEngineForQrPolicy(IContext context, int policyId)
    {
        ReplicationPolicy policy = ReplicationPolicyMgr.getInstance(context).getReplicationPolicy(policyId);
        return policy == null ? null : SnapEngineMgr.getSnapEngine(context, policy.getSnapEngineId());
    }

    /** Adds the SNR hosts whose QR agent can use VSS to the list (with the wait cursor on the window). */
    public static void getQraWithVssSnrHosts(Window window, List snrhosts, IContext context)
    {
        Utilities.setBusyCursor(window);
        try
        {
            SNRHostsCache.getRegularCache(context).getHostsWithQrAgentVss(snrhosts);
        }
        finally
        {
            Utilities.resetBusyCursor(window);
        }
    }
}
