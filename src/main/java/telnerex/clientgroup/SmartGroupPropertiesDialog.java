/*
 * Builds a smart group properties dialog. The constructor calls init, which lays out a
 * GridBagLayout panel with a preselected "Match" check box and a combo box, adds the panel and
 * packs the dialog. init also creates labels, a name field, a description panel sized 300x50 and a
 * read-only query text area.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Add Smart Group property dialog
 */

public class SmartGroupPropertiesDialog extends PDialog implements CommCellAware
{
	private JTextField txtName;
	private DescriptionPanel descriptionPanel;
	private JTextArea queryText;
	
	
	public SmartGroupPropertiesDialog(IContext context, Frame frame,
			boolean modal)
	{
		super(context,frame,modal);
		init();
	}

	/**
	 * Creates a combo box with the given items and the first one selected.
	 */
	private JComboBox createComboBox(String[] data)
	{

		// setSelectedIndex(0) throws IllegalArgumentException when data is empty, so callers must
		// pass at least one item.
		JComboBox combo = new JComboBox(data);
		combo.setSelectedIndex(0);
		return combo;
	}

	
	/**
	 * Adds a component to the panel with the given constraints.
	 */
	private void addChild(JPanel panel, JComponent child, GridBagConstraints cons)
	{
		panel.add(child, cons);
	}
	
	
	private void init()
	{
		final JPanel pnlMain = new JPanel( new GridBagLayout());
		
	    JSLabel lbPath = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
	    JSLabel lbDesc = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
	    JSLabel lbPathToServer = new JSLabel(StringBank.Smart_Query.getI18n());
	    
	    txtName = new JTextField();
	    descriptionPanel = new DescriptionPanel();
		descriptionPanel.setBorder(null);
		descriptionPanel.setPreferredSize(new Dimension(300,50));
	    queryText= new JTextArea();
	    queryText.setSize(300, 200);
	    queryText.setEditable(false);
	    

		
		// One constraints object is reused for every add; GridBagLayout copies constraints when a
		// component is added, so a later change only affects components added after it.
		GridBagConstraints cons = new GridBagConstraints();

		JCheckBox jc = new JCheckBox("Match");
		jc.setSelected(true);
		
		cons.gridx = 0;
		cons.gridy = 0;

		// The check box is added with default constraints: no fill and zero weight.
		addChild(pnlMain, jc, cons);
		// These settings make the combo box stretch both ways and take all extra horizontal space,
		// since the check box has weight 0.
		cons.fill = GridBagConstraints.BOTH;
		cons.weightx = 1.0;
		addChild(pnlMain, createComboBox(new String[] { "all, any" }), cons);

		this.add(pnlMain); 

		// Sizes the dialog to the preferred size of its contents.
		pack();
				
	}

}
