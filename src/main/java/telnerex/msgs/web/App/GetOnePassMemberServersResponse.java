package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOnePassMemberServersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MemberServer> memberServers = null;
    protected List<MediaAgentEntity> indexServers = null;

    public GetOnePassMemberServersResponse()
    {
    }

    public List<MemberServer> getMemberServers(boolean init)
    {
        if(init)
        {
            return this.getMemberServers();
        }
        return this.memberServers;
    }
    public List<MemberServer> getMemberServers()
    {
        if(this.memberServers == null)
        {
            this.memberServers = new ArrayList<MemberServer>();
        }
        return this.memberServers;
    }

    public GetOnePassMemberServersResponse setMemberServers(List<MemberServer> memberServers)
    {
        this.memberServers = memberServers;
        return this;
    }

    public List<MediaAgentEntity> getIndexServers(boolean init)
    {
        if(init)
        {
            return this.getIndexServers();
        }
        return this.indexServers;
    }
    public List<MediaAgentEntity> getIndexServers()
    {
        if(this.indexServers == null)
        {
            this.indexServers = new ArrayList<MediaAgentEntity>();
        }
        return this.indexServers;
    }

    public GetOnePassMemberServersResponse setIndexServers(List<MediaAgentEntity> indexServers)
    {
        this.indexServers = indexServers;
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
    public GetOnePassMemberServersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetOnePassMemberServersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetOnePassMemberServersResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("memberServers");
        list.add("indexServers");
        return list;
    }

    public interface Fields
    {
        String MEMBER_SERVERS = "memberServers";
        String INDEX_SERVERS = "indexServers";
    }

}
