/*
 * Abstracts the filter management dialog for the presenter. Through it the presenter sets the
 * filter list, reads the selected index, toggles the three selection-dependent buttons, registers
 * selection and button listeners, and shows the window.
 */
package telnerex.ida.filerepl.monitor;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

public interface FiltersManagementView {
    public void setFilters(AbstractFilter[] filters);
    public int getSelectedFilterIndex();
    public Window getOwnerWindow();
    public void setEnabledDetails(boolean state);
    public void setEnabledApplyFilter(boolean state);
    public void setEnabledDeleteFilter(boolean state);
    public void setFilterSelectionListener(ItemListener l);
    public void setDetailsActionListener(ActionListener l);
    public void setApplyFilterActionListener(ActionListener l);
    public void setNewFilterActionListener(ActionListener l);
    public void setDeleteFilterActionListener(ActionListener l); 
    public void packAndShow();
}
