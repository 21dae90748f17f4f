package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class GXGlobalParam_t extends CommCellStorage {

    public static List<GXGlobalParam_t> select() throws CTEDBException {
        return new GXGlobalParam_t().executeSelect();
    }

    public static List<GXGlobalParam_t> select(final String sWhere) throws CTEDBException {
        return new GXGlobalParam_t().executeSelect(sWhere);
    }

    public static List<GXGlobalParam_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new GXGlobalParam_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBString name = new CTEDBString("name", 1, true, false);
    public CTEDBString value = new CTEDBString("value", 2, false, false);
    public CTEDBInteger modified = new CTEDBInteger("modified", 3, false, false);

    public GXGlobalParam_t() {
        super();
        this.initialize();
    }

    public GXGlobalParam_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(name);
        this.getColumnStorage().add(value);
        this.getColumnStorage().add(modified);
    }

    public String getName() {
        return "GXGlobalParam";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public GXGlobalParam_t newInstance() {
        return new GXGlobalParam_t();
    }

    public void setValues(GXGlobalParam_t row) {
        super.setValues(row);
    }

}