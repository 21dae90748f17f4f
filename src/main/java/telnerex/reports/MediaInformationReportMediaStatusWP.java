/*
 * Adds an "All" check box to the media status filter inherited from ReportMediaStatusWP and keeps
 * it in step with the eleven individual status boxes. Each constructor calls init after the
 * superclass constructor, and init registers this panel as the action listener of every box. When
 * displayFlag is 0, init also rebuilds mainPanel as a grid. actionPerformed either copies the All
 * state down to every box or recomputes All through selectAllCb. setReportTaskItem restores the
 * boxes from saved bit flags, and getMediaStatus turns the boxes back into flags, using a fixed
 * mask when All is checked.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * 
 * WP to deal with Media Status filter in Media Information 
 * 
 *
 */
public class  MediaInformationReportMediaStatusWP extends  ReportMediaStatusWP  implements ActionListener
{


	/**
	 * Index 0 in setStatusVisible refers to this box; its mnemonic and listener are set in init.
	 */
	JCheckBox  allCheck = new JCheckBox(StringBank.ALL.getI18n() ) ;
	/**
	 * Stored by setController.
	 */
	MediaInformationReportController controller;

	/**
	 * constructor
	 * @param formatFlag
	 * @param displayFlag
	 */
	public MediaInformationReportMediaStatusWP (int formatFlag , int displayFlag)
	{
		// init must run after super because it registers listeners on the inherited check boxes
		// and lays them out in the inherited mainPanel.
		super (formatFlag , displayFlag) ;
		init (formatFlag , displayFlag , false) ;
	}
       
	/**
	 * constructor
	 * @param formatFlag
	 */
	public MediaInformationReportMediaStatusWP (int formatFlag)
	{
		// Passes displayFlag 0, so init builds the grid layout.
		this (formatFlag , 0) ;
	}
	       
	/**
	 * constructor
	 * @param wizard
	 * @param formatFlag
	 */
	public MediaInformationReportMediaStatusWP(Wizard wizard , int formatFlag )
	{
	
		super ( wizard, formatFlag) ;
		// displayFlag depends on the wizard field after the superclass constructor has run: a null
		// wizard gives 0, which rebuilds the grid, and any other wizard gives 1, which leaves
		// mainPanel laid out as the superclass made it.
		init (formatFlag ,(this.wizard == null)?0:1 , false) ;
	}
	

	/**
	 * to set the visibility of check box
	 * @param index checkbox Index
	 * @param visible show or hide
	 */
	public void setStatusVisible( int index, boolean visible )
	{
		// The superclass handles its own boxes. Here only index 0 maps to allCheck, so any other
		// index leaves allCheck untouched.
		super.setStatusVisible( index, visible ) ;
		JCheckBox checkBox = null ;
		switch (index)
		{
		case 0:
			checkBox = this.allCheck ;
			break ;
		}
		if (checkBox != null)
		{
			checkBox.setVisible(visible);
			// A hidden All box is cleared, so getMediaStatus cannot return the full mask because
			// of a box the user cannot see.
			if (!visible)
				checkBox.setSelected (false) ;
		}
	}
	
	/**
	 * Initialize the GUI components
	 * @param formatFlag
	 * @param displayFlag
	 * @param enableBck
	 */
	protected void init ( int formatFlag , int displayFlag , boolean enableBck)
	{
	



		// Set mnenomics	
		this.allCheck.setMnemonic('A');

		// Add listeners
		this.allCheck.addActionListener( this );
		// Every status box reports to actionPerformed so that All can be recomputed.
		// unidentifiedCheck gets no listener here and is not placed in the grid.
		this.activeCheck.addActionListener( this );
		this.fullCheck.addActionListener( this );
		this.spareCheck.addActionListener( this );
		this.readOnlyCheck.addActionListener( this );
		this.badMediaCheck.addActionListener(this);
		this.expiredMediaCheck.addActionListener(this);
		this.cleaningMediaCheck.addActionListener(this);
		this.partialFullCheck.addActionListener(this);
		this.unDiscoveredMediaCheck.addActionListener(this);
                this.foreignCheck.addActionListener(this);
                this.savedCheck.addActionListener(this);
//		Set the GUI layout
		GridBagConstraints constraints = new GridBagConstraints() ;
		// With displayFlag 0, removeAll discards the superclass layout. Components then flow left
		// to right, and each row ends with a REMAINDER width: heading, All, Active, Spare; then
		// blank, ReadOnly, Bad, Expired; then blank, Cleaning, Full, PartialFull; then blank,
		// Undiscovered, Foreign, Saved; then a final blank.
		if (displayFlag == 0)
		{
			mainPanel.removeAll() ;
						
			JSLabel heading = new JSLabel(ReportsStringBank.Media_Status_7.getI18n() + " " );
			mainPanel.add(heading, Utilities.getConstraints(constraints , GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1, 1 , 0. , 0. ,
												GridBagConstraints.WEST , GridBagConstraints.NONE , new Insets( 0,0,0,0 ) )) ;
			
			mainPanel.add(this.allCheck, Utilities.getConstraints(constraints , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  1, 1 , 0.0 , 0.0 ,
										GridBagConstraints.WEST , GridBagConstraints.NONE, new java.awt.Insets(0 , 0 , 0, 0) )) ;
			mainPanel.add ( this.activeCheck , Utilities.getConstraints(constraints  ,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1 ,  0.0 , 0.0 ,
											GridBagConstraints.WEST , GridBagConstraints.NONE, new java.awt.Insets(0 , 0, 0,0))  ) ;
			mainPanel.add ( spareCheck,Utilities.getConstraints(constraints , GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1 ,  0.0 , 0.0 , 
											GridBagConstraints.WEST , GridBagConstraints.NONE ,new java.awt.Insets( 0 , 0 , 0,0))) ;

			// The empty label fills the heading's column, so each later row of boxes lines up
			// under All, Active and Spare.
			JSLabel dummy = new JSLabel("");
			mainPanel.add(dummy, Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1,1, 0.0 ,0.0 ,
									GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 ))) ;
			mainPanel.add ( readOnlyCheck,Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,   1, 1 ,  0.0 , 0.0 ,
								GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 )) );
			mainPanel.add ( this.badMediaCheck, Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,  1, 1 ,  0.0 , 0.0 , 
									GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 ) ));
			// A weightx of 1.0 on this row end gives the extra horizontal space to the last
			// column, so the boxes stay packed against the left edge.
			mainPanel.add (this.expiredMediaCheck , Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,   GridBagConstraints.REMAINDER,1,  1.0 , 0.0 ,
											GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 )));
			dummy = new JSLabel("");
			mainPanel.add(dummy, Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1,1, 0.0 ,0.0 ,
									GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 ))) ;
			mainPanel.add (this.cleaningMediaCheck , Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,   1,1,  0.0 , 0.0 ,
											GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 )));
			mainPanel.add( this.fullCheck , Utilities.getConstraints(constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,1,1, 0.0 , 0.0 , 
												GridBagConstraints.WEST , GridBagConstraints.NONE, new java.awt.Insets ( 0,0,0,0 ))  ) ; 
			mainPanel.add ( this.partialFullCheck , Utilities.getConstraints( constraints ,GridBagConstraints.RELATIVE ,GridBagConstraints.RELATIVE ,GridBagConstraints.REMAINDER,1, 1.0 , 0.0 , 
												GridBagConstraints.WEST , GridBagConstraints.NONE, new java.awt.Insets ( 0,0,0,0 )  )) ; 
			dummy = new JSLabel("");
			mainPanel.add(dummy, Utilities.getConstraints( constraints ,GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1, 1, 0.0, 0.0,
									GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 ))) ;								
			mainPanel.add ( unDiscoveredMediaCheck , Utilities.getConstraints( constraints ,GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1,1,  0.0 , 0.0 ,
												GridBagConstraints.WEST , GridBagConstraints.NONE, new java.awt.Insets ( 0,0,0,0 ) )) ;
			mainPanel.add ( foreignCheck , Utilities.getConstraints( constraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0 , 0.0,
			                                                         GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0))) ;
			mainPanel.add ( savedCheck , Utilities.getConstraints( constraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0 , 0.0,
			                                                         GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0))) ;
			dummy = new JSLabel("");
			// This trailing empty label starts a fifth row on its own.
			mainPanel.add(dummy, Utilities.getConstraints( constraints ,GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , 1, 1, 0.0, 0.0,
															GridBagConstraints.WEST , GridBagConstraints.NONE , new java.awt.Insets ( 0,0,0,0 ))) ;
			
		}

		if ( wizard != null )
		{

		}

	} 

	/**
	 * Returns the Panel to be set onto the Window
	 */
	public JPanel getComponentsPanel( )
	{
		// Each call builds a new wrapper and adds the same mainPanel to it, so a second call moves
		// mainPanel out of the first wrapper.
		JPanel panel = new JPanel( ) ;
		GridBagLayout layOut = new GridBagLayout( ) ;
		panel.setLayout( layOut ) ;
		GridBagConstraints constraints = new GridBagConstraints( ) ;
		// Adds 24 pixels of empty space on the left and right only.
		panel.setBorder (BorderFactory.createEmptyBorder ( 0,24,0,24)) ;
		

		// Set the constraints for the components
		GridBagConstraints inputConstraints = Utilities.getConstraints( constraints ,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
			                                                      GridBagConstraints.CENTER , GridBagConstraints.BOTH, new java.awt.Insets ( 0, 0, 0,0) ) ;
        // BOTH fill with weights of 1.0 lets mainPanel grow to fill the whole wrapper.
        layOut.setConstraints( this.mainPanel , inputConstraints ) ;
        panel.add( this.mainPanel ) ;

		return panel ;

	}

	/**
	 * To set the selected check boxes from the saved report information
	 * @param taskItem MediaInformationReport Task item that has saved the report flags.
	 */
	public void setReportTaskItem (MediaInformationReportTaskItem taskItem)
	{
		super.setReportTaskItem( taskItem ) ;

		// Each box reads one bit of the saved flags. For example, flags 0x5 sets bits 0x1 and 0x4,
		// which selects only Active and Spare. Bit 0x20 drives unidentifiedCheck, which is not
		// part of the mask in getMediaStatus.
		long flags = taskItem.getReportFlags( ) ;
		this.activeCheck.setSelected(0 !=  ( 0x1L & flags ));
		this.fullCheck.setSelected(0 !=  ( 0x2L & flags ));
		this.spareCheck.setSelected(0 !=  ( 0x4L & flags ));
		this.unidentifiedCheck.setSelected(0 !=  ( 0x20L & flags ));
		this.readOnlyCheck.setSelected(0 !=  ( 0x80L & flags  ));
		this.badMediaCheck.setSelected( 0 != (0x100L & flags ));
		this.expiredMediaCheck.setSelected( 0 != ( 0x1000L & flags ));
		this.cleaningMediaCheck.setSelected( 0 != ( 0x800L & flags ));
		this.partialFullCheck.setSelected( 0 != (0x8000L & flags ));
		this.unDiscoveredMediaCheck.setSelected(0 != (0x2000000L & flags ));		
                this.savedCheck.setSelected(0 != ( 0x20000000L & flags ));
                this.foreignCheck.setSelected(0 != ( 0x40000000L & flags ));
		// All is recomputed from the restored boxes rather than read from a bit. With 0x5, several
		// boxes stay clear, so All ends up unchecked.
		this.selectAllCb ( ) ;

	}

	/*
	 * returns the MediaStatus value
	 * @return Media status value.
	 */
	public long getMediaStatus( )
	{
		long  flags = 0;
		// When All is checked, the result is the union of the eleven bits listed, 0x62009987,
		// whatever the individual boxes show. Bit 0x20 is left out. Otherwise the superclass
		// computes the flags from the boxes.
		if ( this.allCheck.isSelected( ) )
		     flags = 0x1L | 0x2L | 0x4L | 0x80L |
		             0x100L | 0x1000L |
					0x800L | 0x8000L |
					0x2000000L | 0x20000000L | 0x40000000L;
		else
		{
			flags = super.getMediaStatus( ) ;
		}
	return flags;

	}

	/**
	 * to validate the User selection of Media status
	 */
	public boolean validateInput( )
	{
		boolean valid = true ;

		// At least one of the twelve boxes, All included, must be selected. unidentifiedCheck does
		// not count. On failure an error message is shown and false is returned; the caller
		// decides what to do next.
		if (!(this.activeCheck.isSelected() || this.fullCheck.isSelected() || this.spareCheck.isSelected() ||
			this.readOnlyCheck.isSelected() || this.expiredMediaCheck.isSelected()|| this.cleaningMediaCheck.isSelected() 
			|| this.badMediaCheck.isSelected() || this.partialFullCheck.isSelected() || this.allCheck.isSelected() 
			|| this.unDiscoveredMediaCheck.isSelected() || this.foreignCheck.isSelected() || this.savedCheck.isSelected()))
		{
			Utilities.showErrorMessage( ReportsStringBank.Please_select_at_least_one_media_status6.getI18n() ) ;
			valid = false ;

		}
		return valid ;
	}
	
	/**
	 *  sets the reference to the MediaInformation Controller
	 * @param controller
	 */
	public void setController( MediaInformationReportController controller )
	{
		// Replaces any controller set before.
		this.controller = controller;
	}

	/**
	 *  to select all the checkboxes
	 */
	public void selectAll ( )
	{
		// setSelected does not fire ActionEvents, so actionPerformed does not run here. That is
		// why All is set explicitly along with the eleven boxes.
		this.allCheck.setSelected (true) ;
		this.activeCheck.setSelected(true) ;
		this.fullCheck.setSelected (true) ;
		this.spareCheck.setSelected(true) ;
		this.readOnlyCheck.setSelected(true) ;
		this.expiredMediaCheck.setSelected(true) ;
 		this.cleaningMediaCheck.setSelected(true) ;
		this.badMediaCheck.setSelected(true) ;
		this.partialFullCheck.setSelected(true) ;
		this.unDiscoveredMediaCheck.setSelected(true) ;
                this.foreignCheck.setSelected(true) ;
                this.savedCheck.setSelected(true) ;
	}
	/**
	 * actionPerformed method
	 * @param e Action Event
	 */
	public void actionPerformed( ActionEvent e )
	{
		// A click on All copies its new state to the eleven boxes. Unchecking All therefore clears
		// every one of them, which validateInput then rejects.
		if ( e.getSource( ) == this.allCheck )
		{
			boolean state = this.allCheck.isSelected( );
			this.activeCheck.setSelected(state);
			this.fullCheck.setSelected(state);
			this.spareCheck.setSelected(state);
			this.readOnlyCheck.setSelected(state);
			this.expiredMediaCheck.setSelected(state);
			this.cleaningMediaCheck.setSelected(state);
			this.badMediaCheck.setSelected(state);
			this.partialFullCheck.setSelected(state);
			this.unDiscoveredMediaCheck.setSelected(state);
                        this.foreignCheck.setSelected(state);
                        this.savedCheck.setSelected(state);
			
		}
		else if (( e.getSource( ) == this.activeCheck )||
					 ( e.getSource( ) == this.fullCheck )||
					 ( e.getSource( ) == this.spareCheck )||
					 ( e.getSource( ) == this.readOnlyCheck )||
					 ( e.getSource( ) == this.badMediaCheck)||
					 ( e.getSource( ) == this.expiredMediaCheck)||
					 ( e.getSource( ) == this.cleaningMediaCheck)||
					 ( e.getSource( ) == this.partialFullCheck )||
					 ( e.getSource( ) == this.unDiscoveredMediaCheck )||
                                         ( e.getSource( ) == this.foreignCheck )||
                                         ( e.getSource( ) == this.savedCheck))
		{
			// A click on any single box recomputes All, so All stays checked only while all eleven
			// boxes are checked.
			this.selectAllCb( ) ;
		}

	}

	/**
	 * to check the "All" box only when every status check box is selected
	 */
	private void selectAllCb( )
	{
		// All eleven listened boxes must be selected. unidentifiedCheck is ignored, so its state
		// never affects All. setReportTaskItem also calls this after it restores the boxes.
		if ( this.activeCheck.isSelected( ) && this.fullCheck.isSelected(  ) &&
			 this.spareCheck.isSelected(  ) && this.readOnlyCheck.isSelected(  ) &&
			 this.badMediaCheck.isSelected( ) && this.expiredMediaCheck.isSelected( )&&
			 this.cleaningMediaCheck.isSelected( ) && this.partialFullCheck.isSelected( )&&
			 this.unDiscoveredMediaCheck.isSelected( ) && this.foreignCheck.isSelected( )&&
			 this.savedCheck.isSelected( ) )
		{
			this.allCheck.setSelected( true ) ;
		}
		else
		{
			this.allCheck.setSelected( false ) ;
		}

	}
}
