package telnerex.cte.component.calender;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Base of the calendar's views: a navigation bar on top (previous / the period shown / next) over
 * the view's content. Views add their content in the centre and tell which period they show
 * through currentView.
 */
public abstract class CalNavigationPanel<T> extends JPanel {

	protected CalendarView<T> outlookView;
	/** Text of the period shown; its parent is the navigation bar, which views may add to. */
	protected JLabel currentView = new JLabel("", SwingConstants.CENTER);

	/**
	 * @param showNavigation whether the navigation bar is shown
	 */
	public CalNavigationPanel(CalendarView<T> outlookView, boolean showNavigation) {
		this.outlookView = outlookView;
		setLayout(new BorderLayout());

		Box navigation = Box.createHorizontalBox();
		BasicArrowButton left = new BasicArrowButton(SwingConstants.WEST);
		BasicArrowButton right = new BasicArrowButton(SwingConstants.EAST);
		left.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				navigateLeft();
			}
		});
		right.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				navigateRight();
			}
		});
		navigation.add(left);
		navigation.add(Box.createHorizontalStrut(10));
		navigation.add(currentView);
		navigation.add(Box.createHorizontalStrut(10));
		navigation.add(right);
		navigation.add(Box.createHorizontalGlue());
		navigation.setVisible(showNavigation);
		add(navigation, BorderLayout.NORTH);
	}

	/** Shows the previous period. */
	protected abstract void navigateLeft();

	/** Shows the next period. */
	protected abstract void navigateRight();

	public abstract Date getFocusTime();

	public abstract void setFocusTime(Date focusTime);

	/** Shows again the tasks that the calendar's filter accepts. */
	public abstract void applyFilter();

	public abstract void refresh();

	/**
	 * Called when the calendar replaces this view: the view's content is taken off.
	 */
	public void unLoad() {
		removeAll();
	}
}
