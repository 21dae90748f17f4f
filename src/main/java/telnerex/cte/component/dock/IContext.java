package telnerex.cte.component.dock;

/**
 * The handle of one CommCell session: every per-CommCell object is kept and looked up by its
 * context (see telnerex.commcell.CommCellFactory).
 */
public interface IContext
{
    /** The id of the CommCell this context belongs to. */
    int getCommCellId();
}
