package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class IntervalTreeTest {

    @Test
    void findsAnIntervalThatOverlaps() {
        IntervalTree holidays = new IntervalTree();
        IntervalTree.Interval newYear = new IntervalTree.Interval(0, 86399);
        IntervalTree.Interval week = new IntervalTree.Interval(864000, 1468799);
        holidays.insert(week);
        holidays.insert(newYear);

        assertSame(newYear, holidays.search(new IntervalTree.Interval(3600, 3600)));
        assertSame(week, holidays.search(new IntervalTree.Interval(1468799, 1500000)));
        assertNull(holidays.search(new IntervalTree.Interval(86400, 863999)));
    }

    @Test
    void asksTheStoredIntervalForItsOwnRules() {
        IntervalTree tree = new IntervalTree();
        IntervalTree.Interval refused = new IntervalTree.Interval(0, 100) {
            @Override
            public boolean overlaps(IntervalTree.Interval interval) {
                return false;
            }
        };
        IntervalTree.Interval accepted = new IntervalTree.Interval(50, 60);
        tree.insert(refused);
        tree.insert(accepted);

        assertSame(accepted, tree.search(new IntervalTree.Interval(55, 55)));
        assertNull(tree.search(new IntervalTree.Interval(10, 20)));
    }
}
