/*
 * Response holding a list of RemoteCacheClientEntity items and name/value metadata. The list
 * getter creates and keeps an empty ArrayList when none is set, so callers can add to it directly,
 * while the boolean overload returns null for an unset list. The copy constructor copies each
 * entry through the entity's own copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteCacheClientsListResp implements Serializable
{
    public RemoteCacheClientsListResp()
    {
    }
    public RemoteCacheClientsListResp(RemoteCacheClientsListResp obj)
    {
        if (obj == null)
        {
            return;
        }
        // Presizes the new list to the source's size and copies element by element. A null element
        // becomes an entity whose client and OS type are both null, because the entity copy
        // constructor returns early on null.
        if (obj.remoteCacheClients != null)
        {
            this.remoteCacheClients = new ArrayList<RemoteCacheClientEntity>(obj.getRemoteCacheClients().size());
            // Calling the getter here has no side effect, because the field was just checked to be
            // non-null, so no empty list is created on the source.
            for (RemoteCacheClientEntity listObj : obj.getRemoteCacheClients())
            {
                this.remoteCacheClients.add(new RemoteCacheClientEntity(listObj));
            }
        }
    }
    protected List<RemoteCacheClientEntity> remoteCacheClients = null;
    
    public List<RemoteCacheClientEntity> getRemoteCacheClients(boolean bInit)
    {
        if (bInit)
        {
            return getRemoteCacheClients();
        }
        return this.remoteCacheClients;
    }
    
    public List<RemoteCacheClientEntity> getRemoteCacheClients()
    {
        if (this.remoteCacheClients == null)
        {
            this.remoteCacheClients = new ArrayList<RemoteCacheClientEntity>();
        }
        return this.remoteCacheClients;
    }
    
    /**
     * Stores the caller's list itself, so items the caller adds later also appear in this
     * response.
     */
    public RemoteCacheClientsListResp setRemoteCacheClients(List<RemoteCacheClientEntity> remoteCacheClients)
    {
        this.remoteCacheClients = remoteCacheClients;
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
    
    public RemoteCacheClientsListResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public RemoteCacheClientsListResp addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    public RemoteCacheClientsListResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("remoteCacheClients");
        return list;
    }     
    
    public static interface Fields
    {
        public static final String REMOTE_CACHE_CLIENTS = "remoteCacheClients";
    }
}
