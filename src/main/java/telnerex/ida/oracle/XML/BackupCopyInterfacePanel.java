/*
 * Shows a titled panel of three radio buttons in one ButtonGroup, so at most one of file system,
 * RMAN or volume copy is selected. setBackupInterface picks a button from an enum value, and
 * getBackupInterface maps the selection back, giving FILE_SYSTEM when neither RMAN nor volume copy
 * is selected. The volume copy button alone has a SnapCheckEnableItemListener, built from the
 * composite data and service provider, that reacts to its changes. resetVolumnCopyState shows or
 * hides that button and enables or disables the other two.
 */
package telnerex.ida.oracle.XML;

import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.control.SnapCheckEnableItemListener;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.App.BackupCopyInterface;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BackupCopyInterfacePanel extends JPanel{
    private BackupCopyInterface type;
    private ICommonCompositeData compositeData;
    private IControllerServiceProvider controllerServiceProvider;
    private JRadioButton fsRb = new JRadioButton (OracleStringBank.BackupCopy_FS.getI18n());
    public JRadioButton getFsRb() {
        return fsRb;
    }

    public JRadioButton getRmanRb() {
        return rmanRb;
    }

    public JRadioButton getVolumnCopyRb() {
        return volumecopyRb;
    }
    
    private JRadioButton rmanRb = new JRadioButton (OracleStringBank.BackupCopy_RMAN.getI18n());
    private JRadioButton volumecopyRb = new JRadioButton(OracleStringBank.BackupCopy_VOL.getI18n());
    
    BackupCopyInterfacePanel(BackupCopyInterface type, ICommonCompositeData compositeData, IControllerServiceProvider controllerServiceProvider) {
       this.type = type;
       this.compositeData = compositeData;
       this.controllerServiceProvider = controllerServiceProvider;	
       // The group makes the buttons exclusive, so selecting one in code deselects the others.
       ButtonGroup rg = new ButtonGroup();
       rg.add(fsRb);
       rg.add(rmanRb);
       rg.add(volumecopyRb);
       // Only volume copy changes reach the snapshot listener. Selecting file system or RMAN fires
       // it only through volume copy being deselected.
       volumecopyRb.addItemListener(new SnapCheckEnableItemListener(compositeData, controllerServiceProvider));

       setLayout(new GridBagLayout());
       setBorder(BorderFactory.createTitledBorder(OracleStringBank.BackupCopy_Interface.getI18n()));
       LayoutUtils.addRow(this, this.fsRb);
       LayoutUtils.addRow(this, this.rmanRb);
       LayoutUtils.addRow(this, this.volumecopyRb); 
    }
    
    public void setBackupInterface(BackupCopyInterface type){
    	// A null type throws NullPointerException at this switch.
    	switch (type){
    		case RMAN:
    			rmanRb.setSelected(true);
    			break;
    		case VOLUME_COPY:
    			volumecopyRb.setSelected(true);
    			break;
    		// FILE_SYSTEM and any other enum value select the file system button.
    		default:
    			fsRb.setSelected(true);
    			break;
    	}  	   	
    }
    
    /**
     * When isSelect is false and volume copy was selected, selection moves to file system so a
     * hidden button is not left as the choice. The enable flag applies only to file system and
     * RMAN, and volume copy keeps its own enabled state.
     */
    public void resetVolumnCopyState(boolean visible, boolean isSelect, boolean enable){
    	volumecopyRb.setVisible(visible);
    	if(isSelect){
    		volumecopyRb.setSelected(true);
    	} else {
    		if(volumecopyRb.isSelected())
    			fsRb.setSelected(true);
    	}
    	fsRb.setEnabled(enable);
    	rmanRb.setEnabled(enable);
    }
    
    public BackupCopyInterface getBackupInterface(){
    	// RMAN is checked first. With none selected, the result falls through to FILE_SYSTEM.
    	if(rmanRb.isSelected())
    		return BackupCopyInterface.RMAN;
    	if(volumecopyRb.isSelected())
    		return BackupCopyInterface.VOLUME_COPY;
    	return BackupCopyInterface.FILE_SYSTEM;
    }
    
}
