package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class JMBuildFailureReasonCache_t extends CTEDBStorage {


    public JMBuildFailureReasonCache_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
    }

    public String getName() {
        return "JMBuildFailureReasonCache";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}