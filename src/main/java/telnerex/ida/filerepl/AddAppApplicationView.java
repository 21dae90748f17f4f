/*
 * Operations the presenter needs from the add-apps dialog: feeding table data and combo names,
 * registering listeners for selection, View Paths, OK, Select All and the popup items, and reading
 * back selected rows and the combo index.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionListener;

public interface AddAppApplicationView {
    void setTableData(AddAppApplicationTableData tableData);
    void setEnableViewPathsButton(boolean enabled);
    void addTableRowSelectionListener(ListSelectionListener listener);
    int getSelectedRowCount();
    void addViewPathsListener(ActionListener listener);
    /**
     * A single row, negative when none is selected; getSelectedRows returns all of them for bulk
     * flag changes.
     */
    int getSelectedRowIndex();
    void packAndShow();
    void setOkListener(ActionListener listener);
    void showNoRowSelectedError();
    void setOkClicked(boolean isOkClicked);
    void closeWindow();
    void setActualApplicationNames(String[] applications);
    void setSelectAllListener(ActionListener listener);
    int getSelectedActualApplicationNameIndex();
    void refreshTable();
    void setSelectAllMenuListener(ActionListener listener);
    void setDeselectAllMenuListener(ActionListener listener);
    int[] getSelectedRows();
}
