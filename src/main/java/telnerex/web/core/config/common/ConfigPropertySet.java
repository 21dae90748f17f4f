/*
 * Registry of ConfigProperty definitions for one service, keyed by property key. Properties arrive
 * directly, from @ConfigPropertyDef methods, or as a fixed group of nine per logger. Every route
 * passes through the private add, which rejects duplicate keys and any addition after close. Each
 * property sits in a HashMap for exact-key lookup and in a case-insensitive TreeMap that sets
 * iteration order. getRegistryPaths walks that order to collect the registry locations to read,
 * and getLoggerProperties reads a logger's values back through a ConfigBase.
 */
package telnerex.web.core.config.common;

import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Class that encapsulates the set of configuration properties that exist for a single service.
 */
public final class ConfigPropertySet implements Iterable<ConfigProperty>
{
	/**
	 * Registry path for the logger properties that are read from the registry; the PROVIDED logger
	 * properties pass null instead.
	 */
	private static final String LOGGER_REG_KEY="EventManager";
    public static final String  CONFIG_FILE_OVERRIDE_PROPNAME = "configFileOverride";
    /**
     * Suffix of the fifth logger key; getLoggerProperties does not read this key.
     */
    static final String DEFAULTLOGFILEBACKUPS_SUFFIX="_DEFAULTLOGFILEBACKUPS";

    private String            configFileName;
    private String            configFilePath;
    private boolean           requireConfigPropertyOverride;
    private boolean           closed;

    private String                       defaultRegistryPath;
    /**
     * Exact-case lookup used by contains, get and the duplicate check.
     */
    private HashMap<String, ConfigProperty> keyToPropertyMap;
    /**
     * Iteration order for the set. Because the comparator ignores case, keys that differ only by
     * case share one entry here, and the later add replaces the earlier one in iteration. Both
     * still stay in keyToPropertyMap.
     */
    private TreeMap<String, ConfigProperty> sortedKeyToPropertyMap;

    /**
     * Ids passed to addLogger; a HashSet, so repeated ids are stored once.
     */
    private Set<String>                       loggers;

    /**
     * Constructor to simplify the defaultRegistryPath entry.
     * @param defaultRegistryPath
     * @param configFileName
     * @param requireConfigPropertyOverride
     */
    public ConfigPropertySet(
            String defaultRegistryPath,
            String configFileName,
            boolean requireConfigPropertyOverride)
    {
        // Passes null for the config file path.
        this(defaultRegistryPath, configFileName, null, requireConfigPropertyOverride);
    }

    /**
     * Constructor.
     * @param defaultRegistryPath
     * @param configFileName
     * @param configFilePath
     * @param requireConfigPropertyOverride
     */
    public ConfigPropertySet(
            String defaultRegistryPath,
            String configFileName,
            String configFilePath,
            boolean requireConfigPropertyOverride)
    {
        this.configFileName = configFileName;
        this.requireConfigPropertyOverride = requireConfigPropertyOverride;

        this.defaultRegistryPath = defaultRegistryPath;

        this.keyToPropertyMap = new HashMap<String, ConfigProperty>();
        this.sortedKeyToPropertyMap = new TreeMap<String,ConfigProperty>(new Comparator<String>()
        {
            @Override
			public int compare(String key1, String key2) {
                // A null first key orders after every other key.
                if ( key1 == null ) {
                    return 1;
                }
                return key1.compareToIgnoreCase(key2);
            }
            
        });

        this.loggers = new HashSet<String>();
    }

    /**
     * Constructor to simplify the defaultRegistryPath entry.
     * @param defaultRegistryPath
     */
    public ConfigPropertySet(String defaultRegistryPath)
    {
        // No config file name, and override is required.
        this(defaultRegistryPath, null, true);
    }

    /**
     * Result of getRegistryPaths: the distinct paths to read and the properties whose path clashed
     * on case sensitivity.
     */
    class RegistryPathsHolder 
    {
        List<ConfigProperty> conflictingConfigs;

        Set<RegistryPath> registryPaths;
    }

    /**
     * Return the list of Registry Paths represented by configuration properties' registry path/key.
     * @return
     */
    public final RegistryPathsHolder getRegistryPaths(boolean firstConfigRead) 
    {
        RegistryPathsHolder registryPathsHolder = new RegistryPathsHolder();
        registryPathsHolder.conflictingConfigs = new ArrayList<ConfigProperty>();
        registryPathsHolder.registryPaths = new HashSet<RegistryPath>();

        for ( ConfigProperty c : this) {
            if ( c.isGlobalParam() ) {
                continue;
            }
            String regPath = c.getRegistryPath();
            if (regPath == null) {
                regPath = this.defaultRegistryPath;
            }
            if (regPath != null) {
                // pick out paths already registered with the opposite case sensitivity
               if (firstConfigRead && registryPathsHolder.registryPaths.contains(new RegistryPath(regPath, c.isCluster(), !c.isCaseSensitive()))) {
                   registryPathsHolder.conflictingConfigs.add(c);
               }

               registryPathsHolder.registryPaths.add(new RegistryPath(regPath, c.isCluster(), c.isCaseSensitive()));
            }
        }

        return registryPathsHolder;
    }

    /**
     * Return boolean true if the property set contains a ConfigProperty with the
     * key value provided.
     * @param propertyKey
     * @return
     */
    public final boolean contains(String propertyKey)
    {
        // Exact-case match, unlike the iteration order.
        return this.keyToPropertyMap.containsKey(propertyKey);
    }

    /**
     * Return the ConfigProperty object that matches the key param, throw an exception if not found.
     * @param propertyKey
     * @return
     */
    public final ConfigProperty get(String propertyKey) {
        return get(propertyKey, true /* throwExceptionIfNotFound*/);
    }

    /**
     * Return the ConfigProperty object that matches the key param, throw an exception in not found
     * if the flag is set to true, else return null.
     * @param propertyKey
     * @param throwExceptionIfNotFound
     * @return
     */
    public final ConfigProperty get(String propertyKey, boolean throwExceptionIfNotFound) {
        // A null result is possible only when the caller turned off the exception.
        ConfigProperty c = this.keyToPropertyMap.get(propertyKey);
        if(c == null && throwExceptionIfNotFound) {
            throw new InvalidParameterException("Unknown ConfigProperty key: " + propertyKey);
        }
        return c;
    }

    /**
     * This method will add all of the configuration properties specified with the
     * @ConfigPropertyDef annotation into the configuration property set.
     * @param cls for which to process methods annotated
     * @return count of the number of added configuration properties
     */
    public int addAnnotatedProperties(Class<?> cls)
    {
        int count = 0;
        // Only methods declared on cls itself are scanned, not inherited ones. If one annotation
        // fails, the properties added before it stay in the set.
        Method[] methods = cls.getDeclaredMethods();
        for ( Method method : methods ) {
            ConfigPropertyDef acp = method.getAnnotation(ConfigPropertyDef.class);
            if ( acp != null ) {
            	add(acp);
            	count++;
            }
        }
        return count;
    }

    /**
     * Add the specified configuration property to the set defined, using a
     * default value of null and the default registry path.
     * @param propertyKey
     * @param reqLvl
     * @param updateType
     * @param dataType
     * @return
     */
    public final ConfigProperty add(
            String propertyKey,
            ConfigPropertyType reqLvl,
            ConfigPropertyUpdateType updateType,
            Class<?> dataType)
    {
        return add(propertyKey, reqLvl, updateType, dataType, null, this.defaultRegistryPath, null, false, false, false,false,false);
    }

    /**
     * Add the specified configuration property to the set defined, using the default
     * registry path.
     * @param propertyKey
     * @param reqLvl
     * @param udpateType
     * @param dataType
     * @param defaultValue
     * @return
     */
    public final ConfigProperty add(
            String propertyKey,
            ConfigPropertyType reqLvl,
            ConfigPropertyUpdateType udpateType,
            Class<?> dataType,
            Object defaultValue)
    {
        return add(propertyKey, reqLvl, udpateType, dataType, defaultValue, this.defaultRegistryPath, null, false, false, false,false,false);
    }

    /**
     * Add a single ConfigProperty to the mapping, validating that the processed key is unique.
     * @param cpd
     */
    final void add(ConfigPropertyDef cpd)
    {
        // Translates the "NullValue" markers: a missing registry path becomes the set's default,
        // and a missing logger id becomes null.
        String registryPath = cpd.registryPath();
        if ( "NullValue".equals(registryPath) ) {
        	registryPath = this.defaultRegistryPath;
        }
        String loggerId = cpd.loggerId();
        if ( "NullValue".equals(loggerId) ) {
        	loggerId = null;
        }
        Class<?> dataType = cpd.dataType();
        String defaultValueStr = cpd.defaultValue();
        Object defaultValue = null;
        // The converted default must come back as exactly dataType, or the ConfigProperty
        // constructor throws. A failed conversion is rethrown with the key and raw text.
        if ( defaultValueStr != null && ! "NullValue".equals(defaultValueStr) ) {
        	try {
        		defaultValue = ConfigUtil.convertConfigValue(defaultValueStr, dataType);
        	} catch (Exception ex) {
        		throw new InvalidParameterException(
        				"Default value type mismatch in ConfigConstant: key=" + cpd.key() +
        				"; expected type=" + dataType.getName() + "; provided value=" + defaultValueStr);
        	}
        }
        // Annotations can never set the cluster or case-sensitive flags; both are passed as false.
        add(cpd.key(), cpd.type(), cpd.updateType(), dataType, defaultValue, registryPath, loggerId, cpd.installer(), false, cpd.globalParam(),false,cpd.doNotLogValue());
    }

    /**
     * Add the specified configuration property to the set defined.
     * @param propertyKey
     * @param reqLvl
     * @param updateType
     * @param dataType
     * @param defaultValue
     * @return
     */
    private ConfigProperty add(
            String propertyKey,
            ConfigPropertyType reqLvl,
            ConfigPropertyUpdateType updateType,
            Class<?> dataType,
            Object defaultValue,
            String registryPath,
            String loggerId,
            boolean installer,
            boolean clusterConfig,
            boolean globalParam,
            boolean caseSensitive,
            boolean doNotLogValue)
    {
        // Checked before anything else, so a closed set is never changed.
        if ( this.closed ) {
            throw new RuntimeException("ConfigPropertySet is closed - modifications are disallowed");
        }
        // REQUIRED sets required, PROVIDED sets both hidden and provided, and HIDDEN sets hidden.
        // OPTIONAL leaves all three false, as for the logger's DEBUGLEVEL.
        boolean required = (reqLvl == ConfigPropertyType.REQUIRED);
        boolean hidden   = (reqLvl == ConfigPropertyType.HIDDEN) || (reqLvl == ConfigPropertyType.PROVIDED);
        boolean provided = (reqLvl == ConfigPropertyType.PROVIDED);
        boolean autoUpdate = (updateType == ConfigPropertyUpdateType.AUTOUPDATE);

        // Built before the duplicate check, so a default-type mismatch is reported even for a key
        // that is also a duplicate.
        ConfigProperty property =
                new ConfigProperty(
                        propertyKey,
                        required,
                        hidden,
                        provided,
                        globalParam,
                        loggerId,
                        dataType,
                        defaultValue,
                        registryPath,
                        autoUpdate,
                        installer,
                        clusterConfig,
                        caseSensitive,
                        doNotLogValue);

        // Exact-case check, so "Key" and "key" are both accepted here.
        if (this.keyToPropertyMap.containsKey(propertyKey)) {
            throw new RuntimeException("Duplicate ConfigProperty key detected: " + propertyKey);
        }

        // Written to both maps together so lookups and iteration see the same properties.
        this.keyToPropertyMap.put(propertyKey, property);
        this.sortedKeyToPropertyMap.put(propertyKey, property);
        return property;
    }

    /**
     * Add the config properties for a logger with the specified logger id.
     * An exception is thrown if you attempt to add a second logger with the same id.
     * @param loggerId the target logger for the configuration properties.
     */
    public final void addLogger(String loggerId, String loggerName,
            String appenderName, boolean appenderChangeable, Integer defaultDebugLevel,
            Integer defaultMaxLogFileSizeMb, Integer defaultMaxLogFileBackups)
    {
        // Recorded before the properties are added. A second call with the same id fails at the
        // first add with a duplicate-key exception, and the set is left unchanged because the id
        // is already present.
        this.loggers.add(loggerId);

        // DEBUGLEVEL is the debug level of the logger
        this.add(
                loggerId + "_DEBUGLEVEL",
                ConfigPropertyType.OPTIONAL,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Integer.class, defaultDebugLevel,LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        // Long type with no default, unlike the Integer debug level.
        this.add(
                loggerId + "_DEBUGLEVEL_UNTIL",
                ConfigPropertyType.HIDDEN,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Long.class,
                null,
                LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        // MAXLOGFILESIZE is the log file's max size
        this.add(
                loggerId + "_MAXLOGFILESIZE",
                ConfigPropertyType.HIDDEN,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Integer.class,
                defaultMaxLogFileSizeMb,
                LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        // MAXLOGFILEBACKUPS is the log file's max number of backups
        this.add(
                loggerId + "_MAXLOGFILEBACKUPS",
                ConfigPropertyType.HIDDEN,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Integer.class,
                defaultMaxLogFileBackups,
                LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        this.add(
                loggerId + DEFAULTLOGFILEBACKUPS_SUFFIX,
                ConfigPropertyType.HIDDEN,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Integer.class,
                null,
                LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        this.add(
                loggerId + "_DEBUGWAITTIME",
                ConfigPropertyType.HIDDEN,
                ConfigPropertyUpdateType.AUTOUPDATE,
                Integer.class, 
                null,LOGGER_REG_KEY,loggerId,false,false,false,false,false);

        // The PROVIDED entries are READONCE and get a null registry path, so getRegistryPaths
        // reads them from the default registry path. Their values come from the arguments as
        // defaults.
        this.add(
                loggerId + "_LOGGERNAME", 
                ConfigPropertyType.PROVIDED,
                ConfigPropertyUpdateType.READONCE,                
                String.class,
                loggerName,
                null,loggerId,false,false,false,false,false);

        this.add(
                loggerId + "_APPENDERNAME",
                ConfigPropertyType.PROVIDED,
                ConfigPropertyUpdateType.READONCE,                
                String.class,
                appenderName,
                null,loggerId,false,false,false,false,false);

        // The boolean argument is boxed to Boolean, which matches Boolean.class in the
        // constructor's exact type check. The Integer defaults above must likewise already be
        // Integer.
        this.add(
                loggerId + "_APPENDERCHANGEABLE",
                ConfigPropertyType.PROVIDED,
                ConfigPropertyUpdateType.READONCE,                
                Boolean.class,
                appenderChangeable,
                null,loggerId,false,false,false,false,false);
    }

    /**
     *
     * Allow retrieval of the set of logger properties for the specified logger ID.
     * @param config the configuration to use to get config property values
     * @param loggerId
     * @return
     */
    public LoggerProperties getLoggerProperties(ConfigBase config, String loggerId)
    {
    	// Each cast must match the type the property was declared with in addLogger, or a
    	// ClassCastException results.
    	Integer debugLevel         = (Integer) config.getConfigProperty(loggerId + "_DEBUGLEVEL");
        Long debugLevelUntil       = (Long)    config.getConfigProperty(loggerId + "_DEBUGLEVEL_UNTIL");
        Integer maxLogFileSizeMb   = (Integer) config.getConfigProperty(loggerId + "_MAXLOGFILESIZE");
        Integer MaxLogFileBackups  = (Integer) config.getConfigProperty(loggerId + "_MAXLOGFILEBACKUPS");
        Integer debugWaitTime      = (Integer) config.getConfigProperty(loggerId + "_DEBUGWAITTIME");
        String loggerName          = (String)  config.getConfigProperty(loggerId + "_LOGGERNAME");
        String appenderName        = (String)  config.getConfigProperty(loggerId + "_APPENDERNAME");
        Boolean appenderChangeable = (Boolean) config.getConfigProperty(loggerId + "_APPENDERCHANGEABLE");
    	return new LoggerProperties(
    			loggerId, loggerName, appenderName, appenderChangeable,
    			debugLevel, debugLevelUntil, maxLogFileSizeMb, MaxLogFileBackups, debugWaitTime);
    }

    /**
     * Return true if a logger with this id is registered.
     * @param loggerId
     * @return
     */
    public boolean containsLogger(String loggerId)
    {
        return this.loggers.contains(loggerId);
    }

    public Set<String> getLoggerIds()
    {
        // Read-only view, so ids added later by addLogger show through it.
        return Collections.unmodifiableSet(this.loggers);
    }

    @Override
	public Iterator<ConfigProperty> iterator()
    {
        // Case-insensitive key order, the same order getRegistryPaths and close use.
        return this.sortedKeyToPropertyMap.values().iterator();
    }

    /**
     * Mark this property set as closed and no more modifications will be accepted, and we have to
     * mark all of the properties also as closed as well.
     */
    void close()
    {
        // Each property is closed before the set, so their setters throw from now on.
        // setConfigFilePath is not guarded and still works.
        for ( ConfigProperty c : this ) {
            c.close();
        }
        this.closed = true;
    }

    public String getConfigFileName()
    {
        return configFileName;
    }

    public String getConfigFilePath()
    {
        return configFilePath;
    }

    public void setConfigFilePath(String configFilePath)
    {
        this.configFilePath = configFilePath;
    }

    public boolean isRequireConfigPropertyOverride()
    {
        return requireConfigPropertyOverride;
    }

}
