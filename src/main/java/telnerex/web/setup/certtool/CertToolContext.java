/*
 * Shared holder passed to every service. CvCertTool builds it with the run's configuration, then
 * registers the message log and the services one by one. Most services receive this same context
 * in their constructors, so they can reach the configuration and each other through these getters.
 * A getter returns null until its setter has been called, so the wiring in CvCertTool must finish
 * before any action runs. Most setters are package-private, which keeps the wiring inside this
 * package, while the analyzer and message log setters are public.
 */
package telnerex.web.setup.certtool;

import telnerex.web.setup.certtool.service.AnalyzerService;
import telnerex.web.setup.certtool.service.KeyToolService;
import telnerex.web.setup.certtool.service.MessageLogService;
import telnerex.web.setup.certtool.service.ProcessService;
import telnerex.web.setup.certtool.service.SetupToolsService;
import telnerex.web.setup.certtool.service.TomcatService;

/**
 * Contains information and utilities commonly used by all modules.
 */
public class CertToolContext {

    /**
     * Constructor.
     * 
     * @param config the configuration for this execution
     */
    public CertToolContext(CertToolConfig config) {
        this.config = config;
    }

    /**
     * Reads the os.name system property on every call and checks, case-sensitively, whether it
     * contains "Windows".
     */
    public boolean isWindows() {
        return System.getProperty("os.name").contains("Windows");
    }

    /**
     * Shared message sink; CvCertTool creates it and uses the same instance for its own action
     * output.
     */
    private MessageLogService messageLogService;

    /**
     * Contains the user-specified configuration settings.
     */
    private CertToolConfig config;

    /**
     * Handles Tomcat-related operations
     */
    private TomcatService tomcatService;

    /**
     * The only service here that is built without a reference to this context.
     */
    private SetupToolsService setupToolsService;

    /**
     * Handles interactions with keytool.exe
     */
    private KeyToolService keyToolService;

    /**
     * Registered last but one by CvCertTool, just before the analyzer service.
     */
    private ProcessService processService;

    /**
     * Handles analysis of keystore, truststore, assets and inputs
     */
    private AnalyzerService analyzerService;

    /**
     * @return the configuration for this execution
     */
    public CertToolConfig getConfig() {
        return config;
    }

    /**
     * @param config the configuration to set
     */
    void setConfig(CertToolConfig config) {
        // Replacing the configuration changes what every later getConfig call returns, including
        // calls made by services.
        this.config = config;
    }

    /**
     * Returns the Tomcat Service.
     * 
     * @return the Tomcat Service
     */
    public TomcatService getTomcatService() {
        return tomcatService;
    }

    /**
     * Sets the Tomcat Service.
     * 
     * @param tomcatModule the module to set
     */
    void setTomcatService(TomcatService tomcatModule) {
        this.tomcatService = tomcatModule;
    }

    /**
     * Returns the SetupTools Service.
     * 
     * @return the SetupTools Service
     */
    public SetupToolsService getSetupToolsService() {
        return setupToolsService;
    }

    /**
     * Sets the SetupTools Service.
     * 
     * @param setupToolsService the module to set
     */
    void setSetupToolsService(SetupToolsService setupToolsService) {
        this.setupToolsService = setupToolsService;
    }

    /**
     * Returns the KeyTool Service.
     * 
     * @return the KeyTool Service
     */
    public KeyToolService getKeyToolService() {
        return keyToolService;
    }

    /**
     * Sets the KeyTool Service.
     * 
     * @param keyToolService the module to set
     */
    void setKeyToolService(KeyToolService keyToolService) {
        this.keyToolService = keyToolService;
    }

    /**
     * Returns the Process Service.
     * 
     * @return the Process Service
     */
    public ProcessService getProcessService() {
        return processService;
    }

    /**
     * Sets the Process Service.
     * 
     * @param processService the module to set
     */
    void setProcessService(ProcessService processService) {
        this.processService = processService;
    }

    /**
     * Returns the Analyzer Service.
     * 
     * @return the Analyzer Service
     */
    public AnalyzerService getAnalyzerService() {
        return analyzerService;
    }

    /**
     * Sets the Analyzer Service.
     * 
     * @param validatorService the service to set
     */
    public void setAnalyzerService(AnalyzerService validatorService) {
        this.analyzerService = validatorService;
    }

    public MessageLogService getMessageLogService() {
        return messageLogService;
    }

    public void setMessageLogService(MessageLogService messageLogService) {
        this.messageLogService = messageLogService;
    }

}
