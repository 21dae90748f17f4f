package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSPMemberServersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MemberServers spMemberServers = null;

    public GetSPMemberServersResponse()
    {
    }

    public MemberServers getSpMemberServers(boolean init)
    {
        if(init)
        {
            return this.getSpMemberServers();
        }
        return this.spMemberServers;
    }
    public MemberServers getSpMemberServers()
    {
        if(this.spMemberServers == null)
        {
            this.spMemberServers = new MemberServers();
        }
        return this.spMemberServers;
    }

    public GetSPMemberServersResponse setSpMemberServers(MemberServers spMemberServers)
    {
        this.spMemberServers = spMemberServers;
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
    public GetSPMemberServersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSPMemberServersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSPMemberServersResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spMemberServers");
        return list;
    }

    public interface Fields
    {
        String SP_MEMBER_SERVERS = "spMemberServers";
    }

}
