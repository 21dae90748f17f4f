/*
 * Shows jobs from the shared job cache in a filterable table, colors each row by its job status,
 * and keeps per-status counts both for all model rows and for the rows that pass the column
 * filters. Jobs enter through initJobs, filterChanged and jobUpdate. jobUpdate inserts unknown
 * jobs at the top or updates counts for known ones, and then either removes completed jobs or
 * hands them to an auto-closer with an optional popup. Counts are adjusted through jobStateMap,
 * which maps each job id to the status last counted for it, and are rebuilt from the model rows by
 * recomputeJobCounts. The selection listener is detached around model changes and reattached
 * afterward, so the last recorded selection can be re-sent to the notifier.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.IFilterableTableModel;

import telnerex.components.INotifier;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.net.SortedDateNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.JobIdClass;
import telnerex.dialog.MessageDialog;
import telnerex.jobmanager.columnsview.JobControllerColumnsView;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverityJobPriority;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.NTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Gets pause and play events, where a source value of 0 blocks new jobs from being added, and
 * filter-change events that reload rows for a new named filter.
 */
public class JobControllerTable extends NTable implements FilterChangeListener,
        PausePlayEventListener {

    //a unique ID represengting the filter to attach this table
    //to. the string has to be the same id that FiltersList uses.
    String m_filter                                        = null;
    /**
     * Built in the constructor and used directly by getStatus, getRowCount, getRowAt and
     * removeAllCompletedJobs; other methods reach the same model by casting getModel().
     */
    JobControllerTableModel m_jobControllerTableModel      = null;
    // 0 means paused, anything else means playing
    int m_tableState                                       = 1;
    /**
     * Totals over every model row, grouped by the status ids in incrementJobCount; rebuilt by
     * recomputeJobCounts and adjusted in place by updateJobCountsAfterStateChange and
     * removeAllJobs.
     */
    int runningJobCount                                    = 0;
    int pendingJobCount                                    = 0;
    int suspendedJobCount                                  = 0;
    int waitingJobCount                                    = 0;
    int queuedJobCount                                     = 0;

    /**
     * View counts are filled from the filtered rows by recomputeFilterSCount(true), which does
     * this only while a filter is applied. While isStatusBasedonFilterView holds,
     * updateJobCountsAfterStateChange also adjusts them together with the totals.
     */
    int runningJobCountForSelectedView                     = 0;
    int pendingJobCountForSelectedView                     = 0;
    int suspendedJobCountForSelectedView                   = 0;
    int waitingJobCountForSelectedView                     = 0;
    int queuedJobCountForSelectedView                      = 0;
    
    //Number of streams Count
    int numOfStreamsConsumedCountForSelectedView           = 0;

    /**
     * True only while jobUpdate or removeJob is changing the model, and set back to false before
     * each of them returns normally.
     */
    public boolean isFromJobUpdate                         = false;
    
    /**
     * Never reassigned in this class, so its value at construction decides whether the selection
     * listener exists and whether view counts follow state changes.
     */
    public boolean isStatusBasedonFilterView               = true;

    /**
     * Receives the current filter name, the "columnFilter=..." text built from the column filters,
     * and arrays holding the last selected jobs.
     */
    private INotifier notifier;

    /**
     * Last non-empty selection recorded by SelectionListener; it is sent to the notifier again
     * after a model refresh so that the receiver can restore it.
     */
    private CXJob[] previouselySelectedJob;
    
    private SelectionListener selectionListener;

    /**
     * Prefix of the notification text sent when column filters change, followed by "=" and a
     * comma-separated list of column names.
     */
    public static final String FILTER                      = "columnFilter";
    public static final String SELECTROW                   = "selectRow";

    /**
     * Order matters here: setModel must run before the Flags header lookup and before the
     * renderers are set, and the selection listener is attached last so that building the table
     * does not fire it.
     */
    public JobControllerTable(String filter, JobControllerColumnsView view, INotifier notifier) {

        // The superclass needs a model when it is built; the job model and its column visibility
        // flags are installed by setModel below.
        super(new NTableModel());
        this.notifier = notifier;
        setAllowCustomFilter(true);

        // Registers filter factories for these cell value classes so that custom column filters
        // can be built on columns holding them.
        Utilities.registerFilterFactoriesForObject(JobIdClass.class);
        Utilities.registerFilterFactoriesForObject(AlertSeverityJobPriority.class);
        Utilities.registerFilterFactoriesForObject(Capacity.class);
        Utilities.registerFilterFactoriesForObject(BackupHistoryTableModel.FileSize.class);
        Utilities.registerFilterFactoriesForObject(DateNameItem.class);
        Utilities.registerFilterFactoriesForObject(SortedDateNameItem.class);

        m_jobControllerTableModel = new JobControllerTableModel(view);
        boolean[] selectedColumns = m_jobControllerTableModel.getSelectedColumns();
        setModel(m_jobControllerTableModel, selectedColumns);

        m_filter = filter;

        setKeepFindOptionOpened(telnerex.cte.component.Utilities.isFindOptionOpted, false);
        // In synchronized-cache mode the table takes its updates from that cache and does not
        // clear the selection when rows change.
        if(JobUpdateObserver.isCacheUpdate) {
        	Logger.instance().println(new Object[] { "JobController is performing Cache Update ==> " + JobUpdateObserver.isCacheUpdate });
        	setIsTableUpdatesBasedOnSynchronizedCache(true);
        	isClearSelectionRequired = false;
        }
        // Finds the Flags column by its header name and gives it a header that shows only the flag
        // icon, aligned to the top, with the standard header border; Swing's getColumnIndex throws
        // IllegalArgumentException if no column has that name.
        getTable().getTableHeader().getColumnModel()
                .getColumn(getTable().getTableHeader().getColumnModel()
                .getColumnIndex(JobmanagerStringBank.Flags.name()))
                .setHeaderRenderer(new DefaultTableCellRenderer() {

                    public Component getTableCellRendererComponent(final JTable table, final Object value,
                            final boolean isSelected, final boolean hasFocus, final int row, final int column) {
                        setVerticalAlignment(TOP);
                        setIcon(ImageManager.getInstance()
                                .getIcon("flag"));
                        setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                        return this;
                    }
                });

        // Progress cells get their own renderer; number, string, link and fallback cells all pass
        // through setColor so that each row takes its status color.
        getTable().setDefaultRenderer(ProgressValue.class, new ColorProgressBarTableCellRenderer(this));
        getTable().setDefaultRenderer(Long.class, numberCellRenderer);
        getTable().setDefaultRenderer(Integer.class, numberCellRenderer);
        getTable().setDefaultRenderer(String.class, stringCellRenderer);
        getTable().setDefaultRenderer(LinkModel.class, new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(final JTable table, final Object value,
                    final boolean isSelected, final boolean hasFocus, final int row, final int column) {
                Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                setColor(component, row);

                // The second super call is what makes the colors show. DefaultTableCellRenderer
                // stores colors set on it as its unselected colors, so rendering again after
                // setColor shows the status colors on unselected rows while selected rows keep the
                // table's selection colors.
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        });
        getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            public Component getTableCellRendererComponent(final JTable table, final Object value,
                    final boolean isSelected, final boolean hasFocus, final int row, final int column) {

                Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                setColor(component, row);

                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        });

        // Clicking a link opens its URL in the desktop browser inside doPrivileged; a failure is
        // only logged and nothing is shown to the user.
        setDefaultLinkVisitor(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {

                final String url = ((LinkModel) e.getSource()).getURL()
                        .toString();
                try {
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        public Object run() throws Exception {
                            DesktopBrowserLauncher.openURL(url);
                            return null;
                        }
                    });
                } catch (PrivilegedActionException e1) {
                    Logger.instance()
                            .println(new Object[] { e1 });
                }
            }
        });

        // Setting the flag makes filterableTableModelListener skip the next filter-model event
        // once, without recounting or notifying. The non-null event then clears the rows, reloads
        // them and sends the filter name to the notifier.
        if (filter != null) {
            setFilterChanged(true);
            filterChanged(new FilterChangeEvent(filter));
        }

        m_jobControllerTableModel.addTableModelListener(new TableModelListener() {

            boolean modelLoaded = true;

            public void tableChanged(final TableModelEvent e) {
                if (!modelLoaded) {
                    modelLoaded = true;
                    fitToData();
                }
            }
        });
        
        // Reacts to column-filter changes, as opposed to filterChanged, which reacts to changes of
        // the named filter.
        getFilterModel().addFilterableTableModelListener(filterableTableModelListener);
       
        // The listener is only created when status counts follow the filtered view; every later
        // add or remove call checks it for null.
        if(isStatusBasedonFilterView) {
        	selectionListener = new SelectionListener();
        	getSelectionModel().addListSelectionListener(selectionListener);
        }
        
        setHorizontalScrollEnabled(true);
    }

    /**
     * Either consumes a pending filter-changed flag, or later on the event thread recounts the
     * jobs and tells the notifier which columns are filtered. For example, filters on Status and
     * Client give "columnFilter=Status,Client," with a trailing comma, and no applied filter gives
     * an empty string.
     */
    private FilterableTableModelListener filterableTableModelListener = event -> {
    	
    	if(isFilterChanged()) {
    		setFilterChanged(false);
        	}
        else {
        	SwingUtilities.invokeLater(() -> {
        		boolean isFilterApplied = isFilterApplied();
        		StringBuilder sb = new StringBuilder();
                if(isFilterApplied) {
                	List filterItems = getFilterModel().getFilterItems();
                	if (filterItems != null && filterItems.size() > 0) {
                		for (int i = 0; i < filterItems.size(); i++) {
                			Object object = filterItems.get(i);
                			if (object instanceof IFilterableTableModel.FilterItem) {
                				IFilterableTableModel.FilterItem filterItem = (IFilterableTableModel.FilterItem) object;
                				try {
                					// filterItem.getColumn is a model index and is converted to a
                					// view index before the name is read; any exception while
                					// getting the name leaves that column out of the list.
                					sb.append(getTable().getColumnName(getTable().convertColumnIndexToView(filterItem.getColumn())) + ",");
                				} catch (Exception e) {
                					
                				}
                			}
                		}
                	}
                }
                // Counts are rebuilt before the notification so that a receiver reading them sees
                // the numbers for the new filter.
                recomputeJobCounts();
                this.notifier.notifyChanges(isFilterApplied ? FILTER + "=" + sb.toString() : "");
            });
        }
    	
    };

    /**
     * The row passed in is mapped through getUnsortedRow to a model row; if it falls outside the
     * model, the renderer keeps whatever colors it already had. The color comes from the user's
     * map of status name to Color.
     */
    protected void setColor(Component component, int modelRow) {

        int unsortedModelRow = getUnsortedRow(modelRow);

        if (unsortedModelRow < 0 || unsortedModelRow >= getModel().getRowCount()) {
            return;
        }

        CXJob job = getJobAt(unsortedModelRow);
        HashMap jobUserDefinedColorSettings = UserPreferences.instance().getJobControllerColorPreferncesMap();
        boolean isBackgroundBasedHighlighting = UserPreferences.instance().getJobControllerColorHighLightSettings().getIsBackgroundHighlight();
        
        Color jobStatusColor = (Color)jobUserDefinedColorSettings.get(job.getJobStatus().getName());

        // isColumnGroupingClicked is inherited; while it is set, every painted cell calls
        // fireColorChangeUpdate.
        if(isColumnGroupingClicked) {
        	fireColorChangeUpdate();
        }
        
        // In background mode the status color fills the cell and the adjusted color, or black, is
        // used for the text. Foreground mode swaps these roles and falls back to white. A status
        // with no color entry gets black text in the first mode and a white background in the
        // second.
        if (isBackgroundBasedHighlighting) {
            component.setBackground(jobStatusColor);
            if(jobStatusColor != null) {
                Color foregroundColor = Utilities.getAdjustedColor(jobStatusColor, isBackgroundBasedHighlighting);
                component.setForeground(foregroundColor==null?Color.BLACK:foregroundColor);
            } else {
                component.setForeground(Color.BLACK);
            }
        }
        else {
            component.setForeground(jobStatusColor);
            if(jobStatusColor != null) {
                Color foregroundColor = Utilities.getAdjustedColor(jobStatusColor, isBackgroundBasedHighlighting);
                component.setBackground(foregroundColor==null?Color.WHITE:foregroundColor);
            } else {
                component.setBackground(Color.WHITE);
            }
        }
    }

    public void initJobs() {

        JobControllerTableModel model = (JobControllerTableModel) getModel();

        Vector jobs;

        // With table filters enabled, every cached job is loaded and the column filters narrow the
        // view; otherwise only the jobs matching the named filter m_filter are loaded.
        if (Utilities.isTableFiltersEnabled()) {

            jobs = JobListMasterCache.instance()
                    .getAllJobs();
        } else {
            jobs = JobListMasterCache.instance()
                    .getJobs(JobControllerFiltersList.instance(RuntimeContext.instance()
                            .getMasterCSContext())
                            .getFilter(m_filter));
        }

        for (int i = 0, size = jobs.size(); i < size; i++) {

            CXJob job = (CXJob) jobs.get(i);

            // Only jobs that are not yet in the model and not complete are added, and none while
            // paused. Jobs already present, or complete, that have an observer are told to refresh
            // instead.
            if (model.getJobWithId(job.getJobId()) == null && !job.isJobComplete()) {

                if (m_tableState == 0) {
                    continue;
                }

                model.addRow(job);
            } else if (job.hasObserver()) {
                job.notifyObserver(1);
            }
        }
        recomputeJobCounts();
        updateView(new JobControllerTableUpdateEvent(JobmanagerStringBank.Table_Update.getI18n()));
    }

    /**
     * Adds and removes no rows; it tells each row's observer to refresh and then rebuilds the
     * counts from the current rows.
     */
    public void jobCacheUpdate(JobCacheUpdateEvent event) {
        JobControllerTableModel model = (JobControllerTableModel) getModel();

        for (int i = 0; i < model.getRowCount(); i++) {
            CXJob job = model.getJobAt(i);

            if (job.hasObserver()) {
                job.notifyObserver(1);
            }
        }
        recomputeJobCounts();
    }

    //private method to increment a particular job category counter based on the
    //job that is pushed into the table.
    //isOnTotal indicates whether the job category count has to be incremented for
    //the total or for the selected view.
    private void incrementJobCount(final int jobStatus, boolean isOnTotal) {
        // Status ids outside the listed cases are ignored, so they add to no group and do not
        // appear in getTotalJobCount. For example, status 14 with isOnTotal false adds one to
        // suspendedJobCountForSelectedView.
        switch (jobStatus) {
            case 5:
            case 14:
                //suspended jobs
                if (isOnTotal) {
                	suspendedJobCount++;
                } else {
                	suspendedJobCountForSelectedView++;
                }
                break;
            case 1:
            case 7:
            case 8:
            case 6:
            case 13:
            case 17:
                //running jobs
                if (isOnTotal) {
                    runningJobCount++;
                } else {
                	runningJobCountForSelectedView++;
                }
                break;
            case 2:
                //pending jobs
                if (isOnTotal) {
                    pendingJobCount++;
                } else {
                	pendingJobCountForSelectedView++;
                }
                break;
            case 3:
                //waiting jobs
                if (isOnTotal) {
                    waitingJobCount++;
                } else {
                	waitingJobCountForSelectedView++;
                }
                break;
            case 15:
                //queued jobs
                if (isOnTotal) {
                	queuedJobCount++;
                } else {
                	queuedJobCountForSelectedView++;
                }
                break;
            default:
                return;
        }
    }

    private void updateNumberOfStreams(final int numOfStreams, boolean isOnTotal, boolean isFilterSCount, int jobStatus) {
    	// Only the view sum changes, which matches getNumberOfStreamsCount returning 0 for the
    	// total.
    	if(!isOnTotal) {
    		numOfStreamsConsumedCountForSelectedView += numOfStreams;
    	}    	
    }

    private boolean isJobRunning(int status) {
    	boolean isRunning = false;
    	
    	// Uses the same status ids as the running group in incrementJobCount and
    	// decrementJobCount, so a change to one list should be made to all three.
    	switch (status) {
        case 1:
        case 7:
        case 8:
        case 6:
        case 13:
        case 17:
        	isRunning = true;
        	break;        
    	}
    	
    	return isRunning;
    }

    //private method to decrement a particular job category counter based on the
    //job that is removed from the table.
    private void decrementJobCount(final int jobStatus, boolean isOnTotal) {
        // Mirrors incrementJobCount. Nothing stops a counter at zero, so each decrement must match
        // an earlier increment for the same status.
        switch (jobStatus) {
            case 5:
            case 14:
                //suspended jobs
                if (isOnTotal) {
                	--suspendedJobCount;
                } else {
                	--suspendedJobCountForSelectedView;
                }
                break;
            case 1:
            case 7:
            case 8:
            case 6:
            case 13:
            case 17:
                //running jobs
                if (isOnTotal) {
                    runningJobCount--;
                } else {
                    runningJobCountForSelectedView--;
                }
                break;
            case 2:
                //pending jobs
                if (isOnTotal) {
                    pendingJobCount--;
                } else {
                	pendingJobCountForSelectedView--;
                }
                break;
            case 3:
                //waiting jobs
                if (isOnTotal) {
                	waitingJobCount--;
                } else {
                    waitingJobCountForSelectedView--;
                }
                break;
            case 15:
                //queued jobs
                if (isOnTotal) {
                	queuedJobCount--;
                } else {
                    queuedJobCountForSelectedView--;
                }
                break;
            default:
                return;
        }
    }

    /**
     * Synchronized so that updates from different threads change the model and jobStateMap one at
     * a time. The selection listener is removed first so that inserting rows does not overwrite
     * the recorded selection.
     */
    public synchronized void jobUpdate(CXJob job, boolean hasJobUpdated) {
    	removeListSelectionListener();
    	if(job != null && Utilities.isEnableCompletedJobLogInfo()) {
			System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.jobUpdate jobID :: " + job.getJobId());
			Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.jobUpdate jobID :: " + job.getJobId() });
		}
        isFromJobUpdate = true;
        JobControllerTableModel model = (JobControllerTableModel) getModel();

        // The lookup decides the path: a job not yet in the table may be inserted, while a job
        // already shown only has its status and completion handled.
        CXJob cxjob = getJobWithId(job.getJobId());
        
        if (cxjob == null) {
        	// In this branch each path pairs notifyTakeSnaphot with notifyApplySnaphot and then
        	// reattaches the selection listener, including the early return while paused.
        	model.notifyTakeSnaphot();
        	// While paused, unknown jobs are dropped; they are not queued to be added later.
        	if (m_tableState == 0) {
        		model.notifyApplySnaphot();
        		isFromJobUpdate = false;
        		addListSelectionListener(true);
        		return;
        	}
        	boolean transplantMatchesClient;
        	// With table filters enabled the column filters decide what is visible, so every job
        	// is inserted; otherwise the named filter must match.
        	if (Utilities.isTableFiltersEnabled()) {
        		transplantMatchesClient = true;
        	} else {
        		transplantMatchesClient = matchesFilter(job);
        	}

        	if (transplantMatchesClient) {
        		// Inserted at row 0 so the newest job appears at the top of the unsorted model.
        		model.insertRow(0, job);
        		// The copy read back from the table is the one given to the auto-closer and to the
        		// completion popup.
        		CXJob jobFromTable = getJobWithId(job.getJobId());
        		updateJobCountsAfterStateChange(job.getJobId(), job.getJobStatus().getId(),job);
        		if (job.isJobComplete()) {
        			if(Utilities.isEnableCompletedJobLogInfo()) {
        				System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.jobUpdate() isJobComplete is true");
        				Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.jobUpdate() isJobComplete is true" });
        			}
        			// Completed jobs with type id 12 are removed at once. Other completed jobs
        			// stay in the table, are registered with the auto-closer, and show a popup if
        			// the user preference asks for one.
        			if(job.getJobTypeName().getId() == 12) {
        				removeJob(job);
        			} else {
        				JobCompleteDialogAutoCloser.instance()
        				.addTickerListener(m_jobControllerTableModel, jobFromTable);

        				if (UserPreferences.instance()
        						.isShowJobCompletePopup()) {
        					MessageDialog dialog = new MessageDialog(jobFromTable);
        					JobCompleteDialogAutoCloser.instance()
        					.addTickerListener(dialog, null);
        					dialog.setVisible(true);
        				}
        			}
        			// Dropping the map entry means that a later state change for this id only
        			// increments counts and does not decrement an old status.
        			removeJobFromStateMap(job.getJobId());
        		}
        		if (Utilities.isTableFiltersEnabled()) {
        			// In synchronized-cache mode the filter model is not refreshed here.
        			if (!isTableUpdatesBasedOnSynchronizedCache) {
        				getFilterModel().refresh();
        			}
        		}
        	}
        	model.notifyApplySnaphot();
        	isFromJobUpdate = false;
        	// Passing true makes the notifier get the recorded selection again, so the receiver
        	// can restore it after the insert.
        	addListSelectionListener(true);
        } else {
        	// Updates for jobs already shown are applied even while paused, because the pause
        	// check exists only for jobs not yet in the table.
        	updateJobCountsAfterStateChange(job.getJobId(), job.getJobStatus().getId(),job);

        	if (job.isJobComplete()) {
        		if(job.getJobTypeName().getId() == 12) {
        			removeJob(job);
        		} else {
        			JobCompleteDialogAutoCloser.instance()
        			.addTickerListener(m_jobControllerTableModel, cxjob);

        			if (UserPreferences.instance()
        					.isShowJobCompletePopup()) {
        				MessageDialog dialog = new MessageDialog(cxjob);
        				JobCompleteDialogAutoCloser.instance()
        				.addTickerListener(dialog, null);
        				dialog.setVisible(true);
        			}
        		}
        		removeJobFromStateMap(job.getJobId());
        	}

        	// Repainting makes the new status color show at once.
        	getTable().repaint();

        	cxjob.notifyObserver(1);
        	isFromJobUpdate = false;
        }

    }
    
    int totalRows = 0;

    /**
     * Can be called from any thread: off the event thread, updateTableContents is queued with
     * invokeLater; on it, it runs at once.
     */
    public void updateView(JobControllerTableUpdateEvent event) {

    	if (!SwingUtilities.isEventDispatchThread()) {
    		SwingUtilities.invokeLater(() -> {
    			if (Utilities.isEnableCompletedJobLogInfo()) {
    				Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> JobControllerTable: Not EventDispatchThread update"
											+ " => Current Thread: " + Thread.currentThread().getName() });
    			}
    			updateTableContents();
    		});
    	} else {
    		if (Utilities.isEnableCompletedJobLogInfo()) {
    			Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> JobControllerTable: EventDispatchThread update"
										+ " => Current Thread: " + Thread.currentThread().getName() });
    		}
    		updateTableContents();
    	}

    }

    public boolean matchesFilter(CXJob job) {

        FilterOptions options = JobControllerFiltersList.instance(RuntimeContext.instance()
                .getMasterCSContext())
                .getFilter(m_filter);

        // Without a named filter, every job matches.
        if (options == null)
         {
            return true;
        }

        //nothing selected
        if (options.agentTypeList.size() == 0 && options.clientIdList.size() == 0 && options.clientGroupIdList.size() == 0
                && options.matchesJobType(job.getJobCategoryType())) {

            return true;
        }

        boolean clientMatches, idaSelected;

        clientMatches = idaSelected = true;

        // client and agent only matter for jobs outside these categories
        if ((job.getJobCategoryType() & 0x1fc0L) == 0L) {
            clientMatches = options.matchClient(job.getClient()
                    .getId());
            idaSelected = options.isIDASelected(job.getAppType()
                    .getId());
        }

        boolean jobTypeMatches = options.matchesJobType(job.getJobCategoryType());

        if (clientMatches && idaSelected && jobTypeMatches) {
            return true;
        } else {
            return false;
        }
    }

    //method to remove a given job from the table.
    public void removeJob(final CXJob job) {

    	if(job != null && Utilities.isEnableCompletedJobLogInfo()) {
    		System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.removeJob(); jobId : " + job.getJobId());
    		Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.removeJob(); jobId : " + job.getJobId() });
    	}
    	
        isFromJobUpdate = true;

        JobControllerTableModel jcModel = (JobControllerTableModel) getModel();

        jcModel.removeJob(job);

        isFromJobUpdate = false;
    }

    //wrapper method to get a particular job for the given ID.
    public CXJob getJobWithId(final long jId) {
        //get the model assoicated with the table
        JobControllerTableModel jcModel = (JobControllerTableModel) getModel();
        return jcModel.getJobWithId(jId);
    }

    //wraper method to get the job on a particular ROW index.
    public CXJob getJobAt(final int rowIndex) {
        //get the model associated with the table
        JobControllerTableModel jcModel = (JobControllerTableModel) getModel();
        //delegate the call to the underlying table model
        return jcModel.getJobAt(rowIndex);
    }

    //wrapper methid to remove all the jobs on the table.
    public void removeAllJobs() {
    	if(Utilities.isEnableCompletedJobLogInfo()) {
			System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.removeAllJobs()");
			Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.removeAllJobs()" });
		}
    	totalRows = 0;
        JobControllerTableModel jcModel = (JobControllerTableModel) getModel();

        //get the number of rows currently in the model
        int nrows = jcModel.getRowCount();
        while (jcModel.getRowCount() > 0) {
            //get job at the ZERO index
        	CXJob job = jcModel.getJobAt(0);
        	removeJobFromStateMap(job.getJobId());
        	// decrement the class variable
        	decrementJobCount(job.getJobStatus().getId(), true);
        	decrementJobCount(job.getJobStatus().getId(), false);

            //remove the row from the table model
            removeJob(job);
        }
    }

    //method to see if the particular job with the given id is present in the
    //list passed in.
    private boolean isPresentInList(Vector jobs, long jobId) {
        boolean retValue = false;

        for (int i = 0, size = jobs.size(); i < size; i++) {
            CXJob cxjob = (CXJob) jobs.get(i);
            if (cxjob.getJobId() == jobId) {
                retValue = true;
                break;
            }
        }
        return retValue;
    }

    //method called on an entity that implements FilterChangeListener as a service
    //notification when the filter changes.
    //the real work of the table handles here.
    public void filterChanged(final FilterChangeEvent event) {

        if (event != null) {
            m_filter = event.getNewFilter();
            if (notifier != null) {
                notifier.notifyChanges(m_filter);
            }
        }


        if (!Utilities.isTableFiltersEnabled()) {
            JobControllerTableModel jcModel = (JobControllerTableModel) getModel();

            Vector jobs = JobListMasterCache.instance()
                    .getJobs((JobControllerFiltersList.instance(RuntimeContext.instance()
                    .getMasterCSContext())
                    .getFilter(m_filter)));

            if (event != null) {
                removeAllJobs();
            }

            for (int i = 0, size = jobs.size(); i < size; i++) {

                CXJob job = (CXJob) jobs.get(i);

                // Unlike initJobs, this loop does not notify observers of jobs that are complete.
                if (jcModel.getJobWithId(job.getJobId()) == null && !job.isJobComplete()) {

                    if (m_tableState == 0) {
                        continue;
                    }

                    jcModel.addRow(job);
                } else if (!job.isJobComplete() && job.hasObserver()) {
                    //incase job is already passed in from parent,
                    //job still needs to know to update the controller
                    job.notifyObserver(1);
                }
            }
        }
        // Counts, the local filter listener and the view are all refreshed whether or not the rows
        // were reloaded.
        recomputeJobCounts();
        fireLocalFilterChanged();
        updateView(new JobControllerTableUpdateEvent(JobmanagerStringBank.Table_Update.getI18n()));
        getTable().repaint();
    }

    private void jobCountUpdate() {
        // With no rows, the viewport shows the no-jobs message; otherwise the message is hidden.
        if (getRowCount() == 0) {
            getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.There_are_no_jobs_currently_running6.getI18n());
        } else {
            getCVJViewPort().setNoItemDisplay(false);
        }
    }

    public String getStatus() {
        return m_jobControllerTableModel.toString();
    }

    public synchronized void removeAllCompletedJobs() {
    	// jobStateMap is passed so the model can drop the state entries of the jobs it removes.
    	m_jobControllerTableModel.removeAllCompletedJobs(jobStateMap);
    }

    public int getRowCount() {
        return m_jobControllerTableModel.getRowCount();
    }

    /**
     * Get the row at a certain row number. The row is returned as vector, which
     * depicts the column values in the row.
     *
     * @param row
     *        the row number
     * @return a vector that represents the column values in the row
     */
    public Vector getRowAt(int row) {
        // row is an index into the model's data vector, so it is a model row; the column values
        // come back as a Vector.
        return (Vector) m_jobControllerTableModel.getDataVector().get(row);
    }

    /**
     * Callback from the JobController, which is performed when the table
     * is asked to pause.
     *
     * @param event
     *        PausePlayEvent we are paused or playing the event
     */
    public void pausePlayActionPerformed(PausePlayEvent event) {
        // The event source must be an Integer or the cast throws; 0 pauses the table and any other
        // value plays it.
        m_tableState = ((Integer) event.getSource()).intValue();
    }

    //methods to return the various job category counters. method
    //return the job category counter type based on the argument passed in.
    public int getPendingJobCount(boolean showTotal) {
        // true returns the count over all rows, false the count over the filtered view; the other
        // count getters below follow the same rule.
        return showTotal?pendingJobCount : pendingJobCountForSelectedView;
    }

    public int getQueuedJobCount(boolean showTotal) {
        return showTotal?queuedJobCount : queuedJobCountForSelectedView;
    }

    public int getRunningJobCount(boolean showTotal) {
        return showTotal?runningJobCount : runningJobCountForSelectedView;
    }

    public int getSuspendedJobCount(boolean showTotal) {
        return showTotal?suspendedJobCount : suspendedJobCountForSelectedView;
    }

    public int getWaitingJobCount(boolean showTotal) {
        return showTotal?waitingJobCount : waitingJobCountForSelectedView;
    }

    public int getTotalJobCount(boolean showTotal) {
        // Sums only the five status groups, so jobs with other status ids are not part of either
        // total.
        return showTotal?(pendingJobCount + queuedJobCount + runningJobCount + suspendedJobCount + waitingJobCount)
                        : (pendingJobCountForSelectedView + queuedJobCountForSelectedView + runningJobCountForSelectedView + suspendedJobCountForSelectedView + waitingJobCountForSelectedView);
    }
    
    public int getNumberOfStreamsCount(boolean showTotal) {
        return showTotal?0 : numOfStreamsConsumedCountForSelectedView ;
    }
    //popup action for the JobControllerTable.

    public void popupAction(MouseEvent ev) {

        // A registered popup interface takes over the click; otherwise the local popup is shown at
        // the mouse position, but only if it has at least one item.
        if (showPopupInterface != null) {
            showPopupInterface.popupAction(ev);
        } else {
            if (popup.getComponentCount() == 0)
             {
                return;
            }

            popup.show(ev.getComponent(), ev.getX(), ev.getY());
        }
    }

	/**
	 * Maps each job id to the status last counted for it, so that a status change can decrement
	 * the old group before incrementing the new one. recomputeJobCounts refills it for every row,
	 * and completed jobs are removed from it.
	 */
	private Map<Long, Integer> jobStateMap = new HashMap<>();
	private LocalFilterChangeListener localFilterChangeListener;

	/**
	 * Whenever a job state is changed it checks from jobStateMap whether job
	 * exist or not in jobStateMap if it exist then remove the data from
	 * jobStateMap(jobId, this is old state) and then decrement that state from
	 * master list(total count list) and filter count list, if new job state(id)
	 * to this jobId
	 * 
	 * If job does not exist in jobStateMap then simply increment the job count.
	 */
	private void updateJobCountsAfterStateChange(long jobId, int newState, CXJob job) {

		if (jobStateMap.containsKey(jobId)) {
			int oldJobState = jobStateMap.get(jobId);
			decrementJobCount(oldJobState, true);
			if (isStatusBasedonFilterView) {
				decrementJobCount(oldJobState, false);
			}
		}
		incrementJobCount(newState, true);

		if (isStatusBasedonFilterView) {			
			incrementJobCount(newState, false);
			recomputeFilterSCount(false);
		}
		jobStateMap.put(jobId, newState);

		 // With a column filter applied, the filter model is refreshed later on the event thread
		 // by turning filters off and on again. During this, selection clearing is suppressed and
		 // the listener is detached, so that the refresh does not lose the recorded selection,
		 // which is then sent to the notifier again.
		 if(!isTableUpdatesBasedOnSynchronizedCache && isStatusBasedonFilterView) {
	        	
	        	SwingUtilities.invokeLater(() -> {
	        		 
	        		 if(isFilterApplied()) {
	                     
	                     FilterableTreeTableModel filterableModel = getFilterModel();
	                     
	                     isClearSelectionRequired = false;
	                     removeListSelectionListener();
	                     filterableModel.setFiltersApplied(false);
	                     filterableModel.refresh();
	                     filterableModel.setFiltersApplied(true);
	                     isClearSelectionRequired = true;
	                     
	                     if(notifier != null && previouselySelectedJob != null && previouselySelectedJob.length > 0) {
	                     	notifier.notifyChanges(previouselySelectedJob);
	                     }
	                     
	                     addListSelectionListener(false);
	                 }
	        	 });
	         }
	}

	public void removeListSelectionListener() {
		 // Acts only when the listener exists and the table is in synchronized-cache mode or has a
		 // filter applied. The loop removes the listener only if it is registered, so repeated
		 // calls do no harm. The cast assumes a DefaultListSelectionModel.
		 if(selectionListener != null && (isTableUpdatesBasedOnSynchronizedCache || isFilterApplied())) {
         	ListSelectionListener[] listeners = ((DefaultListSelectionModel)getSelectionModel()).getListSelectionListeners();
	         	for (ListSelectionListener temp : listeners) {
	         		if(temp == selectionListener) {
	         			getSelectionModel().removeListSelectionListener(selectionListener);
	         		}
	         	}
         }
	}

	public void addListSelectionListener(boolean notifyAgent) {
		 // Uses the same condition as removeListSelectionListener. In synchronized-cache mode the
		 // re-add is queued with invokeLater, so selection events already waiting on the event
		 // thread run before the listener is back.
		 if(selectionListener != null && (isTableUpdatesBasedOnSynchronizedCache || isFilterApplied())) {
	            
	            if(!isTableUpdatesBasedOnSynchronizedCache) {
	            	notifyChanges(notifyAgent);
	            	getSelectionModel().addListSelectionListener(selectionListener);
	            }else {
	            	SwingUtilities.invokeLater(() -> {
	            		notifyChanges(notifyAgent);
	            		getSelectionModel().addListSelectionListener(selectionListener);
	            	});
	            }
	        }
	}

	private void notifyChanges(boolean notifyAgent) {
		// Sends nothing when notifyAgent is false or when no non-empty selection has been
		// recorded.
		if(notifyAgent && notifier != null && previouselySelectedJob != null && previouselySelectedJob.length > 0) {
	    	notifier.notifyChanges(previouselySelectedJob);
	    }
	}

	//Remove from jobStateMap
	private void removeJobFromStateMap(long jobId) {
		if(Utilities.isEnableCompletedJobLogInfo()) {
			System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.removeJobFromStateMap()");
			Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.removeJobFromStateMap()" });
		}
		// Removing an id that is not in the map does nothing.
		if (jobStateMap.containsKey(jobId)) {
			if(Utilities.isEnableCompletedJobLogInfo()) {
				System.out.println("Jobcompletedstatus_Test=> In JobControllerTable.removeJobFromStateMap() Removing jobId from statsMap jobId :: " + jobId);
				Logger.instance().println(new Object[] { "Jobcompletedstatus_Test=> In JobControllerTable.removeJobFromStateMap() Removing jobId from statsMap jobId :: " + jobId });
			}
			jobStateMap.remove(jobId);
		}
	}

	/**
	 * Order matters: all ten counters are zeroed first, then the view counts are taken from the
	 * filtered rows, then the totals and jobStateMap entries are taken from every model row. A
	 * repaint is queued so the status bar and the colors pick up the new numbers.
	 */
	private void recomputeJobCounts() {
		resetJobCounts();
		JobControllerTableModel jcModel = (JobControllerTableModel) getModel();
		
		recomputeFilterSCount(true);
		for (int i = 0; i < jcModel.getRowCount(); i++) {
			CXJob job = jcModel.getJobAt(i);
			int statusId = job.getJobStatus().getId();
			incrementJobCount(statusId, true);
			jobStateMap.put(job.getJobId(), statusId);
		}
		SwingUtilities.invokeLater(new Runnable(){
    		
    		@Override
    		public void run() {
    			if(getTable() != null) {
    				getTable().repaint();
    			}
    		}
    	});
	}
	
	/**
	 * With isInitial true, both the status counts and the stream sum are built from the filtered
	 * rows; with false, only the stream sum is rebuilt, since the status counts were already
	 * adjusted. Without an applied filter, the view stream sum stays 0.
	 */
	private void recomputeFilterSCount(boolean isInitial) {
		if(isStatusBasedonFilterView) {
			numOfStreamsConsumedCountForSelectedView = 0;
			
			if(isFilterApplied()) {
				JobControllerTableModel jcModel = (JobControllerTableModel) getModel();
				FilterableTreeTableModel filterableModel = getFilterModel();		        
				int filteredRowsCount = filterableModel.getRowCount();
				
				if(filteredRowsCount > 0) {
					for (int i = 0; i < filteredRowsCount; i++) {
						int actualIndex = filterableModel.getActualRowAt(i);
						// Filtered rows that map to no model row, or to a null job, are skipped.
						if(actualIndex != -1) {
							CXJob job = jcModel.getJobAt(actualIndex);
							if(job != null) {
								int statusId = job.getJobStatus().getId();
								if(isInitial) {
									incrementJobCount(statusId, false);
									updateNumberOfStreams(job.getNumOfStreamsConsumed(), false, true, statusId);
								} else {
									updateNumberOfStreams(job.getNumOfStreamsConsumed(), false, true, statusId);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The stream sum is not reset here; recomputeFilterSCount zeroes it.
	 */
	private void resetJobCounts() {
		runningJobCount 			=               0;
    	pendingJobCount 			= 				0;
    	waitingJobCount				=				0;
    	queuedJobCount				=				0;
    	suspendedJobCount			=				0;

    	//reset the counter for the seleted view state
    	pendingJobCountForSelectedView	= 				0;
    	queuedJobCountForSelectedView	= 				0;
    	runningJobCountForSelectedView	= 				0;
    	suspendedJobCountForSelectedView= 				0;
    	waitingJobCountForSelectedView	= 				0;		
	}

	/**
	 * Never returns null. Selected rows are taken as model rows and negative entries are dropped;
	 * for example, rows {3, -1, 7} give the jobs at model rows 3 and 7.
	 */
	public CXJob[] getSelectedJobs() {
		final int[] rows = getUnsortedSelectedRows();
		if (rows == null || rows.length == 0 || (rows.length == 1 && rows[0] == -1)) {
			return new CXJob[0];
		}

		CXJob[] job = new CXJob[rows.length];
		ArrayList<CXJob> list = new ArrayList<CXJob>();
		
		for (int j = 0; j < job.length; j++) {
			if (rows[j] >= 0) {
				list.add(getJobAt(rows[j]));
			}
		}
		
		//no valid row was selected
		if (list.size() == 0) {
			return new CXJob[0];
		}
		
		job = list.toArray(new CXJob[list.size()]);

		return job;
	}
	/**
	 * Only one listener is kept; setting a new one replaces the old, and null turns off
	 * notification.
	 */
	public void setLocalFilterChangeListener(LocalFilterChangeListener localFilterListener){
		this.localFilterChangeListener = localFilterListener;
	}
	private void fireLocalFilterChanged(){
		if(localFilterChangeListener != null){
			localFilterChangeListener.filterChanged();
		}
	}
	/**
	 * Tells the holder that the table has reloaded for a changed named filter, after its counts
	 * have been recomputed.
	 */
	public interface LocalFilterChangeListener{
		
		public void filterChanged();
	}
	
	/**
	 * Field initializers run after the superclass constructor and before the constructor body, so
	 * both renderers exist when the constructor installs them.
	 */
	private NumberCellRenderer numberCellRenderer = new NumberCellRenderer();
	
	/**
	 * Right-aligns Long and Integer cells and colors them by the row's job status.
	 */
	private class NumberCellRenderer extends DefaultTableCellRenderer {
	    public NumberCellRenderer() {
	      setHorizontalAlignment( JLabel.RIGHT );
	    }

	    public Component getTableCellRendererComponent(final JTable table, final Object value,
	        final boolean isSelected, final boolean hasFocus, final int row, final int column) {
	    	Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			setColor(component, row);

			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    }
	    
	}
	private StringCellRenderer stringCellRenderer = new StringCellRenderer();
	
	private class StringCellRenderer extends DefaultTableCellRenderer {
	    public StringCellRenderer() {
	      setHorizontalAlignment( JLabel.LEFT );
	    }

	    public Component getTableCellRendererComponent(final JTable table, final Object value,
	        final boolean isSelected, final boolean hasFocus, final int row, final int column) {
	    	
	    	if (value instanceof String) {
	    		// Removes everything between "<" and ">", so "<b>Backup</b>" is shown as "Backup".
	    		String plainValue = ((String) value).replaceAll("\\<[^>]*>", "");
	    		JSLabel item = new JSLabel(plainValue);
	    		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

	    		setColor(component, row);

	    		// Renders again with the plain text so that the status colors take effect and the
	    		// tags are not shown.
	    		return super.getTableCellRendererComponent(table, item.getText(), isSelected, hasFocus, row, column);
	    	} else {
	    		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

	    		setColor(component, row);

	    		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    	}
	    }
	    
	}
	
	/**
	 * Records the selection so it can be re-sent after model refreshes.
	 */
	private class SelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			
			// In synchronized-cache mode, one event flagged by the inherited isFromSelect is
			// skipped and the flag is cleared, so a selection made by the code is not recorded as
			// the user's.
			if (isTableUpdatesBasedOnSynchronizedCache && isFromSelect) {
				isFromSelect = false;
				return;
			}
			
			// Records the selection only once the user has finished adjusting, a row is selected,
			// and the table is in synchronized-cache mode or has a filter applied.
			if((isTableUpdatesBasedOnSynchronizedCache || isFilterApplied()) && !e.getValueIsAdjusting() && getSelectedRow() >= 0) {
				int[] rows = getUnsortedSelectedRows();
				if(rows != null && rows.length > 0) {
					previouselySelectedJob = getSelectedJobs();
				}
			}
		}
		
	}
	
	public boolean isFilterApplied() {
		// A filter counts as applied when at least one filter item exists, except when the only
		// item is a filter named "showMatchedOnlyFilter". With two or more items it counts as
		// applied even if one of them is that filter.
		if(getFilterModel() != null && getFilterModel().getFilterItems() != null && getFilterModel().getFilterItems().size() > 0) {
			List filterItems = getFilterModel().getFilterItems();
			if(filterItems != null && filterItems.size() == 1) {
				IFilterableTableModel.FilterItem filterItem = (IFilterableTableModel.FilterItem)filterItems.get(0);
				if(filterItem.getFilter() != null && filterItem.getFilter().getName().equalsIgnoreCase("showMatchedOnlyFilter")) {
					return false;
				} else {
					return true;
				}
			} else {
				return true;
			}
		}
		return false;
	}
	
	public boolean isUserDefinedColorSet() {
		// True when the user has at least one status color entry; the colors themselves are read
		// from the same map in setColor.
		HashMap colorPreferencesMap = UserPreferences.instance().getJobControllerColorPreferncesMap();
		return (colorPreferencesMap != null && colorPreferencesMap.size() > 0 );
	}
}
