package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertContent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String htmlMessage = null;
    protected String textMessage = null;
    protected String jsonMessage = null;
    protected String webhookMessage = null;

    public AlertContent()
    {
    }

    public String getHtmlMessage(boolean init)
    {
        if(init)
        {
            return this.getHtmlMessage();
        }
        return this.htmlMessage;
    }
    public String getHtmlMessage()
    {
        if(this.htmlMessage == null)
        {
            this.htmlMessage = "";
        }
        return this.htmlMessage;
    }

    public AlertContent setHtmlMessage(String htmlMessage)
    {
        this.htmlMessage = htmlMessage;
        return this;
    }

    public String getTextMessage(boolean init)
    {
        if(init)
        {
            return this.getTextMessage();
        }
        return this.textMessage;
    }
    public String getTextMessage()
    {
        if(this.textMessage == null)
        {
            this.textMessage = "";
        }
        return this.textMessage;
    }

    public AlertContent setTextMessage(String textMessage)
    {
        this.textMessage = textMessage;
        return this;
    }

    public String getJsonMessage(boolean init)
    {
        if(init)
        {
            return this.getJsonMessage();
        }
        return this.jsonMessage;
    }
    public String getJsonMessage()
    {
        if(this.jsonMessage == null)
        {
            this.jsonMessage = "";
        }
        return this.jsonMessage;
    }

    public AlertContent setJsonMessage(String jsonMessage)
    {
        this.jsonMessage = jsonMessage;
        return this;
    }

    public String getWebhookMessage(boolean init)
    {
        if(init)
        {
            return this.getWebhookMessage();
        }
        return this.webhookMessage;
    }
    public String getWebhookMessage()
    {
        if(this.webhookMessage == null)
        {
            this.webhookMessage = "";
        }
        return this.webhookMessage;
    }

    public AlertContent setWebhookMessage(String webhookMessage)
    {
        this.webhookMessage = webhookMessage;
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
    public AlertContent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AlertContent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AlertContent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("htmlMessage");
        list.add("textMessage");
        list.add("jsonMessage");
        list.add("webhookMessage");
        return list;
    }

    public interface Fields
    {
        String HTML_MESSAGE = "htmlMessage";
        String TEXT_MESSAGE = "textMessage";
        String JSON_MESSAGE = "jsonMessage";
        String WEBHOOK_MESSAGE = "webhookMessage";
    }

}
