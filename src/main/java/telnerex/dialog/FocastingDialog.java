/*
 * Non-modal progress window showing a message, an optional icon and, depending on the constructor,
 * a Cancel button that tells the server to stop the running request. Every constructor removes the
 * inherited OK, Cancel and Help buttons. The constructors taking a parent dialog chain through the
 * three-argument one, which either drops the whole button area or adds a wait label and the Cancel
 * button to it. Cancel sends a CancelRequest built from the context and the SequenceIdManager,
 * then disposes the window.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CancelRequest;
import telnerex.net.SequenceIdManager;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class FocastingDialog extends PropertyDialog2 implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Identifies the request to cancel; it is a fresh manager unless one of the seqManager
     * constructors replaces it.
     */
    private SequenceIdManager seqManager = new SequenceIdManager();

    /**
     * The label, the wait text and the Cancel button each take a full row (REMAINDER) in the
     * center panel, and Cancel is wired to actionPerformed.
     */
    public FocastingDialog(IContext context) {
        super(context);
        this.context = context;
        setModal(false);
        setTitle(StringBank.PROGRESS_1.getI18n());
        m_buttonPanel.remove(okButton);
        m_buttonPanel.remove(cancelButton);
        m_buttonPanel.remove(helpButton);

        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        gridbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagConstraints.weightx = 1;
        gridbagConstraints.anchor = GridBagConstraints.WEST;
        gridbagConstraints.insets = new Insets(15, 20, 20, 30);
        panel.add(jl, gridbagConstraints);
        panel.add(new JSLabel(DialogStringBank.Please_wait666.getI18n()),
                gridbagConstraints);

        panel.add(cancelBt, gridbagConstraints);
        cancelBt.addActionListener(this);
        pack();
    }

    /**
     * When isShowControl is true, the whole south panel with its button row is removed, so no
     * Cancel button or wait text appears. Otherwise the wait label goes into the center panel and
     * Cancel into the button row.
     */
    public FocastingDialog(IContext context, boolean isShowControl,
            JDialog parent) {
        super(context, parent);
        this.context = context;
        setModal(false);
        setTitle(StringBank.PROGRESS_1.getI18n());
        m_buttonPanel.remove(okButton);
        m_buttonPanel.remove(cancelButton);
        m_buttonPanel.remove(helpButton);

        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        gridbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagConstraints.weightx = 1;
        gridbagConstraints.anchor = GridBagConstraints.WEST;
        gridbagConstraints.insets = new Insets(15, 20, 20, 30);

        panel.add(labelIcon, Utilities.getConstraints(gridbagConstraints, 0, 2,
                1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(2, 10, 5, 1)));
        panel.add(jl, Utilities.getConstraints(gridbagConstraints, 1, 2, 0, 1,
                0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 1, 5, 1)));
        if (isShowControl) {
            remove(m_southPanel);
        } else {

            panel.add(new JSLabel(DialogStringBank.Please_wait666.getI18n()),
                    Utilities.getConstraints(gridbagConstraints, 2, 3, 0, 1,
                            0, 0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(2, 1,
                                    5, 1)));
            m_buttonPanel.add(cancelBt, gridbagConstraints);
            cancelBt.addActionListener(this);
        }
        pack();
    }

    /**
     * Field initializers run after the superclass constructor but before each constructor body, so
     * these components exist when the constructors add them.
     */
    JSLabel jl = new JSLabel(DialogStringBank.Data_Aging_is_running_a_forecast6
            .getI18n());

    JSLabel labelIcon = new JSLabel("");

    JButton cancelBt = new JButton(StringBank.CANCEL.getI18n());

    /**
     * Hides Cancel and fixes the size at 500 x 100 after the chained constructor has packed.
     */
    public FocastingDialog(IContext context, String message, String iconPath,
            boolean isShowControl, JDialog parent) {
        this(context, isShowControl, parent);
        jl.setText(message);
        labelIcon.setIcon(ImageManager.getInstance().getIcon(iconPath));
        setSize(new Dimension(new Dimension(500, 100)));
        removeCancelButton();
    }

    private void removeCancelButton() {
        cancelBt.setVisible(false);
    }

    /**
     * Uses the GenerateReportIcon image as the icon.
     */
    public FocastingDialog(IContext context, String message,
            SequenceIdManager seqManager, JDialog parent) {
        this(context, message, "GenerateReportIcon", seqManager, parent);
    }

    public FocastingDialog(IContext context, String message, String iconPath,
            SequenceIdManager seqManager, JDialog parent) {
        // Passes false so the wait text and a wired Cancel button are present. The supplied
        // manager then replaces the default, so Cancel targets the caller's request.
        this(context, false, parent);
        this.seqManager = seqManager;
        Utilities.getLineWidth(message);
        jl.setText(message);

        labelIcon.setIcon(ImageManager.getInstance().getIcon(iconPath));
        // Packs again so the window fits the new message and icon.
        pack();
    }

    /**
     * Invoked by the Cancel button; sends the cancel for the request tracked by seqManager before
     * hiding and disposing the window.
     */
    public void actionPerformed(ActionEvent ae) {
        new CancelRequest(getContext(), seqManager).sendCancelRequest();

        setVisible(false);
        this.dispose();
    }
}
