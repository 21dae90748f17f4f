package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import telnerex.cte.help.CVHelp;
import telnerex.cte.help.CustomHelpListener;
import telnerex.cte.util.EnumUtil;

/**
 * A dialog with a content area and a row of OK, Cancel and Help buttons below it. OK and Cancel
 * close the dialog; subclasses fill contentPane and override the button handlers. Enter and Escape
 * (through CXFocusManager) press OK and Cancel. createDialog and showInDialog wrap a panel in such a
 * dialog: an OkListener (CancelListener) may keep it open by answering false, and getLastAction
 * tells whether it was closed with OK (the OK constant) or otherwise (CANCEL).
 */
public class PropertyDialog extends BasicJDialog implements CXFocusManager.FocusManagerListener, ActionListener
{
    protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(OK);
    protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(CANCEL);
    protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(HELP);
    protected Container contentPane = new JPanel();
    protected JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    /** Style flags of createDialog (chosen values): modal for the application; centred on the parent. */
    public static final int APPLICATION_MODAL = 1;
    public static final int CENTERED = 2;

    /** Told of OK; answering false keeps the dialog open. */
    public interface OkListener
    {
        boolean okClicked();
    }

    /** Told of Cancel (or closing the window); answering false keeps the dialog open. */
    public interface CancelListener
    {
        boolean cancelClicked();
    }

    private OkListener okListener;
    private CancelListener cancelListener;
    private String lastAction = CANCEL;
    protected String helpId;
    private String helpModule;
    private CustomHelpListener customHelpListener;

    private boolean disposeOnClose = true;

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

    public PropertyDialog(Frame owner, Enum<?> titleEnum, boolean modal)
    {
        super(owner, titleEnum, modal);
        init();
    }

    public PropertyDialog(Dialog owner, Enum<?> titleEnum, boolean modal)
    {
        super(owner, titleEnum, modal);
        init();
    }

    /**
     * A modal dialog centred on the parent, showing content under the title; the Help button shows
     * helpId (hidden when there is none).
     */
    public static PropertyDialog createDialog(Component parent, JComponent content, String title, String helpId,
            OkListener okListener)
    {
        return createDialog(parent, content, title, helpId, okListener, APPLICATION_MODAL | CENTERED);
    }

    /**
     * As above with the given style flags (-1: all of them). A listener that is also a
     * CancelListener is told of Cancel too.
     */
    public static PropertyDialog createDialog(Component parent, JComponent content, String title, String helpId,
            OkListener okListener, int style)
    {
        Window window = parent == null ? null
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        PropertyDialog dialog;
        if (window instanceof Dialog)
            dialog = new PropertyDialog((Dialog) window);
        else if (window instanceof Frame)
            dialog = new PropertyDialog((Frame) window);
        else
            dialog = new PropertyDialog();
        dialog.setTitle(title);
        dialog.setModal((style & APPLICATION_MODAL) != 0);
        dialog.contentPane.setLayout(new BorderLayout());
        dialog.contentPane.add(content, BorderLayout.CENTER);
        dialog.helpId = helpId;
        dialog.helpButton.setVisible(helpId != null && helpId.length() > 0);
        dialog.setOkListener(okListener);
        if (okListener instanceof CancelListener)
            dialog.setCancleListener((CancelListener) okListener);
        dialog.pack();
        if ((style & CENTERED) != 0)
            dialog.setLocationRelativeTo(parent);
        return dialog;
    }

    /**
     * Shows content in a modal dialog and answers how it was closed (OK or CANCEL); content that is
     * an OkListener (CancelListener) is told of the buttons.
     */
    public static String showInDialog(Component parent, JComponent content, String title, String helpId)
    {
        PropertyDialog dialog = createDialog(parent, content, title, helpId,
                content instanceof OkListener ? (OkListener) content : null);
        if (!(content instanceof OkListener) && content instanceof CancelListener)
            dialog.setCancleListener((CancelListener) content);
        dialog.setVisible(true);
        return dialog.getLastAction();
    }

    /**
     * As above; tabHelpIds maps a tab index of content (a JTabbedPane) to the help id the Help
     * button shows while that tab is selected (helpId for tabs with none).
     */
    public static String showInDialog(Component parent, JComponent content, String title, final String helpId,
            final java.util.Hashtable<?, ?> tabHelpIds)
    {
        final PropertyDialog dialog = createDialog(parent, content, title, helpId,
                content instanceof OkListener ? (OkListener) content : null);
        if (!(content instanceof OkListener) && content instanceof CancelListener)
            dialog.setCancleListener((CancelListener) content);
        if (tabHelpIds != null && !tabHelpIds.isEmpty() && content instanceof javax.swing.JTabbedPane)
        {
            final javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane) content;
            javax.swing.event.ChangeListener tabListener = new javax.swing.event.ChangeListener()
            {
                public void stateChanged(javax.swing.event.ChangeEvent e)
                {
                    Object tabHelpId = tabHelpIds.get(Integer.valueOf(tabs.getSelectedIndex()));
                    dialog.helpId = tabHelpId != null ? tabHelpId.toString() : helpId;
                    dialog.helpButton.setVisible(dialog.helpId != null && dialog.helpId.length() > 0);
                }
            };
            tabs.addChangeListener(tabListener);
            tabListener.stateChanged(null);
        }
        dialog.setVisible(true);
        return dialog.getLastAction();
    }

    public static String showInDialog(Component parent, JComponent content, String title)
    {
        return showInDialog(parent, content, title, null);
    }

    /** The same with no parent window and no title. */
    public static String showInDialog(JComponent content)
    {
        return showInDialog(null, content, "", null);
    }

    public static String showInDialog(Component parent, JComponent content, Enum<?> title, String helpId)
    {
        return showInDialog(parent, content, EnumUtil.getI18n(title), helpId);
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
                PropertyDialog.this.windowClosing(e);
            }
        });
    }

    /** Closing the window is a Cancel. */
    public void windowClosing(WindowEvent e)
    {
        cancelButtonActionPerformed(new ActionEvent(cancelButton, ActionEvent.ACTION_PERFORMED, CANCEL));
    }

    public void setOkListener(OkListener okListener)
    {
        this.okListener = okListener;
    }

    public void setCancleListener(CancelListener cancelListener)
    {
        this.cancelListener = cancelListener;
    }

    /** OK when the dialog was closed with OK, else CANCEL. */
    public String getLastAction()
    {
        return lastAction;
    }

    /** Sets what getLastAction tells (null: neither OK nor Cancel). */
    public void setLastAction(String lastAction)
    {
        this.lastAction = lastAction;
    }

    public JButton getOKButton()
    {
        return okButton;
    }

    public JButton getHelpButton()
    {
        return helpButton;
    }

    /** The help topic the Help button shows. */
    public void setHelpId(String helpId)
    {
        this.helpId = helpId;
    }

    public JButton getCancelButton()
    {
        return cancelButton;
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
        if (okListener != null && !okListener.okClicked())
            return;
        lastAction = OK;
        closeDialog();
    }

    public void cancelButtonActionPerformed(ActionEvent event)
    {
        if (cancelListener != null && !cancelListener.cancelClicked())
            return;
        lastAction = CANCEL;
        closeDialog();
    }

    /** Closes the dialog: disposed, or only hidden when it is to be shown again (setDisposeOnClose(false)). */
    private void closeDialog()
    {
        if (disposeOnClose)
            dispose();
        else
            setVisible(false);
    }

    /** With false, OK and Cancel only hide the dialog, so that it can be shown again with its state. */
    public void setDisposeOnClose(boolean disposeOnClose)
    {
        this.disposeOnClose = disposeOnClose;
    }

    /** Dialogs that have a help topic show it here; a dialog made by createDialog shows its helpId. */
    public void helpButtonActionPerformed(ActionEvent event)
    {
        if (customHelpListener != null) {
            customHelpListener.displayHelp(event);
            return;
        }
        if (helpId == null || helpId.length() == 0)
            return;
        CVHelp help = new CVHelp(this);
        if (helpModule != null)
            help.createHelpBroker(helpModule);
        help.setDialogName(getDialogClassName());
        help.setCurrentID(helpId);
        help.displayHelp();
    }

    /** The help module (help set title) the Help button opens helpId in. */
    public void initHelp(String helpModule)
    {
        this.helpModule = helpModule;
    }

    /** The help module and the topic the Help button opens. */
    public void initHelp(String helpModule, String helpId)
    {
        this.helpModule = helpModule;
        this.helpId = helpId;
    }

    /** Hands the Help button to listener, which shows its own topic. */
    public void setCustomHelpListener(CustomHelpListener listener)
    {
        this.customHelpListener = listener;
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
