package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentTypeEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer appTypeId = null;

    public AgentTypeEntity()
    {
    }

    public AgentTypeEntity(AgentTypeEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.appTypeId = obj.appTypeId;

    }

    public Integer getAppTypeId(boolean init)
    {
        if(init)
        {
            return this.getAppTypeId();
        }
        return this.appTypeId;
    }
    public Integer getAppTypeId()
    {
        if(this.appTypeId == null)
        {
            this.appTypeId = 0;
        }
        return this.appTypeId;
    }

    public AgentTypeEntity setAppTypeId(Integer appTypeId)
    {
        this.appTypeId = appTypeId;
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
    public AgentTypeEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AgentTypeEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AgentTypeEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appTypeId");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE_ID = "appTypeId";
    }

}
