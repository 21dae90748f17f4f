/*
 * Collects the per-panel settings objects of an Oracle subclient into one holder that other code
 * can pass around as an IOCompositeData. Each panel object sits in its own private field and is
 * reached only through a matching getter and setter pair. No method validates, copies or
 * cross-checks values. A getter returns null until its setter has run, so callers that read a
 * panel must handle absence or set it first. Because setters keep the passed reference, later
 * edits to a panel object are seen through this holder.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.subclient.AbstractCompositeData;
import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.ida.db.LogicalDumpPanelData;

/**
 * Each object holds general and panels data.
 */
public class OracleCompositeData extends AbstractCompositeData implements IOCompositeData {

    /**
     * The first four fields hold Oracle-specific panel types from this package. The others hold
     * shared subclient panel types and, for logicalDumpPanelData, a type from the ida.db package.
     * All start as null.
     */
    private OracleLogBackupPanelData oracleLogBackupPanelData;
    private OracleAdvancedPanelData oracleAdvancedPanelData;
    private OracleContentPanelData oracleContentPanelData;
    private OracleDatabaseArchiveOptionsData oracleDatabaseArchiveOptions;
    private IntelliSnapOperationsPanelData intelliSnapOperationsPanelData;
    private GeneralPanelData generalPanelData;
    private EncryptionPanelData encryptionPanelData;
    private ActivityControlPanelData activityControlPanelData;
    private StorageDevicePanelData storageDevicePanelData;
    private PrePostProcessPanelData prePostProcessPanelData;
    private SecurityPanelData securityPanelData;
    private LogicalDumpPanelData logicalDumpPanelData;

    /**
     * Every accessor below overrides a declaration in IOCompositeData or AbstractCompositeData and
     * is a bare field read or write, with no null check and no fireUpdate call. Replacing a whole
     * panel here therefore notifies nobody, while the Oracle panel classes notify from their own
     * setters.
     */
    @Override
    public void setActivityControlPanelData(ActivityControlPanelData activityControlPanelData) {
        this.activityControlPanelData = activityControlPanelData;
    }

    @Override
    public ActivityControlPanelData getActivityControlPanelData() {
        return this.activityControlPanelData;
    }

    @Override
    public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData) {
        this.encryptionPanelData = encryptionPanelData;
    }

    @Override
    public EncryptionPanelData getEncryptionPanelData() {
        return this.encryptionPanelData;
    }

    @Override
    public GeneralPanelData getGeneralPanelData() {
        return generalPanelData;
    }

    @Override
    public void setGeneralPanelData(GeneralPanelData generalPanelData) {
        this.generalPanelData = generalPanelData;                
    }

    @Override
    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData() {
        return intelliSnapOperationsPanelData;
    }

    @Override
    public void setIntelliSnapOperationsPanelData(IntelliSnapOperationsPanelData intelliSnapOperationsPanelData) {
        this.intelliSnapOperationsPanelData = intelliSnapOperationsPanelData;
    }

    @Override
    public PrePostProcessPanelData getPrePostProcessPanelData() {
        return this.prePostProcessPanelData;
    }

    @Override
    public void setPrePostProcessPanelData(PrePostProcessPanelData prePostProcessPanelData) {
        this.prePostProcessPanelData = prePostProcessPanelData;
    }

    @Override
    public void setSecurityPanelData(SecurityPanelData securityPanelData) {
        this.securityPanelData =  securityPanelData;
    }

    @Override
    public SecurityPanelData getSecurityPanelData() {
        return securityPanelData;
    }

    @Override
    public StorageDevicePanelData getStorageDevicePanelData() {
        return this.storageDevicePanelData;
    }

    @Override
    public void setStorageDevicePanelData(StorageDevicePanelData storageDevicePanelData) {
        this.storageDevicePanelData = storageDevicePanelData;
    }

    @Override
    public void setOracleLogBackupPanelData(OracleLogBackupPanelData oPanelData){
        this.oracleLogBackupPanelData = oPanelData;
    }

    @Override
    public OracleLogBackupPanelData getOracleLogBackupPanelData(){
        return this.oracleLogBackupPanelData;
    }

    @Override
    public void setOracleAdvancedPanelData(OracleAdvancedPanelData oAdvancedPanelData) {
        this.oracleAdvancedPanelData = oAdvancedPanelData;
    }

    @Override
    public OracleAdvancedPanelData getOracleAdvancedPanelData() {
        return this.oracleAdvancedPanelData;
    }
    
    @Override
    public void setOracleContentPanelData(OracleContentPanelData oContentPanelData) {
        this.oracleContentPanelData = oContentPanelData;
    }
    
    @Override
    public OracleContentPanelData getOracleContentPanelData(){
        return this.oracleContentPanelData;
    }

    /**
     * The parameter name differs from the field and getter names. The value is still stored in
     * oracleDatabaseArchiveOptions and read back by getOracleDatabaseArchiveOptions.
     */
    @Override
    public void setOracleDatabaseArchiveOptions(OracleDatabaseArchiveOptionsData oracleSQLArchivePanelData) {
        this.oracleDatabaseArchiveOptions = oracleSQLArchivePanelData;
    }

    @Override
    public OracleDatabaseArchiveOptionsData getOracleDatabaseArchiveOptions() {
        return this.oracleDatabaseArchiveOptions;
    }

    /**
     * Passing null simply clears the panel, as with every other setter here.
     */
    @Override
    public void setLogicalDumpPanelData(LogicalDumpPanelData logicalDumpPanelData){
        this.logicalDumpPanelData=logicalDumpPanelData;
    }

    @Override
    public LogicalDumpPanelData getLogicalDumpPanelData() {
        return this.logicalDumpPanelData;
    }
    
}
