/*
 * Holds one ObjectStorageTagFilter and name/value metadata in a serializable bean with chained
 * setters. The plain getter creates and keeps an empty filter when none is set, so callers can
 * fill its tag filters in place. The flag-taking getter with false returns the raw field, letting
 * callers tell no filter from an empty one. The copy constructor deep-copies the filter through
 * its own copy constructor, which in turn copies each MatchRulesList.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectStorageSubclient implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ObjectStorageTagFilter objectStorageTagFilter = null;
    
    public  ObjectStorageSubclient()
    {
            
    }
    
    public  ObjectStorageSubclient(ObjectStorageSubclient obj)
    {
        if(null == obj)
        {
            return;
        }

        // Without a source filter the copy stays null rather than holding an empty filter.
        if(null != obj.objectStorageTagFilter)
            objectStorageTagFilter = new ObjectStorageTagFilter(obj.objectStorageTagFilter);
    }
    public ObjectStorageTagFilter getObjectStorageTagFilter(boolean init)
    {
        if(init)
            return getObjectStorageTagFilter();
        return objectStorageTagFilter;
    }

    public ObjectStorageTagFilter getObjectStorageTagFilter()
    {
        if(null == objectStorageTagFilter)
        {
            objectStorageTagFilter = new ObjectStorageTagFilter();
        }
        return objectStorageTagFilter;
    }

    public ObjectStorageSubclient setObjectStorageTagFilter(ObjectStorageTagFilter objectStorageTagFilter)
    {
        this.objectStorageTagFilter = objectStorageTagFilter;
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

    public ObjectStorageSubclient setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list from getMetaInfo(), creating it first when null.
     */
    public ObjectStorageSubclient addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ObjectStorageSubclient addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String OBJECT_STORAGE_TAG_FILTER = "objectStorageTagFilter";
    }

    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.OBJECT_STORAGE_TAG_FILTER);
        return list;
    }
}
