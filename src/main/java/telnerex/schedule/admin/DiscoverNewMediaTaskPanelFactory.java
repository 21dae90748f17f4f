/*
 * Gives the task dialog one main tab and no advanced tabs for a new-media discovery task, and
 * builds that tab's panel when asked. The discoverBySlot flag decides which DiscoverNewMediaPanel
 * constructor createPanel uses. The task is reported as not schedulable.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DiscoverNewMediaTaskPanelFactory extends TaskPanelFactory {

    private static final String DISCOVER_NEW_MEDIA_TITLE = AdminStringBank.discoverNewMedia.getI18n();
    /**
     * Tab key for the single main tab; createPanel compares against it by identity.
     */
    private static final Enum DISCOVER_NEW_MEDIA = AdminStringBank.General;
    private static final Enum ADV_DISCOVER_NEW_MEDIA = AdminStringBank.Nothing;
    /**
     * Read only when createPanel runs, so it must be set before the dialog builds its panels to
     * take effect.
     */
    private boolean discoverBySlot = false;

    public DiscoverNewMediaTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(DISCOVER_NEW_MEDIA);
        return list;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        List list = new ArrayList();
        return list;
    }

    @Override
    public boolean isAdvancedSupported() {
        return false;
    }

    @Override
    public JComponent createPanel(Enum pageEnum) {
        // A true flag builds the panel with the extra true argument, otherwise the one-argument
        // constructor is used.
        if (pageEnum == DISCOVER_NEW_MEDIA) {
            if (discoverBySlot) {
                return new DiscoverNewMediaPanel(task, true);
            } else {
                return new DiscoverNewMediaPanel(task);
            }
        }

        // Keys other than the main tab are handled by the base factory.
        return super.createPanel(pageEnum);
    }

    @Override
    public String getMainTitle() {
        return DISCOVER_NEW_MEDIA_TITLE;
    }

    @Override
    public String getAdvancedTitle() {
        return EnumUtil.getI18n(ADV_DISCOVER_NEW_MEDIA);
    }

    @Override
    public boolean isSchedulable() {
        return false;
    }

    public boolean isDiscoverBySlot() {
        return discoverBySlot;
    }

    public void setDiscoverBySlot(boolean discoverBySlot) {
        this.discoverBySlot = discoverBySlot;
    }
}
