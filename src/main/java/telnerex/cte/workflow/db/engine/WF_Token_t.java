package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Token_t extends EngineStorage {

    public static List<WF_Token_t> select() throws CTEDBException {
        return new WF_Token_t().executeSelect();
    }

    public static List<WF_Token_t> select(final String sWhere) throws CTEDBException {
        return new WF_Token_t().executeSelect(sWhere);
    }

    public static List<WF_Token_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Token_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger TokenId = new CTEDBInteger("TokenId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    public CTEDBInteger userId = new CTEDBInteger("userId", 4, false, false);
    public CTEDBString userName = new CTEDBString("userName", 5, false, false);
    public CTEDBString Token = new CTEDBString("Token", 6, false, false);
    public CTEDBString SessionGuid = new CTEDBString("SessionGuid", 7, false, false);

    public WF_Token_t() {
        super();
        this.initialize();
    }

    public WF_Token_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(TokenId);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(userId);
        this.getColumnStorage().add(userName);
        this.getColumnStorage().add(Token);
        this.getColumnStorage().add(SessionGuid);
    }

    public String getName() {
        return "WF_Token";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Token_t newInstance() {
        return new WF_Token_t();
    }

    public void setValues(WF_Token_t row) {
        super.setValues(row);
    }

}