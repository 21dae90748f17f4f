/*
 * Shows a list of slot media in a three-column table, ten rows at a time, and lets the user mark
 * entries by clicking the first column. The caller passes the full list to setSlotMediaVector,
 * which also fills the page combo box; each row is a Vector holding an IdNameItem, a slot and a
 * slot type. DisplayPage copies one page of that list into the table model, and the prev button,
 * next button and combo box all go through it. A click in column 0 toggles the IdNameItem id
 * between 0 and 1 in the shared list. OK is accepted only if some row has a non-zero id.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.CheckBoxTableCellRenderer;
import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SlotMappingDialog extends MMPropertyDialog implements ActionListener, MouseListener
{
	NTableModel tableModel;
    NTable slotTable;
    JButton prevButton = new JButton("<<");
    JButton nextButton = new JButton(">>");
    SComboBox pageComboBox = new SComboBox();
    public static final int pageSize = 10;
    /**
     * -1 means no page is shown yet, so the first DisplayPage(0) call after data is set passes the
     * currentPage != page check.
     */
    int currentPage = -1;
    /**
     * Stays 0 until setSlotMediaVector runs, so DisplayPage ignores every page number before then.
     */
    int totalPages = 0;
    /**
     * Full list behind all pages; mouseReleased and okButtonActionPerformed read the marks from
     * here rather than from the table model.
     */
    Vector slotMediaVector = null;
    /**
     * Set only when OK passes the selection check, and read by callers through isOKButtonClicked.
     */
    boolean isOkButtonClicked = false;
    
    private IContext context;

    public SlotMappingDialog(IContext context, JDialog owner) 
    {
    	super(context, owner, CvmmInstStringBank.Slot_Mapping.getI18n(), true);
        this.context = context;
        setResizable(true);	
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        Dimension buttonDim = new Dimension(50,24);                                
        
        JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));        
        pagePanel.add(prevButton);      
        pagePanel.add(pageComboBox);
        pagePanel.add(nextButton);       
        prevButton.setPreferredSize(buttonDim);
        nextButton.setPreferredSize(buttonDim);
        Dimension comboDim = new Dimension(200,24);     
        pageComboBox.setPreferredSize(comboDim);        
        prevButton.addActionListener(this);
        nextButton.addActionListener(this);		
        pageComboBox.addActionListener(this);
        
        contentPane.add(pagePanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                            1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 5, 5, 5)));
        
        
        Vector rows = new Vector();                                      
        Vector cols = new Vector();
        cols.addElement(StringBank.BARCODE_1.getI18n());
        cols.addElement(CvmmInstStringBank.Slot.getI18n());
        cols.addElement(CvmmInstStringBank.Slot_Type.getI18n());

        tableModel = new NTableModel(cols, rows);
        slotTable = new NTable(tableModel);
        slotTable.setEnabled(false);
        slotTable.getTable().setShowGrid(false);    
        slotTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        slotTable.addMouseListener(this);

        Dimension tableDim = new Dimension ( 250, 400 );
        slotTable.setPreferredSize( tableDim );
        contentPane.add(slotTable, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                            1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(10, 15, 0, 15)));
        
               
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));        
        buttonPanel.add(okButton);      
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);       
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        
        contentPane.add(buttonPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,
                                                            1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)));
        

        okButton.setDefaultOn(true);
        
        //help
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExhaustiveDetectSelectionDialog");
        setLocationRelativeTo(CVMMInstDialog.instance(context));
        setTableColSizes();
        // Column 0 holds IdNameItem values, so this renderer draws the barcode column.
        slotTable.getTable().setDefaultRenderer(IdNameItem.class,new CheckBoxTableCellRenderer());
        pack();
        
        // totalPages is still 0 here, so this call returns at once; the first page appears only
        // after setSlotMediaVector and a later DisplayPage call or combo selection.
        DisplayPage(0);
        
    }
    
    public Vector getSlotMediaVector()
    {
    	return slotMediaVector;
    }
    
    public void setSlotMediaVector(Vector vector)
    {
    	slotMediaVector = vector;
    	// Rounds up, so 23 entries give ceil(2.3) = 3 pages. A null vector throws here.
    	totalPages = (int) Math.ceil((float)((float)slotMediaVector.size()/(float)pageSize));
		
		for (int i = 0; i < totalPages; i++)
		{
			// Builds 1-based range labels, clamping the last end to the list size; for 23 entries
			// the loop adds "1 - 10", "11 - 20" and "21 - 23".
			String strTemp = new String(String.valueOf((i*pageSize)+1));

			strTemp += " - ";
			if (((i+1)*pageSize) > slotMediaVector.size())
				strTemp += String.valueOf(slotMediaVector.size());
			else
				strTemp += String.valueOf((i+1)*pageSize);
			pageComboBox.addItem(strTemp);
		}
	}
    
    /**
     * Appends one row straight to the table model in the same three-column layout as the
     * slotMediaVector rows; the row is not added to slotMediaVector, so DisplayPage drops it on
     * the next page change.
     */
    public void addMedia(int mediaId, String mediaLabel, String source, String mediaType)
    {    	    	    	
    	Vector rowVector = new Vector();
    	rowVector.addElement(new IdNameItem(mediaId, mediaLabel));
    	rowVector.addElement(source);
    	rowVector.addElement(mediaType);
    	tableModel.addRowNFresh(rowVector);    	
    }
    
    public void DisplayPage(int page)
    {
    	// Out-of-range requests, such as prev on page 0 or next on the last page, are ignored;
    	// with no data totalPages is 0, so every call returns here.
    	if (page < 0 || page >= totalPages)
    		return;
    		
    	if (currentPage != page)
    	{
	    	// currentPage is set before the combo selection changes, so if that change calls back
	    	// into DisplayPage for the same page, the check above stops it.
	    	currentPage = page;    	
	    	tableModel.removeAllRows();
			
			if (pageComboBox.getSelectedIndex() != currentPage)
				pageComboBox.setSelectedIndex(currentPage);
	    	
	    	if (currentPage == 0)
	    		prevButton.setEnabled(false);
	    	else
	        	prevButton.setEnabled(true);
	    	
	    	if (currentPage == (totalPages-1))
	    		nextButton.setEnabled(false);
	    	else
	        	nextButton.setEnabled(true);	    
	    	
	    	// Exclusive end of the slice, clamped to the list size: page 2 of 23 entries shows
	    	// indexes 20 to 22.
	    	int maxPageSize = (currentPage+1)*pageSize;
	    	
	    	if (maxPageSize > slotMediaVector.size())
	    		maxPageSize = slotMediaVector.size();
	    		
	    	for (int i = currentPage*pageSize; i < maxPageSize; i++)
	    	{
	    		tableModel.addRowNFresh((Vector)slotMediaVector.elementAt(i));
	    	}
    	}
    }
    
    public void setTableColSizes()
	{
		TableColumnModel columnModel = slotTable.getTable().getColumnModel();
		
		TableColumn col = null;
		int colCount=columnModel.getColumnCount();
		for(int i=0; i < colCount; i++)
		{
			col = columnModel.getColumn(i);
			// Each of the three columns gets 120 pixels; any column past index 2 keeps its default
			// width.
			switch(i)
			{    				
			    case 0: col.setPreferredWidth(120); break; 
			    case 1: col.setPreferredWidth(120); break;
			    case 2: col.setPreferredWidth(120); break;    			    
			}
		}		
	}   
    
    public void actionPerformed(ActionEvent ae) 
    {
		if (ae.getSource().equals(pageComboBox))
		{
			int index = pageComboBox.getSelectedIndex(); 
	       	// -1 means no selection, as when the combo box is still empty.
	       	if (index != -1)
	       		DisplayPage(index);
		}	
		else if (ae.getSource().equals(nextButton))
		{
			// On the last page DisplayPage's range check makes this call do nothing.
			DisplayPage(currentPage+1);
		}
		else if (ae.getSource().equals(prevButton))
		{
			DisplayPage(currentPage-1);
		}
		else 
			super.actionPerformed(ae);
    }
    
    public boolean isOKButtonClicked()
    {
    	return isOkButtonClicked;
    }
    
	public void okButtonActionPerformed(ActionEvent e)
	{
		boolean bMediaSelected = false;
		
		// Scans the whole list, not just the visible page, so a mark on any page satisfies the
		// check; an empty list shows the error.
		for (int i = 0; i < slotMediaVector.size(); i++)
		{			
			if(((IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0)).getId() != 0)
			{
				bMediaSelected = true;
				break;
			}
		}		
		if (!bMediaSelected)
	    {
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_at_least_one_media_to_discover6.getI18n());
			return;
	    }
		isOkButtonClicked = true;
		super.okButtonActionPerformed(e);    		
	}	
	
	public void mouseClicked(MouseEvent e)
	{
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}
	
	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	} 
	
	/**
	 * Maps the visible row back to the full list, so row 3 on page 1 is entry 3 + 1*10 = 13, then
	 * flips that entry's id between 0 and 1.
	 */
	public void mouseReleased(MouseEvent e)
	{
		int rowNumber = slotTable.getTable().rowAtPoint(e.getPoint());
    	int columnNumber = slotTable.getTable().columnAtPoint(e.getPoint());
    	if ((rowNumber != -1) && (columnNumber == 0))
    	{
    		IdNameItem item = (IdNameItem)((Vector)slotMediaVector.elementAt(rowNumber+(currentPage*pageSize))).elementAt(0);
    		if(item.getId() == 0)
    			item.setId(1);
    		else
    			item.setId(0);
    		// Repaints so column 0 reflects the changed id.
    		slotTable.repaint();
    	}
	}
}
