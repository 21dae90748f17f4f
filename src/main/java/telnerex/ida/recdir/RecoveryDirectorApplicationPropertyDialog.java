/*
 * Builds a tabbed property dialog for a recovery director application node, with General, Version,
 * Security and Activity Control tabs in that order. initDialog builds every panel up front. The
 * version details are fetched from the server only when the Version tab is selected, on a separate
 * thread, and the versionSet flag limits that to one fetch per dialog. Which security panel exists
 * depends on Utilities.isNewSecurityEnabled, and okButtonActionPerformed checks the same flag to
 * save the matching panel. The help IDs registered in createHelpLink are keyed by the same tab
 * indexes.
 */
package telnerex.ida.recdir;

import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.PDialog;
import telnerex.net.MsgGetApptypeVersion;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RecoveryDirectorApplicationPropertyDialog extends PDialog
{
    private RecoveryDirectorApplicationNode appNode;

    /**
     * Set on the first setVersionInfo call and never reset, so going back to the Version tab sends
     * no further request.
     */
    private boolean versionSet = false;

    private JSLabel clientCompLb;
    private JSLabel clientCompValueLb;
    private JSLabel iDALb;
    private JSLabel iDAValueLb;
    private JSLabel installedDateLb;
    private JSLabel installedDateValueLb;
	private JSLabel versionLb;
    private JSLabel versionValueLb;
    private JSLabel updatesLb;
    private SList updatesLst;

    public RecoveryDirectorApplicationPropertyDialog(JFrame parent, String title, RecoveryDirectorApplicationNode appNode)
    {
        // appNode is stored after the superclass constructor returns, and initDialog must come
        // after that because every panel builder reads it.
        super(appNode, parent, title, true);
        this.appNode = appNode;
        initDialog();
        setLocationRelativeTo(parent);
    }

	private void initDialog()
    {
        JPanel generalPanel;
		JPanel versionPanel;

        generalPanel =
			createGeneralPanel();
        versionPanel =
			createVersionPanel();
		// controlPanel, securityPanel and securityPanelNew are fields declared at the end of the
		// class, and okButtonActionPerformed reads them again.
		controlPanel =
			createActivityControlPanel();

       // The order of these adds fixes the tab indexes: 0 General, 1 Version, 2 Security, 3
       // Activity Control. The change listener's check for 1 and the help IDs in createHelpLink
       // depend on it.
       tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
       tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);

       // Only one of securityPanelNew and securityPanel is created and the other stays null, so
       // okButtonActionPerformed must branch on the same flag.
       if(Utilities.isNewSecurityEnabled())
       {
    	   securityPanelNew =
    			new SecurityPanelNew(getContext(), appNode.getEntity(), this);
    	   tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
       }
       else
       {
    	   securityPanel =
				createSecurityPanel();
    	   tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
       }

       tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);

       tabbedPane.addChangeListener(
                new ChangeListener()
                {
                    public void stateChanged(ChangeEvent ce)
                    {
                        // The listener fires on every tab selection; a visit to index 1 after the
                        // first becomes a no-op through the versionSet flag.
                        if(tabbedPane.getSelectedIndex()==1)
                        {
                            // Fetch version info off the event dispatch thread.
                        	new Thread()
                        	{
                        		public void run()
                        		{
                        			setVersionInfo();
                        		}
                        	}.start();
                        }
                    }
                });

			createHelpLink();

        // pack runs last so the dialog size accounts for every tab added above.
        pack();
    }

    private JPanel createGeneralPanel()
    {
        clientCompLb =
            new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
        // Values are read from the node when the panel is built and are not refreshed while the
        // dialog is open.
        clientCompValueLb =
            new JSLabel(appNode.getClientNode().getName());
		iDALb =
            new JSLabel(StringBank.IDATAAGENT2.getI18n());
        iDAValueLb =
            new JSLabel(appNode.toString());
        installedDateLb =
            new JSLabel(StringBank.INSTALLED_1.getI18n());
        installedDateValueLb =
            new JSLabel(appNode.getInstalledDate());

        descriptionPanel =
        	new DescriptionPanel(appNode.getDescription());

        JPanel panel1 = new JPanel(new BorderLayout());
		JPanel panel2 = new JPanel(new GridBagLayout());
		panel1.add(panel2, BorderLayout.NORTH);

		// gridBagConstraints1 anchors each label to the west of its cell. gridBagConstraints2 ends
		// the row with REMAINDER and stretches horizontally, so each label and value pair forms
		// one row.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets = new Insets(12, 10, 6, 20);

		panel2.add(clientCompLb, gridBagConstraints1);
		panel2.add(clientCompValueLb, gridBagConstraints2);

		// The first row gets a 12-pixel top inset and every later row 6, so only the top of the
		// block has the larger gap.
		gridBagConstraints1.insets = new Insets(6, 15, 6, 10);
		gridBagConstraints2.insets = new Insets(6, 10, 6, 20);

		panel2.add(iDALb, gridBagConstraints1);
		panel2.add(iDAValueLb, gridBagConstraints2);

		panel2.add(installedDateLb, gridBagConstraints1);
		panel2.add(installedDateValueLb, gridBagConstraints2);

        // Added with the row-ending constraints, the description panel starts a row of its own and
        // spans its full width.
        panel2.add(descriptionPanel, gridBagConstraints2);

        return panel1;
    }

    private JPanel createVersionPanel()
    {
        versionLb =
            new JSLabel(StringBank.VERSION2.getI18n());
        // Shows the node's own version string until setVersionInfo replaces it with the server's
        // answer.
        versionValueLb =
            new JSLabel(appNode.getVersion());

        updatesLb =
            new JSLabel(StringBank.PATCHES.getI18n());

        // The list starts empty and only setVersionInfo fills it; the prototype string sets the
        // cell width and the visible row count of 4 sets the height.
        updatesLst =
            new SList(new SortedListModel(false));
        updatesLst.setVisibleRowCount(4);
        updatesLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");

        JPanel panel1 = new JPanel(new BorderLayout());
        JPanel panel2 = new JPanel(new GridBagLayout());
        panel1.add(panel2, BorderLayout.NORTH);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new Insets(12, 10, 6, 20);

        panel2.add(versionLb, gridBagConstraints1);
        panel2.add(versionValueLb, gridBagConstraints2);
        gridBagConstraints1.insets = new Insets(6, 15, 6, 10);
        gridBagConstraints2.insets = new Insets(6, 10, 6, 20);
        gridBagConstraints2.fill = GridBagConstraints.BOTH;

        return panel1;
    }

	private synchronized void setVersionInfo()
	{
		// The check and the set happen under the dialog's lock, so two quick tab changes cannot
		// both send the request.
		if (versionSet) return;
		versionSet = true;
		setBusyCursor();

        List vInfo = new ArrayList();
        List patches = new ArrayList();

		int clientId = appNode.getClientNode().getId();
        int appId = appNode.getId();

        // send is expected to fill vInfo and patches in place. It must leave at least one entry in
        // vInfo, because element 0 becomes the version text, and the returned patches replace
        // whatever the list model held.
        MsgGetApptypeVersion.send(getContext(), clientId, appId, vInfo, patches);
        versionValueLb.setText((String) vInfo.get(0));
        SortedListModel listModel = (SortedListModel) updatesLst.getModel();
        listModel.removeAllElements();
        for (Iterator iterator = patches.iterator(); iterator.hasNext();) {
			listModel.addElement(iterator.next());
		}

    	resetCursor();

	}

    private SecurityPanel createSecurityPanel(){
        return new SecurityPanel(appNode);
    }

    private ActivityControlPanel createActivityControlPanel(){
		return new ActivityControlPanel(appNode.getController());
	}

    private void createHelpLink()
    {
		// 0x048 is passed to both help utilities as the module index; the extension they return is
		// embedded in each tab's help ID.
		int moduleID = 0x048;	//get help-file extension from ida index
		String strModuleForHelpFile = Utilities.getHelpModuleExtension(moduleID);
		String strModuleForDisplay = Utilities.getHelpModuleTitle(moduleID);

		createHelpBroker(strModuleForDisplay);

		// Tab indexes 0 to 3 must follow the order in which initDialog adds the tabs.
		addIDForTab(0, "english-en-us-" + strModuleForHelpFile + "-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
        addIDForTab(1, "english-en-us-" + strModuleForHelpFile + "-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
		addIDForTab(2, "english-en-us-" + strModuleForHelpFile + "-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
		addIDForTab(3, "english-en-us-" + strModuleForHelpFile + "-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
    }

    public void okButtonActionPerformed(ActionEvent ae)
	{
		// Branches on the same flag as initDialog, so only the security panel that was created is
		// touched; each panel saves only if it reports a change, before the superclass handles the
		// rest of OK.
		if(Utilities.isNewSecurityEnabled())
		{
			if(securityPanelNew.hasChanged())
				securityPanelNew.saveChanges(appNode.getEntity());
		}
		else
			if(securityPanel.hasChanged()) securityPanel.saveChanges();
		if(controlPanel.hasChanged())
			controlPanel.controlActivity();
		super.okButtonActionPerformed(ae);
	}


	private SecurityPanel securityPanel = null;

	private SecurityPanelNew securityPanelNew;

	private ActivityControlPanel controlPanel = null;
	private DescriptionPanel descriptionPanel = null;

}
