/*
 * Assembles the store configuration sent to a client: the server's CommCell version comes from the
 * local CommCell info, and each StoreFeature is kept only if the version rules and, for community
 * reports, the certification server settings allow it. It also normalizes connection config text
 * to start with "QSDK" and hands DC package work to DCHelper. The helpers and config are injected,
 * so the class must be built by the injection container for its fields to be set.
 */
package telnerex.web.cloud.store.server;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.WebReport.StoreConfig;
import telnerex.msgs.web.WebReport.StoreFeature;
import telnerex.web.cloud.store.CSWSInfo;
import telnerex.web.cloud.store.DCHelper;
import telnerex.web.cloud.store.StoreHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reportsplus.common.dto.PublishResponse;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreService {

	private static Logger logger = LoggerFactory.getLogger(StoreService.class);

	@Inject
	private DCHelper dcHelper;
	
	@Inject
	private StoreHelper storeHelper;
	
	@Inject
	private CVConfig cvConfig;


	/**
	 * <p>
	 * Post processor to prefix QSDK line into the configuration
	 * </p>
	 *
	 * @param input Configuration edited as part of non-ajax form st
	 * @return Response to invoker
	 */
	public String getConfigForConnection(String input) {

		// The prefix test sees the untrimmed input, so "  abc " becomes "QSDK abc" while "QSDK x "
		// is only trimmed to "QSDK x". Null or empty input returns an empty string.
		if (!CVCoreUtil.isNullOrEmpty(input)) {
			logger.trace("Processing config");
			if (input.startsWith("QSDK") == false) {

				String retval = "QSDK " + input.trim();
				return retval;
			}
			return input.trim();
		}

		logger.trace("empty config");
		return "";
	}

	public void checkDCConfiguration() throws Exception {
		dcHelper.checkDCConfiguration();
	}

	public String saveAsDCPackage(PublishResponse response, AppCategory appCategory) throws IOException {

		return dcHelper.saveAsDCPackage(response, appCategory);
	}

	/**
	 * @return StoreConfig object
	 * @throws Exception
	 */
	public StoreConfig doGetStoreConfig(CommCellVersionInfo clientInfo) throws Exception {

		// Only the server side comes from local info; a null clientInfo makes every version check
		// fail, so the feature list comes back empty.
		CSWSInfo storeInfo = storeHelper.getLocalCommCellInfo();

		CommCellVersionInfo serverInfo = storeInfo.getCsVersion();

		List<Integer> featureList = getFeatureList(serverInfo, clientInfo);

		StoreConfig config = new StoreConfig();
		config.setStoreCSVersion(serverInfo);
		config.setFeatureList(featureList);
		return config;
	}

    private List<Integer> getFeatureList(CommCellVersionInfo serverCSVersion, CommCellVersionInfo clientCSVersion) {

        // Features are tested in StoreFeature declaration order and returned as their integer enum
        // values; COMMUNITY_REPORTS also needs the certification server configured.
        List<Integer> supportedFeatures = Arrays
                .stream(StoreFeature.values())
                .filter(f -> this.isVersionOkayForFeature(f, serverCSVersion, clientCSVersion))
                .filter(f -> f != StoreFeature.COMMUNITY_REPORTS || isCommunityConfigReady())
                .mapToInt(StoreFeature::getEnumValue)
                .boxed()
                .collect(Collectors.toList());

        supportedFeatures.forEach(f -> logger.trace(EnumUtil.getEnum(StoreFeature.class, f.intValue()) +" is supported"));
        return supportedFeatures;
    }

    /**
     * Ready only when both the certification server URL and its access setting are non-empty.
     */
    private boolean isCommunityConfigReady() {
		if(CVCoreUtil.isNullOrEmpty(cvConfig.getStoreCertificationServerUrl())|| CVCoreUtil.isNullOrEmpty(cvConfig.getStoreCertificationServerAccess())){
			return false;
		}else
			return true;
	}
	
	/**
	 * Either version missing disables the feature with logged diagnostics. The server's derived
	 * version is parsed as a number, and an unparsable one counts as 0, leaving only the
	 * exact-match rule. AUTO_UPDATE_REPORTS and COMMUNITY_REPORTS pass for any client once the
	 * server version exceeds 16.04, so "16.05" passes; every other feature needs the same derived
	 * version string and the same SP minor version on both sides.
	 */
	public boolean isVersionOkayForFeature(StoreFeature feature, CommCellVersionInfo serverCSVersion, CommCellVersionInfo clientCSVersion) {
		
		if( clientCSVersion != null && serverCSVersion != null ) {
			
			String clientVersion = storeHelper.getDerivedCommCellVersion( clientCSVersion );			
			String serverVersion = storeHelper.getDerivedCommCellVersion( serverCSVersion );
			double version = 0L;
			try {
				version = Double.parseDouble(serverVersion);
			} catch (NumberFormatException nfe) {
				logger.debug("Store server version is invalid: " + serverVersion);
			}

			if( (feature == StoreFeature.AUTO_UPDATE_REPORTS || feature == StoreFeature.COMMUNITY_REPORTS) &&
					version > 16.04 ){
				logger.trace("Auto update and community reports are supported from 16.05, and feature is: " + feature);
				return true;
			}
			
			if( clientVersion.equals( serverVersion ) && 
					clientCSVersion.getSpMinorVersion() == serverCSVersion.getSpMinorVersion()) {
				
				logger.trace("Store server and client versions are same.");	
				return true;
			}

			return false;
		}
		
		logger.debug("is Client CS Version null? " + (clientCSVersion == null) );
		logger.debug("is Server CS Version null? " + (serverCSVersion == null) );
		logger.error("Failed to check feature support, disabling feature: " + feature);
		return false;
	}
}
