/*
 * Presents the SQL Server intended-restore choices as a radio-button group and keeps the chosen
 * SQLIntendedRestoreType in step with the advanced options panel and the parent dialog. The
 * constructor must run initComponents, initData and constructUI in that order: buttons and
 * listeners exist first, then a default is selected, then the rows are laid out. When the client
 * is a pseudo MSSQL AG or is also the CommServer, the in-place and instance-recovery buttons are
 * created but never grouped, listened to or laid out, and out-of-place becomes the default. Every
 * selection change flows through itemStateChanged, which pushes the new type to both
 * collaborators.
 */
package telnerex.databrowse;

import telnerex.client.ClientNode;
import telnerex.cte.component.LayoutUtils;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.SQLIntendedRestoreType;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BrowseSQLServerPanel extends JPanel implements ItemListener {

	private static final long serialVersionUID = 1312592733651552883L;
	private JRadioButton                inPlaceRestoreRb;
	private JRadioButton                outOfPlaceRb;
	private JRadioButton                restoreToDiskRb;
	private JRadioButton                advancedRestoreRb;
	private JRadioButton                  instanceRecoveryRb;	
	private ButtonGroup                 restoreTypeGroup;
	/**
	 * Starts as ADVANCED_RESTORE in initComponents but is overwritten during construction, because
	 * initData selects a button after the listeners are attached and that fires itemStateChanged.
	 */
	private SQLIntendedRestoreType		sqlIntendedRestoreType;
	private ClientNode                  clientNode;
	private BrowseOptionDialogBeta        parentDialog;
	private BrowseOptionAdvancedBeta	advancedOptionsPanel;	
	/**
	 * Constructor
	 * @param clientNode
	 * @param parentDialog
	 * @param advancedOptionsPanel
	 */
	public BrowseSQLServerPanel (ClientNode clientNode, BrowseOptionDialogBeta parentDialog,BrowseOptionAdvancedBeta advancedOptionsPanel){
		super (new GridBagLayout());
		this.clientNode = clientNode;
		this.parentDialog = parentDialog;
		this.advancedOptionsPanel = advancedOptionsPanel;
		initComponents();
		// Must follow initComponents: selecting a default here fires itemStateChanged, so
		// advancedOptionsPanel and parentDialog are called back before the constructor returns and
		// must already be able to take those calls.
		initData();
		constructUI();
	}
	
	/**
	 * Methods creates the radio buttons and setting the default values.
	 *
	 */
	private void initComponents (){
		// Create the Radio Buttons.
		inPlaceRestoreRb = new JRadioButton("<html>" + "<b>" +  RestoreStringBank.SQL_Restore_In_Place.getI18n()+ "</b>"+"<br>"+ 
											RestoreStringBank.SQL_Restore_In_Place_Desc.getI18n() + "</html>");
		outOfPlaceRb = new JRadioButton("<html>" + "<b>" +  RestoreStringBank.SQL_Restore_Out_Place.getI18n()+ "</b>"+"<br>"+ 
										RestoreStringBank.SQL_Restore_Out_Place_Desc.getI18n() + "</html>");
		restoreToDiskRb = new JRadioButton("<html>" + "<b>" +  RestoreStringBank.SQL_Restore_To_Disk.getI18n()+ "</b>"+"<br>"+ 
											RestoreStringBank.SQL_Restore_To_Disk_Desc.getI18n() + "</html>");
		advancedRestoreRb = new JRadioButton("<html>" + "<b>" +  RestoreStringBank.SQL_Advanced_Restore.getI18n()+ "</b>"+"<br>"+ 
				RestoreStringBank.SQL_Advanced_Restore_Desc.getI18n() + "</html>");

		instanceRecoveryRb = new JRadioButton("<html>" + "<b>" +  RestoreStringBank.SQL_Instance_Recovery.getI18n()+ "</b>"+"<br>"+ 
				RestoreStringBank.SQL_Instance_Recovery_Desc.getI18n() + "</html>");
		
		// Now create the radio button group
		restoreTypeGroup = new ButtonGroup();
		// The same client test guards grouping here, the listeners below, the default in initData
		// and the rows in constructUI; changing one place without the others would leave a button
		// visible but ungrouped, or grouped but hidden.
		if(!(clientNode.isPseudoMSSQLAG()) && !clientNode.getIsClientAlsoCommServer()){
			restoreTypeGroup.add(inPlaceRestoreRb);
			
		    restoreTypeGroup.add(instanceRecoveryRb);
			
		}
		restoreTypeGroup.add(outOfPlaceRb);
		restoreTypeGroup.add(restoreToDiskRb);
		restoreTypeGroup.add(advancedRestoreRb);
		
		if(!(clientNode.isPseudoMSSQLAG()) && !clientNode.getIsClientAlsoCommServer()){
			inPlaceRestoreRb.addItemListener(this);
			instanceRecoveryRb.addItemListener(this);
		}
		outOfPlaceRb.addItemListener(this);
		restoreToDiskRb.addItemListener(this);
		advancedRestoreRb.addItemListener(this);
		
		sqlIntendedRestoreType = SQLIntendedRestoreType.ADVANCED_RESTORE;
	}
	
	private void initData () {
		if(!(clientNode.isPseudoMSSQLAG()) && !clientNode.getIsClientAlsoCommServer()){
			inPlaceRestoreRb.setSelected(true);
		}else{
			outOfPlaceRb.setSelected(true);
		}
	}
	
	/**
	 * Method creates the UI
	 *
	 */
	private void constructUI(){
		setBorder(BorderFactory.createTitledBorder(DatabrowseStringBank.Type_of_Intended_Restore.getI18n()));
		if(!(clientNode.isPseudoMSSQLAG()) && !clientNode.getIsClientAlsoCommServer() ) {
			LayoutUtils.addRow(this,inPlaceRestoreRb);
		}
		LayoutUtils.addRow(this,outOfPlaceRb);
		
			LayoutUtils.addRow(this,restoreToDiskRb);
		if(!(clientNode.isPseudoMSSQLAG()) && !clientNode.getIsClientAlsoCommServer()){
			LayoutUtils.addRow(this,instanceRecoveryRb);
		}
		LayoutUtils.addRow(this,advancedRestoreRb);
	
		LayoutUtils.fillRemaining(this);
	}
	
/**
 * Method checks which item is selected, sets the intended restore type according to that
 * and updates the advanced options panel and the parent dialog.
 */
	public void  itemStateChanged (ItemEvent ie) {
		// Reads the buttons' current state rather than the event, so select and deselect events
		// give the same result; the group holds at most one selected button, so the first match
		// wins, and if none is selected the previous type is kept.
		if (inPlaceRestoreRb.isSelected()) {
			sqlIntendedRestoreType = SQLIntendedRestoreType.RESTORE_IN_PLACE;
		} else if (outOfPlaceRb.isSelected()) {
			sqlIntendedRestoreType = SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE;
		} else if (restoreToDiskRb.isSelected()) {
			sqlIntendedRestoreType = SQLIntendedRestoreType.RESTORE_TO_DISK;
		} else if (advancedRestoreRb.isSelected()) {
			sqlIntendedRestoreType = SQLIntendedRestoreType.ADVANCED_RESTORE;
		}  else if (instanceRecoveryRb.isSelected()) {
			sqlIntendedRestoreType = SQLIntendedRestoreType.INSTANCE_RECOVERY;
		} 
		
		// The include-system-databases option is shown only for advanced restore on a client that
		// is not a pseudo AG, and is ticked only for instance recovery.
		advancedOptionsPanel.setIncludeSystemDatabasesVisible(advancedRestoreRb.isSelected() && !clientNode.isPseudoMSSQLAG());
		advancedOptionsPanel.setIncludeSystemDatabasesSelected(instanceRecoveryRb.isSelected());
		advancedOptionsPanel.setSQLBrowseOptionsStatus(sqlIntendedRestoreType);		
		parentDialog.setSQLIntendedRestoreTypeSelected(sqlIntendedRestoreType);	
        parentDialog.setTimeRangePanelStatusForSQL(sqlIntendedRestoreType);
		parentDialog.setShowDeletedStatus(advancedOptionsPanel.getShowDeletedItemCheckbox());		
	}
	
	public SQLIntendedRestoreType getBrowseSqlRestoreOptions() {
		return sqlIntendedRestoreType;
	}	
    /**
     * Changes only visibility; it does not clear the button's selection or the stored restore
     * type.
     */
    public void hideInstanceRecovery(boolean b) {
       instanceRecoveryRb.setVisible(!b);
    }

}
