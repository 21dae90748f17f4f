/*
 * Adapts the shared subclient property dialog to NDS subclients: the exclusion lists are
 * relabelled as containers and objects, the filters tab gets its own help page, any pre/post
 * commands are accepted, and four actions open a client browse dialog for the pre/post backup and
 * scan commands. The four browse actions run the same steps and differ only in the retListModel
 * value and the title string. Each one stops early when getBrowseClientNode returns null.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.HostToOSMap;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.NDS.NDSSubClientNode;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;

import java.text.MessageFormat;

public class NDSSubClientPropertyDialog extends SubClientPropertyDialog
{
	
	/**
	*  Constructor for the NDSSubClientPropertyDialog object.
	*/

	public NDSSubClientPropertyDialog(NDSSubClientNode node, boolean subClientFlag)
	{
		super(node, subClientFlag);

		eLabel.setText(DialogStringBank.Exclude_these_containers26objects7.getI18n());
		eeLabel.setText(DialogStringBank.Except_for_these_containers26objects7.getI18n());

		// Only this constructor hides the warning and the incremental policy in newspPanel; the
		// constructor used from the new backup set dialog leaves them untouched.
		newspPanel.setDisplayWarning(false);
		newspPanel.setShowIncrementalPolicy(false);

		// help id for the filters tab
		addIDForTab( 2, "english-en-us-" + Utilities.getHelpModuleExtension( node.getAppId() ) + "-NO_TOCHEADINGS.txt-NDSSubClientProperty(Filters)" );
	}


	/**
	 * Defaults subClientFlag to true.
	 */
	public NDSSubClientPropertyDialog(NDSSubClientNode node)
	{
		this(node, true);
	}
	
	/**
	*  Constructor for the NDSSubClientPropertyDialog object used from the
	   new backup set dialog.
	*/

	public NDSSubClientPropertyDialog(NDSSubClientNode node, NewBackupSetDialog subClientNode)
	{
		super(node, subClientNode);

		eLabel.setText(DialogStringBank.Exclude_these_containers26objects7.getI18n());
		eeLabel.setText(DialogStringBank.Except_for_these_containers26objects7.getI18n());
		
		// help id for the filters tab
		addIDForTab( 2, "english-en-us-" + Utilities.getHelpModuleExtension( node.getAppId() ) + "-NO_TOCHEADINGS.txt-NDSSubClientProperty(Filters)" );
	}
	
	protected String getETitle() {
		return DialogStringBank.Please_enter_container26object.getI18n();		
	}

	/**
	 * Both exclusion prompts share one string, so changing getETitle changes both.
	 */
	protected String getEETitle() {
		return getETitle();
	}	
	
	/*
	* Pre/post commands are always accepted
	*/	
		public boolean validatePrePost()
		{
			return true;
		}
	
		
	/*
	 *  Returns the StorageDevice Tab Id
	 */			
		protected int getStorageDeviceTabId()
		{
			// The filters tab is registered at index 2 in the constructors, and this dialog
			// reports 4 for the storage device tab.
			return 4;
		}

	protected void postBackupBrowseAction()
	{
		ClientNode clientBNode ;
		
		// Each browse action writes its own value into the retListModel field (post-backup 4,
		// pre-backup 3, post-scan 5, pre-scan 6) and passes it to getBrowseClientNode; a null
		// result means no browse dialog opens.
		retListModel = 4 ;
		clientBNode = getBrowseClientNode(retListModel) ;
		if (clientBNode == null)
		{
			return;
		}
		
		// browse type depends on the OS of the client
		int browseType ;
		// Browse type 12 is chosen when the subclient's client host maps to a NetWare OS, and 19
		// otherwise; the same test appears in all four actions.
		if (GUIMessage.isNetwareOS(HostToOSMap.getOsTypeOfHost(getContext(), subClientNode.getClientId())))
		{
			browseType = 12 ;
		}
		else
		{
			browseType = 19 ;
		}
		String browseTitle ;
		Object[] params = { subClientNode.toString() } ;
		browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), params) ;
		// Every action builds the browse dialog with the same fixed arguments, so only the title
		// and browse type vary.
		ClientBrowseDialog clientBDialog = 
			new ClientBrowseDialog(false, this, clientBNode, 
					0, 1025,
					0, 0, 
					browseTitle, false, browseType) ;

		clientBDialog.setRepeatAddedPaths(true);
		clientBDialog.setVisible(true) ;
	}

	
	protected void preBackupBrowseAction()
	{
		ClientNode clientBNode ;

		retListModel = 3 ;
		clientBNode = getBrowseClientNode(retListModel) ;
		if (clientBNode == null)
		{
			return;
		}
		
		// browse type depends on the OS of the client
		int browseType ;
		if (GUIMessage.isNetwareOS(HostToOSMap.getOsTypeOfHost(getContext(), subClientNode.getClientId())))
		{
			browseType = 12 ;
		}
		else
		{
			browseType = 19 ;
		}
		String browseTitle ;
		Object[] params = { subClientNode.toString() } ;
		browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), params) ;
		ClientBrowseDialog clientBDialog =
			new ClientBrowseDialog(false, this, clientBNode,
					0, 1025,
					0, 0,
					browseTitle, false, browseType) ;

		clientBDialog.setRepeatAddedPaths(true);
		clientBDialog.setVisible(true) ;

	}

	protected void postScanBrowseAction()
	{
		ClientNode clientBNode ;

		retListModel = 5 ;
		clientBNode = getBrowseClientNode(retListModel) ;
		if (clientBNode == null)
		{
			return;
		}
		
		// browse type depends on the OS of the client
		int browseType ;
		if (GUIMessage.isNetwareOS(HostToOSMap.getOsTypeOfHost(getContext(), subClientNode.getClientId())))
		{
			browseType = 12 ;
		}
		else
		{
			browseType = 19 ;
		}
		String browseTitle ;
		Object[] params = { subClientNode.toString() } ;
		browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1.getI18n(), params) ;
		ClientBrowseDialog clientBDialog =
			new ClientBrowseDialog(false, this, clientBNode,
					0, 1025,
					0, 0,
					browseTitle, false, browseType) ;

		clientBDialog.setRepeatAddedPaths(true);
		clientBDialog.setVisible(true) ;

	}

	protected void preScanBrowseAction()
	{
		ClientNode clientBNode ;

		retListModel =6 ;
		clientBNode = getBrowseClientNode(retListModel) ;
		if (clientBNode == null)
		{
			return;
		}
		
		// browse type depends on the OS of the client
		int browseType ;
		if (GUIMessage.isNetwareOS(HostToOSMap.getOsTypeOfHost(getContext(), subClientNode.getClientId())))
		{
			browseType = 12 ;
		}
		else
		{
			browseType = 19 ;
		}
		String browseTitle ;
		Object[] params = { subClientNode.toString() } ;
		// The title comes from a string bank entry for each action, with the subclient's name as
		// its one parameter.
		browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(), params) ;
		ClientBrowseDialog clientBDialog =
			new ClientBrowseDialog(false, this, clientBNode,
					0, 1025,
					0, 0,
					browseTitle, false, browseType) ;

		clientBDialog.setRepeatAddedPaths(true);
		clientBDialog.setVisible(true) ;

	}
	
}
