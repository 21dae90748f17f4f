package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer appTypeId = null;

    public AgentType()
    {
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
        return this.appTypeId;
    }

    public AgentType setAppTypeId(Integer appTypeId)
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
    public AgentType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AgentType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AgentType addMetaInfo( String name, String val )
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
    }

}
