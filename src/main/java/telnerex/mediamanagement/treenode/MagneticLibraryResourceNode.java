/*
 * A library-level node that lists its drives under three columns (mount path, job id, media
 * agent). It fills its children from a server reply, and both loadChildren and refresh start a new
 * load. update reads the reply as a flat stream of items. A drive item creates a new
 * MagneticDriveResourceNode and makes it current. Later items set that drive's reserve mask, stuck
 * flag, job ids and media-agent names. An end item then writes the gathered ids and names into the
 * drive as comma-joined text. Consecutive equal job ids are collapsed into one entry with a count.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public class MagneticLibraryResourceNode extends LibraryResourceNode
		implements ObserverEx {

	public MagneticLibraryResourceNode(IContext c) {
		super(c);
		// Replaces the inherited column names; the order must match the three-entry row built by
		// MagneticDriveResourceNode.updateProperties.
		setColumns();
		setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));
	}

	private void setColumns() {
		columnNames.clear();
		columnNames.addElement(StringBank.MOUNT_PATH_1.getI18n());
		columnNames.addElement(StringBank.JOB_ID.getI18n());
		columnNames.addElement(StringBank.MEDIA_AGENT_2.getI18n());

	}

	@Override
	public int getLibraryType() {
		// Assumes the parent is a MagneticLibraryNode; the type comes from the parent, not from
		// this node.
		return (((MagneticLibraryNode) getParent()).getLibraryType());
	}

	@Override
	public int getLibraryID() {
		return (((CommNetTreeNode) getParent()).getId());
	}

	@Override
	public String[] getPopupStrings() {
		return null;
	}

	@Override
	public void loadChildren() {
		loadFromServer();
	}

	@Override
	public void refresh() {
		refresh(null);
	}

	@Override
	public void refresh(Object obj) {
		reloadChildren();
	}
	
	/**
	 * Only Explore is handled here; any other command is ignored, with no call to the superclass.
	 */
	public void menuAction(String command) {
		if (command.equals(Utilities.EXPLORE)) {
			exploreAction();
		}
	}

	public void update(Observable o, Object obj) {

		GUIMessageIterator messages = (GUIMessageIterator) obj;

		// Replies with any other subtype are ignored.
		if (messages.getSubType() != 1113) {
			return;
		}
		Object[] msg = { "MAGNETIC -- GET_RESOURCE_VIEW_FOR_LIBRARY_RETURN : :::::::::::" };
		Logger.instance().println(msg);
		int type = messages.getType();
		switch (type) {
		case 8:
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();
			break;
		case 9:
			// node is the most recent drive. The 2052, 8199 and 8568 items use it, so each must
			// follow a 2240 item in the stream.
			MagneticDriveResourceNode node = null;
			Vector vec = new Vector();
			Vector mediaAgentNames = new Vector();
			// jid and jc describe the current run of equal job ids (0 means no run yet), and vec
			// holds the runs already closed, as text.
			long jid = 0;
			int jc = 1;
			String temp = UTF8String.emptyString;
			try {
				RuntimeContext.instance().getStatusBar().setStatusMessage(
						Utilities.RESPONSE_STATUS_STRING);
				while (messages.next()) {

					int itemType = messages.getItemType();

					switch (itemType) {
					case 2052:
						/*
						 * stuff the driveNode with the job Id and the media
						 * agent names
						 */
						Object[] msg1 = { "END_ITEM  received : " };
						Logger.instance().println(msg1);
						// Closes the last run before joining. For ids 5, 7, 7, vec holds "5" and
						// the run is 7 with a count of 2, so the end item yields "5, 7 (2)".
						if (jid != 0) {
							if (jc != 1) {
								temp = new String(" (" + jc + ")");
							}
							vec.addElement(new Long(jid).toString() + temp);
							temp = UTF8String.emptyString;
							jid = 0;
							jc = 1;
						}

						// join the collected job ids
						String jobID = new String();
						for (int i = 0; i < vec.size(); i++) {
							String j = (String) vec.elementAt(i);
							jobID = jobID + j;
							if (i != (vec.size() - 1)) {
								jobID = jobID + new String(", ");
							}
						}
						node.setJobId(jobID);
						// Both lists are cleared so the next drive's ids and agents start empty.
						vec.clear();
						String mediaAgent = new String();
						for (int j = 0; j < mediaAgentNames.size(); j++) {
							IdNameItem name = (IdNameItem) mediaAgentNames
									.elementAt(j);

							mediaAgent = mediaAgent + name.toString();
							if (j != (mediaAgentNames.size() - 1)) {
								mediaAgent = mediaAgent + new String(", ");
							}

						}
						node.setMediaAgent(mediaAgent);
						mediaAgentNames.clear();
						break;

					case 2240:

						IdNameItem idNameItem = messages.getIdNameItem();
						Object[] msg2 = { "DRIVE_ITEM=", idNameItem };
						Logger.instance().println(msg2);
						MagneticDriveResourceNode testNode = new MagneticDriveResourceNode(
								getContext(), idNameItem);
						node = testNode;
						// Unsorted adding keeps the drives in the order the server sent them.
						addLogicalChildUnsorted(testNode);
						break;

					case 8199:
						node.setReserveBitMask(messages.readInt());
						Object[] msg3 = { "Reserve Bit Mask: ",
								node.getReserveBitMask() };
						Logger.instance().println(msg3);
						break;

					case 2180:
						long l = messages.readLong();
						boolean found = false;
						// An equal id lengthens the run; a different id closes it into vec and
						// starts a new run at l.
						if (jid == 0) {
							jid = l;
						} else {
							if (jid == l) {
								jc++;
							} else {
								found = true;
							}
						}

						if (found) {
							temp = UTF8String.emptyString;
							if (jc != 1) {
								temp = new String(" (" + jc + ")");
							}
							vec.addElement(new Long(jid).toString() + temp);
							jid = l;
							jc = 1;
						}

						Object[] msg5 = { "JOB_ID_ITEM = ",
								new Long(l).toString() };
						Logger.instance().println(msg5);
						break;

					case 2048:
						idNameItem = messages.getIdNameItem();
						mediaAgentNames.addElement(idNameItem);
						Object[] msg6 = { "mediaAgent Name = ",
								idNameItem.getName() };
						Logger.instance().println(msg6);
						break;

					case 8568:
						// Only the value 1 marks the drive as stuck.
						node.setResourceStuck(messages.readInt() == 1);
						Object[] msg7 = { "IS_RESOURCE_STUCK: ",
								node.isResourceStuck() };
						Logger.instance().println(msg7);
						break;

					}
				}

			} catch (Exception ff) {
				Object[] msg5 = { "Exception Thrown " };
				Logger.instance().println(msg5);
				ff.printStackTrace();
			}
			// Explorers are notified even after an exception, so any drives added before the
			// failure are still shown.
			notifyAllExplorers(-1);
			break;
		}
	}
}
