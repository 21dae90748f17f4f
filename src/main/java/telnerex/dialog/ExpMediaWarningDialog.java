/*
 * Shows a media list for a copy node with a header message naming the copy's library, and replaces
 * the inherited buttons with OK, Cancel and Help. isCancelled starts true and turns false only
 * when the OK handler runs, so a caller can check it after the dialog closes to learn whether the
 * user confirmed.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.treenode.CopyNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/*
 * same as MediaListDialog except the dialog sets the header message and 
 * shows ok, cancel and help buttons
 */
public final class ExpMediaWarningDialog extends MediaListDialog {
    /**
     * Stays true when the dialog is closed any way other than OK.
     */
    private boolean isCancelled = true;
    public ExpMediaWarningDialog(JFrame parent, CopyNode copyNode) {
        super(copyNode, parent, copyNode);
        // The header text is formatted with the library name as its argument.
        initialize(copyNode.getCopyLibrary().getName());
    }
    

    
    public ExpMediaWarningDialog(JDialog parent, CopyNode copyNode) {
        super(copyNode, parent, copyNode);
        initialize(copyNode.getCopyLibrary().getName());
    }    
        
    private void initialize(String libName) {
        
        JPanel headerPanel = new JPanel(new GridLayout(1,1));
        String infoStr = DialogStringBank.dialog_ExpMediaWarningDialog_key3.getI18n();
        headerPanel.add(new LabelLikeTextArea(MessageFormat.format(infoStr, libName )));
        headerPanel.setBorder(new EmptyBorder(5,10,5,5));
        getContentPane().add(headerPanel, BorderLayout.NORTH);

        // resize all columns to fit the table width
        mediaTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        // replace the buttons with ok, cancel and help
        buttonPanel.removeAll();
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        // Cancel is not a default button, so Enter does not trigger it.
        cancelButton.setText(StringBank.CANCEL.getI18n());
        cancelButton.setDefaultOn(false);
        // set the sizes of the buttons
        Dimension dim = new Dimension(80, 24);
        okButton.setPreferredSize(dim);
        cancelButton.setPreferredSize(dim);
        helpButton.setPreferredSize(dim);
        
        // Repacked after the header and buttons change.
        pack();        
    }
    
    
    public void  okButtonActionPerformed(ActionEvent e) {
        // Set before the inherited handler runs, so the flag is already false when the dialog
        // closes.
        isCancelled = false;
        super.okButtonActionPerformed(e);
    }
    
    
    public boolean isCancelled() {
        return isCancelled;
    }

}
