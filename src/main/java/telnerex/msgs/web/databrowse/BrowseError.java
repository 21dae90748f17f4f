package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseError
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseErrorCode errorCode = null;
    protected String errorMessage = null;

    public BrowseError()
    {
    }

    public BrowseError(BrowseError obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorCode = obj.errorCode;

        this.errorMessage = obj.errorMessage;

    }

    public BrowseErrorCode getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public BrowseErrorCode getErrorCode()
    {
        return this.errorCode;
    }

    public BrowseError setErrorCode(BrowseErrorCode errorCode)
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

    public BrowseError setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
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
    public BrowseError setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseError addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseError addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

}
