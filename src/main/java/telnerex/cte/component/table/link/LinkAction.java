package telnerex.cte.component.table.link;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The action of a link cell: it is given the cell's value (its target) before it is shown or
 * clicked, takes the target's text as its name, and does what the subclass says with the target.
 */
public abstract class LinkAction<T> extends AbstractAction
{
    private T target;

    public T getTarget()
    {
        return target;
    }

    public void setTarget(T target)
    {
        this.target = target;
        putValue(Action.NAME, target instanceof LinkModel ? ((LinkModel) target).getText() : target == null ? "" : target.toString());
    }
}
