/*
 * Wraps a list of DownloadLink entries together with a NameValue metadata list. The list is null
 * until it is set or first read through getLinks(), which installs an empty ArrayList. The copy
 * constructor copies each DownloadLink, so the new list shares no entries with the source.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadLinks implements Serializable {

    protected List<DownloadLink> links = null;  /* optional*/
    protected List<NameValue> metaInfo;


    public DownloadLinks (){ }

    /**
     * Sizes the new list to the source count and copies entries in order. Here obj.getLinks()
     * cannot create a list, because links was just checked to be non-null.
     */
    public DownloadLinks (DownloadLinks obj){
        if (obj == null){
            return;
        }
        if (obj.links != null){
            this.links = new ArrayList<>(obj.getLinks().size());
            for (DownloadLink listObj : obj.getLinks()) 
            {
                this.links.add(new DownloadLink(listObj));
            }
        }
    }

    public List<DownloadLink> getLinks(boolean init)
    {
        if (init) return getLinks();
        return this.links;
    }

    /**
     * Returns the stored list, so callers add links by adding to it directly.
     */
    public List<DownloadLink> getLinks()
    {
        if (this.links == null){
            this.links = new ArrayList<>();
        }
        return this.links;
    }

    /**
     * Stores the reference as given.
     */
    public DownloadLinks setLinks(final List<DownloadLink> links)
    {
        this.links = links;
        return this;
    }

        public List<NameValue> getMetaInfo()
        {
            if (this.metaInfo == null){
                this.metaInfo = new ArrayList<>();
            }
            return metaInfo;
        }
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init) return getMetaInfo();
            return metaInfo;
        }
        public DownloadLinks setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public DownloadLinks addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        public DownloadLinks addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    /**
     * Lists only links; metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("links");
        return list;
    }

    public interface Fields
    {
        String LINKS = "links";
    }
}
