/*
 * Wraps a list of NSXTag entries with optional name/value metadata. getNsxTags() creates and
 * stores an empty list on first read so callers can add tags directly, while getNsxTags(false)
 * returns null if nothing was set. The copy constructor builds a new list of NSXTag copies and
 * leaves metaInfo null.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class NSXTags implements Serializable
{
    protected java.util.List<NSXTag> nsxTags = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public NSXTags()
    {
    }

    public NSXTags(NSXTags obj)
    {
        if(obj == null) return;

        // A null source list stays null in the copy rather than becoming empty.
        if(obj.nsxTags != null)
        {
            // The new list is presized to the source length, and each tag is copied through
            // NSXTag's copy constructor, so two tags in the source give two new tag objects.
            this.nsxTags = new java.util.ArrayList<NSXTag>(obj.getNsxTags().size());
            for (NSXTag listObj : obj.getNsxTags())
            {
                this.nsxTags.add(new NSXTag(listObj));
            }
        }
    }

    public java.util.List<NSXTag> getNsxTags(boolean init)
    {
        if(init)
        {
            return getNsxTags();
        }
        return this.nsxTags;
    }

    public java.util.List<NSXTag> getNsxTags()
    {
        if(this.nsxTags == null)
        {
            this.nsxTags = new java.util.ArrayList<NSXTag>();
        }
        return this.nsxTags;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public NSXTags setNsxTags(java.util.List<NSXTag> nsxTags)
    {
        this.nsxTags = nsxTags;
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

    public NSXTags setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public NSXTags addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public NSXTags addMetaInfo(String name, String val)
    {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        String NSX_TAGS = "nsxTags";
    }

    /**
     * Reports only nsxTags; metaInfo is not listed.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add (Fields.NSX_TAGS);
        return list;
    }
}
