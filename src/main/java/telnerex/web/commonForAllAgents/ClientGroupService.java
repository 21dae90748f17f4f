/*
 * Wraps the server REST calls for client groups: reading, creating, previewing, syncing, updating
 * and deleting a group, listing SCG properties, filters and rule enum values, and reading or
 * writing cloud VM power management settings. Every method builds a RequestObject and hands it to
 * the injected ServerBroker, which returns the typed response. The group detail read passes SCG
 * rule values through convertSCGRuleValuesToJson, while create, preview and most updates pass them
 * through convertSCGRuleValuesToXML before posting, so the two directions must stay paired.
 * Failures from the server are surfaced as ServerException.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.ClientGroupInfo;
import telnerex.msgs.web.App.ClientGroupOperationType;
import telnerex.msgs.web.App.CloudVMPowerManagementInfo;
import telnerex.msgs.web.App.EnumValueLabel;
import telnerex.msgs.web.App.FWConfigToCS;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.PerformClientGroupReq;
import telnerex.msgs.web.App.PerformClientGroupResp;
import telnerex.msgs.web.App.SCGFilter;
import telnerex.msgs.web.App.SCGFiltersResp;
import telnerex.msgs.web.App.SCGGetEnumValuesResp;
import telnerex.msgs.web.App.SCGPropListResp;
import telnerex.msgs.web.App.SCGProperty;
import telnerex.msgs.web.CVGui.GetNetworkConfigToCSReq;
import telnerex.msgs.web.CVGui.GetNetworkConfigToCSResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.EVGui.GetClientGroupCloudVMManagementInfoResp;
import telnerex.msgs.web.EVGui.SetClientGroupCloudVMManagementInfoReq;
import telnerex.web.commonForAllAgents.utils.SmartClientGroupUtils;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientGroupService {
    private static Logger logger = LoggerFactory.getLogger(ClientGroupService.class);
    @Inject
    ServerBroker serverBroker;

    @Inject
    private HttpServletRequest httpRequest;

    /**
     * Resolves localized strings from the client bundle; used by localize for the synthetic
     * all-clients group name.
     */
    @Inject
    ClientPropertiesUtil clientPropertiesUtil;

    @Inject
    EntityService entityService;

    /**
     * Supplies the session locale that localize passes to the bundle lookup.
     */
    @Inject
    CVSessionContext sessionContext;

    public ClientGroupService() {
    }

    /**
     * Get the Client Group details
     */
    public ClientGroupInfo getClientGroupDetails(final Integer clientGroupId) {
        // Id 0 is answered locally with no server call: a group whose only fields are id 0 and the
        // localized "All_Clients" name.
        if (clientGroupId == 0) {
            ClientGroupInfo allClientsGroup = new ClientGroupInfo();
            allClientsGroup.getClientGroup().setClientGroupId(0);
            allClientsGroup.getClientGroup().setClientGroupName(localize("All_Clients"));
            return allClientsGroup;
        }

        RequestObject req = RequestObject
                .get("/ClientGroup/" + clientGroupId);

        // The EntitySecurityData header asks the server to include security data with the group
        // detail.
        Map<String, String> reqHeader = new HashMap<>();
        reqHeader.put("EntitySecurityData", "true");
        req.setCustomHeaders(reqHeader);

        PerformClientGroupResp clientGroupResp = serverBroker.getResponse(req, PerformClientGroupResp.class);
        logger.debug("Received client group details");
        if(clientGroupResp != null) {
        	ClientGroupInfo clientGroupInfo = clientGroupResp.getClientGroupDetail();
    		// Rule values are converted in place on the returned object before it reaches the
    		// caller, and the firewall configuration is cleared, so callers never get it from this
    		// method; getFirewallConfigToCS fetches it separately.
    		SmartClientGroupUtils.convertSCGRuleValuesToJson(clientGroupInfo.getScgRule(false));
    		clientGroupInfo.setMetaInfo(clientGroupResp.getMetaInfo());
    		clientGroupInfo.setFirewallConfiguration(null);
    		return clientGroupInfo;
        }
       
        // A null response means the group could not be read, which is reported as an exception
        // rather than an empty result.
        logger.error("Client group details not found");
        throw new ServerException("Client group details not found");
        
    }

    /**
     * Looks the key up in the "localization.clients" bundle for the current session locale.
     */
    private String localize(String s) {
        return clientPropertiesUtil.localizeWithClientBundle(s,
                "localization.clients",
                sessionContext.getLocale());

    }

    /**
     * Fetches the group's network configuration toward the server through a qoperation execute
     * command whose request carries only the client group id.
     */
    public FWConfigToCS getFirewallConfigToCS(Integer clientGroupId) {
        GetNetworkConfigToCSReq getNetworkConfigToCSReq = new GetNetworkConfigToCSReq();
        getNetworkConfigToCSReq.getClientGroupEntity().setClientGroupId(clientGroupId);

        GetNetworkConfigToCSResp getNetworkConfigToCSResp = serverBroker.getResponse(
                RequestObject.post("qcommand/qoperation execute", getNetworkConfigToCSReq),
                GetNetworkConfigToCSResp.class
        );

        return getNetworkConfigToCSResp.getFwconfigtocs(false);
    }

    /**
     * saves Client Group entity
     *
     * @param cgInfo ClientGroupInfo
     * @return id of the created client group
     */
    public int saveClientGroup(ClientGroupInfo cgInfo) {
        PerformClientGroupReq request = new PerformClientGroupReq();
        // The conversion and the firewall reset change the caller's cgInfo object itself, not a
        // copy, before it is posted as a Create operation.
        SmartClientGroupUtils.convertSCGRuleValuesToXML(cgInfo.getScgRule(false));
        cgInfo.setFirewallConfiguration(null);

        request.setClientGroupDetail(cgInfo);
        request.setClientGroupOperationType(ClientGroupOperationType.Create);
        String reqURL = "/ClientGroup";
        PerformClientGroupResp response = serverBroker
                .getResponse(RequestObject.post(reqURL, request), PerformClientGroupResp.class);


        // The new group's id is read from the detail echoed back in the response.
        return response.getClientGroupDetail().getClientGroup().getClientGroupId();
    }

    /**
     * sync a clientgroup
     */
    public void syncClientGroup(ClientGroupInfo cgInfo) {
        try {
            // Both a null id and id 0 (the synthetic all-clients group) are rejected; the
            // exception is caught below and rethrown with the same message.
            if (cgInfo.getClientGroup().getClientGroupId() == null ||
                    cgInfo.getClientGroup().getClientGroupId() == 0) {
                throw new ServerException("Invalid clientGroupId");
            }

            PerformClientGroupReq request = new PerformClientGroupReq();
            request.setClientGroupDetail(cgInfo);

            /* set the ClientGroupOperationType to Sync*/
            request.setClientGroupOperationType(ClientGroupOperationType.Sync);
            String reqUrl = "/ClientGroup";
            GenericResp respObj = serverBroker.getResponse(RequestObject
                    .post(reqUrl, request), GenericResp.class);
            return;
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }
    }

    /**
     * previews Clientgroup
     */
    public List<ClientEntity> previewClientGroup(ClientGroupInfo cgInfo) {
        if (cgInfo != null) {
            PerformClientGroupReq req = new PerformClientGroupReq();
            // Preview posts the same operation shape as create, with rule values converted to XML,
            // and only the resulting associated client list is returned.
            SmartClientGroupUtils.convertSCGRuleValuesToXML(cgInfo.getScgRule(false));
            req.setClientGroupDetail(cgInfo);
            req.setClientGroupOperationType(ClientGroupOperationType.Preview);
            String url = "/ClientGroup";
            PerformClientGroupResp response = serverBroker
                    .getResponse(RequestObject.post(url, req), PerformClientGroupResp.class);
            if (response != null) {
                return response.getClientGroupDetail().getAssociatedClients();
            }

            return new ArrayList<>();
        }

        return null;
    }

    /**
     * update a clientgroup
     */
    public void updateClientGroup(ClientGroupInfo cgInfo) {
        // Delegates with isNameChange false, so the rule values are always converted to XML on
        // this path.
        updateClientGroup(cgInfo, false);
    }

    public void updateClientGroup(ClientGroupInfo cgInfo, Boolean isNameChange) {
        PerformClientGroupReq request = new PerformClientGroupReq();
        // For a name change, or when the flag is null, the rule values are sent as they are; only
        // an explicit false converts them.
        if (isNameChange == null || isNameChange) {
            //Don't do anything here
        } else {
            SmartClientGroupUtils.convertSCGRuleValuesToXML(cgInfo.getScgRule(false));
        }
        //Setting createAs as null
        cgInfo.setCreateAs(null);
        cgInfo.setFirewallConfiguration(null);

        request.setClientGroupDetail(cgInfo);
        request.setClientGroupOperationType(ClientGroupOperationType.Update);
        String reqURL = "/ClientGroup/" + cgInfo.getClientGroup().getClientGroupId();
        GenericResp response = serverBroker
                .getResponse(RequestObject.post(reqURL, request), GenericResp.class);
        // Error code 0 is success; any other code is rethrown with the server's code and message.
        if (response.getErrorCode() != 0) {
            throw new ServerException(response.getErrorCode(), response.getErrorMessage(), true);
        }
    }

    /**
     * To delete clientgroup
     */
    public void deleteClientGroup(GenericEntity genericEntity) {
        // Ids below 1 are refused before any call, which keeps the synthetic all-clients group (id
        // 0) from being deleted.
        if (genericEntity.getClientGroupId() < 1) {
            logger.error("Invalid clientGroupId to delete : " + genericEntity.getClientGroupId());
            throw new ServerException("Invalid clientGroup to delete : " + genericEntity.getClientGroupName());
        }

        try {
            GenericResp response = serverBroker
                    .getResponse(RequestObject.delete("/ClientGroup/" + genericEntity.getClientGroupId()), GenericResp.class);

            // A null response is treated as success; a non-zero error code throws, and the catch
            // below rewraps it with a "Failed to delete client group: " prefix.
            if (response != null) {
                if (response.getErrorCode() != 0) {
                    throw new ServerException(response.getErrorMessage());
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException("Failed to delete client group: " + e.getMessage());
        }
    }

    /**
     * Get the SCG Properties List
     */
    public List<SCGProperty> getSCGPropertiesList() {
        try {
            SCGPropListResp resp = serverBroker.getResponse(RequestObject.get("/ClientGroup/PropList"), SCGPropListResp.class);

            if (resp != null) {
                logger.debug("SCG properties list received");
                List<SCGProperty> propertiesList = resp.getProps();
                // Properties the UI does not support are removed from the server's list in place
                // before it is returned.
                SmartClientGroupUtils.removeUnsupportedSCGProperties(propertiesList);
                return propertiesList;
            }

        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }

        // Reached only when the server returns no response; any exception above is rewrapped with
        // its message instead.
        return new ArrayList<>();
    }

    /**
     * get all the SCG filters available currently
     */
    public List<SCGFilter> getSCGFilters() {
        try {
            SCGFiltersResp response = serverBroker
                    .getResponse(RequestObject.get("/ClientGroup/Filters"), SCGFiltersResp.class);
            if (response != null) {
                logger.debug("SCG Filters received");
                return response.getFilters();
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Asks the server for the allowed values of one SCG rule; ruleName is appended as-is to the
     * query string, and a null response yields an empty list.
     */
    public List<EnumValueLabel> getSCGEnumValues(String ruleName) {
        try {
            SCGGetEnumValuesResp response = serverBroker
                    .getResponse(RequestObject.get("/ClientGroup/RuleValues?ruleName=" + ruleName),
                            SCGGetEnumValuesResp.class);
            if (response != null) {
                logger.debug("SCG Enum values received");
                return response.getEnumValues();
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * get power management details for a CG
     */
    public GetClientGroupCloudVMManagementInfoResp getPowerManagementDetailsForClientGroup(Integer clientGroupId) {
        try {
            GetClientGroupCloudVMManagementInfoResp response = serverBroker
                    .getResponse(RequestObject.get("/ClientGroup/" + clientGroupId + "/CloudVMPowerManagement"),
                            GetClientGroupCloudVMManagementInfoResp.class);
            if (response != null) {
                logger.debug("Power management info received");
                return response;
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }

        // With no response, an empty response object is returned rather than null.
        return new GetClientGroupCloudVMManagementInfoResp();
    }

    /**
     * setting power management details for a CG
     */
    public void setClientGroupCloudVMManagementInfo(CloudVMPowerManagementInfo powerManagementInfo, int cgId) {
        SetClientGroupCloudVMManagementInfoReq request = new SetClientGroupCloudVMManagementInfoReq();
        request.setCgId(cgId);
        request.setPowerManagementInfo(powerManagementInfo);
        String reqURL = "/ClientGroup/CloudVMPowerManagement";
        // The EVGui GenericResp is written fully qualified because the App GenericResp is already
        // imported under the same simple name; the update is sent with PUT.
        telnerex.msgs.web.EVGui.GenericResp response = serverBroker
                .getResponse(RequestObject.put(reqURL, request), telnerex.msgs.web.EVGui.GenericResp.class);
    }
}
