/*
 * Builds the disk configuration screen of a virtual machine provisioning dialog: a table of mount
 * points or volumes above a scrolling list of per-disk rows, both editing the HardwareConfig bound
 * to this panel. Edits flow both ways. Resizing or toggling a mount point updates disk sizes and
 * reference counts through updateDiskSize and updateDiskInfo, while unticking a disk row disables
 * the mount points on it. A HardwareConfig built from the bean when the UI is created supplies
 * original sizes and is used to reset mount points. constructUI or constructDiskLayoutUI must run
 * first; updateCVTask then writes every disk row back into the bean before the base class runs. On
 * Linux and FreeBSD with optimized storage, the disk rows are generated from mount point totals
 * instead of the configured disks.
 */
package telnerex.ida.onetouch.config;

import com.jidesoft.popup.JidePopup;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.DiskInfo;
import telnerex.msgs.ResponseFile.DiskType;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.MountPoint;
import telnerex.msgs.ResponseFile.MountPointSizeDiskNameMap;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.ScsiControllerType;
import telnerex.msgs.ResponseFile.VHardDiskType;
import telnerex.msgs.ResponseFile.vmDiskType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * The bound bean is the response file's HardwareConfig, which getBean casts back; the panel also
 * listens to its own optimize checkbox.
 */
public class DiskConfigurationPanel extends BindingPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

	
	
	/* VDS volume types */
	private static final int VDS_VT_UNKNOWN = 0x0;
	/**
	 * Only the simple and spanned types get their own branch in the size column's setValue;
	 * stripe, mirror, parity and any other type share the remaining branch.
	 */
	private static final int VDS_VT_SIMPLE = 0xA;
	private static final int VDS_VT_SPAN = 0xB;
	private static final int VDS_VT_STRIPE = 0xC;
	private static final int VDS_VT_MIRROR = 0xD;
	private static final int VDS_VT_PARITY = 0xE;
	
	
	/**
	 * Column header labels chosen in addMountPointsTable; MountPointsRenderer identifies a column
	 * by comparing its header text with these, so the three display labels need to differ.
	 */
	String mountPoint;
	String diskName;
	String mountPointSize;
	String selected;
	JRadioButton diskBasedRB;
	JRadioButton mountPointBasedRB;
	JCheckBox optimizeStorage;
	JCheckBox autoScaleStorage;
	NTable table;
	CVTableModel tableModel;
	/**
	 * One row per disk shown, in the order added; rebuilt by the Unix auto layout, and reused by
	 * addDiskPanel, which refreshes a row with the same disk name instead of adding another.
	 */
	Vector<VMDiskPanel> diskSpaces = new Vector<VMDiskPanel>();
	/**
	 * Null hides the datastore heading and each row's datastore field and browse button, except
	 * for Hyper-V, where they stay visible.
	 */
	List<DataStoreItem> stores;
	SubTaskInfo subTaskInfo;
	CVTask task;
	OneTouchConfigurerParams params;
	ResponseFileBean responseFileBean;
	/**
	 * Built from the bean before any edit; supplies original disk and mount point sizes, the mount
	 * point list restored on each optimize toggle, and the baseline for detecting changed mount
	 * points.
	 */
	HardwareConfig backupHardwareConfig;
	JPanel diskPanel ;
	/**
	 * Datastore name of the first VM option in the task; stamped on every disk added from the bean
	 * and replaced in setDataStoreList when the VM's datastore changes.
	 */
	String dataStoreSelected ;
	VMInfoCacheHandler vmInfoCacheHandler;
	JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	
	/**
	 * Disks created by the Unix auto layout; made once and reused so their name and datastore
	 * survive rebuilds, while the size is recomputed each time.
	 */
	DiskInfo unixDiskInfoSda;
	DiskInfo unixDiskInfoSdb;
	
	/**
	 * Datastore heading field, recreated whenever a heading row is added.
	 */
	JTextField datastoreLB;

	/**
	 * Stays null unless isSCSIControllerTypeRequired held while building the UI; when set,
	 * updateDiskConfiguration stamps its choice on every SCSI disk.
	 */
	JComboBox<ScsiControllerType> scsiControllerType;
	
	/**
	 * Only this constructor sets task and subTaskInfo, which constructUI, setDataStoreList and the
	 * datastore browse read; subTaskInfo is the first subtask of the task.
	 */
	public DiskConfigurationPanel(ResponseFileBean responseFileBean, OneTouchConfigurerParams params,
			CVTask task) {
		super(responseFileBean.getHwconfig());
		this.task = task;
		this.subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
		this.responseFileBean = responseFileBean;
		this.params = params;
	}
	
	/**
	 * Leaves task and subTaskInfo null, so it pairs with constructDiskLayoutUI, which reads
	 * neither.
	 */
	public DiskConfigurationPanel(ResponseFileBean responseFileBean, OneTouchConfigurerParams params) {
		super(responseFileBean.getHwconfig());
		this.responseFileBean = responseFileBean;
		this.params = params;
	}
	
	/**
	 * Builds the full layout: an optional optimize and SCSI controller row on top, then the mount
	 * point table and the disk rows in a vertical split. One-touch requests get a note in place of
	 * the disk rows.
	 */
	public DiskConfigurationPanel constructUI(int diskGeometryAvailabilityStatus)
	{
		// Reads the datastore of the first VM option, so subTaskInfo must be non-null here.
		dataStoreSelected = ((VMOpReq)subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0)).getVmInfo().getVmLocation().getDatastore().getName();
		// Taken before any listener is attached, so it reflects the bean as loaded.
		backupHardwareConfig = new HardwareConfig(getBean());
		setLayout(new BorderLayout());
			
		diskBasedRB = createRadioButton("useMtptSelection", false);
		mountPointBasedRB = createRadioButton("useMtptSelection", true);
		mountPointBasedRB.addActionListener(this);

		optimizeStorage = createCheckBox("optimizeStorage");
		optimizeStorage.addActionListener(this);
		if(isSCSIControllerTypeRequired())
		{
			scsiControllerType = getSCSIControllerType();			
		}
		// The optimize checkbox is followed by the SCSI controller label and combo only when a
		// combo was created.
		JPanel radioPanel = new JPanel(new GridBagLayout());
		if(scsiControllerType != null)
		{
			LayoutUtils.addRow(radioPanel, optimizeStorage, new JLabel(IdasStringBank.SCSI_Controller.getI18n()), scsiControllerType, false /*addGlue*/);
		}
		else
		{
			LayoutUtils.addRow(radioPanel, optimizeStorage, false /*addGlue*/);
		}
		LayoutUtils.fillRemaining(radioPanel);
		// The top row is left out for one-touch requests and whenever is90orOlderConfigXML holds.
		if(!params.isOneTouchRequest() && !params.is90orOlderConfigXML())
			add(radioPanel,BorderLayout.NORTH);

		// Skipped when is90orOlderConfigXML holds, which leaves table null.
		if(!params.is90orOlderConfigXML())
			addMountPointsTable();
				
		if(!params.isOneTouchRequest())
		{
			diskPanel = new JPanel(new GridBagLayout());
			// Hyper-V always shows the storage heading; other originators show the datastore
			// heading only once a datastore list has been supplied.
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))	
			{
				addHyperVDiskPanelHeadings(diskPanel);
				datastoreLB.setVisible(true);
			}
			else
			{
				addVMWareDiskPanelHeadings(diskPanel);
				datastoreLB.setVisible(stores != null);
			}
			
			// Rows come from the bean's IDE disks, then its SCSI disks, with CD-ROM entries
			// skipped.
			addDiskPanel(diskPanel);
			LayoutUtils.fillRemaining(diskPanel);
			JScrollPane sp = new JScrollPane(diskPanel);
			splitPane.add(sp);
			if(diskGeometryAvailabilityStatus == 1
					&& params.getVendor() == VSVendor.VMW && (boolean)Utilities.getConsoleSettingKeyValue("bEnableADLVMe", false))
			{
				// Preselect optimized storage for VMware when the console setting enables it
				optimizeStorage.setSelected(true);
				// Runs the same path as a user click, so mount points are restored from the
				// snapshot and the disk rows are rebuilt.
				onOptimizeStorageClick();				
			}
			
			
		}else{
			// One-touch requests get no disk rows; on Linux an auto-scale checkbox is added, and
			// updateDiskConfiguration copies its state into the response file bean.
			if(params.getPlatform() == Platform.LINUX)
			{
				JPanel autoScaleStoragePanel = new JPanel(new GridBagLayout());
				autoScaleStorage = new JCheckBox(IdasStringBank.Auto_Scale_Down_Storage_One_Touch.getI18n());

				LayoutUtils.addRow(autoScaleStoragePanel, autoScaleStorage, false /*addGlue*/);
				LayoutUtils.fillRemaining(autoScaleStoragePanel);
				add(autoScaleStoragePanel,BorderLayout.NORTH);	
			}
			JPanel panel = new JPanel(new GridBagLayout());			
			LayoutUtils.addRow(panel, new JLabel(IdaStringBank.mountPoint_DiskName_NoteString.getI18n()));
			LayoutUtils.fillRemaining(panel);
			splitPane.add(panel);
			splitPane.setOneTouchExpandable(false);
		}
		
		add(splitPane, BorderLayout.CENTER);
				
		// Older configurations keep one disk type at hardware config level, and it is pushed to
		// each disk row.
		if(!params.isOneTouchRequest() && params.is90orOlderConfigXML())
		{
			populate90ClientValues();
		}
		return this;
		
	}	
	
	/**
	 * Reduced layout without disk rows, task or datastore; diskPanel stays null, and the table is
	 * still built unless is90orOlderConfigXML holds.
	 */
	public DiskConfigurationPanel constructDiskLayoutUI()
	{
		backupHardwareConfig = new HardwareConfig(getBean());
		backupHardwareConfig = new HardwareConfig(getBean());
		setLayout(new BorderLayout());
			
		diskBasedRB = createRadioButton("useMtptSelection", false);
		mountPointBasedRB = createRadioButton("useMtptSelection", true);
		mountPointBasedRB.addActionListener(this);

		optimizeStorage = createCheckBox("optimizeStorage");
		optimizeStorage.addActionListener(this);
		JPanel radioPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(radioPanel, optimizeStorage, false /*addGlue*/);
		LayoutUtils.fillRemaining(radioPanel);
		
		if(!params.isOneTouchRequest() && !params.is90orOlderConfigXML())
			add(radioPanel,BorderLayout.NORTH);

		if(!params.is90orOlderConfigXML())
			addMountPointsTable();
				
		if(params.isOneTouchRequest())
		{
			JPanel panel = new JPanel(new GridBagLayout());			
			LayoutUtils.addRow(panel, new JLabel(IdaStringBank.mountPoint_DiskName_NoteString.getI18n()));
			LayoutUtils.fillRemaining(panel);
			splitPane.add(panel);
			splitPane.setOneTouchExpandable(false);
		}
		
		add(splitPane, BorderLayout.CENTER);
				
		return this;
		
	}	
	
	/**
	 * Copies the hardware config's single disk type onto the model of every disk row.
	 */
	private void populate90ClientValues()
	{
		VHardDiskType diskType = responseFileBean.getHwconfig().getDiskType();
		for(int i=0;i<diskSpaces.size();i++)
		{
			VMDiskPanel panel = diskSpaces.get(i);
			panel.getModel().setDiskType(diskType);			
		}
	}
	
	public void setVMCacheHandler(VMInfoCacheHandler vmInfoCacheHandler)
	{
		this.vmInfoCacheHandler = vmInfoCacheHandler;
	}
	
	/**
	 * Receives the datastore list, or null when there is none, and re-syncs the disk rows. If the
	 * first VM option now names a different datastore than the cached one, the cache is replaced
	 * and the rows are rebuilt. The Unix auto layout regenerates them, older configurations start
	 * from an empty panel, and otherwise addDiskPanel reuses rows by name. Every row's datastore
	 * controls then follow the list's presence.
	 */
	public void setDataStoreList(List<DataStoreItem> list)
	{
		stores = list;
		String selectedDataStoreUsed = null;
		// diskPanel is null in one-touch mode and after constructDiskLayoutUI, where there are no
		// disk rows to rebuild.
		if(diskPanel!=null)
		{
			VirtualMachine selectedVM = ((VMOpReq)subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0)).getVmInfo();
			/*If original data store name is not same as the current selected vm's store then 
			 * replace the name otherwise keep the cached original name.
			 */
			if(!dataStoreSelected.equals(selectedVM.getVmLocation().getDatastore().getName()))
			{				
				dataStoreSelected = selectedVM.getVmLocation().getDatastore().getName();
				selectedDataStoreUsed = dataStoreSelected;
				// With optimized storage on Linux, disks come from mount point totals, so the
				// configured disk list is not re-added.
				if(params.getPlatform() == Platform.LINUX && optimizeStorage.isSelected())
				{
					createDiskForUnixAutoLayout();					
				}
				else
				{
					// Older configurations clear the rows and heading first, because addDiskPanel
					// merges by name only when is90orOlderConfigXML is false.
					if(params.is90orOlderConfigXML())
					{
						diskPanel.removeAll();
						diskSpaces.clear();
						addVMWareDiskPanelHeadings(diskPanel);
					}
					
					addDiskPanel(diskPanel);
					if(params.is90orOlderConfigXML())
					{
						LayoutUtils.fillRemaining(diskPanel);
					}
				}
			}
		}
		
		if(datastoreLB!=null)
		{
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))
				datastoreLB.setVisible(true);
			else
				datastoreLB.setVisible(stores != null);
		}
		
		
		for(int i=0;i<diskSpaces.size();i++)
		{
			VMDiskPanel panel = diskSpaces.get(i);
			// Set only when the datastore changed above; otherwise each row keeps its own text,
			// which may have come from a browse.
			if(selectedDataStoreUsed != null)
				panel.setDataStoreName(selectedDataStoreUsed);
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))
				panel.updateDataStores(true);
			else
				panel.updateDataStores(stores != null);
		}
		
	}
	
	/**
	 * The heading row lines up with VMDiskPanel: a blank spacer, disk name (not for older
	 * configurations) and size, then datastore and disk option except for cloud vendors. The
	 * datastore heading is added only when a list is present.
	 */
	private void addVMWareDiskPanelHeadings(JPanel panel)
	{
		datastoreLB = createTextFieldLB(IdaStringBank.Datastore.getI18n(), 32);		
		List<JComponent> components = new ArrayList<JComponent>();
		JComponent[] empty = {};
		components.add(createTextFieldLB("", 2));
		if(!params.is90orOlderConfigXML())
			components.add(createTextFieldLB(IdaStringBank.diskNames.getI18n(), 9));
		components.add(createTextFieldLB(IdaStringBank.diskSizeGB.getI18n(), 12));
		if(! isCloudVendor(params.getVendor()))
		{
			if(stores != null)
				components.add(datastoreLB);
			components.add(createTextFieldLB(IdasStringBank.DiskOption.getI18n(), 15));
		}
		LayoutUtils.addRow(panel, components.toArray(empty), 2);
	}
	
	/**
	 * Hyper-V heading row; the storage and disk option headings are always included.
	 */
	private void addHyperVDiskPanelHeadings(JPanel panel)
	{
		datastoreLB = createTextFieldLB(IdasStringBank.Inventory_type_HyperV_Storage.getI18n(), 32);		
		List<JComponent> components = new ArrayList<JComponent>();
		JComponent[] empty = {};
		components.add(createTextFieldLB("", 2));
		if(!params.is90orOlderConfigXML())
			components.add(createTextFieldLB(IdaStringBank.diskNames.getI18n(), 9));
		components.add(createTextFieldLB(IdaStringBank.diskSizeGB.getI18n(), 12));
		components.add(datastoreLB);
		components.add(createTextFieldLB(IdasStringBank.DiskOption.getI18n(), 15));
		
		LayoutUtils.addRow(panel, components.toArray(empty), 2);
	}
	
	/**
	 * Adds a row for one disk. Outside older configurations, a disk with an empty name is ignored,
	 * and an existing row with the same name is refreshed by resetting its spinner to the snapshot
	 * size. The change listener is detached around that reset so VMDiskPanel.stateChanged does not
	 * run its minimum-size check.
	 */
	private void addDiskPanel(DiskInfo diskInfo)
	{
		if(!params.is90orOlderConfigXML())
		{
			if(diskInfo.getName().length() <=0 )
				return;
			
			for(int i=0;i<diskSpaces.size();i++)
			{
				VMDiskPanel panel = diskSpaces.get(i);
				if(panel.getModel().getName().equals(diskInfo.getName()))
				{
					panel.diskSize.removeChangeListener(panel);
					// Example: a snapshot size of 1000000 converts to ceil(1000000 × 10^6 /
					// 1024^3) = ceil(931.3) = 932.
					panel.setDiskSizeValue(converDiskSizeKBToGB(getOriginalDiskSize(diskInfo.getName(), diskInfo.getTx_type())));
					panel.diskSize.addChangeListener(panel);
					return;
				}
			}
		}
		
		VMDiskPanel panel = new VMDiskPanel(diskInfo);
		diskSpaces.add(panel);
		JComponent[] vals = {panel, };
		LayoutUtils.addRow(diskPanel, vals, 5);
	}
	
	/**
	 * Walks the IDE disks, then the SCSI disks, skipping CD-ROM entries and stamping each disk
	 * with the cached datastore name before adding or refreshing its row.
	 */
	private void addDiskPanel(JPanel panel)
	{
		Iterator<DiskInfo> iter = getBean().getIde_disks().iterator();
		while(iter.hasNext())
		{
			DiskInfo diskInfo = iter.next();
			if(diskInfo.getVm_disk_type() == vmDiskType.cdrom)
				continue;
			diskInfo.setDataStoreName(dataStoreSelected);
			addDiskPanel(diskInfo);
		}
		iter = getBean().getScsi_disks().iterator();
		while(iter.hasNext())
		{
			DiskInfo diskInfo = iter.next();
			if(diskInfo.getVm_disk_type() == vmDiskType.cdrom)
				continue;
			diskInfo.setDataStoreName(dataStoreSelected);
			addDiskPanel(diskInfo);
		}		
	}
	
	public HardwareConfig getBean()
	{
		return (HardwareConfig) model.getBean();
	}
	
	/**
	 * Keeps each disk's reference count in step with a mount point toggle. Every disk the mount
	 * point lists gains one when it is enabled and loses one when it is disabled, and the row's
	 * provisioned box is ticked while the count is non-zero. Example: a disk at 2 whose mount
	 * point is disabled drops to 1 and stays ticked; from 1 it drops to 0 and is unticked.
	 */
	private void updateDiskInfo(boolean isSelected, MountPoint mountPoint)
	{
		List<MountPointSizeDiskNameMap> nameMapList = mountPoint.getDiskname_list();
		for(int i=0;i<nameMapList.size();i++)
		{
			String diskName = nameMapList.get(i).getDiskName();			
			for(int j=0;j<diskSpaces.size();j++)
			{
				VMDiskPanel panel = diskSpaces.get(j);
				DiskInfo diskInfo = panel.getModel();
				if(diskInfo.getName().equals(diskName))
				{					
					int refCnt = diskInfo.getRefcnt();
					if(isSelected)
						refCnt += 1;
					else
						refCnt -= 1;
					
					diskInfo.setRefcnt(refCnt);
					
					boolean isProvisioned = true;
					if(diskInfo.getRefcnt() == 0)
						isProvisioned = false;
					// The row listens to this box, so a change here also runs
					// VMDiskPanel.stateChanged; unticking there disables every mount point on the
					// disk and zeroes its count.
					panel.getProvisionedCB().setSelected(isProvisioned);
					break;
				}
			}
		}
	}
	
	/**
	 * Warns only for Windows one-touch requests outside older configurations, and only when some
	 * mount point's enabled flag differs from the snapshot.
	 */
	private void showWarningMessage()
	{
		if(!params.is90orOlderConfigXML() && params.isOneTouchRequest())
		{
			if(isMountPointsUpdated() && params.getPlatform() == Platform.WINDOWS)
			{
				Utilities.showWarningMessage(IdaStringBank.diskCleanMessage.getI18n());
			}
		}
	}
	
	/**
	 * Matches mount points to snapshot entries by name and returns true on the first enabled flag
	 * that differs; names present in only one list are not considered.
	 */
	private boolean isMountPointsUpdated()
	{
		List<MountPoint> currentList = getBean().getMtpt_list();
		List<MountPoint> backupList = backupHardwareConfig.getMtpt_list();
		Iterator<MountPoint> iter = currentList.iterator();
		while(iter.hasNext())
		{
			MountPoint mountpoint = iter.next();
			Iterator<MountPoint> iterator = backupList.iterator();
			while(iterator.hasNext())
			{
				MountPoint point = iterator.next();
				if(mountpoint.getMtpt_name().equals(point.getMtpt_name()))
				{
					if(mountpoint.getEnabled() != point.getEnabled())
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Builds the mount point table over the bean's mount point list. Linux takes headers from the
	 * bean's field labels, while other platforms use volume, capacity and disk name strings. The
	 * size column converts between stored units and GB and reconciles disk rows, and the enabled
	 * column updates disk reference counts. The split pane receives the table before any disk
	 * rows.
	 */
	private void addMountPointsTable()
	{
		String tableName = MountPoint.class.getSimpleName();
		if(params.getPlatform() == Platform.LINUX)
		{
			mountPoint = getLabel(tableName, "mtpt_name");
			mountPointSize = getLabel(tableName, "mtpt_size");
			diskName = getLabel(tableName, "diskname_list");
		}
		else
		{
			mountPoint = StringBank.VOLUME_1.getI18n();
			mountPointSize = IdaStringBank.capacityGB.getI18n();
			diskName = IdaStringBank.diskNames.getI18n();
		}
		selected = getLabel(tableName, "enabled");
		
		// Windows names keep the part before a '|': 'C:|x' shows as 'C:', while a name without
		// '|', or starting with one, shows empty. One-character names are shown as stored.
		CVColumn mountPoint_col = new CVColumn<MountPoint>(mountPoint, 10, String.class) {
			public Object getDisplayValue(MountPoint model) {
				String mountPoint = model.getMtpt_name();
				if(params.getPlatform() == Platform.WINDOWS && mountPoint.length() > 1)
				{
					int pos = mountPoint.indexOf("|");
					if(pos > 0)
					{						
						mountPoint = mountPoint.substring(0,Math.min(mountPoint.length(), pos)); 												
					}
					else
						mountPoint = "";
				}
				return mountPoint;
			}
		};
		CVColumn diskName_col = new CVColumn<MountPoint>(diskName, 120, String.class) {
			public Object getDisplayValue(MountPoint model) {
				return model.getDiskname_list();
			}			
		};
		CVColumn mountPointSize_col = new CVColumn<MountPoint>(mountPointSize, 10, String.class) {
			public Object getDisplayValue(MountPoint model) {
				return model.getMtpt_size();
			}
			// Applies a size typed in GB. Non-numeric text is ignored, and an unchanged size
			// returns early. On Windows the difference is spread over the disk rows the volume
			// uses according to its type, and an updateDiskSize refusal returns before the new
			// size is stored. A size of zero disables the mount point, and on Linux and FreeBSD
			// the rows are regenerated.
			public void setValue(MountPoint mountPoint, Object aValue) 
			{
				if(!isNumeric(aValue.toString()))
					return;
				// Example: '10' becomes 10 × 1024^3 = 10737418240 stored units; against a stored
				// 8589934592 the difference is 2147483648.
				Float longValue = converGBToKB(new Float(aValue.toString()));
				long newMtptSize = longValue.longValue();
				long mtptSizeDiff = newMtptSize - new Long(mountPoint.getMtpt_size()).longValue();
				if(mtptSizeDiff == 0)
					return;
				// Shrinking below the snapshot size only warns; the change still goes ahead.
				Long oldValue = getOriginalMoutPointSize(mountPoint.getMtpt_name());
				if(oldValue > longValue.longValue())
				{
					Utilities.showWarningMessage(IdaStringBank.mountPointSize_WarningMessage.getI18n());
				}
				if(params.getPlatform() == Platform.WINDOWS)
				{
					// A simple volume is adjusted only on the first disk in its list.
					if(mountPoint.getMtpt_type() == VDS_VT_SIMPLE)
					{
						Iterator<MountPointSizeDiskNameMap> iter = mountPoint.getDiskname_list().iterator();
						MountPointSizeDiskNameMap nm = (MountPointSizeDiskNameMap) iter.next();
						String diskNm = nm.getDiskName();
						for(int j=0;j<diskSpaces.size();j++)
						{
							VMDiskPanel panel = diskSpaces.get(j);
							DiskInfo diskInfo = panel.getModel();
							if(diskInfo.getName().equals(diskNm))
							{
								if(!updateDiskSize(panel, mountPoint, mtptSizeDiff))
									return;
							}
						}						
					}
					else if(mountPoint.getMtpt_type() == VDS_VT_SPAN)
					{
						// Spanned volume: entries are visited from the last down to index 1, so
						// index 0 is not adjusted here. When the difference plus an entry's share
						// is at most zero, pending keeps its previous value, starting at 0;
						// otherwise pending takes the current difference. In both cases pending is
						// what updateDiskSize receives.
						long pending = 0;
						List<MountPointSizeDiskNameMap> v = mountPoint.getDiskname_list();
						for(int i=v.size()-1;i>0;i--)
						{
							MountPointSizeDiskNameMap nm = v.get(i);
							for(int j=0;j<diskSpaces.size();j++)
							{
								VMDiskPanel panel = diskSpaces.get(j);
								DiskInfo diskInfo = panel.getModel();
								if(diskInfo.getName().equals(nm.getDiskName()))
								{
									if(mtptSizeDiff + nm.getMtpt_size() <= 0)
									{
										mtptSizeDiff -= nm.getMtpt_size();
										updateMountPointSizes(diskInfo.getName() , mountPoint.getMtpt_name(), 0);
									}
									else
										pending = mtptSizeDiff;
									
									if(!updateDiskSize(panel, mountPoint, pending))
										return;
								}
							}							
						}					
					}
					else	//Handle VDS_VT_STRIPE AND VDS_VT_MIRROR AND VDS_VT_PARITY
					{
						// Stripe, mirror and parity volumes apply the full difference to every
						// listed disk.
						Iterator<MountPointSizeDiskNameMap> iter = mountPoint.getDiskname_list().iterator();
						while(iter.hasNext())
						{
							MountPointSizeDiskNameMap nm = (MountPointSizeDiskNameMap) iter.next();
							for(int i=0;i<diskSpaces.size();i++)
							{
								VMDiskPanel panel = diskSpaces.get(i);
								if(panel.getModel().getName().equals(nm.getDiskName()))
								{
									if(!updateDiskSize(panel, mountPoint, mtptSizeDiff))
										return;
								}
							}
						}
					}					
				}				
				
				mountPoint.setMtpt_size(newMtptSize);	
				if(newMtptSize == 0 )
					mountPoint.setEnabled(false);			
				// Unix rows follow mount point totals, so they are regenerated;
				// createDiskForUnixAutoLayout does nothing unless optimized storage is on.
				if(params.getPlatform() == Platform.LINUX || params.getPlatform()==Platform.FREEBSD)
				{
					createDiskForUnixAutoLayout();
					updateUI();
				}
				
			}
		};
		
		CVColumn selected_col = new CVColumn<MountPoint>(selected,10, Boolean.class) {
			public Object getDisplayValue(MountPoint model) {
				return model.getEnabled();
			}
			// Toggles a mount point; Boolean parsing makes only the text 'true', in any case,
			// enable it.
			public void setValue(MountPoint mp, Object aValue) 
			{
				Boolean enabled = new Boolean(aValue.toString()); 
				if(!optimizeStorage.isSelected() || (params.getPlatform() != Platform.LINUX && params.getPlatform() !=Platform.FREEBSD) )	//Unix auto layout rebuilds its disks from the mount points instead.
					updateDiskInfo(enabled, mp);
				
				mp.setEnabled(enabled);
				if(params.getPlatform() == Platform.LINUX || params.getPlatform() ==Platform.FREEBSD)
				{
					createDiskForUnixAutoLayout();
					updateUI();
				}
			}
		};
		
		List<CVColumn<MountPoint>> cols = new ArrayList<CVColumn<MountPoint>>();
		cols.add(mountPoint_col);
		cols.add(diskName_col);
		cols.add(mountPointSize_col);
		cols.add(selected_col);
		
		List<MountPoint> mtpt_list = getBean().getMtpt_list();
		// Column 0 is never editable and column 1 always is, its editor only listing disk names.
		// Column 2 is editable when isDiskSizeEditable allows it, and column 3 only for mount
		// points not marked always-enabled.
		tableModel = new CVTableModel<MountPoint>(cols) {
			
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				MountPoint mountPoint = (MountPoint) getDatas().get(rowIndex);
				if(columnIndex == 1 || (columnIndex == 2 && isDiskSizeEditable(mountPoint) )|| (!mountPoint.getAlwaysEnabled() &&  columnIndex == 3) )
				{
					return true;
				}
				return false;
			}
			
			// Size can be edited for enabled mount points that are optional or have a non-empty
			// name, and only with optimized storage or on Windows.
			private boolean isDiskSizeEditable(MountPoint mountPoint)
			{
				if(mountPoint.getEnabled() && (!mountPoint.getAlwaysEnabled() || !mountPoint.getMtpt_name().equals("")))
				{
					if(optimizeStorage.isSelected() || params.getPlatform() == Platform.WINDOWS)
						return true;
					else
						return false;
				}
				else
					return false;
			}
		};	
		tableModel.setDatas(mtpt_list);
		table = new NTable(tableModel);
		table.setSorting(false);
		// Registered for Object, the renderer picks its behavior by header text rather than by
		// column class.
		table.getTable().setDefaultRenderer(Object.class, new MountPointsRenderer());
		TableColumnModel cm = table.getActualTable().getColumnModel();
		// Indexes 1 and 2 are the disk name and size columns, following the order in which cols
		// was filled.
		cm.getColumn(1).setCellEditor(new DiskNameComboBoxEditor());
		cm.getColumn(1).setMaxWidth(300);
		cm.getColumn(2).setCellEditor(new DiskSizeEditor());
		splitPane.setOneTouchExpandable(true);
        splitPane.setResizeWeight(.5d);  
		splitPane.add(table);
	}
	
	/**
	 * Accepts an optional sign, digits and an optional decimal part: '12.5' and '-3' pass, while
	 * '.5', '1e3' and '' do not.
	 */
	public static boolean isNumeric(String str)  
	{  
	  return str.matches("^[-+]?\\d+(\\.\\d+)?$");  //match a number with optional sign and decimal.  
	}	
	
	/**
	 * Checks or applies a mount point size change against one disk row. The need is the sum of the
	 * enabled shares on the disk plus the difference. With optimized storage, the spinner is set
	 * to the need rounded up to whole GB, or to 0 with the row unprovisioned when negative.
	 * Without it, a need above the disk size warns and returns false, so the caller stops. On
	 * success the difference is added to this disk's share.
	 */
	private boolean updateDiskSize(VMDiskPanel panel, MountPoint mountPoint, long mountPointDiffSize)
	{
		DiskInfo diskInfo = panel.getModel();		
		// The disk size in whole GB, on the disk scale: 1000000 gives 932.
		long oldDiskSize = converDiskSizeKBToGB(diskInfo.getSize());

		long diskSpaceUsedByMtptSize = getMountPointsSizeOnDisk(diskInfo.getName()) + (mountPointDiffSize);
		
		if(optimizeStorage.isSelected())
		{			
			// Example: a need of 15.2 GB after dividing by 1024^3 rounds up to 16.
			long newDiskSize = Math.round(Math.ceil(converKBToGB(new Float(diskSpaceUsedByMtptSize + "")).floatValue()));			
			if(newDiskSize >= 0)
			{
				panel.diskSize.removeChangeListener(panel);
				panel.setDiskSizeValue(newDiskSize);
				panel.diskSize.addChangeListener(panel);				
			}
			else
			{
				panel.diskSize.removeChangeListener(panel);
				panel.setDiskSizeValue(0);
				panel.diskSize.addChangeListener(panel);
				panel.getProvisionedCB().setSelected(false);
			}
		}
		else
		{
			// The GB size is scaled by 1024^3 to compare with the need; 932 GB allows up to
			// 1000727379968.
			if(diskSpaceUsedByMtptSize > oldDiskSize*1024*1024*1024)
			{
				Utilities.showWarningMessage(IdaStringBank.diskSpace_WarningMessage.getI18n());
				return false;
			}
		}
		updateMountPointSizes(diskInfo.getName() , mountPoint.getMtpt_name(), mountPointDiffSize);
		
		return true;
	}
	
	/**
	 * Sums the shares recorded for this disk name, counting enabled mount points only.
	 */
	private long getMountPointsSizeOnDisk(String diskName)
	{
		long mtptSize = 0;
		Iterator<MountPoint> iter = getBean().getMtpt_list().iterator();
		while(iter.hasNext())
		{
			MountPoint mountPoint = iter.next();			
			if(mountPoint.getEnabled() )	//Check for mount point enablement
			{
				Iterator<MountPointSizeDiskNameMap> iterator = mountPoint.getDiskname_list().iterator();
				while(iterator.hasNext())
				{						
					MountPointSizeDiskNameMap nm = iterator.next();
					if(nm.getDiskName().equals(diskName))
						mtptSize += nm.getMtpt_size();
				}
			}
		}
		return mtptSize;
	}
	
	/**
	 * Adds the difference to this disk's share in the named mount point; a zero difference leaves
	 * the share as it is.
	 */
	private void updateMountPointSizes(String diskName, String mountPointName, long mountPointSizeDiff)
	{
		Iterator<MountPoint> iter = getBean().getMtpt_list().iterator();
		while(iter.hasNext())
		{
			MountPoint mountPoint = iter.next();
			if(mountPointName.equals(mountPoint.getMtpt_name()))
			{
				Iterator<MountPointSizeDiskNameMap> iterator = mountPoint.getDiskname_list().iterator();
				while(iterator.hasNext())
				{						
					MountPointSizeDiskNameMap nm = iterator.next();
					if(nm.getDiskName().equals(diskName))
					{
						nm.setMtpt_size(nm.getMtpt_size() + mountPointSizeDiff);
					}						
				}
			}
		}
	}
	
	/**
	 * Looks up a disk's snapshot size by name in the IDE or SCSI list, chosen by its type and
	 * ignoring CD-ROMs; returns 0 when not found.
	 */
	private int getOriginalDiskSize(String diskName, DiskType diskType)
	{
		if(diskType == DiskType.IDE)
		{
			List<DiskInfo> list = backupHardwareConfig.getIde_disks();
			for(int i=0; i<list.size();i++)
			{
				DiskInfo diskInfo = list.get(i);
				if(diskInfo.getName().equals(diskName) )
				{
					if(diskInfo.getVm_disk_type() != vmDiskType.cdrom)
						return diskInfo.getSize();
				}
			}
		}
		else
		{
			List<DiskInfo> list = backupHardwareConfig.getScsi_disks();
			for(int i=0; i<list.size();i++)
			{
				DiskInfo diskInfo = list.get(i);
				if(diskInfo.getName().equals(diskName) )
				{
					if(diskInfo.getVm_disk_type() != vmDiskType.cdrom)
						return diskInfo.getSize();
				}
			}			
		}
		return 0;
	}
	
	/**
	 * Snapshot size of a mount point matched by name, or null when the snapshot has no such name.
	 */
	private Long getOriginalMoutPointSize(String mountPointName)
	{		
		List<MountPoint> list = backupHardwareConfig.getMtpt_list();
		for(int i=0;i<list.size();i++)
		{
			if(list.get(i).getMtpt_name().equals(mountPointName))
				return list.get(i).getMtpt_size();
		}
		return null;
	}
	
	/**
	 * Never blocks the page; it only raises the Windows one-touch warning when mount points were
	 * toggled.
	 */
	public boolean isUserInputValid() {
		showWarningMessage();
		return true;
	}
	
	/**
	 * Disk rows are written into the bean first, so the base class update sees their values.
	 */
	public void updateCVTask() {
		updateDiskConfiguration();
		super.updateCVTask();
	}

	/**
	 * Copies the panel state into the bean. Outside older configurations it may set
	 * useMtptSelection by comparing mount points with the snapshot. On Linux and FreeBSD with
	 * optimized storage, the IDE and SCSI lists are replaced by the generated rows. Otherwise each
	 * row writes back into its own DiskInfo. The SCSI controller and auto-scale choices are
	 * applied when those controls exist.
	 */
	public void updateDiskConfiguration() 
	{
		if(!params.is90orOlderConfigXML())
		{
			List<MountPoint> currentList = getBean().getMtpt_list();
			List<MountPoint> backupList = backupHardwareConfig.getMtpt_list();
			Iterator<MountPoint> iter = currentList.iterator();
			while(iter.hasNext())
			{
				MountPoint mountpoint = iter.next();
				Iterator<MountPoint> iterator = backupList.iterator();
				while(iterator.hasNext())
				{
					MountPoint point = iterator.next();
					if(mountpoint.getMtpt_name().equals(point.getMtpt_name()))
					{
						//A changed size or an unchanged enablement of a mount point sets useMtptSelection.
						if(mountpoint.getMtpt_size() != point.getMtpt_size() || 
								mountpoint.getEnabled() == point.getEnabled())
						{
							getBean().setUseMtptSelection(true);
							// One match settles this mount point; the flag is only ever set to
							// true, never cleared.
							break;
						}
					}
				}
			}
		}
		if((params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD) && optimizeStorage.isSelected())
		{
			getBean().setIde_disks(null);
			getBean().setScsi_disks(null);
			List<DiskInfo> newlist = new ArrayList<DiskInfo>();
			for(int i=0;i<diskSpaces.size();i++)
			{
				VMDiskPanel panel = diskSpaces.get(i);
				panel.updateCVTask();
				newlist.add(panel.getModel());
			}
			//For Unix platform we will always add the disks to IDE List.
			getBean().setIde_disks(newlist);
			
		}else{
			for(int i=0;i<diskSpaces.size();i++)
			{
				VMDiskPanel panel = diskSpaces.get(i);
				panel.updateCVTask();
			}
		}
		// Every SCSI disk receives the same controller type.
		if(scsiControllerType != null)
		{
			getBean().getScsi_disks().forEach(diskInfo ->{
				diskInfo.setScsiControllerType(((ScsiControllerType)scsiControllerType.getSelectedItem()));
			});
		}
		if(autoScaleStorage != null)
		{
			responseFileBean.setAutoScaleStorage(autoScaleStorage.isSelected());
		}
		
	}
	
	/**
	 * Only the optimize checkbox is acted on; events from other sources registered here are
	 * ignored.
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		if(ae.getSource() == optimizeStorage)
		{
			onOptimizeStorageClick();
		}		
	}	
	
	/**
	 * Toggling optimized storage discards mount point edits by restoring them from the snapshot,
	 * then rebuilds the disk rows. Linux and FreeBSD clear all rows and either generate them from
	 * mount points (on) or re-add the configured disks (off). Other platforms refresh existing
	 * rows to snapshot sizes. On Windows a row's size spinner is enabled only when storage is
	 * optimized and the row is provisioned.
	 */
	private void onOptimizeStorageClick()
	{
		copyBackupData();
		
		// The table is notified because its mount point list was just refilled.
		table.fireTableDataChanged();
		if(params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD)
		{
			diskSpaces.clear();
			diskPanel.removeAll();
			addVMWareDiskPanelHeadings(diskPanel);
		}
		
		if((params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD) && optimizeStorage.isSelected())
		{
			createDiskForUnixAutoLayout();
		}
		else
			addDiskPanel(diskPanel);
		
		updateUI();
		if(params.getPlatform() == Platform.WINDOWS)
		{
			for(int i=0;i<diskSpaces.size();i++)
			{
				VMDiskPanel panel = diskSpaces.get(i);
				if(optimizeStorage.isSelected() && panel.getProvisionedCB().isSelected())
				{
					panel.updateDiskSizeOption(true);
				}
				else
				{
					panel.updateDiskSizeOption(false);
				}	
			}				
		}
		else
		{
			LayoutUtils.fillRemaining(diskPanel);
		}	
	}
	
	//Unix Auto Layout
	private void createDiskForUnixAutoLayout()
	{
		// Generates up to two disks from enabled mount point sizes. Always-enabled mount points
		// total into the first disk and the rest into the second, each padded by 10%. A group
		// whose total is zero gets no row.
		if(!optimizeStorage.isSelected() )
			return;
		
		diskSpaces.clear();
		diskPanel.removeAll();
		addVMWareDiskPanelHeadings(diskPanel);
		
		long systemTotalSize = 0;
		long notSystemTotalSize = 0;
		List<MountPoint> mtpt_list = getBean().getMtpt_list();
		for(int i=0;i<mtpt_list.size();i++)
		{
			MountPoint mp = mtpt_list.get(i);
			if(mp.getEnabled())
			{
				if(mp.getAlwaysEnabled())
					systemTotalSize += mp.getMtpt_size();
				else
					notSystemTotalSize += mp.getMtpt_size();
			}			
		}
		if(systemTotalSize > 0)
		{
			// Example: 21474836480 grows to 23622320128, converKBToGB gives 22.0, and the size
			// stored below is 22 × 1000 = 22000.
			systemTotalSize = (long) (systemTotalSize + systemTotalSize * 0.1);
			if(unixDiskInfoSda == null)
			{
				unixDiskInfoSda = new DiskInfo();
				unixDiskInfoSda.setVm_disk_type(vmDiskType.hdd);
				unixDiskInfoSda.setDataStoreName(dataStoreSelected);
				// FreeBSD names the disks da0 and da1; other platforms use /dev/sda and /dev/sdb.
				String diskName = "/dev/sda";
				if(params.getPlatform()==Platform.FREEBSD)
					diskName = "da0";
					
				unixDiskInfoSda.setName(diskName);
			}
			unixDiskInfoSda.setSize(converKBToGB(new Float(systemTotalSize)).intValue() * 1000);
			VMDiskPanel panel = new VMDiskPanel(unixDiskInfoSda);	
			panel.updateDiskSizeOption(!optimizeStorage.isSelected());	//Disable Disk Size text field ( it should be enabled in case of unoptimized)
			diskSpaces.add(panel);
			JComponent[] vals = {panel, };
			LayoutUtils.addRow(diskPanel, vals, 5);
			
		}
		if(notSystemTotalSize > 0)
		{
			notSystemTotalSize = (long) (notSystemTotalSize + notSystemTotalSize*0.1);
			if(unixDiskInfoSdb == null)
			{
				unixDiskInfoSdb = new DiskInfo();
				unixDiskInfoSdb.setVm_disk_type(vmDiskType.hdd);
				unixDiskInfoSdb.setDataStoreName(dataStoreSelected);
				String diskName = "/dev/sdb";
				if(params.getPlatform()==Platform.FREEBSD)
					diskName = "da1";
				unixDiskInfoSdb.setName(diskName);
			}
			unixDiskInfoSdb.setSize(converKBToGB(new Float(notSystemTotalSize)).intValue()*1000);			
			VMDiskPanel panel = new VMDiskPanel(unixDiskInfoSdb);
			// The second disk's size is not editable in this layout.
			panel.updateDiskSizeOption(false);
			diskSpaces.add(panel);
			JComponent[] vals = {panel, };
			LayoutUtils.addRow(diskPanel, vals, 5);
	
		}		
		LayoutUtils.fillRemaining(diskPanel);
		
	}
	
	/**
	 * Empties the bean's mount point list and refills it with new MountPoint objects built from
	 * the snapshot entries, undoing edits made through the table.
	 */
	private void copyBackupData()
	{
		List<MountPoint> list = getBean().getMtpt_list();
		list.clear();
		List<MountPoint> backupList = backupHardwareConfig.getMtpt_list();
		Iterator<MountPoint> iter = backupList.iterator();
		while(iter.hasNext())
		{
			list.add(new MountPoint(iter.next()));
		}
	}
	
	/**
	 * A disk counts as a system disk when any always-enabled mount point lists it, whether or not
	 * that mount point is currently enabled.
	 */
	private boolean isSystemDisk(String diskName)
	{
		Iterator<MountPoint> iter = getBean().getMtpt_list().iterator();
		while(iter.hasNext())
		{
			MountPoint mountPoint = iter.next();
			Iterator<MountPointSizeDiskNameMap> iterator = mountPoint.getDiskname_list().iterator();
			while(iterator.hasNext())
			{						
				MountPointSizeDiskNameMap nm = iterator.next();
				if(nm.getDiskName().equals(diskName) && mountPoint.getAlwaysEnabled())
					return true;
			}
		}		
		return false;
	}
	
	/**
	 * Read-only, borderless field used as a heading or label; the text is repeated as a tooltip so
	 * clipped headings can still be read.
	 */
	private JTextField createTextFieldLB(String label, int size)
	{		
		JTextField tf = new JTextField(size);
		tf.setEditable(false);
		tf.setBackground(getBackground());
		tf.setText(label);
		tf.setToolTipText(label);
		tf.setBorder(null);
		return tf;
	}
	
	/**
	 * One disk row bound to a DiskInfo: provisioned box, name, size spinner in GB, datastore field
	 * with browse button, and disk option combo. updateCVTask writes the row back in stored units,
	 * and setSrcPath receives browse results.
	 */
	public class VMDiskPanel extends BindingPanel implements DiskInfo.Fields,
		ChangeListener, BrowsePath, ActionListener {
		private static final long serialVersionUID = 1L;
		JSpinner diskSize;		
		JTextField diskStore;
		JButton browseButton;
		JCheckBox provisioned;		
		JComboBox diskOptionCombo;
		JSLabel diskOptionLB;
		SpinnerNumberModel spinModel;
		
		VMDiskPanel(DiskInfo diskInfo) 
		{
			super(diskInfo);
			
			// The long start value selects the double-based SpinnerNumberModel constructor, so the
			// spinner starts with Double values; setDiskSizeValue later stores Long, and convert
			// handles both. The range is 1 to 1000000 GB.
			long size = Math.max(Math.round(Math.ceil(converDiskSizeKBToGB(diskInfo.getSize()))), 1);
			spinModel = new SpinnerNumberModel(size, 1, 1000000, 1);
			diskSize = new JSpinner(spinModel);
			// Size is fixed on Windows and on Linux with optimized storage, where it follows the
			// mount points; older configurations re-enable it below.
			if(params.getPlatform() == Platform.WINDOWS || (params.getPlatform() == Platform.LINUX && optimizeStorage.isSelected()) ) 
				diskSize.setEnabled(false);
			diskSize.addChangeListener(this);

			diskStore = new JTextField(25);
			diskStore.setEnabled(false);			
			diskStore.setText(diskInfo.getDataStoreName());
			browseButton = new JButton("...");
			browseButton.addActionListener(this);			
			provisioned = new JCheckBox();
			diskOptionLB = new JSLabel(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n())? StringBank.FOLDER.getI18n() : IdasStringBank.Datastore.getI18n());
			diskOptionCombo = getProvisionCB();
			// Compares the displayed text: 'Thin' or 'Dynamic' means thin provisioned, and any
			// other entry means thick.
			ItemListener listener = new ItemListener() 
			{
				@Override
				public void itemStateChanged(ItemEvent e) 
				{
					String opt = diskOptionCombo.getSelectedItem().toString();
					if(opt.equals("Thin") || opt.equals("Dynamic"))
					{
						getModel().setDiskType(VHardDiskType.ThinProvisioned);
					}
					else
					{
						getModel().setDiskType(VHardDiskType.ThickProvisioned);
					}
				}
			};
			diskOptionCombo.addItemListener(listener);
			// The listener is attached before the initial tick, so ticking already runs
			// stateChanged. That enables the option combo and, outside older configurations, calls
			// updateMountPoints with true, which changes no mount point.
			provisioned.addChangeListener(this);
			if(isSystemDisk(diskInfo.getName()) || diskInfo.getRefcnt() > 0)
			{
				provisioned.setSelected(true);
			}
			else
			{
				// The box starts unticked, so this fires no change, and the combo is disabled
				// directly instead.
				provisioned.setSelected(false);
				updateDiskOptions(false);
			}
			
			// System disks can't be unprovisioned.
			provisioned.setEnabled(!isSystemDisk(diskInfo.getName()));
			String disknameTrailingWhiteSpace = "      ";
			String diskNameLeftAlign = "  ";
			
			// Except on Linux and FreeBSD, the first four characters of the disk name are dropped
			// for display.
			if(! params.is90orOlderConfigXML())
			{
				String diskNm;
				if(params.getPlatform() == Platform.LINUX || params.getPlatform()==Platform.FREEBSD)
					diskNm = diskNameLeftAlign + diskInfo.getName();
				else
					diskNm = diskNameLeftAlign + diskInfo.getName().substring(4);
				diskNm += "  ";
				add(provisioned);
				add(createTextFieldLB(diskNm, 12));
			}
			else
			{
				add(createTextFieldLB("" , 4));
				diskSize.setEnabled(true);
			}
			add(diskSize);
			add(new JLabel(disknameTrailingWhiteSpace));
			// Cloud vendors get no datastore or disk option controls, matching the heading row.
			if(! isCloudVendor(params.getVendor()))
			{
				add(diskStore);
				add(browseButton);
				if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n())|| stores != null)
					add(new JSLabel(disknameTrailingWhiteSpace));
				add(diskOptionCombo);
			}
			
			diskOptionLB.setVisible(stores != null);
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))
			{
				diskStore.setVisible(true);				
				browseButton.setVisible(true);				
			}
			else
			{
				diskStore.setVisible(stores != null);			
				browseButton.setVisible(stores != null);
			}			
			
		}
		
		public void setDataStoreName(String dataStore){
			diskStore.setText(dataStore);
		}
		
		public void updateDataStores(boolean visible)
		{	
			diskStore.setVisible(visible);		
			diskOptionLB.setVisible(visible);
			browseButton.setVisible(visible);
		}
		
		public void setDiskSizeValue(long size)
		{
			diskSize.setValue(size);
		}
		
		public void updateDiskSizeOption(boolean enable)
		{			
			diskSize.setEnabled(enable);			
		}		

		public JCheckBox getProvisionedCB()  {
			return provisioned;
		}

		public DiskInfo getModel() 
		{
			return (DiskInfo) model.getBean();
		}

		/**
		 * Writes the row back. forceProvision marks a disk that is ticked while no mount point
		 * references it. The spinner's GB becomes stored units: 932 gives ceil(932 × 1024^3 /
		 * 10^6), about 1000728. The disk type follows the combo text as in the item listener.
		 */
		public void updateCVTask() 
		{
			DiskInfo model = getModel();
			if(model.getRefcnt() == 0 && provisioned.isSelected())
				model.setForceProvision(true);
			else
				model.setForceProvision(false);
			
			if(diskStore != null)
				model.setDataStoreName(diskStore.getText());
			model.setSize(converDiskSizeGBToKB(convert(diskSize.getValue())));
			String opt = diskOptionCombo.getSelectedItem().toString();
			
			if(opt.equals("Thin") || opt.equals("Dynamic"))
			{
				model.setDiskType(VHardDiskType.ThinProvisioned);
			}
			else
			{
				model.setDiskType(VHardDiskType.ThickProvisioned);
			}
		}
		
		/**
		 * Hyper-V offers the fixed and dynamic labels; other originators list every VHardDiskType
		 * except Unknown by its localized name. The model's current type is preselected.
		 */
		private JComboBox getProvisionCB()
		{
			JComboBox combo = new JComboBox();
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))	
			{	
				combo.setPrototypeDisplayValue("ABCDEFGH");
				combo.addItem(DialogStringBank.Fixed.getI18n());
				combo.addItem(DialogStringBank.Dynamic.getI18n());
				combo.setSelectedItem(getModel().getDiskType().equals(VHardDiskType.ThinProvisioned) ? DialogStringBank.Dynamic.getI18n() : DialogStringBank.Fixed.getI18n());				
			}
			else
			{	
				combo.setPrototypeDisplayValue("ABCD");
				for(VHardDiskType dskType : VHardDiskType.values())
				{
					if(dskType != VHardDiskType.Unknown)
						combo.addItem(EnumUtil.getI18n(dskType));
				}
				combo.setSelectedItem(EnumUtil.getI18n(getModel().getDiskType()));
			}			
			return combo;
		}
		
		/**
		 * Spinner values may be Long, Double or Integer: the constructor's model holds Double,
		 * setDiskSizeValue stores Long, and stateChanged stores Integer. Any other type fails the
		 * Integer cast.
		 */
		int convert(Object value)
		{
			if(value instanceof Long) 
				return ((Long)value).intValue();
			
			if(value instanceof Double) 
				return ((Double)value).intValue();
			
			return ((Integer)value).intValue();
		}
		
		/**
		 * Unticking a disk disables every mount point that lists it and resets the disk's
		 * reference count to 0; ticking changes no mount point. The table is refreshed either way.
		 */
		private void updateMountPoints(String diskName, boolean isSelected)
		{
			Iterator<MountPoint> iter = getBean().getMtpt_list().iterator();
			while(iter.hasNext())
			{
				MountPoint mountPoint = iter.next();
				Iterator<MountPointSizeDiskNameMap> iterator = mountPoint.getDiskname_list().iterator();
				while(iterator.hasNext())
				{						
					MountPointSizeDiskNameMap nm = iterator.next();
					if(nm.getDiskName().equals(diskName) && !isSelected)
						mountPoint.setEnabled(false);
				}
			}
			if(!isSelected)
				getModel().setRefcnt(0);	
			table.fireTableRowsUpdated();
		}
		
		private void updateDiskOptions(boolean enable)
		{
			diskOptionCombo.setEnabled(enable);
		}

		/**
		 * A provisioned change updates mount points outside older configurations and enables the
		 * option combo to match. On Windows with optimized storage it also enables or disables the
		 * size. A spinner value below the minimum shows an error and is reset: to the minimum on
		 * Linux and FreeBSD, elsewhere to its whole part plus one.
		 */
		public void stateChanged(ChangeEvent e) 
		{
			Object src = e.getSource();

			if(src==provisioned)
			{
				boolean selected = ((JCheckBox)src).isSelected();
				if(!params.is90orOlderConfigXML())
					updateMountPoints(getModel().getName(), selected);
				
				updateDiskOptions(selected);
				
				if(params.getPlatform() == Platform.WINDOWS && optimizeStorage.isSelected())
				{
					updateDiskSizeOption(selected);
				}				
			}
			else if(src instanceof JSpinner)
			{
				int curDiskSize = convert(((JSpinner)src).getValue());				
				Float minDiskSize = getMinDiskSize(getModel().getName());
				if(curDiskSize < minDiskSize)
				{
					// Example on Windows: enabled shares of 53687091200 plus 10240 give a minimum
					// just over 50, so 50 is rejected and the spinner is reset to 51.
					Utilities.showErrorMessage(IdaStringBank.DiskLessThanOriginal.getI18n());
					if(params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD)
						spinModel.setValue(minDiskSize.intValue());
					else
						spinModel.setValue(minDiskSize.intValue()+1);
				}
			}

		}
		
		/**
		 * Linux and FreeBSD use the disk's current size, rounded up to whole GB and at least 1.
		 * Elsewhere it sums the enabled mount point shares on the disk, adds 10 × 1024 on Windows,
		 * and divides by 1024^3.
		 */
		private Float getMinDiskSize(String diskName)
		{
			Float diskSize = 0.0f;
			if(params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD)
			{
				long size = Math.max(Math.round(Math.ceil(converDiskSizeKBToGB(getModel().getSize()))), 1);				
		        return new Float(size);
			}
				
			Iterator<MountPoint> iter = getBean().getMtpt_list().iterator();
			while(iter.hasNext())
			{
				MountPoint mountPoint = iter.next();
				if(mountPoint.getEnabled())	//Check for mount point enablement
				{
					Iterator<MountPointSizeDiskNameMap> iterator = mountPoint.getDiskname_list().iterator();
					while(iterator.hasNext())
					{						
						MountPointSizeDiskNameMap nm = iterator.next();
						if(nm.getDiskName().equals(diskName))
							diskSize += nm.getMtpt_size();
					}
				}
			}
			if(params.getPlatform() == Platform.WINDOWS)
				diskSize += 10*1024.0f;

	        return converKBToGB(diskSize);		
		}
		
		/**
		 * Opens a datastore browse limited to the VM's host, embedded in a popup anchored to the
		 * datastore field. It reads the data center entity from vmInfoCacheHandler and the first
		 * VM option from task, so setVMCacheHandler and the task constructor are required.
		 */
		private void esxBrowse() {
			DataCenterEntity dcInfo = vmInfoCacheHandler.getVCenterItem().getDCEntity();
			CvEntity entity = new CvEntity(params.getContext());
			entity.setApplicationId(106);
			entity.setClientId(dcInfo.getInstanceEntity().getClientId());
			entity.setType(CommCellType.GALAXY);
			entity.setInstanceId(dcInfo.getInstanceEntity().getInstanceId());
			popup.getContentPane().setLayout(new BorderLayout());

			VMProvisioningOption vmPvsOpt = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getVmProvisioningOption();
			VMOpReq vmReq = ((VMOpReq) vmPvsOpt.getVirtualMachineOption().get(0));
			VirtualMachine vm = vmReq.getVmInfo();
			String clientName = vm.getVmLocation().getHostName();
				
			VMWBrowseDestinationDialogEx browseDialog = new VMWBrowseDestinationDialogEx(entity, params.getContext(), 
					StringBank.BROWSE.getI18n(), this, dcInfo.getInstanceEntity().getClientId(), false,
					task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
					VMBrowseReqType.DATASTORES_ON_HOST, false, 0, 0, clientName, false, this, vmInfoCacheHandler,
					false);
			
			browseDialog.getContentPane().setPreferredSize(new Dimension(400,300));
			popup.getContentPane().add(browseDialog.getContentPane());
			popup.setOwner(diskStore);
			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(false);
			popup.showPopup();
		}		

		/**
		 * Browse callback. For Hyper-V the StringPath becomes the storage folder. Otherwise the
		 * first datastore of the returned host is used if there is one, and the popup is emptied
		 * and hidden even when nothing was chosen.
		 */
		@Override
		public void setSrcPath(Object obj) {
			
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))	
			{
				diskStore.setText(((StringPath)obj).getPath());
				getModel().setDataStoreName(((StringPath)obj).getPath());
			}
			else
			{
				if (obj != null) {
					VMHostInfo hostInfo = (VMHostInfo) obj;
					if (hostInfo.getDataStore().size() > 0) {
						VMDataStoreInfo ds = (VMDataStoreInfo) hostInfo.getDataStore().get(0);
						diskStore.setText(ds.getDataStoreName());
						getModel().setDataStoreName(ds.getDataStoreName());
					}
				}
				popup.getContentPane().removeAll();
				popup.hidePopup();
			}
			
		}

		/**
		 * One popup per row, reused by each browse; setSrcPath removes its contents before hiding
		 * it.
		 */
		private JidePopup popup = new JidePopup();
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Hyper-V browses folders on the host client in write mode when a host node is known;
			// without one, or for any other originator, the datastore browse is used.
			if(params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n()) && params.getHostClientNode() != null )
			{
				ClientNode cn = params.getHostClientNode(); 
				ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, cn, 0,
						1027, cn.getInstanceId(), 0, IdasStringBank.Inventory_type_HyperV_Storage.getI18n(), true,
						106, false, (JDialog) SwingUtilities.getWindowAncestor(this));
				dialog.enableWriteMode();
				dialog.setVisible(true);
			}
			else
				esxBrowse();
			
		}
		
		
	}
	
	/**
	 * Divides by 1024 three times: 10737418240 gives 10.0. Mount point sizes use this scale.
	 */
	private Float converKBToGB(Float sizeInKB)
	{
		return ((sizeInKB/1024)/1024)/1024;
	}
	
	private Float converGBToKB(Float sizeInGB)
	{
		return sizeInGB*1024*1024*1024;
	}
	
	/**
	 * Disk sizes use a different scale from mount points: multiply by 10^6, divide by 1024^3 and
	 * round up. For example, 1000000 gives 932.
	 */
	private int converDiskSizeKBToGB(int sizeInKB)
	{		
		return (int)Math.round(Math.ceil(new Float(sizeInKB).floatValue() * 1000 * 1000 / 1024 / 1024 / 1024));
	}
	
	/**
	 * Reverse direction of converDiskSizeKBToGB: multiply by 1024^3, divide by 10^6 and round up.
	 * For example, 932 gives about 1000728.
	 */
	private int converDiskSizeGBToKB(int sizeInGB)
	{		
		return (int)Math.round(Math.ceil(new Float(sizeInGB).floatValue() * 1024 * 1024 * 1024 / 1000 / 1000)); 
	}
	
	/**
	 * AZURE_V2, AZURE_STACK, AMAZON and ORACLE_CLOUD count as cloud vendors; null does not.
	 */
	private boolean isCloudVendor(VSVendor vendor)
	{
		if(vendor == null)
			return false;
		if(vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.AMAZON || vendor == VSVendor.ORACLE_CLOUD)
			return true;
		return false;
	}
	
	/**
	 * Required only outside one-touch requests, for the VMware originator, and when the bean has
	 * at least one SCSI disk.
	 */
	private boolean isSCSIControllerTypeRequired()
	{
		if(params.isOneTouchRequest() || 
				// Only required for VMware.
				!params.getOriginator().equals(StringBank.Virtualize_Me_VMWare.getI18n()) )
			return false;
		List<DiskInfo> scsiDisks = getBean().getScsi_disks();		
		if(scsiDisks.size() > 0)
			return true;
		return false;
	}
	
	/**
	 * Lists every controller type except VirtualBusLogicController and preselects the first SCSI
	 * disk's type, or VirtualLsiLogicSASController when there are no SCSI disks.
	 */
	private JComboBox<ScsiControllerType> getSCSIControllerType()
	{
		JComboBox<ScsiControllerType> scsiControllerTypes = new JComboBox<>();
		ScsiControllerType[] values = ScsiControllerType.values();
		for(ScsiControllerType type : values)
		{
			scsiControllerTypes.addItem(type);
		}
		scsiControllerTypes.removeItem(ScsiControllerType.VirtualBusLogicController);		
		ScsiControllerType type = ScsiControllerType.VirtualLsiLogicSASController;	//Default
		List<DiskInfo> scsiDisks = getBean().getScsi_disks();
		if(scsiDisks.size() > 0)
		{
			 type = scsiDisks.get(0).getScsiControllerType();	//Get it from first one.
		}		
		scsiControllerTypes.setSelectedItem(type);
		return scsiControllerTypes;
	}
	
	/**
	 * Renders mount point cells by header: a platform icon with system or non-system variant for
	 * the name column, a comma-joined disk list, or the size in GB with two decimals. Other
	 * columns use the default renderer, and always-enabled rows are bold.
	 */
	class MountPointsRenderer extends DefaultTableCellRenderer 
	{
		private static final long serialVersionUID = 1L;

		MountPointsRenderer() {
			super();
			setHorizontalAlignment(SwingConstants.CENTER);
			setVerticalAlignment(SwingConstants.CENTER);
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
				boolean hasFocus, int row, int column) {
			
			// The row index is used directly on the model list; sorting is turned off on the
			// table, so view and model rows agree.
			MountPoint mountPoint = (MountPoint) tableModel.getDatas().get(row);
        		      		      
	        JLabel label = new JLabel();
		   	String columnHeader = table.getColumnName(column);		   	
			if(columnHeader.equals(DiskConfigurationPanel.this.mountPoint))
			{ 
				label.setText( (String) value);
				label.setToolTipText(JobmanagerStringBank.System.getI18n());
				String platform = "Win_";
				if(params.getPlatform() == Platform.LINUX)
					platform = "Linux_";
				if(params.getPlatform() == Platform.FREEBSD)
					platform = "FreeBSD_";
				ImageIcon completeIcon = ImageManager.getInstance().getIcon(platform+"System_DiskDrive");
				if(!mountPoint.getAlwaysEnabled())
				{
					completeIcon = ImageManager.getInstance().getIcon(platform+"DiskDrive");
					label.setToolTipText("Non System");
				}
				label.setIcon(completeIcon);
			}
			else if(columnHeader.equals(diskName)) {				
				List<MountPointSizeDiskNameMap> diskName = (List<MountPointSizeDiskNameMap>) value;
				String val = "";				
				for(int i=0;i<diskName.size();i++)
				{					
					if( params.getPlatform() == Platform.WINDOWS)
					{
						// Windows disk names lose their first four characters, as in the disk
						// rows.
						val += diskName.get(i).getDiskName().substring(4);
					}	
					else
					{
						val += diskName.get(i).getDiskName();
					}
					
					if(i != diskName.size()-1 )
							val += ", ";
				}
				label.setText(val);				
			}
			else if(columnHeader.equals(mountPointSize))
			{
				// Example: 10737418240 shows as 10.00, with the locale's separators.
				NumberFormat format = NumberFormat.getInstance();
				format.setMaximumFractionDigits(2);
				format.setMinimumFractionDigits(2);
				Float convertedValue = converKBToGB(new Float(value.toString()));
				value = format.format(convertedValue)+"";
				label.setText((String) value);
			}
			else
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			if(mountPoint.getAlwaysEnabled())
				label.setFont(label.getFont().deriveFont(Font.BOLD));
			return label;
		}
	}
	
	/**
	 * Single-click text editor for the size column that shows the stored value in GB, so
	 * 10737418240 appears as 10.0.
	 */
	class DiskSizeEditor extends DefaultCellEditor
	{
		public DiskSizeEditor()
		{
			super(new JTextField());
			setClickCountToStart(1);
		}
		
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			JTextField editor = (JTextField) editorComponent;
			Float convertedValue = converKBToGB(new Float(value.toString()));
			value = convertedValue + "";
			editor.setText( (String) value);
			return editorComponent;
		}
		
	}
	
	/**
	 * Disk name editor: a sorted combo of the mount point's disk names, or a plain label when
	 * there is only one name.
	 */
	class DiskNameComboBoxEditor extends DefaultCellEditor
	{
		public DiskNameComboBoxEditor()
		{
			super(new JComboBox());
		}
		
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			editorComponent.setBorder(new EmptyBorder(0, 0, 0, 0));
			List<MountPointSizeDiskNameMap> diskNameMap = (List<MountPointSizeDiskNameMap>) value;
			
			String[] diskNames = new String[diskNameMap.size()];
			for(int i=0;i<diskNameMap.size();i++)
			{
				diskNames[i] = diskNameMap.get(i).getDiskName();
			}
			
			SortedComboBoxModel model = new SortedComboBoxModel(diskNames);
			((JComboBox)editorComponent).setModel(model);
			if(((JComboBox)editorComponent).getItemCount() == 1)
				return new JLabel(diskNames[0]);
			return editorComponent;
		}
	}

}
