/*
 * Presenter for the destination-paths wizard step. On construction it sets up the common base
 * folder in the shared WizardData, fills the panel and the table from it, and only then wires
 * panel events to handlers. Apply, toggling the base-folder option and browse results rewrite
 * destinations in the shared PairInfoContainer. isUserInputValid requires that every pair has a
 * destination, that no destination repeats and that none nests inside another, and it reports the
 * first problem through the helper. saveInput copies the option and the base-folder text back into
 * WizardData.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.PathValidator;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.AddEditPairDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ManagePairsPanel;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectDestinationPathsPresenter extends AbstractWizardPresenter implements CommCellAware {
    /**
     * Gives BrowseAction the context used to find the destination client node.
     */
    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private static final String MISSING_DESTINATION_PATH_ERROR = FilereplStringBank.ida_filerepl_wizard_SelectDestinationPathsPresenter_key1.getI18n();
    private WizardData data;
    private IWizardHelper helper;
    private SelectDestinationPathsPanel panel;

    /**
     * All four arguments are stored before initPanel runs, because loading the view reads data,
     * helper and panel.
     */
    public SelectDestinationPathsPresenter(IContext context, WizardData data, IWizardHelper helper, SelectDestinationPathsPanel panel) {
        this.context = context;
        this.data = data;
        this.helper = helper;
        this.panel = panel;
        this.initPanel();
    }

    private void initPanel() {
        this.loadViewFromModel();
        // Listeners are attached after the view is loaded, so setting the checkbox at start-up
        // does not trigger actionCommonBaseFolderOptionChanged and rewrite the paths again.
        this.addListeners();
    }

    private void addListeners() {
        this.panel.addApplyListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SelectDestinationPathsPresenter.this.actionApplyClicked();
            }
        });
        this.panel.addBrowseForBaseFolderListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SelectDestinationPathsPresenter.this.actionBrowseForBaseFolderClicked();
            }
        });
        this.panel.addBrowseForDestinationPathListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SelectDestinationPathsPresenter.this.actionBrowseForDestinationPathClicked();
            }
        });
        this.panel.addTableRowSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                SelectDestinationPathsPresenter.this.actionTableRowSelectionChanged();
            }
        });
        this.panel.addCommonBaseFolderOptionListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                SelectDestinationPathsPresenter.this.actionCommonBaseFolderOptionChanged();
            }
        });
    }

    /**
     * Keeps the base-folder text while the option is off, so turning it back on restores the text.
     */
    private String previousCommonBaseFolderValue = "";
    private static final int DESTINATION_PATH_BROWSE = 0;
    private static final int BASE_FOLDER_BROWSE = 1;

    /**
     * Turning the option off saves the text and clears the field. The Apply that follows then sees
     * a blank folder and copies each source path to its destination. Turning it on restores the
     * text and rebuilds the paths under it.
     */
    protected void actionCommonBaseFolderOptionChanged() {
        if (this.panel.isUseCommonBaseFolder()) {
            this.panel.setCommonBaseFolder(this.previousCommonBaseFolderValue);
        } else {
            this.previousCommonBaseFolderValue = this.panel.getCommonBaseFolder();
            this.panel.setCommonBaseFolder("");
        }

        this.actionApplyClicked();
    }

    /**
     * Enables per-row browsing only while a row is selected, which keeps BrowseAction from writing
     * to row -1.
     */
    protected void actionTableRowSelectionChanged() {
        this.panel.enableBrowseDestinationButton(this.panel.getSelectedTableRow() > -1);
    }

    /**
     * BrowseAction ignores the event, so a null event is enough; type 0 selects per-row
     * destination browsing.
     */
    private void actionBrowseForDestinationPathClicked() {
        (new SelectDestinationPathsPresenter.BrowseAction(0)).actionPerformed((ActionEvent)null);
    }

    /**
     * Type 1 makes the browse result fill the base-folder field.
     */
    private void actionBrowseForBaseFolderClicked() {
        (new SelectDestinationPathsPresenter.BrowseAction(1)).actionPerformed((ActionEvent)null);
    }

    /**
     * Uses the field text even if it has not been saved, and overwrites every destination,
     * including ones edited by hand.
     */
    private void actionApplyClicked() {
        this.data.getPairInfoContainer().populateDestinationPathsUsingBaseFolder(this.panel.getCommonBaseFolder());
        this.panel.refreshTable();
    }

    /**
     * Initialisation depends on the host platform. The pairs are then populated from the data's
     * folder before the table is bound, so the first view already shows derived destinations.
     */
    private void loadViewFromModel() {
        if (this.helper.isUnix())
            this.data.initCommonBaseFolderForUnix();
        else
            this.data.initCommonBaseFolder();
        this.panel.setUseCommonBaseFolder(this.data.isUseCommonBaseFolder());
        this.panel.setCommonBaseFolder(this.data.getCommonBaseFolder());
        this.data.getPairInfoContainer().populateDestinationPathsUsingBaseFolder(this.data.getCommonBaseFolder());
        this.panel.setTableData(this.data.getPairInfoContainer());
    }

    /**
     * Order matters: the missing-path check runs first, so the later loops never call
     * equalsIgnoreCase on a null destination. Each failing check shows its own message and stops.
     */
    public boolean isUserInputValid() {
        if (!this.data.getPairInfoContainer().isAllDestinationPathsSpecified()) {
            this.helper.showErrorMessage(MISSING_DESTINATION_PATH_ERROR);
            return false;
        } else if (this.isDestinationPathUsedMoreThanOnce()) {
            return false;
        } else {
            return !this.isDestinationPathOverlappingWithAnother();
        }
    }

    /**
     * Compares each pair once, ignoring case; with "D:\A" and "d:\a" the error names "D:\A" and
     * the method returns true.
     */
    private boolean isDestinationPathUsedMoreThanOnce() {
        int size = this.data.getPairInfoContainer().size();

        for(int i = 0; i < size; ++i) {
            for(int j = i + 1; j < size; ++j) {
                String destinationPath = this.data.getPairInfoContainer().getDestinationPathAt(i);
                if (destinationPath.equalsIgnoreCase(this.data.getPairInfoContainer().getDestinationPathAt(j))) {
                    String msg = MessageFormat.format(ManagePairsPanel.DESTINATION_PATH_USED_MORE_THAN_ONCE_ERROR, destinationPath);
                    this.helper.showErrorMessage(msg);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Uses the Windows path rules for every pair and reports the first two paths where one
     * contains the other.
     */
    private boolean isDestinationPathOverlappingWithAnother() {
        PathValidator pathValidator = PathValidator.getWindowsInstance();
        int size = this.data.getPairInfoContainer().size();

        for(int i = 0; i < size; ++i) {
            for(int j = i + 1; j < size; ++j) {
                String destinationPath1 = this.data.getPairInfoContainer().getDestinationPathAt(i);
                String destinationPath2 = this.data.getPairInfoContainer().getDestinationPathAt(j);
                if (pathValidator.isMutualSubFolder(destinationPath1, destinationPath2)) {
                    String msg = MessageFormat.format(ManagePairsPanel.OVERLAPPING_FOLDERS_ERROR, destinationPath1, destinationPath2);
                    this.helper.showErrorMessage(msg);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Destination paths need no saving here, because they already live in the PairInfoContainer
     * shared with WizardData.
     */
    public void saveInput() {
        this.data.setUseCommonBaseFolder(this.panel.isUseCommonBaseFolder());
        this.data.setCommonBaseFolder(this.panel.getCommonBaseFolder());
    }

    /**
     * Passed to ClientBrowseDialog as its BrowseString callback; the dialog hands the chosen path
     * to setSrcPath. type 0 targets the selected row and any other value targets the base-folder
     * field.
     */
    private class BrowseAction extends AbstractAction implements BrowseString {
        private int type;

        public BrowseAction(int type) {
            this.type = type;
        }

        public void actionPerformed(ActionEvent e) {
            // Finds the destination client's node in the context's client tree by ID; browsing
            // runs against that client.
            int clientId = SelectDestinationPathsPresenter.this.data.getDestinationClient().getId();
            ClientNode destinationClientNode = (ClientNode)ClientsNode.instance(SelectDestinationPathsPresenter.this.getContext()).getChildOfId(clientId);
            String title = MessageFormat.format(AddEditPairDialog.BROWSE_CLIENT__0_, destinationClientNode.getName());
            // The two branches differ only in the ifFlags value given to the dialog.
            if (!destinationClientNode.isUnixOS()) {
                boolean makeChoosable = true;
                int ifFlags = 1;
                int excludeFlags = 0;
                int treeType = 1025;
                ClientBrowseDialog dialog = new ClientBrowseDialog(true, this, destinationClientNode, excludeFlags, treeType, excludeFlags, title, makeChoosable, ifFlags);
                dialog.enableWriteMode();
                dialog.setVisible(true);
            } else {
                boolean makeChoosable = true;
                int ifFlags = 19;
                int excludeFlags = 0;
                int treeType = 1025;
                ClientBrowseDialog dialog = new ClientBrowseDialog(true, this, destinationClientNode, excludeFlags, treeType, excludeFlags, title, makeChoosable, ifFlags);
                dialog.enableWriteMode();
                dialog.setVisible(true);
            }

        }

        /**
         * Required by BrowseString; nothing in this step needs repainting at this point.
         */
        public void repaint() {
        }

        public void setSrcPath(Object path) {
            if (this.type == 0) {
                this.setPathForDestinationPathBrowse(path);
            } else {
                this.setPathForBaseFolderBrowse(path);
            }

        }

        /**
         * Writes to the selected row; the browse button is enabled only when a row is selected.
         */
        private void setPathForDestinationPathBrowse(Object path) {
            String pathString = path.toString();
            int row = SelectDestinationPathsPresenter.this.panel.getSelectedTableRow();
            SelectDestinationPathsPresenter.this.data.getPairInfoContainer().updateDestinationPath(row, pathString);
        }

        /**
         * Only fills the text field; the pairs change when Apply is pressed or the option is
         * toggled.
         */
        private void setPathForBaseFolderBrowse(Object path) {
            String pathString = path.toString();
            SelectDestinationPathsPresenter.this.panel.setCommonBaseFolder(pathString);
        }
    }
}
