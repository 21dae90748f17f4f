/*
 * Supplies the library-level clean-drives dialog with one General main tab, backed by a
 * CleanMultipleDrivesPanel, and no advanced tabs; the titles come from AdminStringBank entries.
 * The panel built in createPanel is stored, and validation and task update go through it. Both
 * therefore require createPanel(CLEAN_DRIVES) to have run first.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class CleanMultipleDrivesTaskPanelFactory extends TaskPanelFactory {

    private static final Enum CLEAN_DRIVES_TITLE = AdminStringBank.CleanDrive;

    private static final Enum CLEAN_DRIVES = AdminStringBank.General ;
    /**
     * Label used for the advanced title even though the advanced tab list is empty.
     */
    private static final Enum ADV_CLEAN_DRIVES_TITLE = AdminStringBank.Nothing;

    private int mediaAgentId ;
    private LibraryNode libraryNode ;
    private CleanMultipleDrivesPanel panel ;
   


    public CleanMultipleDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }

  
    @Override
    public List<Enum> getMainTabs() {
        List list = new ArrayList() ;
        list.add(CLEAN_DRIVES) ;
        return list;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        return new ArrayList<>() ;
    }

    public boolean isAdvancedSupported() {
        return false;
    }


    @Override
    public JComponent createPanel(Enum type) {
        if (type == CLEAN_DRIVES) {
             // Each call builds a new panel, which loads the library's drives again, and replaces
             // the stored panel.
             panel = new CleanMultipleDrivesPanel(task) ;
             return panel ;
        }
        return super.createPanel(type);
    }

    public String getTitle(Enum type) {
        if (type == CLEAN_DRIVES) {
            return EnumUtil.getI18n(type) ;
        }
        return super.getTitle(type);
    }


    @Override
    public String getMainTitle() {
        return EnumUtil.getI18n(CLEAN_DRIVES_TITLE);
    }


    @Override
    public String getAdvancedTitle() {
        return EnumUtil.getI18n(ADV_CLEAN_DRIVES_TITLE);
    }

    @Override
    public void updateCVTaskWithUserInput() {
        // Writes the drive selection of the stored panel into the task's library option.
        panel.updateCVTaskWithUserInput();
    }

    @Override
    public boolean isUserInputValid() {
        // Returns false, after showing an error, when no drive row is selected.
        return panel.isUserInputValid();
    }
}
