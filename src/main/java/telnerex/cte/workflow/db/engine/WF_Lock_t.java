package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Lock_t extends EngineStorage {

    public static List<WF_Lock_t> select() throws CTEDBException {
        return new WF_Lock_t().executeSelect();
    }

    public static List<WF_Lock_t> select(final String sWhere) throws CTEDBException {
        return new WF_Lock_t().executeSelect(sWhere);
    }

    public static List<WF_Lock_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Lock_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger lockId = new CTEDBInteger("lockId", 1, true, true);
    public CTEDBString name = new CTEDBString("name", 2, false, false);
    public CTEDBInteger created = new CTEDBInteger("created", 3, false, false);
    public CTEDBInteger counter = new CTEDBInteger("counter", 4, false, false);
    public CTEDBInteger maxcount = new CTEDBInteger("maxcount", 5, false, false);

    public WF_Lock_t() {
        super();
        this.initialize();
    }

    public WF_Lock_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(lockId);
        this.getColumnStorage().add(name);
        this.getColumnStorage().add(created);
        this.getColumnStorage().add(counter);
        this.getColumnStorage().add(maxcount);
    }

    public String getName() {
        return "WF_Lock";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Lock_t newInstance() {
        return new WF_Lock_t();
    }

    public void setValues(WF_Lock_t row) {
        super.setValues(row);
    }

}