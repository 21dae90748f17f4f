package telnerex.web.sql;

import telnerex.web.sql.model.SQLRecoveryPointBrowseHelperObj;

import java.util.List;

/**
 * One page of the SQL instant clones list, written back as JSON: the clones with their decoded
 * browse data, and the server's count of every match (for paging).
 */
public class sqlClonesResponseWrapper {
    private List<SQLRecoveryPointBrowseHelperObj> rpHelperObjectList;
    private String total;

    public void setRpHelperObjectList(List<SQLRecoveryPointBrowseHelperObj> rpHelperObjectList) {
        this.rpHelperObjectList = rpHelperObjectList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
