package telnerex.scp;

import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.SubclientPolicyInfo;
import telnerex.msgs.Common.OperationType;

/**
 * Subclient policy operations on a SubclientPolicyInfo (the policy's id and name), carried out
 * through the subclient service.
 */
public class SubclientPolicyUtils
{
    /** Tells the caller whether the server's own error message has already been shown. */
    public static class UpdateState
    {
        public boolean errorMessageFromServerDispalyed = false;
    }

    /**
     * The info of the policy as the server holds it now; null when the server no longer knows
     * a policy of that id.
     */
    public static SubclientPolicyInfo getSubclientPolicyInfo(IContext context, ISubclientPolicy policy)
    {
        ISubclientPolicy current = find(context, policy.getId());
        if (current == null)
        {
            return null;
        }
        SubclientPolicyInfo info = new SubclientPolicyInfo();
        info.getSubclientPolicy().setSubclientPolicyId(current.getId());
        info.getSubclientPolicy().setSubclientPolicyName(current.getName());
        return info;
    }

    /** The policy the info names, as the server holds it now (null when gone). */
    public static ISubclientPolicy getSubclientPolicy(IContext context, SubclientPolicyInfo info)
    {
        return find(context, info.getSubclientPolicy().getSubclientPolicyId());
    }

    /**
     * The policy of the id in the server's list (each subclient service the data service gives
     * starts with no policies, and reads the list when they are asked for); null when there is none.
     */
    private static ISubclientPolicy find(IContext context, int id)
    {
        for (ISubclientPolicy policy : DataService.getInstance(context).getSubclientService().getSubclientPolicies())
        {
            if (policy.getId() == id)
            {
                return policy;
            }
        }
        return null;
    }

    /**
     * CLONE makes a copy named name, DELETE removes the policy, MODIFY saves the edited policy
     * given as data. A failure with a server message shows that message and marks it in state.
     *
     * @return true when the operation succeeded
     */
    public static boolean performSubclientOperation(IContext context, SubclientPolicyInfo info, OperationType operation,
        String name, Object data, UpdateState state)
    {
        ISubclientService service = DataService.getInstance(context).getSubclientService();
        int policyId = info.getSubclientPolicy().getSubclientPolicyId();
        try
        {
            switch (operation)
            {
                case CLONE:
                    service.cloneSubclientPolicy(policyId, name);
                    return true;
                case DELETE:
                    service.deleteSubclientPolicy(policyId, info.getSubclientPolicy().getSubclientPolicyName());
                    return true;
                case MODIFY:
                    service.updateSubclientPolicy((ISubclientPolicy) data);
                    return true;
                default:
                    return false;
            }
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[] { e });
            if (e.getMessage() != null && e.getMessage().length() > 0)
            {
                Utilities.showErrorMessage(e.getMessage());
                if (state != null)
                {
                    state.errorMessageFromServerDispalyed = true;
                }
            }
            return false;
        }
    }
}
