package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreItemResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StoreItem> items = null;
    protected GenericResp msg = null;

    public StoreItemResp()
    {
    }

    public List<StoreItem> getItems(boolean init)
    {
        if(init)
        {
            return this.getItems();
        }
        return this.items;
    }
    public List<StoreItem> getItems()
    {
        if(this.items == null)
        {
            this.items = new ArrayList<StoreItem>();
        }
        return this.items;
    }

    public StoreItemResp setItems(List<StoreItem> items)
    {
        this.items = items;
        return this;
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public StoreItemResp setMsg(GenericResp msg)
    {
        this.msg = msg;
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
    public StoreItemResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreItemResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreItemResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("items");
        list.add("msg");
        return list;
    }

    public interface Fields
    {
        String ITEMS = "items";
        String MSG = "msg";
    }

}
