/*
 * Shows a shared mount path's device and the access paths that each media agent has to it, and
 * lets the user edit, share, enable or delete those paths before saving. The constructors call
 * initDynamic, which takes a snapshot of the node's path items, builds the table model through
 * getTableData and adds the General, Shared Disk Device, Sharing and Advanced tabs as the mount
 * path type allows. Edits made in the child dialogs, the Share button and the Delete button
 * collect MMDevicePathInfo entries in devicePathInfoList. okButtonActionPerformed checks the
 * table, sends that list to the server in one request and writes the table values back into the
 * shared device's controller data before the superclass finishes the save. The table rows and
 * originalDevicePaths are kept in the same order, and several methods rely on row i matching path
 * item i.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.MountPathDeviceControllerData;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.msgs.EVGui.MMDevicePathInfoReq;
import telnerex.msgs.EVGui.MMDevicePathInfoResp;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Extends MountPathDetailDialog, which supplies tabbedPane, the help hooks, the write-access
 * counter and the base OK handling. This class is the popup handler for its own table, the action
 * listener for the detail menu item and the Edit and Delete buttons, and the selection listener
 * that turns those buttons on and off.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public	class DynamicMountPathDetailDialog extends MountPathDetailDialog implements ShowPopupInterface, ActionListener, ListSelectionListener
{
	// The node being edited. Its library node decides whether the Share button, cloud checks and
	// credential tab appear.
	MountPathNode mPathNode;
	// Device-level data for the shared disk: alias, status, capacity and the per-controller data
	// that OK writes back into.
	SharedMountPathData	m_clarionData = null;
	// Reported back through setMaxAllowedWriters. -1 means the maximum, 0 means not applicable,
	// and -2 makes viewDetails leave the table alone; it is reset to 0 after it is applied.
	int newMaxWriterValue = 0;
	// Localized "Max" label. It is shown in the Max Writers column and compared against that
	// column when parsing it back to -1.
	String MAX_STR = new String(DialogStringBank.Max.getI18n());
	// Pending per-media-agent changes (add, update or delete entries) built up while the dialog is
	// open and sent as one request on OK; it is never cleared, only replaced by
	// removeDeviceControllers.
	Vector devicePathInfoList=new Vector();
	// Path items backing the table rows, in row order. getTableData fills it from the node when
	// called with null, and deletions remove items from it before the table is rebuilt.
	Vector originalDevicePaths = new Vector();

	// Model column indexes for the table built in initDynamicMountPathPanelComponents. They stay
	// valid after the Device Controller column is hidden, because hiding only removes it from the
	// view.
	private int indexMA 			= 0;
	private int indexPath 			= 1;
	private int indexUserName 		= 2;
	private int indexAccess 		= 3;
	private int indexMaxWriters 	= 4;
	private int indexEnabled 		= 5;
	private int indexController 	= 6;
	// Model index 7 is the Accessible column, which has no index field because nothing reads it
	// back; 8 is the share/transport type and 9 the OS.
	private int indexTransType 		= 8;
	
	// Mount path type from the node. The code tests 4, 5, 7 and 9 to choose tabs, help topics and
	// editing rules.
	private int mountpathType		= 0;
	// Access value reported through setAccess; non-zero means the child dialog changed the access,
	// and viewDetails resets it to 0 after writing it into the table.
	private int newAccess			= 0;
	// Set during removeDeviceControllers when a delete entry replaced a pending entry in place.
	// That stops a second delete entry from being appended.
	private boolean addToRemove		= false;
	// Becomes true as a side effect of getStringForTransportType whenever a data-server transport
	// bit is seen. It is passed to the detail dialogs.
	private boolean dataServer		= false;
	
	// Operation codes stored in MMDevicePathInfo. Merging logic skips entries already marked
	// MM_CONTROLLER_DELETE so that a deleted path is never overwritten by a later edit.
	public static int	MM_CONTROLLER_ADD		= 1;
	public static int	MM_CONTROLLER_UPDATE 	= 2;
	public static int	MM_CONTROLLER_DELETE 	= 3;
	
	// Bit flags combined in a path's readWriteAccess. READWRITE is 6, the WRITE bit 2 together
	// with the READ bit 4. The transport bits 16, 32 and 128 and the flags 8 and 64 can be ORed on
	// top, for example 6 | 16 = 22 for a read/write path over data-server IP.
	public static int	WRITE_DEVICEACCESS = 2;
	public static int	READ_DEVICEACCESS = 4;
	public static int	READWRITE_DEVICEACCESS = 6;
	public static int	PREFERRED_DEVICEACCESS = 8;
	public static int	DATASERVER_IP_DEVICEACCESS = 16;
	public static int	DATASERVER_FC_DEVICEACCESS = 32;
	public static int	CCM_READ_ONLY_DEVICEACCESS = 64;
	public static int	DATASERVER_iSCSI_DEVICEACCESS = 128;
	public static int	AUTOMATIC_DEVICEACCESS = 1024;

	// Snapshot of the node's path items taken in initDynamic before any edits.
	// isPreferredSentFromServer and the antivirus warning compare against it.
	Vector originalData = null;
	
	private AdvancedPanel advancedPanel;
	
	// Display names indexed by the value getSelectedMediaAgentOSType returns: 0 Windows, 1 Unix, 2
	// Netware, 3 Linux.
	public static String[] osTable = {StringBank.WINDOWS_1.getI18n(), StringBank.UNIX.getI18n(), StringBank.Netware.getI18n(), StringBank.LINUX.getI18n()};
	
	// True for mount path type 9. That type gets neither device panel, always gets the Share
	// button and cannot edit several rows at once.
	private boolean isRPStore = false;

	// Every constructor calls the superclass first and then initDynamic. This class's field
	// initializers, which create the labels, buttons and text fields used below, run between those
	// two calls, so the components exist by the time initDynamic lays them out.
	public DynamicMountPathDetailDialog(JDialog parent0, MountPathNode mountPathNode0) 
	{
		super(parent0, mountPathNode0, true);
		initDynamic(mountPathNode0, true);
	}
	
	public DynamicMountPathDetailDialog(JDialog parent0, MountPathNode mountPathNode0, boolean modal) 
	{
		super(parent0, mountPathNode0, modal);
		initDynamic(mountPathNode0, modal);
	}

	public DynamicMountPathDetailDialog(JFrame parent0, MountPathNode mountPathNode0) 
	{
		super(parent0, mountPathNode0, true);
		initDynamic(mountPathNode0, true);
	}
	
	public DynamicMountPathDetailDialog(JFrame parent0, MountPathNode mountPathNode0, boolean modal) 
	{
		super(parent0, mountPathNode0, modal);
		initDynamic(mountPathNode0, modal);
	}
	
	// Builds the tabs in a fixed order. The node data and the snapshot come first. The table is
	// created in initDynamicMountPathPanelComponents before any panel that holds it. The help ids
	// are registered last, and the dialog is packed at the end.
	public void initDynamic(MountPathNode mountPathNode0, boolean modal) 
	{
		mPathNode = mountPathNode0;
		m_clarionData = mountPathNode0.getSharedMountPathData();
		mountpathType = mountPathNode0.getMountPathType();

		// The snapshot must be taken before getTableData reassigns originalDevicePaths and before
		// any edit changes the items.
		originalData = copyOriginalData(mountPathNode0.getDevicePathsForMountPointData());
		
		if(mountpathType == 9)
		{
			isRPStore = true;
		}

		// For types 4, 7 and 5 only the alias field and the enabled box are shown, on the General
		// tab. getDynamicMountPathPropertiesPanel, which would also use these components, is
		// skipped for exactly these types, so each component ends up with one parent.
		if(mountPathNode0.getMountPathType() == 4 || mountPathNode0.getMountPathType() == 7 || mountPathNode0.getMountPathType() == 5)
		{
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel devicePanel = new JPanel(new GridBagLayout());
			devicePanel.setBorder(new TitledBorder(DialogStringBank.Device.getI18n()));
			devicePanel.add(m_deviceAliasLb,		Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22)));
			devicePanel.add(m_deviceAliasVal,		Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, new Insets(3, 25, 5, 20)));
			devicePanel.add(m_deviceEnabled,		Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,  GridBagConstraints.BOTH, new Insets(3, 20, 5, 20)));
			((JPanel) tabbedPane.getComponentAt(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()))).add(devicePanel,	Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,  GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		}
		// Creates the table model, the table and the value labels; the panels built next depend on
		// them.
		initDynamicMountPathPanelComponents();
		
		// Types other than 4, 7, 5 and 9 get the full Shared Disk Device tab with properties,
		// status and offline reason.
		if (mountPathNode0.getMountPathType() != 4 && mountPathNode0.getMountPathType() != 7 && mountPathNode0.getMountPathType() != 5 && mountPathNode0.getMountPathType() != 9) {
			m_dynamicMountPathInfoPanel = getDynamicMountPathInfoPanel();
			JScrollPane scrollPane = new JScrollPane(m_dynamicMountPathInfoPanel);
			scrollPane.setBorder(BorderFactory.createEmptyBorder()); // Remove the border of this masterpanel
			scrollPane.getVerticalScrollBar().setUnitIncrement(20);
			tabbedPane.addTab(DialogStringBank.Shared_Disk_Device.getI18n(), scrollPane);
		}
		// The Sharing tab is added for every type. It wraps the controllers table with the Edit,
		// Share and Delete buttons.
		JPanel devicePathPanel = getDynamicMountPathTablePanel();
		JScrollPane scrollPane = new JScrollPane(devicePathPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder()); // Remove the border of this masterpanel
		scrollPane.getVerticalScrollBar().setUnitIncrement(20);
		
		tabbedPane.addTab(DialogStringBank.Sharing.getI18n(), scrollPane);
		
		// The Advanced tab appears only when getCredentialtype maps the library to a credential
		// type, which happens only for cloud-only libraries.
		CredentialType credType = getCredentialtype(mPathNode);
		if (credType != null)
		{
			advancedPanel = new AdvancedPanel(credType);
			tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedPanel);
		}
		
		// Both branches register their help topic at tab index 2. The post-increment only changes
		// tempTab after the call.
		int tempTab = 2;
		createHelpBroker(Utilities.MAINHELPMODULE);
		
		if(mountPathNode0.getMountPathType() == 4 || mountPathNode0.getMountPathType() == 5)
		{
			addIDForTab(tempTab, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(DeviceController)");
		}
		else
		{
			addIDForTab(tempTab++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(SANDiskDevice)");
		}
		
		enableHelpKey(0);
		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}

	// Lays out label/value pairs in a Properties box and the enabled box, status and offline
	// reason in a Status box. Each label takes one cell and its value uses REMAINDER to end the
	// row, so every pair sits on its own line.
	JPanel getDynamicMountPathPropertiesPanel()
	{
		JPanel propertiesPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout propertiesLayout = new GridBagLayout();
		GridBagConstraints gbc1;
		
		propertiesPanel.setLayout(propertiesLayout);
		propertiesPanel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));

		// set the offline message textarea

		JScrollPane offlinePane = new JScrollPane(m_offlineReason);
		// The offline reason is read-only wrapped text fixed at 500x35 so a long reason scrolls
		// instead of widening the dialog.
		m_offlineReason.setEditable(false);
		m_offlineReason.setLineWrap(true);
		m_offlineReason.setWrapStyleWord(true);
		offlinePane.setPreferredSize(new Dimension(500,35));
		offlinePane.setMaximumSize(new Dimension(500,35));
		offlinePane.setMinimumSize(new Dimension(500,35));

		// properties panel
		
		gbc1 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		// The single gbc object is reused and rewritten for each component. The layout stores a
		// copy of each constraint, so later changes do not affect components already placed.
		propertiesLayout.setConstraints(m_deviceAliasLb,  gbc1);	
		propertiesPanel.add(m_deviceAliasLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_deviceAliasVal, gbc1);	
		propertiesPanel.add(m_deviceAliasVal);
		
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_activeLb,  gbc1);	
		propertiesPanel.add(m_activeLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_activeVal, gbc1);	
		propertiesPanel.add(m_activeVal);
		
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_capacityLb,  gbc1);	
		propertiesPanel.add(m_capacityLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_capacityVal, gbc1);	
		propertiesPanel.add(m_capacityVal);
		
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_lunLb,  gbc1);	
		propertiesPanel.add(m_lunLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_lunVal, gbc1);	
		propertiesPanel.add(m_lunVal);
				
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		propertiesLayout.setConstraints(m_uniqueIdLb,  gbc1);	
		propertiesPanel.add(m_uniqueIdLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, new Insets(10, 22, 10, 22));
		propertiesLayout.setConstraints(m_uniqueIdVal, gbc1);	
		propertiesPanel.add(m_uniqueIdVal);

		// status panel
		JPanel statusPanel = new JPanel();
		// The status box gets its own GridBagLayout but keeps chaining the same constraints object
		// from the properties box.
		GridBagLayout statusLayout = new GridBagLayout();		
		statusPanel.setLayout(statusLayout);
		statusPanel.setBorder(new TitledBorder(StringBank.STATUS.getI18n()));
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		statusLayout.setConstraints(m_deviceEnabled, gbc1);		
		statusPanel.add(m_deviceEnabled);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		statusLayout.setConstraints(m_statusLb, gbc1);	
		statusPanel.add(m_statusLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		statusLayout.setConstraints(m_statusVal, gbc1);	
		statusPanel.add(m_statusVal);
	
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
		statusLayout.setConstraints(m_reasonLb, gbc1);	
		statusPanel.add(m_reasonLb);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00, 0.00, GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, new Insets(0, 22, 10, 22));
		statusLayout.setConstraints(offlinePane, gbc1);	
		statusPanel.add(offlinePane);
		
		// add the properties and status panels
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Width 0 with RELATIVE coordinates stacks the two boxes vertically, each stretched
		// horizontally.
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10));
		panel.add(propertiesPanel, gbc1);
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10));
		panel.add(statusPanel, gbc1);
		
		// Filler with weighty 1.0 takes the spare height so both boxes stay at the top.
		JSLabel emptyLabel5 = new JSLabel();
		gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));
		panel.add(emptyLabel5, gbc1);
		
		return panel;
	}
	
	// Builds a separate list for the snapshot, filling a new DeviceControllerPathItem from each
	// source item through the source's copy method. An empty source gives an empty list.
	Vector	copyOriginalData(Vector orig)
	{
		Vector	v = new Vector();
		for(int i = 0; i < orig.size(); ++i)
		{
			DeviceControllerPathItem item = new DeviceControllerPathItem();
			((DeviceControllerPathItem)orig.get(i)).copy(item);
			v.add(item);
		}
		return v;
	}

	// Places the table in column 0 and stacks the buttons in column 1, spacing them with top
	// insets of 10, 40 and 70. When there is no Share button, Delete moves up to 40.
	JPanel getDynamicMountPathTablePanel()
	{
		JPanel deviceControllerPanel = new JPanel();
		GridBagLayout deviceControllerPanelLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagConstraints constraints;		
		
		deviceControllerPanel.setLayout(deviceControllerPanelLayout);
		deviceControllerPanel.setBorder(new TitledBorder(DialogStringBank.Controllers.getI18n()));
		
		// table
		deviceControllerPanel.setLayout(deviceControllerPanelLayout);
		constraints = Utilities.getConstraints(gbc, 0, 1, GridBagConstraints.RELATIVE , 1, 1, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 10, 12, 0));
		deviceControllerPanel.add(new JScrollPane(m_dynamicMountPathTable), constraints);
		
		constraints = Utilities.getConstraints(gbc, 1, 1, 0 , 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10,  7,  5, 15));
		deviceControllerPanel.add(editMaxWriter, constraints);
		
		// Registers the selection listener that keeps Edit and Delete in step with the selection.
		// Edit starts disabled because nothing is selected yet.
		m_dynamicMountPathTable.getSelectionModel().addListSelectionListener(this);
		m_dynamicMountPathTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		editMaxWriter.addActionListener(this);
		editMaxWriter.setEnabled(false);
		
		// Sharing is offered when the mount path belongs to a library or is of type 9.
		if(mPathNode.getLibraryNode() != null || mountpathType == 9)
		{
			constraints = Utilities.getConstraints(gbc, 1, 1, 0 , 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(40,  7,  5, 15));
			deviceControllerPanel.add(diskSharing, constraints);
			// Opens the share dialog on the current path items and merges what it returns into the
			// pending list: for each returned entry, the first non-deleted entry for the same
			// media agent is removed and the new one is appended at the end.
			diskSharing.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent puv_e){
					DiskShareDialog dsd = new DiskShareDialog(DynamicMountPathDetailDialog.this, mPathNode, originalDevicePaths, mPathNode.getContext());
					
					// The share dialog is shown only when it has rows to offer; otherwise the
					// click does nothing.
					if(!dsd.isEmptyTable()){
						dsd.setVisible(true);
						if(!dsd.getDevicePathInfoList().isEmpty()) 
						{
							for(int i=0;i<dsd.getDevicePathInfoList().size();i++)
							{	
								MMDevicePathInfo newInfo = (MMDevicePathInfo)dsd.getDevicePathInfoList().get(i);
								// -1 means no live entry for that media agent was found, so the
								// new entry is only appended.
								int mediaAgentFoundIndex = -1;
								for(int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++)
								{
									MMDevicePathInfo info = (MMDevicePathInfo)devicePathInfoList.get(pathIndex);
									if(info.getMediaAgent().getId() == newInfo.getMediaAgent().getId() 
											&& info.getOpType() != MM_CONTROLLER_DELETE)
									{
										mediaAgentFoundIndex = pathIndex;
										break;
									}
								}
								
								if(mediaAgentFoundIndex > -1)
								{								
									devicePathInfoList.remove(mediaAgentFoundIndex);
								}
								
								devicePathInfoList.addElement((dsd.getDevicePathInfoList()).elementAt(i));
							}
						}						
						// After sharing, the table may have gained rows, so Delete becomes
						// possible once there are at least two.
						if(m_dynamicMountPathTable.getTable().getRowCount() > 1)
							removeBt.setEnabled(true);
					}
				}
			});
			constraints = Utilities.getConstraints(gbc, 1, 1, 0 , 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(70,  7,  5, 15));
			deviceControllerPanel.add(removeBt, constraints);
		}
		else
		{
			constraints = Utilities.getConstraints(gbc, 1, 1, 0 , 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(40,  7,  5, 15));
			deviceControllerPanel.add(removeBt, constraints);
	
		}
		// Delete is disabled with fewer than two rows because the last path cannot be removed.
		removeBt.addActionListener(this);
		if(m_dynamicMountPathTable.getTable().getRowCount() < 2)
			removeBt.setEnabled(false);
		
		return deviceControllerPanel;
	}
	
	// Delete is turned off when every row is selected, since at least one path must remain. Edit
	// is turned off when nothing is selected, and also when several rows are selected on a type 9
	// mount path or cloud storage, because those only support single-row editing.
	@Override
	public void	valueChanged(ListSelectionEvent e)
	{
		if(m_dynamicMountPathTable.getTable().getRowCount() == m_dynamicMountPathTable.getSelectedRowCount())
			removeBt.setEnabled(false);
		else
			removeBt.setEnabled(true);
		
		if ((m_dynamicMountPathTable.getSelectedRowCount() == 0) 
				|| ((m_dynamicMountPathTable.getSelectedRowCount() > 1) 
						&& (mountpathType == 9 
						|| (mPathNode.getLibraryNode() != null && mPathNode.getLibraryNode().isCloudStorage()))))
		{
			editMaxWriter.setEnabled(false);
		}
		else
		{
			editMaxWriter.setEnabled(true);
		}
	}

	// Stacks the properties panel above a controllers panel and a bottom filler. Calling
	// getDynamicMountPathTablePanel here also registers its listeners on the shared table and
	// buttons.
	JPanel getDynamicMountPathInfoPanel()
	{
		JPanel masterPanel = new JPanel();
		GridBagLayout masterPanelLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		masterPanel.setLayout(masterPanelLayout);

		JPanel propertiesPanel = getDynamicMountPathPropertiesPanel();
        JPanel deviceControllerPanel = getDynamicMountPathTablePanel();
        
		gbc = Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10,  10, 10, 10));
		masterPanelLayout.setConstraints(propertiesPanel, gbc);
		masterPanel.add(propertiesPanel);

		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,  10, 10, 10));
		// The controllers panel gets constraints from this layout but is not added to masterPanel,
		// so only the properties panel and the filler appear in this tab.
		masterPanelLayout.setConstraints(deviceControllerPanel, gbc);
		
		// filler at the bottom
		JSLabel emptyLabel = new JSLabel();
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
		masterPanelLayout.setConstraints(emptyLabel, gbc);
		masterPanel.add(emptyLabel);
		
		return masterPanel;
	}

	// Creates the ten-column model, wraps it in an NTable, loads the rows from the node and fills
	// the device labels from the shared device data. The model listener mirrors Enabled checkbox
	// edits into the path items and the pending list.
	void initDynamicMountPathPanelComponents()
	{
		
		// Column order must match the index fields and the order in which getTableData adds row
		// elements.
		Vector columnNames = new Vector(9);
		columnNames.add( StringBank.MEDIA_AGENT.getI18n() );
		columnNames.add( StringBank.PATH_1.getI18n() );
		columnNames.add( DialogStringBank.Username.getI18n() );
		columnNames.add( DialogStringBank.Access.getI18n() );
		columnNames.add( new String(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n()) );
		columnNames.add( StringBank.ENABLED_1.getI18n() );
		columnNames.add( DialogStringBank.Device_Controller.getI18n() );
		columnNames.add( StringBank.Accessible.getI18n() );	
		columnNames.add( DialogStringBank.Share_Type.getI18n() );	
		columnNames.add( DialogStringBank.OS.getI18n() );	


		// Only Enabled is made editable below. Its Boolean column class lets the table draw and
		// edit it as a checkbox.
		m_dynamicMountPathTableModel = new MyAbstractTableModel(columnNames, 0);
		Class [] columnTypes = {IdDisplayNameNameItem.class, String.class, 
								String.class, String.class, String.class, Boolean.class, String.class, 
								String.class, String.class, String.class };
		m_dynamicMountPathTableModel.setColumnClassArray(columnTypes);
		m_dynamicMountPathTable = new NTable(m_dynamicMountPathTableModel ); 
		// Fires on every model change. Only an edit in the Enabled column acts: it sets the new
		// 0/1 value on the first path item of that row's media agent and on every non-deleted
		// pending entry for the same agent, so the table, the items and the request all agree.
		m_dynamicMountPathTable.getModel().addTableModelListener(
				new TableModelListener(){

					@Override
					public void tableChanged(TableModelEvent puv_e) {
						
						if (m_dynamicMountPathTable.getModel().getColumnName(puv_e.getColumn()).equals(StringBank.ENABLED_1.getI18n()))
						{
							// The row's media agent item in column 0 supplies the id used to match
							// the path items and pending entries.
							IdNameItem mountpathItem = (IdNameItem) m_dynamicMountPathTable.getModel().getValueAt(puv_e.getFirstRow(), 0);
							int enabled = (Boolean)m_dynamicMountPathTable.getModel().getValueAt(puv_e.getFirstRow(), puv_e.getColumn()) == true ? 1:0;
							
							// Only the first path item with that agent id is updated; the loop
							// stops at the first match.
							if (originalDevicePaths != null)
							{
								for (int i = 0; i < originalDevicePaths.size(); i++)
								{
									DeviceControllerPathItem deviceItem = (DeviceControllerPathItem) originalDevicePaths.elementAt(i);
									if (deviceItem.MAClientId == mountpathItem.getId())
									{
										deviceItem.deviceControllerEnabled = enabled;
										
										break;
									}
								}
							}
							// Pending entries with no media agent are skipped so the id comparison
							// cannot dereference null.
							if (devicePathInfoList != null)
							{
								for (int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++) 
								{
									if ((MMDevicePathInfo)devicePathInfoList.get(pathIndex) == null)
									{
										continue;
									}
									else if (((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).getMediaAgent() == null)
									{
										continue;
									}
									if (mountpathItem.getId() == ((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).getMediaAgent().getId()
											&& ((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).getOpType() != MM_CONTROLLER_DELETE) 
									{
										((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).setEnabled(enabled);
									}
								}
							}
						}
					}
					
				}
			);
		
		// Column widths are set by view index before the Device Controller column is hidden. Both
		// target columns come before it, so their view index still equals their model index.
		TableColumn col = m_dynamicMountPathTable.getTable().getColumnModel().getColumn(indexEnabled);
		col.setPreferredWidth( 60 );
		col.setMaxWidth(70);

		col = m_dynamicMountPathTable.getTable().getColumnModel().getColumn(indexMaxWriters);
		col.setPreferredWidth( 100 );
		col.setMaxWidth(160);
		
		// only the enabled column is editable
		int[] eColumns = {indexEnabled};
		// Every other column is read-only; values change only through the child dialogs or the
		// Delete button.
		m_dynamicMountPathTableModel.setEditableColumns(eColumns);
		
		m_dynamicMountPathTable.setPreferredSize(new Dimension(465, 250));
		m_dynamicMountPathTable.setMaximumSize(new Dimension(465, 250));
		m_dynamicMountPathTable.setMinimumSize(new Dimension(450, 250));

		// Passing null makes getTableData reload the path items from the node and take max-writer
		// values from the controller data.
		Vector data = getTableData(null);

		m_dynamicMountPathTableModel.setDataVector(data, columnNames);

		// keep the device controller column in the model but hide it from view
		TableColumn column = m_dynamicMountPathTable.getTable().getColumn(DialogStringBank.Device_Controller.getI18n());
		// setDataVector rebuilds the view columns, so the hidden column has to be removed after
		// it. The model keeps the controller id in column 6, which removeDeviceControllers reads.
		m_dynamicMountPathTable.getTable().removeColumn(column);
		
		m_deviceAliasVal.setPreferredSize(new Dimension(200, 24));
		m_deviceAliasVal.setMaximumSize(new Dimension(200, 24));
		m_deviceAliasVal.setMinimumSize(new Dimension(200, 24));

		// Fills the read-only device labels from the shared device data. The enabled box is
		// checked only when the device flag equals 1.
		m_deviceAliasVal.setText (m_clarionData.getDeviceAliasName().toString());
		m_statusVal.setText(m_clarionData.getDeviceStatus().toString());
		m_deviceEnabled.setSelected((m_clarionData.getDeviceEnabledFlag() == 1));
		m_offlineReason.setText(m_clarionData.getDeviceOfflineReason());

		m_activeVal.setText(m_clarionData.getActiveDeviceControllerName().toString());
		m_capacityVal.setText(Utilities.getUnitDisplayString(m_clarionData.getDeviceTotalCapacity(), 3));
		m_lunVal.setText((new Integer(m_clarionData.getDeviceLun()).toString()));
		m_fsTypeVal.setText(m_clarionData.getDeviceFsType());
		m_uniqueIdVal.setText(m_clarionData.getDeviceUniqueId());
		m_uniqueIdVal.setToolTipText(m_clarionData.getDeviceUniqueId());
		m_typeVal.setText(m_clarionData.getDeviceUniqueIdType());

		// The popup opens only on a selected row and offers a single Details item, which routes to
		// viewDetails.
		m_dynamicMountPathTable.disableUnselectedPopup(true);
		m_dynamicMountPathTable.setShowPopupInterface(this);
		
		// The custom renderer hides user names for device type 400.
		m_dynamicMountPathTable.getTable().getColumn(DialogStringBank.Username.getI18n()).setCellRenderer(new UserNameTableCellRenderer());        
        
	    detailMenuItem = new JMenuItem(StringBank.DETAIL_DOT_1.getI18n());
		WRActionListener viewAction = new WRActionListener(this);
		detailMenuItem.addActionListener(viewAction);
		
		// Build up the popup menu
        popupMenu = new JPopupMenu();
        popupMenu.add(detailMenuItem);
        
	}	
	
	// Rebuilds the rows from the current originalDevicePaths after a deletion. Passing a non-null
	// vector keeps each item's own maxWriter instead of re-reading the controller data. Because
	// setDataVector recreates the view columns, the hidden controller column and the username
	// renderer are applied again.
	public void reloadMountPathTable(){
		Vector columnNames = new Vector(9);
		columnNames.add( StringBank.MEDIA_AGENT.getI18n() );
		columnNames.add( StringBank.PATH_1.getI18n() );
		columnNames.add( DialogStringBank.Username.getI18n() );
		columnNames.add( DialogStringBank.Access.getI18n() );
		columnNames.add( new String(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n()) );
		columnNames.add( StringBank.ENABLED_1.getI18n() );
		columnNames.add( DialogStringBank.Device_Controller.getI18n() );
		columnNames.add( StringBank.Accessible.getI18n() );	
		columnNames.add( DialogStringBank.Share_Type.getI18n() );	
		columnNames.add( DialogStringBank.OS.getI18n() );	
						 
		// This array is built but never applied, so the model keeps the column classes set at
		// creation.
		Class [] columnTypes = { String.class, String.class, 
								String.class, String.class, String.class, Boolean.class, String.class, String.class, 
								String.class, String.class };
		
		// Populate the device controller table
		Vector data = getTableData(originalDevicePaths);
		m_dynamicMountPathTableModel.setDataVector(data, columnNames);
		
		// keep the device controller column in the model but hide it from view
		TableColumn column = m_dynamicMountPathTable.getTable().getColumn(DialogStringBank.Device_Controller.getI18n());
		m_dynamicMountPathTable.getTable().removeColumn(column);
		
		m_dynamicMountPathTable.getTable().getColumn(DialogStringBank.Username.getI18n()).setCellRenderer(new UserNameTableCellRenderer());
	}

	// Default popup action, for example a double-click on a row, opens the same single-row editor
	// as the menu item.
	public void defaultPopupAction() {
		viewDetails();
	}

	public void tableRowSelect() {
	}

	// Shows the one-item popup at the mouse position; the menu is null until
	// initDynamicMountPathPanelComponents has run.
	public void popupAction(MouseEvent e) {
		if (popupMenu != null) {
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

    // Edit opens the multi-row editor when several rows are selected and the single-row editor
    // otherwise. Events this class does not handle go to the superclass.
    public void actionPerformed(ActionEvent e)
    {
		Object o = e.getSource();

		if (o == detailMenuItem) {
			viewDetails();
		} 
		else if(e.getSource() == editMaxWriter)
		{
			if(m_dynamicMountPathTable.getSelectedRowCount() > 1)
				viewDetailsForMultiSelect();
			else
				viewDetails();
		}
		else if(e.getSource() == removeBt)
		{
			removeDeviceControllers();
		}
		else {
			super.actionPerformed(e);
		}

    }
	
	// True when the selected row's original path item has the 64 flag set and lacks the write bit
	// 2. Because 64 > 1, the "> 1" test is just a non-zero check for that bit. With no selection
	// it returns false.
	public boolean isCCMReadOnlyDeviceAccess()
	{
		if(m_dynamicMountPathTable.getUnsortedSelectedRow() < 0)
		{
			return false;
		}
		
		DeviceControllerPathItem dcPathItem = null;
		// The unsorted selected row indexes originalDevicePaths directly, which relies on rows
		// being built in the list's order.
		dcPathItem = ((DeviceControllerPathItem)this.originalDevicePaths.get(m_dynamicMountPathTable.getUnsortedSelectedRow()));

		boolean isCCMReadOnly = ((dcPathItem.readWriteAccess & CCM_READ_ONLY_DEVICEACCESS) > 1) && ((dcPathItem.readWriteAccess & WRITE_DEVICEACCESS) == 0);
		
		return isCCMReadOnly;
	}
	
	public boolean isGRCImportedDevice()
	{
		return mPathNode.isGRCImportedDevice();
	}
	
	public boolean isMountPathRPStore()
	{
		return isRPStore;
	}
	
	// Edits the single selected row. It reads the current writer count (Max becomes -1, a number
	// is parsed, read-only rows or unparsable text stay 0), then opens the editor that fits the
	// storage kind and merges that editor's pending entries into devicePathInfoList. Entries for
	// the same non-deleted media agent are replaced, and others are appended.
	public void viewDetails(){
		
		int maxWriterValueInt = 0;
		
		// Model-order index of the selection, used for every model read and write below.
		int multiSelectSelectedRow = m_dynamicMountPathTable.getUnsortedSelectedRow();
		
		//get the accesstype of the selected row
		int accessType = getAccessTypeForString((
				(IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRow, indexAccess)).getName());
		
		if (accessType != READ_DEVICEACCESS)
		{
			// get the maxwriter value from the table row
			String maxWriterString = (String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRow, indexMaxWriters);
			// compareTo == 0 is an exact match against the localized Max label, which maps to -1.
			if( maxWriterString.compareTo( MAX_STR )==0 )
			{
				// maximum writer
				maxWriterValueInt = -1;
			}
			else
			{
				try
				{
					maxWriterValueInt = Integer.parseInt( maxWriterString );
				}
				catch( NumberFormatException nfe)
				{
					// a non-numeric value keeps the writer count at 0
				}
			}
		}
		
		String s = null;
		int selRow = multiSelectSelectedRow;
		
		// The raw model row vector, including the hidden controller column, is handed to the child
		// dialog.
		Vector	data = (Vector)((MyAbstractTableModel)m_dynamicMountPathTable.getModel()).getDataVector().get(selRow);
		
		// Anything except type 9 with no library node, cloud storage or the DD Boost storage type
		// goes to the remote-host editor. Libraries of other kinds, and type 9, use
		// DeviceControllerDetailDialog.
		if(mountpathType != 9
				&& (mPathNode.getLibraryNode() == null
						|| mPathNode.getLibraryNode().isCloudStorage()
						|| mPathNode.getLibraryNode().isDDBoostStorageType()))
		{
			MMDDDeviceNode	mpn = new MMDDDeviceNode(getContext(), mPathNode.getDeviceName(), -1);
			mpn.setDeviceType( mPathNode.getLibraryNode().getDeviceType());
			
			AddRemoteHostDialog portDlg = AddRemoteHostDialog.createNewRemoteHostDialogforEdit(this, getContext(),  
					mpn, mPathNode, m_clarionData, data, originalDevicePaths);
			portDlg.setVisible(true);
			// Resets the static edit flag on AddRemoteHostDialog after the dialog closes, so a
			// later add through that dialog does not start in edit mode.
			AddRemoteHostDialog.editConfig = false;				 
			 
			// Every non-deleted pending entry for the same media agent is replaced, not just the
			// first, and an entry is appended only when none matched.
			if(!portDlg.getDevicePathInfoList().isEmpty()) 
			{
				for(int infoIndex = 0; infoIndex < portDlg.getDevicePathInfoList().size(); infoIndex++)
				{
					MMDevicePathInfo info = (MMDevicePathInfo)portDlg.getDevicePathInfoList().elementAt(infoIndex);
					boolean mediaAgentPresent = false;
					for(int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++) 
					{
						MMDevicePathInfo item = (MMDevicePathInfo)devicePathInfoList.elementAt(pathIndex); 
						if(info.getMediaAgent().getId() == item.getMediaAgent().getId()
								 && item.getOpType() != MM_CONTROLLER_DELETE)
						{	devicePathInfoList.set(pathIndex, info);
							mediaAgentPresent = true;
						}
					}
					if(mediaAgentPresent == false)
					{
						devicePathInfoList.addElement(info);
					}
				}	
			}
		}
		else
		{
			DeviceControllerDetailDialog deviceControllerDetailDialog = new DeviceControllerDetailDialog(
					this, getContext(), originalDevicePaths, m_clarionData, data, maxWriterValueInt, dataServer);
	
			deviceControllerDetailDialog.setVisible(true);
					
			// -2 in newMaxWriterValue leaves the table untouched. Otherwise -1 shows Max, 0 shows
			// N/A and any other number shows itself; for example 3 becomes "3". The value is reset
			// to 0 after use.
			if(newMaxWriterValue != -2)
			{
				if (newMaxWriterValue == -1){
					s = new String(MAX_STR);}
					// maximum writer
				else if (newMaxWriterValue == 0) {
					s = new String(StringBank.N_SLASH_A.getI18n());}					    
						// Max allowed writer is null or none
					else{
						s = new String(""+newMaxWriterValue);
					}
			    
				// Change the value in the table
				m_dynamicMountPathTable.getModel().setValueAt(s, selRow, indexMaxWriters);
				newMaxWriterValue = 0;
				
				// A non-zero newAccess rewrites the row's access label. On type 5 the other rows
				// are then forced to Read and their writer cells refreshed.
				if(newAccess != 0)
				{
					m_dynamicMountPathTable.getModel().setValueAt(getStringForAccessType(newAccess), selRow, indexAccess);
					
					if(getMountPathType() == 5)
					{
						updateAccessValues(selRow);
						updateMaxWriters(selRow);
					}
					newAccess = 0;
				}
				
				// Merged the same way as in the remote-host branch, but only when the writer value
				// was reported, which keeps the table and the pending list in step.
				if(!deviceControllerDetailDialog.getDevicePathInfoList().isEmpty()) 
				{
					for(int infoIndex = 0; infoIndex < deviceControllerDetailDialog.getDevicePathInfoList().size(); infoIndex++)
					{
						MMDevicePathInfo info = (MMDevicePathInfo)deviceControllerDetailDialog.getDevicePathInfoList().elementAt(infoIndex);
						boolean mediaAgentPresent = false;
						for(int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++) 
						{
							MMDevicePathInfo item = (MMDevicePathInfo)devicePathInfoList.elementAt(pathIndex); 
							if(info.getMediaAgent().getId() == item.getMediaAgent().getId()
									 && item.getOpType() != MM_CONTROLLER_DELETE)
							{	devicePathInfoList.set(pathIndex, info);
								mediaAgentPresent = true;
							}
						}
						if(mediaAgentPresent == false)
						{
							devicePathInfoList.addElement(info);
						}
					}	
				}
			}
		}			
	}
	
	// Edits several selected rows at once. The first selected row is the reference, and every
	// other row must match its access, writer count, OS and transport type; any mismatch shows a
	// warning and the whole edit stops. The chosen values are then written into every selected
	// row, and the dialog's pending entries are merged.
	public void viewDetailsForMultiSelect(){
		String s = null;
		int selRow = -1; 
		String storageDevicePathName = UTF8String.emptyString;		
		int[] multiSelectSelectedRows = m_dynamicMountPathTable.getUnsortedSelectedRows();
		String maxWriterString = null;
		int maxWriterValueInt = 0;
		Vector allSelectedData = new Vector ();
		int currentAccess = -1;
		
		int firstSelectedRow = 0;
		
		//put the first index first
		if(multiSelectSelectedRows.length > 0 && allSelectedData.isEmpty()){
			// The reference row is added first so the child dialog sees it at index 0.
			allSelectedData.add( (Vector)((MyAbstractTableModel)m_dynamicMountPathTable.getModel()).getDataVector().get(multiSelectSelectedRows[firstSelectedRow]));
		}
		
		for(int i = 1; i < multiSelectSelectedRows.length; i++){
			
			// Each row is compared only with the first row, which is enough because matching is
			// transitive.
			if( !dataValidation(multiSelectSelectedRows[i], multiSelectSelectedRows[firstSelectedRow]) ){
				return;
			}
			
			//get the accesstype of the selected row
			int accessType = getAccessTypeForString((
					(IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[i], indexAccess)).getName());
			
			// Because validation makes all rows equal, the writer count parsed from the last row
			// is the value shared by all of them.
			if (accessType != READ_DEVICEACCESS)
			{
				// get the maxwriter value from the table row
				maxWriterString = (String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[i], indexMaxWriters);
				if( maxWriterString.compareTo( MAX_STR )==0 )
				{
					// maximum writer
					maxWriterValueInt = -1;
				}
				else
				{
					try
					{
						maxWriterValueInt = Integer.parseInt( maxWriterString );
					}
					catch( NumberFormatException nfe)
					{
						System.out.println(nfe.toString());
					}
				}
			}
			
			
			allSelectedData.add( (Vector)((MyAbstractTableModel)m_dynamicMountPathTable.getModel()).getDataVector().get(multiSelectSelectedRows[i]));
		}
		
		DeviceControllerPathItem deviceControllerItem = null;
		// Only non-cloud library paths open the multi-row editor. valueChanged already disables
		// Edit for several rows on cloud storage and type 9.
		if(mPathNode.getLibraryNode() != null
				&& !mPathNode.getLibraryNode().isCloudStorage())
		{
			DeviceControllersDetailDialog dsdd = new DeviceControllersDetailDialog(
					this, getContext(), originalDevicePaths, m_clarionData, allSelectedData, maxWriterValueInt, dataServer);
	
			dsdd.setVisible(true);
			
			if(newMaxWriterValue != -2)
			{
				if (newMaxWriterValue == -1){
					s = new String(MAX_STR);}
					// maximum writer
				else if (newMaxWriterValue == 0) {
					s = new String(StringBank.N_SLASH_A.getI18n());}					    
						// Max allowed writer is null or none
					else{
						s = new String(""+newMaxWriterValue);
					}
				// Applies the same writer string and, if newAccess changed, the same access to
				// every selected row. Both fields are reset afterwards so the next edit starts
				// clean.
				for(int k = 0; k < multiSelectSelectedRows.length; k++)
				{
					// Change the value in the table
					m_dynamicMountPathTable.getModel().setValueAt(s, multiSelectSelectedRows[k], indexMaxWriters);
					
					if(newAccess != 0)
					{
						m_dynamicMountPathTable.getModel().setValueAt(getStringForAccessType(newAccess), multiSelectSelectedRows[k], indexAccess);

						if(getMountPathType() == 5)
						{
							updateAccessValues(multiSelectSelectedRows[k]);
							updateMaxWriters(multiSelectSelectedRows[k]);
						}	
					}
				}
				newMaxWriterValue = 0;
				newAccess = 0;
				
				// Same merge rule as viewDetails: replace non-deleted entries for that media
				// agent, otherwise append.
				if(!dsdd.getDevicePathInfoList().isEmpty()) 
				{
					for(int infoIndex = 0; infoIndex < dsdd.getDevicePathInfoList().size(); infoIndex++)
					{
						MMDevicePathInfo info = (MMDevicePathInfo)dsdd.getDevicePathInfoList().elementAt(infoIndex);
						boolean mediaAgentPresent = false;
						for(int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++) 
						{
							MMDevicePathInfo item = (MMDevicePathInfo)devicePathInfoList.elementAt(pathIndex); 
							if(info.getMediaAgent().getId() == item.getMediaAgent().getId()
									 && item.getOpType() != MM_CONTROLLER_DELETE)
							{	devicePathInfoList.set(pathIndex, info);
								mediaAgentPresent = true;
							}
						}
						if(mediaAgentPresent == false)
						{
							devicePathInfoList.addElement(info);
						}
					}
				}
			}
		}
	}
	
	// Runs the checks in a fixed order and stops at the first failure, so the user sees only one
	// warning at a time.
	private boolean dataValidation(int curSelectedRow, int preSelectedRow)
	{
		if(!validateAccessTypeAndMaxWriters(curSelectedRow, preSelectedRow))
			return false;
		
		if(!validateOSType(curSelectedRow, preSelectedRow))
			return false;
		
		if(!validateTransportType(curSelectedRow, preSelectedRow))
			return false;
			
		return true;
	}
	
	// Rows must show the same access label. For rows that are not read-only, the Max Writers text
	// must also match exactly, so "Max" and "5" differ.
	private boolean validateAccessTypeAndMaxWriters(int curSelectedRow, int preSelectedRow)
	{
		String preAccessType = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(preSelectedRow, indexAccess)).getName();
		String selectedAccessType = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(curSelectedRow, indexAccess)).getName();
		if(!preAccessType.equals(selectedAccessType))
		{
			JOptionPane.showMessageDialog(
					this,
					Dialog2StringBank.UNIQUE_ACCESS_TYPE.getI18n(), StringBank.WARNING.getI18n(),
					JOptionPane.WARNING_MESSAGE );
			return false;
		}
		
		//get the accesstype of the selected row
		int accessType = getAccessTypeForString(preAccessType);
		
		//check if maxwriters of the two selected rows is different
		if(accessType != READ_DEVICEACCESS)
		{
			// get the maxwriter value from the table row
			String maxWriterString = (String)m_dynamicMountPathTable.getModel().getValueAt(curSelectedRow, indexMaxWriters);
			// Read-only rows skip the writer comparison because their cell shows N/A.
			String preMaxWriterStrin = (String)m_dynamicMountPathTable.getModel().getValueAt(preSelectedRow, indexMaxWriters);
			if(!maxWriterString.equals(preMaxWriterStrin))
			{
				JOptionPane.showMessageDialog(
						this,
						Dialog2StringBank.UNIQUE_ALLOWED_WRITERS.getI18n(), StringBank.WARNING.getI18n(),
						JOptionPane.WARNING_MESSAGE );
				return false;
			}
		}
		
		return true;
	}
	
	// Finds each row's media agent node by display name and compares their OS codes. A node that
	// cannot be found gives -1, so two unknown agents count as the same OS.
	private boolean validateOSType(int curSelectedRow, int preSelectedRow)
	{
		String perSelectedMediaAgent = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(preSelectedRow, indexMA)).getName();
		MediaAgentNode preSelectedMANode = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfName(perSelectedMediaAgent);
		
		String selectedMediaAgent = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(curSelectedRow, indexMA)).getName();
		MediaAgentNode selectedMANode = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfName(selectedMediaAgent);
		
		//make sure os types are the same
		if (getSelectedMediaAgentOSType(preSelectedMANode) != getSelectedMediaAgentOSType(selectedMANode))
		{
			JOptionPane.showMessageDialog(
					this,
					Dialog2StringBank.UNIQUE_OS1.getI18n(), StringBank.WARNING.getI18n(),
					JOptionPane.WARNING_MESSAGE );
			return false;
		}
		return true;
	}
	
	// Compares the share/transport labels in model column 8 as plain strings.
	private boolean validateTransportType(int curSelectedRow, int preSelectedRow)
	{
		//check if transport type is different for the two selected rows
		String preTransportType = (String)m_dynamicMountPathTable.getModel().getValueAt(preSelectedRow, indexTransType);
		String selectedTransportType = (String)m_dynamicMountPathTable.getModel().getValueAt(curSelectedRow, indexTransType);
		if(!preTransportType.equals(selectedTransportType))
		{
			JOptionPane.showMessageDialog(
					this,
					Dialog2StringBank.UNIQUE_TRANSPORT_TYPE.getI18n(), StringBank.WARNING.getI18n(),
					JOptionPane.WARNING_MESSAGE );
			return false;
		}
		return true;
	}
	
	// Deletes the selected paths. At least one unselected row with a regular transport must
	// remain; otherwise an error is shown and nothing changes. Each selected row becomes a delete
	// entry in a copy of the pending list, its path item is removed, and the table is rebuilt. The
	// pending list is replaced with the copy only after the loop.
	public void removeDeviceControllers(){
		
		// The loop below reads devicePathInfoList while it edits this copy. Replacements keep both
		// lists the same size, so indexes found in one still apply to the other.
		Vector newDeviceControllerList = new Vector();
		newDeviceControllerList.addAll(devicePathInfoList);
		int[] multiSelectSelectedRows = m_dynamicMountPathTable.getUnsortedSelectedRows();
		if(multiSelectSelectedRows.length == 0)
			return;
		
		boolean found = false;
		// getTransportTypeForString returns 0 for Regular or any label that is not a data-server
		// transport, so this looks for a surviving regular path.
		int count = m_dynamicMountPathTable.getTable().getRowCount();
		for(int pathIndex = 0; pathIndex < count; pathIndex++) 
		{
			int transportType = getTransportTypeForString((String)m_dynamicMountPathTable.getModel().getValueAt(pathIndex, indexTransType));
			if(!m_dynamicMountPathTable.getTable().isRowSelected(pathIndex) && transportType == 0)
			{
				found = true;
				break;
			}
		}
		if(found == false)
		{
			String errorMsg = null;
			if(m_dynamicMountPathTable.getTable().getSelectedRowCount() == 1)
			{	errorMsg = DialogStringBank.DeviceControllerDeleteError11.getI18n() + '\n';}
			else
			{	errorMsg = DialogStringBank.DeviceControllerDeleteError12.getI18n() + '\n';}
			
			Utilities.showErrorMessage(errorMsg +
					DialogStringBank.DeviceControllerDeleteError2.getI18n());
			return;
		}
		
		// A single-row table is never emptied, even if the check above passed.
		if(multiSelectSelectedRows.length <= 0 ||  m_dynamicMountPathTable.getTable().getRowCount() <= 1)
		{
			return;
		}
		
		// All selected rows are read from the model before reloadMountPathTable runs, so their
		// indexes stay valid for the whole loop.
		for(int k = 0; k < multiSelectSelectedRows.length; k++)
		{
			// The media agent item in column 0 and the hidden controller item in column 6 give the
			// ids for the delete entry.
			IdNameItem mediaAgentItem = (IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexMA);
			IdNameItem deviceControllerItem = (IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexController);
			MMDevicePathInfo deviceControllerRemoveItem = new MMDevicePathInfo();
			IdName mediaAgent = new IdName(); 
			mediaAgent.setId(mediaAgentItem.getId());
			mediaAgent.setName(mediaAgentItem.getName());
			deviceControllerRemoveItem.setMediaAgent(mediaAgent);
			deviceControllerRemoveItem.setPath((String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexPath));
			
			// The access label maps back to 6 for Read & Write and to 4 for anything else.
			if (((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexAccess))
					.getName().equalsIgnoreCase(DialogStringBank.Read26Write.getI18n()) )
			{
				deviceControllerRemoveItem.setAccessType((long) READWRITE_DEVICEACCESS);
			}
			else
			{	deviceControllerRemoveItem.setAccessType((long) READ_DEVICEACCESS);}
			
			deviceControllerRemoveItem.setUserName((String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexUserName));
			
			
			// Writer count for the entry: Max gives -1, an entry without the write bit gives 0,
			// and any other row parses its number; for example "4" on a read/write row gives 4.
			if(((String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexMaxWriters)).equalsIgnoreCase(MAX_STR))
				{deviceControllerRemoveItem.setNumWriters(-1L); }
			else if ((deviceControllerRemoveItem.getAccessType() & WRITE_DEVICEACCESS) <= 0)
				{deviceControllerRemoveItem.setNumWriters(0L); }
			else
			{	deviceControllerRemoveItem.setNumWriters(Long.parseLong((String)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexMaxWriters))); }
			// Enabled is copied from the checkbox as 1 or 0.
			deviceControllerRemoveItem.setEnabled(((Boolean)m_dynamicMountPathTable.getModel().getValueAt(multiSelectSelectedRows[k], indexEnabled)) == true ? 1L:0L);
			// The controller id fills both the protocol type and the controller id of the delete
			// entry, and the device id comes from the shared device alias.
			deviceControllerRemoveItem.setProtocolType((deviceControllerItem.getId()));
			deviceControllerRemoveItem.setDeviceControllerId((deviceControllerItem.getId()));
			deviceControllerRemoveItem.setDeviceId((m_clarionData.getDeviceAliasName().getId()));
			deviceControllerRemoveItem.setOpType(MM_CONTROLLER_DELETE);			
			
			for(int pathIndex = 0; pathIndex < devicePathInfoList.size(); pathIndex++) 
			{
				// A pending entry for the same media agent is handled one of two ways. If the row
				// has a saved controller (id non-zero), the entry is replaced in place by the
				// delete entry. If both are unsaved (id 0), the pending add is simply dropped and
				// nothing needs to be sent.
				if(mediaAgentItem.getId() == ((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).getMediaAgent().getId())
				{
					if(deviceControllerItem.getId() != 0) 
					{
						newDeviceControllerList.removeElementAt(pathIndex);
						newDeviceControllerList.add(pathIndex, deviceControllerRemoveItem);
						addToRemove = true;
					}
					else if(((MMDevicePathInfo)devicePathInfoList.get(pathIndex)).getDeviceControllerId() == 0)
					{
						newDeviceControllerList.removeElement(devicePathInfoList.get(pathIndex));
						break;
					}
				}
			}
			// With no pending entry to replace, a saved controller still needs an explicit delete
			// entry appended.
			if(addToRemove == false && deviceControllerItem.getId() != 0)
			{
				newDeviceControllerList.add(deviceControllerRemoveItem);
			}
			
			// Only the first path item for that media agent is removed, which matches one table
			// row per agent.
			for(int pathIndex = 0; pathIndex < originalDevicePaths.size(); pathIndex++) 
			{
				DeviceControllerPathItem item = (DeviceControllerPathItem)originalDevicePaths.get(pathIndex); 
				if(item.MAClientId == mediaAgentItem.getId())
				{
					originalDevicePaths.removeElementAt(pathIndex);
					break;
				}
			}
		}
		// The rebuild reads the shortened originalDevicePaths, so the deleted rows disappear and
		// the remaining rows keep their order.
		reloadMountPathTable();
		validate();
		if(m_dynamicMountPathTable.getTable().getRowCount() < 2)
			removeBt.setEnabled(false);
		// Replaced last, so the merge loop above compared against the list as it stood before this
		// deletion.
		devicePathInfoList = newDeviceControllerList;
	}

	// Builds one ten-element row per path item: media agent, path, user, access, max writers,
	// enabled, controller, accessible, transport type and OS. With a null argument it reloads the
	// items from the node and takes writer counts from the controller data. Otherwise it uses the
	// current items and their stored maxWriter. It returns null when there are no items.
	public	Vector getTableData(Vector dpathsVector)
	{	
		Vector v = new Vector();
		Vector maLabel = new Vector();
		String s = UTF8String.emptyString; 
		String maStr = UTF8String.emptyString; 
		int maxWriterValue = -1;
		String maxWriterStr = null;
		String maxWriterStrAfterCheck = null;
		IdIdItem giItem = null;
		
		DeviceControllerPathItem dcItem = null;
		int osType = -1;
		
		MediaAgentNode mNode = null;
		MountPathDeviceControllerData dcData = null;
		IdIdItem item = null;

		// Resets the inherited write-access counter, which is raised once for each row that has
		// the write bit.
		setWriteAccess(0);
		
		if(dpathsVector == null)
		{
			originalDevicePaths = mPathNode.getDevicePathsForMountPointData();
		}
		
		// Do nothing if the device contollers list is null
		if (null == originalDevicePaths)
		{
			return	null;
		}

		for(int i = 0; i < originalDevicePaths.size(); i++)
		{
			// Create the vector
			Vector rw = new Vector();
			
			// Get the device path item
			dcItem = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);

			//  Get the media agent
			IdDisplayNameNameItem ma = new IdDisplayNameNameItem(dcItem.MAClientId, dcItem.MAClientName, dcItem.MADisplayName);
	    	// The controller item pairs the controller id with the agent name and goes in the
	    	// hidden column; an id of 0 marks a path not yet saved as a controller.
	    	IdNameItem mac = new IdNameItem(dcItem.deviceControllerId, dcItem.MAClientName);
			
			// Get the media agent data
			dcData = m_clarionData.getControllerData(ma);
			
			// Add the column ids
			rw.addElement(ma);

			// Add the mountpath
			rw.addElement(dcItem.deviceControllerPath);

			// Add the username
			if(null != dcItem.credential && dcItem.credential.getCredentialId() != 0)
			{
				// With a credential attached: device type 400 shows the stored user text, type 7
				// replaces the placeholder user and id inside that text with the credential's name
				// and id, and other types show just the credential name.
				String tempUser = dcItem.deviceControllerUser;
				if(isMetallic())
				{
					rw.addElement(tempUser);
				}
				else if(7 == mountpathType)
				{
					rw.addElement(tempUser.replace(AddRemoteHostDialog.sDummyUserForCred, dcItem.credential.getCredentialName()).replace(AddRemoteHostDialog.sDummyIDForCred, Integer.toString(dcItem.credential.getCredentialId())));
				}
				else 
				{
					rw.addElement(dcItem.credential.getCredentialName());
				}
			}
			else
			{
				rw.addElement(dcItem.deviceControllerUser);
			}			

			// Add the access
			rw.addElement(new IdNameItem(dcItem.readWriteAccess, getStringForAccessType(dcItem.readWriteAccess)));

			// Counts writers with an exact bit test, so 6 or 22 counts and 4 does not.
			if((dcItem.readWriteAccess & WRITE_DEVICEACCESS) == WRITE_DEVICEACCESS)
			{
				incrementWriteAccess();
			}
			
			maxWriterStr = UTF8String.emptyString;
			maStr = UTF8String.emptyString;
			// For init case maxWriterStr should come from parent node
			// For edit case the corresponding value changed by the user should be used
			if(dpathsVector == null && dcData != null)
			{
				// On first load the writer count comes from the controller data's second id, and a
				// missing item means -1 (Max). The value is stored on the path item so later
				// rebuilds reuse it.
				IdIdItem idItem = (IdIdItem)dcData.getDeviceControllerDrivePoolAndMaxWritersItem();
				if(idItem == null)
				{
					maxWriterValue = -1;
				}
				else
				{
					maxWriterValue = idItem.getSecondId();
				}
				dcItem.maxWriter = maxWriterValue;
			}
			else
			{
				// On a rebuild the item's stored value is used, so edits made in this dialog are
				// kept.
				maxWriterValue = (dcItem.maxWriter);
			}
			
			// -1 shows Max. -2 (not set) shows Max for writable paths and N/A otherwise. Any other
			// number shows itself.
			if(maxWriterValue == -1)
			{
				// maximum writer
				maxWriterStr = new String(MAX_STR);
			}
			else if(maxWriterValue == -2)
			{
				// Max writer is not set
				if((dcItem.readWriteAccess & WRITE_DEVICEACCESS) == WRITE_DEVICEACCESS)
				{
					maxWriterStr = new String(MAX_STR);
				}
				else
				{
					// Read access
					maxWriterStr = (StringBank.N_SLASH_A.getI18n());
				}

			}
			else
			{
				// explicit writer count
				maxWriterStr = new String(""+maxWriterValue);
			}
				
			// For readonly access, max writer is not applicable
			if((dcItem.readWriteAccess & READ_DEVICEACCESS) == READ_DEVICEACCESS && (dcItem.readWriteAccess & WRITE_DEVICEACCESS) != WRITE_DEVICEACCESS)
			{
				// Read bit set without the write bit always shows N/A. For example access 4 with
				// maxWriter 5 shows N/A, while access 6 with -2 shows Max.
				maStr = new String(StringBank.N_SLASH_A.getI18n());
			}
			else
			{
				maStr = maxWriterStr;
			}
			
			if(dcData != null)
			{
				// The controller data gets the string before the read-only override, so it may
				// hold Max or a number even when the cell shows N/A.
				dcData.setMaxWriterItem(maxWriterStr);
			}							
						
			// Add the maxwriter
			rw.addElement(maStr);
			
			// Add the enabled flag
			rw.addElement(new Boolean(dcItem.deviceControllerEnabled == 1));
			
			// Add the device controller
			rw.addElement(mac);
			
			// Accessible code 2 shows N/A, 1 shows Yes and any other value shows No.
			if(dcItem.deviceaccessible == 2)
			{
				rw.addElement(StringBank.N_SLASH_A.getI18n());
			}
			else if(dcItem.deviceaccessible == 1)
			{
				rw.addElement(StringBank.YES.getI18n());
			}
			else
			{
				rw.addElement(StringBank.NO.getI18n());
			}
			
					    			
    		// Also sets dataServer when a data-server bit is present.
    		rw.addElement(getStringForTransportType(dcItem.readWriteAccess));

			// The row is stored before its last element is added. The OS label still lands in it
			// because the vector is shared, making the OS the tenth column.
			v.addElement(rw);
			
			//set os display string
			osType = 0; // default is windows
			// OS defaults to index 0 when no media agent node has that name.
			mNode = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfName(ma.getName());
				
			if (mNode != null)
			{
				osType = getSelectedMediaAgentOSType(mNode);
			}
			
			// The range check guards the osTable lookup against -1 or any code outside the four
			// entries.
			if (osType > -1 && osType < osTable.length) {
				rw.addElement(osTable[osType]);
			}
			else
			{
				rw.addElement(StringBank.UNKNOWN_1.getI18n());
			}
		}

		return v;
	}
	
	// Maps the node's OS id to an osTable index. Linux is tested before Unix, so an id that passes
	// both checks shows as Linux. Ids that match none stay 0, and a null node gives -1.
	private int getSelectedMediaAgentOSType(MediaAgentNode mNode)
	{
		int osType = 0; // default is windows
		if(mNode == null)
		{
			return -1;
		}
		
		if(GUIMessage.isLinuxOS(mNode.getOSType().getId()) == true)
		{
			osType = 3;
		}
		else if (GUIMessage.isUnixOS(mNode.getOSType().getId()) == true)
		{
			osType = 1;
		}
		else if (GUIMessage.isNetwareOS(mNode.getOSType().getId()) == true)
		{
			osType = 2;
		}
		return osType;
	}
	
	// True for a library whose device type is 400. Such libraries show raw or N/A user names and
	// get no credential tab unless the cloud lookup maps them to a known type.
	private boolean isMetallic(){
		return mPathNode.getLibraryNode() != null && mPathNode.getLibraryNode().getDeviceType() == 400;
	}
	
	// True if any current path item's transport is data-server IP, FC or iSCSI. It reads the
	// items, not the table.
	boolean hasDataserverDevice()
	{
		for (int i = 0; i < originalDevicePaths.size(); i++)
		{
			DeviceControllerPathItem aDevicePath = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);
			String transportTypeString = getStringForTransportType(aDevicePath.readWriteAccess);
			if (transportTypeString.equals(DialogStringBank.DATA_SERVER_IP.getI18n()) ||	
					transportTypeString.equals(DialogStringBank.DATA_SERVER_FC.getI18n()) ||
					transportTypeString.equals(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))
			{
				return true;
			}
		}
		return false;
	}
	
	// Same as hasDataserverDevice but ignores data-server IP, so only FC and iSCSI count.
	boolean hasNonIPDataserverDevice()
	{
		for (int i = 0; i < originalDevicePaths.size(); i++)
		{
			DeviceControllerPathItem aDevicePath = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);
			String transportTypeString = getStringForTransportType(aDevicePath.readWriteAccess);
			if (transportTypeString.equals(DialogStringBank.DATA_SERVER_FC.getI18n()) || 
					transportTypeString.equals(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))
			{
				return true;
			}
		}
		return false;
	}
	
	// Reads the table instead of the items. The access id gives the transport and the label gives
	// the access, and a row counts only when it is IP with a Read & Write label.
	boolean hasDataserverIPDeviceWithWriteAccess()
	{
		int rowCount = m_dynamicMountPathTable.getTable().getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			// Only the id's transport bits matter to getStringForTransportType, for example 22
			// gives IP.
			int accessValue = ((IdNameItem)m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexAccess)).getId();
			String accessString = ((IdNameItem)m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexAccess)).getName();
			String transportTypeString = getStringForTransportType(accessValue);
			if (transportTypeString.equals(DialogStringBank.DATA_SERVER_IP.getI18n()) && 
					getAccessTypeForString(accessString) == READWRITE_DEVICEACCESS)
			{
				return true;
			}
		}
		return false;
	}

	// True when any item in the construction-time snapshot had the preferred flag 8. The
	// preferred-path checks on OK run only in that case.
	private boolean isPreferredSentFromServer()
	{
		if (originalData != null)
		{
			for (int i = 0; i < originalData.size(); i++)
			{
				DeviceControllerPathItem item = (DeviceControllerPathItem)originalData.get(i);
				if (item != null && Utilities.isFlagSet(item.readWriteAccess, PREFERRED_DEVICEACCESS))
					return true;
			}
		}
		return false;
	}
	
	// Runs the checks in order and stops at the first failure without closing: missing cloud
	// paths, the preferred-path rules, then a non-blocking antivirus warning. It then updates the
	// device alias and enabled flag, sends the pending list, writes each row back into the
	// controller data and saves credentials before the superclass completes the OK.
	public void okButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		// Computed from the items before any row is examined; it is reused in the preferred check
		// below.
		boolean hasDataServer = hasDataserverDevice();
		boolean hasWrite = false;
		boolean hasRead = false;
		boolean hasUserInfo = false;
		String userName = "";

		int rowCount = m_dynamicMountPathTable.getTable().getRowCount();
		
		// Only cloud storage can stop here, when a row has an empty path.
		if (!validateForMissingPath())
			return;

		//determine the access of the first preferred device
		for (int i = 0; i< rowCount; i++)
		{
			// Only the first preferred row is examined. Access 6 sets both flags, and access 4
			// sets only hasRead.
			int accessType = ((IdNameItem)m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexAccess)).getId();
			if((accessType & PREFERRED_DEVICEACCESS) == PREFERRED_DEVICEACCESS)
			{
				if((accessType & READWRITE_DEVICEACCESS) == READWRITE_DEVICEACCESS)
				{
					hasWrite = true;
				}
				
				if((accessType & READ_DEVICEACCESS) == READ_DEVICEACCESS)
				{
					hasRead= true;
				}
				
				break;
			}
		}
		// Looks for any preferred row that has a user name; the loop stops at the first one.
		for (int i = 0; i < rowCount; i++)
		{
			userName = (String)m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexUserName);
			int accessType = ((IdNameItem)m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexAccess)).getId();
			if (!userName.equalsIgnoreCase("") && ((accessType & PREFERRED_DEVICEACCESS) == PREFERRED_DEVICEACCESS)) 
			{
				hasUserInfo = true;
				break;
			}
		}
		// When the server marked a path as preferred: without a writable preferred path, FC/iSCSI
		// or writable IP data-server paths are refused; with no readable or writable preferred
		// path, any data server is refused; and a preferred path with a user name cannot be
		// combined with a data server.
		if (isPreferredSentFromServer()) 
		{
			if(!hasWrite && (hasNonIPDataserverDevice() || hasDataserverIPDeviceWithWriteAccess()))
			{
				Utilities.showErrorMessage(DialogStringBank.DeviceControllerDeleteError3.getI18n());
				return;
			}
			
			if(!hasWrite && !hasRead && hasDataserverDevice())
			{
				Utilities.showErrorMessage(Dialog2StringBank.DeviceControllerDeleteError4.getI18n());
				return;
			}
			
			if (hasUserInfo && hasDataServer)
			{
				Utilities.showErrorMessage(MediamanagementStringBank.Preferred_Mountpath_DataServer_Error.getI18n());
				return;
			}
		}
				
		// warn about newly added regular share paths that should be excluded from antivirus scanning
		if (Utilities.showAntiVirusWarning(getContext()) && this.mPathNode.getMountPathType() == 4)
		{
			// Collects regular-transport paths not found in the snapshot through contains, that is
			// paths added in this session, as HTML line items for the warning.
			String excludeFolder = "";
			for (int i = 0; i < this.originalDevicePaths.size(); i++)
			{
				DeviceControllerPathItem aDevicePath = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);
				String transportTypeString = getStringForTransportType(aDevicePath.readWriteAccess);
				if (transportTypeString.equals(DialogStringBank.Regular.getI18n()))
				{
					if(!originalData.contains(aDevicePath))
					{
						excludeFolder = excludeFolder + "<br>[" + aDevicePath.getName() + "]";
					}			
				}
			}
			// The warning appears only when at least one new path was found and does not stop the
			// save.
			if (!excludeFolder.equals(""))
			{
				excludeFolder = MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), excludeFolder);
				Utilities.showWarningMessage(excludeFolder);	
			}
		}

		// Set the alias name
		String tempAliasName = m_deviceAliasVal.getText();

		// Alias comparison ignores case, so changing only the letter case does not count as a
		// rename.
		int enabled = (m_deviceEnabled.isSelected() == true) ? 1:0;

		if(m_clarionData.getDeviceAliasName().getName().equalsIgnoreCase(tempAliasName))
		{
			aliasNameChanged = false;
		}
		else
		{
			aliasNameChanged = true;
		}


		// Set the device enabled flag
		if((m_clarionData.getDeviceAliasName().getName().equalsIgnoreCase(tempAliasName) == true) &&
		   (enabled == m_clarionData.getDeviceEnabledFlag()))
		{
			// Reset clarion save required flag
			m_isClarionSaveRequired = false;
		}
		else
		{
			// The alias and the enabled flag are written back together whenever either one
			// changed, and that marks the device data for saving.
			m_clarionData.getDeviceAliasName().setName(m_deviceAliasVal.getText());
			int enabledVal = (m_deviceEnabled.isSelected() == true) ? 1:0;
			m_clarionData.setDeviceEnabledFlag(enabledVal);

			// Set clarion save required flag
			m_isClarionSaveRequired = true;
		}
		
		// Nothing is sent when there are no pending changes. A remote failure, a non-zero error
		// code or a non-blank error string shows the error and keeps the dialog open.
		if(!devicePathInfoList.isEmpty()) 
		{
			MMDevicePathInfoReq mMDevicePathInfoReq = new MMDevicePathInfoReq();
			if(mPathNode != null)
			{
				mMDevicePathInfoReq.setMountpathId(mPathNode.getId());
			}
			// The whole pending list goes in one request for this mount path id.
			mMDevicePathInfoReq.setInfoList(devicePathInfoList);
			
			MMDevicePathInfoResp mMDevicePathInfoResp = null;
			try 
			{
				mMDevicePathInfoResp = (MMDevicePathInfoResp) 	
				XMLServerObject.getInstance(getContext()).requestServer(mMDevicePathInfoReq);
			}
			catch (RemoteException e) 
			{
				Utilities.showErrorMessage(e.getMessage());
				return;
			}
			
			if(mMDevicePathInfoResp.getError().getErrorCode() != 0
				|| mMDevicePathInfoResp.getError().getErrorString().trim().length() > 0)
			{
				Utilities.showErrorMessage(mMDevicePathInfoResp.getError().getErrorString(), StringBank.ERROR_MESSAGE.getI18n());
				return;
			}
		}
		
		int newRowCount = m_dynamicMountPathTable.getTable().getRowCount();
		
		// Writes each visible row into its controller data. This assumes row i still matches
		// originalDevicePaths item i, which holds after reloadMountPathTable.
		for (int i = 0; i< newRowCount; i++)
		{
			// Get device controller name
			IdNameItem ma = (IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(i, 0);
			
			boolean enabledisabled = ((Boolean)m_dynamicMountPathTable.getModel().getValueAt(i, indexEnabled)).booleanValue();
			
			IdNameItem mac = null;
			
			String access = "";
			// Get the access
			access = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(i, indexAccess)).getName();

			// Check if theprotocol is changed
			String protocolString = (String)m_dynamicMountPathTable.getModel().getValueAt(i, indexTransType);
			
			//Check if the maxwriter is changed			    
			String maxWriterStrin =(String)m_dynamicMountPathTable.getModel().getValueAt(i, indexMaxWriters);
			
			// Get the media agent data
			MountPathDeviceControllerData dcData = m_clarionData.getControllerData(ma);
			
			// Any change to the enabled state marks the device data for saving.
			if (dcData.getControllerEnabled() != enabledisabled)
			{
				dcData.setControllerEnabled(new Boolean(enabledisabled));
				
				// Set clarion save required flag
				m_isClarionSaveRequired = true;
			}

			DeviceControllerPathItem localDCPath = new DeviceControllerPathItem();
			// The lookup finds the item equal to a probe that carries only this controller id, so
			// it depends on how DeviceControllerPathItem defines equality.
			localDCPath.deviceControllerId = ((DeviceControllerPathItem)originalDevicePaths.get(i)).deviceControllerId;
			int protocolType = originalDevicePaths.indexOf(localDCPath);
			DeviceControllerPathItem dcPath = (DeviceControllerPathItem)originalDevicePaths.get(protocolType);
			// New access value = transport bits from the label ORed with the access id in the row.
			// For example IP (16) with access 4 gives 20.
			int newProtocolType = getTransportTypeForString(protocolString);
			newProtocolType = newProtocolType | ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(i, indexAccess)).getId();
			
			// Keeps the 64 flag when the original path had it without write access and the new
			// value still reads. Original 68 (64|4) with new 20 gives 84.
			if((dcPath.readWriteAccess & CCM_READ_ONLY_DEVICEACCESS) > 1 && (dcPath.readWriteAccess & WRITE_DEVICEACCESS) == 0 &&
					(newProtocolType & READ_DEVICEACCESS) > 1)
			{
				newProtocolType = newProtocolType | CCM_READ_ONLY_DEVICEACCESS;
			}
			
			dcData.setReadWriteAccessItem(new IdIdItem(dcPath.deviceControllerId, newProtocolType));
			
			// A path with no controller id gets a fresh drive-pool/writer item before any writer
			// value is set.
			if(dcPath.deviceControllerId == 0)
			{
				dcData.setDeviceControllerDrivePoolAndMaxWritersItem(new IdIdItem());
			}
			
			// For writable rows, Max becomes -1 and any other text is parsed; the result is stored
			// as the second id of the drive-pool/writer item, and a missing item is created first.
			if(getAccessTypeForString(access) != READ_DEVICEACCESS)
			{
				if(maxWriterStrin != null)
				{				
					int maxWriterValue = -1;
					if(maxWriterStrin.compareTo(new String(MAX_STR)) == 0)
					{
						// maximum writer
						maxWriterValue = -1;
					}
					else
					{
						maxWriterValue = Integer.parseInt(maxWriterStrin);		
					}
					
					IdIdItem dpwItem = (IdIdItem)dcData.getDeviceControllerDrivePoolAndMaxWritersItem();
					if(dpwItem == null)
					{
						dpwItem = new IdIdItem();
					}

					dpwItem.setSecondId(maxWriterValue);
					dcData.setDeviceControllerDrivePoolAndMaxWritersItem(dpwItem);
					
					// Set clarion save required flag
					m_isClarionSaveRequired = true;
				}
			}
			else
			{
				// For read-only rows nothing is written, but the data is still marked for saving
				// when the stored writer count differs from the item's.
				if(dcData.getDeviceControllerDrivePoolAndMaxWritersItem().getSecondId() != dcPath.maxWriter)
				{
					// Set clarion save required flag
					m_isClarionSaveRequired = true;
				}
			}
		}
		// Credentials from the Advanced tab are stored on the node before the superclass saves.
		if (advancedPanel != null)
		{
			if (mPathNode != null)
			{
				mPathNode.setUserCredentials(advancedPanel.getCredentials());
			}
		}		
		super.okButtonActionPerformed(evt);
	}
	
	// Only for cloud storage: every row must have a non-empty path; the first empty one shows an
	// error and blocks OK.
	private boolean validateForMissingPath() {
		if(mPathNode.getLibraryNode() != null && mPathNode.getLibraryNode().isCloudStorage())
		{
			int rowCount = m_dynamicMountPathTable.getTable().getRowCount();
			for (int i = 0; i < rowCount; i++)
			{
				String path = (String) m_dynamicMountPathTable.getTable().getModel().getValueAt(i, indexPath);
				if (path == null || path.isEmpty())
				{
					Utilities.showErrorMessage(MediamanagementStringBank.provideCloudCredentials.getI18n());
					return false;					
				}
			}
		}
		return true;
	}

	// Writer count reported back from a child editor; -2 means "no change" to viewDetails and
	// viewDetailsForMultiSelect.
	public void setMaxAllowedWriters(int maxAllowedWriters)
	{
		newMaxWriterValue = maxAllowedWriters;
	}
	
	public int getMountPathType()
	{
		return mountpathType;
	}
	
	// Access reported back from a child editor; 0 means "no change".
	public void setAccess(int accessType)
	{
		newAccess = accessType;
	}
	
	// When the new access is Read & Write (6), every other row is set to Read, so only the
	// selected row stays writable. Any other new access changes nothing.
	public void updateAccessValues(int selectedRow)
	{
		int rowCount = m_dynamicMountPathTable.getTable().getRowCount();
		for(int row = 0; row < rowCount; row++)
		{
			if(newAccess == READWRITE_DEVICEACCESS && row != selectedRow)
			{
				m_dynamicMountPathTable.getModel().setValueAt(getStringForAccessType(READ_DEVICEACCESS), row, indexAccess);				
			}
		}
	}
	
	// Refreshes the writer column: rows whose label maps to Read show N/A, and other rows are
	// written back with their own value.
	public void updateMaxWriters(int selectedRow)
	{
		String access = UTF8String.emptyString;
		String maxWriterStr = UTF8String.emptyString;
		String mWriterStrAfterCheck = null;
		String s = null;		

	    int rowCount = m_dynamicMountPathTable.getTable().getRowCount();
		for(int row = 0; row < rowCount; row++)
		{
			// Get the access
			access = ((IdNameItem)m_dynamicMountPathTable.getModel().getValueAt(row, indexAccess)).getName();
			if(getAccessTypeForString(access) == READ_DEVICEACCESS)
			{
				maxWriterStr = new String(StringBank.N_SLASH_A.getI18n());
			}
			else
			{
				// Get the maxwriters
				maxWriterStr= (String)m_dynamicMountPathTable.getModel().getValueAt(row, indexMaxWriters);
			}
			
			// Change the value in the table				
			m_dynamicMountPathTable.getModel().setValueAt(maxWriterStr, row, indexMaxWriters);
		}
	}	
	
	public NTable getMountPathTable()
	{
		return m_dynamicMountPathTable;
	}

	// Maps an access label back to a code. Read gives 4, Write gives 2, and any other text,
	// including the Read & Write label, gives 6.
	public int getAccessTypeForString(String access) 
    {
    	int retValue = 0;
		if (access.compareTo(DialogStringBank.Read.getI18n()) == 0)
			retValue = READ_DEVICEACCESS;
		else if (access.compareTo(DialogStringBank.Write.getI18n()) == 0)
			retValue = WRITE_DEVICEACCESS;
		else
			retValue = READWRITE_DEVICEACCESS;
		return retValue;
    }
	
	// Maps a transport label to its data-server flag (128, 32 or 16). Regular or any unrecognized
	// text gives 0.
	public int getTransportTypeForString(String transportTypes) 
    {
    	int retValue = 0;
		if (transportTypes.compareTo(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) == 0)
		{
			retValue = DATASERVER_iSCSI_DEVICEACCESS;
		}
		else if (transportTypes.compareTo(DialogStringBank.DATA_SERVER_FC.getI18n()) == 0)
		{
			retValue = DATASERVER_FC_DEVICEACCESS;
		}
		else if (transportTypes.compareTo(DialogStringBank.DATA_SERVER_IP.getI18n()) == 0)
		{
			retValue = DATASERVER_IP_DEVICEACCESS; 
		}
		return retValue;
    }
	
	// Any value with the write bit 2 shows Read & Write, otherwise Read; so 2, 6 and 22 all show
	// Read & Write, and 4 shows Read.
	public String getStringForAccessType(int access) 
    {
    	String retStr = UTF8String.emptyString;
		if ((access & WRITE_DEVICEACCESS) > 0)
		{	retStr = DialogStringBank.Read26Write.getI18n();}
		else
		{	retStr = DialogStringBank.Read.getI18n();}
		
		return retStr;
    }
	
	// Picks the transport label from the bits, testing FC (32) before IP (16) before iSCSI (128);
	// for example 22 gives IP and 48 gives FC. Finding any of them sets dataServer as a side
	// effect, and a value with none of these bits shows Regular.
	public String getStringForTransportType(int accessVector) 
    {
		String retStr = null;
		
		if((accessVector & DATASERVER_FC_DEVICEACCESS) == DATASERVER_FC_DEVICEACCESS)
		{
			retStr = DialogStringBank.DATA_SERVER_FC.getI18n();
			dataServer = true;
		}
		else if((accessVector & DATASERVER_IP_DEVICEACCESS) == DATASERVER_IP_DEVICEACCESS)
		{
			retStr = DialogStringBank.DATA_SERVER_IP.getI18n();
			dataServer = true;
		}
		else if((accessVector & DATASERVER_iSCSI_DEVICEACCESS) == DATASERVER_iSCSI_DEVICEACCESS)
		{
			retStr = DialogStringBank.DATA_SERVER_iSCSI.getI18n();
			dataServer = true;
		}
		else
		{
			retStr = DialogStringBank.Regular.getI18n();
		}
		
		return retStr;
    }
	
	
// GUI components  
	JSLabel m_activeLb = new JSLabel(DialogStringBank.Currently_Mounted_On7.getI18n());
	// The value labels start empty and are filled in initDynamicMountPathPanelComponents from the
	// shared device data.
	JSLabel m_activeVal = new JSLabel();
	JSLabel m_capacityLb = new JSLabel(DialogStringBank.Capacity7.getI18n());
	JSLabel m_capacityVal = new JSLabel();
	JSLabel m_lunLb = new JSLabel(StringBank.LUN_COLON.getI18n());
	JSLabel m_lunVal = new JSLabel();
	JSLabel m_fsTypeLb = new JSLabel(DialogStringBank.FS_Type7.getI18n());
	JSLabel m_fsTypeVal = new JSLabel();
	JSLabel m_uniqueIdLb = new JSLabel(DialogStringBank.Unique_Id7.getI18n());
	JSLabel m_uniqueIdVal = new JSLabel();
	JSLabel m_typeLb = new JSLabel(StringBank.TYPE_COLON_1.getI18n());
	JSLabel m_typeVal = new JSLabel();

	JSLabel m_deviceAliasLb = new JSLabel(DialogStringBank.Device_Alias_Name7.getI18n());
	// The alias field is laid out at a fixed 200x24; its text is compared with the stored alias on
	// OK.
	ControlledTextField m_deviceAliasVal = new ControlledTextField(32);
	JCheckBox m_deviceEnabled = new JCheckBox(DialogStringBank.Device_Enabled.getI18n());
	JSLabel m_statusLb = new JSLabel(StringBank.STATUS2.getI18n());
	JSLabel m_statusVal = new JSLabel();
	JSLabel m_reasonLb = new JSLabel(DialogStringBank.Reason7.getI18n());
	JTextArea m_offlineReason = new JTextArea(StringBank.NOT_APPLICABLE_SQB_1.getI18n());

	// Both are created in initDynamicMountPathPanelComponents; the panel builders and listeners
	// expect them to exist.
	MyAbstractTableModel m_dynamicMountPathTableModel;
	NTable m_dynamicMountPathTable;
	
	JPanel m_dynamicMountPathInfoPanel;
	
	
	// Edit, Share and Delete are added in getDynamicMountPathTablePanel, and their enabled state
	// follows valueChanged and the row count.
	JButton editMaxWriter = new JButton(StringBank.EDIT.getI18n());
	JButton diskSharing = new JButton(StringBank.SHARE.getI18n());
	JButton removeBt = new JButton(StringBank.DELETE.getI18n());
	
	JMenuItem detailMenuItem;

	JPopupMenu popupMenu;
	
	// For device type 400 every user name cell shows N/A; otherwise the cell value is drawn as
	// usual.
	class UserNameTableCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table,
                                    Object value, boolean isSelected,
                                    boolean hasFocus, int row,
                                    int column)
		{
			if(isMetallic())
			{
				return super.getTableCellRendererComponent(table, StringBank.N_SLASH_A.getI18n(), isSelected, hasFocus, row, column);
			}
			else
			{
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
		}
	}
	
	// Returns a credential type only for cloud-only libraries. Device types 26 and 28 map to
	// Oracle Cloud Infrastructure and 19 to Google Cloud Platform. Other types look up the enum by
	// type + 100, then fold Amazon S3 into AMAZON and the two Azure values into
	// MICROSOFT_AZURE_TYPE. A device type of 400 that maps to neither gives null. Any other
	// library gives null.
	private CredentialType getCredentialtype(MountPathNode mountPathNode)
	{
		CredentialType credentialType = null;
		if (mountPathNode.getLibraryNode() == null)
		{
		}
		else if (mountPathNode.getLibraryNode().isCloudOnlyStorage())
		{
			final int cloudOffset = 100;
			int type = mountPathNode.getLibraryNode().getDeviceType();
			if (type == 26 || type == 28)
			{
				credentialType = CredentialType.ORACLE_CLOUD_INFRASTRUCTURE;
			}
			else if (type == 19)
			{
				credentialType = CredentialType.GOOGLE_CLOUD_PLATFORM;
			}
			else
			{
				// For example device type 5 would look up enum value 105.
				credentialType = (CredentialType)EnumUtil.getEnum(CredentialType.class, type + cloudOffset);
				if (credentialType == CredentialType.AMAZON_S3)
					credentialType = CredentialType.AMAZON;
				else if (credentialType == CredentialType.MICROSOFT_AZURE || credentialType == CredentialType.AZUREACCOUNT)
					credentialType = CredentialType.MICROSOFT_AZURE_TYPE;
				else if (mountPathNode.getLibraryNode().getDeviceType() == 400)
					credentialType = null;
			}
		}
		return credentialType;
	}
	
	// Advanced tab with a checkbox that turns a saved-credential picker on or off. It starts
	// checked when the node already has a credential id above 0, and getCredentials reports the
	// choice to the OK handler.
	class AdvancedPanel extends JPanel
	{
		private UserCredentialComboPanel userCredentialComboPanel;
		private UserCredentialComponentsSupplier userCredentialComponents;
		private CredentialType credentialType;
		/**
		 * The checkbox decides whether getCredentials returns the picked credential or a value
		 * based on the node's current credential.
		 */
		private JCheckBox secondaryCredCB = new JCheckBox(Dialog2StringBank.StorageAcceleratorCredentials.getI18n());
		public AdvancedPanel(CredentialType credentialType)
		{
			this.credentialType = credentialType;
			init();
		}
		
		private void init()
		{
			initComponents();
			layoutComponents();
		}
		
		private void layoutComponents()
		{
			setLayout(new GridBagLayout());
			LayoutUtils.addRowLeftAlign(this, secondaryCredCB, userCredentialComboPanel, GridBagConstraints.NORTHWEST, true, 10, 15);
			LayoutUtils.fillRemaining(this);
		}

		private void initComponents()
		{
			// The credential info is set to come from the credential manager before the combo
			// panel is built from it.
			CredentialInfo credInfo = new CredentialInfo();
			credInfo.setFromCredentialManager(true);
			userCredentialComboPanel = new UserCredentialComboPanel(credInfo);
			userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, credentialType);
			userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
			// Loads the available credentials of this type into the combo before the node's
			// current credential is preselected.
			UserCredentialsManagerServiceProvider.populateData(DynamicMountPathDetailDialog.this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, credentialType);
			// Preselects the node's current credential by id and name.
			CredentialEntity credentialEntity = new CredentialEntity();
			credentialEntity.setCredentialId(mPathNode.getUserCredentials().getId());
			credentialEntity.setCredentialName(mPathNode.getUserCredentials().getName());
			userCredentialComponents.setUserCredentialEntity(credentialEntity);
			Utilities.disableComponent(userCredentialComboPanel, secondaryCredCB.isSelected());
			// Re-applies the combo's enabled state whenever the checkbox changes. Because the
			// listener is added before setSelected below, selecting the box for an existing
			// credential also passes through it.
			secondaryCredCB.addItemListener(new ItemListener()
			{
				@Override
				public void itemStateChanged(ItemEvent puv_e)
				{
					Utilities.disableComponent(userCredentialComboPanel, !secondaryCredCB.isSelected());
				}
			});
			Utilities.disableComponent(userCredentialComboPanel, !secondaryCredCB.isSelected());
			// Checked only when the node has a credential id above 0.
			secondaryCredCB.setSelected(mPathNode.getUserCredentials().getId() > 0);
		}
		
		/**
		 * Checked: the combo's selected item. Unchecked with an existing credential: an empty
		 * IdNameItem. Unchecked with no credential: null. The OK handler passes the result
		 * straight to the node.
		 */
		public IdNameItem getCredentials()
		{
			return secondaryCredCB.isSelected() ? (IdNameItem) userCredentialComboPanel.getSelectedItem() : (mPathNode.getUserCredentials().getId() > 0 ? new IdNameItem() : null);
		}
	}
}
