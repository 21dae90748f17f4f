/*
 * Shows a table of the jobs held on one media or mount path. sendRequest asks the GUI server for
 * the contents and passes this dialog, which implements ObserverEx. update then consumes the
 * reply. Type 9 messages carry an item stream whose fields are collected until an end item turns
 * them into a table row. A type 8 message finishes the exchange and hides the dialog with a note
 * if no row arrived. Two inner renderers read each row's status and draw aged rows disabled.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MediaContentsInfoDialog extends BaseTableDataDialog implements ObserverEx {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * isaged is 2 unless a constructor sets it, and it is passed unchanged into the request.
     * isMagnetic only switches the title wording between mount path and media.
     */
    int mediaId, isaged = 2;
    String barcode;
    boolean isMagnetic = false;

    /**
     * Every constructor stores its fields before calling init, because init reads barcode and
     * isMagnetic to build the title. This constructor gives the base class only the context; the
     * others also pass an owner and true.
     */
    public MediaContentsInfoDialog(IContext context, int mediaId, String barcode) {
        super(context);
        this.context = context;
        this.mediaId = mediaId;
        this.barcode = barcode;
        init();
    }

    public MediaContentsInfoDialog(IContext context, JDialog jdialog, int mediaId, String barcode, int isaged) {
        super(context, jdialog, true);
        this.context = context;
        this.mediaId = mediaId;
        this.barcode = barcode;
        this.isaged = isaged;
        isMagnetic = false;
        init();
    }

    public MediaContentsInfoDialog(IContext context, JFrame jframe, int mediaId, String barcode, int isaged) {
        super(context, jframe, true);
        this.context = context;
        this.mediaId = mediaId;
        this.barcode = barcode;
        this.isaged = isaged;
        isMagnetic = false;
        init();
    }

    public MediaContentsInfoDialog(IContext context, JDialog jdialog, int mediaId, String barcode, int isaged, boolean isMagnetic) {
        super(context, jdialog, true);
        this.context = context;
        this.mediaId = mediaId;
        this.barcode = barcode;
        this.isaged = isaged;
        this.isMagnetic = isMagnetic;
        init();
    }

    public MediaContentsInfoDialog(IContext context, JFrame jframe, int mediaId, String barcode, int isaged, boolean isMagnetic) {
        super(context, jframe, true);
        this.context = context;
        this.mediaId = mediaId;
        this.barcode = barcode;
        this.isaged = isaged;
        this.isMagnetic = isMagnetic;
        init();
    }

    private void init() {
        String title = "";
        // A null barcode gives a generic title. Otherwise the barcode is appended after the title
        // text: one space for media, two spaces for a mount path.
        if (barcode == null) {

            if (isMagnetic)
                title = DialogStringBank.Contents_Of_Mount_Path.getI18n(); //Contents of Mount Path
            else
                title = DialogStringBank.Contents_Of_Media.getI18n();
        } else {
            if (isMagnetic)
                title = DialogStringBank.Contents_Of_Mount_Path7.getI18n() + "  " + barcode;  // contents of Mount path: barcode
            else
                title = DialogStringBank.Contents_Of_Media_7.getI18n() + " " + barcode;
        }

        // Sixteen columns. Their order must match the sixteen values added per row in update's
        // end-item case. The status column is at index 1, which both renderers read.
        Vector columnNames = new Vector();
        columnNames.add(StringBank.JOB_ID.getI18n());
        columnNames.add(StringBank.STATUS.getI18n());
        columnNames.add(StringBank.CLIENT.getI18n());
        columnNames.add(StringBank.IDATAAGENT.getI18n());
        columnNames.add(StringBank.INSTANCE.getI18n());
        columnNames.add(StringBank.BACKUP_SET.getI18n());
        columnNames.add(StringBank.SUBCLIENT.getI18n());
        columnNames.add(StringBank.BACKUP_LEVEL.getI18n());
        columnNames.add(DialogStringBank.Cycles26Sequences.getI18n());
        columnNames.add(DialogStringBank.Total_Size_3MB4.getI18n());
        columnNames.add(DialogStringBank.Size_on_Media_3MB4.getI18n());
        columnNames.add(DialogStringBank.Archive_File_Type.getI18n());
        columnNames.add(StringBank.BACKUP_TIME.getI18n());
        columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
        columnNames.add(DialogStringBank.Side.getI18n());
        columnNames.add(DialogStringBank.Archive_File.getI18n());
        // OK is relabelled Close, so the dialog offers only Close and Help. The base init lays out
        // the table with these buttons at 700 by 400.
        JButton[] buttons = new JButton[2];
        buttons[0] = okButton;
        buttons[1] = helpButton;
        okButton.setText(StringBank.CLOSE.getI18n());
        init(title, columnNames, buttons, 700, 400);
        // Renderers are installed after the base init call. The Object renderer greys the plain
        // cells of aged rows, and status cells typed as HistoryJobStatus get the same rule.
        // Auto-resize is off, so columns keep their own widths instead of being squeezed into the
        // window.
        contentsInfoTable.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
        contentsInfoTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new NewHistoryJobStatusRenderer());
        contentsInfoTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ContentsofMedia");
    }

    /**
     * Column 7 is sized to the Backup Level label padded by one space on each side. Column 8 is
     * sized to the Backup Time label padded by two spaces. Every other column returns -1.
     */
    protected int getColumnPrefWidth(int col) {
        switch (col) {
            case 7:
                return Utilities.getLineWidth(" " + StringBank.BACKUP_LEVEL.getI18n() + " ");
            case 8:
                return Utilities.getLineWidth("  " + StringBank.BACKUP_TIME.getI18n() + "  ");
        }
        return -1;
    }

    /**
     * Sends the media ID, request code 68 and isaged to the GUI server, with this dialog attached
     * to the request.
     */
    public void sendRequest() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaControl(mediaId, 68, isaged, this);
    }

    /**
     * True once at least one row has been added. It decides, when the reply ends, whether the
     * dialog stays open.
     */
    public boolean isMediaContainsData() {
        return (contentsInfoTableModel.getRowCount() != 0);
    }

    /**
     * The argument is cast without a check, so it must be a GUIMessageIterator. Any subtype other
     * than 8255 is ignored. Type 9 adds rows, type 8 ends the exchange, and other types do
     * nothing.
     */
    public void update(Observable o, Object arg) {
        String tmpString = null;
        //Convert the input into an Message Iterator
        GUIMessageIterator message = (GUIMessageIterator) arg;

        if (message.getSubType() != 8255)
            return;

        switch (message.getType()) {
            case 8:
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                // If the reply produced no rows, the dialog is hidden and a note says there is no
                // valid data. When a barcode is known, MessageFormat inserts it into the note.
                if (!isMediaContainsData()) {
                    setVisible(false);
                    if (barcode == null)
                        Utilities.showInfoMessage(DialogStringBank.There_is_no_valid_data_on_this_media6.getI18n(), StringBank.NOTE.getI18n());
                    else
                        Utilities.showInfoMessage((MessageFormat.format(DialogStringBank.No_valid_data_found_for_media_100126.getI18n(), barcode)), StringBank.NOTE.getI18n());
                }
                repaint();
                break;

            case 9:

                try {

                    Logger.instance().println("noOfItems=" + message.getNoOfItems());
                    RuntimeContext.setResponseStatusMessage();

                    //temp int to hold id;
                    int tmpInt = 0;

                    // These holders are declared outside the item loop and are not reset after a
                    // row is written. A row whose items omit a field therefore repeats the
                    // previous row's value. jobStatus starts as an Unavailable item with ID 0.
                    String subClient = UTF8String.emptyString;
                    String iDA = UTF8String.emptyString;
                    String instance = UTF8String.emptyString;
                    String client = UTF8String.emptyString;
                    String backupSet = UTF8String.emptyString;
                    String backupLevel = UTF8String.emptyString;
                    String sideName = UTF8String.emptyString;
                    String fileName = UTF8String.emptyString;
                    int totalSize = 0;
                    int sizeOnMedia = 0;
                    String retentionEndTime = null;
                    String mediaJobCycle = null;
                    int archFileType = 0;
                    long jobId = 0;
                    int backupStartTime = 0;
                    int numberofSides = 0;
                    String retentionUntil = UTF8String.emptyString;

                    IdNameItem jobStatus = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
                    IdIdItem completeStatus;
                    long endTime;
                    int isAged = 0;

                    // Items are read one at a time. The progress indicator is updated after each
                    // item, whatever its type. Any exception leaves the loop, and the rows already
                    // added stay in the table.
                    while (message.next()) {
                        switch (message.getItemType()) {
                            case 2275:
                                // Several string items start with four bytes that are skipped
                                // before the UTF string is read. The same pattern repeats for
                                // backup set, subclient, instance, copy name and side name.
                                message.skip(4);
                                client = message.getUTFString();
                                Logger.instance().println("client=", client);
                                break;

                            case 2272:
                                message.skip(4);
                                tmpString = message.getUTFString();
                                backupSet = tmpString;
                                Logger.instance().println("backupset=", backupSet);
                                break;

                            case 2273:
                                message.skip(4);
                                tmpString = message.getUTFString();
                                subClient = tmpString;
                                Logger.instance().println("subclient=", subClient);
                                break;

                            case 2271:
                                iDA = message.getIdNameItem().getName();
                                Logger.instance().println("iDA=", iDA);
                                break;

                            case 8263: //Instance
                                message.skip(4);
                                tmpString = message.getUTFString();
                                instance = tmpString;
                                Logger.instance().println("instance=", instance);
                                break;

                            case 8264:
                                backupLevel = message.getIdNameItem().getName();
                                Logger.instance().println("backupLevel=", backupLevel);
                                break;

                            case 8266:
                                jobId = message.readLong();
                                Logger.instance().println("jobId=" + jobId);
                                break;

                            case 9154:
                                completeStatus = message.getIdIdItem();
                                // Only the second ID of the pair is kept, as the status ID, with
                                // an empty name. A name is set later only for aged rows.
                                jobStatus = new IdNameItem(completeStatus.getSecondId(), "");
                                Logger.instance().println("BackupStatusItem ID=" + jobStatus.getId() + ", Name = " + jobStatus.getName());
                                break;

                            case 9213:
                                completeStatus = message.getIdIdItem();
                                // The pair holds the total size first and the size on media
                                // second, both as int.
                                totalSize = completeStatus.getFirstId();
                                sizeOnMedia = completeStatus.getSecondId();
                                Logger.instance().println("Total Size = " + totalSize + ", Size On Media=" + sizeOnMedia);
                                break;

                            case 8268:
                                // The leading int is only logged. The string that follows becomes
                                // the Archive File column.
                                tmpInt = message.readInt();
                                fileName = message.getUTFString();
                                Logger.instance().println("copyCreationTime=", tmpInt);
                                Logger.instance().println("archiveFileName=", fileName);
                                break;

                            case 8193:
                                isAged = message.readInt();
                                Logger.instance().println("IS_AGED_CONTENT_ITEM =" + isAged);
                                break;

                            case 8267:
                                // The copy name is only logged and never reaches a row.
                                message.skip(4);
                                tmpString = message.getUTFString();
                                Logger.instance().println("copyName=", tmpString);
                                break;

                            case 8269:
                                backupStartTime = message.readInt();
                                Logger.instance().println("backupTime=", backupStartTime);
                                break;

                            case 8265:
                                archFileType = message.readInt();
                                Logger.instance().println("archiveFileType=", archFileType);
                                break;

                            case 8230:
                                // The side count is only logged. The Side column is filled from
                                // item 8221.
                                numberofSides = message.readInt();
                                Logger.instance().println("noOfSides=", numberofSides);
                                break;

                            case 8221:
                                message.skip(4);
                                tmpString = message.getUTFString();
                                sideName = tmpString;
                                Logger.instance().println("sideName=", sideName);
                                break;

                            case 9183:
                                endTime = message.readLong();
                                // -1 shows the Infinite label. Any other value is formatted as a
                                // date, and the result fills the Retain Until column.
                                if (endTime == -1)
                                    retentionUntil = StringBank.INFINITE.getI18n();
                                else
                                    retentionUntil = Utilities.getDateString(endTime);
                                retentionEndTime = retentionUntil;
                                Logger.instance().println("MANUAL_RETENTION_END_TIME_ITEM = " + retentionEndTime);
                                break;
                            case 9224:
                                completeStatus = message.getIdIdItem();
                                // Joins the pair as text: first ID 3 and second ID 12 give "3 /
                                // 12". The column stays null until a 9224 item has arrived.
                                mediaJobCycle = completeStatus.getFirstId() + " / " + completeStatus.getSecondId();
                                Logger.instance().println("MEDIA_JOB_CYCLE_ITEM = " + mediaJobCycle);
                                break;

                            case 2052:
                                Logger.instance().println("END_ITEM");

                                Vector vData = new Vector();

                                // Values are added in the column order built in init. When isAged
                                // is 1, the status name becomes the aged label, which the
                                // renderers match case-insensitively to grey the row.
                                vData.add(new Long(jobId));
                                if (isAged == 1)
                                    jobStatus.setName(StringBank.AGED_1.getI18n());
                                vData.add(jobStatus);
                                vData.add(client);
                                vData.add(iDA);
                                vData.add(instance);
                                vData.add(backupSet);
                                vData.add(subClient);
                                vData.add(backupLevel);
                                vData.add(mediaJobCycle);
                                vData.add(Integer.valueOf(totalSize));
                                vData.add(Integer.valueOf(sizeOnMedia));
                                String archFileTypeStr;

                                // Type 1 maps to Data, 2 and 4 both map to Log, and 3 maps to
                                // Archive File. Any other value gives an empty string.
                                switch (archFileType) {
                                    case 1:
                                        archFileTypeStr = StringBank.DATA_1.getI18n();
                                        break;
                                    case 2:
                                        archFileTypeStr = DialogStringBank.Log.getI18n();
                                        break;
                                    case 3:
                                        archFileTypeStr = DialogStringBank.Archive_File.getI18n();
                                        break;
                                    case 4:
                                        archFileTypeStr = DialogStringBank.Log.getI18n();
                                        break;
                                    default:
                                        archFileTypeStr = UTF8String.emptyString;
                                }

                                vData.add(archFileTypeStr);
                                // The int backup start time is formatted through the shared
                                // date-time helper.
                                vData.add(telnerex.cte.component.Utilities.getDateTime(backupStartTime));
                                vData.add(retentionEndTime);
                                vData.add(sideName);
                                vData.add(fileName);

                                // Each row is added as soon as its end item arrives, not after the
                                // whole message has been read.
                                contentsInfoTableModel.addRowNFresh(vData);
                                break;
                        }
                        RuntimeContext.setProgress(message);
                    }

                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Starts from the standard status rendering, then disables the component when the row's status
     * text equals the aged label.
     */
    private class NewHistoryJobStatusRenderer extends HistoryJobStatusRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            Component st = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // getUnsortedRow maps the view row back to the model row, so the status is read from
            // the displayed row even after sorting.
            IdNameItem jobStatus = (IdNameItem) contentsInfoTableModel.getRowDataAt(contentsInfoTable.getUnsortedRow(row)).elementAt(1);

            // Enabled is set in both branches because the renderer component is reused for every
            // cell. Without the reset, one aged row would leave later rows greyed.
            if (jobStatus.toString().equalsIgnoreCase(StringBank.AGED_1.getI18n())) {
                st.setEnabled(false);
            } else {
                st.setEnabled(true);
            }
            return st;
        }
    }

    /**
     * Applies the same aged-row rule to every cell drawn by the Object default renderer.
     */
    private class DisabledCellRenderer extends DefaultTableCellRenderer {

        public DisabledCellRenderer() {

        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            IdNameItem jobStatus = (IdNameItem) contentsInfoTableModel.getRowDataAt(contentsInfoTable.getUnsortedRow(row)).elementAt(1);

            if (jobStatus.toString().equalsIgnoreCase(StringBank.AGED_1.getI18n())) {
                c.setEnabled(false);
            } else {
                c.setEnabled(true);
            }

            return c;
        }
    }
}
