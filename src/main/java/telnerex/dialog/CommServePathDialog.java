/*
 * Asks the user for a single path in a dialog with a description label, a text field and a Browse
 * button, all laid out on the center panel that PropertyDialog2 supplies. Browse opens a
 * ClientBrowseDialog and hands it this dialog, and a chosen path comes back through setSrcPath
 * into the text field. OK stores the trimmed text in retPath. showDialog returns retPath once
 * setVisible(true) returns, so it is null if OK was never pressed.
 */
package telnerex.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CommServePathDialog extends PropertyDialog2 implements
        BrowseString, CommCellAware {
    @Override
    public IContext getContext() {
        return context;
    }

    private IContext context;
    private JTextField jtf = new JTextField();
    private JButton browseBt = new JButton(StringBank.BROWSE.getI18n());
    /**
     * Stays null until the OK handler runs, which lets callers of showDialog tell OK apart from a
     * cancel.
     */
    private String retPath = null;

    public CommServePathDialog(IContext context, Dialog owner, String title,
            String dialogDesc) {
        super(context, owner);
        this.context = context;
        init(title, dialogDesc);
    }

    public CommServePathDialog(IContext context, String title, String dialogDesc) {
        super(context);
        this.context = context;
        init(title, dialogDesc);
    }

    /**
     * The description spans the whole first row because of REMAINDER. On the second row the text
     * field takes all the extra width (weightx 1.0 with HORIZONTAL fill), and the button closes
     * that row.
     */
    private void init(String title, String dialogDesc) {
        setTitle(title);
        JPanel centralPane = getCenterPanel();

        centralPane.setLayout(new GridBagLayout());

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(10, 20, 0, 40);
        // description label
        JSLabel descLabel = new JSLabel(dialogDesc);
        centralPane.add(descLabel, gbc1);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.anchor = GridBagConstraints.WEST;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new Insets(8, 30, 10, 8);
        centralPane.add(jtf, gbc2);
        jtf.setPreferredSize(new Dimension(200, 24));

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.insets = new Insets(8, 0, 12, 20);
        centralPane.add(browseBt, gbc3);
        // Browse clicks reach actionPerformed below; every other event source is forwarded to the
        // superclass.
        browseBt.addActionListener(this);

        pack();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == browseBt) {
            browseAction();
        } else {
            super.actionPerformed(e);
        }
    }

    private void browseAction() {

        if (RuntimeContext.isApplet()) {
            Thread.dumpStack();
        }

        // This dialog is passed as the BrowseString callback, so a picked path is written into the
        // text field through setSrcPath.
        new ClientBrowseDialog(getContext(), false, 0, 0, getTitle(), false,
                this, this).setVisible(true);

    }

    public String showDialog() {
        setVisible(true);
        return retPath;
    }

    /**
     * A null path is ignored, so the field keeps whatever text it already had.
     */
    public void setSrcPath(Object path) {

        if (path != null) {
            jtf.setText(path.toString());
        }
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // The text is captured before the superclass handles OK, so retPath is set by the time
        // showDialog reads it.
        retPath = jtf.getText().trim();
        super.okButtonActionPerformed(e);
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }
}
