package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateLiveFeedListStatusReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UpdateLiveFeedStatusReq> updateFeedsList = null;

    public UpdateLiveFeedListStatusReq()
    {
    }

    public List<UpdateLiveFeedStatusReq> getUpdateFeedsList(boolean init)
    {
        if(init)
        {
            return this.getUpdateFeedsList();
        }
        return this.updateFeedsList;
    }
    public List<UpdateLiveFeedStatusReq> getUpdateFeedsList()
    {
        if(this.updateFeedsList == null)
        {
            this.updateFeedsList = new ArrayList<UpdateLiveFeedStatusReq>();
        }
        return this.updateFeedsList;
    }

    public UpdateLiveFeedListStatusReq setUpdateFeedsList(List<UpdateLiveFeedStatusReq> updateFeedsList)
    {
        this.updateFeedsList = updateFeedsList;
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
    public UpdateLiveFeedListStatusReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateLiveFeedListStatusReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateLiveFeedListStatusReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("updateFeedsList");
        return list;
    }

    public interface Fields
    {
        String UPDATE_FEEDS_LIST = "updateFeedsList";
    }

}
