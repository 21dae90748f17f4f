/*
 * A Swing dialog for entering or editing one bar code pattern string. The constructor picks edit
 * wording when operationType is 0 and add wording for any other value. It rebuilds the inherited
 * button row with only OK and Cancel, lays out one labelled text field prefilled with the given
 * name, and replaces the inherited tabbed pane with that panel. actionPerformed either rejects an
 * empty pattern and keeps the dialog open, or hides and disposes the dialog on OK or Cancel.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.mediamanagement.dialog.MManagerGlobalParamsDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class EditBarCodePatternDialog extends PDialog implements ActionListener {
    JTextField barCodePatternTF = new JTextField();
    JPanel centerPane = new JPanel(new GridBagLayout());
    MManagerGlobalParamsDialog dialog = null;
    /**
     * -1 means add
     * 0 means edit
     */
    int operationType = -1;

    /**
     * Only operationType == 0 selects the edit title and label, and -1 or any other value gets the
     * add wording. The parent dialog is dereferenced first to get the context passed to PDialog,
     * so it cannot be null.
     */
    public EditBarCodePatternDialog(MManagerGlobalParamsDialog dialog, String barCodePatternName, int operationType) {
        super(dialog.getContext());
        this.operationType = operationType;
        this.dialog = dialog;
        if (operationType == 0) {
            setTitle(DialogStringBank.Edit_BarCode_Pattern.getI18n());
        } else {
            setTitle(DialogStringBank.Add_BarCode_Pattern.getI18n());
        }
        barCodePatternTF.setColumns(20);
        JPanel contentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // The inherited OK, Cancel and Help buttons are removed from buttonPane and only OK and
        // Cancel are added back, so Help never shows. The zero-column GridLayout puts both buttons
        // in one row at 90x24 with an 8-pixel gap.
        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
        btnHolder.add(buttonPane);
        buttonPane.remove(okButton);
        buttonPane.remove(cancelButton);
        buttonPane.remove(helpButton);
        Dimension btnDim = new Dimension(90, 24);
        okButton.setPreferredSize(btnDim);
        okButton.setMnemonic('O');
        cancelButton.setPreferredSize(btnDim);
        cancelButton.setMnemonic('C');

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        GridBagConstraints gbcLabel = new GridBagConstraints();
        gbcLabel.anchor = GridBagConstraints.WEST;
        gbcLabel.insets = new Insets(5, 15, 5, 10);

        GridBagConstraints gbcEditableField = new GridBagConstraints();
        gbcEditableField.gridwidth = GridBagConstraints.REMAINDER;
        gbcEditableField.weightx = 1;
        gbcEditableField.anchor = GridBagConstraints.WEST;
        gbcEditableField.insets = new Insets(5, 5, 5, 20);
        centerPane.setLayout(new GridBagLayout());
        JSLabel barCodePatternLabel = null;
        if (operationType == 0) {
            barCodePatternLabel = new JSLabel(DialogStringBank.Edit_BarCode_Pattern_7.getI18n() + " ");
        } else {
            barCodePatternLabel = new JSLabel(DialogStringBank.Add_BarCode_Pattern7.getI18n() + " ");
        }
        centerPane.add(barCodePatternLabel, gbcLabel);
        centerPane.add(barCodePatternTF, gbcEditableField);
        barCodePatternTF.setText(barCodePatternName);
        // The field row and the button row go into a two-row GridBag panel. The inherited tabbed
        // pane is then removed so this panel alone fills the BorderLayout center, and pack sizes
        // the window around the 20-column field.
        contentPanel.add(centerPane, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
        contentPanel.add(btnHolder, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        pack();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            String field = "";
            // The check is an exact match against the empty string, so a pattern made only of
            // spaces passes. On failure the error is shown, focus returns to the field, and the
            // dialog stays open.
            if (barCodePatternTF.getText().compareTo(field) == 0) {
                Utilities.showErrorMessage(DialogStringBank.dialog_EditBarCodePatternDialog_key3.getI18n() + " ");
                barCodePatternTF.requestFocus();
                return;
            }

            setVisible(false);
            dispose();
        } else if (e.getSource() == cancelButton) {
            setVisible(false);
            dispose();
        }
    }
}
