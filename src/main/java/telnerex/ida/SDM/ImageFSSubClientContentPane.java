/*
 * Content pane for image-level subclients that adapts the serverless content pane to the client's
 * OS. For Windows clients, adding and editing go through a mount-point dialog that is shown again
 * until the chosen path is new both to this list and to the other image-level subclients under the
 * client; Unix clients use the inherited add and edit. One MountPointsCache per pane is handed to
 * every dialog it opens. The app type sent to dialogs and volume queries is 75 for Unix clients
 * and 65 otherwise, and checkList recomputes button states after changes.
 */
package telnerex.ida.SDM;

import telnerex.client.ClientNode;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.AddWindowsImageLevelContentDialog;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.imagelevel.ImageFSSubClientNode;
import telnerex.net.GetSDMVolumes;
import telnerex.snrconfig.MountPointsCache;
import telnerex.treenode.ClientsNode;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;

public class ImageFSSubClientContentPane extends ServerlessSubClientContentPane {
  /**
   * Created once per pane and handed to each add or edit dialog, so they all share the same cache.
   */
  private MountPointsCache mountPointsCache;

  public ImageFSSubClientContentPane(IContext context, boolean isReadOnly) {
    super(context, isReadOnly);
    mountPointsCache = new MountPointsCache(getContext());
  }

  public ImageFSSubClientContentPane(IContext context, SList timeValueList, boolean isReadOnly,
          JButton testVolBt, JButton configVolBt, int clientId) {
    super(context, timeValueList, isReadOnly, testVolBt, configVolBt, clientId);
    mountPointsCache = new MountPointsCache(getContext());
  }

  @Override
  protected boolean isContentExistsInOtherSubclient(Object candidatePath) {
    ClientNode client = ((ImageFSSubClientNode) subNode).getClientNode();
    if (client == null) {
      // it should not be the case
      Object errMsg[] = { "ERROR: NULL client returned in isContentExistsInOtherSubclient( ) method of ImageFSSubclientContentPane" };
      Logger.instance().println(errMsg);

      return false;
    }
    // 65 unless the client is Unix, then 75; that id selects the application node whose subclients
    // are searched.
    int appType = 65;
    if (client.isUnixOS()) {
      // use proper id.
      appType = 75;
    }

    // get iDA node
    ImageFSApplicationNode app = (ImageFSApplicationNode) client.getChildOfId(appType);
    if (app == null) {
      return false;
    }

    ImageFSSubClientNode child = null;
    for (int i = 0; i < app.getRowCount(); i++) {
      child = (ImageFSSubClientNode) app.getLogicalChildAt(i);
      // The current subclient is skipped by matching its display name, so it never conflicts with
      // itself.
      if (subNode.toString().equals(child.toString())) {
        continue;
      }

      if (child.hasContent(candidatePath)) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void init(boolean isReadOnly) {
    // The hotspot option is forced on and then hidden, so it cannot be switched off from this
    // pane.
    super.init(isReadOnly);
    // enable HoStSPOT by default
    _enableHotspot.setSelected(true);
    // hide the hotspot option
    _enableHotspot.setVisible(false);

    // don't show ConfigVolume button
    configVolumeBtn.setVisible(false);

    // show or hide browse and paths buttons
    checkVisibilityForBrowseAndPathsBt();
  }

  /**
   * hides browse and paths buttons for CXBF unix clients
   */
  private void checkVisibilityForBrowseAndPathsBt()
  {
      // CXBF Unix clients get the browse and paths buttons hidden; all other clients show them.
      ClientNode client = ( ClientNode ) ClientsNode.instance( getContext( ) ).getChildOfId( clientId );
      boolean isCXBFClient = client.isCXBFUnixClient();
      if ( isCXBFClient )
          decideVisibilityOfBrowseAndPathsButton( false );
      else
          decideVisibilityOfBrowseAndPathsButton( true );
      
  }
  
  public void addUnixImageVolumes() {
    // use default implementation
    super.addContent();

  }

  public void addContent() {
    // check client OS
    // for linux clients - open textbox for entering mount points
    // for Windows clients - open mountpoint dialog
    ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
    if (client.isUnixOS())
      addUnixImageVolumes();
    else
      addWindowsImageVolumes();

    // Runs after either branch, including a cancelled dialog, so button states follow the current
    // list.
    checkList();
  }

  public void addWindowsImageVolumes() {
    Object candidatePath = null;

    JDialog dialog = (JDialog) Utilities.getFocusOwner();
    String tmp = SDMStringBank.Add_Content.getI18n();
    AddWindowsImageLevelContentDialog addContentDlg = new AddWindowsImageLevelContentDialog(getContext(), dialog, tmp);

    ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);

    int appType = 65;
    if (client.isUnixOS()) {
      appType = 75;
    }

    addContentDlg.initData(client, appType, null);

    addContentDlg.setMountPointsCache(mountPointsCache);

    // The same dialog is shown again after each rejected path; cancelling returns without adding
    // anything.
    while (true) {
      addContentDlg.setVisible(true);

      if (addContentDlg.isOkClicked() == true) {
        String newContent = addContentDlg.getSelectedPath();

        StringPath sPath = new ServerlessStringPath(newContent);
        candidatePath = sPath;

        // A path already in this pane's list is rejected first, then one held by another
        // subclient; only a path passing both checks reaches the list model.
        if (isContentExists(sPath, -2)) {
          // path exists in list of existing paths, show error message
          String message = SDMStringBank.components_ServerlessSubClientContentPane_key5.getI18n();
          Utilities.showErrorMessage(message);
          continue;
        }

        if (isContentExistsInOtherSubclient(candidatePath)) {
          String message = SDMStringBank.components_ServerlessSubClientContentPane_key6.getI18n();
          Utilities.showErrorMessage(message);
          continue;
        }

        addContentDlg.dispose();

        // The path goes straight into the list model; addContent calls checkList once this
        // returns.
        SortedListModel listModel = (SortedListModel) contentList.getModel();
        listModel.addElement(candidatePath);

        return;
      }

      return;
    }
  }

  @Override
  public void editContent() {
    // edit content only for windows
    // for unix platform use default implementation
    ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
    if (client.isUnixOS())
      super.editContent();
    else
      editWindowsImageVolumes();
  }

  public void editWindowsImageVolumes() {
    // The selected row index is captured before the dialog opens and reused both for the duplicate
    // check and to replace the entry.
    int index = contentList.getSelectedIndex();
    ServerlessStringPath selectedPath = (ServerlessStringPath) contentList.getSelectedValue();
    if (selectedPath == null) {
      return;
    }

    String candidatePath = null;

    JDialog parentDialog = (JDialog) Utilities.getFocusOwner();

    String tmp = SDMStringBank.Edit_Content.getI18n();
    AddWindowsImageLevelContentDialog addContentDlg = new AddWindowsImageLevelContentDialog(getContext(), parentDialog,
            tmp);

    ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
    int appType = 65;
    if (client.isUnixOS()) {
      appType = 75;
    }

    // The dialog is pre-filled with the currently selected path.
    addContentDlg.initData(client, appType, selectedPath.toString());

    addContentDlg.setMountPointsCache(mountPointsCache);

    while (true) {

      addContentDlg.setVisible(true);

      if (addContentDlg.isOkClicked() == true) {
        candidatePath = addContentDlg.getSelectedPath();

      } else {
        return;
      }

      String msg = null;

      StringPath sPath = new ServerlessStringPath(candidatePath);

      // Passes the edited row's index where the add path passes -2.
      if (isContentExists(sPath, index)) {
        msg = SDMStringBank.components_ServerlessSubClientContentPane_key3.getI18n();
        Utilities.showErrorMessage(msg);
        continue;
      }

      if (isContentExistsInOtherSubclient(sPath)) {
        msg = SDMStringBank.components_ServerlessSubClientContentPane_key4.getI18n();
        Utilities.showErrorMessage(msg);
        continue;
      }

      // dispose edit dialog
      addContentDlg.dispose();
      SortedListModel listModel = (SortedListModel) contentList.getModel();
      // Replaces the old entry at the same index and, unlike the add path, calls checkList itself.
      listModel.setElementAt(sPath, index);
      checkList();
      return;
    }
  }

  public void checkListForUnixImageVolumes() {
    if (contentList.getModel().getSize() == 0) {
      deleteContentBt.setEnabled(false);
    } else {
      deleteContentBt.setEnabled(true);
    }
  }

  public void checkList() {
    boolean add = true;

    ClientsNode clients = ClientsNode.instance(getContext());
    ClientNode cNode = (ClientNode) clients.getChildOfId(clientId);
    // An unknown client leaves the buttons as they are, skipping even the inherited checks.
    if (cNode == null) {
      return;
    }

    super.checkList();
    if (cNode.isUnixOS()) {
      checkListForUnixImageVolumes();
    } else {
      // For clients where is50ClientAndBelow holds, content is limited to one path: once the list
      // has an entry, Add is disabled.
      if (true == clients.is50ClientAndBelow(cNode.getId())) {
        // if list contains or has atleast one entry
        // do not allow user to add contents
        if (contentList.getModel().getSize() > 0)
          add = false;
        // disable add content button
        addContentBt.setEnabled(add);
      }
    }
  }

  protected Vector getSDMVolumes() {
    ClientsNode clientsNode = ClientsNode.instance(getContext());
    ClientNode client = (ClientNode) clientsNode.getChildOfId(clientId);
    // Null when the client is not found; otherwise volumes are requested for this client with the
    // OS-based app type.
    if (client == null)
      return null;

    int appType = 65;
    if (client.isUnixOS()) {
      appType = 75;
    }

    GetSDMVolumes getSDMVolumes = new GetSDMVolumes(subNode.getContext());
    return getSDMVolumes.getSDMVolumes(clientId, appType);
  }

  // Image level ida
  protected boolean isImageIda() {
    return true;
  }

  protected void decideVisibillityOfEditButton() {
    boolean show = true;

    ClientsNode clientsNode = ClientsNode.instance(getContext());
    ClientNode client = (ClientNode) clientsNode.getChildOfId(clientId);
    // Edit is shown only for known non-Unix clients, matching editContent, which opens the
    // mount-point dialog only for non-Unix clients.
    if (client == null || client.isUnixOS() == true) {
      show = false;
    } else {
      show = true;
    }

    editContentBt.setVisible(show);
  }
}
