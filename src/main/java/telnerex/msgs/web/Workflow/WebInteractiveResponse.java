package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebInteractiveResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String message = null;
    protected ResponseMessageType messageType = null;

    public WebInteractiveResponse()
    {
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

    public WebInteractiveResponse setMessage(String message)
    {
        this.message = message;
        return this;
    }

    public ResponseMessageType getMessageType(boolean init)
    {
        if(init)
        {
            return this.getMessageType();
        }
        return this.messageType;
    }
    public ResponseMessageType getMessageType()
    {
        return this.messageType;
    }

    public WebInteractiveResponse setMessageType(ResponseMessageType messageType)
    {
        this.messageType = messageType;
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
    public WebInteractiveResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WebInteractiveResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WebInteractiveResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("message");
        list.add("messageType");
        return list;
    }

    public interface Fields
    {
        String MESSAGE = "message";
        String MESSAGE_TYPE = "messageType";
    }

}
