package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Activity_t extends CommCellStorage {

    public static List<WF_Activity_t> select() throws CTEDBException {
        return new WF_Activity_t().executeSelect();
    }

    public static List<WF_Activity_t> select(final String sWhere) throws CTEDBException {
        return new WF_Activity_t().executeSelect(sWhere);
    }

    public static List<WF_Activity_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Activity_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ActivityId = new CTEDBInteger("ActivityId", 1, true, true);
    public CTEDBString Name = new CTEDBString("Name", 2, false, false);
    public CTEDBString DisplayName = new CTEDBString("DisplayName", 3, false, false);
    public CTEDBString Description = new CTEDBString("Description", 4, false, false);
    public CTEDBString Class = new CTEDBString("Class", 5, false, false);
    public CTEDBString Operation = new CTEDBString("Operation", 6, false, false);
    public CTEDBString Definition = new CTEDBString("Definition", 7, false, false);
    public CTEDBInteger SchemaId = new CTEDBInteger("SchemaId", 8, false, false);
    public CTEDBString SchemaFile = new CTEDBString("SchemaFile", 9, false, false);
    public CTEDBXml ActivitySchema = new CTEDBXml("ActivitySchema", 10, false, false);
    public CTEDBString InputEditor = new CTEDBString("InputEditor", 11, false, false);
    public CTEDBString CellClass = new CTEDBString("CellClass", 12, false, false);
    public CTEDBString Icon = new CTEDBString("Icon", 13, false, false);
    public CTEDBInteger Outbound = new CTEDBInteger("Outbound", 14, false, false);
    public CTEDBInteger Inbound = new CTEDBInteger("Inbound", 15, false, false);
    public CTEDBInteger Flags = new CTEDBInteger("Flags", 16, false, false);
    public CTEDBTimestamp Created = new CTEDBTimestamp("Created", 17, false, false);
    public CTEDBTimestamp Modified = new CTEDBTimestamp("Modified", 18, false, false);

    public WF_Activity_t() {
        super();
        this.initialize();
    }

    public WF_Activity_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(ActivityId);
        this.getColumnStorage().add(Name);
        this.getColumnStorage().add(DisplayName);
        this.getColumnStorage().add(Description);
        this.getColumnStorage().add(Class);
        this.getColumnStorage().add(Operation);
        this.getColumnStorage().add(Definition);
        this.getColumnStorage().add(SchemaId);
        this.getColumnStorage().add(SchemaFile);
        this.getColumnStorage().add(ActivitySchema);
        this.getColumnStorage().add(InputEditor);
        this.getColumnStorage().add(CellClass);
        this.getColumnStorage().add(Icon);
        this.getColumnStorage().add(Outbound);
        this.getColumnStorage().add(Inbound);
        this.getColumnStorage().add(Flags);
        this.getColumnStorage().add(Created);
        this.getColumnStorage().add(Modified);
    }

    public String getName() {
        return "WF_Activity";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Activity_t newInstance() {
        return new WF_Activity_t();
    }

    public void setValues(WF_Activity_t row) {
        super.setValues(row);
    }

}