/*
 * Reads configuration from the CommServe over HTTP on behalf of CVConfig. Every request uses
 * CVConfig's base URL, is prepared with a dummy login, is marked non-cacheable and is sent through
 * ServerBroker. Global params can be fetched in one POST or, on the legacy path, with one request
 * per key. Both paths return a case-insensitive map from key to value. Advanced settings are
 * returned as the raw response, for CVConfig to unpack.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.GetAdditionalSettingsRequest;
import telnerex.msgs.web.Api.GetAdditionalSettingsResponse;
import telnerex.msgs.web.Api.GetGlobalParamsRequest;
import telnerex.msgs.web.Api.GetGlobalParamsResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Service class for reading global parameters from the database
 */
@ApplicationScoped
class CVConfigGlobalParamService {
    /**
     * CVConfig injects this service as well, so the two beans reference each other. This bean uses
     * CVConfig only for getBaseUrl.
     */
    @Inject
    private CVConfig cvConfig;
    @Inject
    private ServerBroker serverBroker;

    /**
     * Retrieve global config parameters from the database using GetGlobalParamsRequest api
     *
     * @return map of global configuration parameters and their values
     * @throws Exception
     *         if request cannot be served successfully
     */
    Map<String, String> getGlobalConfigParams(ServletContext servletContext, List<String> keys, boolean suppressAllLogging, boolean doNotLogValues) throws Exception {
        // No separator is inserted, so the base URL must already end with one for the path to be
        // valid.
        String url = cvConfig.getBaseUrl() + "CommServ/GlobalParams";
        GetGlobalParamsRequest ggp = new GetGlobalParamsRequest().setGlobalParamsRequestList(keys);
        RequestObject globalParamRequest = new RequestObject(url, ggp);
        // Requests are authenticated through a dummy login prepared on the servlet context, not
        // through an end user's session.
        ServerUtil.prepareRequestWithDummyLogin(servletContext, globalParamRequest);
        // Caching is disabled so each poll reaches the server and sees current values.
        globalParamRequest.setCacheable(false);

        globalParamRequest.setSuppressAllLogging(suppressAllLogging);
        if (doNotLogValues) {
            // Responses containing global parameter values MUST NOT be logged
            globalParamRequest.setResponseLoggingDisabled(true);
        }

        globalParamRequest.setRequestMethod(RequestMethod.POST);

        GetGlobalParamsResponse globalParamResponse = serverBroker.getResponse(globalParamRequest, GetGlobalParamsResponse.class);
        // Lookups ignore case, so "baseurl" finds "BaseUrl". Names that differ only in case
        // collapse into one entry, and the last one wins.
        Map<String, String> keyValMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (NameValue nv : globalParamResponse.getGlobalParamsResultList()) {
            keyValMap.put(nv.getName(), nv.getValue(false));
        }
        return keyValMap;
    }

    GetAdditionalSettingsResponse getAdvancedSettings(ServletContext servletContext, GetAdditionalSettingsRequest addSettingReq) throws Exception {
        String url = cvConfig.getBaseUrl() + "CommServ/Additionalsettings";
        RequestObject req = new RequestObject(url, addSettingReq);
        ServerUtil.prepareRequestWithDummyLogin(servletContext, req);
        req.setCacheable(false);
        req.setRequestMethod(RequestMethod.POST);
        return serverBroker.getResponse(req, GetAdditionalSettingsResponse.class);
    }

    /**
     * Retrieve global config parameters one at a time.
     *
     * @deprecated use {@link #getGlobalConfigParams}
     */
    @Deprecated
    Map<String, String> getGlobalConfigParamsLegacy(ServletContext servletContext, List<String> keys, boolean suppressAllLogging, boolean doNotLogValues) throws Exception {
        Map<String, String> keyValMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // Each key costs one server round trip, so the cost grows with the number of keys.
        for (String key : keys) {
            IdName idn = getGlobalConfigParam(servletContext, key, suppressAllLogging, doNotLogValues);
            // Keys whose value is null or blank are left out, so the map can hold fewer entries
            // than keys. Entries are stored under the requested key.
            if (idn != null && idn.getName() != null) {
                keyValMap.put(key, idn.getName());
            }
        }
        return keyValMap;
    }

    /**
     * @deprecated use {@link #getGlobalConfigParams}
     * @param servletContext
     *        web-console servlet context
     * @param key
     *        GlobalParam Name Value
     * @return Global Param Bean, or null if the value is empty
     * @throws Exception
     *         if request cannot be served successfully
     */
    @Deprecated
    IdName getGlobalConfigParam(ServletContext servletContext, String key, boolean suppressAllLogging, boolean doNotLogValues) throws Exception {
        IdName newId = new IdName();
        String baseUrl = cvConfig.getBaseUrl();
        newId.setName(key);
        // The key is sent in the name field, and the value comes back in the name field of the
        // response.
        RequestObject globalParamRequest = new RequestObject(baseUrl + "getGlobalParam", newId);
        ServerUtil.prepareRequestWithDummyLogin(servletContext, globalParamRequest);
        globalParamRequest.setCacheable(false);

        globalParamRequest.setSuppressAllLogging(suppressAllLogging);
        if (doNotLogValues) {
            // Response which contains global parameter values
            globalParamRequest.setResponseLoggingDisabled(true);
        }

        IdName globalParamResponse = serverBroker.getResponse(globalParamRequest, IdName.class);
        // A value that is only whitespace is treated as empty and reported as null.
        if (globalParamResponse.getName() == null || globalParamResponse.getName().trim().isEmpty()) {
            return null;
        }
        return globalParamResponse;
    }
}
