/*
 * Shows the registered commcells, fetched from the server, in a two-column table, and handles the
 * add, modify and remove actions for them. The constructor calls initCellTable, which requests the
 * registered list, skips client id 2, and stores one CellRegisterInfo per row in column 0. Add and
 * modify open AddUpdateCommcellDialog and then change the table model in place. Remove first shows
 * a warning, then loops until the confirmation word is typed, then sends a remove request and
 * deletes the row later on the event thread. A selection listener keeps the modify button enabled
 * only while a row is selected.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.CN2RemoveCellRegReq;
import telnerex.msgs.EVGui.CN2RemoveCellRegResp;
import telnerex.net.XMLServerObject;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class CommcellRegistrationDialog extends PropertyDialog implements ActionListener, ListSelectionListener {
    
    /**
     * Column 0 of each row holds the CellRegisterInfo object itself and column 1 its interfaceName
     * string; the casts in actionPerformed and sendRequestToUnregister depend on that layout.
     */
    private NTableModel tableModel;

    private NTable table;

    private JButton addCommcellButton = new JButton(DialogStringBank.CN2AddCommcell.getI18n());
    private JButton modifyCommcellButton = new JButton(DialogStringBank.CN2ModifyCommcell.getI18n());
    private JButton removeCommcellButton = new JButton(DialogStringBank.CN2RemoveCommcell.getI18n());
    
    /**
     * Holds one registration, shared between the table model and the add/update dialog; the table
     * shows it through toString.
     */
    public static class CellRegisterInfo
    {
    	public String interfaceName = UTF8String.emptyString; // i.e. hostname
    	public String ccClientName = UTF8String.emptyString;
    	public String userName = UTF8String.emptyString;
    	public String password = UTF8String.emptyString;
    	public int  ccClientId = 0;
    	public boolean enableDataCollection = false;
    
    	public CellRegisterInfo(int clientId, 
							    String ifName,
							    String ccClientName,
				        		String user,
				        		String pwd,
				        		boolean enableData)
    	{
    		ccClientId   	   = clientId;
    		interfaceName 	   = ifName;
    		this.ccClientName  = ccClientName;
    		this.userName 	   = user;
    		this.password 	   = pwd;
    		this.enableDataCollection = enableData;
    	}
    	
    	/**
    	 * The password stays null when the message has none; otherwise it is converted with
    	 * toString, while the other fields are copied as returned.
    	 */
    	public CellRegisterInfo(CN2CommcellInfo commcellInfo)
    	{
    		ccClientId   	   = commcellInfo.getCcClientId();
    		interfaceName 	   = commcellInfo.getInterfaceName();
    		this.ccClientName  = commcellInfo.getCcClientName();
    		this.userName 	   = commcellInfo.getAdminUsr();
    		this.password 	   = (commcellInfo.getAdminPwd() == null ? null : commcellInfo.getAdminPwd().toString());
    		this.enableDataCollection = commcellInfo.getEnableDataCollection();
    	}
    	
    	/**
    	 * The client-name column renders this value, so a null ccClientName would fail here.
    	 */
    	public String toString()
    	{
    		return ccClientName.toString();
    	}
    }
    
    
    /**
     * Order matters: initCellTable must run before the selection listener is attached, because it
     * creates the table; applySelectionChanges then sets the modify button for the empty initial
     * selection, and pack sizes the dialog last.
     */
    public CommcellRegistrationDialog(IContext context) 
    {
        super(context);
        setTitle(DialogStringBank.CN2CellRegistration);
        addCommcellButton.addActionListener(this);
        modifyCommcellButton.addActionListener(this);
        removeCommcellButton.addActionListener(this);
        removeCommcellButton.setEnabled(false);
        // Clears whatever the superclass placed in the content pane, so the grid bag layout below
        // starts empty.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        initCellTable();
        table.getTable().getSelectionModel().addListSelectionListener(this);
        
        layoutUI();
        
        applySelectionChanges();
        
        pack();
    }
    
    private void layoutUI()
    {
    	GridBagConstraints gbc = new GridBagConstraints();

    	JSLabel label = new JSLabel(DialogStringBank.CN2Cells.getI18n());
        label.setFont(new Font("SansSerif", Font.BOLD, 11));
        contentPane.add(label, Utilities.getConstraints(gbc,-1,-1,0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 15, 0, 5)));

        JPanel buttonPanel = new JPanel(new GridBagLayout());

        buttonPanel.add(addCommcellButton ,     Utilities.getConstraints(gbc,-1,-1,0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20,  5, 0, 5)));
        buttonPanel.add(modifyCommcellButton ,  Utilities.getConstraints(gbc,-1,-1,0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20,  5, 0, 5)));
        // The empty label adds a 20-pixel bottom inset beneath the two buttons.
        buttonPanel.add(new JSLabel("")      ,  Utilities.getConstraints(gbc,-1,-1,0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 20, 5)));
       
        contentPane.add(table, 			Utilities.getConstraints(gbc,-1,-1,1,1,1,1,GridBagConstraints.WEST, 
				GridBagConstraints.BOTH, new Insets(5, 15, 0, 5)));

        contentPane.add(buttonPanel, 	Utilities.getConstraints(gbc,-1,-1,0,1,0,0,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
        
        JPanel okCancelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        // The inherited OK button is relabelled Close and is the only button in the bottom panel;
        // its clicks reach super.actionPerformed.
        okButton.setText(DialogStringBank.CN2Close.getI18n());
        okCancelPanel.add(okButton);
        okButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(new JSeparator(), Utilities.getConstraints(gbc,-1,-1,0,1,1,0,GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        contentPane.add(okCancelPanel,
                Utilities.getConstraints(gbc,-1,-1,0,0,1,0,GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)));
    }

    public void initCellTable() {
        Vector<String> colNames = new Vector<String>(2);
        colNames.add(DialogStringBank.CN2ClientName.getI18n());
        colNames.add(DialogStringBank.CN2HostName.getI18n());

        // The model starts with no rows, and each server entry is appended.
        Vector<Vector<Object>> filers = new Vector<Vector<Object>>();
        tableModel = new NTableModel(colNames, filers);

        CN2GetRegCommcellsReq regCommcellsReq = new CN2GetRegCommcellsReq();
        CN2GetRegCommcellsResp regCommcellsResp = null;
        try {
            // The request is made synchronously on the calling thread; on any exception the trace
            // is printed and the method returns before the table is built.
            regCommcellsResp = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(getContext()).requestServer(regCommcellsReq);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } 
        List commcellList = regCommcellsResp.getCommcellsList();
        for (int i = 0; i < commcellList.size(); i++) {
            CN2CommcellInfo cellInfo = (CN2CommcellInfo)commcellList.get(i);
            CellRegisterInfo regInfo = new CellRegisterInfo(cellInfo);
            // Skip the commcell with client id 2
            if( regInfo.ccClientId != 2 )
            {
	            // Same row shape as in the add branch of actionPerformed: the info object first,
	            // then the host name.
	            Vector<Object> row = new Vector<Object>();
	            row.add(regInfo); 
	            row.add(regInfo.interfaceName);
	      
	            tableModel.addRowNFresh(row);
            }
        }
        
        // One flag per column, both true.
        boolean ascFlag[] = {true, true };
        table = new NTable(tableModel, ascFlag);
        table.setBorder(BorderFactory.createEmptyBorder());
        
        // Visible row count for sizing: a single row counts as two and anything above ten is
        // capped, so 0 stays 0, 1 becomes 2 and 25 becomes 10.
        int size =table.getModel().getRowCount();
        if(size == 1) size = size + 1;
        if(size > 10) size = 10;
       
        // Runs before the size is computed, because getTotalWidth reads the columns' preferred
        // widths.
        table.setPreferredWithOfColumns();
        // Height grows by only 5 pixels per counted row, e.g. row height 16, size 4 and header 20
        // give 16 + 20 + 20 + 19 = 75.
        table.setPreferredSize(new Dimension(getTotalWidth()+ 20, table.getTable().getRowHeight() + 5* (size) +
        		table.getTable().getTableHeader().getPreferredSize().height +19));
        
        table.getTable().addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
        		// A non-popup double-click release on a selected row goes through
        		// modifyCommcellButton.doClick, so it follows the same path as the button.
        		if (!e.isPopupTrigger() &&  e.getClickCount() == 2)
                {
                    if (table.getSelectedRow() == -1)
                    {
                    	return;
                    }
                    modifyCommcellButton.doClick();
                }
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source.equals(addCommcellButton)) {
            AddUpdateCommcellDialog addCommcellDialog = new AddUpdateCommcellDialog(getContext(), this);
                addCommcellDialog.setVisible(true);
                // The result is read only once setVisible returns; this branch only appends a row
                // to the local model and sends nothing to the server itself.
                if (addCommcellDialog.isOKButtonClicked()) {
                    CellRegisterInfo regInfo = addCommcellDialog.getRegInfo();
                    
                    Vector<Object> rowVector = new Vector<Object>();
                    rowVector.add(regInfo);
                    rowVector.add(regInfo.interfaceName);
                    tableModel.addRowNFresh(rowVector);
                }
        } else if (source.equals(modifyCommcellButton)) {
        	// Both the view selection and getUnsortedSelectedRow are checked for -1; the model is
        	// then indexed with the unsorted row rather than the view row.
        	if (table.getSelectedRow() == -1) return;
            int selRow = table.getUnsortedSelectedRow();
            if (selRow == -1) return;
            CellRegisterInfo selectedRegInfo = (CellRegisterInfo)tableModel.getValueAt(selRow, 0);
            AddUpdateCommcellDialog updateCommcellDialog = 
                new AddUpdateCommcellDialog(getContext(), this, selectedRegInfo);
                updateCommcellDialog.setVisible(true);
                if (updateCommcellDialog.isOKButtonClicked()) {
                    // update the table row
                    CellRegisterInfo regInfo = updateCommcellDialog.getRegInfo();
                    // Both columns are replaced and a cell-updated event is fired for each, so the
                    // name and host shown stay in step with the new object.
                    tableModel.setValueAt(regInfo, selRow, 0);
                    tableModel.fireTableCellUpdated(selRow, 0);
                    
                    // update the host name column
                    tableModel.setValueAt(regInfo.interfaceName, selRow, 1);
                    tableModel.fireTableCellUpdated(selRow, 1);
                }
        } else if (source.equals(removeCommcellButton)) {
            unRegisterCommcell();
        } else {
            super.actionPerformed(e);
        }
    }

    private void unRegisterCommcell() {
        int result = 0;
        // Any answer other than OK ends the removal before the confirmation prompt appears.
        result = Utilities.showOKCancelMessage(DialogStringBank.CN2UnregisterWarning.getI18n(), 
                                               StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION);
        if (result != JOptionPane.OK_OPTION) 
            return;
        // keep asking until the confirmation word is entered or the dialog is cancelled
        while (true) {
        	String inputString=Utilities.showInputDialog(DialogStringBank.CN2ConfirmRemove.getI18n(),
                        DialogStringBank.CN2EnterConfirm.getI18n());
            // Null means the prompt was cancelled and nothing is sent; empty or non-matching input
            // simply prompts again, and the match against the localized confirm word ignores case.
            if (inputString == null)
                return;
            if (inputString.length()!=0)
            {
                if (inputString.equalsIgnoreCase(StringBank.CONFIRM.getI18n())) 
                {
                    break;
                }
            }
        }
        // Reached only after the warning was accepted and the confirmation word matched.
        sendRequestToUnregister();
    }

    private void sendRequestToUnregister() {
        
        // send a request to unregister the selected commcell
    	CN2RemoveCellRegReq removeCellReq = new CN2RemoveCellRegReq();

        // The row is taken as a model index, and the method returns quietly when nothing is
        // selected.
        int selRow = table.getUnsortedSelectedRow();
        if (selRow == -1) return;
        
    	CellRegisterInfo regInfo = (CellRegisterInfo)tableModel.getValueAt(selRow, 0);
    	
        if (regInfo == null) return;
        
        // The request carries the client id, interface name, client name and data-collection flag;
        // user name and password are not set.
        removeCellReq.getCommcell(true).setCcClientId(regInfo.ccClientId);
        removeCellReq.getCommcell(true).setInterfaceName(regInfo.interfaceName);
        removeCellReq.getCommcell(true).setCcClientName(regInfo.ccClientName);
        removeCellReq.getCommcell(true).setEnableDataCollection(regInfo.enableDataCollection);
    	
        CN2RemoveCellRegResp removeCellResp = null;
        try {
            removeCellResp = (CN2RemoveCellRegResp)XMLServerObject.getInstance(getContext()).requestServer(removeCellReq);
        } catch (Exception ex) {
            ex.printStackTrace();
            return; 
        }
        
        // A non-zero result code shows the server's message and leaves the row in the table.
        int resultCode = removeCellResp.getResultCode();
        if (0 != resultCode) 
        {
            Utilities.showErrorMessage(removeCellResp.getResultMessage());
            return;
        }

        // The row is removed later on the event thread. The view's selected row is read before
        // clearSelection runs, because clearing the selection would make getSelectedRow return -1.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                int selRow = table.getSelectedRow();
                table.getTable().clearSelection();
                tableModel.removeRow(selRow);
            }
        });
    }

    /**
     * Applies the selection changes to the buttons of the dialog.
     */
    public void applySelectionChanges() 
    {
        // Only the modify button follows the selection here; the remove button's enabled state is
        // not changed.
        if (table.getSelectedRow() != -1) 
        {
            modifyCommcellButton.setEnabled(true);
        } 
        else 
        {
            modifyCommcellButton.setEnabled(false);
        }
    }

    /** 
     * Called when the row selection in the commcell table changes.
     * @param  lse             the list selection event.
     */
    public void valueChanged( ListSelectionEvent lse )
    {
        // Runs on every selection event, including those fired while a selection is still
        // adjusting.
        applySelectionChanges();
    }

    /**
     * Drops the references to the table, model and buttons before the superclass disposes the
     * window, so nothing here can use them afterwards.
     */
    public synchronized void dispose() {
       tableModel = null;
       table = null;
       addCommcellButton = null;
       modifyCommcellButton = null;
       removeCommcellButton = null;
       super.dispose();
    }

    /**
     * Adds up the preferred widths of the columns returned by getColumns(false), e.g. 120 and 200
     * give 320, which initCellTable widens to 340; the table must already exist.
     */
    public int getTotalWidth()
    {
    	int width = 0;
    	List columns =  table.getColumns(false);
    	for(int i =0; i< columns.size(); ++i)
    	{
    		width += ((TableColumn)columns.get(i)).getPreferredWidth();
    	}
    	return width;
    }
}
