/*
 * Holds the settings for a NAS backup archive report task: a list of IdNameItem policies on top of
 * the time range, users and output options kept by DefaultRptTaskItem. getDisplayComponent renders
 * the settings as an HTML table in a scrolling panel, and getJobDetails renders them as plain
 * text. writeItems streams one item per policy before the inherited items, and getNoOfElements
 * counts those policies on top of the inherited elements. The list is filled through
 * setListOfPolicies or addPolicy.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class NASBackupArchiveRptTaskItem extends DefaultRptTaskItem
{
	/**
	 * Raw list of IdNameItem entries; a single entry with id 0 is shown as all policies.
	 */
	protected ArrayList listOfElements;

	public NASBackupArchiveRptTaskItem()
	{
		// 7770: NAS backup archive report message type
		super(7770);

        listOfElements = new ArrayList();

		sendReportFlags = false;

	}

	public JPanel getDisplayComponent()
	{
		JPanel panel = new JPanel(new BorderLayout());

		StringBuffer taskDetails = new StringBuffer();
		JTextPane rptTextPane = new JTextPane();

		rptTextPane.setEditorKit(new HTMLEditorKit());

		taskDetails.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.NAS_NDMP_Backup_Archives_Report.getI18n()));
		taskDetails.append(getTimeRange(StringBank.BACKUP.getI18n()));

        // Only a list of exactly one item with id 0 shows the all-policies label; any other list,
        // including an empty one, is rendered by addListElements.
        if (listOfElements.size() == 1
			&& ((IdNameItem) listOfElements.get(0)).getId() == 0)
        {
			taskDetails.append(addHTMLTableRow(true, ReportsStringBank.Policies7.getI18n(), StringBank.ALL_POLICIES_1.getI18n()));
        }
		else
		{
            taskDetails.append(addHTMLTableRow(true,
            		          ReportsStringBank.Policies7.getI18n(),
							  addListElements(listOfElements)));
		}

		taskDetails.append(getUsers());

		String htmlPaneStr = wrapInHtmlBodyTable(taskDetails.toString());
      	rptTextPane.setText(htmlPaneStr);
		rptTextPane.setFont(rptTextPane.getFont().deriveFont(8));
		rptTextPane.setEditable(false);

	    rptTextPane.setBackground(panel.getBackground());

		JScrollPane scrollPane = new JScrollPane(rptTextPane,
								  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		panel.add(scrollPane);
		// Fixed preferred size of 490 by 350 pixels; the scroll pane handles longer content.
		panel.setPreferredSize(new Dimension(490, 350));
		panel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));

		return panel;
	}

	public String getJobDetails()
	{
		StringBuffer taskDetails = new StringBuffer(getParamString());
		taskDetails.append("\n");

		taskDetails.append(getTimeStr(StringBank.BACKUP.getI18n()));

        String tabStr = "\n\t\t";
        // The first policy follows the label directly, and each later one starts a new line
        // indented by two tabs. Example: items A and B give "A\n\t\tB".
        for (int i = 0; i < listOfElements.size(); i++)
        {
			String listStr = (i == 0) ? "" : tabStr;
            taskDetails.append(listStr
							   + listOfElements.get(i).toString());
        }

        // Only an empty list prints the all-policies text here; an id-0 item is printed through
        // its own toString.
        if (listOfElements.size() == 0)
        {
			taskDetails.append(StringBank.ALL_POLICIES_1.getI18n());
        }

		taskDetails.append("\n");
		taskDetails.append(getUsersStr());
		taskDetails.append(getReportOutputTimeZoneStr());


		return taskDetails.toString();
	}

	/**
	 * Add policy to list of policies
	 */
	public void addPolicy(IdNameItem policy)
	{
        listOfElements.add(policy);
	}

    /**
     * Replaces the list of policies with the given items
     */
    public void setListOfPolicies(ArrayList list)
    {
        // Clearing first makes this a replace, not an append. addAll copies the entries, so later
        // changes to the passed list do not reach this item.
        listOfElements.clear();
		if (list.size() > 0)
		{
            listOfElements.addAll(list);
		}
	}

    public int getNoOfElements()
	{
        // Adds one element per policy, since writeItems writes one item for each entry.
        return (super.getNoOfElements()
			    + listOfElements.size());
	}

	public void writeItems(boolean freeform, UTFOuputStream out)
	{
		// Any exception from the policy loop or the inherited items is caught and logged here and
		// is not passed to the caller.
		try
		{
            // Policies
            for (int i = 0; i < listOfElements.size(); i++)
            {
            	IdNameItem item = (IdNameItem) listOfElements.get(i);
                out.writeIDNameItem(7746, item);

				Object args[] =
				{
                    "Item=" + item
				};
                Logger.instance().println(args);
            }

			super.writeItems(freeform, out);
		}
		catch( Exception e )
		{
			Object args[] = { "CommonRptTaskItem::writeItems () exception : "+e };
			Logger.instance().println( args );
		}

	}

    /**
     * Returns the live list, not a copy, so changes through it affect display, details and
     * writing.
     */
    public ArrayList getListOfElements()
    {
        return (listOfElements);
    }

}
