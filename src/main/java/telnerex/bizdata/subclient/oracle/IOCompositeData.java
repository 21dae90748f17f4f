/*
 * Declares paired setters and getters through which an implementing class holds the data of
 * several Oracle subclient panels: general, log backup, advanced, content, database archive
 * options and logical dump. It extends ICommonCompositeData, and only getGeneralPanelData is
 * marked as coming from that parent.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.db.LogicalDumpPanelData;

/**
 * 
 * This interface describes signature of the methods necessary to store data related to Oracle's composite subclient panels and retrieve data from them.
 * 
 */

public interface IOCompositeData extends ICommonCompositeData {

    public void setGeneralPanelData(GeneralPanelData generalPanelData);
    /**
     * This method is redeclared from ICommonCompositeData; Java accepts the GeneralPanelData
     * return type only if it is the parent method's return type or a subtype of it.
     */
    @Override
    public GeneralPanelData getGeneralPanelData();

    public void setOracleLogBackupPanelData(OracleLogBackupPanelData oracleLogBackupPanelData);
    public OracleLogBackupPanelData getOracleLogBackupPanelData();

    public void setOracleAdvancedPanelData(OracleAdvancedPanelData oracleAdvancedPanelData);
    public OracleAdvancedPanelData getOracleAdvancedPanelData();

    public void setOracleContentPanelData(OracleContentPanelData oracleContentPanelData);
    public OracleContentPanelData getOracleContentPanelData();

    public void setOracleDatabaseArchiveOptions(OracleDatabaseArchiveOptionsData oracleDatabaseArchiveOptions);
    public OracleDatabaseArchiveOptionsData getOracleDatabaseArchiveOptions();
    
    // logical Dump tab
    public void setLogicalDumpPanelData(LogicalDumpPanelData logicalDumpPanelData);
    public LogicalDumpPanelData getLogicalDumpPanelData();
    }
