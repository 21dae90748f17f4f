/*
 * Base dialog that shows rows in a table with a centred button row beneath it. Subclasses call
 * init to build the content, override getColumnPrefWidth to size columns and override sendRequest
 * to fetch data. reloadData empties the model and then calls sendRequest. dispose releases the
 * model and table before closing the window.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.MediaJobsTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * A Base class for dialogs that show generic table data
 *
 */
public class BaseTableDataDialog extends PropertyDialog
{

    protected NTable contentsInfoTable;
    protected MediaJobsTableModel contentsInfoTableModel;

    public BaseTableDataDialog(IContext context)
    {
        super(context);
    }



    public BaseTableDataDialog(IContext context, JDialog parent, boolean modal)
    {
        super(context, parent, "", modal);
    }

    public BaseTableDataDialog(IContext context, JFrame parent, boolean modal)
    {
        super(context, parent, "", modal);
    }

    protected void init(String title, Vector rowData, JButton[] buttons, int width, int height)
    {
        // Uses an empty header vector when the caller gives no column names.
        init(title, rowData, buttons, width, height, new Vector());
    }

    protected void init(String title, Vector rowData, JButton[] buttons, int width, int height, Vector header)
    {
        setTitle(title);
        // The content pane is emptied before rebuilding, so calling init again replaces the
        // earlier table instead of adding a second one.
        setContentPane(contentPane);
        contentPane.removeAll();

        contentPane.setLayout(new BorderLayout());

        contentsInfoTableModel = new MediaJobsTableModel(rowData, header);

        contentsInfoTable = new NTable(contentsInfoTableModel);
        // Auto-resize is off so the widths from setColumnSizes are kept rather than stretched to
        // fill the table.
        contentsInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        contentsInfoTable.setPreferredSize(new Dimension(width, height));
        contentPane.add(contentsInfoTable, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        for (int i = 0; i < buttons.length; i++)
        {
            buttonPanel.add(buttons[i]);
            buttons[i].setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        }
        // Column widths are set after the model exists and before pack, so pack uses them.
        setColumnSizes();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    protected void setColumnSizes()
    {
        JTable table = contentsInfoTable.getTable();
        TableColumnModel tcm = table.getColumnModel();
        for (int i = 0; i < table.getColumnCount(); ++i)
        {
            int width = getColumnPrefWidth(i);
            // A return of -1 leaves the column at its default width.
            if (width == -1)
            {
                continue;
            }
            tcm.getColumn(i).setPreferredWidth(width);
        }
    }

    /*
     * Derived classes override this method to return the width for the passed column No.;
     * -1 keeps the default width.
     */
    protected int getColumnPrefWidth(int columnno)
    {
        return -1;
    }

    public void reloadData()
    {
        // The model is null before init has run and after dispose, so clearing is skipped then.
        if (contentsInfoTableModel != null)
        {
            contentsInfoTableModel.removeAllRows();
        }
        RuntimeContext.setRequestStatusMessage();
        // sendRequest does nothing here; a subclass must override it to refill the cleared model.
        sendRequest();
    }

    protected void sendRequest()
    {
    }

    public void dispose()
    {
        if (contentsInfoTableModel != null)
        {
            contentsInfoTableModel.clearup();
        }
        if (contentsInfoTable != null)
        {
            contentsInfoTable.clearup();
        }
        // Nulling both fields makes a second dispose or a later reloadData skip the cleanup calls.
        contentsInfoTableModel = null;
        contentsInfoTable = null;
        ThreadPoolManager.gc();
        super.dispose();
    }
}
