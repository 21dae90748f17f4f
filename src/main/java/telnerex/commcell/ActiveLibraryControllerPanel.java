package telnerex.commcell;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeActiveControllerDialog;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.dialog.LibraryDetailDialog;

/**
 * Shows the active controller of a library and lets the user pick another one from the enabled
 * and alive controllers of the dialog's controller table. The choice is kept here; the dialog
 * sends it when it saves.
 */
public class ActiveLibraryControllerPanel extends JPanel
{
    /** Shown when the library has no active controller. */
    public static final String DEFAULT_ACTIVE_CONTROLLER_VALUE = StringBank.NONE_1.getI18n();

    private final IContext context;
    private final LibraryDetailDialog dialog;
    private LibraryController activeController;
    private final JSLabel controllerLabel = new JSLabel();

    public ActiveLibraryControllerPanel(IContext context, LibraryDetailDialog dialog)
    {
        super(new FlowLayout(FlowLayout.LEFT));
        this.context = context;
        this.dialog = dialog;
        JButton changeButton = new JButton(StringBank.CHANGE_DOT_1.getI18n());
        changeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                changeActiveController();
            }
        });
        add(controllerLabel);
        add(changeButton);
        setActiveController(dialog.getLibrary().getActiveLibraryController());
    }

    public IContext getContext()
    {
        return context;
    }

    public LibraryController getActiveController()
    {
        return activeController;
    }

    public void setActiveController(LibraryController controller)
    {
        activeController = controller;
        controllerLabel.setText(controller == null ? DEFAULT_ACTIVE_CONTROLLER_VALUE : controller.toString());
    }

    /** The change dialog needs at least one controller to choose from. */
    private void changeActiveController()
    {
        Vector aliveAndEnabled = dialog.getLibControllerTablePanel().getEnabledAndAliveControllers();
        if (aliveAndEnabled.isEmpty())
            return;
        new ChangeActiveControllerDialog(this, dialog.getLibControllerTablePanel(), aliveAndEnabled);
    }
}
