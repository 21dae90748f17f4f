package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WF_ActivityGroup_t extends CommCellStorage {

    public static List<WF_ActivityGroup_t> select() throws CTEDBException {
        return new WF_ActivityGroup_t().executeSelect();
    }

    public static List<WF_ActivityGroup_t> select(final String sWhere) throws CTEDBException {
        return new WF_ActivityGroup_t().executeSelect(sWhere);
    }

    public static List<WF_ActivityGroup_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_ActivityGroup_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ActivitySetId = new CTEDBInteger("ActivitySetId", 1, true, false);
    public CTEDBInteger ActivityId = new CTEDBInteger("ActivityId", 2, true, false);

    public WF_ActivityGroup_t() {
        super();
        this.initialize();
    }

    public WF_ActivityGroup_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(ActivitySetId);
        this.getColumnStorage().add(ActivityId);
    }

    public String getName() {
        return "WF_ActivityGroup";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_ActivityGroup_t newInstance() {
        return new WF_ActivityGroup_t();
    }

    public void setValues(WF_ActivityGroup_t row) {
        super.setValues(row);
    }

}