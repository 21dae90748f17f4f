/*
 * Holds the settings of a media information report task: a word of option bits, the selected
 * libraries, locations and repositories, and storage policies and copies kept in a nested
 * MediaInCopyRptTaskItem. Scratch-pool selection values are kept in a nested
 * ScratchPoolRptTaskItem. getStatusStr, getGroupByStr, getMediaLocation and getIncludeStr turn the
 * bits into localized text. getDisplayComponent shows the settings as an HTML table,
 * _getDisplayComponent as label rows and lists, and getJobDetails as plain text. writeItems writes
 * the bits and lists as tagged items ahead of the superclass items, and getNoOfElements counts
 * those same items, so the two must change together.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.LicenseType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/*
 *  class MediaInformationReportTaskItem
 *   	Represents a task item for storing information related to Media Information Report
 */

public class MediaInformationReportTaskItem extends CommonRptTaskItem {
	
    /**
     * Each bit turns on one option, decoded by the string methods and written by writeItems under
     * tag 7704; an unset bit adds nothing to any display.
     */
    protected long reportFlags = 0;
    /**
     * When true, writeItems writes no policy or copy items at all, not even the empty placeholder,
     * and getNoOfElements counts none.
     */
    public boolean noSPorCopySelected = false;
    /**
     * Starts false and is only ever set to true; once set, both display methods show the "all
     * policies" and "all copies" texts instead of, or besides, the listed entries.
     */
    public boolean allSPSelected = false;
    /**
     * Running total that getNoOfElements adds to before it returns.
     */
    int totalSize = 0;
    int selection = 0;
    int selectionValue = 0;

    /**
     * Returns the list object itself, so changes made by a caller are seen by this item.
     */
    public ArrayList getListOfCopies() {
        return listOfCopies;
    }

    public ArrayList getListOfLocation() {
        return locationList;
    }

    public ArrayList getListOfRepository() {
        return shelfList;
    }

    /**
     * Holds IdIdNameItem entries; a single entry whose first id is -1 is shown as "all locations".
     */
    ArrayList locationList = new ArrayList();
    /**
     * Holds IdNameItem entries; a single entry with id 0 is shown as "all repositories".
     */
    ArrayList shelfList = new ArrayList();
    protected ArrayList listOfCopies = new ArrayList();
    /**
     * Holds the chosen storage policies and copies; addPolicy, addCopy, getPolicies and getCopies
     * all go through it.
     */
    MediaInCopyRptTaskItem taskItem = new MediaInCopyRptTaskItem();
    /**
     * Holds the scratch-pool selection and selection value behind the setSelection and
     * getSelection accessors.
     */
    ScratchPoolRptTaskItem scratchPoolTaskItem = new ScratchPoolRptTaskItem();

    // --------------------------------------------------------------------------------------------
    /**
     * Creates new MediaInformationReportTaskItem
     */
    public MediaInformationReportTaskItem() {
        // Passes 2049 and 7766 to the superclass; 2049 is also the item number the single-argument
        // constructor forces.
        super(2049, 7766);
    }
    // --------------------------------------------------------------------------------------------

    /** Creates a new MediaInformationReportTaskItem.
     * @param itemNo the id of this class object
     */
    public MediaInformationReportTaskItem(int itemNo) {
        super(itemNo);
        // Overrides the number just passed to super, so this constructor always ends with item
        // number 2049 set through setItemNo.
        super.setItemNo(2049);
    }

    // --------------------------------------------------------------------------------------------
    public MediaInformationReportTaskItem(int itemNo, int subNo) {
        super(itemNo, subNo);
    }

    // --------------------------------------------------------------------------------------------
    /** Get the report options readable by the user
     * @return panel
     */
    @Override
    public JPanel getDisplayComponent() {

        // BorderLayout lets the scroll pane added at the end fill the whole panel.
        JPanel panel = new JPanel(new BorderLayout());
        JTextPane pane = new JTextPane();

        // The HTML kit is needed so the table markup built by addHTMLTableRow and
        // wrapInHtmlBodyTable is rendered rather than shown as text.
        pane.setEditorKit(new javax.swing.text.html.HTMLEditorKit());
        StringBuffer buf = new StringBuffer();
        buf.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),
                StringBank.MEDIA_REPORT_1.getI18n()));
        buf.append(addHTMLTableRow(true, StringBank.MEDIA_STATUS_COLON_1.getI18n(),
                getStatusStr()));
        buf.append(addHTMLTableRow(true, ReportsStringBank.Group_by7.getI18n(),
                getGroupByStr()));
        buf.append(addHTMLTableRow(true, StringBank.MEDIA_LOCATION.getI18n(),
                getMediaLocation()));
        buf.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(),
                getIncludeStr()));
        // Optional rows appear only when their bit is set; there is no "No" row for a cleared bit.
        if ((reportFlags & 0x800000000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.Show_Empty_Slots7.getI18n(),
                    StringBank.YES.getI18n()));
        }

        if ((reportFlags & 0x100000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.Media_with_Error_Only.getI18n(),
                    StringBank.YES.getI18n()));
        }

        if ((reportFlags & 0x4000000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.Retained_by_Extended_Retention_Only7.getI18n(),
                    StringBank.YES.getI18n()));
        }

        buf.append(getTimeRange(StringBank.SCHEDULE.getI18n()));

        // The three time bits are tested in order and only the first set one is shown, so with
        // both 0x200000 and 0x400000 set the row reads "Last Write and Read Time".
        if ((reportFlags & 0x200000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.By_Time7.getI18n(),
                    ReportsStringBank.Last_Write_and_Read_Time.getI18n()));
        } else if ((reportFlags & 0x400000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.By_Time7.getI18n(),
                    ReportsStringBank.Last_Write_Time.getI18n()));
        } else if ((reportFlags & 0x800000L) != 0) {
            buf.append(addHTMLTableRow(true, ReportsStringBank.By_Time7.getI18n(),
                    ReportsStringBank.Last_Export_Time.getI18n()));
        }

        // A single library entry with id 0 stands for every library and is shown by name as all
        // libraries.
        if (listOfElements.size() == 1 && ((IdNameItem) listOfElements.get(0)).getId() == 0) {
            buf.append(addHTMLTableRow(true, StringBank.LIBRARIES_1.getI18n() + ":",
                    StringBank.ALL_LIBRARIES_1.getI18n()));
        } else {
            buf.append(addHTMLTableRow(true, StringBank.LIBRARIES_1.getI18n() + ":",
                    addListElements(listOfElements)));
        }

        // Locations use a first id of -1, not 0, as their "all" marker.
        if (locationList.size() == 1 && ((IdIdNameItem) locationList.get(0)).getFirstId() == -1) {
            buf.append(addHTMLTableRow(true, StringBank.LOCATIONS_1.getI18n() + ":",
                    ReportsStringBank.All_Locations.getI18n()));
        } else {
            buf.append(addHTMLTableRow(true, StringBank.LOCATIONS_1.getI18n() + ":",
                    addListElements(locationList)));
        }

        if (isAllPoliciesSelected()) {
            // If all the policies are selected then append the string for representing all policies.

            buf.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
                    StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
        } else {
            buf.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
                    addListElements(taskItem.getListOfElements())));
        }

        if (isAllPoliciesSelected()) {
            // If all the policies are selected then append the string for representing all policy copies.

            buf.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
                    StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n()));
        } else {

            // The devices tree is filled before lookups so that getChildOfId can find each copy's
            // parent node by the copy's first id.
            DevicesNode.instance(getContext()).populate();
            // List of copies
            StringBuffer sbuf = new StringBuffer();
            for (final Object object : taskItem.getCopies()) {
                IdIdNameItem item = (IdIdNameItem) object;
                telnerex.treenode.CommNetTreeNode treeNode = DevicesNode.instance(getContext()).getChildOfId(
                        item.getFirstId());
                // A copy whose first id matches no child node is left out of the row.
                if (treeNode != null) {
                    // Each copy reads as node name, backslash, copy name, then ", ", for example
                    // "Lib1\Primary, ".
                    sbuf.append(treeNode.toString()).append("\\").append(item.getName()).append(", ");
                }
            }

            // Drops the last ", ", so "Lib1\Primary, Lib2\Aux, " becomes "Lib1\Primary, Lib2\Aux";
            // with no copies found the row value is empty.
            if (sbuf.length() >= 2) {
                buf.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
                        sbuf.substring(0, sbuf.length() - 2)));
            } else {
                buf.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
                        sbuf.toString()));
            }
        }

        // The repository row is shown only when the license is not VaultTrackerLite.
        if (!(LicenseType.instance(getContext()).isVaultTrackerLiteLicense())) {
            if (shelfList.size() == 1 && ((IdNameItem) shelfList.get(0)).getId() == 0) {
                buf.append(addHTMLTableRow(true, StringBank.MEDIA_REPOSITORY_1.getI18n(),
                        StringBank.ALL.getI18n() + " " + StringBank.MEDIA_REPOSITORY_1.getI18n()));
            } else {
                buf.append(addHTMLTableRow(true, StringBank.MEDIA_REPOSITORY_1.getI18n(),
                        addListElements(shelfList)));
            }
        }
        buf.append(getUsers());

        pane.setText(wrapInHtmlBodyTable(buf.toString()));
        pane.setFont(pane.getFont().deriveFont(8));
        pane.setEditable(false);
        // Giving the pane the panel's background makes the read-only text look like part of the
        // panel.
        pane.setBackground(panel.getBackground());
        panel.add(new JScrollPane(pane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        panel.setPreferredSize(
                new Dimension(490,350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return panel;
    }

    /**
     * Shows the same settings as getDisplayComponent, but as GridBag rows and list panels; rows
     * follow call order because the same constraints object is passed to each add call.
     */
    public JPanel _getDisplayComponent() {
        SortedListModel model;
        SortedListModel policyModel;
        SortedListModel copyModel;
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        addRow(panel, cons, StringBank.REPORT_TYPE.getI18n(), StringBank.MEDIA_REPORT_1.getI18n());
        addRow(panel, cons, StringBank.MEDIA_STATUS_COLON_1.getI18n(), getStatusStr());
        addRow(panel, cons, ReportsStringBank.Group_by7.getI18n(), getGroupByStr());
        addRow(panel, cons, StringBank.MEDIA_LOCATION.getI18n(), getMediaLocation());
        addRow(panel, cons, StringBank.INCLUDE_2.getI18n() + " ", getIncludeStr());
        if ((reportFlags & 0x800000000L) != 0) {
            addRow(panel, cons, new String(ReportsStringBank.Show_Empty_Slots7.getI18n()), StringBank.YES.getI18n());
        }

        if ((reportFlags & 0x100000L) != 0) {
            addRow(panel, cons, new String(ReportsStringBank.Media_with_Error_Only.getI18n()), StringBank.YES.getI18n());
        }

        addTimePanel(panel, cons, StringBank.SCHEDULE.getI18n());

        if ((reportFlags & 0x200000L) != 0) {
            addRow(panel, cons, ReportsStringBank.By_Time7.getI18n() + " ", ReportsStringBank.Last_Write_and_Read_Time.getI18n());
        } else if ((reportFlags & 0x400000L) != 0) {
            addRow(panel, cons, ReportsStringBank.By_Time7.getI18n() + " ", ReportsStringBank.Last_Write_Time.getI18n());
        } else if ((reportFlags & 0x800000L) != 0) {
            addRow(panel, cons, ReportsStringBank.By_Time7.getI18n() + " ", ReportsStringBank.Last_Export_Time.getI18n());
        }

        // All library entries are listed first.
        model = addListPanel(panel, cons, StringBank.LIBRARIES_1.getI18n());
        for (int i = 0; i < listOfElements.size(); i++) {
            model.addElement(listOfElements.get(i));
        }

        // The "all libraries" text is then added as an extra entry, so the id-0 marker item stays
        // in the list as well.
        if (listOfElements.size() == 1 && ((IdNameItem) listOfElements.get(0)).getId() == 0) {
            model.addElement(StringBank.ALL_LIBRARIES_1.getI18n());
        }

        model = addListPanel(panel, cons, StringBank.LOCATIONS_1.getI18n());

        // As in the HTML view, a single location with first id -1 is shown as all locations;
        // otherwise only the names are listed.
        if (locationList.size() == 1 && ((IdIdNameItem) locationList.get(0)).getFirstId() == -1) {
            model.addElement(ReportsStringBank.All_Locations.getI18n());
        } else {
            for (int i = 0; i < locationList.size(); i++) {
                model.addElement(((IdIdNameItem) locationList.get(i)).getName());
            }
        }

        // List of policies.
        policyModel = addListPanel(panel, cons, StringBank.STORAGE_POLICIES_2.getI18n());
        for (int i = 0; i < taskItem.getListOfElements().size(); i++) {
            policyModel.addElement(taskItem.getListOfElements().get(i));
        }

        // List of copies
        copyModel = addListPanel(panel, cons, StringBank.STORAGE_POLICY_COPIES.getI18n());
        // Filled before lookups so that each copy's parent node can be found; copies with no
        // matching node are skipped.
        DevicesNode.instance(getContext()).populate();
		for (int i = 0; i < taskItem.getCopies().size(); i++) {
			IdIdNameItem item = (IdIdNameItem) taskItem.getCopies().get(i);
			telnerex.treenode.CommNetTreeNode treeNode = DevicesNode.instance(getContext()).getChildOfId(
					item.getFirstId());
			if (treeNode != null) {
				copyModel.addElement(treeNode.toString() + "\\" + item.getName());
			}
        }

        // These texts are added after any listed policies and copies, not in place of them.
        if (isAllPoliciesSelected()) {
            policyModel.addElement(StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
            copyModel.addElement(StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
        }

        // The repository list is added only for licenses other than VaultTrackerLite.
        if (!(LicenseType.instance(getContext()).isVaultTrackerLiteLicense())) {
            model = addListPanel(panel, cons, StringBank.MEDIA_REPOSITORY_1.getI18n());
            if (shelfList.size() == 1 && ((IdNameItem) shelfList.get(0)).getId() == 0) {
                model.addElement(StringBank.ALL.getI18n() + " " + StringBank.MEDIA_REPOSITORY_1.getI18n());
            } else {
                for (int i = 0; i < shelfList.size(); i++) {
                    model.addElement(shelfList.get(i));
                }
            }
        }
        addUsersPanel(panel, cons);
        panel.setPreferredSize(new Dimension(490, 450));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

        return panel;
    }

    // --------------------------------------------------------------------------------------------
    // get the Include details string from the flags
    public String getIncludeStr() {
        StringBuffer buf = new StringBuffer();

        // Aged data is tested only inside the job ID check, so bit 0x8000000000 alone adds
        // nothing.
        if ((reportFlags & 0x40L) != 0) {
            buf.append(StringBank.JOB_ID.getI18n() + ", ");
            if ((reportFlags & 0x8000000000L) != 0) {
                buf.append(StringBank.AGED_DATA_1.getI18n() + ", ");
            }
        }

        if ((reportFlags & 0x1000000L) != 0) {
            buf.append(ReportsStringBank.Error_and_Usage.getI18n() + ", ");
        }

        // Each entry ends in ", "; replace(len - 2, len - 1) removes only the comma, so "Job ID, "
        // becomes "Job ID " with its trailing space kept.
        int len = buf.length();
        if (len > 0) {
            if ((buf.charAt(len - 2) == ',') && (buf.charAt(len - 1) == ' ')) {
                buf.replace(len - 2, len - 1, "");
            }
            return getHTMLOptionStr(buf.toString(), 3);
        } else {
            // With no include bit set the result is the plain "none" text, without the option
            // formatting.
            buf.append(StringBank.NONE_1.getI18n());
            return buf.toString();
        }
    }

    protected String getStatusStr() {
        StringBuffer buf = new StringBuffer();

        // Each status is followed by a space, except Appendable, which is followed by ", ".
        if ((reportFlags & 1L) != 0) {
            buf.append(StringBank.ACTIVE_DASH_1.getI18n() + " ");
        }

        if ((reportFlags & 2L) != 0) {
            buf.append(StringBank.FULL_1.getI18n() + " ");
        }

        if ((reportFlags & 4L) != 0) {
            buf.append(ReportsStringBank.Spare5.getI18n() + " ");
        }

        if ((reportFlags & 0x1000L) != 0) {
            buf.append(ReportsStringBank.Retired5.getI18n() + " ");
        }

        if ((reportFlags & 0x800L) != 0) {
            buf.append(ReportsStringBank.Cleaning5.getI18n() + " ");
        }

        if ((reportFlags & 0x8000L) != 0) {
            buf.append(ReportsStringBank.Appendable.getI18n() + ", ");
        }

        if ((reportFlags & 0x100L) != 0) {
            buf.append(ReportsStringBank.Bad5.getI18n() + " ");
        }

        if ((reportFlags & 0x80L) != 0) {
            buf.append(ReportsStringBank.Read_Only5.getI18n() + " ");
        }

        if ((reportFlags & 0x2000000L) != 0) {
            buf.append(ReportsStringBank.Undiscovered5.getI18n() + " ");
        }

        if ((reportFlags & 0x20000000L) != 0) {
            buf.append(ReportsStringBank.Overwrite_Protected5.getI18n() + " ");
        }

        if ((reportFlags & 0x40000000L) != 0) {
            buf.append(ReportsStringBank.Foreign5.getI18n() + " ");
        }

        // Only a trailing Appendable ends in ", "; its comma is removed, so flags 0x8000 alone
        // give "Appendable " and flags 0x8001 give "Active Appendable ".
        int len = buf.length();
        if (len > 0) {
            if ((buf.charAt(len - 2) == ',') && (buf.charAt(len - 1) == ' ')) {
                buf.replace(len - 2, len - 1, "");
            }
            return buf.toString();
        } else {
            buf.append(StringBank.NONE_1.getI18n());
            return buf.toString();
        }
    }

    @Override
    protected String getGroupByStr() {
        String str = UTF8String.emptyString;

        // The first set bit among 0x10000, 0x20000 and 0x40000 decides the grouping; with none set
        // the report is grouped by barcode.
        if ((reportFlags & 0x10000L) != 0) {
            str = str + " " + StringBank.LIBRARY.getI18n() + "";
        } else if ((reportFlags & 0x20000L) != 0) {
            str = str + " " + StringBank.LOCATION_1.getI18n() + "";
        } else if ((reportFlags & 0x40000L) != 0) {
            str = str + " " + ReportsStringBank.Storage_Policy_26_Group_Name.getI18n() + "";
        } else {
            str = str + " " + StringBank.BARCODE_1.getI18n() + "";
        }

        // Trimming removes the leading space each branch adds.
        return str.trim();
    }

    protected String getMediaLocation() {
        String str = UTF8String.emptyString;

        // Bit 8 gives "In" and bit 0x10 adds "Out", so both give "In Out" and neither gives an
        // empty string.
        if ((reportFlags & 8L) != 0) {
            str = ReportsStringBank.In5.getI18n();
        }

        if ((reportFlags & 0x10L) != 0) {
            str = str + " " + ReportsStringBank.Out.getI18n() + "";
        }

        // Removes a trailing comma that the localized text may end with.
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str.trim();
    }

    /**
     * Format and return the job report data as string
     * of title, value pairs
     */
    @Override
    public String getJobDetails() {
        // Starts from the superclass parameter text and appends one title-and-value line per
        // setting.
        StringBuffer buf = new StringBuffer(getParamString());

        buf.append("\n");
        buf.append(ReportsStringBank.Media_Status7_.getI18n());
        buf.append(getStatusStr());

        buf.append("\n");
        buf.append(ReportsStringBank.Media_Location7_.getI18n());
        buf.append(getMediaLocation());

        buf.append("\n");
        buf.append(ReportsStringBank.Include_Job_ID2s7_.getI18n());
        // Shows only the job ID bit as yes or no; the aged-data and error bits are not reported
        // here.
        buf.append((reportFlags & 0x40L) != 0
                ? StringBank.YES.getI18n() : StringBank.NO.getI18n());

        buf.append("\n");
        buf.append(ReportsStringBank.Libraries7_.getI18n());
        // The first library follows its title directly and each later one goes on its own line
        // after two tabs.
        String nextValue = "\n\t\t";
        for (int i = 0; i < listOfElements.size(); i++) {
            buf.append((i == 0 ? "" : nextValue) + listOfElements.get(i).toString());
        }

        // Here an empty list means all libraries, whereas the display methods use a single id-0
        // entry.
        if (listOfElements.size() == 0) {
            buf.append(StringBank.ALL_LIBRARIES_1.getI18n());
        }

        buf.append("\n");
        buf.append(getUsersStr());
        buf.append(getReportOutputTimeZoneStr());

        return buf.toString();
    }

    @Override
    public int getNoOfElements() {
        // Counts one item per location and repository, matching the loops in writeItems.
        totalSize = totalSize + locationList.size();
        totalSize = totalSize + shelfList.size();
        // Mirrors writeItems: either the single empty placeholder or one item per copy and policy,
        // and nothing when noSPorCopySelected is set.
        if (!(noSPorCopySelected)) {
            if (taskItem.getPolicies().size() == 0 && taskItem.getCopies().size() == 0) {
                totalSize = totalSize + 1;
            } else {
                ArrayList copyList = taskItem.getCopies();
                totalSize += copyList.size();
                ArrayList policyList = taskItem.getPolicies();
                totalSize += policyList.size();
            }
        }

        // The extra 1 accounts for the report flags item written first.
        return super.getNoOfElements() + 1 + totalSize;

    }

    /**
     * write child items
     */
    @Override
    public void writeItems(boolean takeLock, UTFOuputStream ostrm) {
        try {

            // Flags go first, then locations, repositories, copies and policies, then the
            // superclass items; getNoOfElements counts the same items.
            ostrm.writeLongIDItem(7704, reportFlags);
            Logger.instance().println("Report Flags=" + reportFlags);
            for (int i = 0; i < locationList.size(); i++) {
                IdIdNameItem item = (IdIdNameItem) locationList.get(i);
                ostrm.writeIDIDNameItem(2254, item);
                Logger.instance().println("MEDIA_LOCATION_PROPERTY_ITEM=" + item);
            }

            for (int i = 0; i < shelfList.size(); i++) {
                IdNameItem item = (IdNameItem) shelfList.get(i);
                ostrm.writeIDNameItem(7706, item);
                Logger.instance().println("RPT_MEDIA_SHELF_ITEM=" + item);
            }

            if (!(noSPorCopySelected)) {
                // Check whether policies or Policy copies are there or not
                if (taskItem.getPolicies().size() == 0 && taskItem.getCopies().size() == 0) {
                    // With no policy and no copy chosen, an id-0 item with an empty name is
                    // written under the same tag 7746 as real policies.
                    IdNameItem item = new IdNameItem(0, "");
                    ostrm.writeIDNameItem(7746, item);
                    Logger.instance().println("POLICY_ITEM=" + item);

                } else {
                    // Copies are written under tag 7747 before the policies.
                    ArrayList copies = taskItem.getCopies();
                    for (int i = 0; i < copies.size(); i++) {
                        IdIdNameItem item = (IdIdNameItem) copies.get(i);
                        ostrm.writeIDIDNameItem(7747, item);
                        Logger.instance().println("POLICY_AND_POLICY_COPY_ITEM=" + item);
                    }

                    ArrayList policies = taskItem.getPolicies();
                    for (int i = 0; i < policies.size(); i++) {
                        IdNameItem item = (IdNameItem) policies.get(i);
                        ostrm.writeIDNameItem(7746, item);
                        Logger.instance().println("POLICY_ITEM=" + item);

                    }
                }
            }

            // Superclass items are written after this class's own items.
            super.writeItems(takeLock, ostrm);

        } catch (Exception ex) {
            Logger.instance().println("CommonRptTaskItem::writeItems () exception : " + ex);
        }
    }

    @Override
    public void setReportFlags(long rflags) {
        // Replaces the whole bit word; single options are not merged in.
        this.reportFlags = rflags;
    }

    @Override
    public long getReportFlags() {
        return reportFlags;
    }

    public void addLocation(IdIdNameItem item) {
        // Appends without checking for duplicates, so the same location added twice is written and
        // counted twice.
        locationList.add(item);
    }

    public void addShelf(IdNameItem item) {
        shelfList.add(item);
    }

    public void addCopy(IdIdNameItem copy) {
        // Goes to the nested policy and copy holder, not to listOfCopies.
        taskItem.addCopy(copy);
    }

    public ArrayList getCopies() {
        return taskItem.getCopies();
    }

    public void addPolicy(IdNameItem policy) {
        taskItem.addPolicy(policy);
    }

    public ArrayList getPolicies() {
        return taskItem.getPolicies();
    }

    public void setSelection(int selection) {
        // Stored in the scratch-pool item, not in this class's selection field.
        scratchPoolTaskItem.setSelection(selection);
    }

    public int getSelection() {
        return scratchPoolTaskItem.getSelection();
    }

    public void setSelectionValue(int selectionValue) {
        scratchPoolTaskItem.setSelectionValue(selectionValue);
    }

    public int getSelectionValue() {
        return scratchPoolTaskItem.getSelectionValue();
    }

    public void setNoSPorCopySelected(boolean noSPorCopySelected) {
        this.noSPorCopySelected = noSPorCopySelected;
    }

    public boolean isAllPoliciesSelected() {
        return allSPSelected;
    }

    /**
     * No method in this class resets the flag to false.
     */
    public void setAllPoliciesSelected() {
        this.allSPSelected = true;
    }

}
