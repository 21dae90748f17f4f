/*
 * Swing action that opens the replication monitor. When fired, it asks the monitor factory for
 * this context to build a frame with the current filter, then shows that frame's feature.
 * setFilter swaps the filter, so the next firing uses the new one.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class ShowMonitorAction extends AbstractAction implements CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}

	private static final String FILE_REPLICATION_MONITOR = StringBank.FILE_REPLICATION_MONITOR_1.getI18n();

	private AbstractFilter filter;
	
	public ShowMonitorAction(IContext context, AbstractFilter filter) {
		super(FILE_REPLICATION_MONITOR, ImageManager.getInstance().getIcon("jobControllerIcon12"));
		this.context = context;
		// Replaces the small icon set by the superclass constructor with the jobControllerIcon32
		// image.
		putValue(SMALL_ICON, ImageManager.getInstance().getIcon("jobControllerIcon32"));
		// The command key is the enum constant's name, not its localized text, so it does not
		// change with language.
		putValue(ACTION_COMMAND_KEY, StringBank.FILE_REPLICATION_MONITOR_1.name());
		this.filter = filter;
	}

	public void actionPerformed(ActionEvent e) {
		// A new monitor frame is requested on every firing, using the filter held at that moment.
		MonitorFrame monitorFrame = MonitorFactory.instance(getContext()).createMonitor(filter);
		
		FeatureFactory.getFactory().showFeature(monitorFrame.createFeature(), true);
	}
	
	public final static Icon getMenuIcon() {
		return ImageManager.getInstance().getIcon("FLRMonitorIcon");
	}
	
	public AbstractFilter getFilter() {
		return filter;
	}
	
	public void setFilter(AbstractFilter filter) {
		this.filter = filter;
	}
}
