package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WFCleanHistory_p extends CommCellProcedure {

    public CTEDBInteger daysToKeep = new CTEDBInteger("daysToKeep", 1, false, false);
    public CTEDBInteger revisionsToKeep = new CTEDBInteger("revisionsToKeep", 2, false, false);

    public WFCleanHistory_p() {
        super();
        this.m_params.add(daysToKeep);
        this.m_params.add(revisionsToKeep);
    }

    public WFCleanHistory_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(daysToKeep);
        this.m_params.add(revisionsToKeep);
    }

    public String getName() {
        return "WFCleanHistory";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<WFCleanHistory_t> executeList() throws CTEDBException {
        return super.executeList(new WFCleanHistory_t());
    }

    public WFCleanHistory_t executeQuery() throws CTEDBException {
        return (WFCleanHistory_t) super.executeQuery(new WFCleanHistory_t());
    }

}