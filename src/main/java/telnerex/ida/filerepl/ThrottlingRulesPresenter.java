/*
 * Drives a throttling rules panel. The constructor refreshes the helper's rules using the owner,
 * wires the panel's add, modify, delete and row-selection callbacks, and fills the table from
 * helper.getRules(). After each button action the presenter refreshes the helper's rules, reloads
 * the table data and repaints the table, so the view shows the helper's collection rather than
 * local edits. An optional FLRApptypePropertiesPresenter blocks adding rules while its throttling
 * amount is 0. Callers use isThrottlingRulesChanged and areThrottlingRulesSpecified to learn
 * whether rules were edited and whether any exist.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Presenter component ThrottlingRulesPresenter
 *
 **/

public class ThrottlingRulesPresenter implements CommCellAware {

    private IContext context;

    private ThrottlingRulesPanel panel;
    private ThrottlingRulesHelper helper;
    private FLRApptypePropertiesPresenter flrApptypePropertiesPresenter;
    /**
     * Becomes true after any delete, or after an add or modify confirmed with OK; nothing in this
     * class sets it back to false.
     */
    private boolean isThrottlingRulesChanged;
    private Object owner;

    public IContext getContext() {
        return context;
    }
    
    public ThrottlingRulesPresenter( ThrottlingRulesPanel panel, ThrottlingRulesHelper helper, Object owner ) {
        this.panel = panel;
        this.helper = helper;
        this.owner = owner;

        // The helper is refreshed before the panel is initialized so that loadViewFromModel fills
        // the table from freshly loaded rules.
        initHelper();
        initPanel();
    }

    private void initPanel() {
        attachListeners();
        loadViewFromModel();
    }

    private void attachListeners() {
        panel.setAddListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                actionAddClicked();
            };
        } );

        panel.setModifyListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                actionModifyClicked();
            };
        } );

        panel.setDeleteListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                actionDeleteClicked();
            };
        } );

        panel.addTableRowSelectionListener( new ListSelectionListener() {
            public void valueChanged( ListSelectionEvent event ) {
                // Events fired while the selection is still changing are ignored, so the button
                // states are updated once per settled selection.
                if ( event.getValueIsAdjusting() ) {
                    return;
                }

                actionTableRowSelectionChanged();
            }
        } );

    }

    private void actionTableRowSelectionChanged() {
        // getSelectedRow gives -1 when nothing is selected, so modify and delete are enabled only
        // while a row is selected.
        boolean hasSelection = panel.getSelectedRow() > -1;
        
        panel.setModifyButtonEnabled( hasSelection );
        panel.setDeleteButtonEnabled( hasSelection );
    }

    private void actionDeleteClicked() {
        ThrottlingRule selectedThrottlingRule = getSelectedThrottlingRule();

        if ( selectedThrottlingRule == null ) {
            return;
        }
        
        helper.deleteThrottlingRule( selectedThrottlingRule, panel.getWindowContainedIn() );
        // Delete marks the rules as changed unconditionally, while add and modify do so only when
        // OK was clicked.
        this.setThrottlingRulesChanged( true );
        helper.refreshRules( panel.getWindowContainedIn() );
        loadViewFromModel();
        panel.refreshTable();
    }

    private void actionModifyClicked() {
        ThrottlingRuleEditAction action = new ThrottlingRuleEditAction( getContext() );
        action.setOwner( panel.getWindowContainedIn() );

        ThrottlingRule selectedThrottlingRule = getSelectedThrottlingRule();
        if ( selectedThrottlingRule == null ) {
            return;
        }
        // The action receives the selected rule instance itself, and that same instance is later
        // passed to updateThrottlingRule.
        action.setThrottlingRule( selectedThrottlingRule );

        action.actionPerformed( null );

        if ( action.isOkClicked() ) {
            helper.updateThrottlingRule( selectedThrottlingRule, panel.getWindowContainedIn() );
            this.setThrottlingRulesChanged( true );
        }
        // The rules are refreshed and the table reloaded even when the edit was cancelled.
        helper.refreshRules( panel.getWindowContainedIn() );
        loadViewFromModel();
        panel.refreshTable();
    }
    
    private void actionAddClicked() {
        // Adding is refused with an error message when a linked properties presenter reports a
        // throttling amount of 0.
        if ( ! isThrottlingAmountSpecified() ) {
            panel.showErrorMessageForThrottlingAmountNotSpecified();
            return;
        }
        
        ThrottlingRuleEditAction action = new ThrottlingRuleEditAction( getContext() );
        action.setOwner( panel.getWindowContainedIn() );  

        ThrottlingRule rule = new ThrottlingRule();
        action.setThrottlingRule( rule );
        action.actionPerformed( null );
        if ( action.isOkClicked() ) {
            helper.addThrottlingRule( rule, panel.getWindowContainedIn() );
            this.setThrottlingRulesChanged( true );
        }
        helper.refreshRules( panel.getWindowContainedIn() );
        loadViewFromModel();
        panel.refreshTable();   
    }
    
    private boolean isThrottlingAmountSpecified() {
        // With no properties presenter attached there is no amount to check, so adding is allowed.
        if ( flrApptypePropertiesPresenter == null ) {
            return true;
        }
        
        if ( flrApptypePropertiesPresenter.getThrottlingAmount() == 0 ) {
            return false;
        }
        
        return true;
    }

    private void loadViewFromModel() {
        panel.setTableData( helper.getRules() );
    }

    private void initHelper() {
        helper.refreshRules( this.owner );
    }

    private ThrottlingRule getSelectedThrottlingRule() {
        int selectedRow = panel.getSelectedRow();
        if ( selectedRow < 0 ) {
            return null;
        }

        // The table's row index is used directly as a position in helper.getRules(), so row 2 maps
        // to the third rule in the collection.
        return helper.getRules().getRuleAtIndex( selectedRow );
    }
    
    
    public void setFlrApptypePropertiesPresenter( FLRApptypePropertiesPresenter flrApptypePropertiesPresenter ) {
        this.flrApptypePropertiesPresenter = flrApptypePropertiesPresenter;
    }
    
    public boolean areThrottlingRulesSpecified() {
        // True when the helper's collection holds at least one rule; an empty collection gives
        // false.
        return helper.getRules().size() == 0 ? false : true;
    }
    
    public boolean isThrottlingRulesChanged() {
        return this.isThrottlingRulesChanged;
    }
    
    private void setThrottlingRulesChanged( boolean isThrottlingRulesChanged ) {
        this.isThrottlingRulesChanged = isThrottlingRulesChanged;
    }
}
