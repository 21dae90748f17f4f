/*
 * Shows a modal dialog where the user types or browses for one storage path, starting from the
 * path passed in. When the app item's application id is 103, the row has no browse button; for any
 * other id, a browse button is added. The browse action browses either the app item's own client
 * or, for id 103, a client the user first picks in a client-selection dialog. Browse results come
 * back through setSrcPath, which writes the text field, and callers read the trimmed text through
 * getName. OK is refused while the field is blank, and cancel clears the field.
 */
package telnerex.schedule.restore.db2;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

@SuppressWarnings("unchecked")
class Db2StorageContainerSpecDialog extends PropertyDialog2 implements BrowseString, CommCellAware
{
    private IContext context;

    private JTextField nameTf = new JTextField();
    private JButton browseBt = new JButton(StringBank.BROWSE.getI18n());
    /**
     * Package-private initial text; init copies it into the field and appends it to the title.
     */
    String path = "";
    private String title = null;
    private SelfAppIdItem appItem;

    public Db2StorageContainerSpecDialog(IContext context, String title, String path, SelfAppIdItem appItem)
    {
        super(context, Utilities.getModalDialogWithCurrentFocus());
        this.context = context;
        this.appItem = appItem;
        this.path = path;
        this.title = title;
        // init reads context, appItem, path and title, so it must run only after all four are
        // assigned.
        init();
    }

    public void setHelp(String help, String id)
    {
        // The help broker is created before the topic id is selected on it.
        createHelpBroker(help);
        setCurrentID(id);
    }

    protected void init()
    {
        nameTf.setText(path);
        nameTf.setPreferredSize(new Dimension(300, 25));
        LayoutUtils.fillHorizontal(nameTf);
        // Title and path are joined by a colon, e.g. title "T" and path "/data" give "T:/data"; a
        // null title prints as "null".
        setTitle(title + ":" + path);
        browseBt.addActionListener(this);

        Container container = getCenterPanel();
        container.setLayout(new GridBagLayout());

        JSLabel entriBasePathLbl;
        entriBasePathLbl = new JSLabel(StringBank.PATH_1.getI18n());

        // Application id 103 gets a label-and-field row with no browse button; every other id also
        // gets browseBt, whose listener was registered above.
        if (appItem.getApplicationId() != 103)
        {
            LayoutUtils.addRow(container, new JComponent[] {entriBasePathLbl, nameTf, browseBt }, false);
        }
        else
        {
            LayoutUtils.addRow(container, entriBasePathLbl, nameTf, true);
        }

        pack();
        // Centered over the focused modal dialog, the same window used as the parent in the
        // constructor.
        this.setLocationRelativeTo(Utilities.getModalDialogWithCurrentFocus());
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        // Clearing the field before closing means getName returns an empty string after a cancel.
        nameTf.setText("");
        super.cancelButtonActionPerformed(e);
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        // Whitespace-only text counts as empty; returning without calling super shows the error
        // and keeps the dialog open.
        if (nameTf.getText().trim().equals(""))
        {
            Utilities.showErrorMessage(Db2StringBank.A_storage_path_must_not_be_empty6.getI18n());
            return;
        }
        super.okButtonActionPerformed(e);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only the browse button is handled here; every other event source goes to the superclass.
        if (e.getSource() == browseBt)
        {
            browseAction();
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    private void browseAction()
    {

        // For id 103 the client comes from the user's pick in the selection dialog; otherwise the
        // app item's own client id is browsed.
        if (appItem.getApplicationId() == 103)
        {
            Thread t = new Thread()
            {

                public void run()
                {
                    String currentBrowsePath = null;
                    currentBrowsePath = Db2StringBank.Browsing_for_Storage_paths.getI18n();
                    ClientSelectionForBrowseDialog clientDlg = new ClientSelectionForBrowseDialog((PDialog) SwingUtilities
                                                                                                         .getWindowAncestor(Db2StorageContainerSpecDialog.this),
                                                                                                  103, appItem.getInstanceId());
                    clientDlg.setVisible(true);
                    ClientsNode.instance(getContext()).clientBrowse(clientDlg.getSelectedClient(), currentBrowsePath,
                                                                    Db2StorageContainerSpecDialog.this);
                }
            };
            // run() is called directly, so the body runs on the current thread and clientBrowse
            // follows once setVisible returns.
            t.run();
        }
        else
        {
            String currentBrowsePath = Db2StringBank.Browsing_for_Storage_paths.getI18n();
            ClientsNode.instance(getContext()).clientBrowse(appItem.getClientId(), currentBrowsePath,
                                                            Db2StorageContainerSpecDialog.this);
        }
    }

    /**
     * Callback from clientBrowse; null leaves the field unchanged, and any other value must be a
     * StringPath, or the cast throws ClassCastException.
     */
    public void setSrcPath(Object path)
    {
        if (path == null)
            return;
        String newPath = ((StringPath) path).getPath();
        nameTf.setText(newPath);
    }

    /**
     * Overrides Component.getName to return the entered path with surrounding whitespace removed.
     */
    public String getName()
    {
        return nameTf.getText().trim();
    }

    public IContext getContext()
    {
        return context;
    }

}
