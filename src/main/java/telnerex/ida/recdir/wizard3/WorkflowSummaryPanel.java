/*
 * Lays out a read-only summary form from the data given to the constructor. initComponents builds
 * the widgets: non-editable text fields for the workflow and SVU names, a four-row scrolled list
 * of operations, and a volumes table fixed at 300 by 100. initPanel then places them in a
 * GridBagLayout panel, in the order name, operations, SVU name, volumes.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.SvuVolumesNonEditableTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Read-only summary of a workflow: its name, sequence of operations, SVU name and volumes.
 */
public class WorkflowSummaryPanel extends JPanel
{
    /**
     * The four data fields must be set before initPanel runs. operationsList must not be null,
     * because initComponents calls toArray on it.
     */
    private String workflowName;
    private List operationsList;
    private String svuName;
    private List volumesList;

    private JSLabel wfNameLb;
    private JSLabel operationsLb;
    private JTextField wfNameTf;
    private JList operationsLst;
    private JScrollPane operationsScrl;
    private JSLabel svuNameLb;
    private JSLabel volumesLb;
    private JTextField svuNameTf;
    private SvuVolumesNonEditableTableModel volumesTableModel;
    private NTable volumesTb;

    public WorkflowSummaryPanel(String workflowName, List operationsList, String svuName, List volumesList)
    {
    	super(new BorderLayout());
        this.workflowName = workflowName;
        this.volumesList = volumesList;
        this.svuName = svuName;
        this.operationsList = operationsList;
        // Runs last, because initComponents reads the four fields assigned above.
        initPanel();
    }

	private void initPanel()
	{
		initComponents();

        // BorderLayout gives a NORTH component its preferred height, so the form keeps its natural
        // height instead of stretching down the panel.
        JPanel noResizeNorthPanel = new JPanel(new GridBagLayout());
        add(noResizeNorthPanel, BorderLayout.NORTH);

        // labelGbc keeps the default gridwidth of 1, so a label and the following textGbc field
        // share a row. The field's REMAINDER ends the row, and its weightx of 1 takes all the
        // extra width.
        GridBagConstraints labelGbc = new GridBagConstraints();
        labelGbc.anchor = GridBagConstraints.WEST;
        labelGbc.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints textGbc = new GridBagConstraints();
        textGbc.gridwidth = GridBagConstraints.REMAINDER;
        textGbc.weightx = 1;
        textGbc.fill = GridBagConstraints.HORIZONTAL;
        textGbc.insets = new Insets(12, 10, 6, 20);

        noResizeNorthPanel.add(wfNameLb, labelGbc);
        noResizeNorthPanel.add(wfNameTf, textGbc);

        // Each section heading takes a whole row, left-aligned above its list or table.
        GridBagConstraints leftLabelsGbc = new GridBagConstraints();
        leftLabelsGbc.gridwidth = GridBagConstraints.REMAINDER;
        leftLabelsGbc.weightx = 1;
        leftLabelsGbc.anchor = GridBagConstraints.WEST;
        leftLabelsGbc.insets = new Insets(6, 15, 2, 20);

        GridBagConstraints bigArea4ListsGbc = new GridBagConstraints();
        bigArea4ListsGbc.gridwidth = GridBagConstraints.REMAINDER;
        bigArea4ListsGbc.weightx = 1;
        bigArea4ListsGbc.fill = GridBagConstraints.BOTH;
        bigArea4ListsGbc.insets = new Insets(2, 15, 6, 20);

        noResizeNorthPanel.add(operationsLb, leftLabelsGbc);

        noResizeNorthPanel.add(operationsScrl, bigArea4ListsGbc);

        // GridBagLayout copies constraints when a component is added, so changing the insets here
        // affects only later rows. The first row keeps its top gap of 12, and later rows get 6.
        labelGbc.insets = new Insets(6, 15, 6, 10);
        textGbc.insets = new Insets(6, 10, 6, 20);
        noResizeNorthPanel.add(svuNameLb, labelGbc);
        noResizeNorthPanel.add(svuNameTf, textGbc);

        noResizeNorthPanel.add(volumesLb, leftLabelsGbc);
        noResizeNorthPanel.add(volumesTb, bigArea4ListsGbc);
	}
	
	private void initComponents() {
        wfNameLb = new JSLabel(RecdirStringBank.Workflow_Name7.getI18n());
        wfNameTf = new JTextField(workflowName, 25);
        wfNameTf.setEditable(false);
        operationsLb = new JSLabel(RecdirStringBank.Sequence_of_Operations7.getI18n());
        // The list is built from a snapshot array, so later changes to operationsList are not
        // shown.
        operationsLst = new JList(operationsList.toArray());
        operationsLst.setVisibleRowCount(4);
        // A 24-character prototype sets the cell width and height, so the list's width does not
        // depend on its items.
        operationsLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAA");
        operationsScrl = new JScrollPane(operationsLst);
        svuNameLb = new JSLabel(RecdirStringBank.SVU_Name7.getI18n());
        svuNameTf = new JTextField(svuName, 25);
        svuNameTf.setEditable(false);
        volumesLb = new JSLabel(StringBank.VOLUMES_COLON_1.getI18n());
        volumesTableModel = new SvuVolumesNonEditableTableModel(volumesList);
        volumesTb = new NTable(volumesTableModel);
        // Auto-resize is turned off so the preferred widths set in setColumnSizes hold.
        volumesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setColumnSizes();

        // The width of 300 equals the two 150-pixel column widths added together.
        Dimension veryBigSize = new Dimension(300, 100);

        setComponentSizes(volumesTb, veryBigSize);
	}


    private void setColumnSizes() {
        // The loop sets one width per array entry, so the table model must have at least two
        // columns, or getColumn fails.
        int[] sizes = new int[]{150, 150};
        TableColumnModel colModel = this.volumesTb.getTable().getColumnModel();
        for (int i = 0; i < sizes.length; i++) {
            TableColumn col = colModel.getColumn(i);
            col.setPreferredWidth(sizes[i]);
        }
    }

    /**
     * Pins a component to one size by setting its preferred, minimum, maximum and current size to
     * the same Dimension.
     */
    private static void setComponentSizes(JComponent comp, Dimension newSize) {
        comp.setPreferredSize(newSize);
        comp.setMinimumSize(newSize);
        comp.setMaximumSize(newSize);
        comp.setSize(newSize);
    }
}
