package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEDSStatus
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error error = null;
    protected Long numAdded = null;

    public SEDSStatus()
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
        if(this.error == null)
        {
            this.error = new Error();
        }
        return this.error;
    }

    public SEDSStatus setError(Error error)
    {
        this.error = error;
        return this;
    }

    public Long getNumAdded(boolean init)
    {
        if(init)
        {
            return this.getNumAdded();
        }
        return this.numAdded;
    }
    public Long getNumAdded()
    {
        if(this.numAdded == null)
        {
            this.numAdded = 0L;
        }
        return this.numAdded;
    }

    public SEDSStatus setNumAdded(Long numAdded)
    {
        this.numAdded = numAdded;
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
    public SEDSStatus setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEDSStatus addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEDSStatus addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("numAdded");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String NUM_ADDED = "numAdded";
    }

}
