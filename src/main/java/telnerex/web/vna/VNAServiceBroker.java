/*
 * Keeps an application-wide map from host name to clinical-archiving port, built once at startup
 * from a server lookup, and uses the logged-in user's "Console" preferences to decide which host
 * each request goes to. Each request method reads the user's "hostToConfigure" setting, finds that
 * host in the map and builds an http base URL. It then sends a GET or POST through the shared
 * ServerBroker to a path under /VNAServer/rest and returns the reply as text. init must have
 * filled the map first, because a host missing from it yields no URL. Hosts are read only at
 * startup, so this bean instance never sees hosts added later.
 */
package telnerex.web.vna;

import telnerex.msgs.web.Api.GetClientsForPackageResponse;
import telnerex.msgs.web.Api.HealthCareClientEntity;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class VNAServiceBroker {
    private static Logger logger = LoggerFactory.getLogger(VNAServiceBroker.class);
    /**
     * Host name to port, filled only by init and only read afterwards; a host absent here cannot
     * be reached by any request method.
     */
    private Map<String, Integer> clientList = new HashMap<String, Integer>();
    @Inject
    ServerBroker serverBroker;
    @Inject
    LoginContext loginContext;
    private List<HealthCareClientEntity> entityList;

    /**
     * Runs once after injection, before any request method can resolve a URL, and queries the
     * client list with a fixed packageId.
     */
    @PostConstruct
    public void init() {
        String url = "/Client/HealthCare?packageId=752";
        GetClientsForPackageResponse clientsResp = (GetClientsForPackageResponse) serverBroker.getResponse(RequestObject.get(url), GetClientsForPackageResponse.class);
        entityList = clientsResp.getClients();
        for (HealthCareClientEntity entity : entityList) {
            // Keyed by host name, so if two entries share a host the later entry's port replaces
            // the earlier one.
            clientList.put(entity.getClient().getHostName(), entity.getClinicalArchivingPort());
            logger.info("Detected healthcare VNA client: " + entity.getClient().getHostName());
        }
    }

    private String getClientURLPrivate() {
        UserPref userPref = loginContext.getUserPref();
        if (userPref == null) {
            return null;
        }
        Map<String, Map<String, Object>> settingsMap = userPref.getAdditionalSettingsMap();
        if (settingsMap.size() == 0) {
            return null;
        }

        Map<String, Object> attrMap = settingsMap.get("Console");
        if (attrMap == null) {
            return null;
        }
        // The stored value is cast, so anything other than a String here throws
        // ClassCastException.
        String host = (String)attrMap.get("hostToConfigure");
        if (host != null) {
            Integer port = clientList.get(host);
            if (port != null) {
                return "http://" + host + ":" + port;
            }
        }
        return null;
    }


    /**
     * Turns a null base URL into a ServletException, so every request method stops here instead of
     * building a URL that begins with "null".
     */
    private String getClientURL() throws ServletException {
        String clientURL = getClientURLPrivate();
        if (clientURL == null) {
            throw new ServletException("VNA is not configured for this user.");
        }
        return clientURL;
    }

    /**
     * Same lookup chain as getClientURLPrivate, but it returns the raw host without checking
     * clientList, so it can return a host for which getClientURL would throw.
     */
    public String getCurrentClientHostName() {
        UserPref userPref = loginContext.getUserPref();
        if (userPref == null) {
            return null;
        }
        Map<String, Map<String, Object>> settingsMap = userPref.getAdditionalSettingsMap();
        if (settingsMap.size() == 0) {
            return null;
        }

        Map<String, Object> attrMap = settingsMap.get("Console");
        if (attrMap == null) {
            return null;
        }
        return (String) attrMap.get("hostToConfigure");
    }

    public String getViewerUrl() throws ServletException {
        return getClientURL() + "/VNAServer";
    }

    /**
     * The action text is appended to the query string as given. A missing host is caught and only
     * logged at info level, and the response is discarded, so the caller gets no sign of success
     * or failure.
     */
    public void controlDICOMServer(String action) {
        try {
            String url = getClientURL() + "/VNAServer/rest/controlDICOMServer?action=" + action;
            RequestObject reqHolder = RequestObject.post(url, null);
            serverBroker.getResponse(reqHolder, String.class);
        } catch (ServletException e) {
            logger.info("Unexpected exception: " + e);
        }
    }

    /**
     * Same pattern as controlDICOMServer, aimed at controlPPSManager.
     */
    public void controlPPSManager(String action) {
        try {
            String url = getClientURL() + "/VNAServer/rest/controlPPSManager?action=" + action;
            RequestObject reqHolder = RequestObject.post(url, null);
            serverBroker.getResponse(reqHolder, String.class);
        } catch (ServletException e) {
            logger.info("Unexpected exception: " + e);
        }
    }

    /**
     * Same pattern as controlDICOMServer, aimed at controlAuditManager.
     */
    public void controlAuditManager(String action) {
        try {
            String url = getClientURL() + "/VNAServer/rest/controlAuditManager?action=" + action;
            RequestObject reqHolder = RequestObject.post(url, null);
            serverBroker.getResponse(reqHolder, String.class);
        } catch (ServletException e) {
            logger.info("Unexpected exception: " + e);
        }
    }

    /**
     * GET request; the reply body is returned as a String unchanged.
     */
    public String getVNAConfiguration() throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/getVNAConfiguration";
        RequestObject reqHolder = RequestObject.get(url);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * The Integer ports pass through String.valueOf, so a null port is sent as the text "null".
     * Every field is added as a POST parameter.
     */
    public String setVNAConfiguration(String aet, Integer dport, Integer hl7port, String username, String password, String endpoint) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/configureVNA";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("aet", aet);
        reqHolder.addParam("dport", String.valueOf(dport));
        reqHolder.addParam("hl7port", String.valueOf(hl7port));
        reqHolder.addParam("username", username);
        reqHolder.addParam("password", password);
        reqHolder.addParam("endpoint", endpoint);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    public String getSyslogConfiguration() throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/getSyslogConfiguration";
        RequestObject reqHolder = RequestObject.get(url);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Same parameter handling as setVNAConfiguration: a null port becomes the text "null".
     */
    public String setSyslogConfiguration(String hostname, Integer port, String protocol) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/setSyslogConfiguration";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("hostname", hostname);
        reqHolder.addParam("port", String.valueOf(port));
        reqHolder.addParam("protocol", protocol);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    public String getModalities() throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/getModalities";
        RequestObject reqHolder = RequestObject.get(url);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Adds a modality with no id; editModality and deleteModality address modalities by an id.
     */
    public String addModality(String aet, String host, Integer dport, String alias) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/addModality";
        RequestObject ro = RequestObject.post(url, null);
        ro.addParam("aet", aet);
        ro.addParam("host", host);
        ro.addParam("dport", String.valueOf(dport));
        ro.addParam("alias", alias);
        return (String)serverBroker.getResponse(ro, String.class);
    }


    /**
     * Same fields as addModality plus the id of the modality to change.
     */
    public String editModality(Integer id, String aet, String host, Integer dport, String alias) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/editModality";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("id", String.valueOf(id));
        reqHolder.addParam("aet", aet);
        reqHolder.addParam("host", host);
        reqHolder.addParam("dport", String.valueOf(dport));
        reqHolder.addParam("alias", alias);
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Sent as a POST carrying only the id.
     */
    public String pingModality(Integer id) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/pingModality";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("id", String.valueOf(id));
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Sent as a POST carrying only the id.
     */
    public String switchPPSListener(Integer id) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/switchPPSListener";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("id", String.valueOf(id));
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Sent as a POST carrying only the id.
     */
    public String deleteModality(Integer id) throws ServletException {
        String url = getClientURL() + "/VNAServer/rest/deleteModality";
        RequestObject reqHolder = RequestObject.post(url, null);
        reqHolder.addParam("id", String.valueOf(id));
        return (String)serverBroker.getResponse(reqHolder, String.class);
    }

    /**
     * Reads the Boolean "showVNA" flag and returns false whenever any step of the chain is
     * missing. It does not consult clientList, so true does not guarantee that getClientURL
     * resolves.
     */
    public Boolean showVNA() {
        UserPref userPref = loginContext.getUserPref();
        if (userPref == null) {
            return false;
        }
        Map<String, Map<String, Object>> settingsMap = userPref.getAdditionalSettingsMap();
        if (settingsMap.size() == 0) {
            return false;
        }

        Map<String, Object> attrMap = settingsMap.get("Console");
        if (attrMap == null) {
            return false;
        }
        Boolean value = (Boolean)attrMap.get("showVNA");
        if (value == null) {
            return false;
        }
        return value.booleanValue();
    }



}
