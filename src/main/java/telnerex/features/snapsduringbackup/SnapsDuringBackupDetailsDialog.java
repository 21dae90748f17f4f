/*
 * Shows a modal details dialog for one snapshot or one snapshot volume taken during a backup, with
 * an optional table of the related volumes or snaps fetched from the server. The constructor
 * stores the input lists, takes the first entry of each as the subject, and calls init, which
 * builds a grid of label and value pairs and, when showSnapVolTable is set, fetches the related
 * entries and wraps them in an NTable. The table models read volumesList or snapsList, which are
 * filled by the two fetch methods. Two refresh listeners tie popup actions back to refreshTable,
 * and one of them re-fetches before redrawing.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DateTimeSortedWrapper;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.frame.BaseFrame;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupReq;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupResponse;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupReq;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupResponse;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class SnapsDuringBackupDetailsDialog  extends PropertyDialog  {

	
    /**
     * Input lists passed to the constructor; only their first entries are shown, and a non-null
     * list selects which detail section init builds.
     */
    private List<GetVolumesOfSnapBackupEntry> snapVols = null;
    private List<GetSnapsOfSnapBackupEntry> snaps = null;
    /**
     * Related entries loaded from the server by the fetch methods; they stay null unless a fetch
     * runs, and init builds a table only when one of them is non-null.
     */
    private List<GetSnapsOfSnapBackupEntry> snapsList = null;
    private List<GetVolumesOfSnapBackupEntry> volumesList = null;
    
    JSLabel snapEngineLabel = new JSLabel(TelnerexStringBank.Snapshot_Engine.getI18n() + ":");
    JSLabel controlHostLabel = new JSLabel(TelnerexStringBank.Control_Host.getI18n() + ":");
    JSLabel snapTypeLabel = new JSLabel(TelnerexStringBank.Snapshot_Type.getI18n() + ":");
    JSLabel snapStatusLabel = new JSLabel(TelnerexStringBank.Snapshot_Status.getI18n() + ":");
    JSLabel creationTimeLabel = new JSLabel(StringBank.CREATION_TIME_1.getI18n() + ":");
    JSLabel SnapSourceDeviceLabel = new JSLabel(TelnerexStringBank.Snapshot_Source_Device.getI18n() + ":");
    JSLabel snapDeviceNameLabel = new JSLabel(TelnerexStringBank.Snapshot_Device_Name.getI18n() + ":");
    JSLabel uniqueIdentifierLabel = new JSLabel(TelnerexStringBank.Snap_Unique_Identifier.getI18n() + ":");
    JSLabel sourceIdentifierLabel = new JSLabel(TelnerexStringBank.Snap_Source_Identifier.getI18n() + ":");
    
    JSLabel v_sourceClientLabel = new JSLabel(StringBank.SOURCE_CLIENT_1.getI18n() + ":");
    JSLabel v_mountHostLabel = new JSLabel(TelnerexStringBank.Mount_Host.getI18n() + ":");
    JSLabel v_jobIdLabel = new JSLabel(StringBank.JOB_ID.getI18n() + ":");
    JSLabel v_appTypeNameLabel = new JSLabel(TelnerexStringBank.AppType_Name.getI18n() + ":");
    JSLabel v_MountStatusLabel = new JSLabel(TelnerexStringBank.Mount_Status.getI18n() + ":");
    JSLabel v_mountStatusUpdateTimeLabel = new JSLabel(TelnerexStringBank.Mount_Status_UpdateTime.getI18n() + ":");
    JSLabel v_creationTimeLabel = new JSLabel(StringBank.CREATION_TIME_1.getI18n() + ":");
    JSLabel v_sourceMountPathLabel = new JSLabel(TelnerexStringBank.Source_Mount_Path.getI18n() + ":");
    JSLabel v_MountPathLabel = new JSLabel(TelnerexStringBank.Mount_Path.getI18n() + ":");
    JSLabel v_commCellIdLabel = new JSLabel(TelnerexStringBank.CommCell_Id.getI18n() + ":");
    JSLabel v_sourceVolLabel = new JSLabel(TelnerexStringBank.Source_Volume_GUID.getI18n() + ":");
    JSLabel v_mountGUIDLabel = new JSLabel(TelnerexStringBank.Mount_GUID.getI18n() + ":");
    JSLabel v_sourceDeviceLabel = new JSLabel(FilerManagementStringBank.SourceDevice.getI18n() + ":");
    JSLabel v_mountDeviceLabel = new JSLabel(TelnerexStringBank.Mount_Device.getI18n() + ":");
    JSLabel v_spcopyLabel = new JSLabel(TelnerexStringBank.Storage_Policy_Copy.getI18n() + ":");
    
	JPanel detailsPanel = new JPanel(new GridBagLayout());
    JPanel snapDetailPanel = new JPanel();
    JPanel snapVolumeDetailPanel = new JPanel();
    
    /**
     * The entry being described, taken from index 0 of snaps or snapVols; the fetch methods read
     * their ids from these.
     */
    GetSnapsOfSnapBackupEntry snap = null;
    GetVolumesOfSnapBackupEntry snapVol = null;
    /**
     * Passed to each table's popup so popup actions can redraw the tables without fetching again.
     */
    ShowSnapPopupImpl.RefreshListener snapRefreshListener;	

    
    /**
     * Created in init so that they can carry a tooltip with the full client name next to the
     * display name.
     */
    JSLabel sourceClientLabel;

    JSLabel mountHostLabel;

    
    private VolumesOfSnapDuringBackupTableModel VolumesTableModel;
    private SnapsOfSnapDuringBackupTableModel SnapsTableModel;
    
    private NTable SnapsNTb;
    private NTable VolumesNTb;
    private CvEntity appIdItem; 
    /**
     * Sent as the job and copy ids in both fetch requests and handed to ShowSnapPopupImpl along
     * with appIdItem.
     */
    private int copyIdItem = 0;
    private int jobIdItem = 0;
    
    private boolean showSnapVolTable = false;
    private boolean hideDetailsForNutanixSC = false; // hides the mount details of a volume and shows it as a primary snap
    /**
     * Keys used to split a VMware device string into vendor, connection type, target host name and
     * LUN UUID. VMWARE_DEVICE_CONN_TYPE begins with a comma so that it cannot match the "type:"
     * inside "idatype:vmware".
     */
    final static String DEVICE_IDATYPE_VMWARE = "idatype:vmware";
    final static String VMWARE_DEVICE_VENDOR = "vendor:";
    final static String VMWARE_DEVICE_CONN_TYPE = ",type:";
    final static String VMWARE_DEVICE_LUNUUID = "lunuuid:";
    final static String VMWARE_DEVICE_TARGET_HOSTNAME = "targethostname:";
    final static String VMWARE_DEVICE_NAME_DELIM_STRING = ",";
    
	public SnapsDuringBackupDetailsDialog(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols, 
										List<GetSnapsOfSnapBackupEntry> snaps, boolean showSnapVolTable, 
										boolean hideDetailsForNutanixSC) {
	        // Opens as a modal dialog owned by the main frame, with a generic title that is
	        // replaced below depending on which list is given.
	        super(context, BaseFrame.instance(), StringBank.DETAIL_DOT_1.getI18n(), true);
	        this.snapVols = snapVols;
	        this.snaps = snaps;
	        this.showSnapVolTable = showSnapVolTable;
	        this.hideDetailsForNutanixSC = hideDetailsForNutanixSC;
	        
	        detailsPanel.setBorder(BorderFactory.createTitledBorder(""));
	        
	        // A non-null list must hold at least one entry, since get(0) is read without a size
	        // check. If both lists are given, the snap title is set last and wins.
	        if(snapVols != null){
	            snapVol = snapVols.get(0);
	            setTitle(TelnerexStringBank.Volume_Details.getI18n());
	        }
	        
	        if(snaps != null){
	            snap = snaps.get(0);
	            setTitle(TelnerexStringBank.Snap_Details.getI18n());
	        }
	        
	        getContentPane().add(detailsPanel, BorderLayout.CENTER);
	        
	        // Button row aligned to the right; it holds m_gridBtPanel, where only the renamed
	        // cancel button remains.
	        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
	        
	        
	        panel.add(m_gridBtPanel);
	        
	        cancelButton.setText(StringBank.CLOSE.getI18n());
	        // Adding and then removing okButton and helpButton means that neither ends up in
	        // m_gridBtPanel, whatever it held before, so Close is the only button shown.
	        m_gridBtPanel.add(okButton);
	        m_gridBtPanel.add(cancelButton);
	        m_gridBtPanel.add(helpButton);
	        m_gridBtPanel.remove(okButton);
	        m_gridBtPanel.remove(helpButton);
	        
	        // Refetches the related list for whichever entry the dialog describes, then redraws
	        // the tables. Each fetch guard matches the field that the fetch reads its ids from.
	        ShowPopupImpl.RefreshListener refreshListener = new ShowPopupImpl.RefreshListener(){
				public void refreshSnaps() {
					if(null != snapVol)
					{
						fetchSnapsFromBackend();
					}
					else if(null != snap)
					{
						fetchVolumesFromBackend();	
					}
					refreshTable();					
				}
	        };
	        
		    snapRefreshListener = new ShowSnapPopupImpl.RefreshListener(){
				public void refreshSnaps() {
					refreshTable();					
				}
	        };
	        
	        // init needs snaps, snapVols, snap, snapVol and the flags, all assigned above, and it
	        // has to fill detailsPanel before the content pane is laid out and packed.
	        init(refreshListener);
	        
	        Container contentPane = getContentPane();
	        // The content pane is switched to GridBagLayout, with detailsPanel taking all spare
	        // space and the button row below it growing only in width.
	        contentPane.setLayout(new GridBagLayout());
	        GridBagConstraints gbc = new GridBagConstraints();
	        contentPane.add(detailsPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
	        contentPane.add(panel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
	        
	        createHelpBroker(Utilities.MAINHELPMODULE);
	        
	        // pack sizes the dialog from the finished panels, including any table with its
	        // preferred size of 450 by 400.
	        pack();
	        setLocationRelativeTo(BaseFrame.instance());
	}
	
    /**
     * Builds the snap section when snaps is non-null and the volume section when snapVols is
     * non-null, each with an optional table of related entries. In each grid, labelGbc and
     * valueGbc place cells side by side, and an empty JSLabel added with gbc (REMAINDER width,
     * weightx 1) closes the row and takes up the spare width. Leaving out that empty label keeps
     * the next pair on the same row.
     */
    public void init(ShowPopupImpl.RefreshListener refreshListener){
    	
        if(snaps != null){
            snapDetailPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(12, 10, 4, 20);
            
            GridBagConstraints labelGbc = new GridBagConstraints();
            labelGbc.anchor = GridBagConstraints.WEST;
            labelGbc.insets = new Insets(4, 15, 4, 4);
            
            GridBagConstraints valueGbc = new GridBagConstraints();
            valueGbc.anchor = GridBagConstraints.WEST;
            valueGbc.insets = new Insets(4, 4, 4, 4);
            
            // Row one: engine and control host. Row two: type and status. Then creation time on
            // its own row.
            snapDetailPanel.add(snapEngineLabel, labelGbc);
            snapDetailPanel.add(new JSLabel(snap.getSnapShotEngineName()), valueGbc);
            
            snapDetailPanel.add(controlHostLabel, labelGbc);
            snapDetailPanel.add(new JSLabel(snap.getControlHostName()), valueGbc);
            
            snapDetailPanel.add(new JSLabel(), gbc);
            snapDetailPanel.add(snapTypeLabel, labelGbc);
            snapDetailPanel.add(new JSLabel("" + snap.getSnapTypeName()), valueGbc);
            
            snapDetailPanel.add(snapStatusLabel, labelGbc);
            snapDetailPanel.add(new JSLabel("" + snap.getSnapStatusName()), valueGbc);
            
            snapDetailPanel.add(new JSLabel(), gbc);
            snapDetailPanel.add(creationTimeLabel, labelGbc);		                		                   
            // The creation time is treated as seconds; multiplying by 1000L turns it into
            // milliseconds in long arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms,
            // which would overflow int.
            snapDetailPanel.add(new JSLabel("" + (new DateTimeSortedWrapper(new Date(snap.getCreationTime() * 1000L)))), valueGbc);
            
            String device = snap.getSnapSourceDevice();
        		
    		// A VMware source device is split into labelled parts instead of being shown as one
    		// raw string. Each value is the text between its key and the next comma, found by
    		// searching from general_index + 1. For ",type:iSCSI,lunuuid:..." that skips the key's
    		// own leading comma and yields "iSCSI".
    		if(device.contains(DEVICE_IDATYPE_VMWARE))
    		{
    			int mIndex = -1, general_index = -1;
    			int index1 = -1;
    			
    			// The vendor starts a new row and the connection type, if present, joins it. The
    			// target host name starts the next row and the LUN UUID joins that one.
    			general_index = device.indexOf(VMWARE_DEVICE_VENDOR);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + (VMWARE_DEVICE_VENDOR).length(), index1);
    				snapDetailPanel.add(new JSLabel(), gbc);		       
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Source_Device_Vendor.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}
    			
    			general_index = device.indexOf(VMWARE_DEVICE_CONN_TYPE);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + (VMWARE_DEVICE_CONN_TYPE).length(), index1);
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Source_Device_Type.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}
    			
    			general_index = device.indexOf(VMWARE_DEVICE_TARGET_HOSTNAME);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + VMWARE_DEVICE_TARGET_HOSTNAME.length(),index1);
    				snapDetailPanel.add(new JSLabel(), gbc);		       
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Source_Device_Target_Hostname.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}

    			general_index = device.indexOf(VMWARE_DEVICE_LUNUUID);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_lun_uuid = device.substring(general_index + VMWARE_DEVICE_LUNUUID.length(), index1);
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Source_Device_LUNUUID.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_lun_uuid), valueGbc);
    			}
    		}
    		else
    		{            
	            // A non-VMware source device continues the creation time row, because no row break
	            // is added before it.
	            snapDetailPanel.add(SnapSourceDeviceLabel, labelGbc);
	            snapDetailPanel.add(new JSLabel(device), valueGbc);
    		}
            
    		// VMware snap devices are shown split into their parts
    		device = snap.getSnapDevice();
    		
    		// The same split is applied to the snap device, with device labels in place of
    		// source-device labels.
    		if(device.contains(DEVICE_IDATYPE_VMWARE))
    		{
    			int mIndex = -1, general_index = -1;
    			int index1 = -1;
    			
    			general_index = device.indexOf(VMWARE_DEVICE_VENDOR);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + (VMWARE_DEVICE_VENDOR).length(), index1);
    				snapDetailPanel.add(new JSLabel(), gbc);		       
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Device_Vendor.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}
    			
    			general_index = device.indexOf(VMWARE_DEVICE_CONN_TYPE);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + (VMWARE_DEVICE_CONN_TYPE).length(), index1);
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Device_Type.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}
    			
    			general_index = device.indexOf(VMWARE_DEVICE_TARGET_HOSTNAME);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_type = device.substring(general_index + VMWARE_DEVICE_TARGET_HOSTNAME.length(),index1);
    				snapDetailPanel.add(new JSLabel(), gbc);		       
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Device_Target_Hostname.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_type), valueGbc);
    			}

    			general_index = device.indexOf(VMWARE_DEVICE_LUNUUID);
    			if(-1 != general_index)
    			{
    				index1 = device.indexOf(VMWARE_DEVICE_NAME_DELIM_STRING, general_index + 1);
    				String source_lun_uuid = device.substring(general_index + VMWARE_DEVICE_LUNUUID.length(), index1);
    				snapDetailPanel.add(new JSLabel(FilerManagementStringBank.Snapshot_Device_LUNUUID.getI18n() + ":"), labelGbc);		                   
    				snapDetailPanel.add(new JSLabel(source_lun_uuid), valueGbc);
    			}
    		}
    		else
    		{            
	            // The non-VMware snap device gets a row of its own, unlike the source device
	            // above.
	            snapDetailPanel.add(new JSLabel(), gbc);
	            snapDetailPanel.add(snapDeviceNameLabel, labelGbc);
	            snapDetailPanel.add(new JSLabel(device), valueGbc);
    		}
            
            snapDetailPanel.add(new JSLabel(), gbc);
            snapDetailPanel.add(uniqueIdentifierLabel, labelGbc);
            snapDetailPanel.add(new JSLabel(snap.getUniqueIdentifier()), valueGbc);
            
            snapDetailPanel.add(sourceIdentifierLabel, labelGbc);
            snapDetailPanel.add(new JSLabel(snap.getSourceIdentifier()), valueGbc);
                        
            snapDetailPanel.add(new JSLabel(), gbc);
            
            // The detail grid is placed at its natural size. The volumes table added after it
            // stretches in both directions.
            detailsPanel.add(snapDetailPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 5, 10)));
            
            if(showSnapVolTable)
            {
            	// Fetching assigns volumesList, so the table below appears only when this runs. A
            	// failed request still leaves an empty list, and an empty table is shown.
            	fetchVolumesFromBackend();
            }
            if(volumesList != null)
            {
    	        VolumesTableModel = new VolumesOfSnapDuringBackupTableModel(volumesList);
    	        VolumesNTb = new NTable(VolumesTableModel);
    	        VolumesNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    	        VolumesNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    	        VolumesNTb.setPreferredSize(new Dimension(450, 400));
    	        // The popup gets the same list object as the table model, along with the refresh
    	        // listener that only redraws.
    	        VolumesNTb.setShowPopupInterface(new ShowSnapPopupImpl(VolumesNTb, volumesList, null, snapRefreshListener, appIdItem, copyIdItem, jobIdItem, this));
    	        JPanel leftPanel = new JPanel();
    	        leftPanel.setLayout(new GridBagLayout());
    	        leftPanel.setBorder(new TitledBorder(TelnerexStringBank.List_Volumes.getI18n()));
    	        GridbagHelper.addPanelStretched(leftPanel, VolumesNTb);
    	        detailsPanel.add(leftPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 5, 10)));
            }
        }
        
        if(snapVols != null){
            snapVolumeDetailPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(12, 10, 4, 20);
            
            GridBagConstraints labelGbc = new GridBagConstraints();
            labelGbc.anchor = GridBagConstraints.WEST;
            labelGbc.insets = new Insets(4, 15, 4, 4);
            
            GridBagConstraints valueGbc = new GridBagConstraints();
            valueGbc.anchor = GridBagConstraints.WEST;
            valueGbc.insets = new Insets(4, 4, 4, 4);
            
            // The display name is shown, and the tooltip formats the raw client name into
            // Client_Name_Tooltip.
            sourceClientLabel = new JSLabel(
            		snapVol.getSourceClientDisplayName());
            sourceClientLabel.setToolTipText(MessageFormat.format(
            		FilerManagementStringBank.Client_Name_Tooltip.getI18n(), snapVol.getSouceClientName()));
            
            snapVolumeDetailPanel.add(v_sourceClientLabel, labelGbc);
            snapVolumeDetailPanel.add(sourceClientLabel, valueGbc);
            // Don't show mounthost for NutanixStorPolicy copies
            if(! hideDetailsForNutanixSC)
            {
                final String value = snapVol.getMountHostDisplayName();
                mountHostLabel = new JSLabel(value);
                // No tooltip is set when the mount host display name is empty, so no tooltip is
                // formatted for an empty value.
                if(false == value.isEmpty()){
                	mountHostLabel.setToolTipText(MessageFormat.format(
                		FilerManagementStringBank.Client_Name_Tooltip.getI18n(), snapVol.getMountHostName()));
                }
                snapVolumeDetailPanel.add(v_mountHostLabel, labelGbc);
                snapVolumeDetailPanel.add(mountHostLabel, valueGbc);
                snapVolumeDetailPanel.add(new JSLabel(), gbc);
            }
            snapVolumeDetailPanel.add(v_jobIdLabel, labelGbc);
            snapVolumeDetailPanel.add(new JSLabel("" + snapVol.getJobId()), valueGbc);
            snapVolumeDetailPanel.add(v_commCellIdLabel, labelGbc);
            snapVolumeDetailPanel.add(new JSLabel("" + snapVol.getCommCellId()), valueGbc);
            snapVolumeDetailPanel.add(new JSLabel(), gbc);
            
            snapVolumeDetailPanel.add(v_appTypeNameLabel, labelGbc);
            snapVolumeDetailPanel.add(new JSLabel(snapVol.getAppTypeName()), valueGbc);

            // Mount status, the mount time and paths, the GUIDs and the mount device are added
            // only when hideDetailsForNutanixSC is false. Otherwise the row breaks those blocks
            // carry are also left out, so the remaining pairs flow onto fewer rows.
            if(! hideDetailsForNutanixSC)
            {
                snapVolumeDetailPanel.add(v_MountStatusLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getMountStatusName()), valueGbc);
                snapVolumeDetailPanel.add(new JSLabel(), gbc);
            }

            snapVolumeDetailPanel.add(v_creationTimeLabel, labelGbc);		                   
            // The same seconds-to-milliseconds conversion as the snap creation time, in long
            // arithmetic.
            snapVolumeDetailPanel.add(new JSLabel("" + (new DateTimeSortedWrapper(new Date(snapVol.getCreationTime() * 1000L)))), valueGbc);

            if(! hideDetailsForNutanixSC)
            {
                snapVolumeDetailPanel.add(v_mountStatusUpdateTimeLabel, labelGbc);		                   
                snapVolumeDetailPanel.add(new JSLabel("" + (new DateTimeSortedWrapper(new Date(snapVol.getMountStatusUpdateTime() * 1000L)))), valueGbc);
                snapVolumeDetailPanel.add(new JSLabel(), gbc);
                snapVolumeDetailPanel.add(v_sourceMountPathLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getSourcePath()), valueGbc);
                snapVolumeDetailPanel.add(v_MountPathLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getMountPath()), valueGbc);
                snapVolumeDetailPanel.add(new JSLabel(), gbc);
                snapVolumeDetailPanel.add(v_sourceVolLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getSourceGUID()), valueGbc);
                snapVolumeDetailPanel.add(v_mountGUIDLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getMountGUID()), valueGbc);
                snapVolumeDetailPanel.add(new JSLabel(), gbc);               
            }
            // In the hidden-details case, the snap type label is reused with the fixed text
            // PRIMARY, so the volume reads as a primary snap.
            if(hideDetailsForNutanixSC)
            {
            	snapVolumeDetailPanel.add(snapTypeLabel, labelGbc);
            	snapVolumeDetailPanel.add(new JSLabel(GetStartedStringBank.PRIMARY.getI18n()), labelGbc);            	            	            
            }
            
            snapVolumeDetailPanel.add(v_sourceDeviceLabel, labelGbc);
            JSLabel spCopyLabel = new JSLabel(snapVol.getSourceDevice());
            snapVolumeDetailPanel.add(spCopyLabel, valueGbc);
            
            if(! hideDetailsForNutanixSC)
            {
                snapVolumeDetailPanel.add(v_mountDeviceLabel, labelGbc);
                snapVolumeDetailPanel.add(new JSLabel(snapVol.getMountDevice()), valueGbc);
            }
            snapVolumeDetailPanel.add(new JSLabel(), gbc);
            // The volume grid and the snaps table are placed with the same constraints as the snap
            // section above.
            detailsPanel.add(snapVolumeDetailPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 5, 10)));
            
            if(showSnapVolTable)
            {
            	// Assigns snapsList, so the snaps table exists only when showSnapVolTable is set;
            	// a failed request still yields an empty table.
            	fetchSnapsFromBackend();
            }
            if(snapsList != null)
            {
    	        SnapsTableModel = new SnapsOfSnapDuringBackupTableModel(snapsList);
    	        SnapsNTb = new NTable(SnapsTableModel);
    	        SnapsNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    	        SnapsNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    	        SnapsNTb.setPreferredSize(new Dimension(450, 400));
    	        SnapsNTb.setShowPopupInterface(new ShowSnapPopupImpl(SnapsNTb, null, snapsList, snapRefreshListener, appIdItem, copyIdItem, jobIdItem, this));
    	        JPanel leftPanel = new JPanel();
    	        leftPanel.setLayout(new GridBagLayout());
    	        leftPanel.setBorder(new TitledBorder(TelnerexStringBank.List_Snaps.getI18n()));
    	        GridbagHelper.addPanelStretched(leftPanel, SnapsNTb);
    	        detailsPanel.add(leftPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 5, 10)));
            }
        }
    }

    
    /**
     * Asks the server for the volumes of the current snap, keyed by its SM snap id, the job and
     * copy ids, and the default CommCell id. Requires snap to be non-null. volumesList is replaced
     * with a new empty list before the request, so a failed or mistyped response leaves it empty
     * rather than null or stale.
     */
    private void fetchVolumesFromBackend(){
    	GetVolumesOfSnapBackupReq req = new GetVolumesOfSnapBackupReq();
    	volumesList = new ArrayList<GetVolumesOfSnapBackupEntry>();
    	// The app id is sent only when appIdItem is set; otherwise the request carries null.
    	if(null != appIdItem){
    		req.setAppId(appIdItem.createAppId());
    	}
    	else
    	{
    		req.setAppId(null);
    	}
    	req.setJobId(jobIdItem);
    	req.setCopyId(copyIdItem);
    	req.setSmSnapId(snap.getSmSnapId());
    	req.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
    	// sendRequestAndHandleError reports errors against the main frame. Anything other than the
    	// expected response type is ignored, leaving the list empty.
    	Object resObj = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req,BaseFrame.instance(), null);
    	
    	if(resObj instanceof GetVolumesOfSnapBackupResponse){
    	    GetVolumesOfSnapBackupResponse res = (GetVolumesOfSnapBackupResponse)resObj;						    	    						    		
    	    volumesList.clear();
    	    volumesList.addAll(res.getListOfVolumes());
    	}
    }
    
    /**
     * Asks the server for the snaps of the current volume, keyed by its SM volume id and its own
     * CommCell id rather than the default one used for volumes. Requires snapVol to be non-null.
     * snapsList is replaced with a new empty list first, so a failed response leaves it empty.
     */
    private void fetchSnapsFromBackend(){
    	GetSnapsOfSnapBackupReq req = new GetSnapsOfSnapBackupReq();
    	snapsList = new ArrayList<GetSnapsOfSnapBackupEntry>();
    	if(null != appIdItem){
    		req.setAppId(appIdItem.createAppId());
    	}
    	else
    	{
    		req.setAppId(null);
    	}
    	req.setJobId(jobIdItem);
    	req.setCopyId(copyIdItem);
    	req.setSmVolumeId(snapVol.getSmVolumeId());
    	req.setCommCellId(snapVol.getCommCellId());
    	Object resObj = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req,BaseFrame.instance(), null);
    	
    	if(resObj instanceof GetSnapsOfSnapBackupResponse){
    	    GetSnapsOfSnapBackupResponse res = (GetSnapsOfSnapBackupResponse)resObj;						    	    						    		
    	    snapsList.clear();
    	    snapsList.addAll(res.getListOfSnaps());
    	}
    }
    
    
   /**
    * Redraws each table model that init created. Called by both refresh listeners, after a
    * re-fetch in one case and on its own in the other; a model that was never built is skipped.
    */
   public void refreshTable()
   {
        // only one of the two tables exists, depending on what the dialog shows
        if(VolumesTableModel != null)
        {
            VolumesTableModel.refreshTable();
        }
        if(SnapsTableModel != null)
        {
            SnapsTableModel.refreshTable();
        }
   }

}
