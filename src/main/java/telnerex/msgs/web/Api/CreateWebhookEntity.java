/*
 * Describes a webhook record: name, url, an integer auth type, auth credential text, a guid, an
 * integer ssl flag and headers text, plus name/value metadata. Unlike CreateWebhook, ssl here is
 * an Integer, and auth is split into a type and credentials. Each field is null until set. The
 * no-argument getters substitute and store a default, an empty string or 0 for the two integers,
 * while the boolean getters with false return the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateWebhookEntity implements Serializable  {
    /**
     * The copy constructor does not copy this and getAllFields does not list it.
     */
    protected List<NameValue> metaInfo;
    
    protected String name = null;
    protected String url = null;
    protected Integer authType = null;
    protected String authCreds = null;
    protected String guid = null;
    protected Integer ssl = null;
    protected String headers = null;

    public CreateWebhookEntity () {}
    /**
     * Strings are copied via new String and the two Integers are rebuilt from their int values.
     * Only non-null fields are copied, so an unset field stays null in the copy and still gets its
     * default on first read.
     */
    public CreateWebhookEntity (CreateWebhookEntity obj) {
        if (obj == null) {
            return;
        }
        if (obj.name != null) {
            this.name = new String(obj.name);
        }
        if (obj.url != null) {
            this.url = new String(obj.url);
        }
        if (obj.authType != null) {
            this.authType = new Integer(obj.authType.intValue());
        }
        if (obj.authCreds != null) {
            this.authCreds = new String(obj.authCreds);
        }
        if (obj.guid != null) {
            this.guid = new String(obj.guid);
        }
        if (obj.ssl != null) {
            this.ssl = new Integer(obj.ssl.intValue());
        }
        if (obj.headers != null) {
            this.headers = new String(obj.headers);
        }
    }

    public String getName(boolean init) {
        if (init) {
            return getName();
        }
        return this.name;
    }

    public String getName() {
        if (name == null) {
            name = ""; 
        }
        return name;
    }

    public CreateWebhookEntity setName (String name) {
        this.name = name;
        return this;
    }

    public String getUrl(boolean init) {
        if (init) {
            return getUrl();
        }
        return this.url;
    }

    public String getUrl() {
        if (url == null) {
            url = ""; 
        }
        return url;
    }

    public CreateWebhookEntity setUrl (String url) {
        this.url = url;
        return this;
    }

    public Integer getAuthType(boolean init) {
        if (init) {
            return getAuthType();
        }
        return this.authType;
    }

    /**
     * Defaults to 0 when unset. Since getAuthType(false) is null while getAuthType() is 0, only
     * the boolean form shows whether a value was ever supplied.
     */
    public Integer getAuthType() {
        if (authType == null) {
            authType = 0; 
        }
        return authType;
    }

    public CreateWebhookEntity setAuthType (Integer authType) {
        this.authType = authType;
        return this;
    }

    public String getAuthCreds(boolean init) {
        if (init) {
            return getAuthCreds();
        }
        return this.authCreds;
    }

    /**
     * The default is "" and is stored on first read. The value is kept as given; these methods do
     * no encoding.
     */
    public String getAuthCreds() {
        if (authCreds == null) {
            authCreds = ""; 
        }
        return authCreds;
    }

    public CreateWebhookEntity setAuthCreds (String authCreds) {
        this.authCreds = authCreds;
        return this;
    }

    public String getGuid(boolean init) {
        if (init) {
            return getGuid();
        }
        return this.guid;
    }

    /**
     * The guid defaults to an empty string; nothing here generates one.
     */
    public String getGuid() {
        if (guid == null) {
            guid = ""; 
        }
        return guid;
    }

    public CreateWebhookEntity setGuid (String guid) {
        this.guid = guid;
        return this;
    }

    public Integer getSsl(boolean init) {
        if (init) {
            return getSsl();
        }
        return this.ssl;
    }

    /**
     * The default is 0 here, whereas the Boolean ssl in CreateWebhook defaults to true. Code that
     * converts between the two cannot rely on matching defaults.
     */
    public Integer getSsl() {
        if (ssl == null) {
            ssl = 0; 
        }
        return ssl;
    }

    /**
     * Accepts null, which makes getSsl() fall back to 0 again.
     */
    public CreateWebhookEntity setSsl (Integer ssl) {
        this.ssl = ssl;
        return this;
    }

    public String getHeaders(boolean init) {
        if (init) {
            return getHeaders();
        }
        return this.headers;
    }

    public String getHeaders() {
        if (headers == null) {
            headers = ""; 
        }
        return headers;
    }

    public CreateWebhookEntity setHeaders (String headers) {
        this.headers = headers;
        return this;
    }

    public List<NameValue> getMetaInfo () {
       if(this.metaInfo == null){
           this.metaInfo = new ArrayList<NameValue>();
       }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo (boolean init) {
       if(init){
           return getMetaInfo();
       }
       return this.metaInfo;
    }
    
    public CreateWebhookEntity setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    /**
     * Appends to the live list and creates it first if needed, so metadata added here shows up in
     * getMetaInfo(false).
     */
    public CreateWebhookEntity addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    public CreateWebhookEntity addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh list of the seven field names in declaration order, matching Fields;
     * metaInfo is excluded.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("url");
        list.add("authType");
        list.add("authCreds");
        list.add("guid");
        list.add("ssl");
        list.add("headers");
        return list;
    }

    public interface Fields {
        final static String NAME = "name";
        final static String URL = "url";
        final static String AUTH_TYPE = "authType";
        final static String AUTH_CREDS = "authCreds";
        final static String GUID = "guid";
        final static String SSL = "ssl";
        final static String HEADERS = "headers";

    }
    
}
