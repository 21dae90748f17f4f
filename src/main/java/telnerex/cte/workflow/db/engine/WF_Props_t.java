package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Props_t extends EngineStorage {

    public static List<WF_Props_t> select() throws CTEDBException {
        return new WF_Props_t().executeSelect();
    }

    public static List<WF_Props_t> select(final String sWhere) throws CTEDBException {
        return new WF_Props_t().executeSelect(sWhere);
    }

    public static List<WF_Props_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Props_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBString Name = new CTEDBString("Name", 1, true, false);
    public CTEDBString Value = new CTEDBString("Value", 2, false, false);
    public CTEDBInteger Modified = new CTEDBInteger("Modified", 3, false, false);

    public WF_Props_t() {
        super();
        this.initialize();
    }

    public WF_Props_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(Name);
        this.getColumnStorage().add(Value);
        this.getColumnStorage().add(Modified);
    }

    public String getName() {
        return "WF_Props";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Props_t newInstance() {
        return new WF_Props_t();
    }

    public void setValues(WF_Props_t row) {
        super.setValues(row);
    }

}