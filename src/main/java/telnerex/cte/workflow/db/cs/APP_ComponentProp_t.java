package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class APP_ComponentProp_t extends CommCellStorage {

    public static List<APP_ComponentProp_t> select() throws CTEDBException {
        return new APP_ComponentProp_t().executeSelect();
    }

    public static List<APP_ComponentProp_t> select(final String sWhere) throws CTEDBException {
        return new APP_ComponentProp_t().executeSelect(sWhere);
    }

    public static List<APP_ComponentProp_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new APP_ComponentProp_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger componentType = new CTEDBInteger("componentType", 1, false, false);
    public CTEDBInteger componentId = new CTEDBInteger("componentId", 2, false, false);
    public CTEDBInteger propertyTypeId = new CTEDBInteger("propertyTypeId", 3, false, false);
    public CTEDBString stringVal = new CTEDBString("stringVal", 4, false, false);

    public APP_ComponentProp_t() {
        super();
        this.initialize();
    }

    public APP_ComponentProp_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(componentType);
        this.getColumnStorage().add(componentId);
        this.getColumnStorage().add(propertyTypeId);
        this.getColumnStorage().add(stringVal);
    }

    public String getName() {
        return "APP_ComponentProp";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public APP_ComponentProp_t newInstance() {
        return new APP_ComponentProp_t();
    }

    public void setValues(APP_ComponentProp_t row) {
        super.setValues(row);
    }

}