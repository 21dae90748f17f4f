package telnerex.cte.alert;

import telnerex.cte.alert.model.Alert;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A panel of the alert wizard's criteria page: the standard criteria list or a report threshold
 * panel. It checks its input, writes it into the alert, and tells its page when the input
 * changes.
 */
public abstract class AbstractAlertCritPanel extends JPanel {

	private AlertNotifCriteriaPage alertNotifCriteriaPage;

	public AbstractAlertCritPanel(LayoutManager layout) {
		super(layout);
	}

	/** True when the panel's input can be saved. */
	public abstract boolean checkValid();

	/** Writes the panel's input into the alert. */
	public abstract void fillRequestObject(Alert alert);

	/** The report whose criteria the panel shows (report alerts). */
	public abstract void setReport(Integer reportId);

	public AlertNotifCriteriaPage getAlertNotifCriteriaPage() {
		return alertNotifCriteriaPage;
	}

	public void setAlertNotifCriteriaPage(AlertNotifCriteriaPage alertNotifCriteriaPage) {
		this.alertNotifCriteriaPage = alertNotifCriteriaPage;
	}
}
