package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Observable;

/**
 * Holds the filter (name and where clause) for the class FiltersNode
 */
public class FilterNode extends CommNetTreeNode implements ObserverEx {

    /**
     * start countdown from -2
     */
    public final static int INFO_LAST_N_HOURS = -2;

    /**
     * Ids for the predefined "last N hours" filters. Every id at or below INFO_LAST_N_HOURS is
     * treated as predefined, and its where clause is rebuilt each time it is read.
     */
    public final static int MINOR_LAST_N_HOURS = -3;

    public final static int MAJOR_LAST_N_HOURS = -4;

    public final static int CRITCAL_LAST_N_HOURS = -5;

    /**
     * all severity
     */
    public final static int ALL_LAST_N_HOURS = -6;

    /**
     * critical and major
     */
    public final static int CRITCAL_MAJOR_LAST_N_HOURS = -7;

    /**
     * Holds this filter's id and display name. getId and setId go through this item instead of the
     * inherited Id field.
     */
    private IdNameItem filter = new IdNameItem();

    private IdNameItem whereClause = new IdNameItem();

    // 1: new, 2: delete, 3: update
    private int editMode = 1;

    private boolean isUserModified = false;

    private boolean readonly = false;

    private int domainId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;

    private int userId = CommCellRuntimeContext.CURRENT_USER_ID;

    // for predefined
    private int nHours = 24;

    public FilterNode(IContext context) {
        this(context, new IdNameItem());
    }

    public FilterNode(IContext context, IdNameItem filter) {
        super(context, filter.getName(), true);
        this.filter = filter;
        this.Id = filter.getId();
        columnNames.addElement(StringBank.PROPERTY_1.getI18n());
        columnNames.addElement(StringBank.VALUE_1.getI18n());
    }

    public synchronized boolean syncLock() {
        return lock.getLock(this);
    }

    @Override
    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public static FilterNode[] getUserPreDefaultFilters() {
        return new FilterNode[0];
    }

    public static FilterNode[] getDefaultFilters() {
        return new FilterNode[0];
    }

    /**
     * Severity codes are 0 (information), 3, 6 and 9 (critical), and -7 means critical plus major.
     * Any other value falls back to the "all severities" filter.
     */
    public static FilterNode createLastNHoursFilter(IContext context, int severity, int nHours) {
        IdNameItem filter = null;
        // The hour count is substituted into the localized title as parameter {0}.
        final Object[] param = new Object[]{new Integer(nHours)};
        // for locale specific purpose

        String s = "";
        // WARNING: There is parameter {0}.
        switch (severity) {
            // critical
            case 9:
                s = MessageFormat.format(
                        TreenodeStringBank.Critical5_last_1005_number5_integer12_Hours.getI18n(), param);
                filter = new IdNameItem(FilterNode.CRITCAL_LAST_N_HOURS, s);
                break;
            // major
            case 6:
                s = MessageFormat.format(
                        TreenodeStringBank.Major5_last_1005_number5_integer12_Hours.getI18n(), param);
                filter = new IdNameItem(FilterNode.MAJOR_LAST_N_HOURS, s);
                break;
            // minor
            case 3:
                s = MessageFormat.format(
                        TreenodeStringBank.Minor5_last_1005_number5_integer12_Hours.getI18n(), param);
                filter = new IdNameItem(FilterNode.MINOR_LAST_N_HOURS, s);
                break;
            // information
            case 0:
                s = MessageFormat.format(
                        TreenodeStringBank.Information5_last_1005_number5_integer12_Hours.getI18n(), param);
                filter = new IdNameItem(FilterNode.INFO_LAST_N_HOURS, s);
                break;
            // critical and major
            case -7:
                s = MessageFormat.format(TreenodeStringBank.treenode_FilterNode_key26.getI18n(), param);
                filter = new IdNameItem(FilterNode.CRITCAL_MAJOR_LAST_N_HOURS, s);
                break;
            default:
                s = MessageFormat.format(
                        TreenodeStringBank.All5_last_1005_number5_integer12_Hours.getI18n(), param);
                filter = new IdNameItem(FilterNode.ALL_LAST_N_HOURS, s);
        }
        FilterNode fn = new FilterNode(context, filter);
        // nHours must be set here, because constructWhereClause reads it every time the clause is
        // built.
        fn.setNHours(nHours);
        return fn;
    }

    public void setNHours(int nHours) {
        this.nHours = nHours;
    }

    public int getMode() {
        return editMode;
    }

    /**
     * set edit mode (1: new, 2: delete, 3: update).
     */
    public void setMode(int mode) {
        this.editMode = mode;
    }

    /**
     * get name of this filter.
     */
    public String getName() {
        return filter.getName();
    }

    public void setName(String name) {
        filter.setName(name);
    }

    /**
     * used when generating tree node.
     */
    public void setId(int id) {
        filter.setId(id);
    }

    @Override
    public int getId() {
        return filter.getId();
    }

    /**
     * Set domain id of the filter.
     * @param domainId The domain id to set.
     */
    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    /**
     * Get domain id of the filter.
     * @return Returns the domainId.
     */
    public int getDomainId() {
        return domainId;
    }

    /**
     * Set user id of the filter.
     * @param userId The userId to set.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Get user id of the filter.
     * @return Returns the userId.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Return if the filter is modified by user.
     * @return userModifiedFlag ( 0: No; 1:Yes)
     */
    public int getUserModified() {
        return isUserModified ? 1 : 0;
    }

    /**
     * Set user modified flag.
     * @param isUserModified user modified flag to set. (0: No; 1: Yes)
     */
    public void setUserModified(int isUserModified) {
        // Any positive value counts as true, and zero or a negative value counts as false.
        this.isUserModified = isUserModified > 0 ? true : false;
    }

    /**
     * Return flag indicating if a filter is readonly.
     * @return readonly flag. (0: No; 1: Yes)
     */
    public int getNoDelete() {
        return readonly ? 1 : 0;
    }

    /**
     * Set filter to be readonly.
     * @param readonly (0: No; 1: Yes)
     */
    public void setNoDelete(int readonly) {
        // Any positive value marks the filter as not deletable.
        this.readonly = readonly > 0 ? true : false;
    }

    /**
     * Set filter string.
     * @param whereClause The filter string to set.
     */
    public void setWhereClause(String whereClause) {
        this.whereClause.setName( whereClause );
    }

    /**
     * Modify method for setting whereClause.
     * @param whereClause The filter string to set.
     */
    public void setWhereClause(IdNameItem whereClause) {
        if (whereClause != null) {
            this.whereClause = whereClause;
        } else {
            // A null argument is replaced with an empty item, so getWhereClauseStr does not have
            // to deal with a null clause.
            this.whereClause = new IdNameItem();
        }
    }

    /**
     * Return the IdNameItem holding the where clause of the filter.
     * @return Returns the whereClause.
     */
    public IdNameItem getWhereClause() {
        return whereClause;
    }

    /**
     * Return the filter clause string.
     * @return Returns the filter clause string.
     */
    public String getWhereClauseStr() {
        if (whereClause != null) {
            /* construct where string for pre-defined filter */
            if (Id <= INFO_LAST_N_HOURS) {
                // The clause is rebuilt on each read so the time window moves forward with the
                // current time.
                whereClause.setName(constructWhereClause());
            }

            return whereClause.getName();
        } else {
            return "";
        }
    }

    public String constructWhereClause() {
        String str = null;
        // zero based time source in GMT
        final GregorianCalendar gc = new GregorianCalendar(); // current time
        // Going back past midnight is handled by the lenient calendar. For example, 02:00 minus 24
        // hours gives 02:00 on the previous day.
        gc.set(Calendar.HOUR_OF_DAY, gc.get(Calendar.HOUR_OF_DAY) - nHours);
        // The lower bound is epoch seconds, which matches the timeSource column format.
        final int zeroBasedGMT24HourBefore = (int) (gc.getTime().getTime() / 1000);
        final String s24HoursBefore = " timeSource >= " + zeroBasedGMT24HourBefore;
        // severity: 0 information, 3 minor, 6 major, 9 critical
        switch (Id) {
            case FilterNode.INFO_LAST_N_HOURS:
                str = s24HoursBefore + " AND severity=" + 0;
                break;
            case FilterNode.MINOR_LAST_N_HOURS:
                str = s24HoursBefore + " AND severity=" + 3;
                break;
            case FilterNode.MAJOR_LAST_N_HOURS:
                str = s24HoursBefore + " AND severity=" + 6;
                break;
            case FilterNode.CRITCAL_LAST_N_HOURS:
                str = s24HoursBefore + " AND severity=" + 9;
                break;
            case FilterNode.ALL_LAST_N_HOURS:
                str = s24HoursBefore;
                break;
            case FilterNode.CRITCAL_MAJOR_LAST_N_HOURS:
                str = s24HoursBefore + " AND (severity=" + 9
                        + " OR severity=" + 6 + ")";
                break;
            default:
                str = s24HoursBefore;
                break;
        }
        return str;
    }

    public void update(Observable o, Object arg) {
        GUIMessageIterator replyIterator = (GUIMessageIterator) arg;
        switch (replyIterator.getType()) {
            // filter node response
            case 9:
                try {
                    Object[] params2 = new Object[] { "noOfItems=",
                            replyIterator.getNoOfItems() };
                    Logger.instance().println(params2);

                    while (replyIterator.next()) {
                        final int responseId = replyIterator.readInt();
                        final String responseText = replyIterator.getUTFString();
                        Object[] params = new Object[] { "Received ResponseId=",
                            responseId, ";responseText=", responseText };
                        Logger.instance().println(params);
                        switch (responseId) {
                            // failure
                            case 0:
                                Utilities.showErrorMessage(responseText, StringBank.SAVE_ERROR_1.getI18n());
                                break;
                            default:
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                break;

            // request done
            case 48:
                notifyAllExplorers(-1);
                break;
            default:
        }
    }

    /**
     * save this filter node to the server
     * use observer pattern
     */
    public void save() {
        // save, update and delete differ only in the edit mode sent: 1 for new, 3 for update, 2
        // for delete. The mode must be set before setFilterNode sends the node.
        syncLock();
        setMode(1);
        final AbstractGUIServer guiServer = CommCellRuntimeContext.instance(this.getContext()).getGUIServer();
        final int reqId = guiServer.setFilterNodeBegin(this, this);
        guiServer.setFilterNode(this, reqId);
        guiServer.setFilterNodeEnd(this, reqId);
    }

    public void update() {
        syncLock();
        setMode(3);
        final AbstractGUIServer guiServer = CommCellRuntimeContext.instance(this.getContext()).getGUIServer();
        final int reqId = guiServer.setFilterNodeBegin(this, this);
        guiServer.setFilterNode(this, reqId);
        guiServer.setFilterNodeEnd(this, reqId);
    }

    public void delete() {
        syncLock();
        setMode(2);
        final AbstractGUIServer guiServer = CommCellRuntimeContext.instance(this.getContext()).getGUIServer();
        final int reqId = guiServer.setFilterNodeBegin(this, this);
        guiServer.setFilterNode(this, reqId);
        guiServer.setFilterNodeEnd(this, reqId);
    }
}
