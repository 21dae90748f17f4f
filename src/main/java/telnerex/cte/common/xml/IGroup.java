package telnerex.cte.common.xml;

/**
 * A group of app type ids.
 */
public interface IGroup {
    boolean isIdExists(int id);

    boolean isGroupIntersect(IGroup group);

    boolean isSuperGroup(IGroup group);
}
