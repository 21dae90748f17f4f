package telnerex.web.api.edgedrive.base;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.App.CreateSyncWebFolderResp;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sessions of the users of the storage-protocol facades (S3, CDMI, XML-RPC) on the edge drive
 * API: the web service's address, one session (RequestContext) per user, the users who sign in by
 * a request signature instead of a password, and signing in and reading the user's edge drive.
 */
public class Credential {

    private static final Credential INSTANCE = new Credential();

    private volatile String baseUrl;
    private final Map<String, RequestContext> contexts = new ConcurrentHashMap<String, RequestContext>();
    private final Set<String> signatureUsers = ConcurrentHashMap.newKeySet();

    private Credential() {
    }

    public static Credential getInstance() {
        return INSTANCE;
    }

    /** The web service's address, ending with a slash, that the requests' URLs follow. */
    public void configureBaseUrl(String url) {
        this.baseUrl = url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The user's session, made at first use. */
    public RequestContext getContext(String username) {
        return contexts.computeIfAbsent(username, name -> {
            RequestContext ctx = new RequestContext();
            ctx.setUserName(name);
            return ctx;
        });
    }

    /** Marks the user as one who signs in with a request signature (held as the session's password). */
    public void addSignatureUser(String username) {
        signatureUsers.add(username);
    }

    public boolean isSignatureUser(String username) {
        return signatureUsers.contains(username);
    }

    /** Signs the session's user in with the session's password; the token is kept on the session (null: refused). */
    public void updateTokenFromCredential(RequestContext ctx) {
        CheckCredentialReq req = new CheckCredentialReq();
        req.setUsername(ctx.getUserName());
        req.setPassword(ctx.getPassword() == null ? null : Base64.encode(ctx.getPassword()));
        ctx.setAuthToken(login("login", CVCoreUtil.encodeXml(req)));
    }

    /**
     * Signs the session's user in with a request signature: the signature, the text that was
     * signed and the client's address go to the web service, which checks it against the user's
     * key; true when it gave a token (kept on the session).
     */
    public boolean updateTokenFromSignature(RequestContext ctx, String signature, String stringToSign, String clientAddress) {
        Map<String, String> req = new LinkedHashMap<String, String>();
        req.put("username", ctx.getUserName());
        req.put("signature", signature);
        req.put("stringToSign", stringToSign);
        req.put("clientAddress", clientAddress);
        String token = login("login/signature", CVGson.buildGson().toJson(req));
        ctx.setAuthToken(token);
        return token != null;
    }

    private String login(String url, String payload) {
        RequestBase login = new RequestBase();
        login.setUrl(url);
        login.setMethod(RequestBase.Method.POST);
        login.setPayloadObject(payload);
        if (login.sendToServer() && login.respObject instanceof CheckCredentialResp) {
            String token = ((CheckCredentialResp) login.respObject).getToken(false);
            if (token == null && login.getResponse().getFirstHeader("Authtoken") != null) {
                token = login.getResponse().getFirstHeader("Authtoken").getValue();
            }
            return token;
        }
        return null;
    }

    /** Reads the user's edge drive (its client, subclient and sync folder) into the session. */
    public void configureEdgeDriveAfterGotToken(String username) {
        RequestContext ctx = getContext(username);
        Request req = new Request(ctx);
        req.setUrl("ConfigureEdgeDrive");
        req.setMethod(RequestBase.Method.GET);
        if (req.sendToServer() && req.respObject instanceof CreateSyncWebFolderResp) {
            CreateSyncWebFolderResp resp = (CreateSyncWebFolderResp) req.respObject;
            if (resp.getResponse(false) != null && resp.getResponse().getEntity(false) != null) {
                ctx.setClientId(resp.getResponse().getEntity().getClientId());
                ctx.setSubClientId(resp.getResponse().getEntity().getSubclientId());
            }
            if (resp.getSyncWebFolder(false) != null) {
                ctx.setSyncWebFolderId(resp.getSyncWebFolder().getSyncWebFolderId());
            }
        }
    }
}
