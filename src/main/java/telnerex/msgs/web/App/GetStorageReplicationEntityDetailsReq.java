package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageReplicationEntityDetailsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer srRepId = null;
    protected UserEntity user = null;

    public GetStorageReplicationEntityDetailsReq()
    {
    }

    public Integer getSrRepId(boolean init)
    {
        if(init)
        {
            return this.getSrRepId();
        }
        return this.srRepId;
    }
    public Integer getSrRepId()
    {
        if(this.srRepId == null)
        {
            this.srRepId = 0;
        }
        return this.srRepId;
    }

    public GetStorageReplicationEntityDetailsReq setSrRepId(Integer srRepId)
    {
        this.srRepId = srRepId;
        return this;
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

    public GetStorageReplicationEntityDetailsReq setUser(UserEntity user)
    {
        this.user = user;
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
    public GetStorageReplicationEntityDetailsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetStorageReplicationEntityDetailsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetStorageReplicationEntityDetailsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srRepId");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String SR_REP_ID = "srRepId";
        String USER = "user";
    }

}
