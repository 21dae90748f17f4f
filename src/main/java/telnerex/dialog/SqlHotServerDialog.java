/*
 * Option dialog for restoring a SQL backup set onto a hot server. The public constructor builds
 * the restore task and takes the hot-server combo box from a SqlHotServerAdvancedDialog. It then
 * sends a restore-option request and blocks until notifyGetRestoreOptionsDone wakes it. updateTask
 * copies the controls into the task and runs before scheduling. Changing the combo selection
 * refreshes the destination, its undo path and the database state.
 */
package telnerex.dialog;

import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.SuspendJobAtStartAction;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetSqlRstOptionMessage;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.SqlRstTask;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SqlHotServerDialog extends SqlRstDialog {
  // components
  JSLabel hotServerLabel;
  SComboBox hotServerComboBox = new SComboBox();
  JPanel hotServerComboBoxHolder;
  JTextField undoPathTextField2;

  public SqlHotServerDialog(SqlBackupSetNode node) {
    // The protected constructor runs first; initGraphics creates hotServerComboBoxHolder and
    // undoPathTextField2, which are used below.
    this((CommNetTreeNode) node);

    task = new SqlRstTask(node);
    task.setSqlBackupSetId(node.getId());
    task.setHotServerRestore(true);
    appIdItems.add(node.getEntity());
    clientNode = node.getClientNode();

    // The destination starts as the backup set's own instance with an empty undo path. It is
    // assigned before the advanced dialog is built because that dialog skips the parent's
    // destination server.
    destinationServer = new SqlServerInstance(
        ((SqlInstanceNode)node.getParent()).getIdNameItem(),
        "", clientNode.getId());

    restoreMode = 0;
    advancedDialog = new SqlHotServerAdvancedDialog(this);

    /*
     * load sql servers from SqlAdvancedRstOptionDialog that is initialized to
     * Source sql servers.
     */
    hotServerComboBox = ((SqlHotServerAdvancedDialog)advancedDialog).getDstComboBox(
        node.getDbType());

    // An empty list means the advanced dialog has already shown its error, so this dialog just
    // closes.
    if (hotServerComboBox.getItemCount() == 0) {
      /*
       * AdvanceRstOption dialog displayed message box.
       */
      dispose();
      return;
    }

    hotServerComboBox.addItemListener(this);

    hotServerComboBoxHolder.add(hotServerComboBox);
    hotServerComboBox.setPreferredSize(new Dimension(300, 24));

    // The destination becomes the combo's current selection, and its undo path fills the read-only
    // field.
    destinationServer = (SqlServerInstance)hotServerComboBox.getSelectedItem();

    undoPathTextField2.setText(destinationServer.undoPath);

    // The request is sent while holding the monitor, and wait releases it. Because
    // notifyGetRestoreOptionsDone is synchronized, a fast reply cannot notify before this thread
    // waits. If wait throws, the exception is logged and construction goes on.
    synchronized (this) {
      new GetSqlRstOptionMessage(getContext(),
          appIdItems, (int) (System.currentTimeMillis() / 1000L), this).send();

      try {
        wait();
      }
      catch (Exception ex) {
        Object[] objs = { ex };
        Logger.instance().println(objs);
      }
    }

    pack();
    setLocationRelativeTo(BaseFrame.instance());
  }

  /**
   * Called when the restore options arrive: wakes the constructor blocked in wait, then refreshes
   * the database state.
   */
  public synchronized void notifyGetRestoreOptionsDone() {
    try {
      notify();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }

    getDatabaseState();
  }

  protected SqlHotServerDialog(CommNetTreeNode node) {
    super(node, false);
    createHelpBroker(Utilities.SQLHELPMODULE);
    setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-SQLHotServerDatabaseRestoreOptionsDialog");
    pack();
    setLocationRelativeTo(BaseFrame.instance());
  }

  /**
   * Writes the given object's text into the undo path field.
   */
  public void setSrcPath(Object obj) {
    undoPathTextField2.setText(obj.toString());
  }

  /**
   * Enable step restore controls
   *
   * @param enabled boolean
   */
  protected void setStepRestoreOptionsEnabled(boolean enabled) {
    // The undo path field is switched along with the base class's step-restore controls.
    undoPathTextField2.setEnabled(enabled);
    super.setStepRestoreOptionsEnabled(enabled);
  }

  protected void initGraphics() {

    // Builds the whole layout, replacing the contents of the base center panel and button panel.
    setTitle(DialogStringBank.SQL_Hot_Server_Database_Restore_Option.getI18n());
    setModal(true);
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    undoPathTextField2 = new javax.swing.JTextField();

    dboOnlyCheckBox.setText(DialogStringBank.Leave_database_in_DBO_ONLY_use_only_state.getI18n());
    dboOnlyCheckBox.setActionCommand(DialogStringBank.Leave_database_in_DBO_ONLY_use_only_state.getI18n());
    dboOnlyCheckBox.setMnemonic(KeyEvent.VK_L);

    overwriteCheckBox.setText(DialogStringBank.dialog_SqlHotServerDialog_key17.getI18n());
    overwriteCheckBox.setActionCommand(DialogStringBank.dialog_SqlHotServerDialog_key18.getI18n());
    overwriteCheckBox.setMnemonic(KeyEvent.VK_U);

    scheduleButton.setText(StringBank.SCHEDULE.getI18n());
    scheduleButton.setActionCommand(StringBank.ADVANCED.getI18n());

    advancedButton.setText(StringBank.ADVANCED.getI18n());
    advancedButton.setActionCommand(StringBank.ADVANCED.getI18n());

    undoPathLabel.setText(StringBank.UNDO_FILE_PATH_1.getI18n());

    undoPathTextField2.setEditable(false);

    browseButton.setText(StringBank.BROWSE.getI18n());
    browseButton.setActionCommand(StringBank.BROWSE.getI18n());
    dbLabel.setText(StringBank.DATABASE_NAME_1.getI18n());
    dbNameLabel.setText(restoreNode.toString());
    stateLabel.setText(StringBank.DATABASE_STATE_1.getI18n());
    dbStateLabel.setText(getStateString());
    recoveryTypeLabel.setText(StringBank.RECOVERY_TYPE_1.getI18n());

    ButtonGroup typeButtonGroup = new ButtonGroup();
    typeButtonGroup.add(recoverRadioButton);
    typeButtonGroup.add(norecoverRadioButton);
    typeButtonGroup.add(standbyRadioButton);

    recoverRadioButton.setText(StringBank.RECOVER_1.getI18n());
    recoverRadioButton.setMnemonic(KeyEvent.VK_R);

    norecoverRadioButton.setText(StringBank.NORECOVER_1.getI18n());
    norecoverRadioButton.setMnemonic(KeyEvent.VK_N);

    standbyRadioButton.setText(StringBank.STANDBY_1.getI18n());
    standbyRadioButton.setMnemonic(KeyEvent.VK_T);

    // Standby is the default recovery type. updateGUI changes this to Recover for system
    // databases.
    standbyRadioButton.setSelected(true);

    standbyRadioButton.addItemListener(this);

    hotServerLabel = new JSLabel(DialogStringBank.Hot_Server7.getI18n());
    hotServerComboBoxHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    JPanel mPanel = getCenterPanel();
    mPanel.removeAll();

    // c1 places a label in the left column, and c2 fills the rest of the row with its value. The
    // first row has a larger top inset.
    mPanel.setLayout(new GridBagLayout());
    GridBagConstraints c1 = new GridBagConstraints();

    c1.anchor = GridBagConstraints.WEST;
    c1.insets = new Insets(12, 15, 6, 10);

    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.weightx = 1.0;
    c2.anchor = GridBagConstraints.WEST;
    c2.insets = new Insets(12, 5, 6, 20);

    mPanel.add(dbLabel, c1);
    mPanel.add(dbNameLabel, c2);

    c1.insets = new Insets(6, 15, 6, 10);
    c2.insets = new Insets(6, 5, 6, 20);

    mPanel.add(stateLabel, c1);
    mPanel.add(dbStateLabel, c2);

    mPanel.add(hotServerLabel, c1);
    mPanel.add(hotServerComboBoxHolder, c2);

    mPanel.add(recoveryTypeLabel, c1);

    Box rstrTypeBox = new Box(BoxLayout.X_AXIS);
    rstrTypeBox.add(recoverRadioButton);
    rstrTypeBox.add(Box.createHorizontalStrut(12));
    rstrTypeBox.add(norecoverRadioButton);
    rstrTypeBox.add(Box.createHorizontalStrut(12));
    rstrTypeBox.add(standbyRadioButton);

    mPanel.add(rstrTypeBox, c2);

    mPanel.add(undoPathLabel, c1);

    Box undoPathBox = new Box(BoxLayout.X_AXIS);
    undoPathBox.add(undoPathTextField2);
    undoPathTextField2.setPreferredSize(new Dimension(280, 24));
    undoPathBox.add(Box.createHorizontalStrut(5));
    undoPathBox.add(browseButton);
    mPanel.add(undoPathBox, c2);

    GridBagConstraints c3 = new GridBagConstraints();
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.weightx = 1.0;
    c3.anchor = GridBagConstraints.WEST;
    c3.insets = new Insets(6, 15, 6, 20);

    mPanel.add(overwriteCheckBox, c3);

    mPanel.add(dboOnlyCheckBox, c3);

    // c2 is reused, right-aligned and unstretched, for the extra button pane.
    c2.anchor = GridBagConstraints.EAST;
    c2.fill = GridBagConstraints.NONE;
    mPanel.add(additionButtonPane, c2);

    // filler taking up the remaining vertical space
    c3.weighty = 1.0;
    c3.fill = GridBagConstraints.BOTH;
    c3.insets = new Insets(2, 2, 2, 2);
    mPanel.add(new JPanel(), c3);

    // The base button panel is cleared so only OK, Cancel, Schedule and Help appear; Advanced goes
    // in the extra pane.
    m_buttonPanel.removeAll();
    m_buttonPanel.add(okButton);
    m_buttonPanel.add(cancelButton);
    m_buttonPanel.add(scheduleButton);
    additionButtonPane.add(advancedButton);
    m_buttonPanel.add(helpButton);

    // The pre/post button is added only when the app type supports restore pre/post items.
    if (GUIMessage.isRestorePrePostSupported(getAppTypeId())) {
      additionButtonPane.add(prePostButton);
      prePostButton.addActionListener(this);
      prePostButton.setMnemonic('P');
    }

    SuspendJobAtStartAction s = new SuspendJobAtStartAction(getContext(), this,
        SuspendJobAtStartAction.DEFAULT_TITLE, this);

    JButton jb = new JButton(s);
    additionButtonPane.add(jb);

    ChangePriorityAction cpa = new ChangePriorityAction(this,
        StringBank.CHANGE_PRIORITY_1.getI18n(),
        getClientId(), getAppTypeId(), 5, this);

    JButton cpb = new JButton(cpa);
    additionButtonPane.add(cpb);

    advancedButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (advancedDialog != null) {
          advancedDialog.setVisible(true);
        }
      }
    });

    browseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        browseUndoPath();
      }
    });

    scheduleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Scheduling goes ahead only if updateTask accepts the options. Otherwise the dialog stays
        // open.
        if (updateTask()) {
          setVisible(false);

          // The schedule dialog gets the task and the application id of the first entry in the
          // task's app id items. Afterwards the advanced dialog and this dialog are disposed.
          SqlScheduleDialog d = new SqlScheduleDialog(task, ((CvEntity)task.
              getAppIdItems().elementAt(0)).getApplicationId());
          d.setVisible(true);
          if(advancedDialog != null) {
            advancedDialog.dispose();
          }

          dispose();
        }
      }
    });
  }

  /**
   * Current time in whole seconds since the epoch, cast to int.
   */
  public int getRestoreTime() {
    return (int) (System.currentTimeMillis() / 1000L);
  }

  protected void updateGUI() {
    // For master, msdb and model database types, only Recover can be chosen; NoRecover and Standby
    // are disabled.
    if (SqlRstTask.isSqlMaster(dbType)
        || SqlRstTask.isSqlMSDB(dbType)
        || SqlRstTask.isSqlModel(dbType)) {
      recoverRadioButton.setSelected(true);

      norecoverRadioButton.setEnabled(false);
      standbyRadioButton.setEnabled(false);
    }
  }

  //
  // Data transfer.
  //
  protected boolean updateTask() {
    // Returns false when the user declines a confirmation, leaving the task partly unset. Returns
    // true once every field is copied.
    Object[] objs = {"restore(): dbState=" + dbState};
    Logger.instance().println(objs);

    // When dbState equals 16384, the user must confirm the prompt titled Database_Offline18. No
    // aborts; Yes also sets startServer on the task.
    if (dbState == 16384) {
      if (Utilities.showYesNoMessage(this,
          DialogStringBank.dialog_SqlHotServerDialog_key35.getI18n(),
          DialogStringBank.Database_Offline18.getI18n()) == JOptionPane.NO_OPTION) {
        return false;
      }
      task.setStartServer(true);
    }

    Object[] objs2 = {"restore(): dbType=" + dbType};
    Logger.instance().println(objs2);
    // Ask for confirmation before restoring the master database
    if (SqlRstTask.isSqlMaster(dbType)) {
      if (Utilities.showYesNoMessage(this,
          DialogStringBank.dialog_SqlHotServerDialog_key37.getI18n(),
          DialogStringBank.Master_Database_Found.getI18n()) == JOptionPane.NO_OPTION) {
        return false;
      }
    }
    // A hot-server restore always turns off step restore, point-in-time restore and recover-only,
    // and sets the restore time to 0.
    task.setStepRestore(false);
    task.setPointInTime(false);
    task.setOverwrite(overwriteCheckBox.isSelected());
    task.setDboOnly(dboOnlyCheckBox.isSelected());
    task.setRecoverOnly(false);
    task.setRestoreTime(0);
    // The destination is taken from the combo box at this point, not from destinationServer.
    task.setDestinationServer(((SqlServerInstance)hotServerComboBox.getSelectedItem()).idNameItem);

    task.setAppIdItems(appIdItems);
    task.setChangedDbs(changedDbs);
    task.setChangedFiles(changedFiles);

    Object[] objs1 = {"undoPathTextField.getText()=" + undoPathTextField2.getText()};
    Logger.instance().println(objs1);
    task.setUndoPath(undoPathTextField2.getText());

    task.setHotServerRestore(true);
    task.setCopyNumber(copyNumber);

    // The radio buttons map to recovery types 32 (Recover), 64 (NoRecover) and 128 (Standby). If
    // none is selected, the task's recovery type is left unchanged.
    if (recoverRadioButton.isSelected()) {
      task.setRecoveryType(32);
    }
    else if (norecoverRadioButton.isSelected()) {
      task.setRecoveryType(64);
    }
    else if (standbyRadioButton.isSelected()) {
      task.setRecoveryType(128);
    }

    // Pre/post items, credentials, priority and suspend-at-start settings come from state the base
    // dialog and its actions keep.
    task.setPreItem(preItem);
    task.setPostItem(postItem);
    task.setRunPostWhenFail(runPostWhenFail);
    task.setPrePostUser(m_prepostUser);
    task.setPrePostPassword(m_prepostPassword);
    task.setUseDefaultPriority(useDefaultPriority());
    task.setNewPriority(getNewPriority());
    task.setStartJobInSuspendedState(startJobInSuspendedState());

    return true;
  }

  public void itemStateChanged(ItemEvent e) {
    super.itemStateChanged(e);
    
    // Only hot-server combo events are handled here; every other source is left to the base class.
    if(e.getSource() == hotServerComboBox) {
      destinationServer = (SqlServerInstance)hotServerComboBox.getSelectedItem();
      undoPathTextField2.setText(destinationServer.undoPath);
      getDatabaseState();
    }
  }

  /**
   * The override does nothing, so base-class calls leave the undo field alone. Here the undo path
   * comes from the selected hot server or from setSrcPath.
   */
  protected void setUndoPath(String undoPath) {
  }
}
