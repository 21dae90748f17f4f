/*
 * Runs a modal dialog for creating or modifying one user, with tabs for general details, user
 * groups, associated entities and registry key settings. The constructor stores the user record
 * and options, then initComponents picks the general panel from the user's domain type and builds
 * the tabs. Tab changes reload group membership and associations from the server and take a
 * snapshot of the registry settings. On OK, validated edits from every panel are merged into the
 * shared userInfo by updateUserInfo, then the request is sent. Before sending, the signed-in user
 * may be asked for their password and ownership may be transferred. saveAsScriptAction sends the
 * same merged data through the request object kept for the save-as-script button.
 */
package telnerex.features.security;

import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.INotifier;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PasswordInputDialog;
import telnerex.dialog.UserOwnershipTransferDialog;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.CompaniesNode;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainNode;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.features.security.activedir.NameServerTypes;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CreateUserRequest;
import telnerex.msgs.App.CreateUserResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.UpdateUserPropertiesRequest;
import telnerex.msgs.App.UpdateUserPropertiesResponse;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.UsersNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * Holds one UserInfo that every panel reads at construction and writes back through updateUserInfo
 * before any server call.
 */
public class UserDetailDialogXML extends PDialog implements SaveasScriptListener {
  /**
   * Id taken at construction; updateUserInfo writes it back onto the entity, so panel edits cannot
   * change the id that is sent.
   */
  private int userId;

  private UserInfo userInfo;

  private UserDetailGeneralPanel generalPanel;

  private UserDetailUserGroupsPanel groupsPanel;

  private EntityToRoleAssociationsPanel associationsPanel;

  private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

  private AbstractDelayedLoadablePanel registrySettingsPanel;

  private OperationType opType;

  private UserDetailDialog.CreatedFrom createdFrom;

  /**
   * Enabled state at opening; OK compares it with the edited value to detect that the user is
   * being disabled.
   */
  private boolean userEnabled;

  private boolean editable;

  /**
   * May start null in MODIFY and be resolved in initComponents from the domain prefix of the user
   * name.
   */
  private ExternalDomain domain;

  private boolean isFromNameServerHierarchy;

  /**
   * Only one of this and updateUSerPropertiesReq is created, chosen by opType; saveAsScriptAction
   * sends whichever matches.
   */
  private CreateUserRequest createUserRequest;

  private UpdateUserPropertiesRequest updateUSerPropertiesReq;

  /**
   * XML snapshot of userInfo's additional settings, taken when the registry tab is selected;
   * updateUserInfo compares the panel's current keys against it.
   */
  private String preVisitedRegistryString = null;

  /**
   * Set once the registry tab has been selected; while false, updateUserInfo sends no additional
   * settings.
   */
  private boolean registryVisited = false;

  /**
   * Passed to groupsPanel.updateUserInfo so the panel knows whether its tab was ever shown.
   */
  private boolean isUserGrouptabClicked = false;

  /**
   * When set, OK notifies this listener with the saved user instead of refreshing the global users
   * node.
   */
  private INotifier iNotifier = null;
  private FeaturesTreePanel featuresPanel;

  /**
   * ObjectCache key that both OK and cancel remove before the dialog closes.
   */
  public static final String CURRENT_USER = "CURRENT_USER";

  /**
   * Creates, builds and defines the dialog box users use to view and edit details of a user.
   * 
   * @param dialOwner
   *          context of the dialog
   * @param userinfo
   *          user's details
   * @param createdFrom
   *          determines action to take depending on where the request originated
   * @param isEditable
   *          whether the user's properties can be edited
   * @param opType
   *          either add or modify
   */
  public UserDetailDialogXML(IContext dialOwner, UserInfo userinfo, UserDetailDialog.CreatedFrom createdFrom,
      boolean isEditable, OperationType opType, ExternalDomain domain, boolean isFromNameServerHeirarchy) {
    // MODIFY titles the dialog with the user's name filled into User_Properties; any other
    // operation uses the New_User_Properties title.
    super(dialOwner, BaseFrame.instance(), (opType == OperationType.MODIFY) ? MessageFormat.format(
        SecurityStringBank.User_Properties.getI18n(), userinfo.getUserEntity().getUserName())
        : SecurityStringBank.New_User_Properties.getI18n(), true);

    userInfo = userinfo;
    this.opType = opType;
    this.createdFrom = createdFrom;
    this.editable = isEditable;
    this.domain = domain;
    this.isFromNameServerHierarchy = isFromNameServerHeirarchy;

    userId = userinfo.getUserEntity().getUserId();
    userEnabled = userinfo.getEnableUser();

    // Applied before initComponents, so the panels are built after the dialog's editable state is
    // set.
    setEditable(isEditable);
    initComponents();
    pack();
  } // ctor

  private void initComponents() {

    if (this.opType == OperationType.MODIFY) {
      // A name such as "DOM\\bob" has its backslash at index 3, so the domain is looked up by the
      // prefix "DOM" once the cache has loaded its domains; a leading backslash at index 0 does
      // not trigger the lookup.
      if (domain == null && userInfo.getUserEntity().getUserName().indexOf("\\") > 0) {
        ADCache2 adcache = ExternalDomainsNode.instance(getContext()).getCache();
        adcache.loadDomains(this);
        domain = adcache.getDomain(userInfo.getUserEntity().getUserName().substring(0,
            userInfo.getUserEntity().getUserName().indexOf("\\")));
      }
      // The external panel is used only for a domain-qualified name whose domain type is not
      // ORGANIZATION, RADIUS or DUMMYDOMAIN; all other cases use the standard panel.
      if (userInfo.getUserEntity().getUserName().indexOf("\\") > 0 && domain != null) {
        // if ExternalUser
        if ((domain.getServiceType().intValue() != NameServerTypes.ORGANIZATION.getEnumValue())
                  && (domain.getServiceType().intValue() != NameServerTypes.RADIUS.getEnumValue()) &&
                  (domain.getServiceType().intValue() != NameServerTypes.DUMMYDOMAIN.getEnumValue())) {
              generalPanel = new ExternalUserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
          } else {
              generalPanel = new UserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
          }
      } else {
        generalPanel = new UserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
      }
    } else {
      if (this.opType == OperationType.ADD) {
        // A new user whose quota is 0 starts with 100 GB; a nonzero quota that is already set is
        // kept.
        if (userInfo.getQuotaLimitInGB() == 0) {
          /*
           * Set Quota limit into 100 GB by default.
           */
          userInfo.setQuotaLimitInGB(100);
        }
      }
      // Outside MODIFY, the domain type alone picks the panel, and the user name is not checked
      // for a backslash.
      if(domain != null){
          // external users
          if ((domain.getServiceType().intValue() != NameServerTypes.ORGANIZATION.getEnumValue())
                  && (domain.getServiceType().intValue() != NameServerTypes.RADIUS.getEnumValue()) &&
                  (domain.getServiceType().intValue() != NameServerTypes.DUMMYDOMAIN.getEnumValue())) {
              generalPanel = new ExternalUserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
          } else {
              generalPanel = new UserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
          }
      }
      else{
          generalPanel = new UserDetailGeneralPanel(getContext(), userInfo, opType, domain, this);
      }
    }

    groupsPanel = new UserDetailUserGroupsPanel(getContext(), userInfo, opType, createdFrom, domain);

    associationsPanel = new EntityToRoleAssociationsPanel(getContext(), userInfo.getSecurityAssociations(), this,
        userInfo.getUserEntity(), null);

    getTabbedPane().addTab(StringBank.GENERAL, generalPanel);
    getTabbedPane().addTab(StringBank.USER_GROUPS, groupsPanel);
    getTabbedPane().addTab(ComponentsStringBank.Associated_Entities, associationsPanel);
    // The registry tab is a delayed panel whose loadData builds registryPanel and shows it as the
    // tab's content.
    getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings,
            registrySettingsPanel = new AbstractDelayedLoadablePanel() {

        @Override
        protected void loadData() {
            getRegistryKeySettingsPanel();
            setContentComponent(registryPanel);
        }

    });
    // Asks for the load now, so registryPanel normally exists before stateChanged or
    // updateUserInfo read it; both still check it for null.
    registrySettingsPanel.loadDataAndRefresh();
    
    // Index 1 is the user groups tab, the second tab added above.
    if (OEMType.isLittleQOem())
        tabbedPane.setEnabledAt(1, false);

    // Request objects are created only for ADD and MODIFY; any other operation leaves both null.
    if (opType == OperationType.ADD) {
      createUserRequest = new CreateUserRequest();
      this.setSaveAsScriptButton(createUserRequest, this);
    } else if (opType == OperationType.MODIFY) {
      updateUSerPropertiesReq = new UpdateUserPropertiesRequest();
      this.setSaveAsScriptButton(updateUSerPropertiesReq, this);
    }
    
    if (featuresPanel != null) {
    	getTabbedPane().addTab(StringBank.Features.getI18n(), featuresPanel);
    }
  }

  /**
   * Clears the advanced key info for the USER entity type with an empty table, then builds the
   * panel from the user's current additional settings. Returns the same panel it stores in
   * registryPanel.
   */
  private JPanel getRegistryKeySettingsPanel() {
    GenericEntity entity = new GenericEntity();
    entity.setUserId(userId);
    entity.setUserName(userInfo.getUserEntity().getUserName());
    entity.set_type_(EntityType.USER_ENTITY);
    AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(new Hashtable<String, Object>(),
        AdvancedSettings.ASEntityType.USER);
    registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(userInfo.getAdditionalSettings(), entity,
        getContext()).build();
    return registryPanel;
  }

  /**
   * Runs on every tab switch after the base handling, and acts on the tab whose localized title
   * matches, compared without regard to case.
   */
  public void stateChanged(ChangeEvent e) {
    super.stateChanged(e);

    try {
      if (tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equalsIgnoreCase(
          ComponentsStringBank.Associated_Entities.getI18n())) {
        // Skipped for user id 0; otherwise extended properties are fetched from the server so the
        // associations tab shows current data, not what was loaded at opening.
        if (userInfo.getUserEntity().getUserId() != 0) {
          GenericEntity entity = new GenericEntity();
          entity.set_type_(EntityType.USER_ENTITY);
          entity.setUserId(userInfo.getUserEntity().getUserId());
          entity.setUserName(userInfo.getUserEntity().getUserName());
          UserInfo updatedUserObject = SecurityUtils.getUserProperties(getContext(), userInfo
              .getUserEntity(), ListPropertyLevels.ExtendedProperties1);
          associationsPanel.loaduserGroupAssociations(updatedUserObject.getSecurityAssociations());
        }
      } else if (tabbedPane.getSelectedIndex() >= 0
          && tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equalsIgnoreCase(
              ClientgroupStringBank.RegistryKeySettings.getI18n())) {
        try {
                    if (registryPanel != null) {
                        // Encodes the settings held in userInfo, not the panel's edits, so the
                        // snapshot reflects the values loaded when the dialog opened.
                        RegistryInnerTemp temp = new RegistryInnerTemp();
                        temp.list = userInfo.getAdditionalSettings();
                        preVisitedRegistryString = XMLEncoder.encode(temp);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Set even if encoding failed; updateUserInfo then treats a null snapshot with
                // non-null current keys as a change.
                registryVisited = true;
              } else if (tabbedPane.getSelectedIndex() >= 0 && tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())
            .equalsIgnoreCase(StringBank.USER_GROUPS.getI18n())) {
          isUserGrouptabClicked = true;
          // Only existing users have server-side memberships to reload; a new user keeps the
          // panel's initial state.
          if (opType != OperationType.ADD) {
              UserInfo updatedUserObject = SecurityUtils.getUserProperties(getContext(), userInfo
                      .getUserEntity(), ListPropertyLevels.ExtendedProperties1);
              groupsPanel.populateMemberGroups(updatedUserObject);
          }
      }
    } catch (Exception e2) {
      e2.printStackTrace();
    }
  }
/**
 * Wraps the key list in a named field so XMLEncoder can encode it as one object for string
 * comparison.
 */
class RegistryInnerTemp {
    public List<RegistryKeyInfo> list;
}
  /**
   * Validates, merges panel edits, optionally asks for the password and transfers ownership, sends
   * the request, then refreshes the UI and closes. Each early return leaves the dialog open.
   */
  public void okButtonActionPerformed(ActionEvent e) {
    if (!isUserInputValid()) {
      return;
    }

    updateUserInfo();

    // Password re-entry is needed only when a modified user's password changed and the
    // bDisableValidationForPasswordChange console key is off. A cancelled prompt returns null and
    // aborts.
    if (!Utilities.isConsoleKeyEnabled("bDisableValidationForPasswordChange") && opType == OperationType.MODIFY
        && generalPanel.isPasswordChanged()) {
      PasswordInputDialog dialog = new PasswordInputDialog(getContext(), MessageFormat.format(
          SecurityStringBank.Please_enter_user_3100124_login_password6.getI18n(), CommCellRuntimeContext
              .instance(getContext()).getUserName()), StringBank.ENTER_PASSWORD.getI18n(), true);
      String password = dialog.getPassword();
      if (password == null) {
        return;
      }

      // The typed password is stored as bytes in the platform default charset.
      userInfo.getValidationParameters().setPassword(password.getBytes());
    }

    // Ownership transfer is offered only when an editable, existing user goes from enabled at
    // opening to disabled now.
    if (opType == OperationType.MODIFY && editable && !userInfo.getEnableUser()) {
      if (userEnabled != userInfo.getEnableUser()) {
        boolean ownershipTransfer = transferOwnership(true);
        if (!ownershipTransfer) {
          // If the transfer fails, any answer other than 0 from the Yes/No prompt keeps the dialog
          // open without saving.
          if (Utilities.showYesNoMessage(BaseFrame.instance(), SecurityStringBank.ownershipTransferredToAnotherUserFailed
              .getI18n(), StringBank.Confirm_Disable.getI18n()) != 0) {
            return;
          }
        }
      }
    }
    List<UserInfo> users = new ArrayList<UserInfo>();
    users.add(userInfo);
    // The single user is sent as a one-element list; the operation type decides whether it is
    // created or updated.
    boolean success = SecurityUtils.sendUserOperationRequest(getContext(), users, opType);

    // Clearing actionCommand and returning keeps the dialog open after a failed send.
    if (!success) {
      actionCommand = null;
      return;
    }
    // For dialogs opened from the name-server tree, the Users child of the matching domain node is
    // refreshed. It is looked for under the companies node for ORGANIZATION domains, otherwise
    // under external domains.
    if (isFromNameServerHierarchy) {
      Enumeration enume;
      if (domain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
        enume = CompaniesNode.createInstance(getContext()).getLogicalChildren();
      } else { // type organization not found
        enume = ExternalDomainsNode.instance(getContext()).getLogicalChildren();
      }

      if (enume != null) {
        while (enume.hasMoreElements()) {
          Object object = enume.nextElement();
          if (object instanceof ExternalDomainNode && ((ExternalDomainNode) object).getExternalDomain().equals(domain)) {
            ((ExternalDomainNode) object).getChildOfName(StringBank.USERS_1.getI18n()).refresh(null);
          }
        }
      }
    }
    // The UI refresh is deferred to the event thread. The nested invokeLater calls make the
    // notifier run before the cursor and hourglass are reset.
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {
        if (iNotifier == null || userInfo == null) {
          UsersNode.instance(getContext()).refresh(null);
        } else {
          SwingUtilities.invokeLater(() -> {
            iNotifier.notifyChanges(userInfo);
            SwingUtilities.invokeLater(() -> {
              resetCursor();
              RuntimeContext.instance().getStatusBar().resetHourGlass();
            });
          });
        }
      }
    });
    // Removes the cached current user and releases the features panel before the base class closes
    // the dialog.
    ObjectCache.remove(CURRENT_USER);
    if (featuresPanel !=  null) {
    	featuresPanel.releaseResources();
    }
    super.okButtonActionPerformed(e);
  }

  /**
   * Returns true straight away when the user owns no entities. Otherwise the user picks a new
   * owner; OK sends the transfer through the new or legacy path based on isNewSecurityEnabled, and
   * any other action returns false.
   */
  private boolean transferOwnership(boolean confirmLater) {
    boolean success = true;
    GenericEntity entityToDelete = new GenericEntity();
    entityToDelete.set_type_(EntityType.USER_ENTITY);
    entityToDelete.setUserId(userInfo.getUserEntity().getUserId());
    entityToDelete.setUserName(userInfo.getUserEntity().getUserName());
    boolean foundOwnershipEntity = SecurityUtils.doesUserOrGroupOwnsAnyEntities(getContext(), entityToDelete);
    if (foundOwnershipEntity) {
      OwnershipTransfer ownershipTranfer = null;
      UserOwnershipTransferDialog ownershipTranferDialog = new UserOwnershipTransferDialog(getContext(), entityToDelete,
          StringBank.TRANSFER_OWNERSHIP.getI18n() + " " + DialogStringBank.fromUser.getI18n() + " : "
          + entityToDelete.getUserName());
      ownershipTranferDialog.setVisible(true);
      if (ownershipTranferDialog.getActionCommand() != null
          && ownershipTranferDialog.getActionCommand() == UserOwnershipTransferDialog.OK) {
        ownershipTranfer = getOwnershipTranferObject(ownershipTranferDialog);
                if (!Utilities.isNewSecurityEnabled()) {
                    success = sendOwnershipTransferRequest(ownershipTranfer);
                } else {
                    success = sendNewOwnershipTransferRequest(ownershipTranfer);
                }
            } else {
                success = false;
            }
            // The transfer dialog is disposed after its answer has been read, whether or not a
            // transfer was sent.
            ownershipTranferDialog.dispose();
        }

        return success;
    }

    /**
     * Shows the server's error message when the error code is nonzero, and the exception message
     * when it is non-empty. A response that is not a GenericResp leaves the result false.
     */
    private boolean sendNewOwnershipTransferRequest(OwnershipTransfer ownershipTranfer) {
        Object serverResponse = null;
        GenericResp resp = null;
        boolean success = false;

        try {
            serverResponse = XMLServerObject.getInstance(getContext()).requestServer(ownershipTranfer);
            if (serverResponse instanceof GenericResp) {
                resp = (GenericResp) serverResponse;
                if (resp != null && resp.getErrorCode() != 0) {
                    Utilities.showErrorMessage(resp.getErrorMessage());
                    success = false;
                } else {
                    success = true;
                }
            }
        } catch (RemoteException re) {
            if (null != re.getMessage() && !re.getMessage().isEmpty()) {
                Utilities.showErrorMessage(re.getMessage());
            }
            success = false;
        }
        return success;
    }

    /**
     * The old owner is identified by id only. The new owner is set as a user or a user group from
     * the picked entity's type; any other type leaves both unset. All of the old user's ownership
     * is transferred.
     */
    private OwnershipTransfer getOwnershipTranferObject(UserOwnershipTransferDialog ownershipTranferDialog) {
        OwnershipTransfer ownershipTranfer = new OwnershipTransfer();

        ownershipTranfer.getOldUser().setUserId(userInfo.getUserEntity().getUserId());

        GenericEntity toEntity = ownershipTranferDialog.getSelectedItem();
        if (toEntity.get_type_() == EntityType.USER_ENTITY) {
            ownershipTranfer.getNewUser().setUserId(toEntity.getUserId());
            ownershipTranfer.getNewUser().setUserName(toEntity.getUserName());
        } else if (toEntity.get_type_() == EntityType.USERGROUP_ENTITY) {
            ownershipTranfer.getNewUserGroup().setUserGroupId(toEntity.getUserGroupId());
            ownershipTranfer.getNewUserGroup().setUserGroupName(toEntity.getUserGroupName());
        }
        ownershipTranfer.setTransferAllFromOldUser(true);
        return ownershipTranfer;
    }

    /**
     * Legacy path reports failure without messages: false on RemoteException or a null response,
     * otherwise true only for error code 0.
     */
    private boolean sendOwnershipTransferRequest(OwnershipTransfer ownershipTranfer) {
        GenericResp resp = null;
        Object serverResponse = null;
        try {
            serverResponse = XMLServerObject.getInstance(getContext()).requestServer(ownershipTranfer);
        } catch (RemoteException e) {
            return false;
        }
        if (serverResponse == null) {
            return false;
        }
        resp = (GenericResp) serverResponse;
        return resp.getErrorCode() == 0;
    }

    /**
     * Cancel also clears the cached current user so a later dialog does not see stale data.
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        ObjectCache.remove(CURRENT_USER);
        super.cancelButtonActionPerformed(e);
    }
    
  /**
   * Merges each panel's edits into userInfo in a fixed order: id, general, groups, associations,
   * then domain prefix and registry settings. Both OK and saveAsScriptAction call it before
   * sending.
   */
  private void updateUserInfo() {
    // Update userInfo with the new user data
    userInfo.getUserEntity().setUserId(userId);

    generalPanel.updateUserInfo();

    groupsPanel.updateUserInfo(isUserGrouptabClicked);

    userInfo.setSecurityAssociations(associationsPanel.getSecurityAssociations());
    // User security is cleared on every save, so the request carries only the associations
    // collected above.
    userInfo.setUserSecurity(null);

        // For ORGANIZATION or RADIUS domains, a bare name is qualified: "bob" in domain "ACME"
        // becomes "ACME\\bob". A name that already contains a backslash is left as is.
        if (domain != null && ((domain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) || (domain
              .getServiceType().intValue() == NameServerTypes.RADIUS.getEnumValue()))) {
          if (!userInfo.getUserEntity().getUserName().contains("\\")) {
            userInfo.getUserEntity().setUserName(domain.getDomainName() + "\\" + userInfo.getUserEntity().getUserName());
          }
        }
        
        if(featuresPanel != null) {
        	featuresPanel.updateUserData();
        }
        
        // Encodes the panel's current keys the same way as the snapshot so the two strings can be
        // compared.
        String registryString = null;
        try {
            if (registryPanel != null) {
                RegistryInnerTemp temp = new RegistryInnerTemp();
                temp.list = registryPanel.getRegistryKeys(true);
                registryString = XMLEncoder.encode(temp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Keys are uploaded only if the registry tab was visited and exactly one encoding is null
        // or the two differ ignoring case. Otherwise additional settings are nulled, so unchanged
        // or unseen settings are not sent.
        if (registryVisited && ((preVisitedRegistryString != null && registryString != null && !preVisitedRegistryString.equalsIgnoreCase(registryString))
                || (preVisitedRegistryString == null && registryString != null)
                || (preVisitedRegistryString != null && registryString == null))) {
            upLoadRegistryKeys();
        }
        else {
            userInfo.setAdditionalSettings(null);
        }
    }

    /**
     * Copies the panel's current keys into userInfo; with no panel built, the settings stay as
     * they were.
     */
    private void upLoadRegistryKeys() {
        if (registryPanel != null) {
            userInfo.setAdditionalSettings(registryPanel.getRegistryKeys(true));
        }
  }

  /**
   * Checks the general panel first, then the groups panel, and switches to the tab of the first
   * one that fails so the user sees the problem.
   */
  private boolean isUserInputValid() {
    if (!generalPanel.isUserInputValid()) {
      goToTab(StringBank.GENERAL.getI18n());
      return false;
    }

    if (!groupsPanel.isUserInputValid()) {
      goToTab(StringBank.USER_GROUPS.getI18n());
      return false;
    }

    return true;
  }

    /**
     * Sends the same merged user without input validation, ownership transfer or the console-key
     * check, through the request object kept for the operation type. Errors are shown only from
     * the first response entry with a nonzero code and a non-blank message.
     */
    public void saveAsScriptAction() throws RemoteException {
        updateUserInfo();
        if (opType == OperationType.MODIFY && generalPanel.isPasswordChanged()) {
            PasswordInputDialog dialog = new PasswordInputDialog(getContext(), MessageFormat.format(
                    SecurityStringBank.Please_enter_user_3100124_login_password6.getI18n(), CommCellRuntimeContext
                            .instance(getContext()).getUserName()), StringBank.ENTER_PASSWORD.getI18n(), true);
            String password = dialog.getPassword();
            if (password == null) {
                return;
            }

            userInfo.getValidationParameters().setPassword(password.getBytes());
        }

        Object responseObject = null;
        if (opType == OperationType.ADD) {
            // The user is appended to the request created in initComponents, which is the object
            // registered with the save-as-script button.
            createUserRequest.getUsers().add(userInfo);
            responseObject = XMLServerObject.getInstance(getContext()).requestServer(createUserRequest);
            if (responseObject instanceof CreateUserResponse && !((CreateUserResponse) responseObject).getResponse().isEmpty()) {
                GenericEntityResponse genericEntityResponse = (GenericEntityResponse) ((CreateUserResponse) responseObject).getResponse().get(0);
                if (genericEntityResponse.getErrorCode() != 0 && !genericEntityResponse.getErrorString().trim().isEmpty()) {
                    Utilities.showErrorMessage(genericEntityResponse.getErrorString());
                }
            }
        } else if (opType == OperationType.MODIFY) {
            updateUSerPropertiesReq.getUsers().add(userInfo);
            responseObject = XMLServerObject.getInstance(getContext()).requestServer(updateUSerPropertiesReq);
            if (responseObject instanceof UpdateUserPropertiesResponse && !((UpdateUserPropertiesResponse) responseObject).getResponse().isEmpty()) {
                GenericEntityResponse genericEntityResponse = (GenericEntityResponse) ((UpdateUserPropertiesResponse) responseObject).getResponse().get(0);
                if (genericEntityResponse.getErrorCode() != 0 && !genericEntityResponse.getErrorString().trim().isEmpty()) {
                    Utilities.showErrorMessage(genericEntityResponse.getErrorString());
                }
            }
        }
        // Also covers servers that answer with a GenericResponse instead of the operation-specific
        // response type.
        if (responseObject instanceof GenericResponse && !((GenericResponse) responseObject).getResponse().isEmpty()) {
            GenericEntityResponse genericEntityResponse = (GenericEntityResponse) ((GenericResponse) responseObject).getResponse().get(0);
            if (genericEntityResponse.getErrorCode() != 0 && !genericEntityResponse.getErrorString().trim().isEmpty()) {
                Utilities.showErrorMessage(genericEntityResponse.getErrorString());
            }
        }
    }

    /**
     * Public entry point to the same tab-by-tab validation that OK uses, including the tab switch
     * on failure.
     */
    public boolean validateUserInput() {
        return this.isUserInputValid();
    }

    public INotifier getiNotifier() {
        return iNotifier;
    }

    public void setiNotifier(INotifier iNotifier) {
        this.iNotifier = iNotifier;
    }
}
