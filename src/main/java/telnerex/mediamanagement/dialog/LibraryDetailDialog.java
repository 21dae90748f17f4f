/*
 * Builds a tabbed property dialog for one library node and sends the user's edits back through the
 * GUI server. The constructor calls populate() on the node and reads it once. It always creates
 * the General and Audit tabs, and for configured libraries it adds status, association, security,
 * controller, media, drive, media-usage, CAP and advanced tabs, each only for the library kinds
 * that pass its test. actionPerformed and checkList keep dependent fields enabled in step with
 * their checkboxes. On OK, saveChanges validates input, compares every control with the node and
 * sends only the differences, using -1 for unchanged. It repeats the constructor's tests before it
 * reads any optional control.
 */
package telnerex.mediamanagement.dialog;

import telnerex.bizdata.impl.BarcodePatternTokenService;
import telnerex.commcell.ActiveLibraryControllerPanel;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.TemplateDefinitionPanel;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.SPCopysPanel;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.table.LibControllerTablePanel;
import telnerex.table.NTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * One dialog edits one node for its whole life. The constructor fills every control from the
 * node's fields, and saveChanges compares the controls against those same fields to decide what to
 * send. Some controls are missing for some library kinds. They are either never created and left
 * null, or created and loaded but never added to a panel. Check which case applies before touching
 * such a field, because only the first kind can throw on access.
 */
final public class LibraryDetailDialog extends PDialog implements CommCellAware {

    /**
     * Assigned once in the constructor, right after the base dialog is built. getContext, the CAP
     * table model and the anonymous listeners all read it, so it must be set before any of them
     * runs.
     */
    LibraryNode library;
    MediaAgentNode parent;
    /**
     * The default scratch pool read from the node when the dialog opens. populateSpareMedia
     * matches pools against it by id to choose the combo's first selection. When it is null, no
     * pool is selected and the recorded index stays -1.
     */
    SpareMediaGroupNode defaultSpareMedia;
    /**
     * For a configured library, exactly one of these two panels is built, chosen by
     * Utilities.isNewSecurityEnabled(), and the other stays null. A deconfigured library gets
     * neither. garbageCollect checks each one for null before it removes and disposes it.
     */
    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;
    /**
     * The combo index of the default pool as recorded by populateSpareMedia, or -1 when nothing
     * matched. saveChanges treats any different current index as a pool change. Starting at -1
     * means that an unfilled, unselected combo compares equal and sends nothing.
     */
    int originalSpareMediaGroupIndex = -1;

    /**
     * The edited library name. setFirstFocusForTab and both name-validation failures in
     * saveChanges move the keyboard focus here.
     */
    NameTextField nameField = new NameTextField(63, "");
    /**
     * Holds SpareMediaGroupNode items refilled by populateSpareMedia, and is disabled for
     * standalone libraries. saveChanges casts the selected item back to SpareMediaGroupNode to
     * read the new pool id.
     */
    SComboBox defaultSpareMediaField = new SComboBox(false);
    /**
     * Starts with isOnline. A change in either direction is sent as an onlineValue of 1 or 0, and
     * leaving it as loaded sends -1.
     */
    JCheckBox enableField = new JCheckBox(DialogStringBank.Enable_Library.getI18n());
    /**
     * Maps to bit 1 of the attribute flag word in saveChanges, and is also sent as its own 0 or 1
     * value. The constructor disables and clears it for RSM-controlled libraries and for libraries
     * that are not regular tape.
     */
    JCheckBox autoCleanField = new JCheckBox(DialogStringBank.On_sense_code.getI18n());
    /**
     * Decides whether a default media type is needed. checkList enables the media type combo only
     * while this box is selected, and saveChanges will not save with the box selected and no type
     * chosen. Its state maps to bit 8 of the attribute flag word.
     */
    JCheckBox autoDiscoverField = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key70.getI18n());
    /**
     * The upper bound 35791394 is Integer.MAX_VALUE / 60 rounded down. Any number of minutes up to
     * it still fits in an int when converted to seconds: 35791394 * 60 = 2147483640.
     */
    JNumericTextField mountTimeoutField = new JNumericTextField("1", new NumericDocument(1, 35791394), 2);
    /**
     * Uses the same bounds as the mount field, so an unmount time in minutes also converts to
     * seconds without leaving the int range. For standalone libraries both timeout fields are
     * disabled and show a non-numeric placeholder.
     */
    JNumericTextField unmountTimeoutField = new JNumericTextField("1", new NumericDocument(1, 35791394), 2);
    JLabel defaultMediaTypeLb = new JLabel(DialogStringBank.Default_Media_Type7.getI18n());
    /**
     * Created in the constructor over a sorted model of the node's media types. Its selection is
     * sent only when auto-discovery is on and the chosen id differs from the library's current
     * default media type.
     */
    SComboBox defaultMediaTypeOptions;
    JLabel defaultMediaTypeLabel = new JLabel("");

    /**
     * Set once in the constructor, true only for enabled state 1 on a configured library. It is
     * never updated afterwards, so it stays the baseline that enableField is compared with at save
     * time.
     */
    private boolean isOnline = false;
    /**
     * Field indents that addRow reads for every label cell. The constructor reassigns them between
     * sections, and each row takes whatever values were set last. So moving an addRow call to
     * another section can change its insets.
     */
    private int leftIndent = 20;
    private int rightIndent = 10;
    /**
     * This is the smallest status check interval, in seconds, that saveChanges accepts.
     */
    private final int MIN_STATUS_ALLOWED_VALUE = 30;

    /**
     * A fixed 60 by 24 size. initField gives it to both timeout fields as their preferred, minimum
     * and maximum size, so the two fields line up.
     */
    private static final Dimension standardDim = new Dimension(60, 24);
	/**
	 * Cached from the node in the constructor. saveChanges uses isStandAloneLibrary for the
	 * timeout, overwrite, media-check and unmount-delay logic, while most other tests ask the node
	 * again. isRSMLibrary is read only for the constructor's final auto-discovery override.
	 */
	private boolean isStandAloneLibrary;
	private boolean isRSMLibrary;

    //library controller tab
    private LibControllerTablePanel m_libraryControllerTablePanel;
    /**
     * Both controller panels are created only for libraries that are neither standalone nor
     * RSM-controlled, and they are null otherwise. saveChanges calls replaceActiveController and
     * saveEnabledStatesForLibraryControllers, which dereference them, only under that same test.
     */
    private ActiveLibraryControllerPanel m_activeLibraryControllerPanel;

    // media tab
    private JCheckBox m_ignoreErrorsCB;
    /**
     * These media-tab checkboxes, and m_ignoreErrorsCB above, are created only in the
     * constructor's configured-library branch, with the node's value as their first state.
     * saveChanges reads them without a null check. That is safe only because saveChanges returns
     * early for a deconfigured library, before it reaches them.
     */
    private JCheckBox m_overwriteTapesCB;
    private JCheckBox m_enableRecoveryCB;
    private JCheckBox m_enableAttempToRemoveTapeCB;
    private JCheckBox m_continueBackupWhenMediaExportedCB;
    private JCheckBox m_continueBackupWhenMediaStuckCB;
    /**
     * Sits in the toggle panel built around markMediaNotPhysicallyFullAppendible. Toggling it
     * sends the stored duration with the new on or off value. The day count can be edited only
     * while both boxes are checked, which checkList enforces.
     */
    private JCheckBox m_useAppendableMedia = new JCheckBox(DialogStringBank.Use_Appendable_media.getI18n());
    private JCheckBox m_markDriveBrokenIfThresholdExceeded = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key62.getI18n());

    /**
     * Whole days of appendable time. The node stores seconds, so the constructor divides by 86400
     * and saveChanges multiplies back. A stored 172800 shows as 2, and it is not resent when left
     * at 2, because 2 * 86400 equals the stored value.
     */
    private JNumericTextField m_useAppendableMediaDay = new JNumericTextField("1", new NumericDocument(1,
            Integer.MAX_VALUE));
    /**
     * The three auto-clean checkboxes and the sense-code day field below are laid out and loaded
     * by setupAutoCleanPanel. That method runs only for regular tape or standalone libraries. In
     * the attribute word, the thresholds option is bit 0x2000 and the skip option is bit 0x800.
     * The sense-code wait is sent as its own on or off value with a day count.
     */
    private JCheckBox mCheckAutoCleanThresholdsExceed = new JCheckBox(DialogStringBank.Cleaning_thresholds_exceed.getI18n());
    private JCheckBox mCheckAutoCleanSenseCode = new JCheckBox(DialogStringBank.Wait.getI18n());
    private JLabel mCheckAutoCleanSenseEndLable = new JLabel(DialogStringBank.day3s4_after_last_cleaning.getI18n());
    private JCheckBox mCheckAutoCleanSkip = new JCheckBox(DialogStringBank.Continue_using_drive_even_if_it_needs_cleaning.getI18n());
    private JCheckBox m_exportableMediaForBackup = null;
    /**
     * Days to wait after the last cleaning. The node value is shown and compared with no unit
     * conversion. Its enabled state follows mCheckAutoCleanSenseCode every time actionPerformed
     * runs.
     */
    private JNumericTextField mCleanSenseCodeDays = new JNumericTextField("3", new NumericDocument(1, Integer.MAX_VALUE));
    private JPanel mAutoCleanPanel;
    /**
     * Null unless the virtual mail slot controls were built. saveChanges dereferences it only
     * behind the same slot-range and library-type test that the constructor used.
     */
    private JNumericTextField m_vmsMediaStartsAt = null;
    /**
     * Items are added in id order 0, 1 and 2, so a stored direction id can also serve as a combo
     * index when the dialog loads.
     */
    private SComboBox m_vmsDirection = new SComboBox(false);
    /**
     * Drives the virtual mail slot toggle panel. If it is checked at save time, a direction other
     * than the prompt is required. If it is unchecked, a slot stored before is sent back with
     * direction 0.
     */
    private JCheckBox m_vmsEnabler = new JCheckBox(DialogStringBank.Virtual_Mail_Slot_For_Export.getI18n());

    private JCheckBox verifyAccessPathUsingSerialNo = new JCheckBox(DialogStringBank.Verify_access_path_using_Serial_Number_for_Drive.getI18n());
    private JCheckBox checkForTapeAlerts = new JCheckBox(DialogStringBank.Check_for_Tape_Alerts.getI18n());
    private JCheckBox checkForCleanMedia = new JCheckBox(DialogStringBank.Check_for_cleaning_media_loaded_in_Drive.getI18n());
    private JCheckBox markMediaNotPhysicallyFullAppendible = new JCheckBox(DialogStringBank.Mark_Media_Appendable.getI18n());
    /**
     * Created only in the constructor's standalone branch, along with the hours field, the
     * media-check box, its minutes field and minsLabel. They stay null for every other library, so
     * each use must stay behind a standalone test.
     */
    private JCheckBox m_overWriteMediaInDriveCB;
    private JNumericTextField m_overWriteMediaInDriveHrs;
    /**
     * Filled with DAYS and HOURS only for standalone libraries. saveChanges finds the unit by
     * comparing the selected string with DAYS, so the items must be these same localized strings.
     */
    private SComboBox timeUnitCombo = new SComboBox();

    /**
     * Localized unit names that also serve as combo items. The constructor selects them, and
     * saveChanges tells the units apart by comparing the selected item with them through
     * compareTo.
     */
    private static final String HOURS = StringBank.HOURS.getI18n();
    private static final String DAYS = StringBank.DAYS.getI18n();

    /**
     * The enable box is added to a panel only for standalone libraries. Other libraries show only
     * the number and unit, and saveChanges compares their delay without any enable state.
     */
    private JCheckBox unMountEjectMediaCB = new JCheckBox(DialogStringBank.Unmount_Media_after.getI18n());
    /**
     * Holds the delay in the unit chosen in unMountEjectMediaCombo, and starts at 20. The node
     * stores seconds, so the constructor divides by 3600 or 60 and saveChanges multiplies back.
     */
    private JNumericTextField unMountEjectMediaNTF = new JNumericTextField("20", new NumericDocument(1, Integer.MAX_VALUE));
    private SComboBox unMountEjectMediaCombo = new SComboBox();
    private JPanel unMountEjectMediaPanel = new JPanel();
    private static final String MINUTES = new String(DialogStringBank.Minutes.getI18n());
    private JLabel activityLabel = new JLabel(" " + DialogStringBank.of_inactivity6.getI18n());
    private JCheckBox showMediaRelatedPopUpsCheckBox = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key103.getI18n());

    /**
     * Shown only when the advanced media manager license is present. It is still always in
     * scsiOptionsGroup and always read by saveChanges, so a stored SCSI-3 setting stays selected
     * and is kept even while the button is hidden.
     */
    private JRadioButton m_useScsi3ReserveRB = new JRadioButton(DialogStringBank.Use_SCSI153_Reserve_for_contention_resolution.getI18n());
    private JCheckBox checkMediaInDrive;
    private JNumericTextField m_checkMediaInDriveMins;
    JLabel minsLabel;

    /**
     * The CAP controls come in two sets. The two combos below are built for the one model name
     * that selects the two-combo layout. importCAPS, exportCAPS and capsTable are built for every
     * other model. The set not built stays null, and each change collector checks for its own
     * combo first.
     */
    private SComboBox importCAPS = null;
    /**
     * The CAP items that carried export flag 4 when the dialog loaded. Later table edits do not
     * update it, so it only tells whether any CAP was selected for export at load time.
     */
    private Vector exportCAPS = null;
    private JComboBox exportADICCAPS = null;
    private JComboBox importADICCAPS = null;
    private JRadioButton selectCAPForExportRB = new JRadioButton(DialogStringBank.Use_selected_CAPs_for_Export.getI18n());
    private JRadioButton chooseAnyForExportRB = new JRadioButton(DialogStringBank.Choose_any_one_available_CAP_for_export.getI18n());
    ButtonGroup capGroup = new ButtonGroup();
    NTable capsTable = null;
    /**
     * Shared by the two export radio listeners, CapsTableModel.isCellEditable and
     * DisabledCellRenderer. It is false whenever export uses any available CAP. It starts true,
     * and the constructor's CAP branch resets it once the CAP list is known.
     */
    boolean enableCapsTable = true;
    /**
     * The CAP items that carried import flag 2 and export flag 4 at load time, or the first CAP
     * when none did. The change collectors compare CAPs with them by first id and edit their flags
     * in place.
     */
    IdIdNameItem originalImportCAP = null;
    IdIdNameItem originalExportCAP = null;

    /**
     * acceptChanges does nothing while this panel has focus. saveChanges compares its text with
     * the stored description, ignoring case, and sends a changed text in chunks.
     */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    // drive tab
    private JCheckBox setDrivesNeedCleaningUponCRC = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key114.getI18n());
    /**
     * Extended flag bits 0x20 and 0x40 for the first two boxes. The retry box maps to bit
     * 0x40000000 of the attribute flag word, and it enables the retry count and interval fields.
     */
    private JCheckBox m_unloadDriveBeforeUnmountCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key169.getI18n());
    private JCheckBox m_setMedTypeDuringRuntimeCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key170.getI18n());
    private JCheckBox m_retryReadOnErrorCB = new JCheckBox(DialogStringBank.Retry_read_operations_on_SCSI_errors.getI18n());
    /**
     * The retry count, bounded by its document to 1 through 10, is stored as the second id of the
     * node's retry item. The interval field below allows 1 to 5 minutes and is stored as the first
     * id in seconds, so its largest stored value is 300.
     */
    private JNumericTextField retriesField = new JNumericTextField("5", new NumericDocument(1, 10));
    private JLabel retriesLabel = new JLabel(" " + DialogStringBank.times_with_a_retry_interval_of.getI18n() + " ");
    private JLabel retriesLabel2 = new JLabel(" " + DialogStringBank.min3s4.getI18n() + " ");
    private JNumericTextField retryIntervalField = new JNumericTextField("1", new NumericDocument(1, 5));

    // configuration parameters in advanced tab
    private JCheckBox m_preventInitStatusCB = new JCheckBox(DialogStringBank.Prevent_physical_inventory_of_the_library.getI18n());

    /**
     * Sent as its own 1 or 0 value when it differs from the node, not as a flag bit.
     */
    private JCheckBox m_periodicCheckForStatusCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key120.getI18n());

    /**
     * The field starts at the 30-second minimum. The constructor lowers the minimum only to
     * display a smaller stored value.
     */
    private JNumericTextField doorStatusIntervalField = new JNumericTextField("30", new NumericDocument(
            MIN_STATUS_ALLOWED_VALUE, Integer.MAX_VALUE));
    /**
     * The interval row is built for every configured library. The configuration panel that holds
     * it is added only when isStatusCheckIntervalSupported allows it.
     */
    private JLabel doorStatusLabel = new JLabel(DialogStringBank.Library_Status_Check_Interval7.getI18n() + " ");
    private JLabel doorStatusLabel2 = new JLabel(DialogStringBank.second3s4.getI18n());
    private JCheckBox m_disableAutoImportCB = new JCheckBox(DialogStringBank.Prevent_Auto_Import_of_Media_from_mail_slot.getI18n());
    /**
     * Built only for standalone or blind-media libraries. saveChanges reads the pattern panel only
     * under that same test. Whether the token service works in blind-media mode is fixed when it
     * is created.
     */
    private BarcodePatternTokenService m_tokenService = null;
    private TemplateDefinitionPanel m_barcodePatternPanel = null;

    /**
     * Auto-add data paths maps to bit 0x80000000 of the attribute flag word, which is the int's
     * sign bit.
     */
    private JCheckBox m_autoAddDataPathsCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key143.getI18n());
    private JCheckBox m_useMediaFromDiffScratchCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key150.getI18n());
    /**
     * Both reservation radio buttons share scsiOptionsGroup, and useScsiReservationsCB enables
     * them. SCSI-3 maps to attribute bit 0x1000000 and SCSI-2 to extended bit 2. saveChanges
     * counts each as on only while the master box is checked.
     */
    private JRadioButton m_useScsi2ReserveRB = new JRadioButton(DialogStringBank.Use_SCSI152_Reserve_for_contention_resolution.getI18n());
    private JCheckBox useScsiReservationsCB = new JCheckBox(DialogStringBank.Use_SCSI_reservations_for_drive_operations.getI18n());
    ButtonGroup scsiOptionsGroup = new ButtonGroup();

    /**
     * Extended flag bits 8 and 0x10. The barcode-update box is added only for libraries that are
     * neither PnP nor standalone, and the eject box only for standalone non-PnP libraries.
     */
    private JCheckBox m_autoUpdateBarcodesCB = new JCheckBox(DialogStringBank.Automatically_update_barcodes_on_firmware_changes.getI18n());
    private JCheckBox m_ejectStandAloneMediaCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key153.getI18n());

    JPanel capsPanel = null;
    /**
     * Sent as its own 1 or 0 value in saveChanges when it differs from the node, not as a flag
     * bit.
     */
    private JCheckBox m_allowMediumRemovalCB = new JCheckBox(DialogStringBank.Allow_Medium_Removal_from_mail_slot.getI18n());
    private JCheckBox m_doorOpenOnStartupCB = new JCheckBox(DialogStringBank.Door_Open_on_Startup.getI18n());
    /**
     * Extended flag bits 0x80 and 0x100, shown together in the panel for assigned media that
     * re-appears in the library.
     */
    private JCheckBox cbResetContainer = new JCheckBox(DialogStringBank.Reset_container.getI18n());
    private JCheckBox cbResetExportLocation = new JCheckBox(DialogStringBank.Reset_export_location.getI18n());
    /**
     * Extended flag bit 0x200. Its action events reach actionPerformed, which has no branch for it
     * and passes them to the base dialog.
     */
    private JCheckBox maintenanceCB = new JCheckBox(DialogStringBank.Mark_Library_Offline_for_Maintenance.getI18n() + " ");
    /**
     * Extended flag bit 0x800. It is loaded for every configured library but shown only for
     * non-PnP libraries.
     */
    private JCheckBox m_useOnlyGalaxySparesCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key172.getI18n());
    /**
     * Extended flag bit 0x2000. It is shown only for PnP libraries, together with the minimum disk
     * size row.
     */
    private JCheckBox m_stampMediaIfBlankCB = new JCheckBox(DialogStringBank.Only_use_PnP_disk_when_it_is_blank.getI18n());

    /**
     * The size row appears only for PnP libraries. The field holds megabytes between 1 and
     * Integer.MAX_VALUE. saveChanges sends the field value when it differs from the stored size,
     * or -1 when the box is cleared.
     */
    private JCheckBox m_useDiskWhenSizeCB = new JCheckBox(DialogStringBank.Use_disk_only_when_the_size_is_greater_than.getI18n() + " ");
    private JLabel m_useDiskWhenSizeLabel = new JLabel("MB");
    private JNumericTextField m_useDiskWhenSizeField = new JNumericTextField("1", new NumericDocument(1,
            Integer.MAX_VALUE));

    /**
     * Extended flag bits 0x4000, 0x8000 and 0x20000 respectively. The first two are shown only for
     * the library kinds tested in the constructor.
     */
    private JCheckBox m_autoDrvReplacementCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key175.getI18n());
    private JCheckBox m_fullScanOnEmptyBarcodeCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key176.getI18n());
    private JCheckBox m_useImportBitCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key180.getI18n());
    /**
     * Loaded from m_hideLibrary and placed on the General tab for every library, deconfigured ones
     * included. That is why the deconfigured save path also handles it.
     */
    private JCheckBox hiddenLibraryCB = new JCheckBox(MediamanagementStringBank.hideLibrary.getI18n());
    /**
     * Created at the end of the constructor. Its data is fetched only when the Audit tab is first
     * selected.
     */
    private EntityAuditPanel entityAuditPanel = null;

    /**
     * Builds the dialog, then applies the editable state to it.
     */
    public LibraryDetailDialog(LibraryNode library, boolean isEditable) {
        // setEditable runs only after the full build, so it applies when every tab and control
        // already exists.
        this(library);
        setEditable(isEditable);
    }

    /**
     * The MA-library node is wrapped in a LibraryNode with the same context, type and id/name.
     */
    public LibraryDetailDialog(MALibraryNode currentMALibNode, boolean isEditable) {
        // The wrapped node is populated inside the delegated constructor, in the same way as a
        // node passed in directly.
        this(new LibraryNode(currentMALibNode.getContext(), currentMALibNode.getLibraryType(),
                currentMALibNode.getIdNameItem(), 0));
        setEditable(isEditable);
    }

    /**
     * Builds every tab from the library node's current state. populate() runs first, so all the
     * getters below read fresh data.
     */
    public LibraryDetailDialog(LibraryNode library) {
        // The base dialog gets the node and the main frame. At the end, after pack(), the dialog
        // is placed relative to that same frame.
        super(library, BaseFrame.instance(), true);
        this.library = library;
        this.library.populate();
        // The title is the localized properties pattern with the node's name filled in, so it
        // shows the name as loaded, not any later edit.
        setTitle(MessageFormat.format(DialogStringBank.Library_Properties.getI18n(), this.library.getName()));
        defaultSpareMedia = this.library.getDefaultSpareMedia();

        // The model holds the node's media types. The default spare group's media type is selected
        // below only if that group exists, and no explicit selection is made otherwise.
        defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.library.getMediaTypes()));
        if (this.library.getDefaultSpareGroup() != null) 
        {
            IdNameItem mediaTypeItem = this.library.getDefaultSpareGroup().getDefaultMediaType();
            // A missing default media type or id 0 leaves nothing selected. Auto-discovery then
            // cannot be saved until a type is chosen.
            if (mediaTypeItem == null || mediaTypeItem.getId()==0)
                defaultMediaTypeOptions.setSelectedItem(null);
            else {
                defaultMediaTypeOptions.setSelectedItem(mediaTypeItem);
            }
        }

        JPanel generalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // Cached library kinds used through the rest of the constructor. isStandAloneLibrary is
        // also used by saveChanges.
        isStandAloneLibrary = this.library.isStandAloneLibrary();
        isRSMLibrary = this.library.isRSMControlledLibrary();
        boolean isRegularTapeLibrary = false;
        // "Regular tape" here means a tape-or-optical library that is not optical. Only such
        // libraries, if not RSM-controlled, keep the auto-clean box enabled.
        if (library.isTapeOrOpticalLibrary() && !library.isOpticalLibrary())
            isRegularTapeLibrary = true;
        // The time-unit combo and the overwrite and media-check fields exist only for standalone
        // libraries. saveChanges reads them only under the same condition.
        if (library.isStandAloneLibrary()) {
            // The cast relies on timeUnitCombo's model being a SortedComboBoxModel. The unmount
            // combo is cast the same way later.
            SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) timeUnitCombo.getModel();

            comboBoxModel.addElement(DAYS);
            comboBoxModel.addElement(HOURS);
            // Days stays selected when no overwrite time is stored, because the branch that picks
            // the unit runs only when the first id is 1.
            comboBoxModel.setSelectedItem(DAYS);

            timeUnitCombo.setEditable(false);

            Dimension dim = new Dimension(70, 23);
            timeUnitCombo.setPreferredSize(dim);
            timeUnitCombo.setMinimumSize(dim);

            m_overWriteMediaInDriveHrs = new JNumericTextField("15", new NumericDocument(1, Integer.MAX_VALUE));
            if (library.isStandAloneLibrary())
                m_overWriteMediaInDriveCB = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key86.getI18n());
            else
                m_overWriteMediaInDriveCB = new JCheckBox(DialogStringBank.Overwrite_Media_if_not_written_to_in.getI18n());

            m_overWriteMediaInDriveHrs.setPreferredSize(new Dimension(50, 24));
            m_overWriteMediaInDriveHrs.setMinimumSize(new Dimension(50, 24));
            // A first id of 1 means the overwrite option is on, and the second id is the time in
            // hours.
            IdIdItem overWrite = library.getOverWriteMediaInDriveItem();
            if (overWrite.getFirstId() == 1) {
                m_overWriteMediaInDriveCB.setSelected(true);
                int value = overWrite.getSecondId();
                // Overwrite time is stored in hours. Whole days are shown in days: 48 becomes 2
                // days, while 36 stays 36 hours.
                if (value % 24 == 0) {
                    value = value / 24;
                    m_overWriteMediaInDriveHrs.setInt(value);
                    comboBoxModel.setSelectedItem(DAYS);
                }
                else {
                    m_overWriteMediaInDriveHrs.setInt(overWrite.getSecondId());
                    comboBoxModel.setSelectedItem(HOURS);
                }

            }

            // actionPerformed asks for confirmation each time this box fires an action, and
            // unchecks it unless the user answers Yes.
            m_overWriteMediaInDriveCB.addActionListener(selfActionListener); // show warning for overwrite media in drive
            checkMediaInDrive = new JCheckBox(DialogStringBank.Check_for_media_change_in_drive_every.getI18n() + " ");
            // The media-check box and its minutes field are created here. They are placed on the
            // Drive tab later, and only for a configured library.
            m_checkMediaInDriveMins = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
            // The stored media check interval is in seconds and is shown in minutes, so 300 shows
            // as 5.
            m_checkMediaInDriveMins.setInt(library.getCheckMediaInDriveItem().getSecondId() / 60);
            minsLabel = new JLabel(" " + StringBank.MINUTE3S4.getI18n());
        }
        //----------GENEREAL 
        JScrollPane generalPane = new JScrollPane(generalPanel,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        generalPane.setBorder(BorderFactory.createEmptyBorder());

        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPane);
        generalPanel.setBounds(2, 30, 346, 300);

        leftIndent = 20;
        rightIndent = 10;

        int defaultFieldWidth = 15;

        JPanel galaxyInfoPanel = new JPanel(new GridBagLayout());
        galaxyInfoPanel.setBorder(new TitledBorder(StringBank.GALAXY_INFO_1.getI18n()));
        // The media agent row appears only for standalone or RSM-controlled libraries. A null
        // agent name shows the localized not-available text.
        if (library.isStandAloneLibrary() || library.isRSMControlledLibrary()) {
            addRow(galaxyInfoPanel, gbc, new JLabel(StringBank.MEDIA_AGENT2.getI18n()),
                    new JLabel(library.getMediaAgentName() == null ? StringBank.N_SLASH_A.getI18n()
                            : library.getMediaAgentName()), 0, 0, true);
        }
        // Library subtype 3 has a library-server host. The same subtype also hides the status
        // check interval.
        if (library.getLibSubType() == 3) {
            addRow(galaxyInfoPanel, gbc, new JLabel(StringBank.Library_Server_Host.getI18n()),
                    new JLabel(library.getLibraryServerMAItem().getName()), 0, 0, true);
        }
        // The install time is formatted by Utilities.getDateString. The four-argument addRow uses
        // top 5, bottom 0 and a stretched component.
        addRow(galaxyInfoPanel, gbc, new JLabel(DialogStringBank.Installed_On7.getI18n()),
                new JLabel(Utilities.getDateString(library.getInstallTime())));
        JLabel defaultSpareMediaLabel = new JLabel(DialogStringBank.Default_Scratch_Pool7.getI18n());
        defaultSpareMediaLabel.setLabelFor(defaultSpareMediaField);
        // Standalone libraries cannot change their scratch pool here. The combo is still filled,
        // so saveChanges sees the index unchanged and sends no pool.
        if (isStandAloneLibrary)
            defaultSpareMediaField.setEnabled(false);
        defaultSpareMediaLabel.setDisplayedMnemonic('S');
        Dimension spareMediaPoolDim = new Dimension(230, 23);
        defaultSpareMediaField.setMinimumSize(spareMediaPoolDim);
        defaultSpareMediaField.setPreferredSize(spareMediaPoolDim);
        // At this point leftIndent is 20 and rightIndent is 10, so the label gets insets (5, 20,
        // 5, 10). The pool combo keeps its 230 by 23 size because nextLine is false.
        addRow(galaxyInfoPanel, gbc, defaultSpareMediaLabel, defaultSpareMediaField, 5, 5, false);
        // Loaded before the status section, which may force it off for RSM-controlled or
        // non-regular-tape libraries. setupAutoCleanPanel places it on the Drive tab.
        autoCleanField.setSelected(library.isAutoCleanOn());
        autoCleanField.setMnemonic('G');

        defaultFieldWidth = 32;
        nameField.setText(library.getName());
        JLabel nameLabel = new JLabel(StringBank.LIBRARY_NAME.getI18n());
        JPanel panel = new JPanel(new GridBagLayout());
        // The name row is built with LayoutUtils, not addRow, so the indent fields do not affect
        // it.
        LayoutUtils.addRow(panel, nameLabel, nameField, true);

        nameLabel.setLabelFor(nameField);
        nameLabel.setDisplayedMnemonic('N');
        
        // One shared constraints object places each top-level section on the General, Status,
        // Media, Drive, Media Usage and Advanced tabs, so sections stack in the order they are
        // added.
        GridBagConstraints gbcPanel = Utilities.getPanelConstraints();

        generalPanel.add(panel, gbcPanel);

        // Hardware rows use right indent 25. The first row passes top and bottom 0, so it sits
        // flush with the titled border.
        rightIndent = 25;
        JPanel hardwarePanel = new JPanel(new GridBagLayout());
        hardwarePanel.setBorder(new TitledBorder(" " + DialogStringBank.Hardware_Info.getI18n()));
        addRow(hardwarePanel, gbc, new JLabel(StringBank.MANUFACTURER_1.getI18n()),
                new JLabel(library.getMake()), 0, 0, true);
        addRow(hardwarePanel, gbc, new JLabel(StringBank.MODEL_1.getI18n()), new JLabel(library.getModel()));
        // Standalone libraries show not-applicable for the firmware version. IP libraries show the
        // same getFirmWareVersion value under a description label instead.
        if (library.isStandAloneLibrary()) {
            addRow(hardwarePanel, gbc, new JLabel(DialogStringBank.Firmware_Version7.getI18n()),
                    new JLabel(StringBank.NOT_APPLICABLE.getI18n()));
        }
        else if (library.isIPLibrary()) {
            addRow(hardwarePanel, gbc, new JLabel(DialogStringBank.IP_Library_Description7.getI18n()),
                    new JLabel(library.getFirmWareVersion()));
        }
        else {
            addRow(hardwarePanel, gbc, new JLabel(DialogStringBank.Firmware_Version7.getI18n()),
                    new JLabel(library.getFirmWareVersion()));
        }
        // Shows whether a barcode reader is present as a localized yes or no. The 5 and 5 add
        // space above and below this row.
        addRow(hardwarePanel, gbc, new JLabel(DialogStringBank.Barcode_Reader7.getI18n()), new JLabel(
                library.isBarCodeReaderPresent() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()), 5,
                5, true);
        addRow(hardwarePanel, gbc, new JLabel(StringBank.SERIAL_NUMBER_1.getI18n()), new JLabel(
                library.getSerialNumber()));

        generalPanel.add(hardwarePanel, gbcPanel);

        // Deconfigured libraries get only the General tab, without the pool and timeout panels.
        if (library.isDeconfiguredLibrary() == false) {
            rightIndent = 25;
            int defaultTimeoutFieldWidth = 15;

            JPanel timeoutsPanel = new JPanel(new GridBagLayout());
            timeoutsPanel.setBorder(new TitledBorder(DialogStringBank.Timeouts_3in_minutes4.getI18n()));

            // Both timeouts are loaded in minutes for every configured library, including
            // standalone ones, whose fields are disabled right after.
            mountTimeoutField.setInt(library.getMountTimeout());
            unmountTimeoutField.setInt(library.getUnmountTimeout());

            // initField sets the label's mnemonic, links it to the field's inner text field so the
            // mnemonic moves focus there, and fixes the field's size.
            JLabel mountLabel = initField(mountTimeoutField, DialogStringBank.Mount7.getI18n(), 'M');

            // A disabled standalone timeout field may hold non-numeric text, and it shows the
            // not-available placeholder instead of the loaded number.
            if (isStandAloneLibrary) {
                mountLabel.setEnabled(false);
                mountTimeoutField.setEnabled(false);
                mountTimeoutField.setAllowNonNumericValue(true);
                mountTimeoutField.setNonNumericText(StringBank.N_SLASH_A.getI18n());
            }

            addRow(timeoutsPanel, gbc, mountLabel, mountTimeoutField, 5, 0, false);
            JLabel unmountLabel = initField(unmountTimeoutField, DialogStringBank.Unmount7.getI18n(), 'U');

            if (isStandAloneLibrary) {
                unmountLabel.setEnabled(false);
                unmountTimeoutField.setEnabled(false);
                unmountTimeoutField.setAllowNonNumericValue(true);
                unmountTimeoutField.setNonNumericText(StringBank.N_SLASH_A.getI18n());
            }

            addRow(timeoutsPanel, gbc, unmountLabel, unmountTimeoutField, 5, 0, false);

            // The pool panel is added only here. For a deconfigured library it is built but never
            // shown.
            generalPanel.add(galaxyInfoPanel, gbcPanel);
            generalPanel.add(timeoutsPanel, gbcPanel);
        }
        
        //adding it here so that for stand alone libs its well below hardware info pnaels
        generalPanel.add(hiddenLibraryCB, gbcPanel);
        hiddenLibraryCB.setSelected(library.m_hideLibrary);

        rightIndent = 25;
        // This local variable shadows the field. Later rows built directly in the constructor use
        // it, while addRow keeps using the field.
        int leftIndent = 15;
        // The description panel is filled from the node. saveChanges later compares its text with
        // the node again, ignoring case.
        descriptionPanel.setDescription(library.getDescription());
        generalPanel.add(descriptionPanel, gbcPanel);
        // This will be used to align all the componts on top
        generalPanel.add(new JLabel(" "), Utilities.getConstraints(gbc, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                1, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH));

        //----------SATUS
        if (library.isDeconfiguredLibrary() == false) {

            // Auto-clean is forced off for RSM-controlled libraries and for anything that is not a
            // regular tape library.
            if (library.isRSMControlledLibrary() || isRegularTapeLibrary == false) {
                autoCleanField.setEnabled(false);
                autoCleanField.setSelected(false);
            }
            // rightIndent is the field that addRow reads. leftIndent here is the local declared
            // above, so this sets the local to 20, while addRow keeps the field's value, which is
            // also 20.
            rightIndent = 10;
            leftIndent = 20;

            JPanel statusPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc_t = new GridBagConstraints();

            JPanel subPanel1 = new JPanel(new GridBagLayout());
            subPanel1.setBorder(new TitledBorder(StringBank.STATUS.getI18n()));

            // The offline reason is shown read-only, with word wrapping, inside a 100 by 60 scroll
            // pane.
            JTextArea statusText = new JTextArea();
            JScrollPane statusTextScrollPane = new JScrollPane(statusText);
            statusText.setEditable(false);
            statusText.setLineWrap(true);
            statusText.setWrapStyleWord(true);
            Dimension txtAreaSize = new Dimension(100, 60);
            statusTextScrollPane.setMinimumSize(txtAreaSize);
            statusTextScrollPane.setPreferredSize(txtAreaSize);
            subPanel1.add(new JLabel(StringBank.STATUS2.getI18n()), Utilities.getConstraints(gbc_t, -1, -1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 0)));
            subPanel1.add(new JLabel(library.getLibraryStatusItem().getName()), Utilities.getConstraints(gbc_t, -1, -1, 0, 1,
                    1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, rightIndent)));
            statusText.setText(library.getOfflineReason());

            // Only enabled state 1 counts as online. The checkbox and the save comparison both use
            // this value.
            if (library.getEnabledState() == 1)
                isOnline = true;

            // The enable, maintenance and offline-reason rows use the local leftIndent for their
            // left inset.
            subPanel1.add(enableField, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(3, leftIndent, 0, rightIndent)));
            enableField.setSelected(isOnline);
            enableField.setMnemonic('E');
            
            subPanel1.add(maintenanceCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(3, leftIndent, 0, rightIndent)));
            maintenanceCB.setMnemonic('M');
            maintenanceCB.addActionListener(selfActionListener);
            // Maintenance maps to extended flag bit 0x200 at save time.
            maintenanceCB.setSelected(library.m_maintenanceForLibrary);
            
            subPanel1.add(new JLabel(StringBank.OFFLINE_REASON_1.getI18n()), Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 0.0,
                    0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, leftIndent, 0, 0)));
            subPanel1.add(statusTextScrollPane, Utilities.getConstraints(gbc_t, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(5, leftIndent, 2, 0)));

            statusPanel.add(subPanel1, gbcPanel);

            JPanel subPanel2 = new JPanel(new GridBagLayout());
            subPanel2.setBorder(new TitledBorder(DialogStringBank.Characteristics.getI18n()));
            // These rows go through addRow, so their label insets come from the field indents at
            // this point, left 20 and right 10.
            addRow(subPanel2, gbc_t, new JLabel(DialogStringBank.Number_of_Drives7.getI18n()), new JLabel(
                    Integer.toString(library.getNDrives())), 0, 0, true);
            addRow(subPanel2, gbc_t, new JLabel(DialogStringBank.Total_number_of_media7.getI18n()), new JLabel(
                    Integer.toString(library.getNMedia())));

            if (library.isStandAloneLibrary() == false) {
                addRow(subPanel2, gbc_t, new JLabel(DialogStringBank.Total_Number_of_Slots7.getI18n()), new JLabel(
                        Integer.toString(library.getNSlots())));
                addRow(subPanel2, gbc_t, new JLabel(DialogStringBank.Number_of_Empty_Slots7.getI18n()), new JLabel(
                        Integer.toString(library.getNEmptySlots())), 5, 2, true);
                // A mail slot count of 0 or less shows the not-available text.
                addRow(subPanel2, gbc_t, new JLabel(DialogStringBank.Number_of_Mail_Slots7.getI18n()), new JLabel(
                        library.getNumMailSlots() > 0 ? Integer.toString(library.getNumMailSlots())
                                : StringBank.N_SLASH_A.getI18n()), 5, 2, true);
            }
            statusPanel.add(subPanel2, gbcPanel);

            JPanel subPanel3 = new JPanel(new GridBagLayout());
            subPanel3.setBorder(new TitledBorder(DialogStringBank.Errors.getI18n()));
            // Standalone libraries show not-available for both error counts.
            addRow(subPanel3, gbc_t, new JLabel(
                    DialogStringBank.Number_of_Connectivity5_Status_Check_Errors7.getI18n()), new JLabel(
                    isStandAloneLibrary ? StringBank.N_SLASH_A.getI18n() : Integer.toString(library.getSoftErrors())), 0,
                    0, true);
            addRow(subPanel3, gbc_t, new JLabel(DialogStringBank.Number_of_Mount5_Unmount_Errors7.getI18n()),
                    new JLabel(isStandAloneLibrary ? StringBank.N_SLASH_A.getI18n()
                            : Integer.toString(library.getHardErrors())));
            JPanel errorPanel = new JPanel(new GridBagLayout());
            errorPanel.add(subPanel3, Utilities.getConstraints(gbc_t, 0, 0, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH));

            addRow(errorPanel, gbc_t, new JLabel(DialogStringBank.Last_Service_Time7.getI18n()),
                    new JLabel(Utilities.getDateString(library.getLastServiceTime())), 10, 0, false);
            statusPanel.add(errorPanel, gbcPanel);

            JTextField offlineReasonText = new JTextField(50);
            offlineReasonText.setText(library.getOfflineReason());
            offlineReasonText.setEditable(false);

            offlineReasonText.setMinimumSize(new Dimension(250, 23));

            statusPanel.add(new JLabel(" "), Utilities.getConstraints(gbc_t, 0, -1, 1, 0, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH));

            JScrollPane statusPane = new JScrollPane(statusPanel,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            statusPane.setBorder(BorderFactory.createEmptyBorder());

            tabbedPane.add(StringBank.STATUS.getI18n(), statusPane);

            JPanel securityPane = new JPanel(new GridBagLayout());

            // saveChanges repeats this same test to pick which panel to save. Each reads
            // Utilities.isNewSecurityEnabled() at its own time.
            if (Utilities.isNewSecurityEnabled()) {
                securityPanelNew = new SecurityPanelNew(getContext(), library.getEntity(), this);

                securityPane.add(securityPanelNew, Utilities.getConstraints(gbc_t, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 5, 10, 5)));
            }
            else {
                securityPanel = new SecurityPanel(this.library);
                securityPane.add(securityPanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 5, 10, 5)));
            }
            // The Associations tab gets a library entity built from the node's actual id and name.
            GenericEntity gEntity = new GenericEntity();
            gEntity.set_type_(EntityType.LIBRARY_ENTITY);
            gEntity.setLibraryId(library.getActualId());
            gEntity.setLibraryName(library.getName());
            SPCopysPanel spp = new SPCopysPanel(gEntity, getContext());
            tabbedPane.add(TabNames.ASSOCIATIONS, spp);
            // The security tab is not added for this OEM. The help id for tab index 3 is still
            // registered later.
            if (!OEMType.isLittleQOem()) {
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPane);
            }

            // The pool combo is filled only for configured libraries, after defaultSpareMedia was
            // read. For deconfigured libraries originalSpareMediaGroupIndex therefore stays -1.
            populateSpareMedia(library);
            defaultFieldWidth = 32;
            rightIndent = 32;

            //---------- LIBRARY CONTROLLER
            JPanel controllerPanel = new JPanel(new GridBagLayout());

            // Logs the two flags that decide whether the controller tab is built.
            Object args1[] = {"standalone: " + library.isStandAloneLibrary() + " RSM: "
                    + library.isRSMControlledLibrary()};
            Logger.instance().println(args1);

            // Controller tabs exist only for libraries that are neither standalone nor
            // RSM-controlled. saveChanges and the help ids use the same test.
            if (library.isStandAloneLibrary() == false && library.isRSMControlledLibrary() == false) {
                // The table panel reads its controller list from the node. The active-controller
                // panel gets the dialog's context and the dialog itself.
                m_libraryControllerTablePanel = new LibControllerTablePanel(library);

                m_activeLibraryControllerPanel = new ActiveLibraryControllerPanel(getContext(), this);
                m_activeLibraryControllerPanel
                        .setBorder(new TitledBorder(DialogStringBank.Active_Library_Controller.getI18n()));
                controllerPanel.add(m_activeLibraryControllerPanel, gbcPanel);
                tabbedPane.add(StringBank.LIBRARY_CONTROLLER.getI18n(), controllerPanel);
                JPanel tablePanel = new JPanel(new GridBagLayout());

                Utils.fillRemaining(tablePanel, m_libraryControllerTablePanel);
                // For this OEM the table panel is created but not shown.
                // saveEnabledStatesForLibraryControllers still asks it whether anything changed.
                if (!OEMType.isLittleQOem()) {
                    controllerPanel.add(tablePanel,
                            Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.REMAINDER,
                                    GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                    GridBagConstraints.BOTH, new Insets(5, 0, 10, 0)));
                }
            }
            
            JPanel mediaPanel = new JPanel(new GridBagLayout());
            JScrollPane mediaPaneUpd = new JScrollPane(mediaPanel,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            mediaPaneUpd.setBorder(BorderFactory.createEmptyBorder());
            tabbedPane.add(StringBank.MEDIA_1.getI18n(), mediaPaneUpd);

            //-----------MEDIA
            m_ignoreErrorsCB = new JCheckBox(DialogStringBank.When_content_verification_fails.getI18n());

            // The second argument gives each checkbox its first selected state from the node.
            m_overwriteTapesCB = new JCheckBox(DialogStringBank.When_it_is_from_different_CommCell.getI18n(),
                    library.m_overwriteTapes);

            m_enableRecoveryCB = new JCheckBox(DialogStringBank.Enable_Auto15Recovery.getI18n(),
                    library.m_enableRecovery);

            m_enableAttempToRemoveTapeCB = new JCheckBox(
                    DialogStringBank.dialog_LibraryDetailDialog_key78.getI18n(),
                    library.m_enableAttempToRemoveTape);

            m_continueBackupWhenMediaExportedCB = new JCheckBox(
                    DialogStringBank.When_required_media_is_exported.getI18n(),
                    library.m_continueBackupWhenMediaExported);

            m_continueBackupWhenMediaStuckCB = new JCheckBox(
                    DialogStringBank.When_required_media_is_stuck_in_drive.getI18n(),
                    library.m_continueBackupWhenMediaStuck);

            // The toggle panel is built around markMediaNotPhysicallyFullAppendible and holds the
            // appendable-media rows.
            JPanel appendableMediumPanel = new TogglePanel(markMediaNotPhysicallyFullAppendible);
            appendableMediumPanel.setLayout(new GridBagLayout());

            markMediaNotPhysicallyFullAppendible.setMnemonic('N');
            // Swing's setSelected does not fire action events, so loading the stored value does
            // not run actionPerformed. checkList is called directly once every dependent control
            // exists.
            markMediaNotPhysicallyFullAppendible.addActionListener(selfActionListener);

            markMediaNotPhysicallyFullAppendible.setSelected(library.m_markMediaNotPhysicallyFullAppendible);

            appendableMediumPanel.add(m_useAppendableMedia, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            JPanel appendableDaysPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            appendableDaysPanel.add(new JLabel(DialogStringBank.within.getI18n()));
            appendableDaysPanel.add(m_useAppendableMediaDay);
            appendableDaysPanel.add(new JLabel(DialogStringBank.day3s4_of_its_last_write_time.getI18n()));

            m_useAppendableMedia.addActionListener(selfActionListener);
            m_useAppendableMedia.setSelected(library.m_useAppendableMedia);
            m_useAppendableMediaDay.setPreferredSize(new Dimension(50, 24));
            m_useAppendableMediaDay.setMinimumSize(new Dimension(50, 24));
            m_useAppendableMediaDay.addActionListener(selfActionListener);
            // The stored appendable time is in seconds and is shown in whole days. For example,
            // 259200 shows as 3, and a remainder is dropped.
            m_useAppendableMediaDay.setInt(library.m_useAppendableMediaTime / 86400);

            // The local leftIndent is 20 here, so the days row is indented 40 and lines up under
            // the appendable checkbox.
            appendableMediumPanel.add(appendableDaysPanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (leftIndent * 2), 3, 10)));

            mediaPanel.add(appendableMediumPanel, gbcPanel);

            JPanel overwritePanel = new JPanel(new GridBagLayout());
            overwritePanel.setBorder(new TitledBorder(DialogStringBank.Overwrite_Media.getI18n()));

            overwritePanel.add(m_ignoreErrorsCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            overwritePanel.add(m_overwriteTapesCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            // Loaded for every configured library, but added to the overwrite panel only for
            // non-PnP libraries.
            m_useOnlyGalaxySparesCB.setSelected(library.m_useOnlyGalaxySpares);

            if (!library.isPNPLibrary()) {
                overwritePanel.add(m_useOnlyGalaxySparesCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            // The overwrite-in-drive row exists only for standalone libraries, which is where the
            // constructor created its controls.
            if (library.isStandAloneLibrary()) {
                JPanel overwriteDrivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
                overwriteDrivePanel.add(m_overWriteMediaInDriveCB);
                overwriteDrivePanel.add(m_overWriteMediaInDriveHrs);
                overwriteDrivePanel.add(timeUnitCombo);
                overwritePanel.add(overwriteDrivePanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));
            }

            // Standalone libraries get a media-handling panel with the popup and scratch-pool
            // options, and also the eject option unless the library is PnP.
            if (library.isStandAloneLibrary()) {
                JPanel mediaHandlingPanel = new JPanel(new GridBagLayout());
                mediaHandlingPanel.setBorder(new TitledBorder(DialogStringBank.Media_Handling.getI18n()));
                showMediaRelatedPopUpsCheckBox.setMnemonic('P');
                showMediaRelatedPopUpsCheckBox.setSelected(library.m_showMediaRelatedPopUps);

                mediaHandlingPanel.add(showMediaRelatedPopUpsCheckBox, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(5, leftIndent, 0, 5)));

                m_useMediaFromDiffScratchCB.setMnemonic('S');
                // The scratch-pool option is displayed inverted. See the matching comparison in
                // saveChanges.
                m_useMediaFromDiffScratchCB.setSelected(!library.m_useMediaFromDiffScratch);

                mediaHandlingPanel.add(m_useMediaFromDiffScratchCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(5, leftIndent, 0, 5)));

                m_ejectStandAloneMediaCB.setMnemonic('S');
                m_ejectStandAloneMediaCB.setSelected(library.m_ejectStdAlnMedia);

                if (!library.isPNPLibrary()) {
                    mediaHandlingPanel.add(m_ejectStandAloneMediaCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,
                                    leftIndent, 0, 5)));
                }

                mediaPanel.add(mediaHandlingPanel, gbcPanel);
            }

            // Non-standalone libraries get the start-new-media options for exported and stuck
            // media instead.
            if (!library.isStandAloneLibrary()) {
                JPanel startNewMediumPanel = new JPanel(new GridBagLayout());
                startNewMediumPanel.setBorder(new TitledBorder(DialogStringBank.Start_New_Media.getI18n()));

                startNewMediumPanel.add(m_continueBackupWhenMediaExportedCB, Utilities.getConstraints(gbc_t, -1, -1, 0,
                        1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3,
                                10)));

                startNewMediumPanel.add(m_continueBackupWhenMediaStuckCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1,
                        1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3,
                                10)));

                mediaPanel.add(startNewMediumPanel, gbcPanel);
            }

            JPanel discoveryMediumPanel = new JPanel(new GridBagLayout());
            discoveryMediumPanel.setBorder(new TitledBorder(DialogStringBank.Auto15Discovery_of_Media.getI18n()));

            if (library.isStandAloneLibrary()) {
                // Standalone libraries replace the auto-discover box with an auto-stamp box. Later
                // listeners and saves refer to the new instance.
                autoDiscoverField = new JCheckBox(DialogStringBank.Auto_Stamp_Media_in_Drive.getI18n());
            }

            // PnP libraries get the blank-disk and minimum-size options ahead of the auto-discover
            // box, and no media type combo.
            if (library.isPNPLibrary()) {

                m_stampMediaIfBlankCB.setMnemonic('S');
                m_stampMediaIfBlankCB.setSelected(library.m_stampMediaIfBlank);

                discoveryMediumPanel.add(m_stampMediaIfBlankCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

                // The size box starts checked only when a positive minimum is stored.
                m_useDiskWhenSizeCB.setSelected(library.m_minPNPDiskSize > 0);
                // A size of 0 or less means no minimum. The field then shows 1 so that it stays
                // within its range.
                m_useDiskWhenSizeField.setInt(library.m_minPNPDiskSize > 0 ? library.m_minPNPDiskSize : 1);
                m_useDiskWhenSizeField.setMinimumSize(new Dimension(50, 24));
                m_useDiskWhenSizeField.setPreferredSize(new Dimension(50, 24));
                m_useDiskWhenSizeField.setMaximumSize(new Dimension(50, 24));

                JPanel useDiskSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                useDiskSizePanel.add(m_useDiskWhenSizeCB);
                useDiskSizePanel.add(m_useDiskWhenSizeField);
                useDiskSizePanel.add(m_useDiskWhenSizeLabel);
                discoveryMediumPanel.add(useDiskSizePanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent - 5, 3, 10)));

            }
            // The auto-discover box, whether the default one or the standalone replacement, is
            // added here for every configured library. Its listener is attached only now.
            discoveryMediumPanel.add(autoDiscoverField, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            autoDiscoverField.setMnemonic('E');
            autoDiscoverField.addActionListener(selfActionListener);
            autoDiscoverField.setSelected(library.isAutoDiscoverOn());

            defaultMediaTypeLb.setLabelFor(defaultMediaTypeOptions);
            defaultMediaTypeLb.setDisplayedMnemonic('D');
            Dimension defaultMediaOptDim = new Dimension(230, 23);
            defaultMediaTypeOptions.setMinimumSize(defaultMediaOptDim);
            defaultMediaTypeOptions.setPreferredSize(defaultMediaOptDim);

            // PnP libraries do not show the default media type controls. saveChanges still reads
            // the combo when auto-discovery is on.
            if (!library.isPNPLibrary()) {
                discoveryMediumPanel.add(defaultMediaTypeLb, Utilities.getConstraints(gbc_t, -1, -1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent + 15, 3, 0)));
                discoveryMediumPanel.add(defaultMediaTypeOptions, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent - 10, 3, 10)));

            }

            // Standalone and IP libraries never get virtual mail slot controls.
            if (!library.isStandAloneLibrary() && !library.isIPLibrary()) {
                // VMS controls are built only when the library has more than one slot and is tape
                // or optical. saveChanges repeats this test before reading them.
                if (library.getLastSlot().getId() - library.getFirstSlot().getId() > 0
                        && (library.isRegularTapeLibrary() || library.isOpticalLibrary())) {

                    IdNameItem firstSlot = library.getFirstSlot();
                    IdNameItem lastSlot = library.getLastSlot();

                    m_exportableMediaForBackup = new JCheckBox(
                            DialogStringBank.dialog_LibraryDetailDialog_key93.getI18n(),
                            library.m_useExportableMediaForBackup);

                    // The allowed range is the slot numbers taken from the first and last slot
                    // names, not the slot ids.
                    m_vmsMediaStartsAt = new JNumericTextField(
                            Integer.toString(getSlotNumForVMSSlotName(library.getFirstSlot().getName())),
                            new NumericDocument(getSlotNumForVMSSlotName(library.getFirstSlot().getName()),
                                    getSlotNumForVMSSlotName(library.getLastSlot().getName())));

                    // The prompt item has id 0. saveChanges refuses an enabled mail slot while
                    // that item is selected.
                    m_vmsDirection.addItem(new IdNameItem(0, DialogStringBank.Select_Direction66.getI18n()));
                    m_vmsDirection.addItem(new IdNameItem(1, DialogStringBank.and_UP.getI18n()));
                    m_vmsDirection.addItem(new IdNameItem(2, DialogStringBank.and_DOWN.getI18n()));

                    m_vmsMediaStartsAt.setColumns(8);

                    Object args2[] = {"SELECTED VMS: id1: " + library.getSelectedVMSSlot().getFirstId()
                            + " id2: " + library.getSelectedVMSSlot().getSecondId() + " Name: "
                            + library.getSelectedVMSSlot().getName()};
                    Logger.instance().println(args2);

                    // The slot index is an offset from the first slot id, added to the first
                    // slot's number. For example, first id 100 named with 1 and selected id 105
                    // shows 6.
                    int index = library.getSelectedVMSSlot().getSecondId() - library.getFirstSlot().getId();
                    int actualVMSSlot = getSlotNumForVMSSlotName(library.getFirstSlot().getName()) + index;
                    m_vmsMediaStartsAt.setInt(actualVMSSlot);

                    // A stored slot id of 0 means no mail slot is set, and the enabler and
                    // direction keep their defaults.
                    if (library.getSelectedVMSSlot().getSecondId() != 0) {
                        if (library.getSelectedVMSSlot().getFirstId() != 0) {
                            // doClick both checks the enabler and fires its listeners, so the
                            // toggle panel opens its contents as the user would see them.
                            m_vmsEnabler.doClick();
                        }
                        // The direction's first id is used as a combo index: 0 is the prompt, 1 is
                        // up and 2 is down.
                        m_vmsDirection.setSelectedIndex(library.getSelectedVMSSlot().getFirstId());
                    }
                    // The toggle panel holds the exportable-media box, the slot number and the
                    // direction under m_vmsEnabler.
                    TogglePanel vmsPanel = new TogglePanel(m_vmsEnabler);
                    vmsPanel.setLayout(new GridBagLayout());

                    vmsPanel.add(m_exportableMediaForBackup, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 0)));

                    vmsPanel.add(new JLabel(DialogStringBank.Starts_from_Slot.getI18n()), Utilities.getConstraints(gbc_t, -1, -1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 0)));

                    vmsPanel.add(m_vmsMediaStartsAt, Utilities.getConstraints(gbc_t, -1, -1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent - 10, 3,
                                    10)));

                    vmsPanel.add(m_vmsDirection, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent - 10, 3,
                                    10)));

                    mediaPanel.add(vmsPanel, gbcPanel);

                }
            }

            // Standalone and blind-media libraries get the barcode labeling panel. Its token
            // service works in blind-media mode when the library is a blind-media library.
            if (library.isStandAloneLibrary() || library.isBlindMediaLibrary()) {
                m_tokenService = new BarcodePatternTokenService(library.isBlindMediaLibrary());
                m_barcodePatternPanel = new TemplateDefinitionPanel(m_tokenService);

                m_barcodePatternPanel.setBorder(new TitledBorder(DialogStringBank.Barcode_Labeling_Scheme.getI18n()));
                // The stored label is passed through replaceTokenValuesWithTokens before it is
                // shown. saveChanges compares the panel's processed template with the stored label
                // as it is.
                m_barcodePatternPanel.setTemplate((String) m_tokenService.replaceTokenValuesWithTokens(library
                        .getStandAloneMediaLabel()));
                m_barcodePatternPanel.setMinimumSize(new Dimension(320, 200));
                m_barcodePatternPanel.setPreferredSize(new Dimension(320, 200));
                mediaPanel.add(m_barcodePatternPanel, gbcPanel);
            } 

            JPanel containerResetPanel = new JPanel(new GridBagLayout());

            // Both reset options are loaded from the node and map to extended flag bits 0x80 and
            // 0x100.
            cbResetContainer.setSelected(library.m_ResetContainerForAssignedMedia);
            cbResetExportLocation.setSelected(library.m_ResetExportLocationForAssignedMedia);

            containerResetPanel.setBorder(BorderFactory
                    .createTitledBorder(DialogStringBank.When_Assigned_Media_Re15Appears_in_Library.getI18n()));

            Utils.addRowLeftAlign(containerResetPanel, null, cbResetContainer, GridBagConstraints.WEST, false, 5, 5);
            Utils.addRowLeftAlign(containerResetPanel, null, cbResetExportLocation, GridBagConstraints.WEST, false, 5, 5);

            mediaPanel.add(containerResetPanel, gbcPanel);
            
            mediaPanel.add(new JLabel(" "), Utilities.getConstraints(gbc_t, 0, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

            //----------DRIVE
            JPanel drivePanel = new JPanel(new GridBagLayout());

            JScrollPane drivePane = new JScrollPane(drivePanel,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            drivePane.setBorder(BorderFactory.createEmptyBorder());
            tabbedPane.add(StringBank.DRIVE.getI18n(), drivePane);

            JPanel drvAttr = new JPanel(new GridBagLayout());
            drvAttr.setBorder(new TitledBorder(DialogStringBank.Attributes.getI18n()));

            // Drive attributes use the local leftIndent of 20 for their left inset.
            m_markDriveBrokenIfThresholdExceeded.setMnemonic('S');
            m_markDriveBrokenIfThresholdExceeded.addActionListener(selfActionListener);
            m_markDriveBrokenIfThresholdExceeded.setSelected(library.m_markDriveBrokenIfThresholdExceeded);

            drvAttr.add(m_markDriveBrokenIfThresholdExceeded, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            verifyAccessPathUsingSerialNo.setMnemonic('N');
            verifyAccessPathUsingSerialNo.addActionListener(selfActionListener);
            verifyAccessPathUsingSerialNo.setSelected(library.m_verifyAccessPathUsingSerialNo);

            // Non-PnP libraries show this and the next several drive options. PnP libraries load
            // them without showing them, and saveChanges compares them either way.
            if (!library.isPNPLibrary()) {
                drvAttr.add(verifyAccessPathUsingSerialNo, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));
            }

            checkForCleanMedia.setMnemonic('C');
            checkForCleanMedia.addActionListener(selfActionListener);
            checkForCleanMedia.setSelected(library.m_checkForCleanMedia);

            // Standalone libraries reuse checkForCleanMedia with a different label. It still maps
            // to attribute bit 0x10000.
            if (library.isStandAloneLibrary()) {
                checkForCleanMedia.setText(DialogStringBank.Do_not_attempt_to_load_ejected_media.getI18n());
            }

            if (!library.isPNPLibrary()) {
                drvAttr.add(checkForCleanMedia, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));
            }

            checkForTapeAlerts.setMnemonic('T');
            checkForTapeAlerts.addActionListener(selfActionListener);
            checkForTapeAlerts.setSelected(library.m_checkForTapeAlerts);

            if (!library.isPNPLibrary()) {
                drvAttr.add(checkForTapeAlerts, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            setDrivesNeedCleaningUponCRC.setMnemonic('R');
            setDrivesNeedCleaningUponCRC.addActionListener(selfActionListener);
            setDrivesNeedCleaningUponCRC.setSelected(library.m_setDrivesNeedsCleaning);

            if (!library.isPNPLibrary()) {
                drvAttr.add(setDrivesNeedCleaningUponCRC, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            m_unloadDriveBeforeUnmountCB.setMnemonic('U');
            m_unloadDriveBeforeUnmountCB.addActionListener(selfActionListener);
            m_unloadDriveBeforeUnmountCB.setSelected(library.m_unloadDriveBeforeUnmount);

            if (!library.isPNPLibrary()) {
                drvAttr.add(m_unloadDriveBeforeUnmountCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            // The media-check row is shown only for standalone libraries, which is where its
            // controls were created.
            if (library.isStandAloneLibrary()) {
                JPanel checkMediaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
                checkMediaPanel.add(checkMediaInDrive);
                checkMediaPanel.add(m_checkMediaInDriveMins);
                checkMediaPanel.add(minsLabel);

                checkMediaInDrive.setMnemonic('M');
                checkMediaInDrive.addActionListener(selfActionListener);
                // A first id of 1 marks the media check as on. The minutes shown were loaded from
                // the second id earlier.
                checkMediaInDrive.setSelected(library.getCheckMediaInDriveItem().getFirstId() == 1);
                m_checkMediaInDriveMins.setMinimumSize(new Dimension(50, 24));
                m_checkMediaInDriveMins.setPreferredSize(new Dimension(50, 24));
                m_checkMediaInDriveMins.setMaximumSize(new Dimension(50, 24));
                drvAttr.add(checkMediaPanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(0, 15, 0, 0)));
            }

            m_setMedTypeDuringRuntimeCB.setMnemonic('U');
            m_setMedTypeDuringRuntimeCB.addActionListener(selfActionListener);
            m_setMedTypeDuringRuntimeCB.setSelected(library.m_setMedTypeDuringRuntime);

            if (!library.isPNPLibrary()) {
                drvAttr.add(m_setMedTypeDuringRuntimeCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            m_autoDrvReplacementCB.setMnemonic('A');
            m_autoDrvReplacementCB.addActionListener(selfActionListener);
            m_autoDrvReplacementCB.setSelected(library.m_useAutoDrvReplacement);

            if (!library.isPNPLibrary()) {
                drvAttr.add(m_autoDrvReplacementCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));
            }

            unMountEjectMediaPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

            // The unmount combo always offers minutes and hours, and starts on minutes.
            SortedComboBoxModel comboBoxModel2 = (SortedComboBoxModel) unMountEjectMediaCombo.getModel();

            comboBoxModel2.addElement(MINUTES);
            comboBoxModel2.addElement(HOURS);
            comboBoxModel2.setSelectedItem(MINUTES);

            unMountEjectMediaCombo.setEditable(false);

            Dimension comboDim = new Dimension(70, 23);
            Dimension textDim = new Dimension(55, 23);
            unMountEjectMediaCombo.setPreferredSize(comboDim);
            unMountEjectMediaCombo.setMinimumSize(comboDim);
            unMountEjectMediaNTF.setPreferredSize(textDim);
            unMountEjectMediaNTF.setMinimumSize(textDim);

            // For standalone libraries, a first id of 1 marks the delay as on. The second id is
            // the delay in seconds.
            IdIdItem unmountItem = library.getCacheMountTimeOutItem();
            if (library.isStandAloneLibrary()) {
                unMountEjectMediaPanel.setBorder(new TitledBorder(DialogStringBank.Unmount_Media.getI18n()));

                unMountEjectMediaPanel.add(new JLabel("    "));
                unMountEjectMediaPanel.add(unMountEjectMediaCB);
                unMountEjectMediaPanel.add(unMountEjectMediaNTF);
                unMountEjectMediaPanel.add(unMountEjectMediaCombo);
                unMountEjectMediaPanel.add(activityLabel);

                // Delays that are a whole number of hours show in hours: 7200 shows as 2 hours,
                // and 1800 shows as 30 minutes.
                if (unmountItem.getFirstId() == 1) {
                    unMountEjectMediaCB.setSelected(true);
                    int value = unmountItem.getSecondId();
                    if (value % 3600 == 0) {
                        value = value / 3600;
                        unMountEjectMediaNTF.setInt(value);
                        comboBoxModel2.setSelectedItem(HOURS);
                    }
                    else {
                        value = value / 60;
                        unMountEjectMediaNTF.setInt(value);
                        comboBoxModel2.setSelectedItem(MINUTES);
                    }
                }

            }
            else {
                // Other libraries have no enable box, so the stored seconds are loaded whatever
                // the first id says. Seconds that are not a whole number of minutes are cut off,
                // so a stored 90 shows as 1 minute.
                unMountEjectMediaPanel.setBorder(new TitledBorder(DialogStringBank.Unmount_Media.getI18n()));
                unMountEjectMediaPanel
                        .add(new JLabel(DialogStringBank.Unmount_Media_from_the_drive_after.getI18n()));

                unMountEjectMediaPanel.add(unMountEjectMediaNTF);
                unMountEjectMediaPanel.add(unMountEjectMediaCombo);
                unMountEjectMediaPanel.add(activityLabel);

                int value = unmountItem.getSecondId();
                if (value % 3600 == 0) {
                    value = value / 3600;
                    unMountEjectMediaNTF.setInt(value);
                    comboBoxModel2.setSelectedItem(HOURS);
                }
                else {
                    value = value / 60;
                    unMountEjectMediaNTF.setInt(value);
                    comboBoxModel2.setSelectedItem(MINUTES);
                }
            }

            drivePanel.add(drvAttr, gbcPanel);

            JPanel scsiRsvtnPanel = new JPanel(new GridBagLayout());

            scsiRsvtnPanel
                    .setBorder(new TitledBorder(DialogStringBank.SCSI_Reservation.getI18n()));

            m_useScsi3ReserveRB.setMnemonic('R');
            // The SCSI-3 button loads from m_UseScsiReserve and the SCSI-2 button from
            // m_useScsi2Reserve.
            m_useScsi3ReserveRB.setSelected(library.m_UseScsiReserve);

            scsiRsvtnPanel
                    .add(useScsiReservationsCB,
                            Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            // The SCSI-3 option is shown only when the advanced media manager license is present.
            if(LicenseType.instance(getContext()).isAdvancedMediaManagerPropertiesLicensed()) {
                scsiRsvtnPanel
                        .add(m_useScsi3ReserveRB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(0, (int) (1.5 * leftIndent), 3, 10)));
            }

            m_useScsi2ReserveRB.setMnemonic('C');
            m_useScsi2ReserveRB.setSelected(library.m_useScsi2Reserve);

            scsiRsvtnPanel
                    .add(m_useScsi2ReserveRB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, (int) (1.5 * leftIndent), 3, 10)));

            // Grouping the two buttons lets only one reservation mode be selected at a time.
            scsiOptionsGroup.add(m_useScsi2ReserveRB);
            scsiOptionsGroup.add(m_useScsi3ReserveRB);
            // When reservations are turned on for a library that had neither mode stored, SCSI-2
            // is preselected so that a mode is always chosen.
            useScsiReservationsCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_useScsi3ReserveRB.setEnabled(useScsiReservationsCB.isSelected());
                    m_useScsi2ReserveRB.setEnabled(useScsiReservationsCB.isSelected());
                    if (!library.m_UseScsiReserve && !library.m_useScsi2Reserve) {
                        if (!m_useScsi2ReserveRB.isSelected() && !m_useScsi3ReserveRB.isSelected())
                            m_useScsi2ReserveRB.setSelected(true);
                    }
                }
            });
            // setSelected does not fire the listener above, so the buttons' enabled state is set
            // here directly.
            useScsiReservationsCB.setSelected(library.m_UseScsiReserve || library.m_useScsi2Reserve);
            m_useScsi3ReserveRB.setEnabled(useScsiReservationsCB.isSelected());
            m_useScsi2ReserveRB.setEnabled(useScsiReservationsCB.isSelected());

            if (!library.isPNPLibrary()) {
                drivePanel.add(scsiRsvtnPanel, gbcPanel);
            }

            // The stuck-in-drive panel is filled only for non-standalone libraries.
            JPanel stuckPanel = new JPanel(new GridBagLayout());

            if (!library.isStandAloneLibrary()) {
                stuckPanel
                        .setBorder(new TitledBorder(DialogStringBank.Stuck_in_Drive.getI18n()));
                stuckPanel.add(m_enableRecoveryCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));
                stuckPanel.add(m_enableAttempToRemoveTapeCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 3, 10)));

            }

            // The auto-clean panel exists only for regular tape or standalone libraries.
            if (library.isRegularTapeLibrary() || library.isStandAloneLibrary()) {
                setupAutoCleanPanel();
                drivePanel.add(mAutoCleanPanel, gbcPanel);
            }
            // Runs after the auto-clean panel exists, so the dependent fields start with the right
            // enabled state.
            checkList();

            // RSM libraries cannot auto-discover. Blind libraries always auto-discover and need a
            // media type. Both overrides come after checkList so they take precedence.
            if (isRSMLibrary) {
                autoDiscoverField.setEnabled(false);
                autoDiscoverField.setSelected(false);
                defaultMediaTypeOptions.setEnabled(false);
                defaultMediaTypeLb.setEnabled(false);
            }
            else if (library.isBlindLibrary()) {
                autoDiscoverField.setEnabled(false);
                autoDiscoverField.setSelected(true);
                defaultMediaTypeOptions.setEnabled(true);
                defaultMediaTypeLb.setEnabled(true);
            }

            drivePanel.add(new JLabel(" "), Utilities.getConstraints(gbc_t, 0, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

            //----------media usage tab
            JPanel mediaUsagePanel = new JPanel(new GridBagLayout());

            // The overwrite and discovery panels are added to the Media Usage tab, not the Media
            // tab, together with the stuck and unmount panels.
            mediaUsagePanel.add(overwritePanel, gbcPanel);
            mediaUsagePanel.add(discoveryMediumPanel, gbcPanel);

            if (!library.isStandAloneLibrary()) {
                mediaUsagePanel.add(stuckPanel, gbcPanel);
            }
            // PnP libraries do not get the unmount-delay panel.
            if (!library.isPNPLibrary()) {
                mediaUsagePanel.add(unMountEjectMediaPanel, gbcPanel);
            }

            mediaUsagePanel.add(new JLabel(" "), Utilities.getConstraints(gbc_t, 0, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

            JScrollPane mediaUsagePane = new JScrollPane(mediaUsagePanel);

            mediaUsagePane.setBorder(BorderFactory.createEmptyBorder());
            // Each unit step of the vertical scroll bar moves 20 pixels.
            mediaUsagePane.getVerticalScrollBar().setUnitIncrement(20);
            tabbedPane.add(DialogStringBank.Media_Usage.getI18n(), mediaUsagePane);

            // Loads the stored value before the listener is added, then applies the same enable
            // rule once directly.
            m_ignoreErrorsCB.setSelected(library.m_ignoreErrors);
            // Ignoring verification errors excludes the spares-only option. It is disabled and
            // cleared whenever errors are ignored.
            m_ignoreErrorsCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_useOnlyGalaxySparesCB.setEnabled(!m_ignoreErrorsCB.isSelected());
                    if (m_ignoreErrorsCB.isSelected()) {
                        showWarningForIgnoreErrorsOnOML();

                        m_useOnlyGalaxySparesCB.setSelected(false);
                    }
                }
            });
            m_useOnlyGalaxySparesCB.setEnabled(!m_ignoreErrorsCB.isSelected());
            if (m_ignoreErrorsCB.isSelected()) {
                m_useOnlyGalaxySparesCB.setSelected(false);
            }
            // Unchecking this box never warns.
            m_overwriteTapesCB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_overwriteTapesCB.isSelected()) {
                        if (library.isStandAloneLibrary() == false) {
                            // The warning applies only to subtype 3 libraries that are not
                            // standalone.
                            if (library.getLibSubType() == 3) {
                                Utilities
                                        .showWarningMessage(DialogStringBank.dialog_LibraryDetailDialog_key71.getI18n());
                            }
                        }
                    }
                }
            });

            //-----------CAPS
            if (library.getNumOfCaps() != 0) {
                capsPanel = new JPanel();

                JScrollPane captabScrollPane = new JScrollPane(capsPanel,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                captabScrollPane.setBorder(BorderFactory.createEmptyBorder());
                tabbedPane.add(DialogStringBank.CAP_Selection.getI18n(), captabScrollPane);

                // A case-insensitive match on the model name selects the two-combo layout, where
                // import and export each use exactly one CAP.
                if (library.getModel().equalsIgnoreCase("DAS")) {
                    capsPanel.setLayout(new BoxLayout(capsPanel, BoxLayout.Y_AXIS));

                    JLabel label1 = new JLabel(DialogStringBank.Please_select_Cartridge_Access_Port_for_Import7.getI18n() + " ");
                    JLabel label2 = new JLabel(DialogStringBank.Please_select_Cartridge_Access_Ports_for_Export7.getI18n() + " ");

                    importADICCAPS = new SComboBox(false);
                    exportADICCAPS = new SComboBox(false);

                    Dimension capsDim = new Dimension(100, 24);
                    importADICCAPS.setMinimumSize(capsDim);
                    importADICCAPS.setPreferredSize(capsDim);
                    importADICCAPS.setMaximumSize(capsDim);

                    exportADICCAPS.setMinimumSize(capsDim);
                    exportADICCAPS.setPreferredSize(capsDim);
                    exportADICCAPS.setMaximumSize(capsDim);

                    label1.setAlignmentX(Component.LEFT_ALIGNMENT);
                    importADICCAPS.setAlignmentX(Component.LEFT_ALIGNMENT);

                    capsPanel.add(Box.createRigidArea(new Dimension(10, 20)));
                    capsPanel.add(label1);
                    capsPanel.add(Box.createRigidArea(new Dimension(10, 5)));
                    capsPanel.add(importADICCAPS);
                    label2.setAlignmentX(Component.LEFT_ALIGNMENT);
                    exportADICCAPS.setAlignmentX(Component.LEFT_ALIGNMENT);

                    capsPanel.add(Box.createRigidArea(new Dimension(20, 20)));

                    capsPanel.add(label2);
                    capsPanel.add(Box.createRigidArea(new Dimension(10, 5)));
                    capsPanel.add(exportADICCAPS);

                    // Both combos list every CAP in the node's order, so the same index picks the
                    // same CAP in each.
                    Vector list = library.getCaps();
                    for (int i = 0; i < list.size(); i++) {

                        IdIdNameItem item = (IdIdNameItem) list.elementAt(i);
                        importADICCAPS.addItem(item);
                        exportADICCAPS.addItem(item);

                        // The first CAP is the fallback original when no CAP carries the import or
                        // export flag.
                        if (i == 0) {
                            originalImportCAP = item;
                            originalExportCAP = item;
                        }
                        // 2 marks the import CAP, 4 the export CAP
                        if (Utilities.isFlagSet(item.getSecondId(), 2L) == true) {
                            importADICCAPS.setSelectedIndex(i);
                            originalImportCAP = item;
                        }
                        if (Utilities.isFlagSet(item.getSecondId(), 4L) == true) {
                            exportADICCAPS.setSelectedIndex(i);
                            originalExportCAP = item;
                        }
                    }
                }
                else {
                    // Every other model picks one import CAP in a combo and any number of export
                    // CAPs in a checkbox table.
                    capsPanel.setLayout(new GridBagLayout());
                    importCAPS = new SComboBox(false);


                    exportCAPS = new Vector();
                    Dimension capsDim = new Dimension(200, 26);
                    importCAPS.setMinimumSize(capsDim);
                    importCAPS.setPreferredSize(capsDim);
                    importCAPS.setMaximumSize(capsDim);

                    JPanel mal1p1 = new JPanel(new GridBagLayout());
                    mal1p1.setBorder(new TitledBorder(DialogStringBank.Cartridge_Access_Port_for_Import.getI18n()));
                    addRow(mal1p1, gbc_t, new JLabel(), importCAPS, 5, 5, false);

                    capsPanel
                            .add(mal1p1, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                                    GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                    new Insets(15, (leftIndent), 5, 20)));

                    capGroup.add(selectCAPForExportRB);
                    capGroup.add(chooseAnyForExportRB);

                    JPanel mal2p1 = new JPanel(new GridBagLayout());
                    mal2p1.setBorder(new TitledBorder(DialogStringBank.Cartridge_Access_Ports_for_Export.getI18n()));

                    mal2p1.add(chooseAnyForExportRB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5)));
                    mal2p1.add(selectCAPForExportRB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5)));

                    Vector list = library.getCaps();
                    Vector tableData = new Vector();
                    Vector row = new Vector();
                    // The table has two columns: the export selection checkbox and the CAP item.
                    Vector headings = new Vector();
                    headings.addElement(StringBank.SELECTION_1.getI18n());
                    headings.addElement(DialogStringBank.CAP_ID.getI18n());

                    for (int i = 0; i < list.size(); i++) {
                        IdIdNameItem item = (IdIdNameItem) list.elementAt(i);
                        importCAPS.addItem(item);
                        // Column 0 holds the export selection and starts false. It becomes true
                        // for CAPs that already carry the export flag 4.
                        row.addElement(new Boolean(false));
                        row.addElement(item);
                        if (i == 0)
                            originalImportCAP = item;
                        if (Utilities.isFlagSet(item.getSecondId(), 2L) == true) {
                            importCAPS.setSelectedIndex(i);
                            originalImportCAP = item;
                        }
                        if (Utilities.isFlagSet(item.getSecondId(), 4L) == true) {
                            row.setElementAt(new Boolean(true), 0);
                            exportCAPS.addElement(item);
                        }
                        tableData.addElement(row);
                        row = new Vector();
                    }
                    // The table model is the inner CapsTableModel, which allows editing only in
                    // the selection column.
                    capsTable = new NTable(
                            new CapsTableModel(headings, tableData));

                    // The renderer covers every Object-typed column, so the CAP column dims
                    // whenever export uses any CAP.
                    capsTable.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());

                    capsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                    capsTable.setMinimumSize(new Dimension(180, 90));
                    capsTable.setPreferredSize(new Dimension(180, 90));

                    // The selection column is kept narrow, 70 pixels preferred and at most 100.
                    TableColumn tableColumn = (TableColumn) capsTable.getTable().getColumnModel().getColumn(0);
                    tableColumn.setPreferredWidth(70);
                    tableColumn.setMaxWidth(100);

                    JScrollPane capsScrollPane = new JScrollPane(capsTable);
                    capsScrollPane.setMinimumSize(new Dimension(180, 100));
                    capsScrollPane.setPreferredSize(new Dimension(180, 100));
                    capsScrollPane.setMaximumSize(new Dimension(180, 100));

                    mal2p1.add(capsScrollPane, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
                                    27, 5, 5)));

                    capsPanel.add(mal2p1,
                            Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH, new Insets(20, leftIndent, 5, 20)));
                    capsPanel.add(new JLabel(), Utilities.getConstraints(gbc_t, -1, -1, 0, 0, 1.0, 1.0,
                            GridBagConstraints.CENTER, GridBagConstraints.BOTH));
                    // With one CAP or none, export can only use "any available". The table stays
                    // read-only.
                    if (list.size() <= 1) {
                        chooseAnyForExportRB.setSelected(true);
                        selectCAPForExportRB.setEnabled(false);
                        enableCapsTable = false;
                    }
                    else if (exportCAPS.size() >= 1) {
                        // With several CAPs and at least one already flagged for export, the tab
                        // opens on specific selection with an editable table.
                        selectCAPForExportRB.setSelected(true);
                        enableCapsTable = true;
                    }
                    else {
                        // With several CAPs and none flagged, the tab opens on any available CAP
                        // with the table disabled.
                        chooseAnyForExportRB.setSelected(true);
                        selectCAPForExportRB.setSelected(false);

                        enableCapsTable = false;
                    }

                    // The two radio listeners keep enableCapsTable and the table's enabled state
                    // in step. At load time the table itself is not disabled. Its cells follow
                    // enableCapsTable through the renderer and the model instead.
                    chooseAnyForExportRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            capsTable.setEnabled(!chooseAnyForExportRB.isSelected());
                            enableCapsTable = !chooseAnyForExportRB.isSelected();
                        }
                    });

                    selectCAPForExportRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            capsTable.setEnabled(selectCAPForExportRB.isSelected());
                            enableCapsTable = selectCAPForExportRB.isSelected();
                        }
                    });
                }
            }

            //-----------ADVANCED
            JPanel advancedPanel = new JPanel(new GridBagLayout());

            JScrollPane advancedPane = new JScrollPane(advancedPanel,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            advancedPane.setBorder(BorderFactory.createEmptyBorder());
            tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPane);

            JPanel advancedAttrPanel = new JPanel(new GridBagLayout());
            advancedAttrPanel.setBorder(new TitledBorder(DialogStringBank.Attributes.getI18n()));

            // Auto-add data paths is shown for every configured library.
            m_autoAddDataPathsCB.setSelected(library.m_autoAddDataPaths);

            advancedAttrPanel.add(m_autoAddDataPathsCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

            if (!library.isPNPLibrary() && !library.isStandAloneLibrary()) {
                m_autoUpdateBarcodesCB.setSelected(library.m_autoUpdateBarcodes);

                advancedAttrPanel.add(m_autoUpdateBarcodesCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                                10)));
            }

            m_retryReadOnErrorCB.addActionListener(selfActionListener);
            m_retryReadOnErrorCB.setSelected(library.m_retryReadOnError);
            advancedAttrPanel.add(m_retryReadOnErrorCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, leftIndent, 0, 10)));

            // The retry item's first id is the interval in seconds, shown in minutes, and its
            // second id is the count. A stored 120 and 3 show as 2 minutes and 3 retries.
            IdIdItem retryIntervalItem = library.getRetryReadIntervalItem();

            retriesField.setInt(retryIntervalItem.getSecondId());
            retryIntervalField.setInt(retryIntervalItem.getFirstId() / 60);

            retriesField.setMinimumSize(new Dimension(50, 24));
            retriesField.setPreferredSize(new Dimension(50, 24));
            retriesField.setMaximumSize(new Dimension(50, 24));

            retryIntervalField.setMinimumSize(new Dimension(50, 24));
            retryIntervalField.setPreferredSize(new Dimension(50, 24));
            retryIntervalField.setMaximumSize(new Dimension(50, 24));

            JPanel retryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            retryPanel.add(retriesField);
            retryPanel.add(retriesLabel);
            retryPanel.add(retryIntervalField);
            retryPanel.add(retriesLabel2);

            if (!library.isPNPLibrary()) {
                advancedAttrPanel.add(retryPanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.5 * leftIndent), 0,
                                10)));
            }
            // The retry fields start enabled only when retrying is on. actionPerformed updates
            // them whenever the box changes.
            retriesField.setEnabled(m_retryReadOnErrorCB.isSelected());
            retriesLabel.setEnabled(m_retryReadOnErrorCB.isSelected());
            retryIntervalField.setEnabled(m_retryReadOnErrorCB.isSelected());
            retriesLabel2.setEnabled(m_retryReadOnErrorCB.isSelected());

            m_fullScanOnEmptyBarcodeCB.setSelected(library.m_fullScanOnEmptyBarcode);
            if (!library.isPNPLibrary() && !library.isStandAloneLibrary()) {
                advancedAttrPanel.add(m_fullScanOnEmptyBarcodeCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                                10)));
            }
            advancedPanel.add(advancedAttrPanel, gbcPanel);
            
            JPanel configParamsPanel = new JPanel(new GridBagLayout());
            configParamsPanel.setBorder(new TitledBorder(DialogStringBank.Configuration_Parameters.getI18n()));
            configParamsPanel
                    .add(new JLabel(DialogStringBank.dialog_LibraryDetailDialog_key142.getI18n()),
                            Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.NONE, new Insets(0, 10, 10, 10)));
            // Prevent-initialization loads from m_preventInit and is sent as its own value.
            m_preventInitStatusCB.setSelected(library.m_preventInit);

            configParamsPanel.add(m_preventInitStatusCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

            m_periodicCheckForStatusCB.addActionListener(selfActionListener);
            m_periodicCheckForStatusCB.setSelected(library.m_periodicCheckForStatus);

            configParamsPanel.add(m_periodicCheckForStatusCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

            m_disableAutoImportCB.setSelected(library.m_disableAutoImport);

            configParamsPanel.add(m_disableAutoImportCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

            m_allowMediumRemovalCB.setSelected(library.m_allowMediumRemoval);

            configParamsPanel.add(m_allowMediumRemovalCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));
   
            m_useImportBitCB.setSelected(library.m_useImportBit); 

            configParamsPanel.add(m_useImportBitCB, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

            m_doorOpenOnStartupCB.setSelected(library.m_doorOpenOnStartup);

            // Lowering the minimum lets the field show a stored interval below 30. saveChanges
            // still rejects such a value.
            if (library.m_TURIntervalInSec < MIN_STATUS_ALLOWED_VALUE)
                doorStatusIntervalField.setMinValue(library.m_TURIntervalInSec);

            // The field shows the stored interval in seconds.
            doorStatusIntervalField.setInt(library.m_TURIntervalInSec);

            doorStatusIntervalField.setMinimumSize(new Dimension(50, 24));
            doorStatusIntervalField.setPreferredSize(new Dimension(50, 24));
            doorStatusIntervalField.setMaximumSize(new Dimension(50, 24));

            JPanel doorIntervalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            doorIntervalPanel.add(doorStatusLabel);
            doorIntervalPanel.add(doorStatusIntervalField);
            doorIntervalPanel.add(doorStatusLabel2);
            configParamsPanel.add(doorIntervalPanel, Utilities.getConstraints(gbc_t, -1, -1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (int) (1.0 * leftIndent), 0,
                            10)));

                
            // Standalone and subtype 3 libraries get no configuration panel. saveChanges skips the
            // minimum check for them but still compares the field with the stored interval.
            if (isStatusCheckIntervalSupported(library)){
            	advancedPanel.add(configParamsPanel, gbcPanel);
            }          

            advancedPanel.add(new JLabel(" "), Utilities.getConstraints(gbc_t, 0, -1, 1, 0, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH));
        }

        // The Audit tab is added for every library, after all the other tabs.
        entityAuditPanel = new EntityAuditPanel(getContext(), library.getEntity());
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);
        // The audit tab loads from the server only the first time it is selected, identified by
        // its localized title.
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                // A negative index means no tab is selected and is ignored. The busy cursor covers
                // the server load.
                int idx = tabbedPane.getSelectedIndex();
                if (idx >= 0 && tabbedPane.getTitleAt(idx).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n())
                        && entityAuditPanel.isDataLoaded() == false) {
                    setBusyCursor();
                    entityAuditPanel.loadDataFromServer();
                    resetCursor();
                }
            }
        });

        // Help ids are registered by tab index, so this order must match the order in which the
        // tabs were added. The controller and CAP entries are conditional in the same way as their
        // tabs.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(General)");
        if (library.isDeconfiguredLibrary() == false) {
            addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Status)");
            addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Associations)");
            addIDForTab(3, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Security)");
            // count starts at 3, so the first conditional id is 4. With a controller tab and CAPs,
            // the ids run 4 controller, 5 media, 6 drive, 7 media usage, 8 CAP selection and 9
            // advanced. Without either they run 4 media, 5 drive, 6 media usage and 7 advanced.
            int count = 3;
            if (library.isStandAloneLibrary() == false && library.isRSMControlledLibrary() == false)
                addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(LibraryController)");
            addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Media)");
            addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Drive)");
            addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(MediaUsage)");
            if (library.getNumOfCaps() != 0)
                addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(CAPSelection)");
            addIDForTab(++count, "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(AdvancedOptions)");
        }

        // The help broker is created after every id is registered. pack then sizes the dialog
        // before it is placed relative to the main frame and the help key is enabled for the first
        // tab.
        createHelpBroker(Utilities.MAINHELPMODULE);
        pack();
		setLocationRelativeTo(BaseFrame.instance());
        enableHelpKey(0);
    }

    /**
     * The status check interval applies to every library except standalone ones and subtype 3.
     */
    boolean isStatusCheckIntervalSupported(LibraryNode obj){
    	boolean isSupported = true;
    	
    	if (obj.isStandAloneLibrary() || obj.getLibSubType()==3){
    		isSupported = false; 
    	}
    return isSupported;	
    }
    
    /**
     * Centers the label text, links the label's mnemonic to the field's inner text field, and
     * fixes the field at 60 by 24 so that both timeout fields line up.
     */
    private JLabel initField(JNumericTextField field, String str, char mnemonic) {
        JLabel label = new JLabel(str);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setDisplayedMnemonic(mnemonic);
        label.setLabelFor(field.getTextField());
        field.setPreferredSize(standardDim);
        field.setMaximumSize(standardDim);
        field.setMinimumSize(standardDim);
        return label;
    }

    public LibraryNode getLibrary() {
        return library;
    }

    /**
     * Null unless the library is configured and is neither standalone nor RSM-controlled.
     */
    public LibControllerTablePanel getLibControllerTablePanel() {
        return m_libraryControllerTablePanel;
    }

    /**
     * The sense-code day field follows its checkbox on every action, whatever the source. The
     * other sources then re-run checkList, prompt, or pass on to the base dialog.
     */
    public void actionPerformed(ActionEvent event) {
        // These two tests run for every event this method receives, so any handled action resyncs
        // the sense-code day field with its box.
        if (mCheckAutoCleanSenseCode.isSelected()) {
            mCleanSenseCodeDays.setEnabled(true);
        }
        if (!mCheckAutoCleanSenseCode.isSelected()) {
            mCleanSenseCodeDays.setEnabled(false);
        }

        // Each listed source only reruns checkList. checkList recomputes the media type and
        // appendable day states from the current boxes, so the order of clicks does not matter.
        if (event.getSource() == autoDiscoverField) {
            checkList();
        }
        else if (event.getSource() == autoCleanField) {
            checkList();
        }
        else if (event.getSource() == mCheckAutoCleanThresholdsExceed) {
            checkList();
        }
        else if (event.getSource() == m_useAppendableMedia) {
            checkList();
        }
        else if (event.getSource() == mCheckAutoCleanSenseCode) {
            checkList();
        }
        else if (event.getSource() == m_overWriteMediaInDriveCB) {
            // The overwrite box asks for confirmation instead of running checkList.
            showWaringMessageForOverWriteMediaInDrive();
        }
        else if (event.getSource() == m_retryReadOnErrorCB) {
            // The retry count, the interval and both labels follow the retry box.
            retriesField.setEnabled(m_retryReadOnErrorCB.isSelected());
            retriesLabel.setEnabled(m_retryReadOnErrorCB.isSelected());
            retryIntervalField.setEnabled(m_retryReadOnErrorCB.isSelected());
            retriesLabel2.setEnabled(m_retryReadOnErrorCB.isSelected());

        }
        else {
            // Any other source goes to the base dialog's handler.
            super.actionPerformed(event);
        }
    }

    /**
     * The overwrite option stays checked only if the user confirms with Yes.
     */
    public void showWaringMessageForOverWriteMediaInDrive() {
        // Only a checked box triggers the question. Unchecking needs no confirmation.
        if (m_overWriteMediaInDriveCB.isSelected()) {
            int result = Utilities.showYesNoMessage(this,
                    DialogStringBank.dialog_LibraryDetailDialog_key109.getI18n(),
                    StringBank.CONFIRM.getI18n());

            if (result != JOptionPane.YES_OPTION) {
                m_overWriteMediaInDriveCB.setSelected(false);
            }
        }
    }

    /**
     * The media type follows auto-discovery. The appendable day count needs both the marking box
     * and the use box.
     */
    private void checkList() {
        // Recomputes every dependent state from the boxes' current values, so it can safely be
        // called any number of times.
        defaultMediaTypeOptions.setEnabled(autoDiscoverField.isSelected());
        defaultMediaTypeLb.setEnabled(autoDiscoverField.isSelected());
        m_useAppendableMediaDay.setEnabled(markMediaNotPhysicallyFullAppendible.isSelected()
                && m_useAppendableMedia.isSelected());
    }

    /**
     * Accepting is skipped while the description panel has focus.
     */
    public void acceptChanges() {
        // Returning early keeps the dialog from accepting while the description has focus. The
        // acceptChanges(Component) form below returns false in the same case.
        if (descriptionPanel.hasFocus())
            return;

        super.acceptChanges();
    }

    public boolean acceptChanges(Component comp) {
        if (descriptionPanel.hasFocus())
            return false;

        return super.acceptChanges(comp);
    }
    
    /**
     * The dialog closes only after saveChanges succeeds. A validation failure keeps it open.
     */
    public void okButtonActionPerformed(ActionEvent event) {

        // saveChanges returns false only from its validation checks, so the dialog stays open for
        // the user to correct the value.
        if (!saveChanges()) {
            return;
        }
        super.okButtonActionPerformed(event);
    }

    /**
     * Both security panels are removed and disposed before the references are dropped. Exceptions
     * are printed, so the cleanup of the fields still runs.
     */
    protected void garbageCollect() {
        // Each security panel is removed from the tabs, and every tab is cleared, before that
        // panel is disposed.
        try {
            if (securityPanel != null && tabbedPane != null) {
                tabbedPane.remove(securityPanel);
                tabbedPane.removeAll();
                securityPanel.disposeOff();

            }
            if (securityPanelNew != null && tabbedPane != null) {
                tabbedPane.remove(securityPanelNew);
                tabbedPane.removeAll();
                securityPanelNew.disposeOff();

            }
        } catch (Exception e) {
        	e.printStackTrace();
        }

        // These assignments run whether or not disposal threw.
        parent = null;
        defaultSpareMedia = null;
        securityPanel = null;
        securityPanelNew = null;
        nameField = null;
        defaultSpareMediaField = null;
        enableField = null;
        autoCleanField = null;
        autoDiscoverField = null;
        m_useAppendableMedia = null;
        m_markDriveBrokenIfThresholdExceeded = null;
        verifyAccessPathUsingSerialNo = null;
        checkForTapeAlerts = null;
        checkForCleanMedia = null;
        checkMediaInDrive = null;
        markMediaNotPhysicallyFullAppendible = null;
        showMediaRelatedPopUpsCheckBox = null;
        m_useMediaFromDiffScratchCB = null;
        m_ejectStandAloneMediaCB = null;
    }

    /**
     * Underscores are rejected in the processed barcode template, and focus returns to the pattern
     * panel.
     */
    private boolean validateBarcodeText(String text) {
        // Checks the processed template, where tokens have already been replaced. One underscore
        // anywhere in it fails the check.
        boolean ret = true;
        if (-1 != text.indexOf('_')) {
            m_barcodePatternPanel.requestFocus();
            Utilities.showErrorMessage(this,
                    DialogStringBank.Barcode_Pattern_text_cannot_contain_2_2.getI18n());
            ret = false;
        }
        return ret;
    }

    /**
     * Every value passed to the server uses -1 to mean "leave unchanged", so only settings that
     * differ from what the library node holds are sent. usePNPSize starts at -2 because -1 is a
     * real value for it: it clears the minimum disk size. In the same way,
     * overWriteMediaInDriveTime, checkMediaInDriveTime and unmountEjectMediaTime use -2 to mean
     * "switch the option off".
     */
    public boolean saveChanges() {
        String name = null;
        boolean reloadOnClose = false;
        // nameChanged starts true and turns false only on an exact match with the node's toString.
        boolean nameChanged = true;
        int onlineValue = -1;
        int autoCleanValue = -1;
        int autoDiscoverValue = -1;
        int appendableValue = -1;
        int appendableTime = -1;
        int vmsSlotIndex = -1;
        int mountTimeoutValue = -1;
        int unmountTimeoutValue = -1;

        int thresholdsExceedValue = -1;
        int senseCodeValue = -1;
        int senseCodeTime = -1;
        int skipValue = -1;
        int driveBrokenValue = -1;
        int serialANSCheckValue = -1;
        int cleanMediaValue = -1;
        int tapeAlertsValue = -1;
        int markAppenableValue = -1;
        int overWriteMediaInDriveTime = -1;
        int unmountEjectMediaTime = -1;
        int checkMediaInDriveTime = -1;

        IdNameItem mediaTpItm = null;
        boolean poupValue = true;
        IdIdNameItem selectedVMSSlot = null;

        int usePNPSize = -2; // default value...change to -1 if not set

        int preventInit = -1;
        int turInterval = -1;
        int periodicCheck = -1;
        int disableImport = -1;

        int allowMediumRemovel = -1;
        int doorOpenStartup = -1;

        // The name counts as changed only when the text differs exactly, including case, from the
        // node's toString. Only a changed name is validated and checked against sibling library
        // names.
        if (nameField.getText().equals(library.toString())) {
            nameChanged = false;
        }

        // Both the validity and duplicate checks switch to the General tab first, so the name
        // field is visible when it gets focus.
        if (nameChanged && !Utilities.isNameValid(nameField, StringBank.LIBRARY.getI18n())) {
            goToTab(0);
            nameField.requestFocus();
            return false;
        }

        // The library's own id is passed in so that the library is not reported as a duplicate of
        // itself.
        if (nameChanged && Utilities.isChildWithNameExists(LibrariesNode.instance(getContext()), library.getId(), nameField.getText())) {
            goToTab(0);
            Utilities.showErrorMessage(this,
                    DialogStringBank.A_library_with_this_name_already_exists6.getI18n());
            nameField.requestFocus();
            return false;
        }

        // v stays null when the description matches the node ignoring case, and a null v tells the
        // server to leave the description as it is.
        Vector v = null;
        if (!library.getDescription().equalsIgnoreCase(descriptionPanel.getDescription())) {
            v = new Vector();
            String desc = descriptionPanel.getDescription();
            int len = desc.length();
            // the description is sent in chunks of at most 4088 characters
            if (len < 4088) {
                v.addElement(desc);
            }
            else {
                // The + 0.5 before Math.round pushes any partial last chunk up to a whole chunk.
                // For 5000 characters this gives 2, not 1.
                int count = Math.round((float) ((len / 4088.0) + 0.5));
                int maxChars = 4088;
                String bufStr = desc;
                for (int i = 0; i < count; i++) {
                    // Chunk i starts at i * 4088, and its end is clamped to the description
                    // length. For a 5000-character description the count is round(5000 / 4088.0 +
                    // 0.5) = round(1.72) = 2, so the loop takes two substrings.
                    bufStr = desc.substring(i * maxChars, (len > (maxChars * i) + (maxChars + 1)) ? (maxChars * i)
                            + (maxChars + 1) : len);
                    v.addElement(bufStr);
                }
            }
        }
        if (v == null) {
            Object args[] = {"No Changes in description"};
            Logger.instance().println(args);
        }

        // Starts from the node's extended flag word, so bits that did not change are sent back as
        // they were.
        int gui2Flags = library.getExtendedAttributeFlag();
        boolean isChanged2 = false;

        // A new name also asks the node to reload when the properties call returns.
        if (nameChanged) {
            name = nameField.getText();
            reloadOnClose = true;
        }

        if (hiddenLibraryCB.isSelected() != library.m_hideLibrary) {
            // Hiding the library is bit 0x2000000 of the extended (gui2) flag word. The same bit
            // value means something else in the attribute word, logFlag, so the two words must not
            // be mixed up.
            gui2Flags = hiddenLibraryCB.isSelected() ? gui2Flags | 0x2000000
                    : Utilities.removeFlagFromOption(gui2Flags, 0x2000000);
            isChanged2 = true;
        }

        // The item that identifies the library carries its current stored name. A new name, if
        // any, travels separately as name.
        IdNameItem idNameItem = new IdNameItem(library.getId(), library.getName());
        // A deconfigured library has no tabs beyond General. Only the name, the hidden flag and
        // the description can change, and every other argument is sent as -1 or null. usePNPSize
        // is sent as -2 so the server keeps the disk size.
        if (library.isDeconfiguredLibrary()) {
            library.setReloadOnPropertyReturn(reloadOnClose);
            RuntimeContext.setRequestStatusMessage();
            // gui2Flags is replaced by -1 when nothing changed, so the server does not rewrite the
            // flag word.
            if (isChanged2 == false)
                gui2Flags = -1;

            // When nothing changed, no server call is made. Both branches return true, so the
            // dialog closes.
            if (nameChanged || isChanged2 || v != null) {
				CommCellRuntimeContext.instance(getContext()).getGUIServer().setMediaLibraryProperties(library.getId(), idNameItem,
						library.getLibraryType(), name, -1, -1, -1, -1, null, -1, -1, -1, -1,
						-1, -1, -1, null, v, null, -1, gui2Flags, null, -1, -1, -1,
						-1, null, -1, -1, -2,
						library
								);
                return true;
            }
            else
                return true;
        }

        // Standalone timeouts show a non-numeric placeholder, so they are skipped here. Otherwise
        // the placeholder would always fail validation.
        if (!isStandAloneLibrary && (mountTimeoutField.isInvalidValue() || unmountTimeoutField.isInvalidValue())) {
            goToTab(0);
            Utilities.showErrorMessage(this, DialogStringBank.dialog_LibraryDetailDialog_key36.getI18n());
            return false;
        }

        // Auto-discovery needs a media type. Saving stops on the General tab until one is chosen.
        if (autoDiscoverField.isSelected()) {
            mediaTpItm = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();
            if (mediaTpItm == null) {
                goToTab(0);
                Utilities.showErrorMessage(this,
                        DialogStringBank.Please_select_a_media_type_for_auto15discovery6.getI18n());
                defaultMediaTypeOptions.requestFocus();
                return false;
            }
        }
        
        // The direction check runs for tape or optical libraries. When the mail slot controls were
        // never built, the enabler is never checked, so the check passes.
        if (library.isRegularTapeLibrary() || library.isOpticalLibrary()) {
            // Direction item 0 is the "select direction" prompt. Turning on the virtual mail slot
            // requires direction 1 (up) or 2 (down).
            if (m_vmsEnabler.isSelected()) {
                IdNameItem direction = (IdNameItem) m_vmsDirection.getSelectedItem();
                if (direction == null || direction.getId() == 0) {
                    Utilities.showErrorMessage(this, DialogStringBank.dialog_LibraryDetailDialog_key92.getI18n());
                    return false;
                }
            }
        }

        // Only one of the two security panels was built, and which one depends on the same
        // Utilities.isNewSecurityEnabled check used in the constructor. Both checks must agree, or
        // this call dereferences a null panel.
        if (Utilities.isNewSecurityEnabled()) {
            // The new security panel saves against the library's entity, and the old panel saves
            // on its own. Both save separately from the property call at the end.
            securityPanelNew.saveChanges(library.getEntity());
        }
        else {
            securityPanel.saveChanges();
        }

        // The controller panels exist only for libraries that are neither standalone nor
        // RSM-controlled. The same condition guards both calls.
        if (library.isStandAloneLibrary() == false && library.isRSMControlledLibrary() == false) {
            // Controller changes go through their own server calls, before the property call
            // below.
            replaceActiveController();
        }

        if (library.isStandAloneLibrary() == false && library.isRSMControlledLibrary() == false) {
            saveEnabledStatesForLibraryControllers();
        }
        // caps is null when no CAP flag changed. The collectors edit the CAP items' flags in place
        // while they build it.
        Vector caps = null;
        // The model name "DAS" chooses the two-combo CAP layout in the constructor. The matching
        // change collector must be chosen here with the same test.
        if (library.getModel().equalsIgnoreCase("DAS")) {
            caps = getChangesForADICCapSelection();
        }
        else {
            caps = getChangesForCapSelection();
        }
        if (caps == null) {
            Object args[] = {"No changes to CAP tab"};
            Logger.instance().println(args);
        }
        
        IdIdNameItem mediaLabelItm = null; 
        if (library.isStandAloneLibrary() || library.isBlindMediaLibrary()) {
            // The barcode panel exists only for standalone or blind-media libraries, so this block
            // is guarded by the same condition the constructor used.
            String str = m_barcodePatternPanel.getProcessedTemplate();
            if (false == validateBarcodeText(str)) {
                return false;
            }
            // Change it to have changed status - whether media label has really been changed.
            // 1 = add, 2 = delete, 4 = edit
            if (!str.equalsIgnoreCase(library.getStandAloneMediaLabel())) {
                // An empty template deletes the existing label (operation 2, with the stored label
                // id). A label set where none existed before is an add (operation 1, id 0).
                // Anything else is an edit of the stored id (operation 4).
                if (str.equalsIgnoreCase(""))
                    mediaLabelItm = new IdIdNameItem(library.getStandAloneMediaLabelId(),
                            2, UTF8String.emptyString);
                else if (library.getStandAloneMediaLabel().equalsIgnoreCase(""))
                    mediaLabelItm = new IdIdNameItem(0, 1, str);
                else
                    mediaLabelItm = new IdIdNameItem(library.getStandAloneMediaLabelId(),
                            4, str);
            }
            else {
                Object args[] = {"No changes to barcode field\n"};
                Logger.instance().println(args);
            }
        }

        // -1 keeps the pool. If the index changed to no selected item, the id also stays -1.
        int defaultSpareMediaGroupId = -1;
        // originalSpareMediaGroupIndex is recorded by populateSpareMedia. A different selected
        // index means the user picked another scratch pool, which forces a reload on close.
        if (originalSpareMediaGroupIndex != defaultSpareMediaField.getSelectedIndex()) {
            SpareMediaGroupNode spareMediaGroupNode = (SpareMediaGroupNode) defaultSpareMediaField
                    .getSelectedItem();
            if (spareMediaGroupNode != null) {
                defaultSpareMediaGroupId = spareMediaGroupNode.getId();
                reloadOnClose = true;
            }
        }

        if (enableField.isSelected() != isOnline) {
            onlineValue = enableField.isSelected() ? 1 : 0;
            // The new online state is held on the node before the server call, while the rest of
            // the save is still being built.
            library.holdTempLibraryStatus(onlineValue);
        }

        // The attribute flag word starts from the node's value, and isChanged records whether any
        // bit in it was edited.
        int logFlag = library.getAttributeFlag();
        boolean isChanged = false;

        // SCSI-3 and SCSI-2 reservation are each sent as on only when the master "use
        // reservations" box is also checked. Unchecking the master box clears both, whatever the
        // radio buttons show.
        boolean useScsi3Reserve = useScsiReservationsCB.isSelected() && m_useScsi3ReserveRB.isSelected();
        // Read from the inverted scratch-pool checkbox. The standalone block below interprets it.
        boolean fromDiffScratchValue = m_useMediaFromDiffScratchCB.isSelected();
        boolean stdAlnMediaValue = m_ejectStandAloneMediaCB.isSelected();
        boolean unloadDriveBeforeUnmountValue = m_unloadDriveBeforeUnmountCB.isSelected();
        boolean maintenanceVal = maintenanceCB.isSelected();

        boolean ignoreErrorsValue = m_ignoreErrorsCB.isSelected();
        boolean overWriteTapesValue = m_overwriteTapesCB.isSelected();
        // The recovery values stay false for standalone libraries.
        boolean enableRecoveryValue = false;
        boolean enableAttempToRemoveTapeValue = false;
        boolean continueBackupWhenMediaExportedValue = m_continueBackupWhenMediaExportedCB.isSelected();
        boolean continueBackupWhenMediaStuckValue = m_continueBackupWhenMediaStuckCB.isSelected();
        boolean useExportableMediaForBackup = false;
        boolean retryReadOnError = m_retryReadOnErrorCB.isSelected();
        boolean autoAddDataPaths = m_autoAddDataPathsCB.isSelected();
        boolean reserve2 = useScsiReservationsCB.isSelected() && m_useScsi2ReserveRB.isSelected();
        boolean autoUpdateBarcodes = m_autoUpdateBarcodesCB.isSelected();
        boolean m_setMedTypeDuringRuntime = m_setMedTypeDuringRuntimeCB.isSelected();
        // When "ignore errors" is checked, the spares box is disabled. That makes it count as off
        // even if its selected state was left on.
        boolean useOnlyGalaxySpares = m_useOnlyGalaxySparesCB.isEnabled() && m_useOnlyGalaxySparesCB.isSelected();
        boolean stampMediaIfBlank = m_stampMediaIfBlankCB.isSelected();
        boolean useAutoDrvReplacement = m_autoDrvReplacementCB.isSelected();
        boolean fullScanOnEmptyBarcode = m_fullScanOnEmptyBarcodeCB.isSelected();
        boolean useImportBit = m_useImportBitCB.isSelected();

        if (m_exportableMediaForBackup != null) {
            useExportableMediaForBackup = m_exportableMediaForBackup.isSelected();
        }

        // Standalone libraries never add the stuck-in-drive panel, so their recovery values stay
        // false and are not compared.
        if (library.isStandAloneLibrary() == false) {
            enableRecoveryValue = m_enableRecoveryCB.isSelected();
            enableAttempToRemoveTapeValue = m_enableAttempToRemoveTapeCB.isSelected();
        }

        // Each setting below that differs from the stored node value sets or clears its own bit in
        // logFlag and marks the word as changed. Settings left at their stored value keep whatever
        // bits the word already had.
        if (ignoreErrorsValue != library.m_ignoreErrors) {
            // Bit 0x10 is ignore verification errors and 0x20 is overwrite tapes from another
            // source. Setting uses OR, and clearing uses Utilities.removeFlagFromOption, so other
            // bits keep their values.
            logFlag = ignoreErrorsValue ? logFlag | 0x10
                    : Utilities.removeFlagFromOption(logFlag, 0x10);
            isChanged = true;
        }

        if (overWriteTapesValue != library.m_overwriteTapes) {
            logFlag = overWriteTapesValue ? logFlag | 0x20
                    : Utilities.removeFlagFromOption(logFlag, 0x20);
            isChanged = true;
        }

        // Recovery is compared only for non-standalone libraries, which is where its box is shown.
        if (library.isStandAloneLibrary() == false && enableRecoveryValue != library.m_enableRecovery) {
            logFlag = enableRecoveryValue ? logFlag | 0x40
                    : Utilities.removeFlagFromOption(logFlag, 0x40);
            isChanged = true;
        }

        // Attempt-to-remove-tape is bit 0x1000 of the attribute word.
        if (enableAttempToRemoveTapeValue != library.m_enableAttempToRemoveTape) {
            logFlag = enableAttempToRemoveTapeValue ? logFlag | 0x1000
                    : Utilities.removeFlagFromOption(logFlag, 0x1000);
            isChanged = true;
        }

        // Bits 0x80 and 0x100 continue the backup when required media is exported or stuck.
        if (continueBackupWhenMediaExportedValue != library.m_continueBackupWhenMediaExported) {
            logFlag = continueBackupWhenMediaExportedValue ? logFlag | 0x80
                    : Utilities.removeFlagFromOption(logFlag, 0x80);
            isChanged = true;
        }

        if (continueBackupWhenMediaStuckValue != library.m_continueBackupWhenMediaStuck) {
            logFlag = continueBackupWhenMediaStuckValue ? logFlag | 0x100
                    : Utilities.removeFlagFromOption(logFlag, 0x100);
            isChanged = true;
        }

        // Exportable media for backup is bit 0x8000. When the mail slot controls were not built,
        // the value compared is false.
        if (useExportableMediaForBackup != library.m_useExportableMediaForBackup) {
            logFlag = useExportableMediaForBackup ? logFlag | 0x8000
                    : Utilities.removeFlagFromOption(logFlag, 0x8000);
            isChanged = true;
        }

        if (setDrivesNeedCleaningUponCRC.isSelected() != library.m_setDrivesNeedsCleaning) {
            logFlag = setDrivesNeedCleaningUponCRC.isSelected() ? logFlag | 0x2000000
                    : Utilities.removeFlagFromOption(logFlag, 0x2000000);
            isChanged = true;
        }

        // Auto-clean is bit 1 of logFlag. autoCleanValue stays -1 unless the box was toggled, and
        // it is also sent separately as the online/auto-clean argument group.
        if (autoCleanField.isSelected() != library.isAutoCleanOn()) {
            autoCleanValue = autoCleanField.isSelected() ? 1 : 0;
            logFlag = autoCleanValue == 1 ? logFlag | 1 : Utilities.removeFlagFromOption(
                    logFlag, 1);
            isChanged = true;
        }

        // Auto-discovery is bit 8 of logFlag.
        if (autoDiscoverField.isSelected() != library.isAutoDiscoverOn()) {
            autoDiscoverValue = autoDiscoverField.isSelected() ? 1 : 0;
            logFlag = autoDiscoverValue == 1 ? logFlag | 8 : Utilities.removeFlagFromOption(
                    logFlag, 8);
            isChanged = true;
        }

        // Toggling "use appendable media" sends the stored duration together with the new on/off
        // value. If the box is now on and the day count changed, the next block overrides that
        // duration.
        if (m_useAppendableMedia.isSelected() != library.m_useAppendableMedia) {
            appendableTime = library.m_useAppendableMediaTime;
            appendableValue = m_useAppendableMedia.isSelected() ? 1 : 0;
        }

        if (m_useAppendableMedia.isSelected()) {
            // The field holds days and the server stores seconds. For example, 3 days is 3 * 86400
            // = 259200.
            if (m_useAppendableMediaDay.getInt() * 86400 != library.m_useAppendableMediaTime) {
                appendableTime = m_useAppendableMediaDay.getInt() * 86400;
                appendableValue = m_useAppendableMedia.isSelected() ? 1 : 0;
            }
        }

        // The auto-clean thresholds option is bit 0x2000. The change travels in the flag word.
        if (mCheckAutoCleanThresholdsExceed.isSelected() != library.mAutoCleanThresholdsExceed) {
            thresholdsExceedValue = mCheckAutoCleanThresholdsExceed.isSelected() ? 1 : 0;
            logFlag = thresholdsExceedValue == 1 ? logFlag | 0x2000
                    : Utilities.removeFlagFromOption(logFlag, 0x2000);
            isChanged = true;
        }

        // Turning the sense-code wait on or off sends the stored day count. A changed day count
        // while the box is checked replaces it in the next block.
        if (mCheckAutoCleanSenseCode.isSelected() != library.mAutoCleanSenseCode) {
            senseCodeTime = library.mAutoCleanSenseCodeTime;
            senseCodeValue = mCheckAutoCleanSenseCode.isSelected() ? 1 : 0;
            isChanged = true;
        }

        if (mCheckAutoCleanSenseCode.isSelected()) {
            if (mCleanSenseCodeDays.getInt() != library.mAutoCleanSenseCodeTime) {
                senseCodeTime = mCleanSenseCodeDays.getInt();
                senseCodeValue = mCheckAutoCleanSenseCode.isSelected() ? 1 : 0;
                isChanged = true;
            }

        }

        // Skip cleaning is bit 0x800, and marking drives broken is bit 0x400.
        if (mCheckAutoCleanSkip.isSelected() != library.mAutoCleanSkip) {
            skipValue = mCheckAutoCleanSkip.isSelected() ? 1 : 0;
            logFlag = skipValue == 1 ? logFlag | 0x800
                    : Utilities.removeFlagFromOption(logFlag, 0x800);
            isChanged = true;
        }

        if (m_markDriveBrokenIfThresholdExceeded.isSelected() != library.m_markDriveBrokenIfThresholdExceeded) {
            driveBrokenValue = m_markDriveBrokenIfThresholdExceeded.isSelected() ? 1 : 0;
            logFlag = driveBrokenValue == 1 ? logFlag | 0x400
                    : Utilities.removeFlagFromOption(logFlag, 0x400);
            isChanged = true;
        }
        // The serial number path check is 0x20000, cleaning media 0x10000, tape alerts 0x80000 and
        // appendable marking 0x40000.
        if (verifyAccessPathUsingSerialNo.isSelected() != library.m_verifyAccessPathUsingSerialNo) {
            serialANSCheckValue = verifyAccessPathUsingSerialNo.isSelected() ? 1 : 0;
            logFlag = serialANSCheckValue == 1 ? logFlag | 0x20000
                    : Utilities.removeFlagFromOption(logFlag, 0x20000);
            isChanged = true;
        }

        if (checkForCleanMedia.isSelected() != library.m_checkForCleanMedia) {
            cleanMediaValue = checkForCleanMedia.isSelected() ? 1 : 0;
            logFlag = cleanMediaValue == 1 ? logFlag | 0x10000
                    : Utilities.removeFlagFromOption(logFlag, 0x10000);
            isChanged = true;
        }

        if (checkForTapeAlerts.isSelected() != library.m_checkForTapeAlerts) {
            tapeAlertsValue = checkForTapeAlerts.isSelected() ? 1 : 0;
            logFlag = tapeAlertsValue == 1 ? logFlag | 0x80000
                    : Utilities.removeFlagFromOption(logFlag, 0x80000);
            isChanged = true;
        }

        if (markMediaNotPhysicallyFullAppendible.isSelected() != library.m_markMediaNotPhysicallyFullAppendible) {
            markAppenableValue = markMediaNotPhysicallyFullAppendible.isSelected() ? 1 : 0;
            logFlag = markAppenableValue == 1 ? logFlag | 0x40000
                    : Utilities.removeFlagFromOption(logFlag, 0x40000);
            isChanged = true;
        }

        // Reads the combo again, with the same selection the earlier validation checked.
        mediaTpItm = (IdNameItem) defaultMediaTypeOptions.getSelectedItem();
        if (!autoDiscoverField.isSelected())
            mediaTpItm = null;
        else {
            // The media type is sent only when auto-discovery is on and the choice differs from
            // the library's current default.
            if ((mediaTpItm != null) && (mediaTpItm.getId() == library.getDefaultMediaType().getId()))
                mediaTpItm = null;
        }
        // Standalone libraries keep their stored timeouts because their fields show a placeholder.
        // A timeout equal to the stored one collapses to -1 and is not sent.
        mountTimeoutValue = library.getMountTimeout();
        if (!isStandAloneLibrary) {
            mountTimeoutValue = mountTimeoutField.getIntValue();
        }

        // For example, a stored 10 with a field value of 10 sends -1, while a field value of 15
        // sends 15.
        if (mountTimeoutValue == library.getMountTimeout())
            mountTimeoutValue = -1;

        unmountTimeoutValue = library.getUnmountTimeout();
        if (!isStandAloneLibrary) {
            unmountTimeoutValue = unmountTimeoutField.getIntValue();
        }
        if (unmountTimeoutValue == library.getUnmountTimeout())
            unmountTimeoutValue = -1;

        // Reset to -1, so only the standalone branch can set it.
        overWriteMediaInDriveTime = -1;

        if (isStandAloneLibrary) {
            // A checked box always sends its value in hours, even when it equals the stored one.
            if (m_overWriteMediaInDriveCB.isSelected()) {
                // The field holds either days or hours, and the server stores hours. For example,
                // 2 days is sent as 48.
                overWriteMediaInDriveTime = m_overWriteMediaInDriveHrs.getInt();
                // The unit is found by comparing with the DAYS string. A value of 3 with hours
                // selected sends 3.
                String str = (String) timeUnitCombo.getSelectedItem();
                if (str.compareTo(DAYS) == 0)
                    overWriteMediaInDriveTime *= 24;
            }
            else {
                // Unchecking an option that was on sends -2 to switch it off. If it was already
                // off, -1 leaves it alone.
                if (library.getOverWriteMediaInDriveItem().getFirstId() == 1) {
                    overWriteMediaInDriveTime = -2;
                }
                IdIdItem item = library.getOverWriteMediaInDriveItem();
                if (item.getFirstId() == 0 && m_overWriteMediaInDriveCB.isSelected() == false) {
                    overWriteMediaInDriveTime = -1;
                }

                // This compares the stored hours with the current value of
                // overWriteMediaInDriveTime. In this branch the checkbox is not selected, so the
                // condition cannot hold.
                if (item.getFirstId() == 1 && m_overWriteMediaInDriveCB.isSelected()
                        && item.getSecondId() == overWriteMediaInDriveTime) {
                    overWriteMediaInDriveTime = -1;
                }

            }
        }

        checkMediaInDriveTime = -1;

        if (isStandAloneLibrary) {
            if (checkMediaInDrive.isSelected()) {
                // The media check interval is entered in minutes and stored in seconds. For
                // example, 5 minutes is 300.
                checkMediaInDriveTime = m_checkMediaInDriveMins.getInt() * 60;
            }
            else if (library.getCheckMediaInDriveItem().getFirstId() == 1) {
                checkMediaInDriveTime = -2;
            }
            IdIdItem checkItem = library.getCheckMediaInDriveItem();

            if (checkItem.getFirstId() == 0 && checkMediaInDrive.isSelected() == false) {
                checkMediaInDriveTime = -1;
            }
            // A checked box whose seconds equal the stored value is treated as unchanged.
            if (checkItem.getFirstId() == 1 && checkMediaInDrive.isSelected()
                    && checkItem.getSecondId() == checkMediaInDriveTime) {
                checkMediaInDriveTime = -1;
            }
        }

        // Only standalone libraries use the enable box. Other libraries compare the values
        // directly.
        unmountEjectMediaTime = -1;

        if (isStandAloneLibrary) {
            // A checked box always sends the converted seconds, even when they equal the stored
            // value.
            if (unMountEjectMediaCB.isSelected()) {
                // The unmount delay is stored in seconds. For example, 2 hours is 7200 and 20
                // minutes is 1200.
                unmountEjectMediaTime = unMountEjectMediaNTF.getInt();
                String str = (String) unMountEjectMediaCombo.getSelectedItem();
                if (str.compareTo(HOURS) == 0) {
                    unmountEjectMediaTime *= 3600;
                }
                else {
                    unmountEjectMediaTime *= 60;
                }
            }
            else {
                // Unchecking a delay that was on sends -2. If it was already off, -1 is kept.
                if (library.getCacheMountTimeOutItem().getFirstId() == 1) {
                    unmountEjectMediaTime = -2;
                    // When the delay is switched off, the node's cached item is also reset to (0,
                    // -1), so the dialog reflects the off state before the server replies.
                    library.setCacheMountTimeOutItem(new IdIdItem(0, -1));
                }
            }
        }
        else {
            // Non-standalone libraries have no enable box. The delay is sent only when the entered
            // number differs from the stored seconds converted to the chosen unit. For example, a
            // stored 3600 with "1 hour" selected sends nothing.
            IdIdItem item = library.getCacheMountTimeOutItem();
            int value = item.getSecondId();
            String str = (String) unMountEjectMediaCombo.getSelectedItem();
            int value1 = unMountEjectMediaNTF.getInt();
            // For example, a stored 5400 loads as 90 minutes. Left alone, 5400 / 60 = 90 matches,
            // so nothing is sent, while changing it to 2 hours sends 7200.
            if (str.compareTo(HOURS) == 0) {
                if ((value / 3600) != value1)
                    unmountEjectMediaTime = value1 * 3600;
            }
            else {
                if ((value / 60) != value1)
                    unmountEjectMediaTime = value1 * 60;
            }
        }

        if (isStandAloneLibrary) {
            // Popups are attribute bit 0x200000, compared only for standalone libraries.
            if (showMediaRelatedPopUpsCheckBox.isSelected() != library.m_showMediaRelatedPopUps) {
	            poupValue = showMediaRelatedPopUpsCheckBox.isSelected() ? true : false;
	            logFlag = poupValue ? logFlag | 0x200000
	                    : Utilities.removeFlagFromOption(logFlag, 0x200000);
	            isChanged = true;
            }
            // This box is shown inverted: it is checked when m_useMediaFromDiffScratch is false.
            // Equality between the box and the node value therefore means the user changed it, and
            // gui2 bit 4 is set when the box is unchecked.
            if (m_useMediaFromDiffScratchCB.isSelected() == library.m_useMediaFromDiffScratch) {
	            gui2Flags = !fromDiffScratchValue ? gui2Flags | 4
	                    : Utilities.removeFlagFromOption(gui2Flags, 4);
	            isChanged2 = true;
            }
            // Ejecting standalone media is extended bit 0x10.
            if (m_ejectStandAloneMediaCB.isSelected() != library.m_ejectStdAlnMedia) {
	            gui2Flags = stdAlnMediaValue ? gui2Flags | 0x10
	                    : Utilities.removeFlagFromOption(gui2Flags, 0x10);
	            isChanged2 = true;
            }
        }

        if (retryReadOnError != library.m_retryReadOnError) {
            // Bits 0x40000000 and 0x80000000 are the top two bits of the int. 0x80000000 is the
            // sign bit, so logFlag goes negative when auto-add data paths is on. That negative
            // value is distinct from the -1 "unchanged" marker only because other bits are clear.
            logFlag = retryReadOnError ? logFlag | 0x40000000 : Utilities.removeFlagFromOption(
                    logFlag, 0x40000000);
            isChanged = true;
        }

        if (autoAddDataPaths != library.m_autoAddDataPaths) {
            logFlag = autoAddDataPaths ? logFlag | 0x80000000 : Utilities.removeFlagFromOption(
                    logFlag, 0x80000000);
            isChanged = true;
        }
        // The SCSI-3 value is attribute bit 0x1000000, and SCSI-2 is extended bit 2.
        if (useScsi3Reserve != library.m_UseScsiReserve) {
            logFlag = useScsi3Reserve ? logFlag | 0x1000000
                    : Utilities.removeFlagFromOption(logFlag, 0x1000000);
            isChanged = true;
        }
        if (reserve2 != library.m_useScsi2Reserve) {
            gui2Flags = reserve2 ? gui2Flags | 2 : Utilities
                    .removeFlagFromOption(gui2Flags, 2);
            isChanged2 = true;
        }
        // Auto-updating barcodes is extended bit 8, compared for every configured library.
        if (autoUpdateBarcodes != library.m_autoUpdateBarcodes) {
            gui2Flags = autoUpdateBarcodes ? gui2Flags | 8
                    : Utilities.removeFlagFromOption(gui2Flags, 8);
            isChanged2 = true;
        }
        // Unload before unmount is 0x20, and setting the media type during runtime is 0x40, both
        // in the extended word.
        if (unloadDriveBeforeUnmountValue != library.m_unloadDriveBeforeUnmount) {
            gui2Flags = unloadDriveBeforeUnmountValue ? gui2Flags | 0x20
                    : Utilities.removeFlagFromOption(gui2Flags, 0x20);
            isChanged2 = true;
        }
        if (m_setMedTypeDuringRuntime != library.m_setMedTypeDuringRuntime) {
            gui2Flags = m_setMedTypeDuringRuntime ? gui2Flags | 0x40
                    : Utilities.removeFlagFromOption(gui2Flags, 0x40);
            isChanged2 = true;
        }
        // The default media type is saved through the scratch pool's low-water-mark call, not the
        // property call. It is then nulled so that it is not also treated as a pending change
        // below.
        if (mediaTpItm != null) {
            // The media type goes to the library's default spare group through setLowWaterMark.
            // This call is made straight away, before the rest of the save.
            SpareMediaGroupNode spareMediaGroupNode = library.getDefaultSpareGroup();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(library.getId(), 0, spareMediaGroupNode
					.getId(), -1, -1, null, new Vector(), -1, -1, mediaTpItm, library
					.getLibraryType(), library
					);
            mediaTpItm = null;
        }

        // The same slot-range and library-type test that built the VMS controls in the constructor
        // guards this block, because m_vmsMediaStartsAt is null otherwise.
        if (!library.isStandAloneLibrary() && !library.isIPLibrary()) {
            if (library.getLastSlot().getId() - library.getFirstSlot().getId() > 0 && (library.isRegularTapeLibrary() || library.isOpticalLibrary())) {
                // vmsSlotIndex is the slot number the user typed, not yet converted to a slot id.
                vmsSlotIndex = m_vmsMediaStartsAt.getInt();
				if (m_vmsEnabler.isSelected()) {

					// This converts the slot number shown to the user back to a slot id. For
					// example, if the first slot id is 100 and its name ends in 1, a shown value
					// of 6 maps to id 105.
					int index = library.getFirstSlot().getId()
							+ (vmsSlotIndex - getSlotNumForVMSSlotName(library.getFirstSlot().getName()));
					// A new item is sent only when the slot id or the direction differs from the
					// stored selection. It carries the direction id as its first id and the slot
					// id as its second.
					if (index != library.getSelectedVMSSlot().getSecondId()
							|| ((IdNameItem) m_vmsDirection.getSelectedItem()).getId() != library
									.getSelectedVMSSlot().getFirstId()) {
						selectedVMSSlot = new IdIdNameItem(
								((IdNameItem) m_vmsDirection.getSelectedItem()).getId(), index,
								UTF8String.emptyString);
                    }
                }
                else {
                    // Turning the mail slot off sends direction 0 with the current slot only when
                    // a slot was stored before.
                    if (library.getSelectedVMSSlot().getSecondId() != 0) {
						int index = library.getFirstSlot().getId()
								+ (vmsSlotIndex - getSlotNumForVMSSlotName(library.getFirstSlot().getName()));
						selectedVMSSlot = new IdIdNameItem(0, index,
								UTF8String.emptyString);
                    }
                }
            }

        }

        // These advanced values are each sent as 1 or 0 only when they differ from the node, and
        // -1 leaves them alone.
        if (m_preventInitStatusCB.isSelected() != library.m_preventInit) {
            preventInit = m_preventInitStatusCB.isSelected() ? 1 : 0;
        }

        if (m_periodicCheckForStatusCB.isSelected() != library.m_periodicCheckForStatus) {
            periodicCheck = m_periodicCheckForStatusCB.isSelected() ? 1 : 0;
        }

        
        if (m_disableAutoImportCB.isSelected() != library.m_disableAutoImport) {
            disableImport = m_disableAutoImportCB.isSelected() ? 1 : 0;
        }
        
        if (m_allowMediumRemovalCB.isSelected() != library.m_allowMediumRemoval) {
            allowMediumRemovel = m_allowMediumRemovalCB.isSelected() ? 1 : 0;
        }

        if (m_doorOpenOnStartupCB.isSelected() != library.m_doorOpenOnStartup) {
            doorOpenStartup = m_doorOpenOnStartupCB.isSelected() ? 1 : 0;
        }
        
        // A status check interval below 30 seconds is refused when the library supports the
        // setting. The field may still display a smaller stored value, because the constructor
        // lowered its minimum to show it.
        if (isStatusCheckIntervalSupported(library) && doorStatusIntervalField.getInt() < MIN_STATUS_ALLOWED_VALUE) {
            goToTab(tabbedPane.indexOfTab(StringBank.ADVANCED.getI18n()));
            Utilities.showErrorMessage(this, MediamanagementStringBank.Library_Status_Check_Warning.getI18n());
            doorStatusIntervalField.requestFocus();
            return false;
        }
        
        // The interval is sent when it differs, including for libraries that hide the field, whose
        // field still holds the loaded value.
        if (doorStatusIntervalField.getInt() != library.m_TURIntervalInSec) {
            turInterval = doorStatusIntervalField.getInt();
        }

        IdIdItem retryInt = library.getRetryReadIntervalItem();
        boolean isRetyChanged = false;
        if (m_retryReadOnErrorCB.isSelected()) {
            // The retry interval is entered in minutes and stored in seconds in the item's first
            // id. The retry count is in the second id. The stored item is updated in place, and it
            // is sent only when one of the two changed.
            if (retryIntervalField.getInt() * 60 != retryInt.getFirstId()) {
                retryInt.setFirstId(retryIntervalField.getInt() * 60);
                isRetyChanged = true;
            }
            if (retriesField.getInt() != retryInt.getSecondId()) {
                retryInt.setSecondId(retriesField.getInt());
                isRetyChanged = true;
            }
        }
        // A null retryInt means no change. A change counts toward isChanged, so the server call is
        // not skipped.
        if (isRetyChanged == false)
            retryInt = null;
        else
            isChanged = true;

        //reset container and location
        boolean isReset = cbResetContainer.isSelected();
        // Reset container is extended bit 0x80, and reset export location is 0x100.
        if (isReset != library.m_ResetContainerForAssignedMedia) {
            gui2Flags = isReset ? gui2Flags | 0x80 : Utilities.removeFlagFromOption(
                    gui2Flags, 0x80);
            isChanged2 = true;
        }

        isReset = cbResetExportLocation.isSelected();
        if (isReset != library.m_ResetExportLocationForAssignedMedia) {
            gui2Flags = isReset ? gui2Flags | 0x100
                    : Utilities.removeFlagFromOption(gui2Flags, 0x100);
            isChanged2 = true;
        }

        // Maintenance is extended bit 0x200.
        if(maintenanceCB.isSelected() != library.m_maintenanceForLibrary){
            gui2Flags = maintenanceVal ? gui2Flags | 0x200 : Utilities.removeFlagFromOption(
                    gui2Flags, 0x200);
            isChanged2 = true;
        }

        // Spares-only is 0x800 and stamp-if-blank is 0x2000, both in the extended word.
        if (useOnlyGalaxySpares != library.m_useOnlyGalaxySpares) {
            gui2Flags = useOnlyGalaxySpares ? gui2Flags | 0x800
                    : Utilities.removeFlagFromOption(gui2Flags, 0x800);
            isChanged2 = true;
        }
        if (stampMediaIfBlank != library.m_stampMediaIfBlank) {
            gui2Flags = stampMediaIfBlank ? gui2Flags | 0x2000
                    : Utilities.removeFlagFromOption(gui2Flags, 0x2000);
            isChanged2 = true;
        }

        // The minimum disk size is sent when it differs from the stored size. Unchecking the box
        // sends -1, which clears it unless it was already -1.
        if (m_useDiskWhenSizeCB.isSelected()) {
            if (m_useDiskWhenSizeField.getInt() != library.m_minPNPDiskSize) {
                usePNPSize = m_useDiskWhenSizeField.getInt();
            }
        }
        else {
            if (library.m_minPNPDiskSize != -1) {
                usePNPSize = -1;
            }
        }

        // Automatic drive replacement is 0x4000, a full scan on an empty barcode 0x8000 and the
        // import bit 0x20000, all in the extended word.
        if (useAutoDrvReplacement != library.m_useAutoDrvReplacement) {
            gui2Flags = useAutoDrvReplacement ? gui2Flags | 0x4000
                    : Utilities.removeFlagFromOption(gui2Flags, 0x4000);
            isChanged2 = true;
        }

        if (fullScanOnEmptyBarcode != library.m_fullScanOnEmptyBarcode) {
            gui2Flags = fullScanOnEmptyBarcode ? gui2Flags | 0x8000
                    : Utilities.removeFlagFromOption(gui2Flags, 0x8000);
            isChanged2 = true;
        }
        
        if (useImportBit != library.m_useImportBit) {
            gui2Flags = useImportBit ? gui2Flags | 0x20000
                    : Utilities.removeFlagFromOption(gui2Flags, 0x20000);
            isChanged2 = true;
        }

        // When nothing differs from the stored state, no server call is made and the dialog may
        // close.
        if (onlineValue == -1 && defaultSpareMediaGroupId == -1 && nameChanged == false && autoCleanValue == -1
                && mediaTpItm == null && mountTimeoutValue == -1 && unmountTimeoutValue == -1
                && appendableValue == -1 && overWriteMediaInDriveTime == -1 && checkMediaInDriveTime == -1
                && unmountEjectMediaTime == -1 && isChanged == false && isChanged2 == false && selectedVMSSlot == null
                && caps == null && v == null && mediaLabelItm == null && preventInit == -1
                 && periodicCheck == -1 && disableImport == -1
                && turInterval == -1 && retryInt == null 
                && allowMediumRemovel == -1 && doorOpenStartup == -1 && usePNPSize == -2) {
            return true;
        }
        else {
            // The reload request is stored on the node before the call. It is true only for a name
            // or pool change.
            library.setReloadOnPropertyReturn(reloadOnClose);
            RuntimeContext.setRequestStatusMessage();
            // -1 for either flag word tells the server not to write that word.
            if (isChanged == false)
                logFlag = -1;
            if (isChanged2 == false)
                gui2Flags = -1;
			// All pending values go in this one call. Each -1 argument, and -2 for the disk size,
			// tells the server to keep its value.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setMediaLibraryProperties(library.getId(), idNameItem,
					library.getLibraryType(), name, defaultSpareMediaGroupId, onlineValue,
					mountTimeoutValue, unmountTimeoutValue, mediaTpItm, appendableValue,
					appendableTime, senseCodeValue, senseCodeTime, checkMediaInDriveTime,
					overWriteMediaInDriveTime, unmountEjectMediaTime, caps, v,
					mediaLabelItm, logFlag, gui2Flags, selectedVMSSlot, preventInit,
					periodicCheck, disableImport,
					turInterval, retryInt, allowMediumRemovel, doorOpenStartup,
					usePNPSize, library
					);
            return true;
        }
    }

    /**
     * Builds the CAP items whose flags changed, where 2 marks the import CAP and 4 marks an export
     * CAP. The flags are edited in place on the table items, and null is returned when nothing
     * changed.
     */
    private Vector getChangesForCapSelection() {
        Vector change = null;
        IdIdNameItem changedImport = null;
        if (importCAPS != null) {
            boolean ischange = false;
            // ischange turns true when the import combo's CAP differs from originalImportCAP by
            // first id. It is cleared once the new import CAP has been flagged inside the loop.
            changedImport = (IdIdNameItem) importCAPS.getSelectedItem();
            // This assumes the table and original import CAP were built, which is the case
            // whenever importCAPS is not null.
            int count = capsTable.getTable().getRowCount();
            if (changedImport.getFirstId() != originalImportCAP.getFirstId())
                ischange = true;
            for (int i = 0; i < count; i++) {
                // Each row holds the export checkbox state and the CAP item itself, so flag edits
                // change the same item the table shows.
                Boolean isSelected = (Boolean) capsTable.getModel().getValueAt(i, 0);
                IdIdNameItem changed = (IdIdNameItem) capsTable.getModel().getValueAt(i, 1);
                // originalImportCAP's row loses flag 2 whenever the import choice moved.
                if (ischange) {
                    if (changed.getFirstId() == originalImportCAP.getFirstId()) {
                        changed.setSecondId(Utilities.removeFlagFromOption(changed.getSecondId(), 2));
                    }
                }
                // Choosing "any CAP" clears the export flag on every row while some CAP was
                // selected for export, and every row is sent.
                if (chooseAnyForExportRB.isSelected() && exportCAPS.size() != 0) {
                    changed.setSecondId(Utilities.removeFlagFromOption(changed.getSecondId(), 4));
                    if (ischange) {
                        if (changed.getFirstId() == changedImport.getFirstId()) {
                            changed.setSecondId(Utilities.removeFlagFromOption(changed.getSecondId(), 4) | 2);
                            ischange = false;
                        }
                    }
                    if (change == null)
                        change = new Vector();
                    change.addElement(changed);
                }
                else if (isSelected.booleanValue()) {
                    // A newly checked row gains flag 4 and is sent. If it is also the new import
                    // CAP, it gains flag 2 as well.
                    if ((changed.getSecondId() & 4) == 0) {
                        if (change == null)
                            change = new Vector();
                        changed.setSecondId(changed.getSecondId() | 4);
                        if (ischange && (changedImport.getFirstId() == changed.getFirstId())) {
                            changed.setSecondId(changed.getSecondId() | 2 | 4);
                            ischange = false;
                        }
                        change.addElement(changed);
                    }
                    else {
                        // Flag test 6 covers both import and export bits. An export CAP that was
                        // also the import CAP loses the import bit when import moved elsewhere.
                        if ((Utilities.isFlagSet(changed.getSecondId(), 6)) && (changed.getFirstId() != changedImport.getFirstId())) {
                            changed.setSecondId(Utilities.removeFlagFromOption(changed.getSecondId(), 2));
                            if (change == null)
                                change = new Vector();
                            change.addElement(changed);
                        }
                        else {
                            if (ischange && (changed.getFirstId() == changedImport.getFirstId())) {
                                changed.setSecondId(changed.getSecondId() | 2 | 4);
                                if (change == null)
                                    change = new Vector();
                                change.addElement(changed);
                                ischange = false;
                            }
                        }
                    }
                }
                else if ((changed.getSecondId() & 4) != 0) {
                    // An unchecked row that had flag 4 loses it and is sent. If the row still
                    // holds flag 2, ischange is cleared, so the final swap below does not run.
                    changed.setSecondId(Utilities.removeFlagFromOption(changed.getSecondId(), 4));
                    if ((changed.getSecondId() & 2) != 0)
                        ischange = false;
                    if (change == null)
                        change = new Vector();
                    change.addElement(changed);
                }
            }
            // If the new import CAP was not handled in the row loop, it and the old import CAP are
            // sent here with their import bits swapped.
            if (ischange) {
                // For example, CAP A has flag 2 and CAP B has 0, neither is used for export, and
                // import moved to B. Row A loses flag 2 and no row is checked, so here B becomes
                // 2, A stays 0, and the result is [B, A].
                changedImport.setSecondId(changedImport.getSecondId() | 2);
                if (change == null)
                    change = new Vector();
                change.addElement(changedImport);
                originalImportCAP.setSecondId(Utilities.removeFlagFromOption(originalImportCAP.getSecondId(), 2));
                change.addElement(originalImportCAP);
            }
        }

        // An empty change set is reported as null, never as an empty vector.
        if (change != null) {
            return change;
        }
        else {
            return null;
        }

    }

    /**
     * Sends a replacement only when the chosen active controller differs from the stored one. The
     * old controller may be null.
     */
    private void replaceActiveController() {
        // The panel's chosen controller is compared with the node's using equals. A null choice
        // sends nothing.
        LibraryController activeController = m_activeLibraryControllerPanel.getActiveController();
        LibraryController oldController = library.getActiveLibraryController();
        if (activeController != null && activeController.equals(oldController) == false) {
            IdNameItem controller = new IdNameItem(activeController.m_id, activeController.m_name);
            IdNameItem oldController1 = null;
            // The previous controller is sent as null when the node had none.
            if (oldController != null) {
                oldController1 = new IdNameItem(oldController.m_id, oldController.m_name);
            }
			CommCellRuntimeContext.instance(getContext()).getGUIServer().replaceActiveController(0, library.getId(), library
					.getLibraryType(), controller, oldController1, library
					);
            String args[] = {"Active controller changed from "
                    + ((oldController == null) ? "NULL" : oldController.m_hostName) + " to "
                    + activeController.m_hostName};
            Logger.instance().println(args);
        }
        else {
            String args[] = {"No changes in ActiveController panel."};
            Logger.instance().println(args);
        }
    }

    /**
     * enabledStates is indexed in the same order as the failover controller list. Only controllers
     * whose state differs are saved, one call each.
     */
    private void saveEnabledStatesForLibraryControllers() {
        // hasChanged gates the whole loop, and nothing is sent when it is false.
        if (m_libraryControllerTablePanel.hasChanged() == true) {
            StringBuffer infoStr = new StringBuffer(100);
            infoStr.append(DialogStringBank.Changes_in_library_controller_table_panel7.getI18n() + " ");
            boolean[] enabledStates = m_libraryControllerTablePanel.getEnabledStates();
            Vector libControllers = m_libraryControllerTablePanel.getFailoverLibraryControllers();
            for (int i = 0; i < libControllers.size(); i++) {
                LibraryController controller = (LibraryController) libControllers.elementAt(i);
                // Only controllers whose stored enabled flag differs from the table state get a
                // server call, one call each.
                if (controller.m_enabled != enabledStates[i]) {
                    IdNameItem temp = new IdNameItem(controller.m_id, controller.m_name);
                    infoStr.append(controller.m_name + "-" + enabledStates[i] + ",");
					CommCellRuntimeContext.instance(getContext()).getGUIServer().saveEnabledStateForLibraryController(0, library.getId(),
							library.getLibraryType(), temp, enabledStates[i], library
							);
                }
            }
            String args[] = {infoStr.toString()};
            Logger.instance().println(args);
        }
        else {
            String args[] = {"No change to library controller table panel"};
            Logger.instance().println(args);
        }
    }

    /**
     * Refills the scratch-pool combo and records the index of the current default. The index is
     * -1, and nothing is selected, when there is no default or no match.
     */
    public void populateSpareMedia(LibraryNode library) {
        if (library == null)
            return;

        // Clearing first means repeated calls do not add the pools twice.
        if (defaultSpareMediaField.getItemCount() > 0) {
            defaultSpareMediaField.removeAllItems();
        }

        Vector v = library.getSpareMediaGroups();
        int defaultIndex = -1;
        for (int i = 0; i < v.size(); i++) {
            SpareMediaGroupNode spareMediaGroupNode = (SpareMediaGroupNode) (v.elementAt(i));
            defaultSpareMediaField.addItem(spareMediaGroupNode);

            // Pools are matched by id, so the default need not be the same object as the list
            // entry.
            if (defaultSpareMedia != null && spareMediaGroupNode.getId() == defaultSpareMedia.getId()) {
                defaultIndex = i;
            }
        }
        originalSpareMediaGroupIndex = defaultIndex;
        // An index of -1 clears the selection when no default matched.
        defaultSpareMediaField.setSelectedIndex(defaultIndex);
    }

    /**
     * This always returns true, so the base dialog treats every close through OK as needing a
     * save.
     */
    public boolean isSaveRequired() {
        return true;
    }

    /**
     * The short form uses top inset 5, bottom 0 and a stretched component.
     */
    private void addRow(Container c, GridBagConstraints gbc, JLabel le, JComponent ce) {
        addRow(c, gbc, le, ce, 5, 0, true);
    }

    /**
     * The label goes in a fixed-width cell using the field indents. The component fills the rest
     * of the row and stretches only when nextLine is true.
     */
    private void addRow(Container c, GridBagConstraints gbc, JLabel le, JComponent ce, int top, int bot,
            boolean nextLine) {
        c.add(le, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(top, leftIndent, bot, rightIndent)));
        c.add(ce, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                nextLine ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(top, 0, bot, 5)));
    }

    /**
     * Only the General and Status tabs set a first focus.
     */
    public void setFirstFocusForTab(int aTabIndex) {
        // Tab 1 focuses the OK button. Other tabs keep their default focus.
        switch (aTabIndex) {
            case 0:
                nameField.requestFocus();
                break;
            case 1:
                okButton.requestFocus();
                break;
        }
    }
    
    /**
     * The warning text depends on the library kind: standalone, blind, or any other library.
     */
    private void showWarningForIgnoreErrorsOnOML() {
        
        String defaultMessage = DialogStringBank.dialog_LibraryDetailDialog_key67.getI18n();
        String iplibraryMessage = DialogStringBank.dialog_LibraryDetailDialog_key68.getI18n();
        String oemlMessage = DialogStringBank.dialog_LibraryDetailDialog_key69.getI18n();

        // Called from the ignore-errors listener only when that box becomes checked.
        if(library.isStandAloneLibrary()) {
            Utilities.showWarningMessage(oemlMessage);
        } else if (library.isBlindLibrary()) {
            Utilities.showWarningMessage(iplibraryMessage);
        }
        else{
            Utilities.showWarningMessage(defaultMessage);
        }
    }

    /**
     * Lays out the three auto-clean rows and wires their listeners to the dialog. The checkboxes
     * are then loaded from the node, with the sense-code day field enabled only if its box is
     * checked.
     */
    private void setupAutoCleanPanel() {
        GridBagConstraints gbc2 = new GridBagConstraints();
        // The panel uses its own GridBagLayout, and each row's constraints are set on the layout
        // before the row is added.
        GridBagLayout invG = new GridBagLayout();
        mAutoCleanPanel = new JPanel(invG);
        mAutoCleanPanel.setBorder(new TitledBorder(DialogStringBank.Enable_Auto15Cleaning.getI18n()));

        JPanel autoCleanPane2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        autoCleanPane2.add(autoCleanField);
        autoCleanPane2.add(new JLabel(" "));
        autoCleanPane2.add(mCheckAutoCleanThresholdsExceed);
        // Each row takes one column with a left inset of 18. The second and third rows add 3
        // pixels above.
        GridBagConstraints gbc3 = Utilities.getConstraints(gbc2, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 18, 0, 0));
        invG.setConstraints(autoCleanPane2, gbc3);
        mAutoCleanPanel.add(autoCleanPane2);

        JPanel autoCleanPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        autoCleanPane.add(mCheckAutoCleanSenseCode);

        mCleanSenseCodeDays.setPreferredSize(new Dimension(50, 24));
        mCleanSenseCodeDays.setMinimumSize(new Dimension(50, 24));
        autoCleanPane.add(mCleanSenseCodeDays);
        autoCleanPane.add(mCheckAutoCleanSenseEndLable);

        gbc3 = Utilities.getConstraints(gbc3, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(3, 18, 0, 0));
        invG.setConstraints(autoCleanPane, gbc3);
        mAutoCleanPanel.add(autoCleanPane);

        JPanel autoCleanPane3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        autoCleanPane3.add(mCheckAutoCleanSkip);

        gbc3 = Utilities.getConstraints(gbc3, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(3, 18, 0, 0));
        invG.setConstraints(autoCleanPane3, gbc3);
        mAutoCleanPanel.add(autoCleanPane3);

        // All five auto-clean controls share selfActionListener with the rest of the dialog.
        autoCleanField.addActionListener(selfActionListener);
        mCheckAutoCleanThresholdsExceed.addActionListener(selfActionListener);
        mCheckAutoCleanSenseCode.addActionListener(selfActionListener);
        mCheckAutoCleanSkip.addActionListener(selfActionListener);
        mCleanSenseCodeDays.addActionListener(selfActionListener);

        // Loaded after the listeners are attached. setSelected fires no action events, so no
        // handler runs while loading.
        mCheckAutoCleanThresholdsExceed.setSelected(library.mAutoCleanThresholdsExceed);
        mCheckAutoCleanSenseCode.setSelected(library.mAutoCleanSenseCode);
        mCleanSenseCodeDays.setEnabled(mCheckAutoCleanSenseCode.isSelected());
        mCheckAutoCleanSkip.setSelected(library.mAutoCleanSkip);

        // The sense-code wait is stored and shown in days.
        mCleanSenseCodeDays.setInt(library.mAutoCleanSenseCodeTime);
    }

    /**
     * Wraps NTableModel with the dialog's CAP headings and rows, and reads enableCapsTable from
     * the enclosing dialog on each check.
     */
    class CapsTableModel extends NTableModel {

        public CapsTableModel(Vector columnNames, Vector rowData) {
            super(columnNames, rowData);
        }

        /**
         * Only the export selection column is editable, and only while specific CAP selection is
         * on and the library has more than one CAP.
         */
        public boolean isCellEditable(int row, int col) {
            if ((enableCapsTable) && (col == 0) && library.getCaps().size() > 1) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Covers every Object column of the CAP table, and reads enableCapsTable each time a cell is
     * painted.
     */
    private class DisabledCellRenderer extends DefaultTableCellRenderer {
        public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int col) {

            java.awt.Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                    row, col);

            // Cells follow enableCapsTable, so the table looks disabled whenever "any CAP" export
            // is in effect.
            if (enableCapsTable)
                comp.setEnabled(true);
            else
                comp.setEnabled(false);
            return comp;
        }
    }

    /**
     * Returns the number after the first space of a slot name. A name without a space is parsed
     * whole. Null or empty names give 0, and text that is not a number throws
     * NumberFormatException.
     */
    private int getSlotNumForVMSSlotName(String vmsSlotName) {
        int slotNumber = 0;

        if (vmsSlotName != null && !vmsSlotName.equals(UTF8String.emptyString)) {
            // For a name such as "Slot 12", the space is at index 4, so the text from index 5 is
            // "12" and the result is 12. With no space, indexOf returns -1 and the substring
            // starts at 0.
            String dataPart = vmsSlotName.substring(vmsSlotName.indexOf(" ") + 1, vmsSlotName.length());
            slotNumber = Integer.parseInt(dataPart);
        }
        return slotNumber;
    }

    /**
     * Builds the changed CAP items for the two-combo layout. A CAP chosen for both import and
     * export gets flags 2 and 4 and is sent once. Old import and export CAPs lose their bits when
     * the choice moved.
     */
    private Vector getChangesForADICCapSelection() {
        Vector change = null;

        if (importADICCAPS != null) {
            // Both combos are built together, so a non-null import combo means the export combo
            // exists too.
            IdIdNameItem changedImport = (IdIdNameItem) importADICCAPS.getSelectedItem();
            IdIdNameItem changedExport = (IdIdNameItem) exportADICCAPS.getSelectedItem();
            boolean updateDual = false;

            // 2 marks the import CAP, 4 the export CAP
            if (changedExport.getFirstId() == changedImport.getFirstId()) {
                changedImport.setSecondId(changedImport.getSecondId() | 2
                        | 4);
                if (change == null) {
                    change = new Vector();
                }
                change.addElement(changedImport);
                updateDual = true;
            }

            // When one CAP serves both roles, updateDual stops it from being added twice.
            if (changedImport.getFirstId() != originalImportCAP.getFirstId()) {

                originalImportCAP
                        .setSecondId(Utilities.removeFlagFromOption(originalImportCAP.getSecondId(),
                                2));
                changedImport.setSecondId(changedImport.getSecondId() | 2);
                if (change == null) {
                    change = new Vector();
                }

                if (updateDual == false) {
                    change.addElement(changedImport);
                }

                change.addElement(originalImportCAP);
            }

            // The previous export CAP loses flag 4 and is sent whenever the export choice moved.
            if (changedExport.getFirstId() != originalExportCAP.getFirstId()) {

                originalExportCAP
                        .setSecondId(Utilities.removeFlagFromOption(originalExportCAP.getSecondId(),
                                4));
                changedExport.setSecondId(changedExport.getSecondId() | 4);
                if (change == null) {
                    change = new Vector();
                }
                if (updateDual == false) {
                    change.addElement(changedExport);
                }
                change.addElement(originalExportCAP);
            }
        }

        if (change != null) {
            return change;
        }
        else {
            return null;
        }
    }

    /**
     * Every server call and child panel gets its context from the node.
     */
    public IContext getContext() {
        return library.getContext();
    }
}
