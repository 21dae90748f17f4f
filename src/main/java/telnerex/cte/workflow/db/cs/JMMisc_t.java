package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMMisc_t extends CommCellStorage {

    public static List<JMMisc_t> select() throws CTEDBException {
        return new JMMisc_t().executeSelect();
    }

    public static List<JMMisc_t> select(final String sWhere) throws CTEDBException {
        return new JMMisc_t().executeSelect(sWhere);
    }

    public static List<JMMisc_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMMisc_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commcellId = new CTEDBInteger("commcellId", 2, true, false);
    public CTEDBInteger itemType = new CTEDBInteger("itemType", 3, true, false);
    public CTEDBInteger intData = new CTEDBInteger("intData", 4, false, false);
    public CTEDBString data = new CTEDBString("data", 5, false, false);
    public CTEDBInteger selfRefId = new CTEDBInteger("selfRefId", 6, false, false);
    public CTEDBInteger attribute = new CTEDBInteger("attribute", 7, false, false);

    public JMMisc_t() {
        super();
        this.initialize();
    }

    public JMMisc_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commcellId);
        this.getColumnStorage().add(itemType);
        this.getColumnStorage().add(intData);
        this.getColumnStorage().add(data);
        this.getColumnStorage().add(selfRefId);
        this.getColumnStorage().add(attribute);
    }

    public String getName() {
        return "JMMisc";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMMisc_t newInstance() {
        return new JMMisc_t();
    }

    public void setValues(JMMisc_t row) {
        super.setValues(row);
    }

}