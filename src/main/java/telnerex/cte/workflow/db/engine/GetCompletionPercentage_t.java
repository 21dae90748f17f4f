package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;

public class GetCompletionPercentage_t extends CTEDBStorage {

    public CTEDBDouble percentComplete = new CTEDBDouble("percentComplete", 1, false, false);

    public GetCompletionPercentage_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(percentComplete);
    }

    public String getName() {
        return "GetCompletionPercentage";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}