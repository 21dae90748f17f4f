/*
 * A tree node for one drive that shows its name, a job id text and a media-agent text as a table
 * row, and offers a menu to release the drive's reservation. setJobId and setMediaAgent each
 * rebuild the row straight away. releaseReservation asks for confirmation, then sends a request to
 * the GUI server with this node as the observer. update then handles the reply: one message type
 * clears the lock, cursor, progress and status. The other reads the reply items, shows an error or
 * a success, and on success reloads the parent when that parent is already loaded and idle.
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
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

public class MagneticDriveResourceNode extends LDriveResourceNode
		implements ObserverEx {

	/**
	 * An empty string means the drive has no job; getPopupStrings and updateProperties both test
	 * its length. MagneticLibraryResourceNode fills it with comma-joined ids.
	 */
	String m_iJobId = new String("");
	String m_mediaAgentStr = new String("");

	public MagneticDriveResourceNode(IContext c, IdNameItem idNameItem) {
		super(c, idNameItem);
		setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
	}

	public String getJobId() {
		return m_iJobId;
	}

	public void setJobId(String jobId) {

		m_iJobId = jobId;
		updateProperties();
	}

	public void setMediaAgent(String mediaAgent) {
		m_mediaAgentStr = mediaAgent;
		updateProperties();
	}

	@Override
	public void nodeBeingAdded(CommNetTreeNode node) {
		updateProperties();
	}

	@Override
	public void updateProperties() {
		// The row always gets exactly three entries (name, job id text, media-agent text), so
		// column positions never shift when a value is empty.
		properties.clear();

		properties.add(toString());
		if (m_iJobId.length() > 0) {
			properties.add(m_iJobId);
		} else {
			properties.add(new String(""));
		}
		// The media agent is shown only alongside a job id: a job of "" with an agent of "ma1"
		// gives the row [name, "", ""].
		if (m_iJobId.length() > 0 && m_mediaAgentStr.length() > 0) {
			properties.add(m_mediaAgentStr);
		} else {
			properties.add(new String(""));
		}
	}

	@Override
	public void refreshTableView() {
		updateProperties();
		notifyAllExplorers(-1);
	}

	@Override
	public String[] getPopupStrings() {
		// With no job there is no popup menu, so an idle drive offers no release action.
		if (m_iJobId.length() > 0) {
			return popupStrings;
		} else {
			return null;
		}
	}

	@Override
	public synchronized void menuAction(String action) {
		if (action.equalsIgnoreCase(RELEASE_RESERVATION)) {
			releaseReservation();
		} else {
			super.menuAction(action);
		}
	}

	@Override
	public void releaseReservation() {
		// user declined the confirmation, so return.
		if (Utilities.showYesNoMessage(MessageFormat.format(
				TreenodeStringBank.treenode_LDriveResourceNode_key9.getI18n(),
				new Object[] { toString() }), StringBank.CONFIRM.getI18n(),
				3) == 1) {
			return;
		}
		// The request carries the code 121, and update acts on an acknowledgement only after
		// reading that same code back.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.releaseReservation(getId(), 121, this);
	}

	@Override
	public void update(Observable o, Object arg) {

		GUIMessageIterator messages = (GUIMessageIterator) arg;
		// Replies with any other subtype belong to other requests and are ignored.
		if (messages.getSubType() != 1024) {
			return;
		}
		int type = messages.getType();
		switch (type) {
		case 8:
			releaseLock();
			notifyAllExplorers(-1);
			BaseFrame.instance().resetCursor();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();
			break;
		case 9:
			try {
				Object[] msg = { "LDriveResourceNode: noOfItems=",
						messages.getNoOfItems() };
				Logger.instance().println(msg);
				if (messages.getSubType() != 1024) {
					break;
				}
				// ro stays -1 until a 4001 item supplies it, so a 2051 item that comes first is
				// skipped because -1 is not 121.
				int ro = -1;
				RuntimeContext.setResponseStatusMessage();
				while (messages.next()) {
					int itemType = messages.getItemType();
					Object[] msg2 = { "LDriveResourceNode: Received type=",
							itemType, ";size=", messages.getItemSize() };
					Logger.instance().println(msg2);
					if (itemType == 4001) {
						ro = messages.readInt();
						continue;
					} else if (itemType == 2051) {
						int ack = messages.readInt();
						String str = messages.getUTFString();
						if (ro == 121) {
							// An ack of 0 shows the returned text as an error; any other value
							// counts as success.
							if (ack == 0) {
								displayError(str);

							} else {
								displaySuccess();

								// The parent is skipped if it has never loaded its children or is
								// loading them now.
								if ((getParent() != null)
										&& !((CommNetTreeNode) getParent())
												.isVirgin()
										&& !((CommNetTreeNode) getParent())
												.isLoading()) {
									((CommNetTreeNode) getParent())
											.reloadChildren();
								}
							}
						} 
					}

				}
				RuntimeContext.resetStatusMessage();

			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
	}
}
