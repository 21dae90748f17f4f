/*
 * Shows and edits the list of cloud storage volumes for the migration as a table with Add and
 * Delete buttons. The constructor only records the config and whether a new machine will be
 * created. constructUI must run next, because it builds the table model and table by fetching the
 * source's volumes through MigrationUtils.getStorageList. updateColumn fetches the volumes again
 * when the config's create-new-machine flag differs from the one last used, and sets column
 * visibility from the cloud type. The rows are CloudStorageVolume objects that the column
 * definitions read and write directly, and getStorageList hands them to callers.
 */
package telnerex.ida.migration;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.Ida.CloudStorageVolume;
import telnerex.msgs.Ida.GetAppStorageConfigResp;
import telnerex.msgs.TMMsg.SubTaskInfo;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;

public class StorageConfigurationPanel extends BindingPanel implements ActionListener {
	private static final long serialVersionUID = 1218079709260864123L;

	NTable table;
	CVTableModel tableModel;

	SubTaskInfo subTaskInfo;

	AppMigrationConfig appMConfig;
	MigrationConfigurerParams params;	
	/**
	 * This is a snapshot of createNewMachine at the last volume fetch; when it is false, the root
	 * mount is left out of the table.
	 */
	boolean isNewVM;

	public static final String ADD = StringBank.ADD.getI18n();
	public static final String DELETE = StringBank.DELETE.getI18n();

	public StorageConfigurationPanel(MigrationConfigurerParams params, AppMigrationConfig appMgrConfig) {
		super(appMgrConfig);
		this.appMConfig = appMgrConfig;
		this.params = params;
		isNewVM = appMgrConfig.getCreateNewMachine();		
	}
	
	/**
	 * Must be called once before getStorageList, updateColumn or the button handlers, because
	 * table and tableModel are created here. Returns this for chaining.
	 */
	public StorageConfigurationPanel constructUI() {	
		setLayout(new BorderLayout());				
		setBorder(BorderFactory.createTitledBorder(IdaStringBank.Storage_Configuration.getI18n()));
		
		addMountPointsTable();
		add( table, BorderLayout.CENTER);

		JPanel panel = new JPanel(new GridBagLayout());
		JButton add = new JButton(ADD);
		add.addActionListener(this);
		JButton delete = new JButton(DELETE);
		delete.addActionListener(this);
		LayoutUtils.addRow(panel, add, delete);
		add(panel, BorderLayout.SOUTH);
		
		return this;
	}
	
	public List<CloudStorageVolume> getStorageList() {
		return (List<CloudStorageVolume>)tableModel.getDatas();
	}
	    
	private void addMountPointsTable() {
		// Each column maps a volume to its displayed value and writes cell edits back into the
		// same volume object.
		CVColumn mount = new CVColumn<CloudStorageVolume>(IdaStringBank.Mount_Points.getI18n(), 100, String.class) {
			@Override
			public Object getDisplayValue(CloudStorageVolume cloudStorageVolume) {
				return cloudStorageVolume.getMntPoint().getMountPathName();
			}

			@Override
			public void setValue(CloudStorageVolume cloudStorageVolume, Object value) {
				cloudStorageVolume.getMntPoint().setMountPathName(value.toString());
			}
		};
		
		// Sizes are shown in GB but stored in bytes: the display converts bytes to GB, and an edit
		// converts the entered Long back to bytes.
		CVColumn size = new CVColumn<CloudStorageVolume>("Size(GB)", 80, Long.class) {
			@Override
			public Object getDisplayValue(CloudStorageVolume cloudStorageVolume) {
				return MigrationUtils.converBytesToGB(cloudStorageVolume.getVolumeSize());
			}

			@Override
			public void setValue(CloudStorageVolume cloudStorageVolume, Object value) {
				cloudStorageVolume.setVolumeSize(MigrationUtils.converGBToBytes((Long)value));
			}
		};
		
		CVColumn vTag = new CVColumn<CloudStorageVolume>(IdaStringBank.Volume_Tag.getI18n(), 100, String.class) {
			@Override
			public Object getDisplayValue(CloudStorageVolume cloudStorageVolume) {
				return cloudStorageVolume.getVolumeTag();
			}

			@Override
			public void setValue(CloudStorageVolume cloudStorageVolume, Object value) {
				cloudStorageVolume.setVolumeTag(value.toString());
			}
		};
		
		CVColumn volumeType = new CVColumn<CloudStorageVolume>(DialogStringBank.VolumeType.getI18n(), 100, AmazonVolumeType.class) {
			@Override
			public Object getDisplayValue(CloudStorageVolume cloudStorageVolume) {				
				// A missing volume type is written back as Standard, so once a row has been
				// displayed it also counts as Standard in isCellEditable and its IOPS cell is
				// locked. Any type other than Standard or ProvisionedIOPS shows the Magnetic
				// label.
				AmazonVolumeType ptype = (AmazonVolumeType) cloudStorageVolume.getAmazonVolConfig().getVolumeType();
				if(ptype == null) {
					ptype = AmazonVolumeType.Standard;
					cloudStorageVolume.getAmazonVolConfig().setVolumeType(ptype);
				}
				String val = "";
				if (ptype == AmazonVolumeType.Standard) {
					val = DialogStringBank.Standard.getI18n();
				}
				else if (ptype == AmazonVolumeType.ProvisionedIOPS) {
					val = DialogStringBank.ProvisionedIOPS.getI18n();
				} else {
					val = DialogStringBank.Magnetic.getI18n();
				}
				return val;
			}

			@Override
			public void setValue(CloudStorageVolume cloudStorageVolume, Object value) {
				// Values that are not an AmazonVolumeType are ignored, and the old type stays.
				if(value instanceof AmazonVolumeType) {
					cloudStorageVolume.getAmazonVolConfig().setVolumeType((AmazonVolumeType) value);
				}						
			}			
		};
		
		CVColumn iopsLimit = new CVColumn<CloudStorageVolume>(DialogStringBank.IOPSLImit.getI18n(), 60, Integer.class) {
			@Override
			public Object getDisplayValue(CloudStorageVolume cloudStorageVolume) {
				return cloudStorageVolume.getAmazonVolConfig().getIopsLimit();
			}

			@Override
			public void setValue(CloudStorageVolume cloudStorageVolume, Object value) {
				cloudStorageVolume.getAmazonVolConfig().setIopsLimit((Integer) value);
			}
		};
		
		// Column order is mount point, size, volume type, IOPS limit, tag; updateColumn's
		// visibility flags are matched against this order by position. The combo offers only
		// Standard and ProvisionedIOPS.
		List<CVColumn<CloudStorageVolume>> lCVColumnsPT = new ArrayList<CVColumn<CloudStorageVolume>>();
		
		lCVColumnsPT.add(mount);
		lCVColumnsPT.add(size);
		
		List<Object> vTypes = new ArrayList<Object>();
		lCVColumnsPT.add(volumeType);
		lCVColumnsPT.add(iopsLimit);
		vTypes.add(AmazonVolumeType.Standard);
		vTypes.add(AmazonVolumeType.ProvisionedIOPS);	
		lCVColumnsPT.add(vTag);
		tableModel = new CVTableModel<CloudStorageVolume>(lCVColumnsPT) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				CloudStorageVolume cloudStorageVolume = (CloudStorageVolume) getDatas().get(rowIndex);
				// The IOPS column is found by its header text, so the lookup depends on the header
				// matching the label used when the column was built. A Standard row keeps its IOPS
				// cell read-only; every other cell stays editable.
				int iopsCol = tableModel.getColumnIndex(DialogStringBank.IOPSLImit.getI18n());
				if(cloudStorageVolume.getAmazonVolConfig().getVolumeType() == AmazonVolumeType.Standard && columnIndex == iopsCol) {
					//if standard volume then cell is not editable
					return false;
				}else {
					return true;
				}
				
			}
		};
		
		GetAppStorageConfigResp resp = MigrationUtils.getStorageList(params, appMConfig.getSrcInst());
		List<CloudStorageVolume> volume_list = resp.getVolume_list();
        // When no new machine is created, the volume mounted at "/" is removed; for example,
        // volumes "/" and "/data" leave only "/data". If several volumes are mounted at "/", only
        // the last one found is removed.
        if(!isNewVM) {
        	CloudStorageVolume cloudStorageVolume = null;
        	for(CloudStorageVolume cloudStorageVolume1 : volume_list) {
        		if(cloudStorageVolume1.getMntPoint().getMountPathName().equals("/")) {
        			cloudStorageVolume = cloudStorageVolume1;
        		}
        	}
        	if(cloudStorageVolume!=null) {
        		volume_list.remove(cloudStorageVolume);
        	}        	        	
        }
        // Each run of this method appends the response's metadata to the config, while only the
        // volumes go to the table.
        appMConfig.getAppMetaData_list().addAll(resp.getMetaData_list());
        tableModel.setDatas(volume_list);
		table = new NTable(tableModel);
		table.setSorting(false);
		table.setNumberOfRowsVisible(4);		

		// The editor is registered by cell class, so the volume type column, declared as
		// AmazonVolumeType, is edited through this combo.
		SComboBox cbVolumeType = new SComboBox(vTypes.toArray());
		table.getTable().setDefaultEditor(AmazonVolumeType.class, new DefaultCellEditor(cbVolumeType));	
		
		// Applies the initial column visibility; a second fetch happens here only if the config
		// flag changed after construction.
		updateColumn(appMConfig.getCloudType());
	}
	
	public void updateColumn(VMAllocationPolicyType vmAllocation) {
		// Fetches again only when the flag differs from the value used at the last fetch. The new
		// list replaces the table rows, and unlike the first load, the metadata list is not
		// extended.
		if(isNewVM != appMConfig.getCreateNewMachine()) {
			isNewVM = appMConfig.getCreateNewMachine();
	        GetAppStorageConfigResp resp = MigrationUtils.getStorageList(params, appMConfig.getSrcInst());
	        List<CloudStorageVolume> volume_list = resp.getVolume_list();
	        if(!isNewVM) {
	        	CloudStorageVolume cloudStorageVolume = null;
	        	for(CloudStorageVolume cloudStorageVolume1 : volume_list) {
	        		if(cloudStorageVolume1.getMntPoint().getMountPathName().equals("/")) {
	        			cloudStorageVolume = cloudStorageVolume1;
	        		}
	        	}
	        	if(cloudStorageVolume!=null) {
	        		volume_list.remove(cloudStorageVolume);
	        	}        	        	
	        }
	        tableModel.setDatas(volume_list);
		}
		
		boolean t=true, f=false;
		
		boolean [] defColumnVisibility = {t, t, t, t, t, t};	
        
        // For ORACLE_CLOUD the third and fourth flags are false, and by list position those are
        // the volume type and IOPS limit columns; any other cloud type shows all columns.
        if (vmAllocation == VMAllocationPolicyType.ORACLE_CLOUD) {
        	defColumnVisibility = new boolean [] {t, t, f, f, t, t}; 
        }
		table.setColumnsVisibility(defColumnVisibility);
	}
	
	/**
	 * For example, "-12" and "+3.5" match, while "3.", ".5" and "1e3" do not.
	 */
	public static boolean isNumeric(String str) {
		return str.matches("^[-+]?\\d+(\\.\\d+)?$"); // match a number with optional sign and decimal.
	}
	
	@Override
	public boolean isUserInputValid() {		
		return true;
	}
	
	@Override
	public void updateCVTask() {
		super.updateCVTask();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		// A JButton's action command defaults to its label text, so the localized ADD and DELETE
		// strings identify which button was pressed.
		if(cmd.equals(ADD)) {
			// The new volume starts as Standard and is filled in through the dialog; it joins the
			// table only when the dialog ends with OK.
			CloudStorageVolume newStorage = new CloudStorageVolume();		
			newStorage.getAmazonVolConfig().setVolumeType(AmazonVolumeType.Standard);			
			AddStorageDeviceDialog dlg = new AddStorageDeviceDialog(params.getContext(), null, newStorage, appMConfig.getCloudType(), false);        
			dlg.setVisible(true);        
			if(dlg.getActionCommand()== BasicJDialog.OK) {
				tableModel.getDatas().add(newStorage);
				tableModel.fireTableDataChanged();
			}
		}
		else if(cmd.equals(DELETE)) {
			// Sorting is off, so the selected view row is also the position in the data list; with
			// no selection (-1), an error is shown instead.
			int selectedRow = table.getSelectedRowIndexFromView();
			if (selectedRow < 0) {
				Utilities.showErrorMessage(IdaStringBank.Storage_Device_Msg.getI18n());
			} else {
				tableModel.getDatas().remove(selectedRow);
				tableModel.fireTableDataChanged();
			}
		}

	}
}
