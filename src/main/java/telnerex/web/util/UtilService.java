/*
 * Gathers the server calls the web layer needs around global parameters, console URLs, SLA
 * settings, feedback mail, workflow permission and multi-commcell operator companies. Most methods
 * build a RequestObject and send it through the injected ServerBroker, which decodes the reply
 * into the requested message class. Global params are read from the app context's cached map, and
 * setGlobalParam writes to that map only after the server accepts the change.
 * fetchOperatorCompanies instead executes its requests against a caller-given commcell endpoint
 * with a SAML token, decodes the XML replies itself, and stores redirects, master commcell data
 * and operator companies in the session context.
 */
package telnerex.web.util;

import telnerex.msgs.web.Api.GetGlobalParamsRequest;
import telnerex.msgs.web.Api.GetGlobalParamsResponse;
import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.App.ArgNameValue;
import telnerex.msgs.web.App.CometCommCellInfo;
import telnerex.msgs.web.App.CometIDPCommcellInfo;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.App.SendEmailReq;
import telnerex.msgs.web.App.SetSLAPropertyResp;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.msgs.web.WebReport.EntitySLAProperty;
import telnerex.msgs.web.WebReport.GetSLAPropertyReq;
import telnerex.msgs.web.WebReport.GetSLAPropertyResp;
import telnerex.msgs.web.WebReport.SetSLAPropertyReq;
import telnerex.msgs.web.Workflow.GetExecutableWorkflowsResponse;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.Global;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.model.OperatorCompanyInfo;

import jakarta.inject.Inject;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UtilService {
    private static Logger logger = LoggerFactory.getLogger(UtilService.class);
    @Inject
    ServerBroker serverBroker;

    @Inject
    private CVAppContext appContext;

    @Inject
    @Global
    private CacheService cacheService;
    
    @Inject
    CVConfig cvConfig;
    
    @Inject
    LoginContext loginContext;

    @Inject
    CVSessionContext sessionContext;

    /**
     * Reads only the app context's cached map with no server call, so a key missing from the cache
     * returns null.
     */
    public String getGlobalParam(String key) {
        String globalParamValue = appContext.getGlobalParams().get(key);
        logger.debug("global param fetched for "+key+" : "+globalParamValue);
        return globalParamValue;
    }

    /**
     *  Return given global params from Server using System User Token
     * @param keys GP Names
     * @return Global Params
     */
    public List<NameValue> getGlobalParamsAsSystemUser(String[] keys) {
        String[] keysArray = keys;
        List<NameValue> gpList = new ArrayList<>();
        // A null array returns an empty list; an empty array still goes to the server.
        if (keysArray == null) {
            logger.debug("no keys to fetch from global params");
            return gpList;
        }
        // The cached system-user token, when present, overrides the cookie token so the request
        // runs as that user; without it the request is sent as built.
        String token = (String) cacheService.get("QSDK_FOR_CONFIG");
        Map<String, String> gpVals = new HashMap<>();
        GetGlobalParamsRequest ggp = new GetGlobalParamsRequest().setGlobalParamsRequestList(Arrays.asList(keysArray));
        RequestObject reqHolder = RequestObject.post("CommServ/GlobalParams", ggp);
        if (token != null) {
            reqHolder.setOverrideCookieToken(token);
        }
        // Any failure is logged only at trace level and the empty list is returned, so a caller
        // cannot tell a failure from an empty result.
        try {
            GetGlobalParamsResponse response = (GetGlobalParamsResponse) reqHolder.execute(GetGlobalParamsResponse.class).getResponse();
            gpList = response.getGlobalParamsResultList();
        } catch (Exception e) {
            logger.trace("Failed to fetch global params using system user");
        }
        return gpList;
    }

    /**
     * The parameter is asked for by name and its value comes back in the name field of the reply;
     * a null reply yields an empty string.
     */
    public String getIsMSPCommcellGlobalParam() {
        IdName param = new IdName();
        param.setName("IsMSPCommcell");
        RequestObject reqHolder = RequestObject.post("getGlobalParam", param);
        IdName paramValue = (IdName) serverBroker.getResponse(reqHolder, IdName.class);
        return (paramValue != null) ? paramValue.getName() : "";
    }

    public String setGlobalParam(String key, String value) {

        ArgNameValue nameValue = new ArgNameValue();
        nameValue.setName(key);
        nameValue.setValue(value);
        RequestObject request = RequestObject.post("setGlobalParam", nameValue);
        // The cache is updated only after the server call returns without throwing; on failure the
        // cached value stays unchanged and null is returned.
        try {
            String response = serverBroker.getStringResponseForReq(request);
            appContext.getGlobalParams().put(key, value);
            return response;
        } catch (Exception e) {
            logger.error("Failed to save Global Param: " + key + " (" + e.getMessage() + ")");
        }
        return null;
    }

    public void submitFeedback(String message, String subject){
        SendEmailReq req = new SendEmailReq();
        req.setBody(message);
        req.setSubject(subject);
        RequestObject requestObject = RequestObject.post("SendFeedbackEmail",req);
        // An error message that is not blank after trimming becomes a ServerException; a null or
        // blank message means the mail was sent.
        GenericResp resp = (GenericResp)serverBroker.getResponse(requestObject,GenericResp.class);
        String errorMessage = resp.getErrorMessage();
        if(errorMessage != null && !errorMessage.trim().equals("")) {
            logger.debug("Unable to send email : "+errorMessage);
            throw new ServerException(errorMessage);
        }
        logger.debug("Email sent");
    }

    /**
     * Port 443 and the /webconsole path are fixed; only the host is taken from getWebConsoleHost.
     */
    public String getWebConsoleURL() {
        return new StringBuffer("https://").append(getWebConsoleHost()).append(":").append(443)
                .append("/webconsole").toString();
    }

    public String getAdminConsoleURL(String contextPath) throws UnknownHostException {
        return new StringBuffer("https://").append(CVCoreUtil.getHostAddress()).append(":")
                .append(443).append(contextPath).toString();
    }

    public String getWebConsoleHost() {
        String webConsoleUrl = null;
        try {
            webConsoleUrl = getGlobalParam(ConfigConstants.WEB_CONSOLE_URL.getKey());
            if (webConsoleUrl == null) {
                logger.debug("WebConsoleURL is not set.");
                return null;
            }
            String webConsoleHost = null;

            webConsoleHost = (webConsoleUrl.indexOf('\\') == -1) ? webConsoleUrl.split("/")[2]
                    : webConsoleUrl.split("\\\\")[2];
            return webConsoleHost.split(":")[0];
        } catch (Exception e) {
            throw new ServerException("Could not parse web console url for hostname : " + webConsoleUrl);
        }
    }

    public String getVibUrl() {
        String webConsoleUrl = null;
        try {
            webConsoleUrl = getGlobalParam(ConfigConstants.WEB_CONSOLE_URL.getKey());
            String webConsoleHost = null;
            String urlParts[] = webConsoleUrl.split("/");
            if (urlParts.length > 3)
                webConsoleHost = urlParts[0] + "//" + urlParts[2] + "/" + urlParts[3] + "/downloads/VAIO";
            return webConsoleHost;
        } catch (Exception e) {
            throw new ServerException("Could not parse web console url for viburl : " + webConsoleUrl);
        }
    }

    public GetSLAPropertyResp getSLAConfiguration(GenericEntity entity) {
        // The type follows the most specific positive id, checked subclient, client, client group,
        // then commcell; for example subclientId 5 with clientId 2 gives SUBCLIENT_ENTITY. With no
        // positive id the caller's type is left as is, and the passed entity is changed in place.
        if (entity.getSubclientId() > 0) {
            entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        } else if (entity.getClientId() > 0) {
            entity.set_type_(EntityType.CLIENT_ENTITY);
        } else if (entity.getClientGroupId() > 0) {
            entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
        } else if (entity.getCommCellId() > 0) {
            entity.set_type_(EntityType.COMMCELL_ENTITY);
        }
        GetSLAPropertyReq req = new GetSLAPropertyReq();
        EntitySLAProperty prop = new EntitySLAProperty();
        prop.setEntity(entity);
        req.getEntities().add(prop);
        RequestObject request = RequestObject.post("GetSLAConfiguration", req);
        try {
            GetSLAPropertyResp response = (GetSLAPropertyResp) serverBroker.getResponse(request,
                    GetSLAPropertyResp.class);
            return response;
        } catch (Exception e) {
            logger.error("Failed to get SLAConfiguration: (" + e.getMessage() + ")");
        }
        return null;
    }

    public SetSLAPropertyResp updateSLAConfiguration(EntitySLAProperty prop) {
        // Same type selection as getSLAConfiguration, applied to the property's entity; here
        // failures from the broker are not caught.
        if (prop.getEntity().getSubclientId() > 0) {
            prop.getEntity().set_type_(EntityType.SUBCLIENT_ENTITY);
        } else if (prop.getEntity().getClientId() > 0) {
            prop.getEntity().set_type_(EntityType.CLIENT_ENTITY);
        } else if (prop.getEntity().getClientGroupId() > 0) {
            prop.getEntity().set_type_(EntityType.CLIENT_GROUP_ENTITY);
        } else if (prop.getEntity().getCommCellId() > 0) {
            prop.getEntity().set_type_(EntityType.COMMCELL_ENTITY);
        }
        SetSLAPropertyReq req = new SetSLAPropertyReq();
        req.getEntities().add(prop);
        RequestObject request = RequestObject.post("SetExcludeFromSLA", req);
        SetSLAPropertyResp response = (SetSLAPropertyResp)serverBroker.getResponse(request, SetSLAPropertyResp.class);
        return response;
    }

    public Boolean hasExecuteWorkflowPermission() {

        // The workflow name is part of the path, and permission is read from which of the two
        // response classes the broker decoded: the workflow list means allowed, anything else
        // means not.
        RequestObject reqHolder = RequestObject.get("workflows/Custom Install Package Creation");
        ServerResponse serverResp = serverBroker.getServerResponse(reqHolder,
                GetExecutableWorkflowsResponse.class, telnerex.msgs.web.EVGui.GenericResp.class);

        if (serverResp.getResponse() instanceof GetExecutableWorkflowsResponse) {
            return true;
        } else {
            return false;
        }

    }

    public void fetchOperatorCompanies(String commcellEndpoint, String samlToken) {

        logger.debug("Fetching operator companies from commcellEndpoint {}", commcellEndpoint);
        // Requests go to commcellEndpoint with the SAML token rather than through serverBroker,
        // and each reply is fetched as a string and decoded from XML against the message package.
        ServiceCallContext serviceCommcellCallContext = new ServiceCallContext(cvConfig, null, commcellEndpoint, samlToken);

        RequestObject req = RequestObject.get("/MultiCommcellsForUser");

        ServerResponse redirectsForUserRespString = req.execute(String.class,serviceCommcellCallContext);

        logger.debug("Response for MultiCommcellsForUser is {}" , redirectsForUserRespString.getStringResponse());
        Object redirectsForUserRespObj = XMLDecoder.decode(redirectsForUserRespString.getStringResponse(), "telnerex.msgs.web.");
        // A reply that decodes to null or another type is skipped, leaving the session's available
        // redirects as they were.
        if(redirectsForUserRespObj != null && redirectsForUserRespObj instanceof RedirectsForUser) {
            RedirectsForUser redirectsForUserResp = (RedirectsForUser) redirectsForUserRespObj;
            sessionContext.setAvailableRedirects(redirectsForUserResp.getAvailableRedirects());
        }

        // Both maps are keyed by commcell name; the IDP commcell is put after the service
        // commcells, so it replaces a service entry with the same name.
        Map<String, String> commcellRedirectUrls = new HashMap<>();
        Map<String, String> commcellDisplayNames = new HashMap<>();
        RequestObject requestObj = RequestObject.get("/CommcellRedirect/Multicommcell");
        ServerResponse commcellInfoRespString = requestObj.execute(String.class, serviceCommcellCallContext);
        logger.debug("Response for CommcellRedirect/Multicommcell is {}",commcellInfoRespString.getStringResponse());
        Object commcellInfoRespObj = XMLDecoder.decode(commcellInfoRespString.getStringResponse(), "telnerex.msgs.web.");
        if(commcellInfoRespObj != null && commcellInfoRespObj instanceof CometIDPCommcellInfo) {
            CometIDPCommcellInfo commcellInfo = (CometIDPCommcellInfo) commcellInfoRespObj;
            for(CometCommCellInfo s : commcellInfo.getServiceCommcell()){
                commcellRedirectUrls.put(s.getCommcell().getCommCellName(),s.getWebUrl());
                commcellDisplayNames.put(s.getCommcell().getCommCellName(), s.getCommcellAliasName());
            }
            commcellRedirectUrls.put(commcellInfo.getIDPCommcell().getCommcell().getCommCellName(), commcellInfo.getIDPCommcell().getWebUrl());
            commcellDisplayNames.put(commcellInfo.getIDPCommcell().getCommcell().getCommCellName(), commcellInfo.getIDPCommcell().getCommcellAliasName());
            // The IDP commcell supplies the session's master redirect URL, name and alias.
            sessionContext.setMasterRedirectUrl(commcellInfo.getIDPCommcell().getWebUrl());
            sessionContext.setMasterCommcellName(commcellInfo.getIDPCommcell().getCommcell().getCommCellName());
            sessionContext.setMasterCommcellAliasName(commcellInfo.getIDPCommcell().getCommcellAliasName());
        }

        RequestObject reqOject = RequestObject.get("/GetUserMappings");
        // The CVContext header goes only on the user-mappings request.
        reqOject.addCustomHeader("CVContext", "Comet");
        ServerResponse getUserMappingsRespString = reqOject.execute(String.class, serviceCommcellCallContext);
        logger.debug("REsponse for GetUserMappings is {} " ,getUserMappingsRespString.getStringResponse());
        Object getUserMappingsRespObj = XMLDecoder.decode(getUserMappingsRespString.getStringResponse(), "telnerex.msgs.web.");
        if(getUserMappingsRespObj != null && getUserMappingsRespObj instanceof GetUserMappings) {
            GetUserMappings userMappings = (GetUserMappings) getUserMappingsRespObj;

            if(userMappings != null){
                Map<String, OperatorCompanyInfo> mspOperatorCompanies = new HashMap<>();
                List<Pair<String, String>> mspOperatorCompaniesList = new ArrayList<>();
                for (ProviderEntity companyInfo : userMappings.getOperatorCompanies()) {
                    // Each company's redirect URL is looked up by its commcell name in the map
                    // built above; a commcell missing from that map gives a null URL.
                    OperatorCompanyInfo opCompanyInfo = new OperatorCompanyInfo(companyInfo, commcellRedirectUrls.get(companyInfo.getCommCellName()), companyInfo.getCommCellName(),companyInfo.getEntityInfo().getMultiCommcellName(),companyInfo.getGUID());
                    // Keys join the GUID and the commcell display name, so the same company under
                    // different commcells keeps separate entries while a repeated pair replaces
                    // the earlier one.
                    mspOperatorCompanies.put(companyInfo.getGUID() + "_" + opCompanyInfo.getCommcellDisplayName(), opCompanyInfo);
                }
                // The list follows the HashMap's iteration order, which is not defined, so its
                // order is arbitrary; its second element comes from the company's own pair.
                for (OperatorCompanyInfo companyInfo : mspOperatorCompanies.values()) {
                    // First is GUID_displayName key, second is taken from the operator company pair
                    mspOperatorCompaniesList.add(new Pair<>(companyInfo.getOperatorCompanyGUID()+ "_" + companyInfo.getCommcellDisplayName(), companyInfo.getOperatorCompany().getSecond()));
                }
                // These session values, including display names and the aggregated flag, are set
                // only when the user mappings decode; otherwise the session keeps its earlier
                // state.
                sessionContext.setMspOperatorCompanies(mspOperatorCompanies);
                sessionContext.setMspOperatorCompaniesList(mspOperatorCompaniesList);
                sessionContext.setCommcellDisplayNames(commcellDisplayNames);
                sessionContext.setIsOperatorCompaniesListAggregated(true);
            }
        }

    }

    public String fetchCompanyGUID(String companyId) {
        // Filters organizations by provider id and asks only for the provider GUID field; the
        // first provider is used when the filter count is positive, and null is returned
        // otherwise.
        RequestObject reqOject = RequestObject.get("/organization?fl=providers.providerGUID&fq=providers.provider.providerId:eq:"+companyId);
        UMDSProviderListResp resp = (UMDSProviderListResp)serverBroker.getResponse(reqOject, UMDSProviderListResp.class);
        if(resp != null && resp.getFilterQueryCount() > 0)
            return ((UMDSProvider) resp.getProviders().get(0)).getProviderGUID();
        return null;

    }
}
