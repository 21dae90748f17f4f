package telnerex.clientgroup.smartgroup;

import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IdNameEntity;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.clientgroup.GroupPropertiesDialog;
import telnerex.clientgroup.GroupPropertiesDialogXML;
import telnerex.components.SearchableComboFactory;
import telnerex.components.SearchableComboKeyHandler;
import telnerex.components.StringBank;
import telnerex.components.VerticalLayout;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityUtils;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.CreateAsAccountInfo;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetSCGScopeEntitiesUserRequest;
import telnerex.msgs.App.GetSCGScopeEntitiesUserResponse;
import telnerex.msgs.App.SCGScope;
import telnerex.msgs.App.SCGScopeEntities;
import telnerex.msgs.App.SCGScopeTree;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.Credentials;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SCGPanel extends JPanel {
	/**
	 * Context handed to server requests, dialogs and runtime lookups; fixed for the panel's life.
	 */
	private final IContext context;
	/**
	 * Created only by initNameAndDesc, so validateFields and createGroup(boolean) need init or
	 * loadSCGClient to have run first.
	 */
	private JTextField nameField;

	private DescriptionPanel descField;

	// set when the user has clicked the change (create as) button; only then
	// is the create-as account chosen in this panel sent on save.
	private boolean changeUserBtnClicked;

	/**
	 * Stored scope taken from the first element of the list given to the third constructor; null
	 * when that list is null or empty, or with the other constructors. setData, populateScope and
	 * populateEntity use it to preselect the scope type and entity.
	 */
	private telnerex.msgs.App.SCGScopeEntity selectedScope;

	/**
	 * Created only by the third constructor; while it is null, bindModel skips the scope section,
	 * isScopeSelected returns true and getSelectedScope returns null.
	 */
	private JComboBox scopeCombo;

	/**
	 * Replaced on each reload: first a one-item model with the stored scope, then a placeholder
	 * while loading, then the server list with a blank first entry.
	 */
	private SortedComboBoxModel scopeComboModel;

	/**
	 * Searchable combo from SearchableComboFactory; its "SearchableComboHandler" client property
	 * is looked up whenever the model is swapped so the search handler can be detached, reattached
	 * and refreshed.
	 */
	private JComboBox entityCombo;

	private SortedComboBoxModel entityComboModel;

	/**
	 * One-shot listener that fetches the scope list on the first popup; populateScope's finished
	 * step removes it, so later popups show the loaded list without another request.
	 */
	private PopupMenuListener popupMenuListener;

	/**
	 * One-shot listener that loads the entities for the stored scope on the first popup; it is
	 * dropped after that load or as soon as the user changes the scope (scopeAl).
	 */
	private PopupMenuListener entityComboPopupMenuListener;

	/**
	 * Rule model the panel renders and saves through; set by init, init2, setScgModel or the load
	 * factories before bindModel runs.
	 */
	private SCGModel scgModel;

	/**
	 * Optional owning dialog; populateData sets its busy cursor while the preview is computed and
	 * resets it afterwards.
	 */
	private PDialog parent;

	/**
	 * Lazily built cache from an EntityType enum value to its localized scope label; see
	 * getRulGroupMap.
	 */
	private Map ruleMap;

	/**
	 * Properties-mode panel without scope combos, so bindModel leaves out the scope section.
	 */
	public SCGPanel(IContext context) {
		super(new VerticalLayout());
		this.context = context;
		createdFrom = CreatedFrom.SCG_PROPERTIES;
	}

	/**
	 * Alerts-mode panel; alertDetails is later used by init2 to build the model from the alert.
	 */
	public SCGPanel(Alert alertDetails, IContext context) {
		super(new VerticalLayout());
		this.context = context;
		createdFrom = CreatedFrom.ALERTS;
		this.alertDetails = alertDetails;
	}

	/**
	 * Only constructor that creates the scope and entity combos. isNewGroup decides whether a
	 * group with no rule conditions still gets one blank rule group in bindModel.
	 */
	public SCGPanel(IContext context, List<telnerex.msgs.App.SCGScopeEntity> selectedScope, boolean isNewGroup) {
		super(new VerticalLayout());
		this.context = context;
		createdFrom = CreatedFrom.SCG_PROPERTIES;
		if (null != selectedScope && selectedScope.size() > 0) {
			telnerex.msgs.App.SCGScopeEntity scope = selectedScope.get(0);
			this.selectedScope = scope;
		}
		scopeCombo = new JComboBox();
		entityCombo = SearchableComboFactory.getSearchableCombo(true);
		this.newGroup = isNewGroup;
	}

	/**
	 * Sits between the scope panel and the rule groups; hidden when an existing group has no rule
	 * groups and shown again when one is added.
	 */
	private JLabel andLabel = new JLabel(" " + ClientgroupStringBank.SCG_AND_TEXT.getI18n());

	/**
	 * True only when the third constructor was told the group is new.
	 */
	private boolean newGroup;

	public SCGModel getScgModel() {
		return scgModel;
	}

	public void setScgModel(SCGModel scgModel) {
		this.scgModel = scgModel;
	}

	public void setParent(PDialog parent) {
		this.parent = parent;
	}

	/**
	 * Group id passed to saveClientDefinition; stays 0 until setRuleId or a load factory sets it.
	 */
	private int ruleId = 0;

	/**
	 * Titled panel holding the scope combos and the note label; built in bindModel.
	 */
	JPanel createAsPanel;

	private CreatedFrom createdFrom;

	private Alert alertDetails = null;

	/**
	 * Account the group is created as. It is filled by the Change dialog, by the master-group
	 * default in bindModel, or from stored group data in loadSCGClient2(ClientGroupInfo).
	 * createGroup(ClientGroupInfo, boolean) sends it only under the conditions checked there.
	 */
	CreateAsAccountInfo createAsAccountInfo = new CreateAsAccountInfo();

	/**
	 * Note label that is visible only while the selected scope type is a user or a user group.
	 */
	private StyledLabel sLabel;

	public int getRuleId() {
		return ruleId;
	}

	public CreatedFrom getCreatedFrom() {
		return createdFrom;
	}

	/**
	 * From where the panel is being created
	 */
	public enum CreatedFrom {
		/**
		 * Created from Alerts
		 */
		ALERTS,
		/**
		 * Created from SCG Properties
		 */
		SCG_PROPERTIES;
	}

	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}

	private JPanel layoutGroup(int groupIndex, SCGModel.Condition condition) {
		return GroupRuleComponent.createForCondition((SCGModel.GroupCondition) condition, this, groupIndex);
	}

	/**
	 * The condition must be an SCGModel.GroupCondition, otherwise the cast throws
	 * ClassCastException; used to add one rule group for an otherwise empty model.
	 */
	private GroupRuleComponent layoutGroup(SCGModel.Condition condition) {
		return GroupRuleComponent.createForCondition((SCGModel.GroupCondition) condition, this);
	}

	/**
	 * Used by bindModel when the root group condition already has at least one child condition,
	 * giving one component per stored rule group.
	 */
	private List<GroupRuleComponent> layoutGroups(SCGModel.Condition condition) {
		return GroupRuleComponent.createForConditions((SCGModel.GroupCondition) condition, this);
	}

	/**
	 * Lets nested rule components find the SCGPanel that contains them.
	 */
	public static SCGPanel getRootPanel(Component c) {
		return getContainer(c, SCGPanel.class);
	}

	/**
	 * Walks up the parent chain starting with c itself and returns the first component whose class
	 * is clz or a subclass of it; returns null when c is null or no ancestor matches. For example,
	 * a component inside a rule group inside this panel yields this panel when clz is
	 * SCGPanel.class.
	 */
	public static <T> T getContainer(Component c, Class<T> clz) {
		while (c != null) {
			if (clz.isAssignableFrom(c.getClass()))
				return (T) c;
			c = c.getParent();
		}
		return null;
	}

	/**
	 * Forces the enclosing JDialog to lay out and repaint after rows are added; does nothing when
	 * the component is not inside a dialog.
	 */
	public static void _validateNow(Component c) {
		final JDialog dlg = SCGPanel.getContainer(c, JDialog.class);
		if (dlg == null) {
			return;
		}
		dlg.invalidate();
		dlg.validate();
		dlg.repaint();
	}

	/**
	 * Number of rule-group components currently in topPanel; addGroup and removeRuleGroup keep it
	 * in step and use it to toggle headPanel and the delete buttons.
	 */
	int groupCount = 0;
	/**
	 * Scrolled content of the panel. In properties mode it holds, in order, the scope panel, the
	 * "and" label, the header row and then each rule group.
	 */
	JPanel topPanel = new JPanel();
	/**
	 * Header row "Match [all/any] groups"; only shown while there are two or more rule groups.
	 */
	JPanel headPanel = new JPanel(new GridBagLayout());
	/**
	 * Default choices suit alerts; bindModel replaces the combo with a three-choice one for
	 * properties before laying it out, so getGroupOp always reads the combo that is on screen.
	 */
	JComboBox groupCombo = new JComboBox(new String[] { SCGModel.ALL, SCGModel.ANY });

	/**
	 * Lays out the whole editor for scgModel, which must already be initialized. It builds the
	 * header row and, in properties mode with scope combos, the scope section; adds one decorated
	 * component per rule group; then wraps topPanel in a scroll pane sized by protocol, mode and
	 * font. The final removeAll means whatever was added to this panel before is replaced by the
	 * scroll pane and the button row.
	 */
	public void bindModel(final SCGModel scgModel) {
		VerticalLayout vl = new VerticalLayout(5);
		topPanel.setLayout(vl);
		if (createdFrom == CreatedFrom.SCG_PROPERTIES) {
			groupCombo = new JComboBox(new String[] { SCGModel.ALL, SCGModel.ANY, SCGModel.NOT_ANY });
		}
		groupCombo.setPreferredSize(new Dimension(70, 20));

		// set the group (Match All Rules Match Any Rule)
		groupCombo.setSelectedIndex(scgModel.getGroupCondition().getOpIndex());
		// Every operator change rebuilds the model's query from the current panel contents.
		groupCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				scgModel.updateQuery(SCGPanel.this);
			}
		});
		JLabel autoClientText = new JLabel(SCGModel.MATCH);

		JLabel groupsLabel = new JLabel(SCGModel.GROUPS_TEXT);
		
		JButton createAsButton = new JButton(StringBank.CHANGE.getI18n());
		createAsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				changeUserBtnClicked = true;
				CreateAsDialog createAsDlg = new CreateAsDialog(context, CommonStringBank.Create_As);
				createAsDlg.setVisible(true);
				if (createAsDlg.getActionCommand() != null
						&& createAsDlg.getActionCommand() == CreateAsDialog.OK) {
					GenericEntity entity = createAsDlg.getSelectedItem();
					if (entity.get_type_() == EntityType.USER_ENTITY) {
						Credentials creds = new Credentials();
						UserEntity user = new UserEntity();
						user.set_type_(EntityType.USER_ENTITY);
						user.setUserId(entity.getUserId());
						user.setUserName(entity.getUserName());
						creds.setUser(user);

						try {
							creds.setPassword(createAsDlg.getPassword().getBytes("UTF-8"));
						} catch (UnsupportedEncodingException e1) {

							e1.printStackTrace();
						}
						createAsAccountInfo.setUser(creds);
						createAsAccountInfo.setUserGroup(null);
					} else {
						UserGroupEntity userGrp = new UserGroupEntity();
						userGrp.set_type_(EntityType.USERGROUP_ENTITY);
						userGrp.setUserGroupId(entity.getUserGroupId());
						userGrp.setUserGroupName(entity.getUserGroupName());
						createAsAccountInfo.setUserGroup(userGrp);
						createAsAccountInfo.setUser(null);
					}
				}
				createAsDlg.dispose();
			}
		});
		JPanel createAsButtonHolder = new JPanel(new BorderLayout());
		Box box10345 = Box.createHorizontalBox();
		box10345.add(createAsButton);
		createAsPanel = new JPanel(new GridBagLayout());
		createAsButtonHolder.add(box10345, BorderLayout.EAST);
		// With the master-user create-as setting on and neither a user nor a user group chosen
		// yet, the account defaults to the master user group. A later
		// loadSCGClient2(ClientGroupInfo) call can overwrite this default with the stored account.
		if (CommCellRuntimeContext.instance(context).isCreateAsMasterUser()
				&& createAsAccountInfo.getUser(false) == null && createAsAccountInfo.getUserGroup(false) == null) {
			UserGroupEntity userGrp = SecurityUtils.getMasterGroup(context);
			createAsAccountInfo.setUserGroup(userGrp);
		}

		LayoutUtils.addRow(headPanel, new JComponent[] { autoClientText, groupCombo, groupsLabel }, 10, true);
		if (createdFrom == CreatedFrom.SCG_PROPERTIES) {
			if (null != scopeCombo) {
				// Combo height follows the user font setting: 15 gives 23, 12 through 14 give 22,
				// and 0 or any other value keeps 18.
				int preferredHeight = 18;
				if (Utilities.userDefinedFont == 0) {
					preferredHeight = 18;
				} else if (Utilities.userDefinedFont > 14 && Utilities.userDefinedFont <= 15) {
					preferredHeight = 23;
				} else if (Utilities.userDefinedFont >= 12 && Utilities.userDefinedFont <= 14) {
					preferredHeight = 22;
				}
				scopeCombo.setPreferredSize(new Dimension(90, preferredHeight));
				entityCombo.setPreferredSize(new Dimension(190, preferredHeight));

				JPanel scopeEntityPanel = new JPanel();
				scopeEntityPanel.setLayout(new BoxLayout(scopeEntityPanel, BoxLayout.X_AXIS));
				createAsPanel.setBorder(BorderFactory.createTitledBorder(ClientgroupStringBank.ClientScope.getI18n()));

				scopeEntityPanel.add(Box.createHorizontalStrut(10));
				scopeEntityPanel.add(scopeCombo);
				scopeEntityPanel.add(Box.createHorizontalStrut(2));
				scopeEntityPanel.add(entityCombo);

				LayoutUtils.addRow(createAsPanel, new JComponent[] { scopeEntityPanel }, 0, true);

				// The leading marker is styled by the HTML font tag, followed by the localized
				// note text.
				String textToDisplay = "<html><font color='#ff000000'>*</font>" + StringBank.NOTE_CHANGING_SECURITY_CREATE_AS_14.getI18n() + "</html>";
				sLabel = StyledLabelBuilder.createStyledLabel(textToDisplay);

				LayoutUtils.addRow(createAsPanel, new JComponent[] { sLabel }, 10, false);

				// setData must run after the combos are placed and sLabel exists, because it
				// toggles sLabel and installs the combo listeners.
				setData();
			}
			
			LayoutUtils.addRow(topPanel, new JComponent[] { createAsPanel }, 10, false);

			LayoutUtils.addRow(topPanel, new JComponent[] { andLabel }, 0, false);

		}

		LayoutUtils.addRow(topPanel, new JComponent[] { headPanel }, 10, true);

		// add a component for each rule group
		if (scgModel.getGroupCondition().getConditions().size() >= 1) {
			List<GroupRuleComponent> rules_ = layoutGroups(scgModel.getGroupCondition());
			for (GroupRuleComponent rule_ : rules_) {
				GRCDecorator grcRule = new GRCDecorator(rule_, scgModel);
				addGroup(grcRule);
			}
		} else {
			// Without stored rule groups, properties mode adds one blank group only for a new
			// group and otherwise hides the "and" label and header, leaving an empty rule area;
			// alerts mode always starts with one blank group.
			if (createdFrom == CreatedFrom.SCG_PROPERTIES) {
				if (newGroup) {
					GroupRuleComponent rule_ = layoutGroup(scgModel.getGroupCondition());
					GRCDecorator grcRule = new GRCDecorator(rule_, scgModel);
					addGroup(grcRule);
				} else {
					andLabel.setVisible(false);
					headPanel.setVisible(false);
				}
			} else {
				GroupRuleComponent rule_ = layoutGroup(scgModel.getGroupCondition());
				GRCDecorator grcRule = new GRCDecorator(rule_, scgModel);
				addGroup(grcRule);
			}
		}

		// With a single group the "match all/any" choice has no effect, so its row is hidden.
		if (groupCount == 1) {
			headPanel.setVisible(false);
		}

		topPanel.setBorder(BorderFactory.createEmptyBorder());
		// Adds a fresh rule group from the model's default condition. If the "and" label was
		// hidden it is shown, and when exactly one group already exists the header is shown too;
		// addGroup also shows it on reaching two groups.
		JButton addRuleGroupButton = new JButton(SCGModel.SCG_ADD_RULE_GROUP);
		addRuleGroupButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if (!andLabel.isVisible()) {
					andLabel.setVisible(true);
					if (groupCount == 1) {
						headPanel.setVisible(true);
					}
				}
				GroupRuleComponent rule_ = GroupRuleComponent
						.createForCondition(scgModel.getDefaultGroupCondition(), SCGPanel.this);
				GRCDecorator grcRule = new GRCDecorator(rule_, scgModel);
				addGroup(grcRule);
				// The dialog is re-laid out before the query is rebuilt so the new group is on
				// screen and included in the model's query.
				_validateNow(topPanel);
				scgModel.updateQuery(SCGPanel.this);
			}
		});
		
		JButton previewRulesBtn = null;
		if (createdFrom == CreatedFrom.SCG_PROPERTIES) {
			previewRulesBtn = new JButton(ClientgroupStringBank.PREVIEW.getI18n());
			previewRulesBtn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {

					// A non-empty message from ruleValidation means at least one rule is invalid;
					// the scope check comes second, and only when both pass is the preview
					// computed.
					String errorMsg = GroupRuleComponent.ruleValidation(SCGPanel.this);

					if (errorMsg.length() > 0) {
						Utilities.showErrorMessage(SCGPanel.this, errorMsg);
						return;
					}
					if (!isScopeSelected()) {
						Utilities.showErrorMessage(BaseFrame.instance(), ClientgroupStringBank.SelectaClientScope.getI18n());
						return;
					}
					populateData();
				}
			});
		}

		JPanel addRuleGroupButtonHolder = new JPanel(new BorderLayout());
		Box box = Box.createHorizontalBox();
		box.add(addRuleGroupButton);
		box.add(Box.createHorizontalStrut(10));
		if (createdFrom == CreatedFrom.SCG_PROPERTIES) {
			box.add(previewRulesBtn);
		}
		addRuleGroupButtonHolder.add(box, BorderLayout.EAST);
		
		JScrollPane scroll = new JScrollPane(topPanel);

		// Scroll size depends on protocol and mode; on the new protocol in properties mode the
		// width grows with the font: 15 gives 890, 12 through 14 give 800, anything else keeps
		// 680.
		if (RuntimeContext.isNewProtocol()) {
			if (createdFrom.equals(CreatedFrom.ALERTS)) {
				scroll.setPreferredSize(new Dimension(640, 480));
			}else{
				int setPanelWidth = 680;
				if(Utilities.userDefinedFont > 14 && Utilities.userDefinedFont <= 15){
					setPanelWidth = 890;
				} else if (Utilities.userDefinedFont >= 12 && Utilities.userDefinedFont <= 14){
					setPanelWidth = 800;
				}
				scroll.setPreferredSize(new Dimension(setPanelWidth, 380));
			}
		} else {
			if (createdFrom.equals(CreatedFrom.ALERTS)) {
				scroll.setPreferredSize(new Dimension(620, 425));
			} else {
				scroll.setPreferredSize(new Dimension(690, 440));
			}
		}

		scroll.setBorder(BorderFactory.createEmptyBorder());
		// Clears earlier children so the panel ends up with just the scroll pane and the button
		// row.
		this.removeAll();
		this.add(scroll);
		this.add(addRuleGroupButtonHolder);
	}

	/**
	 * Computes the rule preview off the event thread and opens SmartClientPreview with the result.
	 * construct runs the model preview, builds the query string, finds the enclosing properties
	 * dialog for the active protocol, and collects the clients already associated with the group.
	 * The four values travel to finished in a list in a fixed order: dialog, query string,
	 * associated clients, preview clients. If anything throws, construct returns null and no
	 * preview window is opened.
	 */
	private void populateData() {
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
		RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.LOADING_DATA_DOTS.getI18n());
		if (parent != null) {
			parent.setBusyCursor();
		}
		// Filled inside construct and read back through get(); finished relies on exactly four
		// entries in the order they are added below.
		List<Object> finalList = new ArrayList<Object>();
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				try {
					List<ClientEntity> tempClientList_ = preview(SCGPanel.this);
					String temp = scgModel.getQueryStr(SCGPanel.this);
					GroupPropertiesDialog dialogInstance = null;
					GroupPropertiesDialogXML dialogInstanceXML = null;

					if (RuntimeContext.isNewProtocol()) {
						dialogInstanceXML = SCGPanel.getContainer(SCGPanel.this,GroupPropertiesDialogXML.class);
						IClientGroup currClientGroup = dialogInstanceXML.getClientGroup();
						IdNameItem[] assocIdNameClientArr = null;
						// A smart group supplies its stored clients; otherwise the clients come
						// from the dialog's client selection.
						if (currClientGroup != null && currClientGroup.isSmartGroup()) {
							assocIdNameClientArr = dialogInstanceXML.getClientGroup().getClients();
						} else {
							List<IdNameEntity> listSelectedNames = dialogInstanceXML.getClientsPanel().getSelectedList();
							// The selection can include the three category header entries, which
							// are not real clients and are removed before the ids are copied.
							listSelectedNames.remove(IdNameEntity.CLIENT_COMPUTER_GROUPS);
							listSelectedNames.remove(IdNameEntity.CLIENT_COMPUTERS);
							listSelectedNames.remove(IdNameEntity.ADDIN_CLIENT_COMPUTERS);
							assocIdNameClientArr = new IdNameItem[listSelectedNames.size()];
							int i = 0;
							for (IdNameEntity item : listSelectedNames) {
								assocIdNameClientArr[i++] = item.getClient();
							}
						}
						List<ClientEntity> listClients = new ArrayList<ClientEntity>();
						// Each associated item becomes a ClientEntity carrying only its id and
						// name, in the same order as the array.
						for (int i = 0; i < assocIdNameClientArr.length; i++) {
							ClientEntity clientEntity = new ClientEntity();
							clientEntity.setClientId(assocIdNameClientArr[i].getId());
							clientEntity.setClientName(assocIdNameClientArr[i].getName());
							listClients.add(clientEntity);
						}
						finalList.add(dialogInstanceXML);
						finalList.add(temp);
						finalList.add(listClients);
						finalList.add(tempClientList_);

					} else {
						// Old-protocol variant of the same collection step, using
						// GroupPropertiesDialog instead of the XML dialog.
						dialogInstance = SCGPanel.getContainer(SCGPanel.this,GroupPropertiesDialog.class);
						IClientGroup currClientGroup = dialogInstance.getClientGroup();
						IdNameItem[] assocIdNameClientArr = null;
						if (currClientGroup != null && currClientGroup.isSmartGroup()) {
							assocIdNameClientArr = dialogInstance.getClientGroup().getClients();
						} else {
							List<IdNameEntity> listSelectedNames = dialogInstance.getClientsPanel().getSelectedList();
							listSelectedNames.remove(IdNameEntity.CLIENT_COMPUTER_GROUPS);
							listSelectedNames.remove(IdNameEntity.CLIENT_COMPUTERS);
							listSelectedNames.remove(IdNameEntity.ADDIN_CLIENT_COMPUTERS);
							assocIdNameClientArr = new IdNameItem[listSelectedNames.size()];
							int i = 0;
							for (IdNameEntity item : listSelectedNames) {
								assocIdNameClientArr[i++] = item.getClient();
							}
						}
						List<ClientEntity> listClients = new ArrayList<ClientEntity>();
						for (int i = 0; i < assocIdNameClientArr.length; i++) {
							ClientEntity clientEntity = new ClientEntity();
							clientEntity.setClientId(assocIdNameClientArr[i].getId());
							clientEntity.setClientName(assocIdNameClientArr[i].getName());
							listClients.add(clientEntity);
						}
						finalList.add(dialogInstance);
						finalList.add(temp);
						finalList.add(listClients);
						finalList.add(tempClientList_);

					}

				} catch (Exception e) {
					return null;
				} finally {
					// Status message and cursor are reset on every path, including failure; the
					// indeterminate progress flag is cleared later in finished on the event
					// thread.
					RuntimeContext.instance().getStatusBar().resetStatusMessage();
					if (parent != null) {
						parent.resetCursor();
					}
				}
				return finalList;
			}

			@Override
			public void finished() {
				RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
				List<Object> finalList = (List<Object>) get();
				// A null result from a failed construct, or any list not holding four entries,
				// skips the preview; the list's first entry decides which dialog class is passed
				// on.
				if (finalList != null && finalList.size() == 4) {
					Object clientGroupProperties = finalList.get(0);
					if (clientGroupProperties instanceof GroupPropertiesDialog) {
						GroupPropertiesDialog dialogInstance = (GroupPropertiesDialog) clientGroupProperties;
						String temp = (String) finalList.get(1);
						List<ClientEntity> listClients = (List<ClientEntity>) finalList.get(2);
						List<ClientEntity> tempClientList_ = (List<ClientEntity>) finalList.get(3);
						SmartClientPreview preview = new SmartClientPreview(context, dialogInstance, true, temp,
								listClients, tempClientList_, ClientgroupStringBank.SMART_CLIENT_PREVIEW.getI18n());
					} else if (clientGroupProperties instanceof GroupPropertiesDialogXML) {
						GroupPropertiesDialogXML dialogInstanceXML = (GroupPropertiesDialogXML) clientGroupProperties;
						String temp = (String) finalList.get(1);
						List<ClientEntity> listClients = (List<ClientEntity>) finalList.get(2);
						List<ClientEntity> tempClientList_ = (List<ClientEntity>) finalList.get(3);
						SmartClientPreview preview = new SmartClientPreview(context, dialogInstanceXML, true, temp,
								listClients, tempClientList_, ClientgroupStringBank.SMART_CLIENT_PREVIEW.getI18n());
					}
				}
			}
		};
		worker.start();
	}

	/**
	 * Appends a rule group and counts it. When the count reaches 2 the header row appears and the
	 * first GroupRuleComponent found in topPanel gets its delete action enabled, since a group
	 * that was alone may have had it turned off.
	 */
	public void addGroup(GroupRuleComponent rule) {
		++groupCount;
		topPanel.add(rule);
		if (groupCount == 2) {
			headPanel.setVisible(true);
			Component components[] = topPanel.getComponents();
			for (int i = 0; i < components.length; i++) {
				Component c = components[i];
				if (c instanceof GroupRuleComponent) {
					((GroupRuleComponent) c).enableDeleteGroup(true);
					break;
				}
			}
		}
	}

	/**
	 * Removes one rule group; a call with no groups left does nothing. When one group remains the
	 * header hides and that group's delete action stays enabled only in properties mode, so an
	 * alert panel always keeps at least one group. When the last group goes in properties mode,
	 * the "and" label and header are hidden as well.
	 */
	public void removeRuleGroup(Component c) {
		if (groupCount == 0)
			return;
		--groupCount;
		topPanel.remove(c);
		if (groupCount == 1) {
			headPanel.setVisible(false);
			Component[] components = topPanel.getComponents();
			for (int i = 0; i < components.length; i++) {
				Component component = components[i];
				if (component instanceof GroupRuleComponent) {
					((GroupRuleComponent) component)
							.enableDeleteGroup((createdFrom == CreatedFrom.SCG_PROPERTIES) ? true : false);
					break;
				}
			}
		}

		if (groupCount == 0 && createdFrom == CreatedFrom.SCG_PROPERTIES) {
			andLabel.setVisible(false);
			headPanel.setVisible(false);
		}
	}

	public int getGroupCount() {
		return groupCount;
	}

	/**
	 * Properties-mode setup: adds the name and description row, then builds a fresh model and lays
	 * it out.
	 */
	public void init() {
		initNameAndDesc();
		scgModel = new SCGModel(context);
		initWithModel(scgModel);
	}

	/**
	 * Chooses the model constructor by mode: alerts build from alertDetails, properties start
	 * empty.
	 */
	public void init2() {
		JPanel p = new JPanel();
		p.setLayout(new VerticalLayout(5));
		this.add(p);
		switch (createdFrom) {
		case ALERTS:
			scgModel = new SCGModel(alertDetails, context);
			break;
		case SCG_PROPERTIES:
			scgModel = new SCGModel(context);
			break;
		}
		initWithModel(scgModel);
	}

	/**
	 * Creates nameField and descField; both stay null unless this runs.
	 */
	private void initNameAndDesc() {

		JPanel outerPanel = new JPanel();
		outerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));

		nameField = new JTextField();
		nameField.setPreferredSize(new Dimension(200, 20));

		descField = new DescriptionPanel();
		descField.setPreferredSize(new Dimension(200, 60));
		descField.setMinimumSize(new Dimension(200, 60));

		LayoutUtils.addRow(outerPanel, new JComponent[] { new JLabel(SCGModel.NAME_TEXT), nameField }, true);
		LayoutUtils.addRow(outerPanel, new JComponent[] { new JLabel(SCGModel.DESCRIPTION_TEXT), descField }, true);

		this.add(outerPanel);
	}

	/**
	 * initModel runs before bindModel because the layout reads the model's group condition. The
	 * refresh-query button and its bottom panel are added hidden; if clicked, the button would
	 * rebuild the query with no name, id or description.
	 */
	private void initWithModel(final SCGModel scgModel) {
		scgModel.initModel();
		bindModel(scgModel);

		// refresh query button
		JButton query = new JButton(SCGModel.REFRESH_QUERY);
		query.setVisible(false);
		JPanel bottomPanel = new JPanel();
		LayoutUtils.addRow(bottomPanel, new JComponent[] { query }, true);
		bottomPanel.setVisible(false);
		this.add(bottomPanel);
		query.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				scgModel.getRulesQuery(null, -1, null, SCGPanel.this);
			}
		});
	}

	public Component[] getGroupList() {
		return topPanel.getComponents();
	}

	/**
	 * Loads a stored definition by group name and rule id, builds a properties panel with name and
	 * description fields, and fills them from the model. The request returned by getRulesQuery is
	 * flagged as a smart group and then not kept.
	 */
	public static SCGPanel loadSCGClient(String clientGroupName, int ruleId, IContext context) {
		SCGModel scgModel = SCGModel.loadClientDefinition(clientGroupName, ruleId, context);
		SCGPanel rulePanel = new SCGPanel(context);
		rulePanel.scgModel = scgModel;
		rulePanel.initNameAndDesc();
		rulePanel.initWithModel(scgModel);
		rulePanel.nameField.setText(scgModel.getGroupName());
		rulePanel.descField.setDescription(scgModel.getClientDescription());
		PerformClientGroupReq clientGroupDetail = scgModel.getRulesQuery(null, -1, null, rulePanel);
		clientGroupDetail.getClientGroupDetail().setIsSmartClientGroup(true);
		rulePanel.ruleId = ruleId;

		return rulePanel;
	}

	/**
	 * Same load without the name and description fields, so validateFields and
	 * createGroup(boolean) cannot be used on the result.
	 */
	public static SCGPanel loadSCGClient2(String clientGroupName, int ruleId, IContext context) {
		SCGModel scgModel = SCGModel.loadClientDefinition(clientGroupName, ruleId, context);
		SCGPanel rulePanel = new SCGPanel(context);
		JPanel p = new JPanel();
		p.setLayout(new VerticalLayout(5));
		rulePanel.add(p);
		rulePanel.scgModel = scgModel;
		rulePanel.initWithModel(scgModel);
		PerformClientGroupReq clientGroupDetail = scgModel.getRulesQuery(null, -1, null, rulePanel);
		clientGroupDetail.getClientGroupDetail().setIsSmartClientGroup(true);
		rulePanel.ruleId = ruleId;

		return rulePanel;
	}

	/**
	 * Stops when the name is blank; otherwise saves under ruleId with the typed name and
	 * plain-text description. refreshClients is passed on to saveClientDefinition.
	 */
	public void createGroup(boolean refreshClients) {
		if (!validateFields()) {
			return;
		}

		PerformClientGroupReq clientGroupInfo = scgModel.getRulesQuery(nameField.getText(), -1, descField.getPlainText(),
				this);
		clientGroupInfo.getClientGroupDetail().setIsSmartClientGroup(true);
		scgModel.saveClientDefinition(ruleId, nameField.getText(), descField.getPlainText(), this, context,
				refreshClients);

	}

	public void createGroup() {
		createGroup(false);
	}

	/**
	 * Shows an error and returns false when the name is null, empty or only whitespace.
	 */
	public boolean validateFields() {
		if (nameField.getText() == null || nameField.getText().trim().length() == 0) {
			Utilities.showErrorMessage(StringBank.SG_Name_Empty.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Saves with the given values and performs no name check.
	 */
	public void createGroup(String name, String description, int ruleId, boolean refreshClients) {
		PerformClientGroupReq clientGroupInfo = scgModel.getRulesQuery(name, -1, description, this);
		clientGroupInfo.getClientGroupDetail().setIsSmartClientGroup(true);
		scgModel.saveClientDefinition(ruleId, name, description, this, context, refreshClients);
	}

	/**
	 * Returns the combo's current label, one of SCGModel.ALL, ANY or NOT_ANY.
	 */
	public String getGroupOp() {
		return groupCombo.getSelectedItem().toString();
	}

	/**
	 * Delegates to the model, which reads the rules from the given panel.
	 */
	public List<ClientEntity> preview(SCGPanel scgPanel) {
		return scgModel.previewClient(scgPanel);
	}

	/**
	 * @param clientGroupInfo group info; its create-as account is set from this panel when it was changed.
	 * @return false if the rule validation fails
	 */
	public boolean createGroup(ClientGroupInfo clientGroupInfo, boolean refreshClients) {
		// Validates the rules, then decides which create-as account goes with the request. The
		// panel's account is sent when the Change button was used or the master-user setting is
		// on. Otherwise the stored account is trimmed: a user id of 0 drops the user part, else a
		// user-group id of 0 drops the group part; only one of the two is checked per call.
		String errorMsg = GroupRuleComponent.ruleValidation(this);

		if (errorMsg.length() > 0) {
			Utilities.showErrorMessage(this, errorMsg);
			return false;
		}
		
		//need to send it only if changed by user else no need to send it.
		if(changeUserBtnClicked || CommCellRuntimeContext.instance(context).isCreateAsMasterUser()){
			clientGroupInfo.setCreateAs(createAsAccountInfo);
		}else{
			if(clientGroupInfo.getCreateAs().getUser().getUser().getUserId() == 0)
				clientGroupInfo.getCreateAs().setUser(null);
			else if (clientGroupInfo.getCreateAs().getUserGroup().getUserGroupId() == 0)
				clientGroupInfo.getCreateAs().setUserGroup(null);
		}
		PerformClientGroupReq clientGroupDetail = scgModel.getRulesQuery(clientGroupInfo.getClientGroup()
				.getClientGroupName(), -1, clientGroupInfo.getDescription(), this);
		clientGroupDetail.getClientGroupDetail().setIsSmartClientGroup(true);
		scgModel.saveClientDefinition(clientGroupInfo, this, context, refreshClients);
		return true;
	}

	/**
	 * Opens a stored group for editing: the third constructor receives the group's scope list with
	 * isNewGroup false, and the rule id comes from the group id. Because bindModel runs before the
	 * account copy below, a stored user or group with a non-zero id replaces any master-group
	 * default set during layout.
	 */
	public static SCGPanel loadSCGClient2(ClientGroupInfo clientGroupInfo, IContext context) {

		SCGModel scgModel = SCGModel.loadClientDefinition(context, clientGroupInfo);
		SCGPanel rulePanel = new SCGPanel(context, clientGroupInfo.getScgScope(false), false);

		JPanel p = new JPanel();
		p.setLayout(new VerticalLayout(5));
		rulePanel.add(p);
		rulePanel.scgModel = scgModel;
		rulePanel.initWithModel(scgModel);
		PerformClientGroupReq clientGroupDetail = scgModel.getRulesQuery(null, -1, null, rulePanel);
		clientGroupDetail.getClientGroupDetail().setIsSmartClientGroup(true);
		rulePanel.ruleId = clientGroupInfo.getClientGroup().getClientGroupId();

		// A non-zero user id wins over the user group; a fresh entity is built holding only type,
		// id and name. When both ids are 0 the account is left as layout set it.
		if (clientGroupInfo.getCreateAs().getUser().getUser().getUserId() != 0) {
			Credentials creds = new Credentials();
			UserEntity user = new UserEntity();
			user.set_type_(EntityType.USER_ENTITY);
			user.setUserId(clientGroupInfo.getCreateAs().getUser().getUser().getUserId());
			user.setUserName(clientGroupInfo.getCreateAs().getUser().getUser().getUserName());
			creds.setUser(user);
			rulePanel.createAsAccountInfo.setUser(creds);
			rulePanel.createAsAccountInfo.setUserGroup(null);
		} else if (clientGroupInfo.getCreateAs().getUserGroup().getUserGroupId() != 0) {
			UserGroupEntity userGrp = new UserGroupEntity();
			userGrp.set_type_(EntityType.USERGROUP_ENTITY);
			userGrp.setUserGroupId(clientGroupInfo.getCreateAs().getUserGroup().getUserGroupId());
			userGrp.setUserGroupName(clientGroupInfo.getCreateAs().getUserGroup().getUserGroupName());
			rulePanel.createAsAccountInfo.setUserGroup(userGrp);
			rulePanel.createAsAccountInfo.setUser(null);
		}

		return rulePanel;
	}

	/**
	 * Alerts-mode panel built from the rule groups stored on the alert; no name fields and no
	 * scope combos.
	 */
	public static SCGPanel loadAlertTokenRuleGroups(Alert alert, IContext context) {
		SCGModel scgModel = SCGModel.loadAlertTokenRuleGroups(alert, context);
		SCGPanel rulePanel = new SCGPanel(alert, context);
		rulePanel.scgModel = scgModel;
		rulePanel.initWithModel(scgModel);
		return rulePanel;
	}

	/**
	 * Fires when the scope type changes. It first drops the entity combo's one-shot listener so a
	 * later popup does not reload with the stored entity preselected, then defers
	 * populateEntity(false) until the current event finishes.
	 */
	private ActionListener scopeAl = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if (entityComboPopupMenuListener != null) {
				entityCombo.removePopupMenuListener(entityComboPopupMenuListener);
				entityComboPopupMenuListener = null;
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if (null != entityCombo) {
						populateEntity(false);
					}
				}
			});
		}
	};

	/**
	 * Preselects the stored scope without a server call by giving each combo a one-item model
	 * holding the stored scope label and entity. A commcell scope disables the entity combo, and a
	 * user or user-group scope shows the note. With no stored scope the entity combo starts
	 * disabled. The listeners are attached last so the model changes here do not trigger a reload.
	 */
	private void setData() {
		if (null != scopeCombo) {
			sLabel.setVisible(false);
			if (selectedScope != null ) {
				Vector<SCGScopeEntity> typeObjects = new Vector<SCGScopeEntity>();

				SCGScope scgScopeEntity = new SCGScope();
				if (null != selectedScope.getEntity(false)) {
					// The label comes from getRulGroupMap, so it matches the text the server list
					// will use; SCGScopeEntity equality by label lets the later full list reselect
					// it.
					scgScopeEntity.setEntityName((String) getRulGroupMap().get(
							new Integer(selectedScope.getEntity().get_type_().getEnumValue())));
					if (selectedScope.getEntity().get_type_() == EntityType.COMMCELL_ENTITY) {
						entityCombo.setEnabled(false);
					} else if (selectedScope.getEntity().get_type_() == EntityType.USER_ENTITY
							|| selectedScope.getEntity().get_type_() == EntityType.USERGROUP_ENTITY) {
						sLabel.setVisible(true);
					}
					scgScopeEntity.setEntityType(selectedScope.getEntity().get_type_());
					SCGScopeEntity entityType = new SCGScopeEntity(scgScopeEntity);
					typeObjects.add(entityType);
					// Set a temporary combo model
					scopeComboModel = new SortedComboBoxModel(typeObjects);
					scopeCombo.setModel(scopeComboModel);
					scopeComboModel.setSelectedItem(entityType);
					Vector<SCGScopeEntity> entitiyObjects = new Vector<SCGScopeEntity>();
					SCGScope scopeEntity = new SCGScope();
					// The entity item carries only the name and id pulled from the type-specific
					// fields of the stored entity.
					IdNameItem entity = getIdName(selectedScope.getEntity(),
							entityType.scgScope.getEntityType());
					scopeEntity.setEntityName(entity.getName());
					scopeEntity.setEntityId(entity.getId());
					SCGScopeEntity entityObject = new SCGScopeEntity(scopeEntity);
					entitiyObjects.add(entityObject);
					entityComboModel = new SortedComboBoxModel(entitiyObjects);
					entityCombo.setModel(entityComboModel);
					entityCombo.setSelectedItem(entityObject);
				}
			} else {
				entityCombo.setEnabled(false);
			}
			scopeCombo.addActionListener(scopeAl);
			popupMenuListener = new ScopeComboPopupMenuListener(true);
			scopeCombo.addPopupMenuListener(popupMenuListener);
			entityComboPopupMenuListener = new EntityComboPopupMenuListener(true);
			entityCombo.addPopupMenuListener(entityComboPopupMenuListener);
		}
	}

	/**
	 * Fetches the scope types the user can pick. construct sends the request with property 10,
	 * builds one entry per returned tree whose entity type is set, labelled through
	 * getRulGroupMap, and works out the default scope, or a blank entry with id -1 when none is
	 * given. A non-zero error code shows the server message on the event thread and returns null,
	 * as does any exception.
	 */
	private void populateScope() {
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				try {
					GetSCGScopeEntitiesUserRequest scopeEntitiesUserRequest = new GetSCGScopeEntitiesUserRequest();
					scopeEntitiesUserRequest.setProperty(10);
					XMLServerObject xmlServerObject = XMLServerObject.getInstance(context);
					Object respObj = xmlServerObject.requestServer(scopeEntitiesUserRequest);
					if (respObj != null && (respObj instanceof GetSCGScopeEntitiesUserResponse)) {
						GetSCGScopeEntitiesUserResponse scopeEntitiesUserResp = (GetSCGScopeEntitiesUserResponse) respObj;
						GenericResp error = scopeEntitiesUserResp.getError(false);
						if (error == null || error.getErrorCode() == 0) {
							// Result order is fixed: index 0 the scope list, index 1 the default
							// entry; finished checks for exactly two entries.
							List<Object> finalList = new ArrayList<Object>(2);
							Vector<SCGScopeEntity> scopes = null;
							SCGScopeEntity defaultScopeEntity = null;
							SCGScope defaultScope = scopeEntitiesUserResp.getDefaultScope(false);

							if (defaultScope != null && defaultScope.getEntityType(false) != null) {
								String entityType = (String) getRulGroupMap().get(
										new Integer(defaultScope.getEntityType().getEnumValue()));
								defaultScope.setEntityName(entityType);
								defaultScopeEntity = new SCGScopeEntity(defaultScope);
							} else {
								SCGScope scope = new SCGScope();
								scope.setEntityName(" ");
								scope.setEntityId(-1);
								defaultScopeEntity = new SCGScopeEntity(scope);
							}
							SCGScopeEntities scopeEntities = scopeEntitiesUserResp.getScopeEntities(false);
							scopes = new Vector<SCGScopeEntity>();
							if (scopeEntities != null) {
								List<SCGScopeTree> allEntitiesTree = scopeEntities.getEntities(false);
								if (allEntitiesTree != null && allEntitiesTree.size() > 0) {
									for (SCGScopeTree iterator : allEntitiesTree) {
										EntityType entityType = iterator.getEntityType(false);
										if (entityType == null) {
											continue;
										}
										SCGScope scgScopeEntity = new SCGScope();
										scgScopeEntity.setEntityType(entityType);
										String rule = (String) getRulGroupMap().get(
												new Integer(entityType.getEnumValue()));
										scgScopeEntity.setEntityName(rule);
										SCGScopeEntity entity = new SCGScopeEntity(scgScopeEntity);
										scopes.add(entity);
									}
								}
							}
							finalList.add(scopes);
							finalList.add(defaultScopeEntity);
							return finalList;
						} else {
							SwingUtilities.invokeLater(new Runnable() {

								@Override
								public void run() {
									String errorMessage = error.getErrorMessage();
									Utilities.showErrorMessage(errorMessage);
								}
							});

						}
					}
				} catch (Exception e) {
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
					e.printStackTrace();
				} finally {
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
				}
				return null;
			}

			// Runs on the event thread. scopeAl is detached while the model is swapped and the
			// selection set so these changes do not reload the entity list, then reattached. A
			// blank entry with id -1 is inserted at index 0 as the "nothing chosen" item. The
			// popup is reopened so the user sees the loaded list, and the one-shot listener is
			// removed.
			public void finished() {
				Utilities.disableComponent(scopeCombo, false);
				Utilities.disableComponent((Component) scopeCombo.getRenderer(), false);
				scopeCombo.removeActionListener(scopeAl);
				List<Object> finalList = (List<Object>) get();
				if (finalList != null && finalList.size() == 2) {
					Vector<SCGScopeEntity> scopes = (Vector<SCGScopeEntity>) finalList.get(0);
					if (scopes != null && !scopes.isEmpty()) {
						scopeComboModel = new SortedComboBoxModel(scopes);
					} else {
						scopeComboModel = new SortedComboBoxModel();
					}

					SCGScope scope = new SCGScope();
					scope.setEntityName(" ");
					scope.setEntityId(-1);
					SCGScopeEntity scopeEntity = new SCGScopeEntity(scope);
					scopeComboModel.insertElementAt(scopeEntity, 0);
					scopeCombo.setModel(scopeComboModel);
					sLabel.setVisible(false);
					// A stored scope takes priority over the server default. It is matched by
					// label, so a freshly built entry selects the list item with the same text.
					if (selectedScope != null ) {
						SCGScopeEntity selectedScopeEntity = null;
						SCGScope scgScopeEntity = new SCGScope();
						if (null != selectedScope.getEntity(false)) {
							String entityType = (String) getRulGroupMap().get(
									new Integer(selectedScope.getEntity().get_type_().getEnumValue()));
							scgScopeEntity.setEntityName(entityType);

						}
						scgScopeEntity.setEntityType(selectedScope.getEntity().get_type_());
						selectedScopeEntity = new SCGScopeEntity(scgScopeEntity);

						scopeComboModel.setSelectedItem(selectedScopeEntity);
						if ((selectedScope.getEntity().get_type_() == EntityType.COMMCELL_ENTITY)) {
							entityCombo.setEnabled(false);

						} else if (selectedScope.getEntity().get_type_() == EntityType.USER_ENTITY
								|| selectedScope.getEntity().get_type_() == EntityType.USERGROUP_ENTITY) {
							sLabel.setVisible(true);
						}
					} else {
						SCGScopeEntity scopeID = (SCGScopeEntity) finalList.get(1);
						if (scopeID != null)
							scopeComboModel.setSelectedItem(scopeID);
					}
				}
				scopeCombo.addActionListener(scopeAl);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						scopeCombo.showPopup();
					}
				});
				scopeCombo.removePopupMenuListener(popupMenuListener);
				popupMenuListener = null;
			}
		};

		worker.start();
	}

	/**
	 * Returns the entity combo to a single blank entry with no selection and hides the note. It
	 * runs only after bindModel has created sLabel, and it asks the search handler to rebuild its
	 * data from the new model.
	 */
	private void resetComboState() {
		if (entityCombo != null && sLabel != null) {
			SCGScope scope = new SCGScope();
			scope.setEntityName(" ");
			scope.setEntityId(-1);
			entityComboModel = new SortedComboBoxModel();
			SCGScopeEntity emptyEntity = new SCGScopeEntity(scope);
			entityComboModel.insertElementAt(emptyEntity, 0);
			entityCombo.setModel(entityComboModel);
			Object obj = entityCombo.getClientProperty("SearchableComboHandler");
			if (obj instanceof SearchableComboKeyHandler) {
				((SearchableComboKeyHandler) obj).rePopulateData();
			}
			entityCombo.setSelectedItem(null);
			entityCombo.setEnabled(true);
			sLabel.setVisible(false);
		}
	}

	/**
	 * Loads the entities for the chosen scope type. A blank scope (id -1) resets and disables the
	 * entity combo; a selection that is not a scope entry, such as the loading placeholder, only
	 * resets it. Otherwise a placeholder is shown and a worker sends the request with property 20
	 * and the scope type, collecting every entity from every returned tree. firstTime tells
	 * finished to preselect the stored entity and drop the one-shot listener.
	 */
	private void populateEntity(final boolean firstTime) {
		SCGScopeEntity scopeEntity = null;
		if (scopeCombo.getSelectedItem() instanceof SCGScopeEntity) {
			scopeEntity = (SCGScopeEntity) scopeCombo.getSelectedItem();
			if (scopeEntity != null && scopeEntity.scgScope.getEntityId() != -1) {
				entityCombo.setEnabled(true);
				sLabel.setVisible(false);
				if (scopeEntity.scgScope.getEntityType() == EntityType.COMMCELL_ENTITY) {
					entityCombo.setEnabled(false);
				} else if (scopeEntity.scgScope.getEntityType() == EntityType.USER_ENTITY
						|| scopeEntity.scgScope.getEntityType() == EntityType.USERGROUP_ENTITY) {
					sLabel.setVisible(true);
				}
			} else {
				resetComboState();
				entityCombo.setEnabled(false);
				return;
			}
		} else {
			resetComboState();
			return;
		}
		// Local copy for the worker to capture.
		SCGScopeEntity scopeEntityCopy = scopeEntity;
		Vector<String> typeObjects = new Vector<String>();
		Utilities.disableComponent(entityCombo, true);
		typeObjects.add(CommonStringBank.PopulatingTheData.getI18n());
		entityComboModel = new SortedComboBoxModel(typeObjects);
		entityCombo.setModel(entityComboModel);
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				try {
					GetSCGScopeEntitiesUserRequest scopeEntitiesUserRequest = new GetSCGScopeEntitiesUserRequest();
					scopeEntitiesUserRequest.setProperty(20);
					scopeEntitiesUserRequest.setScopeType(EnumUtil.getEnumValue(scopeEntityCopy.scgScope
							.getEntityType()));

					XMLServerObject xmlServerObject = XMLServerObject.getInstance(context);
					Object respObj = xmlServerObject.requestServer(scopeEntitiesUserRequest);
					if (respObj != null && (respObj instanceof GetSCGScopeEntitiesUserResponse)) {

						GetSCGScopeEntitiesUserResponse scopeEntitiesUserResp = (GetSCGScopeEntitiesUserResponse) respObj;

						GenericResp error = scopeEntitiesUserResp.getError(false);
						// A non-zero error code shows the server message on the event thread and
						// returns null, which finished treats like an empty list.
						if (error == null || error.getErrorCode() == 0) {

							Vector<SCGScopeEntity> scopes = new Vector<SCGScopeEntity>();
							SCGScopeEntities scopeEntities = scopeEntitiesUserResp.getScopeEntities(false);
							if (scopeEntities != null) {
								List<SCGScopeTree> allEntitiesTree = scopeEntities.getEntities(false);
								if (allEntitiesTree != null && allEntitiesTree.size() > 0) {
									for (SCGScopeTree iterator : allEntitiesTree) {
										List<SCGScope> allEntities = iterator.getEntity(false);
										if (allEntities != null) {
											for (SCGScope temp : allEntities) {
												scopes.add(new SCGScopeEntity(temp));
											}
										}
									}
								}
							}
							return scopes;
						} else {
							SwingUtilities.invokeLater(new Runnable() {

								@Override
								public void run() {
									String errorMessage = error.getErrorMessage();
									Utilities.showErrorMessage(errorMessage);
								}
							});
						}
					}
				} catch (Exception e) {
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
					e.printStackTrace();
				}finally{
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
				}
				
				return null;
			}

			// Runs on the event thread. The search handler's listeners are removed while the model
			// is replaced so the swap does not fire searches, then restored and refreshed. Index 0
			// always holds a blank entry with id -1.
			public void finished() {
				Utilities.disableComponent(entityCombo, false);
				Utilities.disableComponent((Component) entityCombo.getRenderer(), false);
				Vector<SCGScopeEntity> scopes = (Vector<SCGScopeEntity>) get();
				if (scopes != null && !scopes.isEmpty()) {
					entityComboModel = new SortedComboBoxModel(scopes);
				} else {
					entityComboModel = new SortedComboBoxModel();
				}
				Object obj = entityCombo.getClientProperty("SearchableComboHandler");
				if (obj instanceof SearchableComboKeyHandler) {
					((SearchableComboKeyHandler) obj).removePopupMenuListener();
					((SearchableComboKeyHandler) obj).removeListener();
				}
				SCGScope tempScope = new SCGScope();
				tempScope.setEntityName(" ");
				tempScope.setEntityId(-1);
				SCGScopeEntity emptyEntity = new SCGScopeEntity(tempScope);
				entityComboModel.insertElementAt(new SCGScopeEntity(tempScope), 0);
				entityCombo.setModel(entityComboModel);
				SCGScopeEntity currentSelectedEntity = null;

				if (scopeCombo.getSelectedItem() instanceof SCGScopeEntity) {
					currentSelectedEntity = (SCGScopeEntity) scopeCombo.getSelectedItem();
				}
				// Selection rule: on the first load the stored entity is selected by name; for a
				// commcell scope index 1, the first entry after the blank, is selected and the
				// combo disabled; otherwise the blank is selected and the combo enabled.
				if (firstTime && selectedScope != null && selectedScope.getEntity(false) != null) {
					SCGScope gscopeEntity = new SCGScope();
					IdNameItem entity = getIdName(selectedScope.getEntity(), selectedScope.getEntity().get_type_());
					gscopeEntity.setEntityName(entity.getName());
					gscopeEntity.setEntityId(entity.getId());
					entityComboModel.setSelectedItem(new SCGScopeEntity(gscopeEntity));
				} else if (currentSelectedEntity != null
						&& currentSelectedEntity.scgScope.getEntityType() == EntityType.COMMCELL_ENTITY) {
					entityCombo.setEnabled(false);
					entityCombo.setSelectedIndex(1);
				} else {
					entityComboModel.setSelectedItem(emptyEntity);
					entityCombo.setEnabled(true);
				}

				if (obj instanceof SearchableComboKeyHandler) {
					((SearchableComboKeyHandler) obj).addPopupMenuListener();
					((SearchableComboKeyHandler) obj).addListener();
					((SearchableComboKeyHandler) obj).rePopulateData();
				}
				entityCombo.revalidate();
				entityCombo.repaint();

				// Deferred until the combo has repainted with the new model; the popup opens only
				// for a non-blank, non-commcell scope, so the user can pick an entity right away.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						SCGScopeEntity scopeEntity;
						if (scopeCombo.getSelectedItem() instanceof SCGScopeEntity) {
							scopeEntity = (SCGScopeEntity) scopeCombo.getSelectedItem();
							if (scopeEntity != null && scopeEntity.scgScope.getEntityId() != -1) {
								if (scopeEntity.scgScope.getEntityType() == EntityType.COMMCELL_ENTITY) {
									entityCombo.setEnabled(false);
								} else {
									entityCombo.setEnabled(true);
									entityCombo.showPopup();
								}
							} else {
								return;
							}
						}
						return;
					}
				});

				if (firstTime) {
					entityCombo.removePopupMenuListener(entityComboPopupMenuListener);
					entityComboPopupMenuListener = null;
				}
			}
		};
		worker.start();
	}

	/**
	 * Maps the type-specific id and name fields of an entity to one item for commcell, user, user
	 * group and provider; any other type yields id 0 and a null name.
	 */
	private IdNameItem getIdName(GenericEntity selectedEntity, EntityType type) {
		int id = 0;
		String name = null;
		if (EntityType.COMMCELL_ENTITY == type) {
			id = selectedEntity.getCommCellId();
			name = selectedEntity.getCommCellName();
		} else if (EntityType.USER_ENTITY == type) {
			id = selectedEntity.getUserId();
			name = selectedEntity.getUserName();
		} else if (EntityType.USERGROUP_ENTITY == type) {
			id = selectedEntity.getUserGroupId();
			name = selectedEntity.getUserGroupName();
		} else if (EntityType.PROVIDER_ENTITY == type) {
			id = selectedEntity.getProviderId();
			name = selectedEntity.getProviderDomainName();
		}
		return new IdNameItem(id, name);
	}

	/**
	 * Returns true when there are no scope combos; otherwise both combos must hold a selection
	 * whose id is not -1, the blank entry's marker.
	 */
	public boolean isScopeSelected() {
		if (null != scopeCombo) {
			SCGScopeEntity scopeEntity = (SCGScopeEntity) scopeCombo.getSelectedItem();
			if (scopeEntity == null || scopeEntity.scgScope.getEntityId() == -1) {
				return false;
			}

			scopeEntity = (SCGScopeEntity) entityCombo.getSelectedItem();
			if (scopeEntity == null || scopeEntity.scgScope.getEntityId() == -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds a message entity from the two combos: the scope entry supplies the type and the
	 * entity entry supplies the id and name, written into the fields matching that type. Returns
	 * null when either selection is missing or blank, or when there are no scope combos.
	 */
	public telnerex.msgs.App.SCGScopeEntity getSelectedScope() {
		if (null != scopeCombo) {
			SCGScopeEntity scopeEntity = (SCGScopeEntity) scopeCombo.getSelectedItem();
			if (scopeEntity == null || scopeEntity.scgScope.getEntityId() == -1) {
				return null;
			}
			SCGScopeEntity entityItem = (SCGScopeEntity) entityCombo.getSelectedItem();
			if (entityItem == null || entityItem.scgScope.getEntityId() == -1) {
				return null;
			}
			telnerex.msgs.App.SCGScopeEntity selectedEntity = new telnerex.msgs.App.SCGScopeEntity();
			selectedEntity.getEntity().set_type_(scopeEntity.scgScope.getEntityType());
			if (EntityType.COMMCELL_ENTITY == scopeEntity.scgScope.getEntityType()) {
				selectedEntity.getEntity().setCommCellId(entityItem.scgScope.getEntityId());
				selectedEntity.getEntity().setCommCellName(entityItem.scgScope.getEntityName());
			} else if (EntityType.USER_ENTITY == scopeEntity.scgScope.getEntityType()) {
				selectedEntity.getEntity().setUserId(entityItem.scgScope.getEntityId());
				selectedEntity.getEntity().setUserName(entityItem.scgScope.getEntityName());
			} else if (EntityType.USERGROUP_ENTITY == scopeEntity.scgScope.getEntityType()) {
				selectedEntity.getEntity().setUserGroupId(entityItem.scgScope.getEntityId());
				selectedEntity.getEntity().setUserGroupName(entityItem.scgScope.getEntityName());
			} else if (EntityType.PROVIDER_ENTITY == scopeEntity.scgScope.getEntityType()) {
				selectedEntity.getEntity().setProviderId(entityItem.scgScope.getEntityId());
				selectedEntity.getEntity().setProviderDomainName(entityItem.scgScope.getEntityName());
			}
			return selectedEntity;
		}
		return null;
	}

	/**
	 * On the first popup it disables the combo, shows a placeholder model, then on the next event
	 * closes the popup and starts populateScope, which reopens it once the data arrives. The shown
	 * code only ever passes true for isFirstLevel.
	 */
	protected class ScopeComboPopupMenuListener implements PopupMenuListener {
		boolean isFirstLevel = true;

		private ScopeComboPopupMenuListener(boolean isFirst) {
			isFirstLevel = isFirst;
		}

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (isFirstLevel == false) {
				return;
			}
			Vector<String> scopes = new Vector<String>();
			Utilities.disableComponent(scopeCombo, true);
			scopes.add(CommonStringBank.PopulatingTheData.getI18n());
			scopeComboModel = new SortedComboBoxModel(scopes);
			scopeCombo.setModel(scopeComboModel);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					scopeCombo.hidePopup();
					populateScope();
				}
			});
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}

	/**
	 * Same first-popup pattern for the entity combo, but the popup is left alone and
	 * populateEntity(true) is started so the stored entity can be preselected.
	 */
	protected class EntityComboPopupMenuListener implements PopupMenuListener {
		boolean isFirstLevel = true;

		private EntityComboPopupMenuListener(boolean isFirst) {
			isFirstLevel = isFirst;
		}

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (isFirstLevel == false) {
				return;
			}
			Vector<String> scopes = new Vector<String>();
			Utilities.disableComponent(entityCombo, true);
			scopes.add(CommonStringBank.PopulatingTheData.getI18n());
			entityComboModel = new SortedComboBoxModel(scopes);
			entityCombo.setModel(entityComboModel);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					populateEntity(true);
				}
			});
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}

	/**
	 * Four entries: commcell, user, user group and provider, keyed by the EntityType enum value. A
	 * type not in the map gives a null label, and such an entry then shows and compares through
	 * the Object defaults.
	 */
	private Map<Integer, String> getRulGroupMap() {

		if (ruleMap == null) {
			ruleMap = new HashMap<Integer, String>();
			ruleMap.put(new Integer(EntityType.COMMCELL_ENTITY.getEnumValue()),
					ClientgroupStringBank.ClientsinthisCommcell.getI18n());
			ruleMap.put(new Integer(EntityType.USER_ENTITY.getEnumValue()),
					ClientgroupStringBank.ClientsofUser.getI18n());
			ruleMap.put(new Integer(EntityType.USERGROUP_ENTITY.getEnumValue()),
					ClientgroupStringBank.ClientsofUserGroup.getI18n());
			ruleMap.put(new Integer(EntityType.PROVIDER_ENTITY.getEnumValue()),
					ClientgroupStringBank.ClientsofCompanies.getI18n());
		}
		return ruleMap;
	}

	/**
	 * Wraps an SCGScope for use as a combo item. Equality and hash use only the entity name, so
	 * two entries with the same label match whatever their type or id; this lets a freshly built
	 * entry select the matching list item, and any two blank " " entries are equal.
	 */
	private class SCGScopeEntity {
		public SCGScope scgScope;

		public SCGScopeEntity(SCGScope scgScope) {
			this.scgScope = scgScope;
		}

		@Override
		public boolean equals(Object object) {
			// False when the other object is not an SCGScopeEntity or when this entry's name is
			// null, even if the other name is also null.
			if (object instanceof SCGScopeEntity) {
				if (scgScope != null && scgScope.getEntityName() != null
						&& scgScope.getEntityName().equals(((SCGScopeEntity) object).scgScope.getEntityName())) {
					return true;
				}
			} else {
				return false;
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (scgScope != null && scgScope.getEntityName() != null) {
				return scgScope.getEntityName().hashCode();
			}
			return super.hashCode();
		}

		@Override
		public String toString() {
			// The entity name is the text the combo shows.
			if (scgScope != null && scgScope.getEntityName() != null) {
				return scgScope.getEntityName();
			}
			return super.toString();
		}
	}
}
