package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class JMGetNextJobId_t extends CTEDBStorage {


    public JMGetNextJobId_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
    }

    public String getName() {
        return "JMGetNextJobId";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}