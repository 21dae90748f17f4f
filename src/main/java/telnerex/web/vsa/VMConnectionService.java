/*
 * Manages one SOAP session per request with a vSphere SDK endpoint and uses it to register,
 * update, look up or remove a client plugin extension. Callers first pass a plugin model to
 * setConnectionParams, which builds the SDK and plugin download URLs. They then call connect,
 * which sets the HTTPS defaults, logs in, and caches the service content and the extension manager
 * reference. The extension methods rely on vimPort and extensionManager from that login, and
 * disconnect logs out. An int version of 1 selects one extension key, label and download path, and
 * any other value selects the second set.
 */
package telnerex.web.vsa;

import com.vmware.vim25.Description;
import com.vmware.vim25.Extension;
import com.vmware.vim25.ExtensionClientInfo;
import com.vmware.vim25.ExtensionResourceInfo;
import com.vmware.vim25.KeyValue;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.ServerException;
import telnerex.web.vsa.model.VspherePluginModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class VMConnectionService {

    private static Logger logger = LoggerFactory.getLogger(VMConnectionService.class);
    /**
     * Root object reference for retrieveServiceContent. It is static and shared, and connect sets
     * both its type and its value to "ServiceInstance" on every call.
     */
    private static final ManagedObjectReference SVC_INST_REF = new ManagedObjectReference();
    private static final String SVC_INST_NAME = "ServiceInstance";
    /**
     * Static, so every instance shares it: each connect overwrites it with the extension manager
     * of the latest login in the JVM.
     */
    private static ManagedObjectReference extensionManager;
    private VimService vimService;
    private VimPortType vimPort;
    private ServiceContent serviceContent;
    private String url;
    private String userName;
    private String password;
    private String pluginUrl;
    /**
     * Becomes true only after login returns, and disconnect uses it to decide whether to log out.
     */
    private boolean isConnected = false;
    /**
     * String version written into both the extension and its client info by registerExtension. It
     * is separate from the int version parameters, which only choose keys and paths.
     */
    private String version = "1.0.0";

    @Inject
    CVSessionContext sessionContext;

    public void setConnectionParams(VspherePluginModel pluginModel) throws UnknownHostException {

        url = "https://" + pluginModel.getHostName() + "/sdk";
        userName = pluginModel.getUserName();
        password = pluginModel.getPassword();
        pluginUrl = "http://" + pluginModel.getWebConsoleHost() + ":80" + pluginModel.getContextPath() + (pluginModel.getVersion() ==1 ? "/downloadVMPlugin.do":"/downloadVMPlugin67.do") + "?hostName=" + pluginModel.getHostName();
    }


    /**
     * Establishes a connection to the server and logs in with the user credentials.
     */
    public boolean connect() throws Exception {

        // The HTTPS setup is done before the port is created because HttpsURLConnection defaults
        // are static and apply to later connections in the JVM, including the SDK calls below.
        if (sessionContext.isTrustAllCertificates()) {
            // Disabling self-signed certificate error reporting
            trustAllHttpsCertificates();
        } else {
            // Use the default host name verification.
            HttpsURLConnection.setDefaultHostnameVerifier(SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        }
        SVC_INST_REF.setType(SVC_INST_NAME);
        SVC_INST_REF.setValue(SVC_INST_NAME);

        vimService = new VimService();
        vimPort = vimService.getVimPort();
        Map<String, Object> ctxt =
                ((BindingProvider) vimPort).getRequestContext();

        ctxt.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
        // Keeping the session makes the cookie from login go with later calls on this port, so the
        // extension calls run as the logged-in user.
        ctxt.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);

        // Service content is fetched first because login needs the session manager reference it
        // contains.
        serviceContent = vimPort.retrieveServiceContent(SVC_INST_REF);
        vimPort.login(serviceContent.getSessionManager(),
                userName,
                password,
                null);
        // If login throws, the exception propagates and the flag stays false, so disconnect will
        // not try to log out.
        isConnected = true;


        serviceContent.getPropertyCollector();

        // Every extension method uses this reference, so connect must have succeeded before they
        // are called.
        extensionManager = serviceContent.getExtensionManager();
        serviceContent.getRootFolder();

        return isConnected;
    }

    /**
     * Disconnects from the server
     */
    public void disconnect() throws Exception {

        if (isConnected) {
            vimPort.logout(serviceContent.getSessionManager());
        }
        // Reset even when no login happened, so repeated calls are harmless.
        isConnected = false;
    }

    /**
     * Looks up the key first. If no extension exists it throws ServerException instead of calling
     * unregister, which lets the caller report the missing plugin.
     */
    public void unregisterExtension(int version) throws Exception {
        String key = version == 1 ? "telnerex.vwebvsphereplugin" : "com.telnerex.commandcenter";
        Extension extensionKey = vimPort.findExtension(extensionManager, key);
        if (extensionKey != null) {
            vimPort.unregisterExtension(extensionManager, key);
            logger.error("Plugin: " + key + " has been successfully un-registered.");
        } else {
            throw new ServerException("Plugin: " + key + " does NOT exist. No need to unregister it.");
        }
    }

    /**
     * With add true the extension is registered, and with false it is updated. In both cases it
     * first throws ServerException if findExtension returns an extension for the key.
     */
    public void registerExtension(boolean add, int version) throws Exception {
        // The name of the extension
        String key = version == 1 ? "telnerex.vwebvsphereplugin" : "com.telnerex.commandcenter";

        Extension extensionKey = vimPort.findExtension(extensionManager, key);
        if (extensionKey != null) {
            throw new ServerException("The plugin is already registered");
        }
        Extension nExt = new Extension();
        nExt.setKey(key);

        // Settings for extension client
        ExtensionClientInfo extClientInfo = new ExtensionClientInfo();
        // Uses the String field this.version, not the int parameter of the same name.
        extClientInfo.setVersion(this.version);
        // The short description and summary of the extension (optional)
        Description description = new Description();
        // The same Description object is attached to both the client info and the extension itself
        // further down.
        description.setLabel(version == 1 ? "vwebvsphereplugin" : "Telnerex");
        description.setSummary(version == 1 ? "Telnerex Admin Console" : "Telnerex command center");
        extClientInfo.setDescription(description);
        extClientInfo.setCompany("Telnerex");
        extClientInfo.setType("vsphere-client-serenity");
        // The server fetches the plugin from this URL, which setConnectionParams points at the
        // download handlers.
        extClientInfo.setUrl(pluginUrl);
        logger.warn("Setting plugin url to : " + pluginUrl);
        nExt.getClient().add(extClientInfo);

        // Settings for extension resource
        ExtensionResourceInfo extResourceInfo_en = new ExtensionResourceInfo();
        // Adds one en_US resource entry holding two fixed key/value pairs, "name" and "action".
        extResourceInfo_en.setLocale("en_US");
        extResourceInfo_en.setModule("name");

        KeyValue kv1 = new KeyValue();
        kv1.setKey("name");
        kv1.setValue("test english name");

        KeyValue kv2 = new KeyValue();
        kv2.setKey("action");
        kv2.setValue("test english action");

        extResourceInfo_en.getData().add(kv1);
        extResourceInfo_en.getData().add(kv2);
        nExt.getResourceList().add(extResourceInfo_en);

        nExt.setDescription(description);
        nExt.setVersion(this.version);

        // Heartbeat is the current instant in GMT, converted to the XML calendar type that the
        // SOAP binding needs.
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        DatatypeFactory dtFactory = DatatypeFactory.newInstance();
        XMLGregorianCalendar xmlCalendar = dtFactory
                .newXMLGregorianCalendar(cal);
        nExt.setLastHeartbeatTime(xmlCalendar);

        if (add) {
            vimPort.registerExtension(extensionManager, nExt);
        } else {
            vimPort.updateExtension(extensionManager, nExt);
        }
    }

    /**
     * Returns true when an extension with the version's key is registered. It needs a prior
     * connect for vimPort and extensionManager.
     */
    public boolean findExtension(int version) throws Exception {
        String key = version == 1 ? "telnerex.vwebvsphereplugin" : "com.telnerex.commandcenter";

        Extension extensionKey = vimPort.findExtension(extensionManager, key);
        return extensionKey != null;
    }

    /**
     * Both check methods return without throwing, so any certificate chain passes, and
     * getAcceptedIssuers reports null.
     */
    public static class TrustAllTrustManager implements TrustManager, X509TrustManager {
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        }
    }

    /**
     * Builds an SSL context around that trust manager, sets the server session context timeout to
     * 0, which JSSE treats as no limit, and installs the socket factory as the default for
     * HttpsURLConnection. The default hostname verifier is left as it was.
     */
    public void trustAllHttpsCertificates() throws Exception {
        TrustManager[] trustAllCerts = new TrustManager[1];
        TrustManager tm = new TrustAllTrustManager();
        trustAllCerts[0] = tm;
        SSLContext sc = SSLContext.getInstance("SSL");
        SSLSessionContext sslsc = sc.getServerSessionContext();
        sslsc.setSessionTimeout(0);
        sc.init(null, trustAllCerts, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.
                getSocketFactory());
    }

    /**
     * Affects only extensions built by later registerExtension calls.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
