/*
 * Builds web console configuration during setup, outside the running application. The constructor
 * installs the same property set the web console uses. processSetupConfiguration reads existing
 * values from the registry and then the config file, and fills unset ones from setup arguments.
 * writeConfigValues writes back to the registry only values that were overridden or came from the
 * file. Runtime-only getters either throw or return fixed values.
 */
package telnerex.web.config;

import telnerex.web.core.config.common.ConfigProperty;
import telnerex.web.core.config.common.ConfigPropertySet;
import telnerex.web.core.config.common.ConfigPropertySource;
import telnerex.web.core.config.common.LogbackConfigBase;
import telnerex.web.core.config.common.LoggerProperties;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Alternative;
import jakarta.inject.Named;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to configuration settings from both the web console registry key and configuration file
 */
@ApplicationScoped
@Named("setupConfigHelper")
@Alternative
public class SetupConfigHelper extends LogbackConfigBase {
    private static Logger logger = LoggerFactory.getLogger(SetupConfigHelper.class);
    /**
     * Empty until processSetupConfiguration replaces it with the freshly read values.
     */
    Map<String, Object> props = new HashMap<>();
    /**
     * Records where each key's value came from. It is cleared on every read and consulted when
     * deciding what to write.
     */
    HashMap<String, ConfigPropertySource> sourceMap = new HashMap<>();
    /**
     * Registry instance passed to the registry read; it is set by processSetupConfiguration.
     */
    String instanceOverride = null;
    private String homeDir;

    public SetupConfigHelper(String gxHomeDir) {
        ConfigPropertySet propertySet = WebConsoleConfigBase.createPropertySet();
        super.initialize(propertySet);
        homeDir = gxHomeDir;
    }

    public boolean propertiesWereChanged() {
        // True whenever any property is present, including values that were only read and never
        // changed by setup.
        return !props.isEmpty();
    }

    public List<String> getPropertiesReadFromConfigFile() {
        List<String> fromConfig = new ArrayList<>();
        // Keeps only keys whose recorded source is CONFIGFILE.
        for (String key : sourceMap.keySet()) {
            ConfigPropertySource source = sourceMap.get(key);
            if (source == ConfigPropertySource.CONFIGFILE) {
                fromConfig.add(key);
            }
        }
        return fromConfig;
    }

    @SuppressWarnings("java:S3776")
    public void processSetupConfiguration(boolean forceConfig, String instance, String baseUrl, Integer proxyServerPort,
            String webReportsExportDir, String encryptionKey, String absoluteConfigFilePath) {
        // The config path and instance must be set first, because readConfigValues uses the
        // instance for the registry read.
        getConfigPropertySet().setConfigFilePath(absoluteConfigFilePath);
        instanceOverride = instance;
        // Replaces props entirely, so values set by an earlier call are lost.
        props = readConfigValues();
        for (ConfigProperty configProperty : getConfigPropertySet()) {
            String key = configProperty.getPropertyKey();
            // Setup arguments fill a property only when its current value is unset, so existing
            // values win.
            if (key.equals("baseUrl")) {
                processSetupConfigProperty(key, baseUrl, false);
            } else if (key.equals("instance")) {
                processSetupConfigProperty(key, instance, false);
            } else if (key.equals("proxyServicePort")) {
                // A null port is stored as a null value when the property is unset.
                processSetupConfigProperty(key, proxyServerPort == null ? null : proxyServerPort.toString(), false);
            } else if (key.equals("ReportsDir")) {
                processSetupConfigProperty(key, webReportsExportDir, false);
            }  else if (key.equals("requiredCsVersion")) {
                // Always use fallback value 16 so version check does not fail
                setProp("requiredCsVersion", "16", false);
            } else if (key.equals("SecurityProtocol") ) {
                // SecurityProtocol is filled from the property's own default, not from a setup
                // argument.
                processSetupConfigProperty(key, configProperty.getDefaultValue().toString(), false);
            } else if (key.equals("privateKey")) {
                // The key is passed with logging redaction enabled.
                processSetupConfigProperty(key, encryptionKey, true);
            } else {
                // forceConfig replaces the value with the default but does not update sourceMap.
                // The value is therefore written only if its existing source is OVERRIDE or
                // CONFIGFILE. A null default leaves the value as read.
                if (forceConfig) {
                    Object defaultValObj = configProperty.getDefaultValue();
                    if (defaultValObj != null) {
                        String defaultVal = defaultValObj.toString();
                        logger.info("Forcing default for property: " + key + "=" + defaultVal);
                        props.put(key, defaultVal);
                    }
                }
            }
        }
    }

    private boolean isPropertyUnset(String key, Object currentVal) {
        // Unset means null, empty, or the placeholder "<key>" in any case; for example,
        // "<BASEURL>" for key baseUrl.
        return currentVal == null || (currentVal instanceof String && ((String) currentVal).isEmpty()) || ((String) currentVal).equalsIgnoreCase("<" + key + ">");
    }

    private void setProp(String key, String val, boolean doNotLogValue) {
        logger.info("Adding configuration property: " + key + "=" + (doNotLogValue ? "<redacted>" : val));
        props.put(key, val);
        // Marking the source OVERRIDE makes writeConfigValues include the key.
        sourceMap.put(key, ConfigPropertySource.OVERRIDE);
    }

    /**
     * Add a key-value to param to properties map if it is unset or empty
     */
    private void processSetupConfigProperty(String key, String defaultVal, boolean doNotLogValue) {
        final Object currentVal = props.get(key);
        if (isPropertyUnset(key, currentVal)) {
            setProp(key, defaultVal, doNotLogValue);
        }
    }

    @Override
    protected Map<String, Object> readConfigValues() {
        // This local map shadows the field; the caller assigns the result to the field.
        Map<String, Object> props = new HashMap<>();
        sourceMap.clear();
        logger.info("Reading existing configuration values for setup");
        try {
            // A registry failure is only logged, and reading continues with the config file.
            readConfigValuesFromRegistry(props, sourceMap, instanceOverride, true);
        } catch (Exception e) {
            logger.error("Error while reading properties from registry. Attempting to read config file.", e);
        }
        //Don't care whether file was read or not
        readConfigValuesFromFile(false, props, sourceMap, true);
        return props;
    }

    public void writeConfigValues(String instance) {
        Map<String, Object> filtered = new HashMap<>();
        for (var entry : props.entrySet()) {
            ConfigPropertySource source = sourceMap.get(entry.getKey());
            Object loggedValue = "privateKey".equals(entry.getKey()) ? "<redacted>" : entry.getValue();
            // Registry-sourced values and values with no recorded source are skipped, so unchanged
            // registry values are not rewritten.
            if (source == ConfigPropertySource.OVERRIDE || source == ConfigPropertySource.CONFIGFILE) {
                logger.debug("Including property for registry write: key={}, value={}, source={}", entry.getKey(), loggedValue, source);
                filtered.put(entry.getKey(), entry.getValue());
            } else {
                logger.trace("Excluding property from registry write since it was not modified during setup: key={}, value={}, source={}", entry.getKey(), loggedValue, source);
            }
        }
        writeConfigValuesToRegistry(filtered, instance);
    }

    /**
     * Not supported during setup.
     * @throws UnsupportedOperationException
     */
    @Override
    public String getBaseUrl() {
        // No base URL exists during setup, so any code path that needs one fails immediately.
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     */
    public String getDebugModeUsers() {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     */
    public Boolean isDebugMode() {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     */
    public Boolean isDevMode() {
        throw new UnsupportedOperationException();
    }

    public Long getConnectionTimeout() {
        // Returns a fixed zero during setup.
        return 0L;
    }

    public boolean isRequestMethodHandlerMethodMocked() {
        return false;
    }

    /**
     * Does nothing, so setup installs no logger configuration through this method.
     */
    @Override
    public void configureLogger(LoggerProperties logProps) {

    }

    /**
     * Resolves the QinetixVM directory under the Base folder of the given home directory.
     */
    @Override
    public Path getPathToQinetixVM() throws Exception {
        // Relative to homeDir; for example, "/opt/x" gives "/opt/x/Base/QinetixVM". A relative
        // homeDir is made absolute against the working directory.
        return Paths.get(homeDir).resolve("Base").resolve("QinetixVM").toAbsolutePath();
    }
}
