/*
 * Swing panel for a media agent's preview engine settings: a checkbox, a preview directory with a
 * browse button, max memory, content extractor port and URL. The constructor runs init, which
 * builds the layout and fills each control from the dialog's mAgent. After that, checkbox and
 * browse clicks go through actionPerformed, and enablePreviewAction decides which controls are
 * enabled. A chosen directory comes back through the setSrcPath callback into indexDirectoryPath,
 * where browseActionforDataDirectory checks it. The Test button checks the URL with an HTTP
 * request on a pool thread.
 */
package telnerex.mediamanagement.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.features.contentIndexing.ContentIndexingStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.sys.ThreadPoolManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public final class PreviewEnginePanel extends JPanel  implements CommCellAware, ActionListener, BrowseString{
	 
	 /**
	  * Returned by getContext, which browseActionforDataDirectory passes to the ClientNode it
	  * builds.
	  */
	 private IContext context = ASSIGNED;
	 private MAgentDetailDialog mAgentDetailDialog = null;
	 /**
	  * Set just before the browse dialog opens, so setSrcPath only records paths from a browse
	  * this panel started.
	  */
	 private boolean isDataDirectoryBrowse = false;
	 /**
	  * True when the agent already had a non-blank preview directory at init; the path field and
	  * browse button then stay locked.
	  */
	 private boolean isOldDirectoryPathSet = false;
	 /**
	  * Copied once from the agent in init and never changed by the checkbox, so getPreviewEnabled
	  * returns the value the panel started with.
	  */
	 private int previewEnabled = 0;
	 
	 private JSLabel maxMemoryLbl;
	 private JNumericTextField maxMemory;
	 private JSLabel portNumberLbl;
	 private JNumericTextField cEPortNo;
	 private JSLabel urlLbl;
	 private JSLabel cEUrl;
	 

	/**
	 * @return the maxMemory
	 */
	public JNumericTextField getMaxMemory() {
		return maxMemory;
	}

	/**
	 * @param maxMemory the maxMemory to set
	 */
	public void setMaxMemory(JNumericTextField maxMemory) {
		this.maxMemory = maxMemory;
	}

	/**
	 * @return the cEUrl
	 */
	public JSLabel getcEUrl() {
		return cEUrl;
	}

	/**
	 * @param cEUrl the cEUrl to set
	 */
	public void setcEUrl(JSLabel cEUrl) {
		this.cEUrl = cEUrl;
	}

	/**
	 * @return the cEPortNo
	 */
	public JNumericTextField getCEPortNo() {
		return cEPortNo;
	}

	/**
	 * @param cEPortNo the cEPortNo to set
	 */
	public void setCEPortNo(JNumericTextField cEPortNo) {
		this.cEPortNo = cEPortNo;
	}

	/**
	 * Filled by setSrcPath; browseActionforDataDirectory reads it after the browse dialog returns.
	 */
	public String indexDirectoryPath = "";
	 
	JButton browseBt3 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JCheckBox enablePreviewCB = new JCheckBox(DialogStringBank.Enable_Preview.getI18n());
	FSTextField dataDircetoryPathField = FSTextField.getTextField(0);
	    
	 	public PreviewEnginePanel(IContext context , MAgentDetailDialog mAgentDetailDialog ) {
	 		this.mAgentDetailDialog = mAgentDetailDialog;
		    init();
		  }

	public void init(){

		 JPanel spMainPanel = new JPanel();
		 spMainPanel.setLayout(new GridBagLayout());
		 
		 TogglePanel enablePreviewPanel = new TogglePanel(enablePreviewCB);
	      JSLabel previewDirectoryLabel = new JSLabel(DialogStringBank.Preview_Directory.getI18n()); 
	      
	     // The app type passed to the path field depends on the agent's OS, in the same way as
	     // getAppTypeId.
	     int appTypeId = 1;
         if(GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
             appTypeId = 19;
         }
         else if(GUIMessage.isNetwareOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
             appTypeId = 12;
         }
         
        final int maxMemoryDefault = 512;
        maxMemoryLbl = new JSLabel(ContentIndexingStringBank.maxMemory.getI18n());
        maxMemory =  new JNumericTextField("0", new NumericDocument(maxMemoryDefault, Integer.MAX_VALUE));
        
        portNumberLbl = new JSLabel(ContentIndexingStringBank.Content_Extractor_Port_Number.getI18n());
		cEPortNo = new JNumericTextField("22000", new NumericDocument( 22000L, Integer.MAX_VALUE));

        urlLbl = new JSLabel(ContentIndexingStringBank.Content_Extractor_Url.getI18n());  
     
        setSizeOfNumberFields(maxMemory);
 		setSizeOfNumberFields(cEPortNo);
         
          dataDircetoryPathField = FSTextField.getTextField(appTypeId);
          dataDircetoryPathField.setEditable(false);
          dataDircetoryPathField.setColumns(25);
          dataDircetoryPathField.setErrorString(DialogStringBank.dialog_MAgentDetailDialog_key16.getI18n());  
          dataDircetoryPathField.setText(mAgentDetailDialog.mAgent.getPreviewDirectoryPath());
          
          setLayout(new GridBagLayout());       

          cEUrl = new JSLabel("");
          LayoutUtils.addRow( enablePreviewPanel ,  new JComponent [] {previewDirectoryLabel,dataDircetoryPathField, browseBt3}, 10, 10);
          LayoutUtils.addRow( enablePreviewPanel ,  new JComponent [] {maxMemoryLbl, maxMemory}, 10, 10);
          LayoutUtils.addRow( enablePreviewPanel ,  new JComponent [] {portNumberLbl, cEPortNo}, 10, 10);
          // The URL row gets a Test button only when preview is enabled and the agent has a
          // non-blank extractor URL; otherwise it just shows the empty label.
          if(this.mAgentDetailDialog.mAgent.getPreviewEnabled()>0&&this.mAgentDetailDialog.mAgent.getContentExtractorURL()!=null&&!this.mAgentDetailDialog.mAgent.getContentExtractorURL().trim().isEmpty())
          {
        	  cEUrl.setText(this.mAgentDetailDialog.mAgent.getContentExtractorURL());
        	  final JButton validateButton = new JButton(DialogStringBank.Recall_Service_Test_Service.getI18n());
              validateButton.addActionListener(new ActionListener() {
                   public void actionPerformed(ActionEvent e) {
                       // The HTTP check runs on the shared thread pool so a slow or unreachable
                       // host does not block the event thread.
                       ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    	   public void run() {
                    		   isContentExtractorServiceValidAndReachable(cEUrl.getText());
                    	   }
                       });
                   }
              });

          	  LayoutUtils.fillHorizontal(cEUrl);
          	  LayoutUtils.addRow( enablePreviewPanel ,  new JComponent [] {urlLbl, cEUrl, validateButton}, 10, 10);
          
          }
          else 
          {
        	  LayoutUtils.addRow( enablePreviewPanel ,  new JComponent [] {urlLbl, cEUrl}, 10, 10);
          }
          
          spMainPanel.add(enablePreviewPanel , new GridBagConstraints());

          LayoutUtils.addRow( spMainPanel , enablePreviewPanel, true);
          LayoutUtils.addRow(this, spMainPanel, true); 
          LayoutUtils.fillRemaining( this );	
        // The checkbox cannot be used on Unix agents; getPreviewRelatedError gives the reason.
        if (GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) 
        {
            enablePreviewCB.setEnabled(false);
        }
        else
        {
            enablePreviewCB.setEnabled(true);
        }
        enablePreviewCB.setSelected(mAgentDetailDialog.mAgent.getPreviewEnabled()>0);
        this.previewEnabled = mAgentDetailDialog.mAgent.getPreviewEnabled();
        // These setText calls replace the values passed to the numeric field constructors with the
        // agent's saved settings.
        this.maxMemory.setText(Long.toString(mAgentDetailDialog.mAgent.getMaxRamSizePreviewEngine()));
        this.cEPortNo.setText(Long.toString(mAgentDetailDialog.mAgent.getContentExtractorPortNo()));
        if(mAgentDetailDialog.mAgent.getPreviewDirectoryPath()!=null &&!mAgentDetailDialog.mAgent.getPreviewDirectoryPath().trim().isEmpty())
        {
        	this.isOldDirectoryPathSet = true;
        	dataDircetoryPathField.setToolTipText(mAgentDetailDialog.mAgent.getPreviewDirectoryPath());
        }
        else 
        {
        	this.isOldDirectoryPathSet=false;
        }
        
          // Browse and path start disabled whatever the checkbox state; only enablePreviewAction
          // can turn them on once the checkbox is clicked.
          browseBt3.setEnabled(false);
          dataDircetoryPathField.setEnabled(false);
          browseBt3.addActionListener(this);
          enablePreviewCB.addActionListener(this);
	}
	

	public int getPreviewEnabled() {
		return previewEnabled;
	}
	/**
	 * Sets which controls are enabled after the checkbox is toggled. An unlicensed agent (nonzero
	 * unlicensed id) locks browse, path and memory. Unchecking asks for confirmation: Yes disables
	 * browse and memory, and No re-checks the box. On No, or when checking, a saved directory
	 * keeps path and browse locked; with no saved directory, browse is enabled again.
	 */
	private void enablePreviewAction() {
		if(mAgentDetailDialog.mAgent.getUnlicensedMAID()!=0) 
			{
			browseBt3.setEnabled(false);
			this.dataDircetoryPathField.setEnabled(false);
			this.maxMemory.setEnabled(false);
			}
		else
		{
		   enablePreviewCB.setEnabled(true);
			if (!enablePreviewCB.isSelected()) 
			{
				// 3 = question message type, 0 = "Yes" answer
				if (Utilities.showYesNoMessage(Utilities.wrapStringInHtml( DialogStringBank.dialog_Warn_deselect_preview.getI18n(), true),
						StringBank.CONFIRM.getI18n(), 3) == 0) {

					browseBt3.setEnabled(false);
					this.maxMemory.setEnabled(false);
				} else {
					enablePreviewCB.setSelected(true);
					if(isOldDirectoryPathSet)
					{
						browseBt3.setEnabled(false);
						this.dataDircetoryPathField.setEnabled(false);
					}else 
					{
						browseBt3.setEnabled(true);
						this.dataDircetoryPathField.setEnabled(true);
						this.maxMemory.setEnabled(true);
					}
				}
			} else {
				if(isOldDirectoryPathSet)
				{
					this.dataDircetoryPathField.setEnabled(false);
					browseBt3.setEnabled(false);
					}else 
					{
						browseBt3.setEnabled(true);
					}
				maxMemory.setEnabled(true);
				}
			}
		
		
	}
	/**
	 * Shows an info message only for Unix agents, explaining why preview is greyed out; on other
	 * OS types it does nothing.
	 */
	public void getPreviewRelatedError(){
		String reason = "";
		boolean showToolTip = false;

		if(GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) 
		{
			reason = DialogStringBank.Preview_Engine_Not_Supported_On_Unix.getI18n();
			showToolTip = true;
		}

		if(showToolTip)
			Utilities.showInfoMessage(MessageFormat.format(DialogStringBank.Preview_Engine_Greyed_Out_Reason.getI18n(), reason));
	}
	@Override
    public void actionPerformed(ActionEvent event)
        {
            // The two checks are independent ifs; a given event source matches at most one of
            // them.
            if (event.getSource() == browseBt3) //Browse button for preview directory.
            {
                browseActionforDataDirectory();
            }
            if (event.getSource() == enablePreviewCB) 
            {
            	enablePreviewAction();
            }
        }
    private int getAppTypeId() {
        int appTypeId = 1;
        
        if (GUIMessage.isUnixOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
            appTypeId = 19;
        } else if (GUIMessage.isNetwareOS(mAgentDetailDialog.mAgent.getOSType().getId())) {
            appTypeId = 12;
        }

        return appTypeId;
    }
	  /**
	   * Builds a ClientNode for the media agent and takes its OS type from the media agents tree
	   * if the node is found. It opens the writable browse dialog only when preview is checked and
	   * no directory was saved. Any stored path is then checked: a path with a listed special
	   * character is rejected with an error and the field cleared; otherwise it is shown in the
	   * field.
	   */
	  private void browseActionforDataDirectory()
	  {
		  ClientNode clientNode = new ClientNode(getContext(), mAgentDetailDialog.mAgent.toString(), mAgentDetailDialog.mAgent.getId()) ;
		  int appTypeId = getAppTypeId();
		  
		  MediaAgentNode mNode = (MediaAgentNode) MediaAgentsNode.instance(clientNode.getContext()).getChildOfId(mAgentDetailDialog.mAgent.getId());
		  if(mNode != null && mNode.getOSType() != null)
		  {
		      clientNode.setOSType(mNode.getOSType().getId()) ;
		  }
		  
		  if (enablePreviewCB.isSelected() && !isOldDirectoryPathSet)
		  { 
			  ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025 ,0 , DialogStringBank.Browse_for_Index_Cache_directory.getI18n(),false , appTypeId);
			  isDataDirectoryBrowse = true;
			  clientBrowseDialog.enableWriteMode();
			  clientBrowseDialog.setVisible(true);
		  }
		  if(!indexDirectoryPath.isEmpty())
		  {
		       if( checkPathValidiation(indexDirectoryPath))
		       {
		            Utilities.showErrorMessage(this,DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(),StringBank.ERROR.getI18n());
		            dataDircetoryPathField.setText("");
		       }else {
		           dataDircetoryPathField.setText(indexDirectoryPath);
		       }
		   }
	  }
    
    /**
     * Returns true when the path contains any listed symbol, which means invalid. "C:\data" passes
     * because neither colon nor backslash is in the class; "D:/pre_view" fails on the slash and
     * underscore.
     */
    public boolean checkPathValidiation(String strDirectory)
    {
        Pattern pattern = Pattern.compile("[~!@#$%^&*()_+|}{?><,/.';\"\\[\\]=-]");
        Matcher matcher = pattern.matcher(strDirectory);
 
        return matcher.find();
    }

    /**
     * BrowseString callback from the browse dialog; the path is stored only when this panel
     * started the browse.
     */
    public void setSrcPath(Object path)
    {
        if(isDataDirectoryBrowse) {
        	indexDirectoryPath = path.toString();
        }
	}
	@Override
	public IContext getContext() {
		return context;
	}
	
    private void setSizeOfNumberFields(JNumericTextField numericField)
    {
    	// Min, preferred and max are all set to 57x20 so the grid layout neither stretches nor
    	// collapses the number fields.
    	Dimension size = new Dimension(57, 20);
        numericField.setMinimumSize(size);
        numericField.setPreferredSize(size);
        numericField.setMaximumSize(size);
    }

    /**
     * Empty or null text returns without any message. Only HTTP 200 gives the success message; any
     * other code shows a warning with that code and logs it.
     */
    private void isContentExtractorServiceValidAndReachable(String urlText) {
		if (urlText == null || urlText.equals(""))
		{
			return;
		}

		HttpURLConnection connection = null;
 
		try {
			URL url = new URL(urlText);
			connection = (HttpURLConnection) url.openConnection();

			connection.connect();

			int resCode = connection.getResponseCode();

			if (resCode == HttpURLConnection.HTTP_OK) {
				Utilities.showInfoMessage(DialogStringBank.Content_Extractor_Service_Resp_Code_200.getI18n());			
			} else {
				Utilities.showWarningMessage(
						MessageFormat.format(DialogStringBank.Content_Extractor_Service_Resp_Error_Code_Specific.getI18n(), resCode));
				Logger.instance().println( "After clicking the validateButton, the resp code is:["+ resCode + "], hence showing error.");
			}

		} catch (UnknownHostException ume) {
			Logger.instance().println(  ume.getMessage());
			Utilities.showWarningMessage(DialogStringBank.Content_Extractor_Service_Unknown_Host.getI18n());
		} catch (MalformedURLException e) {
			Logger.instance().println( "Content Extractor URL connection error is[" + e.getMessage() + "]");
			Utilities.showWarningMessage(DialogStringBank.Content_Extractor_Service_Malformed_Url.getI18n());
		} catch (IOException ioe) {
			Logger.instance().println( "Content Extractor URL connection error is[" + ioe.getMessage() + "]");
			Utilities.showWarningMessage(DialogStringBank.Content_Extractor_Service_IO_Exception.getI18n());
		} catch (Exception e) {
			Logger.instance().println( "Content Extractor URL connection error is[" + e.getMessage() + "]");
			Utilities.showWarningMessage(DialogStringBank.Content_Extractor_Service_IO_Exception.getI18n());
		} finally {
			// The connection is released in finally, whether the check succeeded or threw.
			if (connection != null) {
				connection.disconnect();
			}
		}

	}
}
