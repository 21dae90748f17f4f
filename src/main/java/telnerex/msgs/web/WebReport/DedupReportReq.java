package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long reqModeFlags = null;
    protected EntityType groupBy = null;
    protected EntityType distribution = null;
    protected ReportFilter reportFilter = null;
    protected Integer othersLevel = null;
    protected SPCopyFilter spCopyFilter = null;

    public DedupReportReq()
    {
    }

    public Long getReqModeFlags(boolean init)
    {
        if(init)
        {
            return this.getReqModeFlags();
        }
        return this.reqModeFlags;
    }
    public Long getReqModeFlags()
    {
        if(this.reqModeFlags == null)
        {
            this.reqModeFlags = 0L;
        }
        return this.reqModeFlags;
    }

    public DedupReportReq setReqModeFlags(Long reqModeFlags)
    {
        this.reqModeFlags = reqModeFlags;
        return this;
    }

    public EntityType getGroupBy(boolean init)
    {
        if(init)
        {
            return this.getGroupBy();
        }
        return this.groupBy;
    }
    public EntityType getGroupBy()
    {
        return this.groupBy;
    }

    public DedupReportReq setGroupBy(EntityType groupBy)
    {
        this.groupBy = groupBy;
        return this;
    }

    public EntityType getDistribution(boolean init)
    {
        if(init)
        {
            return this.getDistribution();
        }
        return this.distribution;
    }
    public EntityType getDistribution()
    {
        return this.distribution;
    }

    public DedupReportReq setDistribution(EntityType distribution)
    {
        this.distribution = distribution;
        return this;
    }

    public ReportFilter getReportFilter(boolean init)
    {
        if(init)
        {
            return this.getReportFilter();
        }
        return this.reportFilter;
    }
    public ReportFilter getReportFilter()
    {
        if(this.reportFilter == null)
        {
            this.reportFilter = new ReportFilter();
        }
        return this.reportFilter;
    }

    public DedupReportReq setReportFilter(ReportFilter reportFilter)
    {
        this.reportFilter = reportFilter;
        return this;
    }

    public Integer getOthersLevel(boolean init)
    {
        if(init)
        {
            return this.getOthersLevel();
        }
        return this.othersLevel;
    }
    public Integer getOthersLevel()
    {
        if(this.othersLevel == null)
        {
            this.othersLevel = 0;
        }
        return this.othersLevel;
    }

    public DedupReportReq setOthersLevel(Integer othersLevel)
    {
        this.othersLevel = othersLevel;
        return this;
    }

    public SPCopyFilter getSpCopyFilter(boolean init)
    {
        if(init)
        {
            return this.getSpCopyFilter();
        }
        return this.spCopyFilter;
    }
    public SPCopyFilter getSpCopyFilter()
    {
        if(this.spCopyFilter == null)
        {
            this.spCopyFilter = new SPCopyFilter();
        }
        return this.spCopyFilter;
    }

    public DedupReportReq setSpCopyFilter(SPCopyFilter spCopyFilter)
    {
        this.spCopyFilter = spCopyFilter;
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
    public DedupReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reqModeFlags");
        list.add("groupBy");
        list.add("distribution");
        list.add("reportFilter");
        list.add("othersLevel");
        list.add("spCopyFilter");
        return list;
    }

    public interface Fields
    {
        String REQ_MODE_FLAGS = "reqModeFlags";
        String GROUP_BY = "groupBy";
        String DISTRIBUTION = "distribution";
        String REPORT_FILTER = "reportFilter";
        String OTHERS_LEVEL = "othersLevel";
        String SP_COPY_FILTER = "spCopyFilter";
    }

}
