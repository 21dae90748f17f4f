package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class APP_CommCell_t extends CommCellStorage {

    public static List<APP_CommCell_t> select() throws CTEDBException {
        return new APP_CommCell_t().executeSelect();
    }

    public static List<APP_CommCell_t> select(final String sWhere) throws CTEDBException {
        return new APP_CommCell_t().executeSelect(sWhere);
    }

    public static List<APP_CommCell_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new APP_CommCell_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger id = new CTEDBInteger("id", 1, true, false);
    public CTEDBString aliasName = new CTEDBString("aliasName", 2, false, false);
    public CTEDBInteger clientId = new CTEDBInteger("clientId", 3, false, false);
    public CTEDBString smtpServer = new CTEDBString("smtpServer", 4, false, false);

    public APP_CommCell_t() {
        super();
        this.initialize();
    }

    public APP_CommCell_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(id);
        this.getColumnStorage().add(aliasName);
        this.getColumnStorage().add(clientId);
        this.getColumnStorage().add(smtpServer);
    }

    public String getName() {
        return "APP_CommCell";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public APP_CommCell_t newInstance() {
        return new APP_CommCell_t();
    }

    public void setValues(APP_CommCell_t row) {
        super.setValues(row);
    }

}