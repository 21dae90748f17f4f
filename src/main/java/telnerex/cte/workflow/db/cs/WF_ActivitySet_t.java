package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WF_ActivitySet_t extends CommCellStorage {

    public static List<WF_ActivitySet_t> select() throws CTEDBException {
        return new WF_ActivitySet_t().executeSelect();
    }

    public static List<WF_ActivitySet_t> select(final String sWhere) throws CTEDBException {
        return new WF_ActivitySet_t().executeSelect(sWhere);
    }

    public static List<WF_ActivitySet_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_ActivitySet_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ActivitySetId = new CTEDBInteger("ActivitySetId", 1, true, true);
    public CTEDBString Name = new CTEDBString("Name", 2, false, false);
    public CTEDBString Description = new CTEDBString("Description", 3, false, false);
    public CTEDBTimestamp Created = new CTEDBTimestamp("Created", 4, false, false);
    public CTEDBTimestamp Modified = new CTEDBTimestamp("Modified", 5, false, false);

    public WF_ActivitySet_t() {
        super();
        this.initialize();
    }

    public WF_ActivitySet_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(ActivitySetId);
        this.getColumnStorage().add(Name);
        this.getColumnStorage().add(Description);
        this.getColumnStorage().add(Created);
        this.getColumnStorage().add(Modified);
    }

    public String getName() {
        return "WF_ActivitySet";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_ActivitySet_t newInstance() {
        return new WF_ActivitySet_t();
    }

    public void setValues(WF_ActivitySet_t row) {
        super.setValues(row);
    }

}