/*
 * Shows, in a scrollable text area, the source paths and filter paths of the task's file restore
 * option. The text is built once at construction, so later changes to those lists are not shown.
 */
package telnerex.schedule.restore.xchange;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 
 * This class is to show the path and filters selected in the task
 *      
 */
public class ExchangeRestorePathsFiltersPanel extends BindingPanel  {
	

	private CVTask task  = null;
	private int appId    = 0;
	private JTextArea pathsFiltersArea = null;
	public ExchangeRestorePathsFiltersPanel(CVTask task , Trigger trigger){
		// The file option and the trigger go to the binding base class, unlike the Exchange
		// panels, which bind to the Exchange option.
		super(task.getRestoreOptions().getFileOption(),trigger);
		this.task = task;
		appId = task.getSourceAppId().getApplicationId();
		initUI();
	}
	
	private void  initUI(){
		StringBuffer pathsFilter = new StringBuffer();
		List paths = task.getRestoreOptions().getFileOption().getSourceItem();
		// Each list adds its header only when it is non-empty, so the area is empty when the task
		// has no paths and no filters.
		if(paths != null && paths.size() != 0){
			pathsFilter.append( RestoreStringBank.Source_Path3s47_.getI18n());
			for(Iterator iterator = paths.iterator(); iterator.hasNext();){
				// Each entry goes on its own line, indented by two spaces, after the header.
				pathsFilter.append("  ").append(iterator.next()).append("\n");				
			}			
		}
		List filters = task.getRestoreOptions().getFileOption().getFilterItem();
		if(filters != null && filters.size() != 0){
			pathsFilter.append( RestoreStringBank.Filter_Path3s47_.getI18n());
			for(Iterator iterator = filters.iterator(); iterator.hasNext();){
				pathsFilter.append("  ").append(iterator.next()).append("\n");				
			}			
		}
		pathsFiltersArea = new JTextArea(pathsFilter.toString(),5,10);
		
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(pathsFiltersArea));
		
	}
}
