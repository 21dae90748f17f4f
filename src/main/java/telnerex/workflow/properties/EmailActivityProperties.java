package telnerex.workflow.properties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;

/**
 * Base panel of the email properties of an activity: a toolbar (with an insert-variable button
 * when asked for) above the content subclasses add to the centre. The variable is inserted at the
 * caret of the panel's text field that has (or last had) the focus. Edits are announced to change
 * listeners; setEditable turns every text field of the panel read-only or editable.
 */
public class EmailActivityProperties extends JPanel
{
    private static final long serialVersionUID = 1L;

    protected JButton linkButton;
    private final JToolBar toolBar = new JToolBar(SwingConstants.HORIZONTAL);
    private final List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
    private LinkDialogHandler handler;
    private JTextComponent lastFocused;
    private boolean editable = true;

    public EmailActivityProperties(boolean showLinkButton)
    {
        super(new BorderLayout());
        toolBar.setFloatable(false);
        linkButton = toolBar.add(new WorkflowAction(WorkflowStringBank.InsertVariable.getI18n(),
                WorkflowStringBank.InsertVariable.getI18n(), ImageManager.getInstance().getIcon("jgraphx/btnLink.gif"))
        {
            public void actionPerformed(ActionEvent e)
            {
                insertVariable();
            }
        });
        linkButton.setText(WorkflowStringBank.InsertVariable.getI18n());
        linkButton.setHorizontalTextPosition(SwingConstants.RIGHT);
        // Stays disabled until a link dialog handler is registered.
        linkButton.setEnabled(false);
        linkButton.setVisible(showLinkButton);
        add(toolBar, BorderLayout.NORTH);
    }

    public JToolBar getToolBar()
    {
        return toolBar;
    }

    public void registerLinkDialogHandler(LinkDialogHandler handler)
    {
        this.handler = handler;
        linkButton.setEnabled(handler != null && editable);
    }

    private void insertVariable()
    {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        if (owner instanceof JTextComponent && SwingUtilities.isDescendingFrom(owner, this))
        {
            lastFocused = (JTextComponent) owner;
        }
        if (handler == null || lastFocused == null || !lastFocused.isEditable())
        {
            return;
        }
        ExpressionValue value = handler.showLinkDialog();
        if (value != null)
        {
            try
            {
                lastFocused.getDocument().insertString(lastFocused.getCaretPosition(), value.getExpression(), null);
                fireChangeEvent();
            }
            catch (BadLocationException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void addChangeListener(ChangeListener listener)
    {
        changeListeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener)
    {
        changeListeners.remove(listener);
    }

    protected void fireChangeEvent()
    {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : new ArrayList<ChangeListener>(changeListeners))
        {
            listener.stateChanged(event);
        }
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
        linkButton.setEnabled(editable && handler != null);
        setTextEditable(this, editable);
    }

    /** The toolbar's own components are left as they are. */
    private void setTextEditable(Container container, boolean editable)
    {
        for (Component c : container.getComponents())
        {
            if (c == toolBar)
            {
                continue;
            }
            if (c instanceof JTextComponent)
            {
                ((JTextComponent) c).setEditable(editable);
            }
            else if (c instanceof Container)
            {
                setTextEditable((Container) c, editable);
            }
        }
    }
}
