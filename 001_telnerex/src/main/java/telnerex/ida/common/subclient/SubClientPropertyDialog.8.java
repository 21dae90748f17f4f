package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.dialog.ShowVolumesDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.GlobalFilerListItem;
import telnerex.msgs.App.GlobalFilerListReq;
import telnerex.msgs.App.GlobalFilerListResp;
import telnerex.msgs.App.GlobalFilerUncVolPathMapReq;
import telnerex.msgs.App.GlobalFilerUncVolPathMapResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.GUIMessage;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener {

  /**
   * Accepts 1 to 1000 streams, and the field starts at "01".
   */
  protected JNumericTextField txtNumberOfDataStreams
      = new JNumericTextField("01", new NumericDocument(1L, 1000L));

  protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();

  protected SortedComboBoxModel nasAgentsproxyComboCM = new SortedComboBoxModel();
  private JSLabel m_SPDDStreamsLabel =
      new JSLabel(SqlStringBank._24html25Number_of_streams_for_data_backup72426html25.getI18n());

  protected TreeNode parentNode;

  public JPanel getBackupStreamsPanel() {
    JPanel pnl = new JPanel(new GridBagLayout());
    txtNumberOfDataStreams.setMinValue(1);
    txtNumberOfDataStreams.setInt(subClientNode.getNumberOfDataStreams());
    Utils.addRow(pnl, m_SPDDStreamsLabel, txtNumberOfDataStreams);
    txtNumberOfDataStreams.setColumns(3);
    Utils.fillRemaining(pnl);
    return pnl;
  }

  /**
   * The label and field are shown and hidden together, so neither is left visible without the
   * other.
   */
  public void enableOrDisableDataStream(boolean isEnableDisable) {
    m_SPDDStreamsLabel.setVisible(isEnableDisable);
    txtNumberOfDataStreams.setVisible(isEnableDisable);
  }

  /**
   * This also caches the parent in parentNode. The instanceof test already excludes null.
   */
  public boolean isNasTurboBackupset() {
    boolean isNasTurbo = false;
    parentNode = subClientNode.getParent();
    if (parentNode instanceof BackupSetNode) {
      if (parentNode != null) {
        if (((BackupSetNode) parentNode).isNasTurboBackupset()) {
          isNasTurbo = true;
        }
      }
    }
    return isNasTurbo;
  }

  public boolean isDefaultBackupSet() {
    boolean isDefaultBackupset = false;
    parentNode = subClientNode.getParent();
    if (parentNode instanceof BackupSetNode) {
      if (((BackupSetNode) parentNode).isDefault()) {
        isDefaultBackupset = true;
      }
    }
    return isDefaultBackupset;
  }

  /**
   * Rebuilds the proxy list. A blank entry with id 0 always comes first, so "no proxy" can be
   * chosen. A client is added only if its OS matches the agent's family (Windows for a W2K file
   * system, Unix for a Unix agent) and it passes is10OrMoreRecentClient. Clients not found in
   * ClientsNode are skipped.
   */
  public void populateNasProxyAgent() {
    nasAgentsproxyComboCM.removeAllElements();
    IdNameItem item = null;
    nasAgentsproxyComboCM.removeAllElements();
    item = new IdNameItem(0, "");
    nasAgentsproxyComboCM.addElement(item);
    Vector vector = GetRestoreClients.instance(getContext()).getRestoreClients(
        0, 33, "");
    IdIdNameItem idItem = null;
    for (int i = 0; i < vector.size(); i++) {
      ClientNode clientNode = null;
      idItem = (IdIdNameItem) vector.elementAt(i);
      int clientId = idItem.getSecondId();
      clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
      if (clientNode != null) {
        if (GUIMessage.isW2KFileSystemAppType(getAppTypeId())
            && GUIMessage.isWindowsOS(clientNode.getOSType())
            && ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId)) {
          nasAgentsproxyComboCM
              .addElement(new IdNameItem(clientId,
                  ((IdIdNameItem) vector.elementAt(i)).getName()));
        } else if (GUIMessage.isUnixAppType(getAppTypeId())
            && GUIMessage.isUnixOS(clientNode.getOSType())
            && ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId)) {
          nasAgentsproxyComboCM
              .addElement(new IdNameItem(clientId,
                  ((IdIdNameItem) vector.elementAt(i)).getName()));

        }
      }
    }
  }

  public boolean isNasFC() {
    ClientNode clientNode = subClientNode.getClientNode();
    if (clientNode != null) {
      Client client = clientNode.getClient();
      if (client != null && client.getOsType() == 16) {
        return true;
      }
    }
    return false;
  }

  /**
   * Selects the entry whose id matches. If several entries match, the last match stays selected; a
   * null item leaves the selection unchanged.
   */
  public void setNasProxyAgent(IdNameItem serverItem) {
    IdNameItem selectedItem = null;
    if (serverItem != null) {
      for (int i = 0; i < nasAgentsproxyComboCM.getSize(); i++) {
        selectedItem = (IdNameItem) nasAgentsproxyComboCM.getElementAt(i);
        if ((selectedItem != null) && (selectedItem.getId() == serverItem.getId())) {
          nasAgentsproxyComboCM.setSelectedItem(selectedItem);
        }
      }
    }
  }


  /**
   * Asks the server for the UNC-to-volume path map of this subclient, using subclient id 0 when
   * there is no node. If the request fails or the reply has another type, an empty list is
   * returned after any error is shown.
   */
  public List sendRequestForShowVolumes() {

    GenericEntity entity = new GenericEntity();
    entity.setCommCellId(getContext().getCommCellId());
    entity.setSubclientId((subClientNode != null) ? subClientNode.getEntity().getSubclientId() : 0);
    List uncVolList = new ArrayList();
    GlobalFilerUncVolPathMapReq req = new GlobalFilerUncVolPathMapReq();
    req.setEntity(entity);
    Object obj = null;
    try {
      obj = XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException exception) {
      Utilities.showErrorMessage(exception.getMessage());
    }
    if (obj instanceof GlobalFilerUncVolPathMapResp) {
      for (int i = 0; i < ((GlobalFilerUncVolPathMapResp) obj).getUncVolPaths().size(); i++) {
        uncVolList.add(((GlobalFilerUncVolPathMapResp) obj).getUncVolPaths().get(i));
      }
    }
    return uncVolList;
  }

  /**
   * add existing filers to filers
   */
  public void sendRequestForExistingFilers() {
    IdNameItem createNewFiler = new IdNameItem(0, "");
    GlobalFilerListReq req = new GlobalFilerListReq();
    Object obj = null;
    try {
      obj = XMLServerObject.getInstance(getContext()).requestServer(req);
    } catch (RemoteException exception) {
      Utilities.showErrorMessage(exception.getMessage());
    }
    if (obj instanceof GlobalFilerListResp) {
      for (int i = 0; i < ((GlobalFilerListResp) obj).getFilers().size(); i++) {
        Long filerID = ((GlobalFilerListItem) ((GlobalFilerListResp) obj)
            .getFilers().get(i)).getId();
        String filerName = ((GlobalFilerListItem) ((GlobalFilerListResp) obj)
            .getFilers().get(i)).getFilerName();
        IdNameItem existingFilerItem = new IdNameItem(filerID.intValue(), filerName);
        filers.addElement(existingFilerItem);
      }
    }
  }

  protected boolean isMediaAgentType() {
    return ClientsUtil.getInstance(getContext()).isMediaAgent(this.subClientNode.getClientId()) && GUIMessage.isFileSystemIDA(getAppTypeId());
  }

  protected boolean is90OrRecent() {
    return ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(this.subClientNode.getClientId());
  }

  public boolean isDriverForArchiverPresent() {
    boolean isDriverPresent = false;

    ClientNode client = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());

    // With no cached client node there is no OS type to choose the install request from, so the
    // method returns false without asking the server.
    if (client == null) {
      return isDriverPresent;
    }
    try {

      InstallPackageListReq installPackageListReq = new InstallPackageListReq();
      installPackageListReq.setRequestForUninstall(false);
      if (client.isUnixOS()) {
        installPackageListReq.setInstallOSType(InstallOSType.UNIX);
      } else {
        installPackageListReq.setInstallOSType(InstallOSType.WINDOWS);
      }
      ClientEntity reqEntity = new ClientEntity();
      reqEntity.setClientId(subClientNode.getClientId());
      installPackageListReq.setClientEntity(reqEntity);
      installPackageListReq.setIncludePackagesOfPhysicalNodes(true);
      // This runs after the earlier setRequestForUninstall(false), so the request is always sent
      // with the uninstall flag set to true.
      installPackageListReq.setRequestForUninstall(true);

      Object obj = XMLServerObject.getInstance(getContext()).requestServer(installPackageListReq);
      if (obj != null) {
        // The cast assumes any non-null reply is an InstallPackageListResp; a reply of another
        // type throws, the catch below handles it, and the method returns false.
        InstallPackageListResp response = (InstallPackageListResp) obj;
        List packageInfoList = response.getInstallPackageInfo();
        for (int i = 0; i < packageInfoList.size(); i++) {
          // Only an installed package whose id is 551 or 1113 counts; the first match ends the
          // search, and any other package leaves the result false.
          if (((InstallPackageInfo) packageInfoList.get(i)).getIsPackageAlreadyInstalled()
              && ((((InstallPackageInfo) packageInfoList.get(i)).getPackageId() == 551)
              || (((InstallPackageInfo) packageInfoList.get(i)).getPackageId() == 1113))) {
            isDriverPresent = true;
            break;
          }
        }
      }
    } catch (Exception ex) {
      isDriverPresent = false;
      ex.printStackTrace();
    }

    return isDriverPresent;
  }
  protected void addUnixTimeOptions(JPanel filterPanel) {
  }

  protected boolean isUseDirectAccessForSelectedEntitiesApplicable() {

    return false;
  }

  public String dataReaderLabel = new String(LBL_NUM_OF_DATA_STREAMS);

  /**
   * The field keeps its earlier value when no branch matches. Snap-capable agents that are not
   * file system, image or proxy agents get the backup-copy wording instead.
   */
  protected String getDatareaderLabel() {
    if (GUIMessage.isNetwareFileSystem(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId())) {
      dataReaderLabel = LBL_NUM_OF_DATA_STREAMS;
    } else if (GUIMessage.isFileSystemIDA(getAppTypeId()) ||
        GUIMessage.isImageIDA(getAppTypeId()) ||
        GUIMessage.isProxyAppType(getAppTypeId()) ||
        getAppTypeId() == 106) {
      dataReaderLabel = LBL_NUM_OF_DATA_STREAMS;
    } else if (GUIMessage.isSnapBackupSupported(getAppTypeId())) {
      dataReaderLabel = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();
    }
    return dataReaderLabel;
  }

  /**
   * The Netware check is made before the generic file-system test, so older Netware clients are
   * hidden even when they would also pass that test.
   */
  private boolean isShowDataReaderFields() {
    boolean isEnable = false;
    if (GUIMessage.isSnapBackupSupported(getAppTypeId())) {
      isEnable = true;
    } else if (GUIMessage.isNetwareFileSystem(getAppTypeId())) {
      if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClientId())) {
        isEnable = true;
      }
    } else if (GUIMessage.isLinuxOESFileSystem(getAppTypeId())) {
      isEnable = false;
    } else {
      isEnable = GUIMessage.isFileSystemIDA(getAppTypeId()) || GUIMessage.isImageIDA(getAppTypeId()) || GUIMessage.isProxyAppType(getAppTypeId()) || getAppTypeId() == 106;
    }
    return isEnable;
  }

  private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);

  protected SubClientNode subClientNode = null;
  protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);
  protected Vector<IdNameItem> filers = new Vector<>();

  /**
   * The install checks make server calls, so they run off the caller's thread. The checkbox stays
   * hidden only when the client is not a Unix QSnap client and neither QSnap nor the Hotspot
   * snapshot package is installed.
   */
  private void setQsnapOptionState() {
    new Thread() {
      public void run() {
        // All three flags start as true, so if a lookup throws before its flag is set, the
        // checkbox is still shown.
        boolean isUnixQSnap = true;
        boolean isQSnapInstalled = true;
        boolean isHotspotInstalled = true;
        try {
          ClientNode clientNode = (ClientNode) subClientNode.getApplicationNode().getParent();
          int clientId = clientNode.getId();
          if (clientNode.isVirtual()) {
            // For a virtual node, install state is checked on the physical client behind it.
            clientId = clientNode.getPhysicalClientIDForVirtualNode();
          }
          isUnixQSnap = clientNode.isUnixQSnapClient();
          if (!isUnixQSnap) {
            isQSnapInstalled = GetIsApptypeInstalledOnClient.isQSnapInstalled(getContext(), clientId);
          }
          if (!isUnixQSnap && !isQSnapInstalled) {
            isHotspotInstalled = GetIsApptypeInstalledOnClient.isHotspotSnapshotOFHInstalled(getContext(), clientId);
          }
        } catch (Exception e) {
          Object col_msg[] = {e};
          Logger.instance().println(col_msg);
          e.printStackTrace();
        }
        // This setVisible call runs on the worker thread, not the Swing event thread.
        useQsnapCb.setVisible(isUnixQSnap ||
            isQSnapInstalled ||
            isHotspotInstalled);
      }
    }.start();
  }


  protected void advancedAction() {
    new Thread() {
      public void run() {
        advancedActionInNewThread();
      }
    }.start();
  }

  protected void showVolumeAction() {
    List uncVolList = new ArrayList();
    uncVolList = sendRequestForShowVolumes();
    ShowVolumesDialog showVolumesDialog = new ShowVolumesDialog(getContext(), this, uncVolList);
    showVolumesDialog.setVisible(true);
  }

  /**
   * This runs on the background thread started by advancedAction. The pipeline dialog is cached
   * and reused while the same storage policy stays selected. Choosing another policy drops the
   * cached dialog, so it is rebuilt for the new policy.
   */
  protected void advancedActionInNewThread() {
    DeviceNode snode = (DeviceNode) storagePolicyCombo.getSelectedItem();
    if (snode == null) {
      Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
      return;
    }

    setFullBusyCursor();
    // The policy node is populated before the pipeline dialog is built from it. This is the slow
    // step that the busy cursor covers.
    snode.populate();

    if (tempDev != null) {
      if (tempDev.getId() != snode.getId()) {
        pipelineConfigDialog = null;
        tempDev = snode;
      }

    } else {
      tempDev = snode;
    }

    if (pipelineConfigDialog == null) {
      pipelineConfigDialog = new PipelineConfigDialog(snode, subClientNode, this);
      // The dialog is kept on close so that it can be shown again with its earlier state.
      pipelineConfigDialog.setDisposeOnClose(false);
    }
    resetFullBusyCursor();
    pipelineConfigDialog.setVisible(true);
  }

  protected PipelineConfigDialog pipelineConfigDialog = null;
  protected DeviceNode tempDev = null; // Policy on which the last dialog was made

}
