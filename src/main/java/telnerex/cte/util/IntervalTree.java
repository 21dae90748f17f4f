package telnerex.cte.util;

/**
 * A set of closed intervals of ints (e.g. times in epoch seconds) that finds one overlapping a
 * given interval. It is a binary search tree ordered by start, where each node also keeps the
 * largest end in its subtree, so that subtrees that cannot overlap are skipped.
 */
public class IntervalTree {

    /**
     * A closed interval [start, end]. Subclasses may narrow overlaps with rules of their own; the
     * tree only finds candidates whose times overlap and then asks the stored interval.
     */
    public static class Interval {
        private final int start;
        private final int end;

        public Interval(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public boolean overlaps(Interval interval) {
            return start <= interval.end && interval.start <= end;
        }
    }

    private static class Node {
        final Interval interval;
        int maxEnd;
        Node left;
        Node right;

        Node(Interval interval) {
            this.interval = interval;
            this.maxEnd = interval.end;
        }
    }

    private Node root;

    public void insert(Interval interval) {
        if (root == null) {
            root = new Node(interval);
            return;
        }
        Node node = root;
        while (true) {
            node.maxEnd = Math.max(node.maxEnd, interval.end);
            if (interval.start < node.interval.start) {
                if (node.left == null) {
                    node.left = new Node(interval);
                    return;
                }
                node = node.left;
            } else {
                if (node.right == null) {
                    node.right = new Node(interval);
                    return;
                }
                node = node.right;
            }
        }
    }

    /** Returns a stored interval that overlaps the given one, or null if there is none. */
    public Interval search(Interval interval) {
        return search(root, interval);
    }

    private Interval search(Node node, Interval interval) {
        if (node == null || node.maxEnd < interval.start) {
            return null;
        }
        Interval found = search(node.left, interval);
        if (found != null) {
            return found;
        }
        if (node.interval.start <= interval.end && node.interval.end >= interval.start
                && node.interval.overlaps(interval)) {
            return node.interval;
        }
        if (node.interval.start > interval.end) {
            return null;
        }
        return search(node.right, interval);
    }
}
