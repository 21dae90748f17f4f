package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class APP_Client_t extends CommCellStorage {

    public static List<APP_Client_t> select() throws CTEDBException {
        return new APP_Client_t().executeSelect();
    }

    public static List<APP_Client_t> select(final String sWhere) throws CTEDBException {
        return new APP_Client_t().executeSelect(sWhere);
    }

    public static List<APP_Client_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new APP_Client_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger id = new CTEDBInteger("id", 1, true, true);
    public CTEDBString name = new CTEDBString("name", 2, false, false);
    public CTEDBString net_hostname = new CTEDBString("net_hostname", 3, false, false);
    public CTEDBString GUID = new CTEDBString("GUID", 4, false, false);
    public CTEDBInteger origCCId = new CTEDBInteger("origCCId", 5, false, false);
    public CTEDBInteger cvdPort = new CTEDBInteger("cvdPort", 6, false, false);
    public CTEDBInteger evmgrcPort = new CTEDBInteger("evmgrcPort", 7, false, false);

    public APP_Client_t() {
        super();
        this.initialize();
    }

    public APP_Client_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(id);
        this.getColumnStorage().add(name);
        this.getColumnStorage().add(net_hostname);
        this.getColumnStorage().add(GUID);
        this.getColumnStorage().add(origCCId);
        this.getColumnStorage().add(cvdPort);
        this.getColumnStorage().add(evmgrcPort);
    }

    public String getName() {
        return "APP_Client";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public APP_Client_t newInstance() {
        return new APP_Client_t();
    }

    public void setValues(APP_Client_t row) {
        super.setValues(row);
    }

}