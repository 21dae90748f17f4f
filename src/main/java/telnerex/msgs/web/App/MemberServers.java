package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberServers
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType memberServersOperationType = null;
    protected List<MemberServer> memberServers = null;

    public MemberServers()
    {
    }

    public MemberServers(MemberServers obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.memberServers != null)
        {
            this.memberServers = new ArrayList<MemberServer>(obj.memberServers.size());
            for (MemberServer elem : obj.memberServers)
                this.memberServers.add(new MemberServer(elem));
        }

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

    public MemberServers setMemberServers(List<MemberServer> memberServers)
    {
        this.memberServers = memberServers;
        return this;
    }

    public ListOperationType getMemberServersOperationType(boolean init)
    {
        if(init)
        {
            return this.getMemberServersOperationType();
        }
        return this.memberServersOperationType;
    }
    public ListOperationType getMemberServersOperationType()
    {
        return this.memberServersOperationType;
    }

    public MemberServers setMemberServersOperationType(ListOperationType memberServersOperationType)
    {
        this.memberServersOperationType = memberServersOperationType;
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
    public MemberServers setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MemberServers addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MemberServers addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("memberServers");
        list.add("memberServersOperationType");
        return list;
    }

    public interface Fields
    {
        String MEMBER_SERVERS = "memberServers";
    }

}
