/*
 * Configures the shared properties editor for schedule inputs. The toolbar is hidden, and the
 * table model drops the type-name column and shows display names rather than internal ones.
 */
package telnerex.schedule.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.properties.comp.CVPropertyModel;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVPropertiesEditor;

import java.util.List;

public class WorkflowScheduleInputsTable extends CVPropertiesEditor {
    public WorkflowScheduleInputsTable(IContext context) {
        super(context);
        this.propPane.getToolBar().setVisible(false);

    }


    @Override
    protected CVPropertyModel getModel(List<SchemaPropertyRow> globalParams) {
        CVPropertyModel inner = super.getModel(globalParams);
        inner.setShowTypeNameColumn(false);
        //Show actual name on screen, vs. internal name
        inner.setShowDisplayName(true);
        return inner;

    }

    /**
     * Overridden with an empty body, so no button state is updated for this table.
     */
    protected void updateButtonDisplay() {

    }
}
