package telnerex.components;

import java.util.Comparator;

 /**
 * <p>Title: ToStringComparator.java</p>
 * <p>Description: Provides a Comparator that compares two object's toString() representation</p>
 */

public class ToStringComparator implements Comparator {

    private boolean ignoreCase;


    /**
     * Constructor
     */
    public ToStringComparator() {
	}

    public ToStringComparator(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
	}


    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object obj1, Object obj2) {
        // A null on either side always yields -1, so compare(a, b) and compare(b, a) can both be
        // -1 and sorting with nulls has no consistent order.
        if (obj1 == null || obj2 == null)
            return -1;

        if (ignoreCase)
            return obj1.toString().compareToIgnoreCase(obj2.toString());

        return obj1.toString().compareTo(obj2.toString());
    }
}
