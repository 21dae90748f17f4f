/*
 * Tree node for one library drive, shown as a table row. The setters for barcode, job id and media
 * agent rebuild the row through updateProperties. Mount status, op phase, reserve mask and the
 * stuck flag are only stored, and they appear once updateProperties or refreshTableView runs. The
 * right-click menu offers Release Reservation only while a job id is set. releaseReservation asks
 * for confirmation and sends the request with this node as observer, and update reads the reply:
 * on success it logs and reloads the parent, otherwise it shows the error.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JOptionPane;

public class LDriveResourceNode extends CommNetTreeNode implements ObserverEx {

    /**
     * Barcode and job id start as empty strings so the length() checks in updateProperties and
     * getPopupStrings work before any setter has run.
     */
    String m_sBarcode = new String("");
    String m_iJobId = new String("");
    IdNameItem mMediaAgent = new IdNameItem();
    IdNameItem m_opphase = new IdNameItem();
    /**
     * Holds one of the MNT_VOL_* codes; any other value, including the initial 0, shows an empty
     * status cell.
     */
    public int mountStatus = 0;
    public int reserveBitMask = 0;
    public boolean isResourceStuck = false;
    public boolean isLogicallyReleased = false;
    public static final int MNT_VOL_IN_DRIVE = 1;
    public static final int MNT_VOL_MOUNTING = 2;
    public static final int MNT_VOL_UNMOUNTING = 3;
    public static final int MNT_VOL_UNUSABLE = 4;
    public static final String RELEASE_RESERVATION = TreenodeStringBank.Release_Reservation.getI18n();
    protected String popupStrings[] =
	    {RELEASE_RESERVATION};
    /**
     * Reservation flags are distinct powers of two, so one mask can hold several, e.g. JM_RESERVED
     * | MM_RESERVED gives 5.
     */
    public static final int NOT_RESERVED = 0;
    public static final int JM_RESERVED = 1;
    public static final int DM_RESERVED = 2;
    public static final int MM_RESERVED = 4;
    public int driveNumber = 0;

    public LDriveResourceNode(IContext libraryDriveContext, IdNameItem nameNumber) {
	super(libraryDriveContext, nameNumber.getId(), nameNumber.getName(),
		false);
	// driveNumber starts from the inherited Id, fills the first cell of the row, and can be
	// replaced later through setDriveNumber.
	driveNumber = Id;
	setColumns();
	setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    private void setColumns() {
	columnNames.addElement(StringBank.DRIVE.getI18n());
	columnNames.addElement(MediaNode.BAR_CODE);
	columnNames.addElement(StringBank.JOB_ID.getI18n());
	columnNames.addElement(TreenodeStringBank.Mount_Status.getI18n());
	columnNames.addElement(StringBank.MEDIA_AGENT.getI18n());
    }

    public String getBarcode() {
	return m_sBarcode;
    }

    public String getJobId() {
	return m_iJobId;
    }

    public IdNameItem getMediaAgent() {
	return this.mMediaAgent;
    }

    public void setBarcode(String barcode) {
	m_sBarcode = barcode;
	updateProperties();
    }

    public void setJobId(String jobId) {
	m_iJobId = jobId;
	updateProperties();
    }

    public void setMediaAgent(IdNameItem mediaAgent) {
	this.mMediaAgent = mediaAgent;
	updateProperties();
    }

    /**
     * Only stores the value; call refreshTableView afterwards to show the new state in the table.
     */
    public void setMountStatus(int mountStatus) {
	this.mountStatus = mountStatus;
    }

    public int getMountStatus() {
	return mountStatus;
    }

    public void setOpPhase(IdNameItem opPhase) {
	m_opphase = opPhase;
    }

    public IdNameItem getOpPhase() {
	return m_opphase;
    }

    public void setReserveBitMask(int reserveBitMask) {
	this.reserveBitMask = reserveBitMask;
    }

    public int getReserveBitMask() {
	return this.reserveBitMask;
    }

    public void setResourceStuck(boolean isResourceStuck) {
	this.isResourceStuck = isResourceStuck;
    }

    public boolean isResourceStuck() {
	return this.isResourceStuck;
    }

    public void setLogicallyReleased(boolean isLogicallyReleased) {
	this.isLogicallyReleased = isLogicallyReleased;
    }

    public boolean isLogicallyReleased() {

	return this.isLogicallyReleased;
    }

    public void nodeBeingAdded(CommNetTreeNode child) {
	updateProperties();
    }

    public void updateProperties() {
	// Cleared first so that repeated calls replace the row rather than append to it.
	properties.clear();
	// First cell pairs the drive number with the node's display text.
	properties.add(new SortedIdNameItem(driveNumber, this.toString()));
	properties.add(m_sBarcode);

	// An empty job id still adds an empty cell, so the later cells keep their positions.
	if (m_iJobId.length() > 0) {
	    properties.add(m_iJobId);
	} else {
	    properties.add(new String(""));
	}

	int mountStatus = getMountStatus();

	// The stuck flag wins over mount status: a stuck drive whose status is MNT_VOL_IN_DRIVE shows
	// Stuck.
	if (isResourceStuck()) {
	    properties.add(TreenodeStringBank.Stuck.getI18n());
	} else if (mountStatus == MNT_VOL_IN_DRIVE) {
	    properties.add(TreenodeStringBank.Media_Mounted.getI18n());
	} else if (mountStatus == MNT_VOL_MOUNTING) {
	    properties.add(TreenodeStringBank.Media_is_being_Mounted.getI18n());
	} else if (mountStatus == MNT_VOL_UNMOUNTING) {
	    properties.add(TreenodeStringBank.Media_is_being_Unmounted.getI18n());
	} else if (mountStatus == MNT_VOL_UNUSABLE) {
	    properties.add(TreenodeStringBank.Media_is_Unusable.getI18n());
	} else {
	    properties.add(new String(""));
	}

	properties.add(m_opphase);
	properties.add(mMediaAgent);
    }

    public void refreshTableView() {
	updateProperties();
	notifyAllExplorers(-1);
    }

    public void setDriveNumber(int driveNumber) {
	this.driveNumber = driveNumber;
    }

    public int getDriveNumber() {
	return this.driveNumber;
    }

    // provide the strings for the right click menu
    public String[] getPopupStrings() {
	// With no job id there is nothing to release, so null is returned instead of the one-entry
	// array.
	if (m_iJobId.length() > 0) {
	    return popupStrings;
	} else {
	    return null;
	}
    }

    // implement the right click menu functionality
    @Override
    public synchronized void menuAction(String menuText) {
	// Case-insensitive match against the translated label; any other label goes to the superclass
	// handler.
	if (menuText.equalsIgnoreCase(RELEASE_RESERVATION)) {
	    releaseReservation();
	} else {
	    super.menuAction(menuText);
	}
    }

    public void releaseReservation() {
	// A return of 1 from the confirmation prompt ends here without contacting the server.
	if (Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_LDriveResourceNode_key9.getI18n(),
		this.toString()), StringBank.CONFIRM.getI18n(),
		3) == 1) {
	    return;
	}
	// 121 identifies the release reservation request in the response
	CommCellRuntimeContext.instance(getContext()).getGUIServer().releaseReservation(this.getId(), 121, this);
    }

    public void loadChildren() {
	loadFromServer();
    }

    @Override
    public void loadFromServer() {
	// nothing to be done here, all properties are set during
	// nodeBeingAdded
    }

    @Override
    public void update(Observable obj, Object arg) {
	// arg is cast without a check, so only GUIMessageIterator replies are expected; any subtype
	// other than 1024 is ignored.
	GUIMessageIterator guii = (GUIMessageIterator) arg;
	if (guii.getSubType() != 1024) {
	    return;
	}
	switch (guii.getType()) {
	    // Type 8 ends the exchange: it releases the node lock, refreshes explorers and clears the
	    // cursor, progress and status.
	    case 8:
		releaseLock();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetCursor();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		RuntimeContext.resetStatusMessage();
		break;
	    // Type 9 carries the reply items, which are read in stream order below.
	    case 9:
		try {
		    Object objects[] =
			    {"LDriveResourceNode: noOfItems=", guii.getNoOfItems()};
		    Logger.instance().println(objects);
		    int subType = guii.getSubType();
		    if (subType == 1024) {
			int itemType;
			int itemSize;
			// Stays -1 until a 4001 item arrives, so a 2051 item is acted on only when a 4001 item
			// carrying 121 came before it in the same message.
			int responseCode = -1;
			RuntimeContext.setResponseStatusMessage();
			while (guii.next()) {
			    itemType = guii.getItemType();
			    Object oa[] =
				    {
					"LDriveResourceNode: Received type=",
					itemType, ";size=",
					Integer.valueOf(guii.getItemSize())};
			    Logger.instance().println(oa);
			    if (itemType == 4001) {
				responseCode = guii.readInt();
			    } else if (itemType == 2051) {
				// A 2051 item is an int size followed by a UTF string, and both are read before
				// the response code is checked.
				itemSize = guii.readInt();
				String statusMsg = guii.getUTFString();
				if (responseCode == 121) {
				    // A nonzero size counts as success; a zero size shows statusMsg in an error
				    // dialog.
				    if (itemSize != 0) {
					this.displaySuccess();
					// The reload runs only when there is a parent whose isVirgin and isLoading
					// both return false.
					if (getParent() != null && !((CommNetTreeNode) getParent()).isVirgin() && !((CommNetTreeNode) getParent()).isLoading()) {
					    ((CommNetTreeNode) getParent()).reloadChildren();
					}
				    } else {
					this.displayError(statusMsg);
				    }
				}
			    }
			}
			RuntimeContext.resetStatusMessage();
		    }
		} catch (IOException ioee) {
		    // A read failure is only printed, and the status message reset above is then skipped.
		    ioee.printStackTrace();
		}
		break;
	}

    }

    protected void displaySuccess() {
	Object obj[] =
		{"\nGot success !!\n"};
	Logger.instance().println(obj);
    }

    protected void displayError(String message) {
	// Modal error dialog over the main frame, showing the server's status text.
	JOptionPane.showMessageDialog(BaseFrame.instance(), message,
		StringBank.ERROR.getI18n(),
		JOptionPane.ERROR_MESSAGE);
    }
}
