/*
 * Modal dialog that lists a replication client's volumes for the user to add as serverless
 * subclient content. The constructor builds the list, fills it from the given volumes and then
 * decides whether the app type is Unix. On OK the selection becomes ServerlessStringPath entries;
 * for non-Unix app types each is checked against every other subclient of the backup set, and
 * clashes are dropped and reported. The dialog proceeds to the inherited OK handling only if at
 * least one path remains, leaving the result in getSelectedPaths.
 */
package telnerex.ida.SDM;

import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.snrconfig.SNRVolume;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AddServerlessContentDialog2 extends PropertyDialog2 {
  private ServerlessBackupSetNode bkSetNode;
  private ServerlessSubClientNode subNode;
  /**
   * Source volumes; loadData removes every element while reading, so the caller's Vector is left
   * empty.
   */
  private Vector<SNRVolume> replicationClientVolumes;
  /**
   * Cleared and rebuilt on each OK press, and returned directly by getSelectedPaths.
   */
  private java.util.List<StringPath> selectedPaths = new ArrayList<StringPath>();
  private static final String stringAddContent = SDMStringBank.Add_Content_Path.getI18n();
  private boolean isUnix = false;

  public boolean isUnix() {
    return isUnix;
  }

  private void setIsUnixAppType() {
    // app type 75 is the unix one
    if (bkSetNode != null) {
      // isUnix becomes true only when the backup set's app type is 75, the Unix type.
      if (75 == bkSetNode.getAppTypeId()) {
        isUnix = true;
      } else {
        return;
      }
    }
    if (subNode != null) {
      if (75 == bkSetNode.getAppTypeId()) {
        isUnix = true;
      }
    }

  }

  public AddServerlessContentDialog2(ServerlessBackupSetNode bkSetNode,
          ServerlessSubClientNode subNode, Vector<SNRVolume> replicationClientVolumes) {

    super(bkSetNode, BaseFrame.instance(), stringAddContent, true);

    this.bkSetNode = bkSetNode;
    this.subNode = subNode;
    this.replicationClientVolumes = replicationClientVolumes;

    initComponents();
    layoutDialog();
    loadData();
    // Runs after loadData, so the list is filled before isUnix is set; isUnix is read only in
    // okButtonActionPerformed.
    setIsUnixAppType();
    pack();
    setLocationRelativeTo(BaseFrame.instance());

  }

  private JSLabel uiSelectLb;
  private JList uiVolumesLst;
  private JScrollPane uiVolumesScrl;

  private void initComponents() {
    String tmp = SDMStringBank.Select_multiple_volumes_by_holding_down_Ctrl_key6.getI18n();
    uiSelectLb = new JSLabel(tmp);

    uiVolumesLst = new JList();
    // A prototype string fixes the cell width instead of measuring every entry.
    uiVolumesLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
    uiVolumesScrl = new JScrollPane(uiVolumesLst);

  }

  private void layoutDialog() {
    JPanel pane = getCenterPanel();
    pane.setLayout(new GridBagLayout());
    GridbagHelper.addLabelListAndButtons(pane, uiSelectLb, uiVolumesScrl, null);
    GridbagHelper.addGapAtBottom(pane);
  }

  private void loadData() {

    String volumes[] = new String[replicationClientVolumes.size()];
    for (int i = 0; i < volumes.length; i++) {
      // remove(0) yields each volume in order while emptying the Vector; a name ending in a colon,
      // such as C:, gets a backslash appended to become C:\.
      String content = replicationClientVolumes.remove(0).toString();
      if (content.endsWith(":"))
        content += "\\";
      volumes[i] = content;
    }

    uiVolumesLst.setListData(volumes);
  }

  public void okButtonActionPerformed(ActionEvent e) {

    updateSelectedList();

    if (selectedPaths.size() == 0) {
      String message = SDMStringBank.You_must_select_at_least_one_volume6.getI18n();

      Utilities.showErrorMessage(message);
      return;
    }

    // do uniqueness check on volume path
    // and remove duplicate volume from selected list
    java.util.List<StringPath> duplicateList = new ArrayList<StringPath>();
    // On Unix app types nothing is removed; otherwise each path already held by another subclient
    // is moved from the selection into duplicateList.
    for (Iterator<StringPath> iter = selectedPaths.iterator(); iter.hasNext();) {
      StringPath child = iter.next();
      if (!isUnix) {
        // need to do check for uniqueness in windows subclient.
        if (checkForUniqueness(child) == false) {
          iter.remove();
          duplicateList.add(child);
        }
      }
    }

    // The duplicates are shown in the List's own string form after the message text.
    if (duplicateList.size() > 0) {
      String msg = SDMStringBank.dialog_AddServerlessContentDialog2_key4.getI18n();
      Utilities.showWarningMessage(msg + "\n" + duplicateList);
    }

    // If every selected path was a duplicate, the inherited OK handling is skipped and the dialog
    // stays open.
    if (selectedPaths.size() == 0) {
      // if there is no path selected, return.
      return;
    }

    super.okButtonActionPerformed(e);
  }

  private void updateSelectedList() {
    selectedPaths.clear();
    Object[] data = uiVolumesLst.getSelectedValues();
    for (int i = 0; i < data.length; i++) {
      String content = data[i].toString();
      selectedPaths.add(new ServerlessStringPath(content));
    }

  }

  // false if another subclient of the backup set already has this path
  private boolean checkForUniqueness(StringPath candidatePath) {
    ServerlessSubClientNode subClient = null;

    // Without both nodes there is nothing to compare against, so every path counts as unique.
    if (bkSetNode == null || subNode == null) {
      return true;
    }

    StringPath path = (StringPath) candidatePath;

    ServerlessBackupSetNode bkNode = bkSetNode;
    for (int i = 0; i < bkNode.getLogicalChildCount(); i++) {

      subClient = (ServerlessSubClientNode) bkNode.getLogicalChildAt(i);
      // The subclient being edited is skipped by identity, so its own content never counts as a
      // clash.
      if (subClient == subNode) {
        continue;
      }

      if (subClient.hasContent(path)) {
        return false;
      }
    }
    return true;
  }

  public java.util.List<StringPath> getSelectedPaths() {
    return selectedPaths;
  }
}
