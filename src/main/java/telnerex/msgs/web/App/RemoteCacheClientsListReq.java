/*
 * Request carrying a single user id and name/value metadata. The id getter turns an unset value
 * into 0 and stores it, the boolean overload can return null, and setters chain by returning this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteCacheClientsListReq implements Serializable
{
    public RemoteCacheClientsListReq()
    {
    }
    /**
     * Copies the user id into a new Integer when present; a null source gives an empty request.
     */
    public RemoteCacheClientsListReq(RemoteCacheClientsListReq obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.userId != null)
        {
            this.userId = new Integer(obj.userId);
        }
    }
    protected Integer userId = null;
    
    public Integer getUserId(boolean bInit)
    {
        if (bInit)
        {
            return getUserId();
        }
        return this.userId;
    }
    
    /**
     * A fresh request reports getUserId(false) as null but getUserId() as 0, and after that call
     * the field itself holds 0.
     */
    public Integer getUserId()
    {
        if (this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }
    
    public RemoteCacheClientsListReq setUserId(Integer userId)
    {
        this.userId = userId;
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
    
    public RemoteCacheClientsListReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Appends to the lazily created list; calling it twice with equal entries stores both.
     */
    public RemoteCacheClientsListReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }    
    
    public RemoteCacheClientsListReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }    
        
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("userId");
        return list;
    }     
    
    public static interface Fields
    {
        public static final String USER_ID = "userId";
    }
}
