/*
 * Sets up the schedule dialog for DR orchestration tasks with no main tabs and three advanced
 * tabs. createPanel builds the startup, job retry and alert panels and keeps the startup and job
 * retry panels in fields. isUserInputValidInAdvancedDialog then validates those two panels and
 * adds the messages of each failing one to a fresh result model. Both panels must therefore have
 * been created through createPanel before advanced validation runs. Main-dialog validation always
 * passes and only resets the result model.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.features.FeatureStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * This class is used to coustomize advance schedule option like only startup,Alert, Job retry tabs 
 * should be provided for vm failover task.
 */
public class VAppFailoverTaskPanelFactory extends TaskPanelFactory {

    private StartupPanel startupPanel;
    private JobRetryPanel jobretryPanel;

    public VAppFailoverTaskPanelFactory(CVTask task) {
        super(task);
    }

    /**
     * Returns a new list each call, with the tabs in the order startup, job retry, alert.
     */
    public List<Enum> getAdvancedTabs(){
        List<Enum> list = new ArrayList<Enum>();
        list.add(START_UP);
        list.add(JOB_RETRY);
        list.add(ALERT);
        return list;
    }
    
    public List<Enum> getMainTabs(){
        List<Enum> list = new ArrayList<Enum>();
        return list;
    }

    public boolean isAdvancedSupported(){
        return false;
    }

    /**
     * Tabs other than these three fall back to the parent factory.
     */
    public JComponent createPanel(Enum tab){
        if (tab == START_UP){
            startupPanel =  new StartupPanel(task, trigger, false);
            return startupPanel;
        }else if(tab == JOB_RETRY){
            jobretryPanel =  new JobRetryPanel(task, trigger);
            return jobretryPanel;
        }else if(tab == ALERT){
            return new AlertPanel(task, trigger, 51);
        }
        return super.createPanel(tab);
    }
    
    /**
     * Replacing the model discards messages from an earlier validation; nothing is checked here.
     */
    public boolean isUserInputValid(){
        boolean result = true;
        validationResultModel = new CVValidationResultModel();
        return result;
    }

    public String getMainTitle(){
        return FeatureStringBank.DR_ORCHESTRATION_SCHEDULE.getI18n();
    }
    
    /**
     * Checks both panels without stopping at the first failure, so messages from each failing
     * panel are collected.
     */
    public boolean isUserInputValidInAdvancedDialog()
    {
        boolean ok = true;
        validationResultModel = new CVValidationResultModel();
        
           if(!jobretryPanel.isUserInputValid()){
                ok = false;
                validationResultModel.addValidationMessages(jobretryPanel);
            }

            if(!startupPanel.isUserInputValid()){
                ok = false;
                validationResultModel.addValidationMessages(startupPanel);
            }

        return ok;
    }
}
