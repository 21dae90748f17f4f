package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected String warningMessage = null;
    protected Integer warningCode = null;
    protected String errorString = null;

    public GenericResp()
    {
    }

    public GenericResp(GenericResp obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorString = obj.errorString;

        this.errorCode = obj.errorCode;

        this.errorMessage = obj.errorMessage;

        this.warningMessage = obj.warningMessage;

        this.warningCode = obj.warningCode;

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

    public GenericResp setErrorCode(Integer errorCode)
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

    public GenericResp setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    public String getWarningMessage(boolean init)
    {
        if(init)
        {
            return this.getWarningMessage();
        }
        return this.warningMessage;
    }
    public String getWarningMessage()
    {
        if(this.warningMessage == null)
        {
            this.warningMessage = "";
        }
        return this.warningMessage;
    }

    public GenericResp setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
        return this;
    }

    public Integer getWarningCode(boolean init)
    {
        if(init)
        {
            return this.getWarningCode();
        }
        return this.warningCode;
    }
    public Integer getWarningCode()
    {
        if(this.warningCode == null)
        {
            this.warningCode = 0;
        }
        return this.warningCode;
    }

    public GenericResp setWarningCode(Integer warningCode)
    {
        this.warningCode = warningCode;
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

    public GenericResp setErrorString(String errorString)
    {
        this.errorString = errorString;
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
    public GenericResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenericResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenericResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        list.add("warningMessage");
        list.add("warningCode");
        list.add("errorString");
        return list;
    }

    public interface Fields
    {
        String ERROR_STRING = "errorString";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String WARNING_MESSAGE = "warningMessage";
        String WARNING_CODE = "warningCode";
    }

}
