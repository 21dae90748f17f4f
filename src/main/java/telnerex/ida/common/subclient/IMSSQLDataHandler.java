/*
 * Adds MSSQL-specific panel pairs to the common handler contract. Each getter derives panel data
 * from a SubClientInfo, and each setter stores an untyped object into a composite.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.msgs.App.SubClientInfo;

public  interface IMSSQLDataHandler extends ICommonDataHandler
{

    public MSSQLSettingsPanelData getMssqlSettingsPanelData(SubClientInfo subClientInfo);

    public void setMssqlSettingsPanelData(ICommonCompositeData iCommonCompositeData, Object data);

    public MSSQLBackupRulesPanelData getMssqlBackupRulesPanelData(SubClientInfo subClientInfo);

    public void setMssqlBackupRulesPanelData(ICommonCompositeData iCommonCompositeData, Object data);

    public MSSQLContentPanelData getMssqlContentPanelData(SubClientInfo subClientInfo);

    public void setMssqlContentPanelData(ICommonCompositeData iCommonCompositeData, Object data);

    public AdvancedOptionsPanelData getMSSQLAdvancedOptionsPanelData(SubClientInfo subClientInfo);

    /**
     * This setter alone takes IMSSQLCompositeData, because that type declares the MSSQL
     * advanced-options slot.
     */
    public void setMSSQLAdvancedOptionsPanelData(IMSSQLCompositeData iCommonCompositeData, Object data);

}
