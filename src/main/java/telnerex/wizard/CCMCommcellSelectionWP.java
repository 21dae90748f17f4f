/*
 * Wizard page for choosing one CommCell to import from a single-selection list. init sorts the
 * supplied CommCells by name, ignoring case, loads them into the list and selects the first, and
 * getSelectedCommCell returns the chosen entry. A custom renderer shows each CommCell's name
 * instead of its default text.
 */
package telnerex.wizard;

import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.CCMCommCell;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class CCMCommcellSelectionWP extends WizardPage2
{

	private SList	commcellListBox	= new SList(new SortedListModel());

	public CCMCommcellSelectionWP(Wizard wiz)
	{
		super(wiz);
		addComponents();
	}

	@Override
	public void addComponents()
	{
		this.setLayout(new BorderLayout());
		// Single selection matches getSelectedCommCell, which reads only one value.
		commcellListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Select_Commcell_to_Import.getI18n()), BorderLayout.NORTH);
		add(CCMImportWizardController.getFooterPanel(WizardStringBank.Commcell_Select_WP_Help.getI18n()), BorderLayout.SOUTH);
		
		JPanel commCellSelectPanel = new JPanel(new BorderLayout());

		commCellSelectPanel.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Select_Commcell.getI18n()));

		// Horizontal scrolling is turned off, so long names are clipped at the panel width rather
		// than scrolled.
		commCellSelectPanel.add(new JScrollPane(commcellListBox, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER));

		// Preferred size of 230 by 150 pixels for the titled list area.
		commCellSelectPanel.setPreferredSize(new Dimension(230, 150));

		JPanel volumePanel = new JPanel(new GridBagLayout());
		Utils.addRow(volumePanel, null, commCellSelectPanel, GridBagConstraints.CENTER, false, 10, 10);
		
		
		JPanel main = new JPanel(new GridBagLayout());
		Utils.addRow(main, null, volumePanel, GridBagConstraints.CENTER, false, 5, 5);

		add(main,BorderLayout.CENTER);

		this.validate();

	}

	public void init(List<CCMCommCell> commCellList)
	{
		commcellListBox.setCellRenderer(new commcellListCellRenderer());

		// Copied into a new Vector, so sorting does not reorder the caller's list.
		Vector<CCMCommCell> list = new Vector<CCMCommCell>(commCellList);

		// For example, "beta", "Alpha", "gamma" become "Alpha", "beta", "gamma". Every name must
		// be non-null, because compareToIgnoreCase throws on null.
		Collections.sort(list, new CCMCommCellComparator());
		
		commcellListBox.setModel(new SortedListModel(list, false));

		// Preselects the first entry so the page starts with a choice made.
		commcellListBox.setSelectedIndex(0);
	}


	

	/**
	 * Renderer for the ListCell.
	 */
	static class commcellListCellRenderer extends DefaultListCellRenderer
	{

		@Override
		public Component getListCellRendererComponent(JList lst, Object obj, int index, boolean isSel, boolean ok)
		{
			Component c = super.getListCellRendererComponent(lst, obj, index, isSel, ok);
			// Values that are not CommCells keep the default rendering.
			if(!(obj instanceof CCMCommCell))
				return c;
			if(c instanceof JLabel)
			{
				((JLabel) c).setText(((CCMCommCell) obj).getCommCellName());
			}
			return c;
		}
	}

	public CCMCommCell getSelectedCommCell()
	{
		// Casts the list's current selection; init loads only CCMCommCell objects.
		return (CCMCommCell) commcellListBox.getSelectedValue();
	}

	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Select_Commcell.getI18n();
	}

	/**
	 * Case-insensitive name ordering used by init.
	 */
	public class CCMCommCellComparator implements Comparator<CCMCommCell>
	{
		@Override
		public int compare(CCMCommCell o1, CCMCommCell o2)
		{

			return o1.getCommCellName().compareToIgnoreCase(o2.getCommCellName());

		}
	}
}
