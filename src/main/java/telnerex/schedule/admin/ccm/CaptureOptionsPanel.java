/*
 * Edits which jobs a capture covers: none, all, those inside an absolute time range, or those from
 * the last given hours. The constructor binds the panel to the capture options of the task's first
 * subtask, initComponents builds the radio buttons and sub-panels, and updateViewFromModel then
 * loads the stored choice into them. In the stored range, a bound of 0 on either end means that
 * end is open. isUserInputValid checks the absolute range, updateCVTask writes the selection back,
 * and enableTimeRange turns the time controls on or off.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.util.Application;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.CCMCaptureOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TimeType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CaptureOptionsPanel extends BindingPanel implements
        CCMCaptureOption.Fields {
    private Trigger trigger;
    
    private CVTask task;
    
    private TimeRangePanel absoluteTimeRangePanel;
    
    /**
     * Fallback zone that getTimeZoneId returns for an unknown id. It starts as the CommServe
     * server zone, and updateViewFromModel overwrites it with each lookup.
     */
    private TimeZone timeZone = Application.commServerTimeZone;

    private JRadioButton absoluteTimeRb;
    
    private JRadioButton noJobsRB;

    private JRadioButton allJobsRb;
    
    private JRadioButton relativeTimeRb;
    
    private HourMinComponent hourMinComponent;
    
    private JPanel timeRangePanel;
    
    public CaptureOptionsPanel(CVTask task, Trigger trigger) {
        // Binds the panel to the capture options of the first subtask, so the task must have at
        // least one subtask or the get(0) call throws.
        super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions(), trigger);
        
        this.task = task;
        this.trigger = trigger;
        
        init(task);
    }
    
    private void init(CVTask task) {
        // Components must exist before the model is read, because updateViewFromModel selects
        // radio buttons and sets values on the time range panel.
        initComponents();
        updateViewFromModel(task);
    }
    
    private void updateViewFromModel(CVTask task)
    {
        CCMCaptureOption captureOptions = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().
                                                        getCcmOption().getCaptureOptions();
        
        CVTimeRange timeRange = captureOptions.getTimeRange();
        // No time type stored yet: unset ends become 0 and an unset zone takes the id of the
        // panel's selected zone, so the reads below find no nulls. The calls with false can return
        // null, and null is treated as unset.
        if(captureOptions.getIsabsoluteOrRelativeTime() == null) {
            if(timeRange.getFromTime(false) == null) {
                timeRange.setFromTime(0);
            }
            if( timeRange.getToTime(false) == null){
                timeRange.setToTime(0);
            }
           if (captureOptions.getTimeRange().getTimeZoneID(false) == null) {
                timeZone = getTimeZoneId(captureOptions.getTimeRange().getTimeZoneID());
                absoluteTimeRangePanel.setTimeZone(timeZone);
                timeRange.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(absoluteTimeRangePanel.getSelectedTimeZone()));
            }
        }
                
        // Looks up the stored zone id again and shows that zone; an unknown id keeps the previous
        // zone.
        timeZone = getTimeZoneId(captureOptions.getTimeRange().getTimeZoneID());
        absoluteTimeRangePanel.setTimeZone(timeZone);
        
        // a 1..1 range stands for no jobs, 0..0 for all jobs
        if(captureOptions.getIsabsoluteOrRelativeTime() == null) 
            allJobsRb.setSelected(true);
        else if(captureOptions.getIsabsoluteOrRelativeTime() == TimeType.ABSOLUTE_TIME) {
            // Example: from 0 and to 7200 is neither marker, so the absolute button is selected
            // and only the end checkbox is ticked, with 7200.
            if(timeRange.getFromTime() == 1 && timeRange.getToTime() == 1)
                noJobsRB.setSelected(true);
            else if(timeRange.getFromTime() == 0 && timeRange.getToTime() == 0)
                allJobsRb.setSelected(true);
            else {
                absoluteTimeRb.setSelected(true);
                // Only values above 1 count as a set bound, because 0 and 1 are taken by the
                // all-jobs and no-jobs markers.
                if(timeRange.getFromTime() > 1) {
                    absoluteTimeRangePanel.getStartTimeCb().setSelected(true);
                    absoluteTimeRangePanel.setStartTime(timeRange.getFromTime());
                }
                if(timeRange.getToTime() > 1){
                    absoluteTimeRangePanel.getEndTimeCb().setSelected(true);
                    absoluteTimeRangePanel.setEndTime(timeRange.getToTime());
                }
            }
        }
        else if(captureOptions.getIsabsoluteOrRelativeTime() == TimeType.RELATIVE_TIME)
            relativeTimeRb.setSelected(true);
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        
        // One group keeps the four choices exclusive.
        ButtonGroup rbGroup = new ButtonGroup();
        
        noJobsRB = new JRadioButton(AdminStringBank.NoJobs.getI18n());
        allJobsRb = new JRadioButton(getLabel(TimeType.class.getSimpleName(), TimeType.ALL_JOBS.name()));
        absoluteTimeRb  = new JRadioButton(getLabel(TimeType.class.getSimpleName(), TimeType.ABSOLUTE_TIME.name()));
        relativeTimeRb  = new JRadioButton(getLabel(TimeType.class.getSimpleName(), TimeType.RELATIVE_TIME.name()));
        
        rbGroup.add(noJobsRB);
        rbGroup.add(allJobsRb);
        rbGroup.add(absoluteTimeRb);
        rbGroup.add(relativeTimeRb);
        
        timeRangePanel = new JPanel(new GridBagLayout());
        // The range panel is tied to the absolute button and edits fromTime and toTime on the
        // bound range.
        absoluteTimeRangePanel = (TimeRangePanel) UIFactory.createTimeRangePanel(absoluteTimeRb,
                        ((CCMCaptureOption) getBindingModel().getBean()).getTimeRange(), "fromTime","toTime");
        
        // The relative choice holds a chooser bound to lastHours, showing days and hours with
        // minutes hidden.
        TogglePanel togPanel = new TogglePanel(relativeTimeRb);
        // lastHours is reached through the job's options instead of the task info path used
        // elsewhere, through its own presentation model.
        hourMinComponent = UIFactory.createHourMinsChooser(new CVPresentationModel(task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions()).getModel("lastHours"));
        hourMinComponent.showDayField();
        hourMinComponent.hideMinutesField();
        
        LayoutUtils.addRow(togPanel, new JLabel(AdminStringBank.Last_hours.getI18n()), hourMinComponent, true);
        
        GridBagConstraints constraints = LayoutUtils.getRightConstraints(GridBagConstraints.NORTHWEST, false,0,0);
        constraints.insets.left=25;
        timeRangePanel.add(noJobsRB, constraints);
        timeRangePanel.add(allJobsRb, constraints);
        
        LayoutUtils.addRow(timeRangePanel, absoluteTimeRangePanel, true);
        LayoutUtils.addRow(timeRangePanel, togPanel, true);

        LayoutUtils.addRow(this, new JComponent[]{timeRangePanel}, 25, true);
       
        
        LayoutUtils.fillRemaining(this);
        
       // With no capture entities, the whole time selection is disabled, so isUserInputValid and
       // updateCVTask both skip it.
       if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities().size() == 0)
           Utilities.disableComponent(timeRangePanel, true);
    }
    
   
    
    
    @Override
    public boolean isUserInputValid()
    {
        // Only the absolute and all-jobs choices are checked, and only while the time controls are
        // enabled. An absolute range needs at least one end ticked. With both ends ticked, start
        // must not exceed end, but equal values pass. For example, start 5000 and end 3000 shows
        // the start-end error and returns false.
        if (timeRangePanel.isEnabled() && absoluteTimeRangePanel != null && (absoluteTimeRb.isSelected() || allJobsRb.isSelected()) ) {
            if(absoluteTimeRb.isSelected() && !absoluteTimeRangePanel.getStartTimeCb().isSelected() && !absoluteTimeRangePanel.getEndTimeCb().isSelected()) {
                Utilities.showErrorMessage(this, AdminStringBank.Absolute_Time_Input_Err.getI18n());
                return false;
            }
            else if(absoluteTimeRb.isSelected() && absoluteTimeRangePanel.getStartTimeCb().isSelected() && absoluteTimeRangePanel.getEndTimeCb().isSelected()){
               if(absoluteTimeRangePanel.getStartTime() > absoluteTimeRangePanel.getEndTime()) {
                    Utilities.showErrorMessage(this, AdminStringBank.Start_Time_End_Time_Err.getI18n());
                    return false;
               }
            }
        }
        return true;
    }

    @Override
    public void updateCVTask() {
         CCMCaptureOption captureOptions = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().
         getCcmOption().getCaptureOptions();
         
         // Every choice except relative is saved as absolute time, so no-jobs and all-jobs differ
         // only by the range markers written below.
         if(relativeTimeRb.isSelected())
                captureOptions.setIsabsoluteOrRelativeTime(TimeType.RELATIVE_TIME); 
         else
                captureOptions.setIsabsoluteOrRelativeTime(TimeType.ABSOLUTE_TIME);
         
            // With the time controls disabled, only the time type is written, and the range and
            // lastHours keep their old values.
            if (timeRangePanel.isEnabled()) {
                if (absoluteTimeRb.isSelected() || allJobsRb.isSelected() || noJobsRB.isSelected()) {
                    // Example: absolute with only the start ticked at 3600 gives from 3600 and to
                    // 0, an open end. No-jobs gives 1..1 whatever the range panel holds.
                    int fromTime = noJobsRB.isSelected() ? 1 : allJobsRb.isSelected() ? 0 : absoluteTimeRangePanel.getStartTimeCb().isSelected() ?
                                                                        absoluteTimeRangePanel.getStartTime() : 0;
                    int toTime = noJobsRB.isSelected() ? 1 : allJobsRb.isSelected() ? 0 : absoluteTimeRangePanel.getEndTimeCb().isSelected() ?
                                            absoluteTimeRangePanel.getEndTime() : 0;
                    // A new range replaces the old one and carries the zone id and name of the
                    // panel's selected zone.
                    CVTimeRange range = new CVTimeRange();
                    range.setFromTime(fromTime);
                    range.setToTime(toTime);
                    range.setTimeZoneID((RestoreTaskUtil.getTimeZoneId(absoluteTimeRangePanel.getSelectedTimeZone())));
                    range.setTimeZoneName(absoluteTimeRangePanel.getSelectedTimeZone().getID());
                    captureOptions.setTimeRange(range);
                } else {
                        // Reached only when relative is selected.
                        captureOptions.setLastHours(hourMinComponent.getTime());
                }
            }
        
        super.updateCVTask();
    }
    
    /**
     * Returns the application's time zone registered under the id, or the current timeZone field
     * when none is registered.
     */
    private TimeZone getTimeZoneId(int timeZoneId) {
            TimeZone cTimeZone = null;

            cTimeZone = (TimeZone) Application.instance().getTimezones().get(timeZoneId);
            if (cTimeZone == null)
                    cTimeZone = timeZone;

            return cTimeZone;
        }
    
    /**
     * Enabling turns the controls on, then moves the selection through other buttons and back, so
     * each button involved fires selection changes and the same choice ends up selected. A disable
     * request acts only when the capture options have no entities, and otherwise leaves the
     * controls as they are.
     */
    void enableTimeRange(boolean enable) {
        if (enable) {
            
            Utilities.disableComponent(timeRangePanel, !enable);
            
            if (noJobsRB.isSelected()) {
                absoluteTimeRb.setSelected(true);
                relativeTimeRb.setSelected(true);
                noJobsRB.setSelected(true);
            } else if (allJobsRb.isSelected()) {
                absoluteTimeRb.setSelected(true);
                relativeTimeRb.setSelected(true);
                allJobsRb.setSelected(true);
            } else if (absoluteTimeRb.isSelected()) {
                relativeTimeRb.setSelected(true);
                absoluteTimeRb.setSelected(true);
            } else if (relativeTimeRb.isSelected()) {
                absoluteTimeRb.setSelected(true);
                relativeTimeRb.setSelected(true);
            }
        }else {
            if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities().size() == 0)
                Utilities.disableComponent(timeRangePanel, !enable);
        }
    }
}
