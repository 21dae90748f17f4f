/*
 * Builds a settings dialog with three tabs: an internet proxy panel, a software download panel and
 * an HTTP proxy panel, where the first and third both come from one InternetGatewayPanel. The
 * proxy configuration is fetched from the server during construction, before that panel is built
 * from it. On OK, the proxy input is validated first. Only then are the patch settings sent
 * through the GUI server and the proxy panel saved, with the download protocol copied across from
 * the patch settings.
 */
package telnerex.components;

import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.PatchConfigPanel;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.InternetGatewayPanel;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.iisconfig.IISSettingsPresenter;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.GetProxyClientReq;
import telnerex.msgs.EVGui.GetProxyClientResp;
import telnerex.msgs.EVGui.ProxyClientConfiguration;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class InternetSettingsDialog extends PDialog implements ActionListener
{

	private static final long serialVersionUID = 1L;

	public void initCommCellAwareFields()
	{
		csNode = CommNetBrowserRootNode.instance(getContext());
	}

	private ProxyClientConfiguration config = null;
	CommNetBrowserRootNode csNode = null;
	InternetGatewayPanel metricsPanel;
	PatchConfigPanel m_configPanel = null;
	private IISSettingsPresenter booksOnlinePresenter;

	/**
	 * Constructor for Settings.
	 * 
	 * @param context
	 *            IContext
	 */
	public InternetSettingsDialog(IContext context)
	{
		this(context, true);

	}

	public InternetSettingsDialog(IContext context, boolean disposable)
	{
		super(context);

		// Queued on the event thread, so it normally runs after pack() below has sized the dialog
		// and centers that final size over the main frame.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setLocationRelativeTo(BaseFrame.getInstance());
			}

		});

		// add Proxy Gateway tab
		initMetricsPanel();
		tabbedPane.add(ControlpanelStringBank.Internet_Proxy.getI18n(), metricsPanel);

		// add software updates panel
		m_configPanel = new PatchConfigPanel(this.getContext(), this);
		tabbedPane.add(StringBank.Download_Software.getI18n(), m_configPanel.getDownLoadPanel());
		tabbedPane.add(CommcellStringBank.HTTP_Proxy.getI18n(), metricsPanel.getHttpPanel());

		createHelpBroker(Utilities.MAINHELPMODULE);

		// Help IDs are bound by tab index, so they must follow the order in which the three tabs
		// are added above.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InternetOptions(InternetGateway)");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InternetOptions(DownloadSoftware)");
		addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InternetOptions(HTTPProxy)");

		pack();

	}

	/**
	 * A null reply, or a GenericResp with an error code above zero, shows an error and returns
	 * before metricsPanel is created. Any other reply type, or a GenericResp with code zero or
	 * below, leaves config null and still builds the panel.
	 */
	private void initMetricsPanel()
	{

		final GetProxyClientReq req = new GetProxyClientReq();
		req.setCommcellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		try
		{
			final Object response = XMLServerObject.getInstance(this.getContext()).requestServer(req);
			if (response == null)
			{

				Utilities.showErrorMessage(ControlpanelStringBank.DiagAndUsageGetError.getI18n());
				return;
			}
			else if (response instanceof GenericResp)
			{
				final GenericResp resp = (GenericResp) response;

				if (resp.getErrorCode() > 0)
				{
					Utilities.showErrorMessage(resp.getErrorMessage());
					return;
				}
			}
			else if (response instanceof GetProxyClientResp)
			{
				config = ((GetProxyClientResp) response).getConfig();
			}
		}
		catch (final RemoteException e)
		{
			e.printStackTrace();
			// The hide, the optional dispose and the error message are queued on the event thread;
			// the method still returns at once without creating metricsPanel.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					setVisible(false);
					if (disposable)
					{
						dispose();
					}
					Utilities.showErrorMessage(e.getMessage());
				}
			});
			return;
		}

		metricsPanel = new InternetGatewayPanel(this.getContext(), config);
	}

	private boolean makeMin()
	{
		// On invalid proxy input, the tab is found by its title and selected so the user sees the
		// problem; false stops okButtonActionPerformed before anything is saved.
		if (!metricsPanel.isUserInputValid())
		{

			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(ControlpanelStringBank.Internet_Proxy.getI18n()));
			return false;
		}
		return true;
	}

	protected void garbageCollect()
	{
		resetFullBusyCursor();
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		if (!makeMin())
		{
			return;
		}

		// Patch settings are sent before saveChanges, which reads the patch data again to pass its
		// download protocol to the proxy panel.
		UpdateConfig data = m_configPanel.getPatchConfigData();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setPatchConfiguration(data, m_configPanel);
		setFullBusyCursor();

		this.saveChanges();

		resetFullBusyCursor();

		super.okButtonActionPerformed(e);
	}

    public boolean acceptChanges(Component comp)
    {

        // A tabbed pane is always accepted; every other component is left to the base dialog's
        // rules.
        if (comp instanceof JTabbedPane)
        {
            return true;
        }
        else
        {
            return super.acceptChanges(comp);
        }
    }

    public boolean saveChanges()
    {
        metricsPanel.setDownloadProtocol(m_configPanel.getPatchConfigData().getPatchDownloadProtocol());
        metricsPanel.saveChanges();
        return true;
    }

}
