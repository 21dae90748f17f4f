package telnerex.cte.component.table.filter;

import java.io.Serializable;

/**
 * A generic table column type to be used by the filter.
 * In case of a 3rd party component, use the IFilterColumnType interface.  
 * This base class lets the table filter know that this type of 
 * class could be a part of TableModel, and hence this is a valid column type
 * a user should be allowed to filter upon.  
 */
public abstract class FilterColumnType<T extends FilterColumnType<T>> implements Serializable, Comparable<T> {

	public FilterColumnType() {
		
	}

	@Override
	public abstract String toString();

	@Override
	public abstract boolean equals(Object obj);

	@Override
	public abstract int hashCode();
}
