package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CvEventCommonXml responseXml = null;
    protected List<Integer> eventOptionResponse = null;
    protected String eventCustomResponse = null;
    protected String participantName = null;

    public CvEventResponse()
    {
    }

    public CvEventCommonXml getResponseXml(boolean init)
    {
        if(init)
        {
            return this.getResponseXml();
        }
        return this.responseXml;
    }
    public CvEventCommonXml getResponseXml()
    {
        if(this.responseXml == null)
        {
            this.responseXml = new CvEventCommonXml();
        }
        return this.responseXml;
    }

    public CvEventResponse setResponseXml(CvEventCommonXml responseXml)
    {
        this.responseXml = responseXml;
        return this;
    }

    public List<Integer> getEventOptionResponse(boolean init)
    {
        if(init)
        {
            return this.getEventOptionResponse();
        }
        return this.eventOptionResponse;
    }
    public List<Integer> getEventOptionResponse()
    {
        if(this.eventOptionResponse == null)
        {
            this.eventOptionResponse = new ArrayList<Integer>();
        }
        return this.eventOptionResponse;
    }

    public CvEventResponse setEventOptionResponse(List<Integer> eventOptionResponse)
    {
        this.eventOptionResponse = eventOptionResponse;
        return this;
    }

    public String getEventCustomResponse(boolean init)
    {
        if(init)
        {
            return this.getEventCustomResponse();
        }
        return this.eventCustomResponse;
    }
    public String getEventCustomResponse()
    {
        if(this.eventCustomResponse == null)
        {
            this.eventCustomResponse = "";
        }
        return this.eventCustomResponse;
    }

    public CvEventResponse setEventCustomResponse(String eventCustomResponse)
    {
        this.eventCustomResponse = eventCustomResponse;
        return this;
    }

    public String getParticipantName(boolean init)
    {
        if(init)
        {
            return this.getParticipantName();
        }
        return this.participantName;
    }
    public String getParticipantName()
    {
        if(this.participantName == null)
        {
            this.participantName = "";
        }
        return this.participantName;
    }

    public CvEventResponse setParticipantName(String participantName)
    {
        this.participantName = participantName;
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
    public CvEventResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("responseXml");
        list.add("eventOptionResponse");
        list.add("eventCustomResponse");
        list.add("participantName");
        return list;
    }

    public interface Fields
    {
        String RESPONSE_XML = "responseXml";
        String EVENT_OPTION_RESPONSE = "eventOptionResponse";
        String EVENT_CUSTOM_RESPONSE = "eventCustomResponse";
        String PARTICIPANT_NAME = "participantName";
    }

}
