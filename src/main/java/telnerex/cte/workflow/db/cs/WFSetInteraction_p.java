package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class WFSetInteraction_p extends CommCellProcedure {

    public CTEDBXml i_xmlText = new CTEDBXml("i_xmlText", 1, false, false);
    public CTEDBInteger i_userId = new CTEDBInteger("i_userId", 2, false, false);

    public WFSetInteraction_p() {
        super();
        this.m_params.add(i_xmlText);
        this.m_params.add(i_userId);
    }

    public WFSetInteraction_p(CTEDBConnection connection) {
        super(connection);
        this.m_params.add(i_xmlText);
        this.m_params.add(i_userId);
    }

    public String getName() {
        return "WFSetInteraction";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

    public List<WFSetInteraction_t> executeList() throws CTEDBException {
        return super.executeList(new WFSetInteraction_t());
    }

    public WFSetInteraction_t executeQuery() throws CTEDBException {
        return (WFSetInteraction_t) super.executeQuery(new WFSetInteraction_t());
    }

}