/*
 * Chooses the next wizard page from the current step's page class name and the template's creation
 * type and monitoring type, creating each page on first request and caching it by class name. From
 * type selection the wizard goes to the general page, then to MIB selection for discovered SNMP
 * templates, column definition for user-defined or other discovered templates, or the delimited
 * file, column definition and column display chain for delimited templates. Validation follows
 * column definition or display except for discovered templates, and summary comes last. dispose
 * releases every cached page and leaves the provider unusable.
 */
package telnerex.features.logMonitoring;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateCreationType;

import java.util.HashMap;
import java.util.Map;

public class LMTemplateWizardPageProvider implements IWizardPageProvider {
	private WizardDialog dialog;
	LMTemplate data;
	/**
	 * Keyed by the page's fully qualified class name, which is also the step name passed to
	 * getWizardPageForStep.
	 */
	Map<String,AbstractLMWizardPage> pages;

	public LMTemplateWizardPageProvider(WizardDialog dialog, LMTemplate data) {
		this.dialog = dialog;
		this.pages = new HashMap<String,AbstractLMWizardPage>(10);
		this.data = data;
	}

	@Override
	public AbstractLMWizardPage getWizardPageForStep(String stepname) {
		AbstractLMWizardPage page = null;
		AbstractLMWizardPage page1 = null;
		if (stepname.equals(LMTemplateTypeSelectionPage.class.getName())){
			return getPage(LMTemplateGeneralPage.class.getName());

		}else if (stepname.equals(LMTemplateGeneralPage.class.getName())){
			// This test must stay before the general DISCOVER case, or discovered SNMP templates
			// would skip MIB selection.
			if (data.getTemplateCreationType() == TemplateCreationType.DISCOVER && data.getTemplateForMonitoringType() == MonitoringType.SNMP_MONITORING){
				return getPage(LMTemplateMibSelectionPage.class.getName());
			}else if (data.getTemplateCreationType() == TemplateCreationType.USERDEFINED || data.getTemplateCreationType() == TemplateCreationType.DISCOVER){
				return getPage(LMTemplateColumnsDefinitionPage.class.getName());
			}else if (data.getTemplateCreationType() == TemplateCreationType.DELIMITED){
				return getPage(LMDelimitedFileSelectionPage.class.getName());
			}
		}else if (stepname.equals(LMTemplateColumnsDefinitionPage.class.getName())|| stepname.equals(LMDelimitedColumnsDisplayPage.class.getName())){
			if (data.getTemplateCreationType() == TemplateCreationType.DISCOVER){
				return getPage(LMTemplateSummaryPage.class.getName());
			}else {
				return getPage(LMTemplateValidationPage.class.getName());
			}
		}else if (stepname.equals(LMDelimitedFileSelectionPage.class.getName())){
			if (data.getTemplateCreationType()==TemplateCreationType.DELIMITED){
				return getPage(LMDelimitedColumnsDefinitionPage.class.getName());
			}
		}else if (stepname.equals(LMDelimitedColumnsDefinitionPage.class.getName())){
			if (data.getTemplateCreationType()==TemplateCreationType.DELIMITED){
				return getPage(LMDelimitedColumnsDisplayPage.class.getName());
			}
		}else if (stepname.equals(LMTemplateValidationPage.class.getName())){
				return getPage(LMTemplateSummaryPage.class.getName());
		}
		// Unknown steps and type combinations with no matching branch end here and return null.
		return page;
	}

	private AbstractLMWizardPage getPage(String name) {
		AbstractLMWizardPage page = pages.get(name);
		if (page != null) {
			return page;
		}else {
			// Stores and returns the new page in one step; a null from a failed creation is
			// stored, but get returns null next time so creation is retried.
			pages.put(name, page = createPage(name));
			return page;
		}
	}

	@SuppressWarnings("unchecked")
	private AbstractLMWizardPage createPage(String name){
		try{
			// Every page class needs a public (WizardDialog, LMTemplate) constructor; all pages
			// share the same dialog and template object, so choices made on one page steer the
			// routing above.
			return (AbstractLMWizardPage) Class.forName(name).getConstructor(WizardDialog.class,LMTemplate.class).newInstance(dialog,data);	
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void removePage(String pageName) {
		// A later request for this name builds a fresh page.
		pages.remove(pageName);
	}

	@Override
	public void dispose() {
		for (String name : pages.keySet()){
			AbstractLMWizardPage page = (AbstractLMWizardPage) pages.get(name);
			// Skips names stored with a null page after a failed creation.
			if (page != null) {
				page.dispose();
				page = null;
			}

		}
		pages.clear();
		// With the map set to null, any later getPage or removePage call throws
		// NullPointerException, so dispose must be the last call.
		pages=null;
	}


}
