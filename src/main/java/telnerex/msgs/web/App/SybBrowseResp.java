package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SybBrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<SybaseDB> sybDatabases = null;
    protected List<SybaseDatabaseDevice> sybDBDevices = null;
    protected SybaseDBStatus sybDBStatus = null;
    protected SybaseLogID logId = null;

    public SybBrowseResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public SybBrowseResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<SybaseDB> getSybDatabases(boolean init)
    {
        if(init)
        {
            return this.getSybDatabases();
        }
        return this.sybDatabases;
    }
    public List<SybaseDB> getSybDatabases()
    {
        if(this.sybDatabases == null)
        {
            this.sybDatabases = new ArrayList<SybaseDB>();
        }
        return this.sybDatabases;
    }

    public SybBrowseResp setSybDatabases(List<SybaseDB> sybDatabases)
    {
        this.sybDatabases = sybDatabases;
        return this;
    }

    public List<SybaseDatabaseDevice> getSybDBDevices(boolean init)
    {
        if(init)
        {
            return this.getSybDBDevices();
        }
        return this.sybDBDevices;
    }
    public List<SybaseDatabaseDevice> getSybDBDevices()
    {
        if(this.sybDBDevices == null)
        {
            this.sybDBDevices = new ArrayList<SybaseDatabaseDevice>();
        }
        return this.sybDBDevices;
    }

    public SybBrowseResp setSybDBDevices(List<SybaseDatabaseDevice> sybDBDevices)
    {
        this.sybDBDevices = sybDBDevices;
        return this;
    }

    public SybaseDBStatus getSybDBStatus(boolean init)
    {
        if(init)
        {
            return this.getSybDBStatus();
        }
        return this.sybDBStatus;
    }
    public SybaseDBStatus getSybDBStatus()
    {
        if(this.sybDBStatus == null)
        {
            this.sybDBStatus = new SybaseDBStatus();
        }
        return this.sybDBStatus;
    }

    public SybBrowseResp setSybDBStatus(SybaseDBStatus sybDBStatus)
    {
        this.sybDBStatus = sybDBStatus;
        return this;
    }

    public SybaseLogID getLogId(boolean init)
    {
        if(init)
        {
            return this.getLogId();
        }
        return this.logId;
    }
    public SybaseLogID getLogId()
    {
        if(this.logId == null)
        {
            this.logId = new SybaseLogID();
        }
        return this.logId;
    }

    public SybBrowseResp setLogId(SybaseLogID logId)
    {
        this.logId = logId;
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
    public SybBrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SybBrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SybBrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("sybDatabases");
        list.add("sybDBDevices");
        list.add("sybDBStatus");
        list.add("logId");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String SYB_DATABASES = "sybDatabases";
        String SYB_DB_DEVICES = "sybDBDevices";
        String SYB_DB_STATUS = "sybDBStatus";
        String LOG_ID = "logId";
    }

}
