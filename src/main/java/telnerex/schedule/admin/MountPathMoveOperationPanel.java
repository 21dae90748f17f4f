/*
 * Builds the form for a job that moves a disk mount path from a source MediaAgent to a
 * destination, either onto an existing device or onto a new path. The constructor reads the first
 * move entry from the task options. It asks the server for the mount path's per-MediaAgent source
 * paths, the source library and the candidate destination devices, and it collects licensed
 * MediaAgents from the tree. Choosing a source MediaAgent sets sourcePathInfo, and refreshData
 * then refills both destination lists with MediaAgents whose OS family and release match the
 * source. validateInput is expected before updateCVTaskWithUserInput, which writes the selections
 * back into the move entry and the library option.
 */
package telnerex.schedule.admin;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.components.DiskLibraryPathPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.DeviceEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.DestDeviceAndMAInfo;
import telnerex.msgs.EVGui.DestDeviceInfo;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.MountPathMoveGetMAPathInfoReq;
import telnerex.msgs.EVGui.MountPathMoveGetMAPathInfoResp;
import telnerex.msgs.EVGui.PathInfo;
import telnerex.msgs.TMMsg.MountPathMoveEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Registers itself as the action listener of all four combo boxes, and actionPerformed dispatches
 * on the event source.
 */
public class MountPathMoveOperationPanel extends BindingPanel implements ActionListener{
	/** Move Mount Path Components Start */

	private JLabel selectSourceMediaAgentLbl = new JLabel(MediamanagementStringBank.selectSourceMediaAgent.getI18n());
	private JComboBox<IdDisplayNameNameItem> selectSourceMediaAgentCbox = new JComboBox<IdDisplayNameNameItem>();
	private SortedComboBoxModel selectSourceMediaAgentCboxModel = new SortedComboBoxModel();
	
	private JLabel selectSourcePathLbl = new JLabel(MediamanagementStringBank.sourcePath.getI18n());
	private JTextField selectSourcePathtxt = new JTextField();
	
	private JLabel selectDestinationMediaAgentLbl =  new JLabel(StringBank.MEDIA_AGENT2.getI18n());
	private JComboBox<IdDisplayNameNameItem> selectDestinationMediaAgentCbox = new JComboBox<IdDisplayNameNameItem>();
	private SortedComboBoxModel selectDestinationMediaAgentCboxModel = new SortedComboBoxModel();
	
	private JPanel moveMountPathGeneralPanel = null;
	private JPanel moveMountPathDestinationPanel = null;
	
	private TogglePanel pathPanel = null;
	private TogglePanel devicePanel = null;
	private JRadioButton useDevice; 
	private JRadioButton usePath;

	private JLabel baseFolderLbl = new JLabel(MediamanagementStringBank.Device_Path.getI18n());
	private JLabel diskDeviceLbl = new JLabel(MediamanagementStringBank.Destination_Device.getI18n());
	private JLabel selectDeviceDestinationMediaAgentLbl =  new JLabel(StringBank.MEDIA_AGENT2.getI18n());
	private JComboBox<IdNameItem> deviceCombo = new JComboBox<>();
	private JTextField baseFolderTF = new JTextField();
	private JComboBox<IdNameItem> selectdeviceDestionationMediaAgentCbox = new JComboBox<IdNameItem>();
	private SortedComboBoxModel selectDeviceDestinationMediaAgentCboxModel = new SortedComboBoxModel();
	private SortedComboBoxModel deviceComboModel = new SortedComboBoxModel();
	private DiskLibraryPathPanel diskLibraryPathPanel;

	private int mountPathId;
	/**
	 * One entry per MediaAgent that can reach the mount path, as returned by the server; it fills
	 * the source combo and stays null if the request fails.
	 */
	private List<PathInfo> sourceMediaAgentPathInfo = null;
	private LibraryEntity sourceLibraryInfo = new LibraryEntity();
	/**
	 * Licensed MediaAgents from the tree; this is the unfiltered pool that
	 * filterDestinationMediaAgent narrows to those matching the source.
	 */
	private List<IdDisplayNameNameItem> destinationMediaAgents = new ArrayList<>();
	/**
	 * The move entry being edited: the first entry in the task's move list, or a new entity when
	 * that list is empty.
	 */
	MountPathMoveEntity mountPathMoveEntity = new MountPathMoveEntity();
	
	protected CVTask task;
	private List<CommNetTreeNode> maNodes;

	/**
	 * Entry of sourceMediaAgentPathInfo for the selected source MediaAgent; its OS type and
	 * release id are what both destination filters compare against.
	 */
	private PathInfo sourcePathInfo = null;
	/**
	 * Maps device id to device path for the current device-mode destination MediaAgent; it is
	 * rebuilt on every updateDestinationDevices call, so paths from a previously chosen MediaAgent
	 * are dropped.
	 */
	private HashMap<Integer, String> deviceIDPathMap = new HashMap<>();
	/**
	 * For each destination MediaAgent, its path info and associated devices, as returned by the
	 * server; null if the request failed.
	 */
	private List<DestDeviceAndMAInfo> maInfoList = null;
	/** Move Mount Path Components End */
	
	public MountPathMoveOperationPanel(CVTask task) {
		
		// Binds the panel to the move option of the task's library options.
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getMoveMPOption());
		this.task = task;
		
		// Order matters: the mount path id comes from the move entry, and the server lookup needs
		// that id. initComponents needs both the server data and the MediaAgent list to fill the
		// combos, and resubmit values are applied last, once the combos exist.
		mountPathMoveEntity = getmoveMountPathEntity();
		mountPathId = mountPathMoveEntity.getMountPathId();

		destinationMediaAgents = loadDestinationMediaAgents();
		loadSourceInfo(mountPathId);
		initComponents();
		if(task.isResubmitJob()) {
			loadValuesforResubmitJob();
		}
	}

	/**
	 * Sends one request for the mount path and stores the three results. A GenericResp with a
	 * nonzero code, or any exception, only shows an error and leaves the fields at their initial
	 * values: null lists and an empty LibraryEntity.
	 */
	private void loadSourceInfo(int mpId){
		
		MountPathMoveGetMAPathInfoReq request = new MountPathMoveGetMAPathInfoReq();
		request.setMountPathId(mpId);
		
		try {
			Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
			if(response instanceof MountPathMoveGetMAPathInfoResp) {
				MountPathMoveGetMAPathInfoResp mountPathMoveGetMAPathInfoResp = (MountPathMoveGetMAPathInfoResp)response;
				sourceMediaAgentPathInfo = mountPathMoveGetMAPathInfoResp.getSourceMediaAgentPathInfo();
				sourceLibraryInfo = mountPathMoveGetMAPathInfoResp.getSourceLibraryInfo();
				maInfoList = mountPathMoveGetMAPathInfoResp.getDestMediaAgentPathInfo();
			}else if (response instanceof GenericResp){
				GenericResp resp = (GenericResp) response;
				if (resp.getErrorCode() != 0)
					Utilities.showErrorMessage(resp.getErrorMessage());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Utilities.showErrorMessage(ex.getMessage());
		}
	}
	
	/**
	 * Refills the device combo for the given destination MediaAgent and rebuilds deviceIDPathMap
	 * in the same loop, so every listed device has its path recorded; a MediaAgent id with no
	 * entry gives an empty combo.
	 */
	public void updateDestinationDevices(int destMaId) {
		deviceComboModel.removeAllElements();
		List<DestDeviceInfo> deviceList = getDeviceList(destMaId);
		List<IdNameItem> devList = new ArrayList<>();
		deviceIDPathMap = new HashMap<>();
		if(deviceList != null) {
			for(DestDeviceInfo devics : deviceList) {
				DeviceEntity deviceIdName = devics.getDeviceIdName();
				IdNameItem devItem = new IdNameItem(deviceIdName.getDeviceId(),deviceIdName.getDeviceName());
				deviceIDPathMap.put(deviceIdName.getDeviceId(), devics.getDevicePath());
				devList.add(devItem);
			}
		}
		deviceComboModel.addAll(devList.toArray());
		
		// Shows the path of whichever device the refilled combo has selected; with no selection
		// the base folder text keeps its last value.
		if(deviceCombo.getSelectedItem()!= null) {
			updateDevicePath();
		}
	}
	
	public void updateDevicePath() {
		IdNameItem devId =  (IdNameItem)deviceCombo.getSelectedItem();
		if(devId != null) {
			// A device missing from the map shows an empty path, which validateInput rejects in
			// device mode.
			baseFolderTF.setText(deviceIDPathMap.getOrDefault(devId.getId(),new String()));
		}
	}
	
	/**
	 * Searches maInfoList linearly by MediaAgent id and returns the first match's device list. It
	 * returns null when the server data is absent or no entry matches, which
	 * updateDestinationDevices treats as no devices.
	 */
	public List<DestDeviceInfo> getDeviceList(int maId){
		
			if(maInfoList == null) {
				return null;
			}
			for(DestDeviceAndMAInfo mainfo : maInfoList) {
				if(mainfo.getMediaAgentInfo().getMediaAgent().getMediaAgentId() == maId) {
					return mainfo.getAssociatedDeviceList();
				}
			}	
		return null;
	}
		
	//Load destination MAs with name and id
	private List<IdDisplayNameNameItem> loadDestinationMediaAgents(){
		List<IdDisplayNameNameItem> mediaAgents = new ArrayList<>();
		MediaAgentsNode mediaAgentsNode = MediaAgentsNode.instance(getContext());
		// The tree node is populated before its children are read, and those children are kept in
		// maNodes.
		mediaAgentsNode.populate();
		maNodes = mediaAgentsNode.getChildrens();
		for(CommNetTreeNode mediaAgent : maNodes) {
			MediaAgentNode mNode = (MediaAgentNode) mediaAgent;
			// Unlicensed MediaAgents are never offered as destinations.
			if(mNode.isUnlicensed())
				continue;
			IdDisplayNameNameItem mnameItem = new IdDisplayNameNameItem(mNode.getIdNameItem());
			mnameItem.setDisplayName(mNode.getClientDisplayName());
			mediaAgents.add(mnameItem);
		}
		
		return mediaAgents;
	}
	
	private void initComponents() {		
		/** Move Mount Path Components Start */

		Dimension fieldDimension = new Dimension(150, 20);
		//Move to an existing device
		useDevice = new JRadioButton(MediamanagementStringBank.Move_To_Existing_Device.getI18n());
		
		//Move to a new location
		usePath = new JRadioButton(MediamanagementStringBank.Move_To_New_Location.getI18n());		
		
		ButtonGroup group = new ButtonGroup();
		group.add(usePath);
		group.add(useDevice);
		// Existing-device mode is the default, and the ButtonGroup keeps the two modes exclusive.
		this.useDevice.setSelected(true);
		pathPanel = new TogglePanel(usePath);
		devicePanel = new TogglePanel(useDevice);
		moveMountPathGeneralPanel = new JPanel(new GridBagLayout());
		moveMountPathDestinationPanel = new JPanel(new GridBagLayout());
		moveMountPathDestinationPanel.setBorder(new TitledBorder(StringBank.DESTINATION_PATH_1.getI18n()));
		
		
		selectSourceMediaAgentCbox.setModel(selectSourceMediaAgentCboxModel);
		selectSourceMediaAgentCbox.setPreferredSize(fieldDimension);
		
		selectDestinationMediaAgentCbox.setModel(selectDestinationMediaAgentCboxModel);
		deviceCombo.setModel(deviceComboModel);
		selectdeviceDestionationMediaAgentCbox.setModel(selectDeviceDestinationMediaAgentCboxModel);
		selectDestinationMediaAgentCbox.setPreferredSize(fieldDimension);

		selectSourcePathtxt.setPreferredSize(fieldDimension);
		
		diskLibraryPathPanel = new DiskLibraryPathPanel(getContext());
		// With no server data the source combo stays empty.
		if(sourceMediaAgentPathInfo != null) {
			for(PathInfo pathInfo : sourceMediaAgentPathInfo) {
				selectSourceMediaAgentCboxModel.addElement(new IdDisplayNameNameItem(pathInfo.getMediaAgent().getMediaAgentId(), pathInfo.getMediaAgent().getMediaAgentName(), pathInfo.getMediaAgent().getDisplayName()));
			}	
		}
		
		// Computes the source path text and both destination lists from the initially selected
		// source MediaAgent.
		refreshData();
			
		selectSourcePathtxt.setEditable(false);
		// The tooltip takes the text refreshData just set, so it shows the source path as of
		// construction.
		selectSourcePathtxt.setToolTipText(selectSourcePathtxt.getText());

		
		// Top row layout
		LayoutUtils.addRow(moveMountPathGeneralPanel, selectSourceMediaAgentLbl, selectSourceMediaAgentCbox, true);
		LayoutUtils.addRow(moveMountPathGeneralPanel, selectSourcePathLbl, selectSourcePathtxt, true);

		// Destination panel layout
		LayoutUtils.addRow(pathPanel, this.selectDestinationMediaAgentLbl, this.selectDestinationMediaAgentCbox, true);
		LayoutUtils.addRow(pathPanel, diskLibraryPathPanel, true);
		
		LayoutUtils.addRow(devicePanel, selectDeviceDestinationMediaAgentLbl, selectdeviceDestionationMediaAgentCbox, true);
		LayoutUtils.addRow(devicePanel, diskDeviceLbl, deviceCombo, true);
		baseFolderTF.setEditable(false);
		LayoutUtils.addRow(devicePanel, baseFolderLbl, baseFolderTF, true);
		
		LayoutUtils.addRow(moveMountPathDestinationPanel,devicePanel,true);
		LayoutUtils.addRow(moveMountPathDestinationPanel,pathPanel,true);
		LayoutUtils.addRow(moveMountPathGeneralPanel,moveMountPathDestinationPanel,true);
		LayoutUtils.addRow(this, moveMountPathGeneralPanel, true);
		
		// Listeners are added only after the combos are filled and refreshed, so the initial
		// population does not run actionPerformed.
		selectSourceMediaAgentCbox.addActionListener(this);
		selectDestinationMediaAgentCbox.addActionListener(this);
		selectdeviceDestionationMediaAgentCbox.addActionListener(this);
		deviceCombo.addActionListener(this);
		/** Move Mount Path Components End */
	}
	
	/**
	 * Restores a resubmitted job's values in this order: source path and source MediaAgent, then
	 * the new-location destination MediaAgent, user name or stored credential, and target path.
	 * Matching is by id, and the loops do not stop at a match, so with duplicate ids the last one
	 * is selected.
	 */
	private void loadValuesforResubmitJob() {
		
		selectSourcePathtxt.setText(mountPathMoveEntity.getSourceDevicePath());
		
		for(int index=0; index<selectSourceMediaAgentCboxModel.getSize(); index++) {
			if(((IdNameItem)selectSourceMediaAgentCboxModel.getElementAt(index)).getId() == mountPathMoveEntity.getSourcemediaAgentId()) {
				selectSourceMediaAgentCboxModel.setSelectedItem(selectSourceMediaAgentCboxModel.getElementAt(index));
			}
		}
		
		for(int index=0; index<selectDestinationMediaAgentCboxModel.getSize(); index++) {
			if(((IdNameItem)selectDestinationMediaAgentCboxModel.getElementAt(index)).getId() == mountPathMoveEntity.getTargetMediaAgentId()) {
				selectDestinationMediaAgentCboxModel.setSelectedItem(selectDestinationMediaAgentCboxModel.getElementAt(index));
			}
		}
		
		// A blank user name, or a credential id of zero or less, counts as absent and leaves the
		// path panel untouched.
		if(mountPathMoveEntity.getDeviceUserName() != null && !mountPathMoveEntity.getDeviceUserName().equals("")){
			diskLibraryPathPanel.setUserName(mountPathMoveEntity.getDeviceUserName());
		}
		
		if(mountPathMoveEntity.getCredential() != null && mountPathMoveEntity.getCredential().getCredentialId() > 0) {
			diskLibraryPathPanel.setCredential(mountPathMoveEntity.getCredential());
		}
		
		diskLibraryPathPanel.setTargetPath(mountPathMoveEntity.getTargetDevicePath());
	}
	
	/**
	 * Keeps a licensed MediaAgent only if its grouped OS type and version id equal the source's.
	 * For example, a source on a Unix MediaAgent with release 11 admits a Unix MediaAgent whose
	 * version id is 11, but not one with version id 11 whose OS maps to 0. Returns an empty list
	 * when no source entry is set.
	 */
	private List<IdDisplayNameNameItem> filterDestinationMediaAgent(){
		List<IdDisplayNameNameItem> filteredList = new ArrayList<>();
		if(sourcePathInfo != null) {
			int osId = sourcePathInfo.getReleaseId();
			int sourcePathOsType = getOSType(sourcePathInfo.getOsType());
			selectDestinationMediaAgentCboxModel.removeAllElements();
			
			for(IdDisplayNameNameItem id : destinationMediaAgents) {
				MediaAgentsNode mediaAgentsNode = MediaAgentsNode.instance(getContext());
				
				// MediaAgents not found in the tree are skipped.
				MediaAgentNode mediaAgentNode = (MediaAgentNode) mediaAgentsNode.getChildOfId(id.getId());
				if(mediaAgentNode != null) {
					int destMaOsId = mediaAgentNode.getOSType().getId();
					int maOsType = getOSType(destMaOsId);
					
					int osIdMA = mediaAgentNode.getVersionID();
					if(maOsType == sourcePathOsType && osId == osIdMA) {
						filteredList.add(id);
					}			
				}
			}
			return filteredList;
		}
		return filteredList;
	}

	/**
	 * Applies the same OS-family and release check as filterDestinationMediaAgent, but to the
	 * server's device-bearing MediaAgents in maInfoList rather than the tree. It reads
	 * sourcePathInfo whenever maInfoList is present.
	 */
	private List<IdNameItem> filterDeviceDestinationMediaAgent(){
		List<IdNameItem> filteredList = new ArrayList<>();
		if(maInfoList != null) {
			int osId = sourcePathInfo.getReleaseId();
			int sourcePathOsType = getOSType(sourcePathInfo.getOsType());
			selectDeviceDestinationMediaAgentCboxModel.removeAllElements();
			
			for(DestDeviceAndMAInfo deviceMainfo : maInfoList) {
				PathInfo mainfo = deviceMainfo.getMediaAgentInfo();
				MediaAgentEntity ma = mainfo.getMediaAgent();
				IdNameItem id = new IdNameItem(ma.getMediaAgentId(), ma.getMediaAgentName());
				int maOsType = getOSType(mainfo.getOsType());
				
				int osIdMA = mainfo.getReleaseId();
				
				if(maOsType == sourcePathOsType && osId == osIdMA) {
					filteredList.add(id);
				}			
			}
			return filteredList;
		}
		return filteredList;
	}
	
	/**
	 * Collapses raw OS ids into families (Unix 1, Netware 2, anything else 0), so two different
	 * Unix variants compare as equal in the filters.
	 */
	private int getOSType(int osType) {
		if(GUIMessage.isUnixOS(osType))
			return 1;
		else if (GUIMessage.isNetwareOS(osType))
			return 2;
		else
			return 0;
	}
	
	/**
	 * Copies the form into the move entry, and the casts assume selections already checked by
	 * validateInput. Device mode stores the device id, the MediaAgent and the device's known path.
	 * New-location mode stores the MediaAgent and the typed path, plus either the chosen
	 * credential or, when there is none, a user name and the password as UTF-8 bytes.
	 */
	public void updateCVTaskWithUserInput(){

		mountPathMoveEntity.setSourceDevicePath(selectSourcePathtxt.getText());
		mountPathMoveEntity.setSourcemediaAgentId(((IdNameItem)selectSourceMediaAgentCboxModel.getSelectedItem()).getId());
		
		if(useDevice.isSelected()) {
			mountPathMoveEntity.setTargetDeviceId((((IdNameItem)deviceCombo.getSelectedItem()).getId()));
			mountPathMoveEntity.setTargetMediaAgentId(((IdNameItem)selectDeviceDestinationMediaAgentCboxModel.getSelectedItem()).getId());
			mountPathMoveEntity.setTargetDevicePath(baseFolderTF.getText());
		}else {
			mountPathMoveEntity.setTargetMediaAgentId(((IdNameItem)selectDestinationMediaAgentCboxModel.getSelectedItem()).getId());
			mountPathMoveEntity.setTargetDevicePath(diskLibraryPathPanel.getTargetPath());
			CredentialEntity credentialEntity = diskLibraryPathPanel.getCredential();
			if(credentialEntity != null) {
				mountPathMoveEntity.setCredential(credentialEntity);
			}else {
				mountPathMoveEntity.setDeviceUserName(diskLibraryPathPanel.getUserName());
				try {
					// A null password stays null rather than becoming an empty array.
					mountPathMoveEntity.setDevicePassword(diskLibraryPathPanel.getUserPassword()!=null ? diskLibraryPathPanel.getUserPassword().getBytes("UTF-8"): null);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		// Also update source library to AdminOptions -> library.
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(sourceLibraryInfo);
	}

	public IContext getContext() {
		return task.getContext();
	}

	private MountPathMoveEntity getmoveMountPathEntity() {
		MountPathMoveEntity mountPathMoveEntity = new MountPathMoveEntity();
		// Only the first entry of the move list is ever read.
		int index = 0;
		List <MountPathMoveEntity> mountPathMoveEntityList = task.getJob().getOptions().getAdminOpts().getLibraryOption().getMoveMPOption().getMountPathMoveList();
		
		if(mountPathMoveEntityList.size() > 0){
			mountPathMoveEntity = mountPathMoveEntityList.get(index);
		}
		return mountPathMoveEntity;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// A source change reruns refreshData, which re-filters both destination lists and updates
		// the dependent path panel and device list.
		if(e.getSource().equals(selectSourceMediaAgentCbox)) {
			refreshData();
		}	
			if(e.getSource().equals(selectDestinationMediaAgentCbox)) {
			IdDisplayNameNameItem selectedDest = (IdDisplayNameNameItem)selectDestinationMediaAgentCbox.getSelectedItem();
			// The path panel receives the source's OS family along with the chosen MediaAgent.
			int osType = getOSType(this.sourcePathInfo.getOsType());
			diskLibraryPathPanel.setMediaAgentDetails(osType, selectedDest);
		}else if(e.getSource().equals(selectdeviceDestionationMediaAgentCbox)) {
			if(selectdeviceDestionationMediaAgentCbox.getSelectedItem() != null) {
				IdNameItem idName =(IdNameItem) selectdeviceDestionationMediaAgentCbox.getSelectedItem();
				updateDestinationDevices(idName.getId());
			}
		}else if(e.getSource().equals(deviceCombo)) {
			this.updateDevicePath();
		}
	}
	
	/**
	 * Derives everything that depends on the source MediaAgent; it expects a selected source with
	 * a matching entry, since the path text is read from sourcePathInfo.
	 */
	public void refreshData() {
		IdNameItem sourceIdNameItem = (IdNameItem)selectSourceMediaAgentCbox.getSelectedItem();
		PathInfo sourcePhInfo = null;
		setSourcePathInfo(sourceIdNameItem);
		selectSourcePathtxt.setText(sourcePathInfo.getPath().getName());
		
		// Both models are cleared and then refilled with the filtered lists.
		selectDestinationMediaAgentCboxModel.removeAllElements();
		selectDestinationMediaAgentCboxModel.addAll(filterDestinationMediaAgent().toArray());
		
		selectDeviceDestinationMediaAgentCboxModel.removeAllElements();
		selectDeviceDestinationMediaAgentCboxModel.addAll(filterDeviceDestinationMediaAgent().toArray());
		
		if(selectDestinationMediaAgentCbox.getSelectedItem() != null) {
			IdDisplayNameNameItem selectedDest = (IdDisplayNameNameItem)selectDestinationMediaAgentCbox.getSelectedItem();
			int osType = getOSType(this.sourcePathInfo.getOsType());
			diskLibraryPathPanel.setMediaAgentDetails(osType, selectedDest);
		}
		// Reloads the devices for the device-mode destination, which also updates the base folder
		// text.
		if(selectdeviceDestionationMediaAgentCbox.getSelectedItem() != null) {
			IdNameItem idName =(IdNameItem) selectdeviceDestionationMediaAgentCbox.getSelectedItem();
			updateDestinationDevices(idName.getId());
		}
	}
	
	/**
	 * Device mode needs a device, a MediaAgent and a non-empty path, while new-location mode
	 * defers to the path panel's own isDataValid check.
	 */
	public boolean validateInput() {
		if(useDevice.isSelected()) {
			if(((IdNameItem)deviceCombo.getSelectedItem()) == null || ((IdNameItem)selectDeviceDestinationMediaAgentCboxModel.getSelectedItem()) == null || baseFolderTF.getText().length() == 0) {
				Utilities.showWarningMessage(MediamanagementStringBank.Input_Correct_Device.getI18n());
				return false;
			}
		}else {
			if(diskLibraryPathPanel.isDataValid() == false) {
				return false;
			}
		}
		// The antivirus exclusion reminder is only informational and never makes validation fail;
		// it quotes the target path currently stored in the move entry.
		if(Utilities.showAntiVirusWarning(this.getContext())){
			Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), "<br>" +mountPathMoveEntity.getTargetDevicePath()));
		}
		return true;
	}
	
	// Keeps the previous source path info when no entry matches the selected MA
	public void setSourcePathInfo(IdNameItem selectedSourceMA) {
		for(PathInfo pathInfo : sourceMediaAgentPathInfo) {
			if(pathInfo.getMediaAgent().getMediaAgentId() == selectedSourceMA.getId()) {
				sourcePathInfo = pathInfo;
				break;
			}
		}
	
	}

}
