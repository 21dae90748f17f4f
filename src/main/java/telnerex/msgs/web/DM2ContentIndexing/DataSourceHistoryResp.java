package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSourceHistoryResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SEDSStatus> status = null;
    protected Error error = null;

    public DataSourceHistoryResp()
    {
    }

    public List<SEDSStatus> getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public List<SEDSStatus> getStatus()
    {
        if(this.status == null)
        {
            this.status = new ArrayList<SEDSStatus>();
        }
        return this.status;
    }

    public DataSourceHistoryResp setStatus(List<SEDSStatus> status)
    {
        this.status = status;
        return this;
    }

    public Error getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public Error getError()
    {
        return this.error;
    }

    public DataSourceHistoryResp setError(Error error)
    {
        this.error = error;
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
    public DataSourceHistoryResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSourceHistoryResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSourceHistoryResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String ERROR = "error";
    }

}
