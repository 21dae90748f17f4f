package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportTagAssoc
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected String reportName = null;
    protected String type = null;
    protected Integer publishToAll = null;
    protected List<Tag> tagList = null;

    public ReportTagAssoc()
    {
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public ReportTagAssoc setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public String getReportName(boolean init)
    {
        if(init)
        {
            return this.getReportName();
        }
        return this.reportName;
    }
    public String getReportName()
    {
        if(this.reportName == null)
        {
            this.reportName = "";
        }
        return this.reportName;
    }

    public ReportTagAssoc setReportName(String reportName)
    {
        this.reportName = reportName;
        return this;
    }

    public String getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public String getType()
    {
        if(this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }

    public ReportTagAssoc setType(String type)
    {
        this.type = type;
        return this;
    }

    public Integer getPublishToAll(boolean init)
    {
        if(init)
        {
            return this.getPublishToAll();
        }
        return this.publishToAll;
    }
    public Integer getPublishToAll()
    {
        if(this.publishToAll == null)
        {
            this.publishToAll = 0;
        }
        return this.publishToAll;
    }

    public ReportTagAssoc setPublishToAll(Integer publishToAll)
    {
        this.publishToAll = publishToAll;
        return this;
    }

    public List<Tag> getTagList(boolean init)
    {
        if(init)
        {
            return this.getTagList();
        }
        return this.tagList;
    }
    public List<Tag> getTagList()
    {
        if(this.tagList == null)
        {
            this.tagList = new ArrayList<Tag>();
        }
        return this.tagList;
    }

    public ReportTagAssoc setTagList(List<Tag> tagList)
    {
        this.tagList = tagList;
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
    public ReportTagAssoc setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportTagAssoc addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportTagAssoc addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("reportName");
        list.add("type");
        list.add("publishToAll");
        list.add("tagList");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String REPORT_NAME = "reportName";
        String TYPE = "type";
        String PUBLISH_TO_ALL = "publishToAll";
        String TAG_LIST = "tagList";
    }

}
