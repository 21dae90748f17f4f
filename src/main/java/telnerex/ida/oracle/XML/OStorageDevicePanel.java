/*
 * Builds the storage device tab for a subclient: a data storage policy combo, an incremental
 * policy row and data stream count controls, with per-instance stream rows when applicationId is
 * 80. preInit creates the stream widgets, initDataStoragePolicyPanel lays them out, and
 * postInitPanel then bounds the stream field by the selected policy's capacity while change events
 * are muted. Selecting another policy runs dataComboAction, which refreshes the incremental row
 * and the stream limits and notifies the IntelliSnap and log backup tabs when they exist.
 * updateCVTask writes the threshold and the per-instance streams back into the shared data object.
 */
package telnerex.ida.oracle.XML;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.StorageDevicePanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oraclerac.RACInstanceStreamPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.OracleBackupStreams;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

public class OStorageDevicePanel
  extends StorageDevicePanel
{

  /**
   * This field is created only in the applicationId 80 layout and stays null otherwise, so every
   * method that uses it checks for null first.
   */
  protected RACInstanceStreamPanel dataStreamPanel;

  protected JSLabel m_dataStreamLb;

  /**
   * When this box is unchecked, getDataThresholdValue reports -1 instead of the field value.
   */
  protected JCheckBox dataThresholdCh;

  /**
   * The same numeric field is used in both layouts: beside the threshold checkbox for 80, and
   * beside the stream label for the others.
   */
  protected JNumericTextField dataStreamTf;

  public OStorageDevicePanel(ICContext getContext, Enum tabId)
  {
    super(getContext, tabId);
  }

  @Override
  public void preInit()
  {
    super.preInit();
    m_dataStreamLb = new JSLabel(DialogStringBank.Number_of_Data_Backup_Streams7.getI18n());
    dataThresholdCh = new JCheckBox(DialogStringBank.Data_threshold_streams.
                                    getI18n(), true);
    // The field starts at "01" and accepts 1 to Integer.MAX_VALUE until updateStream narrows the
    // upper bound to the policy's stream count.
    dataStreamTf = UIFactory.createNumericTF("01", model
                                           .getModel("dataThresholdStreams"), 1, Integer.MAX_VALUE, "");
    // For application id 22 with a negative subclient id, the default becomes 2.
    if (compositeData.getGenericData().getSubClientEntity().getApplicationId() == 22 &&
        compositeData.getGenericData().getSubClientEntity().getSubclientId() < 0) {
      dataStreamTf.setInt(2);
    }
    // For application id 135 the label text changes, and a negative subclient id sets the default
    // to 4.
    if (compositeData.getGenericData().getSubClientEntity().getApplicationId() == 135) {
      if (compositeData.getGenericData().getSubClientEntity().getSubclientId() < 0) {
        dataStreamTf.setInt(4);//default value for channels
      }
      m_dataStreamLb.setText(Dialog2StringBank.Parallel_data_backup_backint_channels.getI18n());
    }
  }

  private void addListeners()
  {
    dataThresholdCh.addActionListener(this);
  }

  @Override
  public Object getUiState(String name, Object defaultValue)
  {
    // The parent is asked first. Only a null answer lets the name DataStreamPanelPhysicalInstances
    // (matched case-insensitively) return the stream panel's physical instances.
    Object rObj = super.getUiState(name, defaultValue);
    if (rObj == null) {
      if (dataStreamPanel != null && "DataStreamPanelPhysicalInstances".equalsIgnoreCase(name)) {
        return dataStreamPanel.getPhysicalInstances();
      }
      else {
        return null;
      }
    }
    else {
      return rObj;
    }
  }

  @Override
  public void constructUI()
  {
    super.constructUI();
    GridBagConstraints gbc = new GridBagConstraints();

    // The network agent, throttle and buffer values are copied from data into
    // softCompressionPanel, and the agent control is enabled.
    setNetworkAgent(data.getNetworkAgents());
    enableNetworkAgent(true);

    setNetworkThrottle(data.getNetworkThrottle());
    setBufferSize(data.getBufferSize());

    // Registering this panel on the combo makes each policy selection reach actionPerformed and
    // then dataComboAction.
    m_dataStoragePolicy.addActionListener(this);
  }

  @Override
  public void initDataStoragePolicyPanel()
  {
    dataStoragePolicyPanel = new JPanel(new GridBagLayout());

    // When the console key bEnableOracleArchiveLogEdit is off and the subclient is an archive log
    // subclient, only a row showing the instance's log storage policy is built. The early return
    // skips every stream control, so dataStreamPanel stays null.
    if (!Utilities.isConsoleKeyEnabled("bEnableOracleArchiveLogEdit") &&
        OSubClientNode.isOracleArchiveLogSubclient(getContext(), compositeData.getGenericData().getSubClientEntity())) {
      GenericEntity clientEntity = new GenericEntity();
      clientEntity.setClientId(compositeData.getGenericData().getSubClientEntity().getClientId());
      clientEntity.setApplicationId(compositeData.getGenericData().getSubClientEntity().getApplicationId());
      clientEntity.setInstanceId(compositeData.getGenericData().getSubClientEntity().getInstanceId());

      // A GenericEntity carrying the client, application and instance ids locates the instance
      // node; if that node is not an OInstanceNode, the value label stays empty.
      CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(clientEntity);
      JSLabel m_logStoragePolicyLabelVal = new JSLabel();
      if (instanceNode instanceof OInstanceNode) {
        m_logStoragePolicyLabelVal.setText(((OInstanceNode) instanceNode).getLogStoragePolicy().getName());
      }
      m_storagePolicyLabel.setText(ComponentsStringBank.Log_Storage_Policy7.getI18n());
      Utils.addRow(dataStoragePolicyPanel, m_storagePolicyLabel, m_logStoragePolicyLabelVal, true);
      Utils.fillRemaining(dataStoragePolicyPanel);
      return;
    }

    Utils.addRow(dataStoragePolicyPanel, null, m_storagePolicyLabel);
    Utils.addRow(dataStoragePolicyPanel, m_dataStoragePolicy,
                 m_showDataPaths);
    Utils.addRow(dataStoragePolicyPanel, null, m_incrementalstoragePolicyLabel);
    Utils.addRow(dataStoragePolicyPanel, m_incrementalstoragePolicyLabelVal,
                 m_incrshowDataPaths);

    // noOfStreams stays 0 when no policy is selected. Otherwise it is read after loadProperties
    // and becomes the default count for new instance rows.
    int noOfStreams = 0;
    DeviceNode deviceNode = ((DeviceNode) m_dataStoragePolicy
                             .getSelectedItem());

    if (deviceNode != null) {
      deviceNode.loadProperties();
      noOfStreams = deviceNode.getNoOfStreams();
    }

    if ((applicationId == 80)) {
      Utils.addRow(dataStoragePolicyPanel, null, m_dataStreamLb);
      dataStreamPanel = createInstanceStreamPanel(compositeData.getStorageDevicePanelData().getOracleDataBackupStreams(), noOfStreams);
      Utils.addRow(dataStoragePolicyPanel, null,
                   dataStreamPanel, true);
      Utils.addRow(dataStoragePolicyPanel, dataThresholdCh, dataStreamTf);
      // The threshold checkbox starts checked only if the stored threshold is above 0; -1 or 0
      // leaves it unchecked.
      dataThresholdCh
          .setSelected(compositeData.getStorageDevicePanelData().getDataThresholdStreams() > 0);
    }
    else {
      Utils.addRow(dataStoragePolicyPanel, m_dataStreamLb, dataStreamTf);
    }

    if (applicationId == 135) {
      Utils.addRow(dataStoragePolicyPanel, new MultilineLabel(
          Dialog2StringBank.Note_Msg_Parallel_data_backup_backint_channels.getI18n()));
    }
    addDummyComponent();
  }

  private RACInstanceStreamPanel createInstanceStreamPanel(List<OracleBackupStreams> backupStreams, int defaultNoOfstreams)
  {
    // The walk starts at the subclient node and climbs to the nearest ancestor whose class is
    // exactly OInstanceNode.
    OInstanceNode oInstanceNode = (OInstanceNode) getParentOfClass(compositeData.getGenericData().getSubClientNode(), OInstanceNode.class);

    LinkedHashMap<Integer, Integer> pInstanceStreams = new LinkedHashMap<>();

    // LinkedHashMap keeps the list order of instances. A repeated instance id keeps its first
    // position but takes the last stream number.
    for (OracleBackupStreams streams : backupStreams) {
      pInstanceStreams.put(streams.getInstanceId(), streams.getStreamNumber());
    }

    return new RACInstanceStreamPanel(oInstanceNode, pInstanceStreams, defaultNoOfstreams);
  }

  private static TreeNode getParentOfClass(TreeNode node, Class cl)
  {
    // Matching uses class equality, so a subclass of cl is passed over. The recursion returns null
    // after the root if nothing matches.
    return node != null && !cl.equals(node.getClass()) ? getParentOfClass(node.getParent(), cl) : node;
  }

  /*
   * Get set buffer size
   */
  public int getBufferSize()
  {
    return softCompressionPanel.getBufferSize();
  }

  public void setBufferSize(int size)
  {
    softCompressionPanel.setBufferSize(size);
  }

  public void setNetworkAgent(int value)
  {
    // m_numberOfThreads is updated as well as softCompressionPanel, so both hold the same value.
    m_numberOfThreads = value;
    softCompressionPanel.setNetworkAgent(value);
  }

  public int getNetworkAgent()
  {
    return softCompressionPanel.getNetworkAgent();
  }

  public void enableNetworkAgent(boolean flag)
  {
    softCompressionPanel.enableNetworkAgent(flag);
  }

  @Override
  public void actionPerformed(ActionEvent inEvent)
  {
    super.actionPerformed(inEvent);
    // fireUpdate is false during postInitPanel, so values loaded at startup are not reported as
    // user changes.
    if (data.fireUpdate) {
      fireDataChange(true);
    }

    if (inEvent.getSource() == m_dataStoragePolicy) {
      dataComboAction();
    }
  }

  void dataComboAction()
  {
    if (m_dataStoragePolicy.getSelectedItem() != null) {

      DeviceNode deviceNode = (DeviceNode) m_dataStoragePolicy.getSelectedItem();
      if (deviceNode == null) {
        return;
      }
      // showIncrementalPolicy repopulates DevicesNode, so the lookup below runs against the
      // reloaded list.
      showIncrementalPolicy(deviceNode.getId(), 1);

      DeviceNode realDevice = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(
          deviceNode
          .getId());
      // The capacity comes from the DevicesNode entry with the same id, not from the combo item
      // itself.
      int count = getMaxStreams(realDevice);

      if (dataStreamPanel != null) {
        dataStreamPanel.setMaxmiumStreamCount(count);
      }

      updateStream(false);

      if (controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations, true)) {
        compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(), "DataStoragePolicyChangedForLREP", deviceNode);
      }
    }
  }

  private int getMaxStreams(DeviceNode node)
  {
    int count = 0;
    if (node != null) {
      count = node.getNoOfStreams();
      // With multiplexing on, the capacity is streams times the primary copy's multiplexing
      // factor: 4 streams with factor 3 gives 12.
      if (node.isMultiplexingEnabled() && node.getPrimaryCopy() != null) {
        count = node.getNoOfStreams() * node.getPrimaryCopy().getMultiplexingIdItem();
      }
    }
    return count;
  }

  void updateStream(boolean initialPanel)
  {
    try {
      int minvalue = 1;
      int maxValue = Integer.MAX_VALUE;
      int initialvalue = minvalue;
      // On the first pass the stored threshold is used. Later passes keep the value currently in
      // the field.
      if (initialPanel) {
        initialvalue = compositeData.getStorageDevicePanelData().getDataThresholdStreams();
      }
      else {
        initialvalue = dataStreamTf.getInt();
      }
      dataStreamTf.setMinValue(minvalue);
      int count = getMaxStreams((DeviceNode) DevicesNode.instance(getContext()).
                                getChildOfId(((DeviceNode) m_dataStoragePolicy.
                                              getSelectedItem()).getId()));
      // A capacity of 0 (no device found, or a device with no streams) leaves the upper bound at
      // Integer.MAX_VALUE.
      if (count >= 1) {
        maxValue = count;
      }
      dataStreamTf.setMaxValue(maxValue);
      if (initialPanel) { // For Initial initialvalue
        dataStreamTf.setInt(initialvalue);
      }
      else {
        // Later passes clamp the value to the new maximum: a field holding 10 with capacity 6
        // becomes 6. The first pass sets the stored value unclamped.
        dataStreamTf.setInt(Math.min(initialvalue, maxValue));
      }
      // The log backup tab, if created, receives "UpdateStream" with the initialPanel flag.
      if (controllerServiceProvider.isTabCreated(SubClientFactory.LogBackup, true)) {
        compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "UpdateStream", initialPanel);
      }
    }
    catch (Exception e) {
    }
  }

  public void showIncrementalPolicy(int id, int type)
  {
    boolean visibility = false;
    String incrementalSPValue = UTF8String.emptyString;
    // reload devices list.
    DevicesNode.instance(getContext()).populate();

    DeviceNode deviceNode = ((DeviceNode) DevicesNode.instance(getContext()).
                             getChildOfId(id));
    if (deviceNode != null) {
      IdNameItem incrementalSP = deviceNode.getIncrementalSP();
      // An incremental policy id of 0 hides the label, the value and the data paths control and
      // clears the text; a device missing after the reload does the same.
      if (incrementalSP.getId() != 0) {
        visibility = true;
        incrementalSPValue = incrementalSP.getName();
      }
      else {
        visibility = false;
        incrementalSPValue = UTF8String.emptyString;
      }
    }

    m_incrementalstoragePolicyLabelVal.setText(incrementalSPValue);
    m_incrementalstoragePolicyLabel.setVisible(visibility);
    m_incrementalstoragePolicyLabelVal.setVisible(visibility);
    m_incrshowDataPaths.setVisible(visibility);
  }

  @Override
  public void updateCVTask()
  {
    super.updateCVTask();
    // The threshold is written on every save: the field value if the box is checked, otherwise -1.
    data.setDataThresholdStreams(getDataThresholdValue());
    if (applicationId == 80 && dataStreamPanel != null) {
      data.setOracleDataBackupStreams(getOracleDataBackupStreams());
      // The names are attached only after the list is stored, because
      // setOracleDataBackupStreamName reads it back from data.
      setOracleDataBackupStreamName();
    }
  }

  private List<OracleBackupStreams> getOracleDataBackupStreams()
  {
    if (data.fireUpdate) {
      fireDataChange(true);
    }

    LinkedHashMap<Integer, Integer> pInstanceStreamCount = dataStreamPanel.getInstanceStreamCounts();

    List<OracleBackupStreams> streamsList = new ArrayList<>();
    int count = 1;
    // Priorities run 1, 2, 3 in the panel's map order: {5→2, 7→3} yields instance 5 with priority
    // 1 and 2 streams, then instance 7 with priority 2 and 3 streams.
    for (Map.Entry<Integer, Integer> mapEntry : pInstanceStreamCount.entrySet()) {
      OracleBackupStreams backupStreams = new OracleBackupStreams();
      backupStreams.setInstanceId(mapEntry.getKey());
      backupStreams.setPriority(count++);
      backupStreams.setStreamNumber(mapEntry.getValue());

      streamsList.add(backupStreams);
    }

    return streamsList;
  }

  public void setOracleDataBackupStreamName()
  {
    List<OracleBackupStreams> backupStreams = data.getOracleDataBackupStreams();

    List<String> pInstanceStreamName = dataStreamPanel.getInstanceName();

    Iterator<OracleBackupStreams> backupStreamsIterator = backupStreams.iterator();
    Iterator<String> pInstanceNameIterator = pInstanceStreamName.iterator();
    // Streams and names are paired by position; the loop stops at the shorter list, so extra
    // streams keep their earlier names.
    while (backupStreamsIterator.hasNext() && pInstanceNameIterator.hasNext()) {
      OracleBackupStreams stream = backupStreamsIterator.next();
      stream.setStreamInstanceName(pInstanceNameIterator.next());
    }
  }

  @Override
  public boolean isUserInputValid()
  {
    boolean isValid = super.isUserInputValid();
    if (!isValid) {
      // On failure the StorageDevice tab is brought forward so the invalid input is visible.
      selectTab(SubClientFactory.StorageDevice, false);
    }
    return isValid;
  }

  public int getDataThresholdValue()
  {
    return (dataThresholdCh.isSelected() ? dataStreamTf.getInt() :
            -1);
  }

  @Override
  public void postInitPanel()
  {
    // Events are muted while the parent initializes and the stream field is loaded, then
    // re-enabled for user edits.
    data.fireUpdate = false;
    super.postInitPanel();
    updateStream(true);
    data.fireUpdate = true;
  }

  @Override
  protected void defaultPanelAdding()
  {
    //only for On-Demand subclients
    if ((compositeData.getGenericData().getSubClientNode() != null) &&
        compositeData.getGenericData().getSubClientNode().
        isOndemandSubclient()) {
      setPanelList(StringBank.DATA_TRANSFER_OPTION, softCompressionPanel, 0);
      if (LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) {
        setPanelList(CommonStringBank.Deduplication,
                     singleInstancingPanel, 1);
      }
    }
    else {
      super.defaultPanelAdding();
    }
  }
}
