package telnerex.oldschedule;

import telnerex.cte.component.LayoutUtils;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The actions (schedules) of a schedule policy, each with a check box; the checked ones are the
 * selected actions. The type tells whether the actions are backup actions (TemplateAction) or
 * auxiliary copy actions.
 */
public class BackupTemplateActionsPanel extends JPanel
{
    private final TemplateItem item;
    private int type;
    private final List<JCheckBox> actionCbs = new ArrayList<JCheckBox>();
    private final List<Object> cbActions = new ArrayList<Object>();

    public BackupTemplateActionsPanel(TemplateItem item)
    {
        super(new GridBagLayout());
        this.item = item;
        this.type = item.getType();
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Lists the policy's actions for running them now, all checked.
     */
    public void initForRunSchedule()
    {
        removeAll();
        actionCbs.clear();
        cbActions.clear();
        for (Object action : item.actions)
        {
            JCheckBox cb = new JCheckBox(getActionName(action), true);
            actionCbs.add(cb);
            cbActions.add(action);
            LayoutUtils.addRow(this, cb);
        }
        LayoutUtils.fillRemaining(this);
        revalidate();
    }

    private static String getActionName(Object action)
    {
        if (action instanceof TemplateAction && ((TemplateAction) action).scheduleItem != null)
            return ((TemplateAction) action).scheduleItem.getTaskName();
        return String.valueOf(action);
    }

    /** The checked actions, in the policy's order. */
    public Vector getSelectedAcionList()
    {
        Vector selected = new Vector();
        for (int i = 0; i < actionCbs.size(); i++)
        {
            if (actionCbs.get(i).isSelected())
                selected.add(cbActions.get(i));
        }
        return selected;
    }
}
