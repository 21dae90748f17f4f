package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagViewEditReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Tag tag = null;
    protected Integer userId = null;
    protected ReportEdit reportEdit = null;
    protected Integer entityType = null;

    public TagViewEditReq()
    {
    }

    public Tag getTag(boolean init)
    {
        if(init)
        {
            return this.getTag();
        }
        return this.tag;
    }
    public Tag getTag()
    {
        if(this.tag == null)
        {
            this.tag = new Tag();
        }
        return this.tag;
    }

    public TagViewEditReq setTag(Tag tag)
    {
        this.tag = tag;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public TagViewEditReq setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public ReportEdit getReportEdit(boolean init)
    {
        if(init)
        {
            return this.getReportEdit();
        }
        return this.reportEdit;
    }
    public ReportEdit getReportEdit()
    {
        if(this.reportEdit == null)
        {
            this.reportEdit = new ReportEdit();
        }
        return this.reportEdit;
    }

    public TagViewEditReq setReportEdit(ReportEdit reportEdit)
    {
        this.reportEdit = reportEdit;
        return this;
    }

    public Integer getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public Integer getEntityType()
    {
        if(this.entityType == null)
        {
            this.entityType = 0;
        }
        return this.entityType;
    }

    public TagViewEditReq setEntityType(Integer entityType)
    {
        this.entityType = entityType;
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
    public TagViewEditReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TagViewEditReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TagViewEditReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tag");
        list.add("userId");
        list.add("reportEdit");
        list.add("entityType");
        return list;
    }

    public interface Fields
    {
        String TAG = "tag";
        String USER_ID = "userId";
        String REPORT_EDIT = "reportEdit";
        String ENTITY_TYPE = "entityType";
    }

}
