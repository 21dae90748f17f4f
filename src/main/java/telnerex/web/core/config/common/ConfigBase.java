/*
 * Gathers configuration properties from several sources, converts each to a typed value and keeps
 * the results per property in propertyToValueMap. readConfigValues runs the sources in a fixed
 * order into one raw key map: context resources, the registry, advanced settings, global params,
 * then the properties file. A later source overwrites an earlier one for the same key, so file
 * entries beat registry entries. On a reread it compares the new values with a snapshot of the old
 * map, then logs the changes and notifies change listeners. Runtime overrides live in the same map
 * and survive rereads. Subclasses supply logging, logger setup, the base URL and the QinetixVM
 * path, and may supply the global-param and advanced-setting reads.
 */
package telnerex.web.core.config.common;

import telnerex.cte.registry.CvRegistry;
import telnerex.cte.registry.Registry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Base class intended for generating and retrieving configuration values.
 *
 */
public abstract class ConfigBase {

	/**
	 * Log levels
	 */
	protected enum CvLogLevel {
		/**
		 * Numeric levels are not contiguous (3, 6, 7 and 9 are unused), and getLogLevel(Integer)
		 * maps those gaps upward into ranges rather than requiring exact matches.
		 */
		OFF(0),
		ERROR(1),
		WARN(2),
		INFO(4),
		DEBUG(5),
		TRACE(8),
		ALL(10);
		
		/**
		 * Exposed through getNumericLevel; nothing in this class compares levels by this number,
		 * since isLogEnabled receives the enum itself.
		 */
		int numericLevel;
		
		CvLogLevel(int numericLevel) {
			this.numericLevel = numericLevel;
		}
		
		public int getNumericLevel() {
			return this.numericLevel;
		}
	}
	
	/**
	 * Wrapper class containing logging methods used locally by the configuration support framework, so that log methods do not need to
	 * be static in ConfigBase.
	 */
	class BaseLogger {

		/**
		 * Each method forwards to the abstract log or isLogEnabled of the enclosing instance with
		 * a fixed level, so the subclass alone decides where output goes; plain messages pass a
		 * null exception.
		 */
		boolean isTraceEnabled() {
			return isLogEnabled(CvLogLevel.TRACE);
		}
	
		void trace(String message) {
			log(CvLogLevel.TRACE, message, null);
		}
		
		boolean isDebugEnabled() {
			return isLogEnabled(CvLogLevel.DEBUG);
		}
		
		void debug(String message) {
			log(CvLogLevel.DEBUG, message, null);
		}

		void debug(String message, Exception e) {
			log(CvLogLevel.DEBUG, message, e);
		}
		
		boolean isInfoEnabled() {
			return isLogEnabled(CvLogLevel.INFO);
		}
		
		void info(String message) {
			log(CvLogLevel.INFO, message, null);
		}
		
		void warn(String message) {
			log(CvLogLevel.WARN, message, null);
		}
		
		void error(String message) {
			log(CvLogLevel.ERROR, message, null);
		}

		void error(String message, Exception e) {
			log(CvLogLevel.ERROR, message, e);
		}
	}
	
	/**
	 * One wrapper per ConfigBase object; BaseLogger is a non-static inner class, so its calls
	 * reach this object's overridden log and isLogEnabled.
	 */
	private BaseLogger logger = new BaseLogger();
	
	/**
	 * Fallback for getLogLevel(String) when the name is null or matches no enum constant.
	 */
	protected static final CvLogLevel DEFAULT_LOG_LEVEL = CvLogLevel.INFO;

	static final String NULL_VALUE = "NullValue";

	/**
	 * Used three ways: as the system property name, as the "instance=" prefix stripped from
	 * instance files, and as the property key whose default value supplies the instance.
	 */
	public static final String KEY_INSTANCE = "instance";
	public static final String DEFAULT_INSTANCE = "Instance001";

	// These constants should not be overridden.
	public static final String INSTANCE_PROPERTIES_FILENAME = "instance.properties";
	public static final String BASE_INSTANCE_FILENAME = "QinetixVM";
	
	/**
	 * Shared across all ConfigBase objects; each new object takes the current value as its
	 * instanceNum, so the first object created is #0, the next #1.
	 */
	private static int instanceCounter = 0;
	
	/**
	 * Appears only in the trace line that precedes a change listing, so log output can be tied to
	 * a specific config object.
	 */
	private int instanceNum = instanceCounter++;
	/**
	 * Incremented on every readConfigValues call; a value above 1 marks a reread, which suppresses
	 * first-read logging and switches listing to changes only.
	 */
	private int configReadCount = 0;
	/**
	 * Once true, later reads fetch only autoUpdate global params; the error flag beside it makes
	 * repeated global-param failures log just once until a read succeeds.
	 */
	private boolean globalParamsHaveBeenRead = false;
	private boolean isGlobalParamErrorState = false;
    /**
     * Context resources are probed only once per object; the result is cached in
     * contextResourcesExist and steers every later read.
     */
    private boolean contextResourcesHaveBeenRead = false;
    private boolean contextResourcesExist = false;
	/**
	 * Same first-read and log-once-on-error bookkeeping as the global param flags, applied to
	 * advanced settings.
	 */
	private boolean advSettingsHaveBeenRead = false;
	private boolean isAdvSettingsErrorState = false;
	
	/**
	 * Number of backups written for a logger when getDefaultLogFileBackupsForLogger returns null.
	 */
	private static final int DEFAULT_DEFAULTLOGFILEBACKUPS = 100;
	/**
	 * Makes writeDefaultLogFileBackupsValues run once per object unless the caller forces it.
	 */
	private boolean defaultLogFileBackupsWritten = false;
	
	protected static final String INDENT = "    ";
	
	/**
	 * A HashSet, so adding the same listener twice registers it once and notification order is
	 * unspecified.
	 */
	private Set<ConfigChangeListener> changeListeners = new HashSet<ConfigChangeListener>();

	/**
	 * Cached result of getRegistryInstance; getInstance reuses it unless the caller asks for a
	 * fresh lookup.
	 */
	private String registryInstance = null;
	
	/**
	 * Null until the first parse, which is what isConfigParsed tests; the map object itself also
	 * serves as the lock for all reads and writes of values.
	 */
	protected HashMap<ConfigProperty, ConfigPropertyValue> propertyToValueMap;
	
	private ConfigPropertySet propertySet;

	/**
	 * Maps logger ids to a time in epoch seconds; this class only reads it, and any logger whose
	 * time has passed is reconfigured after each config read.
	 */
	protected Map<String, Long> loggerDebugUntilMap = new HashMap<String, Long>();
	
	protected abstract void log(CvLogLevel level, String message, Exception e);
	
	protected abstract boolean isLogEnabled(CvLogLevel level);
	
	/**
	 * Matches the enum name case-insensitively, so "debug" gives DEBUG; null or an unknown name
	 * such as "verbose" throws inside valueOf and falls back to INFO.
	 */
	public static CvLogLevel getLogLevel(String logLevel) {
		try {
			return CvLogLevel.valueOf(logLevel.toUpperCase());
		}
		catch (Exception e) {
			return DEFAULT_LOG_LEVEL;
		}
	}

	/**
	 * Ranges: null or below 1 gives OFF, 1 ERROR, 2 WARN, 3–4 INFO, 5–7 DEBUG, 8–9 TRACE, and 10
	 * or more ALL. For example, 6 passes the <=4 test as false and the <=7 test as true, so it
	 * yields DEBUG.
	 */
	public static CvLogLevel getLogLevel(Integer logLevel) {
		if (logLevel == null || logLevel.intValue() < 1) {
			return CvLogLevel.OFF;
		}
		if (Integer.valueOf(logLevel).intValue() <= 1) {
			return CvLogLevel.ERROR;
		}
		if (Integer.valueOf(logLevel).intValue() <= 2) {
			return CvLogLevel.WARN;
		}
		if (Integer.valueOf(logLevel).intValue() <= 4) {
			return CvLogLevel.INFO;
		}
		if (Integer.valueOf(logLevel).intValue() <= 7) {
			return CvLogLevel.DEBUG;
		}
		if (Integer.valueOf(logLevel).intValue() <= 9) {
			return CvLogLevel.TRACE;
		}
		return CvLogLevel.ALL;
	}
	
	/**
	 * Must run before any read, override or lookup, because every one of those dereferences
	 * propertySet; close is called on the set before it is used here.
	 */
	public void initialize(ConfigPropertySet propertySet) {
		this.propertySet = propertySet;
		propertySet.close();
	}

	/**
	 * Registers the given object as an MBean with the platform MBean server.
	 * 
	 * @param beanName String formatted using ObjectName syntax
	 * @param beanImpl Object implementing the bean interface
	 */
	protected void initBean(String beanName, Object beanImpl) {
		// Any failure, such as a malformed ObjectName or a name that is already registered, is
		// logged at error level and swallowed, so the caller cannot tell that registration failed.
		try {
			MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
			ObjectName name = new ObjectName(beanName);
			mbs.registerMBean(beanImpl, name);
			logger.debug("Registered Config MBean: beanName="+beanName+", beanImpl="+beanImpl);
		}
		catch (Exception e) {
			logger.error("", e);
		}
	}
	
	/**
	 * Synchronized on this object, like every other read and write entry point, so two refreshes
	 * never interleave their changes to the shared flags and maps.
	 */
	public synchronized void refreshConfigValues() {
		readConfigValues(true);
	}
	
	/**
	 * Re-reads properties. The global params API is only accessed when refreshGlobalParams is true.
	 */
	public synchronized void refreshConfigValues(boolean refreshGlobalParams) {
		readConfigValues(refreshGlobalParams);
	}

	/**
	 * Zeroing the counter and the global-param flag makes the next read behave as the first: full
	 * listing, every global param fetched rather than only autoUpdate ones, and file logging on.
	 * The advanced-settings flags are left as they are.
	 */
	public synchronized void refreshConfigValuesAndResetReadCounters(boolean refreshGlobalParams) {
		configReadCount = 0;
		globalParamsHaveBeenRead = false;
		readConfigValues(refreshGlobalParams);
	}

	protected synchronized Map<String,Object> readConfigValues() {
		return readConfigValues(true);
	}
		
	/**
	 * Core method for populating values from the various inputs.
	 */
	protected synchronized Map<String,Object> readConfigValues(boolean readGlobalParams) {
		// Order of steps: snapshot the old values, gather raw values from each source into props,
		// parse them into propertyToValueMap, log or notify the differences, then apply logger
		// expiry and system-property additions.
		configReadCount++;
		boolean rereading = configReadCount > 1;
		HashMap<ConfigProperty, ConfigPropertyValue> previousPropertyToValueMap = null;
		// The snapshot must be a copy, because parseConfigValues clears and refills this same map
		// object; without the copy, change detection would compare the new values with themselves.
		if (propertyToValueMap != null) {
			previousPropertyToValueMap = new HashMap<ConfigProperty, ConfigPropertyValue>();

			synchronized (propertyToValueMap) {
				previousPropertyToValueMap.putAll(propertyToValueMap);
			}
		}
		
		// a map for retrieving property values using keys
		Map<String,Object> props = new HashMap<String,Object>();

		// Records the last source that supplied each key. A later source overwrites the entry, so
		// the parsed value reports where its winning raw value came from.
		HashMap<String, ConfigPropertySource> sourceMap = new HashMap<String, ConfigPropertySource> ();
		
		if (!contextResourcesHaveBeenRead) {
			if (doContextResourcesExist()) {
				contextResourcesExist = true;
			}
			
			contextResourcesHaveBeenRead = true;
		}
        if (contextResourcesExist) {
            populatePropsFromContextResources(props, sourceMap);
        }
                
		try {
			// A registry failure is logged and the read continues, so the remaining sources and
			// defaults still produce values; the last argument is true only on the first read.
			readConfigValuesFromRegistry(props, sourceMap, null, !rereading);
		}
		catch (Exception e) {
			logger.error("Error while reading properties from registry", e);
		}
		
		// These flags tell the parse and listing steps which params are appearing for the first
		// time, so those params are listed in full instead of as changes.
		boolean globalParamsJustReadForFirstTime = false;
		boolean advSettingsJustReadForFirstTime = false;
		if (readGlobalParams) {
            if (contextResourcesExist) {
                // Error handling works in a cycle: the first failure logs and sets the error flag,
                // repeated failures stay silent, and the next success logs a recovery message and
                // clears the flag.
                boolean initialErrorStateAS = this.isAdvSettingsErrorState;
                try {
                    // always list info for first time advanced settings are read
                    readConfigValuesFromAdvancedSettings(propertySet, props, sourceMap, !advSettingsHaveBeenRead);
                    isAdvSettingsErrorState = false;
                    if (!this.advSettingsHaveBeenRead) {
                        advSettingsJustReadForFirstTime = true;
                    }
                    advSettingsHaveBeenRead = true;
                    if (initialErrorStateAS) {
                        logger.info("Successfully read properties from advanced settings");
                    }
                }
                catch (Exception e) {
                    if (initialErrorStateAS) {
                        // only log once per error repeating
                    } else {
                        logger.error("Error while reading properties from advanced settings (no similar errors will be logged unless the issue recurs after a successful read)", e);
                        isAdvSettingsErrorState = true;
                    }
                }
            }
			
			// Same log-once error cycle as for advanced settings; the error flag also makes
			// parseConfigValues keep previous global values when a key comes back missing.
			boolean initialErrorState = this.isGlobalParamErrorState;
			try {
				// always list info for first time global params are read
				readConfigValuesFromGlobalParams(props, sourceMap, null, !globalParamsHaveBeenRead);
				isGlobalParamErrorState = false;
				if (!this.globalParamsHaveBeenRead) {
					globalParamsJustReadForFirstTime = true;
				}
				globalParamsHaveBeenRead = true;
				if (initialErrorState) {
					logger.info("Successfully read properties from global params");
				}
			}
			catch (Exception e) {
				if (initialErrorState) {
					// only log once per error repeating
				}
				else {
					logger.error("Error while reading properties from global params (no similar errors will be logged unless the issue recurs after a successful read)", e);
					isGlobalParamErrorState = true;
				}
			}
		}
		
		// check for overrides manually set in file - note this requires that rereading is false the first time
		readConfigValuesFromFile(propertySet.isRequireConfigPropertyOverride(), props, sourceMap, !rereading);
		
		// This block parses and stores the values read above - don't re-read property sets that are not autoUpdate
		boolean skippedGlobalParamPolling = globalParamsHaveBeenRead && !readGlobalParams;
		// Rebuilds propertyToValueMap from props, reusing snapshot values where the rules in
		// parseConfigValues allow it.
		parseConfigValues(props, sourceMap, !rereading, globalParamsJustReadForFirstTime, skippedGlobalParamPolling, previousPropertyToValueMap, 
				contextResourcesExist, advSettingsJustReadForFirstTime);

		if (contextResourcesExist) {
			boolean skippedAdvSettingPolling = advSettingsHaveBeenRead && !readGlobalParams;
			// When context resources exist, the map is rebuilt a second time, with the
			// advanced-settings first-read and skip flags standing in for the global-param ones.
			parseConfigValues(props, sourceMap, !rereading, advSettingsJustReadForFirstTime, skippedAdvSettingPolling, previousPropertyToValueMap, 
					contextResourcesExist, advSettingsJustReadForFirstTime);
    }
		
		if (rereading) {

			// pre-process changes so that old values are listed only for changed properties
			if (globalParamsJustReadForFirstTime) {
				// list the values of global params
				listConfigProperties(propertyToValueMap, false, false, true);
			}

			// When global params were just read for the first time, they are left out of the diff,
			// because the full listing above already showed them.
			Map<ConfigProperty, ConfigPropertyValue> changedPropertyToValueMap = getChangedPropertyToValueMap(previousPropertyToValueMap, !globalParamsJustReadForFirstTime);
			
			// list changes (globalParams is included only if it was already read previously, otherwise the first read was already logged above in its entirety)
			listConfigProperties(changedPropertyToValueMap, true, true, !globalParamsJustReadForFirstTime);
			
			// Listeners see only this diff; a null or empty diff sends no event.
			notifyChangeListeners(changedPropertyToValueMap);

			if (contextResourcesExist) {
				if (advSettingsJustReadForFirstTime) {
					listConfigProperties(propertyToValueMap, false, true, true);
				}

				// The second diff includes global params, so it can report again properties that
				// the first diff already reported.
				changedPropertyToValueMap = getChangedPropertyToValueMap(previousPropertyToValueMap, true);

				listConfigProperties(changedPropertyToValueMap, true, true, !advSettingsJustReadForFirstTime);

				notifyChangeListeners(changedPropertyToValueMap);
			}

		}
		else {
			// On the first read the whole map is listed; listConfigProperties still hides global
			// params if they have never been read successfully.
			listConfigProperties(propertyToValueMap, false, true, true);
		}
		
		// Runs after parsing so that reconfigured loggers pick up the freshly parsed properties.
		checkLoggerDebugUntilValues();
		
		// Applied after parsing, so these values reach only the returned raw map and never
		// propertyToValueMap or the listings.
		updateFromSystemProp(props);
		
		return props;
	}
	
	/**
	 * Despite the names, the values come from Java system properties; a key that is unset or set
	 * to an empty string leaves the existing props entry alone.
	 */
	private void updateFromSystemProp(Map<String,Object> props) {
		String[] keys = getPropsToReadFromEnv();
		if (keys != null && keys.length >0) {
			for (String key: keys) {
				String systemProp =
				System.getProperty(key);
				if (systemProp != null && !systemProp.isEmpty()) {
					props.put(key, systemProp);
				}
			}
		}
	}
	
	/**
	 * Subclasses return the keys that may be overridden from system properties; null, the default,
	 * disables the step.
	 */
	protected String[] getPropsToReadFromEnv() {
		return null;
	}
	
	/**
	 * Stored times are multiplied by 1000 before comparison, so they must be epoch seconds; for
	 * example, a value of 100 expires once the clock passes 100000 ms. Entries are not removed, so
	 * an expired logger is reconfigured again on every later read.
	 */
	private void checkLoggerDebugUntilValues() {
		long now = System.currentTimeMillis();
		HashSet<String> loggersToReconfigure = new HashSet<String>();
		for (Map.Entry<String, Long> entry : loggerDebugUntilMap.entrySet()) {
			if (entry.getValue() != null && entry.getValue() * 1000 <= now) {
				if (loggersToReconfigure == null) {
					loggersToReconfigure = new HashSet<String>();
				}
				loggersToReconfigure.add(entry.getKey());
			}
		}
		if (loggersToReconfigure != null) {
			for (String loggerId : loggersToReconfigure) {
				if (logger.isTraceEnabled()) {
					logger.trace("DEBUGLEVEL_UNTIL timestamp reached - reconfiguring logger: loggerId="+loggerId);
				}
				// Reconfigures the logger from its current parsed properties, so it returns to
				// whatever debug level the configuration now holds.
				configureLogger(getLoggerProperties(loggerId));
			}
		}
	}
	
	/**
	 * Returns the map containing property changes. If includeGlobalProperties is false, global properties are not included.
	 */
	private Map<ConfigProperty, ConfigPropertyValue> getChangedPropertyToValueMap(HashMap<ConfigProperty, ConfigPropertyValue> previousPropertyToValueMap, boolean includeGlobalProperties) {
		// prepare map containing the changes
		Map<ConfigProperty, ConfigPropertyValue> changedPropertyToValueMap = null;
		// Walks the declared property set instead of the map keys, so only known properties are
		// compared. Values are compared by reference and then by equals, so an equal but newly
		// created value does not count as a change. A property missing from either side counts as
		// changed, and the result is null when nothing differs.
		synchronized (propertyToValueMap) {
			for (ConfigProperty c : propertySet) {
				if (!includeGlobalProperties && c.isGlobalParam()) {
					continue;
				}
				ConfigPropertyValue value = propertyToValueMap.get(c);
				ConfigPropertyValue previousValue = previousPropertyToValueMap == null ? null : previousPropertyToValueMap.get(c);
				if (value != previousValue && (value == null || previousValue == null || 
						!value.equals(previousValue))) {
					if (changedPropertyToValueMap == null) {
						// allocate map only as necessary
						changedPropertyToValueMap = new HashMap<ConfigProperty,ConfigPropertyValue>();
					}
					changedPropertyToValueMap.put(c, value);
				}
			}
		}
		return changedPropertyToValueMap;
	}
	
	/**
	 * Listener registration shares this object's lock with reads, so a listener is never added
	 * while a read is iterating the set.
	 */
	public synchronized void addChangeListener(ConfigChangeListener listener) {
		changeListeners.add(listener);
	}
	
	public synchronized void removeChangeListener(ConfigChangeListener listener) {
		changeListeners.remove(listener);
	}
	
	/**
	 * Builds one event per batch from the changed property keys and the distinct logger ids among
	 * them; loggerIds stays null when no changed property has a logger. Listeners run
	 * synchronously on the calling thread, and an exception from one stops the loop before the
	 * rest are notified.
	 */
	private void notifyChangeListeners(Map<ConfigProperty, ConfigPropertyValue> changedPropertyToValueMap) {
		if (changeListeners.isEmpty() || changedPropertyToValueMap == null || changedPropertyToValueMap.isEmpty()) {
			return;
		}
		
		// now build the change event
		
		Set<String> changedKeys = new HashSet<String>();
		Set<String> loggerIds = null;
		for (ConfigProperty configProperty : changedPropertyToValueMap.keySet()) {
			changedKeys.add(configProperty.getPropertyKey());
			if (configProperty.getLoggerId() != null) {
				if (loggerIds == null) {
					loggerIds = new HashSet<String>();
				}
				loggerIds.add(configProperty.getLoggerId());
			}
		}
		
		// prepare unmodifiable set to pass to receiver
		changedKeys = Collections.unmodifiableSet(changedKeys);
		
		ConfigChangedEvent event = new ConfigChangedEvent(changedKeys, loggerIds);
		
		// initiate the notifications
		for (ConfigChangeListener listener : changeListeners) {
			listener.configPropertiesChanged(event);
		}
	}
	
	/**
	 * The two last flags choose which class of property to print: global ones only if global
	 * params have ever been read, local ones only if requested. With listOnlyChangedValues, only
	 * keys present in the given map are printed, under a count header.
	 */
	private void listConfigProperties(Map<ConfigProperty, ConfigPropertyValue> listingPropertyToValueMap, boolean listOnlyChangedValues, 
			boolean listLocalParams, boolean listGlobalParams) {
		// don't list global parameters if they HAVE NEVER been read
		if (!globalParamsHaveBeenRead) {
			listGlobalParams = false;
		}
		
		if (!logger.isInfoEnabled()) {
			return;
		}
		
		if (listOnlyChangedValues) {
			if (listingPropertyToValueMap == null || listingPropertyToValueMap.isEmpty()) {
				return;
			}
			int changedCount = listingPropertyToValueMap.size();

			if (logger.isTraceEnabled()) {
				// add trace message containing instance and read number before change message
				logger.trace("Configuration changes detected (instance#"+instanceNum+", read#"+configReadCount+")");
			}
			
			logger.info(changedCount + " configuration "+(changedCount == 1 ? "property has" : "properties have")+" changed:");
		}
		else {
			
			// list a message if ONLY global params or ONLY local params will be listed
			if (!listGlobalParams && listLocalParams) {
				logger.info("Configuration properties read from local system:");
			}
			else if (listGlobalParams && !listLocalParams) {
				logger.info("Configuration properties retrieved using global params API:");
			}
			else {
				logger.info("Configuration properties:");
			}
		}
		
		for (ConfigProperty c : propertySet) {
			// A global param is skipped unless listGlobalParams is set, and a local one unless
			// listLocalParams is set.
			if (c.isGlobalParam() ? !listGlobalParams : !listLocalParams) {
				continue;
			}
			if (listOnlyChangedValues && !listingPropertyToValueMap.containsKey(c)) {
				continue;
			}
			
			// Each entry prints as the key, the value (quoted for Strings, or <redacted>), the
			// simple type name, the source and any parse error.
			ConfigPropertyValue cv = listingPropertyToValueMap.get(c);

			// hide properties which were not set manually
			if (cv.getSource() == ConfigPropertySource.DEFAULT && c.isHidden()) {
				continue;
			}
			Class<?> dataType = c.getDataType();

			StringBuilder sb = new StringBuilder(INDENT).append(c.getPropertyKey()).append(": ");
			if (c.isDoNotLogValue()) {
				sb.append("<redacted>");
			}
			else {
				if (cv.getValue() != null && dataType == String.class) {
					sb.append('"').append(cv.getValue()).append('"');
				}
				else {
					sb.append(cv.getValue());
				}
			}
			
			// Strips the package from the type name, so java.lang.Integer is shown as Integer.
			String typeStr = dataType.getName().substring(c.getDataType().getName().lastIndexOf(".")+1);
			sb.append(" (").append(typeStr).append(", ");
			if (cv.getSource() != null) {
				sb.append(cv.getSource().getDisplayName());
			}
			if (cv.getErrorMessage() != null) {
				sb.append(", ERROR: ").append(cv.getErrorMessage());
			}
			sb.append(')');
			logger.info(sb.toString());
		}
	}

	/**
	 * Reads every non-provided, non-global property from the registry instance into props and
	 * marks its source as REGISTRY. Paths are batch-loaded through RegCacher first, and anything
	 * not cached is read one value at a time.
	 */
	protected void readConfigValuesFromRegistry(Map<String,Object> props, HashMap<String, ConfigPropertySource> sourceMap, String instanceOverride, 
			boolean firstConfigRead) {

		// retrieve instance
		String regInstanceStr;
		if (instanceOverride != null) {
			if (firstConfigRead) {
				logger.info("Using provided instance: "+instanceOverride);
			}
			regInstanceStr = instanceOverride;
		}
		else {
			if (firstConfigRead) {
				logger.info("Reading registry instance value");
			}
			// The first read resolves the instance afresh and logs how it was found; later reads
			// reuse the cached instance.
			regInstanceStr = getInstance(!firstConfigRead, firstConfigRead);
		}

		// log a single line indicating which instance is being used
		if (firstConfigRead) {
			logger.info("Reading configuration properties from instance ["+ regInstanceStr +"]");
		}

		Registry regInstance = CvRegistry.getInstance(regInstanceStr);
		int count = 0;
		
		// Loading each unique registry path once lets most properties be served from the cache
		// instead of one registry call each.
		RegCacher regCache = new RegCacher(regInstance);
		
		// build the list of paths to parse uniquely
		ConfigPropertySet.RegistryPathsHolder registryPathsHolder = propertySet.getRegistryPaths(firstConfigRead);
		// Only warns; the read carries on with the paths that getRegistryPaths returned.
		if(registryPathsHolder.conflictingConfigs!=null && !registryPathsHolder.conflictingConfigs.isEmpty()){
			logger.warn("Case Conflict in Configuration for " + registryPathsHolder.conflictingConfigs);
		}
		
		Set<RegistryPath> registryPaths = registryPathsHolder.registryPaths;
		
		for (Iterator<RegistryPath> itr = registryPaths.iterator(); itr.hasNext();) {
			
			regCache.retrieveValues(itr.next());
			
		}
		// When context resources exist, only properties whose registry path equals EventManager
		// are read from the registry; all others are left to the other sources.
		String LOGGER_REG_KEY_PATH="EventManager";
		for (ConfigProperty configProperty : propertySet) {
			if (configProperty.isProvided()) {
				continue;
			}
			else if (configProperty.isGlobalParam()) {
				// global params are not read from registry
				continue;
			}
			else if (contextResourcesExist && !LOGGER_REG_KEY_PATH.equals(configProperty.getRegistryPath())) {
				continue;
				
			}

			String key = configProperty.getPropertyKey();
			Object regValue = null;
			boolean wasCached = false;
			
			// Cached values are fetched by data type: String, Boolean, Integer and Long as strings
			// for later conversion, Map as an object, and anything else as the raw cached value.
			if(regCache.isCached(configProperty)){
				
				wasCached = true;
				
				Class<?> dataType = configProperty.getDataType();
				
				if (dataType==String.class  || dataType==Boolean.class || dataType==Integer.class || dataType==Long.class)
					regValue = regCache.getValueAsString(configProperty);
				else if(dataType==Map.class)
					regValue = regCache.getValueAsObject(configProperty);
				else
					regValue = regCache.getValue(configProperty);
			}
			else{
				
				regValue =  regCache.readRegistryValueAsString(configProperty);
				
			}
			
			// A null value leaves the key out of props, so a later source or the default decides
			// it; each non-null value adds one to the logged count.
			if (regValue != null) {
				if (firstConfigRead) {
					StringBuilder sb = new StringBuilder(INDENT).append(configProperty.getRegistryPath()).append("\\").append(key).append("==["+regValue+"]");
					if (wasCached) {
						sb.append(" <from registry cache batch-load>");
					}
					logger.debug(sb.toString());
				}
				props.put(key, regValue);
				sourceMap.put(configProperty.getPropertyKey(), ConfigPropertySource.REGISTRY);
				count++;
			}
		}

		
		if (firstConfigRead) {
			logger.info(count + " properties read from registry");
		}
	}

	/**
	 * Retrieves the provided properties (which are assumed to be global params) using the appropriate global params API.
	 */
	protected Map<String, String> readGlobalParams(List<String> keys, boolean firstTimeGlobalParamsRead, boolean doNotLogValues) throws Exception {
		// The base version always throws, so readConfigValuesFromGlobalParams fails whenever there
		// are keys to read unless a subclass overrides this; readConfigValues catches the failure
		// and enters the global-param error state.
		throw new Exception("Not implemented");
	}

    /**
     * The base version always throws; readConfigValues calls it only when context resources exist
     * and handles failures with the log-once error flag.
     */
    protected void readConfigValuesFromAdvancedSettings(ConfigPropertySet propertySet, Map<String, Object> props, HashMap<String, ConfigPropertySource> sourceMap, boolean firstTimeReadingAdvancedSettings) throws Exception {
        throw new Exception("Not implemented");
    }

	/**
	 * On the first read every global param is requested; afterwards only autoUpdate ones are. The
	 * TreeSet keeps the request in ConfigProperty ordering and drops duplicates.
	 */
	protected void readConfigValuesFromGlobalParams(Map<String,Object> props, HashMap<String, ConfigPropertySource> sourceMap, String instanceOverride, 
			boolean firstTimeReadingGlobalParams) throws Exception {
		// get the set of global params that need to be read
		Set<ConfigProperty> globalPropertySet = new TreeSet<ConfigProperty>();
		for (ConfigProperty configProperty : propertySet) {
			if (configProperty.isGlobalParam() && (firstTimeReadingGlobalParams || configProperty.isAutoUpdate())) {
				globalPropertySet.add(configProperty);
			}
		}
		
		if (globalPropertySet.isEmpty()) {
			if (firstTimeReadingGlobalParams) {
				logger.debug("No global properties to read");
			}
			return;
		}
		
		if (firstTimeReadingGlobalParams) {
			logger.info("Retrieving configuration properties using global params API");
		}
		
		boolean doNotLogValues = false;
		
		// retrieve keys for all properties that should be read
		List<String> keys = new ArrayList<String>();
		for (ConfigProperty configProperty : globalPropertySet) {
			keys.add(configProperty.getPropertyKey());
			// A single doNotLogValue property turns value logging off for the whole batch, since
			// readGlobalParams receives one flag for all keys.
			if (configProperty.isDoNotLogValue()) {
				doNotLogValues = true;
			}
		}

		try {
			Map<String,String> vals = readGlobalParams(keys, firstTimeReadingGlobalParams, doNotLogValues);
			// build the props map from the returned groups of values
			for (ConfigProperty configProperty : globalPropertySet) {
				String key = configProperty.getPropertyKey();

				// A key missing from the reply is not added to props, so parseConfigValues may
				// keep the previous value or store the default.
				String value = vals.get(key);
				if (value != null) {
					props.put(key, value);
					sourceMap.put(key, ConfigPropertySource.GLOBALPARAM);
				}
			}
		}
		catch (Exception e) {
			// keep the original error but describe the problem
			throw new Exception("Failed to retrieve global configuration properties using global params API", e);
		}
		
		if (firstTimeReadingGlobalParams) {
			logger.debug(globalPropertySet.size() + " properties retrieved using global params API");
		}
	}
	
	/**
	 * An explicit file path takes precedence, and the classpath resource name is tried only when
	 * no path is set. A missing or unreadable file returns early, leaving props as the earlier
	 * sources left them.
	 */
	protected void readConfigValuesFromFile(boolean requireOverrideProperty, Map<String,Object> props, HashMap<String, ConfigPropertySource> sourceMap, 
			boolean firstTimeLogging) {

		Properties configProps = new Properties();
		// if the path is set, use it exclusively
		if (propertySet.getConfigFilePath() != null) {
			FileInputStream fos = null;
			try {
				File configFile = new File(propertySet.getConfigFilePath());
				fos = new FileInputStream(configFile);
				configProps.load(fos);
			} catch (java.io.IOException e) {
				logger.warn("Configuration file not found - only configuration information from the registry will be used: " + propertySet.getConfigFilePath());
				return;
			} 
			finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						logger.error("Failed to close config file input stream", e);
					}
				}
			}
		}
		else if (propertySet.getConfigFileName() != null) {
			try {
				// try-with-resources closes the stream even on the early return;
				// getResourceAsStream returns null when the resource does not exist.
				try (InputStream in = ConfigBase.class.getClassLoader().getResourceAsStream(propertySet.getConfigFileName())){
					if (firstTimeLogging) {
						logger.debug("Checking for configuration file: " + propertySet.getConfigFileName());
					}
					if (in == null) {
						if (firstTimeLogging) {
							logger.debug("Configuration file not found - only configuration information from the registry will be used: " + propertySet.getConfigFileName());
						}
						return;
					}
					configProps.load(in);
					in.close();
				}
			} catch (java.io.IOException e) {
				logger.error("Unable to read configuration file. Only configuration information from the registry will be used.");
				return;
			}
		}
		
		// do not use the config file unless the override property is set to true (this prevents the config file from being used to control what
		// overrides are being used the first time the file is found, but after that changes can come in via the file)
		if (requireOverrideProperty) {
			boolean useConfigFile = false;
			// The flag is read from the file itself and must parse as true through ConfigUtil; a
			// value that fails to parse counts as false.
			String override = configProps.getProperty("configFileOverride");

			try {
				useConfigFile = override != null && ConfigUtil.convertBooleanValue(override);
			}
			catch (Exception e) {
				logger.debug("Could not parse override property value: "+override);
			}
			
			if (!useConfigFile && firstTimeLogging) {
				logger.warn("Configuration file was found but is not flagged for override use. Only configuration information from the registry will be used.");
				return;
			}
		}
		
		if (firstTimeLogging) {
			logger.info("Configuration file found, overriding configuration properties from registry");
		}

		// now override any registry values in the props map which also appear in the file
		int count = 0;
		
		// Only keys known to the property set and not marked provided are copied into props, and
		// they overwrite any registry value for the same key.
		for (Object keyObj : configProps.keySet()) {
			String key = (String)keyObj;
			// use get(key, false) so that unknown keys are skipped
			ConfigProperty configProp = propertySet.get(key, false);
			
			if (configProp != null && !configProp.isProvided()) {
				// Properties.getProperty returns the String value, so the instanceof test below
				// only rules out null. The placeholder check trims and ignores case, so "
				// <MountPath> " for key mountpath is discarded too.
				Object val = configProps.getProperty(key);
				if (firstTimeLogging) {
					logger.debug(INDENT + key + "==[" + val +"]");
				}
				
				//Some properties are not allowed in config file. Eg:mountpath at the top level is set as <mountpath>
				if(val instanceof String && !((String)val).trim().equalsIgnoreCase("<"+key+">")){
					props.put(key, val);
					sourceMap.put(key, ConfigPropertySource.CONFIGFILE);
					count++;
				}else{
					if (firstTimeLogging) {
						logger.warn("Discarding invalid configuration entry found in " + propertySet.getConfigFileName() + ": " + key + "=" + val);
					}
				}
			}
			else {
				if (firstTimeLogging && !"configFileOverride".equals(key)) {
					logger.warn("Discarding unrecognized configuration entry found in " + propertySet.getConfigFileName() + ": key=" + key);
				}
			}
		}
		
		if (firstTimeLogging) {
			logger.info(count + " properties read from configuration file");
		}
	}

	/**
	 * Rebuilds propertyToValueMap from scratch. For each declared property it either reuses the
	 * snapshot value or converts the raw value. Reuse applies when the old value is an override,
	 * when the property is not autoUpdate and has been read before, or when a global param is
	 * missing from props because polling was skipped or global params are in error. For example, a
	 * non-autoUpdate property keeps its old value on a reread even if the registry changed.
	 */
	private void parseConfigValues(Map<String,Object> props, HashMap<String, ConfigPropertySource> sourceMap, 
			boolean firstConfigRead, boolean firstGlobalParamConfigRead, boolean skippedGlobalParamPolling, 
			HashMap<ConfigProperty, ConfigPropertyValue> previousPropertyToValueMap, boolean contextResourcesExist, 
			boolean advSettingsJustReadForFirstTime) {
		if (propertyToValueMap == null) {
			propertyToValueMap = new HashMap<ConfigProperty, ConfigPropertyValue>();
		}
		
		synchronized (propertyToValueMap) {
			propertyToValueMap.clear();

			for (ConfigProperty configProperty : propertySet) {
				Object rawValue = props.get(configProperty.getPropertyKey());
				// True on the object's first read, on the first successful global-param read for
				// global params, and for every property on the first advanced-settings read when
				// context resources exist.
				boolean paramHasNeverBeenReadBefore = firstConfigRead || 
						(configProperty.isGlobalParam() && firstGlobalParamConfigRead) || (contextResourcesExist && advSettingsJustReadForFirstTime);

				boolean reuseOldValue = false;
				ConfigPropertyValue previousVal = previousPropertyToValueMap == null ? null : previousPropertyToValueMap.get(configProperty);

				if (previousVal != null && previousVal.isOverridden()) {
					// don't retrieve/parse a new value because an override is set to be respected
					reuseOldValue = true;
				}
				else if (!configProperty.isAutoUpdate() && !paramHasNeverBeenReadBefore) {
					// just reuse the old value if it is already set
					reuseOldValue = true;
				}
				else if (rawValue == null && configProperty.isGlobalParam()) {
					if (skippedGlobalParamPolling) {
						// force reuse because this was not really read yet from any source
						reuseOldValue = true;
					}
					else if (isGlobalParamErrorState) {
						// keep the previous value while global params are in an error state
						reuseOldValue = true;
					}
				}
				
				// Reuse needs a previous value; otherwise the property goes through conversion,
				// which stores the default when the raw value is null.
				if (reuseOldValue && previousVal != null) {
					propertyToValueMap.put(configProperty, previousVal);
					continue;
				}
				
				convertConfigValue(configProperty, rawValue, sourceMap, firstConfigRead);
			}
		}
	}
	
	/**
	 * Indicates whether readConfigValues has already been called for this object.
	 * 
	 * @return boolean indicating whether config has been parsed
	 */
	public boolean isConfigParsed() {
		// True after the first parse, because parseConfigValues creates the map; nothing sets it
		// back to null.
		return propertyToValueMap != null;
	}
	
	public synchronized void writeConfigValuesToRegistry(Map<String,Object> props) {
		writeConfigValuesToRegistry(props, null);
	}

	/**
	 * Writes each property present in props whose value is a String or Integer, looked up by its
	 * declared key; other types are skipped with a debug message. The instance is always resolved
	 * afresh, and a write counts only when RegCacher reports success. The in-memory values are not
	 * updated until the next read.
	 */
	public synchronized void writeConfigValuesToRegistry(Map<String,Object> props, String instanceOverride) {
		String regInstanceStr;
		if (instanceOverride != null) {
			logger.info("Using provided instance: "+instanceOverride);
			regInstanceStr = instanceOverride;
		}
		else {
			logger.info("Reading registry instance value");
			regInstanceStr = getInstance(false, true);
		}
		
		logger.info("Writing changed configuration properties to registry for instance " + regInstanceStr);
		
		Registry regInstance = CvRegistry.getInstance(regInstanceStr);
		
		RegCacher regCache = new RegCacher(regInstance);
		
		int count = 0;
		
		for (ConfigProperty configProperty : getConfigPropertySet()) {
			String key = configProperty.getPropertyKey();
			
			if (props != null) {
				Object val = props.get(key);
				if (val != null) {

					// check if the class is supported
					if (val.getClass().equals(String.class) ||
					val.getClass().equals(Integer.class)) {

						String strValue = val.toString();
						if (strValue != null) {
							logger.debug("    writing: " +key + "==[" +strValue +"]");
							try {
								if (regCache.writeRegistryValueFromString(configProperty, strValue, true)) {
									count++;
								}
							} catch (NumberFormatException e) {
								logger.warn("Discarding invalid numeric value - property not written: " + key + "==[" +strValue +"]");
							}
						}
					}
					else {
						logger.debug("Skipping registry write for property \"" + key + "\" because writes of this type are not supported: " + val.getClass().getName());
					}
				}
			}
		}
		
		logger.info(count + " properties written to registry");
	}
	
	/**
	 * Stores the new value unless the previous value was overridden.
	 */
	private void storeValue(HashMap<ConfigProperty, ConfigPropertyValue> propertyValueMap, ConfigProperty c, Object newValue, ConfigPropertySource newSource, String errorMessage) {
		// An override keeps precedence: a non-override value never replaces an entry flagged as
		// overridden, while a new override always does.
		ConfigPropertyValue cv = propertyValueMap.get(c);
		if (cv != null && cv.isOverridden() && newSource != ConfigPropertySource.OVERRIDE) {
			// do not store the cv if the old one was an override - it has precedence
			return;
		}
		
		cv = new ConfigPropertyValue(newValue, newSource, errorMessage);
		
		propertyValueMap.put(c, cv);
	}
	
	/**
	 * Turns one raw value into the stored typed value. A missing value throws for required
	 * properties and otherwise stores the default with source DEFAULT. A value that fails
	 * conversion throws for required properties; for optional ones it stores the default with an
	 * error note and marks the key DEFAULT_PARSEFAILED in sourceMap.
	 */
	private void convertConfigValue(ConfigProperty configProperty, Object rawValue, HashMap<String, ConfigPropertySource> sourceMap, boolean firstConfigRead) {
		String key = configProperty.getPropertyKey();
		Class<?> dataType = configProperty.getDataType();
		Object value = null;
		Object defaultValue = configProperty.getDefaultValue();
		
		ConfigPropertySource source = sourceMap.get(configProperty.getPropertyKey());
		
		if (rawValue == null) {
			if (configProperty.isRequired()) {
				throw new RuntimeException("Required configuration property not found in registry or config file: key=" + key);
			}
			else if (configProperty.isInstaller() && firstConfigRead) {
				logger.error("Installer property is not set - some Web Console features may not function: key=" + key);
			}
			
			// store default value for the property
			synchronized (propertyToValueMap) {
				storeValue(propertyToValueMap, configProperty, defaultValue, ConfigPropertySource.DEFAULT, null);
			}
			return;
		}
		
		try {
			// throws an exception if this fails
			value = ConfigUtil.convertConfigValue(rawValue, dataType);
		}
		catch (Exception e) {
			String origin = source == null ? "unknown" : source.getDisplayName();
			// Parse errors for optional properties are logged only on the first read, so a bad
			// value that persists does not fill the log on every poll.
			boolean rereading = configReadCount > 1;
			// an error is always written unless this is a rereading and it is not a required property
			if (!rereading || configProperty.isRequired()) {
				logger.error("Failed to parse configuration value: key=" + key + ", value=" + rawValue + ", origin=" + origin + ", default value to use=" + defaultValue);
			}
			
			if (configProperty.isRequired()) {
				throw new RuntimeException("Required configuration property contained invalid value: key=" + key + ", value=" + rawValue);
			}

			// store default value for the property with an appropriate error message
			String errorMessage = "failed to parse \"" + rawValue + "\", using default";
			storeValue(propertyToValueMap, configProperty, defaultValue, ConfigPropertySource.DEFAULT, errorMessage);
			sourceMap.put(configProperty.getPropertyKey(), ConfigPropertySource.DEFAULT_PARSEFAILED);
			
			return;
		}
		
		// store converted and successfully parsed value
		storeValue(propertyToValueMap, configProperty, value, source, null);
	}
	
	/**
	 * The cast is unchecked, so asking for the wrong type surfaces as a ClassCastException at the
	 * caller's assignment. This requires a completed parse, since it locks and reads
	 * propertyToValueMap. An installer property still holding its default throws.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T getConfigProperty(String key) {
		ConfigProperty c = propertySet.get(key);
		
		synchronized (propertyToValueMap) {
			
			ConfigPropertyValue cv = propertyToValueMap.get(c);
			
			if (c.isInstaller() && cv.getSource() == ConfigPropertySource.DEFAULT) {
				throw new RuntimeException("Unset installer property accessed: key=" + key);
			}
			
			Object value = null;
			if (cv != null) {
				value = cv.getValue();
			}
			
			return (T)value;
		}
	}

	/**
	 * Overrides the property value for the current runtime, without altering the registry. The value returned by
	 * this method is the contents of the property as it was set before this method modified it.
	 */
	@SuppressWarnings("unchecked")
	public <T> T overrideConfigProperty(String key, T value) {
		// Strict variant: the value's class must equal the declared data type exactly, so an
		// Integer for a Long property throws InvalidParameterException; it returns the previous
		// value.
		return (T) overrideConfigProperty(key, value, true, false);
	}
	
	/**
	 * Lenient variant: a value of another class is converted with ConfigUtil, so the String "42"
	 * for an Integer property is stored as 42.
	 */
	public Object overrideConfigPropertyInferDataType(String key, Object value) {
		return overrideConfigProperty(key, (Object)value, true, true);
	}
	
	/**
	 * Null values are stored as they are, without conversion. The new entry is flagged overridden,
	 * so parseConfigValues reuses it on every reread until removeConfigPropertyOverride clears the
	 * flag. Listeners are notified while the map lock is still held.
	 */
	private Object overrideConfigProperty(String key, Object rawValue, boolean notifyListeners, boolean inferDataType) {
		ConfigProperty c = propertySet.get(key);

		Object value = rawValue;
		// only convert the value if it is not an instance of the configProperty's data type
		if (rawValue != null && !rawValue.getClass().equals(c.getDataType())) {
			// if inferDataType is false, reject a value that does not match the data type
			if (!inferDataType) {
				throw new InvalidParameterException("Invalid class for value of property key \"" + key + "\": expected " + 
						c.getDataType() + " but received " + rawValue.getClass());
			}
			// try to convert to the right type
			value = ConfigUtil.convertConfigValue(rawValue, c.getDataType());
		}
		
		synchronized (propertyToValueMap) {
			ConfigPropertyValue oldCv = propertyToValueMap.get(c);
			Object oldValue = null;
			if (oldCv != null) {
				oldValue = oldCv.getValue();
			}
			
			ConfigPropertyValue newCv = new ConfigPropertyValue(value, ConfigPropertySource.OVERRIDE, true);
			propertyToValueMap.put(c, newCv);
			
			// notify change listeners of this change if there are any listeners registered
			if (!changeListeners.isEmpty()) {
				Map<ConfigProperty, ConfigPropertyValue> changedPropertyToValueMap = new HashMap<ConfigProperty, ConfigPropertyValue>();
				changedPropertyToValueMap.put(c, newCv);
				notifyChangeListeners(changedPropertyToValueMap);
			}

			return oldValue;
		}
	}
	
	/**
	 * Only clears the overridden flag; the override value stays in place until the next read,
	 * which then replaces it like any other value. Returns false when the key resolves to no
	 * property or has no value.
	 */
	protected synchronized boolean removeConfigPropertyOverride(String key) {
		ConfigProperty c = propertySet.get(key);
		
		if (c == null) {
			return false;
		}
		
		boolean wasOverridden;
		synchronized (propertyToValueMap) {
			ConfigPropertyValue cv = propertyToValueMap.get(c);
			if (cv != null) {
				wasOverridden = cv.isOverridden();
				cv.setOverridden(false);
			}
			else {
				wasOverridden = false;
			}
		}
		
		return wasOverridden;
	}
	
	/**
	 * False for a key the property set does not resolve and for a property with no stored value
	 * yet.
	 */
	protected boolean isConfigPropertyOverridden(String key) {
		ConfigProperty c = propertySet.get(key);
		if (c != null) {
			synchronized (propertyToValueMap) {
				ConfigPropertyValue cv = propertyToValueMap.get(c);
				if (cv == null) {
					return false;
				}
				else {
					return cv.isOverridden();
				}
			}
		}
		else {
			return false;
		}
	}
	
	protected ConfigPropertySet getConfigPropertySet() {
		return propertySet;
	}
	
	/**
	 * Returns the cached instance and resolves it quietly only on first use.
	 */
	public String getInstance() {
		return getInstance(true, false);
	}

	/**
	 * A null cache or useCachedValue set to false forces a lookup, which also replaces the cached
	 * value.
	 */
	protected String getInstance(boolean useCachedValue, boolean firstTimeLogging) {
		if (this.registryInstance == null || !useCachedValue) {
			this.registryInstance = getRegistryInstance(firstTimeLogging);
		}
		return this.registryInstance;
	}

	// Resolves the registry instance: system properties, then QinetixVM, then instance.properties, then the default.
	private final String getRegistryInstance(boolean verbose) {
		String registryInstance = null;

		registryInstance = readRegistryInstanceFromSystemProperties(verbose);

		if (registryInstance == null) {
			registryInstance = readRegistryInstanceFromQinetixVM(verbose);	
			if (registryInstance == null) {
				registryInstance = readRegistryInstanceFromFile(verbose);

				if (registryInstance == null) {
					// This fallback uses the declared default of the instance property, not any
					// value read from the registry or file.
					if (propertySet.contains(KEY_INSTANCE)) {
						// retrieve default value from propertySet
						ConfigProperty configProperty = propertySet.get(KEY_INSTANCE, false);
						if (configProperty != null) {
							registryInstance = (String)configProperty.getDefaultValue();
						}
					}
					if (registryInstance == null) {
						// The built-in default is logged even when verbose is false, so every
						// lookup that reaches this fallback reports it.
						registryInstance = DEFAULT_INSTANCE;
						logger.info("Registry instance read using DEFAULT " + registryInstance);
					}
					else if (verbose) {
						logger.info("Registry instance read using config property " + registryInstance);			
					}
				}	              
				else if (verbose) {
					logger.info("Registry instance read using instance.properties " + registryInstance);
				}
			} 
			else if (verbose) {
				logger.info("Registry instance read using Base Folder " + registryInstance);
			}
		}
		else if (verbose) {
			logger.info("Registry instance read using system properties " + registryInstance);
		}
		
		return registryInstance;
	}
	
	/**
	 * Reads the JVM system property named by KEY_INSTANCE; null means unset, and the lookup chain
	 * moves on.
	 */
	private String readRegistryInstanceFromSystemProperties(boolean verbose) {
		String registryInstance = null;
        registryInstance = System.getProperty(KEY_INSTANCE, null);
        if (registryInstance == null && verbose) {
			logger.debug("Registry instance system properties not found: " + KEY_INSTANCE);            	
        }
		return registryInstance;
	}
	
	/**
	 * Reads only the first line of the file, with any instance= prefix removed. A null path or a
	 * missing file yields null, and any exception is logged as a warning and also yields null, so
	 * the lookup falls through to instance.properties.
	 */
	private final String readRegistryInstanceFromQinetixVM(boolean verbose) {
		String registryInstance = null;
		InputStream in = null;
		BufferedReader reader = null;

		try
		{
			Path qinetixVMFilePath = getPathToQinetixVM();
			if (qinetixVMFilePath != null && Files.exists(qinetixVMFilePath)) {
				in = new FileInputStream(qinetixVMFilePath.toFile());
				reader = new BufferedReader(new InputStreamReader(in));

				// Assumption here is that QinetixVM will contain the instance itself only.
				registryInstance = reader.readLine();
				in.close();
				registryInstance = extractValueFromPropertiesString(registryInstance, KEY_INSTANCE);
			}
		}
		catch (Exception e) {
			logger.warn("Error while reading instance file: " + e);
		}
		return registryInstance;
	}

	/**
	 * Trims the string and removes a leading "instance=" matched without regard to case, keeping
	 * the rest as written; "INSTANCE=Instance002" becomes "Instance002". Null passes through
	 * unchanged.
	 */
	private String extractValueFromPropertiesString(String str, String propertyKey) {
		if (str != null) {
			str = str.trim();
			String prefix = propertyKey + "=";
			if (str.toLowerCase().startsWith(prefix)) {
				str = str.substring(prefix.length());
			}
		}
		return str;
	}
	
	/**
	 * Looks up the file on the classpath and returns null when it is absent. Any other failure is
	 * rethrown as a RuntimeException, which reaches callers of getInstance; in a config read the
	 * registry step catches it.
	 */
	private final String readRegistryInstanceFromFile(boolean verbose) {
		String registryInstance = null;
		InputStream in = null;
		BufferedReader reader = null;

		try {
			in = ConfigBase.class.getClassLoader().getResourceAsStream(INSTANCE_PROPERTIES_FILENAME);
			if (in == null) {
				if (verbose) {
					logger.debug("Registry instance file not found: " + INSTANCE_PROPERTIES_FILENAME);            	
				}
			}
			else {
				reader = new BufferedReader(new InputStreamReader(in));

				// Assumption here is that instance.properties will contain the instance itself only.
				registryInstance = reader.readLine();
				in.close();
			}

			// strip off 'instance=' from the beginning of the returned value if necessary
			return extractValueFromPropertiesString(registryInstance, KEY_INSTANCE);
		}
		catch (Exception e) {
			throw new RuntimeException("Error while reading instance file: " + e);
		}
	}

	public abstract String getBaseUrl();

	/**
	 * Base default: always false; subclasses override it.
	 */
	public Boolean isDisableSameOrigin() {
		return false;
	}

	/**
	 * Base default: an empty string; subclasses override it.
	 */
	public String getCspFrameAncestors() {
		return "";
	}

	/**
	 * Retrieve the path to the QinetixVM file. If its location is not known, return null.
	 */
	public abstract Path getPathToQinetixVM() throws Exception;
	
	/**
	 * Returns a container with the current configuration values for the specified logger.
	 */
	public LoggerProperties getLoggerProperties(String loggerId) {
		// Passes this object so the property set can build logger properties from its current
		// values.
		return propertySet.getLoggerProperties(this, loggerId);
	}
	
	/**
	 * Returns the default log level for the specified logger. The value is retrieved from the logger's default value
	 * and is not affected by the registry or any settings.
	 */
	public Integer getDefaultLogLevel(String loggerId) {
		// The level property key is the logger id plus "_DEBUGLEVEL", so logger id Web is looked
		// up as Web_DEBUGLEVEL; the property must be declared as Integer or the method warns and
		// returns null.
		ConfigProperty c = propertySet.get(loggerId+"_DEBUGLEVEL");
		if (c != null && Integer.class.equals(c.getDataType())) {
			return (Integer)c.getDefaultValue();
		}
		else {
			logger.warn("Failed to get default log level for logger: "+loggerId);
			return null;
		}
	}
	
	public Set<String> getLoggerIds() {
		return propertySet.getLoggerIds();
	}
	
	/**
	 * Iterates over all known loggers and sets the _DEFAULTLOGFILEBACKUPS registry value if it is not already set or
	 * if overwriteExistingValues is true.
	 * 
	 * @param overwriteExistingValues
	 */
	public synchronized void writeDefaultLogFileBackupsValues(boolean overwriteExistingValues, boolean force) {
		// only allow this operation to proceed once unless forced
		if (!force && defaultLogFileBackupsWritten) {
			return;
		}
		
		logger.debug("Setting _DEFAULTLOGFILEBACKUPS for all registered loggers (overwriteExistingValues="+overwriteExistingValues+")");
		Map<String,Object> props = new HashMap<String,Object>();
		// The target value is the subclass figure, or 100 when it returns null. It is queued only
		// when it differs from the current value and that value is unset or overwriting is
		// allowed. For example, with a current value of 50 and nothing from the subclass, nothing
		// is written unless overwriteExistingValues is true, in which case 100 is written. Each
		// key must be a declared Integer property.
		for (String loggerId : getLoggerIds()) {
			String key = loggerId + "_DEFAULTLOGFILEBACKUPS";
			Integer maxFromLoggerImpl = getDefaultLogFileBackupsForLogger(loggerId);
			Integer maxCurrentlySetInRegistry = getConfigProperty(key);

			Integer newValue = maxFromLoggerImpl != null ? maxFromLoggerImpl : DEFAULT_DEFAULTLOGFILEBACKUPS;

			if (newValue != null && !newValue.equals(maxCurrentlySetInRegistry)) {
			
				if (maxCurrentlySetInRegistry == null || overwriteExistingValues) {
					logger.trace("Setting _DEFAULTLOGFILEBACKUPS for logger "+loggerId+": current value="+maxCurrentlySetInRegistry+", new value="+newValue);
					props.put(key, newValue);
				}
				else {
					logger.trace("NOT setting _DEFAULTLOGFILEBACKUPS for logger "+loggerId+" because overwriteExistingValues is false: "+
							"current value="+maxCurrentlySetInRegistry+", requested value="+newValue);
				}
			}
			else {
				logger.trace("No change in _DEFAULTLOGFILEBACKUPS for logger "+loggerId+": value="+maxCurrentlySetInRegistry);
			}
		}
		
		if (props.isEmpty()) {
			logger.debug("_DEFAULTLOGFILEBACKUPS values are already set for all registered loggers");
		}
		else {
			logger.info("Writing values for the following _DEFAULTLOGFILEBACKUPS logger entries: "+props.keySet());
			// Goes through the registry writer, so the in-memory values change only on the next
			// read.
			writeConfigValuesToRegistry(props, null);
		}
		
		// Set even when nothing needed writing, so later unforced calls return at once.
		defaultLogFileBackupsWritten = true;
	}
	
	public abstract void configureLogger(LoggerProperties props);

    /**
     * Base default: false, so all registry properties are read and advanced settings are never
     * consulted.
     */
    protected boolean doContextResourcesExist() {
        logger.trace("doContextResourcesExist is not implemented");
        return false;
    }

    /**
     * Base version does nothing; subclasses that report context resources fill props and sourceMap
     * here first, before the registry.
     */
    protected void populatePropsFromContextResources(Map<String, Object> props, HashMap<String, ConfigPropertySource> sourceMap) {
        logger.trace("populatePropsFromContextResources is not implemented");
    }
    
    /**
     * This is overridden in subclasses for config beans having a corresponding logger. A null return value indicates that
     * the logger does not exist, or it exists but does not support DEFAULTLOGFILEBACKUPS.  
     * 
     * @param loggerId
     */
    public Integer getDefaultLogFileBackupsForLogger(String loggerId) {
    	// Base default: null, which leads writeDefaultLogFileBackupsValues to use its built-in
    	// default of 100.
    	return null;
    }

    public boolean isPackageInstalled(int id, String packageName)
    {
    	boolean isPackageInstalled = false;
    	// Reads sInstallState under InstalledPackages plus the platform file separator plus the
    	// id, using the current instance.
    	String installState = CvRegistry.getInstance(getInstance()).getStringValue("InstalledPackages"+File.separator+id, "sInstallState");
    	// Installed only when the state equals "Installed" ignoring case; a null or empty state
    	// means not installed, and packageName appears only in the log line.
    	isPackageInstalled = (installState!=null && !installState.isEmpty())? installState.equalsIgnoreCase("Installed"):false;
    	if (logger.isDebugEnabled()) 
    	{
    		logger.debug("Package '" + packageName + "' is "+ (isPackageInstalled ? "installed.": "NOT installed."));
    	}
    	return isPackageInstalled;
  }
}
