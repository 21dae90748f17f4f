package telnerex.schedule.workflow;

import telnerex.features.FeatureFactory;
import telnerex.cte.component.table.NTable;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Read-only view of the schedules for the selected tree node, with the table's action bar hidden.
 */
public class WorkflowEngineSchedulesPanel extends JPanel {
    
    /**
     * Holds the one feature instance that the constructor shows and then loads.
     */
    private ViewSchedulesPanel feature = null;
    
    /**
     * Runs the feature through its steps in order: build the context from the node, create the UI,
     * hide the action bar, show, then load.
     */
    public WorkflowEngineSchedulesPanel(CommNetTreeNode selectedTreeNode) {
        super(new GridBagLayout());
        ScheduleContext context = ScheduleContext.createContext(selectedTreeNode);
        // The UI created next is cast to NTable, so any other UI type throws ClassCastException
        // before the feature is shown.
        feature = new ViewSchedulesPanel(context);
        ((NTable)feature.createFeatureUI()).setActionBarVisible(false);
        FeatureFactory.getFactory().showFeature(feature, true);
        // Loading comes after showFeature, so data is fetched only once the feature is shown.
        feature.loadFeature();
    } // WorkflowEngineSchedulesPanel
}
