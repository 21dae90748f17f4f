package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

/**
 * A dialog with a content area and a row of OK, Cancel and Help buttons below it. OK and Cancel
 * close the dialog; subclasses fill contentPane and override the button handlers. Enter and Escape
 * (through CXFocusManager) press OK and Cancel.
 */
public class PropertyDialog extends BasicJDialog implements CXFocusManager.FocusManagerListener, ActionListener
{
    protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(OK);
    protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(CANCEL);
    protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(HELP);
    protected Container contentPane = new JPanel();
    protected JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    public PropertyDialog()
    {
        super();
        init();
    }

    public PropertyDialog(Frame owner)
    {
        super(owner);
        init();
    }

    public PropertyDialog(Dialog owner)
    {
        super(owner);
        init();
    }

    public PropertyDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        init();
    }

    public PropertyDialog(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
        init();
    }

    private void init()
    {
        ActionListener buttons = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                PropertyDialog.this.actionPerformed(e);
            }
        };
        okButton.addActionListener(buttons);
        cancelButton.addActionListener(buttons);
        helpButton.addActionListener(buttons);
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);

        JPanel south = new JPanel(new BorderLayout());
        south.add(new JSeparator(), BorderLayout.NORTH);
        south.add(buttonPane, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPane, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);

        // Closing the window is a Cancel.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancelButtonActionPerformed(new ActionEvent(cancelButton, ActionEvent.ACTION_PERFORMED, CANCEL));
            }
        });
    }

    /** Hands a button's press (or the help key's HELP command) to its handler. */
    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();
        if (source == okButton)
            okButtonActionPerformed(evt);
        else if (source == cancelButton)
            cancelButtonActionPerformed(evt);
        else if (source == helpButton || HELP.equals(evt.getActionCommand()))
            helpButtonActionPerformed(evt);
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        dispose();
    }

    public void cancelButtonActionPerformed(ActionEvent event)
    {
        dispose();
    }

    /** Dialogs that have a help topic show it here. */
    public void helpButtonActionPerformed(ActionEvent event)
    {
    }

    /** The name the dialog's help ids are looked up under. */
    public String getDialogClassName()
    {
        return getClass().getName();
    }

    public boolean acceptChanges(Component comp)
    {
        if (!okButton.isVisible() || !okButton.isEnabled())
            return false;
        okButton.doClick();
        return true;
    }

    public boolean rejectChanges(Component comp)
    {
        if (!cancelButton.isVisible() || !cancelButton.isEnabled())
            return false;
        cancelButton.doClick();
        return true;
    }

    public boolean goToNextTab(Component comp)
    {
        return false;
    }

    public boolean goToPreviousTab(Component comp)
    {
        return false;
    }

    public boolean goToNextPage(Component comp)
    {
        return false;
    }

    public boolean goToPreviousPage(Component comp)
    {
        return false;
    }
}
