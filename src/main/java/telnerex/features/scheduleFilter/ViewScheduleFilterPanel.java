/*
 * Provides a docked schedule-filter feature that shows the operation-type tree with an Apply
 * button beneath it. One shared panel is built lazily by getInstance, and its constructor builds
 * the tree and layout immediately. Apply creates a new ViewSchedulesPanel for the browser's
 * current node, shows it as a feature and loads it. Callers read the user's choice through
 * getSelectedJobs, which depends on whether the panel is on screen.
 */
package telnerex.features.scheduleFilter;

import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityTree;
import telnerex.features.FeatureFactory;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ViewScheduleFilterPanel extends AbstractFeature implements ActionListener,CommCellAware{
	
	private IContext context;

	private EntityTree applicationTree;

	/**
	 * Shared instance created on the first getInstance call and kept for the life of the class.
	 */
	private static ViewScheduleFilterPanel filterPanel;
	private static AbstractFeature scheduleFilterFeature;
	private JButton applyButton;
	@Override
	public IContext getContext() {

		return this.context;
	}
	
	private ViewScheduleFilterPanel(IContext context)
	{
		super(Feature.FeatureType.SEARCH_SCHEDULE, Feature.FeatureType.SEARCH_SCHEDULE.toString(), ImageManager.getInstance().getIcon("backupJobHistory"), ScheduleStringBank.Filter_Schedule.getI18n());
		this.context = context;
		init();
	}
	
	/**
	 * Only the first call's context is used; later calls return that same panel and ignore their
	 * argument.
	 */
	public static ViewScheduleFilterPanel getInstance(IContext context)
	{

		if  (filterPanel == null)
		{
			filterPanel = new ViewScheduleFilterPanel(context);
		}
		return filterPanel;
	}
	
	private void init()
	{
		applyButton = new JButton(ScheduleStringBank.Apply.getI18n());
		applyButton.addActionListener(this);
		// The tree root comes from createHierarchy, which returns null when the operation types
		// cannot be loaded.
		applicationTree = new EntityTree(JobGroupHierarchy.createHierarchy(StringBank.ALL.getI18n()));
		applicationTree.setRootVisible(true);
		// Expanding everything shows each group and leaf without further clicks.
		applicationTree.expandAll(true);
		this.setLayout(new BorderLayout());
		add(new JScrollPane(applicationTree), BorderLayout.CENTER);
		add(getButtonPanel(), BorderLayout.SOUTH);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == this.applyButton) {
			// Only the Apply button is handled; other sources are ignored.
			okButtonActionPerformed(e);;
		} 
		
	}
	
	public void okButtonActionPerformed(ActionEvent e) {
		
		// The schedule view is scoped to whichever node is current in the browser at the moment
		// Apply is pressed.
		ScheduleContext scheduleContext = ScheduleContext.createContext(CNBrowser.instance().getCurrentNode().getCommnetTreeNode());	
		ViewSchedulesPanel viewSchedulesPanel = new ViewSchedulesPanel(scheduleContext);
		FeatureFactory.getFactory().showFeature(viewSchedulesPanel,false);
		viewSchedulesPanel.loadFeature();
		
	}
	
	public List<TaskOperationType> getSelectedJobs() {
		
		// While the panel is not on screen, the filter reports a single NONE instead of reading
		// the tree.
		if (!isShowing()){
			List<TaskOperationType> notSet = new ArrayList<TaskOperationType>();
			notSet.add(TaskOperationType.NONE);
			return notSet;
		}
		
		// Casts the model root back to the hierarchy built in init and collects its selected
		// types.
		return ((JobGroupHierarchy) applicationTree.getModel().getRoot()).getSelectedJobs();
	}

	private JPanel getButtonPanel()
	{
		// Centres the button with a horizontal gap of 5 and no vertical gap.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(this.applyButton);
		return buttonPanel;
	}
	
	/**
	 * The panel itself is the feature's UI component.
	 */
	public Component createFeatureUI() {
		return this;
	}

	public void refresh() {
		
	}

	public void load() {

		
	}

	/**
	 * Returns null, so this feature contributes no action groups.
	 */
	public Map<String, Action[]> getActionGroups() {

		return null;
	}
	
	@Override
	public FeatureContext getFeatureContext() {

		// Builds a new FeatureContext with a fresh Context on every call.
		return FeatureContext.createContext(this, new Context(), Feature.FeatureType.SEARCH_SCHEDULE);
	}

	
}
