/*
 * Edits or creates one update-cache configuration for a chosen agent machine: which agent, whether
 * the cache is enabled, a local or network-share cache directory, an impersonation account and the
 * patch content configuration. The constructor calls init, which fills the agent combo from the
 * parent panel's filtered list sorted by display name and, when existing information is passed in,
 * preloads the fields and locks the combo. On OK, makeMin validates the path, a positional Vector
 * of row values goes back to the parent panel, and a SetUpdateAgentInfoReq built by
 * getUpdateAgentInformation is sent to the server. Account fields, the pending patch config and
 * the qualified/associated lists are shared state, written by child dialogs or by processData and
 * read when the request is built or the association dialog opens.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientInfo;
import telnerex.msgs.EVGui.ClientListForUA;
import telnerex.msgs.EVGui.GetClientListForUAReq;
import telnerex.msgs.EVGui.GetClientListForUARsp;
import telnerex.msgs.EVGui.PatchUAContentConfigs;
import telnerex.msgs.EVGui.SetUpdateAgentInfoReq;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.msgs.EVGui.utf8IdTypeName;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

/**
 * Acts as the single ActionListener for its own buttons and is passed as owner to the browse,
 * user-account, association and cache-content dialogs, which can report back through the public
 * setters below.
 */
public class EditUpdateAgentConfigDialog
extends PDialog
implements ActionListener, NetBrowseString, CommCellAware, UaConfigParent
{
   /**
    * Parent panel that supplies the candidate agents, client names and the qualified client info
    * map, and that receives the edited row on OK.
    */
   private updateAgentConfigPanel uaConfigPanel = null;
   /**
    * Null when a new configuration is being created; non-null when an existing one is edited, in
    * which case the combo is locked and several buttons depend on it.
    */
   private UpdateAgentInformation uaInfo = null;
   private SComboBox updateAgentCombo;
   private JCheckBox enalbleUACB;
   private JRadioButton useLocalDriveRB;
   private JRadioButton useNetworkDriveRB;
   private FSTextField cacheDirectoryPath;
   private JButton browseButton = new JButton("...");
   private String m_browseTitle = StringBank.BROWSE.getI18n();
   /**
    * Impersonation password for a network-share cache; set to null whenever the local drive is
    * selected or the "no user" option is chosen.
    */
   private String ntPassword = "";
   /**
    * Impersonation user name, cleared together with ntPassword; a null value is sent as an empty
    * string in the OK row.
    */
   private String ntUser = "";
   private int id;
   private ClientNode clientNode;
   private JSLabel userAccountLabelValue;
   private JButton changeUserButton;
   private JButton associationButton;
   /**
    * Name holder rewritten from the current combo selection each time getUpdateAgentInformation or
    * processData runs.
    */
   private utf8IdName p_uaName = new utf8IdName();
   /**
    * Stays null until processData has run; associationAction calls processData first so
    * getQualifiedList has data.
    */
   private Vector<IdIdNameItem> qualifiedList;
   private Vector<IdIdNameItem> associatedList = new Vector<IdIdNameItem>(20, 20);
   /**
    * Supplied by setClientListForUA and sent unchanged in the request built on OK.
    */
   private ClientListForUA clientListForUA;
   JPanel mainPanel = new JPanel(new GridBagLayout());
   /**
    * Set when the combo selection changes and reset inside setSeparatorForTF, so one agent change
    * forces exactly one reload of that agent's default cache path.
    */
   private boolean isUAChanged = false;
   private IContext context;
   private SoftwareCacheButtonPanel softwareCacheButtonPanel;
   private JSLabel userAccountLabel;
   private String cacheLocation;
   private JButton syncCacheBtn;
   private JButton cacheDetails;
   private JSLabel useLocalDrive;
   /**
    * Starts from the console's UNC setting; when an existing non-local cache is edited it is
    * forced true so the network-share controls stay visible.
    */
   private Boolean bvUncCacheAllowed = false;
   private JSLabel cacheDirecctory = null;
   private JButton configureCache;
   /**
    * Patch content configuration chosen in the cache-content dialog; when null,
    * getUpdateAgentInformation builds a fresh one instead.
    */
   private PatchUAContentConfigs uaPatchConfigList = null;
   /**
    * Marks that uaPatchConfigList came from the cache-content dialog; it alone makes
    * isUpdateAgentModified report a change.
    */
   private boolean bCacheConfigModified = false;

   /**
    * Opens the dialog for a new configuration by passing null as the existing information.
    */
   public EditUpdateAgentConfigDialog(IContext context, updateAgentConfigPanel updateagentconfigpanel, String s)
   {
   this(context, updateagentconfigpanel, s, null);
   }

   /**
    * The labels and buttons are created before init because init places them in the layout; pack
    * and positioning follow init so the final size reflects all rows.
    */
   public EditUpdateAgentConfigDialog(IContext context, updateAgentConfigPanel updateagentconfigpanel, String s, UpdateAgentInformation updateagentinformation)
   {
   super(context);
   userAccountLabelValue = new JSLabel();
   changeUserButton = new JButton(ComponentsStringBank.User_Name26Password.getI18n());
   associationButton = new JButton(ComponentsStringBank.Add26Remove_Clients26Client_Groups.getI18n());
   this.userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
   this.syncCacheBtn = new JButton(ComponentsStringBank.SyncCache.getI18n());
   this.cacheDetails = new JButton(ComponentsStringBank.Cache_Details.getI18n());
   this.useLocalDrive = new JSLabel(ComponentsStringBank.Please_specify_local_cache_directory.getI18n());
   this.configureCache = new JButton(ComponentsStringBank.Configure_Remote_Cache_contents.getI18n());
   this.context = context;
   uaConfigPanel = updateagentconfigpanel;
   uaInfo = updateagentinformation;
   setTitle(s);
   init();
   pack();
   setLocationRelativeTo(updateagentconfigpanel);
   }

   private void init()
   {
   // Later code casts the selection to LongIdNameItem, so this list is expected to hold such items
   // with one of them selected.
   updateAgentCombo = new SComboBox(sortUAList(uaConfigPanel.getFilteredUpdateAgentList()), false);
   updateAgentCombo.setRenderer(new ClientDisplayNameRenderer());
   enalbleUACB = new JCheckBox(ComponentsStringBank.Enable_UpdateCache.getI18n(), true);
   useLocalDriveRB = new JRadioButton(ComponentsStringBank.Use_Local_Drive.getI18n(), true);
   useNetworkDriveRB = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
   userAccountLabel.setEnabled(false);
   userAccountLabelValue.setEnabled(false);
   changeUserButton.setEnabled(false);
   String s = uaInfo != null ? uaInfo.getCacheStatus() : StringBank.UNKNOWN_1.getI18n();
   String s1 = uaInfo != null ? uaInfo.getTimeStamp().length() <= 0 ? StringBank.N_SLASH_A.getI18n() : uaInfo.getTimeStamp() : StringBank.UNKNOWN_1.getI18n();
   String s2 = uaInfo != null ? uaInfo.getUnixTimeStamp().length() <= 0 ? StringBank.N_SLASH_A.getI18n() : uaInfo.getUnixTimeStamp() : StringBank.UNKNOWN_1.getI18n();
   ButtonGroup buttongroup = new ButtonGroup();
   buttongroup.add(useLocalDriveRB);
   buttongroup.add(useNetworkDriveRB);
   enalbleUACB.setMnemonic('U');
   useLocalDriveRB.setMnemonic('L');
   updateAgentCombo.setPreferredSize(new Dimension(150, 23));
   updateAgentCombo.setMinimumSize(new Dimension(150, 23));
   JPanel jpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
   cacheDirecctory = new JSLabel(ComponentsStringBank.Cache_Directory7.getI18n());
   jpanel.add(cacheDirecctory);
   cacheDirectoryPath = new FSTextField();
   cacheDirectoryPath.setColumns(36);
   jpanel.add(cacheDirectoryPath);
   jpanel.add(browseButton);
   // Overrides the test-cache button so that the path is validated, a network share has a user,
   // and the panel is given the current unsaved form values before the superclass runs the test.
   softwareCacheButtonPanel = new SoftwareCacheButtonPanel(context, InvokedFrom.CLIENT, this) {

     public void actionPerformed(ActionEvent actionevent)
     {
     if(actionevent.getSource() == super.getTestCacheButton())
   {
     if(!EditUpdateAgentConfigDialog. this.makeMin())
         return;
     // A network share with no user shows an error and opens the account dialog instead of
     // testing; the user has to press test again afterwards.
     if(EditUpdateAgentConfigDialog. this.useNetworkDriveRB.isSelected() && (EditUpdateAgentConfigDialog. this.ntUser == null || EditUpdateAgentConfigDialog. this.ntUser.length() == 0))
     {
         Utilities.showErrorMessage(this, ComponentsStringBank.Enter_User_Name_and_Password.getI18n());
         EditUpdateAgentConfigDialog. this.changeNTUserAction();
         return;
     }
     // Builds a fresh UpdateAgentInfo from the form, so the test uses edits not yet saved with OK.
     setSoftwareCacheInfo(EditUpdateAgentConfigDialog. this.getUpdateAgentInformation());
   }
     super.actionPerformed(actionevent);
     }

};
   JPanel jpanel1 = new JPanel(new GridBagLayout());
   jpanel1.setBorder(BorderFactory.createTitledBorder(""));
   JPanel jpanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
   jpanel2.add(new JSLabel(ComponentsStringBank.Select_UpdateCache7.getI18n()));
   jpanel2.add(updateAgentCombo);
   Utils.addRowLeftAlign(jpanel1, null, jpanel2, 18, false, 15, 0);
   Utils.addRowLeftAlign(jpanel1, null, enalbleUACB, 18, false, 0, 0);
   Utils.addRowLeftAlign(jpanel1, useLocalDriveRB, useNetworkDriveRB, 18, true, 0, 0);
   LayoutUtils.addRow(jpanel1, new JComponent[] {
       useLocalDrive
   }, 20);
   addListeners();
   // Example: console setting false while editing a cache with isUAisLocal false gives !false ||
   // false = true, so the share path stays editable; editing a local cache keeps the console
   // value.
   bvUncCacheAllowed = Boolean.valueOf(Utilities.isUncCacheAllowed());
   if(uaInfo != null)
   {
   setUpdateAgentInfo(uaInfo);
   bvUncCacheAllowed = Boolean.valueOf(!uaInfo.isUAisLocal() || bvUncCacheAllowed.booleanValue());
   } else
   {
   // With no existing configuration the panel receives a reduced set of enabled actions.
   softwareCacheButtonPanel.disableActions(false, true, false);
   }
   // Committing is not offered from this dialog, so the panel's commit button is hidden.
   softwareCacheButtonPanel.getCommitCacheButton().setVisible(false);
   softwareCacheButtonPanel.setSoftwareCacheInfo(getUpdateAgentInformation());
   // Added only after bvUncCacheAllowed is final, because this row's last argument depends on it.
   Utils.addRowLeftAlign(jpanel1, null, jpanel, 18, true, 0, bvUncCacheAllowed.booleanValue() ? 0 : 2);
   Utils.addRowLeftAlign(jpanel1, null, configureCache, 12, false, 15, 0);
   Utils.addRowLeftAlign(jpanel1, userAccountLabel, userAccountLabelValue, 18, false, 0, 0);
   Utils.addRowLeftAlign(jpanel1, null, changeUserButton, 12, false, 15, 0);
   Utils.addRow(mainPanel, jpanel1);
   Utils.addRow(mainPanel, GridbagHelper.createHorizontalBox(new JComponent[] {
       softwareCacheButtonPanel, syncCacheBtn, associationButton
   }), true);
   Utils.addRow(mainPanel, new JSeparator(), true);
   getContentPane().add(mainPanel, "Center");
   browseButton.addActionListener(this);
   changeUserButton.addActionListener(this);
   associationButton.addActionListener(this);
   // On a new selection, reloads separator and default path, refreshes the test panel, and
   // re-gates the buttons by the agent's release.
   updateAgentCombo.addItemListener(new ItemListener() {

     public void itemStateChanged(ItemEvent itemevent)
     {
       if(itemevent.getSource() == EditUpdateAgentConfigDialog. this.updateAgentCombo)
   {
   // Must be set before setSeparatorForTF so the new agent's default path replaces a non-empty
   // field.
   isUAChanged = true;
   setSeparatorForTF();
   softwareCacheButtonPanel.setSoftwareCacheInfo(getUpdateAgentInformation());
   // Agents older than REL_9_0 get all cache actions in the panel disabled.
   if(getClientNode().getClient().getVersionId() < EnumUtil.getEnumValue(GalaxyRelease.REL_9_0))
       softwareCacheButtonPanel.disableActions(false, false, false);
   // Sync needs release REL_10_0 or later, the enable checkbox ticked and an existing
   // configuration; uaInfo is assigned only in the constructor, so a new configuration leaves sync
   // disabled.
   syncCacheBtn.setEnabled(getClientNode().getClient().getVersionId() >= EnumUtil.getEnumValue(GalaxyRelease.REL_10_0) && enalbleUACB.isSelected() && uaInfo != null);
   // Details need release REL_10_0 or later plus a non-empty cache-contents list, which
   // cacheDetailsAction reads without further checks.
   cacheDetails.setEnabled(getClientNode().getClient().getVersionId() >= EnumUtil.getEnumValue(GalaxyRelease.REL_10_0) && uaInfo != null && uaInfo.getUpdateAgentInfo() != null && uaInfo.getUpdateAgentInfo().getCacheContents() != null && !uaInfo.getUpdateAgentInfo().getCacheContents().isEmpty());
   setCacheConfigAvailable();
   }
     }

});
   // Runs once for the initial selection, since the item listener fires only on later changes.
   setSeparatorForTF();
   // Re-evaluates only the sync button from the checkbox and uaInfo each time the checkbox is
   // toggled.
   enalbleUACB.addActionListener(new ActionListener() {

     public void actionPerformed(ActionEvent actionevent)
     {
     if(enalbleUACB.isSelected() && uaInfo != null)
     syncCacheBtn.setEnabled(true);
     else
     syncCacheBtn.setEnabled(false);
     }

});
   syncCacheBtn.addActionListener(this);
   cacheDetails.addActionListener(this);
   configureCache.addActionListener(this);
   // Hidden first; setCacheConfigAvailable then decides whether it is shown for the current agent.
   configureCache.setVisible(false);
   setCacheConfigAvailable();
   syncCacheBtn.setEnabled(getClientNode().getClient().getVersionId() >= EnumUtil.getEnumValue(GalaxyRelease.REL_10_0) && enalbleUACB.isSelected() && uaInfo != null);
   cacheDetails.setEnabled(getClientNode().getClient().getVersionId() >= EnumUtil.getEnumValue(GalaxyRelease.REL_10_0) && uaInfo != null && uaInfo.getUpdateAgentInfo() != null && uaInfo.getUpdateAgentInfo().getCacheContents() != null && !uaInfo.getUpdateAgentInfo().getCacheContents().isEmpty());
   // Runs last, so it overrides the visibility chosen in setUpdateAgentInfo; example: console
   // setting false while editing a local cache passes true, showing the local-directory prompt and
   // hiding the radio buttons and account row.
   hideUncPath(Boolean.valueOf(!bvUncCacheAllowed.booleanValue()));
   }

   /**
    * Shows the configure button only when a client node exists for the selection and ClientsUtil
    * reports its version matches the CS version.
    */
   private void setCacheConfigAvailable()
   {
   ClientNode clientnode = getClientNode();
   configureCache.setVisible(clientnode != null && ClientsUtil.getInstance(context).isClientVersionSameAsCSVersion(clientnode.getId()));
   }

   /**
    * Opens a write-mode browser on the agent machine for a local cache, or the network-share
    * browser otherwise; the chosen path returns through setSrcPath.
    */
   private void browseAction()
   {
   ClientBrowseDialog clientbrowsedialog;
   if(useLocalDriveRB.isSelected())
   {
   ClientNode clientnode = getClientNode();
   // Uses the Unix app id on Unix clients and the file-system app id otherwise.
   int i = clientnode.isUnixOS() ? clientnode.getUnixApp() : clientnode.getFileSysAppId();
   // Falls back when no app id is known: 19 for Unix, 12 for NetWare, 1 for others; for example a
   // Windows client with id 0 ends with 1.
   if(i < 1)
   if(clientnode.isUnixOS())
   i = 19;
   else
   if(clientnode.isNetwareOS())
   i = 12;
   else
   i = 1;
   clientbrowsedialog = new ClientBrowseDialog(false, this, clientnode, 0, 1025, 0, 0, m_browseTitle, true, i);
   } else
   {
   clientbrowsedialog = new ClientBrowseDialog(context, false, 0, 1024, m_browseTitle, true, this, ComponentsStringBank.Report_Output1.getI18n(), 8);
   }
   clientbrowsedialog.enableWriteMode();
   clientbrowsedialog.setVisible(true);
   }

   /**
    * Resolves the selected id, narrowed to int, through the clients tree; callers such as
    * setCacheConfigAvailable and setSeparatorForTF check the result for null.
    */
   private ClientNode getClientNode()
   {
   int i = (int)((LongIdNameItem)(LongIdNameItem)updateAgentCombo.getSelectedItem()).getId();
   return ClientsNode.instance(context).getClientForId(i);
   }

   /**
    * Lets the user set or clear the impersonation account; the anonymous subclass adds a format
    * check for share paths.
    */
   public void changeNTUserAction()
   {
   ChangeBackupAccountDialog changebackupaccountdialog = new ChangeBackupAccountDialog(getContext(), ntUser) {

     public boolean checkValidity()
     {
   if(cacheDirectoryPath.getText().startsWith("\\\\"))
   {
     int i = getUserName().indexOf('\\');
     if(i < 1 || i >= getUserName().length() - 1)
     {
         JOptionPane.showMessageDialog(this, ComponentsStringBank.Username_format.getI18n());
         return false;
     }
   }
   return super.checkValidity();
     }

     public String getDialogClassName()
     {
     return "ChangeUserAccount";
     }

};
   changebackupaccountdialog.setVisible(true);
   // Cancelling leaves both the account fields and the label as they were.
   if(changebackupaccountdialog.isCancelled())
   return;
   // Choosing no user stores null rather than an empty string, and getUserName then returns null.
   if(changebackupaccountdialog.isNoUserOptionSelected())
   {
   ntUser = null;
   userAccountLabelValue.setText(UTF8String.emptyString);
   ntPassword = null;
   } else
   {
   ntUser = changebackupaccountdialog.getUserName();
   userAccountLabelValue.setText(changebackupaccountdialog.getUserName());
   ntPassword = changebackupaccountdialog.getPassword();
   }
   }

   /**
    * processData runs first so the qualified and associated lists exposed by the getters are
    * filled before the association dialog opens with this dialog as owner.
    */
   public void associationAction()
   {
   processData();
   UpdateAgentAssociationDialog updateagentassociationdialog = new UpdateAgentAssociationDialog(this, ComponentsStringBank.Associate_Clients26ClientGroups_to_an_UpdateAgent.getI18n());
   updateagentassociationdialog.setVisible(true);
   }

   /**
    * Local caches need a path FSTextField accepts as valid; network caches only need the text to
    * start with two backslashes, so "\\srv\share" passes and "D:\cache" fails for a share.
    */
   protected boolean makeMin()
   {
   StringPath stringpath = cacheDirectoryPath.getValidPath();
   String s = cacheDirectoryPath.getText();
   if(stringpath == null && useLocalDriveRB.isSelected())
   {
   Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_valid_path.getI18n(), StringBank.ERROR.getI18n());
   return false;
   }
   if(useNetworkDriveRB.isSelected() && !s.startsWith("\\\\"))
   {
   Utilities.showErrorMessage(this, ComponentsStringBank.You_need_to_enter_valid_network_path.getI18n(), StringBank.ERROR.getI18n());
   return false;
   } else
   {
   return true;
   }
   }

   /**
    * Stores the account and shows an empty label for a null user.
    */
   public void setUserInfo(String s, String s1)
   {
   ntUser = s;
   userAccountLabelValue.setText(ntUser == null ? "" : ntUser);
   ntPassword = s1;
   }

   public String getUserName()
   {
   return ntUser;
   }

   public String getUserPassword()
   {
   return ntPassword;
   }

   /**
    * Browse callback: the chosen object's text replaces the cache directory field.
    */
   public void setSrcPath(Object obj)
   {
   cacheDirectoryPath.setText(obj.toString());
   }

   /**
    * Central dispatcher; the OK branch validates, returns a row to the parent panel, saves to the
    * server, then closes.
    */
   public void actionPerformed(ActionEvent actionevent)
   {
   if(actionevent.getSource() == okButton)
   {
   if(!makeMin())
   return;
   // The parent panel reads this Vector by position, so the order of the adds below must match
   // what it expects.
   Vector vector = new Vector();
   vector.add(updateAgentCombo.getSelectedItem());
   vector.add(Boolean.valueOf(enalbleUACB.isSelected()));
   vector.add(Boolean.valueOf(false));
   vector.add(Boolean.valueOf(useLocalDriveRB.isSelected()));
   vector.add(cacheDirectoryPath.getText().trim());
   // Null user becomes an empty string; the password goes in a wrapper and may stay null.
   vector.add(ntUser != null ? ((Object) (ntUser)) : "");
   updateAgentConfigPanel.PasswordString passwordstring = new updateAgentConfigPanel.PasswordString();
   passwordstring.setPasswordString(ntPassword != null ? ntPassword : null);
   vector.add(passwordstring);
   // An edited configuration reuses its status and timestamps; a new one gets placeholder status,
   // zero package status and empty timestamps.
   if(uaInfo != null)
   {
   vector.add(uaInfo.getCacheStatus());
   vector.add(new Integer(uaInfo.getPackageCacheStatus()));
   vector.add(uaInfo.getTimeStamp());
   vector.add(uaInfo.getUnixTimeStamp());
   // Only a real change sends updated info, with the new patch config attached when one was
   // chosen, and marks the row out of sync with the CS-level cache; an unchanged edit passes null
   // to the panel.
   if(isUpdateAgentModified())
   {
   UpdateAgentInfo updateagentinfo1 = uaInfo.getUpdateAgentInfo();
   if(bCacheConfigModified && updateagentinfo1 != null)
   updateagentinfo1.setPatchUAContentConfigs(uaPatchConfigList);
   vector.add(updateagentinfo1);
   vector.add(ComponentsStringBank.Out_Of_Sync_With_CS_Level_Cache.getI18n());
   uaConfigPanel.modifyUpdateAgentInfo(vector);
   } else
   {
   uaConfigPanel.modifyUpdateAgentInfo(null);
   vector.add(uaInfo.getUpdateAgentInfo());
   vector.add(uaInfo.getCSLevelCacheStatus());
   }
   } else
   {
   vector.add(StringBank.UNKNOWN_1.getI18n());
   vector.add(new Integer(0));
   vector.add("");
   vector.add("");
   vector.add(getUpdateAgentInformation());
   vector.add(ComponentsStringBank.Out_Of_Sync_With_CS_Level_Cache.getI18n());
   uaConfigPanel.setUpdateAgentInfo(vector);
   }
   // The server request is sent in every OK case and is built from the form values, not from the
   // row Vector.
   SetUpdateAgentInfoReq setupdateagentinforeq = new SetUpdateAgentInfoReq();
   setupdateagentinforeq.setUaList(clientListForUA);
   setupdateagentinforeq.setUaInfo(getUpdateAgentInformation());
   GenericResp genericresp = null;
   try
   {
   genericresp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(setupdateagentinforeq);
   }
   catch(RemoteException remoteexception)
   {
   // A remote failure only shows its message; the dialog still closes below.
   Utilities.showErrorMessage(remoteexception.getMessage());
   }
   // A non-empty error text in the reply is shown, but the dialog closes anyway.
   if(genericresp != null && genericresp.getErrorMessage().length() > 0)
   Utilities.showErrorMessage(this, genericresp.getErrorMessage(), StringBank.ERROR.getI18n());
   setVisible(false);
   dispose();
   } else
   if(actionevent.getSource() == cancelButton)
   {
   setVisible(false);
   dispose();
   } else
   if(actionevent.getSource() == browseButton)
   browseAction();
   else
   if(actionevent.getSource() == changeUserButton)
   changeNTUserAction();
   else
   if(actionevent.getSource() == associationButton)
   associationAction();
   else
   if(actionevent.getSource() == syncCacheBtn)
   syncCacheAction();
   else
   if(actionevent.getSource() == cacheDetails)
   cacheDetailsAction();
   else
   if(actionevent.getSource() == configureCache)
   configureCacheAction();
   else
   super.actionPerformed(actionevent);
   }

   /**
    * Opens the cache-content editor with the agent id, the pending config (possibly null) and the
    * saved one; a chosen config comes back through setUaCacheConfigContentVector.
    */
   private void configureCacheAction()
   {
   LongIdNameItem longidnameitem = (LongIdNameItem)(LongIdNameItem)updateAgentCombo.getSelectedItem();
   if(longidnameitem != null)
   {
   long l = longidnameitem.getId();
   PatchUAContentConfigs patchuacontentconfigs = null;
   if(uaInfo != null && uaInfo.getUpdateAgentInfo() != null)
   patchuacontentconfigs = uaInfo.getUpdateAgentInfo().getPatchUAContentConfigs();
   UpdateAgentCacheContent updateagentcachecontent = new UpdateAgentCacheContent(context, this, l, uaPatchConfigList, patchuacontentconfigs);
   updateagentcachecontent.pack();
   updateagentcachecontent.setVisible(true);
   }
   }

   /**
    * Relies on the button being enabled only when the cache-contents list is non-empty.
    */
   private void cacheDetailsAction()
   {
   PropertyDialog2 propertydialog2 = new PropertyDialog2(context, this, ComponentsStringBank.Cache_Details, true);
   propertydialog2.getCenterPanel().add(new CacheDetailsPanel(uaInfo.getUpdateAgentInfo().getCacheContents()));
   propertydialog2.pack();
   propertydialog2.setVisible(true);
   }

   /**
    * Submits a download-updates task for the CommCell, turned into a sync-only job (download off)
    * and limited to the selected client.
    */
   private void syncCacheAction()
   {
   LongIdNameItem longidnameitem = (LongIdNameItem)updateAgentCombo.getSelectedItem();
   GenericEntity genericentity = new GenericEntity();
   genericentity.setCommCellId(context.getCommCellId());
   CVTask cvtask = AdminTaskUtil.createDownloadUpdatesTask(context, genericentity);
   UpdateOption updateoption = cvtask.getJob().getOptions().getAdminOpts().getUpdateOption();
   updateoption.setSyncUpdateCaches(true);
   updateoption.getDownloadUpdatesJobOptions().setDownloadUpdate(false);
   GenericEntity genericentity1 = new GenericEntity();
   genericentity1.set_type_(EntityType.CLIENT_ENTITY);
   genericentity1.setClientId((int)longidnameitem.getId());
   genericentity1.setClientName(longidnameitem.getName());
   updateoption.setClientAndClientGroups(Arrays.asList(new GenericEntity[] {
       genericentity1
   }));
   CreateTaskReq createtaskreq = new CreateTaskReq();
   createtaskreq.setTaskInfo(cvtask.getTaskInfo());
   Object obj = null;
   try
   {
   // The reply is either a TMMsg GenericResp, whose empty error text means success, or a
   // CreateTaskResp, where success means at least one job id.
   obj = XMLServerObject.getInstance(cvtask.getContext()).requestServer(createtaskreq);
   }
   catch(RemoteException remoteexception)
   {
   Utilities.showErrorMessage(this, remoteexception.getMessage());
   // No message is formatted or shown after a remote failure.
   return;
   }
   Object aobj[] = {
       longidnameitem.getName()
   };
   String s = MessageFormat.format(ComponentsStringBank.Sync_Updates_job_started.getI18n(), aobj);
   if(obj instanceof telnerex.msgs.TMMsg.GenericResp)
   {
   boolean flag = ((telnerex.msgs.TMMsg.GenericResp)obj).getErrorMessage().length() <= 0;
   if(!flag)
   Utilities.showErrorMessage(this, ((telnerex.msgs.TMMsg.GenericResp)obj).getErrorMessage());
   else
   Utilities.showInfoMessage(s, StringBank.INFORMATION.getI18n());
   } else
   {
   // A CreateTaskResp with no job ids, or any other reply type, shows nothing.
   boolean flag1 = obj instanceof CreateTaskResp;
   if(flag1 && ((CreateTaskResp)obj).getJobIds().size() > 0)
   Utilities.showInfoMessage(s, StringBank.INFORMATION.getI18n());
   }
   }

   /**
    * Runs the superclass OK handling and then releases the window.
    */
   public void okButtonActionPerformed(ActionEvent actionevent)
   {
   super.okButtonActionPerformed(actionevent);
   dispose();
   }

   /**
    * Loads an existing configuration into the form; the name is added to the model so the
    * following selection succeeds, and the combo is then locked.
    */
   public void setUpdateAgentInfo(UpdateAgentInformation updateagentinformation)
   {
   ((SortedComboBoxModel)updateAgentCombo.getModel()).addElement(updateagentinformation.getUaName());
   updateAgentCombo.setSelectedItem(updateagentinformation.getUaName());
   updateAgentCombo.setEnabled(false);
   enalbleUACB.setSelected(updateagentinformation.isUAEnabled());
   // Shows the local-only prompt for a local cache when UNC paths are not allowed; the final call
   // in init can still change this.
   hideUncPath(Boolean.valueOf(updateagentinformation.isUAisLocal() && !bvUncCacheAllowed.booleanValue()));
   useLocalDriveRB.setSelected(updateagentinformation.isUAisLocal());
   useNetworkDriveRB.setSelected(!updateagentinformation.isUAisLocal());
   cacheDirectoryPath.setText(updateagentinformation.getUaCachePath());
   // Goes through setUserInfo so the account label is updated together with the stored values.
   setUserInfo(updateagentinformation.getUserName(), updateagentinformation.getUserPassword());
   }

   /**
    * Compares only name, enabled flag, local flag, trimmed path and the cache-config flag;
    * example: a field of "C:\cache " against a saved "C:\cache" counts as unchanged.
    */
   private boolean isUpdateAgentModified()
   {
   if(uaInfo.getUaName().equals(updateAgentCombo.getSelectedItem()) && uaInfo.isUAEnabled() == enalbleUACB.isSelected() && uaInfo.isUAisLocal() == useLocalDriveRB.isSelected() && uaInfo.getUaCachePath().equals(cacheDirectoryPath.getText().trim()) && !bCacheConfigModified)
   return false;
   else
   return true;
   }

   /**
    * Asks the server for the clients and groups that qualify for and are associated with the
    * selected agent, resolves display names, then trims the qualified list.
    */
   public void processData()
   {
   GetClientListForUAReq getclientlistforuareq = new GetClientListForUAReq();
   LongIdNameItem longidnameitem = (LongIdNameItem)updateAgentCombo.getSelectedItem();
   p_uaName.setId(longidnameitem.getId());
   p_uaName.setName(longidnameitem.getName());
   getclientlistforuareq.setUaName(p_uaName);
   GetClientListForUARsp getclientlistforuarsp = null;
   try
   {
   // On a remote failure both lists keep their previous contents, so qualifiedList can stay null.
   getclientlistforuarsp = (GetClientListForUARsp)XMLServerObject.getInstance(getContext()).requestServer(getclientlistforuareq);
   }
   catch(RemoteException remoteexception)
   {
   Utilities.showErrorMessage(remoteexception.getMessage());
   return;
   }
   qualifiedList = new Vector(20, 20);
   utf8IdTypeName autf8idtypename[] = (utf8IdTypeName[])getclientlistforuarsp.getQualifiedList().toArray(new utf8IdTypeName[0]);
   utf8IdTypeName autf8idtypename1[] = autf8idtypename;
   int i = autf8idtypename1.length;
   for(int j = 0; j < i; j++)
   {
   utf8IdTypeName utf8idtypename = autf8idtypename1[j];
   String s2 = "";
   // Type 0 entries are clients named through the parent panel; other types are looked up as
   // client groups in the tree.
   if(utf8idtypename.getType() == 0)
   {
   s2 = uaConfigPanel.getClientName(utf8idtypename.getId());
   } else
   {
   ClientGroupsNode clientgroupsnode1 = ClientGroupsNode.instance(getContext());
   if(clientgroupsnode1 != null)
   {
   CommNetTreeNode commnettreenode1 = clientgroupsnode1.getChildOfId(utf8idtypename.getId());
   if(commnettreenode1 != null && commnettreenode1.getIdNameItem() != null)
   s2 = commnettreenode1.getIdNameItem().getName();
   }
   }
   // Falls back to the server-supplied name when neither lookup gave one, for example a group not
   // present in the tree.
   if(s2 == null || s2.isEmpty())
   s2 = utf8idtypename.getName();
   IdIdNameItem ididnameitem = new IdIdNameItem(utf8idtypename.getId(), utf8idtypename.getType(), s2);
   qualifiedList.add(ididnameitem);
   }

   associatedList = new Vector(20, 20);
   autf8idtypename = (utf8IdTypeName[])getclientlistforuarsp.getAssociatedList().toArray(new utf8IdTypeName[0]);
   autf8idtypename1 = autf8idtypename;
   i = autf8idtypename1.length;
   for(int k = 0; k < i; k++)
   {
   utf8IdTypeName utf8idtypename1 = autf8idtypename1[k];
   String s3 = "";
   if(utf8idtypename1.getType() == 0)
   {
   s3 = uaConfigPanel.getClientName(utf8idtypename1.getId());
   } else
   {
   ClientGroupsNode clientgroupsnode2 = ClientGroupsNode.instance(getContext());
   if(clientgroupsnode2 != null)
   {
   CommNetTreeNode commnettreenode2 = clientgroupsnode2.getChildOfId(utf8idtypename1.getId());
   if(commnettreenode2 != null && commnettreenode2.getIdNameItem() != null)
   s3 = commnettreenode2.getIdNameItem().getName();
   }
   }
   if(s3 == null || s3.isEmpty())
   s3 = utf8idtypename1.getName();
   IdIdNameItem ididnameitem1 = new IdIdNameItem(utf8idtypename1.getId(), utf8idtypename1.getType(), s3);
   associatedList.add(ididnameitem1);
   }

   // Removes already-associated entries from the qualified list; this depends on IdIdNameItem
   // equality for matching.
   for(Iterator<IdIdNameItem> iterator = associatedList.iterator(); iterator.hasNext();)
   {
   IdIdNameItem ididnameitem2 = (IdIdNameItem)iterator.next();
   if(qualifiedList.contains(ididnameitem2))
   qualifiedList.remove(ididnameitem2);
   }

   // Also removes entries listed by the panel's filter, except the one named like the selected
   // agent.
   for(Iterator<IdIdNameItem> iterator1 = uaConfigPanel.getFilterUAs().iterator(); iterator1.hasNext();)
   {
   IdIdNameItem ididnameitem3 = (IdIdNameItem)iterator1.next();
   if(ididnameitem3.getName().equals(p_uaName.getName()))
   continue;
   qualifiedList.remove(ididnameitem3);
   }

   }

   /**
    * Builds a fresh UpdateAgentInfo from the form each call, so it reflects unsaved edits.
    */
   private UpdateAgentInfo getUpdateAgentInformation()
   {
   UpdateAgentInfo updateagentinfo = new UpdateAgentInfo();
   int i = 0;
   LongIdNameItem longidnameitem = (LongIdNameItem)updateAgentCombo.getSelectedItem();
   p_uaName.setId(longidnameitem.getId());
   p_uaName.setName(longidnameitem.getName());
   updateagentinfo.setUaName(p_uaName);
   // Example: enabled and local gives UA_ENABLED | UA_ISLOCAL; disabled with a network share gives
   // 0.
   if(enalbleUACB.isSelected())
   i |= updateAgentConfigPanel.UA_ENABLED;
   if(useLocalDriveRB.isSelected())
   i |= updateAgentConfigPanel.UA_ISLOCAL;
   updateagentinfo.setUaOpCode(i);
   updateagentinfo.setUaCachePath(cacheDirectoryPath.getText().trim());
   UserPassword userpassword = new UserPassword();
   userpassword.setUserName(ntUser);
   // The password is attached only for a network share with a non-empty password, encoded with the
   // platform's default charset.
   if(useNetworkDriveRB.isSelected())
   if(ntPassword != null && ntPassword.length() != 0)
   userpassword.setPassword(ntPassword.getBytes());
   updateagentinfo.setUaImpersonate(userpassword);
   PatchUAContentConfigs patchuacontentconfigs = null;
   // A pending config from the cache-content dialog wins; otherwise an empty one is created and
   // filled with defaults only for a new configuration.
   if(uaPatchConfigList != null)
   {
   patchuacontentconfigs = uaPatchConfigList;
   } else
   {
   patchuacontentconfigs = new PatchUAContentConfigs();
   if(uaInfo == null)
   {
   long l = longidnameitem.getId();
   // Default contents depend on the selected client's version read from the clients tree.
   int j = ClientsNode.instance(context).getClientForId((int)l).getVersionID();
   patchuacontentconfigs.setUaInfoList(PlatFormPackageSelection.getDefaultPatchUaContentConfigs(new ArrayList(), 2, j, l));
   }
   }
   updateagentinfo.setPatchUAContentConfigs(patchuacontentconfigs);
   return updateagentinfo;
   }

   public Vector<IdIdNameItem> getQualifiedList()
   {
   return qualifiedList;
   }

   public Vector<IdIdNameItem> getAssociatedList()
   {
   return associatedList;
   }

   /**
    * Returns the selected item's toString text.
    */
   public String getUpdateAgent()
   {
   return updateAgentCombo.getSelectedItem().toString();
   }

   /**
    * Sets the path separator from the selected machine's OS, checked as a client first and then as
    * a media agent, then may load that agent's default cache path.
    */
   private void setSeparatorForTF()
   {
   id = (int)((LongIdNameItem)(LongIdNameItem)updateAgentCombo.getSelectedItem()).getId();
   if(ClientsNode.instance(getContext()).getClientForId(id) != null)
   {
   clientNode = ClientsNode.instance(getContext()).getClientForId(id);
   // When the id matches neither a client nor a media agent, the separator stays as it was.
   if(clientNode.isUnixOS())
   cacheDirectoryPath.setSeparator("/");
   else
   cacheDirectoryPath.setSeparator("\\");
   } else
   if(MediaAgentsNode.instance(getContext()).getMediaAgentForId(id) != null)
   if(GUIMessage.isUnixOS(MediaAgentsNode.instance(getContext()).getMediaAgentForId(id).getOSType().getId()))
   cacheDirectoryPath.setSeparator("/");
   else
   cacheDirectoryPath.setSeparator("\\");
   Map qualifiedclientinfo = uaConfigPanel.getQualifiedClientInfo();
   // The default path is loaded only if the agent is in the qualified map and the field is empty,
   // a share is selected or the agent just changed.
   if(qualifiedclientinfo.containsKey(updateAgentCombo.getSelectedItem()) && (cacheDirectoryPath.getText().length() == 0 || useNetworkDriveRB.isSelected() || isUAChanged))
   {
   ClientInfo clientinfo = (ClientInfo)qualifiedclientinfo.get(updateAgentCombo.getSelectedItem());
   isUAChanged = false;
   cacheLocation = clientinfo.getCachePath();
   // cacheLocation is stored in all these cases but written into the field only for a local cache,
   // so a share path is not replaced by a local default.
   if(useLocalDriveRB.isSelected())
   cacheDirectoryPath.setText(cacheLocation);
   }
   }

   /**
    * A non-zero argument disables configure and association unless the EnableFailoverRCConfig
    * console setting is on; zero changes nothing.
    */
   public void disableButtons(int i)
   {
   if(i != 0 && !Utilities.getConsoleSettingKeyValue("EnableFailoverRCConfig", false).booleanValue())
   {
   configureCache.setEnabled(false);
   associationButton.setEnabled(false);
   return;
   }
   }

   public void setClientListForUA(ClientListForUA clientlistforua)
   {
   clientListForUA = clientlistforua;
   }

   public IContext getContext()
   {
   return context;
   }

   /**
    * Ties the account controls and the cache path to the local/network choice.
    */
   public void addListeners()
   {
   useLocalDriveRB.addItemListener(new ItemListener() {

     public void itemStateChanged(ItemEvent itemevent)
     {
     userAccountLabel.setEnabled(!useLocalDriveRB.isSelected());
     userAccountLabelValue.setEnabled(!useLocalDriveRB.isSelected());
     changeUserButton.setEnabled(!useLocalDriveRB.isSelected());
     if(useLocalDriveRB.isSelected())
     {
     // Selecting local drops the account and reloads the default path, which expects a
     // qualified-map entry for the selected agent.
     ntUser = null;
     userAccountLabelValue.setText(UTF8String.emptyString);
     ntPassword = null;
     ClientInfo clientinfo = (ClientInfo)uaConfigPanel.getQualifiedClientInfo().get(updateAgentCombo.getSelectedItem());
     cacheDirectoryPath.setText(clientinfo.getCachePath());
     }
     }

});
   useNetworkDriveRB.addItemListener(new ItemListener() {

     public void itemStateChanged(ItemEvent itemevent)
     {
       if(useNetworkDriveRB.isSelected())
   {
   // Selecting a share clears the path, since a local path does not fit a share.
   cacheDirectoryPath.setText("");
   userAccountLabel.setEnabled(useNetworkDriveRB.isSelected());
   userAccountLabelValue.setEnabled(useNetworkDriveRB.isSelected());
   changeUserButton.setEnabled(useNetworkDriveRB.isSelected());
   }
     }

});
   }

   /**
    * True shows only the local prompt and hides the radio buttons, account row, test button and
    * cache label, and turns the browse button's text into the full word.
    */
   private void hideUncPath(Boolean boolean1)
   {
   useLocalDrive.setVisible(boolean1.booleanValue());
   useLocalDriveRB.setVisible(!boolean1.booleanValue());
   useNetworkDriveRB.setVisible(!boolean1.booleanValue());
   userAccountLabel.setVisible(!boolean1.booleanValue());
   userAccountLabelValue.setVisible(!boolean1.booleanValue());
   changeUserButton.setVisible(!boolean1.booleanValue());
   browseButton.setText(boolean1.booleanValue() ? StringBank.BROWSE.getI18n() : "...");
   softwareCacheButtonPanel.getTestCacheButton().setVisible(!boolean1.booleanValue());
   cacheDirecctory.setVisible(!boolean1.booleanValue());
   }

   /**
    * Callback from the cache-content dialog; setting the flag makes OK treat the configuration as
    * modified and attach this config.
    */
   public void setUaCacheConfigContentVector(PatchUAContentConfigs patchuacontentconfigs)
   {
   uaPatchConfigList = patchuacontentconfigs;
   bCacheConfigModified = true;
   }

   /**
    * Sorts the given vector in place by display name, ignoring case, and returns that same vector;
    * a null display name compares as equal, so such items keep their relative order in this stable
    * sort.
    */
   public Vector<LongIdNameItem> sortUAList(Vector<LongIdNameItem> vector)
   {
   Collections.sort(vector, new Comparator<LongIdNameItem>() {

     public int compare(LongIdNameItem longidnameitem, LongIdNameItem longidnameitem1)
     {
     String s = Utilities.getClientDisplayName(getContext(), new IdNameItem((int)longidnameitem.getId(), longidnameitem.getName()));
     String s1 = Utilities.getClientDisplayName(getContext(), new IdNameItem((int)longidnameitem1.getId(), longidnameitem1.getName()));
     if(s != null && s1 != null)
     return s.compareToIgnoreCase(s1);
     else
     return 0;
     }

});
   return vector;
   }



   /**
    * Shows each agent by its display name instead of the item's own text.
    */
   class ClientDisplayNameRenderer extends DefaultListCellRenderer
   {

     public Component getListCellRendererComponent(JList jlist, Object obj, int i, boolean flag, boolean flag1)
     {
       if(obj instanceof LongIdNameItem)
       {
       String s = Utilities.getClientDisplayName(getContext(), new IdNameItem((int)((LongIdNameItem)obj).getId(), ((LongIdNameItem)obj).getName()));
       // The superclass call keeps the standard selection and focus styling; only the text is then
       // replaced.
       JLabel jlabel = (JLabel)super.getListCellRendererComponent(jlist, obj, i, flag, flag1);
       jlabel.setText(s);
       return jlabel;
       } else
       {
       return super.getListCellRendererComponent(jlist, obj, i, flag, flag1);
       }
       }

}

}
