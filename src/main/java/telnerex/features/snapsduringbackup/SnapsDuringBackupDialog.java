/*
 * Shows, in a modal dialog, the snapshots and snap volumes recorded for one backup job. They
 * appear in a Volume View table, a Disk View table and, when controlHostId is positive, a Classic
 * View table that is loaded only when its tab is first selected. The constructor stores the job's
 * lists and keys, then setSnapsToShow builds the volume rows; with a control host it groups them
 * under the level-0 parents of the relation tree. initDialog must be called before the dialog is
 * shown, because it creates the tables over the dialog's shared lists and lays out the tabs. After
 * that, the filter radio buttons and the Refresh button refill those same lists in place through
 * refreshTable, optionally after fetchSnapsFromBackend, and then notify the table models.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.ChildVolumeId;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupReq;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupResponse;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupReq;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupResponse;
import telnerex.msgs.EVGui.ParentVolumeId;
import telnerex.msgs.EVGui.RelationShipTreeForSMVolumes;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellRenderer;

/**
 * Acts as its own listener for the two filter radio buttons and for the OK button, which is
 * relabelled Refresh; any other action is passed to PDialog.
 */
public class SnapsDuringBackupDialog extends PDialog implements ActionListener{
	// Snapshots created during a subclient Snap Backup job.
	private List<GetSnapsOfSnapBackupEntry> snapsToShow = new ArrayList<GetSnapsOfSnapBackupEntry>();
	/**
	 * Top-level rows of the Volume View. Its table model holds this same list, so the list is
	 * cleared and refilled rather than replaced.
	 */
	private List<GetVolumesOfSnapBackupEntry> snapVolumesToShow = new ArrayList<GetVolumesOfSnapBackupEntry>();
	/**
	 * Rows of the Classic View; this list stays empty until that tab is first selected.
	 */
	private List<GetVolumesOfSnapBackupEntry> classicViewVolumesToShow = new ArrayList<GetVolumesOfSnapBackupEntry>();
	/**
	 * Kept by reference from the constructor, so when fetchSnapsFromBackend clears and refills it,
	 * the caller's list changes too.
	 */
	private List<GetSnapsOfSnapBackupEntry> allSnaps;
	private List<GetVolumesOfSnapBackupEntry> allSnapVolumes;
	/**
	 * Failed subsets, rebuilt by refreshTable each time the failed-only filter is applied.
	 */
	private List<GetSnapsOfSnapBackupEntry> failedSnaps = new ArrayList<>();
	private List<GetVolumesOfSnapBackupEntry> failedSnapVolumes = new ArrayList<>();
	/**
	 * Maps each level-0 parent smVolumeId to the volumes listed under it: the parent's own volume
	 * first, when one is found, then its children's volumes. The Volume View model shares this
	 * map.
	 */
	private HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> volumesMap = new HashMap<Integer,  List<GetVolumesOfSnapBackupEntry>>();

	private CvEntity appIdItem;
	/**
	 * These keys are sent with both backend requests. A positive controlHostId also turns on tree
	 * grouping, the filter panel and the Classic View tab.
	 */
	private int copyIdItem = 0;
	private int jobIdItem = 0;
	private int mAgentIdItem = 0;
	private int controlHostId = 0;
	private int commcellId = 0;
	
	JPanel volPanel = new JPanel(); // Volume View tab
	JPanel snapPanel = new JPanel(); // Disk View tab
	JPanel classicVolPanel = new JPanel(); // Classic tab

	private VolumesOfSnapDuringBackupTableModel VolumesOfSnapTableModel;
	private SnapsOfSnapDuringBackupTableModel SnapsOfSnapTableModel;
	private VolumesOfSnapDuringBackupTableModel classicViewTableModel;
	private VSVendor vsVendor = VSVendor.NONE;
	private NTable uiSnapsNTb;
	private NTable uiSnapVolumesNTb;
	private NTable uiClassicVolumesNTb;
	
	private JPanel snapFilterPanel = new JPanel();
	private JRadioButton showAllSnapsRB = new JRadioButton(TelnerexStringBank.All_snapshots.getI18n());
	private JRadioButton showFailedSnapsRB = new JRadioButton(TelnerexStringBank.Snapshots_with_failed_operations.getI18n());
	private ButtonGroup snapFilterBtnGroup = new ButtonGroup();
	/**
	 * Set from the radio buttons in actionPerformed and read by refreshTable.
	 */
	private boolean showFailedSnapOnly = false;
	final JLabel noteLabel = new JLabel(ComponentsStringBank.Snap_Volume_Note.getI18n());

	// Relation tree attributes
	private List<Integer> volumeParentList = new ArrayList<>();
	/**
	 * Level-1 child ids from the relation tree. The second pass of setSnapsToShow uses them to
	 * skip app type 106 volumes.
	 */
	private List<Integer> volumeChildList = new ArrayList<>();
	/**
	 * smVolumeIds already placed as top-level rows, so that each id is added there only once.
	 */
	private List<Integer> snapVolIdList = new ArrayList<>();
	private RelationShipTreeForSMVolumes volumeLevelTree;
	/**
	 * Set on the first selection of the Classic View tab. Until then refreshTable leaves the
	 * classic list alone.
	 */
	private boolean classicViewInitialized = false;
	
	public SnapsDuringBackupDialog(JFrame frame,
			List<GetSnapsOfSnapBackupEntry> allSnaps,
			List<GetVolumesOfSnapBackupEntry> allSnapVolumes,
			RelationShipTreeForSMVolumes volumeLevelTree,
			CvEntity appIdItem,
			int copyIdItem,
			int jobIdItem,
			int mAgentIdItem,
			int controlHostId,
			int commcellId) {
		// appIdItem must be non-null, because its context is read here before anything else.
		super(appIdItem.getContext(),frame);
		this.setTitle(TelnerexStringBank.Snapshots_created_during_Snap_Backup);
		setModal(true);

		// A copy rather than the same list, so filtering can clear snapsToShow without emptying
		// allSnaps.
		snapsToShow.addAll(allSnaps);
		this.allSnaps = allSnaps;
		this.allSnapVolumes = allSnapVolumes;
		this.appIdItem = appIdItem;
		this.copyIdItem = copyIdItem;
		this.jobIdItem = jobIdItem;
		this.mAgentIdItem = mAgentIdItem;
		this.controlHostId = controlHostId;
		this.commcellId = commcellId;
		this.volumeLevelTree = volumeLevelTree;
		
		// The vendor is looked up only for app type 106. On RemoteException the trace is printed
		// and vsVendor stays NONE, which keeps the Disk View tab.
		if (appIdItem.getAppTypeIdNameItem().getId() == 106) {
			try {
				vsVendor = VMWIDAContext.getInstanceVendor(appIdItem);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
		// Builds the volume rows before initDialog creates the models that wrap them.
		setSnapsToShow(allSnapVolumes, volumeLevelTree);
	}

	/**
	 * Rebuilds the Volume View rows, the parent and child id lists and volumesMap. For example,
	 * take a parent with id 10 and children 20 and 21. If a volume with id 10 exists, the group
	 * for 10 holds that volume plus every volume with id 20 or 21. Without one, the children
	 * become top-level rows, each id once.
	 */
	private void setSnapsToShow(List<GetVolumesOfSnapBackupEntry> allSnapVolumes, RelationShipTreeForSMVolumes volumeLevelTree2) {
		// Cleared first because refreshTable calls this again; otherwise rows and ids would pile
		// up on every refresh.
		snapVolumesToShow.clear();
		volumeParentList.clear();
		volumeChildList.clear();
		volumesMap.clear();
		snapVolIdList.clear();

		if (controlHostId > 0) { //hypervisor Snapshots
			if (volumeLevelTree2 != null) {
				for (ParentVolumeId volumeTree : volumeLevelTree2.getLevel0()) {
					List<GetVolumesOfSnapBackupEntry> childMap = new ArrayList<>();
					volumeParentList.add(volumeTree.getSMVolumeId());
					volumesMap.put(volumeTree.getSMVolumeId(), childMap);
					// Takes the first entry with the parent's id from the allSnapVolumes field,
					// not from the list passed in, and gives null if there is none.
					GetVolumesOfSnapBackupEntry nuchemusMountVolume = getVolume(volumeTree.getSMVolumeId());
					if (nuchemusMountVolume != null) {
						childMap.add(nuchemusMountVolume);
					}
					for (ChildVolumeId childVolumeTree : volumeTree.getLevel1()) {
						volumeChildList.add(childVolumeTree.getSMVolumeId());
						List<GetVolumesOfSnapBackupEntry> childVolumes = getVolumes(childVolumeTree.getSMVolumeId());
						if (childVolumes.size() > 0 ) {
							for (GetVolumesOfSnapBackupEntry childVolume : childVolumes) {
								// A child becomes a top-level row only when its parent has no
								// volume of its own and its id is not yet listed. Otherwise it
								// goes into the parent's group, including repeats of an id already
								// listed.
								if ((nuchemusMountVolume == null) && (!snapVolIdList.contains(childVolume.getSmVolumeId()))) {
									snapVolumesToShow.add(childVolume);
									snapVolIdList.add(childVolume.getSmVolumeId());
								} else {
									childMap.add(childVolume);
								}
							}
						}
					}
				}
			}

			// Second pass: any volume whose id is not yet listed becomes a top-level row, so a
			// parent's own volume appears here with its group attached. App type 106 volumes that
			// are tree children are skipped, since the first pass already placed them.
			if (allSnapVolumes != null) {
				for (GetVolumesOfSnapBackupEntry volume : allSnapVolumes) {
					if (volume.getAppTypeId() == 106 && volumeChildList.contains(volume.getSmVolumeId())) {
						continue;
					}
					if (!snapVolIdList.contains(volume.getSmVolumeId())) {
						snapVolumesToShow.add(volume);
						snapVolIdList.add(volume.getSmVolumeId());
					}
				}
			}
		} else {
			// Without a control host the list is shown flat, with no grouping and no removal of
			// repeated ids.
			snapVolumesToShow.addAll(allSnapVolumes);
		}
	}

	/**
	 * Collects every entry with the given id from the allSnapVolumes field; gives an empty list
	 * when nothing matches.
	 */
	private List<GetVolumesOfSnapBackupEntry> getVolumes(int smVolumeId) {
		List<GetVolumesOfSnapBackupEntry> snapVolumes = new ArrayList<>();
		for (GetVolumesOfSnapBackupEntry volume : allSnapVolumes) {
			if (volume.getSmVolumeId() == smVolumeId) {
				snapVolumes.add(volume);
			}
		}
		return snapVolumes;
	}

	private GetVolumesOfSnapBackupEntry getVolume(int smVolumeId) {
		for (GetVolumesOfSnapBackupEntry volume : allSnapVolumes) {
			if (volume.getSmVolumeId() == smVolumeId) {
				return volume;
			}
		}
		return null;
	}

	/**
	 * Order matters: layoutDialog places the tables that initComponents creates, and pack sizes
	 * the dialog only after the tabs and buttons are in place.
	 */
	public void initDialog(final ShowPopupImpl.RefreshListener listener) {
		initComponents(listener);
		layoutDialog(listener);
		initButtons();
		pack();
	}

	/**
	 * The OK button is reused as Refresh, and actionPerformed handles its clicks.
	 */
	private void initButtons() {
		okButton.setText(StringBank.REFRESH.getI18n());
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void initComponents(final ShowPopupImpl.RefreshListener listener) {
		// Each model wraps the dialog's own lists and map, so in-place changes show up once the
		// model's refreshTable fires.
		VolumesOfSnapTableModel = new VolumesOfSnapDuringBackupTableModel(snapVolumesToShow, volumesMap);
		uiSnapVolumesNTb = new NTable(VolumesOfSnapTableModel);
		uiSnapVolumesNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		uiSnapVolumesNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uiSnapVolumesNTb.setColumnsVisible(false, new int[] {13});
		uiSnapVolumesNTb.setPreferredSize(new Dimension(910, 400));
		
		SnapsOfSnapTableModel = new SnapsOfSnapDuringBackupTableModel(snapsToShow);
		uiSnapsNTb = new NTable(SnapsOfSnapTableModel);
		uiSnapsNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		uiSnapsNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uiSnapsNTb.setPreferredSize(new Dimension(450, 400));

		// A null map gives the classic table flat rows with no parent groups.
		classicViewTableModel = new VolumesOfSnapDuringBackupTableModel(classicViewVolumesToShow, null);
		uiClassicVolumesNTb = new NTable(classicViewTableModel);
		uiClassicVolumesNTb.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		uiClassicVolumesNTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		uiClassicVolumesNTb.setPreferredSize(new Dimension(910, 400));

		// Popups are attached only if the list has rows at this point. A table that starts empty
		// gets none, even after a refresh fills it.
		if( snapVolumesToShow != null && snapVolumesToShow.size() > 0) {
			uiSnapVolumesNTb.setShowPopupInterface(new ShowPopupImpl(uiSnapVolumesNTb,snapVolumesToShow,null, listener, appIdItem, copyIdItem, jobIdItem, mAgentIdItem,this, vsVendor));
			
			// Display a '*' beside the name of all the control hosts in the volume view.
			final TableCellRenderer oRenderer = uiSnapVolumesNTb.getTable().getDefaultRenderer(Object.class);
			uiSnapVolumesNTb.setColumnRenderer(VolumesOfSnapDuringBackupTableModel.SOURCE_CLIENT, new TableCellRenderer()
			{
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean arg2, boolean arg3, int row, int arg5)
				{
					Component tableCellRendererComponent = oRenderer.getTableCellRendererComponent(table, value, arg2, arg3, row, arg5);
					// Maps the view row to the model row, because the table may be sorted and the
					// model is indexed in its unsorted order.
					int unsortedRow = uiSnapVolumesNTb.getUnsortedRow(row);
					VolumesOfSnapDuringBackupTableModel snapVolumesModel = (VolumesOfSnapDuringBackupTableModel) uiSnapVolumesNTb.getModel();
					GetVolumesOfSnapBackupEntry getSnapsOfSnapResp = snapVolumesModel.getSnapAt(unsortedRow);
					if (getSnapsOfSnapResp.getAppTypeId() == 106) { // VSA
						// volumeParentList is read at paint time, so stars follow the latest
						// rebuild done by setSnapsToShow.
						if (volumeParentList.contains(getSnapsOfSnapResp.getSmVolumeId())) { // control host
							if (tableCellRendererComponent instanceof JLabel) {
								JLabel lbl = (JLabel) tableCellRendererComponent;
								lbl.setText("*"+lbl.getText());
							}
						}
					}
					return tableCellRendererComponent;
				}
			});
		} else {
			// Shows the no-items message in place of an empty grid.
			uiSnapVolumesNTb.getScrollPane().setNoItemDisplay(true);
			uiSnapVolumesNTb.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}

		if (snapsToShow != null && snapsToShow.size() > 0) {
			uiSnapsNTb.setShowPopupInterface(new ShowPopupImpl(uiSnapsNTb,null,snapsToShow, listener, appIdItem, copyIdItem, jobIdItem, mAgentIdItem,this, vsVendor));
		} else {
			uiSnapsNTb.getScrollPane().setNoItemDisplay(true);
			uiSnapsNTb.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}	
	}

	private void layoutDialog(final ShowPopupImpl.RefreshListener refreshListener) {

		// Starts from an empty content pane before adding components.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());

		snapFilterPanel.removeAll();
		snapFilterPanel.setBorder(BorderFactory.createTitledBorder(TelnerexStringBank.Snapshot_display_filter.getI18n()));
		snapFilterPanel.setLayout(new GridLayout(1, 2, 2, 2));

		snapFilterBtnGroup.add(showAllSnapsRB);
		snapFilterBtnGroup.add(showFailedSnapsRB);

		showAllSnapsRB.addActionListener(this);
		showFailedSnapsRB.addActionListener(this);

		snapFilterPanel.add(showAllSnapsRB);
		snapFilterPanel.add(showFailedSnapsRB);

		// Starts on the all-snapshots filter, which matches showFailedSnapOnly being false.
		showAllSnapsRB.setSelected(true);

		// The note is shown only when there is a control host and at least one level-0 parent,
		// which are the rows that get a star.
		if (volumeParentList.size() == 0 || controlHostId == 0) {
			noteLabel.setVisible(false);
		}

		GridBagConstraints gbc = new GridBagConstraints();

		// The filter panel is added only with a control host. Without one the filter can't be
		// changed and stays on all snapshots.
		if (controlHostId > 0) {
			contentPane.add(snapFilterPanel, Utilities.getConstraints(gbc, -1,-1,
					0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10,3,0,3)));
		}
		snapPanel.setLayout(new GridBagLayout());
		GridbagHelper.addPanelStretched(snapPanel, uiSnapsNTb);

		volPanel.setLayout(new GridBagLayout());
		GridbagHelper.addPanelStretched(volPanel, uiSnapVolumesNTb);
		LayoutUtils.addRow(volPanel, noteLabel);

		tabbedPane.add(MediamanagementStringBank.Volume_View, volPanel);
		// The Disk View tab is left out when the vendor is NUTANIX.
		if (vsVendor != VSVendor.NUTANIX)
		{
		    tabbedPane.add(MediamanagementStringBank.Disk_View , snapPanel);
		}

		if (controlHostId > 0) {
			classicVolPanel.setLayout(new GridBagLayout());
			GridbagHelper.addPanelStretched(classicVolPanel,uiClassicVolumesNTb);

			tabbedPane.add(TelnerexStringBank.Classic_View, classicVolPanel);

			// Fills the Classic View on its first selection; loadClassicVolumeView ignores later
			// calls.
			tabbedPane.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent arg0) {
					CVTabbedPane tab = (CVTabbedPane) arg0.getSource();
					if (tab.getEnumValueForSelectedTab().equals(TelnerexStringBank.Classic_View)) { // the tab which is selected
						loadClassicVolumeView(refreshListener);
					}
				}
			});

		}

		contentPane.add(tabbedPane,
				Utilities.getConstraints(gbc, -1,-1,
						0, -1, 1, 1, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0,3,0,3)));

		contentPane.add(buttonHolderWithExtras,
				Utilities.getConstraints(gbc, -1,-1,
						0, 1, 1, 0, GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH, new Insets(10,0,10,5)));

		LayoutUtils.fillRemaining(contentPane);
	}

	/**
	 * Runs once. It fills the classic rows from allSnapVolumes, keeping only the listed mount
	 * statuses when the failed filter is chosen at that moment, then attaches the popup or shows
	 * the empty message.
	 */
	private void loadClassicVolumeView(final ShowPopupImpl.RefreshListener listener) {
		if (classicViewInitialized) {
			return;
		}

		classicViewInitialized = true;
		if (allSnapVolumes != null) {
			if (showFailedSnapsRB.isSelected()) { // show only volumes with failed mount status
				for (GetVolumesOfSnapBackupEntry item : allSnapVolumes) {
					int status = item.getMountStatus();
					if (status == 18 || status == 38 || status == 41 || status == 43 || status == 45 || status == 47
							|| status == 58 || status == 64 || status == 64 || status == 68 || status == 78 || status == 88
							|| status == 98) {
						classicViewVolumesToShow.add(item);
					}
				}
			} else {
				classicViewVolumesToShow.addAll(allSnapVolumes);
			}
		}

		if( classicViewVolumesToShow != null && classicViewVolumesToShow.size() > 0) {
			uiClassicVolumesNTb.setShowPopupInterface(new ShowPopupImpl(uiClassicVolumesNTb,classicViewVolumesToShow,null, listener, appIdItem, copyIdItem, jobIdItem, mAgentIdItem,this, vsVendor));
		} else {
			uiClassicVolumesNTb.getScrollPane().setNoItemDisplay(true);
			uiClassicVolumesNTb.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
		}
		classicViewTableModel.refreshTable();
	}

	/**
	 * Applies the current filter. Failed-only keeps the snaps with the listed snap statuses and
	 * the volumes with the listed mount statuses, and rebuilds the volume view from those volumes;
	 * otherwise the full lists are used. The three models are then notified.
	 */
	public void refreshTable() {
		if( showFailedSnapOnly ){
			failedSnaps.clear();
			for(int i = 0; i < allSnaps.size(); i++) {
				int status = allSnaps.get(i).getSnapStatus();
				// Add snaps with any failed operations
				if (status == -1 || status == 2 || status == 4 || status == 6 || status == 8 || status == 11
						|| status == 13 || status == 15 || status == 17 || status == 19 || status == 21 || status == 23) {
					failedSnaps.add(allSnaps.get(i));
				}
			}
			
			failedSnapVolumes.clear();
			for (int i = 0; i < allSnapVolumes.size(); i++) {
				int volumeStatus = allSnapVolumes.get(i).getMountStatus();
				// Add volumes with failed mount status
				if (volumeStatus == 18 || volumeStatus == 38 || volumeStatus == 41 || volumeStatus == 43 ||
						volumeStatus == 45 || volumeStatus == 47 || volumeStatus == 58 || volumeStatus == 64 ||
						volumeStatus == 64 || volumeStatus == 68 || volumeStatus == 78 || volumeStatus == 88 ||
						volumeStatus == 98) {
					failedSnapVolumes.add(allSnapVolumes.get(i));
				}
			}
			
			snapsToShow.clear();
			snapsToShow.addAll(failedSnaps);
			// Holds whichever volume list feeds the Classic View in this branch.
			java.util.Collection<? extends GetVolumesOfSnapBackupEntry> vVolumes = failedSnapVolumes;
			setSnapsToShow(failedSnapVolumes, volumeLevelTree);
			// The classic list is updated only after its first load. Before that, the first load
			// reads the radio button itself.
			if (classicViewInitialized) {
				classicViewVolumesToShow.clear();
				classicViewVolumesToShow.addAll(vVolumes);
			}

		}else{
			snapsToShow.clear();
			snapsToShow.addAll(allSnaps);
			java.util.Collection<? extends GetVolumesOfSnapBackupEntry> vVolumes = allSnapVolumes;
			setSnapsToShow(allSnapVolumes, volumeLevelTree);
			if (classicViewInitialized) {
				classicViewVolumesToShow.clear();
				classicViewVolumesToShow.addAll(vVolumes);
			}
		}
		// Each model re-reads its shared list, so this must run after every list has been
		// refilled.
		VolumesOfSnapTableModel.refreshTable();
		SnapsOfSnapTableModel.refreshTable();
		classicViewTableModel.refreshTable();
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		if (arg0.getSource() == showAllSnapsRB) {
			// Each radio button sets the flag from its own selected state before the tables are
			// re-filtered.
			showFailedSnapOnly = showAllSnapsRB.isSelected() ? false : true;
			refreshTable();
		} else if (arg0.getSource() == showFailedSnapsRB) {
			showFailedSnapOnly = showFailedSnapsRB.isSelected() ? true : false;
			refreshTable();
		} else if (arg0.getSource() == okButton) {
			// Fetches the data again, then re-applies the current filter to the new lists.
			fetchSnapsFromBackend();
			refreshTable();
		} else {
			super.actionPerformed(arg0);
		}
	}

	/**
	 * Sends two requests in turn, for volumes with their relation tree and then for snaps, both
	 * keyed by app, job, copy, control host and CommCell. Any reply other than the expected
	 * response type empties the matching list, so the tables show no items.
	 */
	private void fetchSnapsFromBackend() {
		// Get the Vol snaps and relation tree
		GetVolumesOfSnapBackupReq volReq = new GetVolumesOfSnapBackupReq();
		if (appIdItem != null) {
			volReq.setAppId(appIdItem.createAppId());
		} else {
			volReq.setAppId(null);
		}
		volReq.setJobId(jobIdItem);
		volReq.setCopyId(copyIdItem);
		volReq.setControlHostId(controlHostId);
		volReq.setCommCellId(commcellId);
		
		// sendRequestAndHandleError is given BaseFrame.instance() as its frame.
		Object resp = XMLServerObject.getInstance(appIdItem.getContext()).sendRequestAndHandleError(volReq, BaseFrame.instance(), null);
		if (resp instanceof GetVolumesOfSnapBackupResponse) {
			GetVolumesOfSnapBackupResponse volResp = ((GetVolumesOfSnapBackupResponse)resp);
			allSnapVolumes.clear();
			allSnapVolumes.addAll(volResp.getListOfVolumes());
			// The tree is replaced only on success; a failed reply clears the volumes but keeps
			// the previous tree.
			volumeLevelTree = volResp.getVolumeLevelTree();
		} else {
			allSnapVolumes.clear();
		}

		// Get the list of snaps
		GetSnapsOfSnapBackupReq snapReq = new GetSnapsOfSnapBackupReq();
		if (appIdItem != null) {
			snapReq.setAppId(appIdItem.createAppId());
		} else {
			snapReq.setAppId(null);
		}
		snapReq.setJobId(jobIdItem);
		snapReq.setCopyId(copyIdItem);
		snapReq.setControlHostId(controlHostId);
		snapReq.setCommCellId(commcellId);
		resp = XMLServerObject.getInstance(appIdItem.getContext()).sendRequestAndHandleError(snapReq, BaseFrame.instance(), null);
		if (resp instanceof GetSnapsOfSnapBackupResponse) {
			allSnaps.clear();
			allSnaps.addAll(((GetSnapsOfSnapBackupResponse)resp).getListOfSnaps());
		} else {
			allSnaps.clear();
		}
	}

	public JPanel getVolPanel() {
		return volPanel;
	}

	public JPanel getSnapPanel() {
		return snapPanel;
	}
}
