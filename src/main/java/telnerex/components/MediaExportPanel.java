/*
 * Swing panel offering two mutually exclusive radio choices, list or criteria, under a label.
 * GridBagLayout stacks them in one column. The constructor stores the context, which getTaskItem
 * later passes into a new MediaExportTaskItem. getMediaExportType reports which choice is
 * currently selected.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.MediaExportTaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class MediaExportPanel extends JPanel implements CommCellAware
{
	private IContext context;

	public IContext getContext()
	{
		return context;
	}

	public MediaExportPanel(IContext context)
	{
		this.context = context;
		
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints constraints = new GridBagConstraints();
		
		// The same constraints object is reused for every add, so each later change also applies
		// to all following components; REMAINDER gives each component its own row.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(12, 15, 6, 20);
		this.add(mediaLabel, constraints);
		
		listRadioButton.setText(StringBank.LIST_1.getI18n());
		listRadioButton.setMnemonic('D');
		// These insets apply to both radio buttons, since the criteria button is added without
		// changing them.
		constraints.insets = new Insets(6, 15, 6, 20);
		this.add(listRadioButton, constraints);
		
		criteriaRaioButton.setText(StringBank.CRITERIA.getI18n());
		criteriaRaioButton.setMnemonic('C');
		this.add(criteriaRaioButton, constraints);
		
		// A filler panel with weighty 1 and fill BOTH takes up the leftover height, which keeps
		// the label and buttons pinned to the top.
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		this.add(new JPanel(), constraints);
		
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(listRadioButton);
		btnGroup.add(criteriaRaioButton);
		
		// Starting with list selected means one button is always selected, so getMediaExportType
		// never sees neither chosen.
		listRadioButton.setSelected(true);
	}
	
	public TaskItem getTaskItem()
	{
		return new MediaExportTaskItem(getContext());
	}
	
	/**
	 * Returns true for the list choice and false for the criteria choice.
	 */
	public boolean getMediaExportType() 
	{
		if (listRadioButton.isSelected())
			return true;
		else
			return false;
	}
	
	/**
	 * These field initializers run before the constructor body, which is why the constructor can
	 * use them even though they are declared below it.
	 */
	JSLabel mediaLabel = new JSLabel(ComponentsStringBank.Select_Media_Using7.getI18n());
	JRadioButton listRadioButton = new JRadioButton();
	JRadioButton criteriaRaioButton = new JRadioButton();
	JTextField	locationField = new JTextField();

}
