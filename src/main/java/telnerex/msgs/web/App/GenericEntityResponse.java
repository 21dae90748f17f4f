package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericEntityResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long errorCode = null;
    protected String errorString = null;
    protected GenericEntity entity = null;
    protected Integer warningCode = null;
    protected String warningMessage = null;

    public GenericEntityResponse()
    {
    }

    public GenericEntityResponse(GenericEntityResponse obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorCode = obj.errorCode;

        this.errorString = obj.errorString;

        if (obj.entity != null)
            this.entity = new GenericEntity(obj.entity);

        this.warningCode = obj.warningCode;

        this.warningMessage = obj.warningMessage;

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

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public GenericEntityResponse setEntity(GenericEntity entity)
    {
        this.entity = entity;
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

    public GenericEntityResponse setWarningCode(Integer warningCode)
    {
        this.warningCode = warningCode;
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

    public GenericEntityResponse setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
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
        list.add("errorCode");
        list.add("errorString");
        list.add("entity");
        list.add("warningCode");
        list.add("warningMessage");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String ENTITY = "entity";
        String WARNING_CODE = "warningCode";
        String WARNING_MESSAGE = "warningMessage";
    }

}
