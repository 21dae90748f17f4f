package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_StepInputs_t extends EngineStorage {

    public static List<WF_StepInputs_t> select() throws CTEDBException {
        return new WF_StepInputs_t().executeSelect();
    }

    public static List<WF_StepInputs_t> select(final String sWhere) throws CTEDBException {
        return new WF_StepInputs_t().executeSelect(sWhere);
    }

    public static List<WF_StepInputs_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_StepInputs_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger StepId = new CTEDBInteger("StepId", 1, true, false);
    public CTEDBString Inputs = new CTEDBString("Inputs", 2, false, false);

    public WF_StepInputs_t() {
        super();
        this.initialize();
    }

    public WF_StepInputs_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(StepId);
        this.getColumnStorage().add(Inputs);
    }

    public String getName() {
        return "WF_StepInputs";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_StepInputs_t newInstance() {
        return new WF_StepInputs_t();
    }

    public void setValues(WF_StepInputs_t row) {
        super.setValues(row);
    }

}