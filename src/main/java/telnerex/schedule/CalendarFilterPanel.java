/*
 * Presents one auto-filter box per column of a schedules table as a stacked, collapsible list, and
 * uses that table's filter state to decide which calendar tasks a calendar view shows. The
 * constructor builds the table over a schedules model held in a static field and counted by
 * filterCount, and close() gives up that share. loadData fills the model on a pooled thread, and
 * isApplicable and getTasks read it under the same lock object, so their lookups wait while rows
 * are being replaced. getTasks copies the matching model rows into CVTask objects, stamps each
 * with its occurrence's run time and sorts them by that time.
 */
package telnerex.schedule;

import com.jidesoft.grid.AutoFilterBox;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.pane.CollapsiblePanes;
import com.jidesoft.swing.JideButton;

import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.CTask;
import telnerex.cte.component.calender.CalendarView;
import telnerex.cte.component.calender.CalenderFilter;
import telnerex.cte.component.calender.TasksForDay;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.msgs.TMMsg.TasksForCalendar;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

public class CalendarFilterPanel extends JPanel implements CalenderFilter {

	private SchedulesModel model;
	/**
	 * Reused by every panel built while it is non-null; createModel sets it and close clears it
	 * once filterCount drops to zero or below.
	 */
	private static SchedulesModel scheduleModel;
	private static int filterCount = 0;
	private NTable table;
	/**
	 * Lock held while loadData replaces and rebuilds the model rows and while isApplicable and
	 * getTasks look rows up, so readers never see a half-rebuilt model.
	 */
	Object load = new Object();
	private CvEntity entity;
	private JideButton but;
	private IContext context;

	public CalendarFilterPanel(IContext context, CvEntity entity) {
		super(new BorderLayout());
		this.context = context;
		this.entity = entity;
		CollapsiblePanes collapsiblePanes = new CollapsiblePanes();
		// The layout reports the container's current width as the preferred width and zero as the
		// minimum width, so the filter boxes follow the scroll pane's width and never need
		// horizontal scrolling, which is turned off below.
		collapsiblePanes.setLayout(new VerticalFlowLayout() {
			@Override
			public Dimension preferredLayoutSize(Container target) {
				Dimension dim = super.preferredLayoutSize(target);
				dim.width = target.getWidth();
				return dim;
			}

			@Override
			public Dimension minimumLayoutSize(Container target) {
				Dimension dim = super.minimumLayoutSize(target);
				dim.width = 0;
				return dim;
			}
		});
		collapsiblePanes.getLayout();
		model = createModel(entity);
		model.addTableModelListener(new TableModelListener() {

			@Override
			public void tableChanged(TableModelEvent arg0) {
			}
		});

		table = new NTable(model);
		table.setAutoFilter(true);

		AutoFilterTableHeader tableHeader = (AutoFilterTableHeader) table.getTable().getTableHeader();

		TableColumnModel columnModel = tableHeader.getColumnModel();

		
		 // The reset button clears every filter and refreshes the filter model; toggling each
		 // box's filter icon off and on makes it repaint its indicator. refresh() presses this
		 // button from code.
		 but = new JideButton(new CTEAction(
				ScheduleStringBank.Reset_Applied_Filter.getI18n()) {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				table.getFilterModel().clearFilters();
				table.getFilterModel().refresh();
				for(Component c : collapsiblePanes.getComponents()){
					if( c instanceof AutoFilterBox){
						AutoFilterBox filterBox= (AutoFilterBox) c;
						filterBox.setShowFilterIcon(false);				
						filterBox.setShowFilterIcon(true);
					}
				}
			}
		});
		

		// Each column is made the header's editing column before its editor component is fetched,
		// so the component returned is that column's filter box. Boxes are keyed by header text
		// and added in alphabetical order through the TreeSet; if two headers share a name, the
		// later box replaces the earlier one.
		Map<String, AutoFilterBox> nameSet = new HashMap();
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			tableHeader.setEditingColumn(i);
			AutoFilterBox filterBox = (AutoFilterBox) tableHeader.getDefaultEditor().getTableCellEditorComponent(table.getTable(), null, false, 0, i);
			filterBox.setShowFilterName(true);
			filterBox.setShowFilterIcon(true);
			filterBox.setFilterIndicatorVisible(true);
			
			nameSet.put(columnModel.getColumn(i).getHeaderValue().toString(), filterBox);

		}
		Set<String> namesSort = new TreeSet(nameSet.keySet());
		for (String name : namesSort) {
			collapsiblePanes.add(nameSet.get(name));

		}

		add(new JScrollPane(collapsiblePanes, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER));

		JPanel but_panel = new JPanel(new BorderLayout());
		but_panel.setOpaque(false);
		but_panel.add(but, BorderLayout.EAST);
		add(but_panel, BorderLayout.SOUTH);
		setOpaque(false);

	}

	/**
	 * The shared model is built and configured, and the background load started, only when none
	 * exists yet. Every call increments filterCount, so each panel has to call close exactly once.
	 */
	private SchedulesModel createModel(CvEntity entity) {
		if (scheduleModel == null) {
			SchedulesModel schModel = new SchedulesModel(entity,ScheduleColumns.CALENDAR_FILTER_COLUMNS);
			schModel.setShowAssociationRows(true, false);
			schModel.setShowSubtasksRows(true, false);			
			loadData();
			scheduleModel = schModel;
		}
		filterCount++;
		return scheduleModel;
	}

	/**
	 * Decrements the share count; at zero the shared model is dropped, so the next panel builds
	 * and loads a fresh one. The panel also removes itself from its parent.
	 */
	public void close() {
		filterCount--;
		if (filterCount <= 0) {
			scheduleModel = null;
		}
		getParent().remove(this);
	}

	/**
	 * On the shared thread pool, this fetches the entity's schedules with the context in calendar
	 * mode, then replaces and rebuilds the model rows under the load lock. A RemoteException is
	 * only printed, and the earlier rows stay in place.
	 */
	private void loadData() {
		ThreadPoolManager.getSharedInstance().runJob(new Runnable() {

			@Override
			public void run() {
				ScheduleContext scheduleContext = ScheduleContext.createContext(CommNetBrowserRootNode.instance(context));
				scheduleContext.setCalendar(true);
				try {
					synchronized (load) {
						model.setTableData(scheduleContext.getSchedules(entity));
						model.rebuildRows();
					}

				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * With no filter set, every row passes. Otherwise the task's subtask and task ids are mapped
	 * to model row indexes, and the task passes only if one of them is among the filter model's
	 * indexes. For example, rows {4, 9} pass when the filter keeps index 9. A task with no
	 * matching rows is rejected.
	 */
	public boolean isApplicable(Object rowObject) {
		TasksForCalendar tasksForCalendar = (TasksForCalendar) rowObject;
		if (!table.getFilterModel().hasFilter()) {
			return true;
		}
		Integer[] rowIds = null;
		synchronized (load) {
			rowIds = model.findRows(tasksForCalendar.getSubTaskId(), tasksForCalendar.getTaskId());

		}
		if (rowIds != null) {
			if (rowIds.length > 0) {
				for (int filterx : table.getFilterModel().getIndexes()) {
					if (rowIds != null) {
						for (int i = 0; i < rowIds.length; i++) {
							if (filterx == rowIds[i]) {
								return true;
							}
						}

					}
				}
				return false;
			}
		}
		return false;

	}

	public void addFilterableTableModelListener(FilterableTableModelListener listener) {
		table.getFilterModel().addFilterableTableModelListener(listener);

	}

	

	/**
	 * Marks the filters as applied, then asks the day's cached entry for its tasks, passing this
	 * panel as the filter. Tasks not found in the model are skipped. Each one found is copied from
	 * its model row, given the occurrence's run time and added to the list, which is then sorted
	 * by run time in ascending order. The list is empty when the day has no cache entry or no
	 * tasks.
	 */
	public List<CVTask> getTasks(CalendarView<TasksForCalendar> calendarView, Date date) {

		table.getFilterModel().setFiltersApplied(true);
		ArrayList<CVTask> cTasks = new ArrayList<CVTask>();
		TasksForDay taskForDay = (TasksForDay) calendarView.getTasksCache().getTasksForDay(date);
		if (taskForDay == null) {
			return cTasks;
		}
		List<CTask> tasks = taskForDay.getTasks(this);
		if (tasks == null) {
			return cTasks;
		}
		synchronized (load) {
			for (CTask task : tasks) {
				int rows = model.findRow(((TasksForCalendar) task.getTask()).getSubTaskId(), ((TasksForCalendar) task.getTask()).getTaskId());
				if (rows < 0) {
					continue;
				}
				System.err.println(task.getTime());
				CVTask cTask = new CVTask((CVTask)model.getDatas().get(rows));
				cTask.setRunTime(task.getTime());
				cTasks.add(cTask);
			}
		}
		Collections.sort(cTasks, new Comparator<CVTask>() {
			@Override
			public int compare(CVTask arg0, CVTask arg1) {
				return arg0.getRuntime() - arg1.getRuntime();
			}
		});
		return cTasks;
	}

	/**
	 * Clears all filters through the reset button, then reloads the data in the background.
	 */
	public void refresh() {
		but.doClick();
		loadData();
	}

	/**
	 * The model's findTask takes the task id first and the subtask id second, the reverse of this
	 * method's parameters.
	 */
	public CVTask findTask(int subtaskid,int taskid) {
		
		return model.findTask(taskid, subtaskid);
	}

	/**
	 * Ignores rowObject; the result is true whenever any column filter is set.
	 */
	public boolean hasFilter(Object rowObject) {
		if(table.getFilterModel().hasFilter()){
			return true;
		}
		return false;
	}
	
	

}
