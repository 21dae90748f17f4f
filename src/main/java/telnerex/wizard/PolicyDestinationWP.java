/*
 * Lets the user choose where media goes under a movement policy: a library, an export location
 * (picked or typed), a shelf, or any library, with optional transit tracking and a container. The
 * constructor gets the choice lists from the MovementPolicyController held by the wizard and wraps
 * each in a sorted combo box. It then registers item listeners before setting the first
 * selections, so the same events that pick a button also switch its list on. When the page
 * finishes, makeMin checks that every selected option has a value, and updatePolicyData writes the
 * choices into the shared MediaMovementPolicyData before super.finish runs.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.ContainerDefinitionDialog;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class PolicyDestinationWP extends ControlWizardPage implements ItemListener, ActionListener
{
	/**
	 * Holds the caller's policy object; updatePolicyData writes the destination, transit option,
	 * option bits and container into it.
	 */
	MediaMovementPolicyData m_policyData = null;

	String strHeaderText = WizardStringBank.Select_a_destination_for_the_media6.getI18n();

	/**
	 * The footer text is empty, and the constructor also gives the footer a zero size.
	 */
	String strFooterText = "";

    final JSLabel m_destinationLabel = new JSLabel( StringBank.DESTINATION_COLON_1.getI18n() );
    
    /**
     * Despite its name this is a radio button, in one ButtonGroup with export, any library and
     * shelf, so at most one destination is selected at a time.
     */
    final JRadioButton m_libraryChkBox = new JRadioButton( StringBank.LIBRARY.getI18n() );
	Vector m_libraryListVector = null;
	Vector m_exportListVector = null;
    SortedComboBoxModel m_libraryListModel = null;
    SComboBox m_libraryList = null;

    final JRadioButton m_exportChkBox = new JRadioButton( StringBank.EXPORT_1.getI18n() );
    final JRadioButton m_selfLibrary= new JRadioButton( WizardStringBank.Return_to_any_library.getI18n());

    SortedComboBoxModel m_exportListModel = null;
    SComboBox m_exportList = null;

    /**
     * The transit checkbox is outside the button group, so it can be combined with any
     * destination.
     */
    final JCheckBox m_inTransitChkBox = new JCheckBox( StringBank.TRACK_TRANSIT_1.getI18n() );

    Vector m_inTransitListVector = null;
    SortedComboBoxModel m_inTransitListModel = null;
    SComboBox m_transitList = null;
    MovementPolicyController policyController = null;
	
	JRadioButton m_shelfDestinationRb = new JRadioButton( StringBank.SHELF_1.getI18n() );
	SComboBox m_shelvesList = null;
	Vector m_shelvesListVector = null;
	SortedComboBoxModel m_shelvesListModel = null;
	JCheckBox m_useContainerChkBox = new JCheckBox( StringBank.IN_CONTAINER_1.getI18n());		
	SComboBox m_containerList = null;
	SortedComboBoxModel m_containerListModel = null;
	Vector m_containerVector = null;
	
	JButton m_containerButton = new JButton( StringBank.CONTAINER_1.getI18n() );

	/**
	 * The container starts as id -1 with the "none" label. The container dialog gets this same
	 * object, and it is never reassigned here, so updatePolicyData always stores it as the
	 * policy's container.
	 */
	IdNameItem m_container = new IdNameItem(-1, 
						StringBank.NONE_LT_1.getI18n());

	/**
	*  Constructor of PolicyDestinationWP.
	*/ 
	public PolicyDestinationWP( Wizard parent, MediaMovementPolicyData policyData)
	{
		super( parent );

		// The wizard's controller must be a MovementPolicyController or this cast throws. The cast
		// must come before the list fetches below, which read from it.
		policyController = (MovementPolicyController)wizard.getWizardController();

		m_policyData = policyData;
		
		m_libraryListVector = policyController.getLibraryList();
		m_exportListVector = policyController.getStationaryExportList();
		m_inTransitListVector = policyController.getTransitLocationList();	
		m_shelvesListVector = policyController.getShelfLibraryList();
		m_containerVector = policyController.getContainerList();


		m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
		m_libraryList = new SComboBox(m_libraryListModel);

		m_exportListModel = new SortedComboBoxModel(m_exportListVector);
		m_exportList = new SComboBox(m_exportListModel);
		// Export, transit and container lists are editable, so the selected item may be a typed
		// String rather than a list item; updatePolicyData handles both.
		m_exportList.setEditable(true);

		m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
		m_shelvesList = new SComboBox(m_shelvesListModel);

		m_inTransitListModel = new SortedComboBoxModel(m_inTransitListVector);
		m_transitList = new SComboBox(m_inTransitListModel);
		m_transitList.setEditable(true);	

		m_containerListModel = new SortedComboBoxModel(m_containerVector);
		m_containerList = new SComboBox(m_containerListModel);
		m_containerList.setEditable(true);
		// The container list starts with nothing selected, so it passes no value until the user
		// chooses one.
		m_containerList.setSelectedItem(null);

		((JTextField)m_transitList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63)); 
		((JTextField)m_exportList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63)); 		
		((JTextField)m_containerList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63)); 
		
		// The listeners are added before setSelected and doClick below so that those calls fire
		// itemStateChanged and enable the matching lists. The any-library button gets no listener
		// because it has no list.
		m_libraryChkBox.addItemListener(this);
		m_inTransitChkBox.addItemListener(this);
		m_exportChkBox.addItemListener(this);
		m_shelfDestinationRb.addItemListener(this);
		m_useContainerChkBox.addItemListener(this);
        
		// All lists start disabled. Selecting library then enables the library list through its
		// SELECTED event. The container checkbox is disabled here because export is not yet
		// selected.
		m_libraryList.setEnabled( false );
		m_transitList.setEnabled( false );
		m_exportList.setEnabled( false );
		m_shelvesList.setEnabled( false );
		m_libraryChkBox.setSelected( true );		
		m_useContainerChkBox.setEnabled(m_exportChkBox.isSelected());
		m_containerList.setEnabled(true);

		m_containerButton.addActionListener(this);
			
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_libraryChkBox);
		buttonGroup.add(m_exportChkBox);
		buttonGroup.add(m_selfLibrary);
		buttonGroup.add(m_shelfDestinationRb);


		//Create Help panel
		helpUtil.setHeaderText( strHeaderText );
		helpUtil.setFooterText( strFooterText );
		helpUtil.setFooterDimension(new Dimension(0, 0));
		
		//initialize components panel
		addComponents();
		// setComponentValues runs last, after the listeners and components exist, so its doClick
		// updates the enabled states of the visible controls.
		setComponentValues();
	}

	/**
	 * The container button opens the container dialog with the controller's policy location list
	 * and the current container item.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == m_containerButton)
		{
			ContainerDefinitionDialog cdd = new ContainerDefinitionDialog(wizard, policyController.getPolicyLocationList(), m_container);
			cdd.setVisible(true);
		}
	}

	/**
	 * Each button or checkbox enables its own list while selected and disables it when deselected.
	 * The selected button in the group always gets a DESELECTED event when another one is picked.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		Object source = e.getSource();

		if ( e.getStateChange() == ItemEvent.SELECTED )
		{
			if ( source == m_libraryChkBox )
			{
				m_libraryList.setEnabled( true );
			}
			else if ( source == m_inTransitChkBox )
			{
				m_transitList.setEnabled( true );
			}
			else if ( source == m_exportChkBox )
			{
				m_exportList.setEnabled( true );
				m_useContainerChkBox.setEnabled(true);
			    m_containerButton.setEnabled(true);

			}
			else if ( source == m_shelfDestinationRb)
			{
				m_shelvesList.setEnabled( true );
			}
			else if (source == m_useContainerChkBox)
			{
				m_containerList.setEnabled(true);
			}
		}
		else if ( e.getStateChange() == ItemEvent.DESELECTED )
		{
			if ( source == m_libraryChkBox )
			{
				m_libraryList.setEnabled( false );
			}
			else if ( source == m_inTransitChkBox )
			{
				m_transitList.setEnabled( false );
			}
			else if ( source == m_exportChkBox )
			{
				// Leaving export also clears and disables the container checkbox, its list and the
				// button, because containers are offered only with export.
				m_exportList.setEnabled( false );
				m_useContainerChkBox.setEnabled(false);
				m_useContainerChkBox.setSelected(false);
				m_containerList.setEnabled(false);
			    m_containerButton.setEnabled(false);

			}
			else if (source == m_shelfDestinationRb)
			{
				m_shelvesList.setEnabled(false);
			}
			else if (source == m_useContainerChkBox)
			{
				m_containerList.setEnabled(false);
			}
		}
	}

	public void setComponentValues()
	{
		// doClick makes export the default. It deselects library, which disables the library list,
		// and enables the export controls. The selections are then cleared, so makeMin rejects the
		// page until the user picks a value.
		m_exportChkBox.doClick();
		m_libraryList.setSelectedItem( null );
		m_exportList.setSelectedItem( null );
		m_shelvesList.setSelectedItem(null);
	}

	public boolean makeMin()
	{	
		// Each check tests for null before calling toString. Because || evaluates left to right,
		// the second clause runs only for a non-null item. Example: library selected with an
		// empty-named item makes the first clause false and the second true, so the key7 error
		// shows. Shelf and any library are not checked here.
		if ( ( ( m_libraryChkBox.isSelected() ) && ( m_libraryList.getSelectedItem() == null ) ) ||
			( ( m_libraryChkBox.isSelected() ) && ( m_libraryList.getSelectedItem().toString().length() == 0 ) ) )
		{
			Utilities.showErrorMessage( this, WizardStringBank.wizard_PolicyDestinationWP_key7.getI18n() );
			return false;
		}
		else if ( ( ( m_exportChkBox.isSelected() ) && ( m_exportList.getSelectedItem() == null ) ) ||
			( ( m_exportChkBox.isSelected() ) && ( m_exportList.getSelectedItem().toString().length() == 0 ) ) )
		{
			Utilities.showErrorMessage( this, WizardStringBank.wizard_PolicyDestinationWP_key8.getI18n() );
			return false;
		}
		else if ( ( ( m_inTransitChkBox.isSelected() ) && ( m_transitList.getSelectedItem() == null ) ) ||
			( ( m_inTransitChkBox.isSelected() ) && ( m_transitList.getSelectedItem().toString().length() == 0 ) ) )
		{
			Utilities.showErrorMessage( this, WizardStringBank.wizard_PolicyDestinationWP_key9.getI18n() );
			return false;
		}
		else if ((m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem() == null) ||
				 (m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem().toString().length() == 0))
		{
			Utilities.showErrorMessage(this, StringBank.YOU_NEED_TO_SELECT_2.getI18n());
			return false;
		}

		return true;
	}

	public void updatePolicyData()
	{
		if ( m_libraryChkBox.isSelected() )
		{
			// The library and shelf lists are not editable, so their selection is always an item
			// from the controller's vector, or null.
			m_policyData.setDestination((IdIdNameItem)m_libraryList.getSelectedItem());
		}
		else if ( m_exportChkBox.isSelected() )
		{

			// A typed export name arrives as a String and becomes a new item with id 0 and type 6.
			// Any other value, including null, leaves destItem null.
			Object dest = m_exportList.getSelectedItem();
			IdIdNameItem destItem = null;
			if(dest instanceof IdIdNameItem)
			{
				destItem = (IdIdNameItem)dest;
			}
			else if(dest instanceof String)
			{
				destItem = new IdIdNameItem(0, 6, (String)dest);
			}

			m_policyData.setDestination(destItem);
		}
		else if (this.m_shelfDestinationRb.isSelected() )
		{
			m_policyData.setDestination((IdIdNameItem)m_shelvesList.getSelectedItem());
		}
		else if(this.m_selfLibrary.isSelected())
		{
			// Any library is stored as an item with id 0, type 1 and an empty name.
			m_policyData.setDestination(new IdIdNameItem(0, 1, UTF8String.emptyString)); 
		}

		// The option bits start from the policy's current options id. Tracking transit ORs in 2;
		// for example an id of 5 becomes 7, and an id of 6 stays 6.
		int destinationType = m_policyData.getPolicyOptions().getId();

		if ( m_inTransitChkBox.isSelected() )
		{
			destinationType = destinationType | 2;

			Object tran = m_transitList.getSelectedItem();

			IdIdNameItem inTransItem = null;
			if(tran instanceof IdIdNameItem)
			{
				inTransItem = (IdIdNameItem)tran;
			}
			else if((tran instanceof String))
			{
				// A typed transit name becomes a new item with id 0 and type 10.
				inTransItem = new IdIdNameItem(0, 10, (String)tran);
			}
			m_policyData.setInTransitOption(inTransItem);
		}
		else
		{
			// With transit unchecked the transit option is cleared to null.
			m_policyData.setInTransitOption(null);
		}

		// A new options item is built from the updated bits and the policy's description,
		// replacing the old one.
		m_policyData.setPolicyOptions(new IdNameItem(destinationType, m_policyData.getDescription()));
		
		IdNameItem container = null;
		if(m_container != null)
		{
			container = m_container;
		}
		
		m_policyData.setContainer(container);	


	}

	/**
	 * If validation fails the page returns before updating data, so the policy is left unchanged
	 * and the wizard stays open on this page.
	 */
	public void finish()
	{	
		if ( !makeMin() )
		{
			return;
		}

		updatePolicyData();
		
		super.finish();
	}
	
	public JPanel getComponentsPanel()
	{
		JPanel destinationPanel = getDestinationPanel();
        
		// The destination panel gets a fixed preferred and minimum size of 350 by 200.
		destinationPanel.setPreferredSize(new Dimension(350,200));
		destinationPanel.setMinimumSize(new Dimension(350,200));

        JPanel multPanel = new JPanel( new GridBagLayout() );

		multPanel.add( destinationPanel,
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
							 GridBagConstraints.BOTH, new Insets(10,5,0,0)) );
		
		return multPanel;
	}

    /**
     * Each destination button is added with a third numeric argument of 1, and the list after it
     * with 0. This pairs every button with its list on one row; the container button and the
     * any-library button also use 0.
     */
    public JPanel getDestinationPanel()
	{
		JPanel destPanel = new JPanel();

		destPanel.setBorder( new EmptyBorder( 10, 10, 10, 10) );
		destPanel.setLayout( new GridBagLayout() );
        
        JPanel libraryPanel = new JPanel( new GridBagLayout() );
        libraryPanel.setBorder( new TitledBorder( StringBank.DESTINATION_1.getI18n() ) );
        
        libraryPanel.add( m_libraryChkBox, 
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
							 GridBagConstraints.NONE, new Insets(5,5,0,0)) );

		libraryPanel.add( m_libraryList,
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 
							 GridBagConstraints.HORIZONTAL, new Insets(5,10,0,10)) );
		    
        libraryPanel.add( m_exportChkBox, 
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
							 GridBagConstraints.NONE, new Insets(5,5,0,0)) );

		libraryPanel.add( m_exportList,
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 
							 GridBagConstraints.HORIZONTAL, new Insets(5,10,0,10)) );
		
		libraryPanel.add( m_containerButton, 
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.EAST, 
							 GridBagConstraints.NONE, new Insets(5,10,0,10)) );
		
		libraryPanel.add(m_shelfDestinationRb, 
			Utilities.getConstraints(gridBagConstraints, 
							 -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
							 GridBagConstraints.NONE, new Insets(5,5,0,0)));

		libraryPanel.add(m_shelvesList, 
			Utilities.getConstraints(gridBagConstraints, 
							-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 
							GridBagConstraints.HORIZONTAL, new Insets(5,10,0,10)));
		
		libraryPanel.add(m_selfLibrary, 
			Utilities.getConstraints(gridBagConstraints, 
							 -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
							 GridBagConstraints.NONE, new Insets(5,5,5,0)));
		
		destPanel.add( m_inTransitChkBox, 
			Utilities.getConstraints(gridBagConstraints, 
							 -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
							 GridBagConstraints.NONE, new Insets(5,5,0,0)) );

		destPanel.add( m_transitList,
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 
							 GridBagConstraints.HORIZONTAL, new Insets(5,5,0,0)) );

		destPanel.add( libraryPanel,
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 
							 GridBagConstraints.HORIZONTAL, new Insets(10,0,0,0)) );
        
		// An empty label with weights 1.0, 1.0 and BOTH fill is added last to take up leftover
		// space below the controls.
		JSLabel filler = new JSLabel();
		destPanel.add( filler, 
			Utilities.getConstraints(gridBagConstraints,
							 -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, 
							 GridBagConstraints.BOTH, new Insets(0,0,0,0)) );

		return destPanel;
	}

}
