/*
 * Builds and runs the right-click menu for a table that lists either snapshot volumes or snapshots
 * taken during backup. tableRowSelect copies the selected rows into selectedVol or selectedSnap.
 * initPopupMenu then rebuilds the menu with fresh actions, picking entries from the vendor, the
 * selection size, capability bits and volume flags, and popupAction enables them by selection
 * count and shows the menu. Each GenericAction asks for confirmation, runs a mount dialog when
 * mounting, builds a SnapBackupOperationRequest with one VolSnapEntity per volume, sends it
 * through XMLServerObject, reports the job id or error, and then asks the RefreshListener to
 * reload. The mount dialogs leave their results in shared fields (destClientId, destPath,
 * esxServerName, serverType, preventSnapFlag, isVMWare), which actualAction reads later, so the
 * dialog must finish before the request is built.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.msgs.EVGui.SnapBackupOperationRequest;
import telnerex.msgs.EVGui.SnapBackupOperationResponse;
import telnerex.msgs.EVGui.VolSnapEntity;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class ShowPopupImpl implements ShowPopupInterface, CommCellAware {

	/**
	 * The table's model class decides whether a selection means snapshots or volumes, and its
	 * unsorted selected row indexes point straight into snaps or snapVols.
	 */
	private NTable snapsTable;
	/**
	 * Holds the caller's list itself, not a copy, so row index n of the volume table model is
	 * element n here.
	 */
	private List<GetVolumesOfSnapBackupEntry> snapVols;
	private List<GetSnapsOfSnapBackupEntry> snaps;

	/**
	 * Replaced with a new menu on every initPopupMenu call, so items never pile up; before any row
	 * is selected, popupAction shows this empty menu.
	 */
	private JPopupMenu popupMenu = new JPopupMenu();
	/**
	 * Every action field stays null until the first row selection builds the menu, which is why
	 * popupAction checks each one before enabling it.
	 */
	private Action mountAction;
	private Action unMountAction;
	private Action forceUnMountAction;
	private Action revertAction;
	private Action deleteAction;
	private Action deleteActionForMNM;
	private Action detailsAction;
	private Action forceDeleteAction;
	private Action forceDeleteActionForMNM;

	/**
	 * Called by GenericAction.postAction after each menu action, including runs that the user
	 * cancelled partway through.
	 */
	private RefreshListener refreshListner;
	/**
	 * Supplies the app id sent with each request, the context returned by getContext, the client
	 * checked for NAS one-pass, and the source client for a multi-volume VMware mount.
	 */
	private CvEntity appIdItem;
	private int copyIdItem = 0;
	private int jobIdItem = 0;
	/**
	 * Passed on to VolumeListDialog, and used as the source client for a multi-volume VMware mount
	 * when the app id has client id 0.
	 */
	private int mediaAgentItem = 0;
	private int sourceClientId = 0;
	private Window owner;
	/**
	 * Volume flag bit 0x10000. When any selected volume has it, isASM is set, the browse button is
	 * hidden, and the typed path must pass validatedestpath.
	 */
	private static final int ASMFLAG = 0x10000;
	/**
	 * Set by validateOS or selectMouthPoint before their dialog appears, and read by the
	 * destination listeners and the OK loop of that dialog.
	 */
	private boolean isASM;

	/**
	 * Used as RevertAction's name and later compared by reference (==) with the event's action
	 * command to choose the revert job message.
	 */
	private static final String REVERT = ComponentsStringBank.Hardware_Revert
	.getI18n();

	/**
	 * Keeps the last operation response that XMLServerObject returned in actualAction.
	 */
	SnapBackupOperationResponse response;

	/**
	 * Compared with a volume's snap engine id: native engines can offer revert and trigger an OS
	 * check on mount; NetApp shows an info message before the mount dialog.
	 */
	private static final int SNAPSHOT_ENGINE_NATIVE = 1;
	private static final int SNAPSHOT_ENGINE_NETAPP = 3;

	SnapsDuringBackupDetailsDialog detailsPanel = null;

	/**
	 * The selection from the last tableRowSelect. defaultPopupAction, DetailsAction and
	 * actualAction read it; actualAction takes the array id and the control host id from its first
	 * entry.
	 */
	List<GetVolumesOfSnapBackupEntry> selectedVol = null;
	List<GetSnapsOfSnapBackupEntry> selectedSnap = null;
	/**
	 * Keyed by smVolumeId and filled only for selected volumes of app type 106 that the model
	 * gives associated volumes for; null after a snapshot-table selection.
	 */
	HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> assocVols = null;
	private IContext context;
	private VMDiskLevelMountPanel vmDiskLevelMountPanel;
	/**
	 * One shared option object filled by VMDiskLevelMountPanel. actualAction reads the ESX server
	 * name, credentials and vCenter instance from it for every request.
	 */
	VirtualServerRestoreOption vmDiskLevelOption = new VirtualServerRestoreOption();
	private String esxServerName = null;
	private VSVendor vsVendor;

	/**
	 * Set by the mount dialogs. When true, each VolSnapEntity takes its own source client as
	 * destination and the vCenter redirect in actualAction applies.
	 */
	private boolean isVMWare = false;
	private boolean isVSAAmazonSnap = false;
	private boolean isVSANutanixSnap = false;
	private boolean isAzureSnap = false;
	private boolean isOpenstackSnap = false;
	/**
	 * True for NAS app volumes during a mount dialog. It admits media agents of version 14 or
	 * later and switches the path label by destination OS.
	 */
	private boolean isNASNDMPWIN = false;
	/**
	 * Recomputed for each multi-volume selection in initPopupMenu: revert is offered only if every
	 * selected volume has the revert capability bit.
	 */
	private boolean revertOperation = true;
	private boolean deleteOperation = true;
	/**
	 * Set to 1 after a VMware mount dialog and 0 after a regular one, then copied into every
	 * VolSnapEntity.
	 */
	private int serverType = 0;

	/**
	 * Volume flag values that are compared for equality, not tested as bits. A flag of exactly 2
	 * or 3 marks a volume as not VMware even with app type 106.
	 */
	public static int SM_SV_VF_NONE = 0;
	public static int SM_SV_VF_VMWARE = 1;
	public static int SM_SV_VF_HYPERV = 2;
	public static int SM_SV_VF_XEN = 3;

	/**
	 * Capability bits of a volume. The shown code tests only the REVERT bit, to offer and to allow
	 * revert.
	 */
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_SNAPSHOT = 0x0001;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_CLONE = 0x0002;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_MNT_ON_OTHER_HOST = 0x0004;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_MNT_INBOX_RESTORE = 0x0008;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_GUI_ARRAYID = 0x0010;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_GUI_CTRL_HOST = 0x0020;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_GUI_DEVICE_GRP = 0x0040;
	public static int SM_SNAPSHOT_ENGINE_CAPABILITY_REVERT = 0x0080;

	/**
	 * Set once in the constructor for a NAS client whose app is a file system. It makes the mount
	 * dialogs treat destinations like NAS and hides the snapshot protection checkbox.
	 */
	public boolean nasOnePass = false;

	/**
	 * Bits OR-ed into VolSnapEntity flags by actualAction. CVSM_VOLUMEFLAGS_TEST_CLONE_ENV_DB is
	 * instead tested against a volume's flags to choose between clone delete and MNM unmount.
	 */
	public static int SM_FORCE_UNMOUNT = 0x0001;
	public static int SM_FORCE_DELETE = 0x0002;
	public static int SM_CLONE_DELETE = 0x0004;
	public static int SM_MNM_UNMOUNT = 0x0008;
	public static int CVSM_VOLUMEFLAGS_TEST_CLONE_ENV_DB = 0x0800;

	/**
	 * Keeps the given lists and table themselves, so later row indexes stay aligned with the
	 * caller's data; the vendor flags are computed once here.
	 */
	public ShowPopupImpl(NTable table, List<GetVolumesOfSnapBackupEntry> volList,
			List<GetSnapsOfSnapBackupEntry> snapList, RefreshListener manager, CvEntity appId, int copyId,
			int jobId, int mediaAgentId, Window o, VSVendor vendor) {
		snapsTable = table;
		snapVols = volList; 
		snaps = snapList; 
		refreshListner = manager; 
		appIdItem = appId; 
		copyIdItem = copyId; 
		jobIdItem = jobId; 
		mediaAgentItem = mediaAgentId; 
		owner = o; 
		vsVendor = vendor;
		// Nutanix, Azure (any of its three vendor values) and OpenStack snapshots get no mount or
		// unmount items and use the vendor-specific details view.
		isVSANutanixSnap = vsVendor == VSVendor.NUTANIX;
		isAzureSnap = (vsVendor == VSVendor.AZURE) || (vsVendor == VSVendor.AZURE_V2)
		|| (vsVendor == VSVendor.AZURE_STACK);
		isOpenstackSnap = vsVendor == VSVendor.OPENSTACK;

		// For NAS one pass restore
		if (appIdItem != null && appId.getClientId() != 0) {
			// Looks up the client through getContext, which here returns the app id's context
			// because appIdItem is non-null.
			ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(appIdItem.getClientId());

			// NAS one-pass needs both a NAS client and a file-system app id; a missing client node
			// leaves it false.
			if (cn != null && cn.isNasClient() && GUIMessage.isFileSystemIDA(appIdItem.getApplicationId())) {
				nasOnePass = true;
			}
		}
	}

	/**
	 * Perform the default action for the component (see for instance JMenuItem)
	 */
	@Override
	public void defaultPopupAction() {
		// Assumes tableRowSelect has run. assocVols is non-empty only when selectedVol is too, so
		// the first selected volume's associations open VolumeListDialog; otherwise the details
		// dialog opens for the current selection.
		if (assocVols != null && assocVols.size() > 0) {
			new VolumeListDialog(getContext(), selectedVol, assocVols.get(selectedVol.get(0).getSmVolumeId()),
					appIdItem, copyIdItem, jobIdItem, mediaAgentItem, vsVendor).setVisible(true);
		} else {
			(new SnapsDuringBackupDetailsDialog(getContext(), selectedVol, selectedSnap, true, isVSANutanixSnap
					|| isAzureSnap || isOpenstackSnap)).setVisible(true);
		}
	}

	/**
	 * Show the popup menu, enabling its actions for the current selection
	 * 
	 * @param e
	 */
	@Override
	public void popupAction(MouseEvent e) {
		// Every action except details needs at least one selected row; details needs exactly one,
		// because the dialog it opens shows a single entry's associations or details.
		if (mountAction != null) {
			mountAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		if (unMountAction != null) {
			unMountAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		if (forceUnMountAction != null) {
			forceUnMountAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}

		if (revertAction != null) {
			revertAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		if (deleteAction != null) {
			deleteAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		if (detailsAction != null) {
			detailsAction.setEnabled(snapsTable.getSelectedRowCount() == 1 ? true : false);
		}
		if (forceDeleteAction != null) {
			forceDeleteAction.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		if (forceDeleteActionForMNM != null) {
			forceDeleteActionForMNM.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}

		if (deleteActionForMNM != null) {
			deleteActionForMNM.setEnabled(snapsTable.getSelectedRowCount() >= 1 ? true : false);
		}
		// Shows the menu at the mouse point; the menu's contents were fixed at the last row
		// selection, not here.
		popupMenu.show(e.getComponent(), e.getX(), e.getY());
	}

	@Override
	public void tableRowSelect() {
		// Unsorted indexes are used because they match positions in the model lists even when the
		// view is sorted.
		int[] rows = snapsTable.getUnsortedSelectedRows();
		// An empty selection keeps the previous selection and menu unchanged.
		if (rows == null || rows.length == 0)
			return;

		if (snapsTable.getModel() instanceof SnapsOfSnapDuringBackupTableModel) {
			// Rebuilt from scratch. Indexes outside the list are skipped, and the menu is rebuilt
			// only when at least one row maps to a snapshot.
			selectedSnap = new ArrayList<GetSnapsOfSnapBackupEntry>();
			if (!snaps.isEmpty()) {
				for (int row : rows) {
					if (snaps != null && snaps.size() > row && row >= 0)
						selectedSnap.add(snaps.get(row));
				}
				if (!selectedSnap.isEmpty()) {
					// Only snapshots are passed. With a null volume list, initPopupMenu adds no
					// items and just re-registers this object with the table.
					initPopupMenu(null, selectedSnap, null);
				}
			}
		} else if (snapsTable.getModel() instanceof VolumesOfSnapDuringBackupTableModel) {
			selectedVol = new ArrayList<GetVolumesOfSnapBackupEntry>();
			// Cleared first so associations from an earlier selection cannot reach
			// defaultPopupAction or the delete actions.
			assocVols = null;
			if (!snapVols.isEmpty()) {
				for (int row : rows) {
					if (snapVols.size() > row && row >= 0) {
						selectedVol.add(snapVols.get(row));
					}
				}
				if (!selectedVol.isEmpty()) {
					assocVols = new HashMap<Integer, List<GetVolumesOfSnapBackupEntry>>();
					for (GetVolumesOfSnapBackupEntry vol : selectedVol) {
						// associated volumes are only collected for VSA vmware volumes
						if (vol.getAppTypeId() == 106) {
							// The table model supplies the associated volumes; a null result
							// leaves the volume out of the map, so it counts as having none.
							List<GetVolumesOfSnapBackupEntry> vols = ((VolumesOfSnapDuringBackupTableModel) snapsTable
									.getModel()).getAssociatedVolumes(vol.getSmVolumeId());
							if (vols != null) {
								assocVols.put(vol.getSmVolumeId(), vols);
							}
						}
					}
					initPopupMenu(selectedVol, null, assocVols);
				}
			}
		}
	}

	/**
	 * True when no selected volume carries a snapshot id in reserve field 2. initPopupMenu resets
	 * it, and actualAction reads it at click time to decide on clone or MNM flags and on sending
	 * snapshot ids.
	 */
	boolean onlySnap = true;

	// Now creating popup menu based on table model selection
	private void initPopupMenu(List<GetVolumesOfSnapBackupEntry> selectedVol,
			List<GetSnapsOfSnapBackupEntry> selectedSnap, HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> assocVols) {
		// All shared menu state is reset before evaluating the new selection, and every action is
		// rebuilt around it, whether or not it ends up in the menu.
		onlySnap = true;
		revertOperation = true;
		deleteOperation = true;
		popupMenu = new JPopupMenu();
		mountAction = new MountAction(selectedVol);
		unMountAction = new UnmountAction(selectedVol);
		forceUnMountAction = new ForceUnmountAction(selectedVol);
		revertAction = new RevertAction(selectedVol);
		deleteAction = new DeleteAction(getContext(), selectedVol, assocVols);
		deleteActionForMNM = new DeleteActionForMNM(getContext(), selectedVol);
		forceDeleteAction = new ForceDeleteAction(getContext(), selectedVol, assocVols);
		forceDeleteActionForMNM = new ForceDeleteActionForMNM(getContext(), selectedVol);

		String detailsText = ComponentsStringBank.VolumeDetails.getI18n();
		List<GetVolumesOfSnapBackupEntry> assocVol = null;
		// A single selected volume with associations changes the details label, and DetailsAction
		// then opens VolumeListDialog instead of the details dialog.
		if (selectedVol != null && selectedVol.size() == 1 && assocVols != null && assocVols.size() > 0) {
			detailsText = ComponentsStringBank.List_Associated_Volumes.getI18n();
			assocVol = assocVols.get(selectedVol.get(0).getSmVolumeId());
		}
		detailsAction = new DetailsAction(getContext(), selectedVol, selectedSnap, detailsText, assocVol);
		if (selectedVol != null) {
			// One volume with a nonzero reserve field 2 is enough to send the whole selection down
			// the snapshot-id branch.
			for (int index = 0; index < selectedVol.size(); index++) {
				if (selectedVol.get(index).getReserveField2() != 0) {
					onlySnap = false;
					break;
				}
			}
		}
		if (onlySnap && selectedVol != null) {
			for (int index = 0; index < selectedVol.size(); index++) {
				// A volume whose job id equals its master job id, with the Microsoft vendor or
				// with app type 33 named "Virtual Server", limits the menu to details alone. That
				// return skips the rest, so the table is registered here first.
				if (selectedVol.get(index).getJobId() == selectedVol.get(index).getMasterJobId()) {
					if ((vsVendor == VSVendor.MICROSOFT)
							|| ((selectedVol.get(index).getAppTypeId() == 33) && selectedVol.get(index)
									.getAppTypeName().equals("Virtual Server"))) {
						popupMenu.add(detailsAction);
						snapsTable.setShowPopupInterface(this);
						return;
					}
				}
			}
			// The engine id comes from reserve field 1 of the first volume only, and it governs
			// revert and delete for the whole selection.
			int engineId = selectedVol.get(0).getReserveField1();
			if (selectedVol.size() == 1) {// single selection
				// The empty branch is intentional: Nutanix, Azure and OpenStack snapshots get no
				// mount, unmount or force unmount items.
				if (isVSANutanixSnap || isAzureSnap || isOpenstackSnap) {
				} else {
					GetVolumesOfSnapBackupEntry entity = selectedVol.get(0);
					// Mount is offered unless the volume has app type 106 and the vendor is NONE.
					if ((entity.getAppTypeId() != 106)
							|| (vsVendor != VSVendor.NONE)) {
						popupMenu.add(mountAction);
						popupMenu.addSeparator();
					}
					// Unmount and force unmount are hidden when the mount status is 0x27 or 0x4f;
					// any other status shows them.
					if ((entity.getMountStatus() != 0x27) && (entity.getMountStatus() != 0x4f)) {
						popupMenu.add(unMountAction);
						popupMenu.addSeparator();
						popupMenu.add(forceUnMountAction);
						popupMenu.addSeparator();
					}
				}
				// Revert for a single volume needs a non-Azure vendor, the native engine id and
				// the revert capability bit. For example, capabilities 0x0081 AND 0x0080 gives a
				// nonzero result, so revert is shown.
				if (!isAzureSnap) {
					if (engineId == SNAPSHOT_ENGINE_NATIVE) {
						if ((selectedVol.get(0).getCapabilities() & ShowPopupImpl.SM_SNAPSHOT_ENGINE_CAPABILITY_REVERT) > 0) {
							popupMenu.add(revertAction);
							popupMenu.addSeparator();
						}
					}
				}
				// Delete items are dropped when the engine id has bit 0x0004 set. For example,
				// engine id 1 gives 1 & 4 = 0 and 3 gives 0, so both show delete; 5 gives 4 and
				// hides it.
				if ((engineId & SM_CLONE_DELETE) != SM_CLONE_DELETE) {
					popupMenu.add(deleteAction);
					popupMenu.addSeparator();

					popupMenu.add(forceDeleteAction);
					popupMenu.addSeparator();
				}
				popupMenu.add(detailsAction);

			} else if (selectedVol.size() > 1) {// multiple selection
				if (isVSANutanixSnap || isAzureSnap || isOpenstackSnap) {
				} else {
					if ((selectedVol.get(0).getAppTypeId() != 106)
							|| (vsVendor != VSVendor.NONE)) {
						popupMenu.add(mountAction);
						popupMenu.addSeparator();
					}
					popupMenu.add(unMountAction);
					popupMenu.addSeparator();
					popupMenu.add(forceUnMountAction);
					popupMenu.addSeparator();
				}
				// engineId does not change inside the loop, so deleteOperation ends the same for
				// every volume. One volume without the revert bit is enough to clear
				// revertOperation.
				for (int index = 0; index < selectedVol.size(); index++) {
					if ((selectedVol.get(index).getCapabilities() & ShowPopupImpl.SM_SNAPSHOT_ENGINE_CAPABILITY_REVERT) == 0) {
						revertOperation = false;
					}
					if ((engineId & SM_CLONE_DELETE) == SM_CLONE_DELETE) {
						deleteOperation = false;
					}
				}
				if (revertOperation) {
					popupMenu.add(revertAction);
				}
				// The separator goes between revert and delete only when both appear; with several
				// volumes selected, details is never added.
				if (deleteOperation) {
					if (revertOperation) {
						popupMenu.addSeparator();
					}
					popupMenu.add(deleteAction);
					popupMenu.addSeparator();
					popupMenu.add(forceDeleteAction);
				}
			}
		} else if (selectedVol != null && selectedVol.size() >= 1) {// volumes with snapshot ids selected
			// The first volume's flags choose the item pair for the whole selection. With the
			// clone flag, the regular delete actions are used; otherwise the MNM actions, which
			// carry unmount labels.
			if ((selectedVol.get(0).getVolumeFlags() & CVSM_VOLUMEFLAGS_TEST_CLONE_ENV_DB) > 0) {// NOT MNM
				popupMenu.add(deleteAction);
				popupMenu.addSeparator();
				popupMenu.add(forceDeleteAction);
			} else {// for MNM selected snaps
				popupMenu.add(deleteActionForMNM);
				popupMenu.addSeparator();
				popupMenu.add(forceDeleteActionForMNM);
			}
			if (selectedVol.size() == 1) {
				popupMenu.addSeparator();
				popupMenu.add(detailsAction);
			}
		}

		// Registering on every rebuild makes the table route its popup events to this object for
		// the new selection.
		snapsTable.setShowPopupInterface(this);
	}

	/**
	 * Holds the destination client from the last mount dialog; -1 until one has completed.
	 * actualAction copies it into every VolSnapEntity, whatever the operation.
	 */
	private int destClientId = -1;
	/**
	 * The field the request reads. Both mount dialogs have a local JTextField of the same name, so
	 * they write here through this.destPath.
	 */
	private String destPath = "";
	private int preventSnapFlag = 0;

	/**
	 * Scratch app type id for ClientBrowseDialog, set in the browse listener just before the
	 * dialog opens.
	 */
	private int applcId = 0;
	/**
	 * Created only by the single-volume dialog when iSCSI mount is on. Once set, it stays, and
	 * later requests of any kind read its selection.
	 */
	JComboBox scsiServerCB;

	private boolean validatesnapvols(SnapVolumeData snapVolumeData, List<GetVolumesOfSnapBackupEntry> selectedVol) {
		// Runs the checks in a fixed order (OS, app type, engine) and stops at the first failure;
		// each check shows its own error. Only then is the VMware mix resolved into
		// snapVolumeData.
		if (validateOS(snapVolumeData, selectedVol)) {
			if (validateAppType(snapVolumeData, selectedVol)) {
				if (validateEngineId(snapVolumeData, selectedVol)) {
					int check = checkforVMware(selectedVol);
					if (check < 0) {
						return false;
					} else {
						if (check == 0) {
							snapVolumeData.setVmware(false);
						} else if (check == 1) {
							snapVolumeData.setVmware(true);
						} else {
							return false;
						}
					}
				} else
					return false;
			} else
				return false;
		} else
			return false;
		return true;
	}

	private boolean validateOS(SnapVolumeData snapVolumeData, List<GetVolumesOfSnapBackupEntry> selectedVol) {
		// Every volume's source client is compared with the first volume's. Both must be found and
		// must both be Windows or both Unix, or an error is shown and false returned.
		ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
				selectedVol.get(0).getSourceClientId());
		// Reset first so an ASM flag from an earlier validation cannot carry over. Any single
		// volume with the flag turns it back on.
		isASM = false;
		for (GetVolumesOfSnapBackupEntry sve : selectedVol) {
			ClientNode cn1 = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(sve.getSourceClientId());
			if (cn == null || cn1 == null) {
				Utilities.showErrorMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key8.getI18n(),
						StringBank.MOUNT.getI18n());
				return false;
			} else {
				if (cn.isWindowsOS() && cn1.isWindowsOS()) {
					snapVolumeData.setWindowsclient(cn.isWindowsOS());
				} else if (cn.isUnixOS() && cn1.isUnixOS()) {
					snapVolumeData.setUnixclient(cn.isUnixOS());
				} else {
					Utilities.showErrorMessage(StringBank.mount_op.getI18n()
							+ StringBank.operating_system.getI18n());
					return false;
				}
				// The OS type is recorded only when a pair matches exactly; the last matching pair
				// in the loop wins.
				if (cn.getOSType() == cn1.getOSType())
					snapVolumeData.setOstype(cn.getOSType());
				if ((sve.getVolumeFlags() & ASMFLAG) == ASMFLAG)
					isASM = true;

			}
		}
		return true;

	}

	private boolean validateAppType(SnapVolumeData snapVolumeData, List<GetVolumesOfSnapBackupEntry> selectedVol) {
		int snapId;// AppType
		// Every selected volume must share the first one's app type. App type 13 marks the data as
		// NAS, which changes the destination rules and the path label.
		if (snapVols.get(0) != null) {
			snapId = selectedVol.get(0).getAppTypeId();
			for (GetVolumesOfSnapBackupEntry sve : selectedVol) {
				if (snapId != sve.getAppTypeId()) {
					Utilities.showErrorMessage(StringBank.mount_op.getI18n()
							+ StringBank.apptype.getI18n());
					return false;
				}
			}
			snapVolumeData.setApplicationid(snapId);
			if (snapId == 13)
				snapVolumeData.setNas(true);
			else
				snapVolumeData.setNas(false);
		} else {
			return false;
		}
		return true;

	}

	private boolean validateEngineId(SnapVolumeData snapVolumeData, List<GetVolumesOfSnapBackupEntry> selectedVol) {
		// All volumes must share one snap engine id. It is stored so the NetApp info message and
		// the native-engine OS warning apply to the whole mount.
		if (snapVols.get(0) != null) {
			int snapId = selectedVol.get(0).getSnapEngineId();// engineid
			for (GetVolumesOfSnapBackupEntry sve : selectedVol) {
				if (snapId != sve.getSnapEngineId()) {
					Utilities.showErrorMessage(StringBank.mount_op.getI18n()
							+ StringBank.Engines.getI18n());
					return false;
				}
			}
			snapVolumeData.setEngineid(snapId);
		} else
			return false;
		return true;
	}

	// 1 if all volumes are VMware, 0 if none is, -1 (after an error message) if mixed
	private int checkforVMware(List<GetVolumesOfSnapBackupEntry> selectedVol) {
		// Counts volumes that are not VMware: app type other than 106, or flags exactly Hyper-V or
		// Xen. For example, with three volumes of app type 106 and flag 1 plus one of app type 33,
		// the count is 1, neither 0 nor 4, so the result is -1.
		int count = 0;
		for (GetVolumesOfSnapBackupEntry sve : selectedVol) {
			if (sve.getAppTypeId() != 106
					|| sve.getVolumeFlags() == SM_SV_VF_HYPERV || sve.getVolumeFlags() == SM_SV_VF_XEN) {
				count++;
			}
		}
		if (count == 0) {
			return 1;
		} else if (count == selectedVol.size()) {
			return 0;
		}
		Utilities.showErrorMessage(StringBank.vm_nonvm_message.getI18n());
		return -1;
	}

	/**
	 * Mount dialog for several volumes, driven by the checked SnapVolumeData. It returns false on
	 * cancel or when no destination exists; on OK it leaves the destination values in the shared
	 * fields.
	 */
	private boolean selectMouthPointVols(SnapVolumeData snapVolumeData) {
		JPanel contentPanel = new JPanel(new GridBagLayout());
		final JComboBox destClient = new JComboBox();
		final JTextField destPath = new JTextField();
		final JSLabel destPathLabel = new JSLabel(StringBank.DESTINATION_PATH_2.getI18n());

		int applicationId = snapVolumeData.getApplicationid();
		if (snapVolumeData.isNas()) {
			isNASNDMPWIN = true;
		} else {
			isNASNDMPWIN = false;
		}
		final JCheckBox doSnapUpdateCheckbox = new JCheckBox(TelnerexStringBank.Protect_Snapshot_during_mount
		.getI18n());
		if (!snapVolumeData.isVmware()) {
			isVMWare = false;
			Vector<Object> clients = new Vector<Object>();
			Vector<Object> clientList = new Vector<Object>();

			// Every media agent is a candidate. MediaAgentsNode supplies each one's OS type,
			// version and display names.
			clients = ClientsNode.instance(getContext()).getAllMediaAgents();

			for (int index = 0; index < clients.size(); index++) {
				MediaAgentNode mediaAgentNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext())
						.getChildOfId(((IdNameItem) clients.get(index)).getId());
				Boolean isOK = new Boolean(false);
				// Any one rule admits a media agent: a Windows server OS for a Windows source, a
				// Unix OS for a Unix source, version 14 or later for NAS, or an OS type equal to
				// the source's.
				if (snapVolumeData.isWindowsclient()) {
					if (GUIMessage.isWindowsServerOS(mediaAgentNode.getOSType().getId())) {
						isOK = new Boolean(true);
					}
				} else if (snapVolumeData.isUnixclient()) {
					if (GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId())) {
						isOK = new Boolean(true);
					}
				}
				// for NAS, media agents of version 14 or later are valid destinations
				if (isNASNDMPWIN) {
					if (mediaAgentNode.getVersionID() >= 14) {
						isOK = new Boolean(true);
					}
				}

				if (snapVolumeData.getOstype() == mediaAgentNode.getOSType().getId()) {
					isOK = new Boolean(true);
				}

				if (isOK.booleanValue()) {
					String displayName;
					displayName = mediaAgentNode.getClientDisplayName() + " ("
					+ mediaAgentNode.getName() + ")";
					IdNameItem item = new IdNameItem();
					item.setId(mediaAgentNode.getId());
					item.setName(displayName);
					clientList.addElement(item);
				}
			}

			// With no eligible media agent there is nothing to mount to, so an error is shown and
			// no dialog opens.
			if (clientList.size() == 0) {
				Utilities
				.showErrorMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key8
						.getI18n(), StringBank.MOUNT.getI18n());
				return false;
			}
			// The NetApp message is only informational; the mount continues afterwards.
			if (snapVolumeData.getEngineid() == SNAPSHOT_ENGINE_NETAPP) {
				Utilities
				.showInfoMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key9
						.getI18n(), StringBank.MOUNT.getI18n());
			}
			destClient.setModel(new SortedComboBoxModel(clientList));
			// The prototype string fixes the combo's preferred width instead of sizing it to the
			// longest client name.
			destClient.setPrototypeDisplayValue("prototypeDisplayValueprototype");
			final JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());
			// For NAS or one-pass mounts, a Windows destination takes a CIFS share name typed by
			// hand, so browsing is hidden; other destinations get a browsable path. ASM always
			// hides browse.
			destClient.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getSource() == destClient) {
						if (destClient.getSelectedItem() != null) {
							IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
							ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
									clientNode.getId());
							if (snapVolumeData.isNas() || nasOnePass) {
								if (cn != null && cn.isWindowsOS()) {
									destPathLabel.setText(StringBank.CIFS_Share_Name.getI18n());
									browseBtn.setVisible(false);
								} else {
									destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
									browseBtn.setVisible(true);
								}
							}
							if (isASM) {
								browseBtn.setVisible(false);
							}
						}
					}
				}
			});
			browseBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					if (destClient.getSelectedItem() == null) {
						Utilities
						.showInfoMessage(
								StringBank.PLEASE_SELECT_DESTINATION_CLIENT_1
								.getI18n(), StringBank.MOUNT_POINT
								.getI18n());
						return;
					}


					IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
					ClientNode cn = (ClientNode) ClientsNode
					.instance(getContext())
					.getChildOfId(clientNode.getId());
					// Oracle app types and app types 61 and 79 browse through an anonymous
					// ClientNode that reports browse app type 2 for a Unix source and 1 otherwise.
					// It copies the real node's OS type, because the new node is built from the
					// combo item's name and id.
					if (GUIMessage.isOracleAppType(snapVolumeData
							.getApplicationid())
							|| applicationId == 61
							|| applicationId == 79) {
						int cnOS = cn.getOSType();
						cn = new ClientNode(getContext(), clientNode.getName(), clientNode.getId()) {
							public int getOracleClientBrowseAppTypeId(
									int instanceType) {
								if (snapVolumeData.isUnixclient()) {
									return 2;
								}
								return 1;
							}
						};
						cn.setOSType(cnOS);
					}

					// The browse dialog reports the chosen folder through this callback, which
					// writes it into the path field.
					BrowsePath destPathObject = new BrowsePath() {
						@Override
						public void setSrcPath(Object srcPath) {
							destPath.setText(srcPath.toString());
						}
					};
					// NAS maps to browse app type 1, or 19 on a Unix destination or 12 on NetWare;
					// Notes databases map to 1; any other app keeps its own id.
					if (applicationId == 13) {
						applcId = 1;
						if (GUIMessage.isUnixOS(cn.getOSType())) {
							applcId = 19;
						} else if (GUIMessage.isNetwareOS(cn.getOSType())) {
							applcId = 12;
						}
					} else if (GUIMessage.isNotesDb(applicationId)) {
						applcId = 1;
					} else {
						applcId = applicationId;
					}
					ClientBrowseDialog ssdestbrowse1 = new ClientBrowseDialog(false, destPathObject, cn,
							0, 1025,
							0, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(), false, applcId);
					// Write mode lets the user choose a folder that can be written to as the mount
					// path.
					ssdestbrowse1.enableWriteMode();
					ssdestbrowse1.setVisible(true);
				}
			});

			JPanel panelDestPath = new JPanel(new BorderLayout());
			panelDestPath.add(destPath);
			panelDestPath.add(browseBtn, BorderLayout.EAST);

			// The item listener fires only when the selection changes, so the label and browse
			// visibility for the initially selected client are set here.
			if (isNASNDMPWIN || nasOnePass) {
				IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
				ClientNode cn = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(clientNode.getId());
				if (cn != null && cn.isWindowsOS()) {
					destPathLabel.setText(StringBank.CIFS_Share_Name.getI18n());
					browseBtn.setVisible(false);
				} else {
					destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
					browseBtn.setVisible(true);
				}
			} else {
				destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
				panelDestPath.add(browseBtn, BorderLayout.EAST);
			}
			if (isASM) {
				browseBtn.setVisible(false);
			}

			LayoutUtils.addRow(contentPanel, new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()),
					destClient, true);
			LayoutUtils.addRow(contentPanel, destPathLabel, panelDestPath, true);

			// The snapshot protection checkbox appears, checked, only for Windows sources that are
			// not one-pass and whose OS type is not 17. When hidden it stays unchecked, so
			// preventSnapFlag becomes 0.
			if (snapVolumeData.isWindowsclient() && !nasOnePass && snapVolumeData.getOstype() != 17) {
				doSnapUpdateCheckbox.setSelected(true);
				LayoutUtils.addRow(contentPanel, doSnapUpdateCheckbox, true);
			}

		LayoutUtils.fillRemaining(contentPanel);
		} else {
			// For a VMware mount the source client comes from the app id, or from the media agent
			// when the app id has no client.
			if (appIdItem.getClientId() != 0) {
				sourceClientId = appIdItem.getClientId();
			} else {
				sourceClientId = mediaAgentItem;
			}
			isVMWare = true;
			isVSAAmazonSnap = vsVendor == VSVendor.AMAZON;
			// The panel writes the user's choices into vmDiskLevelOption, which the OK loop and
			// actualAction then read.
			vmDiskLevelMountPanel = new VMDiskLevelMountPanel(appIdItem, getContext(), vmDiskLevelOption,
					sourceClientId, null, isVMWare);
			LayoutUtils.addRow(contentPanel, vmDiskLevelMountPanel, true);
		}

		// The dialog repeats with the same panel, so entered values are kept, until the input
		// passes or the user cancels; cancel returns false and leaves the earlier field values.
		while (true) {
			boolean goAgain = false;
			String HELPID = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathDialog";
			if (isVMWare) {
				HELPID = "english-en-us-main-nt-NO_TOCHEADINGS.txt-VMwareMountPathDialog";
			}

			if (!PropertyDialog.OK.equals(PropertyDialog.showInDialog(null, contentPanel, StringBank.MOUNT_PATH_1
					.getI18n(), HELPID))) {
				return false;
			}

			if (isVMWare) {
				// A VMware mount uses the ESX server name and the host/cluster name as its path
				// and the source client as destination; an empty name or path shows a message and
				// repeats.
				esxServerName = vmDiskLevelOption.getDiskLevelVMRestoreOption().getEsxServerName().trim();
				serverType = 1;
				this.destPath = vmDiskLevelMountPanel.getHostClusterName();
				destClientId = sourceClientId;
				if ((esxServerName == null || esxServerName.length() == 0)
						|| (this.destPath == null || this.destPath.length() == 0)) {
					goAgain = true;
					if (isVSAAmazonSnap) {
						Utilities
						.showInfoMessage(
								TelnerexStringBank.Amazon_Zone_is_required.getI18n(),
								StringBank.MOUNT_PATH_1.getI18n());
					} else {
						Utilities
						.showInfoMessage(
								TelnerexStringBank.ESX_Server_Name_USER_and_Path_are_required
								.getI18n(), StringBank.MOUNT_PATH_1
								.getI18n());
					}
				}
			} else {
				// A missing client or path only shows a message and sets goAgain. The values below
				// are still read on this pass before the loop repeats.
				if (destClient.getSelectedItem() == null || destPath.getText() == null
						|| destPath.getText().length() == 0) {
					goAgain = true;
					Utilities.showInfoMessage(TelnerexStringBank.Destination_client_and_path_are_required
							.getI18n(), StringBank.MOUNT_PATH_1.getI18n());
				}
				destClientId = ((IdNameItem) destClient.getSelectedItem()).getId();
				ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destClientId);

				// With the native engine and a destination OS type of 34, 35 or 46, the user is
				// asked to confirm, and an answer of 1 ends the mount.
				if ((snapVolumeData.getEngineid() == SNAPSHOT_ENGINE_NATIVE)
						&& (cn.getOSType() == 34
								|| cn.getOSType() == 35 || cn.getOSType() == 46)) {
					int returnAnswer = Utilities
							.showYesNoMessage(
									TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key10
									.getI18n(), StringBank.MOUNT
									.getI18n(),
									3);
					if (1 == returnAnswer) {
						return false;
					}
				}
				if (isASM) {
					// For ASM, the path must be a volume group name; a bad name repeats the dialog
					// after validatedestpath's error.
					goAgain = !validatedestpath(destPath.getText());
				}
				this.destPath = destPath.getText();
				// The checkbox becomes 1 or 0, sent per volume as the VSS protection value.
				preventSnapFlag = doSnapUpdateCheckbox.isSelected() ? 1 : 0;
				serverType = 0;
			}
			if (goAgain) {
				continue;
			}

			break;
		}
		return true;
	}

	/**
	 * Single-volume form of the mount dialog. Eligibility and ASM come from this volume's own
	 * source client and flags, an iSCSI server can be chosen, and VMware options are first seeded
	 * from the volume for the vendor.
	 */
	private boolean selectMouthPoint(final GetVolumesOfSnapBackupEntry snapVolumeData) {

		JPanel contentPanel = new JPanel(new GridBagLayout());
		final JComboBox destClient = new JComboBox();
		final JTextField destPath = new JTextField();
		final JSLabel destPathLabel = new JSLabel(StringBank.DESTINATION_PATH_2.getI18n());

		final int applicationId = snapVolumeData.getAppTypeId();
		if (applicationId == 13) {
			isNASNDMPWIN = true;
		} else {
			isNASNDMPWIN = false;
		}
		final JCheckBox doSnapUpdateCheckbox = new JCheckBox(TelnerexStringBank.Protect_Snapshot_during_mount
		.getI18n());

		// extract clients based on the os of the source client:
		// unix clients for unix and windows clients for windows
		if ((SM_SV_VF_HYPERV == snapVolumeData.getVolumeFlags() || SM_SV_VF_XEN == snapVolumeData.getVolumeFlags())
				|| snapVolumeData.getAppTypeId() != 106) {
			// Reached for volumes that are not VMware: Hyper-V or Xen flags, or an app type other
			// than 106.
			isVMWare = false;
			Vector<Object> clients = new Vector<Object>();

			clients = ClientsNode.instance(getContext()).getAllMediaAgents();

			// If the source client is not found, only the NAS version rule can admit a media
			// agent.
			final ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
					snapVolumeData.getSourceClientId());

			Vector<Object> clientList = new Vector<Object>();

			for (int index = 0; index < clients.size(); index++) {
				MediaAgentNode mediaAgentNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext())
						.getChildOfId(((IdNameItem) clients.get(index)).getId());
				Boolean isOK = new Boolean(false);
				if (client != null) {
					if (client.isWindowsOS()) {
						if (GUIMessage.isWindowsServerOS(mediaAgentNode.getOSType().getId())) {
							isOK = new Boolean(true);
						}
					} else if (GUIMessage.isUnixOS(client.getOSType())) {
						if (GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId())) {
							isOK = new Boolean(true);
						}
					}

					if (client.getOSType() == mediaAgentNode.getOSType().getId()) {
						isOK = new Boolean(true);
					}
				}
				// for NAS, media agents of version 14 or later are valid destinations
				if (isNASNDMPWIN) {
					if (mediaAgentNode.getVersionID() >= 14) {
						isOK = new Boolean(true);
					}
				}

				if (isOK.booleanValue()) {
					String displayName;
					displayName = mediaAgentNode.getClientDisplayName() + " ("
					+ mediaAgentNode.getName() + ")";
					IdNameItem item = new IdNameItem();
					item.setId(mediaAgentNode.getId());
					item.setName(displayName);
					clientList.addElement(item);
				}
			}

			if (clientList.size() == 0) {
				Utilities
				.showErrorMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key8
						.getI18n(), StringBank.MOUNT.getI18n());
				return false;
			}
			if (snapVolumeData.getSnapEngineId() == SNAPSHOT_ENGINE_NETAPP) {
				Utilities
				.showInfoMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key9
						.getI18n(), StringBank.MOUNT.getI18n());
			}
			// Recomputed for this volume, so a flag left over from an earlier mount does not
			// affect this one.
			isASM = false;
			if ((snapVolumeData.getVolumeFlags() & ASMFLAG) == ASMFLAG) {
				isASM = true;
			}
			destClient.setModel(new SortedComboBoxModel(clientList));
			destClient.setPrototypeDisplayValue("prototypeDisplayValueprototype");
			final JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());
			destClient.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getSource() == destClient) {
						if (destClient.getSelectedItem() != null) {
							IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
							ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
									clientNode.getId());
							// Uses app type 13 directly, as this dialog has no SnapVolumeData.
							// Otherwise it matches the multi-volume listener: CIFS share for a
							// Windows NAS destination, hidden browse for ASM.
							if (applicationId == 13 || nasOnePass) {
								if (cn != null && cn.isWindowsOS()) {
									destPathLabel.setText(StringBank.CIFS_Share_Name.getI18n());
									browseBtn.setVisible(false);
								} else {
									destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
									browseBtn.setVisible(true);
								}
							}
							if (isASM) {
								browseBtn.setVisible(false);
							}
						}
					}
				}
			});
			browseBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (destClient.getSelectedItem() == null) {
						Utilities
						.showInfoMessage(
								StringBank.PLEASE_SELECT_DESTINATION_CLIENT_1
								.getI18n(), StringBank.MOUNT_POINT
								.getI18n());
						return;
					}

					IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
					ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientNode.getId());
					// The override's answer depends on the volume's source client being Unix (2)
					// or not (1), not on the destination.
					if (GUIMessage.isOracleAppType(applicationId) || applicationId == 61
					|| applicationId == 79) {
						int cnOS = cn.getOSType();
						cn = new ClientNode(getContext(), clientNode.getName(), clientNode.getId()) {
							public int getOracleClientBrowseAppTypeId(int instanceType) {
								if (client.isUnixOS()) {
									return 2;
								}
								return 1;
							}
						};
						cn.setOSType(cnOS);
					}

					BrowsePath destPathObject = new BrowsePath() {
						@Override
						public void setSrcPath(Object srcPath) {
							destPath.setText(srcPath.toString());
						}
					};

					if (applicationId == 13) {
						applcId = 1;
						if (GUIMessage.isUnixOS(cn.getOSType())) {
							applcId = 19;
						} else if (GUIMessage.isNetwareOS(cn.getOSType())) {
							applcId = 12;
						}
					} else if (GUIMessage.isNotesDb(applicationId)) {
						applcId = 1;
					} else {
						applcId = applicationId;
					}

					ClientBrowseDialog ssdestbrowse1 = new ClientBrowseDialog(false, destPathObject, cn,
							0, 1025,
							0, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(), false, applcId);
					ssdestbrowse1.enableWriteMode();
					ssdestbrowse1.setVisible(true);
				}
			});

			JPanel panelDestPath = new JPanel(new BorderLayout());
			panelDestPath.add(destPath);
			panelDestPath.add(browseBtn, BorderLayout.EAST);

			if (isNASNDMPWIN || nasOnePass) {
				IdNameItem clientNode = (IdNameItem) destClient.getSelectedItem();
				ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientNode.getId());
				if (cn != null && cn.isWindowsOS()) {
					destPathLabel.setText(StringBank.CIFS_Share_Name.getI18n());
					browseBtn.setVisible(false);
				} else {
					destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
					browseBtn.setVisible(true);
				}
			} else {
				destPathLabel.setText(StringBank.DESTINATION_PATH_2.getI18n());
				panelDestPath.add(browseBtn, BorderLayout.EAST);
			}
			if (isASM) {
				browseBtn.setVisible(false);
			}

			LayoutUtils.addRow(contentPanel, new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()),
					destClient, true);
			LayoutUtils.addRow(contentPanel, destPathLabel, panelDestPath, true);

			if (client.isWindowsOS() && !nasOnePass && client.getOSType() != 17) {
				doSnapUpdateCheckbox.setSelected(true);
				LayoutUtils.addRow(contentPanel, doSnapUpdateCheckbox, true);
			}

			// iSCSI server selection
			if (Utilities.isUseISCSIMountEnabled()
					&& (Utilities.isUseISCSIMountSupported(getContext(), appIdItem.getClientId(),
							applicationId) || GUIMessage.isOracleAppType(applicationId) || GUIMessage
									.isDB2AppType(applicationId))) {
			// Built from a clone of the destination list, so adding the empty entry does not touch
			// the destination combo. Choosing the empty entry leaves the request's iSCSI server
			// unset, because actualAction uses only IdNameItem choices.
			scsiServerCB = new JComboBox();
			Vector<Object> clientList1 = (Vector<Object>) clientList.clone();
			SortedComboBoxModel m = new SortedComboBoxModel(clientList1);
			m.addElement("");
			scsiServerCB.setModel(m);
			// Preselects the iSCSI server stored in user preferences, matched by client id;
			// without one, index 0 is selected.
			int clientId = getISCSIServer();
			if (clientId > 0) {
				Iterator<Object> itr = clientList1.iterator();
				while (itr.hasNext()) {
					Object c = itr.next();
					if (c != null && (c instanceof IdNameItem)) {
						if (((IdNameItem) c).getId() == clientId) {
							scsiServerCB.setSelectedItem(c);
							break;
						}
					}
				}
			} else {
				scsiServerCB.setSelectedIndex(0);
			}

			LayoutUtils.addRow(contentPanel, new JSLabel(
					RestoreStringBank.SCSI_Server.getI18n()), scsiServerCB,
					true);

		}
		LayoutUtils.fillRemaining(contentPanel);
		} else {
			sourceClientId = snapVolumeData.getSourceClientId();
			isVMWare = true;
			isVSAAmazonSnap = vsVendor == VSVendor.AMAZON;
			// Seeds the VMware options before the panel is built: VMware gets the volume's source
			// path as host or cluster, Amazon may get a data center name from the source GUID.
			switch (vsVendor) {
			case VMW:
				vmDiskLevelOption.getDiskLevelVMRestoreOption().setHostOrCluster(snapVolumeData.getSourcePath());
				break;
			case AMAZON:
				if (snapVolumeData.getSourceGUID() != null && !snapVolumeData.getSourceGUID().isEmpty()) {
					// data center name is taken from the source GUID, after its first '/'
					int end = 0;
					// start is one past the first '/'. With no '/', start is 0 and nothing is set;
					// the name is set only when start is less than end.
					int start = snapVolumeData.getSourceGUID().indexOf("/") + 1;
					if (start != 0) {
						end = snapVolumeData.getSourceGUID().substring(start).indexOf("/") + 1;
					}
					if (start < end) {
						vmDiskLevelOption.getDiskLevelVMRestoreOption()
								.setDataCenterName(snapVolumeData.getSourceGUID().substring(start, end));
					}
				}
				break;
			default:
				break;
			}
			// Uses the longer VMDiskLevelMountPanel constructor with null for both extra objects
			// and false for the four trailing flags.
			vmDiskLevelMountPanel = new VMDiskLevelMountPanel(appIdItem, getContext(), vmDiskLevelOption,
					sourceClientId, null, null, isVMWare, false, false, false, false);
			LayoutUtils.addRow(contentPanel, vmDiskLevelMountPanel, true);
		}

		// Same OK loop as the multi-volume dialog; the native-engine warning here uses this
		// volume's snap engine id.
		while (true) {
			boolean goAgain = false;
			String HELPID = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathDialog";
			if (isVMWare) {
				HELPID = "english-en-us-main-nt-NO_TOCHEADINGS.txt-VMwareMountPathDialog";
			}

			if (!PropertyDialog.OK.equals(PropertyDialog.showInDialog(null, contentPanel, StringBank.MOUNT_PATH_1
					.getI18n(), HELPID))) {
				return false;
			}

			if (isVMWare) {
				esxServerName = vmDiskLevelOption.getDiskLevelVMRestoreOption().getEsxServerName().trim();
				serverType = 1;
				this.destPath = vmDiskLevelMountPanel.getHostClusterName();
				destClientId = sourceClientId;
				if ((esxServerName == null || esxServerName.length() == 0)
						|| (this.destPath == null || this.destPath.length() == 0)) {
					goAgain = true;
					if (isVSAAmazonSnap) {
						Utilities
						.showInfoMessage(
								TelnerexStringBank.Amazon_Zone_is_required.getI18n(),
								StringBank.MOUNT_PATH_1.getI18n());
					} else {
						Utilities
						.showInfoMessage(
								TelnerexStringBank.ESX_Server_Name_USER_and_Path_are_required
								.getI18n(), StringBank.MOUNT_PATH_1
								.getI18n());
					}
				}
			} else {
				if (destClient.getSelectedItem() == null || destPath.getText() == null
						|| destPath.getText().length() == 0) {
					goAgain = true;
					Utilities.showInfoMessage(TelnerexStringBank.Destination_client_and_path_are_required
							.getI18n(), StringBank.MOUNT_PATH_1.getI18n());
				}
				destClientId = ((IdNameItem) destClient.getSelectedItem()).getId();
				ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destClientId);

				if ((snapVolumeData.getSnapEngineId() == SNAPSHOT_ENGINE_NATIVE)
						&& (cn.getOSType() == 34
								|| cn.getOSType() == 35 || cn.getOSType() == 46)) {
					int returnAnswer = Utilities
							.showYesNoMessage(
									TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key10
									.getI18n(), StringBank.MOUNT
									.getI18n(),
									3);
					if (1 == returnAnswer) {
						return false;
					}
				}
				if (isASM) {
					goAgain = !validatedestpath(destPath.getText());
				}
				this.destPath = destPath.getText();
				preventSnapFlag = doSnapUpdateCheckbox.isSelected() ? 1 : 0;
				serverType = 0;
			}
			if (goAgain) {
				continue;
			}

			break;
		}
		return true;
	}

	private int getISCSIServer() {
		// A positive subclient id reads that subclient's stored proxy or iSCSI server directly.
		if (appIdItem.getSubclientId() > 0) {
			return UserPreferences.instance().getProxyOriSCSIServer(false, appIdItem.getSubclientId());
		}
		CommNetTreeNode backuNode = ClientsNode.instance(getContext())
		.getBackupSetNodeFromAppIdItem(appIdItem);
		// Otherwise the first subclient under the backup set with a positive stored server wins;
		// -1 means none was found.
		if (backuNode != null && backuNode instanceof BackupSetNode) {
			BackupSetNode backupSetNode = (BackupSetNode) backuNode;
			List<CommNetTreeNode> subclients = (List<CommNetTreeNode>) (List) backupSetNode.getChildrens();
			Iterator<CommNetTreeNode> itr = subclients.iterator();
			while (itr.hasNext()) {
				CommNetTreeNode sub = itr.next();
				int tempScsiClient = UserPreferences.instance().getProxyOriSCSIServer(false, sub.getId());
				if (tempScsiClient > 0) {
					return tempScsiClient;
				}
			}
		}
		return -1;
	}

	private boolean validatedestpath(String destPath) {
		// An ASM destination must start with '+', be longer than one character, and contain no
		// slash of either kind. For example, "+DATA" passes, while "+" and "+DATA/x" fail.
		if (destPath.contains("/") || destPath.contains("\\") || !destPath.startsWith("+") || destPath.length() <= 1) {
			Utilities.showErrorMessage(FeatureStringBank.ASM_Volume_Group_path.getI18n());
			return false;
		}

		return true;
	}

	/** Base class of the popup menu actions */
	private abstract class GenericAction extends AbstractAction {
		/**
		 * These fields shadow the outer class's fields of the same names. Inside an action they
		 * hold the selection the action was built with, not the full table lists.
		 */
		protected List<GetVolumesOfSnapBackupEntry> snapVols;
		protected List<GetSnapsOfSnapBackupEntry> snaps;// for getting selected Snap
		protected HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> assocVols;

		public GenericAction(List<GetVolumesOfSnapBackupEntry> snapVolsList,
				List<GetSnapsOfSnapBackupEntry> snapList, String name) {
			// Actions built with this constructor have null associated volumes, so deletes from
			// them never go through addAssociatedVolumes.
			this(snapVolsList, snapList, null, name);
		}

		public GenericAction(List<GetVolumesOfSnapBackupEntry> volsSnaps,
				List<GetSnapsOfSnapBackupEntry> snapList,
				HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> asocVols, String name) {
			super(name);
			this.snapVols = volsSnaps;
			this.snaps = snapList;
			this.assocVols = asocVols;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The busy cursor covers confirmation, dialogs and the server call, and is reset after
			// postAction.
			Utilities.setBusyCursor(owner);
			if (isOkToProceed()) {
				this.actualAction(e);
				// Runs even when actualAction returned early (for example a cancelled mount dialog
				// or a failed check), so the snapshot list reloads anyway.
				postAction(e);
			}
			Utilities.resetBusyCursor(owner);
		}

		/**
		 * Do post action stuff
		 */
		private void postAction(ActionEvent e) {
			if (refreshListner != null) {
				refreshListner.refreshSnaps();
			}
		}

		/**
		 * Check/Reset conditions if it is ok to proceed with the action
		 */
		protected abstract boolean isOkToProceed();

		/**
		 * Values returned by the subclasses: mount 0, unmount 1, delete 2, revert 3, details 4.
		 * The type tells the variants apart, for example force unmount 1/5 and force delete 2/8.
		 */
		protected abstract int getOperationId();

		protected abstract int getOperationType();

		private void actualAction(ActionEvent e) {
			// Expects a non-empty volume selection, since the first volume sets the mount, unmount
			// and revert checks. Every early return below sends nothing.
			final SnapBackupOperationRequest request = new SnapBackupOperationRequest();

			if (appIdItem != null) {
				// The app id is added only when one exists; the copy id is always sent.
				request.setAppId(appIdItem.createAppId());
			}
			request.setCopyId(copyIdItem);

			GetVolumesOfSnapBackupEntry e1 = snapVols.get(0);

			if (0 == getOperationId()) {
				SnapVolumeData snapVolumeData = new SnapVolumeData();
				// multiple volumes are validated together before choosing the mount point
				if (snapVols.size() > 1) {
					// Several volumes are checked for a consistent OS, app type, engine and VMware
					// kind before the shared dialog; a single volume goes straight to its own
					// dialog.
					if (!validatesnapvols(snapVolumeData, snapVols)) {
						return;
					}
					if (!selectMouthPointVols(snapVolumeData)) {
						return;
					}
				} else {
					if (!selectMouthPoint(e1)) {
						return;
					}
				}
			}

			// Unmounting a volume whose snap source is 3 needs confirmation, titled Force Unmount
			// or Unmount by operation type; an answer of 1 cancels.
			if (1 == getOperationId() && this.getOperationType() == 5 && e1.getSnapSource() == 3) {
				int result = Utilities
				.showYesNoMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key11
						.getI18n(),
						TelnerexStringBank.Force_Unmount.getI18n(),
						3);
				if (1 == result) {
					return;
				}
			} else if (1 == getOperationId() && e1.getSnapSource() == 3) {
				int result = Utilities
				.showYesNoMessage(
						TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key11
						.getI18n(),
						TelnerexStringBank.Unmount.getI18n(),
						3);
				if (1 == result) {
					return;
				}
			}

			if (3 == getOperationId()) {
				// Revert needs every volume to have the revert capability and all to share one job
				// id. For example, job ids 100, 100, 101 fail at the third, and nothing is sent.
				List<Integer> jobIds = new ArrayList<Integer>();
				for (int indexRevert = 0; indexRevert < snapVols.size(); indexRevert++) {
					if ((snapVols.get(indexRevert).getCapabilities() & ShowPopupImpl.SM_SNAPSHOT_ENGINE_CAPABILITY_REVERT) <= 0) {
						Utilities.showErrorMessage(TelnerexStringBank.Cannot_Perform_Revert_Operation
								.getI18n());
						jobIds.clear();
						return;
					}
					jobIds.add(snapVols.get(indexRevert).getJobId());
				}

				// for checking snapshots with different job ids
				int tempjobId = jobIds.get(0);
				for (int indexRevert = 1; indexRevert < jobIds.size(); indexRevert++) {
					if (tempjobId != jobIds.get(indexRevert)) {
						Utilities.showErrorMessage(TelnerexStringBank.Cannot_Perform_Revert_Operation
								.getI18n());
						return;
					}
				}
			}

			// snaplist collects reserve field 2 of each added volume; it is sent only when the
			// selection has snapshot ids.
			List<VolSnapEntity> vl = new ArrayList<VolSnapEntity>();
			List<Integer> snaplist = new ArrayList<Integer>();// snapshot ids of the selected volumes
			for (Iterator<GetVolumesOfSnapBackupEntry> volit = snapVols.iterator(); volit.hasNext();) {
				VolSnapEntity volsnap = new VolSnapEntity();
				GetVolumesOfSnapBackupEntry curent = volit.next();
				// unmount operations only send volumes that are mounted (mountHostId is not zero)
				if (!((1 == getOperationId() || (this.getOperationType() == 1 || this.getOperationType() == 5)) && curent
						.getMountHostId() == 0)) {
					// Unmount operations (id 1 or type 1 or 5) skip volumes with mount host id 0;
					// other operations send every selected volume.
					volsnap.setVolumeId(curent.getSmVolumeId());
					volsnap.setCommCellId(curent.getCommCellId());
					// Force flags are assigned rather than OR-ed, so each entry starts from
					// exactly one force bit or none.
					if (1 == getOperationId() && this.getOperationType() == 5)// force unmount
						volsnap.setFlags(SM_FORCE_UNMOUNT);

					if (2 == getOperationId() && this.getOperationType() == 8)// force delete
						volsnap.setFlags(SM_FORCE_DELETE);

					// with snapshot ids selected, clones are deleted and MNM volumes are unmounted
					if (2 == getOperationId() && !onlySnap) {
						// The first volume's clone flag picks the bit for the whole selection. For
						// example, a force delete of MNM volumes ends with flags 0x0002 | 0x0008 =
						// 0x000A.
						if ((snapVols.get(0).getVolumeFlags() & CVSM_VOLUMEFLAGS_TEST_CLONE_ENV_DB) == 0) {
							volsnap.setFlags(volsnap.getFlags() | SM_MNM_UNMOUNT);
						} else {
							volsnap.setFlags(volsnap.getFlags() | SM_CLONE_DELETE);
						}
					}
					// Mount destination values are copied for every operation. Outside a mount
					// they hold whatever the last mount dialog left, or their initial values.
					volsnap.setDestClientId(destClientId);
					if (isVMWare) {
						volsnap.setDestClientId(curent.getSourceClientId());
					}
					volsnap.setDestPath(destPath);
					// The iSCSI server is set on the request itself, not per volume.
					if (scsiServerCB != null) {
						Object o = scsiServerCB.getSelectedItem();
						if (o instanceof IdNameItem) {
							IdNameItem iscsiServer = (IdNameItem) o;
							request.getScsiServer().setClientId(iscsiServer.getId());
							request.getScsiServer().setClientName(iscsiServer.getName());
						}
					}
					volsnap.setDoVSSProtection(preventSnapFlag);
					volsnap.setServerName(esxServerName);
					volsnap.setServerType(serverType);
					// Credentials come from the shared VMware options, whether or not this request
					// is a VMware mount.
					volsnap.setUserCredentials(vmDiskLevelOption.getDiskLevelVMRestoreOption()
							.getUserPassword());
					volsnap.setSrcClientId(curent.getSourceClientId());
					// A delete with associated volumes passes the entry to addAssociatedVolumes
					// instead of adding it directly, and no snapshot id is collected on that path.
					if (getOperationId() == 2 && assocVols != null && !assocVols.isEmpty()) {
						addAssociatedVolumes(vl, volsnap, assocVols.get(curent.getSmVolumeId()));
					} else {
						vl.add(volsnap);
						snaplist.add(curent.getReserveField2());
					}
				}
			}
			// If every selected volume was skipped as not mounted, an unmount would send nothing,
			// so an error is shown instead.
			if (vl.size() == 0 && (1 == getOperationId() || this.getOperationType() == 5)) {
				Utilities.showErrorMessage(TelnerexStringBank.Please_select_mounted_volumes_to_unmount
						.getI18n());
				return;
			}

			// without user credentials, the request is sent for the vCenter instance
			boolean isDR = appIdItem.getInstanceName().contentEquals("VMInstance");
			// For VMware outside the "VMInstance" instance, with no password entered and a known
			// vCenter instance, the request's app id is rewritten to that vCenter instance.
			if (isVMWare && !isDR) {
				if ((vmDiskLevelOption.getDiskLevelVMRestoreOption().getUserPassword() == null
						|| vmDiskLevelOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null || vmDiskLevelOption
						.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length <= 0)
						&& (request.getAppId() != null && vmDiskLevelOption.getVCenterInstance() != null)) {
					request.getAppId().setInstanceId(vmDiskLevelOption.getVCenterInstance().getInstanceId());
					request.getAppId().setClientId(vmDiskLevelOption.getVCenterInstance().getClientId());
					request.getAppId().setClientName(vmDiskLevelOption.getVCenterInstance().getClientName());
					request.getAppId().setInstanceName(vmDiskLevelOption.getVCenterInstance().getInstanceName());
				}
			}

			request.setVolumes(vl);
			request.setOperation(getOperationId());

			// Snapshot ids go only with selections that carry them, where the delete flags above
			// pick clone or MNM handling.
			if (!onlySnap)
				request.setSnapShotId(snaplist);// sending all the snapIds for the clone only case

			// Array and control host ids come from the outer current selection's first volume, not
			// from this action's own list.
			if (selectedVol.size() > 0) {
				request.setSmArrayId(selectedVol.get(0).getSmArrayId());
				request.setControlHostId(selectedVol.get(0).getControlHostId());
			}

			// sendRequestAndHandleError parents its dialogs on owner. What it returns decides
			// which response branch below runs.
			Object obj = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, owner,
					null);

			if (obj instanceof SnapBackupOperationResponse) {
				response = (SnapBackupOperationResponse) obj;
				if (response != null && response.getError() != null) {
					// Success needs error code 0 and a positive job id. A positive code with a
					// non-empty message shows that message; other results show nothing.
					if (response.getError().getErrorCode() == 0 && response.getJobId() > 0) {
						// A reference comparison, so the revert wording is used only when the
						// command is the REVERT string itself; other actions put their command
						// text into the message.
						if (e.getActionCommand() == REVERT)
							Utilities
							.showInfoMessage(
									StringBank.JOB_ID2.getI18n()
									+ response.getJobId()
									+ " "
									+ TelnerexStringBank.is_created_for
									.getI18n()
									+ TelnerexStringBank.Revert
									.getI18n()
									+ " "
									+ StringBank.OPERATION_1.getI18n());
						else
							Utilities
							.showInfoMessage(
									StringBank.JOB_ID2.getI18n()
									+ response.getJobId()
									+ " "
									+ TelnerexStringBank.is_created_for
									.getI18n()
									+ e.getActionCommand()
									+ " "
									+ StringBank.OPERATION_1
									.getI18n());
					} else if ((response.getError().getErrorCode() > 0) && response.getError().getErrorMessage() != null
							&& !response.getError().getErrorMessage().isEmpty()) {
						Utilities.showErrorMessage(response.getError().getErrorMessage());
					}
				}
			} else if (obj instanceof GenericResp) {
				// Both GenericResp message types get the same handling: a positive code with a
				// non-empty message is shown.
				GenericResp resp = (GenericResp) obj;
				if ((resp.getErrorCode() > 0) && resp.getErrorMessage() != null && !resp.getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(resp.getErrorMessage());
				}
			} else if (obj instanceof telnerex.msgs.EVGui.GenericResp) {
				telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp) obj;
				if ((resp.getErrorCode() > 0) && resp.getErrorMessage() != null && !resp.getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(resp.getErrorMessage());
				}
			}
		}
	}

	/**
	 * Add associated volumes to the send request if the selected entry contains associated volumes. Skip entry if the
	 * entry is the selected volume itself; parameters are always the associated volumes of the selected vol
	 */
	private void addAssociatedVolumes(List<VolSnapEntity> vl, VolSnapEntity volsnap,
			List<GetVolumesOfSnapBackupEntry> assocVols) {
		// A null or empty list adds nothing to vl.
		if (assocVols == null || assocVols.isEmpty()) {
			return;
		}
		for (GetVolumesOfSnapBackupEntry assoc : assocVols) {
			// skip selected volumes
			if (assoc.getSmVolumeId() == volsnap.getVolumeId()) {
				// The entry whose id equals the selected volume's is skipped, so only the other
				// associated volumes are added.
				continue;
			}
			// else add Entry
			VolSnapEntity assocSnap = new VolSnapEntity(volsnap);
			// The copy carries the selected entry's flags, destination, credentials and source
			// client, and only the volume and CommCell ids change. For example, selected id 10
			// with associations 10, 11, 12 adds entries for 11 and 12.
			assocSnap.setVolumeId(assoc.getSmVolumeId());
			assocSnap.setCommCellId(assoc.getCommCellId());
			vl.add(assocSnap);
		}
	}

	/**
	 * Mount needs no confirmation here; the mount dialogs inside actualAction collect and check
	 * the destination.
	 */
	private class MountAction extends GenericAction {
		public MountAction(List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, StringBank.MOUNT.getI18n());
		}

		@Override
		protected int getOperationId() {
			return 0;
		}

		@Override
		protected int getOperationType() {
			return 0;
		}

		@Override
		protected boolean isOkToProceed() {
			return true;
		}
	}

	/**
	 * A plain unmount sends only mounted volumes and sets no force flag.
	 */
	private class UnmountAction extends GenericAction {
		public UnmountAction(List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, TelnerexStringBank.Unmount.getI18n());
		}

		@Override
		protected int getOperationId() {
			return 1;
		}

		@Override
		protected int getOperationType() {
			return 1;
		}

		@Override
		protected boolean isOkToProceed() {
			return true;
		}

	}

	/**
	 * Operation type 5 marks force unmount, which sets SM_FORCE_UNMOUNT on each entry and changes
	 * the confirmation title.
	 */
	private class ForceUnmountAction extends GenericAction {

		public ForceUnmountAction(List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, TelnerexStringBank.Force_Unmount.getI18n());
		}

		public boolean getForceUnMountFlag() {
			return true;
		}

		@Override
		protected int getOperationType() {
			return 5;
		}

		@Override
		protected int getOperationId() {
			return 1;
		}

		@Override
		protected boolean isOkToProceed() {
			// build message
			String buildMsg = MessageFormat.format(
					StringBank.features_snapsduringbackup_ShowPopupImpl_key22.getI18n(), this.toString());
			// The user must type this text, compared without case and after trimming; cancelling
			// returns false. errorMessage is reset to empty on every pass, so wrong input shows an
			// error and prompts again until a match or cancel.
			String str = new String(StringBank.force_unmount_snapshot.getI18n());
			String errorMessage = UTF8String.emptyString;

			while (errorMessage.length() == 0) {

				String deleteOnConfirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), buildMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);

				errorMessage = UTF8String.emptyString;
				if (deleteOnConfirm == null) {
					return false;
				}
				if (deleteOnConfirm.length() != 0 && deleteOnConfirm.trim().equalsIgnoreCase(str)) {
					Object arr[] = { "Delete Confirmed by user : " + deleteOnConfirm };
					// A confirmed entry is written to the application log before proceeding.
					Logger.instance().println(arr);
					return true;
				}
				Utilities
				.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6
						.getI18n());
			}

			return true;
		}
	}

	private class DeleteAction extends GenericAction implements CommCellAware {
		/**
		 * The context is handed in by initPopupMenu and overrides getContext, so this action's
		 * dialogs use it.
		 */
		private IContext context;

		@Override
		public IContext getContext() {
			return context;
		}

		public DeleteAction(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols,
				HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> assocVols) {
			super(snapVols, null, assocVols, StringBank.DELETE.getI18n());
			this.context = context;
		}

		@Override
		protected int getOperationId() {
			return 2;
		}

		@Override
		protected int getOperationType() {
			return 2;
		}

		@Override
		protected boolean isOkToProceed() {
			// build message
			String msg = TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key18
			.getI18n();

			// if one or more selected snapshots have associated volume
			if (assocVols != null && assocVols.size() > 0) {
				// With associated volumes the prompt changes, since actualAction will then send
				// them through addAssociatedVolumes.
				msg = TelnerexStringBank.delete_snapshot_and_all_volumes.getI18n();
			}

			String buildMsg = MessageFormat.format(msg, this.toString());

			String str = new String(TelnerexStringBank.erase_snapshot.getI18n());
			String errorMessage = UTF8String.emptyString;

			while (errorMessage.length() == 0) {

				String deleteOnConfirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), buildMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);

				errorMessage = UTF8String.emptyString;
				if (deleteOnConfirm == null) {
					return false;
				}
				// Same confirm loop as force unmount, but matched against the erase snapshot text.
				if (deleteOnConfirm.length() != 0 && deleteOnConfirm.trim().equalsIgnoreCase(str)) {
					Object arr[] = { "Delete Confirmed by user : " + deleteOnConfirm };
					Logger.instance().println(arr);
					return true;
				}
				Utilities
				.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6
						.getI18n());
			}

			return true;
		}
	}

	private class DeleteActionForMNM extends GenericAction implements CommCellAware {
		/**
		 * Shown for volumes with snapshot ids without the clone flag. It needs no confirmation and
		 * sends operation 2, where actualAction adds SM_MNM_UNMOUNT to each entry.
		 */
		private IContext context;

		@Override
		public IContext getContext() {
			return context;
		}

		public DeleteActionForMNM(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, TelnerexStringBank.Unmount.getI18n());
			this.context = context;
		}

		@Override
		protected int getOperationId() {
			return 2;
		}

		@Override
		protected int getOperationType() {
			return 2;
		}

		@Override
		protected boolean isOkToProceed() {
			return true;

		}
	}

	private class ForceDeleteAction extends GenericAction implements CommCellAware {
		/**
		 * Type 8 makes actualAction set SM_FORCE_DELETE; a selection with snapshot ids also gets
		 * the clone or MNM bit.
		 */
		private IContext context;

		@Override
		public IContext getContext() {
			return context;
		}

		public ForceDeleteAction(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols,
				HashMap<Integer, List<GetVolumesOfSnapBackupEntry>> assocVols) {
			super(snapVols, null, assocVols, StringBank.FORCE_DELETE.getI18n());
			this.context = context;
		}

		@Override
		protected int getOperationId() {
			return 2;
		}

		@Override
		protected int getOperationType() {
			return 8;
		}

		@Override
		protected boolean isOkToProceed() {
			// build message
			String msg = StringBank.features_snapsduringbackup_ShowPopupImpl_key21.getI18n();
			// if one or more selected snapshots have associated volume
			if (assocVols != null && assocVols.size() > 0) {
				// The associated-volume prompt replaces the default one when the selection has any
				// associations.
				msg = TelnerexStringBank.force_delete_with_associated_volumes.getI18n();
			}

			String buildMsg = MessageFormat.format(msg, this.toString());
			String str = new String(StringBank.force_erase_snapshot.getI18n());

			String errorMessage = UTF8String.emptyString;

			while (errorMessage.length() == 0) {

				String deleteOnConfirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), buildMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);

				errorMessage = UTF8String.emptyString;
				if (deleteOnConfirm == null) {
					return false;
				}
				if (deleteOnConfirm.length() != 0 && deleteOnConfirm.trim().equalsIgnoreCase(str)) {
					Object arr[] = { "Delete Confirmed by user : " + deleteOnConfirm };
					Logger.instance().println(arr);
					return true;
				}
				Utilities
				.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6
						.getI18n());
			}

			return true;
		}
	}

	private class ForceDeleteActionForMNM extends GenericAction implements CommCellAware {
		/**
		 * Sends a force delete (operation 2, type 8) labelled and confirmed like a force unmount.
		 * With snapshot ids and no clone flag the entries carry 0x0002 | 0x0008.
		 */
		private IContext context;

		@Override
		public IContext getContext() {
			return context;
		}

		public ForceDeleteActionForMNM(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, TelnerexStringBank.Force_Unmount.getI18n());
			this.context = context;
		}

		@Override
		protected int getOperationId() {
			return 2;
		}

		@Override
		protected int getOperationType() {
			return 8;
		}

		@Override
		protected boolean isOkToProceed() {
			// build message
			String buildMsg = MessageFormat.format(
					StringBank.features_snapsduringbackup_ShowPopupImpl_key22.getI18n(), this.toString());
			String str = new String(StringBank.force_unmount_snapshot.getI18n());
			String errorMessage = UTF8String.emptyString;

			while (errorMessage.length() == 0) {

				String deleteOnConfirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), buildMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);

				errorMessage = UTF8String.emptyString;
				if (deleteOnConfirm == null) {
					return false;
				}
				if (deleteOnConfirm.length() != 0 && deleteOnConfirm.trim().equalsIgnoreCase(str)) {
					// The log line names the force unmount confirmation, matching the text the
					// user had to type.
					Object arr[] = { "Force Unmount Confirmed by user : " + deleteOnConfirm };
					Logger.instance().println(arr);
					return true;
				}
				Utilities
				.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6
						.getI18n());
			}

			return true;
		}

	}

	private class RevertAction extends GenericAction {
		public RevertAction(List<GetVolumesOfSnapBackupEntry> snapVols) {
			super(snapVols, null, REVERT);
		}

		@Override
		protected int getOperationId() {
			return 3;
		}

		@Override
		protected int getOperationType() {
			return 3;
		}

		@Override
		protected boolean isOkToProceed() {
			// Unlike the delete confirmations, the input is compared with the Confirm text without
			// trimming, so stray spaces make it fail and prompt again.
			boolean isInputCorrect = false;
			String CONFIRM_REVERT_TEXT = TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key19
			.getI18n();
			// App type 13 on the first volume gets its own revert warning text.
			if (this.snapVols.get(0).getAppTypeId() == 13) {
				CONFIRM_REVERT_TEXT = TelnerexStringBank.features_snapsduringbackup_ShowPopupImpl_key20
				.getI18n();
			}
			while (!isInputCorrect) {
				String revertMsg = Utilities.showInputDialog(getContext(), owner, CONFIRM_REVERT_TEXT,
						StringBank.CONFIRMATION_1.getI18n(), -1,
						0);
				if (revertMsg == null) {
					return false;
				} else if (!revertMsg.equalsIgnoreCase(TelnerexStringBank.Confirm.getI18n())) {
					Utilities
					.showErrorMessage(TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6
							.getI18n());
				} else {
					isInputCorrect = true;
				}
			}

			return true;
		}

	}

	/**
	 * Action used to display details of the selected volumes or snaps
	 */
	private class DetailsAction extends GenericAction implements CommCellAware {
		/**
		 * The associated volume list is fixed when the menu is built and is non-null only for a
		 * single selected volume that has associations.
		 */
		private IContext context;
		private List<GetVolumesOfSnapBackupEntry> assocVol;

		@Override
		public IContext getContext() {
			return context;
		}

		public DetailsAction(IContext context, List<GetVolumesOfSnapBackupEntry> snapVols,
				List<GetSnapsOfSnapBackupEntry> snaps, String text, List<GetVolumesOfSnapBackupEntry> assoc) {
			super(snapVols, snaps, text);
			this.context = context;
			this.assocVol = assoc;
		}

		@Override
		protected int getOperationId() {
			return 4;
		}

		@Override
		protected int getOperationType() {
			return 4;
		}

		@Override
		protected boolean isOkToProceed() {
			return true;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Overrides GenericAction.actionPerformed, so details sends no request and asks for no
			// refresh.
			Utilities.setBusyCursor(owner);

			// VolumeListDialog receives the outer current selection, while the details dialog uses
			// the lists this action was built with.
			if (assocVol != null) {
				(new VolumeListDialog(getContext(), selectedVol, assocVol, appIdItem, copyIdItem,
						jobIdItem, mediaAgentItem, vsVendor)).setVisible(true);
			} else {
				(new SnapsDuringBackupDetailsDialog(getContext(), snapVols, snaps, true, isVSANutanixSnap
						|| isAzureSnap || isOpenstackSnap)).setVisible(true);
			}
			Utilities.resetBusyCursor(owner);
		}
	}

	@Override
	public IContext getContext() {
		// The app id's context is preferred; without an app id the class falls back to its own
		// context field.
		if (appIdItem != null)
			return appIdItem.getContext();
		return context;
	}

	/**
	 * Listener used to refresh the list of snaps, when ever a menu item action is performed
	 */
	public interface RefreshListener {
		/**
		 * Refresh the list of snaps - typically after some operation is done (see instance Mount Action)
		 */
		void refreshSnaps();
	}

}
