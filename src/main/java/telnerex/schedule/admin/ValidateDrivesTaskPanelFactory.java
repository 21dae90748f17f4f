/*
 * Supplies the scheduling dialog with one main tab for drive validation and no advanced tabs,
 * building a ValidateDrivePanel for that tab from the task and the drive node set through
 * setLibraryDriveNode. Checking input and writing it back into the task are both handed to the
 * panel that createPanel last built, so createPanel must run before isUserInputValid or
 * updateCVTaskWithUserInput.
 */
package telnerex.schedule.admin;

import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class ValidateDrivesTaskPanelFactory extends TaskPanelFactory {

    private static final String VALIDATE_DRIVES_TITLE = AdminStringBank.ValidateDrives.getI18n();
    private static final Enum VALIDATE_DRIVES = AdminStringBank.General;
    private static final String ADV_VALIDATE_DRIVES = AdminStringBank.Nothing.getI18n();

    private ValidateDrivePanel panel;
    private LDriveNode libraryDriveNode;

    public ValidateDrivesTaskPanelFactory(CVTask task) {
        super(task);
    }

    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(VALIDATE_DRIVES);
        return list;
    }

    public List<Enum> getAdvancedTabs() {
        List list = new ArrayList();
        return list;
    }

    public boolean isAdvancedSupported() {
        return false;
    }

    public JComponent createPanel(Enum which) {
        if (which == VALIDATE_DRIVES) {
            // The drive node is read at this moment, so setLibraryDriveNode has to be called
            // before the tab is created; a later call does not reach a panel that already exists.
            panel = new ValidateDrivePanel(task, libraryDriveNode);
            return panel;
        }
        return super.createPanel(which);
    }

    public String getMainTitle() {
        return VALIDATE_DRIVES_TITLE;
    }

    public String getAdvancedTitle() {
        return ADV_VALIDATE_DRIVES;
    }

    public void setLibraryDriveNode(LDriveNode libraryDriveNode) {
        this.libraryDriveNode = libraryDriveNode;
    }

    public boolean isSchedulable() {
        return false;
    }

    public boolean isUserInputValid() {
        return panel.isUserInputValid();
    }

    public void updateCVTaskWithUserInput() {
        panel.updateCVTaskWithUserInput();
    }
}
