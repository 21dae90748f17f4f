/*
 * Adapts the shared subclient property dialog for Active Directory. After the base constructor
 * builds the panels, init2 removes the pre/post scan controls, relabels the exclusion filters,
 * registers one help topic per tab in tab order, then sizes and centres the dialog. Content
 * editing keeps two list models in step: originallistModel holds the raw StringPath entries and
 * contentListModel holds ADPath display forms at the same indices. A lone separator entry is a
 * placeholder that is restored when the list empties and cleared, after confirmation, when real
 * content is added.
 */
package telnerex.ida.activeDirectory;

import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.SubClientNode;

public class ADSubClientPropertyDialog extends SubClientPropertyDialog
{
  public ADSubClientPropertyDialog(SubClientNode snode, boolean flag)
  {
    super(snode, flag);
    init2();
  }

  /**
   * Both the flag and NewBackupSetDialog constructors call this, so it must run after super has
   * built JPanel41 and the filter labels.
   */
  private void init2() {
    // pre/post scan commands do not apply to Active Directory
    JPanel41.remove(JLabel41);
    JPanel41.remove(txtPreScan);
    JPanel41.remove(preScanBrowseButton);
    JPanel41.remove(JLabel42);
    JPanel41.remove(txtPostScan);
    JPanel41.remove(postScanBrowseButton);
    JPanel41.remove(runPostScan);

    eLabel.setText(
      ActiveDirectoryStringBank.Exclude_these_objects26attributes7.getI18n());

    eeLabel.setText(
      ActiveDirectoryStringBank.Except_for_these_objects26attributes7.getI18n());

    int id = subClientNode.getAppId();
    String topichead = Utilities.getHelpModuleExtension(id);
    String alphabet = Utilities.getHelpModuleTitle(id);
    createHelpBroker(alphabet);
    // Help IDs are bound by tab position, so the optional Security and Encryption entries shift
    // later tabs: with Security present Storage gets index 4, otherwise 3.
    int tabid = 0;
    addIDForTab(tabid++, "english-en-us-" + topichead + 
      "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
    addIDForTab(tabid++, "english-en-us-" + topichead + 
      "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
    addIDForTab(tabid++, "english-en-us-" + topichead + 
      "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
    if (GUIMessage.isFileSystemLikeIDA(getAppTypeId()))
      addIDForTab(tabid++, "english-en-us-" + topichead + 
        "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
    // Records the index the Storage help ID is about to take, before tabid is incremented.
    setStorageDeviceTabId(tabid);
    addIDForTab(tabid++, "english-en-us-" + topichead + 
      "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");

    addIDForTab(tabid++, "english-en-us-" + topichead + 
      "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");

    if (isEncryptionPanelAdded()) {
      addIDForTab(tabid++, "english-en-us-" + topichead + 
        "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
    }

    // Packing comes after the removals so the dialog is sized without the scan controls.
    pack();
    setLocationRelativeTo(BaseFrame.instance());
  }

  public ADSubClientPropertyDialog(SubClientNode subClientNode)
  {
    this(subClientNode, true);
  }

  public ADSubClientPropertyDialog(SubClientNode subClientNode, NewBackupSetDialog nbsd)
  {
    super(subClientNode, nbsd);
    init2();
  }

  protected String getETitle() {
    return ActiveDirectoryStringBank.Please_enter_object26attributes.getI18n();
  }

  protected String getEETitle() {
    return getETitle();
  }

  /**
   * Returns true when all four command strings are empty. Otherwise the impersonation user needs a
   * non-zero id or a non-empty name, so a pre-backup command with user id 0 and an empty name
   * fails.
   */
  public boolean validatePrePost()
  {
    String preifind = getPreIfind();
    String postifind = getPostIfind();
    String pre = getPreBackup();
    String post = getPostBackup();

    if ((preifind.length() == 0) && (postifind.length() == 0) && 
      (pre.length() == 0) && (post.length() == 0)) {
      return true;
    }

    IdNameItem userIdNameItem = this.impersonationPanel.getUserIdNameItem();
    if ((userIdNameItem.getId() == 0) && (userIdNameItem.getName().length() == 0)) {
      return false;
    }

    return true;
  }

  /**
   * Rejects a null item and the bare separator, and lets checkDependency at level 2 veto the path.
   * A PathNotSobfolderException is only printed, and the add goes on.
   */
  protected boolean addContentAction(StringPath item)
  {
    if (item == null) return false;

    Logger.instance().println(new Object[] { "string = " + item.toString() + 
      "  path = " + item.getPath() });
    String path = item.getPath();
    if (path.equals(this.separator)) return false;
    try {
      if (!checkDependency(path, 2)) return false; 
    }
    catch (SubClientPropertyDialog.PathNotSobfolderException e1) {
      e1.printStackTrace();
    }

    // If the first entry is the separator placeholder, any answer other than 0 from the Yes/No
    // prompt aborts. A 0 answer clears both models before the add.
    if (this.contentListModel.getSize() != 0) {
      if (((StringPath)this.originallistModel.get(0)).getPath().equals(this.separator)) {
        if (Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n()) != 0)
          return false;
        this.contentListModel.removeAllElements();
        this.originallistModel.removeAllElements();
      }
      else {
        int count = this.contentListModel.getSize();
        Logger.instance().println(new Object[] { "Here: totalCount = " + count });
        // entries under the new path are replaced by it; a path already covered is rejected
        int dup = 0;
        // Reading at i - dup makes up for rows removed earlier in this pass. With three entries
        // where index 1 is removed, the third entry is then read at index 1.
        for (int i = 0; i < count; i++) {
          StringPath ptmp = (StringPath)this.contentListModel.getElementAt(i - dup);
          StringPath ptmp2 = (StringPath)this.originallistModel.getElementAt(i - dup);
          String s = ptmp2.getPath();
          // Only a longer stored path can lie under the new one. Shorter or equal ones are tested
          // the other way, and if one contains the new path the add is refused.
          if (s.length() > path.length()) {
            if (isSubFolder(path, s, this.separator)) {
              this.contentListModel.removeElement(ptmp);
              this.originallistModel.removeElement(ptmp2);
              dup++;
            }
          }
          else if (isSubFolder(s, path, this.separator))
            return false;
        }
      }
    }
    // Appending to both models keeps their indices aligned. The display entry is an ADPath rebuilt
    // from the item's text after replacecvgxCommaWithComma, split on commas.
    this.originallistModel.addElement(item);
    this.contentListModel.addElement(
      new ADPath(ADPath.replacecvgxCommaWithComma(item.toString()), ",", 1, true));

    // Delete is enabled once two entries exist, or on a default subclient whose single entry is
    // not the separator.
    if ((this.originallistModel.size() > 1) || 
      ((isDefault()) && (!((StringPath)this.originallistModel.get(0)).getPath().equals(this.separator))))
    {
      this.deleteBtn.setEnabled(true);
    }

    return true;
  }

  protected void deleteContentAction()
  {
    Object[] items = this.contentList.getSelectedValues();
    int[] indices = this.contentList.getSelectedIndices();
    if (items == null) return;
    // Removes selected rows from last to first so the indices from getSelectedIndices stay valid
    // for originallistModel. contentListModel entries are removed by value.
    for (int i = items.length - 1; i >= 0; i--) {
      this.contentListModel.removeElement((StringPath)items[i]);
      this.originallistModel.removeElementAt(indices[i]);
    }
    // On a non-default subclient the last remaining entry cannot be deleted.
    if ((this.contentListModel.size() == 1) && 
      (!isDefault())) {
      this.deleteBtn.setEnabled(false);
    }

    // An empty list gets the separator placeholder back unless isTimeFinder is true. Delete is
    // disabled either way.
    if (this.contentListModel.size() == 0) {
      if (!isTimeFinder()) {
        StringPath item = newStringPath(this.separator);
        this.contentListModel.addElement(item);
        this.originallistModel.addElement(item);
      }
      this.deleteBtn.setEnabled(false);
    }

    // If no remaining path starts with UNC-NT_, the UNC credentials button is disabled and the
    // stored ntUser and password are cleared.
    if (this.uncUserBt.isEnabled()) {
      boolean uncpath = false;
      for (int i = 0; i < this.originallistModel.size(); i++) {
        if (((StringPath)this.originallistModel.elementAt(i)).getPath().startsWith("UNC-NT_")) {
          uncpath = true;
          break;
        }
      }
      if (!uncpath) {
        this.uncUserBt.setEnabled(false);
        this.password = "";
        this.ntUser = "";
      }
    }
  }
}
