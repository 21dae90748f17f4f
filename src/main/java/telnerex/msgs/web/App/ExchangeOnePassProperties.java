package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeOnePassProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String recallService = null;
    protected ExchangeOnePassIdaProp onePassProp = null;
    protected Boolean infraStructurePoolEnabled = null;
    protected MemberServers memberServers = null;
    protected MediaAgentEntity indexServer = null;

    public ExchangeOnePassProperties()
    {
    }

    public ExchangeOnePassProperties(ExchangeOnePassProperties obj)
    {
        if (obj == null)
        {
            return;
        }

        this.infraStructurePoolEnabled = obj.infraStructurePoolEnabled;

        if (obj.memberServers != null)
            this.memberServers = new MemberServers(obj.memberServers);

        if (obj.indexServer != null)
            this.indexServer = new MediaAgentEntity(obj.indexServer);

    }

    public Boolean getInfraStructurePoolEnabled(boolean init)
    {
        if(init)
        {
            return this.getInfraStructurePoolEnabled();
        }
        return this.infraStructurePoolEnabled;
    }
    public Boolean getInfraStructurePoolEnabled()
    {
        if(this.infraStructurePoolEnabled == null)
        {
            this.infraStructurePoolEnabled = false;
        }
        return this.infraStructurePoolEnabled;
    }

    public ExchangeOnePassProperties setInfraStructurePoolEnabled(Boolean infraStructurePoolEnabled)
    {
        this.infraStructurePoolEnabled = infraStructurePoolEnabled;
        return this;
    }

    public MemberServers getMemberServers(boolean init)
    {
        if(init)
        {
            return this.getMemberServers();
        }
        return this.memberServers;
    }
    public MemberServers getMemberServers()
    {
        if(this.memberServers == null)
        {
            this.memberServers = new MemberServers();
        }
        return this.memberServers;
    }

    public ExchangeOnePassProperties setMemberServers(MemberServers memberServers)
    {
        this.memberServers = memberServers;
        return this;
    }

    public MediaAgentEntity getIndexServer(boolean init)
    {
        if(init)
        {
            return this.getIndexServer();
        }
        return this.indexServer;
    }
    public MediaAgentEntity getIndexServer()
    {
        if(this.indexServer == null)
        {
            this.indexServer = new MediaAgentEntity();
        }
        return this.indexServer;
    }

    public ExchangeOnePassProperties setIndexServer(MediaAgentEntity indexServer)
    {
        this.indexServer = indexServer;
        return this;
    }

    public ExchangeOnePassIdaProp getOnePassProp(boolean init)
    {
        if(init)
        {
            return this.getOnePassProp();
        }
        return this.onePassProp;
    }
    public ExchangeOnePassIdaProp getOnePassProp()
    {
        if(this.onePassProp == null)
        {
            this.onePassProp = new ExchangeOnePassIdaProp();
        }
        return this.onePassProp;
    }

    public ExchangeOnePassProperties setOnePassProp(ExchangeOnePassIdaProp onePassProp)
    {
        this.onePassProp = onePassProp;
        return this;
    }

    public String getRecallService(boolean init)
    {
        if(init)
        {
            return this.getRecallService();
        }
        return this.recallService;
    }
    public String getRecallService()
    {
        return this.recallService;
    }

    public ExchangeOnePassProperties setRecallService(String recallService)
    {
        this.recallService = recallService;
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
    public ExchangeOnePassProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeOnePassProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeOnePassProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("infraStructurePoolEnabled");
        list.add("memberServers");
        list.add("indexServer");
        list.add("onePassProp");
        list.add("recallService");
        return list;
    }

    public interface Fields
    {
        String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
        String MEMBER_SERVERS = "memberServers";
        String INDEX_SERVER = "indexServer";
    }

}
