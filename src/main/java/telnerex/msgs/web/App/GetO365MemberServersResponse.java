package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetO365MemberServersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MemberServer> memberServers = null;

    public GetO365MemberServersResponse()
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

    public GetO365MemberServersResponse setMemberServers(List<MemberServer> memberServers)
    {
        this.memberServers = memberServers;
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
    public GetO365MemberServersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetO365MemberServersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetO365MemberServersResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("memberServers");
        return list;
    }

    public interface Fields
    {
        String MEMBER_SERVERS = "memberServers";
    }

}
