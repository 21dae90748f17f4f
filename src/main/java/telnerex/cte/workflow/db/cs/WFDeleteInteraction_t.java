package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class WFDeleteInteraction_t extends CTEDBStorage {

    public CTEDBString o_xmlText = new CTEDBString("o_xmlText", 1, false, false);

    public WFDeleteInteraction_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(o_xmlText);
    }

    public String getName() {
        return "WFDeleteInteraction";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}