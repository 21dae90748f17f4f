/*
 * Answers billing and client-group permission questions for the current user by sending requests
 * to server endpoints under Util.getBaseUrl(), through a ServerBroker looked up on each call.
 * getBillingCapabilities fetches the three billing component flags, and
 * userHasBillingFeatureAccess then reads one flag from that list. The other two methods query one
 * permission against client groups. Every remote method catches all exceptions, logs them and
 * returns a denying or empty result instead of throwing.
 */
package telnerex.web.cloud.contractmanagement;

import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetHasAccessToComponentsResponse;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContractSecurity extends DefaultHandler
{

    @Inject
    private static final Logger logger = LoggerFactory.getLogger(ContractSecurity.class);

    public ContractSecurity()
    {

    }

    /**
     * Finds the first component whose name matches featureName, ignoring case, and grants access
     * only when its value is exactly "1"; later duplicates are never looked at. Example: with
     * [billing.view=0, Billing.View=1], asking for "Billing.View" returns false.
     */
    public static boolean userHasBillingFeatureAccess(String featureName, List<Components> components)
    {
        // A null list, which is what getBillingCapabilities returns after a failure, means no
        // access.
        if (components == null)
            return false;
        for (Components comp : components)
        {
            if (comp.getName().equalsIgnoreCase(featureName))
            {
                return comp.getValue().equals("1");
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when the request or the response handling fails.
     */
    public static List<Components> getBillingCapabilities()
    {
        List<Components> components = null;

        try
        {
            logger.debug("getting billing capabilities for user");
            ServerBroker serverbroker = CVCoreUtil.lookup(ServerBroker.class);

            RequestObject capReq = new RequestObject(Util.getBaseUrl() + "User/Components?"
                    + "components=Billing.Admin,Billing.Manage,Billing.View");
            capReq.setRequestMethod(RequestMethod.GET);
            GetHasAccessToComponentsResponse capResp = serverbroker
                    .getResponse(capReq, GetHasAccessToComponentsResponse.class);

            components = capResp.getComponent();

            logger.debug("billing capabilities are: " + components);

        }
        catch (Exception e)
        {
            logger.error("failed to get billing capabilities", e);
        }

        return components;

    }

    /**
     * Grants only when the returned mask value is exactly 1; any other value, such as 0 or 3,
     * gives false, and so does any exception, including a null argument reaching toString in the
     * debug message.
     */
    public static boolean checkBillingPermissionOnClientGroup(
            Integer permissionId, Integer clientGroupId)
    {
        Long capMask = 0L;
        boolean hasPermission = false;
        try
        {
            logger.debug("checking if user has permission [id=" + permissionId.toString()
                    + "] on the client group [id=" + clientGroupId.toString() + "]");
            ServerBroker serverbroker = CVCoreUtil.lookup(ServerBroker.class);

            RequestObject capReq = new RequestObject(Util.getBaseUrl()
                    + "CheckPermissionAssocToEntity/?permId=" + permissionId + "&entityType="
                    + EntityType.CLIENT_GROUP_ENTITY + "&entityId=" + clientGroupId);
            CapabilityMask mask = serverbroker.getResponse(capReq, CapabilityMask.class);
            capMask = mask.getValue();
            logger.debug("user capability: " + capMask);
            if (capMask == 1)
            {
                hasPermission = true;
            }
        }
        catch (Exception e)
        {
            logger.error("failed to get billing capabilities", e);
        }
        return hasPermission;
    }

    /**
     * Returns the server's raw text, trimmed; a failure also gives "", so callers cannot tell an
     * error apart from no matching groups.
     */
    public static String getClientGroupsWithPermission(Integer permissionId)
    {
        String clientGroupIds = "";
        try
        {
            logger.debug("getting list of client groups on which this user has permission [id="
                    + permissionId.toString() + "]");
            ServerBroker serverbroker = CVCoreUtil.lookup(ServerBroker.class);

            RequestObject req = new RequestObject(
                    Util.getBaseUrl() + "GetEntitiesWithPermission/?permId=" + permissionId
                            + "&entityType=" + EntityType.CLIENT_GROUP_ENTITY);
            clientGroupIds = serverbroker.getStringResponseForReq(req);
            logger.debug("client groups: " + clientGroupIds);
        }
        catch (Exception e)
        {
            logger.error("failed to get client groups with permission", e);
            clientGroupIds = "";
        }
        return clientGroupIds.trim();
    }
}
