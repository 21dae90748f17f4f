/*
 * Builds the NAS options tab of a schedule policy task, showing only the controls whose NDMP
 * capability the task's source client reports. The constructor binds the panel to the task's NAS
 * options. initComponents then creates the labels, radio buttons and combos, getNDMPcapabilies
 * fetches the client's capabilities, and layoutPanel adds one row per supported option. The two
 * combos and the snapshot checkbox are not carried by binding alone. Their stored values are read
 * into the combos during layout, and updateCVTask writes them back to the NAS options, so it can
 * only run after construction. isNasPanelEmpty tells callers whether any capability-driven row
 * applies.
 */
package telnerex.schedule;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasStringBank;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.TMMsg.NasBkpOtion;
import telnerex.msgs.TMMsg.SnapType;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Panel to display the NAS tab in Schedule policy.
 */
public class NasPanel extends BindingPanel implements NasBkpOtion.Fields, CommCellAware {
  private IContext context;
  private CVTask task;
  /**
   * Set by getNDMPcapabilies during construction and read by layoutPanel, isNasPanelEmpty and
   * updateCVTask, so none of these may run before initPanel has fetched it.
   */
  NDMPCapabilities ndmpCapabilities;
  /**
   * Created only by layoutPanel, when basic backup-from-snapshot is supported and the extended
   * form is not. It stays null otherwise, which is why each use checks for null first.
   */
  private JCheckBox backupFromSnapshot;
  
  /*
   * NDMP capability check boxes
   */
  private JCheckBox  uiBackupQuotasCb;
  private JCheckBox  uiBackupFromSnapshotCb;
  private JCheckBox  uiExclusiveBackupCb;
  private JCheckBox  uiVolumeBasedBackupCb;
  private JCheckBox  uiBackupOfflineDataCb;
  private JCheckBox  uiBlockBackupCb;

  public IContext getContext() {
    return context;
  }

  /**
   * Ctor
   * @param task the task whose NAS options are edited
   */
  public NasPanel(CVTask task, Trigger trigger) {
    // The base panel is bound to the task's NAS options object, the same object updateCVTask and
    // the snapshot listener write into directly.
    super(task.getBackupOpts().getNasOptions(), trigger);
    this.context = task.getContext();
    this.task = task;
    initPanel();
    // For a new task, one not being edited, the checkbox's initial state is copied into the NAS
    // options at once, so the stored flag matches what is shown even if the user never touches it.
    if(!task.isEditing() && (backupFromSnapshot != null))
      task.getBackupOpts().getNasOptions().setBackupFromSnapshotYes(backupFromSnapshot.isSelected());
    if(backupFromSnapshot!=null){
      // Keeps the backup-from-snapshot flag in the NAS options in step with every later toggle of
      // the checkbox.
      backupFromSnapshot.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          task.getBackupOpts().getNasOptions().setBackupFromSnapshotYes(backupFromSnapshot.isSelected());
        }
      });
    }
  }

  /**
   * Method to initialize the panel components and to layout them
   */
  private void initPanel() {
    // The order matters: the combos and radio buttons must exist, and the capabilities must be
    // loaded, before layoutPanel decides which rows to add.
    initComponents();
    getNDMPcapabilies();
    layoutPanel();
  }

  // Get NDMP capabilities
  private void getNDMPcapabilies() {
    // The source application's client id selects whose capabilities are read; layoutPanel looks up
    // the same client to find its NAS vendor.
    int clientId = task.getSourceAppId().getClientId();
    ndmpCapabilities = NDMPCapabilities.getNDMPCapabilities(getContext(), clientId);
  }

  private void initComponents() {
    uiBackupFromSnapshotLb = new JSLabel(getLabel("backupFromSnapshot")
        + ":");
    // Each radio button is created against the snapShotType key with one SnapType value; they are
    // laid out only when the extended snapshot capability is present.
    uiSnaShotNo   = createRadioButton("snapShotType", SnapType.NO);
    uiSnaShotYes  = createRadioButton("snapShotType", SnapType.YES );
    uiSnaShotSnap = createRadioButton("snapShotType", SnapType.SNAP);
    uiSnaShotSync = createRadioButton("snapShotType", SnapType.SYNC);
    uiBackupReadaheadLb = new JSLabel(NasStringBank.ReadAheadProcess.getI18n());
    uiBackupReadaheadCombo = new SComboBox(false);
    // readAheadModel and externalLinksModel are field initializers, which Java runs after
    // super(...) returns and before initPanel, so they are ready here; these assignments replace
    // the combos created in the field declarations.
    uiBackupReadaheadCombo.setModel(readAheadModel);
    uiNasExternalLinksLb = new JSLabel(NasStringBank.Backup_External_Links.getI18n());
    uiNasExternalLinksCombo = new SComboBox(false);
    uiNasExternalLinksCombo.setModel(externalLinksModel);
  }

  private void layoutPanel() {
    // Isilon clients get their own label for the backup-from-snapshot option
    
    int isilonFlag =0;
    
    DataService dds = DataService.getInstance(getContext());
    
    IDataService dataService = dds.getDataService();
    
    int clientId = task.getSourceAppId().getClientId();
    if(dataService != null){
      Client client = (Client)dataService.getClient(clientId);
      if(client != null && client.getPsudoClientInfo() != null)
      {
        if(client.getPsudoClientInfo().getNasClientProperties().getVendorType() == VendorType.Isilon)
          isilonFlag = 1;
      }
    }
    // Each of the five plain option checkboxes is added only when its matching capability is
    // reported, so the rows vary per client.
    if (ndmpCapabilities.isBackupQuotasSupported()) {
      LayoutUtils.addRow(this, createCheckBox("backupQuotas"));
    }
    
    if (ndmpCapabilities.isBackupExclusiveSupported()) {
      LayoutUtils.addRow(this, createCheckBox("backupExclusive"));
    }
    
    if (ndmpCapabilities.isVolumeBasedBackupSupported()) {
      LayoutUtils.addRow(this, createCheckBox("volumeBasedBackup"));
    }
    
    if (ndmpCapabilities.isBackupOfflineDataSupported()) {
      LayoutUtils.addRow(this, createCheckBox("backupOfflineData"));
    }
    
    if (ndmpCapabilities.isBlockBackupSupported()) {
      LayoutUtils.addRow(this, createCheckBox("blockBackup"));
    }
    
    // The assignment takes the whole conjunction, because && binds tighter than =. The flag is
    // true only when basic snapshot backup is supported and the extended form is not. The checkbox
    // therefore never appears together with the radio group below, and updateCVTask reads the flag
    // to decide which one to translate.
    if (m_bBackupFromSnapCheckbox =(ndmpCapabilities.isBackupFromSnapSupported()) && 
        (!ndmpCapabilities.isBackupFromSnapExSupported())) {
      if(isilonFlag !=0)
        LayoutUtils.addRow(this,  backupFromSnapshot =  UIFactory.createCheckBox(model.getModel("backupFromSnapshot"),
          NasStringBank.BackupFromSnapShotForIsilon.getI18n()));
      else
        LayoutUtils.addRow(this,  backupFromSnapshot = createCheckBox("backupFromSnapshot"));
    }
    
     
    // With the extended capability, the four SnapType radio buttons go in a titled sub-panel, two
    // rows of two, reusing the backup-from-snapshot label text as the border title.
    if (m_bBackupFromSnapRadio =ndmpCapabilities.isBackupFromSnapExSupported()) {
      JPanel jpnl = new JPanel(new GridBagLayout());
      Border mainTitledBorder = BorderFactory.createTitledBorder(uiBackupFromSnapshotLb.getText());
      jpnl.setBorder(mainTitledBorder);
      LayoutUtils.addRow(jpnl, uiSnaShotNo, uiSnaShotYes);
      LayoutUtils.addRow(jpnl, uiSnaShotSnap, uiSnaShotSync);
      LayoutUtils.addRow(this, jpnl);
    }
    
    // The combo is pinned to 75x22. Its starting index comes from the four stored read-ahead bits
    // via setSelectedIndexForBackupReadaheadCombo.
    if (ndmpCapabilities.isBackupReadheadSupported()) {
      LayoutUtils.addRow(this, uiBackupReadaheadLb, uiBackupReadaheadCombo);
      uiBackupReadaheadCombo.setPreferredSize(new Dimension(75, 22));
      uiBackupReadaheadCombo.setMinimumSize(new Dimension(75, 22));
      uiBackupReadaheadCombo.setMaximumSize(new Dimension(75, 22));
      uiBackupReadaheadCombo.setSelectedIndex(setSelectedIndexForBackupReadaheadCombo());
    }
     
    if(ndmpCapabilities.isSnapNameSupported()){
       backupFromSnapShotTf = createTextField("backupFromSnap");
       backupFromSnapShotTf.setColumns(32);

       // BlueArc filers label the same snapshot text field as a snapshot rule; other clients label
       // it as backup-from-snapshot parameters.
       if(ClientsUtil.getInstance(getContext()).isBLUEARC_FILER_OS(clientId))
         LayoutUtils.addRow(this, new JSLabel(NasStringBank.UseSnapShotRule.getI18n()), backupFromSnapShotTf);
       else   
         LayoutUtils.addRow(this, new JSLabel(NasStringBank.BackupFromSnapShotParams.getI18n()), backupFromSnapShotTf);
     }
    if(ndmpCapabilities.isSnapExpire()){
       snapShotExpirationTf = createTextField("snapShotExpiration");
       snapShotExpirationTf.setColumns(32);
       LayoutUtils.addRow(this, new JSLabel(NasStringBank.snapShotExpiration.getI18n()), snapShotExpirationTf);
     }
    
    // The selection starts from the stored backup-external-links value, and at most four rows show
    // in the drop-down, one per option.
    if (ndmpCapabilities.isNasExternalLinksSupported()) {
      LayoutUtils.addRow(this, uiNasExternalLinksLb, uiNasExternalLinksCombo);
      uiNasExternalLinksCombo.setPreferredSize(new Dimension(90, 22));
      uiNasExternalLinksCombo.setMinimumSize(new Dimension(90, 22));
      uiNasExternalLinksCombo.setMaximumSize(new Dimension(90, 22));
      uiNasExternalLinksCombo.setMaximumRowCount(4);
      uiNasExternalLinksCombo.setSelectedIndex(setSelectedIndexForNasExternalLinksCombo());
    }
    
    // Lets the capability rows stay at the top when few of them are shown.
    LayoutUtils.fillRemaining(this);
  }
  
  /**
   * Checks the same capabilities that layoutPanel checks, but counts basic and extended snapshot
   * support as one field, since only one snapshot control is ever shown. It answers true only when
   * layoutPanel would add no capability-driven row.
   */
  public boolean isNasPanelEmpty() {
    int numFields = 0;
    
    if (ndmpCapabilities.isBackupQuotasSupported()) {
      numFields++;
    }

    if(ndmpCapabilities.isBackupFromSnapSupported() || ndmpCapabilities.isBackupFromSnapExSupported()){
      numFields++;
    }
   
    if (ndmpCapabilities.isBackupExclusiveSupported()) {
      numFields++;
    }
    
    if (ndmpCapabilities.isVolumeBasedBackupSupported()) {
      numFields++;
    }
    
    if (ndmpCapabilities.isBackupOfflineDataSupported()) {
      numFields++;
    }
    
    if (ndmpCapabilities.isBlockBackupSupported()) {
      numFields++;
    }
    
    if (ndmpCapabilities.isBackupReadheadSupported()) {
      numFields++;
    }
    
    if (ndmpCapabilities.isSnapNameSupported()){
      numFields++;
    }
    
    if (ndmpCapabilities.isSnapExpire()){
      numFields++;
    }
    
    if (ndmpCapabilities.isNasExternalLinksSupported()) {
      numFields++;
    }
      
    return numFields == 0 ? true : false;
  }

  /**
   * Splits the low four bits of number into an array, least significant first. For 5, binary 0101,
   * it gives [true, false, true, false]. Higher bits are dropped, so 16 yields all false.
   */
  private boolean[] getBits(int number) {
    int size = 4;
    boolean[] bits = new boolean[size];
    for (int i = 0; i < size; i++) {
      bits[i] = (number & (1 << i)) != 0;
    }
    return bits;
  }

  /**
   * Inverse of getBits. The bits are appended index 0 first, and the string is reversed so that
   * index 0 becomes the least significant digit. [true, false, true, false] builds "1010",
   * reverses to "0101" and parses as 5.
   */
  private int getInt(boolean[] bits) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < bits.length; i++) {
      if (bits[i]) {
        builder.append("1");
      } else {
        builder.append("0");
      }
    }

    return Integer.parseInt(builder.reverse().toString(), 2);
  }
   
  /**
   * Copies the combo and snapshot choices into the task's NAS options. Each block runs only for
   * the controls that layoutPanel actually showed.
   */
  @Override
  public void updateCVTask() { 
    if (ndmpCapabilities.isBackupReadheadSupported()) {
      // The combo's index itself is stored, split across the four read-ahead bits. Index 3 sets
      // bits 0 and 1; with twelve options the index stays within 0..11, inside what four bits
      // hold.
      int index = getSelectedIndexForBackupReadaheadCombo();
      
      boolean[] readAheadBits = new boolean[4]; 
      boolean[] bits = getBits(index);
      task.getBackupOpts().getNasOptions().setReadAheadBit0(bits[0]);
      task.getBackupOpts().getNasOptions().setReadAheadBit1(bits[1]);
      task.getBackupOpts().getNasOptions().setReadAheadBit2(bits[2]);
      task.getBackupOpts().getNasOptions().setReadAheadBit3(bits[3]);
    }
  
    if (ndmpCapabilities.isNasExternalLinksSupported()) {
      // The external-links index is stored as is, the same way
      // setSelectedIndexForNasExternalLinksCombo reads it back.
      task.getBackupOpts().getNasOptions().setBackupExternalLinks((getSelectedIndexForNasExternalLinksCombo()));
    }

    // In checkbox mode the snapshot type follows the checkbox: selected gives SnapType.YES and
    // cleared gives SnapType.NO.
    if(m_bBackupFromSnapCheckbox) {
      if (backupFromSnapshot!=null) {
        if(backupFromSnapshot.isSelected()) {
          task.getBackupOpts().getNasOptions().setSnapShotType(SnapType.YES);
        }else {
          task.getBackupOpts().getNasOptions().setSnapShotType(SnapType.NO);
        }
      }
    }

    // In radio mode both backup-from-snapshot flags are cleared, so only the snapshot type
    // describes the choice.
    if(m_bBackupFromSnapRadio) {
      task.getBackupOpts().getNasOptions().setBackupFromSnapshot(false);
      task.getBackupOpts().getNasOptions().setBackupFromSnapshotYes(false);
    }
  }

  /**
   * Computes the index the read-ahead combo should start at by joining the four stored bits, bit 0
   * least significant. With bits 1 and 2 set, the result is 6.
   */
  public int setSelectedIndexForBackupReadaheadCombo() {
    int index = 0;
    boolean[] readAheadBits = new boolean[4];
    readAheadBits[0] = task.getBackupOpts().getNasOptions().getReadAheadBit0();
    readAheadBits[1] = task.getBackupOpts().getNasOptions().getReadAheadBit1();
    readAheadBits[2] = task.getBackupOpts().getNasOptions().getReadAheadBit2();
    readAheadBits[3] = task.getBackupOpts().getNasOptions().getReadAheadBit3();
    index = getInt(readAheadBits);
    return index;
  }

  public int getSelectedIndexForBackupReadaheadCombo() {
    return uiBackupReadaheadCombo.getSelectedIndex();
  }
  

  /**
   * Returns the stored backup-external-links value unchanged to use as the combo index, so it has
   * to fall in 0..3 to match the four options.
   */
  public int setSelectedIndexForNasExternalLinksCombo() {
    return task.getBackupOpts().getNasOptions().getBackupExternalLinks();
 }
 
  
  public int getSelectedIndexForNasExternalLinksCombo() {
    return uiNasExternalLinksCombo.getSelectedIndex();
  }
  
  // UI Components
  private JPanel       mainPanel = new JPanel(new GridBagLayout());
  private SComboBox    uiBackupFromSnapshotCombo;
  private JSLabel      uiBackupFromSnapshotLb;
  private JRadioButton uiSnaShotNo  ;
  private JRadioButton uiSnaShotSnap;
  private JRadioButton uiSnaShotYes ;
  private JRadioButton uiSnaShotSync;
  
  /**
   * Initialised here, but replaced by createTextField in layoutPanel when the matching capability
   * is supported.
   */
  private JTextField backupFromSnapShotTf = new JTextField();
  private JTextField snapShotExpirationTf = new JTextField();

  /**
   * In array order, a blank entry followed by 0 to 10. The combo index, not the text, is what gets
   * stored as read-ahead bits.
   */
  private static final String[] BACKUP_READAHEAD_OPTIONS = { " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
  private SComboBox uiBackupReadaheadCombo = new SComboBox(false);
  private JSLabel uiBackupReadaheadLb;
  private SortedComboBoxModel readAheadModel = new SortedComboBoxModel(BACKUP_READAHEAD_OPTIONS, false);

  /**
   * Built once, when the class loads. Their order defines the external-links values 0 to 3
   * exchanged with the NAS options.
   */
  private static final String[] BACKUP_EXTERNALLINKS_OPTIONS = {NasStringBank.BEL_NotSet.getI18n(), NasStringBank.BEL_Ignore.getI18n(), NasStringBank.BEL_Recreate.getI18n(), NasStringBank.BEL_Remigrate.getI18n() };
  private SComboBox    uiNasExternalLinksCombo = new SComboBox(false);
  private JSLabel      uiNasExternalLinksLb;
  private SortedComboBoxModel externalLinksModel = new SortedComboBoxModel(BACKUP_EXTERNALLINKS_OPTIONS, false);
  
  /**
   * Both flags are set inside layoutPanel's conditions and read by updateCVTask; they stay false
   * until layout runs.
   */
  private boolean m_bBackupFromSnapCheckbox =false;
  private boolean m_bBackupFromSnapRadio=false;
}
