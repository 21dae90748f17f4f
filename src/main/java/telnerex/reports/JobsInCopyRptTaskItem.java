/*
 * Holds one report task's storage-policy and copy selections, a packed flag word and two selection
 * switches, and turns them into an HTML summary panel, a plain-text job description and a sequence
 * of tagged items on a UTF output stream. Callers fill the lists through addPolicy and addCopy and
 * set the switches before any output method runs. The label helpers decode reportsFlags, so
 * setReportFlags must come first for the texts to match the chosen options. getNoOfElements counts
 * the same items that writeItems adds before it hands off to the superclass.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class JobsInCopyRptTaskItem extends DefaultRptTaskItem
{
    /**
     * Holds IdNameItem entries, as the cast in writeItems shows, and copies hold IdIdNameItem
     * entries whose first id is looked up in the devices tree to get the name shown before the
     * backslash.
     */
    protected ArrayList listOfStoragePolicies = new ArrayList();
    protected ArrayList listOfCopies = new ArrayList(5);
    /**
     * When true, writeItems writes no policy or copy items at all and getNoOfElements counts none.
     * The flag item is still written and counted.
     */
    public boolean noSPorCopySelected = false;
    /**
     * Only setAllPoliciesSelected changes this, and only to true. It picks the "all" wording for
     * both the policy and copy rows of the display and job details.
     */
    public boolean allSPSelected = false;

    public JobsInCopyRptTaskItem () {
        super (7796);
        sendReportFlags = false;
    }

    public void setReportFlags (long reportFlags)
    {
        this.reportsFlags = reportFlags;
    }

    public int getNoOfElements ()
    {
        // Worked count: two copies and one policy give count 3, so the result is super + 4, the
        // extra 1 being the report-flags item. Both lists empty gives the single "all"
        // placeholder, so super + 2. noSPorCopySelected gives super + 1.
        int count = 0;
        if (!noSPorCopySelected) {
            if (getPolicies().size () == 0 && getCopies().size () == 0)
                count++;
            else
                count += (listOfCopies.size () + listOfStoragePolicies.size ());
        }

        return (super.getNoOfElements () + count + 1);
    }

    /**
     * Builds the rows in a fixed order: report type, media option, group-by, optional include
     * list, the three filters, time range, policies, copies, clients and users. It then wraps them
     * in one HTML table inside a read-only text pane with a titled border.
     */
    public JPanel getDisplayComponent ()
    {
        JPanel customPanel = new JPanel (new BorderLayout ());

        JTextPane textPane = new JTextPane ();
        textPane.setEditorKit (new HTMLEditorKit ());

        StringBuffer sbuf = new StringBuffer ();
        sbuf.append (addHTMLTableRow (true, StringBank.REPORT_TYPE.getI18n (), ReportsStringBank.Jobs_In_Storage_Policy_Copies_Report.getI18n()));

        sbuf.append (addHTMLTableRow (true, ReportsStringBank.Media7.getI18n (), getOptionString ()));
        sbuf.append (addHTMLTableRow (true, StringBank.GROUP_BY_1.getI18n (), getGroupByStr()));

        String str = getIncludeStr();
        // getIncludeStr returns null when none of its three flag bits is set, so the row is left
        // out instead of showing an empty value.
        if (str != null && str.length() > 0) // don't show if nothing is selected
            sbuf.append (addHTMLTableRow (true, StringBank.INCLUDE_2.getI18n (), str));

        sbuf.append (addHTMLTableRow (true, ReportsStringBank.Backup_Type_Filter7.getI18n (), getBackupTypeFilterStr()));

        sbuf.append (addHTMLTableRow (true, ReportsStringBank.Filter_by_Data_Status7.getI18n (), getFilterByDataStatusStr()));

        sbuf.append (addHTMLTableRow (true, ReportsStringBank.Aged_Data_Filter7.getI18n (), getAgedDataFilterStr()));

        sbuf.append (getTimeRange (StringBank.VIEW_FROM_1.getI18n () + " ", StringBank.VIEW_THROUGH_1.getI18n () + " ", StringBank.JOB.getI18n ()));

        if(isAllPoliciesSelected ())  // All
            sbuf.append (addHTMLTableRow (true, StringBank.STORAGE_POLICIES_2.getI18n (), StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n ()));
        else
        {
            // addListElements receives the raw policy list. The copy row below builds its own text
            // so that it can prefix each copy with its parent name.
            sbuf.append (addHTMLTableRow (true, StringBank.STORAGE_POLICIES_2.getI18n (), addListElements (listOfStoragePolicies)));
        }

        if(isAllPoliciesSelected ()) // All
            sbuf.append (addHTMLTableRow (true, StringBank.STORAGE_POLICY_COPIES.getI18n (), StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n ()));
        else
        {
            //populate the devices tree
            DevicesNode.instance (getContext ()).populate ();

            StringBuffer copyBuffer = new StringBuffer();
            for (Iterator it = listOfCopies.iterator (); it.hasNext ();)
            {
                IdIdNameItem idItem = (IdIdNameItem)it.next ();
                // Copies whose first id has no matching node in the devices tree are skipped, so
                // they do not appear in the row at all.
                CommNetTreeNode devicesNode = DevicesNode.instance (getContext ()).getChildOfId (idItem.getFirstId ());
                if (devicesNode != null){
                    // Each resolved copy adds "parent\copy, ". For example, two copies give
                    // "SP1\Primary, SP2\Aux, " before trimming.
                    copyBuffer.append (devicesNode.toString ()).append ("\\");
                    copyBuffer.append (idItem.getName ()).append (", ");
                }
            }

            // Drops the trailing ", " so the example above becomes "SP1\Primary, SP2\Aux". When no
            // copy resolved, the buffer is empty and the row is added with an empty value.
            if (copyBuffer.length () >= 2)
                sbuf.append (addHTMLTableRow (true, StringBank.STORAGE_POLICY_COPIES.getI18n (), copyBuffer.substring (0, copyBuffer.length () - 2)));
            else
                sbuf.append (addHTMLTableRow (true, StringBank.STORAGE_POLICY_COPIES.getI18n (), copyBuffer.toString ()));
        }

        sbuf.append (getClientComputers ());

        sbuf.append (getUsers ());

        textPane.setText (wrapInHtmlBodyTable (sbuf.toString ()));
        textPane.setFont (textPane.getFont().deriveFont(8));
        textPane.setEditable (false);
        textPane.setBackground (customPanel.getBackground ());

        customPanel.add (new JScrollPane (textPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));

        customPanel.setPreferredSize (new Dimension (490, 350));
        customPanel.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n ()));

        return customPanel;
    }

    /*
     * returns yes or no
     */
    public String getOptionString ()
    {
        // Only bit 0x10000 of the flag word decides the answer. For example, flags 0x10004 yield
        // yes and 0x4 yields no.
        if ((0x10000L & this.reportsFlags) == 0x10000L)
        {
            return StringBank.YES.getI18n ();
        }
        else
        {
            return StringBank.NO.getI18n ();
        }
    }

    // Get the String that represents the options selected in the Group by
    // section in the Options page
    protected String getGroupByStr()
    {
        return ReportGroupByWP.groupBy(reportsFlags);
    }

    public String getJobDetails ()
    {
        // Produces newline-separated lines. Extra policies and copies continue on new lines
        // indented by two tabs after the first entry.
        StringBuffer sbuf = new StringBuffer (getParamString());
        sbuf.append ("\n");
        sbuf.append (ReportsStringBank.Media7.getI18n () + " " + getOptionString ());
        sbuf.append ("\n");
        sbuf.append (StringBank.GROUP_BY_1.getI18n () + " " + getGroupByStr());

        sbuf.append ("\n");
        sbuf.append (getTimeStr (StringBank.VIEW_FROM_1.getI18n () + " ", StringBank.VIEW_THROUGH_1.getI18n () + " ", StringBank.JOB.getI18n ()));

        sbuf.append (StringBank.STORAGE_POLICIES_2.getI18n ());

        String indent = "\n\t\t";

        for(int i = 0; i < listOfStoragePolicies.size (); i++)
        {
           sbuf.append ((i==0 ? "" : indent) + listOfStoragePolicies.get (i).toString ());
        }
        // The "all storage policies" text depends on both lists being empty, not on allSPSelected.
        // It appears right after the label with no policy names.
        if(listOfStoragePolicies.isEmpty () && listOfCopies.isEmpty ())
        {
           sbuf.append (StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n ());
        }

        sbuf.append ("\n");
        // The copies line is written only when copies exist. populate runs before the per-copy
        // tree lookups, and copies that cannot be resolved are left out.
        if(listOfCopies.size () != 0)
        {
            sbuf.append (StringBank.STORAGE_POLICY_COPIES.getI18n ());
            //populate the devices tree
            DevicesNode.instance (getContext ()).populate ();

            for(int i=0; i < listOfCopies.size (); i++)
            {
                IdIdNameItem idItem = (IdIdNameItem) listOfCopies.get (i);
                CommNetTreeNode devicesNode = DevicesNode.instance (getContext ()).getChildOfId (idItem.getFirstId ());
                if (devicesNode != null)
                    sbuf.append ((i==0 ? "" : indent) + devicesNode.toString ()+ "\\" + idItem.getName ());
            }
            sbuf.append ("\n");
        }

        // Adds a separate "all copies" line whenever the all-selected switch is on, independently
        // of the copy list above.
        if(isAllPoliciesSelected ())
        {
            sbuf.append (StringBank.STORAGE_POLICY_COPIES.getI18n ());
            sbuf.append (StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n ());
            sbuf.append ("\n");
        }
        sbuf.append (getUsersStr());

        sbuf.append (getReportOutputTimeZoneStr());

        return sbuf.toString ();
    }

    /**
     * Writes copies (tag 7747) before policies (tag 7746), then the flag word (tag 7704), and then
     * lets the superclass write its items. Any exception is logged and not rethrown, so a failure
     * can leave the stream partly written with no signal to the caller.
     */
    public void writeItems (boolean writeParentId, UTFOuputStream utfOutputStream)
    {
        try
        {
            if(!noSPorCopySelected)
            {
                if(getPolicies ().size () == 0 && getCopies ().size () == 0 ) // All selected
                {
                    // a policy with id 0 and an empty name stands for All
                    IdNameItem idNameItem = new IdNameItem (0, new String (""));
                    utfOutputStream.writeIDNameItem (7746, idNameItem);
                    Logger.instance().println (new Object[] {"POLICY_ITEM with id zero=" + idNameItem});
                }
                else
                {
                    for(int i=0; i < listOfCopies.size (); i++)
                    {
                        IdIdNameItem idIdNamPolCopyItem = (IdIdNameItem) listOfCopies.get (i);
                        utfOutputStream.writeIDIDNameItem (7747, idIdNamPolCopyItem);
                        Logger.instance().println (new Object[] {"Copy=" + idIdNamPolCopyItem});
                    }
                    for (int i = 0; i < listOfStoragePolicies.size (); i++)
                    {
                        IdNameItem idNamPolItem = (IdNameItem) listOfStoragePolicies.get (i);
                        utfOutputStream.writeIDNameItem (7746, idNamPolItem);
                        Logger.instance().println (new Object[] {"POLICY_ITEM=" + idNamPolItem});
                    }
                }
            }
            // The flag word is written in every case, including when no policy or copy was
            // selected.
            utfOutputStream.writeLongIDItem (7704, this.reportsFlags);
            Logger.instance().println (new Object[] {"REPORT_FLAGS_ITEM=" + this.reportsFlags});
            super.writeItems (writeParentId, utfOutputStream);
        }
        catch (Exception ex)
        {
            Logger.instance().println (new Object[] {"JobsInCopyRptTaskItem::writeItems () exception : " + ex});
        }
    }

    public void addCopy (IdIdNameItem copy)
    {
        listOfCopies.add (copy);
    }

    public ArrayList getCopies ()
    {
        // Returns the field itself, so changes made by the caller alter what writeItems later
        // sends.
        return listOfCopies;
    }

    public void addPolicy (IdNameItem policy)
    {
        listOfStoragePolicies.add (policy);
    }

    public ArrayList getPolicies ()
    {
        return listOfStoragePolicies;
    }

    public void setNoSPorCopySelected (boolean value)
    {
        noSPorCopySelected = value;
    }

    public boolean isAllPoliciesSelected ()
    {
        return allSPSelected;
    }

    public void setAllPoliciesSelected ()
    {
        allSPSelected = true;
    }

    // Get the string that represents the options selected in the Include section of the Options page.
    public String getIncludeStr()
    {
        // Starts as null so that "nothing set" stays distinguishable from an empty label. For
        // example, with bits 0x1000000 and 0x4000000 set, the result is "Data Verification
        // History, Retained by Extended Retention Only" after the final ", " is cut.
        String strInclude = null;

        if ((0x1000000L & this.reportsFlags) != 0)
            strInclude = ReportsStringBank.Data_Verification_History.getI18n() + ", ";

        if ((0x2000000L & this.reportsFlags) != 0)
            strInclude = (strInclude == null ? "" : strInclude) + ReportsStringBank.Jobs_in_Storage_Policy_Summary.getI18n() + ", ";

        if ((0x4000000L & this.reportsFlags) != 0)
            strInclude = (strInclude == null ? "" : strInclude) + ReportsStringBank.Retained_by_Extended_Retention_Only.getI18n() + ", ";

        if (strInclude != null && strInclude.endsWith(", "))
            strInclude = strInclude.substring(0, strInclude.length() - 2);

        return strInclude;
    }

    public String getBackupTypeFilterStr()
    {
        String str = "";
        // Only when all four backup-type bits (1024, 4096, 2048, 8192) are set is "all" shown.
        // Otherwise the first set bit wins, in the order full, differential, incremental,
        // synthetic full. For example, 4096|2048 shows only differential, and no bit set gives an
        // empty string.
        if (((reportsFlags & 1024) != 0) &&
            ((reportsFlags & 4096) != 0) &&
            ((reportsFlags & 2048) != 0) &&
            ((reportsFlags & 8192) != 0))
        {
            str = str + StringBank.ALL.getI18n();
        }
        else
        {
            if ((reportsFlags & 1024) != 0)
                str = str + StringBank.FULL.getI18n();
            else if ((reportsFlags & 4096) != 0)
                str = str + StringBank.DIFFERENTIAL.getI18n();
            else if ((reportsFlags & 2048) != 0)
                str = str + StringBank.INCREMENTAL.getI18n();
            else if ((reportsFlags & 8192) != 0)
                str = str + StringBank.SYNTHETIC_FULL.getI18n();
        }

        return str;
    }

    public String getFilterByDataStatusStr()
    {
        String str = "";

        // Labels for each set status bit are joined by single spaces. The first two labels carry a
        // trailing space, so the text can end with a space when the last bit is clear.
        if ((reportsFlags & 1048576) != 0)
            str = str + ReportsStringBank.Available5.getI18n() + " ";
        if ((reportsFlags & 4194304) != 0)
            str = str + ReportsStringBank.Jobs_that_need_to_be_Copied5.getI18n() + " ";
        if ((reportsFlags & 8388608) != 0)
            str = str + ReportsStringBank.Jobs_that_will_not_be_Copied.getI18n();

        return str;
    }

    public String getAgedDataFilterStr()
    {
        String str = "";
        // Both 0x100000000000 and 0x8000000000 set gives include-aged, with a leading space.
        // 0x100000000000 alone gives exclude-aged. Every other case, including neither bit or
        // 0x8000000000 alone, gives show-only-aged.
        if (((reportsFlags & 0x100000000000L) != 0) &&
            ((reportsFlags & 0x8000000000L) != 0))
        {
            str = str + " " + ReportsStringBank.Include_Aged_Jobs.getI18n();
        }
        else if ((reportsFlags & 0x100000000000L) != 0)
        {
            str = str + ReportsStringBank.Exclude_Aged_Jobs.getI18n();
        }
        else
        {
            str = str + ReportsStringBank.Show_only_Aged_Jobs.getI18n();
        }
        return str;
    }
}
