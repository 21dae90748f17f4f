package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 *<pre>
 *  Summary of the alert information.
 *
 *</pre>
 */
public class AlertSummaryPage extends AbstractWizardPage
{
    
	private final static String prefix = "telnerex.cte.alert.AlertSummaryPage";

	/**
	* is the page being displayed from Policies?
	*/
	private boolean fromPolicies = false;

    /**
     * Constructor.
     *
     * @param dialog
     */
    public AlertSummaryPage(WizardDialog dialog)
    {
        super(dialog);
        init(dialog, false);
    }
    
    /**
     * Constructor.
     *
     * @param dialog
     * @param fromPolicies
     */
    public AlertSummaryPage(WizardDialog dialog, Boolean fromPolicies)
    {
        super(dialog);
		// A null Boolean passed here throws on unboxing.
		init(dialog, fromPolicies);
    }

	public void init(WizardDialog dialog, boolean fromPolicies)
	{
        setTitle(CteStringBank.Summary.getI18n());
        createHelpLink();
		this.fromPolicies = fromPolicies;
	}

    /**
     * Initializes and creates components used in the panel.
     *
     */
    private void initComponents()
    {
        componentPanel = new JPanel(
          new BorderLayout());
        // The summary is built from the controller's Alert, which is cast without a check.
        componentPanel.add(SummaryWriter.getSummary(getAlertDetails(), fromPolicies));
    }

    /**
     * Returns the Alert object.
     *
     * @return An Alert object.
     */
    private Alert getAlertDetails()
    {
        return (Alert)getWizardController().getData();
    }

    /**
     * The summary page has no input to verify.
     *
     * @return always true.
     */
    public boolean checkValid()
    {
        return true;
    }

    /**
     * Used to initialize the summary page after all other panels.
     */
    public void activated()
    {
        // Everything is rebuilt on each activation, so the summary reflects edits made on earlier
        // pages.
        super.removeAll();
        initComponents();
        this.setLayout(new GridBagLayout());
        addTitle();
        addHeaderPanel();
        Utilities.fillRemaining(this, componentPanel);
    }

    /**
     * Nothing to clean up when leaving this page.
     */
    public void deactivated()
    {
        
    }

    private void createHelpLink()
    {
        this.setHelpLink("english-en-us-"+"main-nt"
    			+"-NO_TOCHEADINGS.txt-AlertWizard(Summary)");
    }

}
