package telnerex.menu;

import telnerex.cte.help.HelpBroker;

/**
 * This interface should be implemented by any component that needs to know
 * when HelpBroker objects are created.
 */
public interface HelpBrokerCreatedListener {

    /**
     * This method recieves the name of the HelpBroker that was
     * created and the HelpBroker object itself.
     */
    public void helpBrokerCreated(String propertiesName, HelpBroker helpBroker);

}
