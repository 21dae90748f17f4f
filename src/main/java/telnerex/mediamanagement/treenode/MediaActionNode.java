/*
 * A tree node for one media movement action, shown as an eight-column row built from the
 * MediaActionData it holds. A history id above zero selects the history menu (details, delete,
 * roll back); otherwise the menu offers details, the status changes, abort and set container.
 * menuAction maps the chosen label back to a handler by comparing it with these same arrays. Each
 * handler wraps this single action with an operation code, sets the busy cursor and sends it to
 * the GUI server with this node as the observer. update then resets the cursor, and either warns
 * with the server's text or refreshes.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.MediaActionData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.MediaActionDetailDialog;
import telnerex.dialog.MediaActionHistoryDetailDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.ContainerSelectionDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;
import java.util.Vector;

public class MediaActionNode extends CommNetTreeNode
		implements ObserverEx {

	IdNameItem m_mediaAction = null;
	/**
	 * menuAction matches commands by index 0 to 5 of this array, so reordering it changes which
	 * handler a label runs.
	 */
	private String m_popupStr[] = new String[] {
			StringBank.DETAILS_DOT_1.getI18n(),
			TreenodeStringBank.Reached_Destination.getI18n(),
			TreenodeStringBank.Picked_up.getI18n(),
			TreenodeStringBank.Return_to_source.getI18n(),
			StringBank.ABORT_1.getI18n(), StringBank.SET_CONTAINER.getI18n() };

	/**
	 * Index 0 repeats the Details label of m_popupStr; indexes 1 and 2 are matched in menuAction.
	 */
	private String m_historyPopupStr[] = new String[] {
			StringBank.DETAILS_DOT_1.getI18n(), StringBank.DELETE.getI18n(),
			TreenodeStringBank.Roll_Back.getI18n() };
	MediaActionData m_mediaActionData;

	public MediaActionNode(IContext c, MediaActionData mediaAction) {
		super(c, mediaAction.getMediaActionId().getId(),
				mediaAction.getMediaActionId().getName(), false);
		// Keeps the result of getCopy; every later dialog and request is also given a fresh
		// getCopy of it.
		m_mediaActionData = mediaAction.getCopy();
		updateProperties();
	}

	public String[] getPopupStrings() {
		if (m_mediaActionData.getHistoryId() > 0) {
			return m_historyPopupStr;
		} else {
			return m_popupStr;
		}
	}

	public void historyDetailAction() {
		MediaActionHistoryDetailDialog dlg = new MediaActionHistoryDetailDialog(
				BaseFrame.instance(),
				this.m_mediaActionData.getCopy(), null, getContext());
		dlg.setVisible(true);
	}

	public void menuAction(String command) {
		// Both menus share the Details label at index 0, so this one test serves both, and the
		// history id then chooses which dialog opens.
		if (command.equalsIgnoreCase(m_popupStr[0])) {
			if (m_mediaActionData.getHistoryId() > 0) {
				historyDetailAction();
			} else {
				MediaActionDetailDialog dialog = new MediaActionDetailDialog(
						getContext(), BaseFrame.instance(),
						this.m_mediaActionData.getCopy());
				dialog.setVisible(true);
			}

		} else if (command.equalsIgnoreCase(m_popupStr[1])) {
			reachedDestinationAction();
		} else if (command.equalsIgnoreCase(m_popupStr[2])) {
			pickedupAction();
		} else if (command.equalsIgnoreCase(m_popupStr[3])) {
			returnToSourceAction();
		} else if (command.equalsIgnoreCase(m_popupStr[4])) {
			abortAction();
		} else if (command.equalsIgnoreCase(m_popupStr[5])) {
			setContainerAction();
		} else if (command.equalsIgnoreCase(m_historyPopupStr[1])) {
			deleteHistoryAction();
		} else if (command.equalsIgnoreCase(m_historyPopupStr[2])) {
			rollbackHistoryAction();
		}
	}

	public Vector getSelectedActionList() {
		Vector actionList = new Vector();
		MediaActionData mad = m_mediaActionData.getCopy();
		if (mad.getHistoryId() > 0) {
			// The copy sent to the server always has a history id of 0, even for a history entry.
			// The list always holds just this one action.
			mad.setHistoryId(0);
		}
		actionList.add(mad);
		return actionList;
	}

	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(
			int propagateOperation) {
		MediaActionData.MediaMovementActionsData mmdao = new MediaActionData.MediaMovementActionsData();
		mmdao.m_actionList = getSelectedActionList();
		mmdao.m_callingFrom = 1;
		mmdao.m_operation = propagateOperation;
		return mmdao;
	}

	public void setContainerAction() {
		// The same IdNameItem is handed to the dialog and then sent as m_containerId, so the
		// server receives whatever the dialog leaves in it. It starts as id -1 with an empty name.
		// Cancel returns before anything is sent.
		IdNameItem container = new IdNameItem(-1, UTF8String.emptyString);
		ContainerSelectionDialog cntSelectionDlg = new ContainerSelectionDialog(
				getContext(), container);
		cntSelectionDlg.setVisible(true);
		if (cntSelectionDlg.isCancelClicked) {
			return;
		}

		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(120);
		mmdao.m_containerId = container;

		// The busy cursor is reset in update when a reply or end message arrives.
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);

	}

	public void reachedDestinationAction() {
		IdNameItem container = new IdNameItem(-1, UTF8String.emptyString);
		ContainerSelectionDialog cntSelectionDlg = new ContainerSelectionDialog(
				getContext(), container);
		cntSelectionDlg.setVisible(true);
		if (cntSelectionDlg.isCancelClicked) {
			return;
		}

		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(92);
		mmdao.m_containerId = container;
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void pickedupAction() {
		// Unlike the container actions, this needs no dialog and sets the cursor before building
		// the request.
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(93);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void returnToSourceAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(94);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void reshuffleAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(95);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void abortAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(96);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void deleteHistoryAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(2);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	public void rollbackHistoryAction() {
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mmdao = getMediaMovementActionsData(97);
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.mediaMovementActions(mmdao, this);
	}

	/**
	 * final, because the constructor calls it, and so a subclass override cannot run on a
	 * half-built object. The order of the eight entries fixes the column order.
	 */
	public final void updateProperties() {
		properties.clear();
		properties.addElement(m_mediaActionData.getMediaActionId());
		properties
				.addElement(m_mediaActionData.getActionInitiatorString());
		properties.addElement(m_mediaActionData.getSourceId().getName());
		properties.addElement(
				m_mediaActionData.getDestinationId().getName());
		properties.addElement(m_mediaActionData.getTransitId());
		properties.addElement(m_mediaActionData.getActionStatus());
		properties.addElement(m_mediaActionData.getStartTimeAsString());
		properties.addElement(m_mediaActionData.getEndTimeAsString());
	}

	/**
	 * Returns the Details label, the same one menuAction handles first.
	 */
	public String getDefaultString() {
		return (m_popupStr[0]);
	}

	public void update(Observable o, Object obj) {
		GUIMessageIterator messages = (GUIMessageIterator) obj;
		// Replies with any other subtype are ignored.
		if (messages.getSubType() != 1024) {
			return;
		}
		int type = messages.getType();
		switch (type) {
		// Clears the progress and restores the cursor without touching the row.
		case 8:
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			BaseFrame.instance().resetCursor();
			break;
		case 9:
			try {
				while (messages.next()) {

					int itemType = messages.getItemType();
					int itemSize = messages.getItemSize();
					Object[] msg4 = { "Item Type = " + itemType + " Size = "
							+ itemSize };
					Logger.instance().println(msg4);

					switch (itemType) {
					case 2051:
						IdNameItem ack = messages.getIdNameItem();
						Object[] msg3 = { "RESPONSE_ITEM Id = " + ack.getId()
								+ " Name = " + ack.getName() };
						Logger.instance().println(msg3);

						// The cursor is restored for every response item before its ack is
						// checked.
						BaseFrame.instance().resetCursor();
						// Id 0 shows the item's name text as a warning; any other id refreshes the
						// node through gumRefresh.
						if (ack.getId() == 0) {
							Utilities.showWarningMessage(
									BaseFrame.instance(),
									ack.getName());
						} else {
							gumRefresh();
						}
						break;

					// Items of any other type are logged, and their content is discarded so the
					// loop can move on.
					default:
						Object[] msg5 = { "Unrecognized item = " + itemType };
						Logger.instance().println(msg5);
						messages.discard();
					}
				}
			} catch (Exception ex) {
			}
			break;
		}
	}
}
