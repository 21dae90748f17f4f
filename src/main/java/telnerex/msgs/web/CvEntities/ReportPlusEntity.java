package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportPlusEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String customReportName = null;
    protected Integer customReportId = null;

    public ReportPlusEntity()
    {
    }

    public String getCustomReportName(boolean init)
    {
        if(init)
        {
            return this.getCustomReportName();
        }
        return this.customReportName;
    }
    public String getCustomReportName()
    {
        if(this.customReportName == null)
        {
            this.customReportName = "";
        }
        return this.customReportName;
    }

    public ReportPlusEntity setCustomReportName(String customReportName)
    {
        this.customReportName = customReportName;
        return this;
    }

    public Integer getCustomReportId(boolean init)
    {
        if(init)
        {
            return this.getCustomReportId();
        }
        return this.customReportId;
    }
    public Integer getCustomReportId()
    {
        if(this.customReportId == null)
        {
            this.customReportId = 0;
        }
        return this.customReportId;
    }

    public ReportPlusEntity setCustomReportId(Integer customReportId)
    {
        this.customReportId = customReportId;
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
    public ReportPlusEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportPlusEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportPlusEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customReportName");
        list.add("customReportId");
        return list;
    }

    public interface Fields
    {
        String CUSTOM_REPORT_NAME = "customReportName";
        String CUSTOM_REPORT_ID = "customReportId";
    }

}
