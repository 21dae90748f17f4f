/*
 * Saves and reads company settings through the server's CompanySettings API and keeps the results
 * in a session-based cache. getSettings and updateCompanySettings share one ConcurrentHashMap,
 * stored in that cache under the key companySettingsMap and keyed by the id the server returns.
 * setTheme posts the theme as a single JSON setting and throws ServerException on a nonzero error
 * code. Only after a successful save does it write the sent settings into the shared map, so a
 * later getSettings for the same id reads them without a server call.
 */
package telnerex.web.users;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.CompanySettings;
import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetCompanySettingsResp;
import telnerex.msgs.web.Api.SetCompanySettingsReq;
import telnerex.msgs.web.Api.SetCompanySettingsResp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.web.core.CacheService;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.settings.model.Theme;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanySettingsService{
	private static Logger logger = LoggerFactory.getLogger(CompanySettingsService.class);
		
	private static Integer ORG_SETTING_CUSTOM_LOG = 2400;		
	private static Integer ORG_SETTING_ACCENT_COLOR = 2402;
	private static Integer ORG_SETTING_NAVBAR_BKG_COLOR = 2403;
	private static Integer ORG_SETTING_NAVBAR_TEXT_ICON = 2404;
	private static Integer ORG_SETTING_PRIMARY_COLOR = 2408;

	@Inject
	ServerBroker serverBroker;

	/**
	 * The whole Theme is serialized with Gson into the value of one Components entry, so the
	 * server receives a single setting rather than one per color.
	 */
	public CompanySettings setTheme(Theme theme) {		
		CompanySettings companySettings = new CompanySettings();
		List<Components> settingDetail = new ArrayList<>();
		Gson gson = new Gson();
		Components comp = new Components();
		comp.setName("2400");
		comp.setValue(gson.toJson(theme));		
		settingDetail.add(comp);
		companySettings.setSettingDetail(settingDetail);		
		logger.debug("Set theme for user ");
		final String api = "/CompanySettings";
		SetCompanySettingsReq createReq = new SetCompanySettingsReq();
		List<GenericEntityResponse> genericResp = null;
		createReq.setSettingsInfo(companySettings);
		SetCompanySettingsResp companySettingsResp = (SetCompanySettingsResp) serverBroker
				.getResponse(RequestObject.post(api, createReq), SetCompanySettingsResp.class);
		// Any nonzero error code stops here before the cache is touched, so a failed save never
		// replaces the cached settings.
		if (companySettingsResp.getError().getErrorCode(true).intValue() != 0) {
			logger.error("Set theme for user ");
			throw new ServerException(companySettingsResp.getError().getErrorCode(true).intValue(),
					companySettingsResp.getError().getErrorMessage(), true);
		}
		// The cache receives the locally built settings, which hold only the theme component,
		// while the caller gets the settings echoed back in the server response.
		updateCompanySettings(companySettingsResp.getId(), companySettings);
		logger.debug("set theme for user completed.");
		return companySettingsResp.getSettingsInfo();
	}
	
	private GetCompanySettingsResp getCompanySettings() {
		logger.debug("getCompanySettings for user ");
		RequestObject requestObject = RequestObject.get("CompanySettings");
		GetCompanySettingsResp companySettingsResp = (GetCompanySettingsResp) serverBroker.getResponse(requestObject,
				GetCompanySettingsResp.class);
		return companySettingsResp;
	}

    @Inject
	LoginContext loginContext;
   	@Inject
    @Named("sessionBasedCache")
	CacheService cache;	
    
    /**
     * Looks up the settings for the current provider id in the shared map and fetches them from
     * the server only on a miss.
     */
    public CompanySettings getSettings() {
		int providerId = loginContext.getProviderId();
		Map<Integer, CompanySettings> companySettingsMap = (Map<Integer, CompanySettings>) cache.get("companySettingsMap");
		// If no map exists yet, putIfAbsent followed by a second read makes two concurrent
		// requests share the same map instead of each keeping its own.
		if (cache.get("companySettingsMap") == null) {
			cache.putIfAbsent("companySettingsMap", new ConcurrentHashMap<Integer, CompanySettings>());
			companySettingsMap = (Map<Integer, CompanySettings>) cache.get("companySettingsMap");
		}
		CompanySettings companySettings = companySettingsMap.get(providerId);
		if (companySettings == null) {
			GetCompanySettingsResp companySettingsResp = getCompanySettings();
			companySettings = companySettingsResp.getSettingsInfo();
			// The fetched settings are stored under the id from the response, not under
			// providerId. For example, provider 5 whose response id is 5 is cached under 5, so the
			// next call for provider 5 hits the map.
			if (!companySettingsMap.containsKey(companySettingsResp.getId())) {
				// If another request stored settings for that id in between, putIfAbsent returns
				// that earlier value and it is returned instead of the fresh copy. A null result
				// means this call's settings went in.
				companySettings = companySettingsMap.putIfAbsent(companySettingsResp.getId(),
						companySettingsResp.getSettingsInfo());
				if (companySettings == null)
					companySettings = companySettingsResp.getSettingsInfo();
			}
		}
		return companySettings;

	}
		
	/**
	 * Reuses or creates the shared map the same way getSettings does, then overwrites the entry
	 * for id. It returns the previous entry for that id, or null if there was none, and does
	 * nothing when the settings are null.
	 */
	private CompanySettings updateCompanySettings(int id, CompanySettings companySettings) {
		@SuppressWarnings("unchecked")
		Map<Integer, CompanySettings> companySettingsMap = (Map<Integer, CompanySettings>) cache
				.get("companySettingsMap");
		logger.debug("Updating the Cache for the companySettings");
		if (cache.get("companySettingsMap") == null) {
			cache.putIfAbsent("companySettingsMap", new ConcurrentHashMap<Integer, CompanySettings>());
			companySettingsMap = (Map<Integer, CompanySettings>) cache.get("companySettingsMap");
		}
		if (companySettings != null)
			companySettings = companySettingsMap.put(id, companySettings);
		logger.debug("Update Cache completed for the companySettings");
		return companySettings;
	}
}
