/*
 * Adapts a list of SharePoint content rows to a seven-column Swing table and runs a blocking
 * discovery of new content paths for it. Each row is an Object[] whose slot 0 holds the content
 * element and slot 1 the subclient item; only the subclient column can be edited. discover sends a
 * request through the GUI server with this model as observer and then waits on the model's
 * monitor. update, running under the same monitor, parses the reply messages, fills newFound and
 * calls notify to release the waiting caller. Column titles are the V3 set when the database
 * version is 21, otherwise the V2 set.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.snrconfig.TableColumnPair;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public class SharePointV2ConfigTableModel
    extends AbstractTableModel
    implements ObserverEx {

    /**
     * @return the context this model belongs to
     */
    public IContext getContext() {
        return context;
    }

    private IContext context;
    /**
     * Each element is an Object[] of at least two slots: slot 0 a SharePointV2ContentElement read
     * by getValueAt, slot 1 the subclient IdNameItem that setValueAt replaces in place.
     */
    private ArrayList contentList;
    private IsMultableSelectedInterface caller = null;
    /**
     * Result list of discover. The same instance is cleared and refilled by each call, so a list
     * returned earlier changes when discover runs again.
     */
    private ArrayList newFound = new ArrayList();
    /**
     * Every path ever accepted by isNewPath, kept for the model's lifetime. A path reported again
     * by a later discovery is therefore not added to newFound a second time.
     */
    private Set preDiscoveredPaths = new HashSet();

    /**
     * Database version code read by isVersionV3: 21 selects V3 titles, while 20 or any other value
     * selects V2 titles.
     */
    private int sharePointDBVersion = (int) 0;

    // column titles of the configuration table
    private static final String DATA_TYPE = IdaStringBank.Data_Type
            .getI18n();

    private static final String VIRTUAL_SERVER = StringBank.VIRTUAL_SERVER_1
            .getI18n();
    private static final String PORTAL_SITE = IdaStringBank.Site_URL_26_Index_Server
            .getI18n();

    private static final String DESC = IdaStringBank.Desc.getI18n();
    private static final String DBSERVER = IdaStringBank.Database_Server
            .getI18n();

    private static final String DBNAME = StringBank.DATABASE_NAME_2.
        getI18n();
    private static final String SUBCLIENT = StringBank.SUBCLIENT_1.getI18n();

    private static final String WEB_APP = StringBank.WEB_APPLICATION.getI18n();

    private String[] m_columnNames = new String[7];

    /**
     * Title and value class per column, built from m_columnNames by setTableColumnPair. The column
     * count and column classes come from this array, not from m_columnNames.
     */
    private TableColumnPair[] m_columns = new TableColumnPair[7];

    private final String[] V2_columnNames = new String[]
        {
        DATA_TYPE, VIRTUAL_SERVER,
        PORTAL_SITE, DESC, DBSERVER,
        DBNAME, SUBCLIENT};

    /**
     * Matches the V2 set except that column 1 is titled Web Application instead of Virtual Server.
     * getValueAt still fills that column from getVirtualServer.
     */
    private final String[] V3_columnNames = new String[]
    {
    DATA_TYPE, WEB_APP,
    PORTAL_SITE, DESC, DBSERVER,
    DBNAME, SUBCLIENT};

    /**
     * The caller list is kept as given, so rows the caller adds or removes later show after
     * refresh.
     */
    public SharePointV2ConfigTableModel(final IContext context,
                                        final ArrayList contentList,
                                        final IsMultableSelectedInterface caller,
                                        int version) {

        this.context = context;
        this.contentList = contentList;
        this.caller = caller;
        this.sharePointDBVersion = version;

        if (isVersionV3()) // V3
        {
            for (int i = 0; i < V3_columnNames.length; i++) {
                m_columnNames[i] = new String(V3_columnNames[i]);
            }
        }
        else{
        // This branch makes m_columnNames refer to the V2_columnNames array itself, while the V3
        // branch copies each title into the existing array.
        for (int i = 0; i < V3_columnNames.length; i++) {
            m_columnNames = V2_columnNames;
        }
        }

        // Must run after the titles are chosen, because each TableColumnPair takes its title from
        // m_columnNames.
        setTableColumnPair();
    }

    public void setTableColumnPair() {

        // Column 6 is typed IdNameItem so the table can pick a renderer and editor by class for
        // the subclient cell. All other columns are typed String.
        for (int loopIdx = 0; loopIdx < m_columnNames.length; loopIdx++) {
            // Check for column that hold IdNameItem values
            if (loopIdx == 6) {
                m_columns[loopIdx] = new TableColumnPair(m_columnNames[loopIdx],
                    IdNameItem.class);
            }
            else {
                m_columns[loopIdx] = new TableColumnPair(m_columnNames[loopIdx],
                    String.class);
            }
        }
    }

    public final String[] getColumnNames() {
        return m_columnNames;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for a column outside 0 to 6, unlike getValueAt, which
     * returns an empty string.
     */
    public Class getColumnClass(final int column) {
        return m_columns[column].getType();
    }

    public int getColumnCount() {
        return m_columns.length;
    }

    public String getColumnName(final int col) {
        return m_columns[col].getTitle();
    }

    public int getRowCount() {
        return contentList.size();
    }

    public Object getValueAt(final int row,
                             final int column) {

        // Out-of-range indexes yield an empty string instead of an exception. For example, row 3
        // of a two-row list returns "".
        if ( (column < 0) || (column >= getColumnCount())) {
            return "";
        }
        if ( (row < 0) || (row >= getRowCount())) {
            return "";
        }
        // The casts assume the row layout described for contentList. A row with a different shape
        // fails here with a ClassCastException.
        Object tempObjects[] = (Object[]) contentList.get(row);
        SharePointV2ContentElement contentElement =
            (SharePointV2ContentElement) tempObjects[0];

        IdNameItem subClientNameItem = (IdNameItem) tempObjects[1];

        switch (column) {
            case 0:
                return contentElement.getDataType();
            case 1:
                return contentElement.getVirtualServer();
            case 2:
                return contentElement.getPortalSite();
            case 3:
                return contentElement.getDesc();
            case 4:

                return contentElement.getDbServer();
            case 5:

                return contentElement.getDbName();
            case 6:
                // For SubClient Name
                return subClientNameItem;

            default:
                return "";
        }

    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only column 6, the subclient, is editable. This is what lets setValueAt change a row.
        boolean cellEditable = true;

        switch (columnIndex) {
        case 6: {
            cellEditable = true;
            break;
        }
        default: {
            cellEditable = false;
        }
        }

        return (cellEditable);

    }


    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object,
     *                                                    int, int)
     */
    public void setValueAt(Object newValue,
                           int rowIndex,
                           int columnIndex) {
        // Values that are not IdNameItem, or that target any column other than 6, are silently
        // ignored. The change is written into the shared row array, so the caller's list sees it
        // at once. No table event is fired here.
        if ( (newValue instanceof IdNameItem) && (columnIndex == 6)) {
            Object[] tempObjects = (Object[]) contentList.get(rowIndex);
            tempObjects[1] = newValue;
        }
    }

    /**
     * Tells listeners that all rows may have changed, so they reread the row count and every cell
     * from contentList.
     */
    public void refresh() {
        fireTableDataChanged();
    }

    /**
     *
     * @param osJobId int
     * @param osGroupId int
     * @param virtualClientId int
     * @param instanceId int
     * @return ArrayList
     */
    public synchronized ArrayList discover(int osJobId, int osGroupId,
                                                  int virtualClientId, int instanceId)
    {
        // Clearing first keeps paths from a previous call out of this result.
        newFound.clear();
        // Sends the request and registers this model as the observer, so update receives the
        // replies. The two trailing arguments are always 0.
        CommCellRuntimeContext.instance(context).getGUIServer().getNewFound( (int)
            osJobId, (int) osGroupId, (int) virtualClientId, (int) instanceId,
            (int) 0, (int) 0, this);
        try {
            // Releases the monitor so update can run, then resumes once update or
            // updateFromNewFoundReturn calls notify. Because update synchronizes on the same
            // object, a reply that arrives on another thread cannot be handled before this wait
            // starts. An interrupt is logged, and whatever has been collected so far is returned.
            this.wait();
        }
        catch (Exception e) {
            Object[] s =
                {
                e};
            Logger.instance().println(s);
        }

        return newFound;
    }

    /**
     *
     * @param path String
     * @return boolean
     */
    public boolean isNewPath(String path)
    {
        // Records the path the first time it is seen, so the check and the insert happen in a
        // single call. For example, "a" returns true once and false on every later call.
        if (preDiscoveredPaths.contains(path)) {
            return false;
        }
        else {
            preDiscoveredPaths.add(path);
            return true;
        }
    }

    /** Observer Update implementation */

    public synchronized void update(final Observable o,
                                    final Object a) {

        // The argument is assumed to be a GUIMessageIterator. Any other object causes a
        // ClassCastException here.
        GUIMessageIterator msgIter = (GUIMessageIterator) a;
        int subType = msgIter.getSubType();

        // 8547: new found reply, 1024: response message
        if (subType == 8547) {
            // No notify on this branch. The waiting discover call is released only when
            // updateFromNewFoundReturn receives the end-of-message type 8.
            updateFromNewFoundReturn(msgIter);
        }
        else if (subType == 1024) {
            updateFromResponseReturn(msgIter);
            // A response reply ends the exchange, so the waiter is released after any error has
            // been shown.
            this.notify();
        } else {
            Object[] s = {
                "Unknown message received, subType=" + subType};
            Logger.instance().println(s);
            // Unknown subtypes also release the waiter, so discover does not block forever on an
            // unexpected reply.
            this.notify();
        }
    }

    /**
     *
     * @param messageIter GUIMessageIterator
     */
    private synchronized void updateFromNewFoundReturn(
        GUIMessageIterator messageIter) {

        int msgType = messageIter.getType();
        // tempPath is local to one body message. A content item and its end item must arrive in
        // the same message for the path to be recorded.
        String tempPath = UTF8String.emptyString;
        // 9: message body, 7: message header, 8: end of message
        if (msgType == 9) {
            try {
                IdNameItem item = new IdNameItem(0, "");
                int totalNum = messageIter.getNoOfItems();
                Object[] s = {
                    "Number of items=" + totalNum};
                Logger.instance().println(s);
                int curNum = 0;
                // Items come in pairs: item 8539 sets the pending path, and item 2052 commits it.
                // A second 8539 before an end item overwrites the earlier path.
                while (messageIter.next()) {
                    int type = messageIter.getItemType();
                    int length = messageIter.getItemSize();

                    switch (type) {
                        case 8539: { // sub client content item
                            item = messageIter.getIdNameItem();
                            Object[] s1 = {
                                "SUB_CLIENT_CONTENT_ITEM = ", item};
                            Logger.instance().println(s1);
                            tempPath = item.getName();
                            break;
                        }
                        case 2052: { // end item
                            Object[] s1 = {
                                "END_ITEM"};
                            Logger.instance().println(s1);
                            messageIter.discard();
                            // An end item with no pending path is skipped. A duplicate path is
                            // dropped by isNewPath. The path is reset in either case, so the next
                            // end item needs its own content item.
                            if (tempPath.length() != 0) {
                                if (isNewPath(tempPath)) {
                                    newFound.add(tempPath);
                                }
                                tempPath = UTF8String.emptyString;
                            }
                            break;
                        }
                        default:
                            Object[] s1 = {
                                "Unknown item type=" + type + ", size=" + length};
                            Logger.instance().println(s1);
                            messageIter.discard();
                            break;
                    }
                    // Progress is computed before curNum increments. With four items it reports 0,
                    // 25, 50 and 75, and it is set to 0 again at end of message.
                    RuntimeContext.instance().getStatusBar().
                        setProgress(100 * curNum / totalNum);
                    curNum++;
                }
            }
            catch (IOException e) {
                Object[] s = {
                    e};
                Logger.instance().println(s);
            }

        }
        else if (msgType == 7) {
            // message header
        }
        else if (msgType == 8) {
            BaseFrame.instance().resetCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            try {
                // Releases the thread waiting in discover. Any exception from notify is ignored.
                this.notify();
            }
            catch (Exception e) {

            }

        }
        else {
            Object[] s = {
                "Unknown message of type=" + msgType};
            Logger.instance().println(s);
        }
    }

    /**
     *
     * @param messageIter GUIMessageIterator
     */
    private void updateFromResponseReturn(GUIMessageIterator messageIter) {

        int msgType = messageIter.getType();

        // 9: message body, 7: message header, 8: end of message
        if (msgType == 9) {
            try {
                int totalNum = messageIter.getNoOfItems();
                Object[] s = {
                    "Number of items=" + totalNum};
                Logger.instance().println(s);
                int curNum = 0;
                while (messageIter.next()) {
                    int type = messageIter.getItemType();
                    int length = messageIter.getItemSize();

                    switch (type) {
                        case 2051: { // response item
                            IdNameItem item = messageIter.getIdNameItem();
                            Object[] s1 = {
                                "RESPONSE_ITEM = ", item};
                            Logger.instance().println(s1);
                            // An id other than 1 means failure. The item's name is then shown as
                            // the error text.
                            int errorId = item.getId();

                            // 1 means success
                            if (errorId != 1) {
                                // The error is parented to the focused modal dialog when one
                                // exists, so it appears above that dialog rather than the main
                                // frame.
                                Dialog modalDialog = Utilities.
                                    getModalDialogWithCurrentFocus();
                                if (modalDialog != null) {
                                    Utilities.showErrorMessage(modalDialog,
                                        item.getName());
                                }
                                else {
                                    Utilities.showErrorMessage(item.getName());
                                }
                            }
                            break;
                        }

                        default:
                            Object[] s1 = {
                                "Unknown item type=" + type + ", size=" +
                                length};
                            Logger.instance().println(s1);
                            messageIter.discard();
                            break;
                    }
                    RuntimeContext.instance().getStatusBar().
                        setProgress(100 * curNum / totalNum);
                    curNum++;
                }
            }
            catch (IOException e) {
                Object[] s = {
                    e};
                Logger.instance().println(s);
            }

        }
        else if (msgType == 7) {
            // message header
        }
        else if (msgType == 8) {
            // Only the cursor and progress bar are reset here. update performs the notify after
            // this method returns.
            BaseFrame.instance().resetCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
        }
        else {
            Object[] s = {
                "Unknown message of type=" + msgType};
            Logger.instance().println(s);
        }
    }


	/**
	 * @return Returns the isVersionV3.
	 */
	public boolean isVersionV3() {
		// 20: V2 database version
		if (sharePointDBVersion == 20) {
			return false;
		}

		// 21: V3 database version
		if (sharePointDBVersion == 21) {
			return true;
		}

		// Any version code other than 21 is treated as V2.
		return false;
	}

}
