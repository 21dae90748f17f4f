package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetricServiceMessaging
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MetricServiceMsgType msgType = null;
    protected String message = null;

    public MetricServiceMessaging()
    {
    }

    public MetricServiceMsgType getMsgType(boolean init)
    {
        if(init)
        {
            return this.getMsgType();
        }
        return this.msgType;
    }
    public MetricServiceMsgType getMsgType()
    {
        return this.msgType;
    }

    public MetricServiceMessaging setMsgType(MetricServiceMsgType msgType)
    {
        this.msgType = msgType;
        return this;
    }

    public String getMessage(boolean init)
    {
        if(init)
        {
            return this.getMessage();
        }
        return this.message;
    }
    public String getMessage()
    {
        if(this.message == null)
        {
            this.message = "";
        }
        return this.message;
    }

    public MetricServiceMessaging setMessage(String message)
    {
        this.message = message;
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
    public MetricServiceMessaging setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MetricServiceMessaging addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MetricServiceMessaging addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msgType");
        list.add("message");
        return list;
    }

    public interface Fields
    {
        String MSG_TYPE = "msgType";
        String MESSAGE = "message";
    }

}
