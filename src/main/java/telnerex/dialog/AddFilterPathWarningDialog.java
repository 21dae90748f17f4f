/*
 * Warning dialog that lists filter paths in a two-column table, with an editable check box beside
 * each read-only filter, below a warning label. The constructor copies the given filters into the
 * table model, then empties the caller's vector and lays out the label, table and separator. It
 * then shows the dialog itself, so callers do not call setVisible.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class AddFilterPathWarningDialog extends PDialog
{
    protected MyAbstractTableModel filterTableModel;
    private NTable filterTable;

    private Vector<StringPath> invalidFilters = new Vector<StringPath>(10);

    public AddFilterPathWarningDialog(IContext inst, String tittle, String warning, Vector<StringPath> filters)
    {
        super(inst);

	setTitle(tittle);
	invalidFilters = filters;
	initUI(warning);
    }

    protected void initUI(String warning)
    {
        // The first column header is a single space, so the check box column has no title.
        String headers[] ={
            " " ,StringBank.FILTER.getI18n()};
        filterTableModel = new MyAbstractTableModel(headers, 0)
            {

                // Only the check box column can be edited; the filter text column is read-only.
                public boolean isCellEditable(int rowIndex, int columnIndex)
                {
                    if (columnIndex == 0) 
                    {
                        return true;
                    }
                    return false;
                }
            };

        // These column classes are given to the model; in a JTable a Boolean column is drawn as a
        // check box.
        Class types[] =
            {
                java.lang.Boolean.class, java.lang.String.class
            };
        filterTableModel.setColumnClassArray(types);


        filterTable = new NTable(filterTableModel);
        filterTable.setPreferredSize(new Dimension(200, 100));
        filterTable.getTable().getTableHeader().setReorderingAllowed(false);
        // Equal minimum and maximum widths fix the check box column at 22 pixels.
        filterTable.getTable().getTableHeader().getColumnModel()
            .getColumn(0).setMaxWidth(22);
        filterTable.getTable().getTableHeader().getColumnModel()
            .getColumn(0).setMinWidth(22);   

	for (int i = 0; i < invalidFilters.size(); i++) {
	    Vector<Object> v = new Vector<Object>(2);
	    // Every row starts unchecked.
	    v.add(Boolean.FALSE);
	    v.add(invalidFilters.get(i));
	    filterTableModel.addRow(v);
	}
	// invalidFilters is the same vector the caller passed in, so this empties the caller's vector,
	// while the table rows keep their own references to the StringPath objects.
	invalidFilters.clear();

	JPanel mainPanel = new JPanel(new GridBagLayout());
	add(mainPanel);

	LayoutUtils.addRow(mainPanel, new JSLabel(warning), true);
	LayoutUtils.addRow(mainPanel, filterTable, true);
	LayoutUtils.addRow(mainPanel, new JSeparator(), true);

	// Removes the help button that PDialog provides.
	removeHelpButton();

	setSize(300, 300);

	pack();
	// The dialog is shown from inside the constructor, so it appears as soon as it is created.
	setVisible(true);
    }
}
