package telnerex.features.vmProvisioning;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.Ida.OSTYPE;
import telnerex.net.CvEntity;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * ISO Selection dialog activated while adding iso mount path 
 *
 */
public class ISOSelectionDialog extends PropertyDialog {
	
	private static final long serialVersionUID = -3618246788871662122L;
	
	/**
	 * A prototype value fixes the combo box width at about 51 characters, so the box does not
	 * resize with long item names.
	 */
	private static String fieldWidth = "ABCDEFGHIJKLMNOPQRSTUVXYZ" + " " + "ABCDEFGHIJKLMNOPQRSTUVXYZ"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private IContext context;

	private JPanel isoPanel;
	
	private  List<DataCenterEntity> dataCenterList;

	private JComboBoxISO<String> dataStoreComboBox;
	private JComboBoxISO<String> esxComboBox;
	private JComboBoxISO<OSTYPE> osComboBox;
	
	private List<String> esxServersList;
	private List<String> dataStoresList; 
	
	String dataCenterName;
	String selectedESXServer;
	String selectedDataStore;
	String selectedISO;
	OSTYPE selectedOS;
	
	/**
	 * The caller reads this field after setVisible returns. It stays true after OK until the next
	 * OK or Cancel changes it.
	 */
	public boolean okButtonPressed = false;
	
	private CVFilterComboBox isoComboBox;
	
	@SuppressWarnings("nls")
    public static String title = FeatureStringBank.Iso_Mount_Path.getI18n();
	
	/**
	 * ESX Select combo box label.
	 */
	public static final String esxLabel = DialogStringBank.ESXSERVERS.getI18n();
	
	public static final String datastoreLabel = DialogStringBank.DATASTORES.getI18n();
	
	public static final String isoLabel = FeatureStringBank.ISO.getI18n();
	
	public static final String osLabel = FeatureStringBank.Operating_System.getI18n();
	
	private boolean isVirtualizeMe = false;
	
	/**
	 * Creates the ISO selection dialog.
	 */
	public ISOSelectionDialog(IContext context, String dataCenterName, List<DataCenterEntity> dataCenterList,
	                          List<String> esxServersList, List<String> dataStoresList, String title,
	                          boolean isVirtualizeMe) {
		super(context);
		this.context = context;
		// title is a static field, so every dialog built afterwards, and the static default, share
		// the last title passed in.
		ISOSelectionDialog.title = title;
		
		this.isVirtualizeMe = isVirtualizeMe;
		this.dataCenterName = dataCenterName;
		this.dataCenterList = dataCenterList;
		this.esxServersList = esxServersList;
		this.dataStoresList = dataStoresList;

		// Null lists are replaced with empty ones, so the combo boxes are built empty and the page
		// stays invalid.
		if(this.esxServersList == null){
			this.esxServersList = new ArrayList<String>();
		}
		if(this.dataStoresList == null){
			this.dataStoresList = new ArrayList<String>();
		}
		Utilities.setBusyCursor();
		initComponents();
		// The OK button is enabled only once all four combo boxes have a selection.
		okButton.setEnabled(isPageValid());
		Utilities.resetBusyCursor();
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
		
	}
	
	public String getSelectedESXServer() {
		return selectedESXServer;
	}

	public String getSelectedISO() {
		// If no ISO selection event has fired, this falls back to the combo box's current item,
		// which may be "".
		if(isNullorEmpty(selectedISO))
			selectedISO = getComboBoxSelectedItem(isoComboBox);
		return selectedISO;
	}

	public OSTYPE getSelectedOS() {
		if(isNullorEmpty(selectedOS))
			selectedOS = getComboBoxSelectedItemOSType(osComboBox);
		return selectedOS;
	}	

	/**
	 * Performs actions when an item is selected in the combobox.
	 * @param   event
	 */
	@Override
    public void actionPerformed(final ActionEvent event) {
		String command = event.getActionCommand();
		// The combo boxes are told apart by their action commands, which are set to their label
		// strings. Two labels with the same text would reach the same branch.
		if (command.equals(esxLabel)) {
			performESXSelectionAction();
		} else if (command.equals(datastoreLabel)) {
			performDataStoreSelectionAction();
		} else if (command.equals(isoLabel)) {
			performISOSelectionAction();
		} else if (command.equals(osLabel)) {
			performOSSelectionAction();
		} else if (command.equals(OK)) {
		    okButtonPressed = true;
			okButtonActionPerformed(event);
		} else if (command.equals(CANCEL)) {
		    okButtonPressed = false;
			super.cancelButtonActionPerformed(event);
		}

		// Runs after every action, so the OK button state follows any change to a selection.
		okButton.setEnabled(isPageValid());
	}
	
	/**
	 * Stores the selected OS type and submits the dialog.
	 * @param event represents the event. 
	 */
	@Override
    public void okButtonActionPerformed(final ActionEvent event) {
	    selectedOS = getComboBoxSelectedItemOSType(osComboBox);
		super.okButtonActionPerformed(event);
	}
	
	/**
	 * Checks if the page is valid
	 * @return		true if valid.
	 */
	protected boolean isPageValid() {
		// The ESX and OS combo boxes are still checked when isVirtualizeMe hides them. Those
		// hidden boxes still need a selection for the page to be valid.
		if(dataStoreComboBox.getSelectedIndex() < 0 || isoComboBox.getSelectedIndex() < 0 || esxComboBox.getSelectedIndex() < 0 || osComboBox.getSelectedIndex() < 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Initializes the dialog components.
	 */
	private void initComponents(){
		isoPanel = new JPanel(new GridBagLayout());
		isoPanel.setBorder(BorderFactory.createTitledBorder(title));
		createAndAddComboBoxes();

		JScrollPane pane = new JScrollPane();
		pane.setViewportView(isoPanel);
		pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		pane.setBorder(BorderFactory.createEmptyBorder());
		contentPane.setLayout(new GridBagLayout());
		Utils.addRow(contentPane, pane, true);
		createButtonPanel();
		setTitle(title);
		setSize(550, 260);
	}

	/**
	 * Creates comboboxes.
	 * Adds them to corresponding panels in the UI.
	 */
	private void createAndAddComboBoxes() {

		esxComboBox = createComboBox(esxLabel, esxServersList);
		// With isVirtualizeMe set, the ESX and OS boxes are still created and used for the
		// queries, but they are not shown.
		if(!isVirtualizeMe)
			addComboBoxtoISOPanel(esxLabel, esxComboBox);
		dataStoreComboBox = createComboBox(datastoreLabel, dataStoresList);
		addComboBoxtoISOPanel(datastoreLabel, dataStoreComboBox);
		
		isoComboBox = createFilterComboxBox(isoLabel, new SortedComboBoxModel());
		addFilterComboBoxtoISOPanel(isoLabel, isoComboBox);
        
        osComboBox = createComboBoxOSType(osLabel, Arrays.asList(OSTYPE.UNIX, OSTYPE.WINDOWS));
        if(!isVirtualizeMe)
        	addComboBoxtoISOPanelOSType(osLabel, osComboBox);
        
        // The first server and datastore are selected by default, so the ISO list is filled at
        // once when the dialog opens.
        selectedESXServer = getComboBoxSelectedItem(esxComboBox);
        selectedDataStore = getComboBoxSelectedItem(dataStoreComboBox);
        removeAndAddValuesISOComboBox(getISONames());
	}
	
	/**
	 * Creates the button panel at the bottom of the Property Panel dialog.
	 */
	private void createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		Utils.addRow(contentPane, buttonPanel, true);
		remove(helpButton);
	}
	
	/**
	 * Creates a combobox with the specified role.
	 * @param 	role	The role of the combobox.
	 * @return  The specified combo box.
	 */
	private JComboBoxISO<String> createComboBox(String role){
	    return createComboBox(role, null);
	}
	
	/**
	 * Creates a combobox with the items specified.
	 * @param 	role	The role of the combobox.
	 * @param	items	The list of items.
	 * @return	The creates combobox.
	 */
	@SuppressWarnings("nls")
    private JComboBoxISO<String> createComboBox(String role, List<String> items) {
	    JComboBoxISO<String> comboBox = new JComboBoxISO<String>();
		comboBox.add(items);
		comboBox.addActionListener(this);
		comboBox.setActionCommand(role);
		comboBox.setPrototypeDisplayValue(fieldWidth);
		return comboBox;
	}
	
	/**
	 * Creates a combobox with filter capability with the items specified.
	 * @param role The role of the combobox.
	 * @param sortedComboBoxModel the model to be set.
	 * @return The creates combobox.
	 */
	@SuppressWarnings("nls")
	private CVFilterComboBox createFilterComboxBox(final String role, final SortedComboBoxModel sortedComboBoxModel) {
		final CVFilterComboBox comboBox = new CVFilterComboBox();
		comboBox.setEditable(false);
		comboBox.setModel(sortedComboBoxModel);
		comboBox.addActionListener(this);
		comboBox.setActionCommand(role);
		comboBox.setPrototypeDisplayValue(fieldWidth);
		return comboBox;
	}
	
	/**
	 * Creates a combobox OS type with the specified role.
	 * @param 	role	The role of the combobox.
	 * @return  The specified combo box.
	 */
	private JComboBoxISO<OSTYPE> createComboBoxOSType(String role, List<OSTYPE> items) {
	    JComboBoxISO<OSTYPE> comboBox = new JComboBoxISO<OSTYPE>();
		comboBox.add(items);
		comboBox.addActionListener(this);
		comboBox.setActionCommand(role);
		return comboBox;
	}

	/**
	 * Adds to ISO panel.
	 * @param                 labelName should not be null
	 * @param computeResource should not be null
	 */
	private void addComboBoxtoISOPanel(String labelName, JComboBox<String> computeResource) {
		final JLabel label = new JLabel(labelName);
		Utils.addRow(isoPanel, label, computeResource);
	}
	
	/**
	 * Adds to ISO panel.
	 * @param                 labelName should not be null
	 * @param computeResource should not be null
	 */
	private void addFilterComboBoxtoISOPanel(String labelName, CVFilterComboBox computeResource) {
	    final JLabel label = new JLabel(labelName);
		Utils.addRow(isoPanel, label, computeResource);
	}
	
	/**
	 * Adds to ISO panel.
	 * @param                 labelName should not be null
	 * @param computeResource should not be null
	 */
	private void addComboBoxtoISOPanelOSType(String labelName, JComboBox<OSTYPE> computeResource) {
	    final JLabel label = new JLabel(labelName);
		Utils.addRow(isoPanel, label, computeResource);
	}

	/**
	 * Called when an ESX server is selected from the ESX combobox
	 */
	private void performESXSelectionAction() {
		selectedESXServer = getComboBoxSelectedItem(esxComboBox);		
		// The remote file query is deferred to a later event so it does not run inside the combo
		// box's own event handler.
		SwingUtilities.invokeLater(
				new Runnable() {
					@Override
					public void run() {
						removeAndAddValuesISOComboBox(getISONames());
					}
				});
	}
	
	/**
	 * Called when a DataStore is selected from the DataStore combobox
	 */
	private void performDataStoreSelectionAction() {
		selectedDataStore = getComboBoxSelectedItem(dataStoreComboBox);
		SwingUtilities.invokeLater(
				new Runnable() {
					@Override
					public void run() {
						removeAndAddValuesISOComboBox(getISONames());
					}
				});
	}
	
	private void performISOSelectionAction() {
		selectedISO = getComboBoxSelectedItem(isoComboBox);
	}
	
	private void performOSSelectionAction() {
		selectedOS = getComboBoxSelectedItemOSType(osComboBox);
	}
	
	/**
	 * Gets the selected item from the given combobox
	 * @param comboBox should not be null
	 * @return selected item in the combobox
	 */
	private String getComboBoxSelectedItem(JComboBoxISO<String> comboBox) {
		Object selectedItem = comboBox.getSelectedItem();
		if(selectedItem == null) {
            return "";
        } else {
            return selectedItem.toString();
        }
	}
	
	private String getComboBoxSelectedItem(CVFilterComboBox comboBoxISO) {
	    Object selectedItem = comboBoxISO.getSelectedItem();
		if(selectedItem == null) {
            return "";
        } else {
            return selectedItem.toString();
		}
	}
	
	private OSTYPE getComboBoxSelectedItemOSType(JComboBoxISO<OSTYPE> comboBox) {
	    // Returns null when nothing is selected.
	    return (OSTYPE) comboBox.getSelectedItem();
	}
	
	/**
	 * Gets the ISO file names on the selected ESX server and data store
	 * @return The ISO names
	 */
	@SuppressWarnings({ "nls", "unchecked" })
    private SortedComboBoxModel getISONames() {
		String vCenterName = "";
		final SortedComboBoxModel isoList = new SortedComboBoxModel();

		// The remote query needs both a server and a datastore. Without them an empty model is
		// returned.
		if(isNullorEmpty(selectedESXServer) || isNullorEmpty(selectedDataStore)) {
			return isoList;
		}
		InstanceEntity instanceEntity = new InstanceEntity();
        try {
            // With no data center named, the first entry in the list is used. If the list is empty
            // or null, the name becomes "". The loop below would still throw on a null list.
            if(dataCenterName == null || dataCenterName.equals("")) {
                dataCenterName = dataCenterList.get(0).getDataCenterName(); 
            }
        } catch(Exception excp) {
            dataCenterName = "";
        }
		// If no name matches, vCenterName stays "" and the empty InstanceEntity ids are used.
		for(DataCenterEntity datacenterEntity : dataCenterList) {
            if(datacenterEntity.getDataCenterName().equals(dataCenterName)) {
                vCenterName = datacenterEntity.getVCenterName();
                instanceEntity = datacenterEntity.getInstanceEntity();
                break;
            }
        }
		Utilities.setBusyCursor();
		CvEntity cvEntity = new CvEntity(context, 
										instanceEntity.getClientId(),
										106,
										instanceEntity.getInstanceId(),
										0,
										0);
		try {
			// Every file path on every returned datastore is added to the sorted model.
			List<VMHostInfo> hostInfoList = VMWIDAContext.getVirtualMachineDestinations(cvEntity, context, 0, vCenterName, new UserPassword(), VMBrowseReqType.FILES_ON_DATASTORE, selectedESXServer, false, selectedDataStore, true).getHostInfo();
			if (hostInfoList != null){
				hostInfoList.forEach(hostInfo -> {
					List<VMDataStoreInfo> dataStoreInfoList = hostInfo.getDataStore();
					if(dataStoreInfoList != null){
						dataStoreInfoList.forEach(dataStoreInfo -> isoList.addAll(dataStoreInfo.getFilepath().toArray()));
					}
				});				
			}
		} catch (RemoteException e) {
			e.printStackTrace();
        }
		Utilities.resetBusyCursor();
		return isoList;
	}
	
	/**
	 * Remove the elements of the isoComboBox and add the newValues passed
	 * @param newValues should not be null
	 */
	private void removeAndAddValuesISOComboBox(final SortedComboBoxModel newValues) {
	    // The items are cleared before the new model is set, so the old entries are not kept.
	    isoComboBox.removeAllItems();

	    this.isoComboBox.setModel(newValues);

		// The first ISO is selected, which keeps isPageValid true whenever files exist.
		if(newValues.getSize() > 0) {
		    isoComboBox.setSelectedIndex(0);
		}
	}
	
	/**
	 * Checks whether the string is null or empty
	 * @param str the string to check
	 * @return true if null or empty, false otherwise
	 */
	private boolean isNullorEmpty(final String str) {
		if(str == null) {
			return true;
		}
		if (str.length() == 0) {
				return true;
		} else {
			return false;
		}
	}
	
	private boolean isNullorEmpty(final OSTYPE oSType) {
	    if(oSType == null) {
            return true;
        } else {
            return false;
        }
    }	
}
