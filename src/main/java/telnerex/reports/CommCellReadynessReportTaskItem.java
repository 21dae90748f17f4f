/*
 * Holds the options of a CommCell readiness report request (two application-type masks, a flag
 * word and a list of media agents), shows them as an HTML summary and writes them to a
 * UTFOuputStream. The controller fills an instance through the setters and addMediaAgent.
 * writeItems then sends the media agents, both type masks and the flags before the superclass
 * items, and getNoOfElements adds this class's item count to the superclass count. A lone media
 * agent with id 0 is shown as all media agents.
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

/**
 * CommCellReadynessReportTaskItem is the ReportTaskItem subclass for the CommCell readiness report.
 */
public class CommCellReadynessReportTaskItem extends ReportTaskItem
{

    //Internal
    protected long reportFlags = 0;
    /**
     * Counter that getNoOfElements adds to; it starts at zero and nothing in this class resets it.
     */
    int totalSize = 0;
    int selection = 0;
    int selectionValue = 0;
    public static final int IDA_PROPERTIES = 0x2;
    protected long appTypes1=0;
    protected long appTypes2=0;
    /**
     * Insertion order is the order writeItems sends the agents in; the controller adds a single
     * IdNameItem with id 0 when every media agent is meant.
     */
    ArrayList<IdNameItem> mediaAgentList= new ArrayList<IdNameItem>();;
    //Internal
    /**
     * Construct a new CommCellReadynessReportTaskItem.
     */
    public CommCellReadynessReportTaskItem()
    {
        // 7791 is the same value the controller returns from getMessageType.
        super(7791);

    }

    /**
     * Get a JComponent that displays the values contained in this task item.
     */
    public JPanel getDisplayComponent()
    {

        JPanel reportView=new JPanel(new BorderLayout());

        JTextPane textPane = new JTextPane();
        textPane.setEditorKit(new HTMLEditorKit());

        StringBuffer buf = new StringBuffer();

        buf.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(),ReportsStringBank.CommCell_Readiness.getI18n()));

        buf.append(getClientComputers());

        buf.append(getiDataAgents(appTypes1,appTypes2));

        // Both tests are needed: a real agent list of one entry has a non-zero id and is listed by
        // name, while the id 0 entry alone means all media agents.
        if(mediaAgentList.size() == 1 && mediaAgentList.get(0).getId()==0)
        {
            buf.append(addHTMLTableRow(true,ReportsStringBank.Perform_Readiness_Check_for_following_MediaAgents.getI18n(),  ReportsStringBank.All_MediaAgents.getI18n()));
        }
        else
        {
            buf.append(addHTMLTableRow(true,ReportsStringBank.Perform_Readiness_Check_for_following_MediaAgents.getI18n(), addListElements(mediaAgentList)));
        }

        buf.append(getUsers());

        textPane.setText(wrapInHtmlBodyTable(buf.toString()));



        textPane.setFont(textPane.getFont().deriveFont(8));
        textPane.setEditable(false);
        // Matching the panel background makes the read-only pane look like a label, not an input
        // field.
        textPane.setBackground(reportView.getBackground());
        JScrollPane scroll = new JScrollPane(textPane,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        reportView.add(scroll);
        reportView.setPreferredSize(new Dimension(490, 350));
        reportView.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
        return reportView;
    }

    public String getJobDetails() {
        // Built from the superclass parameter string, a blank line, the clients and then the data
        // agent types chosen by the two masks.
        StringBuffer jobBuf = new StringBuffer(getParamString());

        jobBuf.append("\n");

        jobBuf.append("\n");

        jobBuf.append(getClientStr());

        jobBuf.append(this.getiDataAgentStr(this.appTypes1,this.appTypes2));

        return jobBuf.toString();
    }

    /**
     * Counts 2 for the two application-type items, 1 for the media agent header and 1 per media
     * agent; with three agents the first call adds 6 to the superclass count.
     */
    public int getNoOfElements() {

        //Calculate size for IDA
        totalSize+=2;

        //Calculate size for mediaAgent
        totalSize+=1;                                   //header
        totalSize+= mediaAgentList.size();              //list of MediaAgents

        return super.getNoOfElements() + totalSize;

    }

    /**
     * Writes each media agent, then both application-type masks, then the flag word, and the
     * superclass items last, logging each value as it goes. Any exception is logged and not
     * rethrown, so items already written stay in the stream and the caller gets no error.
     */
    public void writeItems(boolean readAgain, UTFOuputStream os) {

        try {
            //writing MediaAgent List
            for(int i = 0; i<mediaAgentList.size(); i++) {
                IdNameItem mediaAgentItem = mediaAgentList.get(i);
                os.writeIDNameItem(2048,mediaAgentItem);
                Object obj[] = {"MEDIA_AGENT_ITEM=" + mediaAgentItem};
                telnerex.cte.util.Logger.instance().println(obj);
            }

            //writing Applications Types
            os.writeLongIDItem(7709, appTypes1);
            Object obj1[] = {"APP_TYPE_FOR_REPORTS_ITEM=" + appTypes1};
            telnerex.cte.util.Logger.instance().println(obj1);

            os.writeLongIDItem(7708, appTypes2);
            Object obj2[] = {"APP_TYPE_FOR_REPORTS_ITEM2=" + appTypes2};
            telnerex.cte.util.Logger.instance().println(obj2);


            //writing Report Flags
            os.writeLongIDItem(7704, this.reportFlags);
            Object obj4[] = {"Report Flags=" + this.reportFlags};
            telnerex.cte.util.Logger.instance().println(obj4);

            super.writeItems(readAgain, os);
        } catch(Exception e) {
            Object obj5[] = {"CommCellReadynessReportTaskItem::writeItems () exception : " + e};
            telnerex.cte.util.Logger.instance().println(obj5);
        }

    }

    public void setAppTypesFirst(long appTypes)
    {
        this.appTypes1 = appTypes;
    }
    public void setAppTypesSecond(long appTypes)
    {
        this.appTypes2 = appTypes;
    }
    public long getAppTypesFirst()
    {
        return this.appTypes1;
    }
    public long getAppTypesSecond()
    {
        return this.appTypes2;
    }

    public void setReportFlags(long reportFlags) {
        this.reportFlags = reportFlags;
    }

    public long getReportFlags() {
        return this.reportFlags;
    }

    /**
     *This method is used to add media agent to the mediaAgentlist
     *@param mediaAgent IdNameItem
     *@return void
     */
    public void addMediaAgent(IdNameItem mediaAgent)
    {
        mediaAgentList.add(mediaAgent);

    }

    /**
     *This method is used to get the list of MediaAgent
     *@return ArrayList of IdNameItem
     */
    public ArrayList<IdNameItem> getListOfMediaAgent()
    {
        // Returns the field itself, so changes a caller makes to this list change what writeItems
        // sends.
        return mediaAgentList;
    }

}
