/*
 * Dialog in which the user ticks job types in a tree and then opens the schedule list limited to
 * them. init builds the tree from JobGroupHierarchy and lays out a tree row and a button row. On
 * OK, the selected jobs are read back from the tree's root into a new ScheduleContext for the
 * browser root node. A ViewSchedulesPanel is then shown and loaded before the dialog's own OK
 * handling runs.
 */
package telnerex.schedule;

import telnerex.features.scheduleFilter.JobGroupHierarchy;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityTree;
import telnerex.dialog.PropertyDialog;
import telnerex.features.FeatureFactory;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ViewScheduleFilterPanel extends PropertyDialog implements CommCellAware {
    private IContext context;
    private EntityTree applicationTree;

    public IContext getContext() {
        return context;
    }

    public ViewScheduleFilterPanel(IContext context) {
        super(context);
        this.context = context;

        // init runs in the constructor after context is stored, so the dialog is fully built once
        // construction returns.
        init();
    }

    private void init() {

        // The root of this tree is the JobGroupHierarchy that okButtonActionPerformed casts back
        // to read the selection.
        applicationTree = new EntityTree(JobGroupHierarchy.createHierarchy(StringBank.ALL.getI18n()));
        applicationTree.setMinimumSize(new Dimension(200, 300));
        setLayout(new GridBagLayout());

        // Clears content added by the parent dialog, so only the tree row and then the button row
        // are laid out here.
        this.contentPane.removeAll();

        JScrollPane applicationScrollPane = new JScrollPane(applicationTree);
        LayoutUtils.addRow(this.contentPane, applicationScrollPane);

        addButtonPanel();

        pack();
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e){
    	ScheduleContext scheduleContext = ScheduleContext.createContext(CommNetBrowserRootNode.instance(this.getContext()));
    	// The cast relies on the model root set in init; a different tree model would throw
    	// ClassCastException here.
    	scheduleContext.setTaskOperationTypes(((JobGroupHierarchy) applicationTree.getModel().getRoot()).getSelectedJobs());
        ViewSchedulesPanel workflow = new ViewSchedulesPanel(scheduleContext);
        // The panel is shown first and then loaded; the base OK handling runs last, after the new
        // panel is already up.
        FeatureFactory.getFactory().showFeature(workflow, true);
        workflow.loadFeature();
    	super.okButtonActionPerformed(e);
    }

    private void addButtonPanel() {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

    	// The inherited grid button panel is nested in a centered flow panel, and OK, Cancel and
    	// Help are added to it.
    	buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        LayoutUtils.addRow(this.contentPane, buttonPanel);
    }
}
