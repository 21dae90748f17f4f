/*
 * Groups three keys, a copy id and two strings for the across-cycle and within-cycle values, plus
 * name/value metadata. Read through the no-argument getters, a missing copy id becomes 0 and a
 * missing string becomes an empty string, and that default is stored in the field. Passing false
 * to the boolean overloads returns the raw field, so null can still be seen. Setters return this
 * for chaining, and the copy constructor copies the three keys but not metaInfo.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class LiveBrowseFromTapeUniqueKeys implements Serializable
{

        /**
         * These field names start with capitals and match the Fields constants that getAllFields
         * reports.
         */
        protected Integer CopyId = null;
        protected String AcrossCycle = null;
        protected String WithinCycle = null;
        protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

        public LiveBrowseFromTapeUniqueKeys()
        {
        }

    public LiveBrowseFromTapeUniqueKeys(LiveBrowseFromTapeUniqueKeys obj)
    {
        // A null source yields an object whose fields all stay null.
        if(obj == null) return;
if(obj.CopyId != null) this.CopyId = new Integer(obj.CopyId);
// new String makes a separate String instance with the same characters.
if(obj.AcrossCycle != null) this.AcrossCycle = new String(obj.AcrossCycle);
if(obj.WithinCycle != null) this.WithinCycle = new String(obj.WithinCycle);

    }

    public Integer getCopyId(boolean init)
    {
        if(init)
        {
    return getCopyId();
        }
        return this.CopyId;
    }

    public Integer getCopyId()
    {
        if(this.CopyId == null)
        {
            this.CopyId = 0;
        }
        return this.CopyId;
    }

    public LiveBrowseFromTapeUniqueKeys setCopyId(Integer CopyId)
    {
     this.CopyId = CopyId;
     return this;
    }

    public String getAcrossCycle(boolean init)
    {
        if(init)
        {
    return getAcrossCycle();
        }
        return this.AcrossCycle;
    }

    public String getAcrossCycle()
    {
        // Stores an empty string on the first read, so after that getAcrossCycle(false) also
        // returns the empty string and an unset key can no longer be told apart.
        if(this.AcrossCycle == null)
        {
            this.AcrossCycle = "";
        }
        return this.AcrossCycle;
    }

    public LiveBrowseFromTapeUniqueKeys setAcrossCycle(String AcrossCycle)
    {
     this.AcrossCycle = AcrossCycle;
     return this;
    }

    public String getWithinCycle(boolean init)
    {
        if(init)
        {
    return getWithinCycle();
        }
        return this.WithinCycle;
    }

    public String getWithinCycle()
    {
        if(this.WithinCycle == null)
        {
            this.WithinCycle = "";
        }
        return this.WithinCycle;
    }

    public LiveBrowseFromTapeUniqueKeys setWithinCycle(String WithinCycle)
    {
     this.WithinCycle = WithinCycle;
     return this;
    }

    /**
     * Lazily creates and keeps the list, so the returned list can be added to directly.
     */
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
        if(init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public LiveBrowseFromTapeUniqueKeys setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeUniqueKeys addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeUniqueKeys addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

        public interface Fields
        {
            String _COPY_ID = "CopyId";
            String _ACROSS_CYCLE = "AcrossCycle";
            String _WITHIN_CYCLE = "WithinCycle";
        }

    /**
     * Builds a new list on each call, in declaration order, without metaInfo.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
            list.add (Fields._COPY_ID);
            list.add (Fields._ACROSS_CYCLE);
            list.add (Fields._WITHIN_CYCLE);
        return list;
    }

}
