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
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class defines JobsOnMediaRptTaskItem which extends DefaultRptTaskItem.
 * It overrides some of its super class methods like getDisplayComponent,
 * getNoOfElements, setReportFlags and writeItems.
 */

public class JobsOnMediaRptTaskItem extends DefaultRptTaskItem {

    /**
     * Report option flags, which decide how the report is sorted and which
     * items are sent to the server.
     */
    protected long reportFlags;

    /**
     * True when neither policies nor copies should be sent. With bit 4 set, getNoOfElements and
     * writeItems then add no policy or copy items, even though the selections stay in taskItem.
     */
    public boolean noSPorCopySelected = false;

    /**
     * Holds the selected policies and policy copies.
     */
    MediaInCopyRptTaskItem taskItem = new MediaInCopyRptTaskItem();
    
    /**
     * Variable <code> allSPSelected </code> represents if all policies was 
     * selected or not.  
     */
    private boolean allSPSelected = false;
    
    /**
     * Variable <code> appTypes1 </code> represents the application type.
     */
    private long appTypes1 = 0; 
    
    /**
     * Variable <code> appTypes2 </code> represents the application type.
     */
    protected long appTypes2 = 0; 
    
    

    /**
     * Least parameterized constructor, which internally calls super class
     * constructor.
     */
    public JobsOnMediaRptTaskItem() {
        super(7737);
        // This class writes its own flags under id 7704 in writeItems. Turning off the superclass
        // copy keeps the flags from being written twice and keeps the superclass count in step
        // with that.
        sendReportFlags = false;
    }
  
    /**
     * This is an overriden method which is used to instantiate JPanel which
     * has the instances of the classes which are used to display text on the
     * panel to the user.
     * It gives brief summary of the report which is going to generate. It gives
     * details like media location, storage policies and users involved in it.
     *
     * @return JPanel represents the details of this class object.
     */
    
    @Override
    public JPanel getDisplayComponent() {

        JPanel taskLabel = new JPanel(new BorderLayout());
        JTextPane taskViewText = new JTextPane();
        
        taskViewText.setEditorKit(new HTMLEditorKit());

        //============== html table for rows ==========================

        StringBuffer htmlStr = new StringBuffer();

        htmlStr.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), 
                                    ReportsStringBank.Jobs_on_Media.getI18n()));

        htmlStr.append(addHTMLTableRow(true, StringBank.MEDIA_LOCATION.getI18n(),
                                    getMediaLocation()));

        String includeStr = getIncludeStr();

        if (includeStr != null) {
            htmlStr.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(),
                                        includeStr));
        }

        htmlStr.append(getTimeRange(StringBank.JOB.getI18n()));

        htmlStr.append(addHTMLTableRow(true, ReportsStringBank.Sort_By.getI18n(),
                                    getSortByStr()));

        /* For Storage Policy and Storage Policy Copy Selection */
        if (isAllPoliciesSelected()) {
            htmlStr.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
                                        StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
        } else {
            htmlStr.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(),
                                        addListElements((taskItem.getListOfElements()))));
        }

        // Bit 4 and bit 0x80 choose the sort order. When both are set, this branch and
        // getSortByStr both favour storage policy, but getNoOfElements and writeItems favour
        // client, so the display and the data sent can disagree.
        if ((reportFlags & 4L) != 0) {
            if (isAllPoliciesSelected()) {
                htmlStr.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(),
                                            StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n()));
            } else {
                // The devices tree is filled before each copy's first id is looked up in it.
                // Copies whose id is not found are left out of the list.
                DevicesNode.instance(getContext()).populate();

                StringBuffer copyNames = new StringBuffer();
                // The cast assumes getCopies returns an ArrayList of IdIdNameItem. Any other
                // element type throws ClassCastException here.
                ArrayList copies = (ArrayList) taskItem.getCopies();

                CommNetTreeNode copy;
                IdIdNameItem nameAndCopyId;

                Iterator itr = copies.iterator();
                while (itr.hasNext()) {
                    nameAndCopyId = (IdIdNameItem) itr.next();
                    copy = DevicesNode.instance(getContext()).getChildOfId(
                            nameAndCopyId.getFirstId());
                    if (copy != null) {
                        // Each entry has the form "<node>\<copy name>, ". For example, node P1 and
                        // copy C2 give "P1\C2, ".
                        copyNames.append(copy.toString()).append("\\").append(
                                nameAndCopyId.getName()).append(", ");
                    }
                }

                // The trailing ", " is dropped. If no copy resolved, the buffer is empty and an
                // empty row is shown instead.
                if (copyNames.length() >= 2) {
                    htmlStr.append(addHTMLTableRow(true, 
                                                StringBank.STORAGE_POLICY_COPIES.getI18n(),
                                                copyNames.substring(0, copyNames.length() - 2)));
                } else {
                    htmlStr.append(addHTMLTableRow(true,
                                                StringBank.STORAGE_POLICY_COPIES.getI18n(),
                                                copyNames.toString()));
                }
            }
        } else if ((reportFlags & 0x80L) != 0) {

            /* If sorting is done by Client, then Client Computer Name and
             * its iDataAgent fields are added to htmlStr.
             */
            htmlStr.append(getClientComputers());
            // Both application type masks go to getiDataAgents, which builds the agent row from
            // them.
            htmlStr.append(getiDataAgents(appTypes1, appTypes2));
        }
        
        htmlStr.append(getUsers());

        taskViewText.setText(wrapInHtmlBodyTable(htmlStr.toString()));

        // deriveFont(8) takes an int, so it resolves to deriveFont(int style) rather than a size.
        // Style 8 is not one of the Font style bits PLAIN, BOLD or ITALIC, and the point size is
        // left unchanged.
        taskViewText.setFont(taskViewText.getFont().deriveFont(8));
        taskViewText.setEditable(false);
        taskViewText.setBackground(taskLabel.getBackground());
        JScrollPane taskScrollPane = new JScrollPane(taskViewText, 
                                                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        taskLabel.add(taskScrollPane);
        taskLabel.setPreferredSize(new Dimension(490, 350));
        taskLabel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return taskLabel;
    }

    /**
     * This private method returns the string value for the Sort By field.
     *  
     * @return String for sort by field.
     */
    
    private String getSortByStr() {
        String str = null;
        
        // Bit 4 is tested after 0x80, so when both are set the result is the storage policy label.
        // When neither is set the result is null.
        if ((reportFlags & 0x80L) != 0) {
            str = StringBank.CLIENT.getI18n();
        }
        if ((reportFlags & 4L) != 0) {
            str = StringBank.STORAGE_POLICY.getI18n();
        }
        return str;
    }
    
    /**
     * This private method returns the string value for the Include field.
     *  
     * @return String for include field.
     */
    
    private String getIncludeStr() {

        // 0x8000000000 is bit 39. It needs the L suffix because it does not fit in an int.
        if ((reportFlags & 0x8000000000L)!= 0)
            return StringBank.AGED_DATA_1.getI18n();

        return null;
    }

    /**
     * This returns the string value for Media Location in which it checks for
     * the Inline Media and Offline Media and updates the string accordingly.
     *  
     * @return String for media location.
     */
    
    protected String getMediaLocation() {
        // Bit 8 contributes In5 and bit 0x10 contributes Out. When only 0x10 is set, the leading
        // space is removed by the trim on the return line.
        String str = UTF8String.emptyString;
        if ((reportFlags & 8L) != 0) {
            str = ReportsStringBank.In5.getI18n();
        }
        if ((reportFlags & 0x10L) != 0) {
            str += " " + ReportsStringBank.Out.getI18n() + "";
        }
        // Only one trailing comma is removed, if the localized text ends with one.
        if (str.endsWith(","))
            str = str.substring(0, str.length() - 1);
        return str.trim();
    }

    /** 
     * Returns the job details which is in the string format to be displayed to
     * the user.
     *
     * @return String the details of Job
     */
    @Override
    public String getJobDetails() {
        return super.getJobDetails();
    }

    /**
     * This is an overriden method which returns integer value and contains
     * no of parameters used for this class.Default value for this variable
     * is 1 and it also includes super class method value.
     *
     * @return value of getNoOfElements method of its super class plus the
     * count of the parameters used in this class.
     */
    
    @Override
    public int getNoOfElements() {
        // The base value of 1 counts the flags item written under 7704 in writeItems. The count
        // must match the items writeItems sends.
        int superCount = 1;
        
        if ((reportFlags & 0x80L) != 0) {
            // The two application type items, 7709 and 7708.
            superCount += 2;
        } else if ((reportFlags & 4L) != 0
                    && (noSPorCopySelected == false)) {
            if (taskItem.getPolicies().size() == 0 
                    && taskItem.getCopies().size() == 0) {
                // When nothing is selected, a single placeholder policy item is sent. For example,
                // 0 policies and 0 copies give 1 item, while 2 policies and 3 copies give 5.
                superCount += 1;
            } else {
                superCount += taskItem.getCopies().size();
                superCount += taskItem.getPolicies().size();
            }
        }

        return super.getNoOfElements() + superCount;
    }

    /**
     * This method sets the flags for this class behaviour.
     *
     * @param flags to set for this class behaviour.
     */
    
    @Override
    public void setReportFlags(long flags) {
        reportFlags = flags;
    }

    /**
     * This method writes the report items to the server using the flags set,
     * through the Output Stream.
     *
     * @param incData passed on to the super class.
     * @param outStream Output Stream to send data to server.
     */
    
    @Override
    public void writeItems(boolean incData, UTFOuputStream outStream) {
        try {
            // This item is always written first, whatever the other flags are. It is also the one
            // counted by the base value of 1 in getNoOfElements.
            outStream.writeLongIDItem(7704, reportFlags);
            Object[] args0 = {"Report Flags=" + reportFlags};
            Logger.instance().println(args0);

            if ((reportFlags & 0x80L) != 0) {
                outStream.writeLongIDItem(7709, appTypes1);

                Object[] args1 = {"APP_TYPE_FOR_REPORTS_ITEM=" + appTypes1};
                Logger.instance().println(args1);

                outStream.writeLongIDItem(7708, appTypes2);

                Object[] args2 = {"APP_TYPE_FOR_REPORTS_ITEM2=" + appTypes2};
                Logger.instance().println(args2); 
            } else if ((reportFlags & 4L) != 0
                    && noSPorCopySelected == false) {
                if (taskItem.getPolicies().size() == 0
                        && taskItem.getCopies().size() == 0) {
                    // An id of 0 with an empty name goes under the same 7746 id as real policies.
                    // It stands for an empty selection.
                    IdNameItem idNameItem = new IdNameItem(0, "");
                    outStream.writeIDNameItem(7746, idNameItem);
                    Object[] args3 = {"POLICY_ITEM=" + idNameItem};
                    Logger.instance().println(args3);
                } else {
                    // All copies are written before any policies, one 7747 item per copy followed
                    // by one 7746 item per policy.
                    ArrayList copies = taskItem.getCopies();
                    for (int i = 0; i < copies.size(); i++) {
                        IdIdNameItem idName = (IdIdNameItem) copies.get(i);
                        outStream.writeIDIDNameItem(7747, idName);

                        Object[] args3 = {"POLICY_AND_POLICY_COPY_ITEM=" + idName};
                        Logger.instance().println(args3);
                    }
                    
                    ArrayList policies = taskItem.getPolicies();
                    for (int i = 0; i < policies.size(); i++) {
                        IdNameItem idNameItem = (IdNameItem) policies.get(i);
                        outStream.writeIDNameItem(7746, idNameItem);
                        Object[] args4 = {"POLICY_ITEM=" + idNameItem};
                        Logger.instance().println(args4);
                    }
                } 
            } 

            // Superclass items are written after this class's items. Because the call sits inside
            // the try, an exception thrown earlier skips it as well.
            super.writeItems(incData, outStream);
        } catch (Exception ex) {
            // The exception is only logged and not rethrown, so the stream may be left with a
            // partly written item list.
            Object[] args = {"JobsOnMediaRptTaskItem::writeItems () exception : " + ex.getMessage()};
            Logger.instance().println(args);
        }
    }

    /** 
    * Returns the long value of this class, which represents the flags
    * set for this class behaviour.
    *
    * @return flags set for report options.
    */
    
    @Override
    public long getReportFlags() {
        return reportFlags;
    }
    
    /**
    * Sets the boolean value for the <code> noSPorCopySelected </code>.
    *
    * @param <code> noSPorCopySelection </code> represents if no sp or copy 
    * selected.
    */
    
    public void setNoSPorCopySelected(boolean noSPorCopySelection) {
    	
        noSPorCopySelected = noSPorCopySelection;
    }

    /**
    * This calls <code> addPolicy </code> method of <code> MediaInCopyRptTaskItem
    * </code> class.
    *
    * @param <code> IdNameItem </code> represents the reference of IdNameItem
    * class item.
    */
    
    public void addPolicy(IdNameItem item) {
        taskItem.addPolicy(item);
    }

    /**
    * This calls <code> addCopy </code> method of <code> MediaInCopyRptTaskItem
    * </code> class. 
    *
    * @param <code> IdIdNameItem </code> represents the reference of IdIdNameItem
    * class item.
    */
    
    public void addCopy(IdIdNameItem item) {
        taskItem.addCopy(item);
    }

    /**
    * This sets the <code> allSPSelected </code> boolean value to true, which 
    * signifies all Storage Policies selection.
    */
    
    public void setAllPoliciesSelected() {
    	
        allSPSelected = true;
    }

    /**
    * This method returns boolean value for <code> allSPSelected </code> boolean variable.
    *
    * @return <code> boolean </code> value <code> allSPSelected </code>.
    */
    
    public boolean isAllPoliciesSelected() {
    	
        return allSPSelected;
    }

    /**
    * This calls <code> getPolicies </code> method of <code> MediaInCopyRptTaskItem
    * </code> class. This method returns an <code> ArrayList </code> of 
    * all the selected policies.
    *
    * @return <code> ArrayList </code> of all the selected Policies.
    */
    
    public ArrayList getPolicies() {
        return taskItem.getPolicies();
    }

    /**
    * This calls <code> getCopies </code> method of <code> MediaInCopyRptTaskItem
    * </code> class. This method returns an <code> ArrayList </code> of 
    * all the selected copies.
    *
    * @return <code> ArrayList </code> of all the selected Copies.
    */
    
    public ArrayList getCopies() {
        return taskItem.getCopies();
    }
    
    /**
    * This method returns the long value of the <code> appTypes1 </code> value.
    *
    * @return <code> long </code> value represents the Applications Selected.
    */
    
    public long getAppTypesFirst() {
    	
		return appTypes1;
	}

    /**
    * This method returns the long value of the <code> appTypes2 </code> value.
    *
    * @return <code> long </code> value represents the Applications Selected.
    */
    
	public long getAppTypesSecond() {
		
		return appTypes2;
	}

	/**
	* This method sets the long value for the <code> appTypes1 </code> value.
	*
	* @param <code> appTypes1 </code> represents application selected.
	*/
    
	public void setAppTypesFirst(long appTypes1) {
		
		this.appTypes1 = appTypes1;
	}

	/**
	* This method sets the long value for <code> appTypes2 </code> value
	*
    * @param <code> appTypes2 </code> represents application selected.
    */
    
	public void setAppTypesSecond(long appTypes2) {
		
		this.appTypes2 = appTypes2;
	}
}
