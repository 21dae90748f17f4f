package telnerex.ida.filerepl.fanin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecoveryPointsContainer
{
    /**
     * This is the recovery point
     */
    private List<RecoveryPoint> points = new ArrayList<RecoveryPoint>();

    public List<RecoveryPoint> getPoints()
    {
        // Returns a copy; use addPoint and sort to change the container's own list.
        return new ArrayList<RecoveryPoint>(points);
    }

    /**
     * @param point
     */
    public void addPoint(RecoveryPoint point)
    {
        this.points.add(point);
    }

    /**
     * This method sorts the recovery points in ascending order of creation time
     */
    public void sort()
    {
        // The order comes from RecoveryPoint.compareTo, which compares whole seconds of creation
        // time.
        Collections.sort(this.points);
    }
}
