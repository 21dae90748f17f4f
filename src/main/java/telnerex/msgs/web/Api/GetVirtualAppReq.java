package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVirtualAppReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected Integer vappId = null;
    protected Boolean deep = null;

    public GetVirtualAppReq()
    {
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public GetVirtualAppReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public Integer getVappId(boolean init)
    {
        if(init)
        {
            return this.getVappId();
        }
        return this.vappId;
    }
    public Integer getVappId()
    {
        if(this.vappId == null)
        {
            this.vappId = 0;
        }
        return this.vappId;
    }

    public GetVirtualAppReq setVappId(Integer vappId)
    {
        this.vappId = vappId;
        return this;
    }

    public Boolean getDeep(boolean init)
    {
        if(init)
        {
            return this.getDeep();
        }
        return this.deep;
    }
    public Boolean getDeep()
    {
        if(this.deep == null)
        {
            this.deep = false;
        }
        return this.deep;
    }

    public GetVirtualAppReq setDeep(Boolean deep)
    {
        this.deep = deep;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public GetVirtualAppReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVirtualAppReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVirtualAppReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("vappId");
        list.add("deep");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String VAPP_ID = "vappId";
        String DEEP = "deep";
    }

}
