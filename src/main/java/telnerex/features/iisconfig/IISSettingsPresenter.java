/*
 * Connects an IISSettingsPanel to its IISSettingsData: the constructor registers the panel's
 * button listeners and fills the view from the data, and the owner later calls isUserInputValid
 * and updateModelWithView, which delegate to the panel. The account and browse actions write the
 * user name and password straight into the data and show the name on the view, so the panel never
 * copies those two values itself.
 */
package telnerex.features.iisconfig;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeBackupAccountDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IISSettingsPresenter implements CommCellAware
{
	private IContext context;
	private IISSettingsData data;
	private IISSettingsPanel view;
	@Override
	public IContext getContext()
	{
		return this.context;
	}
	
	public IISSettingsPresenter(IContext context, IISSettingsData data,
	        IISSettingsPanel view)
	{
		this.context = context;
		this.data = data;
		this.view = view;
		
		setupView();
	}
	
	private void setupView()
	{
		attachListeners();
		loadViewFromModel();
	}
	
	private void attachListeners()
	{
		view.setBrowseLocationListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				actionBrowseLocation();
			}
			
		});
		
		view.setChangeUserAccountListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				actionChangeUserAccount();
			}
		});
	}
	
	/**
	 * The result is read right after setVisible returns, so this relies on the dialog blocking
	 * until it is closed. Cancel leaves everything unchanged, while the no-user option stores an
	 * empty name and a null password.
	 */
	private void actionChangeUserAccount()
	{
		ChangeBackupAccountDialog dialog = new ChangeBackupAccountDialog(
		        getContext(), data.getUserName());
		dialog.setVisible(true);
		
		if (dialog.isCancelled())
			return;
		
		if (dialog.isNoUserOptionSelected())
		{
			data.setUserName("");
			view.setUserName("");
			data.setPassword(null);
		}
		else
		{
			data.setUserName(dialog.getUserName());
			view.setUserName(dialog.getUserName());
			data.setPassword(dialog.getPassword());
		}
	}
	
	private void actionBrowseLocation()
	{
		// Callbacks through which the browse dialog reads the stored credentials and hands back
		// the chosen path and any new credentials; the path goes only to the view's
		// install-location field and reaches the data when updateModelWithView runs.
		NetBrowseString nb = new NetBrowseString()
		{
			public String getUserName()
			{
				return data.getUserName();
			}
			
			public String getUserPassword()
			{
				return data.getPassword();
			}
			
			public void repaint()
			{
				view.repaint();
			}
			
			@Override
			public void setSrcPath(Object path)
			{
				view.setInstallLocation(path.toString());
			}
			
			public void setUserInfo(String name, String pass)
			{
				data.setUserName(name);
				data.setPassword(pass);
				view.setUserName(name);
			}
		};
		ClientBrowseDialog dialog = new ClientBrowseDialog(getContext(), false,
		        0,
		        1024,
		        IisconfigStringBank.Browsing_for_Report_Copy_Location
		                .getI18n(), true, nb, IisconfigStringBank.Report_Output
		                .getI18n(),
		        0);
		dialog.enableWriteMode();
		
		dialog.setVisible(true);
	}
	
	private void loadViewFromModel()
	{
		view.loadViewFromModel(data);
	}
	
	public boolean isUserInputValid()
	{
		return view.isUserInputValid(data);
	}
	
	public void updateModelWithView()
	{
		view.updateModelWithView(data);
	}
	
	public IISSettingsData getData()
	{
		return data;
	}
	public IISSettingsPanel getView()
	{
		return view;
	}
}
