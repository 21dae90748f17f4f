/*
 * Pairs a client entity with an operating-system type, plus name/value metadata. The client getter
 * lazily creates an empty ClientEntity, while the OS type has no default and can stay null.
 * Setters return this for chaining, and the copy constructor duplicates the client but shares the
 * OS type value.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteCacheClientEntity implements Serializable
{
    public RemoteCacheClientEntity()
    {
    }
    public RemoteCacheClientEntity(RemoteCacheClientEntity obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.client != null)
        {
            this.client = new ClientEntity(obj.client);
        }
        // RCOSType is assigned directly rather than rebuilt, so the copy holds the same OSType
        // instance as the source.
        this.RCOSType = obj.RCOSType;
    }
    protected ClientEntity client = null;
    
    public ClientEntity getClient(boolean bInit)
    {
        if (bInit)
        {
            return getClient();
        }
        return this.client;
    }
    
    public ClientEntity getClient()
    {
        if (this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }
    
    public RemoteCacheClientEntity setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }
        
    protected OSType RCOSType = null;
    
    public OSType getRCOSType(boolean bInit)
    {
        if (bInit)
        {
            return getRCOSType();
        }
        return this.RCOSType;
    }
    
    /**
     * No default is applied, so this getter and getRCOSType(true) both return null when no type
     * has been set.
     */
    public OSType getRCOSType()
    {
        return this.RCOSType;
    }
    
    public RemoteCacheClientEntity setRCOSType(OSType RCOSType)
    {
        this.RCOSType = RCOSType;
        return this;
    }
        
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getMetaInfo();
        }
        else
        {
            return this.metaInfo;
        }
    }
    
    public RemoteCacheClientEntity setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Goes through getMetaInfo() so that the list exists before the add.
     */
    public RemoteCacheClientEntity addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    public RemoteCacheClientEntity addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("client");
        list.add("RCOSType");
        return list;
    }     
    
    public static interface Fields
    {
        public static final String CLIENT = "client";
        /**
         * Unlike the other constants, this name has a leading underscore, but its value is exactly
         * RCOSType, as in getAllFields.
         */
        public static final String _RCOSTYPE = "RCOSType";
    }
}
