/*
 * Swing panel that shows a target-release text field and four checkboxes for library object data,
 * and exposes them through getters and setters. The constructor builds the layout through initUI,
 * then ticks the save-file box, so that box starts selected. setComboState and
 * setTargetReleaseForBackupData push stored values in, and the getters read the live widget state
 * back out.
 */
package telnerex.ida.common.subclient;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ISeriesAdvanceOptionPanel extends JPanel
{
    private JCheckBox backupSaveFileDataCb = new JCheckBox(StringBank.SaveFileData.getI18n());
    private JCheckBox backupSpooledFileDataCb = new JCheckBox(StringBank.SpooledFileData.getI18n());
    private JCheckBox backupQueueDataCb = new JCheckBox(StringBank.QueueData.getI18n());
    private JCheckBox backupPrivateAuthorityCb = new JCheckBox(StringBank.PrivateAuthority.getI18n());
    /**
     * Free text with no validation here; whatever the user types is returned unchanged by
     * getTargetReleaseForBackupData.
     */
    private JTextField targetReleaseForBackupData = new JTextField();

    public ISeriesAdvanceOptionPanel()
    {
        initUI();
        // Runs after initUI, so the save-file box defaults to checked while the other three start
        // unchecked. A later setComboState call overrides this.
        backupSaveFileDataCb.setSelected(true);
    }

    private void initUI()
    {
        setLayout(new GridBagLayout());

        // A fixed preferred size keeps the text field about 150 by 22 pixels inside the
        // GridBagLayout row.
        targetReleaseForBackupData.setPreferredSize(new Dimension(150, 22));

        JPanel savePanel = new JPanel(new GridBagLayout());
        savePanel.setBorder(BorderFactory.createTitledBorder(StringBank.BackupLibraryObjects.getI18n()));
        
        // The rows are added to this panel in order, so the target-release label and field come
        // first. The titled checkbox group is added below them.
        LayoutUtils.addRow(this, new JComponent[]{new JLabel(StringBank.TargetReleaseForBackupData.getI18n()), targetReleaseForBackupData}, 5);
        LayoutUtils.addRow(savePanel, new JComponent[]{backupSaveFileDataCb},5);
        LayoutUtils.addRow(savePanel, new JComponent[]{backupSpooledFileDataCb},5);
        LayoutUtils.addRow(savePanel, new JComponent[]{backupQueueDataCb},5);
        LayoutUtils.addRow(savePanel, new JComponent[]{backupPrivateAuthorityCb},5);

        LayoutUtils.addRow(this, new JComponent[]{savePanel},5);
    }

    /**
     * Sets all four checkboxes at once, in the same order as the getters: save file, spooled file,
     * queue, private authority. The target-release field is not touched.
     */
    public void setComboState(boolean isBackupSaveFileDataSet, boolean isBackupSpooledFileDataSet,
                              boolean isBackupQueueDataSet, boolean isBackupPrivateAuthoritySet) 
    {
        backupSaveFileDataCb.setSelected(isBackupSaveFileDataSet);
        backupSpooledFileDataCb.setSelected(isBackupSpooledFileDataSet);
        backupQueueDataCb.setSelected(isBackupQueueDataSet);
        backupPrivateAuthorityCb.setSelected(isBackupPrivateAuthoritySet);
    }


    public boolean getBackupSaveFileData()
    {
        return backupSaveFileDataCb.isSelected();
    }

    public boolean getBackupSpooledFileData()
    {
        return backupSpooledFileDataCb.isSelected();
    }
    public boolean getBackupQueueData()
    {
        return backupQueueDataCb.isSelected();
    }
    public boolean getBackupPrivateAuthority()
    {
        return backupPrivateAuthorityCb.isSelected();
    }

    public void setTargetReleaseForBackupData(String value)
    {
        targetReleaseForBackupData.setText(value);
    }

    public String getTargetReleaseForBackupData()
    {
        return targetReleaseForBackupData.getText();
    }
}
