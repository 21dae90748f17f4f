package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapToTapeOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean allowMaximum = null;
    protected Integer noofJobsToRun = null;

    public SnapToTapeOption()
    {
    }

    public Integer getNoofJobsToRun(boolean init)
    {
        if(init)
        {
            return this.getNoofJobsToRun();
        }
        return this.noofJobsToRun;
    }
    public Integer getNoofJobsToRun()
    {
        if(this.noofJobsToRun == null)
        {
            this.noofJobsToRun = 0;
        }
        return this.noofJobsToRun;
    }

    public SnapToTapeOption setNoofJobsToRun(Integer noofJobsToRun)
    {
        this.noofJobsToRun = noofJobsToRun;
        return this;
    }

    public Boolean getAllowMaximum(boolean init)
    {
        if(init)
        {
            return this.getAllowMaximum();
        }
        return this.allowMaximum;
    }
    public Boolean getAllowMaximum()
    {
        if(this.allowMaximum == null)
        {
            this.allowMaximum = false;
        }
        return this.allowMaximum;
    }

    public SnapToTapeOption setAllowMaximum(Boolean allowMaximum)
    {
        this.allowMaximum = allowMaximum;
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
    public SnapToTapeOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SnapToTapeOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SnapToTapeOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("allowMaximum");
        list.add("noofJobsToRun");
        return list;
    }

    public interface Fields
    {
        String ALLOW_MAXIMUM = "allowMaximum";
        String NOOF_JOBS_TO_RUN = "noofJobsToRun";
    }

}
