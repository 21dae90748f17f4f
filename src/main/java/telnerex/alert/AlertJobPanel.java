package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.net.IdNameItem;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This is a panel used to configure an alert for a job.
 * 
 */
public class AlertJobPanel extends JPanel implements ActionListener, CommCellAware {
    public static final String ALERT_ID = "alertId";
    public static final String ALERT_NAME = "alertName";
    private int                alertType;
    private long               alertId;
    private int                alertJobType          = -1;
    private JSLabel            alertNameLabel        = new JSLabel(AlertStringBank.Not_Configured.getI18n());
    /**
     * This panel handles the configure button through actionPerformed. The delete button has its
     * own listener.
     */
    private JButton            configureAlert        = new JButton(new CTEAction(StringBank.ADD_ALERT_1.getI18n(),
                                                             this));
    private JButton            deleteAlert           = new JButton(new CTEAction(StringBank.DELETE_ALERT.getI18n(),
                                                             new ActionListener() {
                                                                 @Override
                                                                 public void actionPerformed(ActionEvent event) {
                                                                     // The dialog result is compared with 0, and only
                                                                     // that result counts as confirming the delete. Any
                                                                     // other result, including closing the dialog, keeps
                                                                     // the alert.
                                                                     boolean yes = Utilities.showConfirmMessage(null,
                                                                             AlertStringBank.alert_AlertJobPanel_key5
                                                                                     .getI18n(),
                                                                             AlertStringBank.Alert_Delete.getI18n(),
                                                                             3,
                                                                             0) == 0 ? true
                                                                             : false;
                                                                     if (yes) {
                                                                         AlertListItem item = new AlertListItem();
                                                                         item.getAlertName().setName(getAlertName());
                                                                         item.getAlertName().setId((int) alertId);
                                                                         // A result of -1 from deleteAlert means failure, and
                                                                         // the panel keeps showing the alert. Any other
                                                                         // result resets the panel to the unconfigured state.
                                                                         if (AlertServerObject
                                                                                 .getInstance(getContext())
                                                                                 .deleteAlert(item) != -1) {
                                                                             setAlert(0, "");
                                                                         }
                                                                     }
                                                                 }
                                                             }));
    private IContext           context;

    /**
     * Creates a <code>AlertJobPanel</code> object.
     * 
     * @param context
     *            The context used to get and set an alert
     * @param alertType
     *            The alert type for the job for which an alert is configured here
     */
    public AlertJobPanel(IContext context, int alertType) {
        // An alertJobType of -1 is passed through to createUpdateAlert unchanged.
        this(context, alertType, -1);
    }

    /**
     * Creates a <code>AlertJobPanel</code> object.
     * 
     * @param context
     *            The context used to get and set an alert
     * @param alertType
     *            The alert type for the job for which an alert is configured here
     * @param alertJobType
     *            Specifies the job type to which the alert is applied.
     */
    public AlertJobPanel(IContext context, int alertType, int alertJobType) {
        super(new GridBagLayout());

        this.context = context;
        setBorder(BorderFactory.createTitledBorder(StringBank.CONFIGURE_ALERT.getI18n()));
        this.alertType = alertType;
        this.alertJobType = alertJobType;
        Utils.addRow(this, new JSLabel(AlertStringBank.Alert_7.getI18n() + " "), alertNameLabel, true);
        JPanel p = new JPanel();
        Utils.addRow(this, null, p, GridBagConstraints.EAST);
        p.add(configureAlert);
        p.add(deleteAlert);
        // The panel starts with id 0. The configure button therefore reads as add and delete is
        // disabled until an alert is set.
        setAlert(0, "");
        Utils.fillRemaining(this);
        setMinimumSize(new Dimension(400, 95));
        setPreferredSize(new Dimension(400, 95));
    }

    public void actionPerformed(ActionEvent event) {
        AlertListItem alertListItem = AlertUtils.getInstance(getContext()).getAlertListItem(alertType);
        // Alert type 74 gets status bit 0x80000 and every other type gets bit 4.
        // AllAlertsTableModel uses bit 4 to sort an alert into the job-based list, so a type 74
        // alert made here is listed as not job-based.
        if (alertListItem.getAlertType().getId() == 74) {
            alertListItem
                    .setStatus(alertListItem.getStatus() | 0x80000);
        } else {
            alertListItem.setStatus(alertListItem.getStatus() | 4);
        }
        Alert alert = null;
        Integer alertTypeForUpdate = alertType;
        // Alert type 52 is sent as type 7 when creating or updating. The panel's own alertType
        // field stays 52, so the next call maps it again.
        if (alertType == 52) {
            alertTypeForUpdate = 7;
        }
        // A non-positive id means no alert is set yet, so mode 1 is passed to create one.
        // Otherwise mode 2 is passed with the current id so the same alert is updated.
        if (alertId <= 0) {
            alert = AlertUtils.getInstance(getContext()).createUpdateAlert(alertListItem, 1, null, alertJobType,
                    alertTypeForUpdate);
        } else {
            // The id is narrowed to int. An id above Integer.MAX_VALUE would wrap and point at a
            // different alert.
            alertListItem.setAlertName(new IdNameItem((int) alertId, " "));
            alert = AlertUtils.getInstance(getContext()).createUpdateAlert(alertListItem, 2, null, alertJobType,
                    alertTypeForUpdate);
        }
        // A null result leaves the panel unchanged, so a failed create or update keeps showing the
        // earlier alert.
        if (alert != null) {
            setAlert(alert.getAlertDetails().getAlertName().getId(), alert.getAlertDetails().getAlertName().getName());
        }

    }

    /**
     * @return The unique id of the alert for the job configured for
     */
    public long getAlertId() {
        return alertId;
    }

    public void setAlertName(String alertName) {
        String oldValue = this.alertNameLabel.getText();
        // A null name is stored as an empty string, so getAlertName never returns null. The
        // ALERT_NAME event carries the text as it was actually stored.
        this.alertNameLabel.setText(alertName != null ? alertName : "");
        firePropertyChange(ALERT_NAME, oldValue, getAlertName());
    }

    /**
     * Any id of zero or below blanks the name, whatever name is passed. This keeps the label, the
     * button texts and the delete button in step with the id.
     */
    public void setAlert(long alertId, String alertName) {
        setAlertId(alertId);
        setAlertName(alertId > 0 ? alertName : "");
    }

    /**
     * Sets the unique id of the alert for the job.
     * 
     * @param alertId
     * 
     * Alert id value to set
     */
    public void setAlertId(long alertId) {
        long oldAlertId = this.alertId;
        // The id decides the button label and whether delete is enabled before the field is
        // written. The ALERT_ID event fires last, so listeners see the finished state.
        configureAlert.setText(alertId > 0 ? StringBank.MODIFY_ALERT_1.getI18n() : StringBank.ADD_ALERT_1.getI18n());
        deleteAlert.setEnabled(alertId > 0);
        this.alertId = alertId;
        firePropertyChange(ALERT_ID, oldAlertId, alertId);
    }

    /**
     * Returns the alert name of the alert configured if any
     * 
     * @return the alert name of the alert configured
     */
    public String getAlertName() {
        return alertNameLabel.getText();
    }

    /**
     * Sets the alert type used when configuring the alert.
     * 
     * @param type The alert type
     */
    public void setAlertType(int type) {
        this.alertType = type;
    }

    public IContext getContext() {
        return this.context;
    }
}
