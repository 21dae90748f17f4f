/*
 * Holds every panel's data for one MSSQL subclient, so the panels and the controller share a
 * single object while a subclient is being created or edited. Each panel's data sits in its own
 * field behind a plain getter and setter, together with the SQL subclient type. The generic data,
 * kept in the inherited genericData field, is created on first use as an MSSQLGenericData. That
 * generic data also supplies the subclient tree node, which decides whether the subclient counts
 * as new.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.AbstractCompositeData;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.MSSQLActivityControlPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.bizdata.subclient.MSSQLGeneralPanelData;
import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.bizdata.subclient.MSSQLIntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.bizdata.subclient.MSSQLStorageDevicePanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.ida.sql.MSSQLFiltersPanelData;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.treenode.CommNetTreeNode;

/**
 * MSSQLCompositeData holds the panel data of an MSSQL subclient.
 * It implements <code>IMSSQLCompositeData</code> interface.
 */
public class MSSQLCompositeData extends AbstractCompositeData
        implements IMSSQLCompositeData {

    /**
     * Fixed stream identifier: changing it makes instances serialized under the current value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -137581388260401718L;

    /**
     * Each panel field starts out null and changes only through its setter. Getters return the
     * stored reference unchanged and never build a default, unlike getGenericData.
     */
    private MSSQLGeneralPanelData generalPanelData;
    private MSSQLActivityControlPanelData activityControlPanelData;
    private MSSQLContentPanelData contentPanelData;
    private MSSQLBackupRulesPanelData backupRulesPanelData;
    private MSSQLStorageDevicePanelData storageDevicePanelData;
    private MSSQLIntelliSnapOperationsPanelData intelliSnapOperationsPanelData;
    private MSSQLSettingsPanelData sqlsettingsPanelData;
    private PrePostProcessPanelData prePostProcessPanelData;
    private EncryptionPanelData encryptionPanelData;

    private SecurityPanelData securityPanelData;

    /**
     * Exposed through getMSSQLAdvancedOptionsPanelData and setMSSQLAdvancedOptionsPanelData, so
     * searches for an accessor named after the field will not find them.
     */
    private AdvancedOptionsPanelData advancedOptionsPanelData;

    /**
     * Accessors for this field spell it SqlSubClientType, with a capital C, unlike the field
     * itself.
     */
    private SqlSubClientType sqlSubclientType;
    
    /**
     * Its type comes from telnerex.ida.sql, while every other panel type here comes from
     * telnerex.bizdata.subclient.
     */
    private MSSQLFiltersPanelData filtersPanelData;
    
    public SqlSubClientType getSqlSubClientType() {
        return sqlSubclientType;
    }

    public void setSqlSubClientType(SqlSubClientType sqlSubclientType) {
        this.sqlSubclientType = sqlSubclientType;
    }

    public MSSQLGeneralPanelData getGeneralPanelData() {
        return generalPanelData;
    }

    public void setGeneralPanelData(MSSQLGeneralPanelData generalPanelData) {
        this.generalPanelData = generalPanelData;
    }

    public void setActivityControlPanelData(
        MSSQLActivityControlPanelData activityControlPanelData) {
        this.activityControlPanelData = activityControlPanelData;
    }

    public MSSQLActivityControlPanelData getActivityControlPanelData() {
        return this.activityControlPanelData;
    }

    public MSSQLContentPanelData getContentPanelData() {
        return contentPanelData;
    }

    public void setContentPanelData(MSSQLContentPanelData contentPanelData) {
        this.contentPanelData = contentPanelData;
    }

    public MSSQLBackupRulesPanelData getBackupRulesPanelData() {
        return backupRulesPanelData;
    }

    public void setBackupRulesPanelData(
        MSSQLBackupRulesPanelData backupRulesPanelData) {
        this.backupRulesPanelData = backupRulesPanelData;
    }

    public MSSQLStorageDevicePanelData getStorageDevicePanelData() {
        return storageDevicePanelData;
    }

    public void setStorageDevicePanelData(
        MSSQLStorageDevicePanelData storageDevicePanelData) {
        this.storageDevicePanelData = storageDevicePanelData;
    }

    public MSSQLIntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData() {
        return intelliSnapOperationsPanelData;
    }

    public void setIntelliSnapOperationsPanelData(
        MSSQLIntelliSnapOperationsPanelData intelliSnapOperationsPanelData) {
    	this.intelliSnapOperationsPanelData = intelliSnapOperationsPanelData;
    }

    public MSSQLSettingsPanelData getSqlsettingsPanelData() {
        return sqlsettingsPanelData;
    }

    public void setSqlsettingsPanelData(MSSQLSettingsPanelData sqlsettingsPanelData) {
        this.sqlsettingsPanelData = sqlsettingsPanelData;
    }

    public PrePostProcessPanelData getPrePostProcessPanelData() {
        return this.prePostProcessPanelData;
    }

    public void setPrePostProcessPanelData(
        PrePostProcessPanelData prePostProcessPanelData) {
        this.prePostProcessPanelData = prePostProcessPanelData;
    }

    public EncryptionPanelData getEncryptionPanelData() {
        return this.encryptionPanelData;
    }

    public void setEncryptionPanelData(
        EncryptionPanelData encryptionPanelData) {
        this.encryptionPanelData = encryptionPanelData;
    }

    public void setSecurityPanelData(SecurityPanelData securityPanelData) {
        this.securityPanelData = securityPanelData;
    }

    public SecurityPanelData getSecurityPanelData() {
        return this.securityPanelData;
    }

    /**
     * True only when a tree node exists and its id is -1. A node with id 42 gives false, and so
     * does a missing node, so a null node never counts as new.
     */
    public boolean isNewSubClient() {
        return ((getSubClientNode() != null) && (getSubClientNode().getId() == -1));
    }

    /**
     * Goes through getGenericData, so the generic data itself is never null here, though the node
     * it returns may be.
     */
    public CommNetTreeNode getSubClientNode() {
        return getGenericData().getCVSqlSubClientNode();
    }

    /**
     * Lazily creates the generic data so callers such as getSubClientNode can chain calls without
     * a null check.
     */
    public MSSQLGenericData getGenericData() {
        // A new MSSQLGenericData is created only when none is stored yet. A value already present,
        // perhaps set through inherited code, is kept as it is.
        if (this.genericData == null) {
            this.genericData= new MSSQLGenericData();
        }
        // The inherited field is cast on every call, so any generic data that is not an
        // MSSQLGenericData makes this throw ClassCastException.
        return (MSSQLGenericData) this.genericData;
    }

    public AdvancedOptionsPanelData getMSSQLAdvancedOptionsPanelData() {
        return this.advancedOptionsPanelData;
    }

    public void setMSSQLAdvancedOptionsPanelData(
            AdvancedOptionsPanelData advancedopDetails) {
        this.advancedOptionsPanelData = advancedopDetails;

    }

    public MSSQLFiltersPanelData getFiltersPanelData() {
        return filtersPanelData;
    }

    public void setFiltersPanelData(MSSQLFiltersPanelData filtersPanelData) {
        this.filtersPanelData = filtersPanelData;
    }

    
}
