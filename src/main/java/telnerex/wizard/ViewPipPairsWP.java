/*
 * A wizard page that shows the interface pairs linking two computers or client groups in a table,
 * and lets the user toggle, add, delete and edit them. init receives a shared hashtable keyed by
 * the computer pair; if that key has no entry yet, it fills it from a load request, and the first
 * entry returned carries the two host names rather than a pair. The table shows a filtered working
 * copy that leaves out pairs with status 2, while deleting sets status 2 on the pair objects it
 * shares with the hashtable and then filters again. refresh, which responseReceived calls on
 * success, re-reads the hashtable and restarts the page, so init must run before add, edit, delete
 * or refresh.
 */
package telnerex.wizard;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.RuntimeContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DataInterfacePairsEditDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.LoadInterfacePairsRequest;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.sys.image.ImageManager;
import telnerex.table.CheckBoxTableRenderer;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class ViewPipPairsWP extends TemplateWizardPage
        implements ActionListener,ListSelectionListener,ResponseListener {

    private NTable pairTable;
    private JButton addBtn = new JButton(StringBank.ADD.getI18n()),

            deleteBtn = new JButton(StringBank.DELETE.getI18n()),
            editBn = new JButton(StringBank.EDIT.getI18n());

    /**
     * Map from a PipParticipatingComputers key to the Vector of PipelineInterfacePair entries for
     * that pair of computers; it is supplied by init and written back when pairs are loaded.
     */
    private Hashtable interfacePairTable;
    private WizardController prev, next;
    MyDefaultTableModel myModel;
    /**
     * Holds only pairs whose status is not 2, and they are the same objects as in the hashtable's
     * vector, so a status change made here shows up in both.
     */
    private Vector workingInterfacePairs; // a working copy of the pairs currently in the
    // hashtable for this group of computers
    private PipParticipatingComputers computers;
    /**
     * Assigned only in loadPipelinePairs, after its first element, the host name entry, has been
     * removed.
     */
    private Vector<PipelineInterfacePair> updateVector;// Reference to updated vector stored in hashtable

    private JSLabel machineAName = new JSLabel(),
            machineBName = new JSLabel(),
            machineAHostName = new JSLabel(),
            machineBHostName = new JSLabel();
    private CVJScrollpane scrollPane;
    /**
     * Starts with four headers in initGraphics; init replaces them with three headers that include
     * the computers' display names.
     */
    private Vector m_columnNames;
    private IContext context;

	/**
	 * If we have to add new interface pair, then we need the
	 * underlying wizard.
	 * @param context
	 * @param wizard
	 */
	public ViewPipPairsWP(IContext context, Wizard wizard) {
		super(wizard);
        this.context = context;
		// Widgets are built at once, but the table stays empty until init supplies data.
		initGraphics();
	}


	private void initGraphics() {
        String tmp[] = new String[2];
        tmp[0] = WizardStringBank.wizard_ViewPipPairsWP_key1.getI18n();
        tmp[1] = WizardStringBank.wizard_ViewPipPairsWP_key17.getI18n();

        leftIndent = 15;
        spacingForDesc = 0;
        topIndent = 15;

        super.initGraphics(null, tmp);

        m_columnNames = new Vector();
        m_columnNames.add(StringBank.STATUS.getI18n());
        m_columnNames.add(WizardStringBank.Interface_on_1st_Computer.getI18n());
        m_columnNames.add(WizardStringBank.Interface_on_2nd_Computer.getI18n());
        m_columnNames.add(StringBank.CLIENT_GROUP.getI18n());
        // myModel is kept as a field so the mouse handler, edit and delete can reach the pair
        // objects directly.
        pairTable = new NTable(myModel = new MyDefaultTableModel(new Vector(), m_columnNames), 2);
        pairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Selection changes go to valueChanged, which enables or disables delete and edit.
        pairTable.getSelectionModel().addListSelectionListener(this);
        // The model returns a Boolean for column 0, which this renderer draws as a checkbox.
        pairTable.getTable().setDefaultRenderer(Object.class, new CheckBoxTableRenderer());

        pairTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Point p = e.getPoint();

                // Cells are not editable, so a click in the status column is the only way to
                // toggle a pair.
                if (pairTable.getTable().columnAtPoint(p) == 0) {
                    int r = pairTable.getTable().rowAtPoint(p);

                    if (r == -1)
                        return;

                    // toggle the pair between enabled (1) and disabled (0)
                    int status = myModel.getInterfacePair(pairTable.getUnsortedRow(r)).status;
                    status = (status == 1 ? 0 : 1);

                    myModel.getInterfacePair(pairTable.getUnsortedRow(r)).status = status;
                    // A full data change makes a JTable clear its selection, so the clicked row is
                    // selected again on the next line.
                    myModel.fireTableDataChanged();
                    
                    pairTable.getSelectionModel().setSelectionInterval(r,r);
                }
            }
        });


        // One bold font, derived from a label's own font, is shared by all four name labels.
        Font f = machineAHostName.getFont().deriveFont(Font.BOLD);
        machineAName.setIcon(ImageManager.getInstance().getIcon("clientNodeIcon"));
        machineBName.setIcon(ImageManager.getInstance().getIcon("clientNodeIcon"));
        machineAName.setFont(f);
        machineBName.setFont(f);
        machineAHostName.setFont(f);
        machineBHostName.setFont(f);

        // Each label takes a full grid row (REMAINDER) and does not grow vertically.
        mainPanel.add(machineAName, Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, leftIndent, 0, 5)));
        mainPanel.add(machineAHostName, Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, leftIndent, 0, 5)));
        mainPanel.add(machineBName, Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, leftIndent, 0, 5)));
        mainPanel.add(machineBHostName, Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, leftIndent, 0, 5)));

        scrollPane = new CVJScrollpane(pairTable);
        scrollPane.setDisplayString(WizardStringBank.No_Data_Interface_Pairs_defined6.getI18n());

        // Only the scroll pane has vertical weight 1.0, so it takes up any extra height.
        mainPanel.add(scrollPane, Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(15, leftIndent, 5, 5)));

        addBtn.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        editBn.addActionListener(this);
        addBtn.addActionListener(this);
        deleteBtn.addActionListener(this);

        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.add(addBtn);
        btnPanel.add(deleteBtn);
        btnPanel.add(editBn);
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the button row also spans the
        // full width.
        mainPanel.add(btnPanel, Utilities.getConstraints(
                constraints, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(5, 0, 5, 5)));
        setColumnWidths();

        // With no selection, this disables delete and edit; the null event is not read.
        valueChanged(null);
    }


    /**
     * computers and interfacePairTable must be non-null, since both are used without checks below.
     */
    public void init(Hashtable interfacePairTable, PipParticipatingComputers computers) {
        this.interfacePairTable = interfacePairTable;
        this.computers = computers;
        // This may call the server and set new host names on computers, so the labels are
        // refreshed after it.
        updateWithNewData();

        displayHostNames();

        // Each display name is put into the same pattern, giving one header per computer; the
        // client group header from initGraphics is dropped.
        m_columnNames = new Vector(3);
        m_columnNames.add(StringBank.STATUS.getI18n());

        Object args[] = new Object[1];
        args[0] = this.computers.getComputerADisplayName();

        String str1 = MessageFormat.format(WizardStringBank.Interface_on_10012.getI18n(), args);
        m_columnNames.add(str1);

        args[0] = this.computers.getComputerBDisplayName();
        String str2 = MessageFormat.format(WizardStringBank.Interface_on_10012.getI18n(), args);
        m_columnNames.add(str2);

        ((MyDefaultTableModel) pairTable.getModel()).setDataVector(workingInterfacePairs, m_columnNames);

        // A source or destination group id above 0 switches that side's icon to the client group
        // icon.
        if (this.computers.getSrcGroupId() > 0)
            machineAName.setIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
        machineAName.setText(this.computers.getComputerADisplayName());

        if (this.computers.getDestGroupId() > 0)
            machineBName.setIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
        machineBName.setText(this.computers.getComputerBDisplayName());


        if (workingInterfacePairs.size() == 0)
            scrollPane.setNoItemDisplay(true);
        else
            scrollPane.setNoItemDisplay(false);

        // A structure change rebuilds a JTable's columns when they are created from the model,
        // which drops their preferred widths, so the widths are set again.
        setColumnWidths();

        valueChanged(null);
    }

    /**
     * Returns a new Vector of the same pair objects, minus those with status 2; for example,
     * statuses 1, 2, 0 give a result holding the first and third. As a side effect, a null or
     * blank interface name in any pair, deleted or not, is replaced by the localized
     * no-default-interface text.
     */
    private static Vector getNonDeletedInterfaces(Vector v) {
        Vector checkedVector = new Vector(v.size());

        for (int i = 0; i < v.size(); i++) {
            PipelineInterfacePair pair = (PipelineInterfacePair) v.elementAt(i);
            if (pair.interfaceA == null || pair.interfaceA.trim().length() == 0)
                pair.interfaceA = MediamanagementStringBank.No_Default_Interface.getI18n();
            if (pair.interfaceB == null || pair.interfaceB.trim().length() == 0)
                pair.interfaceB = MediamanagementStringBank.No_Default_Interface.getI18n();

            // status 2 marks a deleted pair
            if (pair.status != 2)
                checkedVector.add(v.elementAt(i));
        }

        return checkedVector;
    }

    private void loadPipelinePairs() {
        // The request result is copied into a new typed Vector, which then becomes the one stored
        // in the hashtable.
        updateVector = new Vector<PipelineInterfacePair>(LoadInterfacePairsRequest.sendRequest(getContext(),
                computers.getComputerAId(),
                computers.getComputerBId(),
                computers.getSrcGroupId(),
                computers.getDestGroupId()
        ));

        updateHostNames();
    }
    
    private void updateHostNames() {

        // The first returned entry carries host names in its interface fields and is removed so it
        // never appears as a pair; with an empty result, the host names stay as they were.
        if (updateVector.size() > 0) {
            PipelineInterfacePair pair = updateVector.remove(0);
            computers.setComputerAHostName(pair.interfaceA);
            computers.setComputerBHostName(pair.interfaceB);

            displayHostNames();
        }


        // The vector is stored even when empty, so updateWithNewData later finds an entry and does
        // not load again.
        interfacePairTable.put(computers, updateVector);

    }


    private void displayHostNames() {
        machineAHostName.setText(StringBank.HOST_NAME_2.getI18n() + " " + computers.getComputerAHostName());
        machineBHostName.setText(StringBank.HOST_NAME_2.getI18n() + " " + computers.getComputerBHostName());
    }

    /**
     * Rows are PipelineInterfacePair objects rather than the row Vectors DefaultTableModel
     * expects, which is why the row access methods are overridden.
     */
    private class MyDefaultTableModel extends DefaultTableModel {
        public MyDefaultTableModel(Vector data, Vector names) {
            super(data, names);
        }

        public void setDataVector(Vector dataVector, Vector columnIdentifiers) {
            // Null arguments become empty vectors, so getRowCount and getValueAt never see null
            // storage.
            this.dataVector = dataVector != null ? dataVector : new Vector();
            this.columnIdentifiers = columnIdentifiers != null ? columnIdentifiers : new Vector();
            fireTableStructureChanged();
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public int getRowCount() {
            return dataVector.size();
        }

        public PipelineInterfacePair getInterfacePair(int row) {
            PipelineInterfacePair pair = null;

            // From runtime version 11 on, the element is cast through Vector and used only if it
            // is a PipelineInterfacePair, otherwise null is returned; on older versions it is cast
            // directly.
            if(RuntimeContext.getJavaVersion() >= 11){
                final Vector vector = (Vector)dataVector.elementAt(row);
                if((Object) vector instanceof PipelineInterfacePair)
                    pair = (PipelineInterfacePair) (Object) vector;
            }
            else
                pair = (PipelineInterfacePair) (Object) dataVector.elementAt(row);

            return pair;
        }


        public Object getValueAt(int row, int column) {
            PipelineInterfacePair pair = null;

            if(RuntimeContext.getJavaVersion() >= 11){
                final Vector vector = (Vector)dataVector.elementAt(row);
                if((Object) vector instanceof PipelineInterfacePair)
                    pair = (PipelineInterfacePair) (Object) vector;
            }
            else
                pair = (PipelineInterfacePair) (Object) dataVector.elementAt(row);

            // Column 0 is TRUE only for status 1, so status 0 shows an unticked box; column 3
            // (client group) and any other column fall through to the empty string.
            switch (column) {
                case 0:
                    return pair != null && pair.status == 1 ? Boolean.TRUE : Boolean.FALSE;
                case 1:
                    return pair != null ? pair.interfaceA : "";
                case 2:
                    return pair != null ? pair.interfaceB : "";
            }

            return UTF8String.emptyString;
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        // Delete works on any number of selected rows, but edit needs exactly one.
        deleteBtn.setEnabled(pairTable.getSelectedRowCount() != 0);
        editBn.setEnabled(pairTable.getSelectedRowCount() == 1);
    }


    /**
     * Each preferred width is the drawn width of a header text, with spaces added to the interface
     * columns as padding.
     */
    private void setColumnWidths() {
        TableColumn column1 = pairTable.getTable().getColumnModel().getColumn(0);
        TableColumn column2 = pairTable.getTable().getColumnModel().getColumn(1);
        TableColumn column3 = pairTable.getTable().getColumnModel().getColumn(2);

        column1.setPreferredWidth(Utilities.getLineWidth(StringBank.STATUS.getI18n()));
        column2.setPreferredWidth(Utilities.getLineWidth(
                "   " + WizardStringBank.Interface_on_Computer_A.getI18n() + "    "));
        column3.setPreferredWidth(Utilities.getLineWidth(
                "   " + WizardStringBank.Interface_on_Computer_B.getI18n() + "    "));
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == addBtn) {
            add();
        } else if (e.getSource() == deleteBtn) {
            delete();
        } else if (e.getSource() == editBn) {
            edit();
        }
    }


    public void add() {
        // The busy cursor covers only the building of the add page; start then gets the wizard's
        // controller for both arguments.
        wizard.setFullBusyCursor();
        final AddNewPipPairWP wp = new AddNewPipPairWP(wizard, interfacePairTable, computers);
        wizard.resetFullBusyCursor();
        wp.start(wizard.getWizardController(), wizard.getWizardController());
    }

    public void edit() {
        // The selected view row is mapped to its model row; the page passes itself, and its
        // responseReceived refreshes the table after a successful response.
        final PipelineInterfacePair pair = myModel.getInterfacePair(pairTable.getUnsortedSelectedRow());
        new DataInterfacePairsEditDialog(getContext(), pair, computers, this, updateVector).setVisible(true);
    }

    public void delete() {
        // All selected rows are mapped to model indexes before any row is removed, so the indexes
        // stay valid inside the loop.
        int[] selectedRows = pairTable.getUnsortedSelectedRows();
        PipelineInterfacePair pair = null;

        for (int i = 0; i < selectedRows.length; i++) {
            pair = myModel.getInterfacePair(selectedRows[i]);
            // Marking rather than removing keeps the pair in the hashtable's vector with status 2,
            // while the working copy drops it.
            pair.status = 2;
        }

        workingInterfacePairs = getNonDeletedInterfaces(workingInterfacePairs);
        myModel.setDataVector(workingInterfacePairs, m_columnNames);
        setColumnWidths();
        checkRowCount();
    }

    /**
     * Only the first pair equal to the argument is marked; later duplicates stay.
     */
    public void delete(PipelineInterfacePair pair) {
        for (int i = 0; i < myModel.getDataVector().size(); i++) {
            PipelineInterfacePair p = myModel.getInterfacePair(i);
            if (p.equals(pair)) {
                p.status = 2;
                break;
            }
        }

        workingInterfacePairs = getNonDeletedInterfaces(workingInterfacePairs);
        myModel.setDataVector(workingInterfacePairs, m_columnNames);
        setColumnWidths();
        checkRowCount();
    }

    /**
     * Shows the no-item message once the last row is gone.
     */
    private void checkRowCount() {
        if (myModel.getRowCount() == 0)
            scrollPane.setNoItemDisplay(true);
        else
            scrollPane.setNoItemDisplay(false);
    }


    public void setFocus() {
        wizard.nextBtn.requestFocus();
    }

    public void refresh() {
        // The hashtable already has an entry by now, so this re-reads it without a new load, and
        // changes made to that vector appear in the table.
        updateWithNewData();
        myModel.setDataVector(workingInterfacePairs, m_columnNames);
        setColumnWidths();
        checkRowCount();
        start(prev, next);

    }

    private void updateWithNewData() {
        Vector oldPairs = (Vector) interfacePairTable.get(computers);

        // old pairs are null, this means we are opening viewPipPairWP first time.
        // go ahead and load new pairs
        if (oldPairs == null) {
            loadPipelinePairs();
            oldPairs = (Vector) interfacePairTable.get(computers);
        }

        // An empty vector is stored so a later call does not try to load again.
        if (oldPairs == null) {
            workingInterfacePairs = new Vector();
            interfacePairTable.put(computers, new Vector());
        } else
            workingInterfacePairs = getNonDeletedInterfaces(oldPairs);
    }

    public IContext getContext(){
        return context;
    }

    public void responseReceived(final int requestId, final int requestType,
                                 final Object sender, final Observable subject, final GUIMessage response)
    {
        // After an error response, the page is left as it was.
        if (((ResponseReceiver) sender).isErrorReceived())
            return;
        else {
            refresh();
        }
    }
}
