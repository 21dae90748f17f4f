package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Scheduled task item for erasing spare media. It submits itself to the GUI server and reports the
 * server's reply through update.
 */
public class EraseSpareMediaTaskItem extends TaskItem implements ObserverEx {
    long jobId;
    int taskId;
    boolean fullOption = false;

    private static final Insets nameInsets = new Insets(5, 10, 5, 0);
    private static final Insets valueInsets = new Insets(5, 40, 5, 10);

    int libId;
    int mAgentId;
    int messageType;
    int mediaId;
    ScheduleViewItem schedule = null;
    String libraryName;
    int libraryType;

    public EraseSpareMediaTaskItem() {
    }

    /**
     * Stores the job and task ids only. Library, media agent and media details are set afterwards
     * through the setters.
     */
    public EraseSpareMediaTaskItem (long jobId, int taskId) {
        super();
        this.jobId = jobId;
        this.taskId = taskId;
    }

    public void setOptions(boolean fullOption) {
        this.fullOption = fullOption;
    }

    /** Returns back the options.
    @return  boolean value, true if a full erase is to be done; otherwise false.
    */
    public boolean getOptions() {
        return fullOption;
    }

    /** Returns back the boolean value, true if a full erase is to be done; otherwise false.
    @return  boolean value, true if a full erase is to be done; otherwise false.
    */
    public boolean isFullErase() {
        return fullOption;
    }

    /**
     * Adds one label and value pair as a new row. The name takes one column and the value fills
     * the rest of the row.
     */
    private void addRow(JPanel pnl, GridBagConstraints gbc, JSLabel name, JSLabel value) {
        pnl.add(name,
                Utilities.getConstraints(gbc, 0, -1,
                1, 1, 0.0,
                0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, nameInsets));
        pnl.add(value,
                Utilities.getConstraints(gbc, 1, -1,
                0, 1, 1.0,
                0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, valueInsets));
    }

    public JPanel getDisplayComponent() {
        JPanel jPnl = new JPanel();
        jPnl.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        jPnl.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

        JSLabel type = new JSLabel(StringBank.JOB_TYPE.getI18n());
        JSLabel options = new JSLabel(StringBank.OPTIONS_2.getI18n());

        JSLabel typeValue = new JSLabel();
        JSLabel optionsValue = new JSLabel();

        typeValue.setText(StringBank.TAPE_ERASE.getI18n());
        // optionsValue is filled here but never added to the panel, so only the job type row is
        // shown.
        optionsValue.setText(getOptionText());

        addRow(jPnl, gbc, type, typeValue);

        // An empty label with weight 1.0 in both directions takes up the spare space and pushes
        // the rows to the top left.
        jPnl.add(new JSLabel(""),
                Utilities.getConstraints(gbc, 0, -1,
                0, 0, 1.0,
                1.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE));
        return jPnl;
    }

    /**
     * Always returns the tape erase text, whatever fullOption is set to.
     */
    public String getOptionText() {
        return StringBank.TAPE_ERASE.getI18n();
    }

    public String getJobDetails() {
        // The spaces after each label line up the two colons in the plain text summary.
        StringBuffer sb = new StringBuffer(StringBank.JOB_TYPE_1.getI18n()+"    : "+ StringBank.TAPE_ERASE.getI18n());
        sb.append("\n"+StringBank.OPTIONS_1.getI18n() +"     : ");
        sb.append(getOptionText());

        return sb.toString();
    }

    public void setSchedule(ScheduleViewItem sch) {
        schedule = sch;
    }

    public ScheduleViewItem getSchedule() {
        return schedule;
    }

    /**
     * Handles the server reply to submit. Only message type 9 is processed, and every other type
     * is ignored without logging.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator mi = (GUIMessageIterator) arg;

        switch(mi.getType()) {
        case 9:
            try {
                int numItems = mi.getNoOfItems();
                Object args[] = { "Number of Items = " + numItems};
                Logger.instance().println(args);

                // Walks every item in the message. Unknown item types are discarded so that the
                // iterator can move on to the next one.
                while (mi.next()) {

                    int type  = mi.getItemType();
                    int size  = mi.getItemSize();
                    Object argsx[] = { "Type = " + type + " Size = " + size };
                    Logger.instance().println(argsx);
                    switch(type) {
                    // error/status response: id 0 means failure
                    case 2051:
                        IdNameItem item = mi.getIdNameItem();
                        // An id of 0 marks a failure, and the item name holds the error text shown
                        // to the user.
                        if (item.getId() == 0) {
                            Utilities.showErrorMessage(item.getName(),
                                    StringBank.SAVE_ERROR_1.getI18n());
                        } else {
                            Object[] args1 = {"Received success for EraseSpareMediaTaskItem"};
                            Logger.instance().println(args1);
                        }
                        break;

                    default:
                        Object args1[] = { "Unrecognized type = ", type };
                        Logger.instance().println(args1);
                        mi.discard();
                        break;
                    }
                }
            }
            catch (IOException io) {
                io.printStackTrace();
            }
            break;

        }
    }

    public boolean submit() {
        // Passes schedule twice, and this object as the observer that receives the reply in
        // update. The schedule must be set first with setSchedule.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().eraseSpareMediaSchedule(schedule, this, schedule);

        return true;
    }

    /**
     * Fixed task type code returned for this item.
     */
    public int getTaskType() {
        return 5783;
    }

    public String toString() {
        return getOptionText();
    }

    public String getHelpIdForJobSummaryTab() {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforEraseSpareMedia";
    }

    /**
     *  Method Name: setLibraryId
     *  Comments: This method sets library id.
     */
    public void setLibraryId(int id){
        this.libId=id;
    }

    /**
     *  Method Name: getLibraryId
     *  Comments: This method returns library id
     */

    public int getLibraryId(){
        return this.libId;
    }

    /**
     *  Method Name: setMediaAgentId
     *  Comments: This method sets media agent id
     */

    public void setMediaAgentId(int id){
        this.mAgentId=id;
    }

    /**
     *  Method Name: getMediaAgentId
     *  Comments: This method returns media agent id
     */
    public int getMediaAgentId(){
        return this.mAgentId;
    }


    /**
     *  Method Name: setMessageType
     *  Comments: This method will set the Message type
     */
    public void setMessageType(int type){
        this.messageType=type;
    }
    /**
     *  Method Name: getMessageType
     *  Comments: This method will get the Message type
     */
    public int getMessageType(){
        return this.messageType;
    }

    /**
     *  Method Name: setMediaId
     *  Comments: This method sets Media id.
     */
    public void setMediaId(int mid) {
        mediaId = mid;
    }
    /**
     *  Method Name: getMediaId
     *  Comments: This method gets Media id.
     */
    public int getMediaId() {
        return mediaId;
    }

    /**
     *  Method Name: getLibraryName
     *  Comments: This method gets library name.
     */
    public String getLibraryName() {
        return libraryName;
    }

    /**
     *  Method Name: setLibraryName
     *  Comments: This method sets library name.
     */
    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    /**
     *  Method Name: getLibraryType
     *  Comments: This method gets library type.
     */
    public int getLibraryType() {
        return libraryType;
    }

    /**
     *  Method Name: setLibraryType
     *  Comments: This method sets library type.
     */
    public void setLibraryType(int libraryType) {
        this.libraryType = libraryType;
    }
}
