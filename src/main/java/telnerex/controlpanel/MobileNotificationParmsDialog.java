/*
 * Lets a user turn mobile push notifications on or off, pick the notification server and the
 * ActiveMQ server from the known web-server clients, and set how many minutes the consumer sleeps
 * between checks. Construction builds the form, then populateData fetches the current
 * PushNotificationConfig in a SwingWorker, and populateGUI fills the checkbox and minutes field
 * and starts loadWebservers, a second worker that builds both combo models and selects the stored
 * servers. OK runs isDataValid, then updateData on a single-thread executor, and only a save
 * without error reaches the parent dialog's OK handling through doClickOk.
 */
package telnerex.controlpanel;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.GetPushNotificationConfigReq;
import telnerex.msgs.App.GetPushNotificationConfigResp;
import telnerex.msgs.App.PushNotificationConfig;
import telnerex.msgs.App.SetPushNotificationConfigReq;
import telnerex.msgs.App.SetPushNotificationConfigResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Modal property dialog owned by the main frame; the window close operation is switched to
 * DO_NOTHING_ON_CLOSE while a save is running and back to DISPOSE_ON_CLOSE by resetStatus.
 */
public class MobileNotificationParmsDialog extends PropertyDialog
{
	/**
	 * Context passed to XMLServerObject and DataService for every server request this dialog
	 * makes.
	 */
	private IContext				context;
	/**
	 * Consumer sleep duration in minutes; copied from and back into consumerSleepDurationInMins.
	 */
	private JNumericTextField		checkForMinutesNft;
	/**
	 * Starts with a space so the unit reads as a separate word after the number field.
	 */
	private final static String		_MINUTES_					= " "
																		+ ScheduleStringBank.Minutes
																				.getI18n();
	private ListExComboBox			notificationServerCombo;
	private JCheckBox				enableCb					= new JCheckBox(
																		ControlpanelStringBank.EnableNotificationsForMobileDevices
																				.getI18n());
	/**
	 * Uses the same web-server list as the notification server combo, each with its own model
	 * instance.
	 */
	private ListExComboBox			activeMQServerCombo;

	public MobileNotificationParmsDialog(IContext context)
	{
		super(BaseFrame.instance(),
				ControlpanelStringBank.ManageNotificationsForMobileDevices
						.getI18n(), true);
		this.context = context;
		initUI();
	}

	private void initUI()
	{
		TogglePanel pnl = new TogglePanel(enableCb);

		notificationServerCombo = new ListExComboBox();
		notificationServerCombo.setEditable(false);
		notificationServerCombo
				.setRenderer(new ClientDisplayNameRenderer());
		// Searching matches anywhere in an entry, not only at its start, because setFromStart is
		// false.
		new ListExComboBoxSearchable(notificationServerCombo)
				.setFromStart(false);
		notificationServerCombo.setPreferredSize(new Dimension(250, 21));
		notificationServerCombo.setMaximumRowCount(10);

		activeMQServerCombo = new ListExComboBox();
		activeMQServerCombo.setEditable(false);
		activeMQServerCombo
				.setRenderer(new ClientDisplayNameRenderer());
		new ListExComboBoxSearchable(activeMQServerCombo).setFromStart(false);
		activeMQServerCombo.setPreferredSize(new Dimension(250, 21));
		activeMQServerCombo.setMaximumRowCount(10);

		JPanel serverPanel = new JPanel(new GridBagLayout());
		serverPanel.setBorder(BorderFactory.createTitledBorder(""));
		Utils.addRow(
				serverPanel,
				new JSLabel(
						ControlpanelStringBank.MobileNotificationServer
								.getI18n()), notificationServerCombo, true);
		Utils.addRow(
				serverPanel,
				new JSLabel(
						ControlpanelStringBank.MobileNotificationServerNote
								.getI18n()), true);
		LayoutUtils.addRow(pnl, serverPanel, true);

		JPanel activeMQPanel = new JPanel(new GridBagLayout());
		activeMQPanel.setBorder(BorderFactory.createTitledBorder(""));
		Utils.addRow(
				activeMQPanel,
				new JSLabel(
						ControlpanelStringBank.MobileActiveMQServer.getI18n()),
				activeMQServerCombo, true);
		Utils.addRow(
				activeMQPanel,
				new JSLabel(
						ControlpanelStringBank.MobileActiveMQServerGoogleNote
								.getI18n()), true);
		LayoutUtils.addRow(pnl, activeMQPanel, true);

		JPanel panel = new JPanel(new GridBagLayout());
		JPanel checkForMinutesPanel = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 2, 0));
		// The numeric document is built with 1 and 300 as its two bounds.
		checkForMinutesNft = new JNumericTextField(2, new NumericDocument(1L, 300L),
				0);
		checkForMinutesNft.setPreferredSize(new Dimension(60, 22));
		checkForMinutesPanel.add(new JSLabel(
						ControlpanelStringBank.MobileNotificationFrequency.getI18n()));
		checkForMinutesPanel.add(checkForMinutesNft);
		checkForMinutesPanel.add(new JSLabel(_MINUTES_));
		LayoutUtils.addRow(panel, checkForMinutesPanel, true);
		LayoutUtils.addRow(pnl, panel, true);

		LayoutUtils.fillRemaining(pnl);

		getContentPane().add(pnl);
		setSize(new Dimension(350, 300));
		setMinimumSize(new Dimension(350, 300));

		// Loading starts before the dialog is shown; the fields are filled later, when the server
		// reply arrives.
		populateData();

		// Positioning is queued on the event thread so it runs after pack has given the dialog its
		// final size.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				setLocationRelativeTo(BaseFrame.instance());
			}
		});
		pack();
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e)
	{
		super.cancelButtonActionPerformed(e);
	}

	/**
	 * Replaces the parent's OK handling so that validation and the server save come first; the
	 * parent's OK runs only later through doClickOk, and only if the save succeeded.
	 */
	@Override
	public void okButtonActionPerformed(final ActionEvent e)
	{
		if (!isDataValid())
			return;
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
		// Keeps the window from being closed while updateData is still sending the request;
		// resetStatus restores closing.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setBusyCursor();
		RuntimeContext.instance().getStatusBar().setStatusMessage(ControlpanelStringBank.MobileNotificationSavingMessage.getI18n());

		// A new executor is created on each OK press; shutdown in the finally block stops it from
		// taking more tasks but still lets the submitted save run to the end.
		ExecutorService updateService = Executors.newSingleThreadExecutor();
		try
		{
			updateService.submit(new Runnable()
			{
				@Override
				public void run()
				{
					updateData(e);
				}
			});
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			updateService.shutdown();
		}
	}

	/**
	 * The checkbox is inverted from the stored flag, so a flag of 0 shows as checked and a flag of
	 * 1 shows as unchecked. Combo selection happens later, because loadWebservers fills the models
	 * in its own worker.
	 */
	public void populateGUI(PushNotificationConfig pushNotificationConfig)
	{
		loadWebservers(pushNotificationConfig);
		checkForMinutesNft.setIntValue(pushNotificationConfig
				.getConsumerSleepDurationInMins());
		enableCb.setSelected(pushNotificationConfig
				.getDisableMobilePushNotification() != 1);
	}

	private void populateData()
	{
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        setBusyCursor();
		// construct runs the request and returns the response or null; finished reads that value
		// through get() and decides whether to show an error or fill the form.
		SwingWorker loadWorker = new SwingWorker()
		{
			@Override
			public Object construct()
			{
				GetPushNotificationConfigResp rs = null;
				try
				{
					Object returnedObject = null;
					GetPushNotificationConfigReq xmlServerRequest = new GetPushNotificationConfigReq();
					returnedObject = XMLServerObject.getInstance(context)
							.requestServer(xmlServerRequest);
					if (returnedObject != null
							&& returnedObject instanceof GetPushNotificationConfigResp)
					{
						rs = (GetPushNotificationConfigResp) returnedObject;
					}
				}
				catch (Exception ex)
				{
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
	    			resetCursor();
					ex.printStackTrace();					
					SwingUtilities.invokeLater(new Runnable()
		            {
		                public void run() 
		                {
		                    JOptionPane.showMessageDialog(
		                    		MobileNotificationParmsDialog.this, ex.getMessage(), StringBank.MESSAGE_1.getI18n(),
		                            JOptionPane.PLAIN_MESSAGE);
		                }            
		            });		
				}
				finally
				{
					resetCursor();
					RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
				}
				return rs;
			}

			public void finished()
			{
				GetPushNotificationConfigResp response = (GetPushNotificationConfigResp) get();
				// An error code above 0 shows the server's error text and leaves the form empty; a
				// reply with no error object or a code of 0 or less is treated as success.
				if (response != null && response.getError() != null
						&& response.getError().getErrorCode() > 0)
				{
					JOptionPane.showMessageDialog(
							MobileNotificationParmsDialog.this, response.getError()
									.getErrorString(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

				}
				else
				{					
					if (response != null)
					{						
						populateGUI(response.getPushConfig());						
					}
				}
			}
		};
		loadWorker.start();
	}
	

	/**
	 * Builds both combo lists from every non-null client whose isWebServer is true, and appends an
	 * entry with id -1 and an empty name. When the config is null, no selection is made.
	 */
	private void loadWebservers(final PushNotificationConfig pushNotificationConfig)
	{
		final ClientEntity dummyClient = new ClientEntity();
		
		dummyClient.setClientId(-1);
		dummyClient.setClientName("");
		SwingWorker loadWorker = new SwingWorker()
		{
			@Override
			public Object construct()
			{
				Vector<ClientEntity> webservers = new Vector<ClientEntity>();
				IClient[] allClients = DataService.getInstance(context)
						.getDataService().getAllClients();
				for (int i = 0; i < allClients.length; i++)
				{
					IClient c = allClients[i];
					if (c != null && c.isWebServer())
					{
						ClientEntity client = new ClientEntity();
						client.setClientId(c.getId());
						client.setClientName(c.getName());
						client.setDisplayName(c.getDisplayName());
						webservers.add(client);
					}
				}
				//Always add dummy Client so that notification server node can be cleared
				webservers.add(dummyClient);
				return webservers;
			}

			public void finished()
			{
				Vector<ClientEntity> webservers = (Vector<ClientEntity>) get();
				notificationServerCombo
						.setModel(new SortedComboBoxModel(webservers));
				activeMQServerCombo
						.setModel(new SortedComboBoxModel(webservers));
				if (pushNotificationConfig != null)
				{
					ClientEntity client = pushNotificationConfig
							.getMobilePushServer(false);
					ClientEntity activeMQServer = pushNotificationConfig
							.getMobileActiveMQServer(false);
					// A missing stored server is set as a null selection, so the combo shows
					// nothing instead of keeping an earlier choice.
					if (client != null)
					{
						notificationServerCombo.setSelectedItem(client);
					}
					else
					{
						notificationServerCombo.setSelectedItem(null);
					}
					if (activeMQServer != null)
					{
						activeMQServerCombo.setSelectedItem(activeMQServer);
					}
					else
					{
						activeMQServerCombo.setSelectedItem(null);
					}
				}
			}
		};
		loadWorker.start();
	}

	/**
	 * Servers are checked only when notifications are enabled, and the first combo that fails is
	 * the one reported. A null selection and the -1 entry both count as unset. When notifications
	 * are disabled, any selection passes, including the -1 entry.
	 */
	private boolean isDataValid()
	{
		if(enableCb.isSelected())
		{
			if(notificationServerCombo.getSelectedItem() == null || ((ClientEntity) notificationServerCombo.getSelectedItem()).getClientId() == -1)
			{
				Utilities.showErrorMessage(this, ControlpanelStringBank.MobileNotificationServerMessage.getI18n());				
				return false;
			}
			if(activeMQServerCombo.getSelectedItem() == null || ((ClientEntity) activeMQServerCombo.getSelectedItem()).getClientId() == -1)
			{
				Utilities.showErrorMessage(this, ControlpanelStringBank.MobileActiveMQServerMessage.getI18n());				
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs on the executor thread. It sends whatever the form holds at that moment, and the enable
	 * flag is written as 0 when checked and 1 when not. Success stays true unless the reply has an
	 * error code above 0 or an exception is thrown.
	 */
	private void updateData(final ActionEvent e)
	{
		boolean success = true;
		try
		{
			RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
			setBusyCursor();
			SetPushNotificationConfigReq request = new SetPushNotificationConfigReq();
			PushNotificationConfig pushNotificationConfig = new PushNotificationConfig();
			pushNotificationConfig.setConsumerSleepDurationInMins(checkForMinutesNft.getIntValue());
			pushNotificationConfig
					.setDisableMobilePushNotification(enableCb.isSelected() ? 0
							: 1);
			pushNotificationConfig
					.setMobilePushServer((ClientEntity) notificationServerCombo
							.getSelectedItem());
			pushNotificationConfig
					.setMobileActiveMQServer((ClientEntity) activeMQServerCombo
							.getSelectedItem());
			request.setPushConfig(pushNotificationConfig);
			SetPushNotificationConfigResp resp = (SetPushNotificationConfigResp) XMLServerObject.getInstance(context)
					.requestServer(request);
            if(resp.getError()!=null && resp.getError().getErrorCode()>0){
            	success = false; 
            	JOptionPane.showMessageDialog(
            			MobileNotificationParmsDialog.this,
	                    resp.getError().getErrorString(),  StringBank.MESSAGE_1.getI18n(),
	                    JOptionPane.PLAIN_MESSAGE);
				
			}				
		}
		catch (Exception ex)
		{
			success = false;
			ex.printStackTrace();					
			SwingUtilities.invokeLater(new Runnable()
            {
                public void run() 
                {
                    JOptionPane.showMessageDialog(MobileNotificationParmsDialog.this, ex.getMessage(), StringBank.MESSAGE_1.getI18n(),
                            JOptionPane.PLAIN_MESSAGE);
                }            
            });	
		}
		finally
		{	
			// Both branches hand the UI reset back to the event thread; on failure the dialog
			// stays open so the user can correct the values and press OK again.
			if(success)
			{
				
				SwingUtilities.invokeLater(new Runnable()
	            {
	                public void run() 
	                {
	                	resetStatus();
	    				doClickOk(e);
	                }
	            });
			}
			else 
			{	
				SwingUtilities.invokeLater(new Runnable()
	            {
	                public void run() 
	                {
	                	resetStatus();
	                }
	            });
			}				
		}
	}

	/**
	 * Calls the parent's OK handling directly, skipping this class's override, so saving does not
	 * start over again.
	 */
	private void doClickOk(ActionEvent e)
	{
		super.okButtonActionPerformed(e);
	}
	
	private void resetStatus()
	{
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		resetCursor();
		RuntimeContext.instance().getStatusBar().resetStatusMessage();
	}
	
	/**
	 * Clears the busy cursor and the progress bar even if the dialog closes while a load is still
	 * running.
	 */
	@Override
	public synchronized void dispose()
	{
		resetCursor();
		RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
		super.dispose();
	}	
	
	
	/**
	 * Shows each ClientEntity by its display name, not by its default string form; any other value
	 * keeps the text the default renderer gives it.
	 */
	class ClientDisplayNameRenderer extends DefaultListCellRenderer
	{
		public ClientDisplayNameRenderer()
		{
			super();
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus)
		{
			JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			if (value instanceof ClientEntity){
				ClientEntity client = (ClientEntity) value;
				lbl.setText(client.getDisplayName());
			}				
			return lbl;
		}
	}
}
