package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRetrieveItemsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GResultItems listOfItems = null;
    protected String reviewSetId = null;
    protected Integer type = null;
    protected String userguid = null;

    public AddRetrieveItemsReq()
    {
    }

    public AddRetrieveItemsReq(AddRetrieveItemsReq obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.listOfItems != null)
            this.listOfItems = new GResultItems(obj.listOfItems);

        this.reviewSetId = obj.reviewSetId;

        this.type = obj.type;

        this.userguid = obj.userguid;

    }

    public GResultItems getListOfItems(boolean init)
    {
        if(init)
        {
            return this.getListOfItems();
        }
        return this.listOfItems;
    }
    public GResultItems getListOfItems()
    {
        if(this.listOfItems == null)
        {
            this.listOfItems = new GResultItems();
        }
        return this.listOfItems;
    }

    public AddRetrieveItemsReq setListOfItems(GResultItems listOfItems)
    {
        this.listOfItems = listOfItems;
        return this;
    }

    public String getReviewSetId(boolean init)
    {
        if(init)
        {
            return this.getReviewSetId();
        }
        return this.reviewSetId;
    }
    public String getReviewSetId()
    {
        if(this.reviewSetId == null)
        {
            this.reviewSetId = "";
        }
        return this.reviewSetId;
    }

    public AddRetrieveItemsReq setReviewSetId(String reviewSetId)
    {
        this.reviewSetId = reviewSetId;
        return this;
    }

    public Integer getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Integer getType()
    {
        if(this.type == null)
        {
            this.type = 0;
        }
        return this.type;
    }

    public AddRetrieveItemsReq setType(Integer type)
    {
        this.type = type;
        return this;
    }

    public String getUserguid(boolean init)
    {
        if(init)
        {
            return this.getUserguid();
        }
        return this.userguid;
    }
    public String getUserguid()
    {
        if(this.userguid == null)
        {
            this.userguid = "";
        }
        return this.userguid;
    }

    public AddRetrieveItemsReq setUserguid(String userguid)
    {
        this.userguid = userguid;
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
    public AddRetrieveItemsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddRetrieveItemsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddRetrieveItemsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listOfItems");
        list.add("reviewSetId");
        list.add("type");
        list.add("userguid");
        return list;
    }

    public interface Fields
    {
        String LIST_OF_ITEMS = "listOfItems";
        String REVIEW_SET_ID = "reviewSetId";
        String TYPE = "type";
        String USERGUID = "userguid";
    }

}
