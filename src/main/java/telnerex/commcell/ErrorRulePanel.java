package telnerex.commcell;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.IdaLevelJobErrorDecisionRule;
import telnerex.msgs.App.RuleList;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The "Error Decision" tab of ErrorRuleDialog: the decision rules of one agent group, kept in the
 * rule's RuleList and edited in place (Add, Edit, Delete), so that the dialog's save sends them.
 */
public class ErrorRulePanel extends JPanel
{
	protected IContext context;
	protected IdaLevelJobErrorDecisionRule rule;
	protected ClientNode clientNode;
	private final List<String> entries;
	private final DefaultListModel listModel = new DefaultListModel();
	private final JList list = new JList(listModel);

	public ErrorRulePanel(IContext context, IdaLevelJobErrorDecisionRule rule, RuleList ruleList)
	{
		this(context, null, rule, ruleList);
	}

	public ErrorRulePanel(IContext context, ClientNode clientNode, IdaLevelJobErrorDecisionRule rule, RuleList ruleList)
	{
		this(context, rule, ruleList.getRuleList());
		this.clientNode = clientNode;
	}

	/**
	 * Edits the given list of the rule's RuleList.
	 */
	protected ErrorRulePanel(IContext context, IdaLevelJobErrorDecisionRule rule, List<String> entries)
	{
		super(new BorderLayout(5, 5));
		this.context = context;
		this.rule = rule;
		this.entries = entries;
		for (String s : entries)
		{
			listModel.addElement(s);
		}
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JButton add = new JButton(StringBank.ADD.getI18n());
		add.addActionListener(e -> editEntry(-1));
		JButton edit = new JButton(StringBank.EDIT.getI18n());
		edit.addActionListener(e -> editEntry(list.getSelectedIndex()));
		JButton delete = new JButton(StringBank.DELETE.getI18n());
		delete.addActionListener(e -> {
			int index = list.getSelectedIndex();
			if (index >= 0)
			{
				this.entries.remove(index);
				listModel.remove(index);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(add);
		buttons.add(edit);
		buttons.add(delete);

		add(new JScrollPane(list), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Asks for the text of a new entry (index -1) or of the entry at index; empty text changes
	 * nothing.
	 */
	private void editEntry(int index)
	{
		if (index < -1 || index >= entries.size())
		{
			return;
		}
		String old = index < 0 ? "" : entries.get(index);
		Object text = JOptionPane.showInputDialog(this, null,
				index < 0 ? StringBank.ADD.getI18n() : StringBank.EDIT.getI18n(),
				JOptionPane.PLAIN_MESSAGE, null, null, old);
		if (text == null || text.toString().trim().length() == 0)
		{
			return;
		}
		String value = text.toString().trim();
		if (index < 0)
		{
			entries.add(value);
			listModel.addElement(value);
		}
		else
		{
			entries.set(index, value);
			listModel.set(index, value);
		}
	}
}
