package telnerex.cte.workflow.db;

/**
 * The two databases the engine uses: the CommServe's and its own.
 */
public enum DBConn
{
    COMMSERV, WFENGINE
}
