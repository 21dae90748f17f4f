/*
 * Extends the common composite with MSSQL-specific panel data: settings, backup rules, content,
 * advanced options and filters, plus the SQL subclient type. Each panel is a get/set pair on one
 * shared object.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.bizdata.subclient.MSSQLGeneralPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.ida.sql.MSSQLFiltersPanelData;
import telnerex.msgs.App.SqlSubClientType;

public  interface IMSSQLCompositeData extends ICommonCompositeData
{
    public SqlSubClientType getSqlSubClientType();

    public void setSqlSubClientType(SqlSubClientType sqlSubClientType);

    /**
     * This is an overload, not an override, because its parameter type differs from the inherited
     * setGeneralPanelData(GeneralPanelData). Both methods must be implemented.
     */
    public void setGeneralPanelData(MSSQLGeneralPanelData mssqlGeneralPanelData);

    /**
     * This overrides the inherited no-argument getter, so Java requires MSSQLGeneralPanelData to
     * be a subtype of GeneralPanelData.
     */
    public MSSQLGeneralPanelData getGeneralPanelData();

    public MSSQLSettingsPanelData getSqlsettingsPanelData();

    public void setSqlsettingsPanelData(MSSQLSettingsPanelData sqlsettingsPanelData);

    public MSSQLBackupRulesPanelData getBackupRulesPanelData();

    public void setBackupRulesPanelData(MSSQLBackupRulesPanelData backupRulesPanelData);

    public MSSQLContentPanelData getContentPanelData();

    public void setContentPanelData(MSSQLContentPanelData mssqlContentPanelData);

    public AdvancedOptionsPanelData getMSSQLAdvancedOptionsPanelData();

    public void setMSSQLAdvancedOptionsPanelData(AdvancedOptionsPanelData advancedOptionsPanelData);

    public MSSQLFiltersPanelData getFiltersPanelData();

    public void setFiltersPanelData(MSSQLFiltersPanelData mssqlFiltersPanelData);


}
