package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMPhase_t extends CommCellStorage {

    public static List<JMPhase_t> select() throws CTEDBException {
        return new JMPhase_t().executeSelect();
    }

    public static List<JMPhase_t> select(final String sWhere) throws CTEDBException {
        return new JMPhase_t().executeSelect(sWhere);
    }

    public static List<JMPhase_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMPhase_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger opTableId = new CTEDBInteger("opTableId", 1, false, false);
    public CTEDBInteger cleanupTimeout = new CTEDBInteger("cleanupTimeout", 2, false, false);
    public CTEDBInteger maxRestarts = new CTEDBInteger("maxRestarts", 3, false, false);
    public CTEDBInteger restartInterval = new CTEDBInteger("restartInterval", 4, false, false);
    public CTEDBInteger totalRunningTime = new CTEDBInteger("totalRunningTime", 5, false, false);
    public CTEDBInteger enableTotalRunningTime = new CTEDBInteger("enableTotalRunningTime", 6, false, false);
    public CTEDBInteger killJobIfRunningTimeExpires = new CTEDBInteger("killJobIfRunningTimeExpires", 7, false, false);

    public JMPhase_t() {
        super();
        this.initialize();
    }

    public JMPhase_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(opTableId);
        this.getColumnStorage().add(cleanupTimeout);
        this.getColumnStorage().add(maxRestarts);
        this.getColumnStorage().add(restartInterval);
        this.getColumnStorage().add(totalRunningTime);
        this.getColumnStorage().add(enableTotalRunningTime);
        this.getColumnStorage().add(killJobIfRunningTimeExpires);
    }

    public String getName() {
        return "JMPhase";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMPhase_t newInstance() {
        return new JMPhase_t();
    }

    public void setValues(JMPhase_t row) {
        super.setValues(row);
    }

}