/*
 * Shows copies as a two-column table of precedence and copy name, and lets the user reorder them
 * one row at a time with up and down buttons. populate appends IdIdNameItem rows to the
 * PrecedenceTableModel. Each button press calls moveRowUp or moveRowDown and then moves the
 * selection to follow the row. getCopyPrecedences reads the rows back in display order with their
 * 1-based positions. valueChanged recomputes which buttons are enabled after every selection or
 * model change, and any move sets the flag that isSaveRequired reports.
 */
package telnerex.mediamanagement;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.sys.image.ImageManager;
import telnerex.table.PrecedenceTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * JPanel implementation to order copies by precedence.
 */
public class PrecedenceListPanel extends JPanel implements ActionListener, ListSelectionListener, TableModelListener {

	/**
	 * Every method casts this table's model to PrecedenceTableModel, so the model must not be
	 * replaced with another type.
	 */
	NTable precedenceTable =  new NTable (new PrecedenceTableModel());
	
	JButton upButton = new Utilities.NonDefaultButton( );
	JButton downButton = new Utilities.NonDefaultButton( );
	/**
	 * Set to true by any up or down move, and nothing in this class sets it back to false.
	 */
	private boolean isSaveRequired = false;	
	
	/** Consructor */
	public PrecedenceListPanel( ) {
		super( );
		// init adds the columns before the model is cleared, so the table starts with its headers
		// and no rows.
		init( );
		((PrecedenceTableModel)precedenceTable.getModel( )).
			setNumRows(0);		
	}		
	
	/* Initialying the class */
	public void init( ){
		// Single selection keeps actionPerformed to one selected row, which is the only row it
		// moves.
		precedenceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		precedenceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		upButton.addActionListener( this );
		upButton.setIcon( ImageManager.getInstance( ).getIcon("upIcon12" ) );
		downButton.addActionListener( this );
		downButton.setIcon( ImageManager.getInstance( ).getIcon("downIcon12" ) );
		// The action commands are the same localized strings that actionPerformed compares
		// against, so both sides must use the same bank entries.
		upButton.setActionCommand( telnerex.components.StringBank.UP.getI18n() );
		downButton.setActionCommand( telnerex.components.StringBank.DOWN_1.getI18n() );
		
		// Adding column names
		( (PrecedenceTableModel)precedenceTable.getModel( )).addColumn( ComponentsStringBank.Precedence.getI18n() );
		( (PrecedenceTableModel)precedenceTable.getModel( )).addColumn( telnerex.components.StringBank.COPY_NAME_1.getI18n() );							
		
		precedenceTable.getTable( ).setPreferredScrollableViewportSize( new Dimension(250, 100) );
		
		// Create a panel that uses GridBagLayout.
        setLayout( new GridBagLayout( ) );	                
        // The two buttons are stacked in one column with 10 pixels between them.
        JPanel upDownPanel = new JPanel(new GridLayout(2, 1, 0, 10));
        upDownPanel.add( upButton );
        upDownPanel.add( downButton );
        
    	GridBagConstraints gbc = new GridBagConstraints( );
    	// The table is added with BOTH fill and a CENTER anchor, and the button column is added
    	// after it with no fill and a NORTH anchor, so the buttons stay at the top beside the
    	// table.
    	add( precedenceTable, 
        		Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, 
            			GridBagConstraints.RELATIVE, 1, 0, 1.0, 1.0, 
            			GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
            			new Insets(0, 10, 5, 5) ) );
    	add( upDownPanel,
				Utilities.getConstraints(gbc,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, 0, 0, 0.0, 1.0,
						GridBagConstraints.NORTH,
						GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
    	
		// Without these listeners the buttons would keep the disabled state set just below and
		// never turn on.
		precedenceTable.getSelectionModel( ).addListSelectionListener( this );
		upButton.setEnabled( false );
		downButton.setEnabled( false );
		
		precedenceTable.getModel().addTableModelListener( this );		
		// The event argument is never read, so passing null just computes the starting button
		// state, with both buttons off while nothing is selected.
		valueChanged( null );
		
		// Setting preferred column width and type of cell renderer.
		precedenceTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// setting precedence column width
		precedenceTable.getTable().getColumn(ComponentsStringBank.Precedence.getI18n()).setMaxWidth(74);		
		// setting copy name column width
		precedenceTable.getTable().getColumn(telnerex.components.StringBank.COPY_NAME_1.getI18n()).setPreferredWidth(220);
		// setting precedence column renderer
		precedenceTable.getTable().getColumn(ComponentsStringBank.Precedence.getI18n()).setCellRenderer( new PrecedenceTableColRenderer() );
		
	}	
	
	/** For Table Model listener */
    public void tableChanged(TableModelEvent e) {
    	// Re-evaluates the buttons when rows are added or moved, because the selected row may now
    	// be first or last.
    	valueChanged( null );
    }
	
	/** Flag to indicate whether a change has occurred that should be 
	 * saved. 
	 */
	public boolean isSaveRequired( ) {
		return isSaveRequired;
	}

	/** Implementation of ActionListener */
	public void actionPerformed( ActionEvent e ) {

		// Up is only enabled when the selected row is above 0, so selectedRow-1 is never negative
		// here.
		if( e.getActionCommand().equals( telnerex.components.StringBank.UP.getI18n() ) ) {
			// Move up			
			int selectedRow = precedenceTable.getTable().getSelectedRow();
			isSaveRequired = true;
			
			( (PrecedenceTableModel)precedenceTable.getModel( )).moveRowUp(selectedRow);
			
			// Moves the selection along with the row. For example, moving row 2 up leaves the
			// selection on row 1, and that selection change runs valueChanged again.
			precedenceTable.getSelectionModel().setLeadSelectionIndex(selectedRow-1);
		} else
		if( e.getActionCommand().equals( telnerex.components.StringBank.DOWN_1.getI18n() ) ) {
			// Move down
			int selectedRow = precedenceTable.getTable().getSelectedRow();
			isSaveRequired = true;
			
			( (PrecedenceTableModel)precedenceTable.getModel( )).moveRowDown(selectedRow);
			
			// Down is only enabled when the selected row is not the last, so selectedRow+1 stays
			// inside the table.
			precedenceTable.getSelectionModel().setLeadSelectionIndex(selectedRow+1);			
		}
	}
	
	/** Implementation of ListSelectionListener */
	public void valueChanged( ListSelectionEvent e ) {		
		
		/* Under following conditions disable up and down arrow */
		if( precedenceTable.getSelectedRowCount( ) == 0 ||
			(
			 precedenceTable.getTable().getSelectedRow() == 0 &&	// row number starts from 0 
			 precedenceTable.getModel().getRowCount() - 1 == 0		// row count starts from 1
			)
		  ){
			// Both buttons are off when nothing is selected or when the table has exactly one row.
			upButton.setEnabled( false );
			downButton.setEnabled( false );
			return;
		}
		
		// On the last row only up is possible. For example, with 3 rows and row 2 selected, down
		// is off and up stays on.
		if(precedenceTable.getTable().getSelectedRow() == precedenceTable.getModel().getRowCount() - 1 ){
			downButton.setEnabled( false );
		} 
		else{
			downButton.setEnabled( true );
		}
		
		// On row 0 only down is possible.
		if( precedenceTable.getTable().getSelectedRow() == 0 ){
			upButton.setEnabled( false );
		}
		else{
			upButton.setEnabled( true );
		}
	}

	/**
	 * This function returns an arrayList of IdIdNameItem objects.
	 * Each IdIdName object will have first Id as Copy Id,
	 * second Id will be priority and Name as Copy Name.
	 * @return the copies in precedence order
	 */
	public ArrayList getCopyPrecedences(){
		// Rows are returned in the table's current order, which is the order the user set with the
		// buttons.
		ArrayList copyPrecedences = new ArrayList(precedenceTable.getModel().getRowCount());
		
		for(int i=0;i<precedenceTable.getModel().getRowCount();i++){
			// Column 1 holds the IdIdNameItem itself, and the copy name shown there comes from
			// that item.
			IdIdNameItem row = (IdIdNameItem)precedenceTable.getModel().getValueAt(i, 1);
			// Precedence is the 1-based row position, so for three rows the second ids become 1, 2
			// and 3 from top to bottom.
			row.setSecondId(i+1);
			Object[] test = {"CopyId=" + row.getFirstId(), "; precedence=" + row.getSecondId(), "; Copy Name=", row};
			Logger.instance().println(test);
			copyPrecedences.add(row);
		}		
		return copyPrecedences;
	}
	
	
	/**
	 * Appends to any rows already present without clearing them, and every list element must be an
	 * IdIdNameItem or the cast fails.
	 */
	public void populate(ArrayList list){
		PrecedenceTableModel ptm = (PrecedenceTableModel)precedenceTable.getModel();
		
		for(int i=0;i<list.size();i++){
			ptm.addRowItem( (IdIdNameItem)list.get(i) );
		}
	}


}
