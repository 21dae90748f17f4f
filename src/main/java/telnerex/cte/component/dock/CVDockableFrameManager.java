package telnerex.cte.component.dock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import telnerex.cte.component.CVFrame;

/**
 * Shows, refreshes and removes the docking frames of the console's frame. The frames the layout's
 * frame factory has made (their keys are recorded with addUsedKey) are always available: the
 * factory can make them again by key, and closing all windows leaves them.
 */
public class CVDockableFrameManager
{
    private static CVDockableFrameManager instance;

    private final Set<String> alwaysAvailable = Collections.synchronizedSet(new LinkedHashSet<String>());
    private volatile String activeFeatureKey;

    private CVDockableFrameManager()
    {
    }

    public static synchronized CVDockableFrameManager getInstance()
    {
        if (instance == null)
            instance = new CVDockableFrameManager();
        return instance;
    }

    public DockingManager getDockMgr()
    {
        return CVFrame.getInstance().getDockingManager();
    }

    /** Records the key of a frame that the frame factory made. */
    public void addUsedKey(String key)
    {
        alwaysAvailable.add(key);
    }

    public Set<String> getAlwaysAvailable()
    {
        return alwaysAvailable;
    }

    /** The key of the feature frame that is active, or null when none is. */
    public void setActiveFeature(String key)
    {
        activeFeatureKey = key;
    }

    public void showFrame(DockableFrame frame)
    {
        showFrame(frame, true);
    }

    /** Adds the frame if it is not there yet and shows it; activate also gives it the focus. */
    public void showFrame(DockableFrame frame, boolean activate)
    {
        DockingManager dockMgr = getDockMgr();
        if (dockMgr.getFrame(frame.getKey()) == null)
            dockMgr.addFrame(frame);
        dockMgr.showFrame(frame.getKey());
        if (activate)
            dockMgr.activateFrame(frame.getKey());
    }

    public void showFrame(String key)
    {
        getDockMgr().showFrame(key);
        getDockMgr().activateFrame(key);
    }

    /** Lays the frame out again after its feature changed. */
    public void refreshFrame(DockableFrame frame)
    {
        frame.revalidate();
        frame.repaint();
    }

    public void removeFrame(String key)
    {
        alwaysAvailable.remove(key);
        if (key != null && key.equals(activeFeatureKey))
            activeFeatureKey = null;
        getDockMgr().removeFrame(key);
    }

    /** Removes every frame but the always available ones. */
    public void closeAll()
    {
        DockingManager dockMgr = getDockMgr();
        List<String> keys = new ArrayList<String>(dockMgr.getAllFrameNames());
        for (String key : keys)
        {
            if (!alwaysAvailable.contains(key))
                removeFrame(key);
        }
    }
}
