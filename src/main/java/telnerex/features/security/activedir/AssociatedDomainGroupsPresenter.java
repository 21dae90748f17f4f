/*
 * Connects an AssociatedDomainGroups model to an AssociatedDomainGroupsPanel. On construction it
 * registers the Remove and Add handlers and fills the list from the model's wrapped groups. Remove
 * deletes the selected rows from the model's working list only. Add gives the wizard a
 * domain-to-groups map built from the model and, unless the run is canceled, rewrites the model
 * from the wizard's map. After each change the whole list is reloaded from the model, so list rows
 * and model indexes stay aligned.
 */
package telnerex.features.security.activedir;

import telnerex.features.security.activedir.wizard2.AssociateDGWizardData;
import telnerex.features.security.activedir.wizard2.AssociateDGWizardDialog;
import telnerex.features.security.activedir.wizard2.StartWizardAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

/**
 * Presenter for the ADUGAssociations dialog.
 */

public class AssociatedDomainGroupsPresenter {

    private AssociatedDomainGroups data;
    private AssociatedDomainGroupsPanel view;
    private ADCache2 cache;

    public AssociatedDomainGroupsPresenter(AssociatedDomainGroups data,
                                           AssociatedDomainGroupsPanel view,
                                           ADCache2 cache) {
        this.data = data;
        this.view = view;
        this.cache = cache;
        this.setupView();
    }

    private void setupView() {
        this.addListeners();
        this.loadViewFromModel();
    }

    private void addListeners() {
        view.setRemoveListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionRemoveClicked();
            }
        });

        view.setAddListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // A new AddAction is made per click, so each wizard run gets its own data and
                // start action.
                new AddAction().actionPerformed(event);
            }
        });
    }

    private void loadViewFromModel() {
        view.setListData(data.getWrappedGroups());
    }

    private void actionRemoveClicked() {
        int[] indices = view.getSelectedIndices();

        // Rows are removed from the highest index down. With rows 1 and 3 selected, removing 3 and
        // then 1 deletes both; removing 1 first would shift the old row 3 to index 2, and the
        // wrong group would be removed.
        for (int i = indices.length - 1; i > -1; i--) {
            this.data.remove(indices[i]);
        }

        this.loadViewFromModel();
    }

    private class AddAction extends AbstractAction {
        private AssociateDGWizardData wizardData;
        private StartWizardAction action;

        public void actionPerformed(ActionEvent event) {
            // createMap builds a new map and new lists, so the wizard edits a separate structure
            // and the model changes only through updateFromMap.
            wizardData = new AssociateDGWizardData(data.createMap());
            action = new StartWizardAction(view.getOwner(), wizardData, cache);
            action.setWizardCompletionListener(new AssociateDGWizardDialog.WizardCompletionListener() {
                public void wizardCompleted() {
                    // The completion callback also checks for cancellation, so a canceled run
                    // leaves both the model and the list unchanged.
                    if (!action.isWizardCanceled()) {
                        data.updateFromMap(wizardData.getDomainToGroupsMap());
                        loadViewFromModel();
                    }
                }
            });
            action.start();
        }
    }

    /**
     * Returns the live model, including removals and wizard edits that have not yet been saved.
     */
    public AssociatedDomainGroups getData() {
        return data;
    }
}
