/*
 * Connects an AddAppPaths model to an AddAppPathView: the constructor loads the table, installs
 * the OK listener and then shows the view, in that order, so the data and the listener are in
 * place before display. OK is accepted only while at least one path is still ticked; otherwise the
 * view shows an error and stays open.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddAppPathPresenter {
    private AddAppPaths paths;
    private AddAppPathView view;
    
    public AddAppPathPresenter(AddAppPaths selectedPaths, AddAppPathView dialog) {
        paths = selectedPaths;
        view = dialog;
        setupView();
    }

    private void setupView() {
        loadViewFromModel();
        addListeners();
        packAndShow();
    }

    private void loadViewFromModel() {
        view.setTableData(paths);
    }

    private void addListeners() {
        view.setOkListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent event) {
                okButtonClicked();
            }
        });
    }
    
    private void okButtonClicked() {
        // The count is read from the same AddAppPaths the table edits, so unticked rows are
        // already reflected.
        if (paths.getSelectedPathCount() == 0) {
            view.showNoRowSelectedError();
        }
        else {
            view.setOkClicked(true);
            view.closeWindow();
        }
    }

    private void packAndShow() {
        view.packAndShow();
    }
}
