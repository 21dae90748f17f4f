package telnerex.cte.component.dock;

import javax.swing.JComponent;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.event.CollapsiblePaneListener;

/**
 * A collapsible pane with a title around a content component. The id is its place among the panes
 * of a split pane, and the height it had before collapsing is kept so that expanding can give it
 * back.
 */
public class CVCollapsiblePane extends CollapsiblePane
{
    private final int id;
    private int tmpHeight;

    public CVCollapsiblePane(int id, String title, JComponent content)
    {
        super(title);
        this.id = id;
        setContentPane(content);
    }

    public CVCollapsiblePane(int id, String title, JComponent content, CollapsiblePaneListener listener)
    {
        this(id, title, content);
        addCollapsiblePaneListener(listener);
    }

    public int getId()
    {
        return id;
    }

    public int getTmpHeight()
    {
        return tmpHeight;
    }

    public void setTmpHeight(int tmpHeight)
    {
        this.tmpHeight = tmpHeight;
    }
}
