package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJDBCDriversResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error error = null;
    protected List<String> drivers = null;

    public GetJDBCDriversResp()
    {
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

    public GetJDBCDriversResp setError(Error error)
    {
        this.error = error;
        return this;
    }

    public List<String> getDrivers(boolean init)
    {
        if(init)
        {
            return this.getDrivers();
        }
        return this.drivers;
    }
    public List<String> getDrivers()
    {
        if(this.drivers == null)
        {
            this.drivers = new ArrayList<String>();
        }
        return this.drivers;
    }

    public GetJDBCDriversResp setDrivers(List<String> drivers)
    {
        this.drivers = drivers;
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
    public GetJDBCDriversResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetJDBCDriversResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetJDBCDriversResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("drivers");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String DRIVERS = "drivers";
    }

}
