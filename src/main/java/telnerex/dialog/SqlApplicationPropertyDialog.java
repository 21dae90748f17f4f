/*
 * Builds and runs the tabbed properties dialog for one SQL application node: a General tab with
 * client, agent, install date, VDI timeout, tracing options and description; a Version tab filled
 * on demand; a Security tab; and an Activity Control tab. The constructor lays out the panels, and
 * init then loads the node's stored values into the widgets. Version data is fetched only when tab
 * index 1 is selected: a pooled job asks the GUI server for remote properties with this dialog as
 * observer, then blocks on selfLock until update parses the reply and releases it. OK saves
 * security and activity control, sends the tracing, timeout and description values through
 * SQLGUIServer, and dispose cancels the node's lock.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as a ChangeListener for tab switches and as the ObserverEx that receives the server's reply
 * to the version request.
 */
public class SqlApplicationPropertyDialog extends PDialog
    implements ChangeListener, ObserverEx {
  /**
   * Built from the node's controller and applied by okButtonActionPerformed, which sets this field
   * to null afterwards.
   */
  ActivityControlPanel controlPanel;
  /**
   * Only one of the two security panels is created, chosen by Utilities.isNewSecurityEnabled; the
   * other stays null.
   */
  SecurityPanel securityPanel;
  SecurityPanelNew securityPanelNew;
  SqlApplicationNode app;
  /**
   * Stays null until update reads a version item; stateChanged fetches only while it is null, so a
   * successful fetch happens once per dialog.
   */
  String version = null;

  /**
   * Shows 300 until init overwrites it with the node's stored timeout; sendChange reads it back
   * with getInt.
   */
  JNumericTextField vdiTimeOut = new JNumericTextField("300",
      new NumericDocument(300, Integer.MAX_VALUE));
  JSLabel vdiTimeOutLabel = new JSLabel(DialogStringBank.
                                                VDI_Timeout7.getI18n());
  DescriptionPanel descriptionPanel = new DescriptionPanel();

  /**
   * isEnabled drives the editable state of every input, including the timeout row, the tracing
   * controls, the control panel and the security panel.
   */
  public SqlApplicationPropertyDialog(SqlApplicationNode app, boolean isEnabled) {
    super(app.getContext());
    this.app = app;
    setTitle(app.toString() + " " + StringBank.PROPERTIES.getI18n() + "");

    ActionListener menuListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        outActionPerformed(e);
      }
    };
    JPanel1.setLayout(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.WEST;
    // gc places labels in the left column; gc1 uses REMAINDER so each value ends its row, giving
    // one label/value pair per row.
    gc.insets = new Insets(12, 15, 6, 10);
    GridBagConstraints gc1 = new GridBagConstraints();
    gc1.anchor = GridBagConstraints.WEST;
    gc1.gridwidth = GridBagConstraints.REMAINDER;
    gc1.weightx = 1.0;
    gc1.insets = new Insets(12, 5, 6, 20);

    JPanel1.add(JLabel6, gc);
    JPanel1.add(JLabel12, gc1);
    JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
    gc.insets = new Insets(6, 15, 6, 10);
    gc1.insets = new Insets(6, 5, 6, 20);
    JPanel1.add(JLabel44, gc);
    JPanel1.add(JLabel45, gc1);

    // The billing department row is added only when billing display is on, and it sits between the
    // agent row and the installed-date row.
    if (RuntimeContext.showBilling()) {
      gc.insets = new Insets(6, 15, 6, 10);
      gc1.insets = new Insets(6, 5, 6, 20);
      JPanel1.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()), gc);
      JPanel1.add(new JSLabel(app.getDepartmentString()), gc1);
    }

    JLabel44.setText(StringBank.IDATAAGENT2.getI18n());

    JPanel1.add(JLabel4, gc);
    JPanel1.add(JLabel5, gc1);
    JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());
    JSLabel sendor = new JSLabel(StringBank.SECONDS_1.getI18n());
    this.vdiTimeOut.setPreferredSize(new Dimension(75, 24));
    Box b = new Box(BoxLayout.X_AXIS);
    b.add(this.vdiTimeOut);
    b.add(sendor);

    JPanel1.add(this.vdiTimeOutLabel, gc);
    JPanel1.add(b, gc1);
    this.vdiTimeOutLabel.setEnabled(isEnabled);
    this.vdiTimeOut.setEnabled(isEnabled);
    sendor.setEnabled(isEnabled);

    JPanel tracingPanel = new JPanel();
    tracingPanel.setLayout(new GridBagLayout());
    tracingPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
        DialogStringBank.Tracing_14_Statistics.getI18n(), TitledBorder.CENTER,
        TitledBorder.TOP));

    gc1.insets = new Insets(6, 15, 6, 20);
    gc1.fill = GridBagConstraints.BOTH;
    JPanel1.add(tracingPanel, gc1);
    GridBagConstraints gbc_ = new GridBagConstraints();
    gbc_.gridwidth = GridBagConstraints.REMAINDER;
    gbc_.anchor = GridBagConstraints.WEST;
    gbc_.weightx = 1.0;
    gbc_.insets = new Insets(2, 10, 2, 15);
    
    Box tracingLevelBox = new Box(BoxLayout.X_AXIS);
   
    JSLabel tracingLevel = new JSLabel(DialogStringBank.Tracing7.getI18n());
    tracingLevelBox.add(tracingLevel); 
    tracingLevelBox.add(Box.createHorizontalStrut(14));
    
    // The combo index is the debug level: index 0 is the "none" entry and indexes 1 to 3 are the
    // numbered levels, which is why sendChange can send the selected index as is.
    String[] debugStr = {StringBank.NONE_1.getI18n(), "1", "2", "3"};
    debugComboBox = new SComboBox(debugStr);
    debugComboBox.setSelectedIndex(app.getDebugLevel());
    tracingLevelBox.add(debugComboBox);
    debugComboBox.setPreferredSize(new Dimension(100, 24));
    tracingPanel.add(tracingLevelBox,gbc_);
    tracingPanel.add(statisticsCheckBox,gbc_);
    statisticsCheckBox.setSelected(app.getDataStatics());
    
    tracingPanel.add(netTraceCheckBox,gbc_);
    netTraceCheckBox.setSelected(app.getNetworkTracing());
    
    descriptionPanel.setDescription(this.app.getDescription());
    // The description panel is preloaded from the node, and its edited text is what sendChange
    // sends to the server.
    GridbagHelper.addPanel(JPanel1, this.descriptionPanel);

    // An empty panel with weighty 1.0 takes up the leftover height so the rows above stay packed
    // at the top.
    gc1.weighty = 1.0;
    JPanel1.add(new JPanel(), gc1);

    JPanel JPanel2 = new JPanel(new GridBagLayout());
    gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.WEST;
    gc.insets = new Insets(18, 20, 8, 10);
    gc1 = new GridBagConstraints();
    gc1.gridwidth = GridBagConstraints.REMAINDER;
    gc1.weightx = 1.0;
    gc1.anchor = GridBagConstraints.WEST;
    gc1.insets = new Insets(15, 5, 8, 25);
    JPanel2.add(new JSLabel(StringBank.VERSION2.getI18n()), gc);
    JPanel2.add(versionField, gc1);
    gc.insets = new Insets(10, 20, 8, 10);
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc1.insets = new Insets(10, 5, 8, 25);
    gc1.anchor = GridBagConstraints.NORTHWEST;
    JSLabel JLabel32 = new JSLabel(StringBank.PATCHES.getI18n());
    JScrollPane scrollPane = new JScrollPane(patchesList);
    scrollPane.setPreferredSize(new Dimension(250, 105));
    gc1.weighty = 1.0;
    gc1.fill = GridBagConstraints.BOTH;
    JPanel2.add(new JPanel(), gc1);

    // The control panel is built before the tabs are added because addPanel needs the instance.
    controlPanel = new ActivityControlPanel(app.getController());
    controlPanel.setEditable(isEnabled);

    // okButtonActionPerformed checks the same flag to decide which panel saves, so the panel it
    // picks must be the one built here.
    if (Utilities.isNewSecurityEnabled()) {
      securityPanelNew = new SecurityPanelNew(getContext(), app.getEntity(),
                                              this);
      securityPanelNew.setEditable(isEnabled);
    } else {
      securityPanel = new SecurityPanel(app);
      securityPanel.setEditable(isEnabled);
    }

    addPanel(StringBank.GENERAL.getI18n(), JPanel1);
    addPanel(StringBank.VERSION.getI18n(), JPanel2);

    // For this OEM type the Security tab is not shown, but the panel is still built and still
    // saved on OK.
    if (!OEMType.isLittleQOem()) {
      if (Utilities.isNewSecurityEnabled()) {
        addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
      } else {
        addPanel(StringBank.SECURITY.getI18n(), securityPanel);
      }
    }

    addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);

    // init runs after every panel exists, since it writes into widgets that the layout code
    // created.
    init(isEnabled);
    // Help topic IDs are keyed by tab index, in the order the tabs were added above.
    this.addIDForTab(0,
                     "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLServerProperty(General)");
    this.addIDForTab(1,
                     "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLServerProperty(Version)");
    this.addIDForTab(2,
                     "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLServerProperty(Security)");
    this.addIDForTab(3,
                     "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLServerProperty(Control)");
    this.addIDForTab(4,
                     "english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLServerProperty(Window)");
    this.createHelpBroker(telnerex.components.Utilities.SQLHELPMODULE);
    this.enableHelpKey(0);
    // pack sizes the dialog from the preferred sizes set above before it is centred on the main
    // frame.
    pack();
    this.setLocationRelativeTo(BaseFrame.instance());
  }

  /**
   * Monitor shared by the thread that requests version data and the thread that runs update with
   * the reply.
   */
  protected Object selfLock = new Object();

  /**
   * Sends the request and blocks the calling thread until releaseSelfLock notifies, so it must not
   * run on the event thread; stateChanged calls it from a pooled job.
   */
  public void getVersionInfoProperty() {
    synchronized (selfLock) {
      // Assumes the node's parent is a ClientNode; any other parent type throws ClassCastException
      // here.
      int clientID = ((ClientNode) app.getParent()).getId();

      CommCellRuntimeContext.instance(getContext()).getGUIServer().
          getAppTypeRemoteProperties(clientID, app.getId(), this);
      // released by update() once the server reply has been processed
      try {
        // wait gives up selfLock while blocked, which lets releaseSelfLock enter its synchronized
        // block and notify; an interrupt is caught and printed, and version may then still be
        // null.
        selfLock.wait();
      } catch (Exception e) {
        e.printStackTrace();

      }

    }
  }

  public void releaseSelfLock() {
    synchronized (selfLock) {
      try {
        // Wakes the single thread blocked in getVersionInfoProperty; holding selfLock here is what
        // Object.notify requires.
        selfLock.notify();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Fires on tab changes and acts only when the Version tab, index 1, is selected.
   */
  public void stateChanged(ChangeEvent e) {
    if (tabbedPane.getSelectedIndex() == 1) { //TODO: from constant
      if (version == null) {
        // The fetch runs in the shared thread pool because getVersionInfoProperty blocks until the
        // server reply arrives.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
          public void run() {
            setBusyCursor();

            getVersionInfoProperty();

            String patch;
            StringTokenizer st;
            try {
              // The version string is comma separated: the first token is the version and each
              // later token is a patch, for example "11.0,SP1,SP2" gives version "11.0" and
              // patches SP1 and SP2.
              st = new StringTokenizer(version,
                                       ",");
              patch = st.nextToken();
              versionField.setText(patch);

              SortedListModel plModel = (SortedListModel) patchesList.getModel();

              // Patches go into the sorted list model, so they appear in sorted order rather than
              // in reply order.
              while (st.hasMoreTokens()) {
                patch = st.nextToken();
                plModel.addElement(patch);
              }
              // A reply with only a version token leaves the model empty, so a single "no patches"
              // entry is shown instead.
              if (plModel.getSize() == 0) {
                plModel.addElement(StringBank.NO_PATCHES.getI18n());
              }
            } catch (Exception e) {
              // A null version makes the StringTokenizer throw and an empty one makes nextToken
              // throw, so both cases show N/A.
              versionField.setText(StringBank.N_SLASH_A.getI18n());
            }

            resetCursor();

          }
        });
      }
    }
  }

  /**
   * Routes clicks by event source: the two check boxes toggle their option groups, and each radio
   * pair is resolved from the state of its first button.
   */
  public void outActionPerformed(ActionEvent e) {
	Object obj = e.getSource();
	if (cb1 == obj) {
		setBackupOption(cb1.isSelected());
	} else if (cb11 == obj) {
		setAutoDiscovery(cb11.isSelected());
	} else if (rb11 == obj || rb12 == obj) {
		// Either button of the pair passes rb11's state, so clicking rb12 passes false and
		// switches to the single-subclient choice.
		turnToAllSubs(rb11.isSelected());
	} else if (rb13 == obj || rb14 == obj) {
		turnToSoon(rb13.isSelected());
	}
 }

 /**
  * Copies the node's stored settings into the widgets; the order matters because setAutoDiscovery
  * resets the radio choices and must run before the stored choices are applied.
  */
 void init(boolean isEnabled) {
   setEditable(isEnabled);

    JLabel3.setText(app.getVersion());
    JLabel5.setText(app.getInstalledDate());
    JLabel12.setText(app.getClient().getName());
    JLabel45.setText(app.toString());
    JLabel13.setText(new Integer(app.getPriority()).toString());


    cb1.setSelected(app.isBackupOptionSelected());
    // Syncs the enabled state of the backup-option labels with the check box, since setSelected
    // alone does not fire the listener.
    setBackupOption(app.isBackupOptionSelected());

    // The device and subclient models must be filled before the stored default store and subclient
    // can be matched by id below.
    Vector devices = DevicesNode.instance(getContext()).getStandardDevices();
    for (int i = 0; i < devices.size(); i++)
      cModel11.addElement(((DeviceNode) (devices.elementAt(i))).getIdNameItem());

    Vector subclients = app.getAllSubClients();
    for (int i = 0; i < subclients.size(); i++)
      cModel12.addElement(subclients.elementAt(i));
    this.cb11.setSelected(app.isAutoDiscover());
    this.setAutoDiscovery(app.isAutoDiscover());
    // Stored discovery details are applied only when auto-discovery is on; otherwise the widgets
    // keep the defaults.
    if (cb11.isSelected()) {
      IdNameItem ds = app.getDefaultStore();
      IdIdItem disSub = app.getDiscoverSub();
      IdIdItem schOp = app.getSchOption();

      for (int i = 0; i < cModel11.getSize(); i++) {
        IdNameItem device = (IdNameItem) cModel11.getElementAt(i);
        // Devices are matched by id rather than by equality; when no id matches, the combo keeps
        // its current selection.
        if (device.getId() == ds.getId()) {
          this.cBox11.setSelectedItem(device);
          break;
        }
      }
      // A first id equal to ANY_SUBCLIENT selects "any subclient"; any other value selects "this
      // subclient".
      if (disSub.getFirstId() == SqlApplicationNode.ANY_SUBCLIENT) {
        this.rb11.setSelected(true);
      } else {
        this.rb12.setSelected(true);
      }
      for (int i = 0; i < cModel12.getSize(); i++) {
        IdNameItem subclient = (IdNameItem) cModel12.getElementAt(i);
        // The subclient to preselect is carried in the second id of the discovery item.
        if (subclient.getId() == disSub.getSecondId()) {
          this.cBox12.setSelectedItem(subclient);
          break;
        }
      }
      // A first id equal to ASAP selects "as soon as discovered"; any other value selects the
      // timed option.
      if (schOp.getFirstId() == SqlApplicationNode.ASAP) {
        this.rb13.setSelected(true);
      } else {
        this.rb14.setSelected(true);
      }
      // The scheduled time is carried in the second id and is applied only when it is positive;
      // zero or less leaves the chooser's default.
      if (schOp.getSecondId() > 0) {
        this.cBox13.setTime(schOp.getSecondId());
      }
    }
    // These calls run after setAutoDiscovery and setBackupOption, so isEnabled decides the final
    // enabled state of each listed control.
    cb1.setEnabled(isEnabled);
    this.cb11.setEnabled(isEnabled);
    this.rb11.setEnabled(isEnabled);
    this.rb12.setEnabled(isEnabled);
    this.rb13.setEnabled(isEnabled);
    this.rb14.setEnabled(isEnabled);
    cBox11.setEnabled(isEnabled);
    cBox12.setEnabled(isEnabled);
    cBox13.setEnabled(isEnabled);
    debugComboBox.setEnabled(isEnabled);
    statisticsCheckBox.setEnabled(isEnabled);
    netTraceCheckBox.setEnabled(isEnabled);
    // The timeout is loaded last, from the node, replacing the 300 shown at construction.
    this.vdiTimeOut.setInt(this.app.getVdiTimeOut());
  }

  JPanel JPanel1 = new JPanel();
  JSLabel JLabel1 = new JSLabel();
  JSLabel JLabel2 = new JSLabel();
  JSLabel JLabel3 = new JSLabel();
  JSLabel JLabel4 = new JSLabel();
  JSLabel JLabel5 = new JSLabel();
  JSLabel JLabel6 = new JSLabel();
  JSLabel JLabel7 = new JSLabel();
  JSLabel JLabel12 = new JSLabel();
  JSLabel JLabel13 = new JSLabel();
  JSLabel JLabel44 = new JSLabel();
  JSLabel JLabel45 = new JSLabel();
  JSLabel versionField = new JSLabel("");
  /**
   * stateChanged casts this list's model to SortedListModel, so the model must keep that type.
   */
  SList patchesList = new SList(new SortedListModel(false));
  JCheckBox cb1 = new JCheckBox(DialogStringBank.
                                dialog_SqlApplicationPropertyDialog_key7.getI18n());
  JSLabel lb2 = new JSLabel(DialogStringBank.
                            _16_First_time_database_is_backed_up.getI18n());
  JSLabel lb3 = new JSLabel(DialogStringBank._26_File_or_File_groups_are_added.
                            getI18n());
  JSLabel lb4 = new JSLabel(DialogStringBank.
                            dialog_SqlApplicationPropertyDialog_key10.getI18n());
  JSLabel lb5 = new JSLabel(DialogStringBank.
                            dialog_SqlApplicationPropertyDialog_key11.getI18n());
  JSLabel lb6 = new JSLabel(DialogStringBank.
                            _56_Last_restore_was_point15in15time_restore.getI18n());
  JSLabel lb7 = new JSLabel(DialogStringBank._66_Non15logged_operations_have_occurred.
                            getI18n());
  JSLabel lb8 = new JSLabel(DialogStringBank._76_Transaction_log_manually_truncated.
                            getI18n());
  JSLabel lb9 = new JSLabel(DialogStringBank.
                            dialog_SqlApplicationPropertyDialog_key15.getI18n());
  JSLabel lb11 = new JSLabel(DialogStringBank.Default_Storage_Policy7.getI18n());
  JSLabel lb12 = new JSLabel(DialogStringBank.Discover_new_databases.getI18n());
  JSLabel lb13 = new JSLabel(DialogStringBank.
                             Schedule_newly_discovered_databases_to_backup7.getI18n());
  JCheckBox cb11 = new JCheckBox(DialogStringBank.
                                 Enable26Disable_Auto_Database_discovery7.getI18n());
  JRadioButton rb11 = new JRadioButton(DialogStringBank.
                                       when_ANY_subclient_starts_backup.getI18n());
  JRadioButton rb12 = new JRadioButton(DialogStringBank.
                                       when_THIS_subclient_starts_backup7.getI18n());
  JRadioButton rb13 = new JRadioButton(DialogStringBank.
                                       As_soon_as_they_are_discovered.getI18n());
  JRadioButton rb14 = new JRadioButton(DialogStringBank.At_this_time.getI18n());

  /**
   * cModel11 holds device IdNameItems and cModel12 holds the node's subclients; init selects from
   * them by id.
   */
  SortedComboBoxModel cModel11 = new SortedComboBoxModel();
  SortedComboBoxModel cModel12 = new SortedComboBoxModel();
  SComboBox cBox11 = new SComboBox(this.cModel11);
  SComboBox cBox12 = new SComboBox(this.cModel12);
  /**
   * Time chooser for the "at this time" option; it is enabled only when rb14 is chosen.
   */
  HourChooser cBox13 = new HourChooser();
  SComboBox debugComboBox;
  JCheckBox statisticsCheckBox = new JCheckBox(DialogStringBank.
      Backup_and_Restore_Statistics.getI18n());
  JCheckBox netTraceCheckBox = new JCheckBox(DialogStringBank.Network_Tracing.
                                             getI18n());

  /**
   * Saves in a fixed order: security first, then activity control, then the SQL settings, and
   * finally the dialog closes.
   */
  public void okButtonActionPerformed(ActionEvent e) {
    if (Utilities.isNewSecurityEnabled()) {
      securityPanelNew.saveChanges(this.app.getEntity());
    } else {
      securityPanel.saveChanges();
    }
    // controlPanel is cleared after it is applied, so it must not be used once OK has been
    // handled.
    controlPanel.controlActivity();
    controlPanel = null;

    // isModified returns true, so sendChange runs on every OK.
    if (isModified()) {
      sendChange();
    }
    dispose();
  }

  /**
   * Each close that goes through dispose also calls cancelLock on the node before the window is
   * released.
   */
  public void dispose() {
    app.cancelLock();
    super.dispose();
  }

  /**
   * Turns the whole block of backup-option labels on or off together with the check box.
   */
  private void setBackupOption(boolean enable) {
    lb2.setEnabled(enable);
    lb3.setEnabled(enable);
    lb4.setEnabled(enable);
    lb5.setEnabled(enable);
    lb6.setEnabled(enable);
    lb7.setEnabled(enable);
    lb8.setEnabled(enable);
    lb9.setEnabled(enable);
  }

  /**
   * Enables or disables every control of the auto-discovery group in one step.
   */
  private void setAutoDiscovery(boolean enable) {
    lb11.setEnabled(enable);
    lb12.setEnabled(enable);
    lb13.setEnabled(enable);
    cBox11.setEnabled(enable);
    cBox12.setEnabled(enable);
    cBox13.setEnabled(enable);
    rb11.setEnabled(enable);
    rb12.setEnabled(enable);
    rb13.setEnabled(enable);
    rb14.setEnabled(enable);

    // Turning discovery on resets to "any subclient" and "as soon as discovered", which is why the
    // subclient combo and time chooser are disabled: they apply only to the other choices.
    if (enable) {
      rb11.setSelected(true);
      rb13.setSelected(true);
      cBox12.setEnabled(false);
      cBox13.setEnabled(false);
    }
  }

  /**
   * Keeps the pair mutually exclusive by hand, and the subclient combo is usable only when "this
   * subclient" is chosen.
   */
  private void turnToAllSubs(boolean turn) {
    rb11.setSelected(turn);
    rb12.setSelected(!turn);
    cBox12.setEnabled(!turn);
  }

  /**
   * Same pattern for scheduling: the time chooser is usable only when "at this time" is chosen.
   */
  private void turnToSoon(boolean turn) {
    rb13.setSelected(turn);
    rb14.setSelected(!turn);
    cBox13.setEnabled(!turn);

  }

  private boolean isModified() {
    return true;
  }

  /**
   * Collects the General tab's tracing, timeout and description values and sends them for this
   * node in one server call.
   */
  private void sendChange() {
    // The combo index doubles as the debug level, matching how the constructor set the selection
    // from getDebugLevel.
    int dlevel = debugComboBox.getSelectedIndex();
    boolean runStats = this.statisticsCheckBox.isSelected();
    boolean traceNetwork = this.netTraceCheckBox.isSelected();
    
    SQLGUIServer.instance(getContext()).setSqlAppType(
                                    0, app.getClientId(),
                                    app.getId(), 
                                    dlevel,
                                    runStats,traceNetwork,
                                    this.vdiTimeOut.getInt(),
                                    this.descriptionPanel.getDescription(),
                                    this.app);
  }

  public void windowOpened(WindowEvent e) {
    super.windowOpened(e);
  }

  /**
   * Runs with this dialog's monitor held, which is what this.notify at the end needs; message
   * types other than 8 and 9 return early and leave selfLock untouched.
   */
  public synchronized void update(Observable o, java.lang.Object arg) {
	  GUIMessageIterator msgIt = ((GUIMessageIterator) arg);
	  
	  // Type 8 skips item parsing but still reaches the lock release below; type 9 is read item by
	  // item.
	  switch (msgIt.getType()) {
	  case 8:
		  break;
	  case 9:
		  try {
			  Object[] p = {"noOfItems=", msgIt.getNoOfItems()};
			  Logger.instance().println(p);
			  while (msgIt.next()) {
				  int type = msgIt.getItemType();
				  int size = msgIt.getItemSize();
				  
				  Object[] p2 = {"type=", type, ", size=", size};
				  Logger.instance().println(p2);   
				  
				  // Each item is read by its declared type, and types not handled here are skipped
				  // by their size so that the next item starts at the right place.
				  if (type == 0x801) { // ResponseItem
					  Object[] p3 = {"ResponseItem"};
					  Logger.instance().println(p3);				  
					  
					  int responseId = msgIt.readInt();
					  String responseText = msgIt.getUTFString();
					  
					  Object[] p4 = {"responseId=" + responseId};
					  Logger.instance().println(p4);
					  Object[] p5 = {"responseText=" + responseText};
					  Logger.instance().println(p5);
					  
					  // A response id of 0 shows the error and break leaves the item loop, not the
					  // switch, so the lock is still released below.
					  if (responseId == 0) {
						  Utilities.showErrorMessage(responseText);
						  break;
					  } else if (responseId == 4) {
						  Utilities.showErrorMessage(responseText);
						  return;
					  }
				  } else if (type == 8510) { // version item
					  Object[] p6 = {"Version Item"};
					  Logger.instance().println(p6);				  					  					  
	  
					  int versionID = msgIt.readInt();
					  // Storing the version string here is what makes it visible to the pooled job
					  // once the lock is released.
					  version = msgIt.getUTFString();
	  
					  Object[] p7 = {"Version = " + version + ", VersionId = " + versionID};
					  Logger.instance().println(p7);				  					  
				  } else {
					  Object[] p8 = {"type = " + type};
					  Logger.instance().println(p8);				  					  
					  msgIt.skip(size);									
				  }
	  
				  // Progress is the share of items read so far, for example item 3 of 4 gives 100
				  // * 3 / 4 = 75.
				  int percent = 100 * msgIt.getCurrentItemNo() / msgIt.getNoOfItems();
				  RuntimeContext.instance().getStatusBar().setProgress(percent);    	
			  }
		  } catch (Exception e) {
			  e.printStackTrace();
		  }	
		  break;
	  default:
		  return;
	  }
	  
	  // Unblocks the thread waiting in getVersionInfoProperty, then resets the status bar progress
	  // to 0.
	  releaseSelfLock();
	  this.notify();
	  RuntimeContext.instance().getStatusBar().setProgress(0);
  }

  /**
   * The context always comes from the node, so the server lookups and device lookups in this
   * dialog use the node's own context.
   */
  public IContext getContext() {
    return this.app.getContext();
  }
  
}
