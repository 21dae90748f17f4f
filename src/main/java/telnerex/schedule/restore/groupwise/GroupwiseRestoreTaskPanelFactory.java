/*
 * Supplies the GroupWise restore dialog's panels and titles by overriding the XChangeDB factory.
 * The general tab is a GroupWiseRestoreOptionsPanel built on the shared DbRestoreOptionsData.
 * There is one main tab, and the advanced tabs are built once on first request and returned in
 * insertion order.
 */
package telnerex.schedule.restore.groupwise;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.xchangedb.XChangeDBRestoreTaskPanelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GroupwiseRestoreTaskPanelFactory extends XChangeDBRestoreTaskPanelFactory {
	public GroupwiseRestoreTaskPanelFactory(CVTask task){
		super(task);
	}
	/**
	 * Replaces the parent's general panel with the GroupWise panel, using the same task, options
	 * data and dialog.
	 */
	protected void createGeneralPanel(){
		generalPanel = new GroupWiseRestoreOptionsPanel(task, dbRestoreOptionsData, getTaskDialog());
	}
    public String getMainTitle()
    {
      return StringBank.RESTORE_OPTIONS_2.getI18n();
    }
	
    /**
     * Only the SCHEDULE_TYPE title is replaced, by the job-initiation label; any other title is
     * returned unchanged.
     */
    public String getTitle(String title)
    {
        if (title.equals(SCHEDULE_TYPE))
        {
          title = StringBank.JOB_INITATION.getI18n();
        }

        return title;
    }
    
    /**
     * The main area has exactly one tab, General.
     */
    public List<Enum> getMainTabs()
    {
      List<Enum> list = new ArrayList<Enum>();
      list.add(StringBank.GENERAL);
      return list;
    }
    
    public String getAdvancedTitle() {
		return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
	}
    
    /**
     * Builds the map once and reuses it on later calls, so the client check runs only on the first
     * call. A LinkedHashMap keeps insertion order, which becomes the tab order. The advanced
     * General tab comes first only when the destination client passes is80OrMoreRecentClient and
     * the source application id is 53. A new list copy of the keys is returned each time.
     */
    public List<Enum> getAdvancedTabs(){
        if(advancedTabs == null){
        	advancedTabs = new LinkedHashMap();
        	
        	if(ClientsUtil.getInstance(task.getContext()).is80OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId()) && this.task.getSourceAppId().getApplicationId() == 53){
        		this.advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, this.trigger));
        	}
			this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
			this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
			this.advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
			this.advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task,this.trigger));
			this.advancedTabs.put(ScheduleStringBank.Alert, new AlertPanel(task, trigger, 4));
        }
		return new ArrayList(this.advancedTabs.keySet());
	}
}
