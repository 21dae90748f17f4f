/*
 * Edits the extra IP addresses of a network interface as a two-column table of address and subnet
 * mask, bound to the interface's protocol list. The first protocol in that list is never shown:
 * rows are loaded from entry 1 onward and written back after the kept first entry. Add and Edit
 * open a dialog whose OK handler validates both fields before touching the table, and Remove drops
 * the selected rows. updateCVTask rebuilds the list, commits the trigger and hands off to the base
 * panel. When DHCP is selected the buttons are disabled, a single placeholder row is shown, and
 * validation and write-back are skipped.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.value.Trigger;
import com.jidesoft.grid.JideCellEditor;
import com.jidesoft.validation.ValidationResult;

import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.ResponseFile.Host;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.Protocol;
import telnerex.table.NTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class IPSettingsPanel extends BindingPanel implements Interface.Fields, ActionListener
{
    private static final long   serialVersionUID  = -5148126052100233172L;
    private IContext            context;
    private Interface           interfaceObj;
    private OneTouchConfigurerParams oneTouchParams;
    private Host                host;
    private Trigger             trigger;
    private JPanel              mainPl;
    private NTableModel         ipAddressTableModel;
    private NTable              ipAddressTable;
    private JButton             addBtn;
    private JButton             editBtn;
    private JButton             removeBtn;
    private PDialog             addEditIpAddressDialog;
    private JSLabel             ipAddressLb;
    private JSLabel             subnetMaskLb;
    /**
     * Recreated on every Add or Edit; the dialog's OK handler reads these fields, so they always
     * refer to the dialog opened most recently.
     */
    private IPTextField         ipAddressTxt;
    private IPTextField         subnetMaskTxt;
    /**
     * Fixed at construction; it decides whether the table holds real addresses or a DHCP
     * placeholder, and whether validation and updateCVTask touch the protocol list at all.
     */
    private boolean             isDHCPSelected;
    private boolean             isClosable   =   true;

    public IPSettingsPanel(IContext context, 
                           Interface interfaceObj,
                           OneTouchConfigurerParams oneTouchParams,
                           Host host,
                           Trigger trigger,
                           boolean isDHCPSelected)
    {
        super(interfaceObj, trigger);
        this.context = context;
        this.interfaceObj = interfaceObj;
        this.oneTouchParams = oneTouchParams;
        this.host = host;
        this.trigger = trigger;
        this.isDHCPSelected = isDHCPSelected;

        // Order matters: initComponents creates the panel and buttons that constructUI lays out,
        // constructUI creates the table model through createTable, and only then can
        // initializeData add rows to it.
        initComponents();
        constructUI();
        addListeners();
        initializeData ();
    }

    private void initComponents()
    {
        mainPl = new JPanel(new GridBagLayout());
        mainPl.setBorder (new TitledBorder (new TitledBorder(IdaStringBank.IP_Addresses.getI18n())));

        addBtn = new JButton (IdaStringBank.ADD_3DOTS.getI18n());
        editBtn = new JButton (IdaStringBank.EDIT_3DOTS.getI18n());
        removeBtn = new JButton (IdaStringBank.REMOVE.getI18n());
    }

    private void constructUI()
    {
        this.setLayout (new GridBagLayout());
        createTable ();
        LayoutUtils.addRow(mainPl, ipAddressTable);

        JPanel buttonsPl = new JPanel (new GridBagLayout ());
        LayoutUtils.addRow(buttonsPl, new JComponent[]{addBtn, editBtn, removeBtn}, 0, false, 1);

        LayoutUtils.addRowRightAlign(mainPl, new JSLabel(), buttonsPl, false);

        LayoutUtils.addRow(this, mainPl);
    }

    private void addListeners()
    {
        addBtn.addActionListener(this);
        editBtn.addActionListener(this);
        removeBtn.addActionListener(this);
    }

    private void initializeData()
    {
        // All three buttons follow the DHCP flag, so under DHCP the rows cannot be changed from
        // this panel.
        addBtn.setEnabled(!isDHCPSelected);
        editBtn.setEnabled(!isDHCPSelected);
        removeBtn.setEnabled(!isDHCPSelected);

        if (isDHCPSelected)
        {
            // The placeholder row carries the DHCP text in the address column and an empty mask.
            Vector rowData = new Vector ();
            rowData.add (IdaStringBank.DHCP_Enabled.getI18n());
            rowData.add ("");
            ipAddressTableModel.addRowNFresh(rowData);
        }
        else
        {
            // Index 0 is skipped because updateCVTask always keeps the first protocol apart. For
            // example, three protocols give two rows, taken from entries 1 and 2, while a list of
            // one or none leaves the table empty.
            List protocols = interfaceObj.getProtocols();
            if (protocols != null && protocols.size() > 1)
            {
                for (int inc = 1; inc < protocols.size(); inc ++)
                {
                    Vector rowData = new Vector ();
                    rowData.add (((Protocol)protocols.get (inc)).getIp().getAddress());
                    rowData.add (((Protocol)protocols.get(inc)).getNetmask());
                    ipAddressTableModel.addRowNFresh(rowData);
                }
            }
        }
    }

    private void createTable()
    {
        Vector columnVec = new Vector();
        columnVec.addElement(IdaStringBank.IP_Address.getI18n());
        columnVec.addElement(IdaStringBank.Subnet_Mask.getI18n());

        Vector rowData = new Vector ();
        ipAddressTableModel = new NTableModel(columnVec, rowData)
        {
            // This only reports the model's side; in-table editing is still refused by the column
            // editors, whose isCellEditable always returns false.
            public boolean isCellEditable(int row, int column)
            {
                if (isDHCPSelected)
                {
                    return false;
                }

                return true;
            }
        };

        // Sorting and grouping are turned off below, so row indices match the order in which rows
        // were loaded and in which updateCVTask writes them back.
        ipAddressTable = new NTable(ipAddressTableModel, null, 0, false);
        ipAddressTable.setPreferredSize(new Dimension (302, 100));
        ipAddressTable.getTable().setRowHeight(20);
        ipAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        ipAddressTable.getScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        ipAddressTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ipAddressTable.getTable().getTableHeader().setReorderingAllowed(false);
        ipAddressTable.setSorting(false);
        ipAddressTable.setGroupingEnabled(false);
        ipAddressTable.setGroupingSupported(false);

        // Column 0: IP address
        TableColumn col = ipAddressTable.getTable().getColumnModel().getColumn(0);
        col.setMinWidth (150);
        // Each column gets its own editor and renderer instance; both only show the cell text in a
        // label.
        col.setCellEditor(new AddressSelectionEditor(ipAddressTable.getTable()));
        col.setCellRenderer(new AddressSelectionRenderer(ipAddressTable.getTable()));
        col.setResizable(true);
        // Column 1: Subnet mask
        col = ipAddressTable.getTable().getColumnModel().getColumn(1);
        col.setMinWidth (150);
        col.setCellEditor(new AddressSelectionEditor(ipAddressTable.getTable()));
        col.setCellRenderer(new AddressSelectionRenderer(ipAddressTable.getTable()));
        col.setResizable(true);
    }

    public boolean isUserInputValid()
    {
        if (!isDHCPSelected)
        {
            for (int row = 0; row < ipAddressTableModel.getRowCount(); row ++)
            {
                // With two columns, the step of two gives exactly one pass per row at col 0, which
                // checks the address at col and its mask at col + 1.
                for (int col = 0; col < ipAddressTableModel.getColumnCount(); col +=2)
                {
                    IPTextField ipTextField = new IPTextField((String)ipAddressTableModel.getValueAt(row, col));
                    IPTextField subnetMaskTextField = new IPTextField((String)ipAddressTableModel.getValueAt(row, col + 1));

                    String temp = null;
                    // The address is checked first, so a row with both values bad reports only the
                    // address. The first bad row stops the scan and returns false after the error
                    // message.
                    if (!ipTextField.isValueValid())
                    {
                        temp = IdaStringBank.IP_Address.getI18n();
                    }
                    else if (!subnetMaskTextField.isValueValid())
                    {
                        temp = IdaStringBank.Subnet_Mask.getI18n();
                    }

                    if (temp != null)
                    {
                        // The localized name of the failing field is substituted into the message
                        // pattern.
                        Utilities.showErrorMessage(java.text.MessageFormat.format (FeatureStringBank.PathValidationErrorStr.getI18n(), temp));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public void updateCVTask()
    {
        // Keep the first protocol and append one protocol per table row
        if (!isDHCPSelected)
        {
            // The existing first protocol is carried over unchanged, and a new Protocol takes its
            // place if the list is empty. The written list therefore always starts with one entry
            // ahead of the table rows.
            Protocol protocol = interfaceObj.getProtocols().size() > 0 ? (Protocol)interfaceObj.getProtocols().get(0) : new Protocol();
    
            List protocolList = new ArrayList();
            protocolList.add(protocol);

            // Each row becomes a new Protocol with only its address and netmask taken from the
            // table; for example, two rows produce a list of three protocols.
            for (int row = 0; row < ipAddressTableModel.getRowCount(); row++)
            {
                for (int col = 0; col < ipAddressTableModel.getColumnCount(); col += 2)
                {
                    protocol = new Protocol ();
                    protocol.getIp().setAddress ((String)ipAddressTableModel.getValueAt(row, col));
                    protocol.setNetmask ((String)ipAddressTableModel.getValueAt(row, col+1));
                    protocolList.add (protocol);
                }
            }

            model.getModel("protocols").setValue(protocolList);
        }
        
        // The trigger is committed in both modes, before the base class update runs.
        trigger.triggerCommit();
        super.updateCVTask();
    }
    
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == addBtn)
        {
            addEditIPAddressAction(true, null);
        }
        else if (event.getSource() == editBtn)
        {
            // Edit needs exactly one selected row; with none or several, nothing happens.
            int selectionArray[] = ipAddressTable.getUnsortedSelectedRows();
            if (selectionArray != null && selectionArray.length == 1)
            {
                addEditIPAddressAction(false, selectionArray);
            }
        }
        else if (event.getSource() == removeBtn)
        {
            int selectionArray[] = ipAddressTable.getUnsortedSelectedRows ();
            if (selectionArray != null && selectionArray.length > 0)
            {
                // Rows are removed from the highest index down, so earlier removals don't shift
                // the ones still to go. With rows 1 and 3 selected, row 3 goes first; removing row
                // 1 first would move the old row 3 to index 2 and delete the wrong row.
                Arrays.sort(selectionArray);
                for(int inc = selectionArray.length-1; inc >= 0 ; inc --)
                {
                    ipAddressTableModel.removeRow (selectionArray[inc]);
                }

                ipAddressTable.getTable().revalidate ();
                ipAddressTable.getTable().repaint ();
            }
        }
    }

    /**
     * Called from the dialog's OK handler only after both fields passed validation. Add appends a
     * row, and edit overwrites both cells of the single selected row.
     */
    private void addEditIPAddressToTable(boolean add, int[] selectionArray)
    {
        if (add)
        {
            Vector rowData = new Vector();
            rowData.add (ipAddressTxt.getText ());
            rowData.add (subnetMaskTxt.getText ());
            ipAddressTableModel.addRowNFresh (rowData);
        }
        else // Edit
        {
           if (selectionArray != null && selectionArray.length == 1)
           {
                // The row's data vector is updated in place, and the table is then revalidated and
                // repainted so the new values appear.
                ipAddressTableModel.getRowDataAt (selectionArray[0]).set (0, ipAddressTxt.getText ());
                ipAddressTableModel.getRowDataAt (selectionArray[0]).set (1, subnetMaskTxt.getText ());
                ipAddressTable.getTable ().revalidate ();
                ipAddressTable.getTable ().repaint ();
            }
        }
    }

    /**
     * Builds a new dialog each time, fills the fields from the selected row when editing, and then
     * lays them out and shows it. The table changes only from inside the OK handler.
     */
    private void addEditIPAddressAction(final boolean add, final int[] selectionArray)
    {
        addEditIpAddressDialog = new PDialog(context, (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this), IdaStringBank.TCP_IP_Address.getI18n(), true)
        {
            private static final long serialVersionUID = 4508654666918078464L;

            public String getDialogClassName()
            {
                return IdaStringBank.TCP_IP_Address.getI18n();
            }

            public void okButtonActionPerformed(ActionEvent evt)
            {
                // A failed check returns before dispose, which leaves the dialog open so the entry
                // can be corrected; only a passing pair reaches the table.
                if (ipAddressTxt !=null && subnetMaskTxt != null)
                {
                    String temp = null;
                    if (!ipAddressTxt.isValueValid())
                    {
                        temp = IdaStringBank.IP_Address.getI18n();
                    }
                    else if (!subnetMaskTxt.isValueValid())
                    {
                        temp = IdaStringBank.Subnet_Mask.getI18n();
                    }

                    if (temp != null)
                    {
                        Utilities.showErrorMessage(java.text.MessageFormat.format (FeatureStringBank.PathValidationErrorStr.getI18n(), temp));
                        return;
                    }
                    
                    addEditIPAddressToTable (add, selectionArray);
                }
                // Reached after a successful update, or with no change at all if the fields were
                // never created.
                dispose();
            }
        };

        JPanel editPanel = new JPanel(new GridBagLayout());
        addEditIpAddressDialog.add(editPanel);

        ipAddressLb = new JSLabel(IdaStringBank.IP_Address_Colon.getI18n());
        subnetMaskLb = new JSLabel(IdaStringBank.Subnet_Mask_Colon.getI18n());

        ipAddressTxt = new IPTextField();
        subnetMaskTxt = new IPTextField();

        // In edit mode both fields are pre-filled from the row; a value that is not a String, such
        // as null, shows as empty.
        if (!add && selectionArray != null && selectionArray.length == 1)
        {
            Vector rowData = ipAddressTableModel.getRowDataAt (selectionArray [0]);
            if (rowData != null && rowData.size () > 0)
            {
                ipAddressTxt.setText (rowData.get(0) instanceof String ? (String)rowData.get(0) : "");
                subnetMaskTxt.setText (rowData.get(1) instanceof String ? (String)rowData.get(1) : "");
            }
        }

        Utils.addRow(editPanel, new JComponent[]{ipAddressLb, ipAddressTxt}, true);
        Utils.addRow(editPanel, new JComponent[]{subnetMaskLb, subnetMaskTxt}, true);

        addEditIpAddressDialog.setMinimumSize(new Dimension (250, 150));
        addEditIpAddressDialog.setResizable(false);
        addEditIpAddressDialog.pack();
        addEditIpAddressDialog.setVisible(true);
    }

    /**
     * Base for the renderer and editor: a borderless, opaque panel holding one label in a
     * left-aligned flow layout with 2-pixel gaps, whose text the subclasses set for each cell.
     */
    class ButtonsPanel extends JPanel
    {
        private static final long serialVersionUID = 7337955014135261131L;
        public JSLabel addressLb;

        public ButtonsPanel(JTable table)
        {
            addressLb = new JSLabel();
            addressLb.setText("");
            setBorder(null);
            FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 2, 2);
            super.setLayout(fl);
            setOpaque(true);
            add (addressLb);
        }
    }

    class AddressSelectionRenderer extends ButtonsPanel implements TableCellRenderer
    {
        private static final long serialVersionUID = 4070170549806752090L;

        public AddressSelectionRenderer(JTable table)
        {
            super(table);
            setOpaque(true);
        }

        /**
         * The same panel is returned for every cell, so the colours are reset on each call to
         * follow the selection state, and a null value shows as empty text.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocus, int row, int column)
        {
            if (isSelected)
            {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
                addressLb.setBackground(table.getSelectionBackground());
                addressLb.setForeground(table.getSelectionForeground());
            }
            else
            {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
                addressLb.setBackground(table.getBackground());
                addressLb.setForeground(table.getForeground());
            }


            addressLb.setText(value == null ? "" : value.toString());
            return this;
        }
    }

    /**
     * A display-only editor: it refuses to start editing, shows the cell text in its label if
     * asked, and returns that text unchanged as the value.
     */
    class AddressSelectionEditor extends ButtonsPanel implements TableCellEditor, JideCellEditor, ExBrowseString
    {
        private static final long serialVersionUID = -6035400043381972592L;
        protected EventListenerList listenerList = new EventListenerList();
        protected transient ChangeEvent changeEvent = null;

        public AddressSelectionEditor(JTable table)
        {
            super(table);
            addPathSelectionEditorClassListeners();
        }


        private void addPathSelectionEditorClassListeners()
        {}


        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            setBackground(table.getSelectionBackground());
            addressLb.setText(value != null ? value.toString() : "");
            return this;
        }

        public Object getCellEditorValue()
        {
            return addressLb.getText();
        }


        /**
         * JTable asks this before starting an edit, so returning false makes every change go
         * through the Add and Edit dialog.
         */
        public boolean isCellEditable(EventObject evt)
        {
            return false;
        }

        public void addCellEditorListener(CellEditorListener cel)
        {
            listenerList.add(CellEditorListener.class, cel);
        }

        public void removeCellEditorListener(CellEditorListener cel)
        {
            listenerList.remove(CellEditorListener.class, cel);
        }

        public CellEditorListener[] getCellEditorListeners()
        {
            return (CellEditorListener[])listenerList.getListeners(CellEditorListener.class);
        }

        /**
         * The listener list stores alternating class and listener entries, which is why the loop
         * starts at length - 2 and steps by two. One ChangeEvent is created on first use and
         * reused for every later notification.
         */
        protected void fireEditingStopped()
        {
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length - 2; i >= 0; i -= 2)
            {
                if (listeners[i] == CellEditorListener.class)
                {
                    // Lazily create the event:
                    if (changeEvent == null)
                        changeEvent = new ChangeEvent(this);
                    ((CellEditorListener)listeners[i + 1]).editingStopped(changeEvent);
                }
            }
        }

        /**
         * Same walk as fireEditingStopped, but it calls editingCanceled and shares the same cached
         * ChangeEvent.
         */
        protected void fireEditingCanceled()
        {
            // Guaranteed to return a non-null array
            Object[] listeners = listenerList.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length - 2; i >= 0; i -= 2)
            {
                if (listeners[i] == CellEditorListener.class)
                {
                    // Lazily create the event:
                    if (changeEvent == null)
                        changeEvent = new ChangeEvent(this);
                    ((CellEditorListener)listeners[i + 1]).editingCanceled(changeEvent);
                }
            }
        }

        public boolean shouldSelectCell(EventObject evt)
        {
            return true;
        }

        /**
         * Always succeeds: listeners are told that editing stopped, and returning true lets the
         * table remove the editor.
         */
        public boolean stopCellEditing()
        {
            fireEditingStopped();
            return true;
        }

        public void cancelCellEditing()
        {
            fireEditingCanceled();
        }

        public void setSrcPath(Object srcPath)
        {
        }

        public void setSrcPaths(Vector srcPaths)
        {

        }
        /** interface for cell editor validation------------------------------------------------------------------*/

        public ValidationResult validate(Object o, Object o1)
        {
            // Every value passes here; row values are checked in isUserInputValid and in the
            // dialog's OK handler.
            return ValidationResult.OK;
        }
    }
}
