package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellGrowthRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean includeConfiguration = null;
    protected GrowthPredictionType configurationDrillBy = null;
    protected Boolean includeData = null;
    protected GrowthPredictionType drillBy = null;
    protected Boolean includeJobType = null;
    protected GrowthPredictionType jobDrillBy = null;
    protected Boolean includeLicense = null;
    protected Long configurationStartTime = null;
    protected Long configurationEndTime = null;
    protected Long jobStartTime = null;
    protected Long jobEndTime = null;
    protected Long drillStartTime = null;
    protected Long drillEndTime = null;
    protected RelTimeFreq frequency = null;
    protected Integer numberOfPeriods = null;
    protected Integer numberOfPredictionSteps = null;
    protected Integer reportDataType = null;
    protected TimeFrameType timeFrameType = null;
    protected Long endTime = null;
    protected String startTime = null;

    public CommCellGrowthRequest()
    {
    }

    public Boolean getIncludeConfiguration(boolean init)
    {
        if(init)
        {
            return this.getIncludeConfiguration();
        }
        return this.includeConfiguration;
    }
    public Boolean getIncludeConfiguration()
    {
        if(this.includeConfiguration == null)
        {
            this.includeConfiguration = false;
        }
        return this.includeConfiguration;
    }

    public CommCellGrowthRequest setIncludeConfiguration(Boolean includeConfiguration)
    {
        this.includeConfiguration = includeConfiguration;
        return this;
    }

    public GrowthPredictionType getConfigurationDrillBy(boolean init)
    {
        if(init)
        {
            return this.getConfigurationDrillBy();
        }
        return this.configurationDrillBy;
    }
    public GrowthPredictionType getConfigurationDrillBy()
    {
        return this.configurationDrillBy;
    }

    public CommCellGrowthRequest setConfigurationDrillBy(GrowthPredictionType configurationDrillBy)
    {
        this.configurationDrillBy = configurationDrillBy;
        return this;
    }

    public Boolean getIncludeData(boolean init)
    {
        if(init)
        {
            return this.getIncludeData();
        }
        return this.includeData;
    }
    public Boolean getIncludeData()
    {
        if(this.includeData == null)
        {
            this.includeData = false;
        }
        return this.includeData;
    }

    public CommCellGrowthRequest setIncludeData(Boolean includeData)
    {
        this.includeData = includeData;
        return this;
    }

    public GrowthPredictionType getDrillBy(boolean init)
    {
        if(init)
        {
            return this.getDrillBy();
        }
        return this.drillBy;
    }
    public GrowthPredictionType getDrillBy()
    {
        return this.drillBy;
    }

    public CommCellGrowthRequest setDrillBy(GrowthPredictionType drillBy)
    {
        this.drillBy = drillBy;
        return this;
    }

    public Boolean getIncludeJobType(boolean init)
    {
        if(init)
        {
            return this.getIncludeJobType();
        }
        return this.includeJobType;
    }
    public Boolean getIncludeJobType()
    {
        if(this.includeJobType == null)
        {
            this.includeJobType = false;
        }
        return this.includeJobType;
    }

    public CommCellGrowthRequest setIncludeJobType(Boolean includeJobType)
    {
        this.includeJobType = includeJobType;
        return this;
    }

    public GrowthPredictionType getJobDrillBy(boolean init)
    {
        if(init)
        {
            return this.getJobDrillBy();
        }
        return this.jobDrillBy;
    }
    public GrowthPredictionType getJobDrillBy()
    {
        return this.jobDrillBy;
    }

    public CommCellGrowthRequest setJobDrillBy(GrowthPredictionType jobDrillBy)
    {
        this.jobDrillBy = jobDrillBy;
        return this;
    }

    public Boolean getIncludeLicense(boolean init)
    {
        if(init)
        {
            return this.getIncludeLicense();
        }
        return this.includeLicense;
    }
    public Boolean getIncludeLicense()
    {
        if(this.includeLicense == null)
        {
            this.includeLicense = false;
        }
        return this.includeLicense;
    }

    public CommCellGrowthRequest setIncludeLicense(Boolean includeLicense)
    {
        this.includeLicense = includeLicense;
        return this;
    }

    public Long getConfigurationStartTime(boolean init)
    {
        if(init)
        {
            return this.getConfigurationStartTime();
        }
        return this.configurationStartTime;
    }
    public Long getConfigurationStartTime()
    {
        if(this.configurationStartTime == null)
        {
            this.configurationStartTime = 0L;
        }
        return this.configurationStartTime;
    }

    public CommCellGrowthRequest setConfigurationStartTime(Long configurationStartTime)
    {
        this.configurationStartTime = configurationStartTime;
        return this;
    }

    public Long getConfigurationEndTime(boolean init)
    {
        if(init)
        {
            return this.getConfigurationEndTime();
        }
        return this.configurationEndTime;
    }
    public Long getConfigurationEndTime()
    {
        if(this.configurationEndTime == null)
        {
            this.configurationEndTime = 0L;
        }
        return this.configurationEndTime;
    }

    public CommCellGrowthRequest setConfigurationEndTime(Long configurationEndTime)
    {
        this.configurationEndTime = configurationEndTime;
        return this;
    }

    public Long getJobStartTime(boolean init)
    {
        if(init)
        {
            return this.getJobStartTime();
        }
        return this.jobStartTime;
    }
    public Long getJobStartTime()
    {
        if(this.jobStartTime == null)
        {
            this.jobStartTime = 0L;
        }
        return this.jobStartTime;
    }

    public CommCellGrowthRequest setJobStartTime(Long jobStartTime)
    {
        this.jobStartTime = jobStartTime;
        return this;
    }

    public Long getJobEndTime(boolean init)
    {
        if(init)
        {
            return this.getJobEndTime();
        }
        return this.jobEndTime;
    }
    public Long getJobEndTime()
    {
        if(this.jobEndTime == null)
        {
            this.jobEndTime = 0L;
        }
        return this.jobEndTime;
    }

    public CommCellGrowthRequest setJobEndTime(Long jobEndTime)
    {
        this.jobEndTime = jobEndTime;
        return this;
    }

    public Long getDrillStartTime(boolean init)
    {
        if(init)
        {
            return this.getDrillStartTime();
        }
        return this.drillStartTime;
    }
    public Long getDrillStartTime()
    {
        if(this.drillStartTime == null)
        {
            this.drillStartTime = 0L;
        }
        return this.drillStartTime;
    }

    public CommCellGrowthRequest setDrillStartTime(Long drillStartTime)
    {
        this.drillStartTime = drillStartTime;
        return this;
    }

    public Long getDrillEndTime(boolean init)
    {
        if(init)
        {
            return this.getDrillEndTime();
        }
        return this.drillEndTime;
    }
    public Long getDrillEndTime()
    {
        if(this.drillEndTime == null)
        {
            this.drillEndTime = 0L;
        }
        return this.drillEndTime;
    }

    public CommCellGrowthRequest setDrillEndTime(Long drillEndTime)
    {
        this.drillEndTime = drillEndTime;
        return this;
    }

    public RelTimeFreq getFrequency(boolean init)
    {
        if(init)
        {
            return this.getFrequency();
        }
        return this.frequency;
    }
    public RelTimeFreq getFrequency()
    {
        return this.frequency;
    }

    public CommCellGrowthRequest setFrequency(RelTimeFreq frequency)
    {
        this.frequency = frequency;
        return this;
    }

    public Integer getNumberOfPeriods(boolean init)
    {
        if(init)
        {
            return this.getNumberOfPeriods();
        }
        return this.numberOfPeriods;
    }
    public Integer getNumberOfPeriods()
    {
        if(this.numberOfPeriods == null)
        {
            this.numberOfPeriods = 0;
        }
        return this.numberOfPeriods;
    }

    public CommCellGrowthRequest setNumberOfPeriods(Integer numberOfPeriods)
    {
        this.numberOfPeriods = numberOfPeriods;
        return this;
    }

    public Integer getNumberOfPredictionSteps(boolean init)
    {
        if(init)
        {
            return this.getNumberOfPredictionSteps();
        }
        return this.numberOfPredictionSteps;
    }
    public Integer getNumberOfPredictionSteps()
    {
        if(this.numberOfPredictionSteps == null)
        {
            this.numberOfPredictionSteps = 0;
        }
        return this.numberOfPredictionSteps;
    }

    public CommCellGrowthRequest setNumberOfPredictionSteps(Integer numberOfPredictionSteps)
    {
        this.numberOfPredictionSteps = numberOfPredictionSteps;
        return this;
    }

    public Integer getReportDataType(boolean init)
    {
        if(init)
        {
            return this.getReportDataType();
        }
        return this.reportDataType;
    }
    public Integer getReportDataType()
    {
        if(this.reportDataType == null)
        {
            this.reportDataType = 0;
        }
        return this.reportDataType;
    }

    public CommCellGrowthRequest setReportDataType(Integer reportDataType)
    {
        this.reportDataType = reportDataType;
        return this;
    }

    public TimeFrameType getTimeFrameType(boolean init)
    {
        if(init)
        {
            return this.getTimeFrameType();
        }
        return this.timeFrameType;
    }
    public TimeFrameType getTimeFrameType()
    {
        return this.timeFrameType;
    }

    public CommCellGrowthRequest setTimeFrameType(TimeFrameType timeFrameType)
    {
        this.timeFrameType = timeFrameType;
        return this;
    }

    public Long getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public Long getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = 0L;
        }
        return this.endTime;
    }

    public CommCellGrowthRequest setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public String getStartTime(boolean init)
    {
        if(init)
        {
            return this.getStartTime();
        }
        return this.startTime;
    }
    public String getStartTime()
    {
        if(this.startTime == null)
        {
            this.startTime = "";
        }
        return this.startTime;
    }

    public CommCellGrowthRequest setStartTime(String startTime)
    {
        this.startTime = startTime;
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
    public CommCellGrowthRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellGrowthRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellGrowthRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeConfiguration");
        list.add("configurationDrillBy");
        list.add("includeData");
        list.add("drillBy");
        list.add("includeJobType");
        list.add("jobDrillBy");
        list.add("includeLicense");
        list.add("configurationStartTime");
        list.add("configurationEndTime");
        list.add("jobStartTime");
        list.add("jobEndTime");
        list.add("drillStartTime");
        list.add("drillEndTime");
        list.add("frequency");
        list.add("numberOfPeriods");
        list.add("numberOfPredictionSteps");
        list.add("reportDataType");
        list.add("timeFrameType");
        list.add("endTime");
        list.add("startTime");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_CONFIGURATION = "includeConfiguration";
        String CONFIGURATION_DRILL_BY = "configurationDrillBy";
        String INCLUDE_DATA = "includeData";
        String DRILL_BY = "drillBy";
        String INCLUDE_JOB_TYPE = "includeJobType";
        String JOB_DRILL_BY = "jobDrillBy";
        String INCLUDE_LICENSE = "includeLicense";
        String CONFIGURATION_START_TIME = "configurationStartTime";
        String CONFIGURATION_END_TIME = "configurationEndTime";
        String JOB_START_TIME = "jobStartTime";
        String JOB_END_TIME = "jobEndTime";
        String DRILL_START_TIME = "drillStartTime";
        String DRILL_END_TIME = "drillEndTime";
        String FREQUENCY = "frequency";
        String NUMBER_OF_PERIODS = "numberOfPeriods";
        String NUMBER_OF_PREDICTION_STEPS = "numberOfPredictionSteps";
        String REPORT_DATA_TYPE = "reportDataType";
        String TIME_FRAME_TYPE = "timeFrameType";
        String END_TIME = "endTime";
        String START_TIME = "startTime";
    }

}
