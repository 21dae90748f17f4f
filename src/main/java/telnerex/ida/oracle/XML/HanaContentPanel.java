/*
 * Shows a read-only content tab built from the Oracle content panel data and the IOCompositeData
 * in the given OCContext. constructUI adds a backup-mode row with a fixed online-database label.
 * When the subclient's parent node is a HANA backupset node, it also adds a row naming the
 * backupset, labelled as a database name for SYSTEMDB and as a tenant database otherwise. Every
 * other lifecycle and data hook is empty, isModified is false and getData and getPanelState return
 * null, so the tab holds no editable state.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.sap.SapStringBank;
import telnerex.treenode.SubClientNode;

import javax.swing.JLabel;

public class HanaContentPanel extends SubclientGenericPanel {


    public HanaContentPanel(OCContext context, Enum tabType) {
        // Both casts require the context's composite data to be an IOCompositeData, or a
        // ClassCastException is thrown.
        super(context.getContext(), tabType, ((IOCompositeData)context.getCompositeData()).getOracleContentPanelData(), (IOCompositeData)context.getCompositeData());
    }

    @Override
    public void fireDataChange(boolean doFire) {
        
    }

    @Override
    public void stateChanged(String stateName, Object stateValue) {
        
    }

    @Override
    public Object getUiState(String stateName, Object defaultValue) {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void postInit() {
    }

    @Override
    public void postInitPanel() {
    }

    @Override
    public void preInit() {
    }

    @Override
    public void constructUI() {
        LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Backup_Mode7.getI18n()), new JSLabel(DialogStringBank.Online_Database.getI18n()));
        // The subclient node comes from the inherited composite data and is read without a null
        // check.
        SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
        if (subClientNode.getParent() instanceof HanaBackupsetNode) {
            // The tenant label gets a colon appended, while the SYSTEMDB label below is used as it
            // stands.
            String backupsetType = SapStringBank.Tenant_Db.getI18n() + CteStringBank.COLON.getI18n();
            // The comparison is exact and case-sensitive, and it is called on the backupset name,
            // so a null name throws.
            if (subClientNode.getEntity().getBackupsetName().equals("SYSTEMDB")) {
                backupsetType = PostgresqlStringBank.databaseName7.getI18n();
            }

            LayoutUtils.addRow(this, new JLabel(backupsetType), new JSLabel(subClientNode.getEntity().getBackupsetName()));
        }
        LayoutUtils.fillRemaining(this);
    }

    @Override
    public boolean isModified() {
        // Always false, so this tab never reports changes to save.
        return false;
    }

    @Override
    public void setIsModified(boolean isModified) {
        
    }

    @Override
    public void releaseData() {
        
    }

    @Override
    public void releaseUIResources() {
        
    }

    @Override
    public void updateDataForSubmission(Object panelData) {
        
    }

    @Override
    public GenericPanelData getData() {
        // No panel data is returned, so updateDataForSubmission and getData add nothing to a
        // submission.
        return null;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return null;
    }

}
