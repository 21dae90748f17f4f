package telnerex.ida.common.subclient;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JRadioButton;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener
{

    JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
    
    JRadioButton olderThanRb = new JRadioButton (XChangeStringBank.Cleanup_items_older_than.getI18n());
    JRadioButton olderThanRb1= new JRadioButton (XChangeStringBank.Cleanup_items_older_than.getI18n());
    /**
     * Both retention day fields start at 1825 and accept 1 up to Integer.MAX_VALUE, so days are
     * never zero or negative.
     */
    JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1,2147483647));
    JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1,2147483647));
    protected SComboBox vssDestSelector;
    
    protected SubClientNode subClientNode = null;
    protected SortedListModel contentListModel = new ContentListModel();
    protected SList contentList = new SList(contentListModel);
    

    @SuppressWarnings({"unchecked", "rawtypes"})
	protected List<Boolean> isPackageInstalledOnClient(InstallOSType installOSType, List<Integer> packageList)
    {
        // The result is index-aligned with packageList: slot i answers for packageList.get(i), and
        // every slot starts false, so a package the server omits reads as not installed.
        List isPackageInstalledOnClient =  new ArrayList();
        
        while(isPackageInstalledOnClient.size()<packageList.size())
        {
        	isPackageInstalledOnClient.add(false);
        }

        try
        {
            InstallPackageListReq installPackageListReq = new InstallPackageListReq();
            installPackageListReq.setRequestForUninstall(false);
            installPackageListReq.setInstallOSType(installOSType);
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(subClientNode.getClientId());
            installPackageListReq.setClientEntity(clientEntity);
            installPackageListReq.setIncludePackagesOfPhysicalNodes(true);
            installPackageListReq.setRequestForUninstall(true);
            installPackageListReq.setIncludeOnlyInstalledPackages(true);

            XMLServerObject xMLServerObject = XMLServerObject.getInstance(getContext());

            // A null response leaves all slots false, while any exception returns null instead, so
            // callers must tell "none installed" apart from "query failed".
            InstallPackageListResp installPackageListResp = (InstallPackageListResp) xMLServerObject.requestServer(installPackageListReq);
            if (installPackageListResp != null)
            {
                List installPackage = installPackageListResp.getInstallPackageInfo();
                for(int i=0;i<packageList.size();i++)
                {
                	for(int index=0;index<installPackage.size();index++)
                	{
                		// A package counts only when the server marks it already installed and its
                		// id matches; any matching entry flips the slot, and later entries never
                		// clear it.
                		if(((InstallPackageInfo) installPackage.get(index)).getIsPackageAlreadyInstalled() && ((InstallPackageInfo) installPackage.get(index)).getPackageId() == packageList.get(i).intValue())
                		{
                			isPackageInstalledOnClient.set(i,true);
                		}
                	}

                }
                
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }

        return isPackageInstalledOnClient;
    }
    
    protected boolean isRetentionChangeConfirmed()
    {
    	String title = TreenodeStringBank.Archive_Retention_Change_Confirmation.getI18n();
    	String confirmationText = StringBank.Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible.getI18n();
    	
        title = MessageFormat.format(title, new Object[]{confirmationText}); 
        String input = null;
        do 
        {
	        // The prompt repeats after each wrong entry until it is matched or cancelled; cancel
	        // returns null, which ends the loop and returns false.
	        input = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(), title, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0 );
	        if ( input != null ) 
	        {
	            // The typed text must match the whole localized warning, ignoring case and
	            // surrounding spaces, before the change is logged and accepted.
	            if ( input.trim().equalsIgnoreCase( confirmationText )) 
	            {
	                String logMessage = "Action confirmed by user : " + input;
	                Logger.instance().println(new Object[]{logMessage});
	                return true;
	            }
	            else 
	            {                        
	                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	            }
	        }
        } while(input != null);
        
        return false;
    }
    
    public boolean isClientNonNdmpFiler() 
    {
        DataService dataService = DataService.getInstance(this.getContext());
        // A client that the data service cannot find is treated as not a non-NDMP filer.
        IClient clientService = dataService.getDataService().getClient(subClientNode.getClientId());
        if (clientService != null) 
        {
            return clientService.isNonNdmpFilerClient();
        }
        return false;
    }
    
    protected String getVssDestination()
    {
    	// Index 0 counts as no selection, so it and a null item both give an empty string.
    	if ( vssDestSelector != null && vssDestSelector.getSelectedIndex() != 0 && vssDestSelector.getSelectedItem() != null )
    		return (String)vssDestSelector.getSelectedItem();
    	else
    		return "";	
    }
    
    private String quoteIfStringHasWhitespace(String path)
    {
    	// A path that already starts with a double quote is left as it is, so quoting twice cannot
    	// happen.
    	Pattern check = Pattern.compile("^\"");
    	Matcher matcher = check.matcher(path) ;

    	if ((! path.isEmpty()) && (! matcher.find()))
    	{
    		check = Pattern.compile("\\s");
    		matcher = check.matcher(path) ;
    		if (matcher.find())
    		{
    			// Only a non-empty, unquoted path holding any whitespace gets quoted; for example,
    			// C:\My Docs becomes "C:\My Docs".
    			return "\""+path+"\"";
    		}		
    	}
    	return path;
    }

	protected boolean isDefaultContentforWindowsSet()
	{
		// This is checked only for Windows file system agents on the default subclient; all others
		// return false.
		if( GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()) && isDefault() )
        {
            int contentListModelSize = contentListModel.size();
			for(int i=0; i < contentListModelSize ; i++)
			{
				// A lone backslash entry means the whole root drive is in the content list, which
				// counts as the default Windows content.
				if( contentListModel.get(i).toString().equals("\\")) //ROOT_DRIVE
					return true;
			}
        }
		return false;
	}
	
	protected boolean showRetentionChangeConfirmation()
	{
		String title = FsdmStringBank.Retention_Change_Confirmation.getI18n();
        title = MessageFormat.format(title, new Object[]{FsdmStringBank.Ignore_recommendation.getI18n()}); 
        String input = null;
        do 
        {
	        input = Utilities.showInputDialog(this.getContext(), BaseFrame.instance(), title, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0 );
	        if ( input != null ) 
	        {
	            // The user must type the localized "ignore recommendation" text; a wrong entry
	            // shows an error and asks again, and cancel returns false.
	            if ( input.trim().equalsIgnoreCase( FsdmStringBank.Ignore_recommendation.getI18n() )) 
	            {
	                  return true;
	            }
	            else 
	            {                        
	                Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	            }
	        }
        } while(input != null);
        
        return false;
	}

    private void clearContent()
    {
        if (contentListModel != null)
        {
            contentListModel.clear();
            // Computed paths live only in ContentListModel, so they are cleared too when the model
            // is that type.
            if ( contentListModel instanceof ContentListModel )
                ((ContentListModel)contentListModel).clearcomputedPaths();

        }
        if (contentList != null)
        {
            // The list is revalidated and repainted so the emptied model shows at once.
            contentList.revalidate();
            contentList.repaint();
        }
    }

    private boolean showMessageForReferenceCopy()
    {
    	// Returns false only when the user cancels a confirmation prompt; every other path,
    	// including no retention option selected, returns true.
    	if(neverRb.isSelected() && !isHonorArchiverForRetention())
        {
    		// A saved subclient whose past expiry days is -1 already keeps items indefinitely, so
    		// confirming again is skipped.
    		if( subClientNode.getId() > 0 && subClientNode.getPastExpiryDays() == -1 )
    			return true;
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
    		String msg2 = XChangeStringBank.Never.getI18n();
    		String input = UTF8String.emptyString;
    		
    		int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				// The user must type the localized "Never" text to go on; an empty or different
				// reply shows an error and prompts again.
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	else if(olderThanRb.isSelected())
    	{
    		// If the saved subclient already uses option type 1 with the same number of days, the
    		// user confirmed it before, so no prompt is shown.
    		if( subClientNode.getId() > 0 && subClientNode.getOptionType().intValue() == 1 && subClientNode.getPastExpiryDays() == retainDataTfForTurbo0.getInt() )
    			return true;
    		
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_5.getI18n();
    		String msg2 = retainDataTfForTurbo0.getText();
    		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
    		Calendar calendar = Calendar.getInstance();
    		// The warning shows the cutoff date, today minus the entered days; with 1825 days,
    		// that is about five years back, formatted as a short date in the logged-in locale.
    		calendar.add(Calendar.DAY_OF_MONTH, -retainDataTfForTurbo0.getInt());
    		Date date = calendar.getTime();
    		String formatedDate = dateFormat.format(date);
    		
			warningMessage = MessageFormat.format(warningMessage, new Object[]{msg2, formatedDate});
			String input = UTF8String.emptyString;
			int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				// Any reply other than the exact day count, ignoring case and surrounding spaces,
				// is reset to empty so the loop asks again; only cancel (null) leaves without
				// confirming.
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	else if(olderThanRb1.isSelected())
    	{
    		// This branch mirrors the one above for the second "older than" option, using option
    		// type 2 and its own day field.
    		if( subClientNode.getId() > 0 && subClientNode.getOptionType().intValue() == 2 && subClientNode.getPastExpiryDays() == retainDataTfForTurbo1.getInt() )
    			return true;
    		
    		String warningMessage = XChangeStringBank.MediaPruning_Message_Warning_6.getI18n();
    		String msg2 = retainDataTfForTurbo1.getText();
    		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
    		Calendar calendar = Calendar.getInstance();
    		calendar.add(Calendar.DAY_OF_MONTH, -retainDataTfForTurbo1.getInt());
    		Date date = calendar.getTime();
    		String formatedDate = dateFormat.format(date);
    		
			warningMessage = MessageFormat.format(warningMessage, new Object[]{msg2, formatedDate});
			String input = UTF8String.emptyString;
			int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
    		if(index > 0) tabbedPane.setSelectedIndex(index);
			while ( input.length() == 0 ) {
				input = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
						warningMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
				if ( input == null ) return false;
				if ( input.length() == 0 || !input.trim().equalsIgnoreCase(msg2))
				{
					input = UTF8String.emptyString;
					Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
				}
			}
    	}
    	
    	return true;
    }
}
