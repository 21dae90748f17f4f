/*
 * Builds the HBase restore options form: a destination instance picker, an editable table that
 * maps source tables to target tables, an overwrite check box, and a choice between
 * recover-and-apply and recover-and-stage. Construction runs preInit, initComponents and
 * constructUI in that order, because the picker reads the list model that preInit fills and the
 * layout places the components that initComponents creates. Picking a destination writes its id
 * and name into the task's restore destination and fetches that instance's backup configuration
 * nodes, which updateCVTask later uses to set the stream count. The table edits the tableMap list
 * of the bound options, and validateUserInput checks each target name before the base checks run.
 */
package telnerex.schedule.restore.distributedApps;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceFactory;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.DistributedAppsRestoreOptions;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.HBaseRestoreOptions;
import telnerex.msgs.App.HBaseTableMapping;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class HBaseRestoreOptionsPanel extends BindingPanel implements HBaseRestoreOptions.Fields {

	private CVTask task ;
	private SortedComboBoxModel m_destInst = new SortedComboBoxModel(false);
    private JCheckBox overrideCb ;
	private JRadioButton recoverAndStageRb;
	private JRadioButton recoverAndApplyRb;
	private JComboBox<InstanceEntity> destInstanceList;
	/**
	 * Editor of the target-table column; it is set in initTable and used by validateUserInput to
	 * commit an edit still in progress.
	 */
	private DefaultCellEditor defaultCellEditor;
	/**
	 * Table over the bound tableMap list; its rows are redrawn whenever a new destination instance
	 * is selected.
	 */
	private HBaseTabelBindinfPanel mapTable;
	
	public HBaseRestoreOptionsPanel(CVTask task) {
		// Binds this panel to the HBase options inside the task's restore options, so model reads
		// and writes go to that object.
		super(task.getRestoreOptions().getDistributedAppsRestoreOptions().getHbaseRestoreOptions());
		this.task = task ;
		initUI();
	}

	private IContext getContext() {
		return  task.getContext();
	}
	
	private void initUI() {
		preInit();
		initComponents();
		constructUI();
	}
	
	
	private void constructUI() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		JPanel restoreCfgPanel = new JPanel(new GridBagLayout()) ;
			
		LayoutUtils.addRow(restoreCfgPanel, new JLabel(RestoreStringBank.Destination_Instance.getI18n()), destInstanceList, true);		
		LayoutUtils.addRow(panel, restoreCfgPanel, true);		
		LayoutUtils.addRow(panel, mapTable, true);		
		LayoutUtils.addRowWithoutInsets(this, panel, true);

		
		LayoutUtils.addRow(this, overrideCb, true);
		LayoutUtils.addRow(this, recoverAndApplyRb ,recoverAndStageRb);

	}

	private void initComponents() {
		// A separate presentation model over the restore destination lets the combo adapter keep
		// its selection in step with the destinationInstance property.
		PresentationModel pm = new PresentationModel(task.getRestoreOptions().getDestination());
		destInstanceList =  new JComboBox<InstanceEntity>(new ComboBoxAdapter(m_destInst, pm.getModel("destinationInstance")));
		// Copies the entry that preInit selected, so the picker opens on the saved instance or the
		// task's own instance.
		destInstanceList.setSelectedItem(m_destInst.getSelectedItem());
		
		overrideCb =  createCheckBox("overwrite");	
		// Ticking the box asks for confirmation with a warning, and a dialog result of 1 unticks
		// it again; unticking the box asks nothing.
		overrideCb.addActionListener((e) -> {
			if (overrideCb.isSelected()) {
				if ( 1 == Utilities.showYesNoMessage(this,
								RestoreStringBank.Table_Overwrite_Warning.getI18n(), StringBank.WARNING.getI18n(),
								2)){
					overrideCb.setSelected(false);
				}

			}
		});
		
		final ButtonGroup bg = new ButtonGroup() ;
		// Only the apply button is bound to the recover property; the stage button joins the same
		// group, so choosing it deselects apply.
		recoverAndApplyRb = UIFactory.createRadioButton(model.getModel("recover"), bg,  RestoreStringBank.Recover_Apply.getI18n());	
		recoverAndStageRb = new JRadioButton(RestoreStringBank.Recover_Stage.getI18n()) ;
		bg.add(recoverAndStageRb);
		// Starts on stage only when recover is FALSE; any other value, including null, starts on
		// apply.
		if ( model.getValue("recover") == Boolean.FALSE)
			recoverAndStageRb.setSelected(true);
		 else
			 recoverAndApplyRb.setSelected(true);

		// Builds the table from the tableMap list; building it also fills that list from the
		// source items when the list is empty.
		mapTable = getDetailPanel(HBaseRestoreOptions.class,  model.getValue("tableMap"),
				"tableMap");
		

		
		
		// Acts only on the SELECTED event, so one change of selection, which also fires DESELECTED
		// for the old entry, refreshes and saves once.
		destInstanceList.addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				mapTable.resetTable();
				saveInstance();
			}
		});
		

		// A new task has no saved destination yet, so the preselected entry is written into it
		// now; an edited task keeps its saved destination until the user picks another.
		if (!task.isEditing()) {
			saveInstance();
		}

		
	}

	private void preInit() {
		// The candidate destinations are instances of Hadoop-type clusters offered for restore.
		List<InstanceEntity> destinationEntities = DistributedClientUtils.getRestoreDestinationInstanceEntities(task.getContext(), DistributedClusterType.HADOOP);
	
		// preselect the saved destination when editing, otherwise the task's own entity
		int destClientId, destInstId;
		if (task.isEditing()) {
			 destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
			 destInstId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
		} else {
			destClientId = task.getEntity().getClientId() ;
			destInstId = task.getEntity().getInstanceId();
		}

		// Clears the model so each call rebuilds the list; each entry is wrapped in a
		// CustomInstanceEntity before it is added.
		m_destInst.removeAllElements();
		for(InstanceEntity dclient : destinationEntities) {
			CustomInstanceEntity customDestClient = new CustomInstanceEntity();
			customDestClient.setCustomInstanceEntity(dclient);
			m_destInst.addElement(customDestClient);
			// A match needs both the client id and the instance id; when nothing matches, no
			// selection is set here.
			if(destClientId == customDestClient.getClientId() && destInstId == customDestClient.getInstanceId()){
				m_destInst.setSelectedItem(customDestClient);
			}
		}
	}
	
	

	/**
	 * Writes the picked instance's id and name into the task's existing destination instance
	 * rather than replacing it; with nothing picked, the destination instance is set to null. The
	 * backup node lookup follows in either case.
	 */
	protected void saveInstance() {
		InstanceEntity instance = (InstanceEntity) destInstanceList.getSelectedItem();
		if (instance != null) {
			task.getRestoreOptions().getDestination().getDestinationInstance()
					.setInstanceId(instance.getInstanceId());
			task.getRestoreOptions().getDestination().getDestinationInstance()
					.setInstanceName(instance.getInstanceName());
		} else
			task.getRestoreOptions().getDestination().setDestinationInstance(null);
		saveMultiNodeInfo(instance);

	}
	
	private void saveMultiNodeInfo(InstanceEntity instance) {
		// Nothing is fetched or cleared when no instance is picked, so any earlier backup
		// configuration stays in the options.
		if (instance != null) {
			GenericEntity appEntity = new GenericEntity();
			appEntity.setClientId(instance.getClientId());
			appEntity.setApplicationId(instance.getApplicationId());
			appEntity.setInstanceId(instance.getInstanceId());
			// The backupset name comes from the source app, not from the picked destination.
			appEntity.setBackupsetName(task.getSourceAppId().getBackupsetName());
			BackupConfigurationNodes backupConfigurationNode = DistributedClientUtils
					.getBackupConfigurationNodes(getContext(), appEntity);
			task.getRestoreOptions().getDistributedAppsRestoreOptions()
					.setBackupConfiguration(backupConfigurationNode);
		}
	}
	/*
	 * Builds the table binding panel for the field of clazz named by value,
	 * bound to the data given in name. Returns null if any argument is null
	 * or the panel cannot be created.
	 */
	private  HBaseTabelBindinfPanel getDetailPanel(Class clazz, Object name, String value) {
		HBaseTabelBindinfPanel createdBindingPanel = null;
		if ((clazz != null) && (name != null) && (value != null)) {
			Field fld = null;
			Field[] fields = clazz.getDeclaredFields();
			// Scans the declared fields by exact name and keeps the first match.
			for (Field f : fields) {
				String fieldname = f.getName();
				if (fieldname.equals(value.toString())) {
					fld = f;
					break;
				}
			}
			
			// value -- field name
			// name -- table data

			try {
				createdBindingPanel = new HBaseTabelBindinfPanel(fld,  name);
			} catch (Exception e) {
				// If building the panel fails, the stack trace is printed and the method returns
				// null.
				createdBindingPanel = null;
				e.printStackTrace();
			}

		}
		return createdBindingPanel;
	}
	
	@Override
	public void validateUserInput() {
		// Commits any cell still being edited, so the tableMap list holds the text typed last.
		defaultCellEditor.stopCellEditing() ;
		List<HBaseTableMapping> list = (List<HBaseTableMapping>) model.getValue("tableMap");
		for (HBaseTableMapping lmap : list) {
			// A blank target is allowed and skipped.
			if (lmap.getToTable().isEmpty())
				continue ;
			 // A target must be namespace:table with both parts non-empty. For example, ns:orders
			 // passes, while orders (one part), :orders (empty namespace) and ns: (split drops the
			 // trailing empty part, leaving one) fail.
			 String[] parsed = lmap.getToTable().split("[:]");
			 if (parsed.length==2 && !parsed[0].isEmpty() && !parsed[1].isEmpty())
				 continue;
			 
		   // Stops at the first bad name with a single error and skips the base class checks.
		   addError(RestoreStringBank.Table_Name_Error.getI18n());
		   return ;

		}
		      
		super.validateUserInput();
	}
	
	private void setInitialClientMap() {
		List<HBaseTableMapping> maps = (List<HBaseTableMapping>) model.getValue("tableMap");

		// Defaults are filled only into an empty list, so mappings already saved with an edited
		// task are kept.
		if (maps.isEmpty()) {
			List<String> sourceItems = task.getRestoreOptions().getFileOption().getSourceItem();
			List<String> toDbNames = new ArrayList<String>() ;
			for (String l : sourceItems) {
				// Each source item is split on slashes: /ns/orders gives empty, ns and orders, so
				// the name is ns:orders. The item /ns/orders/x also gives ns:orders, and /ns
				// yields only two parts and is skipped.
				String namespaces[] = l.split("/") ;
				if (namespaces.length >2 )
					toDbNames.add(namespaces[1]+":"+namespaces[2]) ;
			}

			for (String from : toDbNames){
				HBaseTableMapping lHBaseTableMapping = new HBaseTableMapping() ;
				lHBaseTableMapping.setFromTable(from);
				// Each default maps a table to itself, and the user can then change the target
				// column.
				lHBaseTableMapping.setToTable(from);
				maps.add(lHBaseTableMapping);

			}
			
			// Sorts the mappings by source name so the rows appear in order.
			maps.sort((left, right) -> left.getFromTable().compareTo(right.getFromTable()));						
		}

	}
	
	
	
	
	
	@Override
	public void updateCVTask() {
		// The base class writes the bound fields first; the destination-specific steps below then
		// run on top of them.
		super.updateCVTask();
	RestoreDestination restoreDest =	task.getRestoreOptions().getDestination();
	DistributedAppsRestoreOptions destOpt   = task.getRestoreOptions().getDistributedAppsRestoreOptions();
		restoreDest.setDestClient((ClientEntity) destInstanceList.getSelectedItem());
		// Sets a fixed destination app type id on the restore options.
		task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
		
		// Copies the backup nodes onto the data nodes before the stream count is derived.
		DistributedClientUtils.copyBackupNodesToDataNodes(task);
		// Uses two streams per backup data access node, so three nodes give six streams; this
		// reads the backup configuration that saveMultiNodeInfo stored.
		restoreDest.setNoOfStreams(destOpt.getBackupConfiguration().getBackupDataAccessNodes().size()*2);
	}
	
	private class HBaseTabelBindinfPanel extends DistributedInstanceFactory.TableBindingPanel{

		public HBaseTabelBindinfPanel( Field pField,  Object pObj) throws Exception {
			super(pField, pObj );
		}

		@Override
		protected void initTable() {
			// Builds the model over the bound list, using the columns the base panel provides.
			model       = new CVTableModel(cls, columns, (List<?>) obj);
			table       = new NTable(model);
			table.getTable().setRowHeight(22);
			table.getTable().getTableHeader().setReorderingAllowed(false);
			table.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

			
			// The second column, index 1, is the only column made editable here.
			String columnName = (String) columns.get(1);
			model.addEditingColumn(columnName);
			
			TableColumn column = table.getTable().getColumn(columnName);
			
			// Paints every cell of that column as a text field, so it looks editable before it is
			// clicked.
			DefaultTableCellRenderer fromTableToElement = new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						boolean hasFocus, int rowIndex, int colIndex) {
					JTextField textField = new JTextField((String)value);
					return textField ;
				}
			};
			
			column.setCellRenderer(fromTableToElement);

			
			// Kept in the outer field so that validateUserInput can stop an edit in progress.
			defaultCellEditor = new DefaultCellEditor(new JTextField()) ;
			column.setCellEditor(defaultCellEditor);
			
			table.getTable().setPreferredScrollableViewportSize(new Dimension(450, 200));
			// Runs last, after the model exists, so an empty mapping list is filled before the
			// table is shown.
			setInitialClientMap();

		}



		public void resetTable() {
			// Tells the table that its rows changed, so it redraws from the current list.
			table.fireTableDataChanged();
		}


	}

}
