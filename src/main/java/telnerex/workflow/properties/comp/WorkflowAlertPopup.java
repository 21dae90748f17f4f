package telnerex.workflow.properties.comp;

import com.jidesoft.alert.Alert;

import telnerex.components.StringBank;
import telnerex.msgs.Workflow.InformationalMessageResponse;
import telnerex.msgs.Workflow.MessageIconType;
import telnerex.workflow.InteractiveTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A workflow's informational message shown as an alert in the corner of the console (a message
 * whose dialog type is not Popup): the title, the icon of its icon type and the message, until
 * the user closes it. It does not wait for the user.
 */
public class WorkflowAlertPopup extends Alert {

    private static final long serialVersionUID = 1L;

    public WorkflowAlertPopup(Component parent, InformationalMessageResponse response) {
        setOwner(parent);
        setResizable(true);
        setMovable(true);
        setTransient(false);
        setLayout(new BorderLayout());
        setPopupBorder(BorderFactory.createLineBorder(UIManager.getColor("controlDkShadow")));

        String title = response.getTitle(false) != null && response.getTitle().length() > 0
                ? response.getTitle() : StringBank.INFORMATION.getI18n();
        JLabel titleLabel = new JLabel(title, getIcon(response.getIconType(false)), SwingConstants.LEADING);
        JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                hidePopup();
            }
        });

        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(titleLabel, BorderLayout.NORTH);
        panel.add(new JLabel(InteractiveTask.getInteractiveMessage(response)), BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        buttons.add(closeButton);
        panel.add(buttons, BorderLayout.SOUTH);
        add(panel);
    }

    /** The option pane's icon for the message's icon type; information when none is given. */
    private static Icon getIcon(MessageIconType type) {
        if (type == MessageIconType.Warning) {
            return UIManager.getIcon("OptionPane.warningIcon");
        }
        if (type == MessageIconType.Error) {
            return UIManager.getIcon("OptionPane.errorIcon");
        }
        return UIManager.getIcon("OptionPane.informationIcon");
    }

    /** Shows the alert in the lower right corner of its owner. */
    @Override
    public void showPopup() {
        showPopup(SwingConstants.SOUTH_EAST);
    }
}
