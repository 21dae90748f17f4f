/*
 * Base for log monitoring wizard pages that build their content when first shown and share one
 * model object across the wizard. On activation it clears the component panel, adds a fresh
 * content panel, lays out the title, header, component and footer areas, and then asks the
 * subclass to create its content. Deactivation calls updateWithUserInput so subclasses can copy
 * input into the model. The model is read either as a monitoring policy or as a template.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

abstract class AbstractLMWizardPage extends AbstractWizardPage {

	private Model model = null;

	/**
	 * When true, activated rebuilds the page on every activation instead of only the first time.
	 */
	private boolean isInit = false;

	protected LabelLikeTextArea titleLabelArea = new LabelLikeTextArea();

	private String helpLink;
	private JPanel pagesPanel;

	public AbstractLMWizardPage(WizardDialog wizard, Model model, boolean isInit) {
		super(wizard);
		this.model = model;
		this.isInit = isInit;
	}

	public AbstractLMWizardPage(WizardDialog wizard, Model model) {
		super(wizard);
		this.model = model;
	}

	public void activated() {
		// The order matters: initComponents replaces pagesPanel before createWizardContentPage
		// runs, so a rebuild starts from an empty panel.
		if (isActivatedAlreadyCalled() == false || isInit) {
			initComponents();

			addComponents();
			createWizardContentPage();

			setActivatedAlreadyCalled(true);
		}
	}

	@Override
	protected void addComponents() {
		setLayout(new GridBagLayout());

		addTitle();

		addHeaderPanel();

		addComponentsPanel();

		addFooterPanel();

	}

	public void initComponents() {
		componentPanel.removeAll();
		componentPanel.setLayout(new BorderLayout());

		pagesPanel = new JPanel(new BorderLayout());
		componentPanel.add(pagesPanel, BorderLayout.CENTER);

	}

	public abstract void createWizardContentPage();

	@Override
	protected void addTitle() {
		titleLabelArea.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
		headerPanel.setLayout(new BorderLayout());
		headerPanel.add(titleLabelArea, BorderLayout.CENTER);
		// Subclasses override getTitleLabel to supply the text; the default returns null.
		this.setTitleLabel(getTitleLabel());
	}

	protected String getTitleLabel() {
		return null;
	}

	public void setTitleLabel(String title) {
		titleLabelArea.setText(title);
	}

	@Override
	public void deactivated() {
		this.updateWithUserInput();
	}

	protected void updateWithUserInput() {
	}

	@Override
	public boolean checkValid() {

		return true;
	}

	public boolean isUserInputValid() {
		return true;
	}

	public String getId() {

		return getClass().getName();
	}

	protected Model getModel() {

		return model;
	}

	public boolean isLastPage() {

		return false;
	}

	public JPanel getWizardContentPanel() {
		return pagesPanel;
	}

	protected MonitoringPolicy getPolicy() {

		// Throws ClassCastException if the shared model is not a MonitoringPolicy, so only pages
		// of a policy wizard may call this.
		return (MonitoringPolicy) getModel();
	}

	protected LMTemplate getLMTemplate() {

		return (LMTemplate) getModel();
	}

	public abstract void dispose();

	@Override
	public String getHelpLink() {
		// The link is computed once and cached, but it stays null when the model is neither type,
		// so later calls try again.
		if (helpLink == null) {
			if (model instanceof MonitoringPolicy) {
				helpLink = "english-en-us-main-nt-NO_TOCHEADINGS.txt-MonitoringPolicyWizard(" + getClass().getSimpleName() + ")";
			} else if (model instanceof LMTemplate) {
				helpLink = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LMTemplateWizard(" + getClass().getSimpleName() + ")";
			}
		}
		return helpLink;
	}
	
	public JPanel getComponentPanel(){
		return componentPanel;
	}
}
