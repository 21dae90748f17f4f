package telnerex.components;

import telnerex.net.IdNameItem;

/**
 *
 * This class is an overwritten version of IdNameItem
 * containing Comparable and overwritten equals() method.
 * Equality and ordering are based on the id only, without involving the name
 * (Two instances of SortedIdNameItemOnId with same Id but different names would be deemed equal)
 */
public class SortedIdNameItemOnId extends IdNameItem implements Comparable {

    public SortedIdNameItemOnId(IdNameItem infoObj) {
        super(infoObj);
    }

    public SortedIdNameItemOnId(int id, String name) {
        super(id,name);
    }

    public boolean equals(Object o) {

        if (this == o)
	        return true;
	    // A null argument throws NullPointerException here instead of returning false.
	    if (!o.getClass().equals(this.getClass()))
	        return false;
	    SortedIdNameItemOnId i = (SortedIdNameItemOnId) o;
	    return (getId() == i.getId() );
    }

    public int hashCode() {
        return this.getId();
    }

    public int compareTo(Object o) {
        // Subtraction can overflow for ids of opposite sign far apart, e.g. Integer.MIN_VALUE
        // against 1, and give the wrong order.
        return (this.getId() - ((SortedIdNameItemOnId) o).getId());
    }
}
