/*
 * Decodes the login feature map, stored as an XML string in configuration, and answers WebAuthn
 * policy questions from it. The string is decoded again on every call; nothing is cached.
 */
package telnerex.web.config;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.Api.loginFeatureMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WcConfigUtils {

    /**
     * Static helpers only; instances cannot be created.
     */
    private WcConfigUtils() {
    }

    private static loginFeatureMap getLoginFeatureMap(WebConsoleConfigBase cvConfig) {

        String featureMapString = cvConfig.getLoginFeatureMap();

        loginFeatureMap featureMap = new loginFeatureMap();
        // If decoding fails, the error is logged at debug level and the object is returned as
        // decoding left it, so flags keep their default values.
        try {
            XMLDecoder.decode(featureMapString, featureMap);
        } catch (Exception e) {
            Logger logger = LoggerFactory.getLogger(WcConfigUtils.class);
            logger.debug("Error occured: {0}", e);
        }
        return featureMap;
    }

    public static boolean isWebAuthnUsernamelessAllowedForAnyUser(WebConsoleConfigBase cvConfig) {

        loginFeatureMap featureMap = getLoginFeatureMap(cvConfig);

        return featureMap.getUsernamelessAllowedForAnyUser();
    }

    public static boolean isWebAuthnPasswordlessAllowedForAnyUser(WebConsoleConfigBase cvConfig) {

        loginFeatureMap featureMap = getLoginFeatureMap(cvConfig);

        return featureMap.getPasswordlessAllowedForAnyUser();
    }
}
