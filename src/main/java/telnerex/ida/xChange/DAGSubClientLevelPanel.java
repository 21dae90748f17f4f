/*
 * Builds the Exchange DAG server-selection panel of a subclient dialog: a choice between automatic
 * and manual selection, DAG copy options, and a database-to-server table edited through a combo
 * box. Radio buttons and checkboxes are bound to the inherited model's bean, while the table shows
 * the DAGDB list taken from the subclient's DAG properties. Pressing Discover collects the
 * dialog's content paths and runs discovery on a SwingWorker behind a progress dialog. It then
 * keeps only detected databases named in those paths, carries over earlier manual choices and
 * reloads the table. Validation commits any open cell edit and, in manual mode, rejects databases
 * that have no chosen server.
 */
package telnerex.ida.xChange;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DiscoverProgressDialog;
import telnerex.dialog.ProgressDialogObserver;
import telnerex.ida.xChange.db.W2KXdbSubClientNode;
import telnerex.ida.xChange.db.W2KXdbSubClientPropertyDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Ida.DAGDB;
import telnerex.msgs.Ida.DAGServerSelection;
import telnerex.msgs.Ida.SelectionType;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

public class DAGSubClientLevelPanel extends BindingPanel implements DAGServerSelection.Fields, ProgressDialogObserver
{

	private JComboBox comboBox;
	private NTable table;
	private W2KXdbSubClientNode subClientNode;
	/**
	 * Built from the subclient's DAG properties. Its detected list feeds the table at construction
	 * and supplies the earlier choices that mergeDagDBs carries over.
	 */
	private DAGServerSelection dagServerSelection;
	private BasicJDialog parent;

	/**
	 * Recreated for each discovery run; the worker's done() hides and disposes it.
	 */
	private DiscoverProgressDialog progressDialog = null;

	/**
	 * The model the constructor installs on the table; filterServerSelections swaps its data list
	 * directly.
	 */
	DAGDataModel newModel;

	public DAGSubClientLevelPanel(W2KXdbSubClientNode subClientNode,
			BasicJDialog parent, Trigger dialogTrigger)
	{
		super(new DAGServerSelection(), dialogTrigger);
		this.subClientNode = subClientNode;
		dagServerSelection = new DAGServerSelection(subClientNode
				.getDagSubClientProps());
		this.parent = parent;
		// subClientNode and parent must be set before this call, because initComponents reads the
		// client through subClientNode and the Discover listener uses parent.
		initComponents();

		// Replaces the bean given to super, so later reads of model.getBean() see the subclient's
		// DAG properties.
		model.setBean(subClientNode.getDagSubClientProps());

		// Overrides the table model set in initComponents, which was built from the bean as it
		// stood before the line above.
		newModel = new DAGDataModel(dagServerSelection.getDetectedDBServers());
		table.setModel(newModel);
	}

	private void discoverRequest(final IContext context,
			final ClientEntity clientEntity)
	{
		//start the SwingWorker
		SwingWorkerEx worker = new SwingWorkerEx()
			{

				// Runs on the event thread after doInBackground. An empty discovery result leaves
				// the bean's existing list in place.
				protected void done()
				{
					try
					{
						DAGServerSelection dagServerSelection = (DAGServerSelection) model
								.getBean();
						List detectedDBServers = (List) get();

						if (!detectedDBServers.isEmpty())
							dagServerSelection
									.setDetectedDBServers(detectedDBServers);

						progressDialog.setVisible(false);
						progressDialog.dispose();

					} catch (InterruptedException ignore)
					{
						ignore.printStackTrace();

					} catch (ExecutionException e)
					{
						e.printStackTrace();

					}
				}

				@Override
				protected Object doInBackground() throws Exception
				{

					return DAGUtils.sendRequestForDAGDatabases(context,
							clientEntity);

				}
			};
		worker.execute();
		// The worker's done() hides this dialog, so it stays up for the whole discovery run.
		progressDialog.setVisible(true);
	}

	public void filterServerSelections(List<String> contentPaths,
			IContext context, ClientEntity clientEntity)
	{

		// Stops any open combo edit so its value is written to the old rows before they are
		// replaced.
		final TableCellEditor defEdit = table.getTable().getDefaultEditor(
				Object.class);
		if (defEdit != null)
			defEdit.stopCellEditing();
		progressDialog = new DiscoverProgressDialog(getContext(), this);
		// The cancel button is hidden, and cancelJobAction does nothing.
		progressDialog.cancelButton.setVisible(false);
		discoverRequest(context, clientEntity);

		// This reads the bean's list after discoverRequest returns, so it holds discovered
		// databases only if done() has already stored them.
		List<DAGDB> fullDetects = ((DAGServerSelection) model.getBean())
				.getDetectedDBServers();
		//keep only the databases that are in the subclient content
		for (int i = 0; i < fullDetects.size(); i++)
		{
			// Removes each detected database whose name is not a content path, stepping i back so
			// the element that shifts into slot i is checked too. Example: for [A, B, C] with
			// contents {C}, A is removed at i=0 and i returns to 0, then B is removed and C is
			// kept.
			if (!contentPaths.contains(fullDetects.get(i).getExDBName()))
			{
				fullDetects.remove(i);
				i--;
			}
		}
		//carry over the servers the user selected earlier
		mergeDagDBs(fullDetects);
		// The table now shows this filtered list; dagServerSelection's list is not reassigned
		// here.
		newModel.data = fullDetects;
		newModel.fireTableDataChanged();

	}

	/**
	 * Enables activeCopy and useLastActivationpreference only when passiveCopy is true, and clears
	 * useLastActivationpreference when passiveCopy is false. A null value changes nothing.
	 */
	private void doSomeTogglingForActiveCopy()
	{
		Object value = model.getComponentModel("passiveCopy").getValue();

		if (value != null)
		{
			model.getComponentModel("activeCopy").setEnabled(
					Boolean.TRUE.equals(value));
			model.getComponentModel("useLastActivationpreference").setEnabled(
					Boolean.TRUE.equals(value));
			if (Boolean.FALSE.equals(value))
				model.getComponentModel("useLastActivationpreference")
						.setValue(false);

		}
	}

	private void initComponents()
	{
		DAGServerSelection dagServerSelection = (DAGServerSelection) model
				.getBean();
		setLayout(new GridBagLayout());
		final JButton discover = new JButton(
				XChangeStringBank.discover.getI18n());
		final JPanel options = new JPanel(new GridBagLayout());
		options.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.serverSelection.getI18n()));
		
		LayoutUtils.addRow(options, createRadioButton("selectionType",
				SelectionType.AUTOMATIC));
		LayoutUtils.addRow(options, createRadioButton("selectionType",
				SelectionType.MANUAL), discover, GridBagConstraints.EAST, false, 50);

		discover.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					List<String> contentPaths = new ArrayList<String>();
					// Content paths come only from a W2KXdbSubClientPropertyDialog parent. With
					// any other parent the list stays empty, and the filter removes every detected
					// database.
					if (parent instanceof W2KXdbSubClientPropertyDialog)
					{
						SList contentList = ((W2KXdbSubClientPropertyDialog) parent)
								.getContentList();
						int contentSize = contentList.getModel().getSize();
						for (int i = 0; i < contentSize; i++)
						{
							contentPaths.add(contentList.getModel()
									.getElementAt(i).toString());
						}
					}
					// The client is identified by the node's client id and name.
					ClientEntity clientEntity = ClientsUtil.getClientEntity(
							subClientNode.getClient().getId(), subClientNode
									.getClient().getName(), "");

					filterServerSelections(contentPaths, getContext(),
							clientEntity);
				}
			});
		LayoutUtils.addRow(this,options);
		final JPanel dagPanel = new JPanel(new GridBagLayout());
		final JPanel contentPanel = new JPanel(new BorderLayout());
		
		dagPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.DAG_OPTIONS.getI18n()));

		LayoutUtils.addRow(dagPanel, createCheckBoxFromComponentValueModel("passiveCopy"));
		
		LayoutUtils.addRow(dagPanel, createCheckBoxFromComponentValueModel("activeCopy"));
		
		// The third checkbox appears only for clients that pass this check, but the toggling code
		// still updates its model.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
				subClientNode.getClient().getId()))
			LayoutUtils.addRow(dagPanel, createCheckBoxFromComponentValueModel(
					"useLastActivationpreference"));
		LayoutUtils.addRow(this, dagPanel);
		contentPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.serverAssociations.getI18n()));

		model.getModel("selectionType").addValueChangeListener(new PropertyChangeListener(){

			public void propertyChange(PropertyChangeEvent evt) {

				// Automatic mode forces passiveCopy on, enables the DAG options and turns off
				// Discover, with the flags to disableComponent reversed for manual mode. The block
				// near the end of this method sets the same initial state and must be kept in step
				// with this one.
				if(evt.getPropertyName().equals("value")){
					SelectionType sel=(SelectionType)evt.getNewValue();
					if(sel==SelectionType.AUTOMATIC){
						model.getComponentModel("passiveCopy").
						setValue(true);
						model.getComponentModel("useLastActivationpreference").
						setEnabled(true);
						Utilities.disableComponent(dagPanel, false);
						Utilities.disableComponent(contentPanel, true);
						discover.setEnabled(false);
					}
					else{
						Utilities.disableComponent(dagPanel, true);
						Utilities.disableComponent(contentPanel, false);
						discover.setEnabled(true);
					}

				}//end if

			}//end propertyChange(.)

		});

		model.getComponentModel("passiveCopy").addValueChangeListener(
				new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent evt)
					{
						doSomeTogglingForActiveCopy();
					}
				});

		table = new NTable(new DAGDataModel(dagServerSelection
				.getDetectedDBServers()));
		comboBox = new JComboBox();

		comboBox.setEditable(false);

		// Shows each String entry in the combo list with the client icon.
		comboBox.setRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus)
			{
				Component comp = super.getListCellRendererComponent(list,
						value, index, isSelected, cellHasFocus);
				if (value instanceof String)
				{
					((JLabel) comp).setText((String) value);
					if (isPreferredServer())
						((JLabel) comp).setForeground(Color.RED);
					((JLabel) comp).setIcon(ImageManager.getInstance()
							.getIcon("clientAllActivtyEnabled"));

				}
				return comp;
			}

		});
		
		table.getTable().setDefaultEditor(Object.class,
				new DefaultCellEditor(comboBox));

		table.getTable().setDefaultRenderer(Object.class,
				new DefaultTableCellRenderer()
				{

					@Override
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column)
					{
						Component renderer = super
								.getTableCellRendererComponent(table, value,
										isSelected, hasFocus, row, column);

						// A single renderer component paints every cell, so the icon is cleared
						// outside column 1 to stop it carrying over from server cells.
						if (column == 1)
						{
							if (value instanceof String)
							{
								((JLabel) renderer).setText((String) value);
								if (isPreferredServer())
									((JLabel) renderer).setForeground(Color.RED);
								((JLabel) renderer).setIcon(ImageManager
										.getInstance().getIcon(
												"clientAllActivtyEnabled"));
							}
						} else
							((JLabel) renderer).setIcon(null);
						if (value != null)
						{
							String stringValue = value.toString();
							// Only values longer than 10 characters get a tooltip; for example, an
							// 11-character database name gets one.
							if (stringValue.length() > 10)
							{
								((JLabel) renderer).setToolTipText(stringValue);
							}
						}

						return renderer;
					}
				});
		contentPanel.add(table, BorderLayout.CENTER);
		
		// Sets the initial enabled state from the bean's selection type, in the same way as the
		// selectionType listener above.
		if (dagServerSelection.getSelectionType() == SelectionType.AUTOMATIC)
		{
			Utilities.disableComponent(dagPanel, false);
			Utilities.disableComponent(contentPanel, true);
			discover.setEnabled(false);
		} else
		{
			Utilities.disableComponent(dagPanel, true);
			Utilities.disableComponent(contentPanel, false);
			discover.setEnabled(true);

		}
		LayoutUtils.fillRemaining(this, contentPanel);
	}

	public IContext getContext()
	{
		return subClientNode.getContext();
	}

	/**
	 * Table model over a list of DAGDB. Column 0 shows the database name and column 1 the server,
	 * and only column 1 can be edited.
	 */
	private class DAGDataModel extends AbstractTableModel
	{

		private List<DAGDB> data;

		public DAGDataModel(List<DAGDB> dagDatabaseList)
		{
			data = dagDatabaseList;
		}

		public Class getColumnClass(int col)
		{
			return String.class;

		}

		public String getColumnName(int col)
		{
			if (col == 0)
				return XChangeStringBank.database.getI18n();
			else
				return XChangeStringBank.server.getI18n();
		}

		/**
		 * Besides answering, this reloads the shared combo box with the row's servers each time
		 * JTable asks about column 1, so the editor opens with that row's choices.
		 */
		public boolean isCellEditable(int row, int col)
		{
			if (col == 1)
			{
				DAGDB dagDB = data.get(row);

				DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel();

				for (String obj : dagDB.getServers())
				{
					comboBoxModel.addElement(obj);
				}
				// When no servers are listed but a saved choice exists, the saved choice is
				// offered alone so the editor can still show it.
				if (dagDB.getServers().size() == 0
						&& !dagDB.getUserSelectedServer().equals(
								UTF8String.emptyString))
				{

					comboBoxModel.addElement(dagDB.getUserSelectedServer());
				}
				comboBox.setModel(comboBoxModel);

				return true;
			}
			return false;
		}

		public int getColumnCount()
		{
			return 2;
		}

		public int getRowCount()
		{
			return data.size();
		}

		public Object getValueAt(int row, int col)
		{
			DAGDB dagDB = data.get(row);
			switch (col)
			{
			case 0:
				return dagDB.getExDBName();
			case 1:
				return getServer(dagDB);

			}

			return null;
		}

		/**
		 * Stores the combo choice as the row's user-selected server; writes to other columns are
		 * ignored.
		 */
		public void setValueAt(Object value, int row, int column)
		{
			if (column == 1)
			{
				String modelValue = (String) value;
				DAGDB dagDB = data.get(row);
				dagDB.setUserSelectedServer(modelValue);
				fireTableCellUpdated(row, column);
			}
		}

	}

	/**
	 * Reads the current selectionType value on each call. Column 1 shows the preferred backup
	 * server in automatic mode and the user-selected server otherwise.
	 */
	private String getServer(DAGDB dagDB)
	{
		SelectionType selType = (SelectionType) model.getModel(
				"selectionType").getValue();
		if (selType == SelectionType.AUTOMATIC)
			return dagDB.getPreferredBackupServer();
		else
			return dagDB.getUserSelectedServer();
	}

	public boolean isPreferredServer()
	{
		return false;
	}

	/**
	 * Always reports the panel as modified, whatever the user did.
	 */
	public boolean isModified()
	{
		return true;
	}

	/**
	 * Drops the panel's references and releases the binding model; any method that uses the table
	 * fails after this call.
	 */
	public void dispose()
	{
		comboBox = null;
		newModel = null;
		if (progressDialog != null)
		{
			progressDialog = null;
		}
		table = null;
		model.release();
	}

	/**
	 * For each newly detected database with no user-selected server, copies the choice of the
	 * same-named database in dagServerSelection, provided that server is still among the new
	 * servers. Example: DB1 now lists [S1, S2] and earlier chose S2, so S2 is kept; had it chosen
	 * S3, the choice would stay empty. The inner loop stops at the first name match that has an
	 * empty choice.
	 */
	private void mergeDagDBs(List<DAGDB> fullDetects)
	{

		List<DAGDB> existing = dagServerSelection.getDetectedDBServers();
		//see if the same Database is existing
		for (DAGDB newDB : fullDetects)
		{
			for (DAGDB oldDB : existing)
			{
				if (oldDB.getExDBName().equals(newDB.getExDBName()))
				{
					//then check whether the newDB has some user selected attributes.
					if (newDB.getUserSelectedServer().length() == 0)
					{
						if (newDB.getServers()
								.contains(oldDB.getUserSelectedServer()))
							newDB.setUserSelectedServer(oldDB
									.getUserSelectedServer());
						break;
					}

				}
			}//end for(oldDB)
		}//end for(newDB)
	}

	@Override
	public boolean isUserInputValid()
	{

		// Stopping the editor commits the current combo value through setValueAt before the rows
		// are checked.
		final TableCellEditor defEdit = table.getTable().getDefaultEditor(
				Object.class);
		if (defEdit != null)
			defEdit.stopCellEditing();

		//need to check for the manual selections.
		DAGServerSelection dagServerSelection = (DAGServerSelection) model
				.getBean();
		// In manual mode every database needs a non-blank choice, and the first blank one shows an
		// error and fails validation. Automatic mode always passes.
		if (dagServerSelection.getSelectionType() == SelectionType.MANUAL)
		{
			for (DAGDB db : dagServerSelection.getDetectedDBServers())
			{
				if (db.getUserSelectedServer().trim().length() == 0)
				{
					Utilities
							.showErrorMessage(XChangeStringBank.Manual_selection_details_missing
									.getI18n());
					return false;
				}
			}

		}

		return true;
	}

	private void setBusyCursor()
	{
		if (parent != null)
			parent.setBusyCursor();

	}

	private void resetBusyCursor()
	{
		if (parent != null)
			parent.resetCursor();
	}

	/**
	 * Empty; the progress dialog's cancel button is hidden in filterServerSelections.
	 */
	@Override
	public void cancelJobAction()
	{

	}

}
