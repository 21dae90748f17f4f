package telnerex.oldschedule.restore.notes;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.RestoreOptionsItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Shared state of the old-style Notes restore option panels: the selected names and ids, the
 * restore request they belong to, and the item and action handling of the subclass's controls.
 */
public abstract class BaseNotesRestoreOptionPanel extends JPanel implements ItemListener, ActionListener
{
    protected Vector names;
    protected Vector IDs;
    protected RestoreOptionsItem rstOptions;
    protected boolean processEvent = true;
    protected boolean isDisasterRecovery;

    public BaseNotesRestoreOptionPanel()
    {
    }

    public BaseNotesRestoreOptionPanel(Vector names, Vector IDs, RestoreOptionsItem rstOptions)
    {
        this.names = names;
        this.IDs = IDs;
        this.rstOptions = rstOptions;
    }

    public IContext getContext()
    {
        return rstOptions != null ? rstOptions.getContext() : CommCellAware.OLD_SCHEDULE;
    }

    public void setDisasterRecovery(boolean isDisasterRecovery)
    {
        this.isDisasterRecovery = isDisasterRecovery;
    }

    /** The restore option bits chosen on the panel. */
    public abstract long getOptions();

    /** Reacts to a check box change of the subclass's controls. */
    public abstract void checkList(ItemEvent ie);

    public void itemStateChanged(ItemEvent e)
    {
        checkList(e);
    }

    public void addActionListener(ActionListener l)
    {
        listenerList.add(ActionListener.class, l);
    }

    public void removeActionListener(ActionListener l)
    {
        listenerList.remove(ActionListener.class, l);
    }

    /**
     * The panel's own buttons (Advanced) report here; the event is passed on to the listeners of
     * the dialog that hosts the panel, which opens its advanced options.
     */
    public void actionPerformed(ActionEvent e)
    {
        for (ActionListener l : listenerList.getListeners(ActionListener.class))
        {
            l.actionPerformed(e);
        }
    }
}
