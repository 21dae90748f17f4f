package telnerex.cte.component.dock;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Tasks pane: the actions of the active feature (its getActionGroups), one titled group of
 * buttons per action group, so that what a view's context menu offers can also be reached here.
 * Its listeners are told when the pane is opened, activated and closed.
 */
public class CNTasks extends AbstractFeature
{
    private static CNTasks tasks;

    private final JPanel groupsPanel = new JPanel();

    public static synchronized CNTasks instance()
    {
        if (tasks == null)
            tasks = new CNTasks();
        return tasks;
    }

    private CNTasks()
    {
        super(Feature.FeatureType.TASK, Feature.FeatureType.TASK.toString(), null, CteStringBank.Tasks.getI18n());
        setLayout(new BorderLayout());
        groupsPanel.setLayout(new BoxLayout(groupsPanel, BoxLayout.Y_AXIS));
        add(new JScrollPane(groupsPanel), BorderLayout.CENTER);
    }

    /** Shows the actions of feature (none when it is null or has none). */
    public void setContextMenu(Feature feature)
    {
        groupsPanel.removeAll();
        Map<String, Action[]> groups = feature == null || feature == this ? null : feature.getActionGroups();
        if (groups != null) {
            for (Map.Entry<String, Action[]> group : groups.entrySet()) {
                if (group.getValue() == null || group.getValue().length == 0)
                    continue;
                JLabel title = new JLabel(group.getKey());
                title.setFont(title.getFont().deriveFont(java.awt.Font.BOLD));
                title.setBorder(BorderFactory.createEmptyBorder(6, 4, 2, 4));
                title.setAlignmentX(LEFT_ALIGNMENT);
                groupsPanel.add(title);
                for (Action action : group.getValue()) {
                    if (action == null)
                        continue;
                    JButton button = new JButton(action);
                    button.setBorderPainted(false);
                    button.setContentAreaFilled(false);
                    button.setHorizontalAlignment(JButton.LEFT);
                    button.setAlignmentX(LEFT_ALIGNMENT);
                    groupsPanel.add(button);
                }
            }
        }
        groupsPanel.add(Box.createVerticalGlue());
        groupsPanel.revalidate();
        groupsPanel.repaint();
    }

    public Map<String, Action[]> getActionGroups()
    {
        return null;
    }

    public void featureAdded()
    {
        super.featureAdded();
        notifyEvent(new FeatureEvent(this, FeatureEvent.Type.OPENED));
    }

    public void featureActivated()
    {
        notifyEvent(new FeatureEvent(this, FeatureEvent.Type.ACTIVATED));
    }

    public void featureClosed()
    {
        notifyEvent(new FeatureEvent(this, FeatureEvent.Type.CLOSED));
    }
}
