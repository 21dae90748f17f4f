/*
 * Task extended options, built empty or from text, adding a check for whether extended option 27
 * is set.
 */
package telnerex.jobmanager;

import telnerex.components.TaskExtendedOptions;

public class JobRelatedExtendedOptions extends TaskExtendedOptions {
    public JobRelatedExtendedOptions(){
        super();
    }

    public JobRelatedExtendedOptions(String text){
        super(text);
    }
    public boolean isSkipAndContinueOptionExists(){
        // 27 is the skip-and-continue extended option
        return isExtendedOptionExists(27);
    }
}
