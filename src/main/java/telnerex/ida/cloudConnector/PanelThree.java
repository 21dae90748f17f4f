/*
 * Shows one filterable list of user accounts under a separator, rendering CCUserAccountInfo
 * entries by their email and any other entry as itself. The caller fills it with fillLists, checks
 * isUserInputValid, which requires at least one selection, and reads the selection with getList.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CCUserAccountInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

public class PanelThree extends JPanel {
	private CVFilterDnDList List1;
	IContext context;

	public PanelThree(IContext ctx) {
		super();
		context = ctx;
		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());
		List1 = new CVFilterDnDList(true);
		JScrollPane pane = new JScrollPane(List1.getCenterPanel());
		// Only the displayed text changes; the list still holds the CCUserAccountInfo objects, so
		// getList returns them rather than email strings.
		List1.setCellRenderer(new DefaultListCellRenderer() { //Display Only Email Name 
			@Override
			public Component getListCellRendererComponent(JList list, Object userAccInfo, int index, boolean isSelected, boolean cellHasFocus) {
				if(userAccInfo instanceof CCUserAccountInfo)
				return super.getListCellRendererComponent(list, ((CCUserAccountInfo)userAccInfo).getEmail(), index, isSelected, cellHasFocus);
				else 
					return super.getListCellRendererComponent(list, userAccInfo, index, isSelected, cellHasFocus);
			}
		});
		Insets insets = new Insets(2, 15, 20, 5);

		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 3;
		gc.gridheight = 1;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = insets;
		add(new JSeparator(JSeparator.HORIZONTAL), gc);

		gc.gridx = 0;
		gc.gridwidth = 1;
		gc.weighty = 0.1;
		gc.weightx = 0.5;
		gc.gridy = 1;
		// This replaces the 0.1 set just above, so the list row gets weighty 0.7.
		gc.weighty = 0.7;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = insets;
		add(pane, gc);
	}

	protected boolean isUserInputValid() {
		// -1 means nothing is selected; a selection of one or more items passes.
		if (List1.getSelectedIndex() == -1) {
			Utilities.showErrorMessage(CloudConnectorStringBank.Please_Select_Atleast_One_Entity.getI18n());
			return false;
		}
		return true;
	}

	public void fillLists(Object[] users) {
		List1.addElements(users);
	}

	public List getList() {
		// Arrays.asList gives a fixed-size view of the selected values, so callers cannot add or
		// remove items.
		return Arrays.asList(List1.getSelectedValues());
	}
}
