/*
 * Supplies the task dialog's tabs for erasing data by browse. The main GENERAL tab is one
 * EraseDataByBrowsePanel, built in the constructor and reused. The advanced ALERT tab gets a new
 * AlertPanel on each request, and other tabs go to the superclass. Validation is passed to the
 * panel, and the browse context is read back from it.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class EraseDataByBrowseTaskPanelFactory extends TaskPanelFactory
{
	private static final String BROWSE_DELETE = AdminStringBank.ERASE_BACKUP_MIGRATED_DATA_1.getI18n();
	private static final String ADV_ERASE_BY_BROWSE = AdminStringBank.ADV_ERASE_BY_BROWSE.getI18n();
	
	/**
	 * Created once per factory, so every request for GENERAL returns the same component, and
	 * validation reads the state the user entered there.
	 */
	private EraseDataByBrowsePanel eraseByBrowse = null;
    
	public EraseDataByBrowseTaskPanelFactory(CVTask task)
	{
		super(task);
		eraseByBrowse = new EraseDataByBrowsePanel(task);
	}

	@Override
	public boolean isAdvancedSupported()
	{
		return true;
	}

	@Override
	public List<Enum> getMainTabs()
	{
		List l = new ArrayList<Enum>(1);
		l.add(StringBank.GENERAL);
		return l;
	}

	@Override
	public List<Enum> getAdvancedTabs()
	{
		List l = new ArrayList<Enum>(1);
		l.add(ALERT);
		return l;
	}
	
	public JComponent createPanel(Enum en) 
	{
	
		if (en == StringBank.GENERAL) 
		{
			return eraseByBrowse;
		}
		if (en == ALERT)
		{
			// A fresh AlertPanel is built each time this tab is requested, bound to the task and
			// trigger inherited from the superclass.
			return new AlertPanel(task, trigger, 22);
		}
		return super.createPanel(en);
	}

	@Override
	public String getMainTitle()
	{
		return BROWSE_DELETE;
	}
	
	@Override
	public String getAdvancedTitle()
	{
		return ADV_ERASE_BY_BROWSE;
	}

	@Override
	public boolean isUserInputValid()
	{
		return eraseByBrowse.isUserInputValid();
	}

	@Override
	public void updateCVTaskWithUserInput()
	{
		// Sets the selective-delete entity on the task from the task itself. No value is read from
		// the panel here.
		AdminTaskUtil.setSelectiveDeleteEntity(task);		
	}
	
    public CommNetTreeNode getBrowseContext() {
        return eraseByBrowse.getBrowseContextNode();
    }
}
