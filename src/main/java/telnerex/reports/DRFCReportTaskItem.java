/*
 * Holds the choices for one report run and feeds two outputs: writeItems serialises them as
 * numbered items on a UTFOuputStream, and getDisplayComponent renders them as an HTML summary.
 * reportFlags picks the branch both take. Bit 0x80 uses the two application type masks, and bit
 * 0x4 uses the policies and copies kept in an inner MediaInCopyRptTaskItem. getNoOfElements counts
 * rows along the same branches, so these three methods must change together. The controller's
 * getReportTaskItem sets the values before either output is produced.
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
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class DRFCReportTaskItem extends DefaultRptTaskItem
{
    protected long reportFlags;
    /**
     * Set when the tree had no selection; writeItems and getNoOfElements then skip policy and copy
     * data entirely.
     */
    public boolean noSPorCopySelected = false;
    /**
     * Serves as the container for the policy and copy lists; addPolicy, addCopy and the list
     * getters delegate to it.
     */
    MediaInCopyRptTaskItem taskItem = new MediaInCopyRptTaskItem();
    /**
     * Set only through setAllPoliciesSelected and never cleared; it switches the display to the
     * all-policies text.
     */
    private boolean allSPSelected = false;
    private long appTypes1 = 0;
    protected long appTypes2 = 0;
    /**
     * -1 means unset; writeItems sends the day item only for values of 0 and above.
     */
    protected int dayCount = -1;

    public DRFCReportTaskItem()
    {
        // Uses the same message type as DRFCReportController.getMessageType. sendReportFlags is
        // turned off, and writeItems writes reportFlags itself under item 7704.
        super(7738);
        sendReportFlags = false;
    }

    public JPanel getDisplayComponent()
    {
        JPanel panel = new JPanel(new BorderLayout());

        // Create an HTMLEditorKit
        JTextPane textPane = new JTextPane();
        HTMLEditorKit kit = new HTMLEditorKit();
        textPane.setEditorKit(kit);

        StringBuffer sb = new StringBuffer();

        sb.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),
                ReportsStringBank.Data_Retention_Forecast_and_Compliance.getI18n()));
        sb.append(addHTMLTableRow(true, ReportsStringBank.Sort_By.getI18n(), getSortByStr()));
        if (isAllPoliciesSelected())
        {
            sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(), StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n()));
        }
        else
        {
            sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICIES_2.getI18n(), addListElements(taskItem.getListOfElements())));
        }

        // 0x4 = grouped by storage policy
        if((reportFlags & 0x4L) != 0)
        {
          if (isAllPoliciesSelected())
          {
              sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n()));
          }
          else
          {
              // Rebuilds the device tree so that each copy's first id can be resolved to its
              // policy node's label. Copies whose policy node is not found are left out of the
              // text.
              DevicesNode.instance(getContext()).populate();
              CommNetTreeNode cntn;
              StringBuffer retVal = new StringBuffer();
              for (IdIdNameItem copy : (ArrayList<IdIdNameItem>) taskItem.getCopies())
              {
                  cntn = DevicesNode.instance(getContext()).getChildOfId(copy.getFirstId());
                  if (cntn != null)
                  {
                      retVal.append(cntn.toString()).append("\\").append(copy.getName()).append(", ");
                  }
              }
              // Drops the trailing ", " separator, so "P1\C1, P1\C2, " becomes "P1\C1, P1\C2"; an
              // empty buffer is appended as it is.
              if (retVal.length() >= 2)
              {
                  sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), retVal.substring(0, retVal.length() - 2)));
              }
              else
              {
                  sb.append(addHTMLTableRow(true, StringBank.STORAGE_POLICY_COPIES.getI18n(), retVal.toString()));
              }
          }
        }
        // 0x80 = grouped by client / application
        else if((reportFlags & 0x80L) != 0)
        {
            sb.append(getClientComputers());
            sb.append(getiDataAgents(appTypes1, appTypes2));
        }
        
        sb.append(getUsers());

        textPane.setText(wrapInHtmlBodyTable(sb.toString()));
        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        textPane.setBackground(panel.getBackground());
        JScrollPane sp = new JScrollPane(textPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        panel.add(sp);

        panel.setPreferredSize(new Dimension(490, 350));
        panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return panel;
    }

    /**
     * If both grouping bits are set, storage policy wins because it is tested last; with neither
     * bit set, null is returned.
     */
    private String getSortByStr()
    {
        String retValue = null; 
        if((reportFlags & 0x80L) != 0)
            retValue = StringBank.CLIENT.getI18n();
        if((reportFlags & 0x4L) != 0)
            retValue = StringBank.STORAGE_POLICY.getI18n();
   
            return retValue;
    }

    /**
     * Returns the in text, the out text, both joined by a space, or an empty string; trim removes
     * the leading space when only the out bit is set.
     */
    protected String getMediaLocation()
    {
        String mLoc = UTF8String.emptyString;
        // 0x8 = in-network media, 0x10 = out-of-network media
        if((reportFlags & 0x8L) != 0)
            mLoc = ReportsStringBank.In5.getI18n();
        if((reportFlags & 0x10L) != 0)
            mLoc += " " + ReportsStringBank.Out.getI18n() + "";
        if(mLoc.endsWith(","))
            mLoc = mLoc.substring(0, mLoc.length() - 1);
        return (mLoc.trim());
    }

    public String getJobDetails()
    {
        String s = super.getJobDetails();
        return s;
    }

    /**
     * One base row, plus two for client grouping. For policy grouping it adds one row for the all
     * case or one per copy and policy, and nothing when no selection was made. For example, 2
     * policies and 3 copies add 5, giving 6 before the superclass rows.
     */
    public int getNoOfElements()
    {
        int noOfRows = 1;

        if((reportFlags & 0x80L) != 0)
        {
            noOfRows += 2;
        }
        else if((reportFlags & 0x4L) != 0)
        {
            if (noSPorCopySelected == false)
            {
                if ((taskItem.getPolicies().size() == 0) && (taskItem.getCopies().size() == 0))
                    ++noOfRows;
                else
                    noOfRows += taskItem.getCopies().size() + taskItem.getPolicies().size();
            }
        }

        return (noOfRows + super.getNoOfElements());
    }
    
    public void setReportFlags(long flags)
    {
        this.reportFlags = flags;
    }

    public void writeItems(boolean getFromServer, UTFOuputStream ufOut)
    {
        try
        {
        	// Items go out in a fixed order: flags, then the branch-specific items, then the day
        	// count, then the superclass items.
        	ufOut.writeLongIDItem(7704, reportFlags);
            Logger.instance().println("Report Flags=" + reportFlags);

            if((reportFlags & 0x80L) != 0)
            {
                ufOut.writeLongIDItem(7709, appTypes1);
                Logger.instance().println("APP_TYPE_FOR_REPORTS_ITEM=" + appTypes1);
                ufOut.writeLongIDItem(7708, appTypes2);
                Logger.instance().println("APP_TYPE_FOR_REPORTS_ITEM2=" + appTypes2);
            }
            else if((reportFlags & 0x4L) != 0)
            {
                if (noSPorCopySelected == false)
                {
                    // Empty lists with a selection stand for every policy and are sent as a single
                    // policy item with id 0.
                    if ((taskItem.getPolicies().size() == 0) && (taskItem.getCopies().size() == 0))
                    {
                        // All
                        IdNameItem nullPolicy = new IdNameItem(0, "");
                        ufOut.writeIDNameItem(7746, nullPolicy);
                        Logger.instance().println("POLICY_ITEM=" + nullPolicy);
                    }
                    else
                    {
                        // Copies are written before policies, each copy with its policy id and its
                        // copy id.
                        ArrayList copies = taskItem.getCopies();
                        IdIdNameItem copy;
                        for (int i = 0; i < copies.size(); ++i)
                        {
                            copy = (IdIdNameItem) copies.get(i);
                            ufOut.writeIDIDNameItem(7747, copy);
                            Logger.instance().println("POLICY_AND_POLICY_COPY_ITEM=" + copy);
                        }

                        ArrayList policies = taskItem.getPolicies();
                        for (int i = 0; i < policies.size(); ++i)
                        {
                            IdNameItem nameItem = (IdNameItem) policies.get(i);
                            ufOut.writeIDNameItem(7746, nameItem);
                            Logger.instance().println("POLICY_ITEM=" + nameItem);
                        }
                    }
                }
            }
            // The default -1 keeps the day item off the stream, while 0 from the now option is
            // still sent.
            if(dayCount > -1)
            {
                ufOut.writeIDItem(9225, dayCount);
                Logger.instance().println("No Of Days = " + dayCount);
            }    
            super.writeItems(getFromServer, ufOut);
        }
        catch (Exception e)
        {
        	// Any exception, including one from the superclass write, is logged here and not
        	// passed to the caller.
        	Logger.instance().println("DRFCReportTaskItem::writeItems () exception : " + e.getMessage());
        }
    }
    
    public long getReportFlags() {
        return reportFlags;
    }

    public void setNoSPorCopySelected(boolean noSPorCopySelected)
    {
        this.noSPorCopySelected = noSPorCopySelected;
    }

    public void addPolicy(IdNameItem item)
    {
        taskItem.addPolicy(item);
    }

    public void addCopy(IdIdNameItem item)
    {
        taskItem.addCopy(item);
    }

    public void setAllPoliciesSelected()
    {
        allSPSelected = true;
    }

    public boolean isAllPoliciesSelected()
    {
        return allSPSelected;
    }

    public ArrayList getPolicies()
    {
        return taskItem.getPolicies();
    }

    public ArrayList getCopies()
    {
        return taskItem.getCopies();
    }

    public long getAppTypesFirst()
    {
        return appTypes1;
    }

    public long getAppTypesSecond()
    {
        return appTypes2;
    }
    
    public void setAppTypesFirst(long appTypes1)
    {
        this.appTypes1 = appTypes1;
    }

    public void setAppTypesSecond(long appTypes2)
    {
        this.appTypes2 = appTypes2;
    }

    public void setNumberOfDays(int dayCount)
    {
        this.dayCount = dayCount;
    }
    public int getNumberOfDays()
    {
        return dayCount;
    }
}
