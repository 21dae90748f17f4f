package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class WFSetInteraction_t extends CTEDBStorage {

    public CTEDBString o_xmlText = new CTEDBString("o_xmlText", 1, false, false);

    public WFSetInteraction_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(o_xmlText);
    }

    public String getName() {
        return "WFSetInteraction";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}