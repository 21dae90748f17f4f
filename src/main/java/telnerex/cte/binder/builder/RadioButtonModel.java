package telnerex.cte.binder.builder;

import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.jgoodies.binding.adapter.ToggleButtonAdapter;

/**
 * A radio button model whose selected state is the bound adapter's, and that takes part in its
 * ButtonGroup: selecting it through the group deselects the group's other button, and a change of
 * the bound value is passed on to the button's listeners.
 */
public class RadioButtonModel extends JToggleButton.ToggleButtonModel
{
    private static final long serialVersionUID = 1L;

    private final ToggleButtonAdapter adapter;

    public RadioButtonModel(ToggleButtonAdapter adapter)
    {
        this.adapter = adapter;
        adapter.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                fireStateChanged();
            }
        });
    }

    public boolean isSelected()
    {
        return adapter.isSelected();
    }

    public void setSelected(boolean b)
    {
        ButtonGroup group = getGroup();
        if (group != null)
        {
            group.setSelected(this, b);
            b = group.isSelected(this);
        }
        if (isSelected() == b)
        {
            return;
        }
        adapter.setSelected(b);
        fireStateChanged();
        fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this,
                b ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }
}
