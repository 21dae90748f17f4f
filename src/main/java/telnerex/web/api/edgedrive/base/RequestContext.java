/*
 * Holds the per-session login details and server-side IDs shared by every request, plus a cache
 * that maps backslash-form paths to the GUIDs the server reports for them. The IDs stay at -1
 * until set. getGUIDByPath fills the cache on demand through an ObjectInfo request.
 */
package telnerex.web.api.edgedrive.base;

import telnerex.web.api.edgedrive.ObjectInfo;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestContext {
    private static final Logger LOG = LoggerFactory.getLogger(RequestContext.class);

    private String username;
    private String password;
    private String token;
    private int clientId = -1;
    private int subClientId = -1;
    private int syncWebFolderId = -1;
    private final HashMap<String, String> pathMap = new HashMap<String, String>();

    /**
     * Package-private, so instances are created only within the base package.
     */
    RequestContext(){
    }

    public void setUserName(String user) {
        this.username = user;
    }
    public void setPassword(String pwd) {
        this.password = pwd;
    }
    public void setAuthToken(String tok) {
        this.token = tok;
    }

    public void setClientId(int id) {
        this.clientId = id;
    }

    public void setSubClientId(int id) {
        this.subClientId = id;
    }

    public void setSyncWebFolderId(int id) {
        this.syncWebFolderId = id;
    }

    public String getUserName() {
        return this.username;
    }
    public String getPassword() { return this.password; }
    public String getAuthToken() {
        return this.token;
    }

    public int getClientId() {
        return this.clientId;
    }

    public int getSubClientId() {
        return this.subClientId;
    }

    public int getSyncWebFolderId() {
        return this.syncWebFolderId;
    }

    /**
     * Returns the live map, so a caller's changes alter the cache directly.
     */
    public HashMap<String, String> getPathMap() { return pathMap; }

    /**
     * Normalizes "a/b" to "a\b" before the lookup, so both forms share one entry. Only successful
     * lookups are cached; a failure returns null and is retried on the next call.
     */
    public String getGUIDByPath(String path) throws UnsupportedEncodingException {
        path = path.replace("/", "\\");
        String guid = pathMap.get(path);
        if(guid==null){
            ObjectInfo object = new ObjectInfo(this, path);
            if(object.sendToServer()){
                guid = object.getPathGUID();
                pathMap.put(path, guid);
            }else{
                LOG.error("ObjectInfo Failed when get GUID.");
                return null;
            }
        }

        return guid;
    }
}
