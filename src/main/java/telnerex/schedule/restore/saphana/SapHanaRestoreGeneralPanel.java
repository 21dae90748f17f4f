/*
 * Builds the Swing form for an SAP HANA restore job: destination client, instance and database,
 * the recovery mode (to a time or data only), the stream count and a few flags. Construction first
 * runs loadMap, which queries the instances of every HANA pseudo-client in parallel and stores
 * them in clientInstanceMap. That map feeds the client combo, whose selection refills the instance
 * combo, whose selection in turn refills the backupset combo. initUI seeds every control either
 * with defaults for a new task or with the saved values of an edited one, and wires listeners that
 * keep dependent fields enabled or disabled. validateUserInput checks the selections and asks the
 * user to confirm a warning; updateCVTask then writes the choices back into the task's restore
 * options.
 */
package telnerex.schedule.restore.saphana;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sap.HanaInstanceNode;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.ida.sap.SapStringBank;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.HanaRstOption;
import telnerex.msgs.TMMsg.RecoverTime;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Implements BrowseString so the Browse button can pass this panel to SapHanaUtils.browseAction;
 * setSrcPath is the callback that fills the destination directory field.
 */
public class SapHanaRestoreGeneralPanel extends BindingPanel implements BrowseString, HanaRstOption.Fields {
  /**
   * The task is both the source of the initial values in initUI and the target that updateCVTask
   * writes into.
   */
  private CVTask task;
  private JRadioButton recoverDatabase =
      new JRadioButton(IdaStringBank.Recover_Database_To.getI18n());
  private JRadioButton recoverDataOnly =
      new JRadioButton(IdaStringBank.Recover_DataOnly.getI18n());
  /**
   * These two radios choose which identifier a data-only recovery uses; initUI puts them in their
   * own button group, separate from the recovery-mode pair.
   */
  private JRadioButton backupupPrefixRB =
      new JRadioButton(IdaStringBank.Backup_Prefix.getI18n());
  private JRadioButton backupIdRB =
      new JRadioButton(SapStringBank.Internal_Backup_Id.getI18n());
  /**
   * The three recover-time radios are created in initUI through createRadioButton with the
   * "recoverTime" key, one per RecoverTime value.
   */
  private JRadioButton recentState;
  private JRadioButton pointInTime;
  private JRadioButton relativeToSysDate;
  /**
   * Index 0 means days and index 1 means hours; initUI, the max-value listener and updateCVTask
   * all rely on this index order.
   */
  private String[] daysHours = {StringBank.DAY_1.getI18n(),
      StringBank.HOURS.getI18n()};
  private SComboBox relativeDaysHoursCombo = new SComboBox(daysHours, false);
  /**
   * Starts with a range of 1 to 30; daysHoursFieldListener lowers the maximum to 23 while hours
   * are selected.
   */
  private JNumericTextField relativeDaysTf = new JNumericTextField("1",
      new NumericDocument(1, 30));

  /**
   * Bounds for the stream count; initUI raises the lower bound to the physical client count when
   * that count exceeds MIN_STREAM.
   */
  public final static int MAX_STREAM =255;
  public final static int MIN_STREAM = 2;
  /**
   * initUI may replace this field with a new one before layout; updateCVTask reads whichever field
   * instance is finally held here.
   */
  private JNumericTextField streamTf = new JNumericTextField("2",
      new NumericDocument(MIN_STREAM,MAX_STREAM ));

  private JCheckBox checkAcess;
  private JCheckBox InitailzeLog;
  /**
   * Holds the point-in-time value; it is seeded from the browse time range for a new task, or from
   * the saved HanaOpt point in time when editing.
   */
  private TimeChooser m_timeChooser = new TimeChooser(true);
  private JPanel m_timeComboHolder = new JPanel(new FlowLayout(
      FlowLayout.LEFT, 0, 0));
  private TimeZonePanel m_timeZonePanel;

  // Controls used by restore Time panel
  private JPanel restoreTimePanel;

  private JLabel destInsDir, destInsNote;
  private JTextField backupPrefix;
  private JTextField destinationDir;
  private JTextField sapInterBackupId;
  private SComboBox destinationCombo;
  private SComboBox instanceCombo;
  private SComboBox backupsetCombo;
  /**
   * A value of 0 means no known destination, in which case setClientCombo selects DUMMY_CLIENT.
   */
  private int destinationClientId = 0;
  /**
   * Loaded from the saved job when editing, then selected in instanceCombo once setClientCombo has
   * filled the combos.
   */
  private IdNameItem destinationInstance = new IdNameItem();
  private IdNameItem destinationBackupset = new IdNameItem();
  private JButton mountPathBT;
  /**
   * Read from the HanaOpt clone flag. A clone forces Initialize log on, hides the destination
   * directory row and leaves the source instance out of the instance choices.
   */
  private boolean isClone;
  private JCheckBox useDeltaBackups = new JCheckBox(
      RestoreStringBank.Use_Delta_Backups.getI18n());

  /**
   * True only for a multitenant instance that is not HANA version 1. It decides whether the
   * backupset combo is filled and where getDatabaseName takes its value.
   */
  private boolean isBackupsetUpdateRequired;
  private boolean isMultiTenant;
  /**
   * Set when the source backupset name is SYSTEMDB, ignoring case. It adds the system DB warnings
   * to the restore text and is passed to the backupset query.
   */
  private boolean isSystemDbRestore;
  
  public SapHanaRestoreGeneralPanel(CVTask task) {
    // The binding model is the task's HanaOpt, so the fields made with createTextField,
    // createCheckBox and createRadioButton are tied to that object.
    super(task.getRestoreOptions().getHanaOpt());
    this.task = task;
    // Must be set before initUI, because loadMap and the rest of initUI read isClone.
    this.isClone = task.getRestoreOptions().getHanaOpt().getCloneEnv();
    initUI();
  }

  private void initUI() {
    // loadMap has to run first: setClientCombo, getInstanceForName and getInstances all read
    // clientInstanceMap.
    loadMap();
    // The instance node may be null; both flags then keep their default false, so the backupset
    // combo is never filled.
    HanaInstanceNode hanaInstanceNode = SapHanaUtils.getInstanceNode(
        task.getContext(),
        task.getSourceAppId().getClientId(),
        task.getSourceAppId().getInstanceId());
    if (hanaInstanceNode != null) {
      isMultiTenant = hanaInstanceNode.isMultiTenant();
      isBackupsetUpdateRequired =
          isMultiTenant && !hanaInstanceNode.isHanaVersion1();
    }
    isSystemDbRestore =
        task.getSourceAppId().getBackupsetName().equalsIgnoreCase("SYSTEMDB");
    ButtonGroup recoveryOptionsBG = new ButtonGroup();
    recoveryOptionsBG.add(recoverDatabase);
    recoveryOptionsBG.add(recoverDataOnly);
    // created bgroup for sysnbackupId/backupPrefix radio button
    ButtonGroup backupPrefixbg = new ButtonGroup();
    backupPrefixbg.add(backupupPrefixRB);
    backupPrefixbg.add(backupIdRB);
    recentState = createRadioButton("recoverTime",
        RecoverTime.LATEST);
    pointInTime = createRadioButton("recoverTime",
        RecoverTime.POINT_IN_TIME);
    relativeToSysDate = createRadioButton("recoverTime",
        RecoverTime.RELATIVE_TO_SYSDATE);

    relativeDaysTf.setColumns(2);
    // Added textfield for Backup_prefix
    backupPrefix = createTextField("backupPrefix");
    backupPrefix.setColumns(20);
    sapInterBackupId =
        createTextField("sapInternalBackupId");
    sapInterBackupId.setColumns(20);
    checkAcess = createCheckBox("checkAccess");
    checkAcess.setText(IdaStringBank.Check_Acess.getI18n());
    InitailzeLog = createCheckBox("initializeLogArea");
    InitailzeLog.setText(IdaStringBank.Initialize_Log.getI18n());
    // select InitailzeLog checkbox when non-zero browseJobId set for restore.
    if (task.getJob().getOptions().getRestoreOptions()
        .getBrowseOption().getBrowseJobId() > 0) {
      InitailzeLog.setSelected(true);
    }
    if (isClone) {
      InitailzeLog.setSelected(true);
      InitailzeLog.setEnabled(false);
    }
    // Built before the listeners, because recoveryOptionsListener enables and disables this panel.
    restoreTimePanel = getRestoreTimePanel();

    // One listener serves all five recovery radios. It recomputes every enable state from the
    // current selections. The time panel is enabled only for point in time, and the relative
    // fields only for relative time. In data-only mode Initialize log is disabled and forced on.
    // The prefix and internal id fields are enabled only in data-only mode and only when their own
    // radio is chosen.
    ActionListener recoveryOptionsListener = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        Utilities.disableComponent(restoreTimePanel,
            !pointInTime.isSelected());
        relativeDaysHoursCombo.setEnabled(
            relativeToSysDate.isSelected());
        relativeDaysTf.setEnabled(relativeToSysDate.isSelected());
        InitailzeLog.setEnabled(!recoverDataOnly.isSelected());
        if (recoverDataOnly.isSelected()) {
          InitailzeLog.setSelected(recoverDataOnly.isSelected());
        }
        backupPrefix.setEnabled(recoverDataOnly.isSelected() &&
            backupupPrefixRB.isSelected());
        sapInterBackupId.setEnabled(recoverDataOnly.isSelected() &&
            backupIdRB.isSelected());
      }
    };

    // Listener for the prefix and internal id radios; it refreshes only the two text fields, using
    // the same rules as above.
    ActionListener recoverDataOnlyListner = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        backupPrefix.setEnabled(recoverDataOnly.isSelected() &&
            backupupPrefixRB.isSelected());
        sapInterBackupId.setEnabled(recoverDataOnly.isSelected() &&
            backupIdRB.isSelected());
      }
    };

    // For a new task the recover time comes from the browse time range: a toTime above zero
    // selects point in time at that time, otherwise the most recent state is used, and check
    // access is turned on. An edited task instead restores its saved destination and time.
    if (!task.isEditing()) {
      if (task.getRestoreOptions().getBrowseOption().getTimeRange()
          .getToTime() > 0) {
        pointInTime.setSelected(true);
        m_timeChooser.setTime(task.getRestoreOptions().getBrowseOption()
            .getTimeRange().getToTime());
      } else {
        recentState.setSelected(true);
      }
      checkAcess.setSelected(true);
    } else {
      // If a destination instance id was saved, the saved ids and names are used directly.
      // Otherwise the pseudo-client and database names are looked up, which gives 0 and
      // IdNameItem.DEFAULT when nothing matches.
      if (task.getRestoreOptions().getDestination()
          .getDestinationInstance().getInstanceId() > 0) {
        destinationClientId = task.getRestoreOptions().getDestination()
            .getDestinationInstance().getClientId();
        destinationInstance =
            new IdNameItem(
                task.getRestoreOptions().getDestination()
                    .getDestinationInstance().getInstanceId(),
                task.getRestoreOptions().getDestination()
                    .getDestinationInstance().getInstanceName());
        destinationBackupset =
            new IdNameItem(
                task.getRestoreOptions().getDestination()
                    .getDestinationBackupset().getBackupsetId(),
                task.getRestoreOptions().getDestination()
                    .getDestinationBackupset().getBackupsetName());
      } else {
        destinationClientId = getclientIdForName(
            task.getRestoreOptions().getHanaOpt().getDestPseudoClientName());
        destinationInstance = getInstanceForName(destinationClientId,
            task.getRestoreOptions().getHanaOpt().getDestDbName());
        // Copies the HanaOpt hardware revert flag into the common options; updateCVTask copies it
        // back, so the value survives an edit.
        task.getRestoreOptions().getCommonOptions().setRevert(
            task.getRestoreOptions().getHanaOpt().getUseHardwareRevert());
      }
      // If initUI later replaces streamTf because the physical client count is above MIN_STREAM,
      // the new field starts at that count instead of this text.
      streamTf.setText(
          task.getRestoreOptions().getDestination().getNoOfStreams() + "");

      if (task.getRestoreOptions().getHanaOpt().getRecoverTime() ==
          RecoverTime.POINT_IN_TIME) {
        m_timeChooser.setTime(task.getRestoreOptions().
          getHanaOpt().getPointInTime().getTime());
      } else if (task.getRestoreOptions().getHanaOpt().getRecoverTime() ==
          RecoverTime.RELATIVE_TO_SYSDATE) {
        // stored value is in minutes
        int time = task.getRestoreOptions().getHanaOpt().getPointInTime().getTime();
        // 1440 minutes make one day. Example: 2880 gives days with a value of 2, and 300 gives
        // hours with a value of 5. For 1500, the integer division keeps 1 day and drops the extra
        // 60 minutes.
        if (time >= 1440) {
          relativeDaysHoursCombo.setSelectedIndex(0);
          relativeDaysTf.setInt(time / 1440);
        } else {
          relativeDaysHoursCombo.setSelectedIndex(1);
          relativeDaysTf.setInt(time / 60);
        }
      }
    }
    // The instance and backupset combos must exist before setClientCombo runs, because it fills
    // both of them through setInstanceCombo.
    instanceCombo = new SComboBox(true);
    instanceCombo.setPreferredSize(
      new Dimension(250, instanceCombo.getPreferredSize().height));
    backupsetCombo = new SComboBox(true);
    backupsetCombo.setPreferredSize(
      new Dimension(250, backupsetCombo.getPreferredSize().height));

    // setClientCombo fills the client, instance and backupset combos, so the selections on the
    // next two lines find their items already loaded.
    setClientCombo();
    instanceCombo.setSelectedItem(destinationInstance);
    backupsetCombo.setSelectedItem(destinationBackupset);

    // Listeners are attached only after the initial selections. The first enable states are
    // therefore applied explicitly at the end of initUI.
    pointInTime.addActionListener(recoveryOptionsListener);
    recentState.addActionListener(recoveryOptionsListener);
    relativeToSysDate.addActionListener(recoveryOptionsListener);
    recoverDataOnly.addActionListener(recoveryOptionsListener);
    recoverDatabase.addActionListener(recoveryOptionsListener);
    backupIdRB.addActionListener(recoverDataOnlyListner);
    backupupPrefixRB.addActionListener(recoverDataOnlyListner);
    // get prefix
    boolean isbackupPrefixEmpty = backupPrefix.getText().isEmpty();
    // get sapInternal Id
    boolean issapInterBackupIdEmpty =
        sapInterBackupId.getText().isEmpty();
    if (isbackupPrefixEmpty && issapInterBackupIdEmpty) {
      backupupPrefixRB.setSelected(true);
      recoverDatabase.setSelected(true);
    } else {
      recoverDataOnly.setSelected(true);
      if (issapInterBackupIdEmpty) {
        backupupPrefixRB.setSelected(true);
      } else {
        backupIdRB.setSelected(true);
      }
    }
    // Sets the field's maximum to 30 for days or 23 for hours. It is called once with a null event
    // to apply the limit for the current index, which works because the event is never read.
    ActionListener daysHoursFieldListener = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        if (relativeDaysHoursCombo.getSelectedIndex() == 0) {
          relativeDaysTf.setMaxValue(30);
        } else {
          relativeDaysTf.setMaxValue(23);
        }
      }
    };
    relativeDaysHoursCombo.addActionListener(daysHoursFieldListener);
    daysHoursFieldListener.actionPerformed(null);

    // Groups the recover-to-time rows under the recoverDatabase radio; the time panel row sits
    // beneath the point-in-time radio.
    TogglePanel oracleDatabasePanel =
        new TogglePanel(recoverDatabase);
    LayoutUtils.addRow(oracleDatabasePanel, null, recentState, false);
    JPanel daysHoursPanel = new JPanel(new GridBagLayout());
    LayoutUtils.addRow(daysHoursPanel, relativeDaysTf,
        relativeDaysHoursCombo, GridBagConstraints.WEST, false, 1, 1);
    LayoutUtils.addRow(oracleDatabasePanel, new JComponent[] {
        relativeToSysDate, daysHoursPanel }, false);
    LayoutUtils.addRow(oracleDatabasePanel, pointInTime, false);
    LayoutUtils.addRow(oracleDatabasePanel, restoreTimePanel, false);
    LayoutUtils.fillRemaining(oracleDatabasePanel);

    TogglePanel iDataOnlyPanel =
        new TogglePanel(recoverDataOnly);
    // Clients at version 11 or newer get both radios. Older clients see only a label with the
    // prefix field, so backupIdRB is never shown and the prefix radio stays selected.
    if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(
        task.getSourceAppId().getClientId())) {
      // Added two radio buttons for backup prefix and internal backup id
      LayoutUtils.addRow(iDataOnlyPanel, backupupPrefixRB, backupPrefix,
          true);
      LayoutUtils.addRow(iDataOnlyPanel, backupIdRB, sapInterBackupId, true);
    } else {
      LayoutUtils.addRow(iDataOnlyPanel, new JLabel(
          IdaStringBank.Backup_Prefix.getI18n()), backupPrefix, true);
    }
    LayoutUtils.fillRemaining(iDataOnlyPanel);
    // destination details
    JPanel destinationPanel = new JPanel(new GridBagLayout());
    destinationPanel.setBorder(BorderFactory
        .createTitledBorder(IdaStringBank.Destination_Details.getI18n()));

    LayoutUtils.addRow(destinationPanel,
        new JLabel(StringBank.CLIENT.getI18n()),
        destinationCombo, true);
    LayoutUtils.addRow(destinationPanel,
        new JLabel(StringBank.INSTANCE.getI18n()),
        instanceCombo, true);
    // For multitenant sources, version 1 shows the entity's backupset name as a fixed label, while
    // other versions show the selectable backupsetCombo.
    if (isMultiTenant) {
      if (hanaInstanceNode.isHanaVersion1()) {
        LayoutUtils.addRow(destinationPanel,
            new JLabel(RestoreStringBank.Destination_Database.getI18n()),
            new JLabel(task.getEntity().getBackupsetName()), true);
      } else {
        LayoutUtils.addRow(destinationPanel,
            new JLabel(RestoreStringBank.Destination_Database.getI18n()),
            backupsetCombo, true);
      }
    }

    destinationDir = createTextField("destinationInstanceDir");
    destinationDir.setColumns(30);
    mountPathBT = new JButton(StringBank.BROWSE.getI18n());
    mountPathBT.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        // Browses on the client and instance selected at click time; the chosen path comes back
        // through setSrcPath.
        SapHanaUtils.browseAction(task.getContext(),
            SapHanaRestoreGeneralPanel.this,
            getSelectedDestinatinClient().getClient().getId(),
            getSelectedInstance().getId(),
            RestoreStringBank.Destination_Instance_Dir.getI18n());
      }
    });
    destInsDir = new JLabel(RestoreStringBank.Destination_Instance_Dir.getI18n());
    destInsNote = new JLabel(
        RestoreStringBank.Destination_Instance_Dir_Note.getI18n());
    LayoutUtils.fillHorizontal(destinationDir);
    // A clone never shows the destination directory row, and updateInstanceDir also does nothing
    // for a clone.
    if (!isClone) {
      LayoutUtils.addRow(destinationPanel, destInsDir, destinationDir, mountPathBT, false);
      LayoutUtils.addRow(destinationPanel, destInsNote, true);
    }

    // The number of physical clients of the source instance, or -1 when the node or its list is
    // unavailable.
    final int phynode =
        hanaInstanceNode != null && hanaInstanceNode.getPhysicalClients() != null
            ? hanaInstanceNode.getPhysicalClients().size() : -1;
    // Example: 4 physical clients replace the field with one that starts at "4" and has a range of
    // 4 to 255. With 2 or fewer clients, or when unknown, the 2 to 255 field is kept.
    if(phynode > MIN_STREAM)
    {
      streamTf = new JNumericTextField(phynode + "",
          new NumericDocument(phynode,MAX_STREAM));
    }
    LayoutUtils.addRow(
        destinationPanel,
        new JSLabel(RestoreStringBank.Number_of_streams_to_use_for_restore7.getI18n()),
        streamTf, false);
    LayoutUtils.addRow(
        destinationPanel,
        new JSLabel(RestoreStringBank.Number_of_streams_Note.getI18n()),
        false);
    LayoutUtils.fillRemaining(destinationPanel);
    LayoutUtils.addRow(this, destinationPanel);
    LayoutUtils.addRow(this, oracleDatabasePanel);
    LayoutUtils.addRow(this, iDataOnlyPanel);
    LayoutUtils.addRow(this, checkAcess, InitailzeLog, true);
    // The checkbox shows the inverse of the saved ignoreDeltaBackups flag; updateCVTask inverts it
    // back.
    useDeltaBackups.setSelected(
        !task.getRestoreOptions().getHanaOpt().getIgnoreDeltaBackups());
    LayoutUtils.addRow(this, null, useDeltaBackups, false);
    LayoutUtils.fillRemaining(this);
    // Passing the editing flag stops updateInstanceDir from overwriting the saved Initialize log
    // choice of an edited job.
    updateInstanceDir(task.isEditing());
    // Applies the first enable states, because the listeners did not run for the selections made
    // above.
    Utilities.disableComponent(restoreTimePanel,
        !pointInTime.isSelected());
    relativeDaysHoursCombo.setEnabled(
        relativeToSysDate.isSelected());
    relativeDaysTf.setEnabled(relativeToSysDate.isSelected());

  }

  /**
   * Looks for an exact, case-sensitive name match among all clients. It returns 0 for a null or
   * empty name or when no client matches.
   */
  private int getclientIdForName(String destPseudoClientName) {
    if (destPseudoClientName == null || destPseudoClientName.isEmpty()) {
      return 0;
    }
    for (IClient client : DataService.getInstance(task.getContext()).getDataService().getAllClients()) {
      if (client.getName().equals(destPseudoClientName)) {
        return client.getId();
      }
    }
    return 0;
  }

  /**
   * The items are the keys of clientInstanceMap, including the DUMMY_CLIENT placeholder; a known
   * id is resolved to its ClientNode before being selected.
   */
  private void setClientCombo() {
    destinationCombo = new SComboBox(true);
    destinationCombo.setPreferredSize(
        new Dimension(250, destinationCombo.getPreferredSize().height));
    destinationCombo.setEnabled(true);
    destinationCombo.removeAllItems();
    destinationCombo.addAllItems(getClients());
    //set combo with client for provide clientId
    if (destinationClientId > 0) {
      ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(destinationClientId);
      destinationCombo.setSelectedItem(clientNode);
    } else {
      destinationCombo.setSelectedItem(DUMMY_CLIENT);
    }
    // Reacts only to SELECTED events, refilling the instance list for the new client. It is added
    // after the initial selection, so the first fill comes from the explicit call at the end.
    destinationCombo.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
          setInstanceCombo();
        }
      }
    });
    setInstanceCombo();
  }

  /**
   * Matches the instance by exact name. It returns IdNameItem.DEFAULT when nothing matches,
   * including when the client is unknown and getInstances gives an empty array.
   */
  private IdNameItem getInstanceForName(int clientId, String destDbName) {
    IdNameItem[] instanceArray = getInstances(ClientsNode.instance(task.getContext()).getClientForId(clientId));
    if (instanceArray.length > 0) {
      for (IdNameItem instance : instanceArray) {
        if (instance.getName().equals(destDbName)) {
          return instance;
        }
      }
    }
    return IdNameItem.DEFAULT;
  }

  /**
   * Refills the instances for the selected client. A change of instance then refreshes the
   * directory visibility and reloads the backupset list.
   */
  private void setInstanceCombo() {
    instanceCombo.setEnabled(true);
    instanceCombo.removeAllItems();
    instanceCombo.addAllItems(getInstances(getSelectedDestinatinClient()));
    instanceCombo.addItemListener(e-> {
      updateInstanceDir();
      setBackupsetCombo();
    });
    setBackupsetCombo();
  }

  /**
   * Does nothing unless a backupset update is required. It queries backupsets only when a real
   * ClientNode and IdNameItem are selected; otherwise the combo is left empty.
   */
  private void setBackupsetCombo() {
    if (!isBackupsetUpdateRequired) {
      return;
    }
    backupsetCombo.removeAllItems();
    Object client = destinationCombo.getSelectedItem();
    Object instance = instanceCombo.getSelectedItem();
    if (client instanceof ClientNode && instance instanceof IdNameItem) {
      List<IdNameItem> bakSet = SapHanaUtils.getBackupsets(task.getContext(),
          ((ClientNode) client).getId(),
          ((IdNameItem) instance).getId(), isSystemDbRestore);
      backupsetCombo.addAllItems(bakSet.toArray());
    }
  }

  /**
   * Casts without a check; the result may be DUMMY_CLIENT, which validateUserInput rejects before
   * updateCVTask uses it.
   */
  public ClientNode getSelectedDestinatinClient() {
    return (ClientNode) destinationCombo.getSelectedItem();
  }

  /**
   * Returns a new empty IdNameItem when nothing is selected, so callers can call getId and getName
   * without a null check.
   */
  public IdNameItem getSelectedInstance() {
    IdNameItem instance = new IdNameItem();
    if (instanceCombo.getSelectedItem() != null) {
      instance = (IdNameItem) instanceCombo.getSelectedItem();
    }
    return instance;
  }

  /**
   * The instanceof test also covers a null selection and returns an empty item in that case.
   */
  public IdNameItem getSelectedBackupset() {
    IdNameItem backupset = new IdNameItem();
    if (backupsetCombo.getSelectedItem() instanceof IdNameItem) {
      backupset = (IdNameItem) backupsetCombo.getSelectedItem();
    }
    return backupset;
  }

  /**
   * The time zone panel is registered as a listener source for the time chooser, so a zone change
   * reaches the chooser.
   */
  private JPanel getRestoreTimePanel() {
    JPanel restoreTimePanel = new JPanel(new GridBagLayout());
    setTimeComboHolderComponent(m_timeChooser);
    LayoutUtils.addRow(restoreTimePanel, m_timeComboHolder);
    m_timeZonePanel = new TimeZonePanel(false);
    m_timeZonePanel.addTimZoneListener(m_timeChooser);
    m_timeZonePanel.setBrowseTimeZone();
    LayoutUtils.addRow(restoreTimePanel, m_timeZonePanel);
    return restoreTimePanel;
  }

  private void setTimeComboHolderComponent(JComponent component) {
    m_timeComboHolder.removeAll();
    m_timeComboHolder.add(component);
  }

  /**
   * In the multitenant naming used by validation, this supplies the part after the "::".
   */
  private String getDatabaseName() {
    if (isBackupsetUpdateRequired) {
      return getSelectedBackupset().getName();
    } else {
      return task.getEntity().getBackupsetName();
    }
  }

  /**
   * Validate the user configurations.
   */
  @Override
  public void validateUserInput() {

    if (destinationCombo.getSelectedItem() == null
        || destinationCombo.getSelectedItem() == DUMMY_CLIENT) {
      addError(RestoreStringBank.Please_select_destination_client.getI18n());
      destinationCombo.requestFocus();
      return;
    }

    if (instanceCombo.getSelectedItem() == null) {
      addError(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
      instanceCombo.requestFocus();
      return;
    }
    // for prifix validation
    if (recoverDataOnly.isSelected()) {
      if (backupupPrefixRB.isSelected() && backupPrefix.getText().isEmpty()) {
        Object args[] = { IdaStringBank.Backup_Prefix.getI18n() };
        addError(MessageFormat.format(
            ControlpanelStringBank.Empty_value_error.getI18n(), args));
        backupPrefix.requestFocus();
        return;
      }
      if (backupIdRB.isSelected() && sapInterBackupId.getText().isEmpty()) {
        Object args[] = { SapStringBank.Internal_Backup_Id.getI18n() };
        addError(MessageFormat.format(
            ControlpanelStringBank.Empty_value_error.getI18n(), args));
        sapInterBackupId.requestFocus();
        return;
      }
    }
    // Example: instance HDB with database DB1 gives "HDB::DB1" for a multitenant source, and just
    // "HDB" otherwise.
    String siId = isMultiTenant
        ? getSelectedInstance().getName() + "::" + getDatabaseName()
        : getSelectedInstance().getName();
        Object args[] = new Object[] { siId,
        getSelectedDestinatinClient().getName(),
        getRestoreTypeString() };

        String warningMessage = MessageFormat.format(
            RestoreStringBank.SapHana_Restore_Warning.getI18n(), args);
        // A clone replaces the warning with one that names both the source instance and client and
        // the destination instance and client.
        if (isClone) {
          warningMessage = MessageFormat.format(
              RestoreStringBank.SapHana_Clone_Warning.getI18n(),
              new Object[] {
                  task.getSourceAppId().getInstanceName(),
                  task.getSourceAppId().getClientName(),
                  getRestoreTypeString(),
                  getSelectedInstance().getName(),
                  getSelectedDestinatinClient().getName(), });
        }
        int option = Utilities.showYesNoMessage(warningMessage,
            StringBank.WARNING.getI18n(), 2);
        // Only a return value of 0 lets validation pass; any other choice records a cancel error.
        if (0 != option) {
          addError(RestoreStringBank.Restore_Canceled.getI18n());
          return;
        }
  }

  /**
   * Builds the description used in the warning. Point in time appends the chosen time, and
   * relative appends the number and unit, for example "[ 3 Hours ]". The most recent state returns
   * early, so no system DB warning is appended to it.
   */
  private String getRestoreTypeString() {
    String restoreType = "";
    if (recoverDatabase.isSelected()) {
      if (pointInTime.isSelected()) {
        restoreType += RestoreStringBank.Point_In_Time.getI18n() +
            "[ "+ m_timeChooser.getTime().getTime() + " ]";
      } else if (relativeToSysDate.isSelected()) {
        restoreType += relativeToSysDate.getText() +
            "[ " + relativeDaysTf.getText() + " " +
            relativeDaysHoursCombo.getSelectedItem() + " ]";
      } else {
        return IdaStringBank.Most_Recent_State.getI18n();
      }
      if (isSystemDbRestore && !isClone) {
        restoreType += SapStringBank.HANA_System_DB_Warning_Pit
            .getI18n();
      }
    } else {
      if (backupupPrefixRB.isSelected()) {
        restoreType += IdaStringBank.Backup_Prefix.getI18n()
            + "[ " + backupPrefix.getText() + " ]";
      } else {
        restoreType += SapStringBank.Internal_Backup_Id.getI18n()
            + "[ " + sapInterBackupId.getText() + " ]";
      }
      if (isSystemDbRestore && !isClone) {
        restoreType += SapStringBank.HANA_System_DB_Warning_Data
            .getI18n();
      }
    }
    return restoreType;
  }

  @Override
  public void updateCVTask() {
    // Every restore from this panel is written with unconditional overwrite switched on.
    task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);
    task.getRestoreOptions().getHanaOpt().setIgnoreDeltaBackups(!useDeltaBackups.isSelected());
    // The instance info for the selected destination; its first DB instance entry supplies both
    // the DB client node and, for a clone, the destination client.
    InstanceInformation instInfo =
        SapHanaUtils.getInstanceInfo(task.getContext(),
        getSelectedDestinatinClient().getClient().getId(),
        getSelectedInstance().getId());
    ClientEntity destinationClient = new ClientEntity();
    ClientNode dbclientnode =null;
    if (instInfo != null && instInfo.getSaphanaInstance().getDBInstances().size() > 0) {
      ClientEntity entity = instInfo.getSaphanaInstance().getDBInstances().get(0);
      dbclientnode = ClientsNode.instance(task.getContext()).getClientForId(entity.getClientId());
    }
    // A clone sends the DB instance entity as the destination client. Otherwise only the selected
    // pseudo-client's id and name are set.
    if (isClone) {
      if (instInfo != null && instInfo.getSaphanaInstance().getDBInstances().size() > 0) {
        destinationClient = instInfo.getSaphanaInstance().getDBInstances().get(0);
      }
    } else {
      destinationClient.setClientId(getSelectedDestinatinClient().getClient().getId());
      destinationClient.setClientName(getSelectedDestinatinClient().getClient().getName());
    }
    task.getRestoreOptions().getDestination().setDestClient(destinationClient);
    task.getRestoreOptions().getDestination().setDestinationInstance(instInfo.getInstance());
    task.getRestoreOptions().getDestination().setNoOfStreams(streamTf.getInt());
    // For multitenant sources, the destination backupset gets its client, app and instance names
    // from the instance info, and gets ids only when a backupset update is required. The database
    // list is replaced by a single name: the source backupset name, or the selected backupset when
    // the source name is empty.
    if (isMultiTenant) {
      task.getRestoreOptions().getDestination().getDestinationBackupset()
          .setClientName(instInfo.getInstance().getClientName());
      task.getRestoreOptions().getDestination().getDestinationBackupset()
          .setAppName(instInfo.getInstance().getAppName());
      task.getRestoreOptions().getDestination().getDestinationBackupset()
          .setInstanceName(instInfo.getInstance().getInstanceName());
      if (isBackupsetUpdateRequired) {
        IdNameItem backupsetCBox = getSelectedBackupset();
        task.getRestoreOptions().getDestination().getDestinationBackupset()
            .setBackupsetId(backupsetCBox.getId());
        task.getRestoreOptions().getDestination().getDestinationBackupset()
            .setBackupsetName(backupsetCBox.getName());
      }
      task.getRestoreOptions().getHanaOpt().getDatabases().clear();
      if (task.getSourceAppId().getBackupsetName().isEmpty()) {
        task.getRestoreOptions().getHanaOpt().getDatabases()
            .add(getSelectedBackupset().getName());
      } else {
        task.getRestoreOptions().getHanaOpt().getDatabases()
            .add(task.getSourceAppId().getBackupsetName());
      }
    }
    task.getRestoreOptions().getHanaOpt()
        .setUseHardwareRevert(task.getRestoreOptions().getCommonOptions().getRevert());
    task.getRestoreOptions().getHanaOpt()
        .setDestPseudoClientName(getSelectedDestinatinClient().getClientName());
    task.getRestoreOptions().getHanaOpt()
        .setDestDbName(getSelectedInstance().getName());

    if (dbclientnode != null) {
      task.getRestoreOptions().getHanaOpt().setDestClientName(dbclientnode.getClientName());
    }

    // The date encoding is 0 for the most recent state, Unix time for a point in time, and minutes
    // for relative time. For example, 3 days becomes 4320 and 5 hours becomes 300. The same value
    // is mirrored into the browse time range's toTime.
    if (recoverDatabase.isSelected()) {
      CVDate date = new CVDate();
      if (recentState.isSelected()) {
        date.setTime(0);
      } else if (pointInTime.isSelected()) {
        date.setTime(m_timeChooser.getUnixTime());
      } else if (relativeToSysDate.isSelected()) {
        // relative time is stored in minutes
        if (relativeDaysHoursCombo.getSelectedIndex() == 0) {
          date.setTime(
              relativeDaysTf.getIntValue() * 24 * 60);
        } else {
          date.setTime(
              relativeDaysTf.getIntValue() * 60);
        }
      }

      task.getRestoreOptions().getHanaOpt().setPointInTime(date);
      task.getRestoreOptions().getBrowseOption().getTimeRange()
          .setFromTime(0);
      task.getRestoreOptions().getBrowseOption().getTimeRange()
          .setToTime(date.getTime());
      // clear the backup prefix
      task.getRestoreOptions().getHanaOpt().setBackupPrefix("");
    } else {
      task.getRestoreOptions().getHanaOpt().setPointInTime(null);
    }
    // In-place means the same instance id as the source; the destination directory is then sent
    // empty.
    if (isInplaceRestore()) {
      task.getRestoreOptions().getHanaOpt().setDestinationInstanceDir("");
    } else {
      task.getRestoreOptions().getHanaOpt()
          .setDestinationInstanceDir(destinationDir.getText());
    }
    // Clears the Oracle and file options so only the HANA options travel with this restore.
    task.getRestoreOptions().setOracleOpt(null);
    task.getRestoreOptions().setFileOption(null);
    // Keeps at most one identifier. Recover database clears both, while data only keeps just the
    // one whose radio is selected.
    if (!recoverDataOnly.isSelected()) {
        task.getRestoreOptions().getHanaOpt().setBackupPrefix(null);
        task.getRestoreOptions().getHanaOpt().setSapInternalBackupId(null);
    } else if (!backupupPrefixRB.isSelected()){
      task.getRestoreOptions().getHanaOpt().setBackupPrefix(null);
    } else {
      task.getRestoreOptions().getHanaOpt().setSapInternalBackupId(null);
    }
    }

  @Override
  public void setSrcPath(Object srcPath) {
    // Ignores the callback if the directory field has not been built yet; any path object is
    // stored through toString.
    if (destinationDir != null) {
      this.destinationDir.setText(srcPath.toString());
    }
  }

  /**
   * Compares instance ids only; an empty selection has id 0 and so differs from any real source
   * id.
   */
  private boolean isInplaceRestore() {
    return task.getSourceAppId().getInstanceId() == getSelectedInstance().getId();
  }

  private void updateInstanceDir() {
    updateInstanceDir(false);
  }

  /**
   * The directory row is shown only when the destination instance differs from the source. For a
   * new task without a browse job id, Initialize log follows that same flag.
   */
  private void updateInstanceDir(boolean editing) {
    if (!isClone && destinationDir != null && mountPathBT != null) {
      boolean inplaceRestore = !isInplaceRestore();
      destInsNote.setVisible(inplaceRestore);
      destInsDir.setVisible(inplaceRestore);
      destinationDir.setVisible(inplaceRestore);
      mountPathBT.setVisible(inplaceRestore);
      if (!editing && task.getJob().getOptions().getRestoreOptions()
          .getBrowseOption().getBrowseJobId() == 0) {
        InitailzeLog.setSelected(inplaceRestore);
      }
    }
  }

  /**
   * resolve turns a NullPointerException into an empty array, so the combo gets no items rather
   * than failing.
   */
  private ClientNode[] getClients() {
    return resolve(() -> clientInstanceMap.keySet().toArray(DEFAULT_CLIENTS),
        DEFAULT_CLIENTS);
  }

  /**
   * A client that is not in the map, or a null client, throws a NullPointerException here and
   * yields an empty instance array.
   */
  private IdNameItem[] getInstances(ClientNode clientNode) {
    return resolve(() -> clientInstanceMap
        .get(clientNode).toArray(DEFAULT_INSTANCES), DEFAULT_INSTANCES);
  }

  /**
   * All items are grouped under the client of the first item, and only when that client passes
   * is110OrMoreRecentClient. Clones drop the source instance. An empty result is not stored, so
   * such a client never appears in the combo.
   */
  private void addToMap(SelfAppIdItem[] idNameItems) {
    if (idNameItems == null || idNameItems.length < 1) {
      return;
    }
    ClientNode clientNode =
        ClientsNode.instance(task.getContext()).getClientForId(idNameItems[0].getClientId());
    if (clientNode != null && clientNode.is110OrMoreRecentClient()) {

      List<IdNameItem> appList = Stream.of(idNameItems).filter(app -> {
        if (isClone) {
          return app.getInstanceId() != task.getSourceAppId().getInstanceId();
        } else {
          return true;
        }
      }).map(app -> app.getIdName()).collect(Collectors.toList());
      if (appList.size() > 0) {
        clientInstanceMap.put(clientNode, appList);
      }
    }
  }

  /**
   * Clears the map and seeds DUMMY_CLIENT with an empty list so the placeholder remains a
   * selectable key. Each pseudo-client is queried on a pool of 10 threads, and addToMap merges
   * results on worker threads, which is why the map is concurrent. join blocks until every query
   * has finished; if one failed, allOf completes exceptionally and join throws a
   * CompletionException out of initUI.
   */
  private synchronized void loadMap() {
    clientInstanceMap.clear();

    clientInstanceMap.put(DUMMY_CLIENT, new ArrayList<IdNameItem>());

    ExecutorService executor = Executors.newFixedThreadPool(10);
    // Made async call for clientInstanceMap
    List<CompletableFuture<SelfAppIdItem[]>> futureList = new ArrayList<>();
    List<IClient> clients = SapHanaUtils.getSAPHanaPsedoClients(task.getContext());
    for (IClient client : clients) {
      futureList.add(
          CompletableFuture.supplyAsync(
              () -> DataService.getInstance(task.getContext()).getDataService()
                  .getInstances(client.getId(), 135), executor)
          .whenComplete((idNameItems, ex) -> addToMap(idNameItems)));
    }
    CompletableFuture
        .allOf(
            futureList.toArray(new CompletableFuture[futureList.size()]))
        .join();
    executor.shutdown();
  }

  /**
   * Only a NullPointerException is mapped to the default; any other exception still propagates.
   */
  public static <T> T resolve(Supplier<T> resolver, T def) {
    try {
      return resolver.get();
    } catch (NullPointerException e) {
      return def;
    }
  }

  private final static ClientNode[] DEFAULT_CLIENTS = new ClientNode[] {};
  private final static IdNameItem[] DEFAULT_INSTANCES = new IdNameItem[] {};
  /**
   * A placeholder with an empty name and id 0. validateUserInput rejects it by reference
   * comparison, so it must stay a single shared instance.
   */
  private final static ClientNode DUMMY_CLIENT = new ClientNode(
      CommCellAware.ASSIGNED, "", 0);

  /**
   * The client combo follows this map's iteration order, which ConcurrentHashMap does not define,
   * so the clients are not sorted.
   */
  private Map<ClientNode, List<IdNameItem>> clientInstanceMap = new ConcurrentHashMap<ClientNode, List<IdNameItem>>();
}
