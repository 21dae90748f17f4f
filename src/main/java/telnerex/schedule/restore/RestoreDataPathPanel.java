/*
 * Builds a Swing panel where a restore task's user picks a media agent, library, drive pool and
 * drive, plus an optional proxy host with related SCSI, iSCSI and Linux media agent choices. The
 * media agent and library combos depend on each other: itemStateChanged rebuilds the other combo,
 * then the drive pools and drives, and userSelectedMA and userSelectedLibrary keep earlier picks
 * across those rebuilds. Drives come from an asynchronous server call: getDrives blocks on the
 * panel's monitor until update receives the closing message and notifies. initUI reads the
 * starting selections from the task's media option, and updateCVTask writes the current ones back.
 * Proxy changes are also pushed to the task at once through CVTaskOptionChange events.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.OSType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostReqFlags;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.CVTaskOptionChange;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for the data path part of a restore. It listens to its own media agent, library and drive
 * pool combos, and it observes server replies carrying drive lists.
 */
public class RestoreDataPathPanel extends BindingPanel implements java.awt.event.ItemListener, MediaBrowseOption.Fields, ObserverEx
{
	/**
	 * Key under which the chosen proxy is sent in a CVTaskOptionChange.
	 */
	public final static String PROXY = "Proxy";
	/**
	 * Key under which the state of the SCSI server checkbox is sent in a CVTaskOptionChange.
	 */
	public final static String 	 SCSISERVER = "scsiServer";
	private CVTask task = null;
	private SComboBox libraryCombo = null;
	private SComboBox mediaCombo = null;
	/**
	 * Built when the panel is created, because initUI calls updateDrivePools and updateDrives
	 * before any other setup of these combos.
	 */
	private SComboBox drivePoolCombo = new SComboBox(false);
	private SComboBox driveCombo = new SComboBox(false);
	/**
	 * Holds the proxy hosts from sendRequestForProxyHosts. While the Linux media agent checkbox is
	 * ticked, it holds the Linux media agents instead.
	 */
	private SComboBox proxyForSnapClients = new SComboBox(true);
	private JCheckBox scsiServerCB = null;
	private SComboBox useriSCSIServerCB = null;
	private JSLabel libraryLabel = null;
	private JSLabel mediaLabel = null;
	private JSLabel drivePoolLabel = null;
	private JSLabel driveLabel = null;
	/**
	 * Maps each media agent IdNameItem of the selected library to a Vector of its drive pools. It
	 * is filled by updateMediaAgentList and read by updateDrivePools.
	 */
	private Hashtable mediaHt = null;
	/**
	 * Libraries currently offered in the library combo: either the full list or those of the
	 * selected media agent. updateLibraryList uses it to rebuild the combo.
	 */
	private Vector LibHt = new Vector();
	/**
	 * Cache from drive pool id to its drives, so each pool is asked of the server only once. It is
	 * created lazily in updateDrives and filled in update.
	 */
	private Map<Integer, List<IdNameItem>> drivePoolMap =  null;
	/**
	 * Full library list, computed once in initUI. It is restored whenever the media agent goes
	 * back to the "any" entry.
	 */
	private Vector librarieslist=new Vector();
	/**
	 * Last real media agent chosen. After the library changes, updateMediaAgentList reselects it
	 * by id if the new list still holds it.
	 */
	private IdNameItem userSelectedMA;
	/**
	 * Last library node chosen. updateLibraryList reselects it by id, and updateMediaAgentList
	 * only rebuilds from mediaHt while this is set.
	 */
	private CommNetTreeNode userSelectedLibrary;
	/**
	 * May be null. When it is, the Linux media agent checkbox is never shown and the proxy request
	 * never asks for Unix proxies.
	 */
	private VirtaulServerInstanceInfo instInfo;
	private JCheckBox useLinuxMAProxyCB; // use linux MA for file level recoveries
	
	
	/**
	 * Delegates with a null instance info, so the instInfo-dependent options stay off.
	 */
	public RestoreDataPathPanel(CVTask task, Trigger running)
	{
		this(task, running, null);
	}

	/**
	 * The base panel is bound to the task's media option. instInfo must be stored before initUI,
	 * because initUI reads it.
	 */
	public RestoreDataPathPanel(CVTask task, Trigger running, VirtaulServerInstanceInfo instInfo)
	{
		super(task.getRestoreOptions().getBrowseOption().getMediaOption(), running);
		super.setLayout(new BorderLayout());		
		this.task = task;
		this.instInfo = instInfo;
		initUI();
	}

	private void initUI()
	{
		// The full library list is kept so that choosing "any media agent" later can restore it
		// without another lookup.
		librarieslist = getLibraries();
		libraryCombo = new SComboBox(librarieslist, false);
		mediaCombo = new SComboBox(getMediaAgents(), false);
		libraryCombo.setPreferredSize(new Dimension(170, 22));
		mediaCombo.setPreferredSize(new Dimension(170, 22));		
		drivePoolCombo.setPreferredSize(new Dimension(170, 22));
		driveCombo.setPreferredSize(new Dimension(170, 22));
		libraryLabel = new JSLabel(getLabel("library"));
		mediaLabel = new JSLabel(getLabel("mediaAgent"));
		drivePoolLabel = new JSLabel(getLabel("drivePool"));
		driveLabel = new JSLabel(getLabel("drive"));
		addProxyItemListener();

		
		// Runs before any item listener is attached. With "any library" at index 0,
		// updateDrivePools puts the "any drive pool" text in a disabled combo, and updateDrives
		// then leaves only "any drive", also disabled.
		updateDrivePools();		
		updateDrives();
		mediaCombo.addItemListener(this);
		libraryCombo.addItemListener(this);
		drivePoolCombo.addItemListener(this);		
		// Set the previously Selected Library, Media Agent, Driver pool and Drive, if any
        {
            // Runs after the listeners are attached, so each selection fires itemStateChanged and
            // rebuilds the combos below it. The order library, media agent, drive pool, drive is
            // needed because each later combo is only filled once the earlier one is chosen. An id
            // with no match leaves the current entry selected.
            setLibrary(task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().getLibraryId());
            setMediaAgent(task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().getMediaAgentId());
            setDrivePool(task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().getDrivePoolId());
            setDrive(task.getRestoreOptions().getBrowseOption().getMediaOption().getDrive().getDriveId());
        }
        
		JPanel panel = new JPanel(new GridBagLayout());		
		//Media Agent
		LayoutUtils.addRow(panel, mediaLabel, mediaCombo, true,false);
		//Library
		LayoutUtils.addRow(panel, libraryLabel, libraryCombo, true, false);
		//Drivepool
		LayoutUtils.addRow(panel, drivePoolLabel, drivePoolCombo, true, false);
		//Drive
		LayoutUtils.addRow(panel, driveLabel, driveCombo, true,false);
		
		if(GUIMessage.isSnapBackupSupported(task.getSourceAppId().getApplicationId()))
		{
			// replication tasks of application type 106 get no proxy selection
			if(isSnapRestoreSupported()
					&& (task.getSourceAppId().getApplicationId() != 106 || !RestoreTaskUtil.isReplicationTask(this.task)))
			{
				// Fills the proxy combo before its row is laid out.
				sendRequestForProxyHosts();
				
				//Proxy for file recovery or from snap
				final JSLabel useProxyLabel = new JSLabel(CommonStringBank.Use_Proxy.getI18n());
				
				// The Linux media agent checkbox is offered only when every condition holds,
				// including a non-null instInfo whose client is at version 10 or later.
				if (Utilities.isFBRMAAllowed() && instInfo != null && 
					VMWIDAContext.isFBRMAApplicable(instInfo.getVendor()) &&
					task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() &&
					GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId())					
					&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instInfo.getAppId().getClientId()))
				{
					useLinuxMAProxyCB = new JCheckBox(CommonStringBank.Use_Linux_MA_For_File_Recovery.getI18n());
					LayoutUtils.addRow(panel, useLinuxMAProxyCB, new JLabel(), GridBagConstraints.LINE_START, true, 0, 0, 10);
					
					// Toggling swaps the proxy combo between the proxy list and the Linux media
					// agent list. The first use caches both lists, so later toggles swap without
					// fetching again.
					useLinuxMAProxyCB.addActionListener(new ActionListener()
					{
						Object [] windowProxiesCache = null;
						Object [] fbrMACache = null;
						public void actionPerformed(ActionEvent e)
						{
							if (RestoreDataPathPanel.this.proxyForSnapClients == null)
								return;
							
							if (useLinuxMAProxyCB.isSelected())
							{
								if (fbrMACache == null)
								{
									fbrMACache = getLinuxMAs();
								}

								if (windowProxiesCache == null)
								{
									// Takes a snapshot of the proxy entries the first time the box
									// is ticked. If the combo is empty, the cache stays null and
									// the check at 207 skips the swap.
									int index = proxyForSnapClients.getModel().getSize();
									if (index > 0)
									{
										windowProxiesCache = new Object [index];
									}
									while (index-- > 0)
									{
										windowProxiesCache[index] = proxyForSnapClients.getModel().getElementAt(index);
									}
								}

								if (fbrMACache != null && windowProxiesCache != null)
								{
									List<IdNameItem> fbrMAList = new ArrayList<IdNameItem>();
									for (int i = 0; i < fbrMACache.length;i++)
									{
										Object obj = fbrMACache[i];
										// Entries of type GenericEntity become IdNameItems named
										// by display name, falling back to the media agent name
										// when the display name is null or empty. The blank
										// leading entry is already an IdNameItem.
										if (obj instanceof GenericEntity)
										{
											String displayName = ((GenericEntity)obj).getDisplayName();
											String clientName = ((GenericEntity)obj).getMediaAgentName();
											int clientId = ((GenericEntity)obj).getMediaAgentId();
											if (displayName != null && !displayName.equals(""))
											{
												fbrMAList.add(new IdNameItem(clientId, displayName));
											}
											else
											{
												fbrMAList.add(new IdNameItem(clientId, clientName));
											}
										}
										else
										{											
											fbrMAList.add((IdNameItem)obj);
										}
									}

									// The proxy label is hidden while the combo holds Linux media
									// agents, and shown again when the proxies are restored.
									useProxyLabel.setVisible(false);
									proxyForSnapClients.removeAllItems();
									proxyForSnapClients.addAllItems(fbrMAList.toArray());

									// select the FBR MA used from cache
									if (task != null && task.getUserObject() instanceof CommNetTreeNode  
										&& ((CommNetTreeNode)task.getUserObject()).getRoot() instanceof ClientRootNode2)
									{
										ClientRootNode2 clRootNode = (ClientRootNode2) ((CommNetTreeNode) task.getUserObject()).getRoot();
										if (clRootNode.getFbrUnixMAEntity() != null)
										{
											// Stays an empty IdNameItem if no entry matches the
											// cached entity's media agent id. When several entries
											// match, the last one wins.
											IdNameItem fbrMA = new IdNameItem();
											for (int i = 0; i < fbrMAList.size(); i++)
											{
												IdNameItem idName = fbrMAList.get(i);
												if (clRootNode.getFbrUnixMAEntity().getMediaAgentId() == idName.getId())
												{
													fbrMA = idName;
												}
											}

											proxyForSnapClients.setSelectedItem(fbrMA);
										}
									}
								}
							}
							else
							{								
								// Unticking restores the cached proxy entries. If no proxies were
								// cached, the combo is left as it is.
								if (windowProxiesCache != null)
								{
									proxyForSnapClients.removeAllItems();
									proxyForSnapClients.addAllItems(windowProxiesCache);				
									useProxyLabel.setVisible(true);
								}
							}
						}						
					});
				}
				
				// no proxy row for application type 125 unless it is a file system backup set or instance restore
				boolean postgresProxy = (task.getSourceAppId().getApplicationId() == 125  && 
										!task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore() &&
										!task.getRestoreOptions().getPostgresRstOption().getInstanceRestore());
				// proxy selection is disabled for clone environment restores of application type 135
				if(task.getSourceAppId().getApplicationId() == 135 && task.getRestoreOptions().getHanaOpt().getCloneEnv())
			   	    proxyForSnapClients.setEnabled(false);
				// Without this row the proxy combo is still filled and is still read by
				// getSnapProxyHost and updateCVTask.
				if(!postgresProxy) 
				{
					LayoutUtils.addRow(panel, useProxyLabel, proxyForSnapClients, true,false);	
					
					if(Utilities.isUseISCSIMountEnabled())
					{
						IClient client = ClientsUtil.getInstance(getContext()).getClient(task.getEntity().getClientId());
						// Where iSCSI mount is supported, a combo of candidate media agents is
						// shown. Otherwise, for the Oracle types and for types 37 or 62 with clone
						// recovery, a checkbox to use the proxy as SCSI server is shown.
						if (Utilities.isUseISCSIMountSupported(getContext(), task.getEntity().getClientId(), task.getEntity().getApplicationId()))
						{
							LayoutUtils.addRow(panel, new JSLabel(RestoreStringBank.Use_SCSI_Server.getI18n()), creteISCSISereverCB(), true);
						}
						else if( GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()) 
								 || (((task.getSourceAppId().getApplicationId() == 37)||
								   (task.getSourceAppId().getApplicationId() == 62))&&
								   task.getRestoreOptions().getDb2Option().getCloneRecovery()))
						{
							scsiServerCB = new JCheckBox(RestoreStringBank.Use_Proxy_As_SCSI_Server.getI18n());
							scsiServerCB.setSelected(task.getRestoreOptions().getBrowseOption().getMediaOption().getUseISCSIMount());
							IdNameItem proxyHost = getSnapProxyHost();
							// The checkbox is disabled while the blank proxy entry (id 0, empty
							// name) is selected, matching what the proxy item listener does later.
							if ((proxyHost != null) && (proxyHost.getId() == 0 && proxyHost.getName().equals("")))
								scsiServerCB.setEnabled(false);
							else
								scsiServerCB.setEnabled(true);
							LayoutUtils.addRow(panel, scsiServerCB, true);
							
							// Sends the starting proxy and checkbox state to the task, so it knows
							// them before the user changes anything.
							CVTaskOptionChange taskOptionChange = new CVTaskOptionChange();
							
							taskOptionChange.setValue(PROXY, proxyForSnapClients.getSelectedItem());
							if(scsiServerCB != null)
								taskOptionChange.setValue(SCSISERVER, scsiServerCB.isSelected());
							
							task.taskOptionsChanged(taskOptionChange);
							
							// Each click sends the current proxy and checkbox state to the task
							// again.
							scsiServerCB.addActionListener(new ActionListener()
							{
								public void actionPerformed(ActionEvent e)
								{						
									CVTaskOptionChange taskOptionChange = new CVTaskOptionChange();
									
									taskOptionChange.setValue(PROXY, proxyForSnapClients.getSelectedItem());
									if(scsiServerCB != null)
										taskOptionChange.setValue(SCSISERVER, scsiServerCB.isSelected());
									
									task.taskOptionsChanged(taskOptionChange);
								}
							});					
							
						}
					}				
				}
				
				// set this up if cache says so
				if (useLinuxMAProxyCB != null && task != null && task.getUserObject() instanceof CommNetTreeNode 
						&& ((CommNetTreeNode)task.getUserObject()).getRoot() instanceof ClientRootNode2)
				{					
					ClientRootNode2 clRootNode = (ClientRootNode2) ((CommNetTreeNode) task.getUserObject()).getRoot();
					if (clRootNode.getFbrUnixMAEntity() != null)
					{
						// doClick runs the checkbox's action listener, so the combo switches to
						// the Linux media agent list and reselects the cached one. If that list
						// turns out empty or holds only the blank entry, just the checkbox is
						// unticked afterwards.
						useLinuxMAProxyCB.doClick();
						if (proxyForSnapClients != null &&
							((proxyForSnapClients.getItemCount() == 1 && proxyForSnapClients.getItemAt(0).toString().equals("")) ||
							(proxyForSnapClients.getItemCount() == 0)))
						{
							// no Linux MA available, set it back to false
							useLinuxMAProxyCB.setSelected(false);							
						}
					}
				}
				
				// The prototype value fixes the combo's width whatever the host names are. The
				// popup shows at most 10 rows: with 4 entries it shows 4, with 25 it shows 10.
				proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
				proxyForSnapClients.setMaximumRowCount(proxyForSnapClients.getModel().getSize() > 10 ? 10 : proxyForSnapClients.getModel().getSize());
			}
		}
		add(panel, BorderLayout.NORTH);

	}
	
	/**
	 * Returns a blank entry followed by every media agent in the same OS family (Unix or Windows)
	 * as the task's client. For a client of neither family, only the blank entry is returned.
	 */
	private IdNameItem [] getISCSIMAList()
	{
		IClient client = ClientsUtil.getInstance(getContext()).getClient(task.getEntity().getClientId());
		boolean unix = GUIMessage.isUnixOS(client.getOsType());
		boolean win = GUIMessage.isWindowsOS(client.getOsType());		
		Vector allMAs = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
		Vector freeMAList = new Vector();
		
		//first value will be blank
		freeMAList.add(new IdNameItem(0, ""));
		int count = allMAs.size();
		for (int i = 0; i < count; i++) {
			MediaAgentNode node = (MediaAgentNode)allMAs.get(i);
			IdNameItem item = node.getIdNameItem();
			if (unix && GUIMessage.isUnixOS(node.getOSType().getId()))
			{
				freeMAList.add(item);
			}
			else if (win && GUIMessage.isWindowsOS(node.getOSType().getId()))
            {
				freeMAList.add(item);
			}
		}
		
		IdNameItem[] array = new IdNameItem[freeMAList.size()];
		array = (IdNameItem [])freeMAList.toArray(array);
		return array;
	}
	/**
	 * Fills the iSCSI server combo and preselects the media agent whose id matches the iSCSI
	 * server already saved in the task. With no saved server, or no match, the first entry (the
	 * blank one) stays selected.
	 */
	private SComboBox creteISCSISereverCB()
	{
		useriSCSIServerCB = new SComboBox();
		IdNameItem [] maList = getISCSIMAList();
		useriSCSIServerCB.addAllItems(maList);		
		ClientEntity ce = task.getRestoreOptions().getBrowseOption().getMediaOption().getISCSIServer(false);
		if (ce != null)
		{
			for (int i = 0; i < maList.length; i++) {
				if (maList[i].getId() == ce.getClientId()) {
					useriSCSIServerCB.setSelectedItem(maList[i]);
				}
			}
		}
		
		return useriSCSIServerCB;
	}
	
	/**
	 * Get the Unix media agents usable for file level recovery, led by a blank entry
	 *
	 * @return array of media agent entries
	 */
	
	private Object[] getLinuxMAs() {
		List maList = VMWIDAContext.getFBRMAList(OSType.CLIENT_PLATFORM_OSTYPE_UNIX, getContext());		
		// When the lookup returns null, the result is an empty array with no blank entry.
		// Otherwise the blank entry is inserted at index 0 of the returned list itself.
		if (maList == null) {
			maList = new ArrayList();
		} else {
			maList.add(0, new IdNameItem(0, ""));
		}
		return maList.toArray();
	}

	private void addProxyItemListener() {
		// Fires on every item event of the proxy combo. The blank-named entry counts as no proxy:
		// the SCSI server checkbox is disabled and unticked, and a null proxy is sent to the task.
		proxyForSnapClients.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				IdNameItem  proxy = getSnapProxyHost();
				if((proxy != null) && ("".equals(proxy.getName())))
					proxy = null;
				if(scsiServerCB != null) {
					scsiServerCB.setEnabled(proxy != null);
					if(proxy == null) {
						scsiServerCB.setSelected(false);
					}
				}				
		
				CVTaskOptionChange taskOptionChange = new CVTaskOptionChange();
				taskOptionChange.setValue(PROXY, proxy);
				if (scsiServerCB != null) {
					taskOptionChange.setValue(SCSISERVER, scsiServerCB.isSelected());
				}
				task.taskOptionsChanged(taskOptionChange);
			}						
		});
	}
	
	/**
	 * Action-listener form of the cascade between combos: library to media agents, media agent to
	 * drive pools, drive pool to drives.
	 */
	private void addListeners()
	{
		libraryCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				updateMediaAgentList();
			}
		});

		mediaCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				updateDrivePools();
			}
		});

		drivePoolCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				updateDrives();
			}
		});
	}

/**
 * Starts an asynchronous drive lookup for the selected drive pool with this panel as observer,
 * then waits on the panel's monitor. update fills drivePoolMap as items arrive and calls notify
 * when the closing message comes. If the wait is interrupted, the trace is printed and the method
 * returns with whatever drives have arrived.
 */
private synchronized void getDrives()
{
	CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(0, 0, 0, getDrivePool(), 0, this);
	try {
		wait();
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
}



	/**
	 * Rebuilds the drive combo with "any drive" first. Drives for a pool are fetched only while it
	 * has no entry in drivePoolMap. For example, choosing pool 12 the first time calls getDrives,
	 * and choosing it again reads the cached list.
	 */
	private void updateDrives()
	{
		if(drivePoolMap == null)
			drivePoolMap = new HashMap<Integer, List<IdNameItem>>();
		driveCombo.removeAllItems();
		Object item = null;
		
		driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());		
		// No real drive pool is selected while the selection is null or a placeholder text, so
		// only "any drive" is offered and the combo is disabled.
		if (drivePoolCombo.getSelectedItem() == null || (drivePoolCombo.getSelectedItem() instanceof String))
		{
			driveCombo.setEnabled(false);			
		}
		else
		{
			if (drivePoolMap.get(getDrivePool()) == null)
			{
				getDrives();
			}
			List<IdNameItem> drivesList = drivePoolMap.get(getDrivePool());
			if (drivesList != null) {
				for(IdNameItem idName : drivesList) {
					driveCombo.addItem(idName);					
				}
			}
			
			driveCombo.setEnabled(true);			
		}		
	}

	/**
	 * Returns the "any library" text followed by a node for each library whose second id is not 9.
	 * Magnetic libraries get a MagneticLibraryNode, and all others get a LibraryNode.
	 */
	private Vector getLibraries()
	{
		List<StoreLibraryItem> libs= LibrariesNode.instance(getContext()).getLibrariesStoreLibraryItem();		
		Vector librories = new Vector();
		librories.add(RestoreStringBank._24ANY_LIBRARY25.getI18n());
		for (StoreLibraryItem store : libs) {
			if (store.getSecondId() != 9) {
				if (LibrariesNode.isMagneticLibrary(store.getSecondId())) {
					librories.add(new MagneticLibraryNode(getContext(), new IdNameItem(store.getFirstId(), store.getName())));
				} else {
					librories.add(new LibraryNode(getContext(), store.getSecondId(), new IdNameItem(store.getFirstId(), store.getName()), 0));
				}
			}
		}
		return librories;
	}
    
	/**
	 * Lists every media agent after forcing the media agents node to populate, then filters the
	 * list, then puts the "any media agent" text at index 0.
	 */
	private Vector getMediaAgents()
	{		
		boolean volume_level = task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
		CommNetTreeNode objectToRestore = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());		
		MediaAgentsNode.instance(getContext()).populate();
		Enumeration enumlist = MediaAgentsNode.instance(getContext()).getLogicalChildren();
		Vector mediaAgents = new Vector();
		Vector nodetolist =  new Vector();
		MediaAgentNode agentNode;
		while(enumlist.hasMoreElements())
		{
			agentNode = (MediaAgentNode)enumlist.nextElement();
			mediaAgents.add(agentNode.getIdNameItem());
			nodetolist.add(agentNode);
		}
		// For a block-level subclient restored at file level without V2 indexing, only media
		// agents with the same OS as the client are kept. For a database block-level restore, only
		// Linux media agents are kept.
		if(objectToRestore instanceof SubClientNode && ((SubClientNode)objectToRestore).isUseBlockLevelBackups()&& ! volume_level &&
		   !GUIMessage.isV2IndexingClient(task.getContext(), task.getEntity().getBackupsetId(), ((SubClientNode)objectToRestore).getParent()))
		{
			IClient client = ClientsUtil.getInstance(getContext()).getClient(task.getEntity().getClientId());
			for(Iterator it = nodetolist.iterator();it.hasNext();)
			{
				MediaAgentNode anode = (MediaAgentNode)it.next();				
				if(!GUIMessage.isSourceandDestinationOSSame(anode.getOSType().getId(),client.getOsType()))
					mediaAgents.remove(anode.getIdNameItem());
			}
		}
		else if(RestoreTaskUtil.isDbBlockLevelRestore(this.task))
		{
			for(Iterator it = nodetolist.iterator();it.hasNext();)
			{
				MediaAgentNode anode = (MediaAgentNode)it.next();
				if(anode != null)
				{
					if(!GUIMessage.isLinuxOS(anode.getOSType().getId()))
						mediaAgents.remove(anode.getIdNameItem());
				}
			}
		}
		mediaAgents.add(0,RestoreStringBank._24ANY_MEDIAAGENT25.getI18n());
		return mediaAgents;
	}
	/**
	 * Rebuilds the library combo after the media agent changes. The library item listener is
	 * removed for the whole rebuild and added back at the end, so refilling the combo does not
	 * start updateMediaAgentList.
	 */
	private void updateLibraryList()
	{
		Vector libraryList = null;
		MediaAgentNode  magentnode = null;
		LibraryNode librariesnode = null;
		libraryCombo.removeItemListener(this);
		if(mediaCombo.getSelectedItem() instanceof IdNameItem)
			userSelectedMA = (IdNameItem)mediaCombo.getSelectedItem();//record last user selected MA
		
		// The branch is taken when a real media agent is selected, judged by index and type or by
		// the text not matching "any media agent" (ignoring case). Otherwise the else branch
		// restores the full lists.
		if((mediaCombo.getSelectedIndex() > 0 && !(mediaCombo.getSelectedItem() instanceof String)) || !(mediaCombo.getSelectedItem().toString().equalsIgnoreCase(RestoreStringBank._24ANY_MEDIAAGENT25.getI18n())) )
		{
            if(libraryCombo.getSelectedItem()!=null)
            {
				// A magnetic library hides the drive pool and drive rows. Other library nodes show
				// them, and any other selection hides them.
				if(libraryCombo.getSelectedItem() instanceof MagneticLibraryNode)				{
					MagneticLibraryNode librariesnode1 =(MagneticLibraryNode)libraryCombo.getSelectedItem();
					librariesnode = new LibraryNode(librariesnode1.getContext(), librariesnode1.getIdNameItem(), librariesnode1.getId());
					drivePoolLabel.setVisible(false);
					drivePoolCombo.setVisible(false);
					driveLabel.setVisible(false);
					driveCombo.setVisible(false);
				}
				else if(libraryCombo.getSelectedItem() instanceof MALibraryNode)				{
					MALibraryNode librariesnode1 =(MALibraryNode)libraryCombo.getSelectedItem();
					librariesnode = new LibraryNode(librariesnode1.getContext() ,librariesnode1.getIdNameItem(), librariesnode1.getId());				
					drivePoolLabel.setVisible(true);
					drivePoolCombo.setVisible(true);
					driveLabel.setVisible(true);
					driveCombo.setVisible(true);
				}
                else if(libraryCombo.getSelectedItem() instanceof LibraryNode)				{					
					LibraryNode librariesnode1 =(LibraryNode)libraryCombo.getSelectedItem();	
					librariesnode = librariesnode1;
					drivePoolLabel.setVisible(true);
					drivePoolCombo.setVisible(true);
					driveLabel.setVisible(true);
					driveCombo.setVisible(true);
				}
                else
                {
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);
                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);
                }			
            }
            if(mediaCombo.getSelectedItem() != null)
            {
				if(mediaCombo.getSelectedItem() instanceof IdNameItem){
					// A fresh MediaAgentNode is built from the selected item, and its libraries
					// replace LibHt.
					magentnode = new MediaAgentNode(getContext(), (IdNameItem)mediaCombo.getSelectedItem());
				}
				if(magentnode != null){
				magentnode.getLibrary(magentnode.getIdNameItem());
				LibHt = magentnode.getAllLibraries();
				}
            }
		}
		else
		{
			// Going back to "any media agent" clears both remembered picks, restores the full
			// library list, and resets the drive pool and drive combos to their disabled "any"
			// entries.
			userSelectedMA = null;
			userSelectedLibrary = null;
			libraryList = librarieslist;
            LibHt.removeAllElements();
            LibHt.addAll(libraryList);
			libraryCombo.setModel(new SortedComboBoxModel(libraryList,false));			
			drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
			drivePoolCombo.setVisible(true);
			drivePoolCombo.setEnabled(false);
			drivePoolLabel.setVisible(true);
			driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
			driveCombo.setVisible(true);
			driveCombo.setEnabled(false);
			driveLabel.setVisible(true);
		}
		// The combo is refilled from LibHt with "any library" first. That entry is only added when
		// LibHt does not already start with it, so [any, L1, L2] is not given a second "any".
		if(LibHt != null && LibHt.size()>0)
		{
			libraryList = LibHt;
			libraryCombo.removeAllItems();
			drivePoolCombo.removeAllItems();
			driveCombo.removeAllItems();
			Enumeration enumlist = libraryList.elements();
			Object nodeToRetain = null;
			String anyLib = RestoreStringBank._24ANY_LIBRARY25.getI18n();
			if(!(libraryList.get(0).equals(anyLib)))
			{
				libraryCombo.addItem(anyLib);
			}
			while(enumlist.hasMoreElements())
			{
				Object data = enumlist.nextElement();
				// The first node whose id matches the remembered library is kept, so it can be
				// reselected.
				if((data instanceof CommNetTreeNode)&& nodeToRetain == null &&(userSelectedLibrary != null) && (((CommNetTreeNode)data).getId()==userSelectedLibrary.getId()))
				{
					nodeToRetain = data;
				}
				libraryCombo.addItem(data);
			}
			if(nodeToRetain != null)
			{
				// Reselects the remembered library with both listeners removed, so the change does
				// not cascade. The media agent listener is added back at once, and the library
				// listener at the end of the method.
				libraryCombo.removeItemListener(this);//Dont listen to this
				mediaCombo.removeItemListener(this);//Dont listen to this
				libraryCombo.setSelectedItem(nodeToRetain);
				mediaCombo.addItemListener(this);
			}
			libraryCombo.setEnabled(true);
		}
		libraryCombo.addItemListener(this);
	}
	
	/**
	 * Rebuilds the media agent combo after the library changes, mirroring updateLibraryList. All
	 * three lower combos are cleared first, and the media agent listener stays off until the end.
	 */
	private void updateMediaAgentList()
	{
		mediaCombo.removeAllItems();
		drivePoolCombo.removeAllItems();
		driveCombo.removeAllItems();
        LibraryNode librariesnode = null;
		mediaCombo.removeItemListener(this);
		
		if(libraryCombo.getSelectedItem() instanceof CommNetTreeNode)
			userSelectedLibrary = (CommNetTreeNode)libraryCombo.getSelectedItem();//record the last user selected library
			
		// A real library is selected, judged by index and type or by the text not matching "any
		// library" (ignoring case).
		if( (libraryCombo.getSelectedIndex() > 0 && !(libraryCombo.getSelectedItem() instanceof String)) || (!(libraryCombo.getSelectedItem().toString().equalsIgnoreCase(RestoreStringBank._24ANY_LIBRARY25.getI18n())) ))
		{
            if(libraryCombo.getSelectedItem()!=null)
            {
				if(libraryCombo.getSelectedItem() instanceof MagneticLibraryNode)				{
					MagneticLibraryNode librariesnode1 =(MagneticLibraryNode)libraryCombo.getSelectedItem();
					librariesnode = new LibraryNode(librariesnode1.getContext(), librariesnode1.getIdNameItem(), librariesnode1.getId());
					drivePoolLabel.setVisible(false);
					drivePoolCombo.setVisible(false);
					driveLabel.setVisible(false);
					driveCombo.setVisible(false);
				}
				else if(libraryCombo.getSelectedItem() instanceof MALibraryNode)				{
					MALibraryNode librariesnode1 =(MALibraryNode)libraryCombo.getSelectedItem();
					librariesnode = new LibraryNode(librariesnode1.getContext() ,librariesnode1.getIdNameItem(), librariesnode1.getId());				
					drivePoolLabel.setVisible(true);
					drivePoolCombo.setVisible(true);
					driveLabel.setVisible(true);
					driveCombo.setVisible(true);
				}
				else if(libraryCombo.getSelectedItem() instanceof LibraryNode)				{					

					LibraryNode librariesnode1 =(LibraryNode)libraryCombo.getSelectedItem();					
					drivePoolLabel.setVisible(true);
					drivePoolCombo.setVisible(true);
					driveLabel.setVisible(true);
					driveCombo.setVisible(true);
					librariesnode = librariesnode1;
				}
                else
                {
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);
                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);
                }
                // The library node loads its media agents. Its map, from media agent to drive
                // pools, becomes mediaHt, which updateDrivePools reads.
                if(librariesnode != null){
                librariesnode.getMediaAgentsList(librariesnode.getIdNameItem().getId());
				mediaHt = librariesnode.getMediaAgentlist();
                }
            }			
            
		}
		else
		{
			// Going back to "any library" restores every media agent and then calls
			// updateLibraryList to restore every library. Because userSelectedLibrary is cleared
			// here, the block below skips mediaHt, which may hold a map from an earlier library.
			userSelectedMA = null;
			userSelectedLibrary = null;
			mediaCombo.setModel(new SortedComboBoxModel(getMediaAgents(),false));				
			drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
			drivePoolCombo.setVisible(true);
			drivePoolCombo.setEnabled(false);
			drivePoolLabel.setVisible(true);
			driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
			driveCombo.setVisible(true);
			driveCombo.setEnabled(false);
			driveLabel.setVisible(true);
			updateLibraryList();
		}
		// Adds each media agent key of mediaHt to the combo's model in sorted order. The cast
		// assumes the model is a SortedComboBoxModel. The first key whose id matches the
		// remembered media agent is reselected with the listeners off.
		if(userSelectedLibrary != null && mediaHt != null)
		{
			Enumeration mediaHtKeys = mediaHt.keys();
			Object data;
			IdNameItem idName = null;
			IdNameItem selecetdMA = null;
			data = null;
			SortedComboBoxModel model = (SortedComboBoxModel)mediaCombo.getModel();
			model.setSortFlag(true);
			while(mediaHtKeys.hasMoreElements())
			{
				data = mediaHtKeys.nextElement();
				idName = null;
				if(data instanceof IdNameItem)
				{
					idName = (IdNameItem)data;
					if(selecetdMA == null && (userSelectedMA != null) && (idName.getId()==userSelectedMA.getId()))
					{
						selecetdMA = idName;
					}
				}
				if(idName != null)
					model.addElement(idName);
			}
			mediaCombo.setEnabled(true);
			if(selecetdMA != null)
			{
				libraryCombo.removeItemListener(this);//Dont listen to this
				mediaCombo.removeItemListener(this);//Dont listen to this
				mediaCombo.setSelectedItem(selecetdMA);
				libraryCombo.addItemListener(this);
			}
		}
		mediaCombo.addItemListener(this);
	}

	/**
	 * Drive pools are listed only when both a real library and a real media agent are selected.
	 * They are the selected media agent's entry in mediaHt, so mediaHt must already be filled by
	 * updateMediaAgentList.
	 */
	private void updateDrivePools()
	{
		drivePoolCombo.removeAllItems();
		Object item = null;
		if (libraryCombo.getSelectedIndex() > 0 && !(libraryCombo.getSelectedItem() instanceof String) && mediaCombo.getSelectedItem() != null && !(mediaCombo.getSelectedItem() instanceof String))
		{			
			Vector driveVector = (Vector)mediaHt.get((IdNameItem)mediaCombo.getSelectedItem());
			// With no entry for the media agent, the combo is left empty, without even the
			// placeholder, and its enabled state is not changed.
			if(driveVector != null)
			{				
				for (Object object : driveVector) {
					drivePoolCombo.addItem(object);
				}
				drivePoolCombo.setEnabled(true);
			}
		}
		else
		{
			// Otherwise the disabled "any drive pool" text stands in. updateDrives then reads it
			// as "no real pool".
			drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
			drivePoolCombo.setEnabled(false);
		}
	}

	/**
	 * Selects the first library node whose id matches. The same pattern is used for the media
	 * agent, drive pool and drive setters below. Placeholder texts are skipped, and with no match
	 * the selection stays as it was.
	 */
	private void setLibrary(long libId)
	{
		if(libraryCombo == null)
		return;

		for(int i =0;i < libraryCombo.getItemCount(); i++)
		{
			if(libraryCombo.getItemAt(i) instanceof CommNetTreeNode)
			{
				if(((CommNetTreeNode)libraryCombo.getItemAt(i)).getId()==libId)
				{
					libraryCombo.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	private void setMediaAgent(long medAgId)
	{
		if(mediaCombo == null)
			return;

		for(int i =0;i < mediaCombo.getItemCount(); i++)
		{
			if(mediaCombo.getItemAt(i) instanceof IdNameItem)
			{
				if(((IdNameItem)mediaCombo.getItemAt(i)).getId()==medAgId)
				{
					mediaCombo.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	private void setDrivePool(long driveId)
	{
		if(drivePoolCombo == null)
		return;

		for(int i =0;i < drivePoolCombo.getItemCount(); i++)
		{
			if(drivePoolCombo.getItemAt(i) instanceof IdNameItem)
			{
				if(((IdNameItem)drivePoolCombo.getItemAt(i)).getId()==driveId)
				{
					drivePoolCombo.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	private void setDrive(long drive)
	{
		if(driveCombo == null)
		return;

		for(int i =0;i < driveCombo.getItemCount(); i++)
		{
			if(driveCombo.getItemAt(i) instanceof IdNameItem)
			{
				if(((IdNameItem)driveCombo.getItemAt(i)).getId()==drive)
				{
					driveCombo.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Returns the id of the selected library node, or 0 while a placeholder is selected. The other
	 * getters work the same way, and updateCVTask writes these values.
	 */
	private int getLibrary()
	{
		if(	libraryCombo != null && libraryCombo.getSelectedItem() instanceof CommNetTreeNode)
			return ((CommNetTreeNode)libraryCombo.getSelectedItem()).getId();

		return 0;
	}

	private int getMediaAgent()
	{
		if( mediaCombo != null && mediaCombo.getSelectedItem() instanceof IdNameItem)
			return ((IdNameItem)mediaCombo.getSelectedItem()).getId();
        
        if( mediaCombo != null && mediaCombo.getSelectedItem() instanceof IdNameItem)
        {
            IdNameItem idnm = ((IdNameItem)mediaCombo.getSelectedItem());
            if(idnm != null)
                return ((IdNameItem)mediaCombo.getSelectedItem()).getId();
        }
		return 0;
	}

	private int getDrivePool()
	{
		if(drivePoolCombo != null && drivePoolCombo.getSelectedItem() instanceof IdNameItem)
			return ((IdNameItem)drivePoolCombo.getSelectedItem()).getId();

		return 0;
	}

	private int getDrive()
	{
		if(driveCombo != null && driveCombo.getSelectedItem() instanceof IdNameItem)
			return ((IdNameItem)driveCombo.getSelectedItem()).getId();

		return 0;
	}
	
/**
	* method to send <b>GetProxyHostsReq</b> the commserve
	* takes the response and populate the <code>proxyForSnapClients</code> JComboBox.
	*
*/
public void sendRequestForProxyHosts()
{
	GetProxyHostReq proxyReq = new GetProxyHostReq();
	proxyReq.setAppType(task.getSourceAppId().getApplicationId());
	proxyReq.setClientId(task.getSourceAppId().getClientId());
	if(task.getSourceAppId().getApplicationId() == 106) {
		if (instInfo != null
            && instInfo.getVendor() == VSVendor.VMW
			&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
			&& Utilities.isUnixProxyEnabledForVMware())
		{
			proxyReq.setFlag(GetProxyHostReqFlags.VSA_VMWARE_INCLUDE_UNIX_PROXY_RESTORE);
		}
		else
			proxyReq.setFlag(GetProxyHostReqFlags.PROXY_LIST_FOR_RESTORE);
	}
	Object callreturn = null;
	try {
		callreturn = XMLServerObject.getInstance(getContext()).requestServer(proxyReq);
	} catch (RemoteException rexp) {
		telnerex.cte.component.Utilities.showErrorMessage(rexp.getMessage());
		return;
	}
	if (callreturn instanceof GetProxyHostResp)
	{
		boolean snapOptionEnabled = false;
		if(((GetProxyHostResp)callreturn).getProxyHost().size() > 0)
		{
			boolean useBlockLevelBackups = false;
			boolean isBlockLevelSnapEnabled = false;
			IdNameItem clusClientAssignedProxy = null;
			// Block-level, snap and cluster-assigned proxy settings come from the subclient. For
			// file system backup sets, the block-level flag comes from the backup set, loading its
			// properties when the cached info has no value.
			CommNetTreeNode objectToRestore = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
			if(objectToRestore instanceof SubClientNode)
			{
				SubClientNode subClientNode = (SubClientNode)objectToRestore;
				useBlockLevelBackups = subClientNode.isUseBlockLevelBackups();
				snapOptionEnabled = subClientNode.isSnapOptionEnabled();
				if(subClientNode.getSnapEngine() == 1 && useBlockLevelBackups)
					isBlockLevelSnapEnabled = true;
				clusClientAssignedProxy = subClientNode.getSnapProxyIdName();
			}
			else if(objectToRestore instanceof BackupSetNode)
			{
				BackupSetNode backupNode = (BackupSetNode)objectToRestore;
				if(GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()))
				{
					BackupSetInfo backupSetInfo = backupNode.getBackupsetInfo();
					if(backupSetInfo.getFsBackupSet().getIsUseBlockLevelBackup(false) == null)
					{
						BackupSetInfo backupsetProperties = backupNode.loadBackupSetProperties();
						if(backupsetProperties != null)
							useBlockLevelBackups = backupsetProperties.getFsBackupSet().getIsUseBlockLevelBackup();
					}
					else
						useBlockLevelBackups = backupSetInfo.getFsBackupSet().getIsUseBlockLevelBackup();
				}
			}
			// The blank entry always comes first. It stands for "no proxy" in the listeners and in
			// validateUserInput.
			proxyForSnapClients.addItem(new IdNameItem(0,""));

            for(int index = 0 ; index < ((GetProxyHostResp)callreturn).getProxyHost().size(); index ++)
            {
				IdName tempIdName = (IdName)((GetProxyHostResp)callreturn).getProxyHost().get(index);
				// With block-level backups, only hosts whose client is at version 11 or later are
				// offered. Otherwise every returned host is offered.
				if(useBlockLevelBackups)
				{
					if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(tempIdName.getId()))
					{
					IdNameItem tempItem = new IdNameItem(tempIdName.getId(), tempIdName.getName());
					proxyForSnapClients.addItem(tempItem);
				}
				}
				else
				{
					IdNameItem tempItem = new IdNameItem(tempIdName.getId(), tempIdName.getName());
					proxyForSnapClients.addItem(tempItem);
				}
            }
			boolean isclusterClient = false;
			if(GUIMessage.isUnixFileSystem(task.getSourceAppId().getApplicationId()) || GUIMessage.isWindowsFileSystemIDA(task.getSourceAppId().getApplicationId()))
			{
				boolean isVolumeLevelRestore = task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
				ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getEntity().getClientId());
				boolean isMediaAgent = false;
				boolean isNewNDMPType = false;
				IdNameItem selectedItem = new IdNameItem(0,"");
				if (clientNode != null)
				{
					if((clientNode.isWindowsOS() || clientNode.isUnixOS()) && clientNode.getClient().isMediaAgent())
					{
						isMediaAgent = true;
					}
					if(clientNode.isNasClient() && (clientNode.isWinFs()||clientNode.isUnixFs()))
					{
						isNewNDMPType = true;
					}
					isclusterClient = clientNode.isClusterClient();
					// Default proxy for file system types. For a non-cluster client it is the
					// client itself when block-level backups are used outside a volume-level
					// restore, or when the client is a media agent or a NAS file system client.
					// For a cluster client with snap on, block-level snap off and an assigned
					// proxy id above 0, it is that assigned proxy. In every other case it is the
					// blank entry.
					if(((useBlockLevelBackups && !isVolumeLevelRestore)|| isMediaAgent || isNewNDMPType) && !isclusterClient)
						selectedItem = new IdNameItem(clientNode.getId(),clientNode.getName());
					if(isclusterClient && snapOptionEnabled && !isBlockLevelSnapEnabled && clusClientAssignedProxy != null && clusClientAssignedProxy.getId() > 0)
						selectedItem = clusClientAssignedProxy;
				}
            	
            	proxyForSnapClients.setSelectedItem(selectedItem);
			}

			if(task.getRestoreOptions().getBrowseOption().getMediaOption().getProxyForSnapClients() != null)
			{
				IdNameItem idName = new IdNameItem();
				idName.setId(task.getRestoreOptions().getBrowseOption().getMediaOption().getProxyForSnapClients().getClientId());
				idName.setName(task.getRestoreOptions().getBrowseOption().getMediaOption().getProxyForSnapClients().getClientName());
				// A proxy saved in the task overrides the default, and id 0 reselects the blank
				// entry. The one exception: a saved id of 0 or less keeps the cluster's assigned
				// proxy. For example, with an assigned proxy of 15, a saved id of 0 keeps 15.
				if(idName.getId() >= 0)
				{
					if( isclusterClient &&  snapOptionEnabled && !isBlockLevelSnapEnabled && clusClientAssignedProxy != null && clusClientAssignedProxy.getId() > 0 && idName.getId() <= 0)
					{
						// Do not change the selected proxy here
					}
					else
						proxyForSnapClients.setSelectedItem(idName);
				}
			}
		}
		else
		{
			IdNameItem tempItems[] = new IdNameItem[1];
			tempItems[0] = new IdNameItem(0,"");
			// With no hosts returned, the field is replaced by a new combo holding only the blank
			// entry.
			proxyForSnapClients = new SComboBox(tempItems);
		}
	}
	return;
}

/**
	* method to retrive <b>IdNameItem</b> for client
	* @return <em>IdNameItem</em>
*/
public IdNameItem getSnapProxyHost()
{
	Object object = proxyForSnapClients.getSelectedItem();
	if(object instanceof CommNetTreeNode)
		return ((CommNetTreeNode)object).getIdNameItem();
	else if (object instanceof GenericEntity
			&& ((GenericEntity)object).get_type_() == EntityType.MEDIAAGENT_ENTITY)
		return new IdNameItem(((GenericEntity)object).getMediaAgentId(),((GenericEntity)object).getMediaAgentName());
	else if (object != null)
		return (IdNameItem)object;

	return null;
}

	/**
	 * Adds an error when the Linux media agent checkbox is ticked but the proxy selection is the
	 * blank entry (index 0) or nothing (index -1).
	 */
	public void validateUserInput()
	{
		ValidationResult result = super.getValidationResult();
		if (result == null) {
			return;
		}

		if (useLinuxMAProxyCB != null && proxyForSnapClients != null)
		{
			if (useLinuxMAProxyCB.isSelected() && proxyForSnapClients.getSelectedIndex() <= 0) 
			{
				result.addError(CommonStringBank.Error_Select_Linux_MA.getI18n());
			}			
		}
	}
	
	/**
	 * Writes the current selections back to the task's media option. A placeholder selection is
	 * written as id 0.
	 */
	public void updateCVTask()
	{
		task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(getMediaAgent());
		task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(getLibrary());
		task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(getDrivePool());
		task.getRestoreOptions().getBrowseOption().getMediaOption().getDrive().setDriveId(getDrive());
		// The proxy is also written when the blank entry is selected, because getSnapProxyHost
		// returns it rather than null.
		if(getSnapProxyHost() != null)
		{
			ClientEntity proxyForSnap = null;
			proxyForSnap = RestoreTaskUtil.convertToClientEntity(getSnapProxyHost());
			if (proxyForSnapClients != null && proxyForSnapClients.getSelectedItem() instanceof GenericEntity
					&& ((GenericEntity)proxyForSnapClients.getSelectedItem()).get_type_() == EntityType.MEDIAAGENT_ENTITY)
			{
				// Marks the converted entity as a media agent when the selection came from the
				// Linux media agent list.
				proxyForSnap.set_type_(EntityType.MEDIAAGENT_ENTITY);
			}

			task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(proxyForSnap);
			if(scsiServerCB != null)
				task.getRestoreOptions().getBrowseOption().getMediaOption().setUseISCSIMount(scsiServerCB.isSelected());

			if(useriSCSIServerCB!= null)
			{
				Object obj = useriSCSIServerCB.getSelectedItem();
				// An iSCSI server is written only for an entry with id above 0. Otherwise the
				// value already in the task is left as it was.
				if(obj != null && obj instanceof IdNameItem && ((IdNameItem)obj).getId() > 0)
				{
					ClientEntity ce = new ClientEntity();
					ce.setClientId(((IdNameItem)obj).getId());
					ce.setClientName(((IdNameItem)obj).getName());
					task.getRestoreOptions().getBrowseOption().getMediaOption().setISCSIServer(ce);
				}
			}
		}
	}

	/**
	 * Uses reflection to walk the fields declared by the runtime class, setting each non-primitive
	 * one to null in order. Any exception ends the walk and is printed. After this call the
	 * panel's combos and task reference are gone.
	 */
	public void collectGarbage()
	{
		System.out.println("Disposing .............................." + getClass());
		try
		{
			Field[] fields = getClass().getDeclaredFields();
			for(int i=0; i<fields.length; i++)
			{
				if(!fields[i].getType().isPrimitive())
					fields[i].set(this,null);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * All lookups go through the task's context, so the task must be set before any of them.
	 */
	public IContext getContext()
	{
		return task.getContext();
	}

	/**
	 * Only SELECTED events are handled, so the DESELECTED event that comes with each change does
	 * not start a second rebuild. A media agent change rebuilds libraries, pools and drives, a
	 * library change rebuilds media agents, pools and drives, and a drive pool change rebuilds
	 * drives only.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if(ie.getStateChange() == ItemEvent.SELECTED)
		{
		if(ie.getSource() ==  mediaCombo )
		{
			updateLibraryList();
			updateDrivePools();
			updateDrives();
		}
		else if(ie.getSource() == libraryCombo)
		{
			updateMediaAgentList();
			updateDrivePools();
			updateDrives();
		}
		else if(ie.getSource() == drivePoolCombo)
		{
			updateDrives();
		}
		}
	}
	/**
	 * Snap restore is refused in two cases: for the DB2 group on a Windows client older than
	 * version 10, and for app group 78 when RestoreTaskUtil.isSharepointDBRel10 is false. In all
	 * other cases it is allowed.
	 */
	private boolean isSnapRestoreSupported()
	{
		IClient client = ClientsUtil.getInstance(getContext()).getClient(task.getEntity().getClientId());
		if(task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_DB2) && GUIMessage.isWindowsOS(client.getOsType()) && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(client.getId()) )
			return false;
		if(task.getAppGroupContext().isGroupExists(78) && ! RestoreTaskUtil.isSharepointDBRel10(task.getEntity(), getContext()))
			return false;
		return true;
		
	}
	/**
	 * Handles server replies of subtype 1046, which are the drive lists requested by getDrives.
	 * Each drive is filed under whichever drive pool is selected when the reply arrives.
	 */
	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator guims;
		guims=(GUIMessageIterator)arg;
		if(guims.getSubType() == 1046)
		{
			// An empty list is stored first, so a pool with no drives still gets a cache entry and
			// updateDrives does not ask for it again.
			if(!drivePoolMap.containsKey(getDrivePool()))
				drivePoolMap.put(getDrivePool(), new ArrayList<IdNameItem>());
		switch(guims.getType()) {
		case 8:
			// all drives received, release the waiting getDrives call
			synchronized (this) {
				notify();
			}
			break;
	
		// Appends each item of type 2240 to the current pool's list, creating the list if it is
		// missing. Other item types are ignored, and an exception while iterating is printed and
		// stops the loop.
		case 9:
			try {
				while (guims.next()) {
					int itemType;
					itemType = guims.getItemType();
					switch (itemType) {
					case 2240:
						IdNameItem idnameItem = guims.getIdNameItem();
						Logger.instance().println(new Object[] {
								"driveId=", idnameItem.getId(),
								";driveName=", idnameItem });
						if(drivePoolMap.containsKey(getDrivePool()))
							drivePoolMap.get(getDrivePool()).add(idnameItem);
						else
						{
							List<IdNameItem> nameItemList = new ArrayList<IdNameItem>();
							nameItemList.add(idnameItem);
							drivePoolMap.put(getDrivePool(), nameItemList );
						}
						break;
					}
				}
			}
				catch(Exception ex) {
					ex.printStackTrace();
				}
				
			}
			
		}
	}

}
