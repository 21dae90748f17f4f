/*
 * Modal "select paths" dialog that shows the merged paths in a checkbox table and serves as the
 * AddAppPathView for AddAppPathPresenter. Pressing OK doesn't close it directly: the call is
 * forwarded to the listener set through setOkListener, which decides between showing an error and
 * calling setOkClicked and closeWindow. The listener must be set before OK is pressed. Callers
 * read isOkClicked after the dialog hides.
 */
package telnerex.ida.filerepl;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

public class AddAppPathDialog extends PropertyDialog2 implements AddAppPathView {
    private boolean isOkClicked = false;
    private static final String SELECTION_ERROR = FilereplStringBank.Please_select_at_least_one_path6.getI18n();    
    private ActionListener okListener;
    private JSLabel uiClickLb;
    private static final String SELECT_PATHS = FilereplStringBank.Select_paths.getI18n();
    private AddAppPathTableModel pathModel;
    private NTable uiPathTb;

    public AddAppPathDialog(IContext context, JDialog owner) {
        super(context, owner, SELECT_PATHS, true);
        initDialog();
        setLocationRelativeTo(owner);
    }
    
    private void initDialog() {
        initComponents();
        layoutDialog();
        pack();
    }
    
    private void initComponents() {
        uiClickLb = new JSLabel(FilereplStringBank.Click_Add_column_to_exclude_a_path6.getI18n());
        pathModel = new AddAppPathTableModel();
        uiPathTb = new NTable(pathModel);
        // Autoresize is off, so the fixed column widths below apply and the table doesn't stretch
        // them to fit.
        uiPathTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        initColumnWidths();
        initTableDimension();
    }
    
    private void initColumnWidths() {
        // One width for each model column in order: Add checkbox, Path, Applications.
        int[] widths = new int[] {80, 200, 400};
        TableUtilities.getInstance().setColumnWidths(uiPathTb.getTable(), widths);
    }
    
    private void initTableDimension() {
        // The same 700x300 size is used as both minimum and preferred, which leaves room for the
        // 680 pixels of columns.
        Dimension dim = new Dimension(700, 300);
        uiPathTb.setMinimumSize(dim);
        uiPathTb.setPreferredSize(dim);
    }
    
    private void layoutDialog() {
        JPanel panel = getCenterPanel();
        panel.setLayout(new BorderLayout());
        JPanel innerPanel = new JPanel(new GridBagLayout());
        panel.add(innerPanel, BorderLayout.NORTH);
        GridBagConstraints c = new GridBagConstraints();
        // REMAINDER ends the row after each component, so the label and the table sit on separate
        // rows.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(12, 15, 2, 20);
        innerPanel.add(uiClickLb, c);
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(2, 15, 6, 20);
        innerPanel.add(uiPathTb, c);
    }
    
    /**
     * Overrides the base OK handling without calling it, so the dialog closes only if the listener
     * calls closeWindow.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        okListener.actionPerformed(event);
    }

    public boolean isOkClicked() {
        return isOkClicked;
    }

    public void setTableData(AddAppPaths paths) {
        pathModel.setTableData(paths);
    }

    public void setOkListener(ActionListener listener) {
        okListener = listener;
    }

    public void showNoRowSelectedError() {
        Utilities.showErrorMessage(this, SELECTION_ERROR);
    }

    public void setOkClicked(boolean okOrCancelled) {
        isOkClicked = okOrCancelled;
    }

    public void closeWindow() {
        // Hides rather than disposes, so isOkClicked can still be read afterwards.
        setVisible(false);
    }

    public void packAndShow() {
        // Packs again because the table data may have changed since construction.
        pack();
        setVisible(true);
    }
}
