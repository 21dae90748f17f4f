/*
 * Supplies the erase-spare-media task dialog with two main tabs, the erase options panel and the
 * data-path panel, and with no advanced tabs. createPanel builds each panel on request and keeps
 * it in a field. updateCVTaskWithUserInput then pushes each panel's input into the task. It
 * expects the options panel to exist already, while the data-path panel is updated only when it
 * has been created.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class EraseSpareMediaTaskPanelFactory extends TaskPanelFactory {


    private static final String ERASE_SPARE_MEDIA_TITLE = AdminStringBank
            .eraseSpareMedia.getI18n();

    private static final Enum ERASE_SPARE_MEDIA = AdminStringBank.General;

    private static final String ADV_ERASE_SPARE_MEDIA = AdminStringBank.Nothing
            .getI18n();

    private static final Enum ERASE_SPARE_MEDIA_DATA_PATH = AdminStringBank
            .eraseSpareMediaDataPath;

    private EraseSpareMediaPanel panel;
    private EraseSpareMediaDataPathPanel dataPathPanel;

    public EraseSpareMediaTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(ERASE_SPARE_MEDIA);
        tabs.add(ERASE_SPARE_MEDIA_DATA_PATH);
        return tabs;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        return tabs;
    }

    @Override
    public boolean isAdvancedSupported() {
        return false;
    }

    @Override
    public JComponent createPanel(Enum tabKey) {
        // Keys are compared by identity with the constants above; any other key is passed to the
        // superclass.
        if (tabKey == ERASE_SPARE_MEDIA) {

            panel = new EraseSpareMediaPanel(task);
            return panel;

        } else if (tabKey == ERASE_SPARE_MEDIA_DATA_PATH) {

            this.dataPathPanel = new EraseSpareMediaDataPathPanel(task);
            return this.dataPathPanel;
        } else {
            return super.createPanel(tabKey);
        }
    }

    @Override
    public String getMainTitle() {
        return ERASE_SPARE_MEDIA_TITLE;
    }

    @Override
    public String getAdvancedTitle() {
        return ADV_ERASE_SPARE_MEDIA;
    }

    @Override
    public void updateCVTaskWithUserInput() {
        // Uses the panel kept by createPanel, so the options tab has to have been created before
        // this is called.
        panel.updateCVTaskWithUserInput();
        if(this.dataPathPanel != null){
            this.dataPathPanel.updateCVTask();
        }
    }
}
