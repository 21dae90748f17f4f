package telnerex.cte.component.dock;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

import com.jidesoft.docking.DockableFrame;

import telnerex.cte.component.explorer.Refreshable;

/**
 * A docking frame (or the component of a workspace document) that shows a feature: the feature's
 * title bar above what createFeatureUI gives, titled with the feature's name and icon. The key is
 * the feature's key (Action.ACTION_COMMAND_KEY, e.g. NavigationFrame.KEY) or the name of its kind,
 * under which the layout saves the frame; a frame made with uniqueKey gets a key of its own, so
 * that several frames of one kind (popped out of the workspace) can stand side by side.
 */
public class FeatureFrame extends DockableFrame implements Refreshable
{
    private static int lastKey = 0;

    private Feature feature;

    public FeatureFrame(Feature feature)
    {
        this(feature, false);
    }

    public FeatureFrame(Feature feature, boolean uniqueKey)
    {
        super(createKey(feature, uniqueKey));
        setFeature(feature);
        // The console's listener of its dockable frames (set at its start) hears of this one too.
        if (telnerex.cte.util.Application.instance().getDockTasksListener() != null)
            addDockableFrameListener(telnerex.cte.util.Application.instance().getDockTasksListener());
    }

    private static synchronized String createKey(Feature feature, boolean uniqueKey)
    {
        Object key = feature.getValue(Action.ACTION_COMMAND_KEY);
        String name;
        if (key != null)
            name = key.toString();
        else if (feature.getFeatureContext() != null && feature.getFeatureContext().getType() != null)
            name = feature.getFeatureContext().getType().name();
        else
            name = String.valueOf(feature.getValue(Action.NAME));
        return uniqueKey ? name + "$" + (++lastKey) : name;
    }

    public Feature getFeature()
    {
        return feature;
    }

    /** Shows the feature in the frame, in place of the one it showed. */
    public void setFeature(Feature feature)
    {
        this.feature = feature;
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        JComponent titleBar = feature.createTitleBarUI();
        if (titleBar != null)
            getContentPane().add(titleBar, BorderLayout.NORTH);
        Component ui = feature.createFeatureUI();
        if (ui != null)
            getContentPane().add(ui, BorderLayout.CENTER);
        Object name = feature.getValue(Action.NAME);
        setTitle(name == null ? getKey() : name.toString());
        setFrameIcon((Icon) feature.getValue("Icon"));
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /** Lets go of the feature, when it moves to another frame or tab. */
    public void setFeatureToNull()
    {
        feature = null;
    }

    public void refresh()
    {
        if (feature != null)
            feature.refresh();
    }

    public void refresh(Object source)
    {
        refresh();
    }
}
