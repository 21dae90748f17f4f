package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformanceJobOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RstPerformanceJobOptions rstPerfJobOpts = null;

    public PerformanceJobOptions()
    {
    }

    public PerformanceJobOptions(PerformanceJobOptions obj)
    {
        if (obj == null)
        {
            return;
        }

    this.rstPerfJobOpts = obj.rstPerfJobOpts;

        }

    public RstPerformanceJobOptions getRstPerfJobOpts(boolean init)
    {
        if(init)
        {
            return this.getRstPerfJobOpts();
        }
        return this.rstPerfJobOpts;
    }
    public RstPerformanceJobOptions getRstPerfJobOpts()
    {
        if(this.rstPerfJobOpts == null)
        {
            this.rstPerfJobOpts = new RstPerformanceJobOptions();
        }
        return this.rstPerfJobOpts;
    }

    public PerformanceJobOptions setRstPerfJobOpts(RstPerformanceJobOptions rstPerfJobOpts)
    {
        this.rstPerfJobOpts = rstPerfJobOpts;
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
    public PerformanceJobOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PerformanceJobOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PerformanceJobOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("rstPerfJobOpts");
        return list;
    }

    public interface Fields
    {
        String RST_PERF_JOB_OPTS = "rstPerfJobOpts";
    }

}
