/*
 * Gives the task dialog one main tab holding a MagneticLibraryMaintenancePanel and no advanced
 * tabs, and passes validation and write-back on to that panel.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class MagneticLibraryMaintenanceTaskPanelFactory extends TaskPanelFactory {

	private final static String MAG_LIB_MAINTANANCE_TITLE  = AdminStringBank.magneticLibraryMaintance.getI18n();
	private final static Enum   MAG_LIB_MAINTANANCE		   = AdminStringBank.General;
	private final static String ADV_MAG_LIB_MAINTANANCE    = AdminStringBank.Nothing.getI18n();
	private MagneticLibraryMaintenancePanel panel;
	
	public MagneticLibraryMaintenanceTaskPanelFactory(CVTask a_task)
	{
		super(a_task);
	}

	@Override
	public List<Enum> getMainTabs()
	{
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(MAG_LIB_MAINTANANCE);
		return tabs;
	}
	
	@Override
	public List<Enum> getAdvancedTabs()
	{
		return new ArrayList<Enum>();
	}

	@Override
	public boolean isAdvancedSupported()
	{
		return false;
	}
	
	@Override
	public JComponent createPanel(Enum type)
	{
		// Stores the panel for isUserInputValid and updateCVTaskWithUserInput; both dereference
		// it, so the main tab must be created before either of them is called.
		if (type == MAG_LIB_MAINTANANCE)
			return panel = new MagneticLibraryMaintenancePanel(task);
		else
			return super.createPanel(type);
	}

	@Override
	public String getTitle(Enum type)
	{
		// The main tab is titled from its own enum; every other type gets the title of the
		// inherited SCHEDULE_TYPE constant.
		if (type == MAG_LIB_MAINTANANCE)
			return EnumUtil.getI18n(MAG_LIB_MAINTANANCE);
		else
			return EnumUtil.getI18n(SCHEDULE_TYPE);
	};
	
	public String getMainTitle()
	{
		return MAG_LIB_MAINTANANCE_TITLE;
	}
	
	public String getAdvancedTitle()
	{		
		return ADV_MAG_LIB_MAINTANANCE;
	}
	
	@Override
	public boolean isUserInputValid()
	{
		// When this returns false, the panel has already shown its error message.
		return panel.isUserInputValid();
	};
	
	@Override
	public void updateCVTaskWithUserInput()
	{
		// Replaces the task's mount path list and action list with the rows that have a nonzero
		// action.
		panel.updateCVTaskWithUserInput();
	}
}
