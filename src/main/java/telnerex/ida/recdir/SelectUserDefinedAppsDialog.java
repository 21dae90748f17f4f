/*
 * Lets the user pick one or more entries from a caller-supplied list of applications. The
 * constructors store the list and build the UI, wrapping the same list in AppListModel so that a
 * row index in the list box is also an index into appList. When OK is pressed with at least one
 * row selected, the matching entries are copied into selectedApps before the base OK handling
 * runs. getSelectedApps then returns them, and it stays null if OK never succeeded.
 */
package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ToolTipListBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SelectUserDefinedAppsDialog extends PropertyDialog2
{
    // Private variables
    private List appList;
    /**
     * Stays null until an OK press with a non-empty selection; each such press replaces it with a
     * new list.
     */
    private List selectedApps;

    private JSLabel selectLb;
    private ToolTipListBox appLst;
    private AppListModel appModel;

    /**
     * Constructor
     *
     * @param appList the list of Apps to choose from
     */
    public SelectUserDefinedAppsDialog(IContext context, JDialog parent, List appList, String title)
    {
        super(context, parent, title, true);

        this.appList = appList;

        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Constructor
     *
     * @param appList the list of Apps to choose from
     */
    public SelectUserDefinedAppsDialog(IContext context, JFrame parent, List appList, String title)
    {
        super(context, parent, title, true);

        this.appList = appList;

        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * initialize Dialog
     */
    private void initDialog()
    {
        selectLb = new JSLabel(RecdirStringBank.Select_multiple_apps_by_holding_down_CTRL_key7.getI18n());
        appModel = new AppListModel(appList);
        appLst = new ToolTipListBox(appModel);

        JPanel centerPnl = getCenterPanel();
        centerPnl.setLayout(new BorderLayout());

        JPanel inputPnl = new JPanel(new GridBagLayout());
        centerPnl.add(inputPnl, BorderLayout.NORTH);

        GridBagConstraints gc = new GridBagConstraints();

        // REMAINDER gives the label a row of its own, so the scroll pane added next starts a new
        // row below it; the same gc object is reused with only fill and insets changed.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1.0;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 2, 20);
        inputPnl.add(selectLb, gc);
        
        gc.fill = GridBagConstraints.BOTH;
        gc.insets = new Insets(2, 15, 6, 20);
        inputPnl.add(new JScrollPane(appLst), gc);
        
        createHelpLink();
        pack();
    }  //  initDialog

    /**
     * @see PropertyDialog2
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        // See what Apps were selected
        int[] indices = appLst.getSelectedIndices();

        // With nothing selected the dialog shows an error and returns before calling the base
        // handler, so selectedApps keeps its previous value.
        if(indices.length == 0)
        {
            Utilities.showErrorMessage(this, RecdirStringBank.You_must_select_at_least_one_app6.getI18n());
            return;
        }

        selectedApps = new ArrayList();
        // The indices come from the list box, which is backed by appList through appModel, so they
        // map straight back; for appList [A, B, C] and selection {0, 2} the result is [A, C].
        for (int i = 0; i < indices.length; i++)
        {
            Object app = appList.get(indices[i]);
            selectedApps.add(app);
        }

        super.okButtonActionPerformed(event);
    }  //  okButtonActionPerformed

    /**
     * @return the list of Apps selected
     */
    public List getSelectedApps()
    {
        return selectedApps;
    }

    /**
     * inner class - list model over the Apps
     */
    private class AppListModel extends AbstractListModel
    {
        private List apps;
        private List appDesc;

        public AppListModel(List apps)
        {
            this.apps = apps;
        }

        public Object getElementAt(int index)
        {
            // An index outside the list yields an empty string instead of throwing.
            if(index < 0 || index >= apps.size())
                return "";

            return apps.get(index);
        }  //  getElementAt

        public int getSize()
        {
            return apps.size();
        }  //  getSize
    }  //  inner class AppListModel

    
    /**
     * Sets up the help broker and the help topic of this dialog
     */
    private void createHelpLink()
    {
        int moduleId = 72;
        String iniFILEExtn = Utilities.getHelpModuleExtension(moduleId);
        
        createHelpBroker(Utilities.getHelpModuleTitle(moduleId));
        // The help topic ID is built from the file extension returned for moduleId plus a fixed
        // suffix for this dialog.
        setCurrentID("english-en-us-" + iniFILEExtn + "-NO_TOCHEADINGS.txt" + "-AddVolAppdialog");

    }
}
