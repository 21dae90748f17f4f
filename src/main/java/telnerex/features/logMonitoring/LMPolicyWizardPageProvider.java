/*
 * Decides which policy wizard page follows a given step and supplies those pages.
 * getWizardPageForStep maps the current page's class name to the next page's class name. It
 * branches on the shared MonitoringPolicy's first monitoring type and first template, plus two
 * Utilities checks, and getPage turns that name into a page. Pages are cached by class name,
 * created on first use by reflection, and all share one dialog and one policy object. removePage
 * drops a cached page so the next visit builds it again, and dispose must be the last call.
 */
package telnerex.features.logMonitoring;

import telnerex.components.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LMPolicyWizardPageProvider implements IWizardPageProvider{
	/**
	 * Cache of created pages keyed by fully qualified class name; null once dispose has run.
	 */
	Map<String, AbstractLMWizardPage> pages;
	private WizardDialog dialog;
	
	MonitoringPolicy data;
	
	public LMPolicyWizardPageProvider(WizardDialog dialog,MonitoringPolicy data) {
		this.dialog = dialog;
		pages = new HashMap<String, AbstractLMWizardPage>(10);
		
		this.data = data;
	}
	
	@Override
	public AbstractLMWizardPage getWizardPageForStep(String stepId) {
		AbstractLMWizardPage nextPage = null;
		String step = null;
		
		if(stepId.equals(MonitoringPolicyTypeSelectionPage.class.getName())){
			// The resource-monitoring type page appears only when the bEnableResourceMonitoring
			// setting is true (defaulting to false), the type is SYSTEM_MONITORING, and the first
			// template is not the localized Activity Monitoring name, compared ignoring case.
			if(((Boolean) Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", false))
					&& (data.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
					&& (data.getLMTemplates().size() > 0)
					&& !data.getLMTemplates().get(0).getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())){
				step = ResourceMonitoringPolicyTypeSelectionPage.class.getName();
			}else{
				step = MonitoringPolicyGeneralPage.class.getName();
			}
			nextPage = getPage(step);
		}else if(stepId.equals(ResourceMonitoringPolicyTypeSelectionPage.class.getName())){
			step = MonitoringPolicyGeneralPage.class.getName();
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyGeneralPage.class.getName())){
			if((data.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET) ||
				(data.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING) ||
				(data.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING)){
				step = MonitoringPolicyDataCapturingOptionsPage.class.getName();
			}else{
				step = MonitoringPolicyEntitySelectionPage.class.getName();
			}
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyEntitySelectionPage.class.getName())){
			// SYSTEM_MONITORING with the Activity Monitoring template goes to content selection
			// like text logs, while other system monitoring goes straight to data capturing
			// options; this branch needs a non-empty template list for that type.
			if((data.getMonitoringTypes().get(0) == MonitoringType.TEXTLOGS)
				|| (data.getMonitoringTypes().get(0) == MonitoringType.SYSLOGS)
				|| (data.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
				|| ((data.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)
					&& data.getLMTemplates().get(0).getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n()))){
				step = MonitoringPolicyContentSelectionPage.class.getName();
			}else if((data.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET) ||
					(data.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING) ||
					(data.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING)||
					(data.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)){
				step = MonitoringPolicyDataCapturingOptionsPage.class.getName();
			}else{
				step = MonitoringPolicyCriteriaSelectionPage.class.getName();
			}
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyContentSelectionPage.class.getName())){
			if((data.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)
				|| (data.getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING)){
				step = MonitoringPolicyDataCapturingOptionsPage.class.getName();
			}else{
				step = MonitoringPolicyCriteriaSelectionPage.class.getName();
			}
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyCriteriaSelectionPage.class.getName())){
			step = MonitoringPolicyDataCapturingOptionsPage.class.getName();
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyDataCapturingOptionsPage.class.getName())){
			// show Pattern Matching Page only if CI is enabled and the monitoring type supports it
			if(Utilities.isCIForLogMonitoringEnabled()
				&& data.getDataCapturingOptions().getEnableContentIndexing()
				&& (data.getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING)
				&& (data.getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES)
				&& (data.getMonitoringTypes().get(0) != MonitoringType.GLOBAL_MONITORING)
				&& (data.getMonitoringTypes().get(0) != MonitoringType.HYPERV_MONITORING)
				&& (data.getMonitoringTypes().get(0) != MonitoringType.SUBCLIENT_MONITORING)
				&& (data.getMonitoringTypes().get(0) != MonitoringType.SNMP_MONITORING))  {
				step = MonitoringPolicyPatternMatchingPage.class.getName();
			}else if((data.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET) ||
					(data.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES) ||
					(data.getMonitoringTypes().get(0) == MonitoringType.GLOBAL_MONITORING)||
					(data.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING)||
					(data.getMonitoringTypes().get(0) == MonitoringType.SUBCLIENT_MONITORING)||
					(data.getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING)) {
				step = MonitoringPolicySummaryPage.class.getName();
			}else{
				step = MonitoringPolicySchedulePage.class.getName();
			}
			nextPage = getPage(step);
		}else if(stepId.equals(MonitoringPolicyPatternMatchingPage.class.getName())){
			if((data.getMonitoringTypes().get(0) == MonitoringType.DATABASE_DATASET) ||
					(data.getMonitoringTypes().get(0) == MonitoringType.UPLOADED_FILES)) {
				step = MonitoringPolicySummaryPage.class.getName();
			}else{
				step = MonitoringPolicySchedulePage.class.getName();
			}
			nextPage = getPage(step);
		} else if (stepId.equals(MonitoringPolicySchedulePage.class.getName())) {
			step = MonitoringPolicySummaryPage.class.getName();
			nextPage = getPage(step);
		}
		
		return nextPage;
		
	}
	

	/**
	 * A null entry counts as absent, so a failed creation is retried on the next request rather
	 * than served from the cache.
	 */
	private AbstractLMWizardPage getPage(String pageClassName){
		//if page is already present in the map return it.
		if(null != pages.get(pageClassName)){
			return pages.get(pageClassName);
		}else{//other wise create a new page with the specified class name.
			AbstractLMWizardPage page = createPage(pageClassName);
			pages.put(pageClassName, page);
			return page;
		}
	}
	
	@SuppressWarnings("unchecked")
	private AbstractLMWizardPage createPage(String pageClassName){
		AbstractLMWizardPage page = null;
		try{
			Class<AbstractLMWizardPage> aClass = (Class<AbstractLMWizardPage>)Class.forName(pageClassName);
			 Constructor<AbstractLMWizardPage> aConstructor = aClass.getConstructor(WizardDialog.class,MonitoringPolicy.class);
			 page = aConstructor.newInstance(dialog,data);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}
	
	@Override
	public void removePage(String pageClassName) {
		//remove Page from the map
		pages.remove(pageClassName);	
	}
	
	@Override
	public void dispose() {
		//Dispose all pages, then clear the map and drop it.
		Iterator<String> iter = pages.keySet().iterator();
		while(iter.hasNext()){
			String pageName = iter.next();
			AbstractLMWizardPage page = pages.get(pageName);
			if(null != page){
				page.dispose();
				page = null;
			}
		}
		pages.clear();
		// With pages null, any later getPage or removePage call would throw, so nothing may follow
		// dispose.
		pages = null;
	}

}
