/*
 * Asks the user to choose between a quick approximate and a slow precise media prediction. The
 * constructor swaps the inherited tabbed pane for one titled panel holding instruction text and
 * two grouped radio buttons, with quick preselected. showDialog calls setVisible(true) and then
 * returns reply, which okButtonActionPerformed sets to 0 for quick or 1 for slow; without OK it
 * keeps its initial value 2.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class MediaPredictionTypeChooserDialog extends PDialog
{
    public MediaPredictionTypeChooserDialog(IContext context, String title)
    {
        super(context);

        setTitle(title);

        JPanel jPane = new JPanel();
        // The new panel takes the center of contentPane, and the inherited tabbedPane is removed.
        contentPane.add(jPane, BorderLayout.CENTER);
        contentPane.remove(tabbedPane);

        // Matching 12-pixel side borders line the content up with the button row.
        jPane.setBorder(BorderFactory.createEmptyBorder(5, 12, 0, 12));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 12));

        JPanel contentPanel = new JPanel();
        jPane.setLayout(new BorderLayout());
        jPane.add(contentPanel, BorderLayout.CENTER);

        contentPanel.setBorder(new TitledBorder(DialogStringBank.Prediction_Type.getI18n()));

        String instructionString = (DialogStringBank.dialog_MediaPredictionTypeChooserDialog_key7.getI18n());
        LabelLikeTextArea instructionPane = new LabelLikeTextArea(instructionString);
        contentPanel.setLayout(new GridBagLayout());
        // A gridwidth of 0 (REMAINDER) ends each row, so the instruction text and both radio
        // buttons stack vertically.
        contentPanel.add(instructionPane,
                         new GridBagConstraints(GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE, 0, 1, 1.0D, 0.0D,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(8, 10, 0, 10), 0, 0));

        // The radio buttons get a 60-pixel left inset, so they sit indented under the instruction
        // text.
        contentPanel.add(quickRb,
                         new GridBagConstraints(GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE, 0, 1, 1.0D, 0.0D,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(10, 60, 0, 10), 0, 0));
        contentPanel.add(slowRb,
                         new GridBagConstraints(GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE, 0, 1, 1.0D, 0.0D,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(5, 60, 15, 10), 0, 0));

        quickRb.setMnemonic('Q');
        slowRb.setMnemonic('S');

        // The ButtonGroup makes the two choices exclusive, and preselecting quick means OK always
        // yields 0 or 1.
        ButtonGroup bg = new ButtonGroup();
        bg.add(quickRb);
        bg.add(slowRb);
        quickRb.setSelected(true);

        createHelpBroker(Utilities.MAINHELPMODULE);
        
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-RequiredMediaInformation");
        
        pack();
        
    }

    // 0 = quick, 1 = slow, 2 = dialog closed without OK
    private int reply = 2;

    /**
     * Record the chosen prediction type and close the dialog
     * 
     * @param event
     *            ActionEvent
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // Any state other than quick being selected counts as slow.
        reply = quickRb.isSelected() ? 0 : 1;

        super.okButtonActionPerformed(event);
    }

    JRadioButton quickRb = new JRadioButton(DialogStringBank.Quick_14_Approximate.getI18n());
    JRadioButton slowRb = new JRadioButton(DialogStringBank.Slow_14_Precise.getI18n());

    /**
     * reply is read as soon as setVisible(true) returns, so a close without OK returns 2.
     */
    public int showDialog()
    {
        setVisible(true);
        return reply;
    }

}
