/*
 * Builds and runs the general-settings form for adding or modifying a user group, which is either
 * a local group or one tied to an external domain. The constructor stores the group, operation
 * type, domain and owning dialog, then initComponents lays out rows that depend on them: a name
 * field or an external name picker, description, enabled flag, file-system and edge-drive quota,
 * vCloud URLs and password aging. Browsing or isUserInputValid can fill selectedUserGroup from the
 * domain cache or a server search, and updateGroupInfo later copies that name, the password age,
 * the provider id and the quota into the GroupInfo. syncEmailID refreshes an external group's
 * email through a background worker.
 */
package telnerex.features.security;

import com.jgoodies.binding.PresentationModel;

import telnerex.commcell.security.DiscoverResultsDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.features.security.activedir.NameServerTypes;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.DiscoverADObjectFilter;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsReq;
import telnerex.msgs.App.DiscoverExternalUsersAndGroupsResp;
import telnerex.msgs.App.DiscoverResult;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.SearchList;
import telnerex.msgs.App.SyncExternalGroupFromADRequest;
import telnerex.msgs.App.SyncExternalGroupFromADResponse;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class UserGroupDetailGeneralPanel extends BindingPanel implements GroupInfo.Fields {
   private JTextField groupNameTf;
   private OperationType opType;
   private TogglePanel vCloudPanel;
   private JCheckBox vCloudCb;
   private JTextField vCloudAuthURL;
   private JTextField vCloudValidationURL;
   private GroupInfo groupInfo;
   private ExternalDomain domain;
   /**
    * Every group of the domain, loaded from the ExternalDomainsNode cache on the first Browse
    * click and reused on later clicks unless it is still null or empty.
    */
   private List<UserOrGroupDetails> unregisteredUserGroups;
   /**
    * External entry picked through Browse or resolved during validation; null means nothing is
    * picked yet, and updateGroupInfo copies its full name into the group entity.
    */
   private UserOrGroupDetails selectedUserGroup;
   private IContext context;
   private JDialog parent;
   /**
    * Built in the constructor, not inside the password section, so it exists even when that
    * section is not laid out; it then stays unselected, validation skips the age check and
    * updateGroupInfo stores an age of 0.
    */
   JCheckBox agePswdCB;
   JNumericTextField pswdHistoryNumericTF;
   JNumericTextField agePswdNumericTF;
   /**
    * Kept as a field so updateGroupInfo can read the typed edge-drive limit in MODIFY mode.
    */
   JNumericTextField edgeDriveQuotaSize;
   /**
    * The Sync button and email label exist only for modified external groups that are not
    * organizations; syncEmailID is wired only to this button.
    */
   private JButton syncNowBtn;
   private JSLabel emailLabel;

   public UserGroupDetailGeneralPanel(IContext context, GroupInfo groupInfo, OperationType opType, ExternalDomain domain, JDialog parent) {
      super(groupInfo);
      this.agePswdCB = new JCheckBox(SecurityStringBank.Age_Password_in.getI18n());
      this.context = context;
      this.groupInfo = groupInfo;
      this.opType = opType;
      this.domain = domain;
      this.parent = parent;
      this.initComponents();
   }

   private void initComponents() {
      // Local when there is no domain, or when the group already has an id and its name has no
      // backslash; for example, a new external group with id 0 is not local, and an existing
      // "DOM\grp" is not local either.
      boolean isUserGroup = this.domain == null || this.groupInfo.getUserGroupEntity().getUserGroupId() != 0 && !this.groupInfo.getUserGroupEntity().getUserGroupName().contains("\\");
      boolean isOrganization = this.domain != null && this.domain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue();
      this.setLayout(new GridBagLayout());
      // The name field shows the bound userGroupEntity through a converter, so its text is derived
      // from the entity rather than stored as a plain string.
      this.groupNameTf = UIFactory.createTextField(SecurityUtils.createUserGroupEntityToStringConverter(this.getBindingModel().getModel("userGroupEntity")), false);
      if (isUserGroup) {
         LayoutUtils.addRow(this, new JSLabel(StringBank.NAME_1.getI18n()), this.groupNameTf, true);
      } else {
         // Browse fills the name field from the domain's cached groups instead of the user typing
         // a name.
         JButton button = new JButton(StringBank.BROWSE.getI18n());
         button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               Utilities.setBusyCursor(UserGroupDetailGeneralPanel.this.parent);
               UserGroupDetailGeneralPanel.this.initUnregisteredUserGroups();
               // With no cached groups no dialog opens; the busy cursor is still reset on both
               // branches.
               if (UserGroupDetailGeneralPanel.this.unregisteredUserGroups != null && !UserGroupDetailGeneralPanel.this.unregisteredUserGroups.isEmpty()) {
                  DiscoverResult dd = new DiscoverResult();
                  dd.getResults().addAll(UserGroupDetailGeneralPanel.this.unregisteredUserGroups);
                  DiscoverResultsDialog dialog = new DiscoverResultsDialog(UserGroupDetailGeneralPanel.this.context, UserGroupDetailGeneralPanel.this.parent, SecurityStringBank.external_user_group_browse, dd, true, SecurityStringBank.Select_an_external_user_group.getI18n());
                  dialog.setVisible(true);
                  String groupName;
                  if (dialog.isOkButtonClicked() && !dialog.getSelectedUsersAndGroups().isEmpty()) {
                     // Only the first selected entry is used; external group entities give their
                     // external name, any other type its user group name.
                     if (((UserOrGroupDetails)dialog.getSelectedUsersAndGroups().get(0)).getAssociatedUserOrUserGroup().get_type_() == EntityType.EXTERNAL_GROUP_ENTITY) {
                        groupName = ((UserOrGroupDetails)dialog.getSelectedUsersAndGroups().get(0)).getAssociatedUserOrUserGroup().getExternalGroupName();
                     } else {
                        groupName = ((UserOrGroupDetails)dialog.getSelectedUsersAndGroups().get(0)).getAssociatedUserOrUserGroup().getUserGroupName();
                     }

                     // The text field drops a domain prefix: "CORP\sales" shows "sales". The test
                     // is > 0, so a name that starts with a backslash is shown whole.
                     if (groupName.indexOf("\\") > 0) {
                        UserGroupDetailGeneralPanel.this.groupNameTf.setText(groupName.substring(groupName.indexOf("\\") + 1, groupName.length()));
                     } else {
                        UserGroupDetailGeneralPanel.this.groupNameTf.setText(groupName);
                     }

                     // Remembering the pick makes isUserInputValid skip its server search, and
                     // updateGroupInfo stores the full, unstripped name.
                     UserGroupDetailGeneralPanel.this.selectedUserGroup = (UserOrGroupDetails)dialog.getSelectedUsersAndGroups().get(0);
                  }

                  Utilities.resetBusyCursor(UserGroupDetailGeneralPanel.this.parent);
               } else {
                  Utilities.resetBusyCursor(UserGroupDetailGeneralPanel.this.parent);
               }

            }
         });
         // Only the JUMPCLOUD service type counts as V2 here.
         boolean isSupportsV2 = this.domain.getServiceType().intValue() == NameServerTypes.JUMPCLOUD.getEnumValue();
         // Directory types for which the Browse picker is offered together with the JUMPCLOUD
         // check above.
         boolean supportNamePickerFor3LevelName = this.domain.getServiceType().intValue() == NameServerTypes.AD.getEnumValue() || this.domain.getServiceType().intValue() == NameServerTypes.OSX.getEnumValue() || this.domain.getServiceType().intValue() == NameServerTypes.ORACLE.getEnumValue() || this.domain.getServiceType().intValue() == NameServerTypes.OPENLDAP.getEnumValue() || this.domain.getServiceType().intValue() == NameServerTypes.DYNAMIC_LDAP.getEnumValue();
         JSLabel externalDomainTitleLbl = new JSLabel(SecurityStringBank.External_Domain7.getI18n());
         // Organizations label the domain row as the company name instead of the external domain.
         if (isOrganization) {
            externalDomainTitleLbl = new JSLabel(SecurityStringBank.CompanyName.getI18n() + ":");
         }

         LayoutUtils.addRow(this, externalDomainTitleLbl, new JSLabel(this.domain.getDomainName()));
         LayoutUtils.fillHorizontal(this.groupNameTf);
         JComponent[] comps = null;
         // Other directory types get only an editable name field; the empty label fills the third
         // column where Browse would go.
         if (!supportNamePickerFor3LevelName && !isSupportsV2) {
            comps = new JComponent[]{new JSLabel(StringBank.NAME_1.getI18n()), this.groupNameTf, new JSLabel()};
         } else if (this.opType == OperationType.MODIFY) {
            // In MODIFY the stored name is shown read-only after its first backslash; with no
            // backslash indexOf gives -1, so substring(0) shows the whole name.
            JSLabel userGroupLable = new JSLabel(this.groupInfo.getUserGroupEntity().getUserGroupName().substring(this.groupInfo.getUserGroupEntity().getUserGroupName().indexOf("\\") + 1));
            comps = new JComponent[]{new JSLabel(StringBank.NAME_1.getI18n()), userGroupLable, new JSLabel()};
         } else {
            // A new external group gets the editable field plus Browse.
            comps = new JComponent[]{new JSLabel(StringBank.NAME_1.getI18n()), this.groupNameTf, button};
         }

         LayoutUtils.addRow(this, comps, false);
         if (!isOrganization && this.opType == OperationType.MODIFY) {
            this.emailLabel = new JSLabel(this.groupInfo.getEmail());
            this.syncNowBtn = new JButton(SecurityStringBank.Sync_now.getI18n());
            JComponent[] emailComps = new JComponent[]{new JSLabel(SecurityStringBank.Email_Id7.getI18n()), this.emailLabel, this.syncNowBtn, new JSLabel("  ")};
            LayoutUtils.fillHorizontal(this.emailLabel);
            LayoutUtils.addRow(this, emailComps, false);
            this.syncNowBtn.addActionListener(this::syncEmailID);
         }
      }

      LayoutUtils.addRow(this, UIFactory.createDescriptionUI(this.getBindingModel().getModel("description")));
      // Local groups other than "View All" get an enabled checkbox bound to the "enabled"
      // property.
      if (isUserGroup && !"View All".equals(((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName())) {
         JCheckBox enabledCheckBox = this.createCheckBox("enabled");
         enabledCheckBox.setText(StringBank.ENABLED_1.getI18n());
         LayoutUtils.addRow(this, enabledCheckBox);
         // The checkbox is locked for the group named "CV_Restricted_Visibility" and for the group
         // with id 1.
         if (((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName().equals("CV_Restricted_Visibility") || ((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupId() == 1) {
            enabledCheckBox.setEnabled(false);
         }

         // New groups start enabled.
         if (this.opType == OperationType.ADD) {
            enabledCheckBox.setSelected(true);
         }
      }

      // The file-system quota row appears only when Utilities reports quota management as on.
      if (Utilities.isFSQuotaManagementEnabled()) {
         LayoutUtils.addRow(this, new JSeparator(), true);
         JCheckBox enforceQuotaCB = this.createCheckBox("enforceFSQuota");
         // The quota accepts 1 through Integer.MAX_VALUE GB, with "100" as the default text.
         JNumericTextField quotaSizeTF = UIFactory.createNumericTF("100", this.getBindingModel().getModel("quotaLimitInGB"), 1, Integer.MAX_VALUE, null);
         enforceQuotaCB.setText(SecurityStringBank.Enforce_FileSystem_Quota.getI18n());
         JPanel diskPanel = new JPanel(new FlowLayout(0));
         // Keeps the size field enabled only while enforcement is checked.
         enforceQuotaCB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
               quotaSizeTF.setEnabled(enforceQuotaCB.isSelected());
            }
         });
         GridbagHelper.addCheckBox(this, enforceQuotaCB);
         diskPanel.setBorder(BorderFactory.createEmptyBorder());
         diskPanel.add(new JLabel(SecurityStringBank.Disable_data_protection.getI18n()));
         quotaSizeTF.setPreferredSize(new Dimension(50, 18));
         diskPanel.add(quotaSizeTF);
         diskPanel.add(new JLabel(StringBank.GB.getI18n()));
         LayoutUtils.addRow(this, new JComponent[]{diskPanel}, 25, false, 1);
         // Sets the starting state, because the listener fires only on later changes.
         quotaSizeTF.setEnabled(enforceQuotaCB.isSelected());
      }

      // A new group with no edge-drive limit, or a limit of 0, gets 100 GB in the bean before the
      // limit field is bound below, so the form opens showing 100.
      if (this.opType == OperationType.ADD) {
         Integer quotaLimitInGB = this.groupInfo.getEdgeDriveQuotaLimitInGB(false);
         if (quotaLimitInGB == null || quotaLimitInGB == 0) {
            this.groupInfo.setEdgeDriveQuotaLimitInGB(100);
         }
      }

      JCheckBox enforceQuotaCB = this.createCheckBox("enforceEdgeDriveQuota");
      enforceQuotaCB.setText(SecurityStringBank.EnforceEdgeDriveQuota.getI18n());
      // The Enabler follows the enforceEdgeDriveQuota model and switches the limit field and its
      // GB label together.
      Enabler edgeDriveQuotaEnabler = new Enabler(this.model.getModel("enforceEdgeDriveQuota"));
      this.edgeDriveQuotaSize = UIFactory.createNumericTF("100", this.model.getModel("edgeDriveQuotaLimitInGB"), 1, Integer.MAX_VALUE, "");
      edgeDriveQuotaEnabler.enable(this.edgeDriveQuotaSize);
      this.edgeDriveQuotaSize.setPreferredSize(new Dimension(100, 20));
      this.edgeDriveQuotaSize.setMaximumSize(new Dimension(100, 20));
      JPanel quotaPanel = new JPanel();
      quotaPanel.setLayout(new BoxLayout(quotaPanel, 0));
      quotaPanel.add(Box.createHorizontalStrut(5));
      quotaPanel.add(new JLabel(SecurityStringBank.DisableUploadOfNewDataWhenEdgeDriveQuotaExceeds.getI18n()));
      quotaPanel.setLayout(new BoxLayout(quotaPanel, 0));
      quotaPanel.add(Box.createHorizontalStrut(5));
      quotaPanel.add(this.edgeDriveQuotaSize);
      JLabel quotaLimitLabel = new JLabel(StringBank.GB.getI18n());
      edgeDriveQuotaEnabler.enable(quotaLimitLabel);
      quotaPanel.add(quotaLimitLabel);
      LayoutUtils.addRow(this, new JSeparator(), true);
      LayoutUtils.addRow(this, enforceQuotaCB);
      LayoutUtils.addRow(this, quotaPanel);
      LayoutUtils.addRow(this, new JSeparator());
      // The vCloud section appears only when the director flag is set and the group name is
      // neither "View All" nor "master"; isUserInputValid repeats this test because vCloudCb is
      // null otherwise.
      if (this.groupInfo.getVcloudGroupProp().getVCloudDirectorFlag() && !"View All".equals(((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName()) && !"master".equals(((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName())) {
         // A separate PresentationModel on the vCloud property object binds these fields to that
         // object instead of to the panel's GroupInfo model.
         PresentationModel pm = new PresentationModel(this.groupInfo.getVcloudGroupProp());
         this.vCloudCb = UIFactory.createCheckBox(pm.getModel("isVcloud"), SecurityStringBank.Is_VCloud.getI18n());
         // The TogglePanel is driven by the vCloud checkbox.
         this.vCloudPanel = new TogglePanel(this.vCloudCb);
         this.vCloudPanel.setLayout(new GridBagLayout());
         Utils.addRow(this.vCloudPanel, new JSLabel(""));
         this.vCloudAuthURL = UIFactory.createTextField(pm.getModel("authenticationURL"), false);
         this.vCloudValidationURL = UIFactory.createTextField(pm.getModel("validationURL"), false);
         Utils.addRow(this.vCloudPanel, new JSLabel(SecurityStringBank.Authentication_URL.getI18n()), this.vCloudAuthURL, true);
         Utils.addRow(this.vCloudPanel, new JSLabel(SecurityStringBank.Validation_URL.getI18n()), this.vCloudValidationURL, true);
         LayoutUtils.addRow(this, new JComponent[]{this.vCloudPanel}, 0, true, 1);
      }

      // Password aging and history apply only to local groups and organizations.
      if (isUserGroup || isOrganization) {
         JPanel agePswdPanel = new JPanel(new FlowLayout(0, 0, 0));
         JPanel reusePswdPanel = new JPanel(new FlowLayout(0, 0, 0));
         // Age runs from 1 to 999 days with "90" as the default; history allows 0 to 999 entries.
         this.agePswdNumericTF = UIFactory.createNumericTF("90", this.getBindingModel().getModel("agePasswordDays"), 1, 999, StringBank.DAYS.getI18n());
         this.pswdHistoryNumericTF = UIFactory.createNumericTF("0", this.getBindingModel().getModel("pswdHistoryCount"), 0, 999, "");
         agePswdPanel.add(this.agePswdCB);
         // The checkbox is set from the existing age before ADD forces 90; a new group with age 0
         // therefore opens unchecked, yet shows 90 once checked.
         this.agePswdCB.setSelected(((GroupInfo)this.getBindingModel().getBean()).getAgePasswordDays() > 0);
         if (this.opType == OperationType.ADD) {
            ((GroupInfo)this.getBindingModel().getBean()).setAgePasswordDays(90);
         }

         this.agePswdCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               UserGroupDetailGeneralPanel.this.agePswdNumericTF.setEnabled(UserGroupDetailGeneralPanel.this.agePswdCB.isSelected());
            }
         });
         // Starting enabled state; the listener handles only later clicks.
         this.agePswdNumericTF.setEnabled(this.agePswdCB.isSelected());
         agePswdPanel.add(this.agePswdNumericTF);
         reusePswdPanel.add(new JLabel("  " + SecurityStringBank.DonotAllowReuse.getI18n()));
         reusePswdPanel.add(this.pswdHistoryNumericTF);
         LayoutUtils.addRow(this, agePswdPanel);
         // The history field is always bound, but its row appears only when the console key
         // "bMaintainPasswordHistory" is enabled.
         if (Utilities.isConsoleKeyEnabled("bMaintainPasswordHistory")) {
            LayoutUtils.addRow(this, reusePswdPanel);
         }

         LayoutUtils.addRow(this, new JSeparator());
      }

      LayoutUtils.fillRemaining(this);
   }

   /**
    * Asks the server to resync the external group and shows the returned email address.
    */
   private void syncEmailID(ActionEvent e) {
      // The request carries the group's id, name, provider id and provider domain name from the
      // current GroupInfo.
      SyncExternalGroupFromADRequest request = new SyncExternalGroupFromADRequest();
      request.getExternalGroupInfo().setGroupId(this.groupInfo.getUserGroupEntity().getUserGroupId());
      request.getExternalGroupInfo().setExternalGroupName(this.groupInfo.getUserGroupEntity().getUserGroupName());
      request.getExternalGroupInfo().setProviderId(this.groupInfo.getProvider().getProviderId());
      request.getExternalGroupInfo().setProviderDomainName(this.groupInfo.getProvider().getProviderDomainName());
      (new SwingWorker<SyncExternalGroupFromADResponse>() {
         public SyncExternalGroupFromADResponse construct() {
            // The button is disabled and relabelled while the request runs, and restored in
            // finished().
            UserGroupDetailGeneralPanel.this.syncNowBtn.setEnabled(false);
            UserGroupDetailGeneralPanel.this.syncNowBtn.setText(SecurityStringBank.Syncing.getI18n());
            SyncExternalGroupFromADResponse xmlResp = null;

            try {
               // A RemoteException is printed and leaves xmlResp null, which finished() reports as
               // the default sync error.
               xmlResp = (SyncExternalGroupFromADResponse)(XMLServerObject.getInstance(UserGroupDetailGeneralPanel.this.context)).requestSPFromServer(request);
            } catch (RemoteException ex) {
               ex.printStackTrace();
            }

            return xmlResp;
         }

         public void finished() {
            super.finished();
            UserGroupDetailGeneralPanel.this.syncNowBtn.setEnabled(true);
            UserGroupDetailGeneralPanel.this.syncNowBtn.setText(SecurityStringBank.Sync_now.getI18n());
            // get() returns the value that construct() produced.
            SyncExternalGroupFromADResponse response = (SyncExternalGroupFromADResponse)this.get();
            if (response == null) {
               Utilities.showErrorMessage(SecurityStringBank.Sync_default_error.getI18n());
            } else if (response.getErrorObj().getErrorCode() == 0) {
               UserGroupDetailGeneralPanel.this.emailLabel.setText(response.getEmailId());
               Utilities.showInfoMessage(response.getErrorObj().getErrorMessage());
            } else {
               String errorMessage = response.getErrorObj().getErrorMessage();
               // A failure with an empty message falls back to the default sync error text.
               if (errorMessage.isEmpty()) {
                  errorMessage = SecurityStringBank.Sync_default_error.getI18n();
               }

               Utilities.showErrorMessage(errorMessage);
            }

         }
      }).start();
   }

   /**
    * Checks run in order and stop at the first failure with a message: empty name, reserved "View
    * All" on ADD, external lookup, backslash in a local name, zero password age, then missing
    * vCloud URLs.
    */
   public boolean isUserInputValid() {
      if (this.groupNameTf.getText().trim().isEmpty()) {
         Utilities.showErrorMessage(this, SecurityStringBank.Please_Enter_Group_Name6.getI18n());
         return false;
      } else if (!this.groupNameTf.getText().trim().equals("View All") || this.opType == OperationType.MODIFY) {
         // The lookup runs only when adding to an external domain that is not an organization and
         // nothing was picked through Browse.
         if (this.domain != null && this.domain.getServiceType().intValue() != NameServerTypes.ORGANIZATION.getEnumValue() && this.opType == OperationType.ADD && this.selectedUserGroup == null) {
            DiscoverExternalUsersAndGroupsReq nreq = new DiscoverExternalUsersAndGroupsReq();
            SearchList request = new SearchList();
            request.setDomainName(this.domain.getDomainName());
            request.setFilter(DiscoverADObjectFilter.GROUP);
            // Searches the domain for groups matching the typed text exactly as entered.
            request.getUsersAndGroups().add(this.groupNameTf.getText());
            nreq.getSearchList().add(request);
            Object resp = null;

            try {
               resp = XMLServerObject.getInstance(this.context).requestServer(nreq);
            } catch (RemoteException ex) {
               Utilities.showErrorMessage(ex.getMessage());
               return false;
            }

            // A GenericResp reply is treated as a server error.
            if (resp instanceof GenericResp) {
               Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());
               return false;
            }

            // No discover results at all means the group was not found in the domain.
            if (resp instanceof DiscoverExternalUsersAndGroupsResp && ((DiscoverExternalUsersAndGroupsResp)resp).getDiscoverResults().isEmpty()) {
               Utilities.showErrorMessage(MessageFormat.format(SecurityStringBank.No_AD_Group_Error.getI18n(), this.groupNameTf.getText(), this.domain.getDomainName()));
               return false;
            }

            if (resp instanceof DiscoverExternalUsersAndGroupsResp && !((DiscoverExternalUsersAndGroupsResp)resp).getDiscoverResults().isEmpty()) {
               // Each result set is handled in turn, so a later set overwrites an earlier pick.
               for (Object result : ((DiscoverExternalUsersAndGroupsResp)resp).getDiscoverResults()) {
                  DiscoverResult discoverResults = (DiscoverResult)result;
                  // An empty result set fails with the same not-found message.
                  if (discoverResults.getResults().isEmpty()) {
                     Utilities.showErrorMessage(MessageFormat.format(SecurityStringBank.No_AD_Group_Error.getI18n(), this.groupNameTf.getText(), this.domain.getDomainName()));
                     return false;
                  }

                  // A single match is taken without asking the user.
                  if (discoverResults.getResults().size() == 1) {
                     this.selectedUserGroup = (UserOrGroupDetails)discoverResults.getResults().get(0);
                  } else {
                     // Several matches open a picker; if it is cancelled, selectedUserGroup keeps
                     // its previous value and the later checks still run.
                     DiscoverResultsDialog dialog = new DiscoverResultsDialog(this.context, this.parent, SecurityStringBank.Multiple_Names_Found, discoverResults, true, SecurityStringBank.Select_an_external_user_group.getI18n());
                     dialog.setVisible(true);
                     if (dialog.isOkButtonClicked()) {
                        this.selectedUserGroup = (UserOrGroupDetails)dialog.getSelectedUsersAndGroups().get(0);
                     }
                  }
               }
            }
         }

         // Backslashes are refused only for local groups, with no domain; "a\b" fails here.
         if (this.domain == null && this.groupNameTf.getText().contains("\\")) {
            Utilities.showErrorMessage(this, SecurityStringBank.Backslash_is_not_allowed_in_UserGroup_Name.getI18n());
            return false;
         } else if (this.agePswdCB.isSelected() && Integer.parseInt(this.agePswdNumericTF.getText()) == 0) {
            Utilities.showErrorMessage(this, SecurityStringBank.dialog_UserDetailDialog_key14.getI18n());
            return false;
         } else {
            // Uses the same condition as the layout, so vCloudCb is only read when it was created.
            if (this.groupInfo.getVcloudGroupProp().getVCloudDirectorFlag() && !"View All".equals(((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName()) && !"master".equals(((GroupInfo)this.getBindingModel().getBean()).getUserGroupEntity().getUserGroupName()) && this.vCloudCb.isSelected()) {
               if (this.vCloudAuthURL.getText().trim().isEmpty()) {
                  Utilities.showErrorMessage(this, SecurityStringBank.Please_Enter_Authentication_URL.getI18n());
                  return false;
               }

               if (this.vCloudValidationURL.getText().trim().isEmpty()) {
                  Utilities.showErrorMessage(this, SecurityStringBank.Please_Enter_Validation_URL.getI18n());
                  return false;
               }
            }

            return true;
         }
      } else {
         // The message is formatted with "View All" as its argument.
         Utilities.showErrorMessage(this, MessageFormat.format(SecurityStringBank.dialog_GroupDetailDialog_key17.getI18n(), "View All"));
         return false;
      }
   }

   /**
    * Loads the domain's groups into the shared cache and then reads them back; a null or empty
    * list triggers a reload on the next call.
    */
   private void initUnregisteredUserGroups() {
      if (this.unregisteredUserGroups == null || this.unregisteredUserGroups.isEmpty()) {
         ExternalDomainsNode.instance(this.context).getCache().loadAllUserGroupsOfDomain(this.domain);
         this.unregisteredUserGroups = ExternalDomainsNode.instance(this.context).getCache().getAllUserGroupsOfDomain(this.domain);
      }

   }

   /**
    * Writes form state that is not carried by the bindings back into the GroupInfo.
    */
   public void updateGroupInfo() {
      if (this.selectedUserGroup != null) {
         // USERGROUP_ENTITY entries supply their user group name and every other type its external
         // group name, so the stored name keeps any domain prefix that the field hid.
         if (this.selectedUserGroup.getAssociatedUserOrUserGroup().get_type_() == EntityType.USERGROUP_ENTITY) {
            this.groupInfo.getUserGroupEntity().setUserGroupName(this.selectedUserGroup.getAssociatedUserOrUserGroup().getUserGroupName());
         } else {
            this.groupInfo.getUserGroupEntity().setUserGroupName(this.selectedUserGroup.getAssociatedUserOrUserGroup().getExternalGroupName());
         }
      }

      // Unchecked aging stores 0; checked stores the parsed field value.
      if (this.agePswdCB.isSelected()) {
         ((GroupInfo)this.getBindingModel().getBean()).setAgePasswordDays(Integer.parseInt(this.agePswdNumericTF.getText()));
      } else {
         ((GroupInfo)this.getBindingModel().getBean()).setAgePasswordDays(0);
      }

      // A nonzero domain id becomes the group's provider id.
      if (this.domain != null && this.domain.getDomainId() != 0) {
         this.groupInfo.getProvider().setProviderId(this.domain.getDomainId());
      }

      // In MODIFY the typed limit is copied only when the bean has no limit or 0 and the field
      // holds a positive value; an existing limit is left to the binding.
      if (this.opType == OperationType.MODIFY && this.edgeDriveQuotaSize != null) {
         Integer quotaLimitInGB = this.groupInfo.getEdgeDriveQuotaLimitInGB(false);
         if (quotaLimitInGB == null || quotaLimitInGB == 0) {
            int edgeDriveQuotaSize = this.edgeDriveQuotaSize.getIntValue();
            if (edgeDriveQuotaSize > 0) {
               this.groupInfo.setEdgeDriveQuotaLimitInGB(edgeDriveQuotaSize);
            }
         }
      }

   }
}
