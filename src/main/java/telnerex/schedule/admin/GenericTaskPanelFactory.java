/*
 * Gives a task dialog no main tabs and a single advanced tab, job retry. The main title is the
 * string passed to the second constructor, or empty when the first constructor is used.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobRetryPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * This class provides the generics job options for the various task.
 * 
 */
public class GenericTaskPanelFactory extends TaskPanelFactory {
    String mainTitle ="";
    
    public GenericTaskPanelFactory(CVTask task) {
        super(task);
     
    }
    public GenericTaskPanelFactory(CVTask task,String mainTitle) {
        super(task);
        this.mainTitle = mainTitle;
    }

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        
        return tabs;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        // JOB_RETRY is the only advanced tab, and createPanel handles it directly.
        tabs.add(JOB_RETRY);
        return tabs;
    }
    @Override
    public String getMainTitle() {
         return mainTitle;
     }

     @Override
     public boolean isAdvancedSupported() {
         return true;
     }
     
     @Override
     public JComponent createPanel(Enum tabKey) {
         if (tabKey == JOB_RETRY) {
             // Builds a new retry panel on each call, from the task and the trigger inherited from
             // TaskPanelFactory.
             return new JobRetryPanel(task,  trigger);
         } else {
             return super.createPanel(tabKey);
         }
     }

}
