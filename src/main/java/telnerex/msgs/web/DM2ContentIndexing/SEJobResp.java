package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEJobResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Error error = null;
    protected SEDSStatus status = null;

    public SEJobResp()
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

    public SEJobResp setError(Error error)
    {
        this.error = error;
        return this;
    }

    public SEDSStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public SEDSStatus getStatus()
    {
        if(this.status == null)
        {
            this.status = new SEDSStatus();
        }
        return this.status;
    }

    public SEJobResp setStatus(SEDSStatus status)
    {
        this.status = status;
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
    public SEJobResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEJobResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEJobResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String STATUS = "status";
    }

}
