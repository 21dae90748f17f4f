package telnerex.web.core.blockapplicationservice;

import com.google.gson.Gson;

import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.util.AppSpecificUtil;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class BlockableApplicationsService {
	private static Logger logger = LoggerFactory.getLogger(BlockableApplicationsService.class);
	public static final String IS_PROTECTED = "IS_PROTECTED"; //used for blocking access to core without whitelist match
	public static final String configFileName = "applications.json";
	public static final String PATH_NOT_WHITELISTED_NAME = "PathNotWhitelisted";

	private Map<String, BlockableApplication> blockableMap; //primary key is alias; may contain alternate keys
	private List<BlockableApplication> appsToHide; //these are simply hidden in the UI
	private Integer newInstallationSpThreshold;
	private boolean isOldInstallation;
	private boolean enabled;

	private boolean verbose;
	private boolean errorPageOnBlock; //true prevents redirect to 404 and shows error page
	
	//Returned when a protected path matches no application
	private final BlockableApplication pathNotWhitelisted = new BlockableApplication(PATH_NOT_WHITELISTED_NAME, false, BlockRule.DENY_ALL, false);

	@Inject
	private CVConfig cvConfig;

	@Inject
	private AppSpecificUtil appSpecificUtil;

	private void initErrorPageOnBlock() {
		errorPageOnBlock = false; //set to true to break out of the redirect and show an error page for troubleshooting
		if (cvConfig.showDebugHelp()) {
			errorPageOnBlock = true;
			logger.info("Setting errorPageOnBlock to {} because showDebugHelp is enabled", errorPageOnBlock);
		}
	}
	
	@PostConstruct
	public void init() {
		initErrorPageOnBlock();
		updateSettings();
	}

	public void updateSettings() {
		logger.info("Configuring BlockableApplicationsService");

		setEnabled(cvConfig.isBlockApplicationsEnabled());
		List<BlockableApplication> unusedOverridableApplicationsToHide = new ArrayList<>();
		blockableMap = createBlockableApplicationsMap(unusedOverridableApplicationsToHide);
		appsToHide = unusedOverridableApplicationsToHide;
		determineAndSetOldInstallation();
	}

	private void determineAndSetOldInstallation() {
		if (getNewInstallationSpThreshold() == null) {
			logger.error("New installation SP threshold is not configured. Treating as new installation.");
			setOldInstallation(false);
			return;
		}

		Integer sp = null;
		try {
			sp = getCsInstalledSp();
		} catch (Exception e) {
			logger.error("Failed to determine installed SP due to exception. Assuming new installation.", e);
			setOldInstallation(false);
			return;
		}

		if (sp == null) {
			logger.error("Failed to determine installed SP. Assuming new installation.");
			setOldInstallation(false);
			return;
		}
		
		setOldInstallation(sp < getNewInstallationSpThreshold());
	}

	private Integer getCsInstalledSp() throws Exception {
		return appSpecificUtil.getCsInstalledSp(cvConfig.getBaseUrl());
	}

	/**
	 * Load blockable application settings from configuration, override with those in custom settings and return the map with primary keys of their aliases and additional
	 * entries for each of their alternate aliases.
	 * 
	 * @param unusedOverridableApplicationsToHide reference to the list which will be set
	 * @return map of aliases to blockable applications
	 */
	private Map<String, BlockableApplication> createBlockableApplicationsMap(List<BlockableApplication> unusedOverridableApplicationsToHide) {
		Map<String, BlockableApplication> map = new LinkedHashMap<>();
		BlockableApplicationConfig baconfig = loadBlockableApplicationList();

		if (baconfig != null) {
			setNewInstallationSpThreshold(baconfig.getNewInstallationSpThreshold());
			
			if (baconfig.getApplications() == null) {
				// Allow override to work without defaults
			} else {
				// Populate from default settings
				for (BlockableApplication app : baconfig.getApplications()) {
					map.put(app.getAlias(), app);
					List<String> alts = app.getAlternateAliases();
					if (alts != null && !alts.isEmpty()) {
						for (String alt : alts) {
							map.put(alt, app); //keys are case sensitive
						}
					}
				}
				logger.debug("BlockableApplicationService alias list loaded from json config: {}", map.keySet().toString());
			}
		}
		String overrideConfig = cvConfig.getBlockApplicationsConfig();
		if (overrideConfig != null && !overrideConfig.trim().isEmpty()) {
			overrideBlockableApplicationsMap(overrideConfig, map, unusedOverridableApplicationsToHide);
			logger.debug("BlockableApplicationService alias list after overrides applied: {}", map.keySet().toString());
		}
		return map;
	}

	/**
	 * Return the contents of the applications.json file loaded from the jar as a BlockableApplicationConfig object.
	 *
	 * @return BlockableApplication config instance or null
	 */
	private BlockableApplicationConfig loadBlockableApplicationList() {

		String json = null;
		logger.info("Loading application rules file: {}", configFileName);

		try(InputStream in = BlockableApplicationsService.class.getClassLoader().getResourceAsStream(configFileName)) {

			if (in == null) {
				logger.error("Failed to find application rules file: {}", configFileName);
				return null;
			}

			BufferedReader bin = new BufferedReader(new InputStreamReader(in));
			json = bin.lines().collect(Collectors.joining("\n"));
			bin.close();

		} catch (IOException e) {
			logger.error("Failed to load application rules file: {}", configFileName, e);
			return null;
		}

		BlockableApplicationConfig config = new Gson().fromJson(json, BlockableApplicationConfig.class);
		config.clearComments();
		return config;
	}

	private List<String> extractOverridableList(Map<String, BlockableApplication> map) {
		List<String> unusedOverridableAliases = new ArrayList<>();

		Iterator<Map.Entry<String,BlockableApplication>> iter = map.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry<String, BlockableApplication> entry = iter.next();
			if (entry.getValue().isOverridable()) {
				unusedOverridableAliases.add(entry.getKey());
			}
		}
		return unusedOverridableAliases;
	}

	private BlockRule getBlockRuleFromPrefix(String rawOverrideString) {
		for (BlockRule rule : BlockRule.values()) {
			if (rawOverrideString.charAt(0) == rule.getPrefix()) {
				return rule;
			}
		}
		return null;
	}

	private void updateAppBlockRuleForOverride(BlockableApplication matchedApp, BlockRule blockRule, String rawOverrideString) {
		String appAlias = matchedApp.getAlias();
		if (!matchedApp.isOverridable()) {
			logger.error("BlockableApplication override not permitted: alias=[{}], override=[{}]", appAlias, rawOverrideString);
			// We will not add the default entry to the list to remove, since we already have a match we should not remove!
		} else {
			if (blockRule == matchedApp.getBlockRule()) {
				logger.info("Override for application has no effect: alias=[{}], rule=[{}]", appAlias, blockRule);
			} else {
				logger.info("Overriding block rule for application: alias=[{}], old rule=[{}], new rule=[{}]", appAlias, matchedApp.getBlockRule(), blockRule);
			}
			matchedApp.setBlockRule(blockRule);
			matchedApp.setAlwaysAllowOldInstallations(false);
		}
	}

	/**
	 * Overrides BlockableApplicationsMap with new settings provided
	 *
	 * @param overrideConfig string containing overridden BlockableApplications settings
	 * @param map contains blockable application settings
	 * @param unusedOverridableApplicationsToHide receives the non-overridden applications removed in overwrite mode
	 */
	private void overrideBlockableApplicationsMap(String overrideConfig, Map<String, BlockableApplication> map, List<BlockableApplication> unusedOverridableApplicationsToHide) {

		logger.info("Processing overrides list in {} mode: {}: ", enabled + "", overrideConfig);

		List<String> unusedOverridableAliases = extractOverridableList(map);

		// alternate key to primary alias
		Map<String, String> alternateAliasMap = new HashMap<>();
		for(BlockableApplication app : map.values()) {
			List<String> alternateAliases = app.getAlternateAliases();
			if (alternateAliases != null) {
				for(String alt : alternateAliases) {
					alternateAliasMap.put(alt, app.getAlias());
				}
			}
		}

		Boolean modifyMode = null;
		String[] overrideItems = overrideConfig.trim().split("\\s+");
		int customCount = 0;

		for (String rawOverrideString : overrideItems) {
			if (rawOverrideString == null || rawOverrideString.isEmpty()) continue;

			if (rawOverrideString.toLowerCase().startsWith("mode:")) {
				String mode = rawOverrideString.substring("mode:".length()).toLowerCase();
				if (mode.equals("modify")) {
					modifyMode = true;
					logger.info("Mode set to modify: non-overridden default entries will be retained");
				} else if(mode.equals("overwrite")) {
					modifyMode = false;
					logger.info("Mode set to overwrite: non-overridden default entries will be discarded");
				} else if (mode.equals("quiet")) {
					logger.info("Verbose logging disabled");
					verbose = false;
				} else if (mode.equals("verbose")) {
					logger.info("Verbose logging enabled");
					verbose = true;
				} else if (mode.equals("errorpageonblock")) {
					logger.info("Showing error page on block instead of 404");
					errorPageOnBlock = true;
				} else if (mode.equals("404onblock")) {
					logger.info("Returning 404 on block");
					errorPageOnBlock = false;
				} else {
					logger.error("Ignoring unknown mode setting: {}", mode);
				}
			} else {
				BlockRule blockRule = getBlockRuleFromPrefix(rawOverrideString);
				String appAliasOrRegex;

				if (blockRule != null) {
					appAliasOrRegex = rawOverrideString.substring(1);
				} else {
					blockRule = BlockRule.ALLOW_ALL; // default rule
					appAliasOrRegex = rawOverrideString;
				}

				// Must check for alternate key before looking up existing entry in map
				String mainAlias = alternateAliasMap.get(appAliasOrRegex.toLowerCase());
				if (mainAlias != null) {
					logger.info("Replacing alternate application alias with primary alias: {} -> {}", appAliasOrRegex, mainAlias);
					appAliasOrRegex = mainAlias;
				}

				BlockableApplication matchedApp = map.get(appAliasOrRegex.toLowerCase());

				if (matchedApp == null) {
					// No match exists in the map, treat it as a regex override
					customCount++;
					String customAppAlias = "customRegexEntry" + customCount; // base 1 count
					logger.info("Adding custom block rule: rule=[{}], regex=[{}]", blockRule, appAliasOrRegex);

					BlockableApplication customApp = new BlockableApplication(customAppAlias, true, blockRule, false); //alias=customRegexEntry1
					customApp.setMatchPathRegex(Arrays.asList(appAliasOrRegex));
					map.put(customApp.getAlias(), customApp);
				}  else {
					if (!matchedApp.isOverridable()) {
						logger.error("BlockableApplication override not permitted: alias=[{}], override=[{}]", appAliasOrRegex, rawOverrideString);
						// We will not add the default entry to the list to remove, since we already have a match we should not remove!
					} else {
						updateAppBlockRuleForOverride(matchedApp, blockRule, rawOverrideString);
						unusedOverridableAliases.remove(matchedApp.getAlias()); //do not remove from map
					}
				}
			}
		}

		if (modifyMode == null) {
			modifyMode = true;
			logger.info("Mode defaulting to modify: non-overridden default entries will be used");
		}

		if (!modifyMode) {
			for (String alias : unusedOverridableAliases) {
				logger.info("Removing non-overridden default alias from map: {}", alias);
				BlockableApplication unusedApp = map.remove(alias);

				// Add non-overridden applications to unusedOverridableApplicationsToHide in overwrite mode. They will be hidden in the UI
				if (enabled && unusedApp != null) {
					unusedOverridableApplicationsToHide.add(unusedApp);
				}
			}
		}
	}

	private Collection<BlockableApplication> getBlockableApplications() {
		return blockableMap.values();
	}

	public List<WebConsoleApplications> getAppsThatShouldBeHidden(HttpServletRequest request) {
		if (!enabled || blockableMap == null || request == null) {
			return null;
		}

		List<WebConsoleApplications> blocked = new ArrayList<>();

		for (BlockableApplication app : blockableMap.values()) {
			if (app.getEnumValue() != null && isApplicationBlockedForUser(app, appSpecificUtil.isAdmin(request), true)) {
				blocked.add(app.getEnumValue());
			}
		}

		// Add the apps which have been removed from the override map to be hidden
		if (appsToHide != null && !appsToHide.isEmpty()) {
			for(BlockableApplication app : appsToHide) {
				if (app.getEnumValue() != null) {
					blocked.add(app.getEnumValue());
				}
			}
		}

		return blocked;
	}
	
	/**
	 * Check if a particular application will be blocked with respect to removing menu items
	 * 
	 * @param alias the application's alias, or one of its alternate aliases
	 * @param request HTTP servlet request
	 * @return true if any part of the application should be blocked on the next request. Always return false if no blocks apply.
	 */
	public boolean isApplicationHiddenForUser(String alias, HttpServletRequest request) {
		return isApplicationBlockedForUser(alias, request, true);
	}
	
	/**
	 * Check if a particular application will be blocked with respect to being inaccessible via URL change
	 * 
	 * @param alias the application's alias, or one of its alternate aliases
	 * @param request HTTP servlet request
	 * @return true if any part of the application should be blocked on the next request. Always return false if no blocks apply.
	 */
	public boolean isApplicationInaccessibleForUser(String alias, HttpServletRequest request) {
		return isApplicationBlockedForUser(alias, request, false);
	}

	private boolean isApplicationBlockedForUser(String alias, HttpServletRequest request, boolean allowWhenRedirectUrlSet) {
		if (!enabled || alias == null || blockableMap == null) {
			return false;
		}
		BlockableApplication app = blockableMap.get(alias);
		if (app != null) {
			return isApplicationBlockedForUser(app, appSpecificUtil.isAdmin(request), allowWhenRedirectUrlSet);
		}
		if (enabled && !appsToHide.isEmpty()) {
			for(BlockableApplication hiddenApp : appsToHide) {
				if (alias.equals(hiddenApp.getAlias())) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isApplicationBlockedForUser(BlockableApplication app, boolean isAdmin, boolean allowWhenRedirectUrlSet) {
		if (app.isAlwaysAllowOldInstallations() && isOldInstallation) return false;
		
		//if redirect URL is set, application is not determined to be blocked, unless hideWhenRedirectUrlSet is true
		if (allowWhenRedirectUrlSet && app.getRedirectUrl() != null && !app.isHideWhenRedirectUrlSet()) return false;
		
		switch (app.getBlockRule()) { //for blocked application calculation, allow only if explicitly set
			case ALLOW_ALL:
				return false;
			case ALLOW_ADMINS:
				return !isAdmin;
			default:
				return true;
		}
	}

	private boolean isApplicationMatch(BlockableApplication app, String servletPath) {
		boolean tracing = logger.isTraceEnabled();
		if (servletPath == null) return false;
		
		if (app.getMatchPathStartsWith() != null) {
			for(String s : app.getMatchPathStartsWith()) {
				if (app.isCaseSensitive()) {
					if (servletPath.startsWith(s)) {
						if (tracing) logger.trace("Application match found (case sensitive startsWith): alias=[{}], servletPath=[{}], startsWith=[{}]", app.getAlias(), servletPath, s);
						return true;
					}
				} else {
					if (servletPath.toLowerCase().startsWith(s.toLowerCase())) {
						if (tracing) logger.trace("Application match found (case insensitive startsWith): alias=[{}], servletPath=[{}], startsWith=[{}]", app.getAlias(), servletPath, s);
						return true;
					}
				}
			}
		}
		
		Pattern regexPattern = app.getRegexPattern();
		if (regexPattern != null && regexPattern.matcher(servletPath).matches()) {
			if (tracing) logger.trace("Application match found (regex): alias=[{}], servletPath=[{}]", app.getAlias(), servletPath);
			return true;
		}
		
		if (tracing && verbose) logger.trace("No application match found: alias=[{}], servletPath=[{}]", app.getAlias(), servletPath);
		return false;
	}

	/**
	 * A path that matches no application is still allowed if the IS_PROTECTED attribute is explicitly false,
	 * or if the request is an Ajax request.
	 * 
	 * @param request HTTP servlet request
	 * @return true if the request may pass without a whitelist match
	 */
	private boolean allowEvenIfNotWhitelisted(HttpServletRequest request) {
		return Boolean.FALSE.equals(request.getAttribute(IS_PROTECTED)) ||
				CVCoreUtil.isAjaxRequest(request);
	}
	
	/**
	 * Determines if an application should be blocked for the specified path of the request, taking into account the
	 * blockRule and isAdmin status of the user, and whether the path is whitelisted.
	 * 
	 * @param request HTTP servlet request
	 * @param servletPath to be matched against patterns in our list
	 * @return the blocking application, the non-whitelisted placeholder, or null if the path is allowed
	 */
	public BlockableApplication isPathBlockedForUser(HttpServletRequest request, String servletPath) {
		Collection<BlockableApplication> apps = getBlockableApplications();
		if (!enabled || apps == null) {
			return null;
		}
		
		BlockableApplication blockedBy = null;
		for (BlockableApplication app : apps) {
			if (isApplicationMatch(app, servletPath)) {
				// if blocked, record, but keep processing in case another matches and allows
				boolean blocked = isApplicationBlockedForUser(app, appSpecificUtil.isAdmin(request), false);
				if (blocked) {
					if (blockedBy == null) {
						blockedBy = app;
					}
				} else {
					// It's enough to allow if any match is not blocked, ignoring other matches
					if (logger.isDebugEnabled()) {
						logger.debug("Allowing path for application \"{}\": {}", app.getAlias(), servletPath);
					}
					return null;
				}
			}
		}
		
		// if blocked by matching app patterns, return the first matching blockable application we found
		if (blockedBy != null) {
			if (logger.isDebugEnabled()) {
				logger.debug("Blocking path for application \"{}\": {}", blockedBy.getAlias(), servletPath);
			}
			return blockedBy;
		}
		
		// no application matched: allow only if PROTECTED is explicitly false or it is an ajax request
		if (!allowEvenIfNotWhitelisted(request)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Blocking non-whitelisted path: {}", servletPath);
			}
			return pathNotWhitelisted;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Allowing core but non-whitelisted path: {}", servletPath);
		}
		return null; //no match found, default to allowing access
	}

	public boolean isOldInstallation() {
		return isOldInstallation;
	}

	public void setOldInstallation(boolean isOldInstallation) {
		this.isOldInstallation = isOldInstallation;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getNewInstallationSpThreshold() {
		return newInstallationSpThreshold;
	}

	public void setNewInstallationSpThreshold(Integer newInstallationSpThreshold) {
		this.newInstallationSpThreshold = newInstallationSpThreshold;
	}

	public boolean isErrorPageOnBlock() {
		return errorPageOnBlock;
	}
}
