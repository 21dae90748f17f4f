package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BkpJobDetailsXml
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SapOracleIDAJob sapOracleJob = null;

    public BkpJobDetailsXml()
    {
    }

    public SapOracleIDAJob getSapOracleJob(boolean init)
    {
        if(init)
        {
            return this.getSapOracleJob();
        }
        return this.sapOracleJob;
    }
    public SapOracleIDAJob getSapOracleJob()
    {
        if(this.sapOracleJob == null)
        {
            this.sapOracleJob = new SapOracleIDAJob();
        }
        return this.sapOracleJob;
    }

    public BkpJobDetailsXml setSapOracleJob(SapOracleIDAJob sapOracleJob)
    {
        this.sapOracleJob = sapOracleJob;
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
    public BkpJobDetailsXml setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BkpJobDetailsXml addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BkpJobDetailsXml addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sapOracleJob");
        return list;
    }

    public interface Fields
    {
        String SAP_ORACLE_JOB = "sapOracleJob";
    }

}
