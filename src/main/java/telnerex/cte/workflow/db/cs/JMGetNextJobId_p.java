package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMGetNextJobId_p extends CommCellProcedure {


    public JMGetNextJobId_p() {
        super();
    }

    public JMGetNextJobId_p(CTEDBConnection connection) {
        super(connection);
    }

    public String getName() {
        return "JMGetNextJobId";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<JMGetNextJobId_t> executeList() throws CTEDBException {
        return super.executeList(new JMGetNextJobId_t());
    }

    public JMGetNextJobId_t executeQuery() throws CTEDBException {
        return (JMGetNextJobId_t) super.executeQuery(new JMGetNextJobId_t());
    }

}