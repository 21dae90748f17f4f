/*
 * Edits the advanced restore options of an OracleRstTask in a modal Swing dialog with five
 * sections (control file, SP file, archive log, data and recover), each switched on by its own
 * check box, plus one row of global options. The constructor builds the layout and wires the
 * listeners once. Each setVisible(true) then copies the task's values into the widgets through
 * initAcordingToTask, and the setXxxEnabled helpers pass enabled states down from a section box to
 * its sub-fields. itemStateChanged routes each widget change to the matching helper. On OK,
 * makeMin validates times, required text and ranges, and only then does updateTask write the
 * widgets back to the task.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.OracleRstTask;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Serves as the item listener and action listener for its own widgets, as the target that client
 * browse dialogs report a chosen path to, and as CommCellAware through getContext.
 */
public class OracleRstDialog extends PropertyDialog2 implements 
  ItemListener, BrowseString, CommCellAware {

    /**
     * Context taken from the task in the constructor; the browse actions use it to find the
     * destination client node.
     */
    private IContext context;


  public IContext getContext(){
    return context;
  }

  /**
   * The task being edited; its values are read on every show and written only when OK passes
   * validation.
   */
  OracleRstTask task;

  JCheckBox noCatalogCb=
    new JCheckBox(DialogStringBank.NO_CATALOG.getI18n());
  JCheckBox resetDatabaseCb = 
    new JCheckBox(DialogStringBank.Reset_Database.getI18n());
  JCheckBox noRedoLogCb=
    new JCheckBox(DialogStringBank.No_Re15do_Logs.getI18n());
  JCheckBox openDbCb=
    new JCheckBox(DialogStringBank.Open_DB.getI18n());
  
  private JSLabel resetLogsLb = new JSLabel(DialogStringBank.Reset_Logs.getI18n());
  /**
   * Reset-logs choices; the selected index (0 none, 1 yes, 2 no) is read from and stored in the
   * task as an int, so reordering this array changes what a stored index selects.
   */
  private String[] resetLogs = {
    StringBank.NONE_1.getI18n(),
    StringBank.YES.getI18n(),
    StringBank.NO.getI18n()
      
  };
  
  private SComboBox resetLogsCx = new SComboBox(resetLogs);
    

  /**
   * Unlabelled box placed left of the titled controlFilePn that switches the whole control-file
   * section on or off; spFileCb, dataCb, logCb and recoverCb play the same role for their
   * sections.
   */
  JCheckBox controlFileCb = new JCheckBox();
  JPanel controlFilePn = new JPanel();
  JCheckBox cfAutobackupCb =
    new JCheckBox(StringBank.FROM_AUTOBACKUP_1.getI18n());
  JCheckBox cfReplicateCb = new JCheckBox(DialogStringBank.Replicate.getI18n());
  JCheckBox cfTimeCb =
    new JCheckBox(StringBank.TO_POINT_IN_TIME_1.getI18n());
  TimeChooser cfTimeChooser = new TimeChooser(true);
  JCheckBox cfFileCb =
    new JCheckBox(DialogStringBank.Restore_Control_File_As7.getI18n());
  Utilities.NonDefaultButton cBrowseBt =
    new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  JTextField cfFileTf = new JTextField();
  
  JCheckBox spFileCb = new JCheckBox();
  JPanel spFilePn = new JPanel();
  JCheckBox spfAutobackupCb =
    new JCheckBox(StringBank.FROM_AUTOBACKUP_1.getI18n());
  JCheckBox spfTimeCb =
    new JCheckBox(StringBank.TO_POINT_IN_TIME_1.getI18n());
  TimeChooser spfTimeChooser = new TimeChooser(true);
  JCheckBox spFileAsCb =
    new JCheckBox(DialogStringBank.Restore_SP_File_As7.getI18n());
  Utilities.NonDefaultButton spfBrowseBt =
    new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  JTextField spFileTf = new JTextField();

  JCheckBox dataCb = new JCheckBox();
  JPanel dataPn = new JPanel();
  JCheckBox dataReadOnlyCb
    = new JCheckBox(DialogStringBank.Check_READ_ONLY.getI18n());
  JRadioButton dataLatestRb
    = new JRadioButton(DialogStringBank.From_the_Latest_Backup.getI18n());
  JRadioButton dataTimeRb
    = new JRadioButton(StringBank.TO_POINT_IN_TIME_1.getI18n());
  TimeChooser dataTimeChooser = new TimeChooser(true);
  JRadioButton dataTagRb = new JRadioButton(DialogStringBank.Tag.getI18n());
  JTextField dataTagTf = new JTextField();
  
  JCheckBox logCb = new JCheckBox();
  JPanel logPn = new JPanel();
  JSLabel logTargetLb = new JSLabel(DialogStringBank.Target_Directory7.getI18n());
  JTextField logTargetTf = new JTextField();
  Utilities.NonDefaultButton browseBt =
    new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  JRadioButton logLSNRb = new JRadioButton(StringBank.BY_LSN_1.getI18n());
  JRadioButton logTimeRb = new JRadioButton(StringBank.BY_LOG_TIME.getI18n());
  /**
   * Both LSN fields start at 1 and their NumericDocument bounds input to 1..Long.MAX_VALUE;
   * updateTask reads them back with getLong.
   */
  JNumericTextField logLSNStartTf =
    new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
  JNumericTextField logLSNEndTf =
    new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
  JCheckBox logLSNStartCb =
    new JCheckBox(StringBank.START_2.getI18n());
  JCheckBox logLSNEndCb =
    new JCheckBox(StringBank.END_1.getI18n());
  JCheckBox logTimeStartCb =
    new JCheckBox(StringBank.START_2.getI18n());
  JCheckBox logTimeEndCb =
    new JCheckBox(StringBank.END_1.getI18n());
  TimeChooser logStartTimeChooser = new TimeChooser(true);
  TimeChooser logEndTimeChooser = new TimeChooser(true);
  
  JCheckBox recoverCb = new JCheckBox();
  JPanel recoverPn = new JPanel();
  JRadioButton recoverCurrentRb
    = new JRadioButton(DialogStringBank.Current_Time.getI18n());
  JRadioButton recoverTimeRb
    = new JRadioButton(DialogStringBank.Point_In_Time.getI18n());
  JRadioButton recoverSCNRb
    = new JRadioButton(DialogStringBank.SCN.getI18n());
  TimeChooser recoverTimeChooser = new TimeChooser(true);
  /**
   * Plain text field, not numeric; updateTask passes its text to the task as entered.
   */
  JTextField recoverSCNTf = new JTextField("1");


  /**
   * Shared time zone selector; initG registers the time choosers as its listeners so a zone change
   * reaches them.
   */
  private TimeZonePanel timeZonePanel = new TimeZonePanel(true);
  /**
   * Stores tz as the browse zone, then calls the no-argument overload, the same call initG makes
   * once the choosers are registered.
   */
  public void setTimeZone(TimeZone tz){
    timeZonePanel.setBrowseTimeZone(tz);
    timeZonePanel.setBrowseTimeZone();
  }
  public SimpleTimeZone getTimeZone(){
    return timeZonePanel.getSelectedTimeZone(); 
  }

  /**
   * Parents the dialog on whichever modal dialog currently has focus and builds it through init;
   * widget values come from the task later, in setVisible(true).
   */
  public OracleRstDialog(OracleRstTask task){
    super(task.getContext(), (Dialog) Utilities.getModalDialogWithCurrentFocus());
    this.context = task.getContext();
    this.context = task.getContext();

    this.task=task;
    System.out.println("You opened dialog: "+getClass() );

    init();
  }

  /**
   * Builds the layout first, then sets default selections that initAcordingToTask overwrites on
   * each show. Listeners are already attached at that point, so these defaults run their handlers.
   */
  protected void init(){
    initG();
    cfTimeCb.setSelected(false);
    cfFileCb.setSelected(false);
    dataLatestRb.setSelected(true);
    logTimeStartCb.setSelected(true);
    logTimeRb.setSelected(true);
    recoverCurrentRb.setSelected(true);
    createHelpBroker(Utilities.ORACLEHELPMODULE);
    setCurrentID
    ("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsDialog");
    setLocationRelativeTo(BaseFrame.instance());

  }
    
  /**
   * Destination client taken from the task in initAcordingToTask; null until the dialog is first
   * shown.
   */
  IdNameItem dstClient = null;
  public IdNameItem getDestClient(){
    return dstClient;
  }

  /**
   * Copies task state into the widgets. In each section the sub-options are set before the section
   * box, and the enable helper runs last, so enabled states reflect the final selection. A
   * setSelected that changes a box's value also fires itemStateChanged.
   */
  void initAcordingToTask(){
    dstClient=task.getDestClient();
    cfTimeCb.setSelected(task.getSpecifyControlFileTime());
    cfAutobackupCb.setSelected(task.getControlFileAutobackup());
    cfReplicateCb.setSelected(task.getControlFileReplicate());
    cfTimeChooser.setTime(task.getControlFileTime());
    cfFileCb.setSelected(task.getSpecifyControlFilePath());
    cfFileTf.setText(task.getControlPath());
    
    controlFileCb.setSelected(task.getControlFile());
    setCfPnEnabled();
    
    spfTimeCb.setSelected(task.getSpecifySPFileTime());
    spfTimeChooser.setTime(task.getSPFileTime());
    spFileAsCb.setSelected(task.getSpecifySPFilePath());
    spFileTf.setText(task.getSPFilePath());
    spFileCb.setSelected(task.getSPFile());
    setSPfPnEnabled();
    
    logTimeStartCb.setSelected(task.getStartLog());
    logStartTimeChooser.setTime(task.getStartLogTime());
    logTimeEndCb.setSelected(task.getEndLog());
    logEndTimeChooser.setTime(task.getEndLogTime());

    logLSNStartCb.setSelected(task.getStartLSN());
    logLSNStartTf.setText(task.getStartLSNNum());
    logLSNEndCb.setSelected(task.getEndLSN());
    logLSNEndTf.setText(task.getEndLSNNum());

    logTargetTf.setText(task.getLogTaget());

    // Archive-log mode 1 selects by-LSN; any other stored value selects by log time.
    if(task.getArchiveLogBy()==1)
      logLSNRb.setSelected(true);
    else
      logTimeRb.setSelected(true);
    // Checking logCb fires setLogPnEnabled, which clears recoverCb. recoverCb is set again further
    // down, and if it ends up selected, setRecoverPnEnabled clears logCb. So when the task has
    // both flags set, recover wins.
    logCb.setSelected(task.getArchiveLog());
    setLogPnEnabled();
    
    // 0 = latest backup, 1 = point in time, otherwise tag
    int restoreFrom=task.getRestoreFrom();
    if(restoreFrom==0)
      dataLatestRb.setSelected(true);
    else if(restoreFrom==1)
      dataTimeRb.setSelected(true);
    else
      dataTagRb.setSelected(true);
    dataTagTf.setText(task.getRestoreTag());
    dataTimeChooser.setTime(task.getRestoreTime());
    dataReadOnlyCb.setSelected(task.getCheckReadOnly());
    dataCb.setSelected(task.getRestoreData());
    setDataPnEnabled();
    
    // 1 = point in time, 2 = SCN, otherwise current time
    int recoverFrom=task.getRecoverFrom();
    if(recoverFrom==1)
      recoverTimeRb.setSelected(true);
    else if(recoverFrom==2)
      recoverSCNRb.setSelected(true);
    else
      recoverCurrentRb.setSelected(true);
    recoverSCNTf.setText(task.getSCN());
    recoverTimeChooser.setTime(task.getRecoverTime());
    recoverCb.setSelected(task.getRecover());
    // The task decides whether recover may be used at all, independent of its stored selection.
    recoverCb.setEnabled(task.isRecoverEnable());
    setRecoverPnEnabled();

    noCatalogCb.setSelected(task.getNoCatalog());
    // Open-DB follows data or recover. The reset-logs combo and label are on only when open-DB is
    // both enabled and checked; e.g. data on with open-DB unchecked leaves reset-logs disabled.
    openDbCb.setEnabled(dataCb.isSelected() || recoverCb.isSelected());
    openDbCb.setSelected(task.getOpenDb());
    resetLogsCx.setEnabled(openDbCb.isEnabled() && openDbCb.isSelected());
    resetLogsLb.setEnabled(resetLogsCx.isEnabled());
    resetLogsCx.setSelectedIndex(task.getResetLogs());
    // The task's resetDatabase is read and written as a field, not through accessors.
    resetDatabaseCb.setSelected(task.resetDatabase);
    noRedoLogCb.setSelected(task.getNoRedoLog());
    
  }

  /**
   * Builds the center panel as one column: the time zone panel, then the control file, SP file,
   * archive log, data and recover sections (each a gating box beside a titled sub-panel), then the
   * global options row. Button groups and item listeners are added at the end, after all
   * components are placed.
   */
  protected void initG(){

    this.setTitle(DialogStringBank.Oracle_Advanced_Restore_Options_for_Client7.getI18n()
                  +" "+task.getClient().toString()
                  +"  " + StringBank.SID_1.getI18n() + " "+ task.getInst().toString());
    
    JPanel pn=getCenterPanel();
    pn.setLayout(new GridBagLayout());
    
    GridBagConstraints gbc=new GridBagConstraints();
    // REMAINDER ends the row, so each section gets its own full-width row in pn.
    gbc.gridwidth=GridBagConstraints.REMAINDER;
    gbc.weightx=1;
    gbc.fill=GridBagConstraints.HORIZONTAL;
    gbc.anchor=GridBagConstraints.WEST;
    gbc.insets=new Insets(2, 15, 2, 20);
    pn.add(timeZonePanel, gbc);
    
    // Registering before setBrowseTimeZone lets these choosers receive the initial zone.
    timeZonePanel.addTimZoneListener(recoverTimeChooser);
    timeZonePanel.addTimZoneListener(logStartTimeChooser);
    timeZonePanel.addTimZoneListener(logEndTimeChooser);
    timeZonePanel.addTimZoneListener(dataTimeChooser);
    timeZonePanel.addTimZoneListener(cfTimeChooser);
    timeZonePanel.setBrowseTimeZone();
    
    
    JPanel para1Pn=new JPanel(new GridBagLayout());
    pn.add(para1Pn, gbc);
    
    // gbc00 puts the gating box at the top right of its cell; gbc01 ends the row and lets the
    // titled panel stretch both ways. Both are reused for every section.
    GridBagConstraints gbc00=new GridBagConstraints();
    gbc00.anchor=GridBagConstraints.NORTHEAST;
    gbc00.insets=new Insets(0, 0, 0, 0);
    
    GridBagConstraints gbc01=new GridBagConstraints();
    gbc01.gridwidth=GridBagConstraints.REMAINDER;
    gbc01.anchor=GridBagConstraints.NORTHWEST;
    gbc01.weightx=1;
    gbc01.weighty=1;
    gbc01.fill=GridBagConstraints.BOTH;
    gbc01.insets=new Insets(0, 0, 0, 0);
    
    para1Pn.add(controlFileCb, gbc00);
    para1Pn.add(controlFilePn, gbc01);
    controlFilePn.setBorder
      (BorderFactory.createTitledBorder(StringBank.RESTORE_CONTROL_FILE_1.getI18n()));

    controlFilePn.setLayout(new GridBagLayout());

    // gbc1 holds the left option column, and gbc2 the stretching right column that ends each row.
    GridBagConstraints gbc1=new GridBagConstraints();
    gbc1.anchor=GridBagConstraints.WEST;
    gbc1.insets=new Insets(1, 10, 1, 5);
    
    GridBagConstraints gbc2=new GridBagConstraints();
    gbc2.gridwidth=GridBagConstraints.REMAINDER;
    gbc2.weightx=1;
    gbc2.fill=GridBagConstraints.HORIZONTAL;
    gbc2.anchor=GridBagConstraints.WEST;
    gbc2.insets=new Insets(1, 5, 1, 15);
    
    controlFilePn.add(cfAutobackupCb, gbc1);
    controlFilePn.add(cfReplicateCb, gbc2);
    // Autobackup is offered only when the database major version exceeds 8; e.g. version 9 enables
    // it, version 8 leaves it off. setCfPnEnabled repeats this check so toggling the section
    // cannot enable it.
    cfAutobackupCb.setEnabled(task.getVersion().getMajorVersion()>8);
    
    controlFilePn.add(cfTimeCb, gbc1);
    controlFilePn.add(cfTimeChooser, gbc2);
    
    controlFilePn.add(cfFileCb, gbc1);
    Box cfBox=new Box(BoxLayout.X_AXIS);
    cfBox.add(cfFileTf);
    cfBox.add(Box.createHorizontalStrut(5));
    cfBox.add(cBrowseBt);
    controlFilePn.add(cfBox, gbc2);
    cfFileTf.setPreferredSize(new Dimension(192, 20));
    cBrowseBt.addActionListener(this);
    
    JPanel para2Pn=new JPanel(new GridBagLayout());
    pn.add(para2Pn, gbc);
    
    para2Pn.add(spFileCb, gbc00);
    // The whole SP-file section can be switched on only for a major version above 8.
    spFileCb.setEnabled(task.getVersion().getMajorVersion()>8);
    para2Pn.add(spFilePn, gbc01);
    spFilePn.setBorder
      (BorderFactory.createTitledBorder(StringBank.RESTORE_SP_FILE_1.getI18n()));
    spFilePn.setLayout(new GridBagLayout());
    spFilePn.add(spfAutobackupCb, gbc1); 
    // Empty filler in the right column so the next option starts a new row.
    spFilePn.add(new JPanel(), gbc2);
    spFilePn.add(spfTimeCb, gbc1); 
    spFilePn.add(spfTimeChooser, gbc2);
    spFilePn.add(spFileAsCb, gbc1); 
    Box spfBox=new Box(BoxLayout.X_AXIS);
    spfBox.add(spFileTf);
    spfBox.add(Box.createHorizontalStrut(5));
    spfBox.add(spfBrowseBt);
    spFilePn.add(spfBox, gbc2);
    spFileTf.setPreferredSize(new Dimension(192, 20));
    spfBrowseBt.addActionListener(this);
    
    JPanel para4Pn=new JPanel(new GridBagLayout());
    pn.add(para4Pn, gbc);
    
    para4Pn.add(logCb, gbc00);
    para4Pn.add(logPn, gbc01);
    logPn.setBorder
      (BorderFactory.createTitledBorder(StringBank.RESTORE_ARCHIVE_LOG_1.getI18n()));
    logPn.setLayout(new GridBagLayout());
    
    // gbc3 places the radio or label column, gbc5 the start/end boxes, and gbc6 the stretching
    // field that ends the row.
    GridBagConstraints gbc3=new GridBagConstraints();
    gbc3.anchor=GridBagConstraints.WEST;
    gbc3.insets=new Insets(1, 10, 1, 5);
    
    GridBagConstraints gbc5=new GridBagConstraints();
    gbc5.anchor=GridBagConstraints.WEST;
    gbc5.insets=new Insets(1, 5, 1, 5);
    
    GridBagConstraints gbc6=new GridBagConstraints();
    gbc6.gridwidth=GridBagConstraints.REMAINDER;
    gbc6.weightx=1;
    gbc6.anchor=GridBagConstraints.WEST;
    gbc6.insets=new Insets(1, 5, 1, 15);
    
    logPn.add(logTimeRb, gbc3);
    logPn.add(logTimeStartCb, gbc5);
    logPn.add(logStartTimeChooser, gbc6);
    // Empty filler under the radio column so the end-time box lines up under the start-time box.
    logPn.add(new JPanel(), gbc3);
    logPn.add(logTimeEndCb, gbc5);
    logPn.add(logEndTimeChooser, gbc6);

    
    logPn.add(logLSNRb, gbc3);
    Box lsnBox=new Box(BoxLayout.X_AXIS);
    lsnBox.add(logLSNStartCb);
    lsnBox.add(Box.createHorizontalStrut(7));
    lsnBox.add(logLSNStartTf);
    lsnBox.add(Box.createHorizontalStrut(12));
    lsnBox.add(logLSNEndCb);
    lsnBox.add(Box.createHorizontalStrut(7));
    lsnBox.add(logLSNEndTf);
    logPn.add(lsnBox, gbc6);
    logLSNStartTf.setPreferredSize(new Dimension(120, 20));
    logLSNEndTf.setPreferredSize(new Dimension(120, 20));

    logPn.add(logTargetLb, gbc3);
    Box logBox=new Box(BoxLayout.X_AXIS);
    logBox.add(logTargetTf);
    logBox.add(Box.createHorizontalStrut(7));
    logBox.add(browseBt);
    logPn.add(logBox, gbc6);
    logTargetTf.setPreferredSize(new Dimension(192, 20));
    browseBt.addActionListener(this);
    
    JPanel para3Pn=new JPanel(new GridBagLayout());
    pn.add(para3Pn, gbc);
    
    para3Pn.add(dataCb, gbc00);
    para3Pn.add(dataPn, gbc01);
    
    dataPn.setLayout(new GridBagLayout());
    dataPn.setBorder
      (BorderFactory.createTitledBorder(StringBank.RESTORE_DATA_1.getI18n()));
    
    // gbc3 is switched to REMAINDER for rows with a single widget and back to 1 before rows with a
    // second column; leaving it at REMAINDER would push the next field onto its own row. The
    // recover panel below relies on it being 1 again.
    gbc3.gridwidth=GridBagConstraints.REMAINDER;
    dataPn.add(dataLatestRb, gbc3);
    gbc3.gridwidth=1;
    dataPn.add(dataTimeRb, gbc3);
    dataPn.add(dataTimeChooser, gbc6);
    dataPn.add(dataTagRb, gbc3);
    dataPn.add(dataTagTf, gbc6);
    gbc3.gridwidth=GridBagConstraints.REMAINDER;
    dataPn.add(dataReadOnlyCb, gbc3);
    gbc3.gridwidth=1;
    dataTagTf.setPreferredSize(new Dimension(240, 20));

    JPanel para5Pn=new JPanel(new GridBagLayout());
    pn.add(para5Pn, gbc);
    
    para5Pn.add(recoverCb, gbc00);
    para5Pn.add(recoverPn, gbc01);
    recoverPn.setBorder
      (BorderFactory.createTitledBorder(StringBank.RECOVER.getI18n()));
    recoverPn.setLayout(new GridBagLayout());
    recoverPn.add(recoverCurrentRb, gbc3);
    recoverPn.add(new JPanel(), gbc6);
    recoverPn.add(recoverTimeRb, gbc3);
    recoverPn.add(recoverTimeChooser, gbc6);
    recoverPn.add(recoverSCNRb, gbc3);
    recoverPn.add(recoverSCNTf, gbc6);
    recoverTimeChooser.setPreferredSize(new Dimension(300, 24));
    recoverSCNTf.setPreferredSize(new Dimension(120, 20));
    
    
    JPanel btPn=new JPanel();
    btPn.setLayout(new GridBagLayout());
    pn.add(btPn, gbc);
    
    // cgbc lays the global options out along one row (gridy 0), moving gridx for each.
    GridBagConstraints cgbc=new GridBagConstraints();
    cgbc.gridy=0;
    cgbc.insets=new Insets(3, 2, 3, 2);
    cgbc.gridx=0;
    cgbc.gridwidth=1;
    cgbc.weightx=1.0;
    cgbc.fill=GridBagConstraints.NONE;
    btPn.add(noCatalogCb, cgbc);
    cgbc.gridx=1;
    cgbc.fill=GridBagConstraints.HORIZONTAL;
    btPn.add(resetDatabaseCb, cgbc);
    cgbc.gridx=2;
    btPn.add(openDbCb, cgbc);
    
    cgbc.gridx=3;
    btPn.add(resetLogsLb, cgbc);
    cgbc.gridx=4;
    cgbc.weightx=0.0;
    // Sizes the combo from the NONE_1 text instead of measuring every entry.
    resetLogsCx.setPrototypeDisplayValue(StringBank.NONE_1.getI18n());
    btPn.add(resetLogsCx);
    
    
    cgbc.gridx=5;
    cgbc.weightx=1.0;
    btPn.add(noRedoLogCb);
    
    // Each group makes its radios exclusive, which is what lets itemStateChanged treat a SELECTED
    // event as the new choice.
    ButtonGroup dataGroup=new ButtonGroup();
    dataGroup.add(dataLatestRb);
    dataGroup.add(dataTimeRb);
    dataGroup.add(dataTagRb);
    ButtonGroup logGroup=new ButtonGroup();
    logGroup.add(logTimeRb);
    logGroup.add(logLSNRb);
    ButtonGroup recoverGroup=new ButtonGroup();
    recoverGroup.add(recoverCurrentRb);
    recoverGroup.add(recoverTimeRb);
    recoverGroup.add(recoverSCNRb);

    // Every gating box, sub-box and radio reports here; the text fields and the reset-logs combo
    // have no listener and are read only in updateTask.
    controlFileCb.addItemListener(this);
    cfTimeCb.addItemListener(this);
    cfFileCb.addItemListener(this);
    spFileCb.addItemListener(this);
    spfTimeCb.addItemListener(this);
    spFileAsCb.addItemListener(this);
    dataCb.addItemListener(this);
    dataLatestRb.addItemListener(this);
    dataTimeRb.addItemListener(this);
    dataTagRb.addItemListener(this);
    logCb.addItemListener(this);
    recoverCb.addItemListener(this);

    logTimeRb.addItemListener(this);
    logLSNRb.addItemListener(this);
    recoverCurrentRb.addItemListener(this);
    recoverTimeRb.addItemListener(this);
    recoverSCNRb.addItemListener(this);
    logLSNStartCb.addItemListener(this);
    logLSNEndCb.addItemListener(this);
    logTimeStartCb.addItemListener(this);
    logTimeEndCb.addItemListener(this);

    openDbCb.addItemListener(this);
    
    pack();
  }

    
  /**
   * Enables the control-file options from controlFileCb. It passes the same flag to the time and
   * file helpers, so each sub-field is on only when both the section box and its own box are
   * checked.
   */
  void setCfPnEnabled(){

    boolean en=controlFileCb.isSelected();
    if(task.getVersion().getMajorVersion()>8)
      cfAutobackupCb.setEnabled(en);
    cfReplicateCb.setEnabled(en);
    cfTimeCb.setEnabled(en);
    cfFileCb.setEnabled(en);
    
    setCfTimeEnabled(en);
    setCfFileEnabled(en);
   
  }

    
  /**
   * Same cascade for the SP-file section: the section box, then each option box, then the field it
   * controls.
   */
  void setSPfPnEnabled(){
    boolean en=spFileCb.isSelected();

    spfAutobackupCb.setEnabled(en);
    spfTimeCb.setEnabled(en);
    spFileAsCb.setEnabled(en);

    setSPTimeEnabled(en);
    setSPFileEnabled(en);
    
  }

  /**
   * From itemStateChanged the flag is true and only cfTimeCb decides. initAcordingToTask calls
   * setCfPnEnabled afterwards, which recomputes the state with the section flag.
   */
  void setCfTimeEnabled(boolean en){
    if(en)
      en=cfTimeCb.isSelected();
    cfTimeChooser.setEnabled(en);
  }

  /**
   * Path field and its Browse button are enabled together; e.g. section on with cfFileCb off
   * disables both.
   */
  void setCfFileEnabled(boolean en){
    if(en)
      en=cfFileCb.isSelected();
    cfFileTf.setEnabled(en);
    cBrowseBt.setEnabled(en);
  }

  /**
   * SP-file time chooser is on only when the flag is true and spfTimeCb is checked.
   */
  void setSPTimeEnabled(boolean en){
    if(en)
      en=spfTimeCb.isSelected();
    spfTimeChooser.setEnabled(en);
  }

  /**
   * SP-file path field and Browse button follow spFileAsCb, gated by the flag.
   */
  void setSPFileEnabled(boolean en){
    if(en)
      en=spFileAsCb.isSelected();
    spFileTf.setEnabled(en);
    spfBrowseBt.setEnabled(en);
  }

    
  /**
   * The open-DB controls follow dataCb here and recoverCb in setRecoverPnEnabled; whichever helper
   * runs last sets them.
   */
  void setDataPnEnabled(){
    boolean en=dataCb.isSelected();
    
    dataReadOnlyCb.setEnabled(en);
    dataLatestRb.setEnabled(en);
    dataTimeRb.setEnabled(en);
    dataTagRb.setEnabled(en);
    setDataSubEnabled(en);
    setOpenDbEnabled(en);

  }

  /**
   * Disables both fields, then re-enables only the one that matches the selected radio; e.g. with
   * the tag radio selected, only dataTagTf comes back on, and with latest-backup selected neither
   * does.
   */
  void setDataSubEnabled(boolean en){
    dataTimeChooser.setEnabled(false);
    dataTagTf.setEnabled(false);
    if(en){
      dataTimeChooser.setEnabled(dataTimeRb.isSelected());
      dataTagTf.setEnabled(dataTagRb.isSelected());
    }
  }

  /**
   * Sets the reset-logs controls from the section flag alone, without looking at whether openDbCb
   * is checked.
   */
  void setOpenDbEnabled(boolean en){

    openDbCb.setEnabled(en);
    resetLogsLb.setEnabled(en);
    resetLogsCx.setEnabled(en);
  }

  /**
   * Archive-log restore and recover exclude each other: turning the log section on clears
   * recoverCb, whose listener then disables the recover section.
   */
  void setLogPnEnabled(){
    boolean en=logCb.isSelected();
    logPn.setEnabled(en);
    logTargetLb.setEnabled(en);
    logTargetTf.setEnabled(en);
    browseBt.setEnabled(en);
    logLSNRb.setEnabled(en);
    logTimeRb.setEnabled(en);
    setLogSubEnabled(en);
    if(en)
      recoverCb.setSelected(false);
    

  }
   
  /**
   * Checking recover clears logCb. For a partial task (getPatial true), the recover radios and
   * fields stay disabled even when recoverCb is checked, while the open-DB controls still follow
   * en.
   */
  void setRecoverPnEnabled(){
    boolean en=recoverCb.isSelected();

    if(en)
      logCb.setSelected(false);
    setOpenDbEnabled(en);
    if(task.getPatial()){
      recoverCurrentRb.setEnabled(false);
      recoverTimeRb.setEnabled(false);
      recoverSCNRb.setEnabled(false);
      setRecoverSubEnabled(false); 
    }else{
      recoverCurrentRb.setEnabled(en);
      recoverTimeRb.setEnabled(en);
      recoverSCNRb.setEnabled(en);
      setRecoverSubEnabled(en);
    }
  }

  /**
   * With the section on, either the LSN pair or the time pair is enabled, chosen by the selected
   * radio; with it off, all eight boundary widgets are disabled.
   */
  void setLogSubEnabled(boolean en){

    if(en){
      boolean logByLsn=logLSNRb.isSelected();  
      logLSNEndCb.setEnabled(logByLsn);
      logLSNStartCb.setEnabled(logByLsn);
      setLogLSNEndEnabled(logByLsn);
      setLogLSNStartEnabled(logByLsn);
      logTimeEndCb.setEnabled(!logByLsn);
      logTimeStartCb.setEnabled(!logByLsn);
      setLogTimeEndEnabled(!logByLsn);
      setLogTimeStartEnabled(!logByLsn);
    }else {
      logLSNEndCb.setEnabled(false);
      logLSNStartCb.setEnabled(false);
      setLogLSNEndEnabled(false);
      setLogLSNStartEnabled(false);
      logTimeEndCb.setEnabled(false);
      logTimeStartCb.setEnabled(false);
      setLogTimeEndEnabled(false);
      setLogTimeStartEnabled(false);
    }
     
  }

  /**
   * Same pattern as setDataSubEnabled: clear both, then enable the field for the selected radio;
   * current-time enables neither.
   */
  void setRecoverSubEnabled(boolean en){
    recoverTimeChooser.setEnabled(false);
    recoverSCNTf.setEnabled(false);
    if(en){
      recoverTimeChooser.setEnabled(recoverTimeRb.isSelected());
      recoverSCNTf.setEnabled(recoverSCNRb.isSelected());
    }
    
  }

  /**
   * Keeps at least one LSN bound checked while the pair is active. If start is unchecked, end gets
   * checked, and end's handler then enables the end field. Start's own field follows its box.
   */
  void setLogLSNStartEnabled(boolean en){
    
    if(en){
      en=logLSNStartCb.isSelected();
      if(!en)
        logLSNEndCb.setSelected(true);
    }

    logLSNStartTf.setEnabled(en);

  }

  /**
   * Mirror of setLogLSNStartEnabled: an unchecked end forces start on.
   */
  void setLogLSNEndEnabled(boolean en){
    
    if(en){
      en=logLSNEndCb.isSelected();
      if(!en)
        logLSNStartCb.setSelected(true);
    }
    logLSNEndTf.setEnabled(en);


  }

  /**
   * Keeps at least one log-time bound checked; an unchecked start forces the end box on.
   */
  void setLogTimeStartEnabled(boolean en){
     
    if(en){
      en=logTimeStartCb.isSelected();
      if(!en)
        logTimeEndCb.setSelected(true);
    }

    logStartTimeChooser.setEnabled(en);
  }

  /**
   * An unchecked end forces the start box on, whose handler enables the start chooser.
   */
  void setLogTimeEndEnabled(boolean en){
    if(en){
      en=logTimeEndCb.isSelected();
      if(!en)
        logTimeStartCb.setSelected(true);
    }
    logEndTimeChooser.setEnabled(en);
    
  }
  

  /**
   * Boxes react to both select and deselect. The data and recover radios react only to SELECTED,
   * because switching within a group fires DESELECTED for the old button as well. The log radios
   * run on both events, which recomputes the same state twice.
   */
  public void itemStateChanged(ItemEvent e){
    Object o=e.getSource();
    boolean sl=false;
    if(e.getStateChange()==ItemEvent.SELECTED)
      sl=true;
    
    if(o==controlFileCb)
      setCfPnEnabled();
    else if(o==cfTimeCb)
      setCfTimeEnabled(true);
    else if(o==cfFileCb)
      setCfFileEnabled(true);
    
    else if(o==spFileCb)
      setSPfPnEnabled(); 
    else if(o==spfTimeCb)
      setSPTimeEnabled(true);
    else if(o==spFileAsCb)
      setSPFileEnabled(true);
    
    else if(o==dataCb)
      setDataPnEnabled();
    else if(o==dataLatestRb){
      if(sl)setDataSubEnabled(true);
    }else if(o==dataTimeRb){
      if(sl)setDataSubEnabled(true);
    }else if(o==dataTagRb){
      if(sl)setDataSubEnabled(true);
    }
    else if(o== logCb)
      setLogPnEnabled(); 
    else if(o== recoverCb)
      setRecoverPnEnabled(); 
    else if(o==logTimeRb)
      setLogSubEnabled(true);
    else if(o==logLSNRb)
      setLogSubEnabled(true);
    else if(o==recoverCurrentRb){
      if(sl)setRecoverSubEnabled(true);
    }else if(o==recoverTimeRb){
      if(sl)setRecoverSubEnabled(true);
    }else if(o==recoverSCNRb){
      if(sl)setRecoverSubEnabled(true);
    }else if(o==logLSNStartCb)
      setLogLSNStartEnabled(true);
    else if(o==logLSNEndCb)
      setLogLSNEndEnabled(true);
    else if(o== logTimeStartCb)
      setLogTimeStartEnabled(true);
    else if(o== logTimeEndCb)
      setLogTimeEndEnabled(true);
   else if(o== openDbCb)
      {
        // Reset-logs label and combo follow the open-DB box directly.
        resetLogsLb.setEnabled(sl);
        resetLogsCx.setEnabled(sl);
      } 

  }

  /**
   * Reloads from the task on every show, so changes dropped by Cancel are replaced with the task's
   * values the next time the dialog opens.
   */
  public void setVisible(boolean vb){
    if(vb)initAcordingToTask();
    super.setVisible(vb);
  }

  /**
   * Closes only when updateTask succeeds; otherwise the dialog stays open, usually with focus
   * moved to the field that failed.
   */
  public void okButtonActionPerformed(ActionEvent e){

    if(!updateTask())return;
    setVisible(false);
  }

  public void cancelButtonActionPerformed(ActionEvent e){
    setVisible(false);
  }

  /**
   * Runs makeMin first and writes nothing if it fails, so the task is never half updated. Values
   * from disabled sections are written too.
   */
  boolean updateTask(){
    
    if(!makeMin())return false;
   
    task.setControlFile(controlFileCb.isSelected());

    task.setControlFileAutobackup(cfAutobackupCb.isSelected());
    task.setControlFileReplicate(cfReplicateCb.isSelected());
    task.setSpecifyControlFilePath(cfFileCb.isSelected());
    task.setControlPath(cfFileTf.getText());
    task.setSpecifyControlFileTime(cfTimeCb.isSelected());
    task.setControlFileTime(cfTimeChooser.getUnixTime());
    
    task.setSPFile(spFileCb.isSelected());
    task.setSPFileAutobackup(spfAutobackupCb.isSelected());
    task.setSpecifySPFilePath(spFileAsCb.isSelected());
    task.setSPFilePath(spFileTf.getText());
    task.setSpecifySPFileTime(spfTimeCb.isSelected());
    task.setSPFileTime(spfTimeChooser.getUnixTime());
    
    task.setRestoreData(dataCb.isSelected());
    // Same coding that initAcordingToTask reads: 0 latest, 1 point in time, 2 tag.
    int restoreFrom=0;//dataLatestRb
    if(dataTimeRb.isSelected())
      restoreFrom=1;//dataTimeRb
    else if(dataTagRb.isSelected())
      restoreFrom=2;//dataTagRb
    task.setRestoreFrom(restoreFrom);
    
    // Restore time becomes 0 for latest and the chooser's time for point in time; for tag it keeps
    // the task's previous value.
    if(restoreFrom==0
       )task.setRestoreTime(0);
    else if(restoreFrom==1)
       task.setRestoreTime(dataTimeChooser.getUnixTime());
    task.setRestoreTag(dataTagTf.getText());
    task.setCheckReadOnly(dataReadOnlyCb.isSelected());
    
    task.setArchiveLog(logCb.isSelected());
    // 1 for by-LSN and 2 for by-time; 0 only if neither radio is selected. On reading, any value
    // other than 1 selects by-time.
    int logBy=0;
    if(logLSNRb.isSelected())
      logBy=1;
    else if(logTimeRb.isSelected())
      logBy=2;
    task.setArchiveLogBy(logBy);
    task.setStartLSN(logLSNStartCb.isSelected());
    // LSN numbers are stored as decimal strings; e.g. an entry of 42 is saved as "42".
    task.setStartLSNNum(new Long(logLSNStartTf.getLong()).toString());
    task.setLogTaget(logTargetTf.getText());
    task.setEndLSN(logLSNEndCb.isSelected());
    task.setEndLSNNum(new Long(logLSNEndTf.getLong()).toString());
    task.setStartLog(logTimeStartCb.isSelected());
    task.setStartLogTime(logStartTimeChooser.getUnixTime());
    task.setEndLog(logTimeEndCb.isSelected());
    task.setEndLogTime(logEndTimeChooser.getUnixTime());
    
    task.setRecover(recoverCb.isSelected());
    int recoverFrom=0;//recoverCurrentRb
    if(recoverTimeRb.isSelected())
      recoverFrom=1;//recoverTimeRb
    else if(recoverSCNRb.isSelected())
      recoverFrom=2;//recoverSCNRb
    task.setRecoverFrom(recoverFrom);
    // Current time stores 0; both point-in-time and SCN store the chooser's time.
    if(recoverFrom==0)
      task.setRecoverTime(0);
    else
      task.setRecoverTime(recoverTimeChooser.getUnixTime());
    task.setSCN(recoverSCNTf.getText());
    
    task.setNoCatalog(noCatalogCb.isSelected());
    task.setOpenDb(openDbCb.isSelected());
    task.setResetLogs(resetLogsCx.getSelectedIndex());
    
    task.resetDatabase = resetDatabaseCb.isSelected();
    task.setNoRedoLog(noRedoLogCb.isSelected());
    
    return true;
    

  }

  /**
   * t is seconds since the epoch. Multiplying by 1000L keeps the product in long, so large values
   * do not overflow int before being compared with milliseconds. Only a future time asks a yes/no
   * question; answer index 1 returns false and blocks OK, and any other answer continues.
   */
  boolean checkPassTime(int t){
    if((t*1000L) > System.currentTimeMillis())
      {
        boolean result = Utilities.showYesNoMessage(DialogStringBank.dialog_OracleRstDialog_key24.getI18n(),
                                                    StringBank.WARNING.getI18n()) == 1;
        if (result)
          return false;
      }

    return true;
  }

  /**
   * Checks run in order and stop at the first failure. ft, cft, tft and st hold the data,
   * control-file, SP-file and recover times. A section that does not use a time takes the earlier
   * value (cft from ft, tft and st from cft), so unused sections cannot fail the order check.
   * Example: data at 1000, control file unused gives cft 1000, recover at 900 gives st 900, and ft
   * > st fails.
   */
  boolean makeMin(){
    int ft=0;
    int cft;
    int tft;
    int st;
    if(dataCb.isSelected()
       && dataTimeRb.isSelected())
      {
        ft=dataTimeChooser.getUnixTime();
        if(!checkPassTime(ft)){
          dataTimeChooser.requestFocus();
          return false;
        }
        
      }
    if(controlFileCb.isSelected()
       && cfTimeCb.isSelected())
      {
        cft=cfTimeChooser.getUnixTime();
        if(!checkPassTime(cft)){
          cfTimeChooser.requestFocus();
          return false;
        }
      }
    else
      cft=ft;

    if(spFileCb.isSelected()
       && spfTimeCb.isSelected())
      { 
        tft=spfTimeChooser.getUnixTime(); 
        if(!checkPassTime(tft)){
          spfTimeChooser.requestFocus();
          return false;
        }
      } 
    else
      tft=cft;

    if(recoverCb.isSelected()
       && recoverTimeRb.isSelected())
      {
        st=recoverTimeChooser.getUnixTime();
        if(!checkPassTime(st)){
          recoverTimeChooser.requestFocus();
          return false;
        }
      }
    else
      st=cft;

    if(logCb.isSelected()
       && logTimeRb.isSelected()
       && logTimeStartCb.isSelected())
      {
        // The log start time gets only the future-time check; it does not take part in the
        // ordering below.
        int lst = logStartTimeChooser.getUnixTime();
        if(!checkPassTime(lst)){
          logStartTimeChooser.requestFocus();
          return false;
        }
      }

    // data time must not be later than the other times, control file time not later than recover time
    if(ft>cft || ft > tft || ft > st || cft > st){
      Utilities.showErrorMessage
        (DialogStringBank.dialog_OracleRstDialog_key25.getI18n());
      return false;
    }
    
    // isEnabled limits this to an active section, so a checked path box in a switched-off section
    // needs no text.
    if(cfFileCb.isSelected()
       && cfFileCb.isEnabled()){
      if(cfFileTf.getText().length() == 0){
        Utilities.showErrorMessage
          (DialogStringBank.Please_enter_the_Restore_Control_File_As6.getI18n());
        cfFileTf.requestFocus();
        return false;
      }
    }

    if(spFileAsCb.isSelected()
       && spFileAsCb.isEnabled()){
      if(spFileTf.getText().length() == 0){
        Utilities.showErrorMessage
          (DialogStringBank.Please_enter_the_Restore_SP_File_As6.getI18n());
        spFileTf.requestFocus();
        return false;
      }
    }

    // Tag restore needs a non-empty tag; a blank of spaces has length above zero and passes.
    if(dataCb.isSelected()
       && dataTagRb.isSelected()){
      if(dataTagTf.getText().length() == 0){
        Utilities.showErrorMessage
          (DialogStringBank.Please_enter_the_Tag6.getI18n());
        dataTagTf.requestFocus();
        return false;
      }
    }

    // For a partial task that already restores data, a new restore point asks for confirmation
    // when source paths exist. ft is 0 for latest, so a stored 0 with latest selected matches and
    // skips the question.
    if(dataCb.isSelected() && !dataTagRb.isSelected() && task.getRestoreData()
       && task.getPatial())
      {
        if(task.getRestoreTime() != ft
           && task.getSrcPath().size() > 0
           && !showPartialWarning()) {
          return false;
        }
            
      }

    // Rejects a start later than the end only when both bounds are checked; equal times pass.
    if(logTimeRb.isSelected()
       && logTimeStartCb.isSelected()
       && logTimeEndCb.isSelected() 
       && logStartTimeChooser.getUnixTime() > logEndTimeChooser.getUnixTime()){
      Utilities.showErrorMessage
        (DialogStringBank.dialog_OracleRstDialog_key28.getI18n());
      logEndTimeChooser.requestFocus();
      return false;
    }

    // Same rule for LSNs; e.g. start 10 and end 5 fails, while 5 and 5 passes.
    if(logLSNRb.isSelected()
       && logLSNStartCb.isSelected()
       && logLSNEndCb.isSelected() 
       && logLSNStartTf.getLong() > logLSNEndTf.getLong()){
      Utilities.showErrorMessage
        (DialogStringBank.dialog_OracleRstDialog_key29.getI18n());
      logLSNEndTf.requestFocus();
      return false;
    }

    // No-catalog and reset-database cannot be chosen together.
    if(noCatalogCb.isSelected() && resetDatabaseCb.isSelected()) {
      Utilities.showErrorMessage(DialogStringBank.dialog_OracleRstDialog_key30.getI18n());
      return false;
    }
    return true;
  }

  /**
   * Returns true to continue unless the yes/no answer index is 1. It is static and uses no dialog
   * state.
   */
  public static boolean showPartialWarning()
  {
    boolean result = Utilities.showYesNoMessage(DialogStringBank.dialog_OracleRstDialog_key31.getI18n(),
                                                StringBank.WARNING.getI18n()) == 1 ? false : true;
      
    return result;
  }

  /**
   * Result callback for ClientBrowseDialog. browseReturn, set by whichever Browse button opened
   * the browser, picks the target field. A null result leaves every field unchanged; a non-null
   * result is cast to StringPath.
   */
  public void setSrcPath(Object obj){
    if(obj == null)
      return;
    String np=((StringPath)obj).getPath();
    if(browseReturn == CRETURN)
      cfFileTf.setText(np);
    else if(browseReturn == SPRETURN)
      spFileTf.setText(np);
    else if(browseReturn == ARETURN)
      logTargetTf.setText(np);   
  }

  /**
   * Routes the three Browse buttons and passes every other action to PropertyDialog2.
   */
  public void actionPerformed(ActionEvent ae)
    {
      if(ae.getSource() == cBrowseBt)
        cbrowseAction();
      else if(ae.getSource() == spfBrowseBt)
        spBrowseAction();
      else if(ae.getSource() == browseBt)
        browseAction();
      else
        super.actionPerformed(ae);
      
    }


  /**
   * 0 until a browse starts; that matches none of the codes below, so setSrcPath would ignore a
   * result.
   */
  int browseReturn = 0;
  static int CRETURN = 1;
  static int SPRETURN = 2;
  static int ARETURN = 3;

  /**
   * Sets browseReturn before opening so the chosen path lands in cfFileTf. The browser runs on the
   * task's destination client, looked up by id under the ClientsNode for this context.
   */
  private void cbrowseAction()
  {
    browseReturn = CRETURN;
    String title = DialogStringBank.Browsing_for_Restore_Control_File_of_SID7.getI18n() + " "
      + task.getInst().toString();

    ClientNode cl = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());
    new ClientBrowseDialog(false, this, cl, 0, 1025 ,0, title, false, task.getAppType().getId()).setVisible(true);

  }

  /**
   * Same flow as cbrowseAction, but the chosen path fills spFileTf.
   */
  private void spBrowseAction()
  {
    browseReturn = SPRETURN;
    String title = DialogStringBank.Browsing_for_Restore_SP_File_of_SID7.getI18n() + " "
      + task.getInst().toString();
    ClientNode cl = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());
    new ClientBrowseDialog(false, this, cl, 0, 1025 ,0, title, false, task.getAppType().getId()).setVisible(true);

  }

  /**
   * Same flow again; the chosen path fills the archive-log target directory field.
   */
  private void browseAction()
  {
    browseReturn = ARETURN;
    String title = DialogStringBank.Browsing_for_Archive_Log_Target_Directory_of_SID7.getI18n() + " "
      + task.getInst().toString();
    ClientNode cl = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());
    new ClientBrowseDialog(false, this, cl, 0, 1025 ,0, title, false, task.getAppType().getId()).setVisible(true);
 
  }

}
