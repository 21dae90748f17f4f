package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GDownLoadItems
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GDownLoadItem> items = null;

    public GDownLoadItems()
    {
    }

    public List<GDownLoadItem> getItems(boolean init)
    {
        if(init)
        {
            return this.getItems();
        }
        return this.items;
    }
    public List<GDownLoadItem> getItems()
    {
        if(this.items == null)
        {
            this.items = new ArrayList<GDownLoadItem>();
        }
        return this.items;
    }

    public GDownLoadItems setItems(List<GDownLoadItem> items)
    {
        this.items = items;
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
    public GDownLoadItems setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GDownLoadItems addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GDownLoadItems addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("items");
        return list;
    }

    public interface Fields
    {
        String ITEMS = "items";
    }

}
