package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventQuestionOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer eventOptionDisplayOrder = null;
    protected String eventOptionVal = null;
    protected Boolean eventOptionIsDefault = null;
    protected CvEventQuestionOptionType eventQuestionOptionType = null;
    protected String eventQuestionOptionTypeValue = null;
    protected Integer eventQuestionOptionID = null;
    protected CvEventStats questionOptionStats = null;

    public CvEventQuestionOption()
    {
    }

    public Integer getEventOptionDisplayOrder(boolean init)
    {
        if(init)
        {
            return this.getEventOptionDisplayOrder();
        }
        return this.eventOptionDisplayOrder;
    }
    public Integer getEventOptionDisplayOrder()
    {
        if(this.eventOptionDisplayOrder == null)
        {
            this.eventOptionDisplayOrder = 0;
        }
        return this.eventOptionDisplayOrder;
    }

    public CvEventQuestionOption setEventOptionDisplayOrder(Integer eventOptionDisplayOrder)
    {
        this.eventOptionDisplayOrder = eventOptionDisplayOrder;
        return this;
    }

    public String getEventOptionVal(boolean init)
    {
        if(init)
        {
            return this.getEventOptionVal();
        }
        return this.eventOptionVal;
    }
    public String getEventOptionVal()
    {
        if(this.eventOptionVal == null)
        {
            this.eventOptionVal = "";
        }
        return this.eventOptionVal;
    }

    public CvEventQuestionOption setEventOptionVal(String eventOptionVal)
    {
        this.eventOptionVal = eventOptionVal;
        return this;
    }

    public Boolean getEventOptionIsDefault(boolean init)
    {
        if(init)
        {
            return this.getEventOptionIsDefault();
        }
        return this.eventOptionIsDefault;
    }
    public Boolean getEventOptionIsDefault()
    {
        if(this.eventOptionIsDefault == null)
        {
            this.eventOptionIsDefault = false;
        }
        return this.eventOptionIsDefault;
    }

    public CvEventQuestionOption setEventOptionIsDefault(Boolean eventOptionIsDefault)
    {
        this.eventOptionIsDefault = eventOptionIsDefault;
        return this;
    }

    public CvEventQuestionOptionType getEventQuestionOptionType(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionOptionType();
        }
        return this.eventQuestionOptionType;
    }
    public CvEventQuestionOptionType getEventQuestionOptionType()
    {
        return this.eventQuestionOptionType;
    }

    public CvEventQuestionOption setEventQuestionOptionType(CvEventQuestionOptionType eventQuestionOptionType)
    {
        this.eventQuestionOptionType = eventQuestionOptionType;
        return this;
    }

    public String getEventQuestionOptionTypeValue(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionOptionTypeValue();
        }
        return this.eventQuestionOptionTypeValue;
    }
    public String getEventQuestionOptionTypeValue()
    {
        if(this.eventQuestionOptionTypeValue == null)
        {
            this.eventQuestionOptionTypeValue = "";
        }
        return this.eventQuestionOptionTypeValue;
    }

    public CvEventQuestionOption setEventQuestionOptionTypeValue(String eventQuestionOptionTypeValue)
    {
        this.eventQuestionOptionTypeValue = eventQuestionOptionTypeValue;
        return this;
    }

    public Integer getEventQuestionOptionID(boolean init)
    {
        if(init)
        {
            return this.getEventQuestionOptionID();
        }
        return this.eventQuestionOptionID;
    }
    public Integer getEventQuestionOptionID()
    {
        if(this.eventQuestionOptionID == null)
        {
            this.eventQuestionOptionID = 0;
        }
        return this.eventQuestionOptionID;
    }

    public CvEventQuestionOption setEventQuestionOptionID(Integer eventQuestionOptionID)
    {
        this.eventQuestionOptionID = eventQuestionOptionID;
        return this;
    }

    public CvEventStats getQuestionOptionStats(boolean init)
    {
        if(init)
        {
            return this.getQuestionOptionStats();
        }
        return this.questionOptionStats;
    }
    public CvEventStats getQuestionOptionStats()
    {
        if(this.questionOptionStats == null)
        {
            this.questionOptionStats = new CvEventStats();
        }
        return this.questionOptionStats;
    }

    public CvEventQuestionOption setQuestionOptionStats(CvEventStats questionOptionStats)
    {
        this.questionOptionStats = questionOptionStats;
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
    public CvEventQuestionOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventQuestionOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventQuestionOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eventOptionDisplayOrder");
        list.add("eventOptionVal");
        list.add("eventOptionIsDefault");
        list.add("eventQuestionOptionType");
        list.add("eventQuestionOptionTypeValue");
        list.add("eventQuestionOptionID");
        list.add("questionOptionStats");
        return list;
    }

    public interface Fields
    {
        String EVENT_OPTION_DISPLAY_ORDER = "eventOptionDisplayOrder";
        String EVENT_OPTION_VAL = "eventOptionVal";
        String EVENT_OPTION_IS_DEFAULT = "eventOptionIsDefault";
        String EVENT_QUESTION_OPTION_TYPE = "eventQuestionOptionType";
        String EVENT_QUESTION_OPTION_TYPE_VALUE = "eventQuestionOptionTypeValue";
        String EVENT_QUESTION_OPTION_ID = "eventQuestionOptionID";
        String QUESTION_OPTION_STATS = "questionOptionStats";
    }

}
