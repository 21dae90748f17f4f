/*
 * Holds the settings of one report task: the selected storage policies, the selected policy copies
 * and a bit mask of report flags. It renders these settings three ways: as an HTML task-details
 * panel, as plain job-detail text, and as tagged items written to a UTFOuputStream. Policies live
 * in the inherited element list, while copies live in listOfCopies. Both the panel and the text
 * populate the DevicesNode tree and look up each copy's first id there to get the text printed
 * before the copy name. getNoOfElements adds counts for the placeholder or copy items and for the
 * flags item on top of the inherited count, and writeItems emits those items ahead of the
 * inherited ones.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class BackupsOnMediaRptTaskItem extends CommonRptTaskItem
{

    /**
     * Selected copies as IdIdNameItem entries. The first id is looked up as a DevicesNode child
     * whose text precedes the copy name in the panel and in the job details.
     */
    protected java.util.ArrayList listOfCopies = new ArrayList();
    /**
     * When true, the id-zero placeholder item is neither counted nor written, even if both lists
     * are empty.
     */
    public boolean	noSPorCopySelected = false;
    /**
     * Set only through setAllPoliciesSelected and never cleared in this class. When true, the
     * panel shows the all-policies and all-copies labels instead of the lists.
     */
    public boolean	allSPSelected = false;
    /**
     * Set only by the IdNameItem constructor and read by getDisplayComponent, where id 7739 hides
     * the media location and level-of-details rows.
     */
    IdNameItem reportIdNameItem;


    /**
     * Uses task type 7746, takes the report id from the given item, and keeps the item for the
     * display panel.
     */
    public BackupsOnMediaRptTaskItem (IdNameItem itemID)
    {
        super( 7746, itemID.getId() );
        reportIdNameItem = itemID;
    }

    /**
     * Takes the type and id directly and leaves reportIdNameItem unset.
     */
    public BackupsOnMediaRptTaskItem (int rptType, int rptId)
    {
        super (rptType, rptId);
    }

    // Functions which are kind of Helper functions
    public String getIncludeStr()
    {
        String includeStr = UTF8String.emptyString;

        // Bits 0x2000 and 0x4000 each add a label followed by ", ". getJobDetails reports the same
        // two bits as Yes/No through the values 8192 and 16384.
        if ((reportFlags & 0x2000L) != 0)
        {
            includeStr += ReportsStringBank.Data_on_each_media.getI18n() + ", ";
        }
        if ((reportFlags & 0x4000L) != 0)
        {
            includeStr += ReportsStringBank.Media_that_cannot_be_recycled.getI18n() + ", ";
        }
        // Drops the trailing ", ": with both bits set, "A, B, " becomes "A, B". With neither bit
        // set the string stays empty, because length 0 is not above 2.
        if (includeStr.length() > 2){
            includeStr = includeStr.substring(0, includeStr.length()-2);
        }
        return includeStr;
    }

    /**
     * Builds label/value HTML rows in order, wraps them into a body table, and shows them in a
     * read-only text pane inside a scrollable panel with a titled border.
     */
    public JPanel getDisplayComponent ()
    {
        JPanel displayPanel = new JPanel (new BorderLayout ());
        JTextPane displayStrArea = new JTextPane ();
        displayStrArea.setEditorKit (new HTMLEditorKit ());
        StringBuffer textPane = new StringBuffer ();

        textPane.append (addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.Data_Retention_and_Compliance_Report.getI18n()));

        // Report id 7739 omits this media location row and also the level-of-details row further
        // down.
        if (reportIdNameItem.getId() != 7739 )
            textPane.append (addHTMLTableRow(true, StringBank.MEDIA_LOCATION.getI18n(), getMediaLocation ()));

        String includeStr = getIncludeStr ();
        if (includeStr.length () > 0)
        {
            textPane.append (addHTMLTableRow (true, StringBank.INCLUDE_2.getI18n(), getIncludeStr ()));
        }

        // Bit 0x400 shows sorting by subclient; when the bit is clear, sorting by media is shown.
        if ( (reportFlags & 0x400L) !=0 )
        {
            textPane.append (addHTMLTableRow (true, ReportsStringBank.Sort_By7.getI18n(), StringBank.SUBCLIENT_1.getI18n()));
        }
        else
        {
			textPane.append (addHTMLTableRow (true, ReportsStringBank.Sort_By7.getI18n(), StringBank.MEDIA_1.getI18n()));
        }

        String levelOfDetailsString = UTF8String.emptyString;

        // Only all three bits 0x100, 0x200 and 0x1000 together give the full-cycle label.
        // Otherwise the standard label is followed by whichever of 0x100 and 0x200 is set, so
        // flags 0x300 without 0x1000 show the standard label plus both checks.
        if(((reportFlags & 0x100L) != 0) && ((reportFlags & 0x200L) != 0) && ((reportFlags & 0x1000L) != 0))
        {
            levelOfDetailsString += ReportsStringBank.Full_Cycle_Details.getI18n();
        }
        else
        {
            levelOfDetailsString += ReportsStringBank.Standard_Details7.getI18n() + " ";

            if(((reportFlags & 0x100L) != 0))
                levelOfDetailsString += " " + ReportsStringBank.Check_Retention_Cycles5.getI18n() + " ";
            if (((reportFlags & 0x200L) != 0))
                levelOfDetailsString += " " + ReportsStringBank.Check_Auxiliary_Copy_Status.getI18n() + " ";
        }
        if (reportIdNameItem.getId() != 7739 )
            textPane.append (addHTMLTableRow(true, ReportsStringBank.Level_of_Details7.getI18n(), levelOfDetailsString));

        // Only the allSPSelected flag chooses the all-policies text; an empty policy list by
        // itself still goes through addListElements.
        if(isAllPoliciesSelected())
        {
            textPane.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(), StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
        }
        else
            textPane.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(), addListElements(listOfElements)));

        if (isAllPoliciesSelected())
        {
            textPane.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n()));
        }
        else
        {
            // Populates the device tree first so that getChildOfId can find the node for each
            // copy's first id.
            DevicesNode.instance (this.getContext ()).populate ();
            StringBuffer policyDetails = new StringBuffer();

            CommNetTreeNode policyNode;

            for(int i = 0 ; i < listOfCopies.size () ; i++)
            {
                IdIdNameItem item = (IdIdNameItem)listOfCopies.get (i);
                policyNode = DevicesNode.instance (this.getContext ()).getChildOfId (item.getFirstId ());

                // A copy whose first id has no matching node is dropped. A found copy adds, for
                // example, "SP1\Primary, " when the node text is SP1 and the copy name is Primary.
                if(policyNode != null)
                  policyDetails.append (policyNode.toString() + "\\" + item.getName() + ", ");
            }

            // Strips the trailing ", " when at least one copy resolved; otherwise the row is added
            // with an empty value.
            if (policyDetails.length() >=2)
            {
                textPane.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), policyDetails.substring(0,policyDetails.length()-2)));
            }
            else
            {
                textPane.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), policyDetails.toString()));
            }

        }

        textPane.append (getUsers ());

        String toDisplay = null;

        toDisplay  = wrapInHtmlBodyTable(textPane.toString());
        displayStrArea.setText (toDisplay);
        displayStrArea.setFont (displayStrArea.getFont ().deriveFont (8));
        displayStrArea.setEditable (false);
        displayStrArea.setBackground (displayPanel.getBackground ());

        JScrollPane taskDetailsScrollPane = new JScrollPane (
            displayStrArea,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        displayPanel.add (taskDetailsScrollPane);
        displayPanel.setPreferredSize (new java.awt.Dimension (490, 350));
        displayPanel.setBorder (new TitledBorder (StringBank.TASK_DETAILS.getI18n()));

        return displayPanel;
    }

    /**
     * Appends the labels for bits 1, 2, 0x80, 0x100 and 0x8000 in that order, each one after a
     * space, then trims. For example, flags 0x82 give the Full label followed by the Read-Only
     * label, with no leading space.
     */
    protected String getStatusStr ()
    {
        String status = UTF8String.emptyString;

        if ((reportFlags & 1L) != 0)
        {
            status = StringBank.ACTIVE_DASH_1.getI18n();
        }
        if ((reportFlags & 2L) != 0)
        {
            status += " " + StringBank.FULL_1.getI18n() + "";
        }
        if ((reportFlags & 0x80L) != 0)
        {
            status += " " + ReportsStringBank.Read_Only5.getI18n() + "";
        }
        if ((reportFlags & 0x100L) != 0)
        {
            status += " " + ReportsStringBank.Bad5.getI18n() + "";
        }
        if ((reportFlags & 0x8000L) != 0)
        {
            status += " " + ReportsStringBank.Appendable.getI18n();
        }

        if ( status.endsWith (",") ==true )
            status = status.substring (0, status.length () - 1);

        return status.trim ();
    }

    protected String getMediaLocation ()
    {
        String mediaLocation = UTF8String.emptyString;

        // Bit 8 gives the In label and bit 0x10 appends the Out label. With only 0x10 set, trim
        // removes the leading space; with neither bit set, the result is empty.
        if ((reportFlags & 8L) != 0)
        {
            mediaLocation = ReportsStringBank.In5.getI18n();
        }
        if ((reportFlags & 0x10L) != 0)
        {
            mediaLocation += " " + ReportsStringBank.Out.getI18n() + "";
        }
        if ( mediaLocation.endsWith (",")==true )
            mediaLocation = mediaLocation.substring (0, mediaLocation.length () - 1);

        return mediaLocation.trim ();
    }

     /**
      * Returns the localized Yes or No depending on whether the given bit of reportFlags is set.
      */
     protected String getOptionString (int flag)
    {
        String strFlag = UTF8String.emptyString;
        if ((reportFlags & flag) != 0)
        {
            strFlag =  StringBank.YES.getI18n();
        }
        else
        {
            strFlag =  StringBank.NO.getI18n();
        }

        return strFlag;
    }

    /**
     * Builds plain text on top of the inherited parameter string, putting each setting on its own
     * line: media location, the two include options as Yes/No, policies, copies, users and the
     * output time zone.
     */
    public String getJobDetails ()
    {
        StringBuffer jobDetails = new StringBuffer (this.getParamString ());

        // Set Media Location
        jobDetails.append ("\n");
        jobDetails.append (ReportsStringBank.Media_Location7_.getI18n());
        jobDetails.append (this.getMediaLocation ());

        // Data on each media option
        jobDetails.append ("\n");
        jobDetails.append (ReportsStringBank.Data_on_each_media7_.getI18n());
        jobDetails.append (this.getOptionString (8192));

        // Media that cannot be recycled option
        jobDetails.append ("\n");
        jobDetails.append (ReportsStringBank.Media_that_cannot_be_recycled7_.getI18n());
        jobDetails.append (this.getOptionString (16384));
        jobDetails.append ("\n");

        // Append Storage Policy List
        jobDetails.append (ReportsStringBank.Storage_Policies7_.getI18n());
        // Every entry after the first starts on a new line indented by two tabs.
        String delim = "\n\t\t";
        for (int i = 0; i < listOfElements.size (); i++)
        {
            String line = (i == 0 ? UTF8String.emptyString : delim) + listOfElements.get (i).toString ();
            jobDetails.append (line);
        }
        // With no policies and no copies, the all-policies text replaces the list, and an
        // all-copies line is added after the copies section.
        if (listOfElements.isEmpty () && listOfCopies.isEmpty ())
        {
            jobDetails.append (StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
        }

        jobDetails.append ("\n");

        // Append Storage Policy Copies
        if (listOfCopies.size () != 0)
        {
            jobDetails.append (StringBank.STORAGE_POLICY_COPIES1.getI18n());
            // Uses the same tree population and first-id lookup as the panel; copies that do not
            // resolve are left out of the text.
            DevicesNode.instance (this.getContext ()).populate ();
            for (int i = 0; i < listOfCopies.size (); i++)
            {
                IdIdNameItem item = (IdIdNameItem)listOfCopies.get (i);
                CommNetTreeNode policyNode = DevicesNode.instance (this.getContext ()).getChildOfId (item.getFirstId ());

                if(policyNode != null)
                {
                String copyInfo = policyNode.toString () + "\\" + item.getName ();
                String line = (i == 0 ? UTF8String.emptyString : delim) + copyInfo;
                jobDetails.append (line);
                }

            }
            jobDetails.append ("\n");
        }

        if (listOfElements.isEmpty () && listOfCopies.isEmpty ())
        {
            jobDetails.append (StringBank.STORAGE_POLICY_COPIES1.getI18n());
            jobDetails.append (StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
            jobDetails.append ("\n");
        }

        // Append users
        jobDetails.append (getUsersStr ());

        jobDetails.append (getReportOutputTimeZoneStr ());
        return jobDetails.toString ();
    }

    /**
     * Unless noSPorCopySelected is set, adds one for the placeholder when both lists are empty, or
     * otherwise the number of copies. It then adds the inherited count and one for the flags item;
     * for example, two copies give 2 + inherited + 1.
     */
    public int getNoOfElements ()
    {
        int noOfElements = 0;
        if(!noSPorCopySelected)
        {
            if(this.getPolicies().size() == 0 && this.getCopies().size() == 0 )
                noOfElements++;
            else
                noOfElements += listOfCopies.size ();
        }
        noOfElements += super.getNoOfElements ();
        noOfElements++; // report flags
        return  noOfElements;
    }

    /**
     * Writes in a fixed order: the optional placeholder under tag 7746, each copy under 7747,
     * reportFlags as a long under 7704, and then the inherited items. Any exception is logged and
     * not rethrown.
     */
    public void writeItems (boolean sendDataToCommServer, UTFOuputStream stream)
    {
        try
        {
            if(!noSPorCopySelected)
            {
                // No policies or copies in the lists: write a policy item with ID zero
                if(this.getPolicies().size() == 0 && this.getCopies().size() == 0 )
                {
                    IdNameItem item = new IdNameItem(0, new String(""));
                    stream.writeIDNameItem (7746, item);
                    Object []args = new Object []{"POLICY_ITEM with id zero=" + item};
                    Logger.instance ().println (args);
                }
            }

            for (int i = 0; i < listOfCopies.size (); i++)
            {
                IdIdNameItem item = (IdIdNameItem)listOfCopies.get (i);
                stream.writeIDIDNameItem (7747, item);
                Object []args = new Object []{"Item=" + item};
                Logger.instance ().println (args);
            }

            stream.writeLongIDItem (7704, reportFlags);
            Object []args = new Object []{"Report Flags=" + reportFlags};
            Logger.instance ().println (args);

            super.writeItems (sendDataToCommServer, stream);
        }

        catch (Exception e)
        {
            Object []args = new Object []{"BackupsOnMediaRptTaskItem::writeItems () exception : " + e};
            Logger.instance ().println (args);
        }
    }

    /**
     * Replaces the whole mask, so callers must combine all the bits they need before calling.
     */
    public void setReportFlags (long reportsFlags)
    {
        this.reportFlags = reportsFlags;
    }

    public long getReportFlags ()
    {
        return reportFlags;
    }

    /**
     * Does not check for duplicates, so a copy added twice is listed, counted and written twice.
     */
    public void addCopy(IdIdNameItem copy)
    {
        listOfCopies.add (copy);

    }

    /**
     * Returns the list itself, so a caller's changes affect the display, the count and the written
     * items.
     */
    public java.util.ArrayList getCopies()
    {
        return listOfCopies;
    }
    /**
     * Policies are kept in the inherited element list rather than in a field of this class.
     */
    public void addPolicy(IdNameItem policy)
    {
        super.addElement (policy);

    }

    public java.util.ArrayList getPolicies ()
    {
        return super.getListOfElements();
    }

    public void setNoSPorCopySelected(boolean noSPorCopySelected)
    {
        this.noSPorCopySelected = noSPorCopySelected;
    }

    public boolean isAllPoliciesSelected()
    {
        return allSPSelected;
    }

    /**
     * No method here sets the flag back to false.
     */
    public void setAllPoliciesSelected()
    {
        allSPSelected = true;
    }
}
