/*
 * A Swing panel that lets the user pick one of two modes: choose entries from a filterable list,
 * or type a regular expression into a text field that shows a gray placeholder while empty. The
 * radio buttons switch the mode, enable or disable the matching controls and record the mode in
 * selectedIndex. The preview button needs fillLists to have stored the content object first. It
 * writes the typed text into that content as a single user entity and opens a PreviewDialog on it.
 * Callers read the result through getSelectedIndex, getList, getuserGroups, getServices and
 * getUsers after isUserInputValid passes.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PanelTwo extends JPanel implements ActionListener, FocusListener {
	JRadioButton entitiesRadioButton;
	JRadioButton regularexpression;
	private CVFilterDnDList List1;
	IContext context;
	JTextField username;
	JButton preview;
	/**
	 * 1 means list mode, which matches the radio button selected at start; 2 means
	 * regular-expression mode. Only actionPerformed changes it.
	 */
	int selectedIndex = 1;
	/**
	 * Null until fillLists runs; the preview action calls setUsers on it, so fillLists has to come
	 * before any preview.
	 */
	CCContentData content;
	int appId;
	/**
	 * Reused by getuserGroups and getServices, which clear and refill these lists, so a list
	 * returned earlier changes on the next call.
	 */
	List<UserGroupEntity> userGroups = new ArrayList<UserGroupEntity>();
	List<CCAccountType> services = new ArrayList<CCAccountType>();

	public PanelTwo(IContext context, String title, int appId) {

		this.context = context;
		this.appId = appId;
		entitiesRadioButton = new JRadioButton(title);

		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());

		regularexpression = new JRadioButton(CloudConnectorStringBank.User
				.getI18n());

		// Grouping makes the two radio buttons exclusive, so selecting one deselects the other.
		ButtonGroup group = new ButtonGroup();
		group.add(entitiesRadioButton);
		group.add(regularexpression);

		// Starting in list mode keeps the button, selectedIndex 1 and the disabled text field
		// consistent.
		entitiesRadioButton.setSelected(true);
		regularexpression.addActionListener(this);
		entitiesRadioButton.addActionListener(this);
		preview = new JButton(CloudConnectorStringBank.Preview.getI18n());
		preview.addActionListener(this);

		List1 = new CVFilterDnDList(true);
		JScrollPane list1Scroll = new JScrollPane(List1.getCenterPanel());

		// layout general components
		Insets insets1 = new Insets(10, 15, 3, 5);
		Insets insets2 = new Insets(5, 5, 5, 5);
		Insets insets3 = new Insets(5, 1, 5, 5);

		GridBagConstraints c = new GridBagConstraints();

		username = new JTextField();
		username.addFocusListener(this);
		// The gray placeholder text is swapped out and back in by focusGained and focusLost.
		username.setForeground(Color.GRAY);
		username.setText(CloudConnectorStringBank.Enter_Regular_Expression
				.getI18n());

		username.setEnabled(false);

		// Row 0 is a separator across all three columns. Row 1 holds the radio buttons in columns
		// 0 and 2.
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 3;
		c.gridheight = 1;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = insets2;
		add(new JSeparator(SwingConstants.HORIZONTAL), c);

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = insets2;
		add(entitiesRadioButton, c);

		c.gridx = 2;
		c.insets = insets2;
		add(regularexpression, c);

		// The list spans rows 2 and 3 of column 0, and a vertical separator fills column 1 from
		// rows 1 to 3. Weights of 1.4 against 0.2 give most spare width to the two outer columns.
		c.gridx = 0;
		c.gridy = 2;
		c.weightx = 1.4;
		c.weighty = 1;
		c.gridheight = 2;
		c.fill = GridBagConstraints.BOTH;
		c.insets = insets2;
		add(list1Scroll, c);

		c.gridx = 1;
		c.gridy = 1;
		c.weightx = 0.2;
		c.weighty = 1;
		c.gridheight = 3;
		c.fill = GridBagConstraints.VERTICAL;
		c.insets = insets1;
		add(new JSeparator(SwingConstants.VERTICAL), c);

		c.gridx = 2;
		c.gridy = 2;
		c.weightx = 1.4;
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = insets3;
		add(username, c);

		c.gridx = 2;
		c.gridy = 3;
		c.weightx = 1.4;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = insets3;
		add(preview, c);

		preview.setEnabled(false);
	}

	public List getList() {
		return Arrays.asList(List1.getSelectedValues());
	}

	public void fillLists(Object[] elements, CCContentData content) {
		List1.addElements(elements);

		this.content = content;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void actionPerformed(ActionEvent ev) {

		Object source = ev.getSource();

		// Entering regex mode clears the list selection, so no entity choice carries over. Preview
		// is enabled only when the field holds real text and not the placeholder.
		if (source == regularexpression) {
			List1.setEnabled(false);
			List1.clearSelection();
			username.setEnabled(true);
			if ((username.getText().length() != 0)
					&& !(username.getText()
							.equals(CloudConnectorStringBank.Enter_Regular_Expression
									.getI18n())))
				preview.setEnabled(true);

			selectedIndex = 2;
		} else if (source == entitiesRadioButton) {
			username.setEnabled(false);
			List1.setEnabled(true);

			preview.setEnabled(false);
			selectedIndex = 1;

		} else if (source == preview) {

			// Replaces the content's users with one UserEntity whose user name is the raw field
			// text, then passes that content to the dialog.
			List<UserEntity> userEntity = new ArrayList<UserEntity>();
			userEntity.clear();

			UserEntity entity = new UserEntity();
			entity.set_type_(EntityType.USER_ENTITY);
			entity.setUserName(getUsers());
			userEntity.add(entity);
			content.setUsers(userEntity);

			PreviewDialog previewDialog = new PreviewDialog(context, null,
					CommonStringBank.Automatically_Detect_Regular_Expressions,
					content, appId);
			previewDialog.setVisible(true);
			if (previewDialog.isOkButtonClicked()) {

			}

		}

	}

	/**
	 * In list mode a selected index of -1 means nothing is selected. In regex mode an empty field
	 * or the placeholder both fail. Each failure shows an error and returns false.
	 */
	protected boolean isUserInputValid() {

		if (entitiesRadioButton.isSelected()) {

			if (List1.getSelectedIndex() == -1) {
				Utilities
						.showErrorMessage(CloudConnectorStringBank.Please_Select_Atleast_One_Entity
								.getI18n());
				return false;
			}

		} else if (regularexpression.isSelected()) {

			// the placeholder text counts as no input
			if (username.getText().length() == 0
					|| username.getText().equals(
							CloudConnectorStringBank.Enter_Regular_Expression
									.getI18n())) {
				Utilities
						.showErrorMessage(CloudConnectorStringBank.Please_Enter_Regular_Expression
								.getI18n());
				return false;

			}
		}
		return true;
	}

	/**
	 * Clearing the placeholder also enables preview, even though the field is now empty.
	 */
	public void focusGained(FocusEvent fe) {
		if (username
				.getText()
				.equals(CloudConnectorStringBank.Enter_Regular_Expression
						.getI18n())) {
			username.setText("");
			preview.setEnabled(true);
		}

		username.setForeground(Color.black);
	}

	/**
	 * From interface FocusListener
	 */
	public void focusLost(FocusEvent fe) {
		// An empty field gets the placeholder back and preview is disabled. Any real text stays
		// but turns gray.
		if (username.getText().length() == 0) {
			username.setText(CloudConnectorStringBank.Enter_Regular_Expression
					.getI18n());
			preview.setEnabled(false);
		}
		username.setForeground(Color.GRAY);

	}
	
	/**
	 * Keeps only the selected values that are UserGroupEntity instances; other selected types are
	 * skipped.
	 */
	List<UserGroupEntity> getuserGroups() {
		userGroups.clear();
		
		for(Object obj : List1.getSelectedValues())
		if(obj instanceof UserGroupEntity)
		{
			userGroups.add((UserGroupEntity)obj);
		}
		
		return userGroups;
		
		
	}

	/**
	 * Selected values may be localized strings or enum constants. The first pass matches each
	 * constant's EnumUtil.getI18n text against the selection, and the second pass adds selected
	 * values that are CCAccountType themselves.
	 */
	List<CCAccountType> getServices() {
		services.clear();
		for (CCAccountType service : CCAccountType.values()) {
			if (Arrays.asList(List1.getSelectedValues()).contains(
					EnumUtil.getI18n(service)))
				services.add(service);
		}
	
		for(Object obj : List1.getSelectedValues())
		if(obj instanceof CCAccountType)
		{
			services.add((CCAccountType)obj);
		}
		
		
		return services;
	}

	/**
	 * Returns the field text as it is, which can be the placeholder if focus never reached the
	 * field.
	 */
	protected String getUsers() {
		return username.getText();
	}

}
