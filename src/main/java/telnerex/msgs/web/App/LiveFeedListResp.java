package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveFeedListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AlertLiveFeed> feedsList = null;

    public LiveFeedListResp()
    {
    }

    public List<AlertLiveFeed> getFeedsList(boolean init)
    {
        if(init)
        {
            return this.getFeedsList();
        }
        return this.feedsList;
    }
    public List<AlertLiveFeed> getFeedsList()
    {
        if(this.feedsList == null)
        {
            this.feedsList = new ArrayList<AlertLiveFeed>();
        }
        return this.feedsList;
    }

    public LiveFeedListResp setFeedsList(List<AlertLiveFeed> feedsList)
    {
        this.feedsList = feedsList;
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
    public LiveFeedListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LiveFeedListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LiveFeedListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("feedsList");
        return list;
    }

    public interface Fields
    {
        String FEEDS_LIST = "feedsList";
    }

}
