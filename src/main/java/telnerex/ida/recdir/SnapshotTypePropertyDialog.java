/*
 * Edits the name and the four command hints of a SnapshotTypeData, and shows its client read-only.
 * initDialog copies the data into text fields. On OK the name is validated, all editable fields
 * are trimmed and written back into the same data object, and okClicked is set before the base OK
 * handling runs. Callers check isOkClicked after showing the dialog to decide whether to save the
 * edited data.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SnapshotTypePropertyDialog extends PropertyDialog2
{
    // Private Variables
    private SnapshotTypeData snapshotTypeData;
    /**
     * Set only in okButtonActionPerformed after validation and saving succeed, so it stays false
     * otherwise.
     */
    private boolean okClicked = false;

    private JSLabel nameLb;
    private JSLabel clientLb;
    private JSLabel mountLb;
    private JSLabel unmountLb;
    private JSLabel snapLb;
    private JSLabel unsnapLb;

    private JTextField nameTf;
    private JTextField clientTf;
    private JTextField mountTf;
    private JTextField unmountTf;
    private JTextField snapTf;
    private JTextField unsnapTf;

    /**
     * Constructor for a SnapshotType dialog
     * 
     * @param parent the components parent
     * @param data the Snapshot Type data shown and edited by the dialog
     */
    public SnapshotTypePropertyDialog(IContext context, JDialog parent, SnapshotTypeData data, String titleString)
    {
        super(context, parent, titleString, true);
        this.snapshotTypeData = data;
        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Constructor for a SnapshotType dialog
     * 
     * @param parent the components parent
     * @param data the Snapshot Type data shown and edited by the dialog
     */
    public SnapshotTypePropertyDialog(IContext context, JFrame parent, SnapshotTypeData data, String titleString)
    {
        super(context, parent, titleString, true);
        this.snapshotTypeData = data;
        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * initialize Dialog
     */
    private void initDialog()
    {
        nameLb = new JSLabel(StringBank.NAME_1.getI18n());
        nameTf = new JTextField(snapshotTypeData.getIdName().getName(), 25);
        clientLb = new JSLabel(StringBank.CLIENT2.getI18n());
        // The data must already carry a client, because its name is read here and SnapshotTypeData
        // has no default client. The field is read-only, and saveInput never writes it back.
        clientTf = new JTextField(snapshotTypeData.getClient().getName(), 25);
        clientTf.setEditable(false);

        mountLb = new JSLabel(RecdirStringBank.Mount_Command7.getI18n());
        mountTf = new JTextField(snapshotTypeData.getMountHint(), 25);
        unmountLb = new JSLabel(RecdirStringBank.Unmount_Command7.getI18n());
        unmountTf = new JTextField(snapshotTypeData.getUnmountHint(), 25);
        snapLb = new JSLabel(RecdirStringBank.Snap_Command7.getI18n());
        snapTf = new JTextField(snapshotTypeData.getSnapHint(), 25);
        unsnapLb = new JSLabel(RecdirStringBank.Unsnap_Command7.getI18n());
        unsnapTf = new JTextField(snapshotTypeData.getUnsnapHint(), 25);

        JPanel centerPnl = getCenterPanel();
        centerPnl.setLayout(new BorderLayout());

        JPanel inputPnl = new JPanel(new GridBagLayout());

        // gc puts each label in the next cell of the current row. gc2 uses REMAINDER to end the
        // row after the field, so every label and field pair gets its own row, with the field
        // taking the extra width.
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.weightx = 1.0;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(12, 10, 6, 20);

        inputPnl.add(nameLb, gc);
        inputPnl.add(nameTf, gc2);

        // Only the first row gets the larger top inset of 12; all later rows use 6.
        gc.insets = new Insets(6, 15, 6, 10);
        gc2.insets = new Insets(6, 10, 6, 20);
        inputPnl.add(clientLb, gc);
        inputPnl.add(clientTf, gc2);

        inputPnl.add(mountLb, gc);
        inputPnl.add(mountTf, gc2);

        inputPnl.add(unmountLb, gc);
        inputPnl.add(unmountTf, gc2);

        inputPnl.add(snapLb, gc);
        inputPnl.add(snapTf, gc2);

        inputPnl.add(unsnapLb, gc);
        inputPnl.add(unsnapTf, gc2);

        centerPnl.add(inputPnl, BorderLayout.NORTH);

        pack();
    }  //  initDialog

    /**
     * @see PropertyDialog2
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // On invalid input the method returns here with the dialog still open and nothing saved or
        // flagged.
        if(!validateInput())
            return;
        // Saving comes before setting the flag, so a caller that sees okClicked true always finds
        // the data already updated.
        saveInput();
        this.okClicked = true;   
        super.okButtonActionPerformed(event);
    }  //  okButtonActionPerformed

    /**
     * Routine that verifies if the values in dialog are valid. If not, displays
     * a error message box.
     * 
     * @return If true, the input is valid
     */
    private boolean validateInput()
    {
        // A name made only of whitespace counts as empty, which matches the trim applied when
        // saving.
        if(nameTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, RecdirStringBank.The_Name_field_is_empty6.getI18n());
            nameTf.requestFocus();
            return false;
        }

        return true;
    }  //  validateInput

    /**
     * Function that saves the values from the dialog to the snapshot type
     * data
     */
    private void saveInput()
    {
        // The name is set on the existing IdNameItem rather than a new one, so anything holding
        // that item sees the new name; the id is left unchanged.
        snapshotTypeData.getIdName().setName(nameTf.getText().trim());
        // The hints may be saved as empty strings; only the name is required.
        snapshotTypeData.setMountHint(mountTf.getText().trim());
        snapshotTypeData.setUnmountHint(unmountTf.getText().trim());
        snapshotTypeData.setSnapHint(snapTf.getText().trim());
        snapshotTypeData.setUnsnapHint(unsnapTf.getText().trim());
    }  //  saveInput

    /**
     * @return if the ok button was clicked
     */
    public boolean isOkClicked()
    {
        return this.okClicked;
    }
}
