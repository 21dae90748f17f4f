package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCloudEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String cloudName = null;
    protected String cloudDisplayName = null;
    protected Integer cloudId = null;

    public SearchCloudEntity()
    {
    }

    public SearchCloudEntity(SearchCloudEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.cloudName = obj.cloudName;

        this.cloudDisplayName = obj.cloudDisplayName;

        this.cloudId = obj.cloudId;

    }

    public String getCloudName(boolean init)
    {
        if(init)
        {
            return this.getCloudName();
        }
        return this.cloudName;
    }
    public String getCloudName()
    {
        if(this.cloudName == null)
        {
            this.cloudName = "";
        }
        return this.cloudName;
    }

    public SearchCloudEntity setCloudName(String cloudName)
    {
        this.cloudName = cloudName;
        return this;
    }

    public String getCloudDisplayName(boolean init)
    {
        if(init)
        {
            return this.getCloudDisplayName();
        }
        return this.cloudDisplayName;
    }
    public String getCloudDisplayName()
    {
        if(this.cloudDisplayName == null)
        {
            this.cloudDisplayName = "";
        }
        return this.cloudDisplayName;
    }

    public SearchCloudEntity setCloudDisplayName(String cloudDisplayName)
    {
        this.cloudDisplayName = cloudDisplayName;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public SearchCloudEntity setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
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
    public SearchCloudEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchCloudEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchCloudEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudName");
        list.add("cloudDisplayName");
        list.add("cloudId");
        return list;
    }

    public interface Fields
    {
        String CLOUD_NAME = "cloudName";
        String CLOUD_DISPLAY_NAME = "cloudDisplayName";
        String CLOUD_ID = "cloudId";
    }

}
