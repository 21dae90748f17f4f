/*
 * A property dialog for a Sybase instance that edits an existing instance when the node's instance
 * id is positive and creates a new one otherwise. It builds General, Accounts, an optional
 * Security tab and an Activity Control tab, and each panel is given the same instance node. On OK
 * the input is validated, every panel saves its changes, and an update or create request carrying
 * instanceInfo goes to the XML server. The dialog closes and the node refreshes only when that
 * send returns true. Save-as-script follows the same validate-and-save path but sends the request
 * fields prepared in initUI and throws CVRemoteExecption on server error codes.
 */
package telnerex.ida.sybase;

import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityControlXML;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JScrollPane;

public class SybaseInstancePropertyDialog extends PDialog implements SaveasScriptListener, IActivityControlXML {

	private SybaseInstanceNode m_instanceNode;
	private SybaseInstanceData m_instanceData;
	private InstanceInformation instanceInfo;
	private boolean isEditInstance;

	/**
	 * A create error with this code is still shown to the user, but sendCreateInstanceRequest
	 * returns true for it, so the dialog closes as if the create had succeeded.
	 */
	public static final int FAILED_CONNECTIVITY = 4444;
	boolean m_editable = true;
	private SybaseInstanceGeneralPanel generalPanel;
	private SybaseInstanceAccountPanel accountPanel;
	private SecurityPanel m_securityPanel;
	private SecurityPanelNew securityPanelNew;
	/**
	 * These two request fields are used only by the save-as-script path; sendUpdateInstanceRequest
	 * and sendCreateInstanceRequest build their own local requests that shadow them.
	 */
	private UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
	private CreateInstanceRequest createReq = new CreateInstanceRequest();

	private ActivityControlPanelXML controlPanel;

	/**
	 * Constructor.
	 */

	public SybaseInstancePropertyDialog(SybaseInstanceNode instanceNode, boolean editable) {
		super(instanceNode, BaseFrame.instance());

		this.m_instanceNode = instanceNode;
		this.setInstanceInfo(m_instanceNode.getInstanceInfo());
		this.m_editable = editable;
		// An id of zero or below means the node has no server-side instance yet, so the dialog
		// runs in create mode.
		this.isEditInstance = m_instanceNode.getInstanceId() > 0 ? true : false;
		
		initUI();
	}

	/**
	 * Description:Initialize the UI
	 */
	private void initUI() {
		setTitle(SybaseStringBank.Properties_of_Sybase_Server7
				.getI18n()
				+ m_instanceNode.toString());

		generalPanel = new SybaseInstanceGeneralPanel(m_instanceNode, isEditInstance);
		accountPanel = new SybaseInstanceAccountPanel(m_instanceNode, isEditInstance);
		
		tabbedPane.add(StringBank.GENERAL.getI18n(), new JScrollPane(generalPanel));
		tabbedPane.add(SybaseStringBank.Accounts.getI18n(), new JScrollPane(accountPanel));

		// The Security tab exists only when editing and the OEM is not LittleQ, and at most one of
		// the two security panel fields is ever set, chosen by whether new security is enabled.
		if (isEditInstance) {
			if (!OEMType.isLittleQOem()) {
				if (Utilities.isNewSecurityEnabled()) {
					securityPanelNew = new SecurityPanelNew(this.getContext(), m_instanceNode.getEntity(), this);
					tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
				} else {
					m_securityPanel = new SecurityPanel(m_instanceNode);
					tabbedPane.add(StringBank.SECURITY.getI18n(), m_securityPanel);
				}
			}
		}
		
		// The Activity Control tab is added in both modes; the cast relies on
		// getActivityControlPanel returning an ActivityControlPanelXML.
		controlPanel = ((ActivityControlPanelXML)getActivityControlPanel(getContext(), m_editable));
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel);
		super.setEditable(m_editable);

		// The client identity, with an empty host name, is attached to the script info of
		// whichever request matches the mode, so a saved script targets this instance's client.
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(m_instanceNode.getClientId());
		clientEntity.setClientName(m_instanceNode.getClientIdNameItem().getName());
		clientEntity.setHostName("");
		
		if (isEditInstance) {
			req.getProcessingInstructionInfo().getScript().setClient(clientEntity);
			setSaveAsScriptButton(req, this);
		}
		else {
			createReq.getProcessingInstructionInfo().getScript().setClient(clientEntity);
			setSaveAsScriptButton(createReq, this);
		}

		setHelpInfo();
		this.pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Description: Method to set It Help Information.
	 */
	private void setHelpInfo() {
		int helpModuleId = 5; //< Table of IDS
		String helpModuleExtension = Utilities.getHelpModuleExtension(helpModuleId);
		createHelpBroker(Utilities.getHelpModuleTitle(helpModuleId));
		// Help IDs go by tab position: General is 0, Accounts 1 and Security 2 only in edit mode;
		// the Activity Control tab gets no help ID.
		int tabIndex = 0;
		addIDForTab(tabIndex++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +"InstanceProperty(General)");
		addIDForTab(tabIndex++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +"InstanceProperty(Accounts)");
		if (isEditInstance) {
			addIDForTab(tabIndex++, "english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" +"InstanceProperty(Security)");
		}
		enableHelpKey(0);
	}

	/**
	 * Description: send Create Instance Request or Update Instance Request
	 * depending upon the isEditInstance flag
	 */
	public void okButtonActionPerformed(ActionEvent e) {

		// Validation runs before anything is saved, so invalid input leaves the dialog open with
		// no panel changes committed.
		if (!isUserInputValid()) {
			return;
		}
		saveInstanceData();

		boolean modifyProperties = true;
		if (isEditInstance) {
			modifyProperties = sendUpdateInstanceRequest();
		}
		else {
			modifyProperties = sendCreateInstanceRequest();
		}

		// Only a true result passes control to PDialog's OK handling and refreshes the node; a
		// false result keeps the dialog open for correction.
		if (modifyProperties) {
			super.okButtonActionPerformed(e);
			m_instanceNode.gumRefresh();
		}
	}

	/**
	 * Block Comment: Description : Saves the user changes in the UI.
	 */
	private void saveInstanceData() {

		// Every panel must save before a request is built, because both send methods read
		// instanceInfo as it stands after these calls.
		generalPanel.updateCVTask();
		accountPanel.saveChanges();
		controlPanel.saveChanges();

		// The security tab is not created for every OEM
		if (isEditInstance) {
			if (Utilities.isNewSecurityEnabled()) {
				if (securityPanelNew != null)
					securityPanelNew.saveChanges(m_instanceNode.getEntity());
			}
			else if (m_securityPanel != null) {
				m_securityPanel.saveChanges();
			}
		}
	}

	/**
	 * Method Description: This method sends the update Instance properties
	 * callto the xml server.
	 */
	public synchronized boolean sendUpdateInstanceRequest() {
		GenericEntity entity = new GenericEntity();
		// The instance is copied into a new generic entity typed INSTANCE_ENTITY and sent as a
		// single-entry association alongside the properties.
		Utilities.copyEntityFields(instanceInfo.getInstance(), entity);
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		ArrayList array = new ArrayList();
		array.add(entity);
		Associations associatons = new Associations();
		associatons.setEntity(array);
		UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
		req.setInstanceProperties(instanceInfo);
		req.setAssociation(associatons);

		UpdateInstancePropertiesResponse response = new UpdateInstancePropertiesResponse();
		try {
			response = (UpdateInstancePropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
			ex.printStackTrace();
			return false;
		}

		// An empty response list counts as success, and only the first entry's error code is
		// checked. On an error the user gets a Yes/No prompt: a result of 0 returns false and
		// keeps the dialog open for another edit, while any other answer returns true and lets the
		// dialog close despite the error.
		if (!response.getResponse().isEmpty()) {
			if (((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() != 0) {

				int modifyAgainFlag = Utilities.showYesNoMessage(
						((GenericEntityResponse) response.getResponse().get(0)).getErrorString()
								+ "\n"
								+ SybaseStringBank.Do_u_want_to_modify_properties_again.getI18n(),
						StringBank.WARNING.getI18n(), 2);
				if (modifyAgainFlag == 0) {
					return false;
				}
				else {
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * Method Description: This method sends the CreateInstance properties call
	 * toxml server.
	 */
	public synchronized boolean sendCreateInstanceRequest() {
		CreateInstanceRequest req = new CreateInstanceRequest();
		req.setInstanceProperties(instanceInfo);

		CreateInstanceResponse response = new CreateInstanceResponse();

		try {
			response = (CreateInstanceResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
			ex.printStackTrace();
			return false;
		}

		// Any nonzero error code is shown. Only FAILED_CONNECTIVITY falls through to true; every
		// other error keeps the dialog open.
		if (response.getResponse().getErrorCode() != 0) {
			Utilities.showErrorMessage(response.getResponse().getErrorString());
			if (response.getResponse().getErrorCode() != FAILED_CONNECTIVITY) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Description:method to check User Input.
	 * @return true if the user Input is correct o/w false 
	 */
	private boolean isUserInputValid() {

		if (!generalPanel.isUserInputValid())
			return false;

		if (!accountPanel.isUserInputValid())
			return false;

		return true;
	}

	/**
	 * Method to get instance data object.
	 * @return Copy of instance data object
	 */
	public SybaseInstanceData getInstanceDataObject() {

		return m_instanceData.getCopy();
	}

	/**
	 * Method to free resources.
	 */
	public void dispose() {
		// Each panel's child components are removed and its reference dropped before PDialog's own
		// dispose runs. The null checks cover the security panel that was never built.
		if (generalPanel != null)
			generalPanel.removeAll();
		if (accountPanel != null)
			accountPanel.removeAll();
		if (m_securityPanel != null)
			m_securityPanel.removeAll();
		if (securityPanelNew != null)
			securityPanelNew.removeAll();

		generalPanel = null;
		accountPanel = null;
		m_securityPanel = null;
		securityPanelNew = null;

		super.dispose();
	}

	/**
	 * Description:getter method for context
	 */
	public IContext getContext() {
		return m_instanceNode.getContext();
	}

	/* (non-Javadoc)
	 * @see telnerex.schedule.common.SaveasScriptListener#saveAsScriptAction()
	 */
	public void saveAsScriptAction() throws RemoteException {

		// validateUserInput delegates to isUserInputValid, so script export applies the same
		// checks as OK.
		if (!validateUserInput()) {
			return;
		}
		saveInstanceData();
		
		XMLServerObject object = XMLServerObject.getInstance(getContext());
		Object obj;
		if (isEditInstance) {
			GenericEntity entity = new GenericEntity();
			Utilities.copyEntityFields(instanceInfo.getInstance(), entity);
			entity.set_type_(EntityType.INSTANCE_ENTITY);
			ArrayList array = new ArrayList();
			array.add(entity);
			Associations associatons = new Associations();
			associatons.setEntity(array);
			// This reuses the req field, which already carries the client script info set in
			// initUI, rather than building a fresh request as sendUpdateInstanceRequest does.
			req.setInstanceProperties(instanceInfo);
			req.setAssociation(associatons);

			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			// The error is raised only when the reply is a GenericEntityResponse; a reply of any
			// other type returns without error. The long error code is narrowed to int for the
			// exception.
			if (obj instanceof GenericEntityResponse) {
				if (((GenericEntityResponse) obj).getErrorCode() != 0)
					throw new CVRemoteExecption((int) ((GenericEntityResponse) obj).getErrorCode(), ((GenericEntityResponse) obj).getErrorString());
			}
		}
		else {

			createReq.setInstanceProperties(instanceInfo);

			obj = object.requestServer(createReq);
			// The create reply may arrive as either a CreateInstanceResponse or a
			// GenericEntityResponse, so both types are checked. In both branches the exception's
			// code comes from getIdValue, and its message is the error string.
			if (obj instanceof CreateInstanceResponse) {
				if (((CreateInstanceResponse) obj).getResponse().getErrorCode() != 0)
					throw new CVRemoteExecption((int) ((CreateInstanceResponse) obj).getResponse().getIdValue(), ((CreateInstanceResponse) obj).getResponse().getErrorString());
			}

			if (obj instanceof GenericEntityResponse) {
				if (((GenericEntityResponse) obj).getErrorCode() != 0)
					throw new CVRemoteExecption((int) ((GenericEntityResponse) obj).getIdValue(), ((GenericEntityResponse) obj).getErrorString());
			}
		}
	}

	/**
	 * @see telnerex.dialog.PDialog#validateUserInput()
	 */
	public boolean validateUserInput() {
		return isUserInputValid();
	}

	/**
	 * @return the instanceInfo
	 */
	public InstanceInformation getInstanceInfo() {
		return instanceInfo;
	}

	/**
	 * @param instanceInfo the instanceInfo to set
	 */
	public void setInstanceInfo(InstanceInformation instanceInfo) {
		this.instanceInfo = instanceInfo;
	}

	/**
	 * In edit mode the entity for activity control comes from the node; in create mode, when the
	 * node has no instance yet, it is derived from the instance held in instanceInfo.
	 */
	@Override
	public GenericEntity getGenericEntity() {
		if (this.isEditInstance) {
			return this.m_instanceNode.getEntity();
		}
		else {
			return getGenericEntityFromInstance(this.instanceInfo.getInstance());
		}
	}

	/**
	 * Activity control settings are read from instanceInfo, the same object the update and create
	 * requests send.
	 */
	@Override
	public EntityActivityControl getActivityControl() {
		return this.instanceInfo.getInstanceActivityControl();
	}
}
