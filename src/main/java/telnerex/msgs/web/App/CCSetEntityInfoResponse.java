package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCSetEntityInfoResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Errors errors = null;

    public CCSetEntityInfoResponse()
    {
    }

    public Errors getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public Errors getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new Errors();
        }
        return this.errors;
    }

    public CCSetEntityInfoResponse setErrors(Errors errors)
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
    public CCSetEntityInfoResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCSetEntityInfoResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCSetEntityInfoResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
    }

}
