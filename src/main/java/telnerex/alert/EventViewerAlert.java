/*
 * Alert list and alert wizard limited to event alerts. The constructor (when eventAlert is true),
 * createAlert and refreshAlert each end by calling showOnlyEventAlerts, which deletes every row
 * whose alert type id is not 58. createWizardDialog builds an eight-page wizard that uses the
 * stored context and event row.
 */
package telnerex.alert;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.alert.AlertGeneralPage;
import telnerex.cte.alert.AlertSummaryPage;
import telnerex.cte.alert.UserAndGroupSelectionPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.List;
import java.util.Vector;

import javax.swing.table.TableModel;

public class EventViewerAlert extends GalaxyAlert {

    IContext context;
    /**
     * Event row passed to the criteria page when the wizard's op_mode is 1.
     */
    Vector   row;

    public EventViewerAlert(IContext context, Vector row, boolean eventAlert) {
        super(context);
        setTitle(ControlpanelStringBank.Alerts);
        if(eventAlert) {
            // Runs before context and row are stored; the filtering uses only the table.
            showOnlyEventAlerts();
        }
        this.context = context;
        this.row = row;

    }

    public void createEventAlert() {
        createAlert(false);
    }

    protected void createAlert(boolean admin) {
        super.createAlert(admin);
        showOnlyEventAlerts();
    }

    /**
     * Walks the model from the last row down, so deleting row i does not shift rows still to be
     * visited. Only an AllAlertsTableModel is filtered; any other model is left as it is.
     */
    public void showOnlyEventAlerts() {
        // delete rows other than Event alert rows
        TableModel model = this.table.getModel();
        if(model instanceof AllAlertsTableModel) {
            List alertLists = ((AllAlertsTableModel) model).getAlertLists();
            for(int i = alertLists.size() - 1; i >= 0; i--) {

                AlertListItem list = (AlertListItem) alertLists.get(i);
                if(list.getAlertType().getId() != 58) {
                    ((AllAlertsTableModel) model).deleteRow(i);
                }
            }
        }
    }

    public void refreshAlert(int type) {
        super.refreshAlert(type);
        showOnlyEventAlerts();
    }

    /**
     * Builds a modal wizard with its pages in this order: general, entities, event criteria,
     * notification type, token criteria, users and groups, security, summary. The dialog is
     * created at 500x550 and set to 920x700 after pack.
     */
    protected WizardDialog createWizardDialog(String title, Alert alert, int op_mode, Integer entityId, boolean cloneable, int reportId) {

        WizardDialog dialog = new WizardDialog(BaseFrame.instance(), title, true, 500, 550);
        IWizardController controller = new DefaultWizardController(op_mode, alert);

        AlertGeneralPage generalPage = new AlertGeneralPage(dialog, entityId, false, true) {

            public void activated() {

                // The parent activation runs only while the page is not yet initialized, so
                // returning to the page does not run it again.
                if(!this.initialized) {
                    super.activated();
                }
            }

            public void deactivated() {
                super.deactivated();
            }

        };

        generalPage.setForCloning(cloneable);

        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.ALERT_ENTITY);

        AlertEntitiesSelectionPage entitiesPage;
        controller.addPage(generalPage);
        controller.addPage(entitiesPage = new AlertEntitiesSelectionPage(this.context, dialog));
        AlertEventCriteriaPage eventCriteriaPage = new AlertEventCriteriaPage(dialog, this.context, false);
        // The stored event row reaches the criteria page only when op_mode is 1.
        if(op_mode == 1) {
            eventCriteriaPage.setEventRowDetails(this.row);
        }
        eventCriteriaPage.setReportId(reportId);
        controller.addPage(eventCriteriaPage);
        AlertNotifTypeSelectionPage notifPage = null;
        // The first argument is true only when entityId is 7; a null entityId gives false.
        controller.addPage(notifPage = new AlertNotifTypeSelectionPage((entityId != null && entityId.intValue() == 7), getContext(), dialog));
        controller.addPage(new AlertTokenCriteriaSelectionPage(getContext(), dialog));
        controller.addPage(new UserAndGroupSelectionPage(dialog, Utilities.isEnableSSOForActionableAlertsSet()));
        // The security page receives a new entity typed as ALERT_ENTITY.
        controller.addPage(new SecurityPage(getContext(), dialog, entity));
        controller.addPage(new AlertSummaryPage(dialog));

        dialog.setWizardController(controller);
        dialog.pack();
        dialog.setSize(920, 700);
        return dialog;

    }
}
