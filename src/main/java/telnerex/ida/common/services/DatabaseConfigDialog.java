/*
 * A property dialog where the databases of a database subclient are picked and discovered. The
 * constructor stores the subclient data, sets a title by database kind, builds a
 * DatabaseConfigurationPanel, and then replaces the button row with OK, Discover, Cancel and Help.
 * Discover refreshes the panel. OK copies the panel's database map and content set into the
 * subclient data, but only when every subclient has content. Cancel sets a public flag, and
 * dispose releases the panel before the dialog.
 */
package telnerex.ida.common.services;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.sybase.SybaseStringBank;

import java.awt.event.ActionEvent;
import java.util.Set;

public class DatabaseConfigDialog extends PropertyDialog2 {

    private DatabaseConfigurationPanel m_configPanel = null;
    private DbSubClientData subClientData = null;
    protected Utilities.DefaultCapableButton configureButton = new Utilities.DefaultCapableButton(
            StringBank.DISCOVER_1.getI18n());
    /**
     * Set to true only by Cancel; it stays false when the dialog closes through OK.
     */
    public boolean isCancelClicked = false;

    public DatabaseConfigDialog(DbSubClientNode dbSubClientNode,
            DbSubClientData subClientData) {
        super(dbSubClientNode);
        this.subClientData = subClientData;
        // subClientData must be assigned first because constructTitle reads it.
        constructTitle();
        m_configPanel = new DatabaseConfigurationPanel(this, subClientData,
                dbSubClientNode);
        init();
    }

    /**
     * If none of the three checks match, no title is set here.
     */
    private void constructTitle() {
        if (subClientData.isPostgres())
            this.setTitle(SybaseStringBank.Postgres_Database_Configuration
                    .getI18n());
        else if (subClientData.isSybase())
            this.setTitle(SybaseStringBank.Sybase_Database_Configuration
                    .getI18n());
        else if (subClientData.isSybaseIQ())
            this.setTitle(SybaseStringBank.SybaseIQ_Database_Configuration
                    .getI18n());
    }

    private void init() {

        // The inherited buttons are removed first so that the four buttons appear in this order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(this.okButton);
        m_buttonPanel.add(this.configureButton);
        // The dialog listens itself, so Discover clicks reach actionPerformed.
        this.configureButton.addActionListener(this);
        m_buttonPanel.add(this.cancelButton);
        m_buttonPanel.add(this.helpButton);
        this.getCenterPanel().add(m_configPanel);
        createHelpLink();
        pack();

    }

	private void createHelpLink() {
		int app = subClientData.getAppId().getApplicationId();
		String helpMod = Utilities.getHelpModuleExtension(app);
		createHelpBroker(Utilities.getHelpModuleTitle(app));
		// The help id embeds the module extension chosen for this application id.
		setCurrentID("english-en-us-" + helpMod + "-NO_TOCHEADINGS.txt-Add/ModifySubclients");
	}
    @Override
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // Only Discover is handled here; OK, Cancel and Help go to the parent's handling.
        if (src == configureButton)
            m_configPanel.refresh();
        else {
            super.actionPerformed(e);
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // When some subclient has no content, nothing is saved and the parent is not called, so
        // the dialog stays open.
        if (m_configPanel.allSubClientsHasContent()) {

            // The content set is taken from the panel for this subclient before the map is
            // replaced.
            Set setOfDatabasesForSubClient = m_configPanel
                    .getSetOfDatabasesForSubClient(subClientData.getAppId()
                            .getSubclientIdNameItem());
            if (subClientData.getDatabaseMap() != null) {
                // clear empties the old map object in place, so any other holder of it sees it
                // empty too.
                subClientData.getDatabaseMap().clear();
                subClientData.setDatabaseMap(null);
            }

            subClientData.setDatabaseMap(m_configPanel
                    .getDatabaseListForSubClients());
            subClientData.setContents(setOfDatabasesForSubClient);

            super.okButtonActionPerformed(e);

        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        isCancelClicked = true;
        super.cancelButtonActionPerformed(e);
    }

    @Override
    public void dispose() {
        m_configPanel.dispose();
        super.dispose();
    }

    @Override
    public String getDialogClassName() {
        // Postgres returns the string bank entry's name, and every other kind returns the class's
        // simple name.
        if (subClientData.isPostgres()) {
            return SybaseStringBank.Postgres_Database_Configuration.toString();
        }
        return DatabaseConfigDialog.class.getSimpleName();
    }

}
