/*
 * Summarizes an object storage instance by account name, instance and client ids, and a
 * backup-disabled flag, with name/value metadata. Each property has a plain getter that, when the
 * field is null, stores and returns a default ("", 0L or false). It also has a flag-taking getter
 * that with false returns the raw, possibly null, field. Setters return the object so calls can
 * chain. Fields and getAllFields name the four properties, the same ones the copy constructor
 * copies.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectStorageInstanceInfo implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String accountName = null;
    protected Long instanceId = null;
    protected Long clientId = null;
    protected Boolean isBackupDisabled = null;
    
    public  ObjectStorageInstanceInfo()
    {
            
    }
    
    /**
     * Each non-null field gets a new wrapper of the same value. A null source or null field stays
     * null, so the copy keeps the difference between unset and default.
     */
    public  ObjectStorageInstanceInfo(ObjectStorageInstanceInfo obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.accountName)
            accountName = new String(obj.accountName);
        if(null != obj.instanceId)
            instanceId = new Long(obj.instanceId);
        if(null != obj.clientId)
            clientId = new Long(obj.clientId);
        if(null != obj.isBackupDisabled)
            isBackupDisabled = new Boolean(obj.isBackupDisabled);
    }
    public String getAccountName(boolean init)
    {
        if(init)
            return getAccountName();
        return accountName;
    }

    public String getAccountName()
    {
        if(null == accountName)
        {
            accountName = "";
        }
        return accountName;
    }

    public ObjectStorageInstanceInfo setAccountName(String accountName)
    {
        this.accountName = accountName;
        return this;
    }

    /**
     * Example: on a fresh object getInstanceId(false) is null, getInstanceId(true) stores and
     * returns 0, and getInstanceId(false) afterwards returns 0, since the default has been written
     * to the field.
     */
    public Long getInstanceId(boolean init)
    {
        if(init)
            return getInstanceId();
        return instanceId;
    }

    /**
     * A 0 read here may mean the id was never set. setInstanceId(null) clears the field, so the
     * next read defaults again.
     */
    public Long getInstanceId()
    {
        if(null == instanceId)
        {
            instanceId = new Long(0L);
        }
        return instanceId;
    }

    public ObjectStorageInstanceInfo setInstanceId(Long instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public Long getClientId(boolean init)
    {
        if(init)
            return getClientId();
        return clientId;
    }

    public Long getClientId()
    {
        if(null == clientId)
        {
            clientId = new Long(0L);
        }
        return clientId;
    }

    public ObjectStorageInstanceInfo setClientId(Long clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Boolean getIsBackupDisabled(boolean init)
    {
        if(init)
            return getIsBackupDisabled();
        return isBackupDisabled;
    }

    /**
     * Unset reads as false, the same as an explicit false; only getIsBackupDisabled(false) shows
     * the difference.
     */
    public Boolean getIsBackupDisabled()
    {
        if(null == isBackupDisabled)
        {
            isBackupDisabled = false;
        }
        return isBackupDisabled;
    }

    public ObjectStorageInstanceInfo setIsBackupDisabled(Boolean isBackupDisabled)
    {
        this.isBackupDisabled = isBackupDisabled;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(null == metaInfo)
            this.metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public ObjectStorageInstanceInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ObjectStorageInstanceInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it through the lazy list, creating the list if
     * needed.
     */
    public ObjectStorageInstanceInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String ACCOUNT_NAME = "accountName";
        public static final String INSTANCE_ID = "instanceId";
        public static final String CLIENT_ID = "clientId";
        public static final String IS_BACKUP_DISABLED = "isBackupDisabled";
    }

    /**
     * Returns a new list each call, listing the four names in Fields order.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.ACCOUNT_NAME);
        list.add(Fields.INSTANCE_ID);
        list.add(Fields.CLIENT_ID);
        list.add(Fields.IS_BACKUP_DISABLED);
        return list;
    }
}
