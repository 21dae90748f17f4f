package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualMachineBrowseResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MachineBrowseItem> browseItems = null;

    public VirtualMachineBrowseResp()
    {
    }

    public List<MachineBrowseItem> getBrowseItems(boolean init)
    {
        if(init)
        {
            return this.getBrowseItems();
        }
        return this.browseItems;
    }
    public List<MachineBrowseItem> getBrowseItems()
    {
        if(this.browseItems == null)
        {
            this.browseItems = new ArrayList<MachineBrowseItem>();
        }
        return this.browseItems;
    }

    public VirtualMachineBrowseResp setBrowseItems(List<MachineBrowseItem> browseItems)
    {
        this.browseItems = browseItems;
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
    public VirtualMachineBrowseResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualMachineBrowseResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualMachineBrowseResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseItems");
        return list;
    }

    public interface Fields
    {
        String BROWSE_ITEMS = "browseItems";
    }

}
