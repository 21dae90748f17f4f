/*
 * Holds a search flag, a search key and a list of name/value pairs in a serializable bean whose
 * setters return the object so calls can chain. Each scalar has a plain getter that replaces null
 * with a default and stores it. It also has a getter taking a flag, which returns the raw field
 * when the flag is false, so callers can tell an unset value from a default.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365SearchInfo implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer isSearch = null;
    protected String searchKey = null;
    
    public  O365SearchInfo()
    {
            
    }
    
    /**
     * A null source leaves every field null. Only the two properties named in Fields are copied,
     * so metaInfo starts null in the copy.
     */
    public  O365SearchInfo(O365SearchInfo obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.isSearch)
            isSearch = new Integer(obj.isSearch);
        if(null != obj.searchKey)
            searchKey = new String(obj.searchKey);
    }
    /**
     * With init false this returns null if nothing was set; with init true it stores and returns
     * 0. The default persists: after one getIsSearch() call, getIsSearch(false) also returns 0.
     */
    public Integer getIsSearch(boolean init)
    {
        if(init)
            return getIsSearch();
        return isSearch;
    }

    public Integer getIsSearch()
    {
        if(null == isSearch)
        {
            isSearch = 0;
        }
        return isSearch;
    }

    public O365SearchInfo setIsSearch(Integer isSearch)
    {
        this.isSearch = isSearch;
        return this;
    }

    public String getSearchKey(boolean init)
    {
        if(init)
            return getSearchKey();
        return searchKey;
    }

    public String getSearchKey()
    {
        if(null == searchKey)
        {
            searchKey = "";
        }
        return searchKey;
    }

    public O365SearchInfo setSearchKey(String searchKey)
    {
        this.searchKey = searchKey;
        return this;
    }

    /**
     * Creates and keeps an empty list on first use, so addMetaInfo can always append.
     */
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

    public O365SearchInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public O365SearchInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public O365SearchInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String IS_SEARCH = "isSearch";
        public static final String SEARCH_KEY = "searchKey";
    }

    /**
     * Builds a new list on each call, in Fields order, so callers may change it without affecting
     * later calls.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.IS_SEARCH);
        list.add(Fields.SEARCH_KEY);
        return list;
    }
}
