/*
 * Reads CommServ global parameters and additional settings by POSTing to endpoints under the
 * configured base URL. Every request is prepared with ServerUtil's dummy login and marked not
 * cacheable, so each call goes to the server. getGlobalConfigParams sends all keys in one request,
 * while the deprecated legacy path sends one request per key through getGlobalConfigParam.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.GetAdditionalSettingsRequest;
import telnerex.msgs.web.Api.GetAdditionalSettingsResponse;
import telnerex.msgs.web.Api.GetGlobalParamsRequest;
import telnerex.msgs.web.Api.GetGlobalParamsResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GlobalParamService
{
    @Inject
    private CVConfig cvConfig;

    @Inject
    private ServerBroker serverBroker;

    /**
     * The private constructor blocks plain new from other classes; cvConfig is set by injection.
     */
    private GlobalParamService(){}
    /**
     * Returns a map from parameter name to value as the server reports it; servletContext is not
     * used. Keys the server omits are absent, and a name the server repeats keeps its last value.
     */
    Map<String, String> getGlobalConfigParams(
            ServletContext servletContext,
            List<String> keys,
            boolean suppressAllLogging,
            boolean doNotLogValues) throws Exception
    {
        String url = cvConfig.getBaseUrl() + "CommServ/GlobalParams";

        GetGlobalParamsRequest ggp = new GetGlobalParamsRequest().setGlobalParamsRequestList(keys);
        RequestObject globalParamRequest = RequestObject.post(url, ggp);

        CVCoreUtil.lookup(ServerUtil.class).prepareRequestWithDummyLogin(globalParamRequest);
        globalParamRequest.setCacheable(false);
        globalParamRequest.setSuppressAllLogging(suppressAllLogging);
        
        // Only logging of the response body is turned off here; suppressAllLogging above governs
        // the rest.
        if(doNotLogValues)
        {
            globalParamRequest.setResponseLoggingDisabled(true);
        }
        
        GetGlobalParamsResponse globalParamResponse = (GetGlobalParamsResponse) globalParamRequest.execute(GetGlobalParamsResponse.class).getResponse();

        Map<String, String> keyValMap = new HashMap<>();
        for (NameValue nv : globalParamResponse.getGlobalParamsResultList()) {
            keyValMap.put(nv.getName(), nv.getValue(false));
        }
        
        return keyValMap;
    }

    /**
     * Sends the caller's request unchanged and returns the typed response; unlike the global-param
     * path, the logging flags are left at their defaults.
     */
    GetAdditionalSettingsResponse getAdvancedSettings(GetAdditionalSettingsRequest addSettingReq) throws Exception {
        String url = cvConfig.getBaseUrl() + "CommServ/Additionalsettings";

        RequestObject req = RequestObject.post(url, addSettingReq);
        CVCoreUtil.lookup(ServerUtil.class).prepareRequestWithDummyLogin(req);
        req.setCacheable(false);
        return (GetAdditionalSettingsResponse) req.execute(GetAdditionalSettingsResponse.class).getResponse();
    }
    
    /**
     * Keys whose lookup returns null are left out of the map, so callers must handle missing keys.
     */
    @Deprecated
    Map<String, String> getGlobalConfigParamsLegacy(
            ServletContext servletContext,
            List<String> keys,
            boolean suppressAllLogging,
            boolean doNotLogValues) throws Exception
    {
        Map<String, String> keyValMap = new HashMap<>();
        for (String key : keys) {
            IdName idn = getGlobalConfigParam(servletContext, key, suppressAllLogging, doNotLogValues);
            if (idn != null && idn.getName() != null)
            {
                // The legacy endpoint carries the value in the name field of the IdName it
                // returns.
                keyValMap.put(key, idn.getName());
            }
        }
        return keyValMap;
    }
    
    @Deprecated
    private IdName getGlobalConfigParam(
            ServletContext servletContext,
            String key,
            boolean suppressAllLogging,
            boolean doNotLogValues) throws Exception {
        IdName newId = new IdName();
        String baseUrl = cvConfig.getBaseUrl();
        newId.setName(key);
        RequestObject globalParamRequest = RequestObject.post(baseUrl + "getGlobalParam", newId);

        CVCoreUtil.lookup(ServerUtil.class).prepareRequestWithDummyLogin(globalParamRequest);
        globalParamRequest.setCacheable(false);
        globalParamRequest.setSuppressAllLogging(suppressAllLogging);
        if(doNotLogValues)
        {
            globalParamRequest.setResponseLoggingDisabled(true);
        }
        IdName globalParamResponse = (IdName) globalParamRequest.execute(IdName.class).getResponse();
        // A null, empty or whitespace-only name counts as no value and yields null.
        if (globalParamResponse.getName() != null && !globalParamResponse.getName().trim().isEmpty()) {
            return globalParamResponse;
        }
        return null;
    }
}
