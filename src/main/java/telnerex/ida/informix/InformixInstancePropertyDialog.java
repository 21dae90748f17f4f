/*
 * Builds and runs a tabbed dialog for creating a new Informix instance or editing an existing one,
 * with general, storage device, optional encryption and security, and activity control tabs. The
 * panels edit the shared InstanceInformation. On OK the dialog validates the general and storage
 * panels, has the panels write back into that object, then sends an update or create request, and
 * closes and refreshes the tree node only when that succeeds. The save-as-script action reuses the
 * same validate-and-save steps but sends the requests prepared in initUI with the client entity,
 * and throws on server errors.
 */
package telnerex.ida.informix;

import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityControlXML;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.ENCSubClientFlag;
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
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class InformixInstancePropertyDialog extends PDialog implements SaveasScriptListener, IActivityControlXML {

  private InfInstanceNode m_instanceNode;
  private InstanceInformation instanceInfo;
  private boolean isEditInstance;
  public static final int FAILED_CONNECTIVITY = 4444;

  boolean m_editable = true;

  private InformixInstanceGeneralPanel generalPanel;
  private InformixStorageDevicePanel storagePanel;

  private SecurityPanel m_securityPanel;
	private SecurityPanelNew securityPanelNew;

  /**
   * These field requests are used only by saveAsScriptAction: initUI stamps the client into their
   * script info, while the OK path builds fresh local requests instead.
   */
  private UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
  private CreateInstanceRequest createReq = new CreateInstanceRequest();

  EncryptionPanel m_encryptionPanel;
  private boolean m_isEncryptionPanelAdded = false;
  DescriptionPanel descriptionPanel = new DescriptionPanel();

  private ActivityControlPanelXML controlPanel;

  public InformixInstancePropertyDialog(InfInstanceNode entity, InstanceInformation instanceInfo2, boolean editable) {
    super(entity.getContext(), BaseFrame.instance());
    m_instanceNode = entity;
    instanceInfo = instanceInfo2;
    m_editable = editable;
    // An instance id above zero means an existing instance to edit. Zero or below puts the dialog
    // in creation mode, which changes the title, the security tab, the help IDs and which request
    // is sent.
    isEditInstance = (m_instanceNode.getInstanceId() > 0);
    initUI();

  }

  private void initUI() {
    if (isEditInstance) {
      setTitle(instanceInfo.getInstance().getInstanceName() + " " + StringBank.PROPERTIES.getI18n() + "");
    } else
      setTitle(InformixStringBank.Creating_New_Instance_3INFORMIX_SID4.getI18n());

    generalPanel = new InformixInstanceGeneralPanel(m_instanceNode, instanceInfo, this, isEditInstance);
    storagePanel = new InformixStorageDevicePanel(m_instanceNode, instanceInfo, this, isEditInstance);

    
    tabbedPane.add(StringBank.GENERAL.getI18n(), new JScrollPane(generalPanel));

    tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), storagePanel);

    if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
      int defaultVal = 0;
      if ((instanceInfo.getInformixInstance().getEncryptionFlag()) != null)
        defaultVal = instanceInfo.getInformixInstance().getEncryptionFlag().getEnumValue();
      if (!isEditInstance) {
        // A new instance always starts with encryption value 2, overriding any flag already
        // present in instanceInfo.
        defaultVal = 2;
      }
      m_encryptionPanel = new EncryptionPanel(m_instanceNode.getAppId(), defaultVal);
      m_encryptionPanel.addDisplayInfo(InformixStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());
      super.addPanel(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
      setEncryptionPanelAdded(true);

      if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(m_instanceNode.getClientId())) {
        // The tab is looked up by its title because its position depends on the tabs added before
        // it; when the client lacks encryption it stays visible but disabled.
        int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
        tabbedPane.setEnabledAt(index, false);
      }

    }

    // The security tab appears only when editing. Which panel variant is built depends on the
    // new-security setting, and saveInstanceData and dispose test the same fields to find the one
    // that exists.
    if (isEditInstance && !OEMType.isLittleQOem()) {
			if (Utilities.isNewSecurityEnabled()) {
				securityPanelNew = new SecurityPanelNew(getContext(),
						m_instanceNode.getEntity(), this);
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
			} else {
				m_securityPanel = new SecurityPanel(m_instanceNode);
				tabbedPane.add(StringBank.SECURITY.getI18n(), m_securityPanel);
			}
    }

    // The activity control tab is always added last; its edits reach instanceInfo only when
    // saveInstanceData calls controlPanel.saveChanges.
    tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel = getActivityControlPanel(getContext(), m_editable));
    super.setEditable(m_editable);

    // The client entity, with a blank host name, goes into the script processing info of whichever
    // field request saveAsScriptAction will send.
    ClientEntity clientEntity = new ClientEntity();
    clientEntity.setClientId(m_instanceNode.getClientId());
    clientEntity.setClientName(m_instanceNode.getClientIdNameItem().getName());
    clientEntity.setHostName("");
    if (isEditInstance) {
      req.getProcessingInstructionInfo().getScript().setClient(clientEntity);
      setSaveAsScriptButton(req, this);
    } else {
      createReq.getProcessingInstructionInfo().getScript().setClient(clientEntity);
      setSaveAsScriptButton(createReq, this);
    }

    setHelpInfo();

    pack();
    setLocationRelativeTo(BaseFrame.instance());

  }

  private void setHelpInfo() {
    // Help IDs are bound by consecutive tab index in the order the tabs were added, so the
    // encryption slot is counted only when that panel exists.
    int tabindex = 0;
    if (isEditInstance) {
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(General)");
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(CommandLineBackup)");

      if (isEncryptionPanelAdded())
        addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
      
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(Alert)");
      
    } else {
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");
      addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-InstanceProperty(CommandLineBackup)");
      if (isEncryptionPanelAdded())
        addIDForTab(tabindex++, "english-en-us-informix-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)");

    }
    createHelpBroker(Utilities.INFORMIXHELPMODULE);
    enableHelpKey(0);
    final String extension = Utilities.getHelpModuleExtension(3);

    // The storage tab sits at index 1, so this listener rebinds that tab's help ID whenever the
    // inner pane changes selection. Sub-tab 0 and any index above 2 map to command line backup, 1
    // maps to log backup and 2 maps to pipeline configuration.
    final JTabbedPane storPolTP = storagePanel.getStorageDevicePanel().getTabbedPanel();

    // keep the help topic of the storage device tab in step with its selected sub-tab
    storPolTP.addChangeListener(new ChangeListener() {
      @Override
      public void stateChanged(ChangeEvent e) {
        int index = 1;
        switch (storPolTP.getSelectedIndex()) {
        case 0:
          addIDForTab(index, "english-en-us-" + extension
              + "-NO_TOCHEADINGS.txt-InstanceProperty(CommandLineBackup)");
          break;
        case 1:
          addIDForTab(index, "english-en-us-" + extension
              + "-NO_TOCHEADINGS.txt-InstanceProperty(LogBackup)");
          break;
        case 2:
          addIDForTab(index, "english-en-us-" + extension
              + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
          break;
        default:
          addIDForTab(index, "english-en-us-" + extension
              + "-NO_TOCHEADINGS.txt-InstanceProperty(CommandLineBackup)");
          break;
        }
      }
    });

  }

  /**
   * @return whether the encryption panel was added
   */
  public boolean isEncryptionPanelAdded() {
    return m_isEncryptionPanelAdded;
  }

  /**
   * @param panelAdded whether the encryption panel was added
   */
  public void setEncryptionPanelAdded(boolean panelAdded) {
    m_isEncryptionPanelAdded = panelAdded;
  }

  @Override
  public void okButtonActionPerformed(ActionEvent ae) {

    // On a validation failure nothing is saved or sent, and the dialog stays open on the failing
    // tab.
    if (!isUserInputValid())
      return;
    saveInstanceData();
    boolean refresh = true;

    if (isEditInstance)
      refresh = sendUpdateInstanceRequest();
    else
      refresh = sendCreateInstanceRequest();

    // Only a successful request closes the dialog through the base handler and refreshes the
    // instance node; on false the user can correct the input and press OK again.
    if (refresh) {
      super.okButtonActionPerformed(ae);
      m_instanceNode.gumRefresh();
    }
  }
  private void saveInstanceData() {
    // Each panel writes its edits into the shared instanceInfo here, and this must run before
    // either request is built because both send that object.
    generalPanel.updateCVTask();
    storagePanel.updateData();
    if (isEditInstance) {
			if (Utilities.isNewSecurityEnabled()) {
				if (securityPanelNew != null)
					securityPanelNew.saveChanges(m_instanceNode.getEntity());
			} else {
				if (m_securityPanel != null)
					m_securityPanel.saveChanges();
			}
    }

    controlPanel.saveChanges();
    // The flag is written only when the encryption panel exists, which requires an encryption
    // licence; otherwise the flag already in instanceInfo is sent unchanged.
    if (m_encryptionPanel != null)
      instanceInfo.getInformixInstance().setEncryptionFlag(ENCSubClientFlag.getEnumByValue(m_encryptionPanel.getSelectedEncryption()));
  }

  public synchronized boolean sendUpdateInstanceRequest() {
    GenericEntity ge = new GenericEntity();
    // A single generic entity copied from the instance and typed as an instance entity becomes the
    // sole association of the update.
    Utilities.copyEntityFields(instanceInfo.getInstance(), ge);
    ge.set_type_(EntityType.INSTANCE_ENTITY);
    ArrayList entityList = new ArrayList();
    entityList.add(ge);
    Associations associations = new Associations();
    associations.setEntity(entityList);
    // This local request shadows the field, so the client set for scripting is not part of the
    // update sent here.
    UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
    req.setInstanceProperties(instanceInfo);
    req.setAssociation(associations);
    UpdateInstancePropertiesResponse resp = new UpdateInstancePropertiesResponse();
    try {
      // A remote failure shows its message and returns false, keeping the dialog open.
      resp = (UpdateInstancePropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException RE) {
      Utilities.showErrorMessage(RE.getMessage());
      RE.printStackTrace();
      return false;
    }
    // An empty response list counts as success, and only the first entry's error code is checked.
    // Any answer to the prompt other than 0 returns true and lets the dialog close.
    if (!resp.getResponse().isEmpty()) {
      if (((GenericEntityResponse) resp.getResponse().get(0)).getErrorCode() != 0) {
        int option = Utilities.showYesNoMessage(((GenericEntityResponse) resp.getResponse().get(0)).getErrorString()
            + "\n" + SybaseStringBank.Do_u_want_to_modify_properties_again.getI18n(), StringBank.WARNING.getI18n(), 2);
        // the user chose to modify the properties again, so keep the dialog open
        if (option == 0)
          return false;
      }
    }
    return true;
  }

  public synchronized boolean sendCreateInstanceRequest() {
    CreateInstanceRequest req = new CreateInstanceRequest();
    req.setInstanceProperties(instanceInfo);
    CreateInstanceResponse resp = new CreateInstanceResponse();
    try {
      resp = (CreateInstanceResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException RE) {
      Utilities.showErrorMessage(RE.getMessage());
      RE.printStackTrace();
      return false;
    }
    // For example, code 4444 shows its message and then returns true, so the dialog closes and the
    // node refreshes; any other nonzero code returns false.
    if (resp.getResponse().getErrorCode() != 0) {
      Utilities.showErrorMessage(resp.getResponse().getErrorString());
      // a failed connectivity check is reported but the instance still counts as created
      if (resp.getResponse().getErrorCode() != FAILED_CONNECTIVITY)
        return false;
    }
    return true;
  }

  private boolean isUserInputValid() {
    // The general panel is checked first, so when both panels are invalid the user is taken to tab
    // 0.
    if (!generalPanel.isUserInputValid()) {
      super.goToTab(0);
      return false;
    }
    if(!storagePanel.isUserInputValid()){
      super.goToTab(1);
      return false;
    }
    return true;
  }

  @Override
  public void dispose() {
    // Panels are emptied and their references dropped before the base dispose. The null checks
    // matter because at most one security panel is ever created, and none is created in creation
    // mode.
    if (generalPanel != null)
      generalPanel.removeAll();
    if (m_securityPanel != null)
			m_securityPanel.removeAll();
		if (securityPanelNew != null)
			securityPanelNew.removeAll();

    generalPanel = null;
    m_securityPanel = null;
		securityPanelNew = null;

    super.dispose();
  }

  @Override
  public IContext getContext() {
    return m_instanceNode.getContext();
  }

  /**
   * Do the Saves as script action
   * @throws RemoteException
   */
  public void saveAsScriptAction() throws RemoteException {
    // Runs the same validation and save steps as OK, but server errors are raised as
    // CVRemoteExecption instead of being shown in dialogs.
    if (!validateUserInput())
      return;
    saveInstanceData();
    XMLServerObject client = XMLServerObject.getInstance(getContext());
    Object response = null;
    if (isEditInstance) {
      GenericEntity ge = new GenericEntity();
      Utilities.copyEntityFields(instanceInfo.getInstance(), ge);
      ge.set_type_(EntityType.INSTANCE_ENTITY);
      ArrayList entityList = new ArrayList();
      entityList.add(ge);
      Associations associations = new Associations();
      associations.setEntity(entityList);
      req.setInstanceProperties(instanceInfo);
      req.setAssociation(associations);
      response = XMLServerObject.getInstance(getContext()).requestServer(req);
      // Only a GenericEntityResponse with a nonzero code raises; a response of any other type
      // passes without a check.
      if ((response instanceof GenericEntityResponse) && ((GenericEntityResponse) response).getErrorCode() != 0) {
        throw new CVRemoteExecption((int) ((GenericEntityResponse) response).getErrorCode(), ((GenericEntityResponse) response).getErrorString());
      }

    } else {
      createReq.setInstanceProperties(instanceInfo);
      response = (Object) client.requestServer(createReq);
      // The create branch checks both response shapes, building the exception from the response's
      // id value and error string.
      if ((response instanceof CreateInstanceResponse) && ((CreateInstanceResponse) response).getResponse().getErrorCode() != 0) {
        throw new CVRemoteExecption((int) ((CreateInstanceResponse) response).getResponse().getIdValue(), ((CreateInstanceResponse) response).getResponse().getErrorString());
      }
      if ((response instanceof GenericEntityResponse) && ((GenericEntityResponse) response).getErrorCode() != 0) {
        throw new CVRemoteExecption((int) ((GenericEntityResponse) response).getIdValue(), ((GenericEntityResponse) response).getErrorString());
      }

    }

  }

  /**
   * @return true if entry data is valid ,false otherwise
   */
  @Override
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

  @Override
  public GenericEntity getGenericEntity() {
    // When editing, the node's existing entity is used; in creation mode the entity is built from
    // the instance data in instanceInfo.
    if (isEditInstance) {
      return m_instanceNode.getEntity();
    } else
      return getGenericEntityFromInstance(instanceInfo.getInstance());
  }

  @Override
  public EntityActivityControl getActivityControl() {
    // The activity control is read directly from instanceInfo, the same object that both requests
    // send.
    return instanceInfo.getInstanceActivityControl();
  }

}
