package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SapLogAttributes
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String detailFileName = null;
    protected String startTime = null;
    protected String endTime = null;
    protected String backupdevice = null;
    protected String logRange = null;
    protected Integer startUtc = null;
    protected Integer endUtc = null;
    protected Integer clockSkew = null;

    public SapLogAttributes()
    {
    }

    public SapLogAttributes(SapLogAttributes obj)
    {
        if (obj == null)
        {
            return;
        }

        this.detailFileName = obj.detailFileName;

        this.startTime = obj.startTime;

        this.endTime = obj.endTime;

        this.backupdevice = obj.backupdevice;

        this.logRange = obj.logRange;

        this.startUtc = obj.startUtc;

        this.endUtc = obj.endUtc;

        this.clockSkew = obj.clockSkew;

    }

    public String getDetailFileName(boolean init)
    {
        if(init)
        {
            return this.getDetailFileName();
        }
        return this.detailFileName;
    }
    public String getDetailFileName()
    {
        if(this.detailFileName == null)
        {
            this.detailFileName = "";
        }
        return this.detailFileName;
    }

    public SapLogAttributes setDetailFileName(String detailFileName)
    {
        this.detailFileName = detailFileName;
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

    public SapLogAttributes setStartTime(String startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public String getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = "";
        }
        return this.endTime;
    }

    public SapLogAttributes setEndTime(String endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public String getBackupdevice(boolean init)
    {
        if(init)
        {
            return this.getBackupdevice();
        }
        return this.backupdevice;
    }
    public String getBackupdevice()
    {
        if(this.backupdevice == null)
        {
            this.backupdevice = "";
        }
        return this.backupdevice;
    }

    public SapLogAttributes setBackupdevice(String backupdevice)
    {
        this.backupdevice = backupdevice;
        return this;
    }

    public String getLogRange(boolean init)
    {
        if(init)
        {
            return this.getLogRange();
        }
        return this.logRange;
    }
    public String getLogRange()
    {
        if(this.logRange == null)
        {
            this.logRange = "";
        }
        return this.logRange;
    }

    public SapLogAttributes setLogRange(String logRange)
    {
        this.logRange = logRange;
        return this;
    }

    public Integer getStartUtc(boolean init)
    {
        if(init)
        {
            return this.getStartUtc();
        }
        return this.startUtc;
    }
    public Integer getStartUtc()
    {
        if(this.startUtc == null)
        {
            this.startUtc = 0;
        }
        return this.startUtc;
    }

    public SapLogAttributes setStartUtc(Integer startUtc)
    {
        this.startUtc = startUtc;
        return this;
    }

    public Integer getEndUtc(boolean init)
    {
        if(init)
        {
            return this.getEndUtc();
        }
        return this.endUtc;
    }
    public Integer getEndUtc()
    {
        if(this.endUtc == null)
        {
            this.endUtc = 0;
        }
        return this.endUtc;
    }

    public SapLogAttributes setEndUtc(Integer endUtc)
    {
        this.endUtc = endUtc;
        return this;
    }

    public Integer getClockSkew(boolean init)
    {
        if(init)
        {
            return this.getClockSkew();
        }
        return this.clockSkew;
    }
    public Integer getClockSkew()
    {
        if(this.clockSkew == null)
        {
            this.clockSkew = 0;
        }
        return this.clockSkew;
    }

    public SapLogAttributes setClockSkew(Integer clockSkew)
    {
        this.clockSkew = clockSkew;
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
    public SapLogAttributes setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SapLogAttributes addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SapLogAttributes addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("detailFileName");
        list.add("startTime");
        list.add("endTime");
        list.add("backupdevice");
        list.add("logRange");
        list.add("startUtc");
        list.add("endUtc");
        list.add("clockSkew");
        return list;
    }

    public interface Fields
    {
        String DETAIL_FILE_NAME = "detailFileName";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String BACKUPDEVICE = "backupdevice";
        String LOG_RANGE = "logRange";
        String START_UTC = "startUtc";
        String END_UTC = "endUtc";
        String CLOCK_SKEW = "clockSkew";
    }

}
