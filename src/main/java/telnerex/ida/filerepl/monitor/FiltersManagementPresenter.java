/*
 * Presenter that links the filter management view, the helper holding the filter list, and four
 * injected actions. It loads the list and fills the view in its constructor, and keeps the delete,
 * apply and details buttons enabled only where they suit the selected entry. When a button is
 * pressed, it runs the matching action on the selected filter. The details, new and delete actions
 * share one completion listener that reloads the list and refreshes the view, so their changes
 * appear without reopening the dialog.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class FiltersManagementPresenter implements CommCellAware {
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    private FiltersManagementView view;
    private FiltersManagementHelperInterface helper;
    private FilterManagementAbstractAction detailsAction;
    private FilterManagementAbstractAction applyFilterAction;
    private FilterManagementAbstractAction newFilterAction;
    private FilterManagementAbstractAction deleteFilterAction;
    private FilterManagementAbstractAction.ActionCompletionListener actionCompletionListener;

    public FiltersManagementPresenter(IContext context, FiltersManagementView view, FiltersManagementHelperInterface helper) {
        this.context = context;
        this.view = view;
        this.helper = helper;
        // The listener is created first because the action setters, called after construction,
        // attach it. Data is loaded before setupView because loadViewFromModel reads it.
        initActionCompletionListener();
        loadDataNeededForView();
        setupView();
    }
    
    private void initActionCompletionListener() {
        actionCompletionListener = new FilterManagementAbstractAction.ActionCompletionListener() {
            public void actionCompleted() {
                // Here the view itself is passed as the busy-cursor owner, whereas the first load
                // passes the view's owner window.
                helper.loadFiltersManagementData(view);
                loadViewFromModel();
            }
        };
    }
    
    private void loadDataNeededForView() {
        helper.loadFiltersManagementData(view.getOwnerWindow());
    }
    
    private void setupView() {
        loadViewFromModel();
        addListeners();
    }
    
    private void addListeners() {
        view.setFilterSelectionListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                enableActionState();
            }
        });
        view.setDetailsActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionDetails();
            }
        });
        view.setApplyFilterActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionApplyFilter();
            }
        });
        view.setNewFilterActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionNewFilter();
            }
        });
        view.setDeleteFilterActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                actionDeleteFilter();
            }
        });
    }

    protected void actionDeleteFilter() {
        AbstractFilter filter = getSelectedFilter();
        if (filter == null) {
            return;
        }
        deleteFilterAction.setFilter(filter);
        performAction(deleteFilterAction);
    }

    protected void actionNewFilter() {
        // A blank filter with an empty name and no ids is handed to the new-filter action; in the
        // FiltersAction wiring, that action opens the detail dialog for it.
        UserCreatedFilter filter = new UserCreatedFilter(getContext(), "", new int[0]);
        newFilterAction.setFilter(filter);
        performAction(newFilterAction);
    }

    protected void actionApplyFilter() {
        AbstractFilter filter = getSelectedFilter();
        if (filter == null) {
            return;
        }
        applyFilterAction.setFilter(filter);
        performAction(applyFilterAction);
    }	


    private void actionDetails() {
        AbstractFilter filter = getSelectedFilter();
        if (filter == null) {
            return;
        }
        detailsAction.setFilter(filter);
        performAction(detailsAction);
    }

    protected void performAction(FilterManagementAbstractAction action) {
        // The action is invoked directly with a null event rather than through a Swing event.
        action.actionPerformed(null);
    }
    
    private AbstractFilter getSelectedFilter() {
        // The combo index maps straight into the helper's array, so the combo and the data must
        // list filters in the same order. An index of -1 (no selection) yields null.
        int indx = view.getSelectedFilterIndex();
        if (indx < 0) {
            return null;
        }
        return (AbstractFilter)helper.getFiltersManagementData().filtersAsArray()[indx];
    }
    
    private void loadViewFromModel() {
        view.setFilters(helper.getFiltersManagementData().filtersAsArray());
        enableActionState();
    }
    
    /**
     * Example: selecting the show-all entry enables only Apply, selecting any other filter enables
     * Apply, Delete and Details, and no selection disables all three. The New button is never
     * touched here.
     */
    private void enableActionState() {
        int indx = view.getSelectedFilterIndex();
        if (indx < 0) {
            view.setEnabledApplyFilter(false);
            view.setEnabledDeleteFilter(false);
            view.setEnabledDetails(false);
        } else {
            if (helper.getFiltersManagementData().filtersAsArray()[indx].isShowAllFilter()) {
                view.setEnabledApplyFilter(true);
                view.setEnabledDeleteFilter(false);
                view.setEnabledDetails(false);
            } else {
                view.setEnabledApplyFilter(true);
                view.setEnabledDeleteFilter(true);
                view.setEnabledDetails(true);
            }
        }
    }    

    /**
     * Unlike the other setters, this one attaches no completion listener, so applying a filter
     * does not reload the list.
     */
    public void setApplyFilterAction(FilterManagementAbstractAction action) {
        applyFilterAction = action;
    }
    
    public void setDeleteFilterAction(FilterManagementAbstractAction action) {
        deleteFilterAction = action;
        deleteFilterAction.setActionCompletionListener(actionCompletionListener);
    }
    
    public void setNewFilterAction(FilterManagementAbstractAction action) {
        newFilterAction = action;
        newFilterAction.setActionCompletionListener(actionCompletionListener);
    }
    
    public void setDetailsAction(FilterManagementAbstractAction action) {
        detailsAction = action;
        detailsAction.setActionCompletionListener(actionCompletionListener);
    }
    
    public void packAndShow() {
        view.packAndShow();
    }
}
