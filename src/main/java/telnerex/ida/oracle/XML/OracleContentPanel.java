package telnerex.ida.oracle.XML;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleContentPanelData;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Content tab of an Oracle subclient: whether the data files, the control file and the SP file
 * are backed up, and whether a selective online full backup is taken. The boxes start from the
 * subclient's Oracle content data and are written back to it on submission.
 */
public class OracleContentPanel extends SubclientGenericPanel {

    private OracleContentPanelData contentData;
    private JCheckBox dataCb;
    private JCheckBox controlFileCb;
    private JCheckBox spFileCb;
    private JCheckBox selectiveOnlineFullCb;
    private boolean modified = false;

    public OracleContentPanel(OCContext context, Enum tabType) {
        // Assumes the context holds IOCompositeData, as the other Oracle tabs do.
        super(context.getContext(), tabType, ((IOCompositeData)context.getCompositeData()).getOracleContentPanelData(), (IOCompositeData)context.getCompositeData());
        contentData = ((IOCompositeData)context.getCompositeData()).getOracleContentPanelData();
    }

    @Override
    public void fireDataChange(boolean doFire) {
    }

    @Override
    public void stateChanged(String stateName, Object stateValue) {
    }

    @Override
    public Object getUiState(String stateName, Object defaultValue) {
        return defaultValue;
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
        dataCb = new JCheckBox(StringBank.DATA_1.getI18n(), contentData != null && contentData.getData());
        controlFileCb = new JCheckBox(DialogStringBank.Backup_Control_File.getI18n(), contentData != null && contentData.getBackupControlFile());
        spFileCb = new JCheckBox(DialogStringBank.Back_up_SP_File.getI18n(), contentData != null && contentData.getBackupSPFile());
        selectiveOnlineFullCb = new JCheckBox(DialogStringBank.Selective_Online_Full.getI18n(), contentData != null && contentData.getSelectiveOnlineFull());

        ActionListener onChange = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                modified = true;
            }
        };
        dataCb.addActionListener(onChange);
        controlFileCb.addActionListener(onChange);
        spFileCb.addActionListener(onChange);
        selectiveOnlineFullCb.addActionListener(onChange);

        LayoutUtils.addRow(this, dataCb);
        LayoutUtils.addRow(this, selectiveOnlineFullCb);
        LayoutUtils.addRow(this, controlFileCb);
        LayoutUtils.addRow(this, spFileCb);
        LayoutUtils.fillRemaining(this);
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void setIsModified(boolean isModified) {
        modified = isModified;
    }

    @Override
    public void releaseData() {
    }

    @Override
    public void releaseUIResources() {
    }

    /** Writes the state of the boxes into the content data. */
    @Override
    public void updateDataForSubmission(Object panelData) {
        OracleContentPanelData data = panelData instanceof OracleContentPanelData ? (OracleContentPanelData) panelData : contentData;
        if (data == null || dataCb == null)
            return;
        data.setData(dataCb.isSelected());
        data.setBackupControlFile(controlFileCb.isSelected());
        data.setBackupSPFile(spFileCb.isSelected());
        data.setSelectiveOnlineFull(selectiveOnlineFullCb.isSelected());
    }

    @Override
    public GenericPanelData getData() {
        return contentData;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return null;
    }
}
