package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Modal dialog for entering a destination mount point per volume. OK is refused while any volume
 * lacks one.
 */
public class SvuEditDestinationMountPointDialog extends PropertyDialog2
{
    // Private variables
    private List volumesList;
    /**
     * Stays false if the user cancels, or if OK is rejected because mount points are missing.
     */
    private boolean okClicked = false;

    private JSLabel enterLb;
    private NTable volumesTb;
    private SvuVolumesEditableTableModel volumesModel;

    /**
     * Constructor
     * 
     * @param volumesList the volumes to enter destination mount points for
     */
    public SvuEditDestinationMountPointDialog(IContext context, JDialog parent, String title, List volumesList)
    {
        super(context, parent, title, true);

        this.volumesList = volumesList;

        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * initialize Dialog
     */
    private void initDialog()
    {
        enterLb = new JSLabel(RecdirStringBank.Enter_destination_mount_points_for_each_volume.getI18n());
        volumesModel = new SvuVolumesEditableTableModel(volumesList);
        volumesTb = new NTable(volumesModel);
        // Auto-resize is off so the widths set below take effect; the preferred size is fixed at
        // 450 by 150.
        volumesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        volumesTb.setPreferredSize(new Dimension(450, 150));

        JPanel centerPnl = getCenterPanel();
        centerPnl.setLayout(new BorderLayout());

        JPanel inputPnl = new JPanel(new GridBagLayout());
        centerPnl.add(inputPnl, BorderLayout.NORTH);

        GridBagConstraints gc = new GridBagConstraints();

        gc.weightx = 1.0;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 2, 20);
        inputPnl.add(enterLb, gc);

        GridBagConstraints gc2 = new GridBagConstraints();

        gc2.weightx = 1.0;
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.fill = GridBagConstraints.BOTH;
        gc2.insets = new Insets(2, 15, 6, 20);
        inputPnl.add(volumesTb, gc2);

        createHelpLink();
        pack();
    }  //  initDialog

    /**
     * routine that sets the column widths of the table programatically
     */
    private void setTableColumnSizes()
    {
        // Preferred widths of the volume and mount point columns
        int colSize[] = new int[]
        { 350, 100 };

        TableColumnModel colModel = volumesTb.getTable().getColumnModel();

        for (int i = 0; i < colSize.length; i++)
        {
            colModel.getColumn(i).setPreferredWidth(colSize[i]);
        }

    }  //  setTableColumnSizes

    /**
     * @see PropertyDialog2
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // See if the table has any column cells in edit mode. If so then
        // stop the editing.
        TableCellEditor cellEditor = volumesTb.getTable().getCellEditor();

        // An open cell editor is committed first; otherwise the value being typed would not reach
        // the model and would count as missing.
        if (cellEditor != null)
        {
            cellEditor.stopCellEditing();
        }

        // Get all the volumes with missing mount points
        List missingMountpoints = volumesModel.getVolumesWithNoMountPoints();
        // Every volume without a mount point is listed, one per tab-indented line, and the dialog
        // stays open.
        if (missingMountpoints.size() > 0)
        {
            // Display dialog with missing mount points
            String msg = RecdirStringBank.ida_recdir_SvuEditDestinationMountPointDialog_key2.getI18n() + "\n";

            for (Iterator iter = missingMountpoints.iterator(); iter.hasNext();)
            {
                RDSubClientVolumeItem item = (RDSubClientVolumeItem) iter.next();
                msg += ("\t" + item.toString() + "\n");
            }

            // Show the error message
            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);

            return;
        }
        okClicked = true;
        super.okButtonActionPerformed(event);
    }  //  okButtonActionPerformed

    /**
     * @return true if the ok button was clicked
     */
    public boolean isOkClicked()
    {
        return okClicked;
    }
    
    // Sets up the help broker and the help topic of this dialog
    private void createHelpLink()
    {
        int moduleId = 72;
        String iniFILEExtn = Utilities.getHelpModuleExtension(moduleId);
        
        createHelpBroker(Utilities.getHelpModuleTitle(moduleId));
        setCurrentID("english-en-us-" + iniFILEExtn + "-NO_TOCHEADINGS.txt" + "-AddDestinationMountPointsdialog");

    }
}
