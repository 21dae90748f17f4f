package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCConfigStatus
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer status = null;
    protected List<GenericResp> errors = null;

    public DCConfigStatus()
    {
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public DCConfigStatus setStatus(Integer status)
    {
        this.status = status;
        return this;
    }

    public List<GenericResp> getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public List<GenericResp> getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new ArrayList<GenericResp>();
        }
        return this.errors;
    }

    public DCConfigStatus setErrors(List<GenericResp> errors)
    {
        this.errors = errors;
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
    public DCConfigStatus setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCConfigStatus addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCConfigStatus addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("errors");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String ERRORS = "errors";
    }

}
