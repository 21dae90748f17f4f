/*
 * Handles the OpenID Connect client side of single sign-on. It reads provider metadata from a
 * discovery URL and checks RS256 ID token signatures against the provider's remote key set. It
 * also checks audience, issuer and expiry, and blocks reuse of a token by remembering each
 * accepted token until it expires. Login state values are kept in a servlet-context map
 * ("openIdActiveStates") from state to client id. A state must be placed before it can be looked
 * up, and each lookup removes it. At startup, initializeOpenIdConnectClients loads the configured
 * OIDC apps from the web server and publishes them as servlet-context attributes.
 */
package telnerex.web.core.sso.openId.connect;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.jwk.source.RemoteJWKSet;
import com.nimbusds.jose.proc.JWSKeySelector;
import com.nimbusds.jose.proc.JWSVerificationKeySelector;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.util.DefaultResourceRetriever;
import com.nimbusds.jose.util.ResourceRetriever;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.proc.ConfigurableJWTProcessor;
import com.nimbusds.jwt.proc.DefaultJWTProcessor;
import com.nimbusds.oauth2.sdk.id.State;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenIdConnectUtil {

    private static long SECOND_IN_NANOS = 10000L;
    /**
     * Evaluates to 10 * 60 * 10000 = 6,000,000, using the field above.
     */
    private static long CACHE_TIMEOUT_IN_NANOS = 10L * 60L * SECOND_IN_NANOS;
    /**
     * Maps the raw serialized ID token string to its exp claim. verifyAndMarkTokenUsed adds
     * entries under the class lock, and removeExpiredIdTokens, which is not synchronized, prunes
     * them, so a concurrent map is used.
     */
    private static ConcurrentHashMap<String, Date> usedIdTokenToExpiryMap = new ConcurrentHashMap<>();
    /**
     * One task shared by the whole class; startThread is called on it after every
     * verifyAndMarkTokenUsed.
     */
    private static OIDCExpiredTokenCleanupTask expiredTokenCleanupTask = new OIDCExpiredTokenCleanupTask();
    /**
     * Looked up once when the class loads; getOpenIdConnectApplicationDetails reads the
     * "QSDK_FOR_CONFIG" token from it.
     */
    private static CacheManager cacheManager = CVCoreUtil.lookup(CacheManager.class);
    /**
     * Supplies the token-verification timeout that verifyIdToken clamps.
     */
    private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    private static Logger logger = LoggerFactory.getLogger(OpenIdConnectUtil.class);

    /**
     * Only static members are used, so the class is never instantiated from outside.
     */
    private OpenIdConnectUtil() {
        logger.debug("Initializing OpenIdConnectUtil");
    }

    /**
     * Opens the URL, reads the whole body into one string and parses it as provider metadata. Any
     * failure is logged and returns null: a malformed URL, an I/O error or unparseable JSON.
     * Callers must therefore null-check the result.
     */
    public static OIDCProviderMetadata getProviderMetadataFromDiscoveryEndpoint(String providerDiscoveryEndpoint) {
        InputStream stream = null;

        try {
            URL providerConfigurationURL = new URL(providerDiscoveryEndpoint);
            stream = providerConfigurationURL.openStream();

            String providerInfo = null;
            try (java.util.Scanner scanner = new Scanner(stream)) {
                // The "\A" delimiter matches only at the start of input, so next() returns the
                // entire stream as a single token. An empty stream hands an empty string to the
                // parser.
                providerInfo = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }

            logger.debug("Fetching Provider Metadata from given Discovery Endpoint : " + providerDiscoveryEndpoint);

            OIDCProviderMetadata providerMetadata = OIDCProviderMetadata.parse(providerInfo);

            return providerMetadata;
        } catch (Exception e) {
            logger.error("[Error] : Failed to fetch OIDC provider information from provided Discovery Endpoint", e);

            return null;
        } finally {
            // The scanner's try-with-resources closes the stream once it is reached. This also
            // covers an exception after openStream but before the scanner, and closing an already
            // closed stream has no effect.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                	logger.error("[Error] : Failed to close stream");
                }
            }
        }

    }

    /**
     * Checks the token signature against the provider's JWK set. It returns the claims only if
     * processing succeeds, and null on any exception. Only RS256 is accepted through the key
     * selector, so a token signed with any other algorithm yields null.
     */
    public static JWTClaimsSet verifyIdToken(JWT idToken, OIDCProviderMetadata providerMetadata) {

        logger.trace("Verifying Id token");
        
        RSAPublicKey providerKey = null;

        String idTokenStr = idToken.getParsedString();
        JWTClaimsSet claimsSet = null;

        try
        {
            // Create a JWT processor for the id token
            DefaultJWTProcessor processor = new DefaultJWTProcessor();
            // Clamps the configured timeout to 500–5000 ms. For example, 200 becomes 500, 8000
            // becomes 5000, and 1200 is kept.
            int timeoutMs = cvConfig.getOidcTokenVerificationTimeoutMillis();
            if (timeoutMs < 500) timeoutMs = 500;
            else if (timeoutMs > 5000) timeoutMs = 5000;
            
            logger.trace("Setting OIDC connection timeout to ["+timeoutMs+"ms]");
            
            int readTimeoutMs = timeoutMs;
            int connectTimeoutMs = timeoutMs;
            
            // The same clamped value is used for both the connect and the read timeout when
            // fetching the key set.
            ResourceRetriever resourceRetriever = new DefaultResourceRetriever(connectTimeoutMs, readTimeoutMs);
            
            // A new RemoteJWKSet is built on every call, so keys fetched from the provider's
            // jwks_uri are not reused from one call to the next.
            JWKSource keySource = new RemoteJWKSet(providerMetadata.getJWKSetURI().toURL(), resourceRetriever);

            // The expected JWS algorithm of the token
            JWSAlgorithm expectedJWSAlg = JWSAlgorithm.RS256;

            // Configure the JWT processor with a key selector to feed matching public
            // RSA keys sourced from the JWK set URL
            JWSKeySelector keySelector =
                new JWSVerificationKeySelector(expectedJWSAlg, keySource);

            ((ConfigurableJWTProcessor) processor).setJWSKeySelector(keySelector);

            // Process the token
            SecurityContext ctx = null; // optional context parameter, not required here
            // Parses and verifies the serialized token; any failure, such as no matching key or a
            // bad signature, leaves claimsSet null.
            claimsSet = ((ConfigurableJWTProcessor) processor).process(idTokenStr, ctx);
        } catch (Exception ex) {
            logger.error("Exception while verifying token:", ex);
        }

        return claimsSet;
    }

    /**
     * Returns the kid from the token header. The cast needs the token to have a JWS header.
     */
    private static String getKeyIdUsedForSigning(JWT idToken) {
        JWSHeader tokenHeader = (JWSHeader) idToken.getHeader();

        return tokenHeader.getKeyID();
    }

    /**
     * Joins every whitespace-separated token from the stream without separators, parses the result
     * as JSON, and returns the first "keys" entry whose kty is "RSA" and whose kid equals keyId.
     * It returns null when no entry matches or on any exception, for example an entry without kty.
     * The stream is closed in every case.
     */
    private static JSONObject getProviderRSAJWK(InputStream inputStream, String keyId) {
        StringBuilder stringBuilder = new StringBuilder();

        try (Scanner scanner = new Scanner(inputStream)) {

            while (scanner.hasNext()) {
                stringBuilder.append(scanner.next());
            }

            String jsonString = stringBuilder.toString();
            JSONObject json = (JSONObject) JSONValue.parse(jsonString);

            JSONArray keyList = (JSONArray) json.get("keys");
            Iterator iterator = keyList.iterator();

            while (iterator.hasNext()) {
                JSONObject entry = (JSONObject) iterator.next();
                if (entry.get("kty").equals("RSA") && entry.get("kid").equals(keyId)) {
                    return entry;
                }
            }
        } catch (Exception ex) {
            logger.error("[Error] : Failed to decode JWT");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            	logger.error("[Error] : Failed to close stream");
            }
        }

        return null;
    }

    /**
     * Accepts the claims only if three checks pass: the audience list contains the client id, the
     * issuer matches the metadata issuer ignoring case, and the expiry is strictly after now.
     * There is no clock-skew allowance, so a token whose exp equals the current instant is
     * rejected.
     */
    public static boolean verifyClaims(OIDCClientConfiguration clientInfo, JWTClaimsSet claims,
            OIDCProviderMetadata providerMetadata) {
        if (!claims.getAudience().contains(clientInfo.getClientId())) {
        	logger.error("[Error] : Failed to verify autdience.");
            return false;
        }

        if (claims.getIssuer().compareToIgnoreCase(providerMetadata.getIssuer().getValue()) != 0) {
        	logger.error("[Error] : Failed to verify Issuer.");
            return false;
        }

        if (!claims.getExpirationTime().after(new Date())) {
        	logger.error("[Error] : Token has already expired.");
            return false;
        }

        return true;
    }

    /**
     * Records which client started the login with this state. The map is fetched from the servlet
     * context or created, and then stored back. Placing the same state value twice keeps only the
     * later client id.
     */
    public static void placeStateInTomcatContext(HttpServletRequest request, State state, String clientId) {

        ConcurrentHashMap<String, String> concurStateClientMap = new ConcurrentHashMap<>();

        if (request.getServletContext().getAttribute("openIdActiveStates") != null) {
            concurStateClientMap =
                (ConcurrentHashMap<String, String>) request.getServletContext().getAttribute("openIdActiveStates");
        } else {
            concurStateClientMap = new ConcurrentHashMap<>();
        }

        concurStateClientMap.put(state.getValue(), clientId);

        request.getServletContext().setAttribute("openIdActiveStates", concurStateClientMap);

    }

    /**
     * Consumes a state. A known state returns its client id and removes the entry, so each state
     * resolves only once. It returns null if no map has been created yet or the state is unknown.
     */
    public static String getClientIdForState(HttpServletRequest request, State state) {

        ConcurrentHashMap<String, String> concurStateClientMap = new ConcurrentHashMap<>();
        concurStateClientMap =
            (ConcurrentHashMap<String, String>) request.getServletContext().getAttribute("openIdActiveStates");

        // No state has been placed yet
        if (concurStateClientMap == null) {
            return null;
        }

        if (concurStateClientMap.containsKey(state.getValue())) {
            String clientId = concurStateClientMap.get(state.getValue());
            concurStateClientMap.remove(state.getValue());
            request.getServletContext().setAttribute("openIdActiveStates", concurStateClientMap);
            return clientId;
        } else {
            return null;
        }

    }

    /**
     * Builds two maps from the fetched apps: client id to configuration, and web console URL to
     * the set of client ids. Both are published only if the whole loop finishes without an
     * exception. "isOpenIdConnectAppPresent" is set to "true" whenever at least one app was
     * returned, even if building the maps then failed.
     */
    public static void initializeOpenIdConnectClients(ServletContext servletContext, ServerBroker serverBroker) {

        logger.trace("Fetching OpenId Connect clients from Web server.");
        
    	List<ClientThirdPartyAppProp> openIdClients = getOpenIdConnectApplicationDetails(servletContext, serverBroker);
        
        boolean allGood = true;
        String isOidcAppPresent = "false";

        if (openIdClients != null) {
            if (openIdClients.size() > 0) {
                isOidcAppPresent = "true";
                List<ClientThirdPartyAppProp> applicationList = openIdClients;
                Iterator<ClientThirdPartyAppProp> clientAppItr = applicationList.iterator();

                ConcurrentHashMap<String, OIDCClientConfiguration> concurClientIdNInfoMap = new ConcurrentHashMap<>();
                ConcurrentHashMap<String, HashSet<String>> concurOpenIdConnectUrlClientsMap = new ConcurrentHashMap<>();

                try {
                    while (clientAppItr.hasNext()) {
                        ClientThirdPartyAppProp clientAppObj = clientAppItr.next();
                        List<String> webconsoleUrlList = null;
                        OIDCClientConfiguration oidcClient = new OIDCClientConfiguration();

                        oidcClient.setClientName(clientAppObj.getAppName());

                        NameValueMaps clientProps = clientAppObj.getProps();
                        Iterator<NameValueMap> clientPropsItr = clientProps.getNameValues().iterator();

                        while (clientPropsItr.hasNext()) {
                            NameValueMap clientProp = clientPropsItr.next();

                            // Property names match ignoring case. A repeated property overwrites
                            // the earlier value on the same client.
                            if (clientProp.getName().compareToIgnoreCase("clientId") == 0) {
                                oidcClient.setClientId(clientProp.getValue());
                            } else if (clientProp.getName().compareToIgnoreCase("clientSecret") == 0) {
                                oidcClient.setClientSecret(clientProp.getValue());
                            } else if (clientProp.getName().compareToIgnoreCase("endPointUrl") == 0) {
                                oidcClient.setDiscoveryEndpointUrl(clientProp.getValue());
                            } else if (clientProp.getName().compareToIgnoreCase("webConsoleUrls") == 0) {
                                webconsoleUrlList = clientProp.getValues();
                            }
                        }

                        // If two apps share a client id, the first one's configuration is kept,
                        // but the later app's URLs are still mapped to that id.
                        if (!concurClientIdNInfoMap.containsKey(oidcClient.getClientId())) {
                            concurClientIdNInfoMap.put(oidcClient.getClientId(), oidcClient);
                        }
                        Iterator<String> urlListItr = webconsoleUrlList.iterator();
                        while (urlListItr.hasNext()) {
                            HashSet<String> assocClientIds;
                            String urlString = urlListItr.next().toString();

                            // Sets accumulate across apps. For example, apps A and B both listing
                            // URL U give U -> {A, B}.
                            if (concurOpenIdConnectUrlClientsMap.containsKey(urlString)) {
                                assocClientIds = concurOpenIdConnectUrlClientsMap.get(urlString);
                            } else {
                                assocClientIds = new HashSet<String>();
                            }
                            assocClientIds.add(oidcClient.getClientId());
                            concurOpenIdConnectUrlClientsMap.put(urlString, assocClientIds);
                        }

                    }
                    if (allGood) {

                        // Each call replaces any maps published by an earlier call.
                        servletContext.setAttribute("openIdConnnectClients", concurClientIdNInfoMap);
                        servletContext.setAttribute("webconsoleUrlClientMap", concurOpenIdConnectUrlClientsMap);
                    }

                } catch (Exception ex) {

                    logger.error("Exception while initializing OpenId.", ex);
                    allGood = false;

                }
            } else {
                logger.debug("No OpenId Connect Applications found");
                allGood = false;
            }
        } else {
            logger.debug("Failed to get OpenID Connect application details");
            allGood = false;
        }
        // Always written, as the string "true" or "false".
        servletContext.setAttribute("isOpenIdConnectAppPresent", isOidcAppPresent);
    }

    /**
     * Sends a GET for third-party apps of the OpenID Connect type, authenticated with the cached
     * config token. A dummy login is done first if no config token exists. A list is returned only
     * when the response has an error object with code 0 and at least one app; every other outcome
     * returns null.
     */
    private static List<ClientThirdPartyAppProp> getOpenIdConnectApplicationDetails(ServletContext servletContext, ServerBroker serverBroker) {
        RequestObject requestObject =
            new RequestObject(Util.getBaseUrl() + "ThirdParty/App?appType="
                + ThirdPartyAppType.OPENID_CONNECT.getEnumValue());
        requestObject.setRequestMethod(RequestMethod.GET);
      
        GetClientThirdPartyAppPropResp resp = null;
        
        if(!ServerUtil.configTokenExists(true)){
        	ServerUtil.doDummyLogin(servletContext);
        }

        String token = (String)cacheManager.get("QSDK_FOR_CONFIG");    
        if (token != null) {
        	requestObject.setOverrideCookieToken(token);
        }
        
        resp = serverBroker.getResponse(requestObject, GetClientThirdPartyAppPropResp.class);
        List<ClientThirdPartyAppProp> respList = null;
        
        if (resp != null && resp.getError() != null) {
            if (resp.getError().getErrorCode().longValue() != 0L) {
                logger.error("ErrorString [" + resp.getError().getErrorString() + "]");
                return null;
            }

            if (resp.getClientThirdPartyApps() == null || resp.getClientThirdPartyApps().size() <= 0) {
                logger.info("No OpenID apps");
                return null;
            }
            respList = resp.getClientThirdPartyApps();

        }
        return respList;
    }

    /**
     * Synchronized so the check and the insert happen as one step for concurrent callers. The
     * first call with a given token string records it and returns true, and later calls with the
     * same string return false until the entry is pruned after its expiry. If the claims cannot be
     * parsed, the token is not recorded and true is still returned.
     */
    public synchronized static boolean verifyAndMarkTokenUsed(JWT idToken) {

        boolean isUnused = true;

        if (!usedIdTokenToExpiryMap.containsKey(idToken.getParsedString())) {
            try {
                Date expirationTime = idToken.getJWTClaimsSet().getExpirationTime();
                usedIdTokenToExpiryMap.put(idToken.getParsedString(), expirationTime);
            } catch (ParseException e) {
                logger.error("Failed to get expiration time of idToken", e);
            }
        } else {
            isUnused = false;
        }
        
        // Runs on every call, whether or not the token was new.
        expiredTokenCleanupTask.startThread();

        return isUnused;
    }

    /**
     * Removes every token whose recorded expiry is before the current time, then logs how many
     * entries the map shrank by.
     */
    public static void removeExpiredIdTokens() {
        int startCount = usedIdTokenToExpiryMap.size();
        Date currentDate = new Date();
        
        usedIdTokenToExpiryMap.entrySet().removeIf( tokenToExpiry -> tokenToExpiry.getValue().before(currentDate) );
        
        int endCount = usedIdTokenToExpiryMap.size();
        
        logger.debug("[OIDC] Removed ["+(startCount-endCount)+"] expired idTokens");
    }

}
