package telnerex.snrconfig;

import telnerex.net.IdNameItem;

/**
 * The scripts a generic snapshot enabler runs to create, delete and recover snapshots, the client
 * that runs them and the account they run under.
 */
public class GenericEnablerScriptsData
{
    public String createScriptPath = "";

    public String deleteScriptPath = "";

    public String recoverScriptPath = "";

    public IdNameItem user = new IdNameItem(0, "");

    public String password = "";

    private IdNameItem client;

    public IdNameItem getClient()
    {
        return client;
    }

    public void setClient(IdNameItem client)
    {
        this.client = client;
    }
}
