/*
 * Loads web console configuration from two server-side sources: global parameters and advanced
 * settings stored under the WebConsole path. On startup it installs the shared property set, reads
 * all values once and registers itself as an MBean. On later polls only auto-update properties are
 * requested again. All server calls go through CVConfigGlobalParamService, which uses this bean's
 * base URL to build request URLs.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.AdditionalSetting;
import telnerex.msgs.web.Api.AdditionalSettingsFilter;
import telnerex.msgs.web.Api.GetAdditionalSettingsRequest;
import telnerex.msgs.web.Api.GetAdditionalSettingsResponse;
import telnerex.msgs.web.Api.NameValueAttrType;
import telnerex.msgs.web.Api.RelativePathKeyFilter;
import telnerex.web.core.RequestContext;
import telnerex.web.core.config.common.ConfigProperty;
import telnerex.web.core.config.common.ConfigPropertySet;
import telnerex.web.core.config.common.ConfigPropertySource;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to global configuration parameters and advanced settings
 */
@ApplicationScoped
@Named("cvConfig")
@Default
public class CVConfig extends WebConsoleConfigBase {
    public static final String CVCONFIG_MBEAN = "telnerex.web.mbean:type=CVConfig";
    @Inject private CVConfigGlobalParamService globalParamService;

    /**
     * Initialization method to initialize property maps and read advanced settings and config file values
     */
    @PostConstruct
    void init() {
        // The property set is installed before values are read. The MBean is registered only after
        // the first read has completed.
        super.initialize(createPropertySet());
        readConfigValues(false);
        initBean(CVCONFIG_MBEAN, this);
    }

    /**
     * Read the global params from the database using either the legacy or the current global params API
     */
    @Override
    protected Map<String,String> readGlobalParams(List<String> keys, boolean firstTimeGlobalParamsRead, boolean doNotLogValues) throws Exception {
        // The logger is named after the base class, so these messages appear under that logger's
        // configuration.
        final Logger logger = LoggerFactory.getLogger(WebConsoleConfigBase.class);
        // This note is printed only on the first read, and only when logging suppression is
        // enabled.
        if (firstTimeGlobalParamsRead && isSupressGlobalParamLogging()) {
            logger.debug("Debug log messages related to retrieving global params will only be shown once to prevent excessive logging while polling." +
                    " To enable debug logging while polling for changes to global params, set suppressGlobalParamLogging=false");
        }

        ServletContext servletContext = RequestContext.getServletContext();
        if (isUseLegacyGlobalParamApi()) {
            // Use API that reads back global param from the database one at a time
            return globalParamService.getGlobalConfigParamsLegacy(servletContext, keys, !firstTimeGlobalParamsRead && isSupressGlobalParamLogging(), doNotLogValues);
        } else {
            // This path fetches all keys in a single request instead of one request per key.
            return globalParamService.getGlobalConfigParams(servletContext, keys, !firstTimeGlobalParamsRead && isSupressGlobalParamLogging(), doNotLogValues);
        }
    }

    /**
     * Read advanced setting values from the database and update the given property map
     */
    @SuppressWarnings("java:S3776")
    @Override
    protected void readConfigValuesFromAdvancedSettings(ConfigPropertySet propertySet, Map<String, Object> props, HashMap<String, ConfigPropertySource> sourceMap, boolean firstTimeReadingAdvancedSettings)
            throws Exception {
        final Logger logger = LoggerFactory.getLogger(WebConsoleConfigBase.class);
        List<String> keyNameListWC = new ArrayList<>();
        Set<ConfigProperty> advSettingPropertySet = new TreeSet<>();
        for (ConfigProperty configProperty : propertySet) {
            // The first read collects every property; later polls collect only properties flagged
            // for auto-update.
            if (firstTimeReadingAdvancedSettings || configProperty.isAutoUpdate()) {
                // Global params are not requested here, because readGlobalParams fetches them
                // separately.
                if (!configProperty.isGlobalParam()) {
                    keyNameListWC.add(configProperty.getPropertyKey());
                }
                advSettingPropertySet.add(configProperty);
            }
        }
        // With no keys to request, no server call is made and props is left unchanged.
        if (keyNameListWC.isEmpty()) {
            if (firstTimeReadingAdvancedSettings) {
                logger.debug("No advanced settings to read");
            }
            return;
        }
        // Prepare filters to read advanced setting values
        RelativePathKeyFilter wcRegistryFilter = new RelativePathKeyFilter();
        // Every key is looked up under the single WebConsole relative path.
        wcRegistryFilter.setRelativePath("WebConsole");
        wcRegistryFilter.setKeyNameList(keyNameListWC);

        List<RelativePathKeyFilter> relativePathFilter = new ArrayList<>();
        relativePathFilter.add(wcRegistryFilter);

        AdditionalSettingsFilter addSettingFilter = new AdditionalSettingsFilter();
        addSettingFilter.setRelativePathFilter(relativePathFilter);

        // Prepare the request param
        GetAdditionalSettingsRequest addSettingReq = new GetAdditionalSettingsRequest();

        addSettingReq.setFilter(addSettingFilter);

        if (firstTimeReadingAdvancedSettings) {
            logger.info("Retrieving configuration for the first time using advanced settings API");
        }

        try {
            GetAdditionalSettingsResponse respAddSettings = readAdditionalSettings(addSettingReq);
            if (respAddSettings != null) {
                // Each returned name/value is written under the name the server returns, replacing
                // any earlier value, and its source is recorded as ADDITIONAL_SETTING_DB. Entries
                // with a null attribute are skipped.
                for (AdditionalSetting as : respAddSettings.getAdditionalSettingList()) {
                    for (NameValueAttrType nvat : as.getNameValueAttrType()) {
                        if (nvat.getAttrNameValue() != null) {
                            props.put(nvat.getAttrNameValue().getName(), nvat.getAttrNameValue().getValue(false));
                            sourceMap.put(nvat.getAttrNameValue().getName(), ConfigPropertySource.ADDITIONAL_SETTING_DB);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown with context. Entries already copied before the failure
            // remain in props and sourceMap.
            throw new Exception("Failed to retrieve configuration properties using additional settings API", e);
        }
    }

    /**
     * Read advanced settings defined in the request object from the database using GetAdditionalSettings API
     *
     * @param addSettingReq
     *        advanced setting request
     */
    private GetAdditionalSettingsResponse readAdditionalSettings(GetAdditionalSettingsRequest addSettingReq)
            throws Exception {

        // The servlet context comes from RequestContext rather than from an injected field.
        ServletContext servletContext = RequestContext.getServletContext();
        return globalParamService.getAdvancedSettings(servletContext, addSettingReq);
    }
}
