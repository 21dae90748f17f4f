/*
 * Describes a webhook to be created: its name, target url, secret, ssl flag and headers text, plus
 * name/value metadata. All values start null. The no-argument getters replace a null with a
 * default, an empty string or true for ssl, and store it; the boolean getters with false report
 * the raw field. Setters return this for chaining, and the copy constructor duplicates each field
 * that is set.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateWebhook implements Serializable  {
    /**
     * Not copied by the copy constructor and not named by getAllFields.
     */
    protected List<NameValue> metaInfo;
    
    protected String name = null;
    protected String url = null;
    protected String secret = null;
    protected Boolean ssl = null;
    protected String headers = null;

    public CreateWebhook () {}
    /**
     * Each String is copied with new String, giving a distinct object with equal content, and ssl
     * is rebuilt from its primitive value. A null obj leaves every field null.
     */
    public CreateWebhook (CreateWebhook obj) {
        if (obj == null) {
            return;
        }
        if (obj.name != null) {
            this.name = new String(obj.name);
        }
        if (obj.url != null) {
            this.url = new String(obj.url);
        }
        if (obj.secret != null) {
            this.secret = new String(obj.secret);
        }
        if (obj.ssl != null) {
            this.ssl = new Boolean(obj.ssl.booleanValue());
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

    /**
     * Example: on a fresh object getName(false) is null. getName() then stores and returns "",
     * after which getName(false) also returns "".
     */
    public String getName() {
        if (name == null) {
            name = ""; 
        }
        return name;
    }

    public CreateWebhook setName (String name) {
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

    public CreateWebhook setUrl (String url) {
        this.url = url;
        return this;
    }

    public String getSecret(boolean init) {
        if (init) {
            return getSecret();
        }
        return this.secret;
    }

    public String getSecret() {
        if (secret == null) {
            secret = ""; 
        }
        return secret;
    }

    public CreateWebhook setSecret (String secret) {
        this.secret = secret;
        return this;
    }

    public Boolean getSsl(boolean init) {
        if (init) {
            return getSsl();
        }
        return this.ssl;
    }

    /**
     * The default is true, not false. On a fresh object getSsl() returns and stores true, whereas
     * getSsl(false) would have returned null.
     */
    public Boolean getSsl() {
        if (ssl == null) {
            ssl = new Boolean(true); 
        }
        return ssl;
    }

    /**
     * Passing null restores the unset state, so getSsl() falls back to true again.
     */
    public CreateWebhook setSsl (Boolean ssl) {
        this.ssl = ssl;
        return this;
    }

    public String getHeaders(boolean init) {
        if (init) {
            return getHeaders();
        }
        return this.headers;
    }

    /**
     * The headers value is one String, not a list or map, and defaults to "" once read.
     */
    public String getHeaders() {
        if (headers == null) {
            headers = ""; 
        }
        return headers;
    }

    public CreateWebhook setHeaders (String headers) {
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
    
    public CreateWebhook setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    public CreateWebhook addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    /**
     * Chains the NameValue setters and hands the result to addMetaInfo(NameValue), which creates
     * the list on first use.
     */
    public CreateWebhook addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh list of the five field names in declaration order, matching Fields.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("url");
        list.add("secret");
        list.add("ssl");
        list.add("headers");
        return list;
    }

    public interface Fields {
        final static String NAME = "name";
        final static String URL = "url";
        final static String SECRET = "secret";
        final static String SSL = "ssl";
        final static String HEADERS = "headers";

    }
    
}
