package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WFDeleteInteraction_p extends CommCellProcedure {

    public CTEDBXml i_xmlText = new CTEDBXml("i_xmlText", 1, false, false);
    public CTEDBInteger i_userId = new CTEDBInteger("i_userId", 2, false, false);

    public WFDeleteInteraction_p() {
        super();
        this.m_params.add(i_xmlText);
        this.m_params.add(i_userId);
    }

    public WFDeleteInteraction_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(i_xmlText);
        this.m_params.add(i_userId);
    }

    public String getName() {
        return "WFDeleteInteraction";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<WFDeleteInteraction_t> executeList() throws CTEDBException {
        return super.executeList(new WFDeleteInteraction_t());
    }

    public WFDeleteInteraction_t executeQuery() throws CTEDBException {
        return (WFDeleteInteraction_t) super.executeQuery(new WFDeleteInteraction_t());
    }

}