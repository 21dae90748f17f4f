/*
 * A serializable settings value for one StoragePolicyCopyEntity: an enable flag, a day count, an
 * authCode string marked @Sensitive, and a NameValue metaInfo list. Fields start null. The
 * no-argument getters store and return a default (a new entity, false, 0 or ""), and the false
 * overloads return the raw field. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

public class CopyMinRetentionInfo  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected StoragePolicyCopyEntity storagePolicyCopy = null;
    protected Boolean enable = null;
    protected Integer retentionDays = null;
    //- begin sensitive
    @Sensitive
    protected String authCode = null;
    //- end sensitive



    public CopyMinRetentionInfo(){}
    /**
     * Copies all four named fields: the policy copy through its own copy constructor, and the
     * scalars as new boxed or String objects. metaInfo is not copied, and the authCode value is
     * carried into the new object.
     */
    public CopyMinRetentionInfo(CopyMinRetentionInfo obj)
     
    {
        if (obj == null) return;
        if ( obj.storagePolicyCopy != null ) {
            this.storagePolicyCopy  = new StoragePolicyCopyEntity(obj.storagePolicyCopy);
        }
        if ( obj.enable != null ) {
            this.enable  = new Boolean(obj.enable);
        }
        if ( obj.retentionDays != null ) {
            this.retentionDays  = new Integer(obj.retentionDays);
        }
        if ( obj.authCode != null ) {
            this.authCode  = new String(obj.authCode);
        }
    }

    public StoragePolicyCopyEntity getStoragePolicyCopy(boolean backward) {
        if(backward)
            return getStoragePolicyCopy();
        return this.storagePolicyCopy;
    }
    
    public StoragePolicyCopyEntity getStoragePolicyCopy() {
        if( storagePolicyCopy == null ) {
            storagePolicyCopy = new StoragePolicyCopyEntity();
        }
        return this.storagePolicyCopy;
    }
    
    public CopyMinRetentionInfo setStoragePolicyCopy(StoragePolicyCopyEntity storagePolicyCopy) {
        this.storagePolicyCopy = storagePolicyCopy;
        return this;
    }
  
    public Boolean getEnable(boolean backward) {
        if(backward)
            return getEnable();
        return this.enable;
    }
    
    /**
     * When enable is unset this stores false, so after one call getEnable(false) no longer returns
     * null. A caller that needs to know whether the flag was ever sent must ask getEnable(false)
     * first.
     */
    public Boolean getEnable() {
        if( enable == null ) {
            enable = false;
        }
        return this.enable;
    }
    
    public CopyMinRetentionInfo setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }
  
    public Integer getRetentionDays(boolean backward) {
        if(backward)
            return getRetentionDays();
        return this.retentionDays;
    }
    
    /**
     * Returns 0 for an unset count and keeps it. The code puts no bound on the value, so any
     * Integer passed to setRetentionDays, negative ones included, comes back as it was given.
     */
    public Integer getRetentionDays() {
        if( retentionDays == null ) {
            retentionDays = 0;
        }
        return this.retentionDays;
    }
    
    public CopyMinRetentionInfo setRetentionDays(Integer retentionDays) {
        this.retentionDays = retentionDays;
        return this;
    }
  
    /**
     * With false this returns null for an unset code, whereas getAuthCode() turns null into "" and
     * stores it.
     */
    public String getAuthCode(boolean backward) {
        if(backward)
            return getAuthCode();
        return this.authCode;
    }
    
    public String getAuthCode() {
        if( authCode == null ) {
            authCode = "";
        }
        return this.authCode;
    }
    
    public CopyMinRetentionInfo setAuthCode(String authCode) {
        this.authCode = authCode;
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

    public CopyMinRetentionInfo setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public CopyMinRetentionInfo addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public CopyMinRetentionInfo addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Lists the four field names in declaration order, in a new list each time; metaInfo is left
     * out.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.STORAGE_POLICY_COPY);
        list.add(Fields.ENABLE);
        list.add(Fields.RETENTION_DAYS);
        list.add(Fields.AUTH_CODE);
        return list;
    }

    public interface Fields {
        public static final String STORAGE_POLICY_COPY = "storagePolicyCopy";
        public static final String ENABLE = "enable";
        public static final String RETENTION_DAYS = "retentionDays";
        public static final String AUTH_CODE = "authCode";
   }

}
