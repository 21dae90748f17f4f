/*
 * A Swing panel that edits the streams part of a Documentum subclient's storage device properties.
 * It has two numeric fields for data and log streams, a table of per-SA-client stream counts
 * edited through a small modal dialog, and a data threshold field switched on by a checkbox. The
 * stream limit comes from the storage policy selected in the owning dialog's storage device panel:
 * its stream count, multiplied by the primary copy's multiplexing factor when multiplexing is on.
 * The owner calls updateClients to match the table rows to the SA tab, updateStreams when the
 * limit changes, and updateCVTask before isValidData so that the policy id is stored before it is
 * checked.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumSA;
import telnerex.msgs.Ida.SAClientStreams;
import telnerex.msgs.Ida.StorageDeviceSubclientProperties;
import telnerex.treenode.InstanceNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class DocumentumSCStorageDevicePanel extends BindingPanel implements StorageDeviceSubclientProperties.Fields {

	/**
	 * Owning dialog; the storage policy combo on its newspPanel supplies every stream limit used
	 * here.
	 */
	private SubClientPropertyDialog parent;
	/**
	 * The same object is handed to the BindingPanel constructor, so the bound fields and this
	 * panel's table edits both write into it.
	 */
	private StorageDeviceSubclientProperties prop;
	/**
	 * One field is reused by every edit dialog; getSAStreamsPanel reloads it from the chosen row,
	 * and the edit action reads it after OK.
	 */
	private JNumericTextField streams = new JNumericTextField();
	/**
	 * Created in init, so it is null only during construction; updateStreams checks for that.
	 */
	private JNumericTextField dataStreams = null;
	private JNumericTextField logStreams = null;
	private SubClientNode subClientNode;
	private CVTableModel<SAClientStreams> tableModel = null;
	
	public DocumentumSCStorageDevicePanel(SubClientPropertyDialog parent, StorageDeviceSubclientProperties prop,
			SubClientNode subClientNode) {
		super(prop);
		this.parent = parent;
		this.prop = prop;
		this.subClientNode = subClientNode;

		init();
	}

	/**
	 * Builds the layout once, from the constructor.
	 */
	private void init() {
		// Without a selected policy the fields are effectively unbounded. With one, for example 4
		// streams and a multiplexing factor of 5, the upper bound is 20.
		int maxStreams = Integer.MAX_VALUE;
		DeviceNode sp = getSelectedStoragePolicy();
		if (sp != null) {
			maxStreams = sp.getNoOfStreams();
			if (sp.isMultiplexingEnabled() && sp.getPrimaryCopy() != null) {
				maxStreams = sp.getNoOfStreams() * sp.getPrimaryCopy().getMultiplexingIdItem();
			}
		}

		JPanel db = new JPanel(new GridBagLayout());
		db.setBorder(BorderFactory.createTitledBorder(DialogStringBank.DatabaseStreams.getI18n()));
		// Both fields accept values from 1 to maxStreams; updateStreams can later raise or lower
		// that upper bound.
		dataStreams = UIFactory.createNumericTF(model.getModel("noOfDataStreams"), 1, maxStreams);
		logStreams = UIFactory.createNumericTF(model.getModel("noOfLogStreams"), 1, maxStreams);
		dataStreams.getTextField().setColumns(4);
		logStreams.getTextField().setColumns(4);
		LayoutUtils.addRow(db, new JSLabel(DialogStringBank.NoOfDataStreams.getI18n()), dataStreams, false);
		LayoutUtils.addRow(db, new JSLabel(DialogStringBank.NoOfLogStreams.getI18n()), logStreams, false);
		
		LayoutUtils.addRow(this, db, false);
		LayoutUtils.addRow(this, getSAClientStreamsPanel());
		LayoutUtils.fillRemaining(this);
	}

	private JPanel getSAClientStreamsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.SAStreams.getI18n()));		
		// Table rows are SAClientStreams objects, given the SA client stream list held by prop.
		tableModel = new CVTableModel<SAClientStreams>(SAClientStreams.class, new ArrayList<>(),
				prop.getSaClientStreams());
		
		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<SAClientStreams>(SAClientStreams.class, "saClient") {

			@Override
			public Object getDisplayValue(SAClientStreams object) {
				// Shows the client's name instead of the client object stored in the saClient
				// property.
				return object.getSaClient().getName();
			}
		});
		
		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<SAClientStreams>(SAClientStreams.class, "stream") {

			@Override
			public Object getDisplayValue(SAClientStreams object) {
				return object.getStream();
			}
		});
		
		final NTable table = new NTable(tableModel);
		table.setPreferredSize(new Dimension(200, 100));
		JButton button = new JButton(StringBank.EDIT.getI18n());
		button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The unsorted (model) index is used so it matches the position in getDatas even
				// when the table is sorted; a negative value means no row is selected.
				int index = table.getUnsortedSelectedRow();
				if (index < 0) {
					return;
				}
				
				SAClientStreams sas = (SAClientStreams) tableModel.getDatas().get(index);
				// The old count is kept so it can be put back if the new total is rejected.
				int value = sas.getStream();
				if(telnerex.cte.component.PropertyDialog.showInDialog(DocumentumSCStorageDevicePanel.this, getSAStreamsPanel(sas), DialogStringBank.DocumentumSAStreamsEditOperation, "") == telnerex.cte.component.PropertyDialog.OK) {
					// The row must hold the new count before validateStreams runs, because
					// validation sums the counts of the table's rows. Example: rows of 2 and 3
					// with a limit of 6, edited from 3 to 5, give 7 and are rolled back.
					sas.setStream(streams.getInt());
					
					if (!validateStreams()) {
						sas.setStream(value);
						return;
					}
					
					sas.setStream(streams.getInt());
					// Setting the same list again makes the table repaint the changed count.
					tableModel.setDatas(tableModel.getDatas());
				}
			}
		});
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		GridbagHelper.addComponentsVertically(buttonPanel, new JComponent[] {button, new JPanel()}, 5);
		
		JPanel temp = new JPanel(new BorderLayout());
		temp.add(table, BorderLayout.CENTER);
		temp.add(buttonPanel, BorderLayout.EAST);
		LayoutUtils.addRow(panel, temp);

		// The threshold stream count has no bounds of its own; it is editable only while the
		// dataThreshold checkbox is checked.
		JNumericTextField value = UIFactory.createNumericTF(model.getModel("noDataThresholdStreams"),
				Integer.MIN_VALUE, Integer.MAX_VALUE);
		new Enabler(model.getModel("dataThreshold")).enable(value); // enable the field only if the checkbox is selected
		LayoutUtils.addRow(panel, this.createCheckBox("dataThreshold"), value);
		return panel;		
	}
	
	private JPanel getSAStreamsPanel(SAClientStreams sas) {
		JPanel panel = new JPanel(new GridBagLayout());
		// Shows the row's current count before the dialog opens.
		streams.setInt(sas.getStream());
		
		LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.SAClient.getI18n()), new JSLabel(sas.getSaClient().getName()));
		LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.Streams.getI18n()), streams, true);
		return panel;
	}
	
	/**
	 * Copies the selected policy's id into prop; isValidData rejects ids of 0 or below, so this
	 * must run before it.
	 */
	public void updateCVTask() {
		DeviceNode sp = getSelectedStoragePolicy();
		if (sp != null) {
			prop.setStoragePolicyId(sp.getId());
		}
	}
	
	/**
	 * Reads the combo box directly; its items are taken to be DeviceNode objects.
	 */
	private DeviceNode getSelectedStoragePolicy() {
		if (parent.newspPanel.m_dataStoragePolicy.getSelectedItem() != null) {
			return ((DeviceNode) parent.newspPanel.m_dataStoragePolicy.getSelectedItem());
		}
		
		return null;
	}
	
	/** Validates inputs
	 * @return true if all fields are valid.
	 */
	public boolean isValidData() {
		if (prop.getStoragePolicyId() <= 0) {
			Utilities.showErrorMessage(DialogStringBank.SelectStoragePolicy.getI18n());
			return false;
		}
		
		return validateStreams();
	}

	/**
	 * @return one entry with a single stream for each distinct SA client of the instance's docbase
	 */
	private List<SAClientStreams> getSAClientStreamFromInstance() {
		InstanceNode instanceNode = (InstanceNode) subClientNode.getParentNode();
		DocumentumInstanceProperties instanceProperties = (DocumentumInstanceProperties)instanceNode.getXmlObject();
		
		// Populates all the SA clients
		List<DocumentumSA> listSA = new ArrayList<DocumentumSA>();
		listSA.addAll(instanceProperties.getDocbaseProperties().getSaList());
		
		List<SAClientStreams> saClientStreams = new ArrayList<SAClientStreams>();
		for(DocumentumSA documentumSA : listSA) {
			boolean isFound = false;
			for(SAClientStreams saClientStream : saClientStreams) {
				if(saClientStream.getSaClient().getId() == documentumSA.getClient().getId()) {
					isFound = true;
					break;
				}
			}
			
			if(!isFound) {
				SAClientStreams saClientStream = new SAClientStreams();
				saClientStream.setSaClient(documentumSA.getClient());
				saClientStream.setStream(1);
				saClientStreams.add(saClientStream);
			}
		}
		
		return saClientStreams;
	}
	
	/**
	 * @return the current SA client streams, synchronized with the SA clients selected in the SA tab
	 */
	private List<SAClientStreams> getSAClientStreamFromSCSATab(List<DocumentumSA> documentumSas) {
		// Changes prop's own list in place when it exists, so table rows already built on it keep
		// their edited counts.
		List<SAClientStreams> list = prop.getSaClientStreams();
		if(list == null) {
			list = new ArrayList<SAClientStreams>();
		}
		
		// Add SA in SA tab to the SAClientStreams list
		for (DocumentumSA documentumSA : documentumSas) {
			boolean isFound = false;
			for(SAClientStreams saClientStream : list) {
				if((saClientStream.getSaClient().getId() == documentumSA.getClient().getId())) {
					isFound = true;
					// A matched entry with an empty name takes the name from the SA tab, so the
					// name column is not blank.
					if(saClientStream.getSaClient().getName().length() <= 0) {
						saClientStream.getSaClient().setName(documentumSA.getClient().getName());
					}
					break;
				}
			}
			
			if(!isFound) {
				SAClientStreams saClientStream = new SAClientStreams();
				saClientStream.setSaClient(documentumSA.getClient());
				saClientStream.setStream(1);
				list.add(saClientStream);
			}
		}
		
		// Removing the object which exists in list but not in SA tab
		List<SAClientStreams> temp = new ArrayList<SAClientStreams>();
		temp.addAll(list);
		for(SAClientStreams dummyStreams : temp) {
			boolean isFound = false;
			for (DocumentumSA documentumSA : documentumSas) {
				if(dummyStreams.getSaClient().getId() == documentumSA.getClient().getId()) {
					isFound = true;
					break;
				}
			}
			if(!isFound) {
				list.remove(dummyStreams);
			}
		}
		
		return list;
	}
	

	/**
	 * Matches the stream rows to the given SA clients, stores the result in prop, and reloads the
	 * table. New clients get 1 stream, removed clients lose their row, and kept rows keep their
	 * counts.
	 */
	public void updateClients(List<DocumentumSA> clients) {
		List<SAClientStreams> list = getSAClientStreamFromSCSATab(clients);
			
		prop.setSaClientStreams(list);			
		tableModel.setDatas(prop.getSaClientStreams());		
		tableModel.setDatas(tableModel.getDatas());
	}
	
	/**
	 * Checks that the summed SA client stream counts fit the policy's capacity. The data and log
	 * stream fields are not counted.
	 */
	private boolean validateStreams() {
		// With no selected policy the limit stays 0, so any table with a positive count fails.
		// Example: counts 3, 2 and 4 total 9, which fails against a limit of 8.
		int maxStreams = 0;
		DeviceNode sp = getSelectedStoragePolicy();
		if (sp != null) {
			maxStreams = sp.getNoOfStreams();
			if (sp.isMultiplexingEnabled() && sp.getPrimaryCopy() != null) {
				maxStreams= sp.getNoOfStreams() * sp.getPrimaryCopy().getMultiplexingIdItem();
			}
		}
		
		int streamCount = 0;
		List<SAClientStreams> items = tableModel.getDatas();
		for (SAClientStreams s : items) {
			streamCount += s.getStream();
		}
		
		if (streamCount > maxStreams) {
			Utilities.showErrorMessage(DialogStringBank.DocStreamCountErrMsg.getI18n());
			return false;
		}
		
		return true;
	}

	/**
	 * Applies the new maximum to the database stream fields and re-validates the SA client streams.
	 */
	public void updateStreams(int maxStreams, NewStorageDevicePanel newspPanel) {
		// Does nothing before init has created the fields.
		if (dataStreams == null || logStreams == null) {
			return;
		}
		
		dataStreams.setMaxValue(maxStreams);
		logStreams.setMaxValue(maxStreams);
		// An over-limit total shows the error and switches the storage device panel to its Streams
		// tab, so the user can reduce the counts.
		if (!validateStreams()) {
			requestFocusToStreamsPanel(newspPanel);
		}
	}
	
	/** Request focus to Streams panel
	 */
	public void requestFocusToStreamsPanel(NewStorageDevicePanel newspPanel) {
		if (newspPanel != null) {
			String streamsTabName = DialogStringBank.Streams.getI18n();
			
			// The tab is found by its localized title, the same title used when the tab was
			// inserted.
			int index = newspPanel.getTabbedPanel().indexOfTab(streamsTabName);
			try {
				newspPanel.getTabbedPanel().setSelectedIndex(index);
			} catch (IndexOutOfBoundsException ex) {
				ex.printStackTrace();
			}
		}
	}
}
