/*
 * Swing panel that shows one calendar view at a time beside a docked filter panel, with a tab
 * strip whose selected index picks the calendar type. Each view is a CalNavigationPanel built per
 * type with its own CalendarViewModel and placed alone in viewContainer; switching views keeps the
 * focus date. Data requests go to the ICalendarDataLoader given through setLoader, and tooltips to
 * the TaskRenderer. Call loadView after construction so a view exists; cleanup releases everything
 * and nulls the fields, so the instance cannot be used afterwards.
 */
package telnerex.cte.component.calender;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.calender.CalendarViewModel.CalendarType;
import telnerex.cte.component.dock.DockLayoutUtil;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Calendar panel. Creates basic UI with tabbedPane and the filter panel.
 */
public class CalendarView<T> extends JPanel implements ChangeListener {
	protected JideTabbedPane pane = new JideTabbedPane();
	private ICalendarDataLoader<T> tasksCache;
	private TaskRenderer taskRenderer;
	/**
	 * Holds only the active view after setView; getCurrentView, getFocusDate and setFocusDate all
	 * read component 0.
	 */
	private JPanel viewContainer=new JPanel(new BorderLayout());
	private boolean loaded=true;
	private DockingManager mgr;

	/**
	 * The base returns no filter; subclasses override this to supply the filter that refresh
	 * applies.
	 */
	public CalenderFilter getFilter() {
		return null;
	}

	public CalendarView() {
		super(new BorderLayout());
		initUI();
	}

	/**
	 * Instantiate all ui components and layouts.
	 */
	private void initUI() {
		pane.setTabShape(3);
		//calendar month
		JLabel label = new JLabel();
		label.setFocusable(false);
		pane.addTab(CteStringBank.Monthy.getI18n(), label);
		pane.setPreferredSize(new Dimension(200, 20));
		pane.setMinimumSize(new Dimension(200, 20));
		pane.setFocusable(false);
		// The frame named "left" is then titled with the filter string and its icon removed.
		mgr=DockLayoutUtil.doBorderLayout(this, viewContainer, crateFilterPanel(), null, null);
		DockableFrame frame = mgr.getFrame("left");
		frame.setTitle(CteStringBank.Filter.getI18n());
		frame.setFrameIcon(null);
	}
	
	public void cleanup()
	{
		// The current view is unloaded while viewContainer still exists; the later clear on
		// tasksCache needs setLoader to have been called.
		Logger.instance().println("closing calendar");
		if(getCurrentView()!=null)
			getCurrentView().unLoad();
		if(getParent()!=null)
			getParent().remove(this);
		// The listener goes first so that removing tabs cannot re-enter stateChanged on a
		// half-cleared panel.
		pane.removeChangeListener(this);
		pane.removeAll();
		mgr.removeAllFrames();
		mgr.dispose();
		viewContainer.removeAll();
		tasksCache.clear();
		viewContainer=null;
		tasksCache=null;
		taskRenderer=null;
		pane=null;
		mgr=null;
	}

	public void loadView() {
		// setFocusDate casts component 0, so setView must run first to put a view in the
		// container.
		pane.addChangeListener(this);
		setView(CalendarType.MONTHLY);
		setFocusDate(new Date());
	}

	protected Component crateFilterPanel() {
		return new JPanel();
	}

	private void setView(CalendarType calendarType) {
		setView(calendarType, null);
	}

	private void setView(CalendarType calendarType, Date focusDate) {
		CalNavigationPanel view = getCurrentView();
		if (view != null)
			view.unLoad();
		viewContainer.removeAll();
		// A view stored as a client property under the calendar type is reused; otherwise a new
		// one is created.
		CalNavigationPanel component = (CalNavigationPanel) viewContainer.getClientProperty(calendarType);
		if(component==null)
		{
			component=createView(calendarType, true, focusDate);
		}
		viewContainer.add(component);
		// Forces layout now so the swapped-in view appears without waiting for the next layout
		// pass.
		viewContainer.invalidate();
		viewContainer.validate();
		viewContainer.doLayout();
	}

	/**
	 * Overridable factory; each type gets a fresh model of the same type, and daily reuses the
	 * week view class.
	 */
	protected CalNavigationPanel createView(CalendarType calendarType, boolean firstTime, Date focusDate) {
		switch (calendarType) {
		case MONTHLY:
			return new MonthlyCalView(new CalendarViewModel(calendarType), this);
		case WEEKLY:
			return new WeekCalView(new CalendarViewModel(calendarType), this);
		case DAILY:
			return new DailyCalView(new CalendarViewModel(calendarType), this);

		default:
			return null;
		}
	}

	public CalNavigationPanel getCurrentView() {
		if (viewContainer.getComponentCount() == 0)
			return null;
		return (CalNavigationPanel) viewContainer.getComponent(0);
	}

	public void setLoader(ICalendarDataLoader tasksCache) {
		this.tasksCache = tasksCache;
	}

	/**
	 * Only tab index 0 maps to MONTHLY; every other index maps to DETAIL.
	 */
	public CalendarType getCalType() {
		if (pane.getSelectedIndex() == 0) {
			return CalendarType.MONTHLY;
		} else {
			return CalendarType.DETAIL;
		}
	}

	public Component getTabView() {
		return pane;
	}

	/**
	 * Falls back to the current time when component 0 is not a navigation panel.
	 */
	public Date getFocusDate() {
		Component view = viewContainer.getComponent(0);
		if (view != null && view instanceof CalNavigationPanel) {
			return ((CalNavigationPanel) view).getFocusTime();
		}
		return new Date();
	}

	public void ensureTasksLoaded(Date start, Date end) throws Exception {
		// Without a loader this is a no-op, so views may request ranges before setLoader.
		if (tasksCache == null)
			return;
		tasksCache.setDataAvailable(start, end);
	}

	public TaskRenderer getTaskRenderer() {
		return taskRenderer;
	}

	public void setTaskRenderer(TaskRenderer renderer) {
		this.taskRenderer = renderer;
	}

	public void setFocusDate(Date focusDate) {
		((CalNavigationPanel) viewContainer.getComponent(0)).setFocusTime(focusDate);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadData(Date start, Date end) throws Exception {
		tasksCache.loadAndPopulateCache(start, end);
	}

	public Component geView() {
		return viewContainer;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * The listener is detached while the tab changes in code, so stateChanged cannot rebuild the
	 * view from the tab and overwrite the requested date.
	 */
	public void setDailyView(Date time) {
		pane.removeChangeListener(this);
		pane.setSelectedIndex(1);
		setView(CalendarType.DETAIL, time);
		pane.addChangeListener(this);
		setFocusDate(time);
	}

	public void stateChanged(ChangeEvent e) {

		// The focus is read from the old view before setView replaces it, then given to the new
		// one.
		Date oldFocus = getFocusDate();
		setView(getCalType());
		setFocusDate(oldFocus);
	}

	public String getTooltipText(Date time) {
		return taskRenderer.getTooltipText(this, time);
	}

	public ICalendarDataLoader<T> getTasksCache() {
		return tasksCache;
	}

	public void refresh() {
		// The focus date is captured before the cache is cleared and set again after the filter
		// refresh, so the view reloads at the same date.
		Date focusDate=getFocusDate();
		getTasksCache().clear();
		getTasksCache().setFilter(getFilter());
		getFilter().refresh();
		setFocusDate(focusDate);
	}
}
