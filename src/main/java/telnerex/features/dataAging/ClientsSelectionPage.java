package telnerex.features.dataAging;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.dialog.WizardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Wizard step for choosing clients. It listens to the selected-list model so validity is
 * re-checked whenever that list changes.
 */
public class ClientsSelectionPage
        extends AbstractDataAgingWizardPage
        implements  ListDataListener, ActionListener{
	
	public Vector clientList = new Vector();
	/**
	 * Guards initComponents and addComponents so the first activation builds the widgets only
	 * once.
	 */
	public boolean initialized = false;


    public JCheckBox allChkBox = new JCheckBox(DataAgingStringBank.All_Clients.getI18n());
    CNFilterListSelectionPanel clientAvailablePanel = new CNFilterListSelectionPanel(true);

	/**
	 * Controls if the client list should be loaded or not.  It will be loaded if
	 * they did not arrive to this page by using the back button.
	 */
	private boolean doNotLoadClients = false;
	

	
	
	/**
	 * The constructor sets the title for the wizard page.
	 *
	 * @param dialog The wizard dialog.
	 */
	public ClientsSelectionPage(WizardDialog dialog, DataAgingWizardHelper wizardHelper) {
		super(dialog, wizardHelper);
        this.setTitle(DataAgingStringBank.Client_Selection.getI18n());
	}   // end constructor
	

	
	
	/**
	 * The initial activation action.
	 */
    protected void actualActivatedAction() {    	

    	// Clients are looked up from the storage policies chosen on an earlier page, so this page
    	// depends on that data already being stored.
    	Vector spList = ((DataAgingWizardData) getWizardController().getData()).getSpList();
    	
	    wizardHelper.getClientsForSp(spList);

    	// Refreshed from the helper after the lookup, so it holds the clients for the current
    	// policies.
    	clientList	= wizardHelper.getClientList(); // the clients loaded by the helper

    	if (!initialized) {
    		initComponents();
    		addComponents();
    		initialized = true;
    	}
    	
    }// end actualActivatedAction


    
	/**
	 * The re-activation action.
	 */
    protected void reloadActivatedAction() {
    	/*
    	 * Their will be times when they add clients and then go back, when this
    	 * happens we do not want to load the clients again as they will already
    	 * be loaded :-)
    	 */
    	if (!doNotLoadClients) {
    		
    		// Clears the old widgets before building new ones. Without this, a reload would stack
    		// a second set of components onto the page.
    		this.removeAll();  

    		// Empties the helper's list first so the lookup below does not append to clients from
    		// the previous visit.
    		wizardHelper.getClientList().removeAllElements();
    		
    		Vector spList = ((DataAgingWizardData) getWizardController().getData()).getSpList();
    		
    	    wizardHelper.getClientsForSp(spList);  // this will reset the clients list

    	    clientList	= wizardHelper.getClientList();
    		
    	    initComponents();
    	    addComponents();
    	    
    	}
    	// Set on every reload, so only the first reload rebuilds the list. After that, returning
    	// to the page keeps the user's current selection.
    	doNotLoadClients = true;
    	
    	// Needed after removeAll and re-adding, so the layout and painting reflect the new
    	// components.
    	this.validate();
    	
    	this.repaint();

    }   // end reloadActivatedAction
    
    /**
     * Selects all clients again and refreshes the renderers, comparator and lists.
     */
    public void updateComponents(){
    	// Moves every client back into the selected list before resetting the renderers and the
    	// sort order.
    	setSelectedAllClients();
        clientAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.setComparator(new IdTypeNameComparator());
        clientAvailablePanel.checkList();
        clientAvailablePanel.sort();
        fireStateChanged();

    }   //end update Components

    
	/**
	 * We override the default checkValid because we don't have data members
	 * that correspond to the GUI components.
	 *
	 * @return boolean Whether the GUI is in a valid state. This page is valid if
	 *         canSkip is true or at least one client is selected
	 */
	public boolean checkValid() {
		// A skippable page is always valid, whatever is selected.
		if (canSkip()) {
			return true;
		}
        
        // An empty selected list blocks the Next step. By default all clients are selected, so
        // this only fails when the policies yield no clients or the user moves them all out.
        if( clientAvailablePanel.selectedList.getActualModel().getSize() == 0 ) {
            return false;
        }
        return true;
        
	} // end checkValid
    

	/**
	 * The inherited method.  We use this to store user input in our data class.
	 */
    public void deactivated() {
    	// 0 is the value this wizard uses for "all clients". The summary writer tests the same
    	// value.
    	if (allChkBox.isSelected()) {
    		((DataAgingWizardData) getWizardController().getData()).setAllClients(0);
    	}
    	
        SortedListModel model;
		model = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
        Enumeration enumeration = null;
		
    	
    	((DataAgingWizardData) getWizardController().getData()).setSelectedClientList(new Vector());
    	
        enumeration = model.elements();
        while( enumeration.hasMoreElements() ) {
            // Copies the selected list in its sorted order. The selected list is stored even when
            // All Clients is checked.
            IdNameItem item = (IdNameItem)enumeration.nextElement();
        	((DataAgingWizardData) getWizardController().getData()).getSelectedClientList().add(item);
        }   // end while

    }   // end deactivated
    

    /**
     * Starts up the help link
     */
    private void createHelpLink() {
    	this.setHelpLink("english-en-us-" +
    						"main-nt" +
							"-NO_TOCHEADINGS.txt-AlertWizard(UsersandUserGroupsSelection)");
    }   // end createHelpLink
 

	

    
    public void intervalRemoved(ListDataEvent ae) {
        contentsChanged(ae);
    }

    public void intervalAdded(ListDataEvent ae) {
        contentsChanged(ae);
    }

    public void contentsChanged(ListDataEvent ae) {
        // Only changes to the selected list affect validity. Changes to the available list are
        // ignored here.
        if (ae.getSource() == clientAvailablePanel.selectedList.getActualModel()) {
            fireStateChanged();
        }
    } // contentsChanged(ListDataEvent)
    
    
    /**
     * Initialization routine for the wizard.
     */
    public void initComponents() {
        componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());
        
        GridbagHelper.addCheckBox(componentPanel, allChkBox);
        // Must be checked before the lists are filled, because the lists start with every client
        // selected and the panel disabled to match.
        allChkBox.setSelected(true);     // All Clients is checked by default
		// Registered once per call. Because reloads call this again on the same checkbox, each
		// reload adds another listener.
		allChkBox.addActionListener(this);


        
        JSLabel label = new JSLabel();
        clientAvailablePanel.availableLabel.setText(DataAgingStringBank.Available.getI18n());
        clientAvailablePanel.availableLabel.setFont(new Font(label.getFont().getName(),
                Font.PLAIN, 11));
        clientAvailablePanel.selectedLabel.setText(DataAgingStringBank.Selected.getI18n());
        clientAvailablePanel.selectedLabel.setFont(new Font(label.getFont().getName(),
                Font.PLAIN, 11));
        clientAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.setComparator(new IdTypeNameComparator());
        
        JPanel groupPanel = new JPanel(new BorderLayout());
        groupPanel.setBorder(BorderFactory.createTitledBorder(DataAgingStringBank.Select_Clients.getI18n()));
        groupPanel.add(clientAvailablePanel, BorderLayout.CENTER);
        Utilities.fillRemaining(componentPanel, groupPanel);

        // Puts every client into the selected list, matching the checked All Clients box.
        setSelectedAllClients();

        Utilities.fillRemaining(componentPanel);
        clientAvailablePanel.checkList();
        // Hooks the listener to the current selected-list model, so contentsChanged can tell it
        // apart by identity.
        clientAvailablePanel.selectedList.getActualModel().addListDataListener(this);
        // Stays disabled while All Clients is checked. actionPerformed enables it when the box is
        // cleared.
        clientAvailablePanel.setEnabled(false); // Since by DEFAULT, "All" is selected	
    }   //  end initComponents
    
    
    /**
     * Moves every client from the selected list back to the available list.
     */
    private void setSelectedClients() {       

    	SortedListModel selectedModel = null;
    	SortedListModel availableModel = null;
    	
        selectedModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();       
        availableModel = (SortedListModel)clientAvailablePanel.availableList.getActualModel();        
        

        for (Iterator iter_list = clientList.iterator();
                iter_list.hasNext();) {
            IdNameItem tmp = (IdNameItem)iter_list.next();
            selectedModel.removeElement(tmp);
            availableModel.addElement(tmp);
        } 

        clientAvailablePanel.checkList();
        clientAvailablePanel.sort();

        
    }   // end setSelectedClients
    
    
    
   
    /**
     * Populates the available list with the clients.
     */
    private void loadClients() {
    	populateList(clientAvailablePanel, clientList);
    }   // end loadClients

    
    
    /**
     * @param panel      = Select and Available Panel GUI Object
     * @param dataVector = the clients to add to the available list.
     */
    private void populateList(CNFilterListSelectionPanel panel, Vector dataVector) {

        SortedListModel availableModel;
        Enumeration enumeration;

        availableModel = (SortedListModel)panel.availableList.getActualModel();

        enumeration = dataVector.elements();
        while( enumeration.hasMoreElements() ) {
            IdNameItem item = (IdNameItem)enumeration.nextElement();
            availableModel.addElement(item);
        }   // end while

        panel.checkList();
        panel.sort();

    }   // end populateList

    
    
    /**
     * Orders items by name, but only when both are IdIdNameItem. Any other pair compares as -1
     * whatever its order.
     */
    public static class IdTypeNameComparator implements Comparator {
        public int compare(
                Object o1,
                Object o2
                ) {
            if (o1 != null && o2 != null &&
                    o1 instanceof IdIdNameItem && o2 instanceof IdIdNameItem) {
                IdNameItem item1 = (IdNameItem)o1;
                IdNameItem item2 = (IdNameItem)o2;

                return item1.getName().compareTo(item2.getName());
            }

            return -1;
        }   // end compare

        /**
         * Never equal to any object, including itself.
         */
        public boolean equals(
                Object object
                ) {
            return false;

        }

    }   // end IdTypeNameComparator class
    

    
    class MyCellRenderer extends DefaultListCellRenderer {
        public MyCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {

            JLabel l = null;
            if (value instanceof IdNameItem) {
                // Shows the item's name rather than its toString, in plain font.
                l = (JLabel)super.getListCellRendererComponent(list,
                        ((IdNameItem)value).getName(), index,
                        isSelected, cellHasFocus);
                Font font = l.getFont();
                l.setFont(font.deriveFont(Font.PLAIN));
            }
            else {
                l = (JLabel)super.getListCellRendererComponent(list, value,
                        index, isSelected, cellHasFocus);
            }

            return l;
        }   // end getListCellRendererComponent
        
    }   // end MyCellRenderer class

    
	public void actionPerformed(ActionEvent ae) {
		// Clearing the box empties the selection and enables the lists. The page then stays
		// invalid until a client is picked, because the selected list is empty.
		if( ae.getSource() == allChkBox ) {
            if( allChkBox.isSelected() ) {
                clientAvailablePanel.setEnabled(false);
                repaint();
            } else {
                // Stops a later reload from reloading clients and discarding the user's manual
                // choice.
                doNotLoadClients = true;
                setSelectedClients();
                clientAvailablePanel.setEnabled(true);
            }
		}
        
	} // end actionPerformed
	
    /**
     * Opposite of setSelectedClients: moves every client into the selected list. removeElement and
     * addElement both act on the full clientList.
     */
    private void setSelectedAllClients() {
   
        SortedListModel selectedModel = null;
        SortedListModel availableModel = null;
        
        selectedModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();       
        availableModel = (SortedListModel)clientAvailablePanel.availableList.getActualModel();        
        

        for (Iterator iter_list = clientList.iterator();
                iter_list.hasNext();) {
            IdNameItem tmp = (IdNameItem)iter_list.next();
            selectedModel.addElement(tmp);
            availableModel.removeElement(tmp);
        } 

        clientAvailablePanel.checkList();
        clientAvailablePanel.sort();

        
    }   // end setSelectedAllClients

}
