/*
 * Supplies the task dialog for stamp media with one main tab and no advanced tabs. The single tab
 * is built as a StampMediaPanel bound to the task. Any other tab goes to the base factory. The
 * factory reports the task as not schedulable.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Task panel factory for Stamp Media
 *
 */
public class StampMediaTaskPanelFactory extends TaskPanelFactory {


    private static final String STAMP_MEDIA_TITLE = AdminStringBank.StampMedia.getI18n();
    /**
     * The tab key is an AdminStringBank constant, and createPanel matches it by identity.
     */
    private static final Enum STAMP_MEDIA = AdminStringBank.General;
    /**
     * The advanced title still comes from a string bank entry even though the factory offers no
     * advanced tabs.
     */
    private static final String ADV_STAMP_MEDIA_TITLE = AdminStringBank.Nothing.getI18n();


    public StampMediaTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getMainTabs()
    {
        List<Enum> result = new ArrayList<Enum>();
        result.add(STAMP_MEDIA);
        return result;
    }

    @Override
    public List<Enum> getAdvancedTabs()
    {
        List<Enum> result = new ArrayList<Enum>();
        return result;
    }

    /**
     * Does this panel support advanced options.
     *
     * @return true if supports false otherwise
     */
    public boolean isAdvancedSupported()
    {
        return false;
    }

    @Override
    public JComponent createPanel(Enum tab) {
        // Enum constants are singletons, so == is enough to recognise the general tab.
        if (tab == STAMP_MEDIA)
        {
            return new StampMediaPanel(task);
        }
        return super.createPanel(tab);
    }

    @Override
    public String getMainTitle()
    {
        return STAMP_MEDIA_TITLE;
    }

    @Override
    public String getAdvancedTitle()
    {
        return ADV_STAMP_MEDIA_TITLE;
    }

    @Override
    public boolean isSchedulable()
    {
        return false;
    }
}
