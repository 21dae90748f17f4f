package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMFailureReasonMsgParamTmp_t extends CommCellStorage {

    public static List<JMFailureReasonMsgParamTmp_t> select() throws CTEDBException {
        return new JMFailureReasonMsgParamTmp_t().executeSelect();
    }

    public static List<JMFailureReasonMsgParamTmp_t> select(final String sWhere) throws CTEDBException {
        return new JMFailureReasonMsgParamTmp_t().executeSelect(sWhere);
    }

    public static List<JMFailureReasonMsgParamTmp_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMFailureReasonMsgParamTmp_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger msgId = new CTEDBInteger("msgId", 1, true, false);
    public CTEDBInteger position = new CTEDBInteger("position", 2, true, false);
    public CTEDBInteger type = new CTEDBInteger("type", 3, false, false);
    public CTEDBInteger size = new CTEDBInteger("size", 4, false, false);
    public CTEDBString data = new CTEDBString("data", 5, false, false);

    public JMFailureReasonMsgParamTmp_t() {
        super();
        this.initialize();
    }

    public JMFailureReasonMsgParamTmp_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(msgId);
        this.getColumnStorage().add(position);
        this.getColumnStorage().add(type);
        this.getColumnStorage().add(size);
        this.getColumnStorage().add(data);
    }

    public String getName() {
        return "JMFailureReasonMsgParamTmp";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMFailureReasonMsgParamTmp_t newInstance() {
        return new JMFailureReasonMsgParamTmp_t();
    }

    public void setValues(JMFailureReasonMsgParamTmp_t row) {
        super.setValues(row);
    }

}