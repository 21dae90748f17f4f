package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmTemplateResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorResponse = null;

    public AlarmTemplateResp()
    {
    }

    public GenericResp getErrorResponse(boolean init)
    {
        if(init)
        {
            return this.getErrorResponse();
        }
        return this.errorResponse;
    }
    public GenericResp getErrorResponse()
    {
        if(this.errorResponse == null)
        {
            this.errorResponse = new GenericResp();
        }
        return this.errorResponse;
    }

    public AlarmTemplateResp setErrorResponse(GenericResp errorResponse)
    {
        this.errorResponse = errorResponse;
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
    public AlarmTemplateResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlarmTemplateResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlarmTemplateResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResponse");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESPONSE = "errorResponse";
    }

}
