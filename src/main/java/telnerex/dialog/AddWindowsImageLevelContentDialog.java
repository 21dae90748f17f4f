/*
 * Lets the user type or browse for a path to add as content, then normalizes it to a drive-style
 * form ending in a backslash. initData must supply the client node before Browse is used, and
 * setMountPointsCache optionally hands a cache to the mount-point chooser. Browse runs the chooser
 * on a new thread and copies the chosen mount point into the text field. The caller reads
 * isOkClicked and getSelectedPath after the dialog hides.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.SelectMountPointPresenter;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddWindowsImageLevelContentDialog extends PropertyDialog2 {
    private boolean okClicked = false;
    private String selectedPath = null;
    private ClientNode clientNode;
    private int appTypeId;
    /**
     * Stays null if setMountPointsCache is never called, and is passed to the presenter as it is.
     */
    private MountPointsCache mountPointsCache;
    
    private JTextField contentIf;
    private JButton browseBt;
    
    public AddWindowsImageLevelContentDialog(IContext context, JDialog owner, String title) {
        super(context, owner, title, true);
        initDialog();
        setLocationRelativeTo(owner);
    }
    
    private void initDialog() {
        contentIf = new JTextField(30);
        browseBt = new JButton(new BrowseAction());
        JPanel contentPanel = getCenterPanel();
        contentPanel.setLayout(new BorderLayout());
        JPanel pathPanel = new JPanel(new GridBagLayout());
        contentPanel.add(pathPanel, BorderLayout.NORTH);
        
        GridBagConstraints gc1 = new GridBagConstraints();
        gc1.weightx = 1.0;
        gc1.fill = GridBagConstraints.HORIZONTAL;
        // gc1 lets the text field take all extra width; gc2, with REMAINDER, ends the row after
        // the Browse button.
        gc1.insets = new Insets(12,15,12,5);
        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(12,5,12,20);
        pathPanel.add(contentIf, gc1);
        pathPanel.add(browseBt, gc2);
        // no help button for this dialog
        m_buttonPanel.remove(helpButton);
        pack();
    }
    
    /**
     * Sets the node that Browse uses; a null volName keeps the field's current text.
     */
    public void initData(ClientNode node, int appTypeId, String volName) {
        this.clientNode = node;
        this.appTypeId = appTypeId;
        if(volName != null)
            contentIf.setText(volName);
    }
    
    public void setMountPointsCache(MountPointsCache cache) {
        mountPointsCache = cache;
    }
    
    public boolean isOkClicked() {
        return okClicked;
    }
    
    public void okButtonActionPerformed(ActionEvent e) {
        // A blank or space-only entry shows an error and leaves the dialog open with okClicked
        // false.
        if(contentIf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(this, DialogStringBank.You_must_enter_a_path6.getI18n());
            return;
        }
        // Normalization traced: "C" becomes "C:" and then "C:\"; "D:\data" only gains a trailing
        // backslash; "E:\" is kept as it is.
        selectedPath = contentIf.getText().trim();
        // normalize the path to a drive-style path ending with a backslash
        if(selectedPath.length() == 1)
            selectedPath += ":";
        if(!(selectedPath.endsWith("\\")))
            selectedPath += "\\";	
        okClicked = true;
        setVisible(false);
    }
    
    
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Cleared so that a cancel after an earlier OK still reports false.
        okClicked = false;
        super.cancelButtonActionPerformed(e);
    }
    
    public String getSelectedPath() {
        return selectedPath;
    }
    
    private class BrowseAction extends AbstractAction {
        public BrowseAction() {
            super(StringBank.BROWSE.getI18n());
        }
        
        public void actionPerformed(ActionEvent e) {
            // The chooser runs on a new thread instead of the thread that delivered the click.
            new Thread() {
                public void run() {
                    actionPerformedInNewThread();
                }
            }.start();
        }
        
        public void actionPerformedInNewThread() {
            // show list of mount points
            IdNameItem client = new IdNameItem(clientNode.getId(), clientNode.getHostName());
            
            // clientNode must have been set by initData, since its id and host name build the
            // client passed in; this dialog is given as the chooser's parent.
            SelectMountPointPresenter presenter = new SelectMountPointPresenter(getContext(), client, AddWindowsImageLevelContentDialog.this, null, mountPointsCache);
            presenter.showDialog();
            
            // The field changes only when the chooser was confirmed; otherwise the typed text
            // stays.
            if(presenter.isOkClicked()) {
                String selectedMountPoint = presenter.getSelectedMountPoint();
                contentIf.setText(selectedMountPoint);
            }
        }
    }
}
