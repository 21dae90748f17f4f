package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Response
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected String errorString = null;
    protected Boolean empty = null;

    public Response()
    {
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public Response setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init)
    {
        if(init)
        {
            return this.getErrorMessage();
        }
        return this.errorMessage;
    }
    public String getErrorMessage()
    {
        if(this.errorMessage == null)
        {
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public Response setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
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

    public Response setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    public Boolean getEmpty(boolean init)
    {
        if(init)
        {
            return this.getEmpty();
        }
        return this.empty;
    }
    public Boolean getEmpty()
    {
        if(this.empty == null)
        {
            this.empty = false;
        }
        return this.empty;
    }

    public Response setEmpty(Boolean empty)
    {
        this.empty = empty;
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
    public Response setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Response addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Response addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        list.add("errorString");
        list.add("empty");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String ERROR_STRING = "errorString";
        String EMPTY = "empty";
    }

}
