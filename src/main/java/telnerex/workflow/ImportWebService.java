/*
 * Dialog that loads a WSDL document from a local file path or a URL, lists the operations of its
 * SOAP and SOAP 1.2 bindings in a check-box table, and imports the checked ones as activities on a
 * chosen workflow engine. A WSDL is loaded in one of two ways: by the Go action, or, when an
 * existing schema location is passed in, by a background job started from the constructor. Both
 * end in retrievePorts feeding loadTable, which replaces the shared operations list that
 * ServiceModel reads. Pressing OK runs save, which saves the schema location and then sends the
 * checked operations for import.
 */
package telnerex.workflow;

import telnerex.components.Utilities;
import telnerex.cte.common.wsdl.Binding;
import telnerex.cte.common.wsdl.BindingProtocol;
import telnerex.cte.common.wsdl.PortOperation;
import telnerex.cte.common.wsdl.PortType;
import telnerex.cte.common.wsdl.WSDLSystem;
import telnerex.cte.component.CheckBoxHeader;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SchemaLocationEntity;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.ImportSOAPService;
import telnerex.msgs.Workflow.OperationModel;
import telnerex.msgs.Workflow.SchemaLocation;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.properties.comp.ClientEntityWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.xml.namespace.QName;

import org.jdesktop.swingx.autocomplete.ComboBoxCellEditor;

public class ImportWebService extends PDialog {

	private static final String WEBSERVICE_ACTIVITY_CLASS = "telnerex.cte.workflow.internal.WebServiceActivity";
	private static final String WS_IMAGE_LOCATION = "/images/jgraphx/webservice.png";
	private Component parent;
	private final CheckBoxHeader checkBoxHeader = new CheckBoxHeader();
	private NTable table;
	private JTextField wsdlField;
	/**
	 * True when the WSDL text should be stored with the schema location on save. It is set after a
	 * load from an existing local file, or in edit mode when XML was already stored; a URL load
	 * sets it false.
	 */
	boolean saveWSDL=false;
	private JTextField serviceUrl;
	private JComboBox engineSelectionBox;
	private WSDLSystem wsdlDocument;
	/**
	 * Raw location string of the last Go load; save reads it only when it creates a new schema
	 * location, so in edit mode it is never set.
	 */
	private String wsdlLocation;
	private SchemaLocation schemaLocation;
	/**
	 * Table rows, shared with ServiceModel, the header check box and save; loadTable replaces the
	 * whole list, and retrieveWSDL sets it to null while a new WSDL is fetched.
	 */
	private List<PortOperationModel> operations = new ArrayList<PortOperationModel>();
	private boolean tasksPerformed=false;
	/**
	 * Local names of operations already listed; it is never cleared, so a name added by one load
	 * is not listed again by a later load in the same dialog.
	 */
	private final Set<String> wsdlPorts = new HashSet<String>();	
	private final Set<String> activitySetNames = new LinkedHashSet<String>();
	/**
	 * Qualified names (schema namespace plus activity name) of existing activities, used by
	 * loadTable to pre-check operations imported before.
	 */
	private final List<QName> currentActivities = new ArrayList<QName>();
	/**
	 * Count returned by the import call; stays 0 until save succeeds.
	 */
	private int importedActivities=0;

	
	public ImportWebService(IContext context, Component parent) throws Exception {
		this(null, context, parent);
	}
	
	public ImportWebService(SchemaLocation schemaLocation, IContext context, Component parent) throws Exception {
		super(context);
		this.schemaLocation = schemaLocation;
		this.parent = parent;
		
		// Snapshot taken once at construction; activities imported later do not change it.
		for(Activity activity : WorkflowContext.getInstance().getActivities()) {
			currentActivities.add(new QName(activity.getActivity().getSchemaNamespace(), activity.getActivity().getActivityName()));
			
			// Add activity set to registry
			activitySetNames.add(activity.getActivitySet().getActivitySetName());
		}
		
		// Create the top panel
		JPanel topPanel = new JPanel(new GridBagLayout());

		JLabel wsdlLabel = new JLabel(WorkflowStringBank.WSDL_Location.getI18n());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(5, 5, 0, 0);
		topPanel.add(wsdlLabel, constraints);
        
		wsdlField = new JTextField(40);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 5, 0, 0);
		constraints.weightx = 1;
		topPanel.add(wsdlField, constraints);

		JButton loadButton = new JButton(loadWSDLAction);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(5, 5, 0, 5);
		topPanel.add(loadButton, constraints);
		
		// Create the bottom panel
		JPanel bottomPanel = new JPanel(new GridBagLayout());
		
		JLabel urlLabel = new JLabel(WorkflowStringBank.Service_URL.getI18n());
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(5, 5, 0, 0);
		bottomPanel.add(urlLabel, constraints);
        
		serviceUrl = new JTextField(40);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(5, 5, 0, 5);
		constraints.weightx = 1;
		bottomPanel.add(serviceUrl, constraints);
		
		List<ClientEntity> workflowEngines = null;
		try {
			workflowEngines = WorkflowContext.getInstance().getWorkflowEngines();
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(parent, e1.getMessage(), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
			// Returns before the table, panels, title and layout are set up, so none of that
			// content is added to the dialog.
			return;
		}
		
		// Loop through all workflow engines and populate an array of wrappers
		ClientEntityWrapper[] engineArray = new ClientEntityWrapper[workflowEngines.size()];
		for (int counter=0; counter < workflowEngines.size(); counter ++) {
			engineArray[counter] = new ClientEntityWrapper(workflowEngines.get(counter));
		}
		
		// Add the workflow engine drop down box
		JLabel engineLabel = new JLabel(WorkflowStringBank.ExecuteOn.getI18n());
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(5, 5, 0, 0);
		bottomPanel.add(engineLabel, constraints);
        
		engineSelectionBox = new JComboBox(engineArray);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(5, 5, 0, 5);
		constraints.weightx = 1;
		bottomPanel.add(engineSelectionBox, constraints);
		
		
		table = new NTable(new ServiceModel());

		// Clicking the header sets every row to the header's state; it reads operations at click
		// time, so it acts on whatever list loadTable installed last.
		checkBoxHeader.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for (PortOperationModel m : operations) {
					m.checked = checkBoxHeader.isSelected();
				}					
			}
		});	
		// Column 0 holds the Boolean import flag, so it gets the header check box and is kept
		// narrow.
		TableColumn tc = table.getTable().getColumnModel().getColumn(0);  
		tc.setHeaderRenderer(checkBoxHeader); 
		tc.setMaxWidth(30);
		
		
		// Create the main panel
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(topPanel, BorderLayout.NORTH);
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
		panel.add(bottomPanel, BorderLayout.SOUTH);
		
		// OK stays disabled until loadTable receives at least one operation.
		okButton.setEnabled(false);
		getContentPane().add(panel);
		
		if (schemaLocation != null) {
			// We are executing in "edit" mode, prepopulate the information
			wsdlField.setText(schemaLocation.getLocation().getSchemaLocationUrl());
			wsdlField.setEnabled(false);
			loadButton.setEnabled(false);
			// Non-empty stored XML means the WSDL was embedded before, so save embeds it again.
			saveWSDL = schemaLocation.getXmlInfo().length() > 0;
			
			serviceUrl.setText(schemaLocation.getServiceUrl());
			
			// Parsing runs on a pooled thread under a wait cursor; stored XML is used when
			// present, and only otherwise is the saved URL fetched.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					try {
						if (schemaLocation.getXmlInfo().length() > 0) {
							wsdlDocument = WSDLSystem.parse(new StringReader(schemaLocation.getXmlInfo()));
						} else {
							URL wsdlURL = new URL(schemaLocation.getLocation().getSchemaLocationUrl());
							wsdlDocument = WSDLSystem.parse(wsdlURL.openStream());
						}
						
						loadTable(retrievePorts());	
					} catch (Exception exception) {
						Utilities.showErrorMessage(exception.getMessage());
					}
					
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			});
		}
		
		setTitle(WorkflowStringBank.ImportWebService.getI18n());
		pack();
		setLocationRelativeTo(parent);
	}
	
	@Override
	public void windowOpened(WindowEvent arg0) {
		super.windowOpened(arg0);
		wsdlField.requestFocusInWindow();
	}

	/**
	 * Go action: trims the typed location and retrieves it on a pooled thread under a wait cursor;
	 * an empty or blank entry only shows a message.
	 */
	private final WorkflowAction loadWSDLAction = new WorkflowAction(WorkflowStringBank.Go.getI18n(), WorkflowStringBank.Go.getI18n()) {
		public void actionPerformed(ActionEvent e) {			
			if (wsdlField.getText().trim().length() > 0) {
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						retrieveWSDL(wsdlField.getText().trim());
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
				});
			} else {
				JOptionPane.showMessageDialog(ImportWebService.this, WorkflowStringBank.WSDL_location_cannot_be_empty.getI18n());
			}
		}
	};
	
	/**
	 * Clears the document and rows and disables OK first. If the fetch or parse then fails, it
	 * shows an error and skips loading, leaving a table with no rows (getRowCount returns 0 for a
	 * null list). An existing local path is read as a file and marked for embedding; anything else
	 * must parse as a URL and is fetched without embedding. If listing the operations fails, an
	 * empty list is loaded, which also shows the no-operations message.
	 */
	private void retrieveWSDL(String wsdlURL) {
		wsdlDocument = null;
		wsdlLocation = wsdlURL;
		// This local URL shadows the wsdlLocation field; the field keeps the raw string assigned
		// just above.
		URL wsdlLocation=null;
		operations = null;
		okButton.setEnabled(false);
		
		try {
			File fileCheck = new File(wsdlURL);
			if (fileCheck.exists()){			
				wsdlDocument = WSDLSystem.parse(new FileInputStream(fileCheck));
				saveWSDL=true;
			}else{
				wsdlLocation = new URL(wsdlURL);
				wsdlDocument = WSDLSystem.parse(wsdlLocation.openStream());
				saveWSDL = false;
			}			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, String.format(WorkflowStringBank.Error_Retrieving_WSDL.getI18n(), wsdlURL));
		}
		
		if (wsdlDocument != null) {
			try {
				loadTable(retrievePorts());
			} catch (Exception e) {
				e.printStackTrace();
				loadTable(new ArrayList<PortOperationModel>());
				JOptionPane.showMessageDialog(this, String.format(WorkflowStringBank.Error_Parsing_WSDL.getI18n(), wsdlURL));
			}
		}
	}
	
	/**
	 * Installs the rows and recomputes their check states. A row is checked only when its full
	 * operation QName matches an existing activity, which overrides the model's default of true.
	 * The header is checked only when every row is; with an empty list it stays checked while the
	 * no-operations error is shown. After the new model is set, the column editor and width are
	 * applied again.
	 */
	private void loadTable(List<PortOperationModel> operations) {
		this.operations = operations;
		boolean allSelected = true;
		for (PortOperationModel m : operations) {
			if (currentActivities.contains(m.operation.getName())) {
				m.checked=true;
			} else {
				m.checked=false;
				allSelected = false;
			}
		}
		checkBoxHeader.setSelected(allSelected);
		
		ServiceModel model = new ServiceModel();
		table.setModel(model);
		
		// Add combo box editing functionality for the activity group
		JComboBox activitySetBox = new JComboBox(activitySetNames.toArray());
		activitySetBox.setEditable(true);
		table.getActualTable().getColumnModel().getColumn(2).setCellEditor(new ComboBoxCellEditor(activitySetBox));
		
		// Fix sizing of the column
		TableColumn tc = table.getTable().getColumnModel().getColumn(0);  
		tc.setMaxWidth(30);
		
		if (operations.size() > 0) {
			okButton.setEnabled(true);
		} else {
			JOptionPane.showMessageDialog(this, String.format(WorkflowStringBank.NoOperations.getI18n()), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
		}
	}

	public int getImportedActivities() {
		return importedActivities;
	}
	
	/**
	 * Saves only when rows exist, and tasksPerformed becomes true only if save succeeds; the
	 * superclass handler runs in every case.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		if (operations != null && operations.size() > 0) {
			if (save()) {
				tasksPerformed = true;
			}
		}
		
		super.okButtonActionPerformed(e);
	}
	
	public boolean isTaskPerformed() {
		return tasksPerformed;
	}
	
	/**
	 * Collects the port types of the SOAP 1.2 and SOAP bindings into a set, then adds one row for
	 * each operation local name not yet in wsdlPorts. For example, if two port types both define
	 * getQuote, only the one iterated first (in HashSet order) yields a row. Rows are sorted by
	 * name once here; names edited later in the table are not sorted again.
	 */
	private List<PortOperationModel> retrievePorts() throws Exception {
		List<PortOperationModel> list = new ArrayList<PortOperationModel>();
		
		Set<PortType> ptList = new HashSet<PortType>();
		
		
		if (wsdlDocument.getBindings(BindingProtocol.SOAP12) != null) {
			for (Binding binding : wsdlDocument.getBindings(BindingProtocol.SOAP12)) {
				ptList.add(binding.getPortType());
			}
		}
		
		if (wsdlDocument.getBindings(BindingProtocol.SOAP) != null) {
			for (Binding binding : wsdlDocument.getBindings(BindingProtocol.SOAP)) {
				ptList.add(binding.getPortType());
			}
		}
		
		for (PortType portType : ptList) {
			for (PortOperation operation : portType.getAllOperations()) {
				if (wsdlPorts.add(operation.getName().getLocalPart())) {
					list.add(new PortOperationModel(operation));
				}
			}
		}
		
		Collections.sort(list, new PortOperationComparator());
		
		return list;
	}
	
	private class PortOperationComparator implements Comparator<PortOperationModel> {
		public int compare(PortOperationModel o1, PortOperationModel o2) {
			return o1.name.compareTo(o2.name);  
		}
	}

    /**
     * Requires a selected engine. With no schema location (new import) it builds one from
     * wsdlLocation; in edit mode it updates the one it was given. saveSchemaLocation is called
     * before the import request is built. Each checked row becomes an OperationModel: its
     * operation name is the table name, which the user may have edited, and its port operation is
     * the original QName in {namespace}localPart form. Any exception is shown in a dialog and save
     * returns false.
     */
    public boolean save() {
    	try {
    		if (engineSelectionBox.getSelectedItem() == null) {
    			JOptionPane.showMessageDialog(this, String.format(WorkflowStringBank.WorkflowEngineRequired.getI18n()), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    		
    		ClientEntity workflowEngine = ((ClientEntityWrapper)engineSelectionBox.getSelectedItem()).getEntity();
    		
    		if (schemaLocation == null) {
    			SchemaLocationEntity entity = new SchemaLocationEntity();
    			entity.setSchemaLocationUrl(wsdlLocation);
    		
    			schemaLocation = new SchemaLocation();
    			schemaLocation.setLocation(entity);
    		}
    		
    		schemaLocation.setLocationType(SchemaLocationType.WEBSERVICE);
    		schemaLocation.setServiceUrl(serviceUrl.getText());
    		
    		if(saveWSDL){
    			// Embeds the full WSDL XML; otherwise null is set, clearing any text embedded
    			// before.
    			schemaLocation.setXmlInfo(wsdlDocument.getRoot().getXml());
    		}else{
    			schemaLocation.setXmlInfo(null);
    		}
    		
    		WorkflowContext.getInstance().saveSchemaLocation(schemaLocation);
    		
    		ImportSOAPService soapService = new ImportSOAPService();
    		soapService.setSchemaLocation(schemaLocation.getLocation());
    		
	    	for (PortOperationModel model : operations) {
	    		if (model.checked) {
	    			OperationModel operation = new OperationModel();
	    			operation.setOperationName(model.name);
	    			operation.setPortOperation(model.operation.getName().toString());
	    			operation.setGroup(model.group);
	    			soapService.getOperations().add(operation);
	    		}
	    	}
	      	
	      	importedActivities = WorkflowContext.getInstance().importWebService(soapService, workflowEngine);
	      	
	    	return true;

    	} catch (Exception e) {
    		e.printStackTrace();
    		JOptionPane.showMessageDialog(this, e.getMessage(), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
    	}
    	
    	return false;
    }
	
	
	
	/**
	 * One table row: checked marks it for import, name is shown and editable, and group starts as
	 * a fixed default; operation keeps the WSDL operation whose QName is sent on import.
	 */
	public class PortOperationModel {
		private boolean checked = true;
		private String name;
		private final PortOperation operation;
		private String group = "Web Methods";
		
		public PortOperationModel(PortOperation operation) {
			this.operation = operation;
			this.name = operation.getName().getLocalPart();
		}
		
		public PortOperation getOperation() {
			return operation;
		}
	}
	
	/**
	 * Reads and writes the outer operations field on each call, so the table shows whichever list
	 * was installed last. Column 0 is the Boolean import flag, column 1 the operation name and
	 * column 2 the activity group; every cell is editable, including the name.
	 */
	private class ServiceModel extends NTableModel {
		@Override
		public Class<?> getColumnClass(int arg0) {
			if (arg0 == 0) return Boolean.class;
			return String.class;
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public String getColumnName(int arg0) {
			if (arg0 == 0) return  WorkflowStringBank.Import.getI18n();
			else if (arg0 == 1) return WorkflowStringBank.Name.getI18n();
			else if (arg0 == 2) return WorkflowStringBank.ActivityGroup.getI18n();

			return "";
		}

		@Override
		public int getRowCount() {
			if (operations == null) return 0;
			return operations.size();
		}

		@Override
		public Object getValueAt(int arg0, int arg1) {
			if (arg1 == 0) return operations.get(arg0).checked;
			else if (arg1 == 1) return operations.get(arg0).name;
			else if (arg1 == 2) return operations.get(arg0).group;
			
			return null;
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			return true;
		}
		
		@Override
		public void setValueAt(Object aValue, int row, int col) {
			if (col == 0) operations.get(row).checked = (Boolean)aValue; 
			else if (col == 1) operations.get(row).name = (String)aValue;
			else if (col == 2) operations.get(row).group = (String)aValue; 
		}		
	}
}
