/*
 * Supplies the tab layout for the media prediction task dialog: no main tabs while a task is being
 * edited, a schedule-type tab otherwise, and a single advanced alert tab. Tab contents come from
 * createPanel, which builds an alert panel for the alert tab and hands every other tab to the
 * parent factory. The advanced tab list is built once and cached, and the task is never
 * schedulable.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

public class MediaPredictionTaskPanelFactory extends TaskPanelFactory
{
    /**
     * Built on the first getAdvancedTabs call and reused afterwards; insertion order fixes the
     * advanced tab order.
     */
    protected LinkedHashMap<Enum, JComponent> advancedTabs = null;

    public MediaPredictionTaskPanelFactory(CVTask cvTask)
    {
        super(cvTask);
    }

    @Override
    public JComponent createPanel(Enum tabName)
    {
        if(tabName.equals(ALERT))
        {
            return new AlertPanel(task, trigger);
        }
        else
        {
            return super.createPanel(tabName);
        }
    }

    @Override
    public List<Enum> getMainTabs()
    {
        List<Enum> tabNames = new ArrayList<Enum>();
        // Editing an existing task hides the schedule type, so the list comes back empty.
        if(!task.isEditing())
        {
            tabNames.add(SCHEDULE_TYPE);
        }
        return tabNames;
    }

    @Override
    public List<Enum> getAdvancedTabs()
    {
        if(advancedTabs == null)
        {
            advancedTabs = new LinkedHashMap<Enum, JComponent>();
            advancedTabs.put(ALERT, new AlertPanel(task, trigger));
        }
        return new ArrayList<Enum>(advancedTabs.keySet());
    }

    @Override
    public boolean isAdvancedSupported()
    {
        return true;
    }

    @Override
    public boolean isSchedulable()
    {
        return false;
    }

    @Override
    public String getMainTitle()
    {
        return StringBank.LIST_MEDIA.getI18n();
    }

}
