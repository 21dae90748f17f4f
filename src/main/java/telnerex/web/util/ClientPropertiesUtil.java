/*
 * Reads client-supplied properties and builds localized messages from them. getClientBundle loads
 * a ResourceBundle once per locale from the path given by CVConfig, trying it first as a file on
 * disk and then as a classpath resource, and caches it in a static map. getClientValue and the tab
 * and widget helpers read keys from that bundle. localizeWithClientBundle falls back to a packaged
 * bundle when the client value is empty. The passkey helpers combine a localized browse-privacy
 * message with identifying fields through PasskeyMessageBuilder, and the cache and isValid flag
 * are static, shared by all instances and cleared together by reset.
 */
package telnerex.web.util;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.web.browse.PasskeyMessageBuilder;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.entity.EntityService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class ClientPropertiesUtil {
	@Inject private CVConfig cvConfig;
    @Inject protected CVSessionContext sessionContext;
    @Inject private EntityService entityService;
	private static Logger logger = LoggerFactory.getLogger(ClientPropertiesUtil.class);
	private static String TAB_NAMES = "tab.names";
	private static String TAB_PREFIX = "tab.";
	private static String WIDGET_NAMES = "names";
	private static String WIDGET_PREFIX = "widget.";
	private static String NAME_SEPARATOR = ",";
	/**
	 * A missing entry means the locale has not been loaded. English locales are loaded with
	 * Locale.ROOT through getLocale but are still cached under the caller's own locale.
	 */
	private static Map<Locale, ResourceBundle> clientBundleMap = new HashMap<Locale, ResourceBundle>();
	/**
	 * Once any locale fails to load both ways, this stays false for every locale until reset.
	 * getClientBundle then stops trying and returns whatever is cached, and getClientValue returns
	 * "".
	 */
	private static boolean isValid = true;

    public ResourceBundle getClientBundle(Locale locale) {
		if(isValid && clientBundleMap.get(locale) == null) {
			try {
				String location = cvConfig.getClientPropertiesPath();
				try {
					// Example: conf/client.properties yields folder conf and base name client,
					// loaded through a URLClassLoader rooted at that folder.
					File file = new File(location.substring(0, location.lastIndexOf('/')));
					URL[] folderPath = { file.toURI().toURL() };
					String fileName = location.substring(location.lastIndexOf('/') + 1, location.lastIndexOf('.'));
					clientBundleMap.put(locale,
							ResourceBundle.getBundle(fileName, getLocale(locale), new URLClassLoader(folderPath)));
				} catch (Exception e) {
					logger.debug("Client properties path is not fully qualified. Checking in classpath");
					// Reached when the path has no slash or the file-based lookup fails. Slashes
					// become dots and the text after the last dot is dropped, so
					// conf/client.properties is looked up as the classpath bundle conf.client.
					location = location.replace('/', '.');
					clientBundleMap.put(locale,  ResourceBundle.getBundle(location.substring(0, location.lastIndexOf('.')),
							getLocale(locale)));
				}
			} catch (Exception e) {
				isValid = false;
				logger.debug("Client properties could not be loaded for locale " + locale.toString());
			}
		}

        // Null when loading failed or was skipped because isValid was already false.
        return clientBundleMap.get(locale);
    }
    
    public void reset() {
    	clientBundleMap.clear();
    	isValid = true;
    }
    
	public String getClientValue(Locale  locale, String key) {
		try {
			// The second getClientBundle call hits the cache. A missing key throws, which is
			// logged and turned into "", so callers cannot tell a missing key from an empty value.
			return (isValid && (getClientBundle(locale) != null)) ? getClientBundle(locale).getString(key) : "";
		} catch(Exception e) {
			logger.error("Client properties for key " + key + " could not be loaded");
			return "";
		}
	}
	
	public List<String> getCustomTabsList(Locale locale) {
		String tabNames = getClientValue(locale, TAB_NAMES);
		// A missing tab.names reads as "", which splits into a one-element list holding an empty
		// string.
		return (tabNames != null) ? Arrays.asList(tabNames.split(NAME_SEPARATOR)) : null;
	}
	
	public String getCustomTabUrl(Locale locale, String tabName) {
		return getClientValue(locale,TAB_PREFIX+tabName);
	}
	
	public List<String> getWidgetNames(Locale locale, String pageName) {
		// Keys take the form widget.<page>.names: page home reads widget.home.names, and each
		// listed widget's content then comes from widget.home.<widget>.
		String widgetNames = getClientValue(locale, WIDGET_PREFIX+pageName+"."+WIDGET_NAMES);
		return (widgetNames != null) ? Arrays.asList(widgetNames.split(NAME_SEPARATOR)) : null;
	}

	public String getWidgetContent(Locale locale, String pageName, String widgetName) {
		return getClientValue(locale,WIDGET_PREFIX+pageName+"."+widgetName);
	}
	
	
	public String localizeWithClientBundle(String key, String baseName, Locale locale) {
		return localizeWithClientBundle(key, baseName, locale, "");
	}

	/**
	 * Lookup order is the client properties first, then the named packaged bundle, or
	 * localization.messages when baseName is empty. If both miss, the text becomes ??key?? so the
	 * gap shows on screen.
	 */
	public String localizeWithClientBundle(String key, String baseName, Locale locale, Object... params) {
		String output = getClientValue(locale, key);
		try {
			if (StringUtils.isEmpty(output)) {
				output = ResourceBundle
						.getBundle(StringUtils.isNotEmpty(baseName) ? baseName : "localization.messages", getLocale(locale))
						.getString(key);
			}
		} catch (Exception e) {
			logger.error("No value found for key : " + key + " in bundle " + baseName, e);
			output = "??" + key + "??";
		}
		// MessageFormat treats braces and single quotes in the text as syntax. The four-argument
		// overload above passes a single empty-string parameter, so {0} is filled with nothing.
		return MessageFormat.format(output, params);
	}
	
	public static Locale getLocale(Locale oldLocale) {
		// Any locale whose string form starts with en, such as en or en_US, uses the root bundle,
		// so English text comes from the base file that has no locale suffix.
		if (oldLocale.toString().startsWith("en")) {
			return Locale.ROOT;
		}
		return oldLocale;
	}
	
	/*
	*This function is used to check for retirement status
	*of a particular request.
	*/
	public void checkAndThrowRetireError(ServerResponse serviceResp) throws ServerException {
		// A non-null response whose payload is a GenericResp is always thrown as a ServerException
		// with its message, and other payload types return normally. A missing response or payload
		// throws instead.
		if (serviceResp != null && serviceResp.getResponse() != null) {
			if (serviceResp.getResponse() instanceof GenericResp) {
				GenericResp genericResp = (GenericResp) serviceResp.getResponse();
				throw new ServerException(genericResp.getErrorMessage());
			}
		} else {
			throw new ServerException("Retire action failed with null response");
		}
	}

	public int getPasskeyAuthErrorCode(String browseResponseType) {
		// A null type throws NullPointerException from the string switch. The listed browse,
		// restore and replication types share one fixed code, and every other type uses
		// PASSKEY_AUTH_EXPIRED.
		switch (browseResponseType) {
			case "DBBrowseResp":
			case "SybBrowseResp":
			case "SQLBrowseResponse":
			case "RestoreToDisk":
			case "createDBReplicationGroup":
			case "MachineBrowseResp":
				return 587206527;
			default:
				return BrowseErrorCode.PASSKEY_AUTH_EXPIRED.getEnumValue();
		}
	}


	 public String prepareClientPasskeyMessage (Integer clientId, String clientName) {
        // The base text is error.browsePrivacy taken from the client properties or from
        // localization.messagesJs, in the session's locale.
        PasskeyMessageBuilder messageBuilder = new PasskeyMessageBuilder(localizeWithClientBundle("error.browsePrivacy", "localization.messagesJs", sessionContext.getLocale()));
        if (clientId == null || clientId.equals(0)) {
            //For current message json data should not be added
        } else {
            messageBuilder.append ("clientId", String.valueOf(clientId));
            if ((clientName != null) && (clientName.length() > 0)) {
                messageBuilder.append ("clientName", clientName);
            } else {
                // When no name is given it is fetched by id. If that lookup fails, the message is
                // returned with clientId but without clientName.
                try {
                    ClientInfo clientInfo = entityService.getClientForId(clientId);
                    clientName = clientInfo.getClient().getClientEntity().getClientName();
                    messageBuilder.append ("clientName", clientName);
                } catch (Exception e) {
					logger.error("error", e);
                    return messageBuilder.getMessage();
                }
            }
        }
        return messageBuilder.getMessage();
    }
	

	public String prepareVMPasskeyMessage (String vmGuid, String vmName) {
        PasskeyMessageBuilder messageBuilder = new PasskeyMessageBuilder(localizeWithClientBundle("error.browsePrivacy", "localization.messagesJs", sessionContext.getLocale()));
       

        // Each identifier is appended only when non-empty, so with both absent the result is the
        // bare localized message.
        if ((vmGuid != null) && (vmGuid.length() > 0)) {
            messageBuilder.append ("vmGuid", vmGuid);
        }
        if ((vmName != null) && (vmName.length() > 0)) {
            messageBuilder.append ("vmName", vmName);
        }

        return messageBuilder.getMessage();
    }

	public String prepareServerPasskeyMessage (Integer subclientId, String serverName) {
		 // subclientId is added only when positive, and serverName only when non-empty.
		 PasskeyMessageBuilder messageBuilder = new PasskeyMessageBuilder(localizeWithClientBundle("error.browsePrivacy", "localization.messagesJs", sessionContext.getLocale()));        if(subclientId != null && subclientId > 0) {
            messageBuilder.append ("subclientId", ""+subclientId);
        }
        if ((serverName != null) && (serverName.length() > 0)) {
            messageBuilder.append ("serverName", serverName);
        }

        return messageBuilder.getMessage();
    }

}
