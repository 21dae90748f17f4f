package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvltOneClientConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AgentTypeEntity> application_list = null;
    protected OsCredentials osCredentials = null;
    protected SrcClient srcClient = null;
    protected Plan plan = null;

    public CvltOneClientConfig()
    {
    }

    public List<AgentTypeEntity> getApplication_list(boolean init)
    {
        if(init)
        {
            return this.getApplication_list();
        }
        return this.application_list;
    }
    public List<AgentTypeEntity> getApplication_list()
    {
        if(this.application_list == null)
        {
            this.application_list = new ArrayList<AgentTypeEntity>();
        }
        return this.application_list;
    }

    public CvltOneClientConfig setApplication_list(List<AgentTypeEntity> application_list)
    {
        this.application_list = application_list;
        return this;
    }

    public OsCredentials getOsCredentials(boolean init)
    {
        if(init)
        {
            return this.getOsCredentials();
        }
        return this.osCredentials;
    }
    public OsCredentials getOsCredentials()
    {
        if(this.osCredentials == null)
        {
            this.osCredentials = new OsCredentials();
        }
        return this.osCredentials;
    }

    public CvltOneClientConfig setOsCredentials(OsCredentials osCredentials)
    {
        this.osCredentials = osCredentials;
        return this;
    }

    public SrcClient getSrcClient(boolean init)
    {
        if(init)
        {
            return this.getSrcClient();
        }
        return this.srcClient;
    }
    public SrcClient getSrcClient()
    {
        if(this.srcClient == null)
        {
            this.srcClient = new SrcClient();
        }
        return this.srcClient;
    }

    public CvltOneClientConfig setSrcClient(SrcClient srcClient)
    {
        this.srcClient = srcClient;
        return this;
    }

    public Plan getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public Plan getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new Plan();
        }
        return this.plan;
    }

    public CvltOneClientConfig setPlan(Plan plan)
    {
        this.plan = plan;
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
    public CvltOneClientConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvltOneClientConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvltOneClientConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("application_list");
        list.add("osCredentials");
        list.add("srcClient");
        list.add("plan");
        return list;
    }

    public interface Fields
    {
        String APPLICATION_LIST = "application_list";
        String OS_CREDENTIALS = "osCredentials";
        String SRC_CLIENT = "srcClient";
        String PLAN = "plan";
    }

}
