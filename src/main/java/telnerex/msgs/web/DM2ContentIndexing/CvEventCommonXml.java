package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventCommonXml
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isLoginRequired = null;
    protected Boolean isCustomImage = null;
    protected String otherOptionValue = null;
    protected List<String> subQuestionLabels = null;
    protected String questionOrder = null;
    protected Integer ratingVal = null;

    public CvEventCommonXml()
    {
    }

    public Boolean getIsLoginRequired(boolean init)
    {
        if(init)
        {
            return this.getIsLoginRequired();
        }
        return this.isLoginRequired;
    }
    public Boolean getIsLoginRequired()
    {
        if(this.isLoginRequired == null)
        {
            this.isLoginRequired = false;
        }
        return this.isLoginRequired;
    }

    public CvEventCommonXml setIsLoginRequired(Boolean isLoginRequired)
    {
        this.isLoginRequired = isLoginRequired;
        return this;
    }

    public Boolean getIsCustomImage(boolean init)
    {
        if(init)
        {
            return this.getIsCustomImage();
        }
        return this.isCustomImage;
    }
    public Boolean getIsCustomImage()
    {
        if(this.isCustomImage == null)
        {
            this.isCustomImage = false;
        }
        return this.isCustomImage;
    }

    public CvEventCommonXml setIsCustomImage(Boolean isCustomImage)
    {
        this.isCustomImage = isCustomImage;
        return this;
    }

    public String getOtherOptionValue(boolean init)
    {
        if(init)
        {
            return this.getOtherOptionValue();
        }
        return this.otherOptionValue;
    }
    public String getOtherOptionValue()
    {
        if(this.otherOptionValue == null)
        {
            this.otherOptionValue = "";
        }
        return this.otherOptionValue;
    }

    public CvEventCommonXml setOtherOptionValue(String otherOptionValue)
    {
        this.otherOptionValue = otherOptionValue;
        return this;
    }

    public List<String> getSubQuestionLabels(boolean init)
    {
        if(init)
        {
            return this.getSubQuestionLabels();
        }
        return this.subQuestionLabels;
    }
    public List<String> getSubQuestionLabels()
    {
        if(this.subQuestionLabels == null)
        {
            this.subQuestionLabels = new ArrayList<String>();
        }
        return this.subQuestionLabels;
    }

    public CvEventCommonXml setSubQuestionLabels(List<String> subQuestionLabels)
    {
        this.subQuestionLabels = subQuestionLabels;
        return this;
    }

    public String getQuestionOrder(boolean init)
    {
        if(init)
        {
            return this.getQuestionOrder();
        }
        return this.questionOrder;
    }
    public String getQuestionOrder()
    {
        if(this.questionOrder == null)
        {
            this.questionOrder = "";
        }
        return this.questionOrder;
    }

    public CvEventCommonXml setQuestionOrder(String questionOrder)
    {
        this.questionOrder = questionOrder;
        return this;
    }

    public Integer getRatingVal(boolean init)
    {
        if(init)
        {
            return this.getRatingVal();
        }
        return this.ratingVal;
    }
    public Integer getRatingVal()
    {
        if(this.ratingVal == null)
        {
            this.ratingVal = 0;
        }
        return this.ratingVal;
    }

    public CvEventCommonXml setRatingVal(Integer ratingVal)
    {
        this.ratingVal = ratingVal;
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
    public CvEventCommonXml setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventCommonXml addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventCommonXml addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isLoginRequired");
        list.add("isCustomImage");
        list.add("otherOptionValue");
        list.add("subQuestionLabels");
        list.add("questionOrder");
        list.add("ratingVal");
        return list;
    }

    public interface Fields
    {
        String IS_LOGIN_REQUIRED = "isLoginRequired";
        String IS_CUSTOM_IMAGE = "isCustomImage";
        String OTHER_OPTION_VALUE = "otherOptionValue";
        String SUB_QUESTION_LABELS = "subQuestionLabels";
        String QUESTION_ORDER = "questionOrder";
        String RATING_VAL = "ratingVal";
    }

}
