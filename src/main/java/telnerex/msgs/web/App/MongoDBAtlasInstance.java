/*
 * Holds the settings of a MongoDB Atlas instance as a serializable message object: an API access
 * key pair, a set of proxy member servers and a list of name-value meta info. Each field starts
 * null and is filled lazily. The no-argument getter creates an empty object on first use and keeps
 * it, while the getter given false returns the raw field, so callers can tell an unset value from
 * an empty one. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasInstance implements java.io.Serializable {

    /**
     * Wire names of the two typed fields, reused by getAllFields; metaInfo has no entry here.
     */
    public interface Fields {
        static final String API_ACCESS_KEY_PAIR="apiAccessKeyPair";
        static final String PROXIES="proxies";
    }

    public MongoDBAtlasInstance() {

    }

    /**
     * Copies each non-null field through its type's copy constructor, and null fields stay null.
     * metaInfo is not carried over, and a null argument yields an instance with every field unset.
     */
    public MongoDBAtlasInstance(MongoDBAtlasInstance obj) {
        if (obj == null) { return; }
        if (obj.apiAccessKeyPair != null) {
            apiAccessKeyPair = new UserPassword(obj.apiAccessKeyPair);
        }
        if (obj.proxies != null) {
            proxies = new MemberServers(obj.proxies);
        }
    }

    public UserPassword getApiAccessKeyPair(boolean init) {
        if (init) return getApiAccessKeyPair();
        return apiAccessKeyPair;
    }

    public UserPassword getApiAccessKeyPair() {
        if (apiAccessKeyPair == null) {
            apiAccessKeyPair = new UserPassword();
        }
        return apiAccessKeyPair;
    }

    public MongoDBAtlasInstance setApiAccessKeyPair(UserPassword apiAccessKeyPair) {
        this.apiAccessKeyPair = apiAccessKeyPair;
        return this;
    }

    public MemberServers getProxies(boolean init) {
        if (init) return getProxies();
        return proxies;
    }

    public MemberServers getProxies() {
        if (proxies == null) {
            proxies = new MemberServers();
        }
        return proxies;
    }

    public MongoDBAtlasInstance setProxies(MemberServers proxies) {
        this.proxies = proxies;
        return this;
    }

    protected UserPassword apiAccessKeyPair=null;
    protected MemberServers proxies=null;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo= new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public MongoDBAtlasInstance setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MongoDBAtlasInstance addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public MongoDBAtlasInstance addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    protected List<NameValue> metaInfo;

    public static java.util.List<String>getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.API_ACCESS_KEY_PAIR);
        list.add(Fields.PROXIES);
        return list;
    }
}
