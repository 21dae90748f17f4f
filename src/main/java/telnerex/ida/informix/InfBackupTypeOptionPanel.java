/*
 * Builds the Informix backup-type panel: Full and Incremental radio buttons, an instance status
 * label and a Refresh button, each placed on its own grid row by the overridden add. getOption
 * turns the radio selection into an option value. okButtonActionPerformed uses that value to start
 * an immediate backup through the GUI server, and scheduleAction uses it to open a schedule
 * dialog. Before an immediate backup, InfStatus.getBackupWarning may ask for confirmation or block
 * the job. Refresh re-reads the instance status on a shared pool thread, so setCursorInterface
 * must be called before the button is pressed.
 */
package telnerex.ida.informix;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CursorInterface;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.common.backup.BackupAdvancedOptionDialog;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.common.backup.BackupOptionInterface;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.BackupTaskItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class InfBackupTypeOptionPanel extends BackupTypeOptionPanel implements BackupOptionInterface, ItemListener, ActionListener, CommCellAware

{

  public IContext getContext()
  {
    return context;

  }

  /**
   * Taken from the subclient data in the constructor; getContext hands it to dialogs, the progress
   * dialog and the runtime lookups.
   */
  private IContext context;


  /**
   * Every id and the status are stored before init runs, because init reads appId, instanceId and
   * status to build the label; m_subClientData must be non-null, since its context is read first.
   */
  public InfBackupTypeOptionPanel(int option, IdNameItem clientId,
    IdNameItem appId, IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClientId, InfSubClientData m_subClientData, IdNameItem status)
  {
    super(m_subClientData.getContext());
    this.context = m_subClientData.getContext();
    this.context = m_subClientData.getContext();
    this.option = option;
    this.clientId = clientId;
    this.appId = appId;
    this.instanceId = instanceId;
    this.backupSetId = backupSetId;
    this.subClientId = subClientId;
    this.m_subClientData=m_subClientData;
    this.status = status;
    init();
  }

  IdNameItem status;
  protected InfSubClientData m_subClientData;
  boolean isDefault = false;

  JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  JSLabel statusLb = new JSLabel();
  JButton refresh = new Utilities.NonDefaultButton(
      StringBank.REFRESH.getI18n()
      );

  /**
   * Cursor handler used by setBusyCursor and resetBusyCursor; it stays null until
   * setCursorInterface is called.
   */
  CursorInterface dialog;

  private int helpAppType = -1;

  public boolean isDefault()
  {
    return isDefault;
  }

  public void setDefault(boolean flag)
  {
    isDefault = flag;
  }

  public void setCursorInterface(CursorInterface dialog)
  {
    this.dialog = dialog;
  }

  public void setBusyCursor()
  {
    dialog.SetBusyCursor();
  }

  public void resetBusyCursor()
  {
    dialog.ResetBusyCursor();
  }

  protected void init()
  {
    // Keeps the application type id of the appId passed to the constructor.
    helpAppType = appId.getId();

    setLayout(new GridBagLayout());

    String str = InformixStringBank.Select_the_type_of_database_backup7.getI18n()
      ;
    setBorder(new TitledBorder(str));
    fullRadioButton.setText(StringBank.FULL.getI18n());
    // Full starts selected, so getBackupType returns 1 until the user picks Incremental.
    fullRadioButton.setSelected(true);
    fullRadioButton.setMnemonic('F');
    add(fullRadioButton);
    incrRadioButton.setText(StringBank.INCREMENTAL.getI18n());
    incrRadioButton.setMnemonic('I');
    add(incrRadioButton);

    // The group makes the two buttons exclusive, so getOption adds exactly one of 1 or 2 to the
    // base option.
    ButtonGroup group = new ButtonGroup();
    group.add(fullRadioButton);
    group.add(incrRadioButton);

    // The label shows the instance name and its status; refreshAction rebuilds it with the same
    // format after re-reading the status.
    String lbText = MessageFormat.format(InformixStringBank.Status_of_31001247_10112.getI18n(),
			new Object[]{instanceId.toString(), status.toString()});
    statusLb.setText(" "+lbText+"   ");
    statusPanel.setOpaque(true);
    statusPanel.add(statusLb);
    statusPanel.add(refresh);
    refresh.addActionListener(this);
    refresh.setPreferredSize(new Dimension(89, 24));

    // Through the overridden add, the label goes to row 3 in column 0 and Refresh to row 4 in
    // column 4, after the radio buttons on rows 1 and 2.
    add(statusLb);
    add(refresh);

  }

  /**
   * Grid row for the next component placed by add; it is incremented before each placement, so the
   * first component lands in row 1.
   */
  int addRowCounter = 0;

  public void addOption(int paramInt)
  {
    option = paramInt;
  }

  /**
   * Returns 1 for Full, 2 for Incremental and 0 if neither is selected, the same codes that
   * getOption adds and that setCurrentSelection tests as bits.
   */
  public int getBackupType()
  {
    if (fullRadioButton.isSelected())
      return 1;
    if (incrRadioButton.isSelected())
      return 2;
    return 0;
  }

  protected int getOption()
  {
    int j = option;

    // The type code is added to the base option, not ORed into it; with option 0x10 and Full
    // selected, the value becomes 0x11.
    if (fullRadioButton.isSelected())
      j += 1;
    else
    {
      if (incrRadioButton.isSelected())
        j += 2;
    }

    // Set or clear the start-suspended flag
    if (startJobInSuspendedState())
    	j |= 0x40000000;
    else
    {
    	// OR followed by XOR on the same bit always leaves it cleared, whatever its earlier value;
    	// for example, 0x40000011 becomes 0x00000011.
    	j |= 0x40000000;
        j ^= 0x40000000;
    }

    return j;
  }

  /**
   * Each added component takes the next grid row, spans two columns and is anchored west; only the
   * Refresh button is placed in column 4 with a smaller top inset.
   */
  public Component add(Component component)
  {
    addRowCounter ++;
    if (component == refresh)
      super.add(component, new GridBagConstraints(4, addRowCounter, 2, 1, 0,
              0, GridBagConstraints.WEST, GridBagConstraints.NONE,
              new Insets(2, 10, 5, 10), 0, 0));
    else
      super.add(component, new GridBagConstraints(0, addRowCounter, 2, 1, 0,
            0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5, 10, 5, 10), 0, 0));

    return component;
  }

  /**
   * Gives back one row so that the next add reuses the row count.
   */
  public void remove(Component component)
  {
    --addRowCounter;
    super.remove(component);
  }

  /**
   * Returns false without starting a job when the user declines a warning or the status forbids
   * the backup; otherwise it sends the backup request and returns true.
   */
  public boolean okButtonActionPerformed(ActionEvent e, long alertId)
  {
    int i = getOption();

    option = i;

    // Warning code 1 asks Yes/No, 2 asks OK/Cancel, and 3 shows an error and always aborts; any
    // other code goes straight on to the backup.
    IdNameItem result = InfStatus.getBackupWarning(status, m_subClientData);
    if (result.getId() == 1)
    {
      int x = Utilities.showYesNoMessage(result.toString(),
        StringBank.WARNING.getI18n());
      if (x == JOptionPane.NO_OPTION)
        return false;
    }
    else if (result.getId() == 2)
    {
      int z = Utilities.showOKCancelMessage(result.toString(),
        StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
      if (z == JOptionPane.CANCEL_OPTION)
        return false;
    }
    else if(result.getId() == 3)
    {
    	Utilities.showErrorMessage(result.toString(),
                StringBank.CANT_PERFORM_BACKUP_1.getI18n());
    	return false;
    }

    String progressText = StringBank.BACKUP_PROGRESS_1.getI18n();
    // The progress dialog is passed to the GUI server call below, which reports the backup through
    // it.
    ProgressDialog progressDialog = new ProgressDialog(getContext(), progressText,
      StringBank.SCANNING_FOR_FILES.getI18n(), false);

    // Ids come from the constructor, and priority, media, retry and extended settings come from
    // the superclass getters; the incremental level, cumulative flag, input file and NAS options
    // are fixed at zero or empty.
    BackupMessageOptions opt = new BackupMessageOptions();
    opt.options = option;
    opt.clientId = clientId.getId();
    opt.appId = appId.getId();
    opt.instanceId = instanceId.getId();
    opt.backupSetId = backupSetId.getId();
    opt.subClientId = subClientId.getId();
    opt.useDefaultPriority = useDefaultPriority();
    opt.newPriority = getNewPriority();
    opt.exportLocation = getExportLocation();
    opt.inTransitLocation = getInTransitLocation();
    opt.useVms = useVirtualMailSlots();
    opt.mediaStatus = getMediaStatus();
    opt.incrLevel = 0;
    opt.cummulative = 0;
    opt.extendedOption = getExtendedOptionString();
    opt.inputFile = "";
    opt.alertId = alertId;
    opt.jobRetryOptions = getJobRetryOptions();
    opt.ebNasOptions = 0;//default

    CommCellRuntimeContext.instance(
				getContext()).getGUIServer().backup(opt,
      progressDialog);

    return true;
  }

  /**
   * Opens the advanced options dialog with the current option and backup type, passing this panel
   * as the BackupOptionInterface the dialog works with.
   */
  public void advancedAction()
  {
    new BackupAdvancedOptionDialog(
      getContext(), option, (BackupOptionInterface) this,
      getBackupType(), appId.getId(), isFromSchedulePolicy(), false).
      setVisible(true);

  }


  /**
   * Recomputes the option from the current selection, wraps it with the ids and priority settings
   * in a BackupTaskItem, and shows the schedule dialog; it always returns true.
   */
  public boolean scheduleAction(JDialog parent, boolean isApply)
  {

    option = getOption();
    BackupTaskItem item = new BackupTaskItem(clientId, appId, instanceId,
      backupSetId, subClientId,
        option);
    item.setUseDefaultPriority(useDefaultPriority());
    item.setNewPriority(getNewPriority());
    dialogSetVisibleTrue(new ScheduleDetailDialog(item, parent), isApply);

    return true;
  }

  protected void refreshAction()
  {
    // The busy cursor set here is reset at the end of the pool job, so the cursor stays busy until
    // the new status has been shown.
    setBusyCursor();
    // Refresh the instance status in a background thread
    ThreadPoolManager.runJobInSharedInstance(
      new Runnable()
      {
        public void run()
        {
          // Replaces the shared status field, which okButtonActionPerformed later passes to the
          // backup warning check.
          status = InfStatus.instance(
            getContext()).getOStatus(clientId, appId, instanceId);
          String lbText = MessageFormat
						.format(
								InformixStringBank.Status_of_31001247_10112.getI18n(),
								new Object[] {
									instanceId
										.toString(),
									status
										.toString()});
          statusLb.setText(" "+lbText+"   ");
          resetBusyCursor();
        }
      }
      );

  }

  /**
   * invoked when an action occurs.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Dispatches on the event source, so only the Advanced and Refresh buttons trigger an action
    // here.
    if (e.getSource() == advancedBt)
    {
      advancedAction();
    }
    else if (e.getSource() == refresh)
    {
      refreshAction();
    }
  }

  /**
   * java.awt.event.ItemListener
   */
  public void itemStateChanged(ItemEvent e)
  {
		// JCheckBox1 is enabled only while the item that sent the event is selected.
		if (e.getStateChange() == ItemEvent.SELECTED)
    {
      JCheckBox1.setEnabled(true);
    }
    else
    {
      JCheckBox1.setEnabled(false);
    }
  }

  public void setCurrentSelection(int currentSelection)
  {
    // Bit 0x1 is tested first, so a value with both bits set selects Full; a value with neither
    // bit set leaves the selection unchanged.
    if ((currentSelection & 0x1) != 0)
    {
      fullRadioButton.setSelected(true);
    }
    else if ((currentSelection & 0x2) != 0)
    {
      incrRadioButton.setSelected(true);
    }
  }

  public void setAvailableBackupOptions(int options)
  {
    // Each radio button is enabled exactly when its bit is set, 0x1 for Full and 0x2 for
    // Incremental.
    if ((options & 0x1) != 0)
    {
      fullRadioButton.setEnabled(true);
    }
    else
    {
      fullRadioButton.setEnabled(false);
    }

    if ((options & 0x2) != 0)
    {
      incrRadioButton.setEnabled(true);
    }
    else
    {
      incrRadioButton.setEnabled(false);
    }
  }

  public void setAdvancedBtnState()
  {
    boolean advancedButtonVisible = true;

    // The Advanced button is disabled only when JRadioButton4 is selected, JCheckBox1 is not
    // selected and the vault tracker licence is absent; in every other case it is enabled.
    if (JRadioButton4.isSelected() && (!JCheckBox1.isSelected()) &&
       (!LicenseType.instance(getContext()).isVaultTrackerLicensed()))
      advancedButtonVisible = false;

    if (advancedButtonVisible)
      advancedBt.setEnabled(true);
    else
      advancedBt.setEnabled(false);
  }

  /**
   * The Full and Incremental buttons whose selection drives getBackupType, getOption and
   * setCurrentSelection.
   */
  protected JRadioButton fullRadioButton = new JRadioButton();
  protected JRadioButton incrRadioButton = new JRadioButton();
}
