/*
 * Shows the users logged in to the server in a table and lets the operator chat with them or
 * disconnect them. The constructor runs init, which calls getUsersLoggedIn. That call asks the GUI
 * server for the user list and blocks in wait until update receives the end-of-component message
 * and calls notifyAll. While it waits, update turns each reply record into a seven-element row and
 * appends it to m_tableData, which the table model shares. A right-click popup offers send-message
 * and disconnect for the selected rows; setMenuState enables each item. The OK button is
 * relabelled Refresh and reloads the list through refreshAction.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.TimeUtil;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPopupAdapter;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.features.UserCommunicator.UserCommunicatorFeature;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.frame.BaseFrame;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.GuiServer.CommunicationMessage;
import telnerex.msgs.GuiServer.CommunicationType;
import telnerex.msgs.GuiServer.DisconnectMsgReq;
import telnerex.msgs.GuiServer.UserSession;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.ReadOnlyTableModel;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class LoginUsersListDialog extends PDialog implements ObserverEx {
	/**
	 * Rows shared by the table model and update; each row is a Vector in column order: user
	 * IdNameItem, host, login Date, idle text, console type, browser session id, mode bits.
	 */
	Vector m_tableData = new Vector();
	/**
	 * Column headers; their order must match the row layout built in update, since cells are read
	 * by index (5 and 6 below).
	 */
	Vector m_tableColumns;
	NTable m_userDetailTable;
	DefaultTableModel m_tableModel;

	JSLabel totalUsersLb = new JSLabel(
			DialogStringBank.Total_Users7.getI18n());
	JSLabel totalUsersVal = new JSLabel();

	private JMenuItem sendMessageMenuItem = new JMenuItem(
			UserCommunicatorStringBank.Send_Message.getI18n());

	private JMenuItem disconnectMenuItem = new JMenuItem(
			UserCommunicatorStringBank.disconnect.getI18n());

	/**
	 * Read only when the popup opens, in setMenuState, so computing it after init is early enough.
	 */
	private boolean hasAdminCapability = false;

	public LoginUsersListDialog(IContext context) {
		super(context);
		m_tableColumns = new Vector();
		m_tableColumns.addElement(DialogStringBank.Login_Name.getI18n());
		m_tableColumns.addElement(StringBank.HOST_NAME_1.getI18n());
		m_tableColumns.addElement(DialogStringBank.Logged_In.getI18n());
		m_tableColumns.addElement(DialogStringBank.Idle_Time.getI18n());
		m_tableColumns.addElement(DialogStringBank.consoleType.getI18n());
		// The two last columns hold the browser session id and the mode bits; init hides them, but
		// the disconnect and menu logic read them.
		m_tableColumns.addElement("$$_01");
		m_tableColumns.addElement("$$_02");

		setTitle(DialogStringBank.Users_Logged_In.getI18n());
		init();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-UsersLoggedIn");
		hasAdminCapability = ToolsConfigurationUtils
				.isCurrentUserHasAdminCapability(context);
		pack();
	}

	/**
	 * Initialize the controls for the dialog
	 */
	public void init() {
		// Fills m_tableData before the model is built, so the table starts with data; this blocks
		// the constructor until the server reply ends.
		getUsersLoggedIn();
		ReadOnlyTableModel model = new ReadOnlyTableModel(m_tableData,
				m_tableColumns) {
			// Declaring column 2 as Date lets the table format the login time with the
			// user-specific format set below instead of using the Date's toString text.
			public Class getColumnClass(int columnIndex) {
				if (columnIndex == 2)
					return java.util.Date.class;
				else
					return super.getColumnClass(columnIndex);
			}
		};
		m_userDetailTable = new NTable(model);

		// One flag per column; false hides the session-id and mode columns while keeping them in
		// the model.
		boolean visibleColumn[] = new boolean[] { true, true, true, true,
				true, false, false };
		m_userDetailTable.setColumnsVisibility(visibleColumn);
		m_userDetailTable.setDateFormat(new SimpleDateFormat(DateUtilities
				.instance().getUserSpecificDateAndTimeFormat()));
		m_userDetailTable.setColumnWidth(DialogStringBank.Login_Name.getI18n(),
				100);
		m_userDetailTable.setColumnWidth(
				StringBank.HOST_NAME_1.getI18n(), 100);
		m_userDetailTable.setColumnWidth(DialogStringBank.Logged_In.getI18n(),
				135);
		m_userDetailTable.setColumnWidth(DialogStringBank.Idle_Time.getI18n(),
				100);
		m_userDetailTable.setColumnWidth(
				DialogStringBank.consoleType.getI18n(), 100);
		m_userDetailTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		sendMessageMenuItem.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				RuntimeContext.loadDJLib();

				// Builds a chat message from the current user to every selected row's user, then
				// opens or reuses the chat window keyed by that message.
				CommunicationMessage message = new CommunicationMessage();

				UserEntity ue1 = new UserEntity();
				ue1.setUserId(CommCellRuntimeContext.instance(getContext())
						.getUserItem().getId());
				ue1.setUserName(CommCellRuntimeContext.instance(getContext())
						.getUserItem().getName());
				message.setFromUser(ue1);

				List toUserList = new ArrayList();
				// Unsorted indexes are used because they address m_tableData directly, whatever
				// sort the view shows.
				int selectedTableRows[] = m_userDetailTable.getUnsortedSelectedRows();

				for (int row : selectedTableRows) {

					Vector rowData = (Vector) m_tableData.get(row);
					IdNameItem idName = (IdNameItem) rowData.get(0);
					UserEntity ue2 = new UserEntity();
					ue2.setUserName(idName.getName());
					ue2.setUserId(idName.getId());
					toUserList.add(ue2);
				}

				// The sender is also added to the recipients unless the list already contains it.
				if (!toUserList.contains(ue1)) {
					toUserList.add(ue1);
				}

				message.setToUsersList(toUserList);

				// The timestamp is in whole seconds, e.g. 1,700,000,000,123 ms becomes
				// 1,700,000,000.
				message.setTime((int) (System.currentTimeMillis() / 1000));
				message.setMessagetype(CommunicationType.CHAT);

				// The key names both the workspace document and the docked frame for this
				// conversation, so an existing window is found instead of a duplicate being
				// opened.
				String key = UserCommunicatorFeature.createKey(message);
				FeatureDocument featureDoc = (FeatureDocument) BaseFrame
						.getInstance().getWorkspace().getDocument(key);

				FeatureFrame featureFrame = (FeatureFrame) BaseFrame
						.getInstance().getDockingManager().getFrame(key);

				// With neither a frame nor a document, a floating frame is created and loaded,
				// then looked up again so the branches below can refresh it.
				if (featureFrame == null && featureDoc == null) {

					UserCommunicatorFeature feature = UserCommunicatorFeature
							.getUserCommunicatorFeature(message, getContext(),
									UserCommunicatorFeature.WEB_ENABLED, null);
					BaseFrame.getInstance().getWorkspace()
							.createFloatFrame(feature, UserCommunicatorFeature.createKey(message));

					feature.loadFeature();
					featureFrame = (FeatureFrame) BaseFrame.getInstance()
							.getDockingManager().getFrame(key);
				}

				if (featureFrame != null) {

					UserCommunicatorFeature feature = (UserCommunicatorFeature) featureFrame
							.getFeature();

					feature.refreshCommunicationMessage(message);

					feature.refresh();

					// A frame in init mode 2 is detached from its feature, removed from the
					// docking manager and rebuilt as a floating frame with the same key.
					if (featureFrame.getInitMode() == 2) {
						featureFrame.setFeatureToNull();
						BaseFrame.getInstance().getDockingManager()
								.removeFrame(key);
						BaseFrame.getInstance().getWorkspace()
								.createFloatFrame(feature, key);
					}
				} else if (featureDoc != null) {
					UserCommunicatorFeature feature = (UserCommunicatorFeature) featureDoc
							.getFeature();

					feature.refreshCommunicationMessage(message);

					feature.refresh();

					BaseFrame.getInstance().getWorkspace()
							.setActiveDocument(key, true);
				}

				// The dialog closes before the chat frame is activated, so focus ends up in the
				// chat window.
				dispose();
				if (featureFrame != null) {

					BaseFrame.getInstance().getDockingManager()
							.activateFrame(key);
				}
			}
		});

		disconnectMenuItem.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {

				// Collects one UserSession per selected row, plus the distinct user names for the
				// confirmation text.
				List sessionList = new ArrayList();
				List disconnectedUsers = new ArrayList();
				for (int row : m_userDetailTable.getUnsortedSelectedRows()) {

					Vector rowData = (Vector) m_tableData.get(row);

					// Column 5 holds the browser session id stored by update; parsing its text
					// works whatever numeric type was stored.
					int bSessionId = Integer.parseInt(rowData.get(5)
							.toString());

					// Rows for the current client's own browser session are skipped, so this
					// client never disconnects itself.
					if (bSessionId != CommCellRuntimeContext.instance(
							getContext()).getBrowserSessionId()) {

						UserSession us = new UserSession();
						// A session id of 0 cannot name a session, so the request names the user
						// and host instead; a non-zero id alone names the session.
						if (bSessionId == 0) {
							IdNameItem idName = (IdNameItem) rowData.get(0);

							UserEntity usr = new UserEntity();
							usr.setUserName(idName.getName());
							usr.setUserId(idName.getId());
							us.setHostName(rowData.get(1).toString());
							us.setUser(usr);
							us.setBrowserSessionId(bSessionId);
						} else {
							us.setBrowserSessionId(bSessionId);
						}

						sessionList.add(us);
						if (!disconnectedUsers.contains(rowData.get(0)
								.toString())) {
							disconnectedUsers.add(rowData.get(0).toString());
						}
					}
				}

				StringBuffer description = new StringBuffer(
						StringBank.ARE_YOU_SURE_DISCONNECT.getI18n());

				StringBuffer subDesc = new StringBuffer(
						StringBank.DISCONNECT_MESSAGE.getI18n());

				// The title lists every name; the short text lists at most three. For users A, B,
				// C and D, the title gets "A,B,C,D" and the short text gets "A,B,C...".
				int userCounter = 0;
				/*
				 * Considering Users Count as 3
				 */
				for (String userName : (List<String>) disconnectedUsers) {
					description.append(userName);
					description.append(",");

					if (userCounter < 3) {
						userCounter++;
						subDesc.append(userName);
						subDesc.append(",");
					}
				}

				// Removes the comma that follows the last appended name.
				subDesc.deleteCharAt(subDesc.length() - 1);
				description.deleteCharAt(description.length() - 1);

				if (disconnectedUsers.size() > 3) {
					subDesc.append("...");
				}

				// Shows the confirmation with a text field. A null result means Cancel and ends
				// here; an empty field still sends the request.
				String key = getKeyDescription(subDesc.toString(),
						description.toString());

				if (key == null) {
					return;
				}

				UserEntity ue = new UserEntity();
				ue.setUserId(CommCellRuntimeContext.instance(getContext())
						.getUserItem().getId());
				ue.setUserName(CommCellRuntimeContext.instance(getContext())
						.getUserItem().getName());
				// The sender's GUID is its own browser session id as text.
				ue.setGUID(Integer.toString(CommCellRuntimeContext.instance(
						getContext()).getBrowserSessionId()));

				DisconnectMsgReq req = new DisconnectMsgReq();
				req.setFromUser(ue);
				req.setMessage(key);
				req.setSessions(sessionList);

				try {
					// A RemoteException is only printed; the list is still refreshed below.
					XMLServerObject.getInstance(getContext()).requestServer(req);
				} catch (RemoteException e) {

					e.printStackTrace();
				}

				// Reloads the table so the disconnected sessions drop out of it.
				refreshAction();
			}
		});

		m_userDetailTable.setShowPopupInterface(new AbstractPopupAdapter() {

			protected Action[] getActions() {
				return null;
			}

			public void popupAction(MouseEvent e) {
				MyPopupMenu popupMenu = new MyPopupMenu();
				// The send-message item is added only while chat in the GUI is enabled; disconnect
				// is always offered.
				if(!Utilities.isChatInGUIDisabled()){
				popupMenu.add(sendMessageMenuItem);}
				popupMenu.add(disconnectMenuItem);

				// Item states are recomputed on every popup, since the selection may have changed
				// since the last one.
				setMenuState();
				popupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		});
		
		
		// The existing Object renderer is wrapped, so its look is kept and only the icon changes.
		final TableCellRenderer oRenderer = m_userDetailTable.getTable().getDefaultRenderer(Object.class);
		
		m_userDetailTable.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {
			
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			        boolean hasFocus, int row, int column) {
				Component renderer = oRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Column 0 gets an icon chosen from the mode bits in hidden column 6. Other
				// columns clear the icon, because a renderer that reuses one label would otherwise
				// carry the last icon into every cell.
				if(column == 0) {
					if(renderer instanceof JLabel) {
						Vector rowData = (Vector) m_tableData.get(row);
						int mode = 0;
							mode = Integer.parseInt(rowData.get(6)
								.toString());
							 ((JLabel)renderer).setIcon(getIconForUser(mode)); 
					} 
				}
				else if(renderer instanceof JLabel) {{
					 ((JLabel)renderer).setIcon(null); 
				}}
				return renderer;
			}
		});

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(m_userDetailTable, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new EmptyBorder(0, 5, 5, 0));
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(totalUsersLb);
		buttonPanel.add(totalUsersVal);
		buttonPanel.add(Box.createHorizontalStrut(100));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		buttonPanel.add(helpButton);

		// The inherited OK and Cancel buttons become Refresh and Close; actionPerformed sends OK
		// to refreshAction.
		okButton.setText(StringBank.REFRESH.getI18n());
		cancelButton.setText(StringBank.CLOSE.getI18n());

		// The inherited tabbed pane is replaced by a single table panel with the button row below
		// it.
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Mode 0 gets the offline icon; any other mode value gets the active icon.
	 */
	private Icon getIconForUser(int mode) {
		if(mode == 0) {
			return ImageManager.getInstance().getIcon("offline");
		}
		// mode bits 1 and 8 mark GUI-type sessions
		if(((mode & 1) == 1) || 
				((mode & 8) == 8)) {
			return ImageManager.getInstance().getIcon("active");
		}
		else {
			return ImageManager.getInstance().getIcon("active");
		}
	}

	/**
	 * set the state of the popup menu items for the selected rows
	 */
	protected void setMenuState() {
		// Reads the row at the single selected index for the send-message rules; the disconnect
		// rules below check every selected row.
		Vector rowData = (Vector) m_tableData.get(m_userDetailTable.getUnsortedSelectedRow());
		int bSessionId = Integer.parseInt(rowData.get(5).toString());
		int mode = Integer.parseInt(rowData.get(6).toString());
		IdNameItem idName = (IdNameItem) rowData.get(0);

		int[] selectedRows = m_userDetailTable.getUnsortedSelectedRows();

		// With one row selected, sending is enabled only for another user whose mode has bit 1 or
		// 8. With several rows selected, sending is always enabled.
		if (selectedRows.length == 1) {
			if (idName.getName().equals(
					CommCellRuntimeContext.instance(getContext()).getUserName())) {
				sendMessageMenuItem.setEnabled(false);
			} else if ((mode & 1) == 1
					|| (mode & 8) == 8) {
				sendMessageMenuItem.setEnabled(true);
			} else {
				sendMessageMenuItem.setEnabled(false);
			}
		} else {
			sendMessageMenuItem.setEnabled(true);

		}

		// Disconnect stays enabled only if every selected row passes. It fails on the current
		// browser session; for a non-admin user, it fails on any other user's row; and the mode
		// must have bit 1, 8, 2 or 0x40.
		if (selectedRows.length > 0) {
			boolean state = false;
			for (int row : selectedRows) {
				Vector rowDataTemp = (Vector) m_tableData.get(row);
				int bSessionIdTemp = Integer.parseInt(rowDataTemp.get(5)
						.toString());
				int modeTemp = Integer
						.parseInt(rowDataTemp.get(6).toString());

				IdNameItem idNameTemp = (IdNameItem) rowDataTemp.get(0);
				if (bSessionIdTemp == CommCellRuntimeContext.instance(
						getContext()).getBrowserSessionId()) {
					state = false;
					break;
				} else if (!hasAdminCapability) {
					if (idNameTemp.getId() != CommCellRuntimeContext.instance(
							getContext()).getUserItem().getId()) {
						state = false;
						break;
					}
				}

				// For example, mode 0x10 has none of these bits, so one such row disables
				// disconnect.
				if (((modeTemp & 1) == 1)
						|| ((modeTemp & 8) == 8)
						|| ((modeTemp & 2) == 2)
						|| ((modeTemp & 0x40) == 0x40)) {
					state = true;
				} else {
					state = false;
					break;
				}
			}

			disconnectMenuItem.setEnabled(state);
		} else {
			// With nothing selected, only admins get the item enabled.
			disconnectMenuItem.setEnabled(hasAdminCapability ? true : false);
		}
	}

	/**
	 * This method is called to get the Users Logged In on CommServe this
	 * process waits till the users data is available
	 */
	public synchronized void getUsersLoggedIn() {
		// The busy cursor covers the blocking wait; update ends the wait through notifyAll.
		BaseFrame.instance().setFullBusyCursor();

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getUsersLoggedIn(this);

		try {
			// wait releases this monitor, so update's synchronized block can enter and notify. An
			// interruption is only logged, and the count may then reflect a partial list.
			wait();
		} catch (Exception evnt) {
			Object[] oList = new Object[] { evnt };
			Logger.instance().println(oList);
		}
		totalUsersVal.setText(Integer.toString(m_tableData.size()));
		BaseFrame.instance().resetFullBusyCursor();
	}

	/**
	 * This method is called to reload the table data from CommServe; this
	 * process waits till the users data is available
	 */
	public synchronized void refreshAction() {
		setFullBusyCursor();
		// The shared vector is cleared first; otherwise update would append the new rows after the
		// old ones.
		m_tableData.removeAllElements();

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getUsersLoggedIn(this);

		try {
			wait();
		} catch (Exception evnt) {
			Object[] oList = new Object[] { evnt };
			Logger.instance().println(oList);
		}
		((DefaultTableModel) m_userDetailTable.getModel()).setDataVector(
				m_tableData, m_tableColumns);

		((DefaultTableModel) m_userDetailTable.getModel()).fireTableDataChanged();

		// Visibility is set again because resetting the data and columns rebuilds the table's
		// columns.
		boolean visibleColumn[] = new boolean[] { true, true, true, true,
				true, false, false };
		m_userDetailTable.setColumnsVisibility(visibleColumn);

		totalUsersVal.setText(Integer.toString(m_tableData.size()));
		resetFullBusyCursor();
	}

	/**
	 * Called when a button is clicked or keyboard shortcuts are pressed.
	 * 
	 * @param evnt
	 *            . The the event.
	 */
	public void actionPerformed(ActionEvent evnt) {
		// Only OK is handled here (as refresh); Close, help and the rest go to the parent dialog.
		if (evnt.getSource() == okButton)
			refreshAction();
		else
			super.actionPerformed(evnt);
	}

	/**
	 * This method is called from GUIServer to send event data
	 * 
	 * @param subject
	 * @param obj
	 */
	public void update(Observable subject, Object obj) {
		// The server passes a GUIMessageIterator; only sub-type 1101 is handled, and all others
		// are ignored.
		GUIMessageIterator is = (GUIMessageIterator) obj;
		int componentID = is.getSubType();
		switch (componentID) {
		// users logged in reply
		case 1101: {
			switch (is.getType()) {
			// end of component
			case 8: {
				/*
				 * The data collection ended; wake up the thread waiting
				 * for the user list.
				 */
				RuntimeContext.instance();
				// Clears the progress and status message before waking the waiting thread.
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				// notifyAll must hold this object's monitor, which the thread in getUsersLoggedIn
				// or refreshAction gives up while it waits.
				synchronized (this) {
					notifyAll();
					break;
				}
			}
			// items count
			case 9: {
				Object[] oList = new Object[] { "noOfItems=",
						is.getNoOfItems() };
				Logger.instance().println(oList);
				// Field items arrive one by one and overwrite these locals; these values apply to
				// any field a record leaves out.
				IdNameItem userNameItem = new IdNameItem(0, "");
				IdNameItem clientHostNameItem = new IdNameItem(0, "");
				long timeLoggedInItem = 0;
				int timeIdleItem = 0;
				long browserSessionId = 0;
				int userLoggedInMode = 0;

				try {
					// Items of unknown types match no branch and are skipped.
					while (is.next()) {
						int itemType = is.getItemType();
						int itemSize = is.getItemSize();

						if (itemType == 2401) {
							userNameItem = is.getDecryptedIdNameItem();
							oList = new Object[] { "USER_NAME_ITEM = "
									+ userNameItem };
							Logger.instance().println(oList);
							continue;
						}

						if (itemType == 2010) {
							clientHostNameItem = is.getIdNameItem();
							oList = new Object[] { "CLIENT_HOSTNAME_ITEM = "
									+ clientHostNameItem };
							Logger.instance().println(oList);
							continue;
						}

						if (itemType == 7147) {
							timeLoggedInItem = is.readInt();
							oList = new Object[] { "TIME_LOGGED_IN_ITEM = "
									+ timeLoggedInItem };
							Logger.instance().println(oList);
							oList = new Object[] { "TIME_LOGGED_IN_ITEM = "
									+ Utilities.getDateString(timeLoggedInItem) };
							Logger.instance().println(oList);
							continue;
						}

						if (itemType == 7148) {
							timeIdleItem = is.readInt();
							oList = new Object[] { "TIME_IDLE_ITEM = "
									+ timeIdleItem };
							Logger.instance().println(oList);
							Object[] oLst = new Object[] {
									"TIME_IDLE_ITEM = "
											+ new TimeUtil(timeIdleItem)
													.getFormatedString() };
							Logger.instance().println(oLst);
							continue;
						}

						if (itemType == 10240) {
							userLoggedInMode = is.readInt();
							oList = new Object[] { "USER_LOGGED_IN_MODE_ITEM = "
									+ userLoggedInMode };
							Logger.instance().println(oList);
							continue;
						}

						if (itemType == 2569) {
							browserSessionId = is.readInt();
							oList = new Object[] { "BROWSER_SESSION_ID_ITEM = "
									+ browserSessionId };
							Logger.instance().println(oList);
							continue;
						}

						// This item type, logged as END_ITEM, closes a record: the current field
						// values are copied into a new row in column order.
						if (itemType == 2052) {
							itemSize = is.readInt();
							Vector rowData = new Vector();
							rowData.addElement(userNameItem);
							rowData.addElement(clientHostNameItem);
							// Login time arrives in seconds and Date wants milliseconds, e.g.
							// 1,000 becomes 1,000,000.
							rowData.addElement(new Date(
									timeLoggedInItem * 1000));
							rowData.addElement(new TimeUtil(timeIdleItem)
									.getFormatedString());
							rowData.addElement(getConsoleType(userLoggedInMode));
							// The session id and mode are stored as number objects; readers parse
							// them back through toString.
							rowData.addElement(browserSessionId);
							rowData.addElement(userLoggedInMode);

							m_tableData.addElement(rowData);
							oList = new Object[] { "END_ITEM" };
							Logger.instance().println(oList);
							continue;
						}
					}
				} catch (Exception evnt) {
					oList = new Object[] { evnt };
					Logger.instance().println(oList);
				}
				break;
			}

			default:
				break;
			}

			break;
		}

		}
	}

	/**
	 * Bits are tested in a fixed order and the first match wins; for example, mode 0x12 has bits 2
	 * and 0x10 and yields the command-line label. A mode with none of these bits yields an empty
	 * string.
	 */
	private String getConsoleType(int mode) {
		if (((mode & 1) == 1)
				|| ((mode & 8) == 8)) {
			return DialogStringBank.GUI.getI18n();
		} else if ((mode & 2) == 2) {
			return DialogStringBank.commandLineInterface.getI18n();
		} else if ((mode & 0x10) == 0x10) {
			return MenuStringBank.Web_Console.getI18n();
		} else if ((mode & 0x20) == 0x20) {
			return WorkflowStringBank.Workflow.getI18n();
		} else if ((mode & 0x40) == 0x40) {
			return MenuStringBank.Admin_Console.getI18n();
		}

		return new String();
	}

	/**
	 * Asks for the disconnect message. The dialog title is the full name list and the body is the
	 * short list plus a text field. Returns the typed text on OK, or null on Cancel or close.
	 */
	private String getKeyDescription(String subDesc, String description) {
		String subject = null;

		JTextField subjectText = new JTextField(35);
		subjectText.addAncestorListener(new RequestFocusListener());
		subjectText.setColumns(40);

		Object[] obj = { subDesc, subjectText };

		int value = JOptionPane.showConfirmDialog(this, obj, description,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);

		if (value == JOptionPane.OK_OPTION) {
			subject = subjectText.getText();
		}
		return subject;
	}

	/**
	 * Moves keyboard focus to the text field once the option pane puts it on screen, so the user
	 * can type without clicking first.
	 */
	class RequestFocusListener implements AncestorListener {
		private boolean removeListener;

		/*
		 * Convenience constructor. The listener is only used once and then it
		 * is removed from the component.
		 */
		public RequestFocusListener() {
			this(true);
		}

		/*
		 * Constructor where you can specify whether the listener is removed
		 * after it is used.
		 */
		public RequestFocusListener(boolean removeListener) {
			this.removeListener = removeListener;
		}

		/**
		 * By default the listener removes itself after the first add, so later re-adds of the
		 * field do not take focus again.
		 */
		public void ancestorAdded(AncestorEvent e) {
			JComponent component = e.getComponent();
			component.requestFocusInWindow();
			if (removeListener)
				component.removeAncestorListener(this);
		}

		public void ancestorMoved(AncestorEvent e) {
		}

		public void ancestorRemoved(AncestorEvent e) {
		}
	}
}
