package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class APP_CommCellInfo_t extends CommCellStorage {

    public static List<APP_CommCellInfo_t> select() throws CTEDBException {
        return new APP_CommCellInfo_t().executeSelect();
    }

    public static List<APP_CommCellInfo_t> select(final String sWhere) throws CTEDBException {
        return new APP_CommCellInfo_t().executeSelect(sWhere);
    }

    public static List<APP_CommCellInfo_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new APP_CommCellInfo_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger commcellId = new CTEDBInteger("commcellId", 1, true, false);
    public CTEDBString CCHostName = new CTEDBString("CCHostName", 2, false, false);
    public CTEDBString ProxyHostName = new CTEDBString("ProxyHostName", 3, false, false);
    public CTEDBInteger ProxyPortNumber = new CTEDBInteger("ProxyPortNumber", 4, false, false);
    public CTEDBString sqlInstance = new CTEDBString("sqlInstance", 5, false, false);
    public CTEDBString sqlAccessInfo = new CTEDBString("sqlAccessInfo", 6, false, false);

    public APP_CommCellInfo_t() {
        super();
        this.initialize();
    }

    public APP_CommCellInfo_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(commcellId);
        this.getColumnStorage().add(CCHostName);
        this.getColumnStorage().add(ProxyHostName);
        this.getColumnStorage().add(ProxyPortNumber);
        this.getColumnStorage().add(sqlInstance);
        this.getColumnStorage().add(sqlAccessInfo);
    }

    public String getName() {
        return "APP_CommCellInfo";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public APP_CommCellInfo_t newInstance() {
        return new APP_CommCellInfo_t();
    }

    public void setValues(APP_CommCellInfo_t row) {
        super.setValues(row);
    }

}