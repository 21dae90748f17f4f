/*
 * Supplies the tape-to-tape copy task dialog with one general tab built as a
 * TapeToTapeCopyOperationPanel. Validation and writing user input back to the task are both passed
 * to that panel. No advanced tabs are offered, the advanced title is empty, and the task is
 * reported as not schedulable.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Task panel Factory for Tape to Tape copy
 */
public class TapeToTapeCopyTaskPanelFactory extends TaskPanelFactory {
    private static final String Tape_to_Tape_copy = AdminStringBank.TapeToTapeCopy.getI18n();
    private static final Enum generalTab = AdminStringBank.General;
    /**
     * Set only by createPanel for the general tab, and each such call replaces it with a new
     * panel.
     */
    TapeToTapeCopyOperationPanel panel;


    public TapeToTapeCopyTaskPanelFactory(CVTask task)
    {
        super(task);

    }

    /**
        * Gets all main tabs supported by this factory.
        *
        * @return list of tab Enums supported
        */
       public List<Enum> getMainTabs() {
            List<Enum> result = new ArrayList<Enum>();

            result.add(generalTab);

            return result;
       }


    public List<Enum> getAdvancedTabs() {
          List<Enum> result = new ArrayList<Enum>();

            return result;
       }

    public boolean isAdvancedSupported() {
            return false;
        }

    public JComponent createPanel(final Enum tab) {
        // Any tab other than the general tab goes to the base factory and leaves the panel field
        // unchanged.
        if (tab.equals(generalTab)) {
            panel = new TapeToTapeCopyOperationPanel(task);
            return panel;
        }

        return super.createPanel(tab);
    }

    public String getTitle(Enum tab) {
            if (tab.equals(generalTab)) {
                // The general tab's title is the localised text of its enum constant.
                return EnumUtil.getI18n(generalTab);
            }

            return super.getTitle(tab);
        }

    public String getMainTitle() {
        return Tape_to_Tape_copy;
    }

    public String getAdvancedTitle() {
        return "";
    }

    public boolean isUserInputValid()
    {
        // Calls the most recently created panel, so the general tab must have been created first
        // or this throws.
        return panel.isUserInputValid();
    }

    public boolean isSchedulable()
    {
        return false;
    }

    public void updateCVTaskWithUserInput()
    {
        // Writes the chosen destinations into the task through the same panel. It is expected to
        // run after isUserInputValid has returned true.
        panel.updateCVTaskWithUserInput();
    }
}
