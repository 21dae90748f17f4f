package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class WFCleanHistory_t extends CTEDBStorage {


    public WFCleanHistory_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
    }

    public String getName() {
        return "WFCleanHistory";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}