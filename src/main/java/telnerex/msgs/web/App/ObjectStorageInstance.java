/*
 * Describes an object storage instance by an encryption key held as bytes, a flag saying whether a
 * key is set, and region details, plus name/value metadata. The bean is serializable and its
 * setters return it for chaining. The flag and region getters fill in false or a new RegionEntity
 * on first read and keep it, while the key getters never substitute a value. Fields and
 * getAllFields name the three properties the copy constructor carries.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectStorageInstance implements Serializable
{
    protected List<NameValue> metaInfo;
    @Password
    protected byte[] cloudEncryptionKey = null;
    protected Boolean isCloudEncryptionKeySet = null;
    protected RegionEntity regionInfo = null;
    
    public  ObjectStorageInstance()
    {
            
    }
    
    public  ObjectStorageInstance(ObjectStorageInstance obj)
    {
        if(null == obj)
        {
            return;
        }

        // The key array is shared with the source rather than cloned, so changing its bytes
        // through either object affects both. The region, by contrast, is copied through the
        // RegionEntity copy constructor.
        cloudEncryptionKey= obj.cloudEncryptionKey;        
        if(null != obj.isCloudEncryptionKeySet)
            isCloudEncryptionKeySet = new Boolean(obj.isCloudEncryptionKeySet);
        if(null != obj.regionInfo)
            regionInfo = new RegionEntity(obj.regionInfo);
    }
    /**
     * Both branches return the raw field, since the plain getter adds no default; null means no
     * key was set.
     */
    public byte[] getCloudEncryptionKey(boolean init)
    {
        if(init)
            return getCloudEncryptionKey();
        return cloudEncryptionKey;
    }

    public byte[] getCloudEncryptionKey()
    {
        return cloudEncryptionKey;
    }

    public ObjectStorageInstance setCloudEncryptionKey(byte[] cloudEncryptionKey)
    {
        this.cloudEncryptionKey = cloudEncryptionKey;
        return this;
    }

    public Boolean getIsCloudEncryptionKeySet(boolean init)
    {
        if(init)
            return getIsCloudEncryptionKeySet();
        return isCloudEncryptionKeySet;
    }

    /**
     * This flag is stored apart from the key and is not derived from it. Setting a key leaves the
     * flag null, which reads here as false.
     */
    public Boolean getIsCloudEncryptionKeySet()
    {
        if(null == isCloudEncryptionKeySet)
        {
            isCloudEncryptionKeySet = false;
        }
        return isCloudEncryptionKeySet;
    }

    public ObjectStorageInstance setIsCloudEncryptionKeySet(Boolean isCloudEncryptionKeySet)
    {
        this.isCloudEncryptionKeySet = isCloudEncryptionKeySet;
        return this;
    }

    public RegionEntity getRegionInfo(boolean init)
    {
        if(init)
            return getRegionInfo();
        return regionInfo;
    }

    /**
     * Creates and keeps an empty RegionEntity on the first call. The returned object is the one
     * held here, so changes made to it are kept.
     */
    public RegionEntity getRegionInfo()
    {
        if(null == regionInfo)
        {
            regionInfo = new RegionEntity();
        }
        return regionInfo;
    }

    public ObjectStorageInstance setRegionInfo(RegionEntity regionInfo)
    {
        this.regionInfo = regionInfo;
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

    public ObjectStorageInstance setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ObjectStorageInstance addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ObjectStorageInstance addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String CLOUD_ENCRYPTION_KEY = "cloudEncryptionKey";
        public static final String IS_CLOUD_ENCRYPTION_KEY_SET = "isCloudEncryptionKeySet";
        public static final String REGION_INFO = "regionInfo";
    }

    /**
     * Returns a new list each call, in Fields order; metaInfo is not among the names.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.CLOUD_ENCRYPTION_KEY);
        list.add(Fields.IS_CLOUD_ENCRYPTION_KEY_SET);
        list.add(Fields.REGION_INFO);
        return list;
    }
}
