package telnerex.cte.component.dock;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import telnerex.cte.common.IMutable;
import telnerex.cte.common.IMutableListener;

/**
 * A feature that is its own panel. The name is kept as Action.NAME, the icon as "Icon" and a
 * document tab's title as "Tab Title"; subclasses name their actions by group.
 */
public abstract class AbstractFeature extends JPanel implements Feature, IMutableListener
{
    public static final String ICON = "Icon";
    public static final String TAB_TITLE = "Tab Title";

    protected Feature.FeatureType type;
    private final Map<String, Object> values = new HashMap<String, Object>();
    private final List<FeatureListener> listeners = new CopyOnWriteArrayList<FeatureListener>();

    public AbstractFeature(Feature.FeatureType type, String name)
    {
        this(type, name, null);
    }

    public AbstractFeature(Feature.FeatureType type, String name, Icon icon)
    {
        this.type = type;
        putValue(Action.NAME, name);
        putValue(ICON, icon);
    }

    /** key names the feature's frame; title is its name. */
    public AbstractFeature(Feature.FeatureType type, String key, Icon icon, String title)
    {
        this(type, title, icon);
        putValue(Action.ACTION_COMMAND_KEY, key);
    }

    public abstract Map<String, Action[]> getActionGroups();

    public Object getValue(String key)
    {
        return values.get(key);
    }

    public void putValue(String key, Object value)
    {
        Object old = values.put(key, value);
        firePropertyChange(key, old, value);
    }

    public String getTitle()
    {
        return (String) getValue(Action.NAME);
    }

    public void setTabTitle(String title)
    {
        putValue(TAB_TITLE, title);
    }

    public Feature.FeatureType getFeatureType()
    {
        return type;
    }

    public void addFeatureListener(FeatureListener l)
    {
        if (l != null && !listeners.contains(l))
            listeners.add(l);
    }

    public void removeFeatureListenr(FeatureListener l)
    {
        listeners.remove(l);
    }

    /** Tells every listener, in the order they were added. */
    protected void notifyEvent(FeatureEvent event)
    {
        for (FeatureListener l : listeners)
            l.applyFeatureChange(event);
    }

    public void featureActivated()
    {
    }

    public void featureClosed()
    {
    }

    /** Called once the feature stands in its window; runs initialize. */
    public void featureAdded()
    {
        initialize();
    }

    /** Work that needs the feature's window, e.g. fitting the window to the feature. */
    protected void initialize()
    {
    }

    public boolean featureClosing()
    {
        return true;
    }

    public Component createFeatureUI()
    {
        return this;
    }

    public JComponent createTitleBarUI()
    {
        return null;
    }

    public void refresh()
    {
    }

    /** Called after the session was logged in again; features bound to the session refresh. */
    public void refreshReLogin()
    {
        refresh();
    }

    public void mutated(IMutable mutation)
    {
    }

    public FeatureContext getFeatureContext()
    {
        return FeatureContext.createContext(this, new Context(), type);
    }

    public boolean supportsAutoRefresh()
    {
        return false;
    }

    public void load()
    {
    }

    public void afterRefresh()
    {
    }

    public void applyContext(FeatureContext context)
    {
    }
}
