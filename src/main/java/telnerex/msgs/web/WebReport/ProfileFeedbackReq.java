package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileFeedbackReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ProfileFeedbackInfo> feedbackInfoList = null;

    public ProfileFeedbackReq()
    {
    }

    public List<ProfileFeedbackInfo> getFeedbackInfoList(boolean init)
    {
        if(init)
        {
            return this.getFeedbackInfoList();
        }
        return this.feedbackInfoList;
    }
    public List<ProfileFeedbackInfo> getFeedbackInfoList()
    {
        if(this.feedbackInfoList == null)
        {
            this.feedbackInfoList = new ArrayList<ProfileFeedbackInfo>();
        }
        return this.feedbackInfoList;
    }

    public ProfileFeedbackReq setFeedbackInfoList(List<ProfileFeedbackInfo> feedbackInfoList)
    {
        this.feedbackInfoList = feedbackInfoList;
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
    public ProfileFeedbackReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileFeedbackReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileFeedbackReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("feedbackInfoList");
        return list;
    }

    public interface Fields
    {
        String FEEDBACK_INFO_LIST = "feedbackInfoList";
    }

}
