package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthSummaryValue
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long entityValue = null;
    protected Boolean doNotPlot = null;
    protected Boolean isPredicted = null;
    protected Integer periodId = null;
    protected Long dateStart = null;
    protected Long dateEnd = null;
    protected GrowthValues detailsOther = null;
    protected JobDetailView detailsStatus = null;
    protected JobList detailsJobs = null;

    public GrowthSummaryValue()
    {
    }

    public Long getEntityValue(boolean init)
    {
        if(init)
        {
            return this.getEntityValue();
        }
        return this.entityValue;
    }
    public Long getEntityValue()
    {
        if(this.entityValue == null)
        {
            this.entityValue = 0L;
        }
        return this.entityValue;
    }

    public GrowthSummaryValue setEntityValue(Long entityValue)
    {
        this.entityValue = entityValue;
        return this;
    }

    public Boolean getDoNotPlot(boolean init)
    {
        if(init)
        {
            return this.getDoNotPlot();
        }
        return this.doNotPlot;
    }
    public Boolean getDoNotPlot()
    {
        if(this.doNotPlot == null)
        {
            this.doNotPlot = false;
        }
        return this.doNotPlot;
    }

    public GrowthSummaryValue setDoNotPlot(Boolean doNotPlot)
    {
        this.doNotPlot = doNotPlot;
        return this;
    }

    public Boolean getIsPredicted(boolean init)
    {
        if(init)
        {
            return this.getIsPredicted();
        }
        return this.isPredicted;
    }
    public Boolean getIsPredicted()
    {
        if(this.isPredicted == null)
        {
            this.isPredicted = false;
        }
        return this.isPredicted;
    }

    public GrowthSummaryValue setIsPredicted(Boolean isPredicted)
    {
        this.isPredicted = isPredicted;
        return this;
    }

    public Integer getPeriodId(boolean init)
    {
        if(init)
        {
            return this.getPeriodId();
        }
        return this.periodId;
    }
    public Integer getPeriodId()
    {
        if(this.periodId == null)
        {
            this.periodId = 0;
        }
        return this.periodId;
    }

    public GrowthSummaryValue setPeriodId(Integer periodId)
    {
        this.periodId = periodId;
        return this;
    }

    public Long getDateStart(boolean init)
    {
        if(init)
        {
            return this.getDateStart();
        }
        return this.dateStart;
    }
    public Long getDateStart()
    {
        if(this.dateStart == null)
        {
            this.dateStart = 0L;
        }
        return this.dateStart;
    }

    public GrowthSummaryValue setDateStart(Long dateStart)
    {
        this.dateStart = dateStart;
        return this;
    }

    public Long getDateEnd(boolean init)
    {
        if(init)
        {
            return this.getDateEnd();
        }
        return this.dateEnd;
    }
    public Long getDateEnd()
    {
        if(this.dateEnd == null)
        {
            this.dateEnd = 0L;
        }
        return this.dateEnd;
    }

    public GrowthSummaryValue setDateEnd(Long dateEnd)
    {
        this.dateEnd = dateEnd;
        return this;
    }

    public GrowthValues getDetailsOther(boolean init)
    {
        if(init)
        {
            return this.getDetailsOther();
        }
        return this.detailsOther;
    }
    public GrowthValues getDetailsOther()
    {
        if(this.detailsOther == null)
        {
            this.detailsOther = new GrowthValues();
        }
        return this.detailsOther;
    }

    public GrowthSummaryValue setDetailsOther(GrowthValues detailsOther)
    {
        this.detailsOther = detailsOther;
        return this;
    }

    public JobDetailView getDetailsStatus(boolean init)
    {
        if(init)
        {
            return this.getDetailsStatus();
        }
        return this.detailsStatus;
    }
    public JobDetailView getDetailsStatus()
    {
        if(this.detailsStatus == null)
        {
            this.detailsStatus = new JobDetailView();
        }
        return this.detailsStatus;
    }

    public GrowthSummaryValue setDetailsStatus(JobDetailView detailsStatus)
    {
        this.detailsStatus = detailsStatus;
        return this;
    }

    public JobList getDetailsJobs(boolean init)
    {
        if(init)
        {
            return this.getDetailsJobs();
        }
        return this.detailsJobs;
    }
    public JobList getDetailsJobs()
    {
        if(this.detailsJobs == null)
        {
            this.detailsJobs = new JobList();
        }
        return this.detailsJobs;
    }

    public GrowthSummaryValue setDetailsJobs(JobList detailsJobs)
    {
        this.detailsJobs = detailsJobs;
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
    public GrowthSummaryValue setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GrowthSummaryValue addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GrowthSummaryValue addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityValue");
        list.add("doNotPlot");
        list.add("isPredicted");
        list.add("periodId");
        list.add("dateStart");
        list.add("dateEnd");
        list.add("detailsOther");
        list.add("detailsStatus");
        list.add("detailsJobs");
        return list;
    }

    public interface Fields
    {
        String ENTITY_VALUE = "entityValue";
        String DO_NOT_PLOT = "doNotPlot";
        String IS_PREDICTED = "isPredicted";
        String PERIOD_ID = "periodId";
        String DATE_START = "dateStart";
        String DATE_END = "dateEnd";
        String DETAILS_OTHER = "detailsOther";
        String DETAILS_STATUS = "detailsStatus";
        String DETAILS_JOBS = "detailsJobs";
    }

}
