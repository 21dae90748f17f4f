/*
 * Builds a Swing panel with a block-level checkbox, plus an optional cluster note and an optional
 * XtraBackup checkbox chosen by the constructor used. Each constructor sets flags and checkbox
 * states before initUI, which reads the flags to pick rows. User toggles of the block-level box go
 * to one DBBlockListener, and callers read the choices through the is methods or the exposed
 * checkboxes.
 */
package telnerex.ida.common.subclient;

import telnerex.cte.component.LayoutUtils;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdvancedBackupOptionsPanel extends JPanel {

    private JCheckBox blocklevelCB = new JCheckBox(
        PostgresqlStringBank.Enable_BlockLevel.getI18n());

    /**
     * Created even when the first constructor hides it, so isFullInstanceXtraBackup then reports
     * its unselected default, false.
     */
    private JCheckBox fullInstanceXtraBackupCB = new JCheckBox(MySqlStringBank.Full_Instance_XtraBackup.getI18n());
    
    private boolean isShowFullInstanceXtraBackup = false;
    private boolean isShowClusterNote = false;
    
    public AdvancedBackupOptionsPanel(boolean blockLeveleEnabled, boolean isShowClusterNoteFlag) {
    	this.isShowClusterNote = isShowClusterNoteFlag;
    	blocklevelCB.setSelected(blockLeveleEnabled);
    	initUI();
    }
    
    
    /**
     * The third argument only enables or disables the XtraBackup box and the second selects it;
     * the cluster note is never shown from this constructor.
     */
    public AdvancedBackupOptionsPanel(boolean blockLeveleEnabled, boolean fullInstanceXtraBackupEnabled, boolean fullInstanceXtraBackupCheckBox) {
    	blocklevelCB.setSelected(blockLeveleEnabled);
    	fullInstanceXtraBackupCB.setEnabled(fullInstanceXtraBackupCheckBox);
    	
    	fullInstanceXtraBackupCB.setSelected(fullInstanceXtraBackupEnabled);
    	isShowFullInstanceXtraBackup = true;
    	initUI();
    }
    

    private void initUI() {

        setLayout(new GridBagLayout());
        // The listener is looked up when the event fires, so it may be registered after
        // construction; setSelected in the constructors fires no ActionEvent, so only user clicks
        // are reported.
        blocklevelCB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(listener != null){
                    listener.updateBlockLevelChanges(blocklevelCB.isSelected());
                }
            }
        });
        LayoutUtils.addRow(this, new JLabel());
        LayoutUtils.addRow(this, blocklevelCB, false);
        if(isShowClusterNote){
            LayoutUtils.addRow(this, new JLabel(PostgresqlStringBank.Cluster_BlockLevel_Note.getI18n()), true);
        }
        if(isShowFullInstanceXtraBackup){
        	LayoutUtils.addRow(this, fullInstanceXtraBackupCB, false);
        }
        LayoutUtils.fillRemaining(this);
    }
    public interface DBBlockListener{
        public void updateBlockLevelChanges(boolean flag);
    }

    /**
     * Holds a single listener; a second addDBBlockListener call replaces the first.
     */
    DBBlockListener listener;
    public void addDBBlockListener(DBBlockListener listener){
        this.listener = listener;
    }

    public boolean isBlockLevel() {
        return blocklevelCB.isSelected();
    }

    public boolean isFullInstanceXtraBackup() {
    	return fullInstanceXtraBackupCB.isSelected();
    }

    public JCheckBox getBlockLevelCheckbox(){
    	return this.blocklevelCB;
    }
    
    public JCheckBox getFullInstanceCheckbox(){
    	return this.fullInstanceXtraBackupCB;
    }
}
