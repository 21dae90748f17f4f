package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMJobStats_t extends CommCellStorage {

    public static List<JMJobStats_t> select() throws CTEDBException {
        return new JMJobStats_t().executeSelect();
    }

    public static List<JMJobStats_t> select(final String sWhere) throws CTEDBException {
        return new JMJobStats_t().executeSelect(sWhere);
    }

    public static List<JMJobStats_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMJobStats_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger opType = new CTEDBInteger("opType", 3, false, false);
    public CTEDBInteger subOpType = new CTEDBInteger("subOpType", 4, false, false);
    public CTEDBInteger jobCategory = new CTEDBInteger("jobCategory", 5, false, false);
    public CTEDBInteger status = new CTEDBInteger("status", 6, false, false);
    public CTEDBString jobDescription = new CTEDBString("jobDescription", 7, false, false);
    public CTEDBString xmlJobInfo = new CTEDBString("xmlJobInfo", 8, false, false);
    public CTEDBString foreignToken = new CTEDBString("foreignToken", 9, false, false);

    public JMJobStats_t() {
        super();
        this.initialize();
    }

    public JMJobStats_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(opType);
        this.getColumnStorage().add(subOpType);
        this.getColumnStorage().add(jobCategory);
        this.getColumnStorage().add(status);
        this.getColumnStorage().add(jobDescription);
        this.getColumnStorage().add(xmlJobInfo);
        this.getColumnStorage().add(foreignToken);
    }

    public String getName() {
        return "JMJobStats";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMJobStats_t newInstance() {
        return new JMJobStats_t();
    }

    public void setValues(JMJobStats_t row) {
        super.setValues(row);
    }

}