/*
 * Builds and runs the wizard page where a media movement policy gets its destination: a library,
 * an export location or a shelf, plus an optional transit location and an optional container. The
 * constructor takes the choice lists from whichever controller the wizard holds, wraps them in
 * sorted combo models, wires the listeners and lays out the panel. itemStateChanged keeps each
 * list enabled only while its option is chosen. On Finish, makeMin checks that every chosen option
 * has a value, and only then does updatePolicyData write the choices and option bits into the
 * shared MediaMovementPolicyData.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerDefinitionDialog;
import telnerex.net.IdNameItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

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

/**
 * This class defines a wizard page for configuring a policy destination
 */
@SuppressWarnings( 
{
    "deprecation"
})
public class PolicyDestinationWP extends ControlWizardPage2 implements ItemListener, ActionListener
{
    // Policy being edited; it is passed in by the caller and updatePolicyData writes into it, so
    // other pages that share it see the result.
    MediaMovementPolicyData m_policyData =  null;

    String strHeaderText = MediamanagementStringBank.Select_a_destination_for_the_media6.getI18n();

    String strFooterText = "";

    final JSLabel m_destinationLabel = new JSLabel(StringBank.DESTINATION_COLON_1.getI18n());

    final JRadioButton m_libraryChkBox = new JRadioButton(StringBank.LIBRARY.getI18n());
    // Choice lists supplied by the controller; each one backs one of the sorted combo models built
    // in the constructor.
    Vector m_libraryListVector = null;
    Vector m_exportListVector = null;
    SortedComboBoxModel m_libraryListModel = null;
    SComboBox m_libraryList = null;

    final JRadioButton m_exportChkBox = new JRadioButton(StringBank.EXPORT_1.getI18n());
    SortedComboBoxModel m_exportListModel = null;
    SComboBox m_exportList = null;

    final JCheckBox m_inTransitChkBox = new JCheckBox(StringBank.TRACK_TRANSIT_1.getI18n());
    Vector m_inTransitListVector = null;
    SortedComboBoxModel m_inTransitListModel = null;
    SComboBox m_transitList = null;

    // At most one of these two controllers is set, depending on the wizard's controller type;
    // actionPerformed uses whichever is not null to get the location list for the container
    // dialog.
    MovementPolicyController policyController = null;
    ExportMediaPolicyController exportMediaController = null;

    JRadioButton m_shelfDestinationRb  = new JRadioButton(StringBank.SHELF_1.getI18n());
    SComboBox m_shelvesList = null;
    Vector m_shelvesListVector = null;
    SortedComboBoxModel m_shelvesListModel = null;
    //This container button will be editabled when a export destination option is selected.
    JCheckBox m_useContainerChkBox = new JCheckBox(StringBank.IN_CONTAINER_1.getI18n());
    SComboBox m_containerList;
    SortedComboBoxModel m_containerListModel = null;
    Vector m_containerVector = null;
    JButton m_containerButton = new JButton(StringBank.CONTAINER_1.getI18n());
    
    // Container picked through the container dialog; it starts as id -1 with the localized "none"
    // name and is handed to the dialog and to the policy as the same object.
    IdNameItem m_container = new IdNameItem(-1,StringBank.NONE_LT_1.getI18n());
    MediaContainerData m_containerData = new MediaContainerData();
    // Shows the name of m_container; actionPerformed refreshes it after the dialog returns.
    JSLabel m_containerLabelValue = new JSLabel(StringBank.NONE_1.getI18n());
    JSLabel m_ContainerLabel  = new JSLabel(MediamanagementStringBank.Selected_Container7.getI18n() + " ");
    
    // Created again on each click of the container button.
    ContainerDefinitionDialog dialog = null;

    /**
     * Constructor for this class
     */
    public PolicyDestinationWP(Wizard2 wizard, MediaMovementPolicyData policyData)
    {
        super(wizard);
        // Both controller branches load the same five lists; if the controller is neither type,
        // the vectors stay null when the combo models are built.
        if (wizard.getWizardController() instanceof MovementPolicyController)
        {
	        policyController = (MovementPolicyController)wizard.getWizardController();

	        m_libraryListVector = policyController.getLibraryList();
	        // Appends the "return to any library" entry, first id 0 and second id 1 with a
	        // localized name; updatePolicyData recognizes this entry by that name plus first id 0.
	        m_libraryListVector.addElement(new IdIdNameItem(0, 1, MediamanagementStringBank.Return_to_any_library.getI18n()));
	
	        m_exportListVector = policyController.getStationaryExportList();
	  
	        m_inTransitListVector = policyController.getTransitLocationList();
	        
	        m_shelvesListVector = policyController.getShelfLibraryList();
	        m_containerVector = policyController.getContainerList();
        }
        else if (wizard.getWizardController() instanceof ExportMediaPolicyController)
        {
        	exportMediaController = (ExportMediaPolicyController)wizard.getWizardController();
            m_libraryListVector = exportMediaController.getLibraryList();
            m_libraryListVector.addElement(new IdIdNameItem(0, 1, MediamanagementStringBank.Return_to_any_library.getI18n()));
    
            m_exportListVector = exportMediaController.getStationaryExportList();
            
            m_inTransitListVector = exportMediaController.getTransitLocationList();
            
            m_shelvesListVector = exportMediaController.getShelfLibraryList();
            m_containerVector = exportMediaController.getContainerList();
        }

        m_policyData = policyData;

        m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
        m_libraryList = new SComboBox(m_libraryListModel);

        m_exportListModel = new SortedComboBoxModel(m_exportListVector);
        m_exportList = new SComboBox(m_exportListModel);
        // The export, transit and container combos are editable, so getSelectedItem may return
        // typed text as a String rather than an IdIdNameItem; updatePolicyData handles both types.
        m_exportList.setEditable(true);
        
        m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
        m_shelvesList = new SComboBox(m_shelvesListModel);
        
        m_inTransitListModel = new SortedComboBoxModel(m_inTransitListVector);
        m_transitList = new SComboBox(m_inTransitListModel);
        m_transitList.setEditable(true);
        

        m_containerListModel = new SortedComboBoxModel(m_containerVector);
        m_containerList = new SComboBox(m_containerListModel);
        m_containerList.setEditable(true);
        // Starts with no container chosen, so makeMin rejects an empty container choice if the
        // container box is ticked.
        m_containerList.setSelectedItem(null);

        ((JTextField)m_transitList.getEditor().getEditorComponent()).setDocument(
            new ControlledDocument(63));
        
        ((JTextField)m_exportList.getEditor().getEditorComponent()).setDocument(
            new ControlledDocument(63));
        
        ((JTextField)m_containerList.getEditor().getEditorComponent()).setDocument(
                new ControlledDocument(63));


        // Listeners are registered before any selection is set, so the setSelected and doClick
        // calls below already fire itemStateChanged and set the enabled states.
        m_libraryChkBox.addItemListener(this);
        m_inTransitChkBox.addItemListener(this);
        m_exportChkBox.addItemListener(this);
        m_shelfDestinationRb.addItemListener(this);
        m_useContainerChkBox.addItemListener(this);

        // Every list starts disabled; selecting export next fires SELECTED, which enables the
        // export list, the container check box and the container button.
        m_libraryList.setEnabled(false);
        m_transitList.setEnabled(false);
        m_exportList.setEnabled(false);
        m_shelvesList.setEnabled(false);
        m_exportChkBox.setSelected(true);
        
        m_useContainerChkBox.setEnabled(m_exportChkBox.isSelected());
        m_containerList.setEnabled(true);
        m_containerButton.addActionListener(this);
        // Library, export and shelf are grouped, so only one destination can be chosen; the
        // transit and container check boxes stay independent of them.
        ButtonGroup group = new ButtonGroup();
        group.add(m_libraryChkBox);
        group.add(m_exportChkBox);
        group.add(m_shelfDestinationRb);
        
        setMainTitle(MediamanagementStringBank.Select_movement_destination_and_tracking6.getI18n());
        setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyDestinationWP_key5.getI18n());
        addComponents(true);

        // These two calls must follow addComponents because they change the state of components
        // that are already laid out; policyTypeInitialization runs last and has the final say on
        // which destination is selected.
        setComponentValues();
        policyTypeInitialization();

    }
    
    
    public void actionPerformed(ActionEvent e)
    {
    	// Opens the container dialog with the current container item, its data and the policy
    	// options; the label is then read back from m_container, so a name the dialog stores in
    	// that shared item shows up on the page.
    	if(e.getSource() == m_containerButton)
        {
        		if (policyController != null)
        			dialog = new ContainerDefinitionDialog(getContext(),wizard,policyController.getPolicyLocationList(),m_container,m_containerData,m_policyData.getPolicyOptions());
        		else if (exportMediaController != null)
        		    dialog = new ContainerDefinitionDialog(getContext(),wizard,exportMediaController.getPolicyLocationList(),m_container,m_containerData,m_policyData.getPolicyOptions());
	        	dialog.setVisible(true);
	        	m_containerLabelValue.setText(m_container.getName());
        }
    }
    
    /**
     * Shows/Hides the GUI components depending upon whether the policy type is vaulttracker or vaulttracker lite. 
     */
    private void policyTypeInitialization()
    {
    	// For full vault tracker the transit option and library destination start selected and
    	// their controls are visible. Selecting the library radio deselects export through the
    	// button group, which disables the export list and the container controls. For the lite
    	// type these controls are hidden, the library radio is set unselected, which leaves export
    	// selected, and the container button and shelf option are hidden.
    	boolean isFullVaultTracker = !m_policyData.isVaultTrackerLite();
    	m_inTransitChkBox.setSelected(isFullVaultTracker);
    	m_inTransitChkBox.setVisible(isFullVaultTracker);
    	m_transitList.setVisible(isFullVaultTracker);
    	
    	m_libraryChkBox.setSelected(isFullVaultTracker);
    	m_libraryChkBox.setVisible(isFullVaultTracker);
    	m_libraryList.setVisible(isFullVaultTracker);
    	
    	m_containerButton.setVisible(isFullVaultTracker);
    	m_shelfDestinationRb.setVisible(isFullVaultTracker);
    	m_shelvesList.setVisible(isFullVaultTracker);
    }

    /**
     * Handler for Item State changes
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();

        // Radio buttons in the group also send DESELECTED to the option being left, so choosing
        // shelf after export enables the shelf list and disables the export list and the container
        // controls in two separate events.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            if (source == m_libraryChkBox)
            {
                m_libraryList.setEnabled(true);
            }
            else if (source == m_inTransitChkBox)
            {
                m_transitList.setEnabled(true);
            }
            else if (source == m_exportChkBox)
            {
                m_exportList.setEnabled(true);
                m_useContainerChkBox.setEnabled(true);
                m_containerButton.setEnabled(true);
            }
            else if(source == m_shelfDestinationRb)
            {
            	m_shelvesList.setEnabled(true);
            }
            else if(source == m_useContainerChkBox)
            {
            	m_containerList.setEnabled(true);
            }
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED)
        {
            if (source == m_libraryChkBox)
            {
                m_libraryList.setEnabled(false);
            }
            else if (source == m_inTransitChkBox)
            {
                m_transitList.setEnabled(false);
            }
            else if (source == m_exportChkBox)
            {
                m_exportList.setEnabled(false);
                m_useContainerChkBox.setEnabled(false);
                // Clearing the container box also fires its own DESELECTED event, which disables
                // the container list again, so an export deselect never leaves a ticked container
                // choice behind.
                m_useContainerChkBox.setSelected(false);
                m_containerList.setEnabled(false);
                m_containerButton.setEnabled(false);
            }
            else if(source == m_shelfDestinationRb)
            {
            	m_shelvesList.setEnabled(false);
            }
            else if(source == m_useContainerChkBox)
            {
            	m_containerList.setEnabled(false);
            }
        }
    }

    /**
     * Sets the values to the different fields in the panel
     */
    public void setComponentValues()
    {
    	// Export is already selected at this point, so the click leaves it selected; the lists are
    	// then cleared so no destination value is chosen by default.
    	m_exportChkBox.doClick();
        m_libraryList.setSelectedItem(null);
        m_exportList.setSelectedItem(null);        
        m_shelvesList.setSelectedItem(null);
        
    }

    /**
     * Checks whether the fields are filled or not
     */
    public boolean makeMin()
    {
        // Checks run in order and the first failure shows its message and returns false. Each
        // option is tested for a null selection and for an empty text value, because editable
        // combos can hold an empty typed string. For example, library chosen with nothing picked
        // gives the key7 message; transit ticked with blank typed text gives the key9 message.
        if (m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key7.getI18n());
            return false;
        }
        else if (m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem().toString().length() == 0)
        {        	
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key7.getI18n());
            return false;
        }
        else if (m_exportChkBox.isSelected() && m_exportList.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key8.getI18n());
            return false;
        }
        else if (m_exportChkBox.isSelected() && m_exportList.getSelectedItem().toString().length() == 0)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key8.getI18n());
            return false;
        }
        else if (m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key9.getI18n());
            return false;
        }
        else if (m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem().toString().length() == 0)
        {        	
            Utilities.showErrorMessage(this, MediamanagementStringBank.wizard_PolicyDestinationWP_key9.getI18n());
            return false;
        }
        else if (m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem() == null)
        {        	
            Utilities.showErrorMessage(this, StringBank.YOU_NEED_TO_SELECT_2.getI18n());
            return false;
        }
        else if (m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem().toString().length() == 0)
        {        	
            Utilities.showErrorMessage(this, StringBank.YOU_NEED_TO_SELECT_2.getI18n());
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Updates the policy with the details filled on the panel
     */
    @SuppressWarnings("unchecked")
    public void updatePolicyData()
    {
        // Only one destination branch applies because the three radios share a group; if none is
        // selected, the destination is not changed.
        if (m_libraryChkBox.isSelected())
        {
        	// The "return to any library" entry is stored as first id 0, second id 1 with an empty
        	// name, so the saved destination does not carry the localized label.
        	if (((IdIdNameItem)m_libraryList.getSelectedItem()).getName().equalsIgnoreCase(MediamanagementStringBank.Return_to_any_library.getI18n()) &&
        			((IdIdNameItem)m_libraryList.getSelectedItem()).getFirstId() == 0)
        	{
        		m_policyData.setDestination(new IdIdNameItem(0, 1, UTF8String.emptyString));
        	}
        	else
        	{
        		m_policyData.setDestination((IdIdNameItem)m_libraryList.getSelectedItem());
        	}
        }
        else if (m_exportChkBox.isSelected())
        {
            Object exportItem = m_exportList.getSelectedItem();
            IdIdNameItem itm = null;
            // A picked list item is stored as is; typed text is wrapped as a new item with first
            // id 0 and second id 6. Any other value, such as null, leaves itm null.
            if (exportItem instanceof IdIdNameItem)
                itm = (IdIdNameItem) exportItem;
            else if (exportItem instanceof String)
                itm = new IdIdNameItem(0, 6, (String)exportItem);
            
            m_policyData.setDestination(itm);
        }
        else if(m_shelfDestinationRb.isSelected() )
        {
        	m_policyData.setDestination((IdIdNameItem)m_shelvesList.getSelectedItem());
        }

        // The option bits start from the policy's current options id, and ticking transit ORs in
        // 2; for example an id of 5 becomes 7. When transit is not ticked, the id is left as it
        // was, so a 2 bit that was already set stays set.
        int id = m_policyData.getPolicyOptions().getId();
        if (m_inTransitChkBox.isSelected())
        {
        	id = id | 2;
            Object transitLocation = m_transitList.getSelectedItem();
            IdIdNameItem tranLoc = null;
            if (transitLocation instanceof IdIdNameItem)
                    tranLoc = (IdIdNameItem)transitLocation;
            else if( transitLocation instanceof String)
                    tranLoc = new IdIdNameItem(0, 10, (String)transitLocation);
            m_policyData.setInTransitOption(tranLoc);
        }
        else
        {
            m_policyData.setInTransitOption(null);
        }
        
        // Rebuilds the options item from the combined id and the policy description, replacing the
        // previous options object.
        m_policyData.setPolicyOptions(new IdNameItem(id, m_policyData.getDescription()));

       // The container and its data are always passed to the policy, even when the container box
       // is unticked; with no dialog use they are the initial "none" item (id -1) and an empty
       // MediaContainerData.
       IdNameItem container = null ;
       if (m_container != null)
    	   container = m_container;
       m_policyData.setContainer(container);
       MediaContainerData containerData = null ;
       if (m_containerData != null)
    	   containerData = m_containerData;
       m_policyData.setContainerData(containerData);
    }

    /**
     * Called by 'Finish' to save destination options.
     */
    @SuppressWarnings("deprecation")
	public void finish()
    {
        // If validation fails, makeMin has already shown an error, and returning here skips
        // super.finish so the page stays open with the policy unchanged.
        if(makeMin() == false)
            return;

        updatePolicyData();
        super.finish();
    }


    /**
     * Returns the panel that holds the fields for filling the details
     */
    public JPanel getComponentsPanel()
    {
        // Wraps the destination panel in an outer grid bag panel that lets it grow in both
        // directions, with a wider top inset.
        JPanel destinationPanel = getDestinationPanel();

        JPanel panel = new JPanel(new GridBagLayout());
        panel.add(destinationPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(20, 10, 10, 10)));

        return panel;
    }

    /**
     * Returns the panel defining the fields where the destination details are captured
     */
    public JPanel getDestinationPanel()
    {
        // Layout order: the transit check box and list come first, then a titled box holding
        // library, export, the container label, value and button, and shelf. Each check box or
        // radio sits on the left of a stretching list or value on the same row.
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        panel.setLayout(new GridBagLayout());

        JPanel pnlOuter = new JPanel(new GridBagLayout());
        pnlOuter.setBorder(new TitledBorder(StringBank.DESTINATION_1.getI18n()));

        pnlOuter.add(m_libraryChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        pnlOuter.add(m_libraryList, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));

        pnlOuter.add(m_exportChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        pnlOuter.add(m_exportList, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
        
        pnlOuter.add(m_ContainerLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0)));
        
        pnlOuter.add(m_containerLabelValue, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
        
        pnlOuter.add(m_containerButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
        
        pnlOuter.add(m_shelfDestinationRb, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        pnlOuter.add(m_shelvesList, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
               GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
        
       
        // The transit controls sit outside the titled destination box because transit is chosen on
        // its own and not as one of the grouped destinations.
        panel.add(m_inTransitChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        panel.add(m_transitList, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0)));

        panel.add(pnlOuter, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0)));

        // The empty label at the end takes both weights and BOTH fill, so it absorbs spare space
        // and keeps the controls above it packed at the top.
        panel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        return panel;
    }

    /**
     * Returns  the help string to be displayed
     */
    public String getHelpString()
    {
        // Returns a localized text from the page's string bank key7 entry.
        return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyDestinationWP_key7.getI18n();
    }
}
