/*
 * Creates or modifies one credential record in a dialog that the constructor shows itself. The
 * constructor decides whether the record is external, which selects the General panel class, the
 * title and the height. It then builds a General tab, an Associations tab only when editing, and a
 * Security tab. OK validates the General panel, calls its updateData, and rewrites the permissions
 * of each security association if the security panel reported a change. It then sends an Add or
 * Update request and closes only on success. Callers read isOkPressed and the shared
 * CredentialsData after the constructor returns; notifyChange is how the security panel reports
 * edits.
 */
package telnerex.controlpanel;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.CredentialsData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.AddCredentialRecordReq;
import telnerex.msgs.App.AddCredentialRecordResp;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.SecurityAssociationProperties;
import telnerex.msgs.App.UpdateCredentialRecordReq;
import telnerex.msgs.App.UpdateCredentialRecordResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class UserCredentialsInfoDialog extends PDialog implements SecurityPanelXML.IDataChangeNotifier {
	IContext context;
	/**
	 * Set only after the server request succeeds; callers check it after construction.
	 */
	public boolean isOkPressed = false;
    private UserCredentialsInfoGeneralPanel userCredentialsInfoGeneralPanel;
    private SecurityPanelNew securityPanelNew;
    /**
     * Caller-owned holder whose credentialRecordInfo is the object sent to the server, the same
     * object the caller reads after OK.
     */
    public CredentialsData dataFromTable;   
    private boolean isEditing;
    /**
     * Set by notifyChange and never reset; it decides whether OK rewrites the security
     * associations.
     */
    private boolean isSecurityModified;
    private CredentialAssociationsPanel credentialAssociationsPanel;

	public UserCredentialsInfoDialog(JDialog parent, IContext context,  CredentialsData data, boolean isEditing) {
		this(parent, context, data, isEditing, null);
	}              
	
	public UserCredentialsInfoDialog(JDialog parent, IContext context, CredentialsData data, boolean isEditing, CredentialType blockedCredentialType) {
        super(context, parent, true);
        this.context = context;
        this.dataFromTable = data;
        this.isEditing = isEditing;
        // A record is external when the caller blocks EXTERNAL_CREDENTIAL, or its type value is
        // above EXTERNAL_CREDENTIAL and below 1101 (a new record has no type yet); this decides
        // panel class, title and height.
        this.dataFromTable.isExternalCredential = blockedCredentialType == CredentialType.EXTERNAL_CREDENTIAL ? true : this.dataFromTable.credentialRecordInfo != null && 
        		this.dataFromTable.credentialRecordInfo.getRecordType() != null &&
        		EnumUtil.getEnumValue(this.dataFromTable.credentialRecordInfo.getRecordType()) > CredentialType.EXTERNAL_CREDENTIAL.getEnumValue() && 
        		EnumUtil.getEnumValue(this.dataFromTable.credentialRecordInfo.getRecordType()) < 1101 ? true : false;
        // initUI runs after isExternalCredential is set, because the panel choice and the title
        // depend on it.
        initUI();
        // External records get a height of 600 and others 550; the width is fixed at 600, and the
        // same size is also the minimum.
        int height = this.dataFromTable.isExternalCredential ? 600 : 550; 
        setSize(new Dimension(600, height));
        setMinimumSize(new Dimension(600, height));
        SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setLocationRelativeTo(parent);	
			}
		});        
        setTitle(getTitle(isEditing));
        // The dialog shows itself here, so callers only construct it; pack runs after setVisible.
        setVisible(true);
        pack();
    }

	private String getTitle(boolean isEditing) {
		if (dataFromTable.isExternalCredential) {
			return isEditing ? ControlpanelStringBank.ModifyExternalCredential.getI18n() : ControlpanelStringBank.CreateExternalCredential.getI18n();
		} else {
			return isEditing ? StringBank.ModifyUserCredential.getI18n() : StringBank.CreateUserCredential.getI18n();
		}
	}

	/**
	 * Tab order is General, then Associations only when editing, then Security.
	 */
	private void initUI() {
		initializeGeneralPanel();		
		initializeSecurityPanel();
		tabbedPane.add(StringBank.GENERAL.getI18n(), userCredentialsInfoGeneralPanel);
		if (isEditing) {
			credentialAssociationsPanel = new CredentialAssociationsPanel(this, getContext(), dataFromTable);
			tabbedPane.add(ControlpanelStringBank.Associations.getI18n(), credentialAssociationsPanel);
		}
		tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
	}
	
	private void initializeGeneralPanel() {
		if (dataFromTable.isExternalCredential) {
			userCredentialsInfoGeneralPanel = new ExternalCredentialsInfoGeneralPanel(this, context, dataFromTable, isEditing);
		} else {
			userCredentialsInfoGeneralPanel = new UserCredentialsInfoGeneralPanel(this, context, dataFromTable, isEditing);
		}
		// The General panel is filled from dataFromTable before it is added as a tab.
		userCredentialsInfoGeneralPanel.populateGUI();
	}
	
	/**
	 * The security panel's owner entity is the current user, and it edits the record's security
	 * associations; this dialog registers as its change notifier.
	 */
	private void initializeSecurityPanel() {
        GenericEntity ge =new GenericEntity();
        ge.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
        ge.setUserName(CommCellRuntimeContext.instance(context).getUserName());
        ge.set_type_(EntityType.USER_ENTITY);
        // dataFromTable.credentialRecordInfo must not be null here; the create path in
        // UserCredentialComboPanel supplies an empty CredentialRecordInfo.
        securityPanelNew =  new SecurityPanelNew(getContext(), ge, dataFromTable.credentialRecordInfo.getSecurityAssociations(), null, this, false, null);
        securityPanelNew.setChangeNotifier(this);
	}
	
	@Override
    public void okButtonActionPerformed(ActionEvent ev) {
		
		// When validation fails, the dialog stays open and no request is sent.
		if (isDataValid()) {			
        	userCredentialsInfoGeneralPanel.updateData();
        	if (isSecurityModified) {
	        	securityPanelNew.saveChanges();	     
	        	// The associations are read from the record after saveChanges has run.
	        	SecurityAssociationForEntityList secuAssses = dataFromTable.credentialRecordInfo.getSecurityAssociations(false);
	            if (secuAssses != null) {
		        	List sAssList = secuAssses.getAssociations(false);
		        	if (sAssList != null) {
		        		// For each association that has properties, the category permission is
		        		// cleared and the permission list is replaced by one fixed permission
		        		// entity, whatever the user selected.
		        		for (SecurityAssociationForEntity sAss : (List<SecurityAssociationForEntity>)sAssList) {
		        			SecurityAssociationProperties properties =sAss.getProperties(false);
		        			if (properties != null) {
		        				List pList = new ArrayList();
			        			PermissionEntity pe = new PermissionEntity();
			        			pe.setPermissionId(218);
			        			pe.setPermissionName("User Credential");
			        			pe.set_type_(EntityType.PERMISSION_ENTITY);
			        			properties.setCategoryPermission(null);
			        			pList.add(pe);
			        			properties.setPermissions(pList);
		        			}	        			
		        		}
		        	}  	
	            }
        	}
        	// Editing sends an Update request and creating sends an Add request; on failure this
        	// returns with the dialog open and isOkPressed still false.
        	if (isEditing) {
        		if (!update(false))
        			return;        		
        	} else {
        		if (!update(true))
        			return;
        	}
        	isOkPressed = true;
            super.okButtonActionPerformed(ev);       	
        }
	}
	
    /**
     * Wraps the record in a one-element list, sends the request through requestServer and waits
     * for the reply. Returns false only when the reply has the expected type with a non-zero error
     * code (its message is shown), or when an exception occurs. A null reply or one of another
     * type counts as success. Example: an Add reply with error code 5 shows its message and
     * returns false.
     */
    private boolean update(boolean isAdd) {
    	try {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
            setBusyCursor();
            Object reqObj = isAdd ? new AddCredentialRecordReq() : new UpdateCredentialRecordReq();
			List list = new ArrayList();
            list.add(dataFromTable.credentialRecordInfo);
            if (isAdd) {
            	((AddCredentialRecordReq)reqObj).setCredentialRecordInfo(list);
            } else {
            	((UpdateCredentialRecordReq)reqObj).setCredentialRecordInfo(list);
            }
            Object respObj = XMLServerObject.getInstance(context).requestServer(reqObj);
            if (isAdd) {
            	if (respObj != null && respObj instanceof AddCredentialRecordResp) {
            		AddCredentialRecordResp resp = (AddCredentialRecordResp) respObj;
            		if (resp.getError().getErrorCode() != 0) {
            			JOptionPane.showMessageDialog(this, (resp.getError().getErrorMessage()), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
            			return false;
            		}
            	}
            	return true;
            } else {
            	if (respObj != null && respObj instanceof UpdateCredentialRecordResp) {
            		UpdateCredentialRecordResp resp = (UpdateCredentialRecordResp) respObj;
            		if (resp.getError().getErrorCode() != 0) {
            			JOptionPane.showMessageDialog(this, (resp.getError().getErrorMessage()), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
            			return false;
            		}
            	}
            	return true;
            }
            
        } catch (Exception er) {
            // After an exception the stack trace is printed and the message is shown later on the
            // event queue; control then falls through to return false.
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            resetCursor();
            er.printStackTrace();
            SwingUtilities.invokeLater(()-> {	JOptionPane.showMessageDialog(this, (er.getMessage()), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE); });       
        } finally {
            // The finally block resets the cursor and the progress bar on every path, including
            // the returns inside try.
            resetCursor();
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }
        return false;
    }    

    /**
     * It validates the input data
     */    
    private boolean isDataValid() {        
        // Only the General panel is validated; the Security and Associations tabs add no checks.
        if (!userCredentialsInfoGeneralPanel.isDataValid()) {
            return false;
        }                
        return true;
    }

	@Override
	public void notifyChange(Object componentObject) {
		// Any change notification from the security panel marks security as modified.
		isSecurityModified = true;
		
	}
}
