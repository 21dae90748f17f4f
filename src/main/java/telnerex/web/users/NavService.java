/*
 * Gives a session's callers one entry point to navigation data that belongs to a company. A
 * CVCompanySpecificContext of type Nav is built once after injection and initialized for company
 * "0". Every public method then asks ServerUtil for the matching company context, casts it to
 * NavServiceForCompany and forwards the call unchanged. The lookup is repeated on each call rather
 * than stored, so every call goes to whatever context getCompanyContext returns at that moment.
 */
package telnerex.web.users;

import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVCompanySpecificContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ContextType;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
public class NavService implements Serializable {

	private Logger logger = LoggerFactory.getLogger(NavService.class);
	public static final String SKIP_INITIAL_SETUP = "skipInitialSetup";
	public final static String SUPPORTED = "SUPPORTED";
	public final static String NON_SUPPORTED = "NON_SUPPORTED";
	@Inject
	CVUtil cvUtil;

	@Inject
	private CVAppContext cvAppContext;

	@Inject
	LoginContext loginContext;
	
	@Inject
	CVConfig cvConfig;
	
	@Inject
	CVSessionContext cvSessionContext;

	/**
	 * Marked transient, so it is not written out when the session bean is serialized; init creates
	 * it.
	 */
	private transient CVCompanySpecificContext cvMultipleNavContext;

	/**
	 * Runs once after injection. The context must exist before any forwarding method is called,
	 * since each one passes it to ServerUtil.
	 */
	@PostConstruct
	private void init() {
		cvMultipleNavContext = new CVCompanySpecificContext(ContextType.Nav);
		cvMultipleNavContext.initializeContextForCompany("0");
	}
	
	public CVCompanySpecificContext getNavContexts() {
		return cvMultipleNavContext;
	}
	
	public NavServiceForCompany getSelectedCompanyNavContext() {
		// The cast requires the context returned for Nav to be a NavServiceForCompany; any other
		// type throws ClassCastException here.
		return (NavServiceForCompany)ServerUtil.getCompanyContext(cvMultipleNavContext);
	}
	
	public void modifyActivateStates() {
		getSelectedCompanyNavContext().modifyActivateStates();
	}
	
	public boolean isSkipCoreSetupOrSkipInitialSetupSet() {
		return getSelectedCompanyNavContext().isSkipCoreSetupOrSkipInitialSetupSet();
	}
	
	public Set<String> getSupportedSolutionsFromGivenBitMask(Long supportedSolutionBitMask) {
		return getSelectedCompanyNavContext().getSupportedSolutionsFromGivenBitMask(supportedSolutionBitMask);
	}
	
	public Map<String, Set<String>> getSupportedAndNonSupportedSolutionsStatesMap(Set<String> supportedSolutions) {
		return getSelectedCompanyNavContext().getSupportedAndNonSupportedSolutionsStatesMap(supportedSolutions);
	}
	
	/**
	 * This overload passes doNotRefreshUserMappings through, while the shorter one leaves that
	 * choice to NavServiceForCompany.
	 */
	public Nav getNavForUserAndApp(ACApp acApp, boolean recreateNav, boolean isEndUserAppReq, boolean doNotRefreshUserMappings) {
		return getSelectedCompanyNavContext().getNavForUserAndApp(acApp, recreateNav, isEndUserAppReq, doNotRefreshUserMappings);
	}
	
	public Nav getNavForUserAndApp(ACApp acApp, boolean recreateNav, boolean isEndUserAppReq) {
		return getSelectedCompanyNavContext().getNavForUserAndApp(acApp, recreateNav, isEndUserAppReq);
	}
	
	public boolean isNavItemVisible(NavItem navItem) {
		return getSelectedCompanyNavContext().isNavItemVisible(navItem);
	}
	
	public void flushNavCache() {
		getSelectedCompanyNavContext().flushNavCache();
	}
	
	public List<String> getSetups() {
		return getSelectedCompanyNavContext().getSetups();
	}
	
	public void setSetups(List<String> setups) {
		getSelectedCompanyNavContext().setSetups(setups);
	}
}
