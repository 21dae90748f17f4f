/*
 * Backs a table listing a user's alerts, with columns for name, category, type, creator, enabled
 * status, subscription flag and organization. The constructor fetches the alert list once, drops
 * the hidden types, and sorts each alert into a job-based list or a non-job list by status bit 4.
 * setAlertList then fills the displayed list from either or both of these according to a filter
 * bitmask. Ticking the status column sends a modify request through the AlertServerObject and
 * replaces that row. The static getAlerts and isAlertFlagEnabled make their own separate request
 * and do not touch any model.
 */
package telnerex.alert;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.StyleModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.msgs.CVGui.AlertListReq;
import telnerex.msgs.CVGui.AlertListResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Color;
import java.awt.Font;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AllAlertsTableModel extends AbstractTableModel implements StyleModel {
    /**
     * The rows currently shown. Every row index used by this model refers to this list.
     */
    private List<AlertListItem>        alertLists                   = null;
    /**
     * Alerts without status bit 4, which setAlertList adds when filter bit 2 is set.
     */
    private List<AlertListItem>        alertListExcludingJobBased   = null;
    /**
     * Alerts with status bit 4, which setAlertList adds when filter bit 4 is set.
     */
    private List<AlertListItem>        jobBasedAlertList            = null;
    AlertServerObject                  aso;
    NTable                             table;
    /**
     * Column headers. Their order matches the column indexes used in getValueAt, setValueAt and
     * isCellEditable.
     */
    private String[]                   columns                      = { StringBank.NAME.getI18n(),
            AlertStringBank.Alert_Category.getI18n(), AlertStringBank.Alert_Type.getI18n(),
            AlertStringBank.Creator.getI18n(), StringBank.STATUS.getI18n(),
            CteStringBank.subscription_enabled.getI18n(),
            SecurityStringBank.Organization.getI18n() };
    private IContext                   context;

    /**
     * A filter of 2 shows only the alerts that are not job-based.
     */
    public AllAlertsTableModel(AlertServerObject aso, NTable table, IContext context) {
        this(aso, table, context, 2);
    }

    /**
     * Creates a table model for the alerts in the CommCell with the given
     * <code>AlertServerObject</code> used for enabling and disabling the
     * alert
     * 
     * @param aso
     *            The <code>AlertServerObject</code> used to enable or disable an alert
     */
    public AllAlertsTableModel(AlertServerObject aso, NTable table, IContext context, int filter) {
        this.aso = aso;
        this.table = table;
        this.context = context;
        // The request asks for alert group 6 for the current user. getAlerts uses group 2 instead.
        AlertListReq alertListReq = new AlertListReq();
        alertListReq.setUserID(CommCellRuntimeContext.CURRENT_USER_ID);
        alertListReq.setAlertGroup(6);
        AlertListResp resp = null;
        try {
            resp = (AlertListResp) XMLServerObject.getInstance(aso.getContext()).requestServer(alertListReq);
        } catch (RemoteException e) {
            // If the request fails, an error is shown and the constructor returns before any of
            // the lists are created.
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        // The size of the server list is only an initial capacity. The lists start empty.
        this.alertLists = new Vector<AlertListItem>(resp.getAlertList().size());
        this.jobBasedAlertList = new Vector<AlertListItem>(resp.getAlertList().size());
        this.alertListExcludingJobBased = new Vector<AlertListItem>(resp.getAlertList().size());
        // The raw (List) cast lets the response list be iterated as message-level AlertListItem
        // objects, which the AlertServerObject converts into model items.
        for (Iterator<telnerex.msgs.CVGui.AlertListItem> it = ((List<telnerex.msgs.CVGui.AlertListItem>) (List) resp
                .getAlertList()).iterator(); it.hasNext();) {
            AlertListItem alertListItem = aso.createAlertListItem(it.next());

            // Alert types 57 and 62 of category 8 are not listed
            if ((alertListItem.getAlertType().getId() == 57
                    || alertListItem.getAlertType().getId() == 62)
                    && alertListItem.getAlertCategory().getId() == 8) {
                continue;
            } else if ((alertListItem.getStatus() & 4) == 4) {
                this.jobBasedAlertList.add(alertListItem);
            } else {
                this.alertListExcludingJobBased.add(alertListItem);
            }
        }
        // The filter is applied last, once both source lists are complete.
        setAlertList(filter);
    }

    /**
     * Sends a fresh server request on each call. It returns true at the first enabled alert, and
     * false for an empty list or a failed request.
     */
    public static boolean isAlertFlagEnabled(IContext context) {
        List<AlertListItem> list = getAlerts(context);
        Iterator<AlertListItem> itr = list.iterator();
        while (itr.hasNext()) {
            AlertListItem alert = itr.next();
            if (alert.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call. Unlike the constructor, it skips only type 57 in category 8,
     * so type 62 is kept.
     */
    public static List<AlertListItem> getAlerts(IContext context) {
        AlertServerObject aso = AlertServerObject.getInstance(context);

        AlertListReq alertListReq = new AlertListReq();
        alertListReq.setUserID(CommCellRuntimeContext.CURRENT_USER_ID);
        alertListReq.setAlertGroup(2);
        AlertListResp resp = null;
        // When the request throws, resp stays null and the method returns an empty list.
        try {
            resp = (AlertListResp) XMLServerObject.getInstance(aso.getContext()).requestServer(alertListReq);
        } catch (RemoteException r) {

        }

        if (resp != null) {
            List<AlertListItem> alertLists = new Vector<AlertListItem>(resp.getAlertList().size());
            for (Iterator<telnerex.msgs.CVGui.AlertListItem> it = ((List<telnerex.msgs.CVGui.AlertListItem>) (List) resp
                    .getAlertList()).iterator(); it.hasNext();) {
                AlertListItem alertListItem = aso.createAlertListItem(it.next());
                // Alert type 57 of category 8 is not listed
                if (alertListItem.getAlertType().getId() == 57
                        && alertListItem.getAlertCategory().getId() == 8) {
                    continue;
                }
                alertLists.add(alertListItem);
            }
            return alertLists;
        } else {
            return new Vector<AlertListItem>();
        }
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public int getRowCount() {
        return alertLists.size();
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Only column 4 writes anything. Any other column is passed to AbstractTableModel, whose
        // setValueAt does nothing.
        AlertListItem alertListItem = alertLists.get(rowIndex);
        if (columnIndex == 4) {
            Utilities.setBusyCursor();
            Alert alert = aso.requestAlert(alertListItem);
            // The status is adjusted by one depending on the current state. Ticking a disabled
            // alert subtracts 1; for example, a status of 5 becomes 4. Ticking an already enabled
            // one leaves it unchanged.
            if (aValue.equals(Boolean.TRUE))
                alert.getAlertDetails().setStatus(
                        alert.getAlertDetails().getStatus()
                                - (alert.getAlertDetails().isEnabled() ? 0 : 1));
            else {
                // Unticking an enabled alert adds 1, and unticking a disabled one leaves the
                // status unchanged.
                alert.getAlertDetails().setStatus(
                        alert.getAlertDetails().getStatus()
                                + (alert.getAlertDetails().isEnabled() ? 1 : 0));
            }
            // After the modify request, the row is rebuilt from the modified alert so the table
            // shows the new status. The busy cursor is cleared only after the table has been
            // refreshed.
            aso.modfyAlert(alert);
            alertLists.set(rowIndex, aso.createAlertListItem(aso.convertCVGui_AlertDetail(alert).getAlert()));
            this.fireTableDataChanged();
            Utilities.resetBusyCursor();
        } else
            super.setValueAt(aValue, rowIndex, columnIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AlertListItem alert = alertLists.get(rowIndex);
        switch (columnIndex) {
        case 0:
            return alert.getAlertName().getName();
        case 1:
            return alert.getAlertCategory().getName();
        case 2:
            return alert.getAlertType().getName();
        case 3:
            return alert.getCreator().getName();
        case 4:
            return alert.isEnabled();
        case 5:
            // Column 5 shows whether status bit 0x80 is set.
            return (alert.getStatus() & 0x80) > 0;
        case 6:
            // An organization id of 0 falls through to the closing null, which leaves the
            // organization cell blank.
            if (alert.getOrganizationId() != 0) {
                return ExternalDomainsNode.instance(context).getCache().getDomain(alert.getOrganizationId())
                        .getDomainName();
            } 
            break;
        }
        return null;
    }

    /**
     * Add a row to the model.
     * 
     * @param alert
     *            The <code>AlertListItem</code> used as data for creating a row
     */
    public void addRow(AlertListItem alert) {
        // The alert is added only to the displayed list, so the next setAlertList call, which
        // refills from the job and non-job lists, drops it again.
        alertLists.add(alert);
        this.fireTableRowsInserted(alertLists.size() - 1, alertLists.size() - 1);
        if (table != null)
            table.repaint();
    }

    /**
     * Deletes a row at the given index.
     * 
     * @param index
     *            The index of the row to delete
     */
    public void deleteRow(int index) {
        // The row is removed only from the displayed list, so a later setAlertList call brings it
        // back if it is still in a source list.
        alertLists.remove(index);
        this.fireTableRowsDeleted(index, index);
        if (table != null)
            table.repaint();
    }

    /**
     * @return The list of all the alerts displayed in the table.
     */
    public List<AlertListItem> getAlertLists() {
        // Returns the model's own list, so changes made through it bypass the table events.
        return alertLists;
    }

    @Override
    public CellStyle getCellStyleAt(int rowIndex, int columnIndex) {
        // Rows for disabled alerts are drawn gray and italic. Returning null leaves the default
        // style in place.
        if (!getAlertLists().get(rowIndex).isEnabled()) {
            CellStyle cellStyle = new CellStyle();
            cellStyle.setForeground(Color.gray);
            cellStyle.setFontStyle(Font.ITALIC);
            return cellStyle;
        } else
            return null;
    }

    @Override
    public boolean isCellStyleOn() {
        // Always returning true makes the JIDE table consult getCellStyleAt for every cell.
        return true;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the enabled-status checkbox can be edited.
        if (columnIndex == 4)
            return true;
        else
            return false;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Declaring column 4 as Boolean makes the table draw and edit it as a checkbox.
        if (columnIndex == 4)
            return Boolean.class;
        else {
            // The class of each other column comes from the first row's value. An empty table, or
            // a null value such as a blank organization cell, falls back to the Object class from
            // the superclass.
            if (getRowCount() > 0 && columnIndex >= 0 && columnIndex < getColumnCount()) {
                Object o = getValueAt(0, columnIndex);
                if (o != null)
                    return o.getClass();
            }
            return super.getColumnClass(columnIndex);
        }
    }

    /**
     * The filter is read as bits: 2 adds the non-job alerts, 4 adds the job alerts, and 6 shows
     * the non-job alerts followed by the job alerts. Any other value leaves the table empty.
     */
    public void setAlertList(int filter) {
        alertLists.clear();
        if ((filter & 2) != 0)
            this.alertLists.addAll(this.alertListExcludingJobBased);
        if ((filter & 4) != 0)
            this.alertLists.addAll(this.jobBasedAlertList);
        // The attached table is only repainted here. No table-model event is fired.
        if (table != null)
            table.repaint();
    }
}
