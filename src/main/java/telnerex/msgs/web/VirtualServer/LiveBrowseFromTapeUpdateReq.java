/*
 * Wraps one LiveBrowseFromTapeJMMiscItemData as an update request, along with optional name/value
 * metadata. getJMMiscItemData() creates and stores an empty item on first read so callers can fill
 * it in place, while getJMMiscItemData(false) returns null if nothing was set. The copy
 * constructor copies the item through its own copy constructor and leaves metaInfo null.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class LiveBrowseFromTapeUpdateReq implements Serializable
{
    /**
     * The name starts with capitals to match Fields._JMMISC_ITEM_DATA; keep both in step.
     */
    protected LiveBrowseFromTapeJMMiscItemData JMMiscItemData = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public LiveBrowseFromTapeUpdateReq()
    {
    }

    public LiveBrowseFromTapeUpdateReq(LiveBrowseFromTapeUpdateReq obj)
    {
        // A null source gives a request with no item.
        if(obj == null) return;

        // The copy gets its own item object built by the item's copy constructor rather than the
        // source's reference.
        if(obj.JMMiscItemData != null)
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData(obj.JMMiscItemData);
    }

    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData(boolean init)
    {
        if(init)
        {
            return getJMMiscItemData();
        }
        return this.JMMiscItemData;
    }

    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData()
    {
        if(this.JMMiscItemData == null)
        {
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData();
        }
        return this.JMMiscItemData;
    }

    /**
     * Stores the given item itself, not a copy, so later changes made by the caller show through
     * here.
     */
    public LiveBrowseFromTapeUpdateReq setJMMiscItemData(LiveBrowseFromTapeJMMiscItemData JMMiscItemData)
    {
        this.JMMiscItemData = JMMiscItemData;
        return this;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public LiveBrowseFromTapeUpdateReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeUpdateReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeUpdateReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String _JMMISC_ITEM_DATA = "JMMiscItemData";
    }

    /**
     * Lists only the item field; metaInfo is not reported.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields._JMMISC_ITEM_DATA);
        return list;
    }
}
