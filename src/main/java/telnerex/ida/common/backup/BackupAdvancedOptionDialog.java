/*
 * Builds a tabbed Swing dialog for editing a backup job's advanced options and writes the edits
 * back into a BackupOptionInterface caller. The constructor stores the job flags and asks
 * DataService whether snapshot backups are enabled on the client. init or init2 then turn appType
 * and those flags into a layout bit mask, which arrangeComponents uses to build the data, startup,
 * job retry, media and vault tracking tabs. enableSelectedOptions ticks and enables the built
 * checkboxes from the incoming option mask. okButtonActionPerformed writes option bits, extended
 * options and settings back to the caller and updates any presenter tabs attached later.
 */
package telnerex.ida.common.backup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.PrioritySelectionPanel2;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.nas.NasAdvancedBackupOptionsPresenter;
import telnerex.ida.oracle.ArchiveLogOptionsManager;
import telnerex.ida.oracle.OracleAdvancedBackupOptionsPresenter;
import telnerex.net.GUIMessage;
import telnerex.net.GetDefaultTaskPriorityMsg;
import telnerex.net.GetExportLocationsMessage;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.backup.XBackupOptionPanel;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

public class BackupAdvancedOptionDialog extends PDialog implements CommCellAware {

  private IContext context;

  @Override
  public IContext getContext() {
    return context;
  }

  /**
   * These labels are resolved once, when the class is initialised, so every instance of the dialog
   * shares the same strings.
   */
  private static final String ENABLE_INDEX_CHECK_POINTING = BackupStringBank.Enable_Index_Check15pointing.getI18n();
  private static final String ENABLE_CONSITENCY_CHECK = BackupStringBank.Perform_Consistency_Check.getI18n();
  private static final String USE_CATALOG_SERVER = BackupStringBank.Use_Catalog_Server.getI18n();
  private static final String ENFORCE_TRANS_USAGE = BackupStringBank.Enforce_Transaction_Log_Usage.getI18n();
  private static final String DELETE_ARCHIVE_LOGS = BackupStringBank.Delete_Archive_Logs.getI18n();
  private static final String BACKUP_ARCHIVE_LOGS = BackupStringBank.Backup_Archive_Logs.getI18n();
  private static final String NAS_OPTIONS = BackupStringBank.NAS_options.getI18n();
  private static final String OPTIMIZE_FOR_NOVELL_SMS_BASED_FAST_BACKUP = BackupStringBank.Optimize_for_Novell_SMS
      .getI18n();

  /**
   * Bits of the option mask passed to the constructor and rewritten on OK; the same values also
   * serve as layout flags for arrangeComponents. Bit 0x4000 has no constant and marks media full.
   */
  public static final int CREATE_NEW_INDEX_OPTION = 0x10;
  public static final int START_NEW_MEDIA = 0x20;

  /**
   * More option and layout bits. DONOT_HOLD_RESV_DURING_METADATA_PHASE and
   * GATHER_SVC_PACK_INFO_DURING_BACKUP act only as layout flags here, because their checkboxes are
   * saved as extended options 9 and 10 rather than as option bits. EB_START_MEDIA_MOVEMENT is
   * never a layout flag: it is read from option to pre-tick the export checkbox and written back
   * on OK.
   */
  public static final int EB_FOLLOW_MOUNTPATHS = 0x00000400;
  public static final int EB_BACKUP_RSS_DATABASE = 0x00000800;
  public static final int EB_SYSTEMFILE_PROTECT = 0x00001000;
  public static final int DB_STOP_DHCP = 0x200000;
  public static final int DB_STOP_WINS = 0x400000;
  public static final int EB_FULL_CONT_INDEXING = 0x04000000;
  public static final int EB_START_MEDIA_MOVEMENT = 0x08000000;
  public static final int EB_SKIP_METAFILE_CREATION = 0x20000000;
  public static final int DONOT_HOLD_RESV_DURING_METADATA_PHASE = 0x200;
  public static final int GATHER_SVC_PACK_INFO_DURING_BACKUP = 0x40000000;
  public static final int DO_NOT_PRESERVE_SNAP = 0x80000000;
  public static final int RUN_SNAP_TO_TAPE = 0x00000001;

  /**
   * Source and sink of the dialog's values: widgets are initialised from its getters and extended
   * options, and okButtonActionPerformed writes them back. Some paths cast it to
   * BackupTypeOptionPanel or XBackupOptionPanel to read client details or the throttle value.
   */
  BackupOptionInterface caller;
  private boolean isDefault;
  private boolean isSystemStateSubClient;
  private boolean m_contentIndexEnabled = false;
  private boolean m_useSnapShot = false;
  private boolean m_isFromSchedulePolicy = false;
  private boolean m_backupAllSubclients = false;
  /**
   * Incoming option bit mask. On OK, addRemoveOption edits it in place and the result is passed to
   * caller.addOption in one call.
   */
  int option; // Option number
  /**
   * Tested both for equality (1, 4, 64, 0x8000) and by single bits (1, 2, 0x40, 0x8000) to decide
   * which checkboxes appear and which are enabled.
   */
  int m_backupType;
  int appType = 0;
  /**
   * When true, arrangeComponents removes the data, media and vault tracking tabs again at its end.
   */
  private boolean _onlySrmAdvOpts = false;

  /**
   * Added to the media tab only for schedule policy dialogs.
   */
  JSLabel templateLabel = new JSLabel(BackupStringBank.dialog_BackupAdvancedOptionDialog_key101.getI18n());

  private JCheckBox preserveMediaNotCopiedCb = new JCheckBox(StringBank.EXCLUDE_MEDIA_NOT_COPIED_1.getI18n());


  private JCheckBox sqlLogBackup = new JCheckBox(BackupStringBank.Start_Log_Backup_After_Successful_Backup.getI18n());

  private JCheckBox scheduleMediaSet = new JCheckBox(BackupStringBank.Allow_other_schedule_to_use_media_set.getI18n());

  private JCheckBox partialSqlBackup = new JCheckBox(BackupStringBank.Partial3Excludes_read15only_Filegroups4
      .getI18n());

  private JCheckBox logTailSqlBackup = new JCheckBox(BackupStringBank.ida_common_backup_BackupAdvancedOptionDialog_key39
      .getI18n());

  private JCheckBox copySqlBackup = new JCheckBox(BackupStringBank.Copy15Only.getI18n());

  private JCheckBox sqlCompressBackup = new JCheckBox(BackupStringBank.Compresssion.getI18n());

  private JCheckBox skipConversionToFull = new JCheckBox(BackupStringBank.Skip_Conversion_to_Full_backup.getI18n());

  /**
   * Set true at the start of okButtonActionPerformed and false on cancel; callers read it through
   * isOkButtonClicked.
   */
  private boolean isOkButtonClicked;

  /**
   * Starts as an unlabelled, unticked box that is not placed in any panel. arrangeComponents
   * replaces it only when RUN_SNAP_TO_TAPE applies, so OK can always read it, and stores false if
   * it was never replaced.
   */
  protected JCheckBox runSnapToTape = new JCheckBox();

  protected JSLabel snapNote = new JSLabel(BackupStringBank.ida_common_backup_BackupAdvancedOptionDialog_key62
      .getI18n());

  /**
   * Computed by the constructor before init or init2 run, because both consult it when deciding
   * whether to set RUN_SNAP_TO_TAPE.
   */
  private boolean isSnapEnabledOnClient = false;

  public BackupAdvancedOptionDialog(IContext context, int option, BackupOptionInterface caller, int backupType,
      int appType, boolean isFromSchedulePolicy, boolean backupAllSubclients) {
    // Passes false for isDefault, isSystemStateSubClient, contentIndexEnabled and useSnapShot, and
    // continues down the constructor chain.
    this(context, option, caller, backupType, appType, false, false, false, false, isFromSchedulePolicy,
        backupAllSubclients);
  }

  public BackupAdvancedOptionDialog(IContext context, int option, BackupOptionInterface caller, int backupType,
      int appType, boolean isDefault, boolean isFromSchedulePolicy, boolean backupAllSubclients) {
    this(context, option, caller, backupType, appType, isDefault, false, false, false, isFromSchedulePolicy,
        backupAllSubclients);
  }

  public BackupAdvancedOptionDialog(IContext context, int option, BackupOptionInterface caller, int backupType,
      int appType, boolean isDefault, boolean isSystemStateSubClient, boolean contentIndexEnabled,
      boolean useSnapShot, boolean isFromSchedulePolicy, boolean backupAllSubclients) {
    this(context, option, caller, backupType, appType, isDefault, isSystemStateSubClient, contentIndexEnabled,
        useSnapShot, isFromSchedulePolicy, backupAllSubclients, null);
  }

  public BackupAdvancedOptionDialog(IContext context, int option, BackupOptionInterface caller, int backupType,
      int appType, boolean isDefault, boolean isSystemStateSubClient, boolean contentIndexEnabled,
      boolean useSnapShot, boolean isFromSchedulePolicy, boolean backupAllSubclients, JCheckBox contentIndexOption) {
    this(context, option, caller, backupType, appType, isDefault, isSystemStateSubClient, contentIndexEnabled,
        useSnapShot, isFromSchedulePolicy, backupAllSubclients, null, false);
  }

  public BackupAdvancedOptionDialog(IContext context, int option, BackupOptionInterface caller, int m_backupType, int appType, boolean isDefault, boolean isSystemStateSubClient, boolean m_contentIndexEnabled, boolean m_useSnapShot, boolean m_isFromSchedulePolicy, boolean m_backupAllSubclients, JCheckBox contentIndexOption, boolean onlySrmAdvOpts) {
    // Works in a fixed order: store the flags, compute isSnapEnabledOnClient, choose the title,
    // build the components through init or init2, then apply the incoming bits with
    // enableSelectedOptions. That last step needs the checkboxes arrangeComponents creates.
    super(context);

    this.m_contentIndexOption = contentIndexOption;
    this.m_backupType = m_backupType;
    this.isDefault = isDefault;
    this.isSystemStateSubClient = isSystemStateSubClient;
    this.m_contentIndexEnabled = m_contentIndexEnabled;
    this.m_useSnapShot = m_useSnapShot;
    this.m_isFromSchedulePolicy = m_isFromSchedulePolicy;
    this.m_backupAllSubclients = m_backupAllSubclients;
    // For a schedule policy, the snapshot flag is forced off. The content index flag is forced on,
    // except for types accepted by isNetwareOrLinuxOesFileSystem and for appType 10.
    if (m_isFromSchedulePolicy) {
      this.m_useSnapShot = false;
      if (!GUIMessage.isNetwareOrLinuxOesFileSystem(appType) && (appType != 10)) {
        this.m_contentIndexEnabled = true;
      }
    }
    this.caller = caller;
    this.option = option;
    this.appType = appType;
    _onlySrmAdvOpts = onlySrmAdvOpts;

    // Initialize isSnapEnabledonClient
    if (caller.getAppIdForBackup().getClientId(false) != null) {
      // When getClientId(false) returns null, the data service is not queried and
      // isSnapEnabledOnClient stays false. Otherwise, only a getEnableSnapBackups value of 1 sets
      // it.
      int clientEnSnap = DataService.getInstance(getContext()).getDataService().getClient(
          caller.getAppIdForBackup().getClientId()).getEnableSnapBackups();

      if (clientEnSnap == 1) {
        isSnapEnabledOnClient = true;
      }
    }

    // The first matching group sets the title: the listed numbers and archiver or DMA types get
    // the archive title, appType 93 and mailbox content-index types get the content indexing
    // title, and all other types get the backup title.
    if ((appType == 58) || (appType == 73) || (appType == 45) || (appType == 66) || (appType == 83)
        || (appType == 89) || (appType == 90) || (appType == 82)) {
      setTitle(BackupStringBank.Advanced_Archive_Options.getI18n());
    } else if ((appType == 93) || GUIMessage.isExMbContentIndexAppType(appType)) {
      setTitle(BackupStringBank.Content_Indexing_Options.getI18n());
    } else if (GUIMessage.isArchiver(appType) || GUIMessage.isDMA(appType)) {
      setTitle(BackupStringBank.Advanced_Archive_Options.getI18n());
    } else {
      setTitle(BackupStringBank.Advanced_Backup_Options.getI18n());
    }

    // Only types that fail the first test and pass the second use init2; every other type goes
    // through init.
    if ((appType == 1) || (appType == 25) || GUIMessage.isNetwareOrLinuxOesFileSystem(appType) || (appType == 10)
        || (appType == 41) || GUIMessage.isW2KFileSystemAppType(appType) || GUIMessage.isUnixAppType(appType)
        || (appType == 13) || (appType == 88)) {
      init(appType);
    } else if ((appType == 8) || (appType == 54) || GUIMessage.isDMA(appType) || (appType == 35)
        || (appType == 44) || (appType == 55) || GUIMessage.isSharePointDoc(appType)
        || (appType == 14) || GUIMessage.isNotesDb(appType) || GUIMessage.isNotesDoc(appType)
        || (appType == 9) || (appType == 15) || (appType == 69) || (appType == 53)
        || (appType == 32) || (appType == 27) || (appType == 31)
        || GUIMessage.isOracleAppType(appType) || GUIMessage.isDB2AppType(appType)
        || (appType == 3) || GUIMessage.isSDMLikeIDA(appType) || (appType == 76)
        || (appType == 87) || (appType == 48) || GUIMessage.isSqlAppType(appType)
        || (appType == 81)) {
      init2();
    } else {
      init(appType);
    }
    // Runs after the components exist because it ticks and enables the checkboxes
    // arrangeComponents built. Optional boxes that were not built are null and are skipped.
    enableSelectedOptions(m_backupType, option);
    setLocationRelativeTo(BaseFrame.instance());
  }

  public void init2() {
    // Start new media and mark media full are always present. Content indexing is added when
    // supported, metafile and reservation options for image types 76 and 87, and create new index
    // only for isDMA or isSharePointDoc types. Example: a snap-capable type on a snapshot-enabled
    // client with nothing else applying ends with 0x4020 | RUN_SNAP_TO_TAPE = 0x4021.
    int flags = 0x4020;// START_NEW_MEDIA | mark media full (0x4000)
    flags |= Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0;
    if (GUIMessage.isImageIDA(appType) || (appType == 76) || (appType == 87)) {
      flags |= EB_SKIP_METAFILE_CREATION | DONOT_HOLD_RESV_DURING_METADATA_PHASE;
    }
    if (GUIMessage.isDMA(appType) || GUIMessage.isSharePointDoc(appType)) {
      flags = flags | CREATE_NEW_INDEX_OPTION;
    }

    // For a schedule policy, snap support of the type alone sets the bit. Otherwise the client
    // must also have snapshots enabled.
    if (m_isFromSchedulePolicy) {
      if (GUIMessage.isSnapBackupSupported(appType)) {
        flags = flags | RUN_SNAP_TO_TAPE;
      }
    } else {
      if (GUIMessage.isSnapBackupSupported(appType)) {
        flags |= isSnapEnabledOnClient ? RUN_SNAP_TO_TAPE : 0;
      }
    }

    arrangeComponents(flags);
    pack();
  }

  protected void init3() {
    // Variant layout with only start new media, mark media full and optional content indexing.
    // After arranging, it relabels startNewMediaCb with the forced-start text and mnemonic F.
    arrangeComponents(0x4020 // START_NEW_MEDIA | mark media full (0x4000)
        | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0));

    startNewMediaCb.setText(BackupStringBank.Forced_start_new_media.getI18n());
    startNewMediaCb.setMnemonic('F');
    pack();
  }

  public void init(int tabId) {
    // Windows file-system types get a mask that depends on whether the type is XP-like, whether
    // snapshots are used, whether all subclients are backed up, and whether this is the system
    // state subclient. Other types get create new index, start new media and mark media full, plus
    // follow mount points for Unix file systems.
    int flags = 0;

    // 0x4000 below is the "mark media full" option bit
    if (GUIMessage.isW2KFileSystemAppType(appType)) {
      if (GUIMessage.isXPAppType(appType)) {
        if (m_backupAllSubclients) {
          flags = 0x5430 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
              // | EB_SYSTEMFILE_PROTECT | 0x4000
              | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
        } else {
          // A system state subclient gets no create new index bit from this step, while other
          // subclients replace flags outright. The isDefault branch then adds the full mask again
          // or only follow mount points. Example: a system state subclient with isDefault true
          // ends with 0x5020|0x4430 = 0x5430, so create new index appears; with isDefault false it
          // ends with 0x5020|0x400 = 0x5420.
          if (isSystemStateSubClient) {
            flags |= 0x5020; // START_NEW_MEDIA | EB_SYSTEMFILE_PROTECT | 0x4000
          } else {
            flags = 0x4430 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA |
                // EB_FOLLOW_MOUNTPATHS | 0x4000
                | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
          }
          if (isDefault) {
            flags |= 0x4430 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA |
                // EB_FOLLOW_MOUNTPATHS | 0x4000
                | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
          } else {
            flags |= EB_FOLLOW_MOUNTPATHS;
          }
        }
      } else {
        // With m_useSnapShot, the DHCP and WINS stop bits are never set. They appear only in the
        // non-snapshot masks 0x605c30 and 0x605020 below.
        if (m_useSnapShot) {
          if (isSystemStateSubClient) {
            flags |= 0x5020; // START_NEW_MEDIA | EB_SYSTEMFILE_PROTECT | 0x4000
          } else {
            flags = 0x4c30 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
                // | EB_BACKUP_RSS_DATABASE | 0x4000
                | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
          }
          if (isDefault) {
            flags |= 0x4c30 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
                // | EB_BACKUP_RSS_DATABASE | 0x4000
                | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
          } else {
            flags |= EB_FOLLOW_MOUNTPATHS;
          }
        } else {
          if (m_backupAllSubclients) {
            flags = 0x605c30 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
                // | EB_BACKUP_RSS_DATABASE | EB_SYSTEMFILE_PROTECT | 0x4000
                // | DB_STOP_DHCP | DB_STOP_WINS
                | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
          } else {
            if (isSystemStateSubClient) {
              // This system state mask also carries DB_STOP_DHCP and DB_STOP_WINS, so both stop
              // checkboxes are built and okButtonActionPerformed runs its warning prompt for this
              // case.
              flags |= 0x605020; // START_NEW_MEDIA | EB_SYSTEMFILE_PROTECT | 0x4000 |
              // DB_STOP_DHCP | DB_STOP_WINS
            } else {

              flags |= 0x4c30 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
                  // | EB_BACKUP_RSS_DATABASE | 0x4000
                  | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
            }
            if (isDefault) {
              flags |= 0x4c30// CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | EB_FOLLOW_MOUNTPATHS
                  // | EB_BACKUP_RSS_DATABASE | 0x4000
                  | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
            } else {
              flags |= EB_FOLLOW_MOUNTPATHS;
            }
          }
        }
      }
      // The hotfix option is offered only for all-subclient, system state or schedule policy
      // dialogs, and only while bit 0x8000 of m_backupType is clear. arrangeComponents filters it
      // again by client version.
      if (m_backupAllSubclients | isSystemStateSubClient | m_isFromSchedulePolicy) {
        if ((m_backupType & 0x8000) == 0) {
          flags = flags | GATHER_SVC_PACK_INFO_DURING_BACKUP;
        }
      }
    } else {
      if (GUIMessage.isUnixFileSystem(appType)) {
        flags |= EB_FOLLOW_MOUNTPATHS;
      }
      flags |= 0x4030 // CREATE_NEW_INDEX_OPTION | START_NEW_MEDIA | 0x4000
          | (Utilities.isContentIndexOptionSupported(appType) ? EB_FULL_CONT_INDEXING : 0);
      // appType 0 also gets follow mount points and system file protection on top of the common
      // mask.
      if (appType == 0) {
        flags |= EB_FOLLOW_MOUNTPATHS | EB_SYSTEMFILE_PROTECT;
      }
    }

    if (GUIMessage.isNetwareFileSystem(appType)) {
      // The option stays hidden unless the caller is a BackupTypeOptionPanel. It is shown when
      // that panel has no client item, or when is61OrMoreRecentClient accepts its client id.
      boolean isNovellClient = false;
      if(caller instanceof BackupTypeOptionPanel) {
        IdNameItem idNameItem = ((BackupTypeOptionPanel)caller).getAppIdForBackup().getClientIdNameItem();
        isNovellClient = idNameItem == null ? true : ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(idNameItem.getId());
      }
      if (isNovellClient) {
        isDisplayOptimizeForNovellSMSBasedFastBackup = true;
      }
    }

    // The schedule-policy test uses the caller's application id, while the other branch uses
    // appType. For a schedule policy, the client's snapshot setting is not consulted.
    if (m_isFromSchedulePolicy) {
      if (GUIMessage.isSnapBackupSupported(caller.getAppIdForBackup().getApplicationId()))
        flags = flags | RUN_SNAP_TO_TAPE;
    } else {
      if (GUIMessage.isSnapBackupSupported(appType))
        flags |= isSnapEnabledOnClient ? RUN_SNAP_TO_TAPE : 0;
    }

    arrangeComponents(flags);
    pack();
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only the skip-metafile checkbox is intercepted. Ticking it asks for confirmation, and a
    // result of 1 from showYesNoMessage undoes the tick; unticking needs no prompt. Events from
    // every other source, including donotHoldResv, go to PDialog's handler.
    if (e.getSource() == skipMetafileCreation) {
      if (skipMetafileCreation.isSelected()) {
        if (Utilities
            .showYesNoMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key108.getI18n(),
                BackupStringBank.Confirm7_Skip_meta15file_creation.getI18n()) == 1) {
          skipMetafileCreation.setSelected(false);
        }
      }
    } else {
      super.actionPerformed(e);
    }
  }

  /**
   * Method arrangeComponents.
   * 
   * @param flags
   */
  private void arrangeComponents(int flags) {
    // Turns a layout mask into widgets. Media checkboxes go into a vertical box that becomes the
    // media tab; data checkboxes go into backupOptionPanel, which becomes a tab only if it ends up
    // non-empty. Boxes are loaded from caller.isExtendedOptionExists ids as they are added, and OK
    // stores them back under the same ids.
    setVisible(false);

    Box box = new Box(BoxLayout.Y_AXIS);
    JPanel backupOptionPanel = new JPanel(new GridBagLayout());

    int i = 0;
    // Gets its mnemonic even for isSharePointDoc types, but is placed in the data panel only for
    // other types. Its enabled state is set later by enableSelectedOptions.
    if ((flags & CREATE_NEW_INDEX_OPTION) != 0) {
      createNewIndexCb.setMnemonic('C');
      if (!GUIMessage.isSharePointDoc(appType)) {
        Utils.addRow(backupOptionPanel, null, createNewIndexCb);
      }
    }
    if (i > 0) {
      box.add(new JSeparator());
    }

    if ((flags & START_NEW_MEDIA) != 0) {
      startNewMediaCb.setMnemonic('S');
      box.add(startNewMediaCb);
    }

    // 0x4000: mark media full
    if ((flags & 0x4000) != 0) {
      mediaFullOption.setMnemonic('M');
      box.add(mediaFullOption);
    }
    // scheduleMediaSet joins only when both media flags are present. It starts ticked unless
    // extended option 13 exists, the inverse of what OK stores.
    if (((flags & START_NEW_MEDIA) != 0) && ((flags & 0x4000) != 0)) {
      box.add(scheduleMediaSet);
      scheduleMediaSet.setSelected(!caller.isExtendedOptionExists(13));

    }

    if ((flags & EB_SKIP_METAFILE_CREATION) != 0) {
      skipMetafileCreation.setMnemonic('K');
      box.add(skipMetafileCreation);
      // Registers this dialog as listener so that actionPerformed can confirm the choice.
      skipMetafileCreation.addActionListener(this);
    }

    // Keeps scheduleMediaSet usable only while both start new media and mark media full are
    // ticked. As soon as either is cleared, it is disabled and forced ticked, so option 13 is
    // stored as false. The listener is attached even when neither box was added.
    ActionListener alMediaSet = new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent ae) {
        scheduleMediaSet.setEnabled(startNewMediaCb.isSelected() && mediaFullOption.isSelected());
        if ((!startNewMediaCb.isSelected()) || (!mediaFullOption.isSelected())) {
          scheduleMediaSet.setSelected(true);
        }
      }
    };
    startNewMediaCb.addActionListener(alMediaSet);
    mediaFullOption.addActionListener(alMediaSet);

    // Shown for image types through init2. Its value is saved as extended option 9, not as the
    // option bit of the same name.
    if ((flags & DONOT_HOLD_RESV_DURING_METADATA_PHASE) != 0) {
      donotHoldResv.setMnemonic('D');
      box.add(donotHoldResv);
      donotHoldResv.addActionListener(this);
    }

    // The optional checkboxes below are created only when their flag is set and stay null
    // otherwise. enableSelectedOptions, okButtonActionPerformed and disableOptionsForOnlySynthFull
    // all null-check them.
    if ((flags & EB_FOLLOW_MOUNTPATHS) != 0) {
      followMountPointsCb = new JCheckBox(BackupStringBank.Follow_Mount_Points.getI18n());
      followMountPointsCb.setMnemonic('F');
      Utils.addRow(backupOptionPanel, null, followMountPointsCb);
    }

    if ((flags & EB_BACKUP_RSS_DATABASE) != 0) {
      backupRemoteStorageCb = new JCheckBox(BackupStringBank.Backup_data_in_remote_storage.getI18n());
      backupRemoteStorageCb.setMnemonic('B');
      Utils.addRow(backupOptionPanel, null, backupRemoteStorageCb);
    }
    // Defaults to true, so the hotfix box shows when the caller is not a BackupTypeOptionPanel or
    // has no client item. Otherwise, ClientsUtil decides from the client id.
    boolean is61orMoreRecentClient = true;
    if (caller instanceof BackupTypeOptionPanel) {
      IdNameItem idNameItem = ((BackupTypeOptionPanel) caller).getAppIdForBackup().getClientIdNameItem();
      is61orMoreRecentClient = idNameItem == null ? true : ClientsUtil.getInstance(getContext())
          .is61OrMoreRecentClient(
              idNameItem.getId());
    }
    if ((flags & GATHER_SVC_PACK_INFO_DURING_BACKUP) != 0 && is61orMoreRecentClient) {
      svcPackInfoDuringBackup.setMnemonic('G');
      Utils.addRow(backupOptionPanel, null, svcPackInfoDuringBackup);
    }
    if ((flags & EB_SYSTEMFILE_PROTECT) != 0) {
      systemFileProtectionCb = new JCheckBox(BackupStringBank.Backup_Files_Protected_by_System_File_Protection
          .getI18n());
      systemFileProtectionCb.setMnemonic('R');
      // Still added, but disabled, when bit 0x8000 of option is set.
      if ((option & 0x8000) > 0) {
        systemFileProtectionCb.setEnabled(false);
      }
      Utils.addRow(backupOptionPanel, null, systemFileProtectionCb);
    }
    if ((flags & DB_STOP_DHCP) != 0) {
      stopDhcpCb = new JCheckBox(BackupStringBank.dialog_BackupAdvancedOptionDialog_key6.getI18n() + " ");
      stopDhcpCb.setMnemonic('T');
      Utils.addRow(backupOptionPanel, null, stopDhcpCb);
    }
    if ((flags & DB_STOP_WINS) != 0) {
      stopWinsCb = new JCheckBox(BackupStringBank.dialog_BackupAdvancedOptionDialog_key7.getI18n() + " ");
      stopWinsCb.setMnemonic('O');
      Utils.addRow(backupOptionPanel, null, stopWinsCb);
    }
    // Shown only when init set the display flag. OK writes this box to extended option 24 whether
    // or not it was shown.
    if (isDisplayOptimizeForNovellSMSBasedFastBackup) {
      Utils.addRow(backupOptionPanel, null, uiOptimizeForNovellSMSBasedFastBackupCb);
      uiOptimizeForNovellSMSBasedFastBackupCb.setSelected(caller
          .isExtendedOptionExists(24));
    }

    // Sql specific options are added further below
    if (!GUIMessage.isSqlAppType(appType) && (appType != 81) && (appType != 13)) {
      Utils.addRow(backupOptionPanel, null, uiEnableIndexCheckpointingCb);
      uiEnableIndexCheckpointingCb
          .setSelected(caller.isExtendedOptionExists(32));
      Utils.addRow(backupOptionPanel, null, uiUseCatalogServerCb);
      uiUseCatalogServerCb.setSelected(caller
          .isExtendedOptionExists(65));
      Utils.addRow(backupOptionPanel, null, uiEnfTransLogCb);
      uiEnfTransLogCb.setSelected(caller.isExtendedOptionExists(66));
      if (GUIMessage.isXchangeDBAppType(appType)) {
        uiEnableIndexCheckpointingCb.setEnabled(false);
        Utils.addRow(backupOptionPanel, null, uiPerformConsistencyCheck);
        boolean bypassConsistencyCheck = caller
            .isExtendedOptionExists(47);

        uiPerformConsistencyCheck.setSelected(!bypassConsistencyCheck);
        Utils.addRow(backupOptionPanel, null, new TogglePanel(uiPerformConsistencyCheck, createThrottlePanel()), true);
      }
    }
    // The checkpointing box is hidden unless it was loaded ticked, so a user can only ever clear
    // it. For the excluded types it was never ticked and stays hidden.
    if (!uiEnableIndexCheckpointingCb.isSelected()) {
      uiEnableIndexCheckpointingCb.setVisible(false);
    }
    if ((appType == 4) || (appType == 81)) {
      sqlLogBackup.setMnemonic('L');
      partialSqlBackup.setMnemonic('P');
      logTailSqlBackup.setMnemonic('T');
      Utils.addRow(backupOptionPanel, null, sqlLogBackup);
      Utils.addRow(backupOptionPanel, null, sqlCompressBackup);
      /*
       * Enable "Copy only" and "Disable partial backup" only if the client is version 7.0 or more
       * recent.
       */

      int clientId = 0;
      if (((BackupTypeOptionPanel) caller).getAppIdForBackup().getClientIdNameItem() == null) {
        // do nothing
      } else {
        clientId = ((BackupTypeOptionPanel) caller).getAppIdForBackup().getClientIdNameItem().getId();
      }

      // deleteAll is true when no client id is known. In that case the version checks below are
      // skipped.
      boolean deleteAll = false;

      if (clientId > 0) {
        deleteAll = false;
      } else {
        deleteAll = true;
      }

      // With a known client, partial backup is enabled only for clients that
      // is70OrMoreRecentClient accepts, and never for a sqlfliegroupSubclient.
      if (!deleteAll) {
        partialSqlBackup.setEnabled(false);
        if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId)) {
          partialSqlBackup.setEnabled(true);
        }
        if(sqlfliegroupSubclient){
          partialSqlBackup.setEnabled(false);
        }
      }
      Utils.addRow(backupOptionPanel, null, partialSqlBackup);
      // Defaults to false here, but becomes true for a BackupTypeOptionPanel caller without a
      // client item.
      boolean is80orMoreClient = false;
      if(caller instanceof BackupTypeOptionPanel) {
        IdNameItem idNameItem = ((BackupTypeOptionPanel)caller).getAppIdForBackup().getClientIdNameItem();
        is80orMoreClient = idNameItem == null ? true : ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(idNameItem.getId());
      }
      // Copy-only appears only when bit 1 of m_backupType is set, and is disabled together with
      // compression for a known client that is80OrMoreRecentClient rejects. Log tail appears with
      // bit 2. Example: m_backupType 2 shows log tail and adds skipConversionToFull hidden, so its
      // value still round-trips through option 42.
      if ((m_backupType & 1) == 1) {
        if (!deleteAll) {
          if (!ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientId)) {
            copySqlBackup.setEnabled(false);
            sqlCompressBackup.setEnabled(false);
          }
        }
        if(sqlfliegroupSubclient){
          copySqlBackup.setEnabled(false);
        }
        Utils.addRow(backupOptionPanel, null, copySqlBackup);
      }

      if ((m_backupType & 2) == 2) {
        Utils.addRow(backupOptionPanel, null, logTailSqlBackup);
      }
      if ((!((m_backupType & 1) == 1)) & (is80orMoreClient)) {
        Utils.addRow(backupOptionPanel, null, skipConversionToFull);
        skipConversionToFull.setVisible(false);

      }

      // The SQL boxes load from extended options 12, 27, 33, 42, 39 and 64.
      // okButtonActionPerformed writes those ids back only for appType 81 or schedule policies.
      sqlLogBackup.setSelected(caller.isExtendedOptionExists(12));
      partialSqlBackup.setSelected(caller.isExtendedOptionExists(27));
      logTailSqlBackup.setSelected(caller.isExtendedOptionExists(33));
      skipConversionToFull.setSelected(caller
          .isExtendedOptionExists(42));
      copySqlBackup.setSelected(caller
          .isExtendedOptionExists(39));
      sqlCompressBackup.setSelected(caller.isExtendedOptionExists(64));
    }
    // Appears only when m_backupType equals 64, and is usable only for the listed file-system,
    // mailbox and 46, 78 and 41 types. For others it is forced off, so OK stores false under
    // option 31.
    if (m_backupType == 64) {
      Utils.addRow(backupOptionPanel, null, verifySynthFullCkBox);
      if ((GUIMessage.isWindowsFileSystemIDA(appType)) || (GUIMessage.isUnixFileSystem(appType))
          || GUIMessage.isExchangeMailboxAppType(appType) || (appType == 46)
          || (appType == 78) || (appType == 41)) {
        verifySynthFullCkBox.setSelected(caller.isExtendedOptionExists(31));
        verifySynthFullCkBox.setEnabled(true);
      } else {
        verifySynthFullCkBox.setSelected(false);
        verifySynthFullCkBox.setEnabled(false);
      }
    }
    // The snap copy box is rebuilt, ticked from extended option 41, when layout bit
    // RUN_SNAP_TO_TAPE is set. With a known client it also needs isSnapEnabledOnClient. In every
    // path it is hidden with its note when bit 0x40 (64) of m_backupType is set, or for
    // isSqlAppType and 81 applications when bit 2 is set. Example: m_backupType 0x42 hides it.
    if ((GUIMessage.isFileSystemIDA(caller.getAppIdForBackup().getApplicationId()) && !GUIMessage
        .isNetwareFileSystem(caller.getAppIdForBackup().getApplicationId()))
        || GUIMessage.isSnapBackupSupported(caller.getAppIdForBackup().getApplicationId())) {
      if ((flags & RUN_SNAP_TO_TAPE) != 0) {
        if (caller.getAppIdForBackup().getClientId(false) != null) {
          if (isSnapEnabledOnClient) {
            runSnapToTape = new JCheckBox(BackupStringBank.Create_Backup_Copy_immediately.getI18n(), caller
                .isExtendedOptionExists(41));

            LayoutUtils.addRow(backupOptionPanel, runSnapToTape, true);
            boolean copyOnlyOption = (m_backupType & 0x40) == 64 ? true
                : false;

            if (copyOnlyOption == true) {
              runSnapToTape.setVisible(false);
              snapNote.setVisible(false);
            }
            if (GUIMessage.isSqlAppType(caller.getAppIdForBackup().getApplicationId())
                || (81 == caller.getAppIdForBackup().getApplicationId())) {
              if ((m_backupType & 2) == 2) {
                runSnapToTape.setVisible(false);
                snapNote.setVisible(false);
              }
            }
            LayoutUtils.addRow(backupOptionPanel, snapNote, true);
          }
        } else {
          runSnapToTape = new JCheckBox(BackupStringBank.Create_Backup_Copy_immediately.getI18n(), caller
              .isExtendedOptionExists(41));

          LayoutUtils.addRow(backupOptionPanel, runSnapToTape, true);
          LayoutUtils.addRow(backupOptionPanel, snapNote, true);
          boolean copyOnlyOption = (m_backupType & 0x40) == 64 ? true
              : false;
          if (copyOnlyOption == true) {
            runSnapToTape.setVisible(false);
            snapNote.setVisible(false);
          }
          if (GUIMessage.isSqlAppType(caller.getAppIdForBackup().getApplicationId())
              || (81 == caller.getAppIdForBackup().getApplicationId())) {
            if ((m_backupType & 2) == 2) {
              runSnapToTape.setVisible(false);
              snapNote.setVisible(false);
            }
          }
        }
      }
    } else if (m_isFromSchedulePolicy) {
      if ((flags & RUN_SNAP_TO_TAPE) != 0) {
        runSnapToTape = new JCheckBox(BackupStringBank.Create_Backup_Copy_immediately.getI18n(), caller
            .isExtendedOptionExists(41));
        LayoutUtils.addRow(backupOptionPanel, runSnapToTape, true);
        LayoutUtils.addRow(backupOptionPanel, snapNote, true);
        boolean copyOnlyOption = (m_backupType & 0x40) == 64 ? true
            : false;
        if (copyOnlyOption == true) {
          runSnapToTape.setVisible(false);
          snapNote.setVisible(false);
        }
        if (GUIMessage.isSqlAppType(caller.getAppIdForBackup().getApplicationId())
            || (81 == caller.getAppIdForBackup().getApplicationId())) {
          if ((m_backupType & 2) == 2) {
            runSnapToTape.setVisible(false);
            snapNote.setVisible(false);
          }
        }
      }
    }
    // The inline copy and reserve-before-scan boxes join the media box only when applicable,
    // loaded from extended options 0 and 1. OK writes both ids regardless.
    if (caller.isSPHasInlineCopy()) {
      box.add(inLineCB);
      inLineCB.setSelected(caller
          .isExtendedOptionExists(0));
    }

    if (isReserveResourcesBeforeScanSupported(appType)) {
      box.add(m_reserveResourcesBeforeScan);
      m_reserveResourcesBeforeScan.setSelected(caller
          .isExtendedOptionExists(1));
      m_reserveResourcesBeforeScan.setMnemonic('U');
    }
    // Glue takes the spare height so the media checkboxes stay at the top of the titled panel.
    box.add(Box.createGlue());

    mediaPanel = new JPanel(new BorderLayout());
    mediaPanel.add(box);
    CompoundBorder cb = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BackupStringBank
        .Select_Options.getI18n()), BorderFactory.createEmptyBorder(5, 5, 5, 10));
    mediaPanel.setBorder(cb);
    int helpId = 511111;
    Utilities.getHelpModuleExtension(helpId);
    createHelpBroker(Utilities.getHelpModuleTitle(helpId));
    // The data tab is added only when backupOptionPanel received at least one row and appType is
    // not 71.
    if (backupOptionPanel.getComponentCount() > 0 && appType != 71) {
      tabbedPane.add(StringBank.DATA_1.getI18n(), backupOptionPanel);
      Utils.fillRemaining(backupOptionPanel);
    }

    // The startup and job retry tabs are always added. The media tab stacks mediaPanel, the
    // template label for schedule policies, and an empty JPanel with weighty 1 that absorbs the
    // remaining height.
    tabbedPane.add(StringBank.STARTUP_1.getI18n(), getStartupPanel());
    tabbedPane.add(StringBank.JOB_RETRY_1.getI18n(), getJobRetryOptionsPanel());
    JPanel mediaPanel2 = new JPanel();
    tabbedPane.add(StringBank.MEDIA_1.getI18n(), mediaPanel2);
    mediaPanel2.setLayout(new GridBagLayout());
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.gridwidth = GridBagConstraints.REMAINDER;
    gbc2.weightx = 1.0;
    gbc2.fill = GridBagConstraints.BOTH;
    gbc2.insets = new Insets(18, 15, 9, 20);
    mediaPanel2.add(mediaPanel, gbc2);
    gbc2.insets = new Insets(9, 15, 9, 20);
    if (m_isFromSchedulePolicy) {
      gbc2.insets = new Insets(9, 15, 9, 15);
      gbc2.weighty = 1.0;
      mediaPanel2.add(templateLabel, gbc2);
    }
    gbc2.insets = new Insets(3, 2, 3, 2);
    gbc2.weighty = 1.0;
    mediaPanel2.add(new JPanel(), gbc2);
    // getLocations fills four vectors; only the export and in-transit lists are kept, for the
    // vault tracking combos. The export list loses its first id-0 entry before createVaultTracker
    // builds its combo from it.
    Vector duplicateVec = new Vector();
    Vector duplicateVec1 = new Vector();

    m_exportLocList = new Vector();
    m_inTransitLocList = new Vector();

    GetExportLocationsMessage
        .getLocations(getContext(), duplicateVec, duplicateVec1, m_exportLocList, m_inTransitLocList);

    processExportLocationList(m_exportLocList);
    extendedRuleCb.setSelected(caller.isExtendedOptionExists(3));
    JPanel vaultTrackerPanel = createVaultTracker();

    // The vault tracking tab is added only with a vault tracker license, but its widgets are built
    // anyway so OK can read them.
    if (LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
      tabbedPane.addTab(StringBank.VAULT_TRACKING_1.getI18n(), vaultTrackerPanel);
    }

    // Export location
    if ((option & EB_START_MEDIA_MOVEMENT) != 0) {
      exportMediaAfterBckupCb.setSelected(true);
      selectExportLocationInCombo(caller.getExportLocation(), exportLocCombo);
      IdIdNameItem item = caller.getInTransitLocation();
      if ((item != null) && (item.getFirstId() != 0)) {
        trackTransitCb.setSelected(true);
        selectExportLocationInCombo(item, inTransitLocCombo);
      } else {
        trackTransitCb.setSelected(false);
      }
      boolean flag = caller.useVirtualMailSlots();
      mailSlotsCb.setSelected(flag);
    }

    svcPackInfoDuringBackup.setSelected(caller
        .isExtendedOptionExists(10));

    // Runs after createMediaStatusPanel attached the msAllCb listener, so a full status mask ticks
    // all four individual boxes through changeMediaStatusCBStates.
    if (LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
      setMediaStatusCBStates(caller.getMediaStatus());

      filterByRetentionCb
          .setSelected(caller.isExtendedOptionExists(6));

      extendedRetentionRb.setSelected(caller.isExtendedOptionExists(7));

      basicRetentionRb.setSelected(!caller.isExtendedOptionExists(7));

      setVaultTrackerFieldStates();

      // Re-evaluates enablement when track transit changes, so the in-transit combo follows it.
      trackTransitCb.addItemListener(new ItemListener() {

        @Override
        public void itemStateChanged(ItemEvent ie) {
          setVaultTrackerFieldStates();
        }
      });
    }

    // For appType 93, mailbox content-index types and SRM-only dialogs, the vault, media and data
    // tabs are removed, leaving startup and job retry. Tabs attached later through the add methods
    // are unaffected.
    if ((appType == 93) || GUIMessage.isExMbContentIndexAppType(appType)
        || _onlySrmAdvOpts) {
      tabbedPane.remove(vaultTrackerPanel);// It should not be there for SRM Plan
      tabbedPane.remove(mediaPanel2);
      tabbedPane.remove(backupOptionPanel);
    }

  }

  /**
   * Placeholders that createThrottlePanel replaces. When that panel is never built, OK stores
   * false for option 51 and reads the default JSpinner value, an Integer 0.
   */
  private JCheckBox throttleCb = new JCheckBox();
  private JSpinner throttleNumber = new JSpinner();

  private JPanel createThrottlePanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());

    // setEnabled is overridden so that re-enabling the checkbox does not re-enable the spinner
    // while the checkbox is unticked. throttleNumber is read when setEnabled runs, so it refers to
    // the spinner created below.
    throttleCb = new JCheckBox(BackupStringBank.Throttle_check_for_1_second.getI18n()) {

      @Override
      public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (enable) {
          if (!throttleCb.isSelected()) {
            throttleNumber.setEnabled(false);
          }
        }
      }

    };
    // The initial tick comes from extended option 51. The item listener then keeps the spinner's
    // enabled state equal to the tick.
    throttleCb.setSelected(caller.isExtendedOptionExists(51));
    throttleCb.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        setThrottleNumberState(e.getStateChange() == ItemEvent.SELECTED);

      }
    });
    Utils.addRow(panel, throttleCb);

    // Starts at 20 and accepts whole numbers from 0 to Integer.MAX_VALUE in steps of 1. The ####
    // pattern without a decimal separator shows plain integers with no grouping, e.g. 1500 rather
    // than 1,500.
    SpinnerNumberModel spinnerModel = new SpinnerNumberModel(20, 0, Integer.MAX_VALUE, 1);
    throttleNumber = new JSpinner(spinnerModel);
    DecimalFormat decimalFormat = ((JSpinner.NumberEditor) throttleNumber.getEditor()).getFormat();
    decimalFormat.setDecimalSeparatorAlwaysShown(false);
    decimalFormat.applyPattern("####");

    throttleNumber.setPreferredSize(new Dimension(70, 20));
    throttleNumber.setMaximumSize(new Dimension(70, 20));
    throttleNumber.setMinimumSize(new Dimension(100, 25));

    // Only an XBackupOptionPanel caller supplies a stored value; other callers keep 20.
    if (caller instanceof XBackupOptionPanel) {
      throttleNumber.setValue(((XBackupOptionPanel) caller).getThrottleValue());
    }
    Utils.addRow(panel, new JComponent[] {
        new JSLabel(" " + BackupStringBank.every.getI18n()), throttleNumber,
        new JSLabel(BackupStringBank.I26O_Operations.getI18n())
    }, true);
    return panel;
  }

  private void setThrottleNumberState(boolean state) {
    throttleNumber.setEnabled(state);
  }

  /**
   * Method createVaultTracker.
   * 
   * @return JPanel
   */
  private JPanel createVaultTracker() {
    // Must run after processExportLocationList so the export combo is built from the trimmed list.
    // Prototype values only fix the combo widths.
    exportLocCombo = new SComboBox(m_exportLocList);
    exportLocCombo.setPrototypeDisplayValue("ABC Sample Export Location");
    inTransitLocLb = new JSLabel();
    inTransitLocLb.setText(BackupStringBank.In_Transit_Location7.getI18n());
    inTransitLocCombo = new SComboBox(m_inTransitLocList);
    inTransitLocCombo.setPrototypeDisplayValue("ABC Sample In Transit Location");
    mailSlotsCb.setText(BackupStringBank.Use_Virtual_Mail_Slots.getI18n());
    trackTransitCb.setText(StringBank.TRACK_TRANSIT_1.getI18n());

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(BorderFactory.createTitledBorder(StringBank.SELECT_VAULT_TRACKING_1.getI18n()));

    Utils.addRow(panel, null, exportMediaAfterBckupCb);
    // Loaded from extended option 5 here, even when the vault tab is not licensed.
    preserveMediaNotCopiedCb.setSelected(caller.isExtendedOptionExists(5));
    Utils.addRow(panel, null, preserveMediaNotCopiedCb);
    Utils.addRow(panel, mediaStatusLb = new JSLabel(StringBank.MEDIA_STATUS_COLON_1.getI18n()), createMediaStatusPanel(), true);
    Utils.addRow(panel, exportLocLb = new JSLabel(StringBank.EXPORT_LOCATION_COLON_1.getI18n()), exportLocCombo, true);
    Utils.addRow(panel, trackTransitCb, inTransitLocCombo, true);
    Utils.addRow(panel, null, mailSlotsCb);
    Utils.addRow(panel, null, createFilterByRetention(), true);
    Utils.fillRemaining(panel);

    // Refuses to export when no location exists: the error is shown and the tick reverted. That
    // revert fires this listener again with the box unticked, and that second pass updates the
    // dependent fields.
    exportMediaAfterBckupCb.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent event) {
        if (exportMediaAfterBckupCb.isSelected() && (exportLocCombo.getItemCount() <= 0)) {
          String title = BackupStringBank.dialog_BackupAdvancedOptionDialog_key122.getI18n();
          String message = BackupStringBank.Error7_Export_Location_Not_Defined.getI18n();
          Utilities.showErrorMessage(BackupAdvancedOptionDialog.this, title, message);

          exportMediaAfterBckupCb.setSelected(false);
          return;
        }

        setVaultTrackerFieldStates();
      }
    });

    return panel;
  }

  /**
   * Method createFilterByRetention.
   * 
   * @return JPanel
   */
  private JPanel createFilterByRetention() {
    // The button group allows only one radio button to be selected. setFilterByRetentionPanelState
    // also ties their enabled state to filterByRetentionCb.
    ButtonGroup extendedRetentionGrp = new ButtonGroup();
    extendedRetentionGrp.add(extendedRetentionRb);
    extendedRetentionGrp.add(basicRetentionRb);

    filterByRetentionTp = new TogglePanel(filterByRetentionCb);
    filterByRetentionTp.setLayout(new GridLayout(2, 1));
    filterByRetentionTp.add(extendedRetentionRb);
    filterByRetentionTp.add(basicRetentionRb);

    return filterByRetentionTp;
  }

  /**
   * Method createMediaStatusPanel.
   * 
   * @return JPanel
   */
  private JPanel createMediaStatusPanel() {
    // A three-column grid with as many rows as needed, so the five boxes fill two rows. Only
    // msAllCb has a listener: changing it sets the other four to match, while clearing one of the
    // four leaves msAllCb as it is.
    JPanel mediaStatusPanel = new JPanel(new GridLayout(0, 3, 2, 2));

    mediaStatusPanel.add(msAllCb);
    mediaStatusPanel.add(msActiveCb);
    mediaStatusPanel.add(msFullCb);
    mediaStatusPanel.add(msReadOnlyCb);
    mediaStatusPanel.add(msBadCb);

    msAllCb.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        changeMediaStatusCBStates();
      }
    });

    return mediaStatusPanel;
  }

  private boolean isNotesTransactionLog = false;

  public boolean isNotesTransactionLog() {
    return isNotesTransactionLog;
  }

  public void setNotesTransactionLog(boolean isNotesTransactionLog) {
    // isReserveResourcesBeforeScanSupported reads this flag only while arrangeComponents runs in
    // the constructor. A later call therefore only hides the checkbox.
    this.isNotesTransactionLog = isNotesTransactionLog;
    if (isNotesTransactionLog) {
      m_reserveResourcesBeforeScan.setVisible(false);
    }
  }

  private boolean isReserveResourcesBeforeScanSupported(int appType) {
    // Lists the app types that can offer reserving resources before scan. Even for those, the
    // result is false for a system state subclient or a notes transaction log dialog. Example:
    // appType 41 on a normal subclient gives true, while appType 2 gives false.
    boolean result = false;

    switch (appType) {
    case 1:
    case 6:
    case 7:
    case 10:
    case 11:
    case 12:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 25:
    case 29:
    case 33:
    case 34:
    case 36:
    case 40:
    case 41:
    case 42:
    case 43:
    case 51:
    case 52:
    case 58:
    case 59:
    case 60:
    case 63:
    case 64:
    case 65:
    case 66:
    case 74:
    case 75:
    case 76:
    case 77:
    case 83:
    case 86:
    case 87:
    case 90:

      if (!isSystemStateSubClient && !isNotesTransactionLog()) {
        result = true;
      }

      break;
    default:
      result = false;

    }

    return result;
  }

  private boolean isChangePriorityApplicable(int appType) {
    // Returns false only for app types 47 and 50; the startup tab then has no priority panel.
    boolean result = true;
    switch (appType) {
    case 47:
    case 50:
      result = false;
    default:
    }
    return result;
  }

  /**
   * Method setPriorityPanelEnabled.
   * 
   * @param cmdtype
   */
  public void setPriorityPanelEnabled(int cmdtype) {
    // Command type 4 disables the whole priority panel; any other value leaves it unchanged.
    if (cmdtype == 4) {
      Utilities.disableComponent(prioPanel, true);
    }
  }

  /**
   * Set by getJobRetryOptionsPanel during arrangeComponents. OK copies its job duration object
   * back to the caller.
   */
  JobDurationPanel retryOptionPanel;

  /**
   * Method getJobRetryOptionsPanel.
   * 
   * @return JobDurationPanel
   */
  private JobDurationPanel getJobRetryOptionsPanel() {
    // Edits the caller's own retry options object so the retry count is shown, then wraps that
    // object in the panel.
    caller.getJobRetryOptions().setHideNumberOfRetryOption(false);
    retryOptionPanel = new JobDurationPanel(caller.getJobRetryOptions());
    retryOptionPanel.setBorder(new TitledBorder(BackupStringBank.Job_Retry_Options.getI18n()));
    return retryOptionPanel;
  }

  private JPanel getStartupPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    // Built only for applicable types. For schedule policies the default priority passed is -1.
    // Otherwise it needs a non-null, non-zero client id, and the default comes from
    // GetDefaultTaskPriorityMsg with component type 4, or 14 when m_backupType is 64. Under
    // OEMType.isLittleQOem it is not added, but it stays in prioPanel, so OK still reads it.
    if (isChangePriorityApplicable(caller.getAppIdForBackup().getApplicationId())) {
      int componentType = 4;
      if (m_backupType == 64) {
        componentType = 14;
      }
      if (m_isFromSchedulePolicy) {
        prioPanel = new PrioritySelectionPanel2(caller.useDefaultPriority(), -1, caller.getNewPriority());
        prioPanel.setBorder(BorderFactory.createTitledBorder(StringBank.PRIORITY_COLON_1.getI18n()));
        if (!OEMType.isLittleQOem()) {
          Utils.addRow(panel, null, prioPanel, true);
        }
      } else {
        if (caller.getAppIdForBackup().getClientId(false) != null) {
          if (caller.getAppIdForBackup().getClientId() != 0) {
            int defaultPriority = GetDefaultTaskPriorityMsg.getDefaultTaskPriority(
                getContext(), caller.getAppIdForBackup()
                    .getClientId(), caller.getAppIdForBackup()
                    .getApplicationId(), componentType);
            prioPanel = new PrioritySelectionPanel2(caller.useDefaultPriority(),
                defaultPriority, caller.getNewPriority());
            prioPanel.setBorder(BorderFactory.createTitledBorder(StringBank.PRIORITY_COLON_1.getI18n()));
            if (!OEMType.isLittleQOem()) {
              Utils.addRow(panel, null, prioPanel, true);
            }
          }
        }
      }
    }

    if ((appType == 93) || GUIMessage.isExMbContentIndexAppType(appType)) {
      panel.remove(prioPanel);
    }
    // The description and suspended-start box come from the caller. Under isLittleQOem the box is
    // disabled, but OK still stores its value.
    descriptionPanel.setDescription(caller.getDescription());
    Utils.addRow(panel, descriptionPanel);

    startSuspendedCb = new JCheckBox(BackupStringBank.Startup_in_suspended_state.getI18n());
    startSuspendedCb.setSelected(caller.startJobInSuspendedState());
    Utils.addRow(panel, null, startSuspendedCb);
    if (OEMType.isLittleQOem()) {
      startSuspendedCb.setEnabled(false);
    }
    Utils.fillRemaining(panel);
    return panel;
  }

  private void setVaultTrackerFieldStates() {
    // The export-dependent controls follow exportMediaAfterBckupCb. The in-transit combo also
    // needs track transit, and the retention radio buttons also need filterByRetentionCb. Example:
    // with export ticked and track transit clear, the export combo is enabled and the in-transit
    // combo disabled.
    boolean b = exportMediaAfterBckupCb.isSelected();
    exportLocLb.setEnabled(b);
    exportLocCombo.setEnabled(b);
    trackTransitCb.setEnabled(b);
    mailSlotsCb.setEnabled(b);
    inTransitLocCombo.setEnabled(b && trackTransitCb.isSelected());
    mediaStatusLb.setEnabled(b);
    msAllCb.setEnabled(b);
    msActiveCb.setEnabled(b);
    msFullCb.setEnabled(b);
    msReadOnlyCb.setEnabled(b);
    msBadCb.setEnabled(b);
    extendedRuleCb.setEnabled(b);
    preserveMediaNotCopiedCb.setEnabled(b);
    setFilterByRetentionPanelState(b);
  }

  private void setFilterByRetentionPanelState(boolean b) {
    filterByRetentionCb.setEnabled(b);
    basicRetentionRb.setEnabled(b && filterByRetentionCb.isSelected());
    extendedRetentionRb.setEnabled(b && filterByRetentionCb.isSelected());
  }

  /**
   * Method enableSelectedOptions.
   */
  protected void enableSelectedOptions(int backupType, int option) {
    // Runs after arrangeComponents, so its enable and select calls replace those made while
    // arranging. Create new index is enabled only for backup type 1 or DMA types. Otherwise it is
    // disabled, and for isMySqlAppType it is ticked for display only, since OK skips a disabled
    // box and keeps the incoming bit.
    if ((backupType == 1) || GUIMessage.isDMA(appType)) {
      createNewIndexCb.setEnabled(true);
      if ((option & CREATE_NEW_INDEX_OPTION) != 0) {
        createNewIndexCb.setSelected(true);
      }
    } else {
      createNewIndexCb.setEnabled(false);
      if (GUIMessage.isMySqlAppType(appType)) {
        createNewIndexCb.setSelected(true);
      }
    }
    if (backupType == 1) {
      skipConversionToFull.setEnabled(false);
    } else {
      skipConversionToFull.setEnabled(true);
    }
    // Backup types 1 and 4 allow log and partial backup and turn off log tail. Every other type
    // does the reverse and also clears copy-only.
    if ((backupType == 1) || (backupType == 4)) {
      sqlLogBackup.setEnabled(true);
      partialSqlBackup.setEnabled(true);
      logTailSqlBackup.setEnabled(false);
      logTailSqlBackup.setSelected(false);
    } else {
      sqlLogBackup.setEnabled(false);
      sqlLogBackup.setSelected(false);
      partialSqlBackup.setEnabled(false);
      partialSqlBackup.setSelected(false);
      logTailSqlBackup.setEnabled(true);
      copySqlBackup.setEnabled(false);
      copySqlBackup.setSelected(false);
    }

    // Backup type 0x8000 locks start new media and mark media full on. Remote storage is locked
    // off only for the default subclient. Other types re-enable the media and optional boxes.
    if (backupType == 0x8000) {
      if (startNewMediaCb != null) {
        startNewMediaCb.setEnabled(false);
        startNewMediaCb.setSelected(true);
      }
      mediaFullOption.setEnabled(false);
      mediaFullOption.setSelected(true);
      if (followMountPointsCb != null) {
        followMountPointsCb.setEnabled(false);
      }
      if (backupRemoteStorageCb != null) {
        if (isDefault) {
          backupRemoteStorageCb.setEnabled(false);
          backupRemoteStorageCb.setSelected(false);
        } else {
          backupRemoteStorageCb.setEnabled(true);
        }
      }
    } else {
      if (startNewMediaCb != null) {
        startNewMediaCb.setEnabled(true);
      }
      if (mediaFullOption != null) {
        mediaFullOption.setEnabled(true);
      }
      if (followMountPointsCb != null) {
        followMountPointsCb.setEnabled(true);
      }
      if (backupRemoteStorageCb != null) {
        backupRemoteStorageCb.setEnabled(true);
      }
    }

    // Incoming bits only ever tick boxes here; a clear bit never clears one. Skip metafile stays
    // unticked for isUnixImageLevelLikeIDA types even when its bit is set.
    if ((option & START_NEW_MEDIA) != 0) {
      startNewMediaCb.setSelected(true);
    }
    // 0x4000: mark media full
    if ((option & 0x4000) != 0) {
      mediaFullOption.setSelected(true);
    }
    if (!GUIMessage.isUnixImageLevelLikeIDA(appType) && ((option & EB_SKIP_METAFILE_CREATION) != 0)) {
      skipMetafileCreation.setSelected(true);
    }
    if (((option & EB_FOLLOW_MOUNTPATHS) != 0) && (followMountPointsCb != null)) {
      followMountPointsCb.setSelected(true);
    }
    if (((option & EB_BACKUP_RSS_DATABASE) != 0) && (backupRemoteStorageCb != null)) {
      backupRemoteStorageCb.setSelected(true);
    }
    if (((option & EB_SYSTEMFILE_PROTECT) != 0) && (systemFileProtectionCb != null)) {
      systemFileProtectionCb.setSelected(true);
    }
    if (((option & DB_STOP_DHCP) != 0) && (stopDhcpCb != null)) {
      stopDhcpCb.setSelected(true);
    }
    if (((option & DB_STOP_WINS) != 0) && (stopWinsCb != null)) {
      stopWinsCb.setSelected(true);
    }
    // Always enabled for archiver, isXchangeDataMigrator and appType 58. Otherwise it follows
    // m_contentIndexEnabled, which the constructor may have forced on for a schedule policy.
    if (m_contentIndexOption != null) {
      if (GUIMessage.isArchiver(appType) || GUIMessage.isXchangeDataMigrator(appType)
          || (appType == 58)) {
        m_contentIndexOption.setEnabled(true);
      } else {
        m_contentIndexOption.setEnabled(m_contentIndexEnabled);
      }
    }

    // Repeats the alMediaSet rule for the initial state, because setSelected above fires no action
    // events.
    scheduleMediaSet.setEnabled(startNewMediaCb.isSelected() && mediaFullOption.isSelected());
    if ((!startNewMediaCb.isSelected()) || (!mediaFullOption.isSelected())) {
      scheduleMediaSet.setSelected(true);
    }
  }

  private void addRemoveOption(int flag, boolean aSelect) {
    // When not selected, the bit is first set and then XORed, which always leaves it clear.
    // Example: option 0x30, flag 0x20, aSelect false gives 0x30|0x20 = 0x30, then 0x30^0x20 =
    // 0x10.
    if (aSelect) {
      option |= flag;
    } else {
      option |= flag;
      option ^= flag;
    }
  }

  /**
   * Method isOkButtonClicked.
   * 
   * @return boolean
   */
  public boolean isOkButtonClicked() {
    return isOkButtonClicked;
  }

  @Override
  public void cancelButtonActionPerformed(ActionEvent ae) {
    // Marks the dialog as not confirmed before PDialog handles the cancel.
    isOkButtonClicked = false;
    super.cancelButtonActionPerformed(ae);
  }

  /**
   * Method okButtonActionPerformed.
   * 
   * @param ae
   * @see telnerex.dialog.PDialog#okButtonActionPerformed(ActionEvent)
   */
  @Override
  public void okButtonActionPerformed(ActionEvent ae) {

    // Validation and the stop prompt can return early, before anything is written to caller. After
    // that, option bits are edited in place and passed once through caller.addOption, while
    // extended options and other settings are written directly.
    isOkButtonClicked = true;

    if (!isMediaStatusInputValid()) {
      return;
    }
    // When the stop boxes exist and not both are ticked, a warning asks whether to continue; a
    // result of 1 aborts.
    if (stopDhcpCb != null) {
      if (stopDhcpCb.isSelected() && stopWinsCb.isSelected()) {
      } else {
        // prompt a warning
        if (Utilities
            .showYesNoMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key8.getI18n(),
                StringBank.WARNING.getI18n()) == 1) {
          return;
        }
      }
    }
    // A disabled create new index box leaves the incoming bit unchanged.
    if (createNewIndexCb.isEnabled()) {
      addRemoveOption(CREATE_NEW_INDEX_OPTION, createNewIndexCb.isSelected());
    }

    addRemoveOption(START_NEW_MEDIA, startNewMediaCb.isSelected());
    addRemoveOption(0x4000, mediaFullOption.isSelected());
    // Follow mount points and system file protection count as selected when their box was never
    // built, so those bits end up set. Example: option 0 with no follow box gains 0x400. Remote
    // storage, DHCP and WINS bits keep their incoming value when their boxes are absent.
    addRemoveOption(EB_FOLLOW_MOUNTPATHS, ((followMountPointsCb == null) || followMountPointsCb
        .isSelected()));
    if (backupRemoteStorageCb != null) {
      addRemoveOption(EB_BACKUP_RSS_DATABASE, backupRemoteStorageCb.isSelected());
    }
    addRemoveOption(EB_SYSTEMFILE_PROTECT, ((systemFileProtectionCb == null) || systemFileProtectionCb
        .isSelected()));
    if (stopDhcpCb != null) {
      addRemoveOption(DB_STOP_DHCP, stopDhcpCb.isSelected());
    }
    if (stopWinsCb != null) {
      addRemoveOption(DB_STOP_WINS, stopWinsCb.isSelected());
    }
    // These are written even when their boxes were never shown, in which case their unticked state
    // stores false. Option 47 is stored inverted, matching how it was loaded.
    caller.setExtendedOption(24,
        uiOptimizeForNovellSMSBasedFastBackupCb.isSelected());
    caller.setExtendedOption(32,
        uiEnableIndexCheckpointingCb.isSelected());
    caller.setExtendedOption(65,
        uiUseCatalogServerCb.isSelected());
    caller.setExtendedOption(66, uiEnfTransLogCb.isSelected());
    caller.setExtendedOption(47, !uiPerformConsistencyCheck
        .isSelected());

    caller.setExtendedOption(31, verifySynthFullCkBox.isSelected());

    // When a content index box exists, ticking it shows a warning before the bit is set; otherwise
    // the bit is cleared.
    if (m_contentIndexOption != null) {
      if (m_contentIndexOption.isSelected()) {
        Utilities.showWarningMessage(this, BackupStringBank.dialog_BackupAdvancedOptionDialog_key12.getI18n());
      }
      addRemoveOption(EB_FULL_CONT_INDEXING, m_contentIndexOption.isSelected());
    }
    addRemoveOption(EB_START_MEDIA_MOVEMENT, exportMediaAfterBckupCb.isSelected());
    // The skip-metafile bit changes only for image types, 76 and 87, and only while the box is
    // visible; otherwise the incoming bit is kept.
    if ((GUIMessage.isImageIDA(appType)) || (appType == 76)
        || (appType == 87)) {
      if (skipMetafileCreation.isVisible()) {
        addRemoveOption(EB_SKIP_METAFILE_CREATION, skipMetafileCreation.isSelected());
      }
    }

    // RUN_SNAP_TO_TAPE and extended option 41 both follow runSnapToTape. With the placeholder box,
    // both are cleared.
    addRemoveOption(RUN_SNAP_TO_TAPE, runSnapToTape.isSelected());
    caller
        .setExtendedOption(41,
 runSnapToTape.isSelected());

    caller
        .setExtendedOption(0,
            inLineCB.isSelected());

    caller.setExtendedOption(1,
        m_reserveResourcesBeforeScan.isSelected());

    caller
        .setExtendedOption(3, extendedRuleCb
            .isSelected());
    caller.setExtendedOption(5, preserveMediaNotCopiedCb
        .isSelected());
    // Stored inverted, so a ticked scheduleMediaSet clears option 13.
    caller.setExtendedOption(13, !scheduleMediaSet.isSelected());

    caller.setExtendedOption(51, throttleCb.isSelected());

    caller.addOption(option);
    // The cast holds because a SpinnerNumberModel built from int arguments produces Integer
    // values.
    caller.setThrottleValue((Integer) throttleNumber.getValue());
    IdIdNameItem exportLoc = null;

    // The export location is read only if the combo exists. The in-transit location is read only
    // while track transit is ticked; otherwise null is stored.
    if (exportLocCombo != null) {
      exportLoc = (IdIdNameItem) exportLocCombo.getSelectedItem();
    }

    IdIdNameItem inLoc = null;

    if (trackTransitCb.isSelected()) {
      inLoc = (IdIdNameItem) inTransitLocCombo.getSelectedItem();
    }

    boolean mailSlots = mailSlotsCb.isSelected();

    caller.setExtendedOption(6, filterByRetentionCb
        .isSelected());

    caller
        .setExtendedOption(7,
            extendedRetentionRb.isSelected());
    caller.setExtendedOption(9, donotHoldResv.isSelected());

    caller.setExtendedOption(10,
        svcPackInfoDuringBackup.isSelected());

    // SQL specific options
    if ((appType == 81) || m_isFromSchedulePolicy) {
      caller.setExtendedOption(12, sqlLogBackup.isSelected());
      caller.setExtendedOption(27, partialSqlBackup
          .isSelected());
      caller
          .setExtendedOption(33, logTailSqlBackup
              .isSelected());
      caller.setExtendedOption(39, copySqlBackup
          .isSelected());
      caller.setExtendedOption(64, sqlCompressBackup
          .isSelected());
      caller.setExtendedOption(42,
          skipConversionToFull.isSelected());
    }
    caller.setExportLocation(exportLoc);
    caller.setInTransitLocation(inLoc);
    caller.setUseVirtualMailSlots(mailSlots);
    int mediaStatus = getSelectedMediaStatusValue();
    caller.setMediaStatus(mediaStatus);

    caller.setDescription(descriptionPanel.getDescription());
    caller.setStartJobInSuspendedState(startSuspendedCb.isSelected());

    // Priority is copied only when the startup tab built a priority panel.
    if (prioPanel != null) {
      caller.setUseDefaultPriority(prioPanel.useDefaultPriority());
      caller.setNewPriority(prioPanel.getNewPriority());
    }

    if(retryOptionPanel != null) {
      caller.setJobRetryOptions(retryOptionPanel.getJobDurationObject());
    }
    // Attached presenters update their own options. With an Oracle presenter, the archive-log
    // manager's backup and delete values are also stored as extended options 52 and 53.
    if (nasAdvancedBackupOptionsPresenter != null) {
      nasAdvancedBackupOptionsPresenter.updateOptions();
    }

    if (oracleArchiveLogOptionsManager != null) {
      oracleArchiveLogOptionsManager.updateOptions();
    }

    if (oracleAdvancedBackupOptionsPresenter != null) {
      oracleAdvancedBackupOptionsPresenter.updateOptions();
      caller.setExtendedOption(52,
          oracleArchiveLogOptionsManager.getBackupArchiveLogExtendedOption());
      caller.setExtendedOption(53,
          oracleArchiveLogOptionsManager.getDeleteArchiveLogExtendedOption());
    }

    // PDialog's handler runs last, after every value has been written.
    super.okButtonActionPerformed(ae);
  }

  private static void selectExportLocationInCombo(IdIdNameItem aLoc, SComboBox loc) {

    // Selects the first item with the same first id and stops. Without a match, the current
    // selection stays.
    int count = loc.getItemCount();

    for (int i = 0; i < count; i++) {
      IdIdNameItem tempLoc = (IdIdNameItem) loc.getItemAt(i);

      if (tempLoc.getFirstId() == aLoc.getFirstId()) {
        loc.setSelectedIndex(i);
        return;
      }
    }
  }

  // Media status bits: 1 active, 2 full, 0x80 read only, 0x100 bad; 387 is all of them
  private void setMediaStatusCBStates(int aStatus) {

    // Only ever ticks boxes, never clears them. Example: status 3 ticks active and full, and 0x181
    // ticks active, read only and bad. A status containing all of 387 ticks msAllCb, whose
    // listener ticks the other four.
    if ((aStatus & 387) == 387) {
      msAllCb.setSelected(true);
    } else {
      msAllCb.setSelected(false);

      if ((aStatus & 1) == 1) {
        msActiveCb.setSelected(true);
      }
      if ((aStatus & 2) == 2) {
        msFullCb.setSelected(true);
      }
      if ((aStatus & 0x80) == 0x80) {
        msReadOnlyCb.setSelected(true);
      }
      if ((aStatus & 0x100) == 0x100) {
        msBadCb.setSelected(true);
      }
    }
  }

  private void changeMediaStatusCBStates() {
    // Mirrors msAllCb onto the four individual boxes, for both ticking and clearing.
    boolean b = msAllCb.isSelected();
    msActiveCb.setSelected(b);
    msFullCb.setSelected(b);
    msReadOnlyCb.setSelected(b);
    msBadCb.setSelected(b);
  }

  private int getSelectedMediaStatusValue() {

    // Returns 387 when msAllCb is ticked, whatever the others show. Otherwise it ORs the bits,
    // e.g. active and bad give 1|0x100 = 0x101. With nothing ticked the result is 0.
    if (msAllCb.isSelected()) {
      return 387;
    }
    int state = 0;

    if (msActiveCb.isSelected()) {
      state |= 1;
    }
    if (msFullCb.isSelected()) {
      state |= 2;
    }
    if (msReadOnlyCb.isSelected()) {
      state |= 0x80;
    }
    if (msBadCb.isSelected()) {
      state |= 0x100;
    }

    return state;
  }

  private boolean isMediaStatusInputValid() {
    // A status is required only when exporting media, and then at least one of the five boxes must
    // be ticked. Otherwise an error is shown, focus moves to msAllCb, and false stops
    // okButtonActionPerformed.
    boolean valid = false;

    if ((exportMediaAfterBckupCb != null) && exportMediaAfterBckupCb.isSelected()) {
      JCheckBox[] mediaStatusCbArray = { msAllCb, msActiveCb, msFullCb, msReadOnlyCb, msBadCb };

      for (int i = 0; i < mediaStatusCbArray.length; i++) {
        if (mediaStatusCbArray[i].isSelected()) {
          valid = true;
          break;
        }
      }
    } else {
      valid = true;
    }

    if (!valid) {
      Utilities.showErrorMessage(this, BackupStringBank.dialog_BackupAdvancedOptionDialog_key126.getI18n());
      msAllCb.requestFocus();
    }

    return valid;
  }

  public void setIsOnlySyntheticFullBackup(boolean isOnlySyntheticFullBackup) {
    // Stores the flag and immediately disables and clears the boxes listed in
    // disableOptionsForOnlySynthFull.
    this.m_isOnlySyntheticFullBackup = isOnlySyntheticFullBackup;
    disableOptionsForOnlySynthFull();
  }

  private void disableOptionsForOnlySynthFull() {
    // Null entries are optional boxes that arrangeComponents did not create. OK skips the
    // now-disabled create new index box, so its incoming bit survives. Mark media full and any
    // optional boxes that exist are read as cleared, and their bits are removed.
    JCheckBox[] optionCbArray = { createNewIndexCb, mediaFullOption, skipMetafileCreation, followMountPointsCb,
        backupRemoteStorageCb, systemFileProtectionCb, stopDhcpCb, stopWinsCb };
    for (int i = 0; i < optionCbArray.length; i++) {
      JCheckBox cb = optionCbArray[i];
      if (cb != null) {
        cb.setEnabled(false);
        cb.setSelected(false);
      }
    }
  }

  // Drops the first entry whose id is 0
  private void processExportLocationList(List list) {
    // Runs before createVaultTracker builds the export combo from this list, so the removed entry
    // never appears in it.
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      if (((IdIdNameItem) iterator.next()).getFirstId() == 0) {
        iterator.remove();
        break;
      }
    }
  }

  /**
   * These media and index boxes are created with the instance. The five optional data boxes below
   * stay null until arrangeComponents creates them for their flags.
   */
  protected JCheckBox createNewIndexCb = new JCheckBox(BackupStringBank.Create_New_Index.getI18n());
  protected JCheckBox startNewMediaCb = new JCheckBox(StringBank.START_NEW_MEDIA_1.getI18n());

  protected JCheckBox mediaFullOption = new JCheckBox(BackupStringBank
      .Mark_media_full_after_successful_operation.getI18n());
  protected JCheckBox skipMetafileCreation = new JCheckBox(BackupStringBank.Skip_metafile_creation.getI18n());

  protected JCheckBox followMountPointsCb;
  protected JCheckBox backupRemoteStorageCb;
  protected JCheckBox systemFileProtectionCb;
  protected JCheckBox stopDhcpCb;
  protected JCheckBox stopWinsCb;
  protected JCheckBox donotHoldResv = new JCheckBox(BackupStringBank.ida_common_backup_BackupAdvancedOptionDialog_key15
      .getI18n());
  protected JCheckBox svcPackInfoDuringBackup = new JCheckBox(BackupStringBank.HotFix_Information.getI18n());
  protected JCheckBox verifySynthFullCkBox = new JCheckBox(BackupStringBank.Verify_Synthetic_Full.getI18n());

  /**
   * Supplied through the constructor and may be null. It is not placed in a panel here; it is only
   * enabled, read on OK and returned by getContentIndexCheckBox.
   */
  protected JCheckBox m_contentIndexOption;

  private PrioritySelectionPanel2 prioPanel;

  private JSLabel exportLocLb;

  private JSLabel inTransitLocLb;

  private SComboBox exportLocCombo;

  private SComboBox inTransitLocCombo;

  private JCheckBox exportMediaAfterBckupCb = new JCheckBox(StringBank.EXPORT_MEDIA_AFTER_JOB_FINISHES
      .getI18n());

  private JCheckBox mailSlotsCb = new JCheckBox();

  private JCheckBox trackTransitCb = new JCheckBox();

  private JCheckBox extendedRuleCb = new JCheckBox(StringBank.ONLY_INCLUDE_MEDIA_1.getI18n());

  /**
   * Filled by GetExportLocationsMessage in arrangeComponents and used to build the export and
   * in-transit combos.
   */
  private Vector m_exportLocList;

  private Vector m_inTransitLocList;

  private JSLabel mediaStatusLb;

  private JCheckBox msAllCb = new JCheckBox(StringBank.ALL.getI18n());

  private JCheckBox msActiveCb = new JCheckBox(StringBank.ACTIVE_1.getI18n());

  private JCheckBox msFullCb = new JCheckBox(StringBank.FULL.getI18n());

  private JCheckBox msReadOnlyCb = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());

  private JCheckBox msBadCb = new JCheckBox(StringBank.BAD_1.getI18n());

  private JCheckBox filterByRetentionCb = new JCheckBox(BackupStringBank.Filter_Media_By_Retention
      .getI18n());

  private JRadioButton extendedRetentionRb = new JRadioButton(StringBank.MEDIA_WITH_EXTENDED_RETENTION_JOBS
      .getI18n());

  private JRadioButton basicRetentionRb = new JRadioButton(StringBank.MEDIA_WITH_NO_EXTENDED_RETENTION_JOBS
      .getI18n());

  private TogglePanel filterByRetentionTp;

  // Added for the Job should wait for resources option. //
  private JCheckBox inLineCB = new JCheckBox(BackupStringBank.Job_should_wait_for_all_parallel_copy_resources
      .getI18n());
  private JCheckBox startSuspendedCb = null;

  private DescriptionPanel descriptionPanel = new DescriptionPanel();
  /**
   * Read only while arrangeComponents builds the SQL rows inside the constructor, so setting it
   * later leaves those rows as they are.
   */
  private boolean sqlfliegroupSubclient = false;
  private boolean m_isOnlySyntheticFullBackup = false;

  public boolean isSqlfliegroupSubclient() {
	return sqlfliegroupSubclient;
}

public void setSqlfliegroupSubclient(boolean sqlfliegroupSubclient) {
	this.sqlfliegroupSubclient = sqlfliegroupSubclient;
}

private JCheckBox m_reserveResourcesBeforeScan = new JCheckBox(BackupStringBank.Reserve_Resources_before_Scan.getI18n());

JPanel mediaPanel = null;

  /**
   * Method getContentIndexCheckBox.
   * 
   * @return JComponent
   */
  public JComponent getContentIndexCheckBox() {
    return m_contentIndexOption;
  }

  /**
   * Set by init before arrangeComponents reads it.
   */
  private boolean isDisplayOptimizeForNovellSMSBasedFastBackup = false;
  private JCheckBox uiOptimizeForNovellSMSBasedFastBackupCb = new JCheckBox(
      OPTIMIZE_FOR_NOVELL_SMS_BASED_FAST_BACKUP);

  private JCheckBox uiEnableIndexCheckpointingCb = new JCheckBox(ENABLE_INDEX_CHECK_POINTING);
  private JCheckBox uiPerformConsistencyCheck = new JCheckBox(ENABLE_CONSITENCY_CHECK);
  private JCheckBox uiUseCatalogServerCb = new JCheckBox(USE_CATALOG_SERVER);
  private JCheckBox uiEnfTransLogCb = new JCheckBox(ENFORCE_TRANS_USAGE);

  private NasAdvancedBackupOptionsPresenter nasAdvancedBackupOptionsPresenter;
  private ArchiveLogOptionsManager oracleArchiveLogOptionsManager;
  private OracleAdvancedBackupOptionsPresenter oracleAdvancedBackupOptionsPresenter;

  public void addNasOptionsPanel(NasAdvancedBackupOptionsPresenter nasAdvancedBackupOptionsPresenter) {
    // Only the first presenter is kept and given a tab; later calls are ignored. The dialog is
    // repacked to fit, and OK calls updateOptions on the presenter.
    if (this.nasAdvancedBackupOptionsPresenter == null) {
      this.nasAdvancedBackupOptionsPresenter = nasAdvancedBackupOptionsPresenter;
      tabbedPane.add(this.nasAdvancedBackupOptionsPresenter.getView(), NAS_OPTIONS);
      this.pack();
    }
  }

  public void addOracleOptionsPanel(OracleAdvancedBackupOptionsPresenter oracleAdvancedBackupOptionsPresenter) {
    // Only the first presenter gets a tab. On OK it also makes OK store archive-log options 52 and
    // 53 from the archive-log manager.
    if (this.oracleAdvancedBackupOptionsPresenter == null) {
      this.oracleAdvancedBackupOptionsPresenter = oracleAdvancedBackupOptionsPresenter;
      tabbedPane.add(oracleAdvancedBackupOptionsPresenter.getView(), TabNames.ORACLE_OPTIONS);
      this.pack();
    }
  }

  public void addOracleArchiveLogOptionsTabs(ArchiveLogOptionsManager archiveLogOptions) {
    // Adds the backup and delete archive-log tabs once. The delete tab is disabled when the
    // manager's version says the options are not applicable. Any exception from that check is
    // printed and does not stop the repack.
    if (oracleArchiveLogOptionsManager == null) {
      this.oracleArchiveLogOptionsManager = archiveLogOptions;
      tabbedPane.add(archiveLogOptions.getBackupPanel(), BACKUP_ARCHIVE_LOGS);
      tabbedPane.add(archiveLogOptions.getDeletePanel(), DELETE_ARCHIVE_LOGS);
      try {
        if (oracleArchiveLogOptionsManager.getOraVersion() != null
            && !oracleArchiveLogOptionsManager.getOraVersion().isArchiveLogOptionsApplicable()) {
          int index = tabbedPane.indexOfTab(DELETE_ARCHIVE_LOGS);
          tabbedPane.setEnabledAt(index, false);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      this.pack();
    }
  }

  @Override
  public String getDialogClassName() {
    // Returns a fixed name for each listed app type, or the simple class name otherwise. The first
    // matching branch wins, and isXchangeDataMigrator types are tested after the explicit numbers.
    String className = this.getClass().getSimpleName();

    if (appType == 73) {
      className = "NTAPDataArchiverBackupTypeAdvancedOptionDialog";
    } else if (appType == 90) {
      className = "NotesDocDataArchiverBackupTypeAdvancedOptionDialog";
    } else if (appType == 65) {
      className = "ImageLevelBackupAdvancedOptionDialog";
    } else if (appType == 76) {
      className = "ImageProxyHostBackupAdvancedOptionDialog";
    } else if (appType == 25) {
      className = "ProxyHostBackupAdvancedOptionDialog";
    } else if (appType == 24) {
      className = "SDMBackupAdvancedOptionDialog";
    } else if (appType == 66) {
      className = "UnixFileArchiverupTypeAdvancedOptionDialog";
    } else if (appType == 37) {
      className = "DB2BackupAdvancedOptionDialog";
    } else if (appType == 2) {
      className = "OracleBackupAdvancedOptionDialog";
    } else if (appType == 22) {
      className = "Oracle8BackupAdvancedOptionDialog";
    } else if (appType == 23) {
      className = "Oracle8iBackupAdvancedOptionDialog";
    } else if (appType == 11) {
      className = "Win2000FSBackupAdvancedOptionDialog";
    } else if ((appType == 42) || (appType == 43)) {
      className = "WinDotNetFSBackupAdvancedOptionDialog";
    } else if (appType == 67) {
      className = "ExComplianceArchiverBackupAdvanedOptionDialog";
    } else if (appType == 56) {
      className = "MailBoxArchiverBackupAdvancedOptionDialog";
    } else if (appType == 82) {
      className = "ExchangePFArchiverBackupAdvancedeOptionDialog";
    } else if (appType == 81) {
      className = "SQLServer2005BackupAdvancedOptionDialog";
    } else if (appType == 16) {
      className = "SQLServer2000BackupAdvancedOptionDialog";
    } else if (appType == 69) {
      className = "SharePointDBBackupAdvancedOptionDialog";
    } else if (appType == 78) {
      className = "SharePointDocBackupAdvancedOptionDialog";
    } else if (appType == 5) {
      className = "SybaseBackupAdvancedOptionDialog";
    } else if (appType == 3) {
      className = "InformixBackupAdvancedOptionDialog";
    } else if (appType == 12) {
      className = "NetWareFSBackupAdvancedOptionDialog";
    } else if (appType == 53) {
      className = "ExDBBackupAdvancedOptionDialog";
    } else if (appType == 13) {
      className = "NASFSBackupAdvancedOptionDialog";
    } else if (appType == 58) {
      className = "FileArchiverBackupAdvancedOptionDialog";
    } else if (appType == 51) {
      className = "UnixLotusNotesDBBackupAdvancedOptionDialog";
    } else if (appType == 52) {
      className = "UnixLotusNotesDocBackupAdvancedOptionDialog";
    } else if (appType == 6) {
      className = "LotusNotesDBBackupAdvancedOptionDialog";
    } else if (appType == 7) {
      className = "LotusNotesDocBackupAdvancedOptionDialog";
    } else if (appType == 59) {
      className = "NotesDBBackupAdvancedOptionDialog";
    } else if (appType == 60) {
      className = "NotesDocBackupAdvancedOptionDialog";
    } else if (appType == 83) {
      className = "NWFSDMBackupAdvancedOptionDialog";
    } else if (appType == 90) {
      className = "NotesDocDMBackupAdvancedOptionDialog";
    } else if (appType == 89) {
      className = "SharePointDMBackupAdvancedOptionDialog";
    } else if (appType == 58) {
      className = "WinFSDMBackupAdvancedOptionDialog";
    } else if (GUIMessage.isXchangeDataMigrator(appType)) {
      className = "XchangeDMBackupAdvancedOptionDialog";
    } else if (appType == 75) {
      className = "ImageLevelUnixBackupAdvancedOptionDialog";
    } else if (appType == 87) {
      className = "ImageProxyHostUnixBackupAdvancedOptionDialog";
    } else if (appType == 40) {
      className = "ProxyHostUnixBackupAdvancedOptionDialog";
    } else if (appType == 62) {
      className = "DB2UnixBackupAdvancedOptionDialog";
    }

    return className;
  }

public void removeOptiofForSQlFFgSubclient(){
	 // Disables copy-only and partial backup without clearing their ticks, so OK still stores
	 // their current values for appType 81 or schedule policies.
	 copySqlBackup.setEnabled(false);
     partialSqlBackup.setEnabled(false);
}
public void setDescription(String description){
	// Replaces the text in the startup tab's description panel; OK reads it back into the caller.
	this.descriptionPanel.setDescription(description);
}
}
