/*
 * Creates the toolbar buttons and menu items for a table's standard actions and routes their
 * clicks. Each built-in widget is an inner class that stores its ActionType and forwards its
 * events to the private actionPerformed. That method first checks customActionsMap, which
 * updateAction fills. For the save, email, print and table-layout types it acts on the component
 * cast to NTable, and it hands every other type to the ActionButtonActionListener given at
 * construction. Tooltips and icons come from static maps filled once when the class loads.
 */
package telnerex.cte.component.table;

import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitButton;
import com.jidesoft.swing.JideToggleButton;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class ActionButtonFactory {

	/**
	 * Must be an NTable when Save, Email, Print or a table-layout action fires, since
	 * actionPerformed casts it.
	 */
	private Component component;

	/**
	 * Gets Find, Filter, Paragraph and Pin clicks with the selected state as a parameter, and
	 * Back, Forward, Properties and any other type with no parameters.
	 */
	private ActionButtonActionListener listener;

	private JideButton btnSave;
	private JideButton btnPdf;
	private JideButton btnSearch;
	private JideButton btnEmail;
	private JideButton btnPrint;
	private JideToggleButton btnParagraph;
	private JideToggleButton btnFilter;
	private JideButton btnPreview;
	private JideButton btnSaveTableLayout;
	private JideButton btnDeleteTableLayout;
	private JideButton btnProperties;
	private JideButton btnBack;
	private JideButton btnFwd;
	private JideToggleButton btnPin;

	private JMenuItem mnSave;
	private JMenuItem mnSearch;
	private JMenuItem mnEmail;
	private JMenuItem mnPrint;
	private JMenuItem mnPreview;
	private JMenuItem mSaveTableLayout;
	private JMenuItem mDeleteTbleLayout;
	private JCheckBoxMenuItem mnParagraph;
	private JCheckBoxMenuItem mnFilter;

	/**
	 * Static and shared by every factory. A type missing here gets no tooltip and a null icon;
	 * Preview, for example, has neither.
	 */
	private static Map<ActionType, String> toolTips = new HashMap<ActionType, String>();
	private static Map<ActionType, Icon> icons = new HashMap<ActionType, Icon>();

	/**
	 * A type present here is sent to its Action instead of the built-in handling, both for
	 * prebuilt widgets and for widgets made from custom actions.
	 */
	private Map<ActionType, Action> customActionsMap = new HashMap<ActionType, Action>();

	/**
	 * One ButtonGroup per group number, created on first use and kept, so toggle buttons of the
	 * same group stay mutually exclusive across calls.
	 */
	private Map<Integer, ButtonGroup> buttonGroups = new HashMap<Integer, ButtonGroup>();

	static {

		// Tooltips
		toolTips.put(ActionType.Email, CteStringBank.Send_as_Email.getI18n());

		toolTips.put(ActionType.Save, CteStringBank.Save_as_CSV.getI18n());
		toolTips.put(ActionType.Print, CteStringBank.Print.getI18n());
		toolTips.put(ActionType.Paragraph, CteStringBank.Toggle_Paragraph_View.getI18n());
		toolTips.put(ActionType.Filter, CteStringBank.Toggle_Auto15Filter.getI18n());

		toolTips.put(ActionType.Find, CteStringBank.Find.getI18n());
		toolTips.put(ActionType.Pin, CteStringBank.Pin_this_window.getI18n());
		toolTips.put(ActionType.Properties, CteStringBank.Properties.getI18n());

		toolTips.put(ActionType.Back, CteStringBank.Back.getI18n());
		toolTips.put(ActionType.Forward, CteStringBank.Forward.getI18n());
		toolTips.put(ActionType.Save_Table_Layout, CteStringBank.SaveTableLayout.getI18n());
		toolTips.put(ActionType.Delete_Table_Layout, CteStringBank.DeletTableLayout.getI18n());
		icons.put(ActionType.Email, Application.instance().getIconSource()
				.getIcon("emailIcon"));
		icons.put(ActionType.Save, Application.instance().getIconSource()
				.getIcon("saveIcon"));
		icons.put(ActionType.Print, Application.instance().getIconSource()
				.getIcon("print12"));
		icons.put(ActionType.Paragraph, Application.instance().getIconSource()
				.getIcon("paragraph"));
		icons.put(ActionType.Filter, Application.instance().getIconSource()
				.getIcon("filters"));

		icons.put(ActionType.Find, Application.instance().getIconSource()
				.getIcon("searchIcon"));
		icons.put(ActionType.Pin, Application.instance().getIconSource()
				.getIcon("pinOff"));
		icons.put(ActionType.Properties, Application.instance()
				.getIconSource().getIcon("policiesSmallIcon"));
		icons.put(ActionType.Back, Application.instance().getIconSource()
				.getIcon("backIcon12"));
		icons.put(ActionType.Forward, Application.instance().getIconSource()
				.getIcon("forwardIcon12"));
		icons.put(ActionType.Save_Table_Layout, Application.instance()
				.getIconSource().getIcon("saveIcon"));
		icons.put(ActionType.Delete_Table_Layout, Application.instance()
				.getIconSource().getIcon("Delete"));
	}

	/**
	 * The widgets are built eagerly, so the getters return them for built-in types right away.
	 */
	public ActionButtonFactory(Component component,
			ActionButtonActionListener listener) {
		this.component = component;
		this.listener = listener;
		initButtons();
	}

	public void registerAction() {

	}

	/**
	 * Menu items exist for nine types; Properties, Pin, Back, Forward and custom types get null.
	 * The same instance comes back on each call, and Swing gives a component only one parent, so
	 * adding it to a second menu moves it.
	 */
	public JMenuItem getActionMenuItem(ActionType actionType) {

		if (actionType == ActionType.Find) {
			return mnSearch;
		} else if (actionType == ActionType.Save) {
			return mnSave;
		} else if (actionType == ActionType.Save_Table_Layout) {
			return mSaveTableLayout;
		} else if (actionType == ActionType.Delete_Table_Layout) {
			return mDeleteTbleLayout;
		} else if (actionType == ActionType.Email) {
			return mnEmail;
		} else if (actionType == ActionType.Filter) {
			return mnFilter;
		} else if (actionType == ActionType.Print) {
			return mnPrint;
		} else if (actionType == ActionType.Paragraph) {
			return mnParagraph;
		} else if (actionType == ActionType.Preview) {
			return mnPreview;
		} else {

			return null;
		}
	}

	/**
	 * Built-in types return the same prebuilt widget each time. Any other type needs an Action
	 * registered through updateAction, or the result is null, and it gets a new widget on every
	 * call.
	 */
	public AbstractButton getActionButton(ActionType actionType) {

		if (actionType == ActionType.Find) {
			return btnSearch;
		} else if (actionType == ActionType.Save) {
			return btnSave;
		} else if (actionType == ActionType.Save_Table_Layout) {
			return btnSaveTableLayout;
		} else if (actionType == ActionType.Delete_Table_Layout) {
			return btnDeleteTableLayout;
		} else if (actionType == ActionType.Email) {
			return btnEmail;
		} else if (actionType == ActionType.Filter) {
			return btnFilter;
		} else if (actionType == ActionType.Print) {
			return btnPrint;
		} else if (actionType == ActionType.Paragraph) {
			return btnParagraph;
		} else if (actionType == ActionType.Properties) {
			return btnProperties;
		} else if (actionType == ActionType.Pin) {
			return btnPin;
		} else if (actionType == ActionType.Back) {
			return btnBack;
		} else if (actionType == ActionType.Forward) {
			return btnFwd;
		} else if (actionType == ActionType.Preview) {
			return btnPreview;

		} else {
			Action action = customActionsMap.get(actionType);
			if (action == null) {
				return null;
			}
			// A positive group number puts the new toggle into the shared ButtonGroup; a group of
			// zero or less leaves it standalone.
			if (actionType.isToggle()) {
				JideToggleButton button = new JideToggleButton(action);
				button.setFocusable(false);
				button.setBorderPainted(false);

				if (actionType.getGroup() > 0) {
					ButtonGroup bg = buttonGroups.get(actionType.getGroup());
					if (bg == null) {
						buttonGroups.put(actionType.getGroup(), bg = new ButtonGroup());
					}
					bg.add(button);
				}
				return button;
			} else if (actionType.isChoiceButton()) {
				// The split button's main listener does nothing, so only its sub-items act. Each
				// sub-item, labelled with its sub-type's toString, calls the same custom action
				// and passes on its own event.
				JideSplitButton button = new JideSplitButton(actionType.toString());
				button.setFocusable(false);
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {

					}
				});
				for (ActionType type : actionType.getSubActionTypes()) {
					button.add(new CTEAction(type.toString(),
							new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									action.actionPerformed(e);
								}
							}));
				}
				return button;
			}
			return new JideButton(action);
		}
	}

	/**
	 * Find, Paragraph, Filter and Pin are toggle buttons, so their clicks carry a selection state.
	 * Preview has a plain button but a checkbox menu item.
	 */
	private void initButtons() {

		btnSave = new ActionButton(ActionType.Save,
				CteStringBank.Save.getI18n());
		btnEmail = new ActionButton(ActionType.Email,
				CteStringBank.Email.getI18n());
		btnParagraph = new ActionToggleButton(ActionType.Paragraph,
				CteStringBank.Paragraph.getI18n());
		btnFilter = new ActionToggleButton(ActionType.Filter,
				CteStringBank.Filter.getI18n());
		btnPrint = new ActionButton(ActionType.Print,
				CteStringBank.Print.getI18n());
		btnSearch = new ActionToggleButton(ActionType.Find,
				CteStringBank.Find.getI18n());
		btnPreview = new ActionButton(ActionType.Preview,
				CteStringBank.Preview.getI18n());
		btnProperties = new ActionButton(ActionType.Properties,
				CteStringBank.Properties.getI18n());
		btnPin = new ActionToggleButton(ActionType.Pin,
				CteStringBank.Pin.getI18n());
		btnBack = new ActionButton(ActionType.Back,
				CteStringBank.Back.getI18n());
		btnFwd = new ActionButton(ActionType.Forward,
				CteStringBank.Forward.getI18n());

		btnSaveTableLayout = new ActionButton(ActionType.Save_Table_Layout,
				CteStringBank.SaveTableLayout.getI18n());

		btnDeleteTableLayout = new ActionButton(ActionType.Delete_Table_Layout,
				CteStringBank.DeletTableLayout.getI18n());

		// drop down menu items
		mnSave = new ActionMenuItem(ActionType.Save,
				CteStringBank.Save.getI18n());
		mnEmail = new ActionMenuItem(ActionType.Email,
				CteStringBank.Email.getI18n());
		mnParagraph = new ActionCheckboxMenuItem(ActionType.Paragraph,
				CteStringBank.Paragraph.getI18n());
		mnFilter = new ActionCheckboxMenuItem(ActionType.Filter,
				CteStringBank.Filter.getI18n());
		mnPrint = new ActionMenuItem(ActionType.Print,
				CteStringBank.Print.getI18n());
		mnSearch = new ActionCheckboxMenuItem(ActionType.Find,
				CteStringBank.Find.getI18n());

		mnPreview = new ActionCheckboxMenuItem(ActionType.Preview,
				CteStringBank.Preview.getI18n());
		mSaveTableLayout = new ActionMenuItem(ActionType.Save_Table_Layout,
				CteStringBank.SaveTableLayout.getI18n());

		mDeleteTbleLayout = new ActionMenuItem(ActionType.Delete_Table_Layout,
				CteStringBank.DeletTableLayout.getI18n());

	}

	/**
	 * Plain buttons and plain menu items come through here, always reporting selected as false.
	 */
	private void actionPerformed(ActionTypeHolder button, ActionEvent e) {
		actionPerformed(button, false, e);

	}

	/**
	 * A custom action wins even over a built-in type, and the early return keeps the listener from
	 * also firing. Save and Email build a new action over the NTable's inner table on each click.
	 * The layout actions get the NTable and its layout save handler. For example, switching the
	 * Filter toggle on calls buttonActionPerformed(Filter, true). The final branch also covers
	 * Preview.
	 */
	private void actionPerformed(ActionTypeHolder button, boolean selected,
			ActionEvent e) {
		ActionType type = button.getActionType();

		if (customActionsMap.containsKey(type)) {
			customActionsMap.get(type).actionPerformed(e);
			return;
		}

		if (type == ActionType.Find) {
			listener.buttonActionPerformed(type, selected);
		} else if (type == ActionType.Save) {
			SaveTableAction action = new SaveTableAction(
					((NTable) component).getTable());
			action.actionPerformed(e);
		} else if (type == ActionType.Save_Table_Layout) {
			SaveTableLayoutAction action = new SaveTableLayoutAction(
					(NTable) component,
					((NTable) component).getITableLayoutSaveHandler());
			action.actionPerformed(e);
		} else if (type == ActionType.Delete_Table_Layout) {
			DeleteTableLayoutAction action = new DeleteTableLayoutAction(
					(NTable) component,
					((NTable) component).getITableLayoutSaveHandler());
			action.actionPerformed(e);
		} else if (type == ActionType.Email) {

			EmailTableAction action = new EmailTableAction(
					((NTable) component).getTable());

			action.actionPerformed(e);
		} else if (type == ActionType.Filter) {
			listener.buttonActionPerformed(type, selected);
		} else if (type == ActionType.Print) {

			((NTable) component).printTable();

		} else if (type == ActionType.Paragraph) {
			listener.buttonActionPerformed(type, selected);
		} else if (type == ActionType.Back) {
			listener.buttonActionPerformed(type);
		} else if (type == ActionType.Forward) {
			listener.buttonActionPerformed(type);
		} else if (type == ActionType.Pin) {
			listener.buttonActionPerformed(type, selected);
		} else if (type == ActionType.Properties) {
			listener.buttonActionPerformed(type);
		} else {

			listener.buttonActionPerformed(type);
		}
	}

	/**
	 * The map is read when a click happens, so registering an action also redirects widgets that
	 * were created earlier.
	 */
	public void updateAction(ActionType actionType, Action action) {
		customActionsMap.put(actionType, action);

	}

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	/**
	 * For the toggle-like types, params holds a single Boolean selection state; for the others it
	 * is empty.
	 */
	public static interface ActionButtonActionListener {
		public void buttonActionPerformed(ActionType actionType,
				Object... params);
	}

	/**
	 * Listens to itself and passes isSelected(), which already reflects the click, because Swing
	 * toggles the selection before it fires action events.
	 */
	class ActionToggleButton extends JideToggleButton implements
			ActionTypeHolder, ActionListener {
		private ActionType actionType;

		ActionToggleButton(ActionType actionType) {
			this(icons.get(actionType), actionType);
		}

		/**
		 * The text argument is not used: this delegates to the icon-only constructor, so toggles
		 * built by initButtons show only their icon and tooltip.
		 */
		ActionToggleButton(ActionType actionType, String text) {
			this(icons.get(actionType), actionType);
		}

		ActionToggleButton(Icon icon, ActionType actionType) {
			super(icon);
			this.actionType = actionType;
			this.addActionListener(this);
			if (toolTips.containsKey(actionType)) {

				setToolTipText(toolTips.get(actionType));
			}
		}

		ActionToggleButton(Icon icon, ActionType actionType, String text) {
			super(text, icon);
			this.actionType = actionType;
			this.addActionListener(this);
			if (toolTips.containsKey(actionType)) {

				setToolTipText(toolTips.get(actionType));
			}
		}

		public ActionType getActionType() {
			return actionType;
		}

		public void actionPerformed(ActionEvent e) {
			ActionButtonFactory.this
					.actionPerformed(this, isSelected(), e);

		}

	}

	class ActionButton extends JideButton implements ActionTypeHolder,
			ActionListener {
		private ActionType actionType;

		ActionButton(ActionType actionType) {
			this(icons.get(actionType), actionType);
		}

		/**
		 * Unlike the toggle variant, this passes the text on, so plain buttons show text beside
		 * their icon.
		 */
		ActionButton(ActionType actionType, String text) {
			this(icons.get(actionType), actionType, text);
		}

		ActionButton(Icon icon, ActionType actionType) {
			super(icon);
			this.actionType = actionType;
			addActionListener(this);

			if (toolTips.containsKey(actionType)) {

				setToolTipText(toolTips.get(actionType));
			}
			setButtonStyle(0);
		}

		ActionButton(Icon icon, ActionType actionType, String text) {
			super(text, icon);
			this.actionType = actionType;
			addActionListener(this);

			if (toolTips.containsKey(actionType)) {

				setToolTipText(toolTips.get(actionType));
			}
			setButtonStyle(0);
		}

		public ActionType getActionType() {
			return actionType;
		}

		public void actionPerformed(ActionEvent e) {
			ActionButtonFactory.this.actionPerformed(this, e);

		}

	}

	class ActionMenuItem extends JMenuItem implements ActionTypeHolder,
			ActionListener {
		private ActionType actionType;

		/**
		 * Without a text, the enum constant's name becomes the label.
		 */
		ActionMenuItem(ActionType actionType) {
			this(icons.get(actionType), actionType.name(), actionType);
		}

		ActionMenuItem(ActionType actionType, String text) {
			this(icons.get(actionType), text, actionType);
		}

		ActionMenuItem(Icon icon, String text, ActionType actionType) {
			super(text, icon);
			this.actionType = actionType;
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent e) {
			ActionButtonFactory.this.actionPerformed(this, e);

		}

		public ActionType getActionType() {
			return actionType;
		}

	}

	class ActionCheckboxMenuItem extends JCheckBoxMenuItem implements
			ActionTypeHolder, ActionListener {
		private ActionType actionType;

		ActionCheckboxMenuItem(ActionType button) {
			this(icons.get(button), button.name(), button);
		}

		ActionCheckboxMenuItem(ActionType button, String text) {
			this(icons.get(button), text, button);
		}

		ActionCheckboxMenuItem(Icon icon, String text, ActionType button) {
			super(text, icon);
			this.actionType = button;
			addActionListener(this);
		}

		/**
		 * Sends the checkbox state along, like the toggle button.
		 */
		public void actionPerformed(ActionEvent e) {
			ActionButtonFactory.this.actionPerformed(this, isSelected(),
					e);
		}

		public ActionType getActionType() {
			return actionType;
		}

	}

	/**
	 * Lets one dispatch method serve all four widget classes.
	 */
	interface ActionTypeHolder {
		public ActionType getActionType();
	}
}
