package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Error
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errLogMessage = null;
    protected NameValue customMap = null;

    public Error()
    {
    }

    public Error(Error obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorCode = obj.errorCode;

        this.errLogMessage = obj.errLogMessage;

        if (obj.customMap != null)
        {
            this.customMap = new NameValue(obj.customMap);
        }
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

    public Error setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrLogMessage(boolean init)
    {
        if(init)
        {
            return this.getErrLogMessage();
        }
        return this.errLogMessage;
    }
    public String getErrLogMessage()
    {
        if(this.errLogMessage == null)
        {
            this.errLogMessage = "";
        }
        return this.errLogMessage;
    }

    public Error setErrLogMessage(String errLogMessage)
    {
        this.errLogMessage = errLogMessage;
        return this;
    }

    public NameValue getCustomMap(boolean init)
    {
        if(init)
        {
            return this.getCustomMap();
        }
        return this.customMap;
    }
    public NameValue getCustomMap()
    {
        if(this.customMap == null)
        {
            this.customMap = new NameValue();
        }
        return this.customMap;
    }

    public Error setCustomMap(NameValue customMap)
    {
        this.customMap = customMap;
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
    public Error setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Error addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Error addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errLogMessage");
        list.add("customMap");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERR_LOG_MESSAGE = "errLogMessage";
        String CUSTOM_MAP = "customMap";
    }

}
