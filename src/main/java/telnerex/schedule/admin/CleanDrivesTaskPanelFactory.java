/*
 * Supplies the clean-drives task dialog with one General main tab, backed by a new
 * CleanDrivesPanel, and no advanced tabs. The CleanDrive label becomes the main title. Tab types
 * it does not know go to the base factory.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class CleanDrivesTaskPanelFactory extends TaskPanelFactory {

    private static final Enum CLEAN_DRIVES_TITLE = AdminStringBank.CleanDrive;

    private static final Enum CLEAN_DRIVES = AdminStringBank.General ;
    /**
     * The advanced title is empty, matching the empty advanced tab list.
     */
    private static final String ADV_CLEAN_DRIVES_TITLE = "";



    public CleanDrivesTaskPanelFactory(CVTask task) {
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
        // Enum constants are singletons, so an identity comparison is enough; each call returns a
        // new panel bound to the same task.
        if (type == CLEAN_DRIVES) {
            return new CleanDrivesPanel(task) ;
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
        return ADV_CLEAN_DRIVES_TITLE;
    }


}
