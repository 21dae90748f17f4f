/*
 * A serializable connection configuration that holds a port, a UserPassword, a StagingDetails
 * object and a NameValue metaInfo list. The no-argument getters fill unset fields with 8091, a new
 * UserPassword or a new StagingDetails and keep them. The false overloads return null for unset
 * fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CouchbaseConfig  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected Integer port = null;
    protected UserPassword user = null;
    protected StagingDetails staging = null;



    public CouchbaseConfig(){}
    /**
     * Copies the port as a new Integer, and the user and staging objects through their own copy
     * constructors; metaInfo is not copied.
     */
    public CouchbaseConfig(CouchbaseConfig obj)
     
    {
        if (obj == null) return;
        if ( obj.port != null ) {
            this.port  = new Integer(obj.port);
        }
        if ( obj.user != null ) {
            this.user  = new UserPassword(obj.user);
        }
        if ( obj.staging != null ) {
            this.staging  = new StagingDetails(obj.staging);
        }
    }

    public Integer getPort(boolean backward) {
        if(backward)
            return getPort();
        return this.port;
    }
    
    /**
     * Returns and stores 8091 for an unset port; a port set to null through setPort gets 8091
     * again on the next call.
     */
    public Integer getPort() {
        if( port == null ) {
            port = new Integer(8091);
        }
        return this.port;
    }
    
    public CouchbaseConfig setPort(Integer port) {
        this.port = port;
        return this;
    }
  
    public UserPassword getUser(boolean backward) {
        if(backward)
            return getUser();
        return this.user;
    }
    
    /**
     * Creates and keeps a new UserPassword when none is set, so callers can fill it in place. Use
     * getUser(false) to learn whether one was actually supplied.
     */
    public UserPassword getUser() {
        if( user == null ) {
            user = new UserPassword();
        }
        return this.user;
    }
    
    public CouchbaseConfig setUser(UserPassword user) {
        this.user = user;
        return this;
    }
  
    public StagingDetails getStaging(boolean backward) {
        if(backward)
            return getStaging();
        return this.staging;
    }
    
    /**
     * Creates the staging object lazily, like the user, and gives callers a live StagingDetails to
     * edit. setStaging(null) drops it, and the next call here makes a new one.
     */
    public StagingDetails getStaging() {
        if( staging == null ) {
            staging = new StagingDetails();
        }
        return this.staging;
    }
    
    public CouchbaseConfig setStaging(StagingDetails staging) {
        this.staging = staging;
        return this;
    }
  

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean backward) {
        if(backward)
            return getMetaInfo();
        return this.metaInfo;
    }

    public CouchbaseConfig setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public CouchbaseConfig addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public CouchbaseConfig addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.PORT);
        list.add(Fields.USER);
        list.add(Fields.STAGING);
        return list;
    }

    public interface Fields {
        public static final String PORT = "port";
        public static final String USER = "user";
        public static final String STAGING = "staging";
   }

}
