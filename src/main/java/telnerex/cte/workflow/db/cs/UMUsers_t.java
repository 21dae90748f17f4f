package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class UMUsers_t extends CommCellStorage {

    public static List<UMUsers_t> select() throws CTEDBException {
        return new UMUsers_t().executeSelect();
    }

    public static List<UMUsers_t> select(final String sWhere) throws CTEDBException {
        return new UMUsers_t().executeSelect(sWhere);
    }

    public static List<UMUsers_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new UMUsers_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger id = new CTEDBInteger("id", 1, true, true);
    public CTEDBString login = new CTEDBString("login", 2, false, false);
    public CTEDBString name = new CTEDBString("name", 3, false, false);
    public CTEDBString password = new CTEDBString("password", 4, false, false);
    public CTEDBString email = new CTEDBString("email", 5, false, false);
    public CTEDBString userGuid = new CTEDBString("userGuid", 6, false, false);

    public UMUsers_t() {
        super();
        this.initialize();
    }

    public UMUsers_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(id);
        this.getColumnStorage().add(login);
        this.getColumnStorage().add(name);
        this.getColumnStorage().add(password);
        this.getColumnStorage().add(email);
        this.getColumnStorage().add(userGuid);
    }

    public String getName() {
        return "UMUsers";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public UMUsers_t newInstance() {
        return new UMUsers_t();
    }

    public void setValues(UMUsers_t row) {
        super.setValues(row);
    }

}