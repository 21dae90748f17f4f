package telnerex.menu;

import telnerex.cte.help.HelpBroker;
import telnerex.cte.help.HelpManager;
import telnerex.cte.help.HelpSet;

/**
 * This class is used for initializing CTE Help in various places.
 * It is a singleton.
 */
public class HelpInitializer implements HelpBrokerCreatedListener {

    /**
     * The single instance of this class.
     */
    private static HelpInitializer instance;

    private HelpManager helpManager;

    /**
     * private constructor for the HelpInitializer.
     */
    private HelpInitializer() {
        helpManager = HelpManager.getInstance();
    }

    /**
     * Get the single instance of this class.
     */
    public static HelpInitializer getInstance() {
        // This lazy singleton is not synchronised. Calls from more than one thread could create
        // two instances.
        if (instance == null) {
            instance = new HelpInitializer();
        }
        return instance;
    }

    public HelpSet getMainHelpSet() {
        return helpManager.getMainHelpSet();
    }

    private static boolean loadHelpOnInstance = false;

    /**
     * The URL and help set load only once per application run. Later calls, with any URL, do
     * nothing until appExit resets the flag.
     */
    public static synchronized void initializeHelp(String docuUrl) {
        if (!loadHelpOnInstance) {
            HelpInitializer.getInstance().getHelpBroker().setDocumentationUrl(docuUrl);
            HelpInitializer.getInstance().getManager().loadHelpSet();
            loadHelpOnInstance = true;
        }
    }

    private HelpManager getManager() {
        return helpManager;
    }

    public static boolean getLoadHelpOnInstance() {
        return loadHelpOnInstance;
    }

    /**
     * Get the first HelpSet for which CTE help has been loaded. If no
     * help is currently loaded, then this method will return null.
     */
    public HelpSet getFirstHelpSet() {
        return helpManager.getFirstHelpSet();
    }


    /**
     * Get the number of HelpSets. The value returned will be 1 if only the
     * main helpset has been loaded, or zero (0) if no help is currently
     * loaded.
     */
    public int getHelpSetCount() {
        return helpManager.getHelpSetCount();
    }


    /**
     * Reset all help functionality in the specified help manager.
     * All HelpSets should be removed.
     */
    public void resetHelp() {
        helpManager.resetHelp();
    }


    /**
     * Get the HelpBroker managed by this HelpManager.
     */
    public HelpBroker getHelpBroker() {
        return helpManager.getHelpBroker();
    }

    /**
     * This is an empty listener; broker creation needs no action here.
     */
    public void helpBrokerCreated(String name, HelpBroker broker) {
    }

    /**
     * Resetting the flag lets initializeHelp load the help again after a restart within the same
     * JVM.
     */
    public void appExit() {
        loadHelpOnInstance = false;
    }

}
