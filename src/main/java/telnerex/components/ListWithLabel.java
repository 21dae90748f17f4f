/*
 * Places a component in a left-aligned row above a second component, which fills the remaining
 * centre space.
 */
package telnerex.components;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Class ListWithLabel
 */
public class ListWithLabel extends JPanel
{
  /**
  * Constructor
  */
	public ListWithLabel( JComponent label, JComponent list )
	{
		super( new BorderLayout() );
		JPanel p2 = new JPanel( new FlowLayout(FlowLayout.LEFT));
		p2.add( label );
		add( p2, BorderLayout.NORTH );
		add( list, BorderLayout.CENTER );
	}
}
