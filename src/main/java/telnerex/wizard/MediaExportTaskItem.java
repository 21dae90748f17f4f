/*
 * Describes one media export task in two modes and acts on it. In list mode the caller names the
 * media; in criteria mode the media are chosen by count or age range, option bits, cycles and
 * storage policy copies. Which mode applies is decided everywhere by whether mediaList is
 * non-null. With no list, count or range set, the task counts as not yet configured. The display
 * panel, the text summary and the task description all read the same fields, and submit sends them
 * to the GUI server through the runtime context. The library item can be resolved lazily from
 * libraryId through the shared libraries node.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.dialog.ExportMediaDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>Title: MediaExportTaskItem.java</p>
 * <p>Description: A detail wizard task item display for all media export task
 * types.
 * </p>
 *
 */
public class MediaExportTaskItem extends TaskItem {
    /**
     * Job and task ids are set only by the (context, jobId, taskId) constructor and are not read
     * by the code shown here.
     */
    long jobId;
    long taskId;

    // If Export Media option was chosen, then we just need the following
    IdNameItem libraryItem = null;
    /**
     * Zero by default. getLibraryItem looks the library up by this id when no item is set, unless
     * the id is -1.
     */
    int libraryId = 0;
    Vector mediaList = null;

    // The following parameters are required for "automatic" export
    ArrayList storagePolicyCopyList = null;
    /**
     * A value of -1 means unset. When mediaCount, rangeValue and rangeType are all -1 and
     * mediaList is null, both getDisplayComponent and getTaskDesc treat the task as not yet
     * configured. In criteria mode a mediaCount of -1 means the export is range based rather than
     * count based.
     */
    int mediaCount = -1;
    int rangeValue = -1;
    int rangeType = -1;
    int cycles = 0;
    /**
     * Bit mask read when the advanced options text is built: bit 1, bit 2 and bit 8 are tested,
     * and any other bits are ignored.
     */
    long options = 0;
    String location = UTF8String.emptyString;

    /**
     * Sent only with a list-based submit; scheduleMediaExport does not receive it.
     */
    int libraryType = -1;
    ScheduleViewItem schedule = null;
    boolean blindMedia = false;
    boolean verifyMedia = false;
    /**
     * VaultTracker options, passed only in the list-based branch of submit.
     */
    public ExportMediaDialog.VaultTrackerOptionsData optionsData = null;
    /**
     * Raised only while loadLibraryItem populates the libraries node, and lowered once populate
     * returns.
     */
    boolean isBusy = false;
    /**
     * Names sit 10 pixels from the left edge and values 40, so values appear indented under or
     * beside their labels.
     */
    private static final Insets nameInsets =
            new Insets(5, 10, 5, 0);
    private static final Insets valueInsets =
            new Insets(5, 40, 5, 10);
    // 5: plain export media, 122: VaultTracker based export
    int operation = 5;
    /**
     * Runtime context that every singleton lookup here (LibrariesNode, DevicesNode,
     * CommCellRuntimeContext) is keyed on.
     */
    IContext context;
    LibrariesNode localLibrariesNode;

    /**
     * Used to export media list based.
     *
     * @param libraryItem The library from which media is to be exported
     * @param mediaList List of media to be exported
     * @param verifyMedia Flag to indicate if media verify is to be performed
     * @param location Location of Vaulttracker
     * @param libraryType The library type
     */
    public MediaExportTaskItem(IdNameItem libraryItem,
                               Vector mediaList,
                               boolean verifyMedia,
                               String location,
                               int libraryType,
                               IContext context) {
        // List-mode constructor: mediaList is stored as given, so a non-null vector puts the task
        // in list mode while count and range stay -1.
        this.context = context;
	    this.libraryItem = libraryItem;
	    this.mediaList = mediaList;
	    this.location = location;
	    this.libraryType = libraryType;
	    this.verifyMedia = verifyMedia;
	    this.context = context;
    }

    /**
     * Used to export media based on criteria
     *
     * @param libraryItem The library from which media is to be exported
     * @param scList List of storage policy copies
     * @param mediaCount The media count
     * @param rangeValue The range value (for example, for older than x days)
     * @param rangeType The range type
     * @param options The bit options
     * @param cycles Number of cycles,
     * @param verifyMedia Flag to indicate if verify media is to be performed
     * @param location The Vault Tracker Location
     * @param libraryType Type of library
     */
    public MediaExportTaskItem(IContext context,
                               IdNameItem libraryItem,
                               ArrayList scList,
                               int mediaCount,
                               int rangeValue,
                               int rangeType,
                               long options,
                               int cycles,
                               boolean verifyMedia,
                               String location,
                               int libraryType) {

	    // Criteria-mode constructor: mediaList stays null, so display, summary and submit all take
	    // the criteria path.
	    this.context = context;
        this.libraryItem = libraryItem;
        this.storagePolicyCopyList = scList;
        this.mediaCount = mediaCount;
        this.rangeValue = rangeValue;
        this.rangeType = rangeType;
        this.options = options;
        this.cycles = cycles;
        this.libraryType = libraryType;
        this.location = location;
        this.verifyMedia = verifyMedia;
    }

    /**
     * The int task id is widened into the long field. Library, media and criteria fields keep
     * their defaults, which reads as an unconfigured task until setters fill them in.
     */
    public MediaExportTaskItem (IContext context, long jobId, int taskId) {
	    this.context = context;
        this.jobId = jobId;
        this.taskId = taskId;
    }
    public MediaExportTaskItem (IContext context) {
        this.context = context;
    }
    public void setBlindMedia (boolean b) {
        blindMedia = b;
    }

    public void setVerifyMedia (boolean b) {
        verifyMedia = b;
    }
    public boolean getVerifyMedia () {
        return (verifyMedia);
    }
    public boolean isBlindMedia () {
        return blindMedia;
    }
    /**
     * Returns the same fixed type code for every instance, whatever the mode or operation.
     */
    public int getTaskType() {
        return 5775;
    }

    public void setLibraryItem (IdNameItem item) {
        this.libraryItem = item;
    }


    /**
     * Setting an id only matters while libraryItem is null, because getLibraryItem resolves the id
     * lazily only in that case.
     */
    public void setLibraryId (int id) {
        libraryId = id;
    }

    /**
     * Synchronized so two threads cannot populate the shared libraries node and replace
     * libraryItem at the same time. Both branches end in the same lookup; the only difference is
     * whether populate runs first.
     */
    public synchronized void loadLibraryItem() {
        localLibrariesNode = LibrariesNode.instance(getContext());

	    if (localLibrariesNode.isVirgin()) {
	        // the libraries were not populated
	        isBusy= true;
	        localLibrariesNode.populate();
	        isBusy= false;

	        // If the id is not among the populated libraries, an item with this id and an empty
	        // name is stored instead. Callers that read getName therefore get an empty label
	        // rather than a null item.
	        LibraryNode library = (LibraryNode)localLibrariesNode.getChildOfId(libraryId);
	        if(library != null ) {
		        setLibraryItem(library.getIdNameItem());
	        } else {
		        setLibraryItem(new IdNameItem(libraryId, UTF8String.emptyString));
	        }
	    } else {
	        LibraryNode library = (LibraryNode)localLibrariesNode.getChildOfId(libraryId);
	        if (library != null) {
		        setLibraryItem(library.getIdNameItem());
	        } else {
		        setLibraryItem(new IdNameItem(libraryId, UTF8String.emptyString));
	        }
	    }
    }
    /**
     * Returns null only when no item was set and libraryId is -1. getDisplayComponent (in
     * configured mode), getJobDetails and submit all call methods on the result, so they need one
     * of these to be set.
     */
    public IdNameItem getLibraryItem () {
        if (libraryItem == null && libraryId != -1)
            loadLibraryItem();
        return libraryItem;
    }

    public void setRangeValue (int value) {
        rangeValue = value;
    }

    public int getRangeValue () {
        return rangeValue;
    }

    public void setCycles (int cycles) {
        this.cycles = cycles;
    }

    public int getCycles () {
        return cycles;
    }

    public void setRangeType (int value) {
        rangeType = value;
    }

    public int getRangeType () {
        return rangeType;
    }

    public void setMediaCount (int count) {
        mediaCount = count;
    }

    public int  getMediaCount () {
        return mediaCount;
    }

    public void setOptions (long options) {
        this.options = options;
    }

    public long getOptions () {
        return options;
    }

    public void setLibraryType (int libraryType) {
        this.libraryType = libraryType;
    }

    public int getLibraryType () {
        return libraryType;
    }

    public void setMediaList (Vector v) {
        mediaList = v;
    }

    public Vector getMediaList () {
        return mediaList;
    }
    /**
     * Creates the vector on first use. Adding even one media item switches the task to list mode
     * everywhere mode is checked.
     */
    public void addMedia (IdNameItem media) {
        if (mediaList== null) {
            mediaList= new Vector();
        }
        mediaList.addElement(media);
    }
    public void setLocation (String location) {
        this.location = location;
    }
    public String getLocation () {
        return location;
    }

    public void setStoragePolicyCopyList (ArrayList copyList) {
        storagePolicyCopyList = copyList;
    }

    public ArrayList getStoragePolicyCopyList () {
        return storagePolicyCopyList;
    }

    /**
     * All three add methods append to the same list. Plain IdNameItem entries are shown as storage
     * policies; IdIdNameItem entries are shown as copies under their policy.
     */
    public void addStoragePolicyCopyItem (IdNameItem item) {
        if (storagePolicyCopyList == null)
            storagePolicyCopyList = new ArrayList();
        storagePolicyCopyList.add(item);
    }
    public void addStoragePolicyCopy (IdIdNameItem item) {
        if (storagePolicyCopyList == null)
            storagePolicyCopyList = new ArrayList();
        storagePolicyCopyList.add(item);
    }
    public void addStoragePolicy (IdNameItem item) {
        if (storagePolicyCopyList == null)
            storagePolicyCopyList = new ArrayList();
        storagePolicyCopyList.add(item);
    }
    /**
     * Returning the task description makes lists and trees that render this object show the same
     * text as getTaskDesc.
     */
    public String toString() {
	    return getTaskDesc();
    }

    /**
     * Adds one label-and-value row: the name keeps its natural size in the first column, and the
     * value takes the rest of the row and fills its cell. Java picks this overload when both
     * arguments are JSLabels.
     */
    private void addRow (JPanel panel,
			 GridBagConstraints gbc,
             JSLabel name,
             JSLabel value) {
	    panel.add(name, Utilities.getConstraints(gbc,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 1, 1, 0, 0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.NONE,
						 nameInsets));
	    panel.add(value, Utilities.getConstraints(gbc,
						 1,
						 GridBagConstraints.RELATIVE,
						 GridBagConstraints.REMAINDER,
						 1, 1.0, 0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.BOTH,
						 valueInsets));
    }

    /**
     * Same layout as the JSLabel overload, for non-label values such as the read-only location
     * text field.
     */
    private void addRow (JPanel panel,
			 GridBagConstraints gbc,
             JComponent name,
             JComponent value) {
	    panel.add(name, Utilities.getConstraints(gbc,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 1, 1, 0, 0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.NONE,
						 nameInsets));
	    panel.add(value, Utilities.getConstraints(gbc,
						 1,
						 GridBagConstraints.RELATIVE,
						 GridBagConstraints.REMAINDER,
						 1, 1.0, 0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.BOTH,
						 valueInsets));
    }

    /**
     * Builds a fresh panel on every call. It always starts with the job type and library rows. It
     * then either returns early with a note for an unconfigured task, or adds mode-specific rows
     * followed by the verify-media row. The library name is read only on the configured path.
     */
    public JPanel getDisplayComponent() {
	    JPanel main = new JPanel();
	    main.setLayout(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    JSLabel jobType = new JSLabel(
                StringBank.JOB_TYPE.getI18n());
        JSLabel jobStgType = new JSLabel(
                WizardStringBank.Export_Type7.getI18n());
        JSLabel libraryLabel = new JSLabel(
                StringBank.LIBRARY2.getI18n());
        JSLabel jobTypeD = new JSLabel ();
        JSLabel jobStgTypeD = new JSLabel ();
        JSLabel libraryD = new JSLabel();
        JSLabel verifyMediaLabel = new JSLabel(
            WizardStringBank.Verify_Media7.getI18n());
        JSLabel verifyMediaDetail = new JSLabel ();

	    // Converts the boolean into a localized yes or no for display.
	    if (verifyMedia)
		    verifyMediaDetail.setText(StringBank.YES.getI18n());
	    else
		    verifyMediaDetail.setText(StringBank.NO.getI18n());

	    main.setBorder(BorderFactory.createTitledBorder(
			 StringBank.TASK_DETAILS.getI18n()));


	    addRow(main, gbc, jobType, jobTypeD);
	    addRow(main, gbc, libraryLabel, libraryD);

	    // Nothing has been configured for the export yet
	    if (mediaList == null && mediaCount == -1 &&
		    rangeValue == -1 && rangeType == -1) {

             main.add(jobType);
             main.add(jobTypeD);
             jobTypeD.setText(StringBank.EXPORT_MEDIA.getI18n());
             addRow(main, gbc,
                 new JSLabel(WizardStringBank.Note7.getI18n()),
                 new JSLabel(WizardStringBank.wizard_MediaExportTaskItem_key4.getI18n()));
             JSLabel spacer = new JSLabel("");
             main.add(spacer, Utilities.getConstraints(gbc,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 0, 0, 1, 1,
						 GridBagConstraints.WEST,
						 GridBagConstraints.NONE));

             return main;
        }

        // From here on the task is configured, so the job type shows the mode-specific description
        // from getTaskDesc.
        jobTypeD.setText(getTaskDesc());

        if (mediaList != null) {
            jobStgTypeD.setText(WizardStringBank.List_Based.getI18n());
        }
        else {
            jobStgTypeD.setText(StringBank.CRITERIA_BASED_1.getI18n());
        }
        // May trigger the lazy library lookup, which can populate the libraries node.
        libraryD.setText(getLibraryItem().getName());

	    // Criteria mode shows location, options, advanced options and, when present, storage
	    // policies and copies. List mode, in the else branch, shows only the location.
	    if (mediaList == null) {
	        JSLabel location = new JSLabel(
                StringBank.LOCATION_2.getI18n());
            ControlledDocument doc = new ControlledDocument ();
            ControlledTextField locationDT = new ControlledTextField (doc);
            locationDT.setText(getLocation());
            // The text field is backed by a document set to non-editable, so the location is shown
            // but cannot be typed over.
            doc.setEditable (false);
            locationDT.setPreferredSize(new Dimension(300,24));
            locationDT.setMinimumSize(new Dimension(300,24));

            addRow(main, gbc, location, locationDT);

            JSLabel options = new JSLabel(
                StringBank.OPTIONS_2.getI18n());
            JSLabel optionsD = new JSLabel ();
            addRow(main, gbc, options, optionsD);

            // Picks exactly one options message. If mediaCount is set, the count is shown;
            // otherwise the range value is used with the days message or the other range message.
            // For example, mediaCount -1, rangeType 7344 and rangeValue 30 formats the days
            // message with 30 as its argument.
            if (mediaCount == -1) {
                // 7344: range given in days
                if (rangeType == 7344) {
                    optionsD.setText(MessageFormat.format(WizardStringBank.Export_media_older_than_1005_number5_integer12_days.getI18n(),
                                      new Integer(rangeValue)));
                }
                else {
                    optionsD.setText(MessageFormat.format(WizardStringBank.wizard_MediaExportTaskItem_key47.getI18n(),
                              new Integer(rangeValue)));
                }
            }
            else {
                optionsD.setText(MessageFormat.format(WizardStringBank.Export_1005_number5_integer12_media.getI18n(),
                                                      new Integer(mediaCount)));
            }

            JSLabel advOptions = new JSLabel(
                StringBank.ADVANCED_OPTIONS_COLON.getI18n());
            JSLabel advOptionsD = new JSLabel ();
            // Starts empty, so without bit 1 the text begins directly with the read/write-time
            // choice.
            String optionsString= UTF8String.emptyString;
            // option bits: 1 preserve active tapes, 2 last read and write time, 8 exclude media not copied
            if ((getOptions () & 1L) != 0)
                optionsString= WizardStringBank.Preserve_Active_Tapes5_.getI18n();

            // Exactly one of the two time choices always appears. With options 3 and cycles 2, for
            // example, the text is the preserve-active-tapes text, then read-and-write time, then
            // "preserve last 2 cycles", with no exclude text because bit 8 is clear.
            String s;
            if ((getOptions () & 2L) != 0)
                s= optionsString + WizardStringBank.Last_Read_and_Write_time.getI18n();
            else
                s = optionsString + WizardStringBank.Last_Write_time_only.getI18n();

            // Cycles of zero or less add nothing to the text.
            if (cycles > 0)
                s= s + WizardStringBank._5_Preserve_Last.getI18n() + " " +
                    cycles + " " + WizardStringBank.cycles.getI18n() + "";

            if ((getOptions () & 8L) != 0)
                s = s + WizardStringBank._Exclude_Media_Not_Copied.getI18n();
            advOptionsD.setText(s.toString());

            // The same text is shown in a read-only, scrollable area so long option lists stay
            // readable in a fixed 290 by 50 box.
            JTextArea advOptionsDT= new JTextArea();
            JScrollPane spcList = new JScrollPane (advOptionsDT);
            advOptionsDT.setText(s.toString());
            advOptionsDT.setEditable(false);

            spcList.setPreferredSize(new Dimension(290,50));
            spcList.setMinimumSize(new Dimension(290,50));

            // The advanced options row gets an empty value label, and the scroll area is placed on
            // its own row below, spanning the panel width.
            JSLabel advOptionsTF = new JSLabel("");
            addRow(main, gbc, advOptions, advOptionsTF);

            // A separate constraints object is used for the full-width scroll panes, so their
            // settings stay apart from the rows built with gbc.
            GridBagConstraints gbc1 = new GridBagConstraints();
            main.add(spcList, Utilities.getConstraints(gbc1,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 0, 1, 1.0, 0.0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.HORIZONTAL, valueInsets));


            // Storage policy and copy lists appear only when at least one entry was added; a null
            // or empty list adds nothing.
            if (storagePolicyCopyList != null &&
                    storagePolicyCopyList.size() > 0) {
                JSLabel spcLabel = new JSLabel (StringBank.STORAGE_POLICIES_2.getI18n());
                SortedListModel model =new SortedListModel();
                SList list  = new SList (model);

                JScrollPane spc = new JScrollPane (list);


                DevicesNode root = DevicesNode.instance(getContext());
                root.populate();
                // Only plain IdNameItem entries are listed here, using each item's toString. The
                // sorted model orders them for display.
                for (int i=0; i < storagePolicyCopyList.size(); i++) {
                    if (storagePolicyCopyList.get(i) instanceof IdNameItem) {
                        IdNameItem item =
                                (IdNameItem)storagePolicyCopyList.get(i);
                        model.addElement(item.toString());

                    }
                }

                spc.setPreferredSize(new Dimension(100,50));
                spc.setMinimumSize(new Dimension(100,50));

                JSLabel spcTF = new JSLabel("");
                addRow(main, gbc, spcLabel, spcTF);

                main.add(spc, Utilities.getConstraints(gbc1,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 0, 1, 1.0, 0.0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.HORIZONTAL, valueInsets));

                JSLabel spcpLabel = new JSLabel (StringBank.STORAGE_POLICY_COPIES.getI18n());
                SortedListModel spcModel =new SortedListModel();
                SList spcList1  = new SList (spcModel);

                JScrollPane spcLP = new JScrollPane (spcList1);


                DevicesNode root1 = DevicesNode.instance(getContext());
                root1.populate();
                // Each copy is resolved to its storage policy through the devices tree by its
                // first id and shown as "policy\copy". Copies whose policy node is not found are
                // left out silently.
                for (int i=0; i < storagePolicyCopyList.size(); i++) {
                    if (storagePolicyCopyList.get(i)
                            instanceof IdIdNameItem) {
                        IdIdNameItem item =
                                (IdIdNameItem)storagePolicyCopyList.get(i);
                        CommNetTreeNode root_policy =
                                root1.getChildOfId(item.getFirstId());
                        if (root_policy != null)
                            spcModel.addElement(root_policy.toString() +
                                "\\" + item.getName());
                    }
                }

                spcLP.setPreferredSize(new Dimension(100,50));
                spcLP.setMinimumSize(new Dimension(100,50));

                JSLabel spcLPTF = new JSLabel("");
                addRow(main, gbc, spcpLabel, spcLPTF);

                main.add(spcLP, Utilities.getConstraints(gbc1,
						 GridBagConstraints.REMAINDER,
						 GridBagConstraints.RELATIVE,
						 0, 1, 1.0, 0.0,
						 GridBagConstraints.WEST,
						 GridBagConstraints.HORIZONTAL, valueInsets));
            }
        }
        else {
            JSLabel location = new JSLabel(
                StringBank.LOCATION_2.getI18n());
            JSLabel locationD = new JSLabel ();
            ControlledDocument doc = new ControlledDocument ();
            ControlledTextField locationDT = new ControlledTextField (doc);
            locationDT.setText(getLocation());
            doc.setEditable (false);
            locationDT.setPreferredSize(new Dimension(300,24));
            locationDT.setMinimumSize(new Dimension(300,24));

            addRow(main, gbc, location, locationDT);
        }
        // The verify-media row comes last in both configured modes.
        addRow(main, gbc, verifyMediaLabel, verifyMediaDetail);

        main.add(new JSLabel (""),
	            Utilities.getConstraints(gbc,
                                     GridBagConstraints.REMAINDER,
                                     GridBagConstraints.RELATIVE,
                                     0, 0, 1, 1,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE));

	    return main;
    }

    /**
     * Builds a multi-line plain-text summary instead of a panel. The spaces after each label pad
     * the colons into a column. Both modes list library, mode, location and verify flag; criteria
     * mode then adds the options and advanced options on the same line.
     */
    public String getJobDetails() {
	    StringBuffer detail = new StringBuffer(StringBank.JOB_TYPE_1.getI18n() + "         : " +
            StringBank.EXPORT_MEDIA.getI18n());

	    detail.append ("\n" + StringBank.LIBRARY.getI18n() + "          : ");
        // Needs a non-null library item, as getLibraryItem explains.
        detail.append (getLibraryItem().getName());

        if (mediaList != null) {
            detail.append ("\n" + StringBank.EXPORT_MEDIA.getI18n() +
                "     : ");
            detail.append(WizardStringBank.List_Based.getI18n());
            detail.append ("\n" + StringBank.LOCATION_1.getI18n() +
                "         : ");
            detail.append (location);
            detail.append ("\n" + StringBank.VERIFY_MEDIA_1.getI18n() +
                "     : ");
            detail.append (verifyMedia ? StringBank.YES.getI18n() :
                StringBank.NO.getI18n());
        }
        else {
            detail.append ("\n" + StringBank.EXPORT_MEDIA.getI18n() +
                "     : ");
            detail.append(StringBank.CRITERIA_BASED_1.getI18n());
            detail.append ("\n" + StringBank.LOCATION_1.getI18n() +
                "         : ");
            detail.append (location);
            detail.append ("\n" + StringBank.VERIFY_MEDIA_1.getI18n() +
                "     : ");
            detail.append (verifyMedia ? StringBank.YES.getI18n() : StringBank.NO.getI18n());

            detail.append ("\n" + StringBank.OPTIONS_1.getI18n() +
                "          : ");
            // Same count-or-range choice as the display panel, but for ranges not measured in days
            // it uses a different localized message key.
            if (mediaCount == -1) {
                if (rangeType == 7344) {
                    detail.append(MessageFormat.format(WizardStringBank.Export_media_older_than_1005_number5_integer12_days.getI18n(),
                        new Integer(rangeValue)));
                }
                else {
                    detail.append(MessageFormat.format(WizardStringBank.wizard_MediaExportTaskItem_key50.getI18n(),
                        new Integer(rangeValue)));
                }
            }
            else {
                detail.append(MessageFormat.format(WizardStringBank.Export_1005_number5_integer12_media.getI18n(),
                    new Integer(mediaCount)));
            }

            detail.append(WizardStringBank._Advanced_Options_7.getI18n() + " ");
            // Same bit tests as the panel text. The preserve-active-tapes text is followed by
            // spaces so the next part reads apart from it in this flat summary.
            String options= UTF8String.emptyString;
            if ((getOptions () & 1L) != 0)
                options= WizardStringBank.Preserve_Active_Tapes5__.getI18n() + "                   ";
            String s;

            if ((getOptions () & 2L) != 0)
                s=options+ WizardStringBank.Last_Read_and_Write_time.getI18n();
            else
                s= options+ WizardStringBank.Last_Write_time_only5.getI18n();

            if (this.cycles > 0)
                s= s + WizardStringBank.______Preserve_Last.getI18n() + " " +
                    this.cycles + " " + WizardStringBank.cycles.getI18n() +"";

            if ((getOptions () & 8L) != 0)
                s= s + ""+ WizardStringBank.______Exclude_Media_Not_Copied.getI18n();

            detail.append (s);
        }
	    return detail.toString();
    }

    /**
     * Defaults to the plain export label. Operation 5 switches to the list-based label only when a
     * media list exists, so criteria-based and unconfigured tasks both keep the default. Operation
     * 122 always uses the VaultTracker label, and any other operation keeps the default.
     */
    public String getTaskDesc() {
	    String taskDesc = StringBank.EXPORT_MEDIA.getI18n();

	    switch(operation) {
            case 5:
                if (mediaList == null && mediaCount == -1 &&
                            rangeValue == -1 && rangeType == -1)
                    taskDesc = StringBank.EXPORT_MEDIA.getI18n();
                else {
                    if (mediaList != null) {
                        taskDesc = WizardStringBank.Export_Media5_List_Based.getI18n();
                    }
                }
		        break;

            case 122:
                taskDesc = WizardStringBank.Export_Media5_VaulTracker_Based.getI18n();
                break;
        }
	    return taskDesc;
    }
    public void setSchedule (ScheduleViewItem item){
        this.schedule = item;
    }
    public ScheduleViewItem getSchedule () {
        return schedule;
    }
    /**
     * Sends list-mode tasks to the immediate library export call, with the media list and
     * VaultTracker options. All other tasks go to the scheduled media export call, with the
     * criteria fields and storage policy copy list. The verify flag goes out as 1 or 0. The method
     * returns true whatever the call does, unless that call throws.
     */
    public boolean submit () {
        if (mediaList != null) {
	        CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaFromLibrary(
                schedule,
                getName(),
                0,
                getLibraryItem().getId(),
                libraryType,
                mediaList,
                location,
                verifyMedia ? 1 : 0,
                null,
		        optionsData, //VaultTracker options
                schedule);
	    } else {
	        CommCellRuntimeContext.instance(getContext()).getGUIServer().scheduleMediaExport(
                schedule,
                getName(),
                getLibraryItem().getId(),
                storagePolicyCopyList,
                mediaCount,
                rangeType,
                rangeValue,
                options,
                cycles,
                location,
                verifyMedia ? 1 : 0,
                schedule);
	    }
        return (true);
    }

    /**
     * Returns the fixed help topic id for the job summary tab; it does not depend on mode or
     * operation.
     */
    public String getHelpIdForJobSummaryTab() {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforMediaExport";
    }
    public int getOperation () {
        return operation;
    }
    /**
     * Changes only the description chosen by getTaskDesc, and through it toString and the job type
     * row. Submit does not read the operation.
     */
    public void setOperation (int op){
        operation = op;
    }

    public IContext getContext() {
	    return context;
    }
}
