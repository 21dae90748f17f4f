package telnerex.ida.common.subclient.referencecopy;

import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * This holds a named filter with its list of browse criteria values. It also serves as a
 * comparator that orders wrappers by name.
 */
public class FilterValueWrapper implements Comparator<FilterValueWrapper>
{
    private String                  filterName = null;

    private List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList;

    /**
    **
    ** Description: This constructor create new list of criteria filter.
    ** Arguments  : NA.
    **
    **/

    public FilterValueWrapper()
    {
        // The list starts empty rather than null, so callers can add to it straight away.
        this.filteredBrowseCriteriaValueList = new ArrayList<FilteredBrowseCriteriaValue>();
    }

    /**
     ** Description: This method returns filter name.
     ** Arguments : NA.
     ** Returns : Filter Name.
     **/

    public String getFilterName()
    {
        return filterName;
    }

    /**
     ** Description: This method set filter name.
     ** Arguments : Filter Name.
     ** Returns :  NA.
     **/

    public void setFilterName(String filterName)
    {
        this.filterName = filterName;
    }

    /**
    **
    ** Description: This method get criteria filter list.
    ** Arguments  : NA.
    **
    **/

    public List<FilteredBrowseCriteriaValue> getFilteredBrowseCriteriaValueList()
    {
        return filteredBrowseCriteriaValueList;
    }


    /**
    **
    ** Description: This method set criteria filter list.
    ** Arguments  : Filter List.
    **
    **/
    public void setFilteredBrowseCriteriaValueList(List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValueList)
    {
        this.filteredBrowseCriteriaValueList = filteredBrowseCriteriaValueList;
    }


    /**
    **
    ** Description: This method return filter name.
    ** Arguments  : NA.
    **
    **/

    @Override
    public String toString()
    {
        return filterName;
    }


    /**
    **
    ** Description: This method compare two filter names.
    ** Arguments  : The two filter wrappers to compare.
    **
    **/

    @SuppressWarnings("unchecked")
	@Override
	public int compare(FilterValueWrapper first, FilterValueWrapper second)
    {
        // Either argument being null makes the pair compare as equal rather than throwing.
        int     _compareRet = 0;

        if ( first == null || second == null )
            return  0;

        // A Comparable subclass decides its own ordering; otherwise the filter names are compared
        // ignoring case, so "abc" and "ABC" sort as equal.
        if ( first instanceof Comparable )
			_compareRet = ((Comparable)first).compareTo(second);
		else
			_compareRet = first.toString().compareToIgnoreCase(second.toString());

        return _compareRet;
    }


    /**
     * The hash uses only filterName, which keeps it consistent with equals; the criteria list
     * plays no part.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((filterName == null) ? 0 : filterName.hashCode());
        return result;
    }


    /**
     * Two wrappers are equal when their exact classes match and their filter names match,
     * including both being null. Differing criteria lists do not affect equality.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FilterValueWrapper other = (FilterValueWrapper) obj;
        if (filterName == null)
        {
            if (other.filterName != null)
                return false;
        }
        else if (!filterName.equals(other.filterName))
            return false;
        return true;
    }
}
