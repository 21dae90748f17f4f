package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMAddJobPendingParam_p extends CommCellProcedure {

    public CTEDBInteger i_MsgId = new CTEDBInteger("i_MsgId", 1, false, false);

    public JMAddJobPendingParam_p() {
        super();
        this.m_params.add(i_MsgId);
    }

    public JMAddJobPendingParam_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(i_MsgId);
    }

    public String getName() {
        return "JMAddJobPendingParam";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<JMAddJobPendingParam_t> executeList() throws CTEDBException {
        return super.executeList(new JMAddJobPendingParam_t());
    }

    public JMAddJobPendingParam_t executeQuery() throws CTEDBException {
        return (JMAddJobPendingParam_t) super.executeQuery(new JMAddJobPendingParam_t());
    }

}