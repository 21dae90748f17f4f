/*
 * Builds a modal dialog for adding or modifying a user group, with tabs that depend on whether the
 * group belongs to an external domain. Every panel shares one GroupInfo. On OK or save-as-script,
 * updateGroupInfo copies each panel's edits into that GroupInfo, which is then sent to the server.
 * Registry key settings are sent only when the registry tab was selected and the encoded keys
 * differ from the snapshot taken then. Otherwise additional settings are cleared before sending.
 * OK and cancel both remove the CURRENT_USER_GROUP entry from ObjectCache.
 */
package telnerex.features.security;

import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.PDialog;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.NameServerTypes;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CreateUserGroupRequest;
import telnerex.msgs.App.CreateUserGroupResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.UpdateUserGroupPropertiesRequest;
import telnerex.msgs.App.UpdateUserGroupPropertiesResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.UserGroupsNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * This is the dialog which allows the user add/edit a user group.
 */
public class UserGroupDetailDialogXML extends PDialog implements SaveasScriptListener {

    /**
     * Passed to every panel and edited in place; the same instance is what gets sent to the
     * server.
     */
    private GroupInfo groupInfo;
    private GroupDetailDialog.CreatedFrom createdFrom;
    private OperationType opType;
    private boolean editable;
    /**
     * Captured at construction and written back at the start of updateGroupInfo, so any id change
     * made through a panel is overwritten before sending.
     */
    private int userGroupId;

    private UserGroupDetailGeneralPanel generalPanel;
    private UserGroupDetailUsersPanel usersPanel;
    /**
     * Built inside the delayed-load panel's loadData, so it stays null until that load has run;
     * code reading it checks for null.
     */
    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
    private AbstractDelayedLoadablePanel registrySettingsPanel;
    private UserGroupDetailComplianceDelegationPanel compliancePanel;
    private EntityToRoleAssociationsPanel associationsPanel;
    // Update API caching
    public static final String CURRENT_USER_GROUP = "CURRENT_USER_GROUP";

    //Create & Update User Group request for xml representations
    private CreateUserGroupRequest createUserGroupRequest;
    /**
     * Only the request matching opType is created in initComponents; the other stays null.
     */
    private UpdateUserGroupPropertiesRequest updateUserGroupPropertiesReq;

    private FeaturesTreePanel featuresPanel;
    /**
     * XML snapshot of the group's additional settings, taken when the registry tab is selected;
     * compared against the edited keys in updateGroupInfo.
     */
    private String preVisitedRegistryString = null;
    private boolean registryVisited = false;
    private ExternalDomain domain;
    /**
     * Decides which tabs are built; see the constructor for how it is derived.
     */
    private boolean isDomainUserGroup = false;
    private OrganizationUserGroupMembersPanel organizationMembersPanel;
    ExternalUserGroupUserGroupsPanel userGroupsPanel;

    public UserGroupDetailDialogXML(final IContext context, GroupInfo groupInfo, GroupDetailDialog.CreatedFrom createdFrom, OperationType opType, boolean editable, ExternalDomain domain) {
        // The MODIFY title shows the existing group name; any other operation gets the generic
        // new-group title.
        super(context, BaseFrame.instance(), opType == OperationType.MODIFY ?
                MessageFormat.format(SecurityStringBank.User_Group_Properties.getI18n(), groupInfo.getUserGroupEntity().getUserGroupName()) :
                SecurityStringBank.New_User_Group_Properties.getI18n(), true);
        this.groupInfo = groupInfo;
        this.createdFrom = createdFrom;
        this.opType = opType;
        this.editable = editable;
        this.domain = domain;
        this.userGroupId = groupInfo.getUserGroupEntity().getUserGroupId();
        // True only with a domain and either an unsaved group (id 0) or a domain-qualified name.
        // For example, id 5 named "CORP\Admins" qualifies, while id 5 named "Admins" does not.
        this.isDomainUserGroup = (domain != null && (groupInfo.getUserGroupEntity().getUserGroupId() == 0 || groupInfo.getUserGroupEntity().getUserGroupName().contains("\\")));

        initComponents();
        setEditable(editable);

        // This runs after initComponents, so the panels were already created from groupInfo before
        // the quota is set.
        if (opType == OperationType.ADD) {
            // By default we set a quota limit of 100 GB.
            groupInfo.setQuotaLimitInGB(100);
        }
        // Sized only after every tab has been added.
        pack();
    }

    /**
     * Initializes all the components for this dialog.
     */
    private void initComponents() {

        generalPanel = new UserGroupDetailGeneralPanel(getContext(), groupInfo, opType, domain, this);
        tabbedPane.add(StringBank.GENERAL, generalPanel);

        // Local groups get a local Members panel. Domain groups instead get optional user-group
        // and organization-member panels, and usersPanel stays null.
        if (!isDomainUserGroup) {
            usersPanel = new UserGroupDetailUsersPanel(getContext(), groupInfo, opType, createdFrom);
            tabbedPane.add(SecurityStringBank.Members, usersPanel);
        } else {
            // The user-groups tab appears when the association feature is enabled, or when the
            // group already has local groups linked so they remain visible.
            if (Utilities.isAdGroupToLocalGroupAssociationsEnabled() || !groupInfo.getLocalUserGroups().isEmpty()) {
                userGroupsPanel = new ExternalUserGroupUserGroupsPanel(getContext(), groupInfo, domain);
                this.getTabbedPane().addTab(StringBank.USER_GROUPS.getI18n(), userGroupsPanel);
            }
            if (domain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue()) {
                // Organization domains get a members tab
                organizationMembersPanel = new OrganizationUserGroupMembersPanel(getContext(), groupInfo, domain);
                this.getTabbedPane().add(SecurityStringBank.Members, organizationMembersPanel);
            }
        }

        // Always present; its associations replace groupInfo's security associations in
        // updateGroupInfo.
        associationsPanel = new EntityToRoleAssociationsPanel(getContext(), groupInfo.getSecurityAssociations(), this, null, groupInfo.getUserGroupEntity());
        tabbedPane.add(ComponentsStringBank.Associated_Entities, associationsPanel);

        //Show Associated entities tab as disabled for the the "CV_Restricted_Visibility" group
        if (groupInfo.getUserGroupEntity().getUserGroupName().equals("CV_Restricted_Visibility")) {
            // The tab is found by its localized title, so the title used here must match the one
            // it was added with.
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(ComponentsStringBank.Associated_Entities.getI18n()), false);
        }

        // Compliance is skipped for domain groups; validation and updateGroupInfo both tolerate a
        // null compliancePanel.
        if (!isDomainUserGroup) {
            compliancePanel = new UserGroupDetailComplianceDelegationPanel(getContext(), groupInfo);
            tabbedPane.addTab(SecurityStringBank.Search, compliancePanel);
        }

        //Adds  the xml button
        if (opType == OperationType.ADD) {
            // The request is registered with the save-as-script button; saveAsScriptAction later
            // adds groupInfo to it and sends it.
            createUserGroupRequest = new CreateUserGroupRequest();
            setSaveAsScriptButton(createUserGroupRequest, UserGroupDetailDialogXML.this);

        } else if (opType == OperationType.MODIFY) {
            updateUserGroupPropertiesReq = new UpdateUserGroupPropertiesRequest();
            setSaveAsScriptButton(updateUserGroupPropertiesReq, UserGroupDetailDialogXML.this);
        }

        getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings, registrySettingsPanel = new AbstractDelayedLoadablePanel() {
            @Override
            protected void loadData() {
                // Builds registryPanel as a side effect before it is set as the tab content.
                getRegistryKeySettingsPanel();
                setContentComponent(registryPanel);
            }
        });

        // Requests the registry tab's load during construction, not only on first selection.
        registrySettingsPanel.loadDataAndRefresh();

    }

    /**
     * Identifies this group as a user-group entity by id and name. It resets the user-group
     * package key info in AdvancedSettings to an empty table, then builds the key panel from
     * groupInfo's current additional settings.
     */
    private JPanel getRegistryKeySettingsPanel() {
        GenericEntity entity = new GenericEntity();
        entity.setUserGroupId(userGroupId);
        entity.setUserGroupName(groupInfo.getUserGroupEntity().getUserGroupName());
        entity.set_type_(EntityType.USERGROUP_ENTITY);

        AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(new Hashtable<>(), AdvancedSettings.ASEntityType.USERGROUP);
        registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(groupInfo.getAdditionalSettings(), entity, getContext()).build();
        return registryPanel;
    }

    /**
     * Handles the OK action of the dialog.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {

        // Invalid input leaves the dialog open, with the offending tab already selected by
        // isUserInputValid.
        if (!isUserInputValid()) {
            return;
        }

        // Panel edits must be merged into groupInfo before it is wrapped in the request list.
        updateGroupInfo();

        List<GroupInfo> list = new ArrayList<GroupInfo>();
        list.add(groupInfo);
        // On a failed request, actionCommand is cleared and the dialog stays open without closing
        // or clearing the cache.
        if (!SecurityUtils.sendUserGroupOperationRequest(getContext(), list, opType)) {
            this.actionCommand = null;
            return;
        }

        // The tree refresh applies only to non-domain groups.
        if (this.domain == null) {
            UserGroupsNode.instance(getContext()).refresh(null);
        }

        // Reset the user group cache.
        ObjectCache.remove(CURRENT_USER_GROUP);

        if (featuresPanel != null) {
            featuresPanel.releaseResources();
        }

        super.okButtonActionPerformed(e);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        ObjectCache.remove(CURRENT_USER_GROUP);
        super.cancelButtonActionPerformed(e);
    }

    /*
     * Checks whether the user input is valid.
     */
    private boolean isUserInputValid() {

        // Checks general, then users, then compliance, and stops at the first failure, switching
        // to that tab.
        if (!generalPanel.isUserInputValid()) {

            goToTab(StringBank.GENERAL.getI18n());
            return false;
        }

        if (usersPanel != null && !usersPanel.isUserInputValid()) {

            goToTab(StringBank.USERS_1.getI18n());
            return false;
        }

        if (compliancePanel != null && !compliancePanel.isUserInputValid()) {

            goToTab(SecurityStringBank.Search.getI18n());
            return false;
        }
        return true;
    }

    /*
     * Updates group details with user inputs
     */
    private void updateGroupInfo() {

        // Restore the user group id.
        groupInfo.getUserGroupEntity().setUserGroupId(userGroupId);

        // Update general tab.
        generalPanel.updateGroupInfo();
        // Domain groups are stored with a domain-qualified name. For example, domain "CORP" and
        // name "Admins" become "CORP\Admins", while a name already containing a backslash is left
        // unchanged.
        if (domain != null && !groupInfo.getUserGroupEntity().getUserGroupName().contains("\\")) {
            groupInfo.getUserGroupEntity().setUserGroupName(domain.getDomainName() + "\\" + groupInfo.getUserGroupEntity().getUserGroupName());
        }
        // Update users tab.
        if (usersPanel != null) {
            usersPanel.updateGroupInfo();
        }
        if (userGroupsPanel != null) {
            userGroupsPanel.updateGroupInfo();
        }

        if (organizationMembersPanel != null) {
            organizationMembersPanel.updateGroupInfo();
        }

        // Update security associations.
        groupInfo.setSecurityAssociations(associationsPanel.getSecurityAssociations());

        // Update compliance tab.
        if (compliancePanel != null) {
            compliancePanel.updateGroupInfo();
        }

        // These three fields are cleared before every send, so they are never sent from this
        // dialog.
        groupInfo.setAssociations(null);
        groupInfo.setCapabilities(null);
        groupInfo.setGroupSecurity(null);

        if (featuresPanel != null) {
            featuresPanel.updateUserData();
        }
        // Stays null when registryPanel was never built or encoding threw; both cases feed the
        // change test below.
        String changedString = null;
        try {
            if (registryPanel != null) {
                RegistryInnerTemp temp = new RegistryInnerTemp();
                temp.list = registryPanel.getRegistryKeys(true);
                changedString = XMLEncoder.encode(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uploads only after the registry tab was selected and the snapshot and current XML
        // differ. That covers text differing case-insensitively, or exactly one side being null.
        // For example, a null snapshot with non-null current keys uploads, while two equal strings
        // clear the settings instead.
        if (registryVisited && ((preVisitedRegistryString != null && changedString != null &&
                !preVisitedRegistryString.equalsIgnoreCase(changedString)) || (preVisitedRegistryString == null && changedString != null) || (preVisitedRegistryString != null && changedString == null))) {
            upLoadRegistryKeys();
        } else {
            // With no registry change, null additional settings are sent.
            groupInfo.setAdditionalSettings(null);
        }
    }

    private void upLoadRegistryKeys() {
        if (registryPanel != null) {
            // Reads all keys from the panel via getRegistryKeys(true), the same call used to build
            // the comparison XML.
            groupInfo.setAdditionalSettings(registryPanel.getRegistryKeys(true));
        }
    }

    /**
     * The following method is for the saveasScript button implementation
     *
     * @throws RemoteException
     */
    @Override
    public void saveAsScriptAction() throws java.rmi.RemoteException {
        // Uses the same merge as OK, including domain name qualification and registry change
        // detection, so the script reflects what OK would send.
        updateGroupInfo();

        Object serverObject = null;

        if (opType == OperationType.ADD) {
            createUserGroupRequest.getGroups().add(groupInfo);
            serverObject = XMLServerObject.getInstance(getContext()).requestServer(createUserGroupRequest);

            // Only the first entity response is examined; an error is shown when its code is
            // nonzero and its message is not blank.
            if (serverObject instanceof CreateUserGroupResponse && !((CreateUserGroupResponse) serverObject).getResponse().isEmpty()) {
                GenericEntityResponse entityResponse = (GenericEntityResponse) ((CreateUserGroupResponse) serverObject).getResponse().get(0);

                if (entityResponse.getErrorCode() != 0L && !entityResponse.getErrorString().trim().isEmpty()) {
                    Utilities.showErrorMessage(entityResponse.getErrorString());
                }
            }
        } else if (opType == OperationType.MODIFY) {
            updateUserGroupPropertiesReq.getGroups().add(groupInfo);
            serverObject = XMLServerObject.getInstance(getContext()).requestServer(updateUserGroupPropertiesReq);

            if (serverObject instanceof UpdateUserGroupPropertiesResponse && !((UpdateUserGroupPropertiesResponse) serverObject).getResponse().isEmpty()) {
                GenericEntityResponse entityResponse = (GenericEntityResponse) ((UpdateUserGroupPropertiesResponse) serverObject).getResponse().get(0);

                if (entityResponse.getErrorCode() != 0L && !entityResponse.getErrorString().trim().isEmpty()) {
                    Utilities.showErrorMessage(entityResponse.getErrorString());
                }
            }
        }

        // Handles servers answering with a GenericResponse instead of the operation-specific type,
        // applying the same first-entry error check.
        if (serverObject instanceof GenericResponse && !((GenericResponse) serverObject).getResponse().isEmpty()) {
            GenericEntityResponse entityResponse = (GenericEntityResponse) ((GenericResponse) serverObject).getResponse().get(0);

            if (entityResponse.getErrorCode() != 0L && !entityResponse.getErrorString().trim().isEmpty()) {
                Utilities.showErrorMessage(entityResponse.getErrorString());
            }
        }
    }

    @Override
    public boolean validateUserInput() {
        // Lets the save-as-script path run the same tab-switching validation as OK.
        return this.isUserInputValid();
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        super.stateChanged(e);

        try {
            // For the associated-entities tab of a saved group (nonzero id), an entity descriptor
            // is built from the group's id and name.
            if (tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equalsIgnoreCase(ComponentsStringBank.Associated_Entities.getI18n()) && groupInfo.getUserGroupEntity().getUserGroupId() != 0) {
                GenericEntity entity = new GenericEntity();

                entity.set_type_(EntityType.USERGROUP_ENTITY);
                entity.setUserGroupId(groupInfo.getUserGroupEntity().getUserGroupId());
                entity.setUserGroupName(groupInfo.getUserGroupEntity().getUserGroupName());
            } else if (tabbedPane.getSelectedIndex() >= 0 && (tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equalsIgnoreCase(ClientgroupStringBank.RegistryKeySettings.getI18n()))) {
                try {
                    // The snapshot comes from groupInfo rather than the panel, so it holds the
                    // settings as loaded until an OK or script save replaces them.
                    if (registryPanel != null) {
                        RegistryInnerTemp temp = new RegistryInnerTemp();
                        temp.list = groupInfo.getAdditionalSettings();
                        preVisitedRegistryString = XMLEncoder.encode(temp);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Set even when registryPanel is null; updateGroupInfo then sees a null current
                // string and only uploads if the snapshot is non-null.
                registryVisited = true;
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Wraps a key list so XMLEncoder can turn it into one string, allowing whole-list comparison
     * of registry keys.
     */
    class RegistryInnerTemp {
        public List<RegistryKeyInfo> list;
    }
}
