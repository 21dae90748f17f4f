/*
 * Holds the scratch pool report parameters (the pool selection, its numeric value and the report
 * flags). It renders them as HTML and as plain text and writes them into the request stream.
 * Selection 1 means all pools, 2 a media count and anything else the low watermark, and getParams
 * and writeItems repeat the same mapping. writeItems emits one selection item and one flag item,
 * then defers to the superclass, and getNoOfElements counts those two on top of the superclass
 * count.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class ScratchPoolRptTaskItem extends ReportTaskItem {

    /**
     * Defaults: selection 1 (all pools), a value of 0 that this selection ignores, and no flags.
     */
    private int selection = 1;
    private int selectionValue = 0;
    private long reportFlags = 0;

    public ScratchPoolRptTaskItem() {
        super(7756);
    }

    /**
     * The two extra elements are the selection item and the flag item written in writeItems, so
     * this count and that method must change together.
     */
    public int getNoOfElements() {
        return super.getNoOfElements() + 1 + 1;	
    }

    /**
     * Builds one HTML table holding the report type, the pool selection text, an optional include
     * row and the users, and shows it read-only in a scroll pane at 490 by 350.
     */
    public JPanel getDisplayComponent() {
        JPanel displayPanel = new JPanel(new BorderLayout());
        JTextPane text = new JTextPane();
        
        text.setEditorKit(new HTMLEditorKit());
        StringBuffer bodyTxt = new StringBuffer(); 
 
        bodyTxt.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.Scratch_Pool_Report.getI18n()));
        bodyTxt.append(addHTMLTableRow(true, ReportsStringBank.Scratch_Pools7.getI18n(), getParams()));

	// Example: flags of 0x1000 add the include row; 0x0FFF does not.
	if((reportFlags & 0x1000L) != 0)
            	bodyTxt.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), StringBank.MEDIA_LIST_1.getI18n()));

        bodyTxt.append(getUsers());
                         
        String htmlTxt = wrapInHtmlBodyTable(bodyTxt.toString());
        
        text.setText(htmlTxt);
        text.setFont(text.getFont().deriveFont(8));
        text.setEditable(false);
        text.setBackground(displayPanel.getBackground());
        JScrollPane scroll = new JScrollPane(text, 
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        displayPanel.add(scroll);
        
        displayPanel.setPreferredSize(new Dimension(490, 350));
        displayPanel.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return displayPanel;
    }


    /**
     * Example: selection 2 with a value of 5 formats the message with 5 as its only argument.
     * Selection 3 or -1 falls to the default case and gives the low watermark text.
     */
    public String getParams()
    {
	    String ret = UTF8String.emptyString;

	    switch(selection)
	    {
		case 1:
		    ret = StringBank.ALL.getI18n();
		break;
		case 2:
		{
		    String msg = ReportsStringBank.Containing_Fewer_than_1005_number5_integer12_media.getI18n();
		    Object [] list = { new Integer(selectionValue) };
		    ret = MessageFormat.format(msg, list);
		}
		break;
		default:
		    ret = ReportsStringBank.Below_the_Low_Watermark.getI18n();
		break;
	    }

	    return ret;
    }

    /**
     * Plain-text counterpart of getDisplayComponent: the base parameters, the pool selection, the
     * users and the output time zone, one per line.
     */
    public String getJobDetails() {
        StringBuffer details = new StringBuffer(getParamString());
        details = details.append("\n");
        details.append(ReportsStringBank.Scratch_Pools7_.getI18n());
        details.append(getParams());
        details.append("\n");
	details.append(getUsersStr());
	details.append(getReportOutputTimeZoneStr());

        return details.toString();
    }

    /**
     * Exactly one selection item is written. Selection 1 writes 2048 with 0 whatever
     * selectionValue holds, and the other selections write selectionValue under 7726 or 4116. Any
     * exception, including one from the superclass, is logged and not rethrown, so the caller gets
     * no sign of a partial write.
     */
    public void writeItems(boolean sendUserIDs, UTFOuputStream os) {
        try {
	switch(selection)
	{
		case 1:
		    os.writeIDItem(2048, 0);
		    Logger.instance().println(new Object[]{"MEDIA_AGENT_ITEM"});
		break;
		case 2:
		    os.writeIDItem(7726, selectionValue);
		    Logger.instance().println(new Object[]{"contains less than " + selectionValue + " media"});
		break;
		default:
		    os.writeIDItem(4116, selectionValue);     //low water mark
		    Logger.instance().println(new Object[]{"low water mark " + selectionValue});
		break;
	}

            // The flags go out as a long item, unlike the int selection item above.
            os.writeLongIDItem(7704, reportFlags);
	    Logger.instance().println(new Object[]{"Report Flags=" + reportFlags});

            super.writeItems(sendUserIDs, os);
        }
        catch (Exception ex)
        {
            Logger.instance().println(new Object[]{"ScratchPoolRptTaskItem::writeItems () exception : "+ex});
        }
    }
	    public void setSelection(int selection) {
		this.selection = selection;
	    }

	    public int getSelection() {
		return selection;
	    }

	    public void setSelectionValue(int selectionValue) {
		this.selectionValue = selectionValue;
	    }

	    public int getSelectionValue() {
		return selectionValue;
	    }

	    public void setReportFlags( long reportFlags ) {
		this.reportFlags = reportFlags;
	    }

	    public long getReportFlags() {
		return reportFlags;
	    }
}
