/*
 * Connects the add-apps view to the shared AddAppApplications collection. The constructor hands
 * the collection to the view as table data, disables View Paths, fills the combo with actual
 * application names, then installs the listeners; the paths view is set separately and must be in
 * place before View Paths is clicked. The popup menu items and the combo's Select All change the
 * selected flag on entries in the collection and then refresh the table, and OK closes the dialog
 * only when at least one entry is selected.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddAppApplicationPresenter {
    
    public AddAppApplicationPresenter(AddAppApplications applications, AddAppApplicationView view) {
        this.applications = applications;
        this.view = view;
        setupView();
    }

    private void setupView() {
        loadViewFromModel();
        addListeners();
    }
    
    public void packAndShow() {
        view.packAndShow();
    }
    
    private void loadViewFromModel() {
        view.setTableData(new AddAppApplicationTableData(applications));
        // Stays disabled until a row is selected; tableSelectionChanged turns it back on.
        view.setEnableViewPathsButton(false);
        view.setActualApplicationNames(applications.getAllActualApplicationNames());
    }

    private void addListeners() {
        view.addTableRowSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                tableSelectionChanged();
            }
        });
        
        view.addViewPathsListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                viewPathsClicked();
            }
        });
        
        view.setOkListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                okClicked();
            }
        });
        
        view.setSelectAllListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                selectAllClicked();
            }
        });
        
        view.setSelectAllMenuListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                selectMenuAction(true);
            }
        });
        
        view.setDeselectAllMenuListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                selectMenuAction(false);
            }
        });
    }
    
    private void selectMenuAction(boolean selected) {
        int[] selectedRows = view.getSelectedRows();
        // Row indices come in unsorted order, so they index the collection directly.
        applications.setAddedFlag(selected, selectedRows);
        view.refreshTable();
    }
    
    protected void selectAllClicked() {
        int index = view.getSelectedActualApplicationNameIndex();
        if (index < 0)
            return;
        // The combo index is applied to a fresh call of the same method that filled the combo;
        // choosing a name marks every entry whose text before the separator matches it, not just
        // the visible row.
        String selectedName = applications.getAllActualApplicationNames()[index];
        AddAppApplication[] apps = applications.getApplicationsGivenName(selectedName);
        for (int i = 0; i < apps.length; i++) {
            apps[i].setSelected(true);
        }
        view.refreshTable();
    }
    
    private void okClicked() {
        // Counts selected entries across the whole collection, not just the highlighted rows.
        if (applications.getSelectedAppCount() == 0) {
            view.showNoRowSelectedError();
        } else {
            view.setOkClicked(true);
            view.closeWindow();
        }
    }
    
    private void tableSelectionChanged() {
        // Enabled for one or more selected rows; with several selected, viewPathsClicked shows the
        // row from getSelectedRowIndex.
        view.setEnableViewPathsButton(view.getSelectedRowCount() > 0);
    }
    
    private void viewPathsClicked() {
        int selectedRow = view.getSelectedRowIndex();
        if (selectedRow < 0)
            return;
        List paths = applications.getPaths(selectedRow);
        pathsView.setPaths(paths);
        // The paths dialog shows the full application string, not only the actual name.
        pathsView.setApplication(applications.getApp(selectedRow).getApplication());
        pathsView.packAndShow();
    }
    
    ////////////////////////////////////////////////
    ////////////////  public methods ///////////////
    ///////////////////////////////////////////////
    public void setPathsView(AddAppApplicationPathsView pathsView) {
        this.pathsView = pathsView;
    }
    
    ////////////////////////////////////////////////
    ///////////////// instance variables ///////////
    ///////////////////////////////////////////////
    private AddAppApplications applications;
    private AddAppApplicationView view;
    private AddAppApplicationPathsView pathsView;
}
