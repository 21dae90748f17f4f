package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreItemReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StoreItem> items = null;
    protected CommCellEntity commcell = null;
    protected CommCellVersionInfo version = null;

    public StoreItemReq()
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

    public StoreItemReq setItems(List<StoreItem> items)
    {
        this.items = items;
        return this;
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CommCellEntity getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    public StoreItemReq setCommcell(CommCellEntity commcell)
    {
        this.commcell = commcell;
        return this;
    }

    public CommCellVersionInfo getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public CommCellVersionInfo getVersion()
    {
        if(this.version == null)
        {
            this.version = new CommCellVersionInfo();
        }
        return this.version;
    }

    public StoreItemReq setVersion(CommCellVersionInfo version)
    {
        this.version = version;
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
    public StoreItemReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreItemReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreItemReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("items");
        list.add("commcell");
        list.add("version");
        return list;
    }

    public interface Fields
    {
        String ITEMS = "items";
        String COMMCELL = "commcell";
        String VERSION = "version";
    }

}
