/*
 * A dialog that creates an RP store library from the disk library form it inherits. It takes the
 * library name, media agent, local or network mount path with credentials, and the off-peak
 * intervals, and sends them to the server as one create request. The OK button validates, then
 * saves on a worker thread. In synchronous mode the UI reloads when that worker finishes. In
 * asynchronous mode a second Swing worker sends the request and reloads only when the send
 * succeeds. The id of the new store is kept for getNewRPStoreID.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.RPStoreLibrariesNode;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.EVGui.DayAndTime;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.IntervalWindow;
import telnerex.msgs.EVGui.RPStoreLibraryInfo;
import telnerex.msgs.EVGui.RPStoreLibraryReq;
import telnerex.msgs.EVGui.RPStoreLibraryResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

public class AddRPStoreLibraryDialog extends AddDiskLibraryDialog {
	
	/**
	 * Sent unchanged as the per-store minimum on every create request, along with the maximum
	 * below.
	 */
	private int MIN_RP_STORE_SPACE_IN_GB = 50;		//Minimum Space needed for RP Store to be 50 GB
	private int MAX_RP_STORE_SPACE_IN_GB = 4096;	//Maximum space allowed for RP Store: 4 TB or 4096 GB
	
	/**
	 * The dialog that reloadUI hides and disposes: this dialog when it is a PDialog, otherwise a
	 * hidden PDialog made in the constructor.
	 */
	private PDialog parentDialog = null;

    /**
     * Chooses which thread sends the request and whether the reload waits for a successful send.
     */
    private boolean aSync = false;

	/**
	 * Stays 0 unless a server response carries a positive store id.
	 */
	private int newRPStoreId = 0;
		
	public AddRPStoreLibraryDialog(IContext context, boolean modal, boolean aSync) {
		
		super(context, modal, false, "", true);
		
		if(this instanceof PDialog) {
			parentDialog = (PDialog)this;
		} else {
			parentDialog = new PDialog(context);
			parentDialog.setVisible(false);
		}
		
		this.aSync = aSync;
	}
	
    @Override
	protected void setTitle() {
		this.setTitle(CvmmInstStringBank.Add_RP_Store_Library.getI18n());	
	}

	@Override
	public void okButtonActionPerformed(ActionEvent ev) {
		
		// Invalid input stops here, before any worker is started or request is sent.
		if (!isDataValid())
			return;
		
		SwingWorker sw = new SwingWorker<Void>() {

			@Override
			public Void construct() {

				AddRPStoreLibraryDialog.super.setBusyCursor();
				saveRPStore();
				AddRPStoreLibraryDialog.super.resetCursor();
				return null;
			}

			// In synchronous mode this reloads after construct returns, whatever sendRPStoreCreate
			// returned; the asynchronous path reloads from its own worker instead.
			public void finished() {
				if (!aSync)
					reloadUI();
			}
		};

		sw.start();
	}
	
	private void reloadUI() {
		parentDialog.setVisible(false);
		parentDialog.dispose();

		// Libraries are loaded before the node is refreshed, so the refresh shows the new store.
		RPStoreLibrariesNode.instance(getContext()).loadLibraries();
		RPStoreLibrariesNode.instance(getContext()).refresh();
		
		JComponent component = BaseFrame.instance().getWorkspace().getActiveDocument().getComponent();

		if (component instanceof FeatureFrame) {

			Feature.FeatureType type = ((FeatureFrame) component).getFeature().getFeatureContext().getType();

			// The node is refreshed a second time only when the active document is a feature frame
			// other than Get Started or CommCell Summary.
			if ((type != Feature.FeatureType.GET_STARTED) && (type != Feature.FeatureType.COMMCELL_SUMMARY))
				RPStoreLibrariesNode.instance(getContext()).refresh();
		}
		
		// Refreshes defaultMa when it is set; otherwise the whole media agent view is refreshed.
		if (defaultMa != null)
			defaultMa.refresh();
		else
			refreshMAView();
	}

	private boolean saveRPStore() {
		
		// The asynchronous branch only schedules the send, so saveRPStore returns true before the
		// request has run.
		if (aSync) {
			sendRPStoreCreateAsync();			
		} else {
			sendRPStoreCreate();
		}

		return true;
	}	
	
	private void sendRPStoreCreateAsync() {
	    
		javax.swing.SwingWorker sWorker = new javax.swing.SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The reload runs on the background thread, and only when the request was sent
				// without an error.
				if (sendRPStoreCreate()) {
					reloadUI();
				}
				return null;
			}
		};

		sWorker.execute();		
	}
	
	private boolean sendRPStoreCreate() {

		RPStoreLibraryInfo rpStore = new RPStoreLibraryInfo();
		StorageLibraryInfo disk = new StorageLibraryInfo();
		
		disk.setLibraryName(this.txtLibName.getText());
		IdNameItem item = (IdNameItem) mediaAgentComboBox.getSelectedItem();
		disk.setMediaAgentId(item.getId());
		disk.setMediaAgentName(item.getName());
		
		// A local path sends only the mount path; a network path also sends the login name and the
		// password as UTF-8 bytes.
		if (localPathRadionButton.isSelected()) {
			disk.setMountPath(localMountPathTextField.getText());
		} else {
			try {
				disk.setMountPath(networkMountPathTextField.getText());
				disk.setLoginName(userNameTextField.getText());
				disk.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				return false;
			}
		}
				
		rpStore.setMinSpacePerRPStoreGB(MIN_RP_STORE_SPACE_IN_GB);
		rpStore.setMaxSpacePerRPStoreGB(MAX_RP_STORE_SPACE_IN_GB);
		rpStore.setIntervalWindow(getOffPeakTimeInterval());
		
		RPStoreLibraryReq req = new RPStoreLibraryReq();
		req.setRpLibrary(rpStore);
		req.setStorageLibrary(disk);
		req.setOpType(1);	//Constant-1 for creating RP Store
		
		try {
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);

			// A non-zero error code is turned into an exception so that it reaches the catch
			// below, which shows the message and returns false.
			if (obj instanceof GenericResp) {
				GenericResp resp = (GenericResp) obj;
				if (resp.getErrorCode() != 0)
					throw new Exception(resp.getErrorMessage());
			}
			
			if (obj instanceof RPStoreLibraryResp) {
				// The id is kept only when the response holds a library with a positive id.
				if((((RPStoreLibraryResp)obj).getRpLibrary() != null) && (((RPStoreLibraryResp)obj).getRpLibrary().getRpStoreId() > 0))
					newRPStoreId = ((RPStoreLibraryResp)obj).getRpLibrary().getRpStoreId();
			}
			
		} catch (Exception ex) {
			Utilities.showErrorMessage(ex.getMessage());
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Builds one DayAndTime for each panel interval. The first id is the start, the second is the
	 * end, and the third is a day bitmask, with bit 0x01 for Sunday up to 0x40 for Saturday. For
	 * example, flags 0x22 give Monday and Friday.
	 */
	IntervalWindow getOffPeakTimeInterval() {
		
		Vector intervals = this.multipleTimeIntervalPanel.getMultipleIntervals();
		
		IntervalWindow intervalWindow = new IntervalWindow();
		List timeList = new ArrayList();

		for (int i = 0; i < intervals.size(); i++) {

			// Each interval gets its own day list and entry
			List daysList = new ArrayList();
			DayAndTime dayAndTime = new DayAndTime();
			IdIdIdItem interval = (IdIdIdItem) intervals.get(i);

			int flags = interval.getThirdId();
			if ((flags & 0x01) == 0x01) {
				daysList.add(DayOfTheWeek.SUNDAY);
			}
			if ((flags & 0x02) == 0x02) {
				daysList.add(DayOfTheWeek.MONDAY);
			}
			if ((flags & 0x04) == 0x04) {
				daysList.add(DayOfTheWeek.TUESDAY);
			}
			if ((flags & 0x08) == 0x08) {
				daysList.add(DayOfTheWeek.WEDNESDAY);
			}
			if ((flags & 0x10) == 0x10) {
				daysList.add(DayOfTheWeek.THURSDAY);
			}
			if ((flags & 0x20) == 0x20) {
				daysList.add(DayOfTheWeek.FRIDAY);
			}
			if ((flags & 0x40) == 0x40) {
				daysList.add(DayOfTheWeek.SATURDAY);
			}
			
			dayAndTime.setDayOfWeek(daysList);
			dayAndTime.setStartTime(interval.getFirstId());
			// An end of 86400 seconds, meaning the interval ends at midnight, is sent as 0.
			dayAndTime.setEndTime(interval.getSecondId() == (24 * 3600) ? 0L : interval.getSecondId());
			
			timeList.add(dayAndTime);
		}
    
		intervalWindow.setDayTime(timeList);
		return intervalWindow;
	}
	
	@Override
	protected boolean saveDisk() {
		return true;
	}
	
	/**
	 * Returns 0 until a create response gives a positive id; in asynchronous mode it can still be
	 * 0 right after OK.
	 */
	public int getNewRPStoreID() {
		return newRPStoreId;
	}
}
