package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class TM_SubTaskXMLOptions_t extends CommCellStorage {

    public static List<TM_SubTaskXMLOptions_t> select() throws CTEDBException {
        return new TM_SubTaskXMLOptions_t().executeSelect();
    }

    public static List<TM_SubTaskXMLOptions_t> select(final String sWhere) throws CTEDBException {
        return new TM_SubTaskXMLOptions_t().executeSelect(sWhere);
    }

    public static List<TM_SubTaskXMLOptions_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new TM_SubTaskXMLOptions_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger subTaskId = new CTEDBInteger("subTaskId", 1, false, false);
    public CTEDBXml xmlValue = new CTEDBXml("xmlValue", 2, false, false);

    public TM_SubTaskXMLOptions_t() {
        super();
        this.initialize();
    }

    public TM_SubTaskXMLOptions_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(subTaskId);
        this.getColumnStorage().add(xmlValue);
    }

    public String getName() {
        return "TM_SubTaskXMLOptions";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public TM_SubTaskXMLOptions_t newInstance() {
        return new TM_SubTaskXMLOptions_t();
    }

    public void setValues(TM_SubTaskXMLOptions_t row) {
        super.setValues(row);
    }

}