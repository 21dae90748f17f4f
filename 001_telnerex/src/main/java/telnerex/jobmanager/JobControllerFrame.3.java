package telnerex.jobmanager;

import telnerex.CX;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.INotifier;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.common.Utils;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.Api.TableFilterType;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface, SelectionSnapshotInterface, IFeatureFactory, CommCellAware {

	private IContext        context;

	private JSLabel         runningJobCountLb   = new JSLabel(JobmanagerStringBank.Running7.getI18n());
	private JSLabel         pendingJobCountLb   = new JSLabel(JobmanagerStringBank.Pending7.getI18n());
	private JSLabel         waitingJobCountLb   = new JSLabel(JobmanagerStringBank.Waiting7.getI18n());
	private JSLabel         queuedJobCountLb    = new JSLabel(JobmanagerStringBank.Queued7.getI18n());
	private JSLabel         suspendedJobCountLb = new JSLabel(JobmanagerStringBank.Suspended7.getI18n());
	private JSLabel         totalJobCountLb     = new JSLabel(JobmanagerStringBank.Total_Jobs7.getI18n());
	private JSLabel         CurrentActivityLb   = new JSLabel(JobmanagerStringBank.Job_Streams7.getI18n());
	private JSLabel 		runningJobForSelectedViewDescLb ;
	private JSLabel 		runningJobForSelectedViewLb ;
	private JSLabel 		pendingJobForSelectedViewLb ;
	private JSLabel 		waitingJobForSelectedViewLb ;
	private JSLabel 		queuedJobForSelectedViewLb ;
	private JSLabel 		suspendedJobForSelectedViewLb ;
	private JSLabel 		totalJobCountForSelectedViewLb ;
	private JSLabel 		streamsConsumedForSelectedViewLb ;

	private JSLabel         HighWatermarkLb     = new JSLabel(JobmanagerStringBank.High_Watermark7.getI18n());
	private JSLabel         LowWatermarkLb      = new JSLabel();
	private JSLabel         runningJobCountValueLb    = new JSLabel();
	private JSLabel         pendingJobCountValueLb    = new JSLabel();
	private JSLabel         waitingJobCountValueLb    = new JSLabel();
	private JSLabel         queuedJobCountValueLb     = new JSLabel();
	private JSLabel         suspendedJobCountValueLb  = new JSLabel();
	private JSLabel         totalJobCountValueLb      = new JSLabel();
	private JSLabel 		runningJobCountForSelectedViewValueLb;
	private JSLabel 		pendingJobCountForSelectedViewValueLb;
	private JSLabel 		waitingJobCountForSelectedViewValueLb;
	private JSLabel 		queuedJobCountForSelectedViewValueLb ;
	private JSLabel 		suspendedJobCountForSelectedViewValueLb ;
	private JSLabel 		totalJobCountForSelectedViewValueLb ;
	private JSLabel 		streamsConsumedCountForSelectedViewLb ;
	private JSLabel         CurrentActivityValueLb    = new JSLabel();
	private JSLabel         HighWatermarkValueLb      = new JSLabel();
	private JSLabel         LowWatermarkValueLb       = new JSLabel();


	JobControllerTable  m_table                   = null;
	String              m_selectedFilter          = null;
	String              m_lastselectedFilter          = null;
	private Boolean     isAndMode                 = null;
	JobControllerFilterPanel m_controllerFilterPanel   = null;
	EasyAccessJobControllerFilterPanel easyAccessJobControllerFilterPanel = null;
	private CVTableFilterPanel filterPanel = null;
	private JSLabel filteredJobsCountLabel = new JSLabel();
	private JPanel viewStatusPanel;
	private INotifier notifier = null;
	JLabel               titleLabel;

	/**
	 * Filter panel shown above the job table; uses the table filters when they are enabled,
	 * otherwise the list of saved job filters.
	 *
	 */
	public class EasyAccessJobControllerFilterPanel extends JobControllerFilterPanel implements FilterDeletedListener {

		public EasyAccessJobControllerFilterPanel(IContext context, int filterPosition) {
			super(context, filterPosition);
		}

		/**
		 * In table-filter mode the saved-filter combo is not used, so its selection is only set in
		 * the other mode. Listeners are registered before the components are built.
		 */
		private void init() {
			if(!Utilities.isTableFiltersEnabled()) {
				m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
			}
			addListeners();
			addFilterComponents();
		}

		private void addListeners() {
			addFilterChangeEventListener(JobControllerFrame.this);
			addFilterChangeEventListener(m_table);
			addFilterChangeEventListener(m_controllerFilterPanel);
			// add listener for controller filter panel on filter creation
			addFilterCreatedEventListener(m_controllerFilterPanel);
		}

		@Override
		public void filterDeleteAction()
		{
			FilterOptions filter = (FilterOptions)m_filterList.getSelectedItem();

			if (filter == null) {
				Utilities.showErrorMessage(JobmanagerStringBank.You_need_to_select_the_filter6.getI18n());
				return;
			}
			// Call the server to delete the filter
			telnerex.net.IdNameItem idName = new telnerex.net.IdNameItem();
			ResponseItemObserver observer = new ResponseItemObserver(getContext(), idName);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteFilter(filter, observer);
			Utils.waitFor(observer);

			// An id of 0 marks a failed server delete. The error is shown, but the filter is still
			// removed from both combo models below.
			if (idName.getId() == 0) {
				Utilities.showErrorMessage(idName.getName());
			}

			// Both this panel's model and the controller panel's model are updated, so the two
			// filter lists stay in step. Each then falls back to the "show all jobs" filter.
			m_comboboxModel.removeElement(filter);
			FilterOptions allJobsFilter = JobControllerFiltersList.instance(getContext()).getFilter(JobmanagerStringBank.Show_All_Jobs.getI18n());
			m_comboboxModel.setSelectedItem(allJobsFilter);

			m_controllerFilterPanel.m_comboboxModel.removeElement(filter);
			m_controllerFilterPanel.m_comboboxModel.setSelectedItem(allJobsFilter);
		}

		private void addFilterComponents() {

			// Components are removed first, so calling this again rebuilds the panel without
			// duplicating children.
			this.removeAll();

			if(Utilities.isTableFiltersEnabled()) {
				JPanel tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				tablePanel.add(filteredJobsCountLabel);
	        	JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 4));

	        	List filters = FilterUtils.getFilters(getContext(), TableFilterType.JOBCONTROLLER);
	        	filterPanel = new CVTableFilterPanel(getContext(), TableFilterType.JOBCONTROLLER, m_table, filters, false, null);
	        	panel.add(filterPanel);
	        	
	        	JPanel jPanel = new JPanel();
	        	jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.X_AXIS));
	        	jPanel.add(tablePanel);
	        	
				// The per-view labels are created here and not in field initializers, so they stay
				// null unless the table shows status per filter view. Code that uses them must
				// check this flag first.
				if(m_table.isStatusBasedonFilterView) {
		        	runningJobCountForSelectedViewValueLb    = new JSLabel();
		        	pendingJobCountForSelectedViewValueLb    = new JSLabel();
		        	waitingJobCountForSelectedViewValueLb    = new JSLabel();
		        	queuedJobCountForSelectedViewValueLb     = new JSLabel();
		        	suspendedJobCountForSelectedViewValueLb  = new JSLabel();
		        	totalJobCountForSelectedViewValueLb  	 = new JSLabel();
		        	streamsConsumedCountForSelectedViewLb    = new JSLabel();
		        	
		        	runningJobForSelectedViewDescLb = new JSLabel();
					runningJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Running7.getI18n());
					pendingJobForSelectedViewLb = new JSLabel(JobmanagerStringBank.Pending7.getI18n());
					waitingJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Waiting7.getI18n());
					queuedJobForSelectedViewLb  =new JSLabel(JobmanagerStringBank.Queued7.getI18n());
					suspendedJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Suspended7.getI18n());
					totalJobCountForSelectedViewLb = new JSLabel(JobmanagerStringBank.Total_Jobs7.getI18n());
					streamsConsumedForSelectedViewLb = new JSLabel(JobmanagerStringBank.Total_Number_of_Readers_in_use.getI18n());
		        	
	        		viewStatusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 4));
	        		viewStatusPanel.add(runningJobForSelectedViewDescLb);
	        		viewStatusPanel.add(runningJobForSelectedViewLb);
	        		viewStatusPanel.add(runningJobCountForSelectedViewValueLb);
	        		
	        		viewStatusPanel.add(pendingJobForSelectedViewLb);
	        		viewStatusPanel.add(pendingJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(waitingJobForSelectedViewLb);
	        		viewStatusPanel.add(waitingJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(queuedJobForSelectedViewLb);
	        		viewStatusPanel.add(queuedJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(suspendedJobForSelectedViewLb);
	        		viewStatusPanel.add(suspendedJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(totalJobCountForSelectedViewLb);
	        		viewStatusPanel.add(totalJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(streamsConsumedForSelectedViewLb);
	        		viewStatusPanel.add(streamsConsumedCountForSelectedViewLb);


	        		jPanel.add(Box.createHorizontalGlue());
					jPanel.add(viewStatusPanel);
					jPanel.add(Box.createHorizontalGlue());
					
					// The per-view status panel starts hidden and is expected to be shown
					// elsewhere once counts for a view exist.
					viewStatusPanel.setVisible(false);
				}
				
				jPanel.add(panel);

	        	getContentPane().add("North", jPanel);


				// A filter chosen earlier in the session takes precedence over the initial
				// m_selectedFilter.
				if(m_lastselectedFilter !=null ) {
					filterPanel.setSelectedFilter(m_lastselectedFilter);
				}else {
					filterPanel.setSelectedFilter(m_selectedFilter);
				}
	        	filterPanel.addFilterChangeEventListener(m_table);
	        	filterPanel.addFilterChangeEventListener(JobControllerFrame.this);
			}else {
				// Filter:
				if (!CX.ConsoleParams.multiCommCell) {
					this.add(m_filterListLabel);
					this.add(m_filterList);
					this.add(newFilterButton);
					this.add(deleteFilterButton);
					this.add(detailButton);
				}


				if(m_lastselectedFilter !=null )
					m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_lastselectedFilter));
				detailButton.setIcon(ImageManager.getInstance().getIcon("edit_viewIcon"));


	        	AbstractAction deleteAction = new AbstractAction()  {

	        		@Override
	        		public void actionPerformed(ActionEvent arg0) {
	        			Object rec = m_filterList.getSelectedItem();
	        			if (rec != null)        {
	        				FilterOptions selected = (FilterOptions) rec;
	        				int status = Utilities.showConfirmMessage(MessageFormat.format(ScheduleStringBank.Delete_filter_question.getI18n(), selected.m_filterId.getName()),
	        						StringBank.CONFIRM.getI18n(), 3, 0);
	        				// A status of 0 is the confirming choice of the dialog. Any other
	        				// answer leaves the filter in place.
	        				if (status == 0) {
	        					// The selection is read again after the confirm dialog. It is
	        					// taken before filterDeleteAction, which changes the selection to
	        					// the all-jobs filter.
	        					FilterOptions deleteFilter = (FilterOptions) m_filterList.getSelectedItem();
	        					filterDeleteAction();
	        					JobControllerFiltersList.instance(getContext()).removeFilter(deleteFilter);
	        				}
	        			}
	        		}

	        	};

	        	// The action is created enabled by default, so it copies the button's current
	        	// enabled state. Without this, setAction would enable a disabled button.
	        	deleteAction.setEnabled(deleteFilterButton.isEnabled());
	        	deleteAction.putValue(AbstractAction.SMALL_ICON, ImageManager.getInstance().getIcon("TrashIcon"));

	        	deleteFilterButton.setAction(deleteAction);


	        	m_filterList.addActionListener(new ActionListener()         {
	        		public void actionPerformed(ActionEvent e)  {

	        			Object rec =  m_filterList.getSelectedItem();

	        			FilterOptions filter = (FilterOptions)rec;
	        			// An action event with nothing selected, such as after the model is
	        			// cleared, is ignored.
	        			if(filter == null) return;

	        			try {
	        					m_controllerFilterPanel.setSelectedFilter((FilterOptions) rec);
	        	        		setSelectedFilter((FilterOptions) rec);
	        	        		filterListAction();
	        	        		applyFilterAction(e);
	        	        	} catch (Exception ex) {
	        					ex.printStackTrace();
	        				}

	        			Logger.instance().println(filter.toString());
	        		}
	        	});


	        	// The prototype value fixes the combo width so that long filter names do not
	        	// resize the toolbar.
	        	m_filterList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

	        	AbstractAction newAction = new AbstractAction() {

	        		@Override
	        		public void actionPerformed(ActionEvent arg0) {

	        			newFilterAction(null);
	        			// newFilterAction may update m_selectedFilter through the filter-change
	        			// listeners. The combo then selects whatever filter is current.
	        			if (m_selectedFilter != null)
	        				m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
	        		}
	        	};
	        	newAction.putValue(AbstractAction.SMALL_ICON, ImageManager.getInstance().getIcon("plusIcon"));
	        	newFilterButton.setAction(newAction);

				JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 4));
				jPanel.add(this);
				getContentPane().add("North", jPanel);

			}
		}

		@Override
		public void filterDeleted(FilterDeletedEvent event) {
			m_comboboxModel.removeElement(event.getNewFilter());
			// Clearing the selection after removal keeps the deleted filter from staying as the
			// shown item.
			m_comboboxModel.setSelectedItem(null);
			JobControllerFiltersList.instance(getContext()).removeFilter(event.getNewFilter());
		}

	}

	//To addListener for running jobs Count
	private void addFilterChangeListener()  {
		// The table reports local filter changes through this hook, so the job counts are
		// recalculated for the new filtered set.
		m_table.setLocalFilterChangeListener(new JobControllerTable.LocalFilterChangeListener()  {
			@Override
			public void filterChanged() {
				jobCountUpdate();
			}
		});
	}

	private JPanel getJobStatusPanel()  {

		JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));

		jPanel.add(runningJobCountLb);
		jPanel.add(runningJobCountValueLb);

		jPanel.add(pendingJobCountLb);
		jPanel.add(pendingJobCountValueLb);

		jPanel.add(waitingJobCountLb);
		jPanel.add(waitingJobCountValueLb);

		jPanel.add(queuedJobCountLb);
		jPanel.add(queuedJobCountValueLb);

		jPanel.add(suspendedJobCountLb);
		jPanel.add(suspendedJobCountValueLb);

		jPanel.add(totalJobCountLb);
		jPanel.add(totalJobCountValueLb);


		// Stream activity and the high watermark are only shown to master or view-all users. The
		// low watermark is always shown.
		if(RuntimeContext.instance().isMasterUser() || CommCellRuntimeContext.instance(getContext()).isViewAllUser())  {

			jPanel.add(CurrentActivityLb);
			jPanel.add(CurrentActivityValueLb);

			jPanel.add(HighWatermarkLb);
			jPanel.add(HighWatermarkValueLb);
		}

		jPanel.add(LowWatermarkLb);
		jPanel.add(LowWatermarkValueLb);

		return jPanel;
	}

	@Override
	public void filterChanged(FilterChangeEvent event) {
		m_selectedFilter = event.getNewFilter();
		isAndMode = event.isAndMode();

		String strTitle = "";
		// m_selectedFilter is taken straight from the event, so a null new filter would throw
		// here. An empty name means no filter is selected and gives the plain title.
		if(m_selectedFilter.isEmpty()) {
			strTitle = StringBank.JOB_CONTROLLER_1.getI18n();
		} else {
			strTitle = StringBank.JOB_CONTROLLER_1.getI18n() + " ( "+ event.getNewFilter().toString()+" )";
		}
		setTitle(strTitle);
		if (titleLabel != null) titleLabel.setText(strTitle);

		final String activeDocumentName = CVFrame.instance().getWorkspace().getActiveDocumentName();

		if (activeDocumentName != null) {
			// The active document name is expected to contain a '$' after the feature type.
			// Without one, indexOf returns -1 and substring throws.
			if (activeDocumentName.substring(0, activeDocumentName.indexOf("$")).equalsIgnoreCase(Feature.FeatureType.JOBCONTROLLER.toString()))
				CVFrame.instance().getWorkspace().getActiveDocument().setTitle(title);
			// The "showing X of Y" text is only rewritten while filters are applied, so it keeps
			// its last text once filters are cleared. It is also skipped when there is no active
			// document.
			if(m_table.getFilterModel().isFiltersApplied()) {
				final Font oldFont = filteredJobsCountLabel.getFont();
				final Font newFont = new Font(oldFont.getName(), Font.BOLD, oldFont.getSize());
				filteredJobsCountLabel.setFont(newFont);
				filteredJobsCountLabel.setText(MessageFormat.format(JobmanagerStringBank.Showing_1_of_2.getI18n(),
						m_table.getFilterModel().getRowCount(), m_table.getRowCount()));
			}
		}
		// The table is marked as filter-changed before the notifier is told, so anything the
		// notifier triggers sees the new state.
		if(notifier != null) {
			m_table.setFilterChanged(true);
			notifier.notifyChanges(m_selectedFilter);
		}
	}

	/**
	 * This panel is wired as a two-way partner of the easy-access panel. Filter changes, creations
	 * and deletions here reach that panel, which must already exist when this runs, or null is
	 * registered.
	 */
	private JobControllerFilterPanel getFilterPanel()  {
		//pass 1 to decide the filter panel position.
		m_controllerFilterPanel = new JobControllerFilterPanel(getContext(), 1);
		m_controllerFilterPanel.addFilterChangeEventListener(this);
		m_controllerFilterPanel.addFilterChangeEventListener(m_table);
		m_controllerFilterPanel.addFilterChangeEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addFilterCreatedEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addFilterDeletedEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addPausePlayEventListener(m_table);

		if(!Utilities.isTableFiltersEnabled()) {
			m_controllerFilterPanel.setSelectedFilter(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
		}

		return m_controllerFilterPanel;
	}

	/**
	 * Completed jobs are dropped from the table before the counts are recomputed, so the totals no
	 * longer include them.
	 */
	public void refresh()   {
		m_table.removeAllCompletedJobs();
		jobCountUpdate();
	}

	/**
	 * Columns are matched by header text, so a renamed or localized header falls back to the
	 * default width of 70. The alert column is capped at 40 pixels.
	 */
	public void setTableColSizes()  {
		TableColumnModel cm = m_table.getTable().getColumnModel();
		TableColumn tc = null;

		for (int i=0 ; i<cm.getColumnCount() ; i++)  {
			tc = cm.getColumn(i);

			String columnName = tc.getHeaderValue().toString();

			if (columnName.equals(JobControllerTableModel.JOB_ID)) {
				tc.setPreferredWidth(50);
			} else if(columnName.equals(JobControllerTableModel.ALERT_LEVEL)) {
				tc.setPreferredWidth(33);
				tc.setMaxWidth(40);
			} else if(columnName.equals(JobControllerTableModel.PENDING_REASON)) {
				tc.setPreferredWidth(200);
			} else {
				tc.setPreferredWidth(70);
			}
		}
	}
	
	public void cleanup() {}

	@Override
	public void jobCacheUpdate(JobCacheUpdateEvent event) {
		// Job cache events can arrive off the Swing event thread, so the table update, count
		// refresh and reselection are queued onto the EDT together and run in this order. The
		// counts and selection read the table state that jobCacheUpdate has just changed.
		SwingUtilities.invokeLater( () -> {
			m_table.jobCacheUpdate(event);
			jobCountUpdate();
			tableRowSelect();
		});

	}
}
