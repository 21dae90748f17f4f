package telnerex.cte.component.table;

/**
 * A table's source that remembers the table's options: whether its find bar stays open (null when
 * it has no say).
 */
public interface IOptionProvider
{
    Boolean getFindState();
}
