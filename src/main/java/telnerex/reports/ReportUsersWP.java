/*
 * Lets a user pick which users a report goes to, using two lists: an excluded list that starts
 * with every user id-name from UsersNode, and an included list that starts empty. Entries move
 * between the lists with the two buttons or by drag and drop. Button enablement is recomputed
 * after every selection change and every move. Callers read the result through getList, getName
 * and getIncludeAs, and validateInput rejects an empty included list. With no wizard the page lays
 * out the user lists itself. Otherwise getComponentsPanel places them below a name field and an
 * embedded/attachment choice.
 */
package telnerex.reports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.treenode.UsersNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportUsersWP extends WizardPage implements ActionListener, ListSelectionListener
{

	ReportTaskItem taskItem;

	CVFilterDnDList includeList = new CVFilterDnDList(true);
	CVFilterDnDList excludeList = new CVFilterDnDList(true);
	/**
	 * Carries the INCLUDE_LT_1 label and moves selected users from excludeList into includeList.
	 * Its action command defaults to that label text, which actionPerformed matches.
	 */
	JButton excludeButton = new Utilities.NonDefaultButton(StringBank.INCLUDE_LT_1.getI18n());
	/**
	 * Carries the EXCLUDE_2 label and moves selected users back from includeList into excludeList.
	 */
	JButton includeButton = new Utilities.NonDefaultButton(StringBank.EXCLUDE_2.getI18n());

	JPanel mainPanel;
	/**
	 * The embedded and attachment buttons share one ButtonGroup in init, and embedded starts
	 * selected.
	 */
	protected JRadioButton embedded=new JRadioButton(ReportsStringBank.Embedded.getI18n());
	protected JRadioButton attachment=new JRadioButton(StringBank.ATTACHMENT.getI18n());
	protected JSLabel includeAsLb=new JSLabel(ReportsStringBank.Include_As7.getI18n());

	/**
	 * Passing a null wizard makes init take the standalone layout branch.
	 */
	public ReportUsersWP(ReportTaskItem item)
	{
		this(null, item);
	}

	public ReportUsersWP(Wizard wizard, ReportTaskItem taskItem)
	{
		super(wizard);
		this.taskItem = taskItem;
		init();
	}

	private void init()
	{
		// Every known user starts in the excluded list, and the included list starts empty.
		Vector userNames = UsersNode.instance(getContext()).getUserIdNames();

		SortedListModel section1 = new SortedListModel();

		for (int i = 0; i < userNames.size(); i++)
		{
			section1.addElement(userNames.get(i));
		}

		includeButton.setMnemonic('I');
		excludeButton.setMnemonic('E');

		excludeList.setModel(section1);
		includeList.setModel(new SortedListModel());

		mainPanel = new JPanel(new GridBagLayout());

		JPanel panel1 = new JPanel(new GridLayout(2, 1, 0, 10));

		includeButton.addActionListener(this);
		excludeButton.addActionListener(this);

		panel1.add(excludeButton);
		panel1.add(includeButton);

		JPanel availUserPanel = new JPanel(new BorderLayout(0, 5));
		availUserPanel.setPreferredSize(new Dimension(600, 100));

		JPanel selectUserPanel = new JPanel(new BorderLayout(0, 5));
		selectUserPanel.setPreferredSize(new Dimension(600, 100));

		selectUserPanel.add(new JSLabel(StringBank.INCLUDE_1.getI18n()), BorderLayout.NORTH);
		selectUserPanel.add(new JScrollPane(includeList.getCenterPanel()), BorderLayout.CENTER);

		availUserPanel.add(new JSLabel(StringBank.EXCLUDE_1.getI18n()), BorderLayout.NORTH);
		availUserPanel.add(new JScrollPane(excludeList.getCenterPanel()), BorderLayout.CENTER);

		// excluded users on the left, the move buttons in the middle, included users on the right
		GridBagConstraints layoutConstraints = new GridBagConstraints();
		mainPanel.add(availUserPanel,
				Utilities.getConstraints(layoutConstraints,0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,
						GridBagConstraints.BOTH,new Insets(5,10,10,5)));
		mainPanel.add(panel1,
				Utilities.getConstraints(layoutConstraints,1,0,1,1,0.0,1.0,GridBagConstraints.CENTER,
						GridBagConstraints.NONE,new Insets(5,5,10,5)));
		mainPanel.add(selectUserPanel,
				Utilities.getConstraints(layoutConstraints,2,0,0,1,1.0,1.0,GridBagConstraints.CENTER,
						GridBagConstraints.BOTH,new Insets(5,5,10,10)));

		includeList.addListSelectionListener(this);
		excludeList.addListSelectionListener(this);

		ButtonGroup groupIncludeAs = new ButtonGroup();
		groupIncludeAs.add(embedded);
		groupIncludeAs.add(attachment);
		embedded.setSelected(true);

		// The standalone branch puts mainPanel straight into this page. On the wizard branch
		// mainPanel gets a fixed size and help text, and within this class it is added only by
		// getComponentsPanel.
		if (wizard == null)
		{
			setLayout(new BorderLayout());
			add(mainPanel);
		}
		else
		{
			mainPanel.setPreferredSize(new Dimension(325,125));
		    mainPanel.setMinimumSize(new Dimension(325,125));
		    String helpHeader=ReportsStringBank.reports_ReportUsersWP_key10.getI18n();
			String helpFooter="";
			helpUtil=new HelpUtility();
			helpUtil.setHeaderText(helpHeader);
			helpUtil.setFooterText(helpFooter);
			addComponents();
		}
		mainPanel.setBorder(new TitledBorder(StringBank.USERS_1.getI18n()));
		// Each list is made both the drop target and the drag source of the other, so dragging
		// moves entries between the two.
		includeList.setDropTargetList(excludeList);
		excludeList.setDropTargetList(includeList);
		includeList.setDragSourceList(excludeList);
		excludeList.setDragSourceList(includeList);

		// Nothing is selected yet, so both buttons start disabled.
		checkListSize();
	}
	/**
	 * Builds a new panel on every call. Adding mainPanel to it takes mainPanel out of any earlier
	 * parent, so only the latest panel shows the user lists.
	 */
	public JPanel getComponentsPanel()
	{
	    JPanel componentsPanel=new JPanel();
	    GridBagLayout componentsPanelGB=new GridBagLayout();
		componentsPanel.setLayout(componentsPanelGB);
		GridBagConstraints componentsGC=new GridBagConstraints();
		componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 5, 24));
		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,5,0,0));
		JSLabel nameLabel=new JSLabel(StringBank.NAME_1.getI18n());
		componentsPanelGB.setConstraints(nameLabel,componentsGC);
		componentsPanel.add(nameLabel);
		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,10,0,10));
		componentsPanelGB.setConstraints(nameField,componentsGC);
		componentsPanel.add(nameField);
		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0));
		componentsPanelGB.setConstraints(includeAsLb,componentsGC);
		componentsPanel.add(includeAsLb);

		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0));
		componentsPanelGB.setConstraints(embedded,componentsGC);
		componentsPanel.add(embedded);
		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,0,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0));
		componentsPanelGB.setConstraints(attachment,componentsGC);
		componentsPanel.add(attachment);
		componentsGC=Utilities.getConstraints(componentsGC,-1,-1,0,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,0,0,0));
		componentsPanelGB.setConstraints(mainPanel,componentsGC);
		componentsPanel.add(mainPanel);

		return componentsPanel;
	}

    /**
     * Read by getName, which overrides Component.getName to return the trimmed typed text instead
     * of the component's name.
     */
    private JTextField nameField=new JTextField();
	private void checkListSize()
	{
		// each button is enabled only when the list it moves users out of has a selection
		if (excludeList.getActualModel().getSize()==0||(excludeList.getSelectedValue()==null))
			excludeButton.setEnabled(false);
		else
			excludeButton.setEnabled(true);
		// Same rule for the other direction, using the included list's size and selection.
		if (includeList.getActualModel().getSize()==0||(includeList.getSelectedValue()==null))
			includeButton.setEnabled(false);
		else
			includeButton.setEnabled(true);

	}

	public void actionPerformed(ActionEvent ae)
	{
		// The branch is chosen by comparing the action command with the localized button labels,
		// so the branch taken follows the label text.
		if (ae.getActionCommand().equals(StringBank.INCLUDE_LT_1.getI18n()))
		{
			Object[] nods = excludeList.getSelectedValues();

			// Each selected user is added to the target list before being removed from the source,
			// then checkListSize re-evaluates both buttons.
			if (nods == null) return;
			for (int i = nods.length - 1; i >= 0; i--)
			{
				((SortedListModel) includeList.getActualModel()).addElement(nods[i]);
			}
			for (int i = nods.length - 1; i >= 0; i--)
			{
				((SortedListModel) excludeList.getActualModel()).removeElement(nods[i]);
			}
			checkListSize();
		}
		else if (ae.getActionCommand().equals(StringBank.EXCLUDE_2.getI18n()))
		{
			// Mirror of the branch above: selected included users go back to the excluded list.
			Object[] nods = includeList.getSelectedValues();
			if (nods == null) return;
			for (int i = nods.length - 1; i >= 0; i--)
			{
				((SortedListModel) excludeList.getActualModel()).addElement(nods[i]);
			}
			for (int i = nods.length - 1; i >= 0; i--)
			{
				((SortedListModel) includeList.getActualModel()).removeElement(nods[i]);
			}
			checkListSize();
		}
	}

	public ArrayList getList()
	{
		// Returns a new list of the included entries in model order, sized to the current count;
		// it is empty when no user is included.
		ArrayList list=new ArrayList(includeList.getActualModel().getSize());
		for(int i=0;i<includeList.getActualModel().getSize();i++)
		{
			list.add(includeList.getActualModel().getElementAt(i));
		}
		return list;
	}
	public String getName()
	{
		return nameField.getText().trim();
	}

	// 1 = attachment, 0 = embedded
	public int getIncludeAs(){
		return (attachment.isSelected()?1:0);
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// A selection change in either list re-evaluates both buttons.
		checkListSize();
	}

	public boolean validateInput()
	{
		// At least one included user is required; otherwise an error is shown and the page does
		// not validate.
		if (includeList.getActualModel().getSize()==0)
		{
			Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_user6.getI18n());
			return false;
		}
		return true;
	}
}
