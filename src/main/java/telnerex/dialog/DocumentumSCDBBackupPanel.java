/*
 * A binding panel for a database subclient's backup options, built on the DBSubclientProperties it
 * is given; each widget is created by a BindingPanel factory method and bound to the property of
 * the same name. For database types other than SQL it offers pre and post process commands with
 * browse buttons, offline or online mode and archive-log options, plus control-file and SP-file
 * options for types other than DB2. Value-change listeners on the bound models keep the dependent
 * checkboxes in step with those choices. On Windows clients a run-as row with a Change button
 * opens DocumentumPrePostUserDialog and writes the chosen impersonation back into the properties.
 * For SQL it shows only a VDI timeout spinner and turns the backup checkbox off and disables it.
 */
package telnerex.dialog;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.Ida.BackupMode;
import telnerex.msgs.Ida.DBSubclientProperties;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.Ida.UserImpersonationType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class DocumentumSCDBBackupPanel extends BindingPanel implements DBSubclientProperties.Fields, ActionListener {

    private IContext context = null;

    private DBSubclientProperties prop = null;

    private DatabaseType dbType = null;
    
    private JButton changeUserBtn = null;
    
    private JSLabel impersonationMode;


    /**
     * Holds id 0 and an empty name; the constructor and the pre/post user dialog read its id.
     */
    IdNameItem m_userName = new IdNameItem(0, "");

    DocumentumPrePostUserDialog preProcessDialog = null;
    
    /**
     * Compared with the user dialog's action command to tell whether it closed with OK.
     */
    public static final String OK = CteStringBank.OK.getI18n();
    
    SubClientNode subClientNode;
    
  
    JTextField preTxt;
    JTextField postTxt;
    private JSpinner vdiTimeOut;


    public DocumentumSCDBBackupPanel(IContext context, DBSubclientProperties prop, DatabaseType dbType, SubClientNode subClientNode) {

        super(prop);

        this.context = context;
        this.prop = prop;
        this.dbType = dbType;
       this.subClientNode = subClientNode;
        
        // When no impersonation type is stored and the type is not SQL, a default is picked from
        // m_userName's id, falling back to CV_NO_SELECTION when neither enum value matches.
        if ((prop.getImpersonationType() == null) && ! (dbType == DatabaseType.SQL)) {

            if (m_userName.getId() == UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN.getEnumValue()) {
                prop.setImpersonationType(UserImpersonationType.CV_USE_LOCAL_SYS_ADMIN);
            } else if (m_userName.getId() == UserImpersonationType.CV_USE_IMPERSONATION.getEnumValue()) {
                prop.setImpersonationType(UserImpersonationType.CV_USE_IMPERSONATION);
            } else {
                prop.setImpersonationType(UserImpersonationType.CV_NO_SELECTION);
            }

        }

        init();
    }

    private void init() {

        JCheckBox backupDBChk = createCheckBox("backupDB");

      TogglePanel togglePanel = new TogglePanel(backupDBChk);
        togglePanel.setLayout(new GridBagLayout());
        if (dbType != DatabaseType.SQL) {            
           preTxt = createTextField("preBackupProcess", false); 
           postTxt = createTextField("postBackupProcess", false);
            
            LayoutUtils.fillHorizontal(preTxt);
            LayoutUtils.fillHorizontal(postTxt);
            LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(DialogStringBank.PreBackupProcess.getI18n()),
                preTxt,
                new JButton(new UIFactory.BrowseAction(preTxt, getContext()))}, false);
            
            JPanel backupPanel = new JPanel(new GridBagLayout());
  
            LayoutUtils.addRow(togglePanel, createRadioButton("backupMode",
                BackupMode.DB_BACKUP_OFFLINE), createRadioButton("backupMode",
                BackupMode.DB_BACKUP_ONLINE), true);
            LayoutUtils.addRow(this, togglePanel);
            JCheckBox deleteArchiveChk = createCheckBox("deleteArchiveLog");
          
            final JCheckBox backupArchiveChk = createCheckBox("backupArchiveLog");
         
            LayoutUtils.addRow(this, backupArchiveChk, deleteArchiveChk);

            // Sets the starting enabled states from the current property values; the listeners
            // below keep them in step afterwards.
            backupArchiveChk.setEnabled(prop.getBackupMode() != BackupMode.DB_BACKUP_OFFLINE);
            deleteArchiveChk.setEnabled(backupArchiveChk.isSelected());

            // This covers every non-SQL type except DB2, so Oracle gets these options.
            if (dbType != DatabaseType.DB2) {
                LayoutUtils.addRow(this, createCheckBox("controlFileBackup"), createCheckBox("spFileBackup"));
            }

             LayoutUtils.addRow(this, new JComponent[] {
                new JSLabel(DialogStringBank.PostBackupProcess.getI18n()),
                postTxt,
                new JButton(new UIFactory.BrowseAction(postTxt, getContext()))}, false);

             
             
            model.getModel("backupDB").addValueChangeListener(new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent evt) {

                    // Turning database backup on forces online mode; turning it off leaves the
                    // mode as it was.
                    if (evt.getPropertyName().equals("value") && ((Boolean) evt.getNewValue()).booleanValue()) {

                        prop.setBackupMode(BackupMode.DB_BACKUP_ONLINE);
                    }
                }
            });

            model.getModel("backupArchiveLog").addValueChangeListener(new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent evt) {

                    // Any toggle of archive-log backup clears the delete option, so delete can
                    // only be chosen while archive-log backup is on.
                    if (evt.getPropertyName().equals("value")) {

                        Boolean isChecked = (Boolean) evt.getNewValue();
                        deleteArchiveChk.setEnabled(isChecked);
                        deleteArchiveChk.setSelected(false);
                    }
                }
            });

            model.getModel("backupMode").addValueChangeListener(new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent evt) {

                    if (evt.getPropertyName().equals("value")) {

                        // Any mode change clears archive-log backup, and offline mode also
                        // disables it, so offline with archive-log backup selected cannot be kept.
                        BackupMode mode = (BackupMode) evt.getNewValue();
                        backupArchiveChk.setEnabled(mode != BackupMode.DB_BACKUP_OFFLINE);
                        backupArchiveChk.setSelected(false);

                        if (dbType == DatabaseType.ORACLE && mode == BackupMode.DB_BACKUP_OFFLINE) {

                            Utilities.showWarningMessage(DialogStringBank.Oracle_offline_backup_warning_msg.getI18n());
                        }
                    }
                }

            });
            
                // Only Windows clients get the run-as row, so preProcessDialog and
                // impersonationMode stay null elsewhere, and the Change button that leads to
                // actionPerformed exists only here.
                if (GUIMessage.isWindowsOS(subClientNode.getClientNode().getOSType())) {
            	preProcessDialog = new DocumentumPrePostUserDialog(context, m_userName.getId(), prop.getImpersonateUser());
                    
                    impersonationMode = new JSLabel();
                    changeUserBtn = new JButton(StringBank.CHANGE.getI18n());  
                    changeUserBtn.addActionListener(this);
                    JSLabel runAsDef = new JSLabel(CommonStringBank.Run_As7.getI18n());
                    LayoutUtils.addRow(this, runAsDef, impersonationMode, changeUserBtn, false);
                    if(prop.getImpersonationType() != null){
                        // Mode 0 shows the not-selected text, 1 the local account text and 2 the
                        // stored impersonation user's name; other values leave the label empty.
                        int mode = prop.getImpersonationType().getEnumValue();
    
                        if (mode == 0) {
                            impersonationMode.setText(StringBank.NOT_SELECTED_1.getI18n());
                        } 
                        else if (mode == 1) {
                            impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n()); 
                        } 
                        else if (mode == 2) {
                            impersonationMode.setText(prop.getImpersonateUser().getUserName());
    
                        }
                    }
                }  
                
                
     
        } else {

            vdiTimeOut = createNumberSpinner("vditimeoutSeconds", 300, 300, Integer.MAX_VALUE, 1);
            LayoutUtils.addRow(togglePanel, new JSLabel(IdaStringBank.VDI_Timeout.getI18n()), vdiTimeOut);
            LayoutUtils.addRow(this, togglePanel);
            // For SQL, database backup is forced off and cannot be switched on from this panel.
            backupDBChk.setSelected(false);
            backupDBChk.setEnabled(false);
        }

        LayoutUtils.fillRemaining(this);
    }

    public IContext getContext() {

        return context;
    }

    /**
     * Fails only for a non-SQL type on a Windows client with a pre or post command that is
     * non-blank after trimming and no impersonation chosen; "  " as the pre command with an empty
     * post command passes.
     */
    public boolean isValidData() {

        if (dbType != DatabaseType.SQL){

        	if (GUIMessage.isWindowsOS(subClientNode.getClientNode().getOSType())) {

                if (!preTxt.getText().trim().isEmpty() || !postTxt.getText().trim().isEmpty()) {

                    if ((prop.getImpersonationType() == null) || (prop.getImpersonationType() == UserImpersonationType.CV_NO_SELECTION)) {

                        Utilities.showErrorMessage(ComponentsStringBank.components_Utilities_key156.getI18n());

                        return false;
                    }
                }
            }
        }

        return true;
    }

    public void updateCVTask() {
        //Nothing to do.
    }


    public void actionPerformed(ActionEvent e) {
       // Before opening, the user dialog is seeded with the stored mode and, for impersonation,
       // with the stored login name and a cleared password field.
       if(e.getSource()==changeUserBtn){
	    	if(prop.getImpersonationType()!=null){
	    		preProcessDialog.getImpersonationPanel().setSelectedMode(prop.getImpersonationType().getEnumValue());
	    		//if window user is already in prop
	    		if(prop.getImpersonationType().getEnumValue() == UserImpersonationType.CV_USE_IMPERSONATION.getEnumValue()){
	    			preProcessDialog.setUserNameItem(new IdNameItem(prop.getImpersonationType().getEnumValue(),prop.getImpersonateUser().getUserName()));
	    			preProcessDialog.getImpersonationPanel().setLoginName(prop.getImpersonateUser().getUserName());
	    			preProcessDialog.getImpersonationPanel().resetPasswordField();
	    		}
	    	}
	    	preProcessDialog.setVisible(true);
	        // Any close other than OK leaves the properties and the label unchanged.
	        if(preProcessDialog.getActionCommand().equals(OK)){
	            prop.setImpersonationType(preProcessDialog.getUserImpersonationType());
	            if (prop.getImpersonationType() != null){
	                int mode = prop.getImpersonationType().getEnumValue();
	            
	    			 if(mode == 0) {
	                     impersonationMode.setText(StringBank.NOT_SELECTED_1.getI18n());
	                 }  
	                 else if(mode == 1){
	                     impersonationMode.setText(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n()); 
	                 } 
	                 else if(mode == 2){
	        			 // Only mode 2 replaces the stored user; modes 0 and 1 keep the earlier
	        			 // user object in the properties.
	        			 prop.setImpersonateUser(preProcessDialog.getUserInfo());
	                     impersonationMode.setText(prop.getImpersonateUser().getUserName());
	
	                 }
	          	}
	      }
    }  

 }

}
