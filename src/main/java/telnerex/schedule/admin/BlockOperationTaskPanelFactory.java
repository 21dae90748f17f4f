/*
 * Supplies the task dialog's tabs for a block-level VM operation task. There is one main tab,
 * holding the read-only operation details, and two advanced tabs, for startup and job retry.
 * createPanel builds a panel for a tab key and keeps the details and retry panels in fields.
 * Advanced validation later reads the retry panel, so that tab must be created before
 * isUserInputValidInAdvancedDialog runs. Tab titles are the i18n text of the tab enum keys.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class BlockOperationTaskPanelFactory extends TaskPanelFactory{
    
    /**
     * Tab keys. createPanel compares them by identity, so the tab lists must hold these same
     * constants.
     */
    private static final Enum BLOCK_OPERATION_DETAILS = AdminStringBank.General;
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum BLOCK_LEVEL_Title = AdminStringBank.Block_Level_Options;
    private static final Enum ADV_BLOCK_LEVEL_TITLE = AdminStringBank.AdvancedBlockLevelOptions;
    private static final Enum START_UP = AdminStringBank.StartUp;
    private JobRetryPanel jobretryPanel;
    private BlockOperationOptionsPanel blockOperationOptionsPanel;
    
    
    public BlockOperationTaskPanelFactory(CVTask task) {
        super(task);
    }
    
    @Override
    public boolean isAdvancedSupported() {
        return true;
    } 
    
    @Override
    public List<Enum> getMainTabs() {
        List<Enum> mainTabs = new ArrayList();
        mainTabs.add(BLOCK_OPERATION_DETAILS);
        return mainTabs;
    }       
    
    @Override
    public List<Enum> getAdvancedTabs() {
        List<Enum> advancedTabs = new ArrayList();
        advancedTabs.add(START_UP);
        advancedTabs.add(JOB_RETRY);
        return advancedTabs;
    }
    
    @Override
    public JComponent createPanel(Enum anEnum) {
        if (anEnum == BLOCK_OPERATION_DETAILS) {
            blockOperationOptionsPanel = new BlockOperationOptionsPanel(task);
            return blockOperationOptionsPanel;
        } 
        else if (anEnum == JOB_RETRY) {
            // Kept so that advanced validation can query it; trigger comes from the base factory.
            jobretryPanel = new JobRetryPanel(task, trigger);
            return jobretryPanel;
        }
        else if (anEnum == START_UP) {
            return new StartupPanel(task, trigger, false);
        }
        // Keys not handled here fall back to the base factory.
        return super.createPanel(anEnum);
    }
   
    @Override
    public String getTitle(Enum anEnum) {   
        return EnumUtil.getI18n(anEnum);
    }
    
    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(BLOCK_LEVEL_Title);
    } 
    
    @Override
    public String getAdvancedTitle() {
        return EnumUtil.getI18n(ADV_BLOCK_LEVEL_TITLE);
    }
    
    @Override
    public void updateCVTaskWithUserInput() {
    }
    
    @Override
    public boolean isUserInputValidInAdvancedDialog() {        
        // Resets the validation model before collecting messages. The call on jobretryPanel
        // requires the retry tab to have been built already.
        createValidationResultModel();
        boolean isUserInputValid = true;
        if(!jobretryPanel.isUserInputValid()) {
            validationResultModel.addValidationMessages(jobretryPanel);
            isUserInputValid = false; 
        }       
        
        return isUserInputValid;
    }      
}
