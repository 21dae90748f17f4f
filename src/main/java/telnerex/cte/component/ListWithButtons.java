package telnerex.cte.component;

import telnerex.cte.component.table.NTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** 
 *	Displays a list with a column of buttons on the right.
 */
public class ListWithButtons extends JPanel
{
	private JScrollPane m_scrollPane;
	private JComponent m_list;
	
	/**
	 * Constructor
	 * @param label Label text for the list above the scrollpane
	 * @param list The list to add to the scrollpane
	 * @param buttons JButton array to add to the column of buttons on the right
	 */
	public ListWithButtons(String label, JComponent list, JButton buttons[])
	{
		super();
		m_list = list;
		this.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.gridx = 0;
		cons.gridy = 0;
		// The label spans every column, above both the list and the buttons.
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.anchor = GridBagConstraints.WEST;
		cons.insets.bottom = 10;
		JLabel listLabel = new JLabel(label);
		this.add(listLabel, cons);

		cons.gridy = 1;	
		cons.gridwidth = 1;
		// The list spans one row per button, so it sits beside the whole button column.
		cons.gridheight = buttons.length;
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		cons.anchor = GridBagConstraints.NORTH;
		cons.insets.right = 15;
		// An NTable is added without a scroll pane. m_scrollPane then stays null, and
		// setScrollPaneSize checks for that.
		if(list instanceof NTable)
			this.add(list, cons);
		else
		{		
			m_scrollPane = new JScrollPane(list);					// Create a scroll pane with the list
			this.add(m_scrollPane, cons);
		}
		GridBagConstraints cons2 = new GridBagConstraints();
		cons2.gridx = 1;
		cons2.gridy = 1;
		cons2.fill = GridBagConstraints.HORIZONTAL;
		cons2.anchor = GridBagConstraints.NORTH;
		cons2.insets.bottom = 10;
		for(int i=0; i<buttons.length; i++)				// Add the buttons to the column on the right
		{
			// The last button gets no bottom gap.
			if(i == (buttons.length - 1))
				cons2.insets.bottom = 0;		
			this.add(buttons[i], cons2);
			cons2.gridy ++;
		}
	}	
	
	/**
	 * Sizes the scroll pane when there is one, otherwise the component itself.
	 */
	public void setScrollPaneSize(Dimension dim)
	{
		if (m_scrollPane != null)
		{
			m_scrollPane.setPreferredSize(dim);
		}
		else
		{
			m_list.setPreferredSize(dim);
		}
	}
}
