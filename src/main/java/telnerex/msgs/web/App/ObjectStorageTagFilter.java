/*
 * Holds a list of MatchRulesList entries as tag filters, with name/value metadata, in a
 * serializable bean with chained setters. getTagFilters() creates and keeps an empty list on the
 * first call, and the flag-taking form with false returns the raw field. The copy constructor
 * copies each entry, so the result shares no list or entry with its source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances of this class are nested in ObjectStorageSubclient and copied entry by entry when a
 * subclient is copied.
 */
public class ObjectStorageTagFilter implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MatchRulesList> tagFilters = null;
    
    public  ObjectStorageTagFilter()
    {
            
    }
    
    public  ObjectStorageTagFilter(ObjectStorageTagFilter obj)
    {
        if(null == obj)
        {
            return;
        }

        // Checking the field first keeps the source's getTagFilters() from creating a list there.
        // A null list stays null in the copy, and an empty one gives an empty copy.
        if(null != obj.tagFilters)
        {
            tagFilters = new ArrayList<>(obj.getTagFilters().size());
            for(MatchRulesList listObj : obj.getTagFilters())
                tagFilters.add(new MatchRulesList(listObj));
        }
    }
    public List<MatchRulesList> getTagFilters(boolean init)
    {
        if(init)
            return getTagFilters();
        return tagFilters;
    }

    public List<MatchRulesList> getTagFilters()
    {
        if(null == tagFilters)
            tagFilters = new ArrayList<>();
        return tagFilters;
    }

    /**
     * Stores the caller's list itself. Passing null clears it, so the next getTagFilters() starts
     * a new empty list.
     */
    public ObjectStorageTagFilter setTagFilters(List<MatchRulesList> tagFilters)
    {
        this.tagFilters = tagFilters;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(null == metaInfo)
            this.metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public ObjectStorageTagFilter setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ObjectStorageTagFilter addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ObjectStorageTagFilter addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String TAG_FILTERS = "tagFilters";
    }

    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.TAG_FILTERS);
        return list;
    }
}
