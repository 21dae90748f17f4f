package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMBuildFailureReasonCache_p extends CommCellProcedure {

    public CTEDBInteger i_jobId = new CTEDBInteger("i_jobId", 1, false, false);
    public CTEDBInteger i_commCellId = new CTEDBInteger("i_commCellId", 2, false, false);
    public CTEDBString i_reasonCode = new CTEDBString("i_reasonCode", 3, false, false);
    public CTEDBInteger i_localeId = new CTEDBInteger("i_localeId", 4, false, false);
    public CTEDBInteger i_clearOldCache = new CTEDBInteger("i_clearOldCache", 5, false, false);

    public JMBuildFailureReasonCache_p() {
        super();
        this.m_params.add(i_jobId);
        this.m_params.add(i_commCellId);
        this.m_params.add(i_reasonCode);
        this.m_params.add(i_localeId);
        this.m_params.add(i_clearOldCache);
    }

    public JMBuildFailureReasonCache_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(i_jobId);
        this.m_params.add(i_commCellId);
        this.m_params.add(i_reasonCode);
        this.m_params.add(i_localeId);
        this.m_params.add(i_clearOldCache);
    }

    public String getName() {
        return "JMBuildFailureReasonCache";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<JMBuildFailureReasonCache_t> executeList() throws CTEDBException {
        return super.executeList(new JMBuildFailureReasonCache_t());
    }

    public JMBuildFailureReasonCache_t executeQuery() throws CTEDBException {
        return (JMBuildFailureReasonCache_t) super.executeQuery(new JMBuildFailureReasonCache_t());
    }

}