/*
 * Orders chart points by their y value, highest first by default, or lowest first when constructed
 * with true.
 */
package telnerex.web.reports.model;

import java.util.Comparator;

public class ChartPointComparator implements Comparator<ChartPoint> {

    private boolean asc = false;

    public ChartPointComparator() {
    }

    /**
     * @param asc
     */
    public ChartPointComparator(boolean asc) {
        this.asc = asc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(ChartPoint p, ChartPoint q) {

        if (asc) {
            // Both y values are unboxed, so a null y throws NullPointerException, and
            // Double.compare ranks NaN above every number. The descending branch swaps the
            // arguments, so y values 2 and 5 put the point with 5 first.
            return Double.compare(p.getY(), q.getY());
        } else {
            return Double.compare(q.getY(), p.getY());
        }
    };
}
