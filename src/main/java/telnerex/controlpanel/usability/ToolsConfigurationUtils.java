/*
 * Keeps a static catalogue of user-defined tools, grouped by the creator's user id and then by
 * alias, and turns it into nested menu strings or runs a chosen tool. setAllTools fills the
 * catalogue; getAllApplicableCommands filters it by entity type, client OS, where the tool runs
 * and a version flag, then builds a sorted ToolNode tree from aliases that contain '/' or '\\' and
 * flattens it into "name->" … "<-" strings, which getToolsMenuStrings and addTools wrap into a
 * Tools menu. executeCommand looks an alias up in that catalogue, builds an ExecuteToolReq for the
 * chosen entity, asks for $…$ parameters and credentials, and sends the request on a SwingWorker.
 * The result is then launched locally, started as a workflow or shown in an output window. For
 * tree nodes, fillToolsMap puts the job values into the node's parameter map, and the node-based
 * executeCommand passes that map on and clears it afterwards.
 */
package telnerex.controlpanel.usability;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.App.ArgNameValue;
import telnerex.msgs.App.ExecuteToolReq;
import telnerex.msgs.App.ExecuteToolResp;
import telnerex.msgs.App.OSTypeForTools;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.msgs.App.ToolType;
import telnerex.msgs.App.WhereToRunTool;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Workflow.InitFromType;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.workflow.InteractiveTask;
import telnerex.workflow.Util;
import telnerex.workflow.context.WorkflowContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdom2.Element;

/**
 * Only static members; the catalogue and the cached admin flag are shared by every caller in the
 * process.
 */
public class ToolsConfigurationUtils {

	/**
	 * Tags whose values come from a job through fillToolsMap; in executeCommand the text between a
	 * tag's two '$' signs is "%JOB_ID%", which starts and ends with '%', so the user is never
	 * asked to type it.
	 */
	public static final String JOB_ID = "$%JOB_ID%$";
	public static final String AGENT_TYPE = "$%AGENT_TYPE%$";
	public static final String SUBCLIENT_NAME = "$%SUBCLIENT_NAME%$";
	public static final String STORAGE_POLICY = "$%STORAGE_POLICY%$";
	public static final String ERROR_CODE = "$%ERROR_CODE%$";
	public static final String ERROR_DESC = "$%ERROR_DESC%$";
	public static final String CLIENT_NAME = "$%CLIENT_NAME%$";
	public static final String CLIENT_GROUP_NAME = "$%CLIENT_GROUP_NAME%$";

	/**
	 * Null means not yet looked up; isCurrentUserHasAdminCapability fills it on first use, and
	 * nothing in this class clears it afterwards.
	 */
	static Boolean isCurrentUserhasAdminCapabilities = null;

	// used for drop down menu population.
	static Map<Integer, Map<String, ToolInfoEx>> allTools = new HashMap<Integer, Map<String, ToolInfoEx>>();

	/**
	 * Returns the live map, not a copy; the outer key is the creator's user id and the inner key
	 * is the tool alias, so changes made through it are seen by every menu builder.
	 */
	public static Map<Integer, Map<String, ToolInfoEx>> getAllTools() {
		return allTools;
	}

	/**
	 * Clears the catalogue before refilling it. Within one creator a later tool with the same
	 * alias replaces an earlier one, while equal aliases from different creators are kept in
	 * separate inner maps.
	 */
	public static void setAllTools(List<ToolInfoEx> newTools) {
		allTools.clear();
		for (ToolInfoEx info : newTools) {
			Map<String, ToolInfoEx> allToolsForCurrentUser = allTools.get(info.getCreator().getUserId());
			if (allToolsForCurrentUser == null) {
				allToolsForCurrentUser = new HashMap<String, ToolInfoEx>();
				allTools.put(info.getCreator().getUserId(), allToolsForCurrentUser);
			}
			allToolsForCurrentUser.put(info.getToolInfo().getAliasName(), info);
		}

	}

	/**
	 * Returns null, not an empty list, when the current user has created no tools;
	 * getToolsMenuStrings checks for that null.
	 */
	public static List<String> getAllCommandsOfCurrentUser(IContext context, int clientOs, EntityType entityType,
			boolean is10RecentVersion) {
		Map<String, ToolInfoEx> temp = getAllTools().get(CommCellRuntimeContext.instance(context).getUserItem().getId());
		if (temp != null) {
			return getAllApplicableCommands(clientOs, entityType, temp.values(), is10RecentVersion);
		} else {
			return null;
		}
	}

	/**
	 * Gathers the tools of every creator except the current user into one collection, so their
	 * folders merge into a single tree; the result comes from getAllApplicableCommands and is
	 * never null.
	 */
	public static List<String> getAllCommandsOfOtherUsers(IContext context, int clientOs, EntityType entityType,
			boolean is10RecentVersion) {
		List<ToolInfoEx> commandList = new ArrayList<ToolInfoEx>();
		for (Integer userId : getAllTools().keySet()) {
			if (userId.intValue() != CommCellRuntimeContext.instance(context).getUserItem().getId()) {
				if (getAllTools().get(userId) != null) {
					commandList.addAll(getAllTools().get(userId).values());
				}
			}
		}
		return getAllApplicableCommands(clientOs, entityType, commandList, is10RecentVersion);
	}

	/**
	 * A tool is kept only if it lists entityType. Client groups treat every tool as all-OS. An
	 * all-OS tool is skipped only when the version flag is false and the tool does not run on the
	 * GUI machine; otherwise the run location decides, as in the switch below.
	 */
	public static List<String> getAllApplicableCommands(int clientOs, EntityType entityType,
			Collection<ToolInfoEx> commandsList, boolean is10RecentVersion) {
		List<String> applicableCommands = new ArrayList<String>();
		ToolNode root = new ToolNode("Root");
		Iterator<ToolInfoEx> iter = commandsList.iterator();
		while (iter.hasNext()) {
			ToolInfoEx command = iter.next();
			// check if entity type matches.
			if (command.getToolInfo().getAssociatedEntityTypes().contains(entityType)) {
				OSTypeForTools ostype = command.getToolInfo().getOsType();
				// Overriding the OS type here means every tool bound to client groups takes the
				// all-OS branch, whatever OS it was set up for.
				if (entityType.equals(EntityType.CLIENT_GROUP_ENTITY)) {
					ostype = OSTypeForTools.CLIENT_PLATFORM_OSTYPE_ALL;
				}
				if (ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_ALL) {
					if ((is10RecentVersion == false)
							&& (command.getToolInfo().getWhereToRunTool() != WhereToRunTool.GUI_MACHINE)) {
						continue;
					}
					updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(), root,
							command.getToolInfo().getEnabled());
				} else {
					// GUI_MACHINE needs the client's OS to match the tool's Windows, Unix or NAS
					// type. CS_MACHINE needs a Windows tool and the version flag. CLIENT_MACHINE
					// needs a matching Windows or Unix client and the flag.
					switch (command.getToolInfo().getWhereToRunTool()) {
					case GUI_MACHINE:
						if (GUIMessage.isWindowsOS(clientOs) == true
								&& ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_WINDOWS) {
							updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(),
									root, command.getToolInfo().getEnabled());
						} else if (GUIMessage.isUnixOS(clientOs) == true
								&& ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_UNIX) {
							updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(),
									root, command.getToolInfo().getEnabled());
						} else if (GUIMessage.isNasOS(clientOs) == true
								&& command.getToolInfo()
										.getOsType() == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_NAS) {
							// NAS matches go straight into the result list instead of the tree, so
							// they come before all tree entries, hold only the alias and get no
							// '*' mark when disabled.
							applicableCommands.add(command.getToolInfo().getAliasName());
						}
						break;
					case CS_MACHINE:
						if (ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_WINDOWS && is10RecentVersion == true) {
							updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(),
									root, command.getToolInfo().getEnabled());
						}
						break;
					case CLIENT_MACHINE:
						if (GUIMessage.isWindowsOS(clientOs) == true
								&& ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_WINDOWS
								&& is10RecentVersion == true) {
							updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(),
									root, command.getToolInfo().getEnabled());
						} else if (GUIMessage.isUnixOS(clientOs) == true
								&& ostype == OSTypeForTools.CLIENT_PLATFORM_OSTYPE_UNIX
								&& is10RecentVersion == true) {
							updateToolTree(command.getToolInfo().getAliasName(), command.getToolInfo().getAliasName(),
									root, command.getToolInfo().getEnabled());
						}
						break;
					}
				}
			}
		}
		// Tree entries are appended after any NAS entries, in the tree's sorted order.
		constructToolMenuStrings(root, applicableCommands);
		return applicableCommands;
	}

	/**
	 * Splits the path at its first '/' or '\\', reuses or creates a folder node for the part
	 * before it, and recurses on the rest. Example: alias "Net/Ping" gives folder "Net" under root
	 * and a leaf named "Ping" + separator + "Net/Ping", so the leaf shows the last segment but
	 * still carries the full alias. A disabled tool's leaf gets a leading '*'.
	 */
	private static void updateToolTree(String commandName, String path, ToolNode root, boolean isEnabled) {
		Pattern pattern = Pattern.compile("\\/|\\\\");
		Matcher matcher = pattern.matcher(path);
		if (matcher.find()) {
			String newParent = path.substring(0, matcher.start());
			String newPath = path.substring(matcher.start() + 1);
			// Folders are matched case-sensitively, so "Net" and "net" become two sibling folders.
			ToolNode nextParent = root.getChildOfName(newParent);
			if (nextParent == null) {
				nextParent = new ToolNode(newParent);
				root.addChild(nextParent);
				nextParent.parent = root;
			}
			updateToolTree(commandName, newPath, nextParent, isEnabled);
		} else {
			String newnode = path + MyPopupMenu.menuNameSeperator + commandName;
			if (isEnabled == false) {
				newnode = '*' + path + MyPopupMenu.menuNameSeperator + commandName;
			}
			// Leaves are added without a parent link; only folder nodes get one.
			ToolNode node = new ToolNode(newnode);
			// addChild ignores a node whose name equals an existing child's, so two tools that
			// give the same leaf string in one folder show up once.
			root.addChild(node);
		}
	}

	/**
	 * Depth-first flattening: a folder emits "name->", then its children, then "<-"; a leaf emits
	 * its own name. Example: root{Net{Ping}, Zip} yields "Net->", the Ping leaf, "<-", then the
	 * Zip leaf.
	 */
	private static void constructToolMenuStrings(ToolNode root, List<String> applicableCommands) {
		for (ToolNode child : root.children) {
			if (child.children.isEmpty() == false) {
				// List children are available.
				applicableCommands.add(child.name + "->");
				constructToolMenuStrings(child, applicableCommands);
				applicableCommands.add("<-");
			} else {
				applicableCommands.add(child.name);
			}
		}
	}

	/**
	 * Checks creators in HashMap iteration order and returns the first alias match, so when
	 * several creators share an alias the match depends on that order. Returns null when no
	 * creator has the alias, and executeCommand then does nothing.
	 */
	public static ToolInfoEx getToolInfoEx(String aliasName) {
		for (Integer userId : getAllTools().keySet()) {
			if (getAllTools().get(userId).containsKey(aliasName)) {
				return getAllTools().get(userId).get(aliasName);
			}
		}
		return null;
	}

	/**
	 * True when the tool's entity types include data-protection jobs, compared by enum value; a
	 * null list gives false.
	 */
	public static boolean isJob(ToolInfoEx toolInfo) {
		boolean isJob = false;
		List<EntityType> list = toolInfo.getToolInfo().getAssociatedEntityTypes();
		if (list != null) {
			for (EntityType type : list) {
				if (type.getEnumValue() == EntityType.DATAPROTECTION_JOBS.getEnumValue()) {
					isJob = true;
					break;
				}
			}
		}
		return isJob;
	}

	// escapes text placed inside the workflow input XML
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Runs in three steps: it prepares the request and asks for input on the caller's thread, it
	 * sends the request on a SwingWorker, and then done() acts on the reply. Right after each
	 * input dialog's setVisible(true) the code reads isOkButtonClicked(), so those dialogs are
	 * expected to block until closed.
	 */
	public static void executeCommand(final IContext context, String command, GenericEntity entity,
			Map<String, Object> tempTollsParmMap, boolean isJobContext) {
		// The caller's map is copied because the node-based overload clears it as soon as this
		// method returns, while done() may still need the values later for the workflow dialog.
		final HashMap<String, Object> toolsParmTemp = new HashMap();
		toolsParmTemp.putAll(tempTollsParmMap);

		ToolInfoEx toolInfo = getToolInfoEx(command);
		if (toolInfo != null) {
			// In a job context, a job tool gets a data-protection job entity with blank client and
			// display names, replacing whatever the tree node gave.
			if (isJobContext && isJob(toolInfo)) {
				if (entity != null) {
					entity.set_type_(EntityType.DATAPROTECTION_JOBS);
					entity.setClientName("");
					entity.setDisplayName("");
				}
			}
			boolean shouldRunTool = true;
			// A tool with no type set is treated as an executable from here on; the assignment
			// changes the cached ToolInfoEx itself.
			if (toolInfo.getToolInfo().getToolType(false) == null) {
				toolInfo.getToolInfo().setToolType(ToolType.EXECUTABLE);
			}
            final ExecuteToolReq req = new ExecuteToolReq();

			// The run-as-workflow request flag is set only when the global switch is on and an
			// executable tool runs on a client or CommServe machine; done() tests the same
			// conditions to choose the workflow branch.
			if((Utilities.isRunToolAsWorkflowEnabled())) {
            	if( (toolInfo.getToolInfo().getToolType() == ToolType.EXECUTABLE) && (toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CLIENT_MACHINE || toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CS_MACHINE )) {
            		req.setRunToolAsWorkflow(true);
            	}
            }
            req.setToolId(toolInfo.getToolId());
			// A null entity becomes a CommCell entity for the current CommCell. A CvEntity is
			// replaced by a plain GenericEntity holding only the ids, names and type copied below.
			// Any other entity is sent as given.
			if (entity == null) {
				entity = new GenericEntity();
				IdNameItem commCell = CommCellRuntimeContext.instance(context).getCommCell();
				entity.setCommCellId(commCell.getId());
				entity.setCommCellName(commCell.getName());
				entity.set_type_(EntityType.COMMCELL_ENTITY);
				req.setEntity(entity);
			} else if (entity instanceof CvEntity) {
				GenericEntity gEntity = new GenericEntity();
				gEntity.setClientId(entity.getClientId());
				gEntity.setClientName(entity.getClientName());
				gEntity.setApplicationId(entity.getApplicationId());
				gEntity.setAppName(entity.getAppName());
				gEntity.setInstanceId(entity.getInstanceId());
				gEntity.setInstanceName(entity.getInstanceName());
				gEntity.setBackupsetId(entity.getBackupsetId());
				gEntity.setBackupsetName(entity.getBackupsetName());
				gEntity.setSubclientId(entity.getSubclientId());
				gEntity.setSubclientName(entity.getSubclientName());
				gEntity.setMediaAgentId(entity.getMediaAgentId());
				gEntity.setMediaAgentName(entity.getMediaAgentName());
				gEntity.setCommCellId(entity.getCommCellId());
				gEntity.setCommCellName(entity.getCommCellName());
				gEntity.set_type_(entity.get_type_());
				req.setEntity(gEntity);
			} else {
				req.setEntity(entity);
			}

			// check if there is any input parameter required for tool.
			List<ArgNameValue> inputParms = new ArrayList<ArgNameValue>();
			// Records the index of every '$' that is not escaped. A backslash toggles the escape
			// flag, and any other character clears the flag after it is checked. Example: in
			// "\\$a" the '$' is skipped, while in "\\\\$a" the second backslash cancels the first
			// and the '$' is recorded.
			String toolParamsc = toolInfo.getToolInfo().getToolParameters();
			Vector<Integer> params = new Vector<Integer>();
			boolean hasEscape = false;
			for (int i = 0; i < toolParamsc.length(); i++) {
				if (toolParamsc.charAt(i) == '\\') {
					if (hasEscape) {
						hasEscape = false;
					} else {
						hasEscape = true;
					}
				} else if (toolParamsc.charAt(i) == '$' && hasEscape == false) {
					params.add(i);
				}

				if (hasEscape && (toolParamsc.charAt(i) != '\\')) {
					hasEscape = false;
				}
			}

			// Pairs the recorded positions in order, first with second and third with fourth; a
			// leftover odd '$' is ignored. Example: "-j $%JOB_ID%$ -u $user$" gives the tags
			// "%JOB_ID%" (not asked) and "user" (asked).
			for (int i = 0; i < params.size() - 1; i = i + 2) {
				String inputParamTag = toolParamsc.substring(params.get(i) + 1, params.get(i + 1));
				// %...% tags are not asked from the user
				if (!inputParamTag.startsWith("%") || !inputParamTag.endsWith("%")) {
					ArgNameValue param = new ArgNameValue();
					param.setName(inputParamTag);
					inputParms.add(param);
				}
			}

			// Only executable tools with at least one user tag open the input dialog; if it is
			// cancelled, shouldRunTool stays false and the method ends without sending anything.
			if (toolInfo.getToolInfo().getToolType() == ToolType.EXECUTABLE && !inputParms.isEmpty()) {
				String title = MessageFormat.format(ControlpanelStringBank.Input.getI18n(), toolInfo.getToolInfo().getAliasName());
				ParametersInputDialog dialog = new ParametersInputDialog(context, BaseFrame.instance(),
						title, inputParms, toolInfo.getToolInfo().getExecutablename(),
						toolInfo.getToolInfo().getToolParameters());
				dialog.setVisible(true);

				if (dialog.isOkButtonClicked() == false) {
					shouldRunTool = false;
				}
			}

			if (shouldRunTool == true) {
				// The dialog gets the request's own credential object; the workflow branch in
				// done() later reads the user name and password back from req.getUserPassword().
				if (toolInfo.getToolInfo().getAlwaysAskForCredentials()) {
					// ask for credentials and go forward.
					String title = MessageFormat.format(ControlpanelStringBank.User_Credentials_for_running_tool_1.getI18n(), toolInfo.getToolInfo().getAliasName());
					final UserPasswordDialog passwordDialog = new UserPasswordDialog(context, title, req.getUserPassword());
					passwordDialog.setVisible(true);
					if (!passwordDialog.isOkButtonClicked()) {
						return;
					}
				}
				
				// Builds a non-modal output window with a status label, an indeterminate progress
				// bar, a hidden text area and a Close button. Whether it appears is decided at the
				// end of this method.
				String title = ControlpanelStringBank.output_for.getI18n() + toolInfo.getToolInfo().getExecutablename();
				final PropertyDialog2 dialog = new PropertyDialog2(context, false);
				dialog.setModal(false);
				dialog.setMinimumSize(new Dimension(300, 120));
				dialog.setTitle(title);
				final JPanel tabPanel = dialog.getCenterPanel();
				// Only the center panel is put back into the content pane, so anything else
				// PropertyDialog2 placed there is dropped.
				dialog.getContentPane().removeAll();
				dialog.getContentPane().add(tabPanel);
				tabPanel.setLayout(new GridBagLayout());
				final JTextArea textArea = new JTextArea(10, 10);
				textArea.setCaretPosition(0);
				textArea.setEditable(false);
				textArea.setBackground(tabPanel.getBackground());
				// On right-click, Copy puts the selected text on the clipboard, or the whole
				// output when nothing is selected.
				textArea.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (SwingUtilities.isRightMouseButton(e)) {
							JPopupMenu popupMenu = new JPopupMenu();
							popupMenu.add(new CTEAction(CteStringBank.Copy.getI18n()) {

								@Override
								public void actionPerformed(ActionEvent ev) {
									AccessController.doPrivileged(new PrivilegedAction() {
										public Object run() {
											DescriptionPanel.Clipboard.copy(textArea.getSelectedText() != null ? textArea.getSelectedText() : textArea.getText());
											return null;
										}
									});
								}
							});
							popupMenu.show(textArea, e.getX(), e.getY());
						}
					}
				});
				Font font = new Font("Lucida Console", Font.PLAIN, 13); //$NON-NLS-1$
				textArea.setFont(font);
				JScrollPane textPane = new JScrollPane(textArea);
				textPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				textPane.setPreferredSize(new Dimension(480, 120));
				textPane.setBackground(tabPanel.getBackground());
				// Kept hidden while the request runs; done() shows it and repacks the window.
				textPane.setVisible(false);
				final JProgressBar progress = new JProgressBar();
				progress.setIndeterminate(true);
				String initLabelStr = ControlpanelStringBank.running_tool.getI18n();
				final JSLabel messagelbl = new JSLabel(initLabelStr);
				LayoutUtils.addRow(tabPanel, messagelbl);
				LayoutUtils.addRow(tabPanel, progress);
				LayoutUtils.fillRemaining(tabPanel, textPane);
				JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
				Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
				buttonPanel.add(closeButton);
				closeButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						dialog.setVisible(false);

					}
				});
				LayoutUtils.addRow(tabPanel, buttonPanel);
				dialog.pack();
				
				// These are the same ArgNameValue objects that were passed to the input dialog, so
				// they go into the request as that dialog left them.
				req.setInputParameters(inputParms);
						
				// The request goes to the server off the event thread. A RemoteException is turned
				// into a GenericResp with error code 1 so done() shows it as a failure. Other
				// exceptions come back from get() as an ExecutionException, are printed, and leave
				// result null, so the window shows only the empty text area.
				new SwingWorkerEx() {

					@Override
					protected Object doInBackground() throws Exception {
						try {
							return XMLServerObject.getInstance(context).requestServer(req);
						} catch (RemoteException e) {
							GenericResp resp = new GenericResp();
							resp.setErrorCode(1);
							resp.setErrorMessage(e.getMessage());
							return resp;
						}
					}

					@Override
					protected void done() {
						progress.setIndeterminate(false);
						progress.setValue(100);
						progress.setVisible(false);
						textPane.setVisible(true);
						dialog.pack();
						Object result = null;
						try {
							result = get();
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						} catch (ExecutionException e1) {
							e1.printStackTrace();
						}

						// Dispatch: an ExecuteToolResp for a GUI-machine tool starts a workflow
						// dialog or launches the program locally. With run-as-workflow on and a
						// client or CommServe tool, it starts a workflow job. Any other
						// ExecuteToolResp fills the output window, and a GenericResp reports an
						// error.
						if (result != null) {
							if (result instanceof ExecuteToolResp) {
								if (toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.GUI_MACHINE) {	
									// Workflow tools run on the GUI machine close the output
									// window and open WorkflowParametersDialog with the server's
									// formatted parameters and the copied tag values. If load()
									// returns false, nothing more happens.
									if(toolInfo.getToolInfo().getToolType() == ToolType.WORKFLOW) {
										dialog.setVisible(false);
										String title = MessageFormat.format(ControlpanelStringBank.Input.getI18n(),
												toolInfo.getToolInfo().getAliasName());
										WorkflowParametersDialog wfDialog = new WorkflowParametersDialog(context, BaseFrame.instance(), title,
												toolInfo.getToolInfo().getWorkflow(),
												toolInfo.getToolInfo().getWorkflowEngine(),
												((ExecuteToolResp) result).getFormattedParameter(), toolsParmTemp);
										boolean workflowAvail = wfDialog.load();
										
										if(!workflowAvail) {
											return;
										}
										
										if(!toolInfo.getToolInfo().getExecuteImmediately()) {
											wfDialog.setVisible(true);
										} else {
											// The busy cursor is set here on the event thread and
											// reset in the pool task's finally block, so a failing
											// execute() does not leave it set.
											BaseFrame.getInstance().setHourGlassCursor();
											BaseFrame.setBusyStatus();
												ThreadPoolManager.runJobInSharedInstance(new Runnable() {
													
													@Override
													public void run() {
													  try {	
														 wfDialog.execute();
													  } finally {
														  BaseFrame.getInstance().resetHourGlassCursor();
														  BaseFrame.resetBusyStatus();
													  }
													}
												});
										}
										return;
                                    }

                                    // On Windows the command is prefixed with "cmd.exe /C start".
                                    // The formatted parameters are split at whitespace, each word
                                    // becoming one argument, and a non-blank startup path becomes
                                    // the working directory.
                                    Runtime run = Runtime.getRuntime();
									// launch the tool on this machine
										if ((((ExecuteToolResp) result).getFormattedToolName() != null)
												&& (!((ExecuteToolResp) result).getFormattedToolName()
														.isEmpty())) {
											try {
												List<String> parms = new ArrayList<String>();
												if (GalaxyGUIConsole.isGUIRunningOnWindowsOS()) {
													parms.add("cmd.exe"); //$NON-NLS-1$
													parms.add("/C"); //$NON-NLS-1$
													parms.add("start"); //$NON-NLS-1$
												}
												parms.add(((ExecuteToolResp) result).getFormattedToolName());
												StringTokenizer st = new StringTokenizer(
														((ExecuteToolResp) result).getFormattedParameter());
												while (st.hasMoreTokens()) {
													parms.add(st.nextToken());
												}
												if (toolInfo.getToolInfo().getStartupPath().trim().isEmpty()) {
													run.exec(parms.toArray(new String[0]));
												} else {
													run.exec(parms.toArray(new String[0]), null,
															new File(toolInfo.getToolInfo().getStartupPath().trim()));
												}
											} catch (IOException e) {
												// If the first launch fails on Windows, it is
												// retried without the cmd.exe prefix; on other
												// systems the error is only printed.
												List<String> parms = new ArrayList<String>();
												if (GalaxyGUIConsole.isGUIRunningOnWindowsOS()) {
													parms.add(((ExecuteToolResp) result).getFormattedToolName());
													StringTokenizer st = new StringTokenizer(
															((ExecuteToolResp) result).getFormattedParameter());
													while (st.hasMoreTokens()) {
														parms.add(st.nextToken());
													}
													if (toolInfo.getToolInfo().getStartupPath().trim().isEmpty()) {
														try {
															run.exec(parms.toArray(new String[0]));
														} catch (IOException e1) {
															e1.printStackTrace();
														}
													} else {
														try {
															run.exec(parms.toArray(new String[0]), null,
																	new File(toolInfo.getToolInfo().getStartupPath()
																			.trim()));
														} catch (IOException e1) {
															e1.printStackTrace();
														}
													}
												} else {
													e.printStackTrace();
												}
											}

                    }
                    }
                    else if(Utilities.isRunToolAsWorkflowEnabled()  && ((toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CLIENT_MACHINE || toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CS_MACHINE )) ){
                    	// The user name comes from the tool's impersonation settings, or from the
                    	// credentials just entered when the tool always asks. The password is
                    	// encrypted through WorkflowContext, and all but the first byte of the
                    	// result are turned into the string. With no stored password it stays
                    	// empty.
                    	dialog.setVisible(false);
						ExecuteToolResp resp = ((ExecuteToolResp) result);
						String password = "";
						String username = toolInfo.getToolInfo().getUserImpersonation().getUserName();
						if(toolInfo.getToolInfo().getAlwaysAskForCredentials() ){
							try {
							  username = req.getUserPassword().getUserName();
							  byte[] encryptedData = WorkflowContext.getInstance().encrypt(req.getUserPassword().getPassword());
							  password = new String(encryptedData,1,encryptedData.length-1);
							} catch(Exception e) {
								e.printStackTrace();
							}
						} else if(toolInfo.getToolInfo().getUserImpersonation(false) != null &&
								  toolInfo.getToolInfo().getUserImpersonation().getPassword(false) != null ) {
							try {
								  byte[] encryptedData = WorkflowContext.getInstance().encrypt(toolInfo.getToolInfo().getUserImpersonation().getPassword());
								  password = new String(encryptedData,1,encryptedData.length-1);
								} catch(Exception e) {
									e.printStackTrace();
								}
						}
						
						// The target machine is the media agent name for media agent entities, the
						// CommCell name for CommCell entities, and the client name otherwise.
						String clientName = req.getEntity().get_type_().equals(EntityType.MEDIAAGENT_ENTITY) ?
												req.getEntity().getMediaAgentName() :
												req.getEntity().get_type_().equals(EntityType.COMMCELL_ENTITY) ? req.getEntity().getCommCellName() : req.getEntity().getClientName();
						// Every text value is escaped before it goes into the inputs XML; the
						// ShowOutputOnConsole flag is written as Java prints a boolean.
						Element inputElement = Util.parseXml("<inputs>" + 
"<ToolName>"+ escapeXml(toolInfo.getToolInfo().getAliasName()) + "</ToolName>" +
"<ExecutableName>" + escapeXml(resp.getFormattedToolName()) + "</ExecutableName>" +
"<Parameters>" + escapeXml(resp.getFormattedParameter()) +  "</Parameters>" +
"<StartUpPath>" + escapeXml(resp.getStartupPath()) +  "</StartUpPath>" +
"<ClientName><clientName>" + escapeXml(clientName) + "</clientName></ClientName>" +
"<UserName>" + escapeXml(username) + "</UserName>" + 
"<Password>" + escapeXml(password) + "</Password>" +
"<ShowOutputOnConsole>" + toolInfo.getToolInfo().getShowOutputOnCommcellConsole() + "</ShowOutputOnConsole>" +
"</inputs>");
						StartWorkflow startWorkflowMsg = new StartWorkflow();
						startWorkflowMsg.getWorkflow().setWorkflowName("Run Quick Access Tool");
						// The client id is 0 when the tool type is EXECUTABLE and 2 for any other
						// type.
						startWorkflowMsg.getClient().setClientId(ToolType.EXECUTABLE == toolInfo.getToolInfo().getToolType() ? 0 : 2);
						startWorkflowMsg.setOptions(Util.serializeElement(inputElement));
						startWorkflowMsg.setInitiatedFrom(InitFromType.COMMANDLINE);
						InteractiveTask task = new InteractiveTask(BaseFrame.instance(), context);
						// Any failure starting the workflow is printed and shown to the user in an
						// error dialog.
						try {
							task.execute(startWorkflowMsg);
						} catch (Exception e) {
							e.printStackTrace();
							Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
						}
				} else {
										//show in console output
										String title = ControlpanelStringBank.output_for.getI18n() + ((ExecuteToolResp) result).getFormattedToolName();
										if(!((ExecuteToolResp) result).getFormattedParameter().isEmpty()) {
											title += "(" + ((ExecuteToolResp) result).getFormattedParameter() + ")";
										}
										messagelbl.setText(title);
										StringBuffer textPaneMsg = new StringBuffer();
										if (((ExecuteToolResp) result).getProcessExitCode(false) != null) {
											textPaneMsg.append(ControlpanelStringBank.process_exit_code_1.getI18n());
											textPaneMsg.append(((ExecuteToolResp) result).getProcessExitCode());
											textPaneMsg.append('\n');
										}
										if (!((ExecuteToolResp) result).getErrorMessage().isEmpty()) {
											textPaneMsg.append(((ExecuteToolResp) result).getErrorMessage());
											textPaneMsg.append('\n');
										}
										if (!((ExecuteToolResp) result).getCommandLineOutput().isEmpty()) {
											textPaneMsg.append(((ExecuteToolResp) result).getCommandLineOutput());
											textPaneMsg.append('\n');
										}
										if (textPaneMsg.toString().isEmpty()) {
											textPaneMsg.append(ControlpanelStringBank.process_created_successfully.getI18n());
										}
										textArea.setText(textPaneMsg.toString());
										// Moving the caret to 0 scrolls the text area back to the
										// top after the text is replaced.
										textArea.setCaretPosition(0);
                    }
                    } else if (result instanceof GenericResp) {
                    	// The error dialog is queued with invokeLater, so it opens after done()
                    	// has finished; the server message is trimmed and added in parentheses
                    	// only when it is not empty.
                    	dialog.setVisible(false);
                    	String title = ControlpanelStringBank.output_for.getI18n() + toolInfo.getToolInfo().getExecutablename();
                    	messagelbl.setText(title);
						final String errorMessage = ((GenericResp) result).getErrorMessage();
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								StringBuffer erroMsg = new StringBuffer();
								erroMsg.append(ControlpanelStringBank.Failed_to_execute.getI18n()
										+ toolInfo.getToolInfo().getExecutablename());
								if (!errorMessage.isEmpty()) {
									erroMsg.append("("); //$NON-NLS-1$
									erroMsg.append(errorMessage.trim());
									erroMsg.append(")"); //$NON-NLS-1$
								}
								Utilities.showErrorMessage(erroMsg.toString(), title);
							}
						});
                    }
                    }  
                }
                	}.execute();
                // If the caller is on the event thread, done() cannot run before these lines, so
                // the window's visibility set here is what done() starts from. Run-as-workflow
                // client or CommServe tools and GUI-machine tools never show it; all other tools
                // show it at once with the progress bar.
                if((Utilities.isRunToolAsWorkflowEnabled())  && ((toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CLIENT_MACHINE || toolInfo.getToolInfo().getWhereToRunTool() == WhereToRunTool.CS_MACHINE ))) {
                    dialog.setVisible(false);
                } else { 
                dialog.setVisible(toolInfo.getToolInfo().getWhereToRunTool() != WhereToRunTool.GUI_MACHINE);
                }
			}
		}
	}

	/**
	 * Always starts with "Tools->" and ends with Customize tools and "<-". Blank strings separate
	 * groups. Example: own tools [A] and other users' tools [B] give "Tools->", A, "", B, "",
	 * Customize, "<-"; with no tools at all the list is just "Tools->", Customize, "<-".
	 */
	public static List<String> getToolsMenuStrings(IContext context, int clientOs, EntityType entityType,
			boolean is10RecentCommcell) {
		List<String> result = new ArrayList<String>();
		List<String> currentUserTools = ToolsConfigurationUtils.getAllCommandsOfCurrentUser(context, clientOs,
				entityType, is10RecentCommcell);
		List<String> otherUserTools = ToolsConfigurationUtils.getAllCommandsOfOtherUsers(context, clientOs, entityType,
				is10RecentCommcell);
		// customize tools is always there.
		if (currentUserTools == null && otherUserTools.isEmpty()) {
			result.add(MenuStringBank.Tools.getI18n() + "->"); //$NON-NLS-1$
			result.add(ControlpanelStringBank.Customize_tools.getI18n());
			result.add("<-"); //$NON-NLS-1$
		} else {
			result.add(MenuStringBank.Tools.getI18n() + "->"); //$NON-NLS-1$
			if (currentUserTools != null && !currentUserTools.isEmpty()) {
				result.addAll(currentUserTools);
			}
			if ((currentUserTools != null)
					&& (!currentUserTools.isEmpty() && !otherUserTools.isEmpty())) {
				result.add(""); //$NON-NLS-1$
			}

			if (!otherUserTools.isEmpty()) {
				result.addAll(otherUserTools);
			}

			if ((currentUserTools != null && !currentUserTools.isEmpty()) || (!otherUserTools.isEmpty())) {
				result.add(""); //$NON-NLS-1$
			}

			result.add(ControlpanelStringBank.Customize_tools.getI18n());
			result.add("<-"); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Reads the master-user flag from RuntimeContext once and caches it in the static field for
	 * every later call.
	 */
	public static boolean isCurrentUserHasAdminCapability(IContext context) {
		if (isCurrentUserhasAdminCapabilities == null) {
			isCurrentUserhasAdminCapabilities = RuntimeContext.instance().isMasterUser();
		}
		return isCurrentUserhasAdminCapabilities;
	}

	/**
	 * Tree node for tool menus. equals and getChildOfName compare names exactly, while children
	 * are kept sorted case-insensitively.
	 */
	static class ToolNode implements Comparable<ToolNode> {
		String name;
		ToolNode parent;
		List<ToolNode> children = new ArrayList<ToolNode>();

		public ToolNode(String name) {
			this.name = name;
		}

		/**
		 * Re-sorts the whole child list after every insertion, so children stay in
		 * case-insensitive name order; a child equal by name to an existing one is dropped.
		 */
		public void addChild(ToolNode child) {
			if (children.contains(child) == false) {
				children.add(child);
				// sort all children for maintaining sorted order all the time.
				Collections.sort(children, new Comparator<ToolNode>() {

					@Override
					public int compare(ToolNode o1, ToolNode o2) {
						return o1.name.compareToIgnoreCase(o2.name);
					}
				});
			}
		}

		/**
		 * Case-sensitive, unlike the comparator addChild uses for sorting.
		 */
		public int compareTo(ToolNode o) {
			return name.compareTo(o.name);
		}

		public ToolNode getChildOfName(String child) {
			for (ToolNode node : children) {
				if (node.name.equals(child)) {
					return node;
				}
			}
			return null;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof ToolNode) {
				return name.equals(((ToolNode) obj).name);
			} else {
				return false;
			}
		}
	}

	/**
	 * Fills the node's tag map from the job; missing values become empty strings. At job level 1
	 * the storage policy and pending cause are used, otherwise the data archive group name and the
	 * fail reason. Must run before the node-based executeCommand for $%…%$ tags to have values.
	 */
	public static void fillToolsMap(CommNetTreeNode parentNode, CXJob job) {
		if (job == null || parentNode == null) {
			return;
		}

		parentNode.getTollsParmMap().put(JOB_ID, new Long(job.getJobId()));
		parentNode.getTollsParmMap().put(AGENT_TYPE, job.getAppType() == null ? "" : job.getAppType().getName()); //$NON-NLS-1$
		parentNode.getTollsParmMap().put(SUBCLIENT_NAME, job.getSubClient() == null ? "" : job.getSubClient().getName()); //$NON-NLS-1$
		if(parentNode.toolsJobLevel == 1){
			parentNode.getTollsParmMap().put(STORAGE_POLICY, job.getStoragePolicy() == null ? "" : job.getStoragePolicy()); //$NON-NLS-1$
		} else {
			parentNode.getTollsParmMap().put(STORAGE_POLICY, job.getDataArchiveGroup() == null ? "" : job.getDataArchiveGroup().getName()); //$NON-NLS-1$
		}
		LinkModel linkModel = job.getLinkModel();
		// The error code value is whatever the job's link model prints through toString, or an
		// empty string when there is none.
		parentNode.getTollsParmMap().put(ERROR_CODE, linkModel == null ? "" : linkModel.toString()); //$NON-NLS-1$
		if(parentNode.toolsJobLevel == 1){
			parentNode.getTollsParmMap().put(ERROR_DESC, job.getPendingCause() == null ? "" : job.getPendingCause()); //$NON-NLS-1$
		} else {
			parentNode.getTollsParmMap().put(ERROR_DESC, job.getJobFailReason() == null ? "" : job.getJobFailReason()); //$NON-NLS-1$
		}
		
		parentNode.getTollsParmMap().put(CLIENT_NAME, job.getClientDisplay() == null ? "" : job.getClientDisplay().getName()); //$NON-NLS-1$
		parentNode.getTollsParmMap().put(CLIENT_GROUP_NAME, job.getClientGroup() == null ? "" : job.getClientGroup().toString()); //$NON-NLS-1$
	}

	/**
	 * Builds the target entity from the node's type: media agent, CommCell root, client group,
	 * client, or else the node's own entity. The Customize tools entry opens the settings dialog
	 * instead of running anything.
	 */
	public static void executeCommand(String command, CommNetTreeNode parentNode) {
		GenericEntity entity = new GenericEntity();
		if (parentNode instanceof MediaAgentNode) {
			entity.setMediaAgentId(parentNode.getId());
			entity.setMediaAgentName(((MediaAgentNode) parentNode).getName());
			entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		} else if (parentNode instanceof CommNetBrowserRootNode) {
			IdNameItem commCell = CommCellRuntimeContext.instance(parentNode.getContext()).getCommCell();
			entity.setCommCellId(commCell.getId());
			entity.setCommCellName(commCell.getName());
			entity.set_type_(EntityType.COMMCELL_ENTITY);
		} else if (parentNode instanceof GroupNode) {
			entity.setClientGroupId(parentNode.getId());
			entity.setClientGroupName(parentNode.toString());
			entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		} else if (parentNode instanceof ClientNode) {
			// The client node's own entity object is reused and its client and display names are
			// overwritten from the node.
			entity = ((ClientNode) parentNode).getEntity();
			entity.setClientName(((ClientNode) parentNode).getClientName());
			entity.setDisplayName(((ClientNode) parentNode).getDisplayName());
		} else {
			entity = parentNode.getEntity();
		}
		
		if (command.equals(ControlpanelStringBank.Customize_tools.getI18n())) {
			new UsabilityDialog(parentNode.getContext(), parentNode).setVisible(true);
		} else {
			// Levels 1 and 2 count as job contexts. The map is cleared afterwards so one job's
			// values are not reused for the next tool; executeCommand works on its own copy.
			executeCommand(parentNode.getContext(), command, entity, parentNode.getTollsParmMap(), (parentNode.toolsJobLevel == 1)||(parentNode.toolsJobLevel == 2));
			parentNode.getTollsParmMap().clear();
		}
	}

	/**
	 * Compares case-insensitively against the eight job tags, so "$%job_id%$" matches JOB_ID; null
	 * gives false.
	 */
	public static boolean isInputTagMatched(String tag) {
		return ((JOB_ID.equalsIgnoreCase(tag))
				|| (AGENT_TYPE.equalsIgnoreCase(tag))
				|| (SUBCLIENT_NAME.equalsIgnoreCase(tag))
				|| (STORAGE_POLICY.equalsIgnoreCase(tag))
				|| (ERROR_CODE.equalsIgnoreCase(tag))
				|| (ERROR_DESC.equalsIgnoreCase(tag))
				|| (CLIENT_NAME.equalsIgnoreCase(tag))
				|| (CLIENT_GROUP_NAME.equalsIgnoreCase(tag)));
	}
	/**
	 * Acts only when toolsJobLevel is above 1; that value is passed to ClientsUtil as the client
	 * lookup key and for the version check.
	 */
	public static void addTools(IContext context, int toolsJobLevel,
			JMenu tools, ActionListener actionListener) {

		// For clients
		if (toolsJobLevel > 1) {
			IClient client = ClientsUtil.getInstance(context).getClient(toolsJobLevel);
			if(client != null){
				List<String> toolsMenuStringsClient = getToolsMenuStrings(context,client.getOsType(),EntityType.CLIENT_ENTITY, ClientsUtil.getInstance(context).is10OrMoreRecentClient(toolsJobLevel));
				if(toolsMenuStringsClient.size()<2){
					return;
				}
				// For Data Protection Jobs
				List<String> toolsMenuStringsDataProtection = getToolsMenuStrings(context, client.getOsType(), EntityType.DATAPROTECTION_JOBS, ClientsUtil.getInstance(context).is10OrMoreRecentClient(toolsJobLevel));
				// Data-protection tools are merged into the client list. subList(1, size-3) drops
				// "Tools->" and the trailing "", Customize and "<-". Example: a five-entry list
				// "Tools->", X, "", Customize, "<-" gives just X.
				if (toolsMenuStringsDataProtection != null && toolsMenuStringsDataProtection.size()>3) {
					Iterator iter = toolsMenuStringsDataProtection.subList(1, toolsMenuStringsDataProtection.size()-3).iterator();
					while (iter.hasNext()) {
						String toolName = (String) iter.next();
						if (!toolsMenuStringsClient.contains(toolName)) {
							// Entries not already present, compared as whole strings, are inserted
							// at size-2, just before Customize tools.
							toolsMenuStringsClient.add(toolsMenuStringsClient.size()-2, toolName);
						}
					}
				}

				tools.removeAll();
				// The outer "Tools->" and the final "<-" are dropped because the JMenu passed in
				// already plays the Tools menu's part.
				MyPopupMenu allToolsPopMenu = new MyPopupMenu((String[]) toolsMenuStringsClient
						.subList(1, toolsMenuStringsClient.size() - 1).toArray(
								new String[toolsMenuStringsClient.size() - 2]));
				allToolsPopMenu.populateSubMenu(tools, actionListener);
			}

		}
	}
	
}
