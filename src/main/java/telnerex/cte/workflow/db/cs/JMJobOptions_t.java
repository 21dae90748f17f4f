package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMJobOptions_t extends CommCellStorage {

    public static List<JMJobOptions_t> select() throws CTEDBException {
        return new JMJobOptions_t().executeSelect();
    }

    public static List<JMJobOptions_t> select(final String sWhere) throws CTEDBException {
        return new JMJobOptions_t().executeSelect(sWhere);
    }

    public static List<JMJobOptions_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMJobOptions_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger attributeId = new CTEDBInteger("attributeId", 3, true, false);
    public CTEDBString attributeName = new CTEDBString("attributeName", 4, true, false);
    public CTEDBString attributeValue = new CTEDBString("attributeValue", 5, false, false);
    public CTEDBLong attributeValueInt = new CTEDBLong("attributeValueInt", 6, false, false);

    public JMJobOptions_t() {
        super();
        this.initialize();
    }

    public JMJobOptions_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(attributeId);
        this.getColumnStorage().add(attributeName);
        this.getColumnStorage().add(attributeValue);
        this.getColumnStorage().add(attributeValueInt);
    }

    public String getName() {
        return "JMJobOptions";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMJobOptions_t newInstance() {
        return new JMJobOptions_t();
    }

    public void setValues(JMJobOptions_t row) {
        super.setValues(row);
    }

}