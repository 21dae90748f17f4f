/*
 * Carries a commcell id, the id of a restore-to-cache job and a nested LiveBrowseFromTapeData
 * block, plus name/value metadata, for the item that LiveBrowseFromTapeUpdateReq wraps. Read
 * through the no-argument getters, the numbers default to zero and the nested block to an empty
 * instance, and that default is stored in the field. Passing false to the boolean overloads
 * returns the raw field, so an unset value can still be seen as null. The copy constructor copies
 * the nested block through its own copy constructor and leaves metaInfo null.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class LiveBrowseFromTapeJMMiscItemData implements Serializable
{
    protected Integer commCellId = null;
    protected Long restoreToLBCJobId = null;
    /**
     * The field name starts with a capital letter and matches the text of
     * Fields._LIVE_BROWSE_FROM_TAPE, so keep the two in step.
     */
    protected LiveBrowseFromTapeData LiveBrowseFromTape = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public LiveBrowseFromTapeJMMiscItemData()
    {
    }

    public LiveBrowseFromTapeJMMiscItemData(LiveBrowseFromTapeJMMiscItemData obj)
    {
        // A null source leaves all fields null.
        if(obj == null) return;

        if(obj.commCellId != null)
            this.commCellId = new Integer(obj.commCellId);
        if(obj.restoreToLBCJobId != null)
            this.restoreToLBCJobId = new Long(obj.restoreToLBCJobId);
        // Copies the nested block through LiveBrowseFromTapeData's copy constructor instead of
        // sharing the reference; metaInfo is not copied.
        if(obj.LiveBrowseFromTape != null)
            this.LiveBrowseFromTape = new LiveBrowseFromTapeData(obj.LiveBrowseFromTape);
    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return getCommCellId();
        }
        return this.commCellId;
    }

    public Integer getCommCellId()
    {
        // Stores 0 on the first read: on a fresh object, getCommCellId() returns 0, and after that
        // getCommCellId(false) also returns 0 instead of null.
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public LiveBrowseFromTapeJMMiscItemData setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public Long getRestoreToLBCJobId(boolean init)
    {
        if(init)
        {
            return getRestoreToLBCJobId();
        }
        return this.restoreToLBCJobId;
    }

    public Long getRestoreToLBCJobId()
    {
        // Same lazy default as commCellId, but boxed as a Long 0.
        if(this.restoreToLBCJobId == null)
        {
            this.restoreToLBCJobId = new Long(0);
        }
        return this.restoreToLBCJobId;
    }

    public LiveBrowseFromTapeJMMiscItemData setRestoreToLBCJobId(Long restoreToLBCJobId)
    {
        this.restoreToLBCJobId = restoreToLBCJobId;
        return this;
    }

    public LiveBrowseFromTapeData getLiveBrowseFromTape(boolean init)
    {
        if(init)
        {
            return getLiveBrowseFromTape();
        }
        return this.LiveBrowseFromTape;
    }

    public LiveBrowseFromTapeData getLiveBrowseFromTape()
    {
        // Creates and keeps an empty block, so callers can fill nested values through this getter
        // without a null check.
        if(this.LiveBrowseFromTape == null)
        {
            this.LiveBrowseFromTape = new LiveBrowseFromTapeData();
        }
        return this.LiveBrowseFromTape;
    }

    public LiveBrowseFromTapeJMMiscItemData setLiveBrowseFromTape(LiveBrowseFromTapeData LiveBrowseFromTape)
    {
        this.LiveBrowseFromTape = LiveBrowseFromTape;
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

    public LiveBrowseFromTapeJMMiscItemData setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list on first use.
     */
    public LiveBrowseFromTapeJMMiscItemData addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeJMMiscItemData addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String COMM_CELL_ID = "commCellId";
        String RESTORE_TO_LBCJOB_ID = "restoreToLBCJobId";
        String _LIVE_BROWSE_FROM_TAPE = "LiveBrowseFromTape";
    }

    /**
     * Returns the field names in declaration order; metaInfo is left out.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields.COMM_CELL_ID);
        list.add (Fields.RESTORE_TO_LBCJOB_ID);
        list.add (Fields._LIVE_BROWSE_FROM_TAPE);
        return list;
    }
}
