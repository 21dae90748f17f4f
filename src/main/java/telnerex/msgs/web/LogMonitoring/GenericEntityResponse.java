package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericEntityResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String errorString = null;
    protected Long errorCode = null;

    public GenericEntityResponse()
    {
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public GenericEntityResponse setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    public Long getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Long getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0L;
        }
        return this.errorCode;
    }

    public GenericEntityResponse setErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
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
    public GenericEntityResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenericEntityResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenericEntityResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorString");
        list.add("errorCode");
        return list;
    }

    public interface Fields
    {
        String ERROR_STRING = "errorString";
        String ERROR_CODE = "errorCode";
    }

}
