package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class GetCompletionPercentage_p extends EngineProcedure {

    public CTEDBLong i_jobId = new CTEDBLong("i_jobId", 1, false, false);
    public CTEDBInteger i_commCellId = new CTEDBInteger("i_commCellId", 2, false, false);

    public GetCompletionPercentage_p() {
        super();
        this.m_params.add(i_jobId);
        this.m_params.add(i_commCellId);
    }

    public GetCompletionPercentage_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(i_jobId);
        this.m_params.add(i_commCellId);
    }

    public String getName() {
        return "GetCompletionPercentage";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<GetCompletionPercentage_t> executeList() throws CTEDBException {
        return super.executeList(new GetCompletionPercentage_t());
    }

    public GetCompletionPercentage_t executeQuery() throws CTEDBException {
        return (GetCompletionPercentage_t) super.executeQuery(new GetCompletionPercentage_t());
    }

}