/*
 * Carries a sort column, a numeric sort order and name/value metadata in a serializable bean with
 * chained setters. Getters without arguments fill a missing value with a default where one exists
 * and keep it. The flag-taking getters return the raw field when the flag is false. Fields and
 * getAllFields list the column and the order, the same two properties the copy constructor
 * transfers.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365SortInfo implements Serializable
{
    protected List<NameValue> metaInfo;
    protected O365FilterField sortColumn = null;
    protected Integer sortOrder = null;
    
    public  O365SortInfo()
    {
            
    }
    
    public  O365SortInfo(O365SortInfo obj)
    {
        if(null == obj)
        {
            return;
        }

        // The column is assigned by reference rather than copied, so both objects hold the same
        // O365FilterField.
        sortColumn= obj.sortColumn;        
        if(null != obj.sortOrder)
            sortOrder = new Integer(obj.sortOrder);
    }
    /**
     * getSortColumn() supplies no default, so this returns null when no column is set, whatever
     * the flag.
     */
    public O365FilterField getSortColumn(boolean init)
    {
        if(init)
            return getSortColumn();
        return sortColumn;
    }

    public O365FilterField getSortColumn()
    {
        return sortColumn;
    }

    public O365SortInfo setSortColumn(O365FilterField sortColumn)
    {
        this.sortColumn = sortColumn;
        return this;
    }

    public Integer getSortOrder(boolean init)
    {
        if(init)
            return getSortOrder();
        return sortOrder;
    }

    /**
     * Stores 0 on the first call when unset, so a later getSortOrder(false) also returns 0.
     */
    public Integer getSortOrder()
    {
        if(null == sortOrder)
        {
            sortOrder = 0;
        }
        return sortOrder;
    }

    public O365SortInfo setSortOrder(Integer sortOrder)
    {
        this.sortOrder = sortOrder;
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

    public O365SortInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public O365SortInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public O365SortInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
        
    public static interface Fields
    {
        public static final String SORT_COLUMN = "sortColumn";
        public static final String SORT_ORDER = "sortOrder";
    }

    /**
     * Returns a new list each call, in Fields order.
     */
    public static List<String> getAllFields()
    {
        java.util.ArrayList<String> list= new java.util.ArrayList<>();
        list.add(Fields.SORT_COLUMN);
        list.add(Fields.SORT_ORDER);
        return list;
    }
}
