package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventQuestion
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer eventQuestionID = null;
    protected Boolean isDeleteResponse = null;
    protected String eventQuestionTitle = null;
    protected CvEventQuestionType eventQuestionType = null;
    protected Boolean isEdit = null;
    protected List<CvEventQuestionOption> eventQuestionOptions = null;
    protected CvEventCommonXml questionXml = null;
    protected List<CvEventResponse> eventQuestionResponse = null;

    public CvEventQuestion()
    {
    }

    public Integer getEventQuestionID(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionID();
        }
        return this.eventQuestionID;
    }
    public Integer getEventQuestionID()
    {
        if(this.eventQuestionID == null)
        {
            this.eventQuestionID = 0;
        }
        return this.eventQuestionID;
    }

    public CvEventQuestion setEventQuestionID(Integer eventQuestionID)
    {
        this.eventQuestionID = eventQuestionID;
        return this;
    }

    public Boolean getIsDeleteResponse(boolean init)
    {
        if(init)
        {
            return this.getIsDeleteResponse();
        }
        return this.isDeleteResponse;
    }
    public Boolean getIsDeleteResponse()
    {
        if(this.isDeleteResponse == null)
        {
            this.isDeleteResponse = false;
        }
        return this.isDeleteResponse;
    }

    public CvEventQuestion setIsDeleteResponse(Boolean isDeleteResponse)
    {
        this.isDeleteResponse = isDeleteResponse;
        return this;
    }

    public String getEventQuestionTitle(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionTitle();
        }
        return this.eventQuestionTitle;
    }
    public String getEventQuestionTitle()
    {
        if(this.eventQuestionTitle == null)
        {
            this.eventQuestionTitle = "";
        }
        return this.eventQuestionTitle;
    }

    public CvEventQuestion setEventQuestionTitle(String eventQuestionTitle)
    {
        this.eventQuestionTitle = eventQuestionTitle;
        return this;
    }

    public CvEventQuestionType getEventQuestionType(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionType();
        }
        return this.eventQuestionType;
    }
    public CvEventQuestionType getEventQuestionType()
    {
        return this.eventQuestionType;
    }

    public CvEventQuestion setEventQuestionType(CvEventQuestionType eventQuestionType)
    {
        this.eventQuestionType = eventQuestionType;
        return this;
    }

    public Boolean getIsEdit(boolean init)
    {
        if(init)
        {
            return this.getIsEdit();
        }
        return this.isEdit;
    }
    public Boolean getIsEdit()
    {
        if(this.isEdit == null)
        {
            this.isEdit = false;
        }
        return this.isEdit;
    }

    public CvEventQuestion setIsEdit(Boolean isEdit)
    {
        this.isEdit = isEdit;
        return this;
    }

    public List<CvEventQuestionOption> getEventQuestionOptions(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionOptions();
        }
        return this.eventQuestionOptions;
    }
    public List<CvEventQuestionOption> getEventQuestionOptions()
    {
        if(this.eventQuestionOptions == null)
        {
            this.eventQuestionOptions = new ArrayList<CvEventQuestionOption>();
        }
        return this.eventQuestionOptions;
    }

    public CvEventQuestion setEventQuestionOptions(List<CvEventQuestionOption> eventQuestionOptions)
    {
        this.eventQuestionOptions = eventQuestionOptions;
        return this;
    }

    public CvEventCommonXml getQuestionXml(boolean init)
    {
        if(init)
        {
            return this.getQuestionXml();
        }
        return this.questionXml;
    }
    public CvEventCommonXml getQuestionXml()
    {
        if(this.questionXml == null)
        {
            this.questionXml = new CvEventCommonXml();
        }
        return this.questionXml;
    }

    public CvEventQuestion setQuestionXml(CvEventCommonXml questionXml)
    {
        this.questionXml = questionXml;
        return this;
    }

    public List<CvEventResponse> getEventQuestionResponse(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionResponse();
        }
        return this.eventQuestionResponse;
    }
    public List<CvEventResponse> getEventQuestionResponse()
    {
        if(this.eventQuestionResponse == null)
        {
            this.eventQuestionResponse = new ArrayList<CvEventResponse>();
        }
        return this.eventQuestionResponse;
    }

    public CvEventQuestion setEventQuestionResponse(List<CvEventResponse> eventQuestionResponse)
    {
        this.eventQuestionResponse = eventQuestionResponse;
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
    public CvEventQuestion setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventQuestion addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventQuestion addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eventQuestionID");
        list.add("isDeleteResponse");
        list.add("eventQuestionTitle");
        list.add("eventQuestionType");
        list.add("isEdit");
        list.add("eventQuestionOptions");
        list.add("questionXml");
        list.add("eventQuestionResponse");
        return list;
    }

    public interface Fields
    {
        String EVENT_QUESTION_ID = "eventQuestionID";
        String IS_DELETE_RESPONSE = "isDeleteResponse";
        String EVENT_QUESTION_TITLE = "eventQuestionTitle";
        String EVENT_QUESTION_TYPE = "eventQuestionType";
        String IS_EDIT = "isEdit";
        String EVENT_QUESTION_OPTIONS = "eventQuestionOptions";
        String QUESTION_XML = "questionXml";
        String EVENT_QUESTION_RESPONSE = "eventQuestionResponse";
    }

}
