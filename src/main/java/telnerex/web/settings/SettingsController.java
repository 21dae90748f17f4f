/*
 * Exposes the administration settings screens as HTTP endpoints: each handler is mapped to a .do
 * URL and an HTTP verb, turns request parameters or JSON bodies into message objects, and hands
 * them to SettingsService or a utility class. Most handlers pass data straight through. The ones
 * that do more build credential objects from plain user accounts, fill in fixed values such as a
 * daily backup frequency, or choose a cached theme before forwarding to a JSP. Per-session state
 * lives in CVSessionContext and LoginContext, which the cache and linking handlers clear and
 * refresh in a fixed order.
 */
package telnerex.web.settings;

import telnerex.msgs.web.Api.DRBackupProperties;
import telnerex.msgs.web.Api.GetDRBackupPropertiesResp;
import telnerex.msgs.web.App.AdvanceKeyInfo;
import telnerex.msgs.web.App.EncryptionAlgorithm;
import telnerex.msgs.web.App.GetAdditionalSettingsResponse;
import telnerex.msgs.web.App.GetRelaySamlTokenResp;
import telnerex.msgs.web.App.GetSNMPV3ConfigResp;
import telnerex.msgs.web.App.PrivacyAlgorithm;
import telnerex.msgs.web.App.SetSNMPV3ConfigReq;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.Common.UserAccount;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.EVGui.ArchPipeLineInfo;
import telnerex.msgs.web.EVGui.ClientSummary;
import telnerex.msgs.web.EVGui.CommCellSurveyConfiguration;
import telnerex.msgs.web.EVGui.GetProxyClientResp;
import telnerex.msgs.web.EVGui.GetRegistrationInfoResp;
import telnerex.msgs.web.EVGui.ProxyClientConfiguration;
import telnerex.msgs.web.EVGui.RegistrationInformation;
import telnerex.msgs.web.Security.Category;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.CommcellDRBackupReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.mdc.MDC;
import telnerex.web.login.SSOLoginUtils;
import telnerex.web.settings.model.ArchPipeLineInfoVO;
import telnerex.web.settings.model.CategoryPermissionsTreeNode;
import telnerex.web.settings.model.CountryInfo;
import telnerex.web.settings.model.EmailSettings;
import telnerex.web.settings.model.LicenseAndRegistrationVO;
import telnerex.web.settings.model.Settings;
import telnerex.web.settings.model.Theme;
import telnerex.web.settings.utils.AdditionalSettingsUtil;
import telnerex.web.settings.utils.DataInterfacePairsUtil;
import telnerex.web.settings.utils.OwnerPermissionsUtil;
import telnerex.web.users.CompanySettingsService;
import telnerex.web.users.OrganizationService;
import telnerex.web.users.UserService;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.Part;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every public method is declared as an endpoint through RequestHandlerMethod; those also marked
 * RespBody return a value meant as the response body, some of them as plain text.
 */
@MultiRequestHandler
public class SettingsController {

	@Inject
	private SettingsService settingsService;

	@Inject
	private CompanySettingsService companySettingsService;

	@Inject
	private OrganizationService orgService;

	@Inject
	private LoginContext loginContext;

	@Inject
	private CVConfig cvConfig;

	@Inject
	private UserService userService;

	@Inject
	private UtilService utilService;
	
	/**
	 * Holds the cached theme and the two caches that clearCache and refreshPostMirageLinking
	 * empty; the theme handler reads it both before and after the service call.
	 */
	@Inject
	private CVSessionContext cvSessionContext;

	/**
	 * Source of the key lists for additionalSettings, entitySettings and addedEntitySettings.
	 */
	@Inject
	private AdditionalSettingsUtil additionalSettingsUtil;

	@Inject
	CVAppContext appContext;
	
	@Inject
	LoginContext loginContextImpl;

	/**
	 * Used only to record that the caches were cleared.
	 */
	private static Logger logger = LoggerFactory.getLogger(SettingsController.class);

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "emailSettings.do")
	@RespBody
	public Settings getSettings() {
		return settingsService.getSettings();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "emailSettings.do")
	public void setSettings(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) EmailSettings emailSettings) {
		settingsService.setEmailSettings(emailSettings);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "drBackSettings.do")
	@RespBody
	public GetDRBackupPropertiesResp getDRBackupSettings() {
		return settingsService.getDBBackupSettings();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "drBackSettings.do")
	@RespBody
	public void setDRBackupSettings(
			@ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) DRBackupProperties drBackupInfo,
			@ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) UserAccount cloudUserPassword,
			@ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) UserAccount userInfo,
			@ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) Pattern patternInfo) {
		// Stays null when neither DRBackupProperties nor a pattern is sent, and that null is what
		// reaches the service.
		DRBackupProperties drBackup = null;
		if (drBackupInfo != null) {
			drBackup = drBackupInfo;
			UserPassword user = null;
			// The account is converted even when the account flag is off; it is attached only by
			// the check below. The password string becomes the byte array used for both the
			// password and its confirmation.
			if (userInfo != null) {
				user = new UserPassword().setUserName(userInfo.getUserName())
						.setPassword(userInfo.getPassword().getBytes())
						.setConfirmPassword(userInfo.getPassword().getBytes());
			}
			// Comparing against Boolean.TRUE treats a null flag the same as false, so the
			// credentials are left unset. If the flag is true but no userInfo was sent,
			// setUserPassword receives null.
			if (drBackupInfo.getIsUserAccountEnabled(false) != null
					&& drBackupInfo.getIsUserAccountEnabled(false).equals(Boolean.TRUE)) {
				drBackup.setUserPassword(user);
			}
			// Cloud credentials follow the same rule: attached only when the upload flag is
			// exactly TRUE, and set to null when the flag is on but no cloudUserPassword was
			// posted.
			if (drBackupInfo.getUploadBackupMetadataToCloud(false) != null
					&& drBackupInfo.getUploadBackupMetadataToCloud(false).equals(Boolean.TRUE)) {
				UserPassword cloud = null;
				if (cloudUserPassword != null) {
					cloud = new UserPassword().setUserName(cloudUserPassword.getUserName())
							.setPassword(cloudUserPassword.getPassword().getBytes())
							.setConfirmPassword(cloudUserPassword.getPassword().getBytes());
				}
				drBackup.setCloudCredentials(cloud);
			}
		}
		// A schedule can be posted on its own; a new DRBackupProperties is then created to carry
		// it, with no credentials set.
		if (patternInfo != null) {
			if (drBackup == null) {
				drBackup = new DRBackupProperties();
			}
			// The posted frequency is always replaced, so a pattern sent with any other frequency
			// type is stored as Daily.
			patternInfo.setFreq_type(FreqType.Daily);
			drBackup.setPattern(patternInfo);
		}
		settingsService.setDRBackupSettings(drBackup);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "disasterDRbackup.do")
	@RespBody
	public CreateTaskResp getDisasterDRBackup(@ReqParam String DRBackup, @ReqParam Boolean compression) {
		// The backup level comes from an exact, case-sensitive match: "FULL" gives
		// BackupLevel.FULL, while "full" or any other value gives DIFFERENTIAL. The job type is
		// always IMMEDIATE.
		CommcellDRBackupReq drBackupOtion = new CommcellDRBackupReq().setIsCompressionEnabled(compression)
				.setBackupType(DRBackup.equals("FULL") ? BackupLevel.FULL : BackupLevel.DIFFERENTIAL)
				.setJobType(TaskType.IMMEDIATE);
		return settingsService.getDisasterDRBackup(drBackupOtion);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "proxySettings.do")
	@RespBody
	public GetProxyClientResp getProxySettings() {
		return settingsService.getProxySettings();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "proxySettings.do")
	public String setProxySettings(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ProxyClientConfiguration proxyInfo,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) UserAccount userInfo) {
		// Credentials are built only when proxy authentication is on. Otherwise userInfo is
		// ignored and whatever credentials proxyInfo already holds are kept.
		if (proxyInfo.getUseProxyAuthentication()) {
			UserPassword users = new UserPassword().setUserName(userInfo.getUserName())
					.setPassword(userInfo.getPassword().getBytes()).setConfirmPassword(userInfo.getPassword().getBytes());
			proxyInfo.setProxyCredentials(users);
		}
		return settingsService.setProxySettings(proxyInfo);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "registerWithCloud.do")
	public void registerWithCloud(@ReqParam String email, @ReqParam String password,
			@ReqParam(required = false) String activationCode) {
		settingsService.registerWithCloud(email, password, activationCode);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "registerWithCloud.do")
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getCloudRegistrationSettings() {
		// Only the registration email address is returned, as plain text. The rest of the
		// registration information stays on the server.
		GetRegistrationInfoResp cloudSettings = settingsService.getCloudSettings();
		return cloudSettings.getRegistrationInformation().getEmailAddress();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getLicenseInfo.do")
	@RespBody
	public LicenseAndRegistrationVO getLicenseAndRegistration() {
		// The true argument is passed to getLicenseInfo on every call; this endpoint takes no
		// parameters to change it.
		LicenseAndRegistrationVO licenseInfo = settingsService.getLicenseInfo(true);
		return licenseInfo;
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "updateLicense.do")
	@RespBody
	public int updateLicense(HttpServletRequest request, HttpServletResponse response) {

		// The license file is read from the multipart part named "file".
		Part file = null;
		try {
			file = request.getPart("file");
		} catch (IOException | ServletException e) {
			// A failure to read the part is turned into a ServerException carrying a message
			// localized for the request's locale from the localization.settings bundle.
			throw new ServerException(1,
					CVCoreUtil.getLocalizedStringForBundle("error.getLicenseFileError", "localization.settings",
							request.getLocale()),
					true);
		}
		return settingsService.updateLicense(file, request.getLocale());
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.PUT, url = "setMetallicEula.do")
	@RespBody
	public int setMetallicEula(HttpServletRequest request, HttpServletResponse response) {
		return settingsService.setMetallicEula(request.getLocale());
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "customTheme.do")
	@RespBody
	public void getTheme(HttpServletRequest request, HttpServletResponse response,
			@ReqParam(required = false) String companyId) throws ServletException, IOException {
		Theme theme = new Theme();
		// A blank or missing companyId is replaced by "0". That value is put into the MDC under
		// companyId only while the theme is being resolved.
		final String providerId = StringUtils.isNotBlank(companyId) ? companyId : "0";
		MDC.put("companyId", providerId);
		// The theme stored in the session is reused unless refreshTheme is "true" in any letter
		// case or logoutPage is exactly "true". For example, refreshTheme=TRUE forces a reload,
		// but logoutPage=TRUE still reuses the session theme.
		if (cvSessionContext.getTheme() != null && !StringUtils.equalsIgnoreCase(request.getParameter("refreshTheme"), "true")
				&& (request.getParameter("logoutPage") == null || !request.getParameter("logoutPage").equals("true"))) {
			theme = cvSessionContext.getTheme();
		} else {
			theme = settingsService.getTheme(request);
		}
		// Removed before forwarding, so the key covers only the theme lookup.
		MDC.remove("companyId");
		request.setAttribute("theme", theme);
		// Runs before isLightMode is read, so the isLight attribute reflects the session theme
		// data as just initialized.
		settingsService.initializeSessionThemeData();
		request.setAttribute("isLight", cvSessionContext.isLightMode());
		// The no-cache headers ensure the forwarded theme page is not served from a browser cache
		// after a theme change.
		response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
		response.setHeader("Pragma", "no-cache");
		request.getRequestDispatcher("/common/theme.jsp").forward(request, response);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "isCommCellRegistered.do")
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public Integer isCommCellRegistered() {
		Integer registrationAndLinkingStatus = settingsService.getCommcellRegistrationStatus();
		return registrationAndLinkingStatus;
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "registerAndLinkCommCell.do")
	@RespBody
	public GenericResp registerAndLinkCommcell(@ReqParam String registrationInfo) {
		// The registration arrives as a JSON string parameter, not as a request body object, and
		// is parsed here before being passed on.
		RegistrationInformation registrationInformation = (RegistrationInformation) CVCoreUtil
				.getRespObjectFromJson(RegistrationInformation.class, registrationInfo);
		return settingsService.registerAndLinkCommcell(registrationInformation);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getOemId.do")
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public Integer getOemId() {
		Integer oemId = settingsService.getOemId();
		return oemId;
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getCountries.do")
	@RespBody
	public List<CountryInfo> getCountries() {
		return settingsService.getCountries();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getSNMPv3Configuration.do")
	@RespBody
	public GetSNMPV3ConfigResp getSNMPv3Configuration() {
		return settingsService.getSNMPv3Configuration();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "updateSNMPv3Configuration.do")
	@RespBody
	public void updateSNMPv3Configuration(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SetSNMPV3ConfigReq request) {
		settingsService.updateSNMPv3Configuration(request);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getPrivacyAlgorithms.do")
	@RespBody
	public List<String> getPrivacyAlgorithms() {
		List<String> algorithms = new ArrayList<String>();
		// The names follow the declaration order of the enum constants, so adding a constant
		// changes the list with no other edit.
		for (PrivacyAlgorithm pAlgorithm : PrivacyAlgorithm.values()) {
			algorithms.add(pAlgorithm.toString());
		}
		return algorithms;
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getEncryptionAlgorithms.do")
	@RespBody
	public List<String> getEncryptionAlgorithms() {
		List<String> algorithms = new ArrayList<String>();
		for (EncryptionAlgorithm eAlgorithm : EncryptionAlgorithm.values()) {
			algorithms.add(eAlgorithm.toString());
		}
		return algorithms;
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getCommcellSurveyConfiguration.do")
	@RespBody
	public CommCellSurveyConfiguration getCommcellSurveyConfiguration(
			@ReqParam(required = false, defaultVal = "false") Boolean isPrivateCloud) {
		// The Boolean is passed on as the text "true" or "false"; it defaults to false when the
		// parameter is absent.
		return settingsService.getCommcellSurveyConfiguration(isPrivateCloud.toString());
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "updateCommcellSurveyConfiguration.do")
	@RespBody
	public GenericResp updateCommcellSurveyConfiguration(@ReqParam String commcellSurveyConfiguration,
			@ReqParam boolean isPrivateCloud,
			@ReqParam(required = false, defaultVal = "false") boolean isLocalMetrics) {
		// The survey configuration arrives as a JSON string and is parsed here. Both cloud flags
		// are passed through unchanged.
		CommCellSurveyConfiguration configuration = (CommCellSurveyConfiguration) CVCoreUtil
				.getRespObjectFromJson(CommCellSurveyConfiguration.class, commcellSurveyConfiguration);
		return settingsService.updateCommcellSurveyConfiguration(configuration, isPrivateCloud, isLocalMetrics);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getOwnerPermissions.do")
	@RespBody
	public List<GenericEntity> getOwnerPermissions() {
		List<GenericEntity> formattedOwnerPermissions = settingsService.getOwnerPermissions();
		// The service's entity list is flattened so that categories and permissions appear in one
		// list.
		return OwnerPermissionsUtil.formatCategoriesAndPermissionsAsASingleList(formattedOwnerPermissions);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getOwnerPermissionsTree.do")
	@RespBody
	public ArrayList<CategoryPermissionsTreeNode> getCategoryPermissionsTree() {

		// All role categories are fetched first. The tree is then built from them, with the
		// currently granted owner permissions used to mark the selected nodes.
		List<Category> categories = userService.getRoleCategories();

		List<GenericEntity> selectedPermissions = settingsService.getOwnerPermissions();

		return OwnerPermissionsUtil.createCategoryPermissionsTree(categories, selectedPermissions);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "updateOwnerPermissions.do")
	@RespBody
	public void updateOwnerPermissions(@ReqParam String categoriesPermissionList) {
		// The parameter must hold a JSON array, which is parsed into GenericEntity[] before the
		// service call.
		GenericEntity[] categoryPermissions = (GenericEntity[]) CVCoreUtil.getRespObjectFromJson(GenericEntity[].class,
				categoriesPermissionList);
		settingsService.updateOwnerPermissions(categoryPermissions);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getInternetGatewayClients.do")
	@RespBody
	public List<ClientSummary> getInternetGatewayClients() {
		return settingsService.getInternetGatewayClients();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getDataInterfacePairsForClients.do")
	@RespBody
	public List<ArchPipeLineInfo> getDataInterfacePairsForClients(@ReqParam Integer sourceClientOrClientGroupId,
			@ReqParam Integer destClientOrClientGroupId,
			@ReqParam(required = false, defaultVal = "false") Boolean isSourceClientGroup,
			@ReqParam(required = false, defaultVal = "false") Boolean isDestClientGroup) {
		return settingsService.getDataInterfacePairs(sourceClientOrClientGroupId, destClientOrClientGroupId,
				isSourceClientGroup, isDestClientGroup);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getInterfacesForClient.do")
	@RespBody
	public List<String> getInterfacesForClient(@ReqParam Integer clientId) {
		return settingsService.getInterfacesForClient(clientId);
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getDataInterfacePairsForAllClients.do")
	@RespBody
	public List<ArchPipeLineInfoVO> getDataInterfacePairsForAllClients() {

		// The raw pipeline records from the service are reshaped into ArchPipeLineInfoVO objects
		// for display.
		return DataInterfacePairsUtil.formatDataInterfacePairs(settingsService.getAllDataInterfacePairs(0));
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "updateDataInterfacePairs.do")
	@RespBody
	public void updateDataInterfacePairs(@ReqParam String pipeLineInfoList, @ReqParam String operationType) {
		// The pairs arrive as a JSON array string. They are reshaped for client groups before
		// being saved.
		ArchPipeLineInfo[] pipelineInfo = (ArchPipeLineInfo[]) CVCoreUtil
				.getRespObjectFromJson(ArchPipeLineInfo[].class, pipeLineInfoList);

		// OperationType.valueOf requires the exact constant name; any other text throws
		// IllegalArgumentException before anything is saved.
		settingsService.updateDataInterfacePairs(
				DataInterfacePairsUtil.formatDataInterfacePairsForClientGroups(pipelineInfo),
				OperationType.valueOf(operationType));
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "testEmailSettings.do")
	public void testEmailSettings(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) EmailSettings emailSettings) {
		settingsService.testEmailSettings(emailSettings);
	}

	/**
	 * All three filters are optional and are passed to the service as null when absent.
	 */
	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getEntityCapabilities.do")
	@RespBody
	public List<PermissionEntity> getEntityCapabilities(@ReqParam(required = false) Integer entityId,
			@ReqParam(required = false) String entityType,
			@ReqParam(required = false) Boolean includeNotMappedPermissions) {
		return settingsService.getEntityCapabilities(entityId, entityType, includeNotMappedPermissions);
	}

	/**
	 * URL for clearing Caches
	 */
	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "clearCache.do")
	@RespBody
	public void clearCache() {
		// Both the in-process cache and the Redis cache are emptied, in that order.
		cvSessionContext.clearCVCache();
		cvSessionContext.clearRedisCache();
		logger.debug("Cache cleared");
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "refreshPostMirageLinking.do")
	@RespBody
	public void refreshPostMirageLinking() {
		// The caches are emptied before the login mappings are refreshed.
		cvSessionContext.clearCVCache();
		cvSessionContext.clearRedisCache();
		logger.debug("Cache cleared");
		loginContext.refreshUserMappings();
		loginContext.refreshAvailableCompanies();
		// The provider id must be read after refreshUserMappings. It is then used both to refresh
		// the provider and as the logged-in user's company id.
		int providerId = loginContext.getUserMappings().getProviderId();
		loginContext.refreshProviderId(providerId);
		loginContext.setLoggedInUserCompanyId(providerId);

	}

	@RequestHandlerMethod(url = "getOperatorCompanies.do", requestMethod = RequestMethod.GET)
	@RespBody
	public String getOperatorCompanies() {
		// User mappings are refreshed first only when the multi-CommCell reseller mode is on;
		// otherwise the provider list is built from the mappings already held.
		if (cvConfig.isMultiCommcellResellerEnabled()) {
			loginContext.refreshUserMappings();
		}

		return loginContext.getProviderList();
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "skipInitialSetup.do")
	public String skipInitialSetup() {
		// Stores the global parameter skipInitialSetup as "true" and returns the string result of
		// setGlobalParam.
		return utilService.setGlobalParam("skipInitialSetup", "true");
	}

	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "additionalSettings.do")
	@RespBody
	public List<AdvanceKeyInfo> additionalSettings(@ReqParam(required = false, defaultVal = "false") Boolean refresh) {
		if (additionalSettingsUtil.isAdditionalSettingsSaved() && !refresh) {
			return additionalSettingsUtil.getAllKeys();
		}

		return additionalSettingsUtil.getAllKeys();
	}
	
	@RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "entitySettings.do")
	@RespBody
	public List<AdvanceKeyInfo> entitySettings(@ReqParam(required = false, defaultVal = "false") Boolean refresh) {
		if (additionalSettingsUtil.isAdditionalSettingsSaved() && !refresh) {
			return additionalSettingsUtil.getAllEntityKeys();
		}

		return additionalSettingsUtil.getAllEntityKeys();
	}

        @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "addedEntitySettings.do")
        @RespBody
        public GetAdditionalSettingsResponse addedEntitySettings() {
                return additionalSettingsUtil.getAddedEntitySettings();
        }
	
	/**
	 * The URL name differs from the method name. The session, the cloud service URL and the
	 * session index are passed to SSOLoginUtils, which produces the returned string. sendStatus is
	 * a string that defaults to "false".
	 */
	@RequestHandlerMethod(url = "saveSessionIndexAndCloudServiceUrl.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String validateAndLogoutAsRequestedByRemoteServer(HttpSession session,
			@ReqParam(required = true) String cloudServiceUrl, @ReqParam(required = true) String sessionIndex,
			@ReqParam(required = false, defaultVal = "false") String sendStatus) {
		return SSOLoginUtils.validateAndLogoutAsRequestedByRemoteServer(session, cloudServiceUrl, sessionIndex, sendStatus);
	}
	/**
	 * ServerUtil is fetched through CVCoreUtil.lookup rather than injected, and its multi-CommCell
	 * information is initialized again on each POST.
	 */
	@RequestHandlerMethod(url = "synchronizeDynamicApps.do", requestMethod = RequestMethod.POST)
	public void synchronizeDynamicApps() {
		((ServerUtil)CVCoreUtil.lookup(ServerUtil.class)).initializeMultiCommCellInfo();
	}

	/**
	 * featureType is passed to the service as a string and defaults to "0" when absent.
	 */
	@RequestHandlerMethod(url = "getLoggedInUserTokenWithoutOperatorRole.do", requestMethod = RequestMethod.GET)
	@RespBody
	public CheckCredentialResp getLoggedInUserTokenWithoutOperatorRole(
			@ReqParam(required = false, defaultVal = "0") String featureType) {
		return settingsService.getLoggedInUserTokenWithoutOperatorRole(featureType);
	}

	@RequestHandlerMethod(url = "getRelayTokenWithoutOperatorRole.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetRelaySamlTokenResp getRelayTokenWithoutOperatorRole() {
		return settingsService.getRelayTokenWithoutOperatorRole();
	}
}
