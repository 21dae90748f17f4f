/*
 * Shows and edits the properties of a SharePoint application node in a tabbed dialog with General,
 * Version, Security and Activity Control tabs. initDialog reads the node's current values into
 * labels, text fields and check boxes and sets whether they accept input. The Version tab asks the
 * server for version data only when it is first selected, and the reply comes back through update
 * to fill the version label and patch list. On OK, security and activity settings are saved first;
 * then, only if isModified finds a difference, sendChange posts every value with the node's lock
 * handle. The server's response refreshes the node and disposes the dialog, and dispose always
 * releases the node's lock, so the lock stays held while a change is pending.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog is both the observer for server replies (update) and the change listener for tab
 * selection (stateChanged).
 */
public class SharePointV2ApplicationPropertyDialog extends PDialog implements ObserverEx, ChangeListener
{

  /**
   * argEditable decides whether the fields, check boxes, account buttons and the security and
   * activity panels accept input; the dialog is fully built and packed before the constructor
   * returns.
   */
  public SharePointV2ApplicationPropertyDialog(final SharePointV2ApplicationNode argAppNode, final boolean argEditable)
  {
    super(argAppNode.getContext());
    appNode = argAppNode;
    editable = argEditable;
    setTitle(appNode.toString() + " " + StringBank.PROPERTIES.getI18n());
    // initDialog must run after appNode is assigned, because every widget is seeded from the node.
    initDialog();
  }

  private void initDialog() {
    clientCompLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
    clientCompValueLb = new JSLabel(appNode.getEntity().getClientIdNameItem().getName());
    iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    iDAValueLb = new JSLabel(appNode.toString());
    installedDateLb = new JSLabel(StringBank.INSTALLED_1.getI18n());
    installedDateValueLb = new JSLabel(appNode.getInstalledDate());
    adminGroupAccountLb = new JSLabel(IdaStringBank.Administrative_Group_Account7.getI18n());
    adminGroupAccountTf = new JTextField(15);
    adminGroupAccountTf.setEditable(false);
    // Each account text field is read-only and is wrapped in a ChangeSiteAccountImpl, which holds
    // the account name and password; the Change Account button opens a dialog on that object, and
    // setAccount writes the name back into the field.
    adminGroupAccount = new ChangeSiteAccountImpl(adminGroupAccountTf);
    adminGroupAccount.setAccount(appNode.getAdminGroupAccount());
    final ChangeAdminGroupAccountAction changeAdminGroupAccountAction = new ChangeAdminGroupAccountAction();
    changeAdminAccountBt = new JButton(changeAdminGroupAccountAction);
    ssoAccountLb = new JSLabel(IdaStringBank.SSO_Account7.getI18n());
    ssoAccountTf = new JTextField(15);
    ssoAccountTf.setEditable(false);
    ssoAccount = new ChangeSiteAccountImpl(ssoAccountTf);
    ssoAccount.setAccount(appNode.getSiteAccount());
    final ChangeSSOAccountAction changeSSOAccountAction = new ChangeSSOAccountAction();
    changeAccountBt = new JButton(changeSSOAccountAction);
    shareServerLb = new JSLabel(IdaStringBank.SharePoint_Server_Name7.getI18n());
    shareServerTf = new JTextField(appNode.getServerName(), 25);
    shareServerLb.setDisplayedMnemonic('s');
    shareServerLb.setLabelFor(shareServerTf);

    topManagerCb = new JCheckBox(IdaStringBank.ida_sharepointV2_SharePointV2ApplicationPropertyDialog_key7.getI18n());
    topManagerCb.setSelected(appNode.isForceTopManagerRelease());
    topManagerCb.setMnemonic('i');  
    

    sqlDbsHostedRemotelyCb = new JCheckBox(IdaStringBank.SQL_Databases_hosted_on_a_remote_SQL_Server.getI18n());
    sqlDbsHostedRemotelyCb.setSelected(appNode.isSqlDbsHostedRemotely());
    sqlDbsHostedRemotelyCb.setMnemonic('q');
   

    indexBkRstPathLb = new JSLabel(IdaStringBank.Index_Backup26Restore_path7.getI18n());


    // For V3 nodes the index path field starts empty and is never added to the panel, but it still
    // has to exist because the editability code and sendChange both use it.
    if (appNode.isVersionV3()) indexBkRstPathTf = new JTextField();

    else indexBkRstPathTf = new JTextField(appNode.getIndexBackupRestorePath(), 25);

    versionLb = new JSLabel(StringBank.VERSION2.getI18n());
    versionValueLb = new JSLabel(appNode.getVersion());
    updatesLb = new JSLabel(StringBank.PATCHES.getI18n());
    updatesLst = new SList(new SortedListModel(false));
    updatesLst.setVisibleRowCount(4);
    updatesLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");

    descriptionPanel = new DescriptionPanel(appNode.getDescription());

    // General Panel
    JPanel generalPanel = new JPanel(new BorderLayout());
    JPanel generalGridPanel = new JPanel(new GridBagLayout());
    generalPanel.add(generalGridPanel, BorderLayout.NORTH);
    // labelGBC keeps the default gridwidth, so each label takes one cell, while compGBC uses
    // REMAINDER to end the row; each label/value add pair therefore forms one row, and weightx of
    // 1 gives all extra width to the value column.
    GridBagConstraints labelGBC = new GridBagConstraints();
    labelGBC.anchor = GridBagConstraints.WEST;
    labelGBC.insets = new Insets(12, 15, 6, 10);
    GridBagConstraints compGBC = new GridBagConstraints();
    compGBC.gridwidth = GridBagConstraints.REMAINDER;
    compGBC.weightx = 1;
    compGBC.anchor = GridBagConstraints.WEST;
    compGBC.insets = new Insets(12, 10, 6, 20);
    generalGridPanel.add(clientCompLb, labelGBC);
    generalGridPanel.add(clientCompValueLb, compGBC);
    // Only the first row gets a 12-pixel top inset; later rows use 6, which leaves extra space
    // above the block.
    labelGBC.insets = new Insets(6, 15, 6, 10);
    compGBC.insets = new Insets(6, 10, 6, 20);
    generalGridPanel.add(iDALb, labelGBC);
    generalGridPanel.add(iDAValueLb, compGBC);
    generalGridPanel.add(installedDateLb, labelGBC);
    generalGridPanel.add(installedDateValueLb, compGBC);

    Box box = new Box(BoxLayout.X_AXIS);
    box.add(adminGroupAccountTf);
    box.add(Box.createHorizontalStrut(10));
    box.add(changeAdminAccountBt);
    generalGridPanel.add(adminGroupAccountLb, labelGBC);
    // fill stays HORIZONTAL for the account boxes, the server name and the index path rows, so
    // they stretch across the value column until it is reset to NONE below.
    compGBC.fill = GridBagConstraints.HORIZONTAL;
    generalGridPanel.add(box, compGBC);
    box = new Box(BoxLayout.X_AXIS);
    box.add(ssoAccountTf);
    box.add(Box.createHorizontalStrut(10));
    box.add(changeAccountBt);
    generalGridPanel.add(ssoAccountLb, labelGBC);
    compGBC.fill = GridBagConstraints.HORIZONTAL;
    generalGridPanel.add(box, compGBC);
    generalGridPanel.add(shareServerLb, labelGBC);
    generalGridPanel.add(shareServerTf, compGBC);


    if (!appNode.isVersionV3()) {
      generalGridPanel.add(indexBkRstPathLb, labelGBC);
      generalGridPanel.add(indexBkRstPathTf, compGBC);

    }
    compGBC.fill = GridBagConstraints.NONE;
    // The check boxes and description are added with compGBC alone, so with REMAINDER each starts
    // in the first column and spans the row; the left inset of 15 lines them up with the labels
    // above.
    compGBC.insets = new Insets(6, 15, 6, 20);
    generalGridPanel.add(topManagerCb, compGBC);
    generalGridPanel.add(sqlDbsHostedRemotelyCb, compGBC);
    generalGridPanel.add(descriptionPanel, compGBC);

    //Version Panel
    JPanel versionPanel = new JPanel(new BorderLayout());
    JPanel versionGridPanel = new JPanel(new GridBagLayout());
    versionPanel.add(versionGridPanel, BorderLayout.NORTH);
    GridBagConstraints labelGBC2 = new GridBagConstraints();
    labelGBC2.anchor = GridBagConstraints.NORTHWEST;
    labelGBC2.insets = new Insets(12, 15, 6, 10);
    GridBagConstraints compGBC2 = new GridBagConstraints();
    compGBC2.gridwidth = GridBagConstraints.REMAINDER;
    compGBC2.weightx = 1;
    compGBC2.anchor = GridBagConstraints.NORTHWEST;
    compGBC2.insets = new Insets(12, 10, 6, 20);
    versionGridPanel.add(versionLb, labelGBC2);
    versionGridPanel.add(versionValueLb, compGBC2);
    labelGBC2.insets = new Insets(6, 15, 6, 10);
    compGBC2.insets = new Insets(6, 10, 6, 20);
    compGBC2.fill = GridBagConstraints.BOTH;

    activityControlPanel = new ActivityControlPanel(appNode.getController());

    tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
    tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);

    // Only one of securityPanel and securityPanelNew is created, chosen by
    // Utilities.isNewSecurityEnabled; okButtonActionPerformed repeats the same test, so it never
    // touches the null one. When isLittleQOem returns true the panel is still built and given
    // editability but is not added as a tab.
    if (Utilities.isNewSecurityEnabled())
    {
      securityPanelNew = new SecurityPanelNew(getContext(), appNode.getEntity(),this);
      if (!OEMType.isLittleQOem())  tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
      securityPanelNew.setEditable(editable);
    }
    else
    {
      securityPanel = new SecurityPanel(appNode);
      if (!OEMType.isLittleQOem())tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
      securityPanel.setEditable(editable);
    }
    tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);
    this.setEditable(editable);
    shareServerTf.setEditable(editable);
    topManagerCb.setEnabled(editable);
    sqlDbsHostedRemotelyCb.setEnabled(editable);
    indexBkRstPathTf.setEditable(editable);
    activityControlPanel.setEditable(editable);
    changeAccountBt.setEnabled(editable);
    changeAdminAccountBt.setEnabled(editable);
    // The listener is attached after all tabs are added, so building the tabs does not trigger
    // stateChanged.
    tabbedPane.addChangeListener(this);
    // disable the v5.9 features for clients older than 5.9

    if (!(ClientsUtil.getInstance(getContext())).is59OrMoreRecentClient(appNode.getEntity().getClientId())) {
      indexBkRstPathLb.setEnabled(false);
      indexBkRstPathTf.setEnabled(false);
      sqlDbsHostedRemotelyCb.setEnabled(false);
      adminGroupAccountLb.setEnabled(false);
      changeAdminAccountBt.setEnabled(false);

    }
    // pack runs after every tab is in place so the dialog is sized to the largest tab.
    pack();
    addHelpLinks();
  }

  @Override
  public IContext getContext()
  {
    // Returns the node's context, so server calls and child dialogs all use the same context as
    // the node.
    return appNode.getContext();
  }

  /**
   * Add help links
   */
  private void addHelpLinks() {

    // Create the help broker
    createHelpBroker(Utilities.SHAREPOINTHELPMODULE);

    // Set tabs help
    addIDForTab(0, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(General)");
    // Help IDs are bound by tab index in the order initDialog adds the tabs; reordering the tabs
    // there means changing these indices too.
    addIDForTab(1, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(Version)");
    addIDForTab(2, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(Security)");
    addIDForTab(3, "english-en-us-share-NO_TOCHEADINGS.txt-SharePointPortalProperty(ActivityControl)");
  }




  /**
   * A request is sent only when tab 1 (Version) is selected and no version has arrived yet; since
   * version is set only when the reply is handled, reselecting the tab before the reply sends
   * another request. The work runs on a shared pool thread so the Swing event thread is not
   * blocked, and setVersionInfo resets the busy cursor.
   */
  public void stateChanged(final ChangeEvent ce) {
    if (tabbedPane.getSelectedIndex() == 1 && version == null) {
      Runnable r = new Runnable() {

        public void run() {
          setBusyCursor();
          sendGetVersionMessage();
        }
      };
      ThreadPoolManager.runJobInSharedInstance(r);
    }
  }


  private void sendGetVersionMessage() {
    // Passing this as the observer makes the reply arrive in update, which routes it to
    // updateFromApplicationReturn.
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(appNode.getEntity().getClientId(), appNode.getId(), this);
  }


  /**
   * The version string is comma-separated: the first token is the version, the rest are patches.
   * For "11.0,SP1,SP2" the label shows 11.0 and the list holds SP1 and SP2; for "11.0" alone the
   * list holds only the no-patches entry. If the string has no tokens, nextToken throws and the
   * label shows N/A; the cursor is reset either way.
   */
  private void setVersionInfo() {
    try {
      StringTokenizer st = new StringTokenizer(version, ",");
      versionValueLb.setText(st.nextToken());
      SortedListModel slm = (SortedListModel) updatesLst.getModel();
      // Clearing first makes a second reply replace the list instead of appending to it.
      slm.removeAllElements();
      while (st.hasMoreTokens()) {
        slm.addElement(st.nextToken());
      }
      if (slm.getSize() == 0) {
        slm.addElement(StringBank.NO_PATCHES.getI18n());
      }

    }
    catch (Exception ex) {
      versionValueLb.setText(StringBank.N_SLASH_A.getI18n());
    }
    resetCursor();
  }

  /**
   * Returns true at the first difference between the node and the fields; text fields are trimmed
   * first, so leading or trailing spaces alone never count as a change.
   */
  private boolean isModified() {
    if (!appNode.getServerName().equals(shareServerTf.getText().trim())) {
      return true;
    }
    if (!(appNode.isForceTopManagerRelease() == topManagerCb.isSelected())) {
      return true;
    }


    if (!(appNode.isSqlDbsHostedRemotely() == sqlDbsHostedRemotelyCb.isSelected())) {
      return true;
    }


      // The SSO account name is compared only when the node has one.
      if (!(appNode.getSiteAccount()==null)) {

        if (!appNode.getSiteAccount().equals(ssoAccount.getSiteAccount())) {
          return true;
        }
      }

    
    
    // V3 nodes hide the index path field, so its value is not compared.
    if (appNode.isVersionV3()) {
    }

    else {
      if (!appNode.getIndexBackupRestorePath().equals(indexBkRstPathTf.getText().trim())) {
        return true;
      }

    }

    if (!appNode.getAdminGroupAccount().equals(adminGroupAccount.getSiteAccount())) {
      return true;
    }
    // A non-empty password means a new password was entered through the change-account dialog,
    // since each account's password starts null.
    if (!(ssoAccount.getPassword() == null || ssoAccount.getPassword().length() == 0)) {
      return true;
    }
    if (!(adminGroupAccount.getPassword() == null || adminGroupAccount.getPassword().length() == 0)) {
      return true;
    }
    // The description is compared ignoring case, so an edit that only changes letter case is not
    // counted as a modification.
    if (!(descriptionPanel.getDescription().equalsIgnoreCase(appNode.getDescription()))) {
      return true;
    }
    return false;
  }

  @Override
  public void okButtonActionPerformed(final ActionEvent ae) {

    if (Utilities.isNewSecurityEnabled()) {
      securityPanelNew.saveChanges(appNode.getEntity());
    }
    else {
      securityPanel.saveChanges();
    }
    activityControlPanel.controlActivity();
    activityControlPanel = null;
    if (isModified()) {
      sendChange();
      setVisible(false);
    }
    else {
      dispose();
    }
  }

  @Override
  public void cancelButtonActionPerformed(final ActionEvent ae) {
    dispose();
  }

  @Override
  public void dispose() {
    // Releasing the lock here covers every close path: Cancel, OK with nothing changed, and the
    // response handler after a change.
    appNode.cancelLock();
    super.dispose();
  }

  private void sendChange() {
    // The lock handle has to still be held, which is why okButtonActionPerformed hides the dialog
    // instead of disposing it before this call.
    int lockHandle = appNode.getLockHandle();
    int clientId = appNode.getEntity().getClientId();
    int appId = appNode.getId();
    String sharePtServerName = shareServerTf.getText().trim();
    boolean isTopManager = topManagerCb.isSelected();
    boolean sqlDbsHostedRemotely = sqlDbsHostedRemotelyCb.isSelected();
    // For V3 nodes this is the text of the hidden field, which starts empty.
    String indexBackupRestorePath = indexBkRstPathTf.getText().trim();

    // The check box states are sent as 1 for selected and 0 for cleared.
    int topMngrInt = (isTopManager) ? 1 : 0;
    int sqlDbsHostedRemotelyInt = sqlDbsHostedRemotely ? 1 : 0;
    String ssoAccountName = ssoAccount.getSiteAccount();
    String ssoAccountPassword = ssoAccount.getPassword();
    String adminGroupAccountName = adminGroupAccount.getSiteAccount();
    String adminGroupAccountPassword = adminGroupAccount.getPassword();
    String description = descriptionPanel.getDescription();


    CommCellRuntimeContext.instance(getContext()).getGUIServer().setSharePointV2Properties(lockHandle, clientId, appId,
        sharePtServerName,ssoAccountName , ssoAccountPassword,adminGroupAccountName,adminGroupAccountPassword,1, topMngrInt,sqlDbsHostedRemotelyInt,indexBackupRestorePath ,
        description, this);
  }


  private class ChangeAdminGroupAccountAction extends AbstractAction {

    public ChangeAdminGroupAccountAction() {
      super(StringBank.CHANGE_ACCOUNT_1.getI18n());
      putValue(MNEMONIC_KEY, new Integer('c'));
      setEditable(true);
    }

    public void actionPerformed(final ActionEvent ae) {
      // The dialog receives adminGroupAccount itself, the same object that isModified and
      // sendChange read afterwards.
      ChangeSiteAccountDialog csad = new ChangeSiteAccountDialog(getContext(), adminGroupAccount);
      csad.setTitle(IdaStringBank.Change_SharePoint_Administrative_Group_Account.getI18n());
      csad.setUserString(IdaStringBank.Administrative_Group_Account7.getI18n());

      csad.setPopupWarningEnabled(false);
      csad.setVisible(true);
    }
  }

  private class ChangeSSOAccountAction extends AbstractAction {

    public ChangeSSOAccountAction() {
      super(StringBank.CHANGE_ACCOUNT_1.getI18n());
      putValue(MNEMONIC_KEY, new Integer('c'));
      setEditable(true);
    }

    public void actionPerformed(final ActionEvent ae) {
      // The dialog edits ssoAccount in place, so the new name and password are what sendChange
      // sends.
      ChangeSiteAccountDialog csad = new ChangeSiteAccountDialog(getContext(), ssoAccount);
      csad.setTitle(IdaStringBank.Change_SSO_Account.getI18n());
      csad.setUserString(IdaStringBank.SSO_Account7.getI18n());

      csad.setPopupWarningEnabled(false);
      csad.setVisible(true);
    }
  }

  /**
   * Observer callback for messages from the server.
   * @param argObservable The Observable Object sending the message.
   * @param argArg   The event data being sent.
   */
  public void update(final Observable argObservable, final Object argArg) {

    // argArg must be a GUIMessageIterator, or the cast throws.
    GUIMessageIterator iter = (GUIMessageIterator) argArg;

    //discriminate based on the notification subtype received from the appserver
    int subType = iter.getSubType();

    // Subtype 1024 goes to updateFromResponseReturn and 1008 to updateFromApplicationReturn; any
    // other subtype is only logged.
    if (subType == 1024) {
      updateFromResponseReturn(iter);
    }
    else if (subType == 1008) { // reply carrying the remote properties (version info)
      updateFromApplicationReturn(iter);
    }
    else {
      Object[] arg = {"Unknown message received, subType=" + subType};
      Logger.instance().println(arg);
    }
  }

  /**
   * Type 9 carries items read in the loop below, type 8 resets the cursor and progress bar, type 7
   * is ignored, and any other type is logged.
   */
  private void updateFromApplicationReturn(final GUIMessageIterator argIter) {
    int messageType = argIter.getType();
    switch (messageType) {
      case 7:
        break;
      case 9:
        try {
          int noOfItems = argIter.getNoOfItems();
          Object[] arg = {"Number of items=" + noOfItems};
          Logger.instance().println(arg);
          int posn = 0;
          while (argIter.next()) {
            int itemType = argIter.getItemType();
            int itemSize = argIter.getItemSize();
            switch (itemType) {
              case 2051:
                IdNameItem response = argIter.getIdNameItem();
                Object[] arg2 = {"RESPONSE_ITEM = ", response};
                Logger.instance().println(arg2);
                // Response items with id 0 or 4 show their name as an error message; other ids are
                // only logged.
                if (response.getId() == 0 || response.getId() == 4) {
                  Utilities.showErrorMessage(response.getName());
                }
                break;
              case 8510:
                IdNameItem versions = argIter.getIdNameItem();
                Object[] arg3 = {"VERSION_ITEM = ", versions};
                Logger.instance().println(arg3);
                // Once version is stored, stateChanged stops sending version requests.
                version = versions.getName();
                setVersionInfo();
                break;
              default:
                Object[] arg4 = {"Unknown item type=" + itemType + ", size=" + itemSize};
                Logger.instance().println(arg4);
                argIter.discard();

            }
            // Progress is set after each item: with noOfItems 4, posn runs 0 to 3 and gives 0, 25,
            // 50 and 75, since the post-increment makes the first item report 0.
            RuntimeContext.instance().getStatusBar().setProgress((100 * posn++) / noOfItems);
          }
        }
        catch (IOException ie) {
          Object[] arg5 = {ie};
          Logger.instance().println(arg5);
        }
        break;
      case 8:
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        break;
      default:
        Object[] arg6 = {"Unknown message of type=" + messageType};
        Logger.instance().println(arg6);
    }
  }

  /**
   * Handles the reply to the properties change in the same layout as updateFromApplicationReturn,
   * but a response item refreshes the node and closes the dialog whatever its id.
   */
  private void updateFromResponseReturn(final GUIMessageIterator argIter) {
    int messageType = argIter.getType();
    switch (messageType) {
      case 7:
        break;
      case 9:
        try {
          int noOfItems = argIter.getNoOfItems();
          Object[] arg = {"Number of items=" + noOfItems};
          Logger.instance().println(arg);
          int posn = 0;
          while (argIter.next()) {
            int itemType = argIter.getItemType();
            int itemSize = argIter.getItemSize();
            switch (itemType) {
              case 2051:
                IdNameItem response = argIter.getIdNameItem();
                Object[] arg2 = {"RESPONSE_ITEM = ", response};
                Logger.instance().println(arg2);
                if (response.getId() == 0 || response.getId() == 4) {
                  Utilities.showErrorMessage(response.getName());
                }
                // The node is refreshed before dispose, and dispose also releases the lock taken
                // for the edit.
                appNode.gumRefresh();
                dispose();
                break;
              default:
                Object[] arg4 = {"Unknown item type=" + itemType + ", size=" + itemSize};
                Logger.instance().println(arg4);
                argIter.discard();

            }
            RuntimeContext.instance().getStatusBar().setProgress((100 * posn++) / noOfItems);
          }
        }
        catch (IOException ie) {
          Object[] arg5 = {ie};
          Logger.instance().println(arg5);
        }
        break;
      case 8:
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        break;
      default:
        Object[] arg6 = {"Unknown message of type=" + messageType};
        Logger.instance().println(arg6);
    }
  }

  /**
   * Holds one account's name and password for ChangeSiteAccountDialog; the name starts as "" and
   * the password as null until the matching setter runs.
   */
  public static class ChangeSiteAccountImpl implements ChangeSiteAccountInterface {

    public ChangeSiteAccountImpl(JTextField acctFieldArg) {
      acctField = acctFieldArg;
    }

    public void setAccount(final String acct) {
      account = acct;
      // Only the name is shown in the field; setPassword stores the password without touching the
      // field.
      acctField.setText(account);
    }

    public void setPassword(final String pwd) {
      password = pwd;
    }

    public String getSiteAccount() {
      return account;
    }

    public String getPassword() {
      return password;
    }
    private String account = "";
    private String password = null;
    private JTextField acctField;
  }

  /**
   * Only one of the two security panels is ever non-null, chosen in initDialog.
   */
  private SecurityPanel securityPanel = null;
  private SecurityPanelNew securityPanelNew = null;
  private ActivityControlPanel activityControlPanel = null;
  private boolean editable;
  /**
   * Null until the version reply arrives; a non-null value stops further version requests.
   */
  private String version;
  private SharePointV2ApplicationNode appNode;
  private DescriptionPanel descriptionPanel;
  private ChangeSiteAccountImpl ssoAccount;
  private ChangeSiteAccountImpl adminGroupAccount;
  private JSLabel clientCompLb;
  private JSLabel clientCompValueLb;
  private JSLabel iDALb;
  private JSLabel iDAValueLb;
  private JSLabel installedDateLb;
  private JSLabel installedDateValueLb;
  private JSLabel adminGroupAccountLb;
  private JTextField adminGroupAccountTf;
  private JButton changeAdminAccountBt;
  private JSLabel ssoAccountLb;
  private JTextField ssoAccountTf;
  private JButton changeAccountBt;
  private JSLabel shareServerLb;
  private JTextField shareServerTf;
  private JCheckBox topManagerCb;
  private JCheckBox sqlDbsHostedRemotelyCb;
  private JSLabel indexBkRstPathLb;
  private JTextField indexBkRstPathTf;
  private JSLabel versionLb;
  private JSLabel versionValueLb;
  private JSLabel updatesLb;
  private SList updatesLst;
}
