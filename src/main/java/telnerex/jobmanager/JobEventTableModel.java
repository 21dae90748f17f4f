/*
 * Fetches job events from the GUI server and turns the reply stream into table rows. A load asks
 * the server either by job id and commcell id or by where clause, passing this model as the
 * receiver, and the replies arrive in update as GUIMessageIterator objects. A type 9 message
 * carries items that are read field by field into local variables until a 2052 item completes a
 * row. A type 8 message reports the outcome to the owning JobEventDialog, either a no-events
 * message or the row count. refresh clears the rows and repeats the query.
 */
package telnerex.jobmanager;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.EventSeverity;
import telnerex.table.EventTableModel;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class JobEventTableModel
    extends EventTableModel
    implements CommCellAware {
	private IContext context;
    /**
     * Cast to JobEventDialog in update for reporting; when it is null, update sends no report.
     */
    JDialog      parentDialog;
       /**
        * Left at 0 by the where-clause constructor, and refresh(long) treats a value of 0 or less
        * as meaning the where clause should be used.
        */
       long      jobId = 0;
        int      commcellId = 2;
     String      whereClause = null;


    /**
     * This constructor leaves jobId at 0, so refresh() later repeats the where-clause query.
     */
    public JobEventTableModel(IContext context, JDialog parent, String whereClause)
    {
        super (context);
		this.context=context;
        parentDialog = parent;
        this.whereClause = whereClause;
    }

    public JobEventTableModel(IContext context, JDialog parent, long jobId, int commcellId)
    {
        super (context);
		this.context=context;
        parentDialog = parent;
        this.jobId = jobId;
        this.commcellId = commcellId;
    }

    public void loadForWhereClause()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobEvents(whereClause, this);
    }

    public void loadForJobId()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobEvents(jobId, commcellId, this);
    }

    public void refresh()
    {
        // Uses the stored jobId, so a where-clause model repeats its query through the other
        // branch of refresh(long).
        refresh(jobId);
    }

    @Override
    public synchronized void update(Observable subject, Object arg)
    {
        GUIMessageIterator messageIterator = (GUIMessageIterator)arg;

        switch (messageIterator.getType())
        {

            case 8:
                // With no rows received, the message names either a job or a query, depending on
                // whether jobId is set.
                if (data.size() == 0)
                {
                  if (parentDialog != null)
                       ((JobEventDialog)parentDialog).setMessage((jobId > 0) ?  JobmanagerStringBank.No_events_associated_with_this_job_were_found6.getI18n()
                                                                             :
					                                                           JobmanagerStringBank.No_events_associated_with_this_query_were_found6.getI18n() );
                }
                else
                {
                  // Otherwise the row count goes into the dialog title and Refresh is enabled
                  // again.
                  if (parentDialog != null)
                      ((JobEventDialog)parentDialog).setRefreshEnabled(data.size());
                }
                break;

            case 9:
                try
                {
                    RuntimeContext.instance().getStatusBar().setStatusMessage( JobmanagerStringBank.Receiving_events_from_server666.getI18n());
                    // The expected item count is used only to scale the progress bar.
                    int iNoOfItems = messageIterator.getNoOfItems();
                    Logger.instance().println(new Object[] {"noOfItems=" + iNoOfItems});

                    String desc = null;
                    String host = null;
                    String hostDisplayName = null;
                    String other = null;
                    String location = null;
                    int itemId = 0;
                    long clientId = 0;
                    String sDate = null;
                    int msDate = 0;
                    int severity = 0;

                    int msgCount = 0;
                    // The row count before this batch is kept so the insertion event below covers
                    // only the rows added now.
                    int existingDataSetSize = data.size();

                    int type;
                    int size;

                    // Field values stay in the locals from one item to the next, so each field
                    // item fills in part of the row that the next 2052 item completes.
                    while (messageIterator.next())
                    {

                        type = messageIterator.getItemType();
                        size = messageIterator.getItemSize();
                        Logger.instance().println(new Object[] {"Received type=" + type + "; size=" + size});

                        switch (type)
                        {

                            case 2000:
                                // Item 2000 is laid out as item id, severity, two ignored ints,
                                // client id, 19 bytes of date text and 8 ignored bytes, 51 bytes
                                // in total.
                                itemId = messageIterator.readInt(); //Item id
                                severity = messageIterator.readInt(); // Severity
                                messageIterator.readInt();
                                messageIterator.readInt();
                                clientId = messageIterator.readLong();
                                byte[] dateBytes = new byte[19];
                                messageIterator.readFully(dateBytes);
                                sDate = UTF8String.newString(dateBytes);
                                messageIterator.readFully(new byte[8]);
                                break;

                            case 9645:
                                // msDate and location are not cleared after a row, so a later row
                                // without these items reuses the last values.
                                msDate = messageIterator.readInt();
                                break;

                            case 2018:
                                messageIterator.readInt();
                                // The leading int has already been read, so size - 4 bytes remain;
                                // for a size of 20 that is 4 bytes and then 16 bytes, all
                                // discarded.
                                messageIterator.readFully(new byte[size - 4]);
                                break;

                            case 2009:
                                // The leading int is skipped and the remaining size - 4 bytes form
                                // the host name.
                                messageIterator.readInt();
                                byte[] hostBytes = new byte[size - 4];
                                messageIterator.readFully(hostBytes);
                                host = UTF8String.newString(hostBytes);
                                break;

                            case 9797:
                                messageIterator.readInt();
                                byte[] hostDisplayNameBytes = new byte[size - 4];
                                messageIterator.readFully(hostDisplayNameBytes);
                                hostDisplayName = UTF8String.newString(hostDisplayNameBytes);
                                break;

                            case 2361:
                                messageIterator.readInt();
                                break;

                            case 2401:
                                // The whole item is decrypted, its leading int is logged and the
                                // rest is skipped, so nothing from it reaches the row.
                                byte[] encryptedItem = new byte[size];
                                messageIterator.readFully(encryptedItem);

                                byte[] decryptedUserId = SecureCryptor.instance().decrypt(encryptedItem);

                                DataInputStream dataStream = new DataInputStream(
                                    new ByteArrayInputStream(decryptedUserId));
                                int userIdLength = decryptedUserId.length;
                                int userId = dataStream.readInt();
                                Logger.instance().println(new Object[] { "User Id = " + userId });

                                dataStream.readFully(new byte[userIdLength - 4]);

                                break;

                            case 1999:
                                messageIterator.readInt();
                                byte[] otherBytes = new byte[size - 4];
                                messageIterator.readFully(otherBytes);
                                other = UTF8String.newString(otherBytes);
                                break;

                            case 2002:
                                byte[] detailBytes = new byte[size];
                                messageIterator.readFully(detailBytes);
                                desc = UTF8String.newString(detailBytes);
                                break;

                            case 15919:
                                int appId = messageIterator.readInt();
                                int arType = messageIterator.readInt();
                                // The two ints are joined with a colon, so 5 and 3 give "5:3".
                                location = "" + appId + ":" + arType;
                                break;

                            case 2052:
                                // this item completes a row
                                messageIterator.readInt();
                                // In multi-commcell mode the iterator's context comes first and
                                // shifts every later column by one; the rest are severity, item
                                // id, client id (null when 0), date, other, host or display name,
                                // location and description, with null text replaced by an empty
                                // string.
                                Vector rowData = new Vector();
                                if (CX.ConsoleParams.multiCommCell)
                                {
                                   rowData.add(messageIterator.getContext());
                                }
                                rowData.addElement(EventSeverity.getEventSeverity(severity));
                                rowData.addElement(new Integer(itemId));
                                if (clientId == 0)
                                {
                                    rowData.addElement(null);
                                }
                                else
                                {
                                    rowData.addElement(new Long(clientId));
                                }
                                rowData.addElement(Utilities.getDateNameItem(((sDate == null) ? "" : sDate),
                                    msDate));
                                rowData.addElement( (other == null) ? "" : other);
                                if (Utilities.useClientDisplayName())
                                {
                                    rowData.addElement( ( (hostDisplayName == null) ? "" : hostDisplayName));
                                }
                                else
                                {
                                    rowData.addElement( ( (host == null) ? "" : host));
                                }
                                rowData.addElement( ( (location == null) ? "" : location));
                                rowData.addElement( ( (desc == null) ? "" : desc));
                                insertRow(rowData);

                                // Reset stuff
                                itemId = 0;
                                severity = 0;
                                clientId = 0;
                                sDate = null;
                                other = null;
                                host = null;
                                hostDisplayName = null;
                                desc = null;
                                // msgCount counts items, not rows, so 40 items out of 200 shows 20
                                // percent.
                                RuntimeContext.instance().getStatusBar().setProgress(100 * msgCount / iNoOfItems);
                                break;

                            default:
                                // The whole payload of an unknown item is skipped so the next item
                                // is read from the right place.
                                System.err.println("Received unknown message: type=" + type + " ;size=" + size);
                                // Consume entire message
                                messageIterator.readFully(new byte[size]);
                        } // End Switch
                        // Every item, including unknown ones, advances the count used for
                        // progress.
                        msgCount++;
                    } // Next item

                    // Once the items run out, the progress bar, status message and cursor are set
                    // back to normal.
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                    BaseFrame.instance().resetCursor();
                    SwingUtilities.invokeLater(
                            new Runnable() {
                                @Override
                                public void run()
                                {
                                    // The insertion event goes out on the Swing event thread; with
                                    // 10 rows before and 25 after, it reports rows 0 to 14.
                                    fireTableRowsInserted(0, data.size() - existingDataSetSize - 1);
                                }
                            });
                }

                catch (IOException ex)
                {
                    // When reading fails, rows already inserted stay in data, but no insertion
                    // event is sent for this batch and the status bar is not reset.
                    Logger.instance().println(new Object[] { ex });
                }
                break;

            default:
                // Ignore
        }

    }

    /**
     * refresh the data
     *
     */
    public void refresh(long id)
    {
        // The old rows are removed first so the new results replace them rather than being
        // appended.
        removeAllRows();
        // An id above zero queries by job and commcell; anything else falls back to the stored
        // where clause.
        if (id > 0)
        {
           CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobEvents(id, commcellId, this);
        }
        else
        {
           CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobEvents(whereClause, this);
        }
    }
}
