package telnerex.ida.oracle.XML;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleContentPanelData;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;

import telnerex.bizdata.subclient.SubClientConstants;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.App.OracleBackupMode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Content tab of an Oracle subclient: the backup mode (online database, online subset of its
 * tablespaces, offline database) of the data, selective online full, and whether the control file,
 * the SP file and the recovery area are backed up. The boxes start from the subclient's Oracle
 * content data and are written back to it on submission; the other Oracle tabs ask this tab's
 * state by the names of SubClientConstants (the data box, the mode, selective online full, the
 * recovery area).
 */
public class OracleContentPanel extends SubclientGenericPanel implements ActionListener {

    private OracleContentPanelData contentData;
    private JCheckBox dataCb;
    private JRadioButton onlineDb;
    private JRadioButton onlineSub;
    private JRadioButton offlineDb;
    private JList subsetList;
    private JCheckBox controlFileCb;
    private JCheckBox spFileCb;
    private JCheckBox protectCb;
    private JCheckBox selectiveOnlineFullCb;
    /** Whether the snapshot tab takes an image copy: the data and the recovery area are then not backed up here. */
    private boolean snapImageCopySelected;
    private boolean modified = false;

    public OracleContentPanel(OCContext context, Enum tabType) {
        // Assumes the context holds IOCompositeData, as the other Oracle tabs do.
        super(context.getContext(), tabType, ((IOCompositeData)context.getCompositeData()).getOracleContentPanelData(), (IOCompositeData)context.getCompositeData());
        contentData = ((IOCompositeData)context.getCompositeData()).getOracleContentPanelData();
    }

    @Override
    public void fireDataChange(boolean doFire) {
    }

    /** The log backup tab clears and disables selective online full; the snapshot tab tells of an image copy. */
    @Override
    public void stateChanged(String stateName, Object stateValue) {
        if (selectiveOnlineFullCb == null)
            return;
        if (SubClientConstants.SelectiveOnlineFullSelect.equals(stateName) && stateValue instanceof Boolean) {
            selectiveOnlineFullCb.setSelected((Boolean) stateValue);
            dataCheckAction();
        } else if (SubClientConstants.SelectiveOnlineFullEnable.equals(stateName) && stateValue instanceof Boolean) {
            selectiveOnlineFullCb.setEnabled((Boolean) stateValue);
        } else if ("handleSnapImageCopyEvent".equals(stateName) && stateValue instanceof Boolean) {
            snapImageCopySelected = (Boolean) stateValue;
            dataCheckAction();
        }
    }

    @Override
    public Object getUiState(String stateName, Object defaultValue) {
        if (dataCb == null)
            return defaultValue;
        if (SubClientConstants.DataCheckBoxEnable.equals(stateName))
            return dataCb.isEnabled();
        if (SubClientConstants.DataCheckBoxSelect.equals(stateName))
            return dataCb.isSelected();
        if (SubClientConstants.OnlineDbSelect.equals(stateName))
            return onlineDb.isSelected();
        if (SubClientConstants.OnlineSubSelect.equals(stateName))
            return onlineSub.isSelected();
        if (SubClientConstants.OnlineSubEnable.equals(stateName))
            return onlineSub.isEnabled();
        if (SubClientConstants.offlineDB.equals(stateName))
            return offlineDb.isSelected();
        if (SubClientConstants.SelectiveOnlineFullSelect.equals(stateName))
            return selectiveOnlineFullCb.isSelected();
        if (SubClientConstants.SelectiveOnlineFullEnable.equals(stateName))
            return selectiveOnlineFullCb.isEnabled();
        if ("ProtectCbSelected".equals(stateName))
            return protectCb.isSelected();
        return defaultValue;
    }

    @Override
    public void initData() {
        compositeData.addViewListener(getPanelName().name(), this);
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
        dataCb = new JCheckBox();
        onlineDb = new JRadioButton(DialogStringBank.Online_Database.getI18n());
        onlineSub = new JRadioButton(DialogStringBank.Online_Subset.getI18n());
        offlineDb = new JRadioButton(DialogStringBank.Offline_Database.getI18n());
        ButtonGroup group = new ButtonGroup();
        group.add(onlineDb);
        group.add(onlineSub);
        group.add(offlineDb);
        onlineDb.setMnemonic('D');
        onlineSub.setMnemonic('S');
        offlineDb.setMnemonic('O');
        controlFileCb = new JCheckBox(DialogStringBank.Backup_Control_File.getI18n());
        spFileCb = new JCheckBox(DialogStringBank.Back_up_SP_File.getI18n());
        protectCb = new JCheckBox(DialogStringBank.Protect_backup_recovery_area.getI18n());
        selectiveOnlineFullCb = new JCheckBox(DialogStringBank.Selective_Online_Full.getI18n());
        selectiveOnlineFullCb.setMnemonic('N');

        // The data defaults to checked, cleared only for an online subset with no content; a
        // subset is an online backup that names its tablespaces.
        Vector subset = contentData == null ? new Vector() : contentData.getDataContent(true);
        subsetList = new JList(subset);
        dataCb.setSelected(contentData == null || contentData.getData());
        if (contentData != null && contentData.getOracleBackupMode() == OracleBackupMode.OFFLINE_DB)
            offlineDb.setSelected(true);
        else if (!subset.isEmpty())
            onlineSub.setSelected(true);
        else
            onlineDb.setSelected(true);
        if (contentData != null) {
            controlFileCb.setSelected(contentData.getBackupControlFile());
            spFileCb.setSelected(contentData.getBackupSPFile());
            protectCb.setSelected(contentData.getProtectBackupRecoveryArea());
            selectiveOnlineFullCb.setSelected(contentData.getSelectiveOnlineFull());
        }

        for (AbstractButton b : new AbstractButton[] { dataCb, onlineDb, onlineSub, offlineDb, controlFileCb, spFileCb, protectCb,
                selectiveOnlineFullCb })
            b.addActionListener(this);

        JPanel data = new JPanel(new GridBagLayout());
        data.setBorder(BorderFactory.createTitledBorder(StringBank.DATA_1.getI18n()));
        JPanel modes = new JPanel(new GridLayout(0, 3));
        modes.add(new JSLabel(DialogStringBank.Backup_Mode7.getI18n()));
        modes.add(onlineDb);
        modes.add(offlineDb);
        modes.add(new JPanel());
        modes.add(onlineSub);
        LayoutUtils.addRow(data, modes);
        LayoutUtils.addRow(data, new JScrollPane(subsetList));

        JPanel dataRow = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        dataRow.add(dataCb, constraints);
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        dataRow.add(data, constraints);

        JPanel files = new JPanel(new GridLayout(0, 2));
        files.add(controlFileCb);
        files.add(spFileCb);
        files.add(protectCb);

        LayoutUtils.addRow(this, selectiveOnlineFullCb);
        LayoutUtils.addRow(this, dataRow);
        LayoutUtils.addRow(this, files);
        LayoutUtils.fillRemaining(this);
        dataCheckAction();
    }

    public void actionPerformed(ActionEvent e) {
        modified = true;
        dataCheckAction();
    }

    /**
     * Selective online full and a snapshot image copy leave the data's modes off, whatever the
     * box says; the recovery area can't be backed up offline or with an image copy (and is then
     * cleared, so that no hidden choice is saved).
     */
    private void dataCheckAction() {
        boolean enable = dataCb.isSelected() && !snapImageCopySelected && !selectiveOnlineFullCb.isSelected();
        onlineDb.setEnabled(enable);
        onlineSub.setEnabled(enable);
        offlineDb.setEnabled(enable);
        subsetList.setEnabled(enable && onlineSub.isSelected());
        protectCb.setEnabled(!offlineDb.isSelected() && !snapImageCopySelected);
        if (!protectCb.isEnabled())
            protectCb.setSelected(false);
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
        compositeData.removeViewListener(getPanelName().name());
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
        data.setOracleBackupMode(offlineDb.isSelected() ? OracleBackupMode.OFFLINE_DB : OracleBackupMode.ONLINE_DB);
        data.setBackupControlFile(controlFileCb.isSelected());
        data.setBackupSPFile(spFileCb.isSelected());
        data.setProtectBackupRecoveryArea(protectCb.isSelected());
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
