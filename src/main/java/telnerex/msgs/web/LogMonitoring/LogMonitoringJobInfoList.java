package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogMonitoringJobInfoList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<LogMonitoringJobInfo> lmJobInfoList = null;

    public LogMonitoringJobInfoList()
    {
    }

    public List<LogMonitoringJobInfo> getLmJobInfoList(boolean init)
    {
        if(init)
        {
            return this.getLmJobInfoList();
        }
        return this.lmJobInfoList;
    }
    public List<LogMonitoringJobInfo> getLmJobInfoList()
    {
        if(this.lmJobInfoList == null)
        {
            this.lmJobInfoList = new ArrayList<LogMonitoringJobInfo>();
        }
        return this.lmJobInfoList;
    }

    public LogMonitoringJobInfoList setLmJobInfoList(List<LogMonitoringJobInfo> lmJobInfoList)
    {
        this.lmJobInfoList = lmJobInfoList;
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
    public LogMonitoringJobInfoList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LogMonitoringJobInfoList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LogMonitoringJobInfoList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lmJobInfoList");
        return list;
    }

    public interface Fields
    {
        String LM_JOB_INFO_LIST = "lmJobInfoList";
    }

}
