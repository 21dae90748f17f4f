/*
 * Builds a Swing panel for viewing and editing the exchange journal settings, which are held as
 * key/value RegistryInfo entries in a Registry, and sends them to the server. getMainPanel
 * assembles a status table fed by client.getExRegInfo(), the creation and processing forms, and
 * Apply, Start/Stop and Refresh buttons. updateExchangeData copies a Registry into the form
 * fields, and applySettingsAction rebuilds that same Registry's entries from the fields and
 * forwards it in a SetExchangePluginPropertiesReq. updateExStartButton uses startExBtn, which
 * getMainPanel creates, so getMainPanel must run before updateExchangeData is called from outside.
 * A single focus policy instance is registered on every sub-panel so that Tab only stops on
 * input-type components.
 */
package telnerex.features.dc;

import com.jidesoft.pane.CollapsiblePane;

import telnerex.components.FSTextField;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SummaryPanel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.Common.RemoteOperationType;
import telnerex.msgs.Common.XMLFeature;
import telnerex.msgs.DataC.ExchangeHookStartStopReq;
import telnerex.msgs.DataC.Registry;
import telnerex.msgs.DataC.RegistryInfo;
import telnerex.msgs.DataC.SetExchangePluginPropertiesReq;
import telnerex.msgs.DataC.StatusResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class DCExchangeJournal extends JPanel
{
    /**
     * Registry keys shared by initRegistry, updateExchangeData and applySettingsAction;
     * updateExchangeData matches them with equalsIgnoreCase, so the case of keys coming back from
     * the server does not matter.
     */
    private static String EVENT_REG_UNMAE = "EventRegUsername";
    private static String EVENT_REG_PASSWORD = "EventRegPassword";
    private static String LOCAL_LOG_FILE_PATH = "LocalLogFilePath";
    private static String PROFILE_NAME = "ProfileName";
    private static String DATACLASS_SCHEDULED = "DataClassScheduled";
    private static String DCSTART_TIME = "DCStartTime";
    private static String ADSERVER_LIST = "ADServerList";
    private static String DELETED_ITEMS = "Deleteditems";
    private static String PROXY_SETUP = "ProxySetup";
    private static String NWLOG_FILE_PATH = "NWLogFilePath";
    private static String REUSE_EVENT_REG_CREDENTIALS = "ReuseEventRegCredentials";
    private static String LOG_REG_USERNAME = "LogRegUsername";
    private static String LOG_REG_PASSWORD = "LogRegPassword";    

    /**
     * Localized button labels; the Start/Stop listener compares the button text against STRATDC to
     * pick the request direction, so the two strings must differ ignoring case.
     */
    private static String STRATDC = DcStringBank.StartExchangeDC.getI18n();
    private static String STOPDC = DcStringBank.StopExchangeDC.getI18n();

    /**
     * Placeholder put into a password field when a username is loaded; applySettingsAction treats
     * this text as "password unchanged" and sends the password entry with no value set.
     */
    private static String NO_PASSWORD = "No Password";

    /**
     * Values passed to ExchangeHookStartStopReq.setStartStop by the Start/Stop button.
     */
    private static int START = 1;
    private static int STOP = 0;

    private DCClientNode client = null;

    private JTextField unameTxt = new JTextField();
    private JPasswordField pwdTxt = new JPasswordField();
    private FSTextField localPathTxt = FSTextField.getTextField(42);
    private FSTextField nwPathTxt = FSTextField.getTextField(42);

    private JTextField exProfileNameTxt = new JTextField(); 	
    private JCheckBox scheduleChk = new JCheckBox(DcStringBank.ScheduleToStart.getI18n());
    private TimeChooser scheduleDate = new TimeChooser();
    private JTextField serversListTxt = new JTextField();
    private JCheckBox supportDeletedItemsChk = new JCheckBox(DcStringBank.SupportDeletedItems.getI18n());
    private JCheckBox reuseEventChk = new JCheckBox(DcStringBank.ReuseEventRegistrationCredentials.getI18n());
    private JTextField proxyUnameTxt = new JTextField();
    private JPasswordField proxyPwdTxt = new JPasswordField();
    private JCheckBox proxySetupChk = new JCheckBox(DcStringBank.ProxySetupParameters.getI18n());
    /**
     * Created only inside getMainPanel; until then it is null and updateExStartButton cannot be
     * used.
     */
    private JButton startExBtn = null;

    /**
     * Built in getMainPanel over client.getExRegInfo(); the Refresh button swaps in fresh rows.
     */
    private CVTableModel<RegistryInfo> tableModel = null;
    /**
     * Registry last passed to updateExchangeData; null before that, and applySettingsAction clears
     * and refills its value list before sending it.
     */
    private Registry reg = null;
    /**
     * One policy instance for all sub-panels; it records every container it is set on so
     * resetPolicy can detach or reattach them together.
     */
    private MyFocusTraversalPolicy focusPolicy = new MyFocusTraversalPolicy();

    /**
     * Only stores the client; no widgets are laid out until getMainPanel is called.
     */
    public DCExchangeJournal(DCClientNode client)
    {
        this.client = client;
        init();
    }

    private void init()
    {		
    }

    /**
     * Returns the Registry given to the most recent updateExchangeData call, or null if none has
     * happened yet.
     */
    public Registry getExchangeReg()
    {
        return reg;
    }

    /**
     * Each call builds a new panel tree and reassigns tableModel and startExBtn, so later updates
     * reach only the most recently built panel.
     */
    public JPanel getMainPanel()
    {		
        JPanel mainPan = new JPanel(new BorderLayout());
        mainPan.setFocusCycleRoot(true);
        this.focusPolicy.setPolicyFor(mainPan);

        SummaryPanel exContPan = new SummaryPanel();
        this.focusPolicy.setPolicyFor(exContPan);

        SummaryPanel exchConfigContPan = new SummaryPanel();
        exchConfigContPan.setFocusCycleRoot(true);
        this.focusPolicy.setPolicyFor(exchConfigContPan);

        //<exContPan>
    	ArrayList<String> datas = new ArrayList<String>();
        // Table rows are the RegistryInfo entries from client.getExRegInfo(): the first column
        // shows each key and the second its value.
        tableModel = new CVTableModel<RegistryInfo>(RegistryInfo.class, 
        	      datas, client.getExRegInfo());
        tableModel.addColumn(new CVColumn<RegistryInfo>(DcStringBank.Setting.getI18n())
        {
           public Object getDisplayValue(RegistryInfo j)
              {return j.getKey();}
        });
        // The column is declared over the "value" property, but getDisplayValue is overridden to
        // return getValue() directly.
        tableModel.addColumn(new CVTableModel.ReflectionCVColumn<RegistryInfo>(RegistryInfo.class, 
        	"value") {
        	public Object getDisplayValue(RegistryInfo j)
             {
        		 return j.getValue();
             }
           });

        NTable updatePan = new NTable(tableModel);
        exContPan.addCollapsiblePanel(DcStringBank.ExchangeDCStatus.getI18n(), updatePan);
        
		//</exContPan>

		//<exchConfigContPan>
        JPanel createExchPan = getCreationPanel();		
        exchConfigContPan.addCollapsiblePanel(DcStringBank.Creation.getI18n(), createExchPan);

        JPanel processingPan = getProcessingPanel();		
        exchConfigContPan.addCollapsiblePanel(DcStringBank.Processing.getI18n(), processingPan);
		
		//</exchConfigContPan>
        JPanel exConfPan = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(exConfPan, exchConfigContPan);
        LayoutUtils.fillRemaining(exConfPan);
        
        // The configuration forms sit in a scroll pane so they remain reachable when the
        // collapsible area is shorter than the forms.
        exContPan.addCollapsiblePanel(DcStringBank.ExchangeConfiguration.getI18n(), new JScrollPane(exConfPan));
        mainPan.add(exContPan, BorderLayout.CENTER);

        JPanel buttonPan = new JPanel();
        
        JButton applyBtn =  new JButton(DcStringBank.ApplySettings.getI18n());
        // Starts with the Start label; updateExStartButton at the end of this method sets the real
        // label from the install status.
        startExBtn =  new JButton(STRATDC);
        
        applyBtn.addActionListener(new ActionListener()
            {	
    			public void actionPerformed(ActionEvent arg0) 
    			{
    				applySettingsAction();	        	
    			}
            });
        
        startExBtn.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent arg0) 
        	{
        		// Direction comes from the current label: text equal to STRATDC sends START (1),
        		// any other text sends STOP (0). The label is not changed here; it changes only
        		// when updateExStartButton runs again, for example on Refresh.
        		if(startExBtn.getText().equalsIgnoreCase(STRATDC))
        			startStopExchangeAction(START);	        	
        		else
        			startStopExchangeAction(STOP);	        		
        	}
        });

        JButton refreshBtn = new JButton(DcStringBank.Refresh.getI18n());
       		
        refreshBtn.addActionListener(new ActionListener()
        {	
			public void actionPerformed(ActionEvent arg0) 
			{
				// The order matters: reload must come first so getExRegInfo and
				// getExchangeSyncRegistry return the new data. fireTableDataChanged redraws the
				// table, and updateExchangeData refills the forms and re-labels the Start/Stop
				// button.
				client.reload();
				tableModel.setDatas(client.getExRegInfo());
				tableModel.fireTableDataChanged();
				updateExchangeData(client.getExchangeSyncRegistry());
			}
        });
                
        buttonPan.add(applyBtn);
        buttonPan.add(startExBtn);
        buttonPan.add(refreshBtn);
        // Adding a component that already belongs to buttonPan removes it and appends it again, so
        // the final order is Refresh, Apply, Start/Stop.
        buttonPan.add(applyBtn);
        buttonPan.add(startExBtn);        
        
    	JPanel buttonContPan = new JPanel(new BorderLayout());
    	buttonContPan.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.NORTH);
    	buttonContPan.add(buttonPan, BorderLayout.SOUTH);
    	
        mainPan.add(buttonContPan, BorderLayout.SOUTH);        

        // Fills the forms from the server-side registry and sets the Start/Stop label before the
        // panel is returned.
        updateExchangeData(client.getExchangeSyncRegistry());
        updateExStartButton();
        return mainPan;
    }
    
    /**
     * Lays out the event registration username and password rows and the local journal path row
     * with its Browse button; the fields are shared instance members, so the values typed here are
     * what isValidData and applySettingsAction read.
     */
    public JPanel getCreationPanel()
    {
        JPanel createExPan = new JPanel(new GridBagLayout());
        		
		JPanel eventPan = new JPanel(new GridBagLayout());
		this.focusPolicy.setPolicyFor(eventPan);
		eventPan.setBorder(BorderFactory.createTitledBorder(DcStringBank.EventRegistrationCredentials.getI18n()));
		LayoutUtils.addRow(eventPan, new JLabel(DcStringBank.DomainUserName.getI18n()), unameTxt, true);
		LayoutUtils.addRow(eventPan, new JLabel(DcStringBank.Password.getI18n()), pwdTxt, true);
		LayoutUtils.addRow(createExPan, eventPan, true);
		
		localPathTxt.setColumns(30);
		JButton browseBtn = new JButton(DcStringBank.Browse.getI18n());			        
		browseBtn.addActionListener(new java.awt.event.ActionListener()
	    {
	      public void actionPerformed(java.awt.event.ActionEvent evt) 
	      {
	        File file = null;
	        
	        String path = localPathTxt.getText();
	        JFileChooser chooser = null;
	        // The chooser opens at the typed path when there is one, otherwise at the chooser's
	        // default directory; on cancel the field is left as it was.
	        if(path != null && path.length() > 0)
	        	chooser = new JFileChooser(path);
	        else
	        	chooser = new JFileChooser();
	        
	        // Only a directory can be chosen, because the field holds the folder where journal
	        // files are generated.
	        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	        int retval = chooser.showOpenDialog(null);
	        if(retval == JFileChooser.APPROVE_OPTION) 
	        {
	          file = chooser.getSelectedFile();
	          localPathTxt.setText(file.getAbsolutePath());
	        }	        
	      }
	    });

		JLabel localPathLbl =  new JLabel(DcStringBank.LocalpathonExchangeservertogenerateJournalfiles.getI18n());
		
		LayoutUtils.addRow(createExPan, new JComponent[]{localPathLbl, localPathTxt, browseBtn}, false);
		
		LayoutUtils.fillRemaining(createExPan);
        this.focusPolicy.setPolicyFor(createExPan);
		return createExPan;
    }
    
    public JPanel getProcessingPanel()
    {
    	JPanel processingPan = new JPanel(new GridBagLayout());
     	// Only a user click fires this listener; setSelected in updateExchangeData raises no
     	// ActionEvent, so loading a value does not change whether scheduleDate is enabled.
     	this.scheduleChk.addActionListener(new java.awt.event.ActionListener() 
    	 {
    	   public void actionPerformed(java.awt.event.ActionEvent evt) 
    	    { 	    	
    	      scheduleDate.setEnabled(scheduleChk.isSelected());
    	    }
    	  });

        LayoutUtils.addRow(processingPan, new JLabel(DcStringBank.ExchangeProfileName.getI18n()), exProfileNameTxt, true);    	
        LayoutUtils.addRow(processingPan, this.scheduleChk, this.scheduleDate);
     	
        SummaryPanel optionContPan = new SummaryPanel();
     	this.focusPolicy.setPolicyFor(optionContPan);
        
     	JPanel optionsPan = new JPanel(new GridBagLayout());
     	this.focusPolicy.setPolicyFor(optionsPan);
     	LayoutUtils.addRow(optionsPan, new JLabel(DcStringBank.SpecifyCommaSeperatedListofDomainControllers.getI18n()));
     	LayoutUtils.addRow(optionsPan, new JLabel(DcStringBank.ADServersList.getI18n()), serversListTxt, true);
     	LayoutUtils.addRow(optionsPan, supportDeletedItemsChk);     	
     	optionContPan.addCollapsiblePanel(DcStringBank.OptionalParameters.getI18n(), optionsPan);

     	// This mirrors what applySettingsAction sends. When proxy setup is turned off, the proxy
     	// fields get the local path and the event credentials. When it is turned on, they are
     	// cleared so the user fills them in separately.
     	this.proxySetupChk.addActionListener(new java.awt.event.ActionListener() 
       	{
       		  public void actionPerformed(java.awt.event.ActionEvent evt) 
       		  {
   				  if(proxySetupChk.isSelected() == false)
   				  {
   					nwPathTxt.setText(localPathTxt.getPath().getPath());
   					proxyUnameTxt.setText(unameTxt.getText());
   					// The copied text may be the NO_PASSWORD placeholder, which
   					// applySettingsAction still treats as "unchanged".
   					proxyPwdTxt.setText(new String(pwdTxt.getPassword()));
   				  }
   				  else
   				  {
   					nwPathTxt.setText("");
      				proxyUnameTxt.setText("");
   					proxyPwdTxt.setText("");
   				  }
   		  }
      	});
         
        TogglePanel proxyPan = new TogglePanel(this.proxySetupChk);
        this.focusPolicy.setPolicyFor(proxyPan);

        nwPathTxt.setColumns(30);
        JButton nwBrowseBtn = new JButton(DcStringBank.Browse.getI18n());
        nwBrowseBtn.addActionListener(new java.awt.event.ActionListener()
	    {
	      public void actionPerformed(java.awt.event.ActionEvent evt) 
	      {
	        File file = null;
	        
	        // Same directory chooser behaviour as the local path Browse button, but it reads and
	        // writes nwPathTxt.
	        String path = nwPathTxt.getText();
	        JFileChooser chooser = null;
	        if(path != null && path.length() > 0)
	        	chooser = new JFileChooser(path);
	        else
	        	chooser = new JFileChooser();
	        
	        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	        int retval = chooser.showOpenDialog(null);
	        if(retval == JFileChooser.APPROVE_OPTION) 
	        {
	          file = chooser.getSelectedFile();
	          nwPathTxt.setText(file.getAbsolutePath());
	        }	        
	      }
	    });

		JLabel nwPathLbl =  new JLabel(DcStringBank.NetworkUNCpathtoJournalfiles.getI18n());
		LayoutUtils.addRow(proxyPan, new JComponent[]{nwPathLbl, nwPathTxt, nwBrowseBtn}, false);

     	// Copies the event credentials once, at the moment the box is checked. Later edits to the
     	// event fields are not mirrored, and unchecking the box leaves the copied values in place.
     	reuseEventChk.addActionListener(new ActionListener()
		{			
			public void actionPerformed(ActionEvent arg0) 
			{
				if(reuseEventChk.isSelected())
				{				
					proxyUnameTxt.setText(unameTxt.getText());
					proxyPwdTxt.setText(new String(pwdTxt.getPassword()));
				}
			}
		});
     	
     	JPanel credPan = new JPanel(new GridBagLayout());
     	this.focusPolicy.setPolicyFor(credPan);
     	credPan.setBorder(BorderFactory.createTitledBorder(DcStringBank.EnumerationAndLogpathCredentials.getI18n()));
     	LayoutUtils.addRow(credPan, reuseEventChk);
     	LayoutUtils.addRow(credPan, new JLabel(DcStringBank.UserName.getI18n()), proxyUnameTxt, true);

     	LayoutUtils.addRow(credPan, new JLabel(DcStringBank.Password.getI18n()), proxyPwdTxt, true);
     	LayoutUtils.addRow(proxyPan, credPan, true);

     	
     	optionContPan.addCollapsiblePanel(DcStringBank.ProxySetup.getI18n(), proxyPan);
     	       
      	LayoutUtils.addRow(processingPan, optionContPan);
     	LayoutUtils.fillRemaining(processingPan);
    	return processingPan;
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing its message and
     * moving focus there. The proxy path and credentials are checked only while proxySetupChk is
     * selected. A loaded NO_PASSWORD placeholder counts as filled, so a form loaded from the
     * server passes without the user retyping passwords.
     */
    private boolean isValidData()
    {
    	if(unameTxt.getText() != null && unameTxt.getText().length() <= 0)
    	{
    		Utilities.showErrorMessage(DcStringBank.EnterUsername.getI18n());
    		this.unameTxt.grabFocus();
    		return false;
    	}
    	
    	if(new String(pwdTxt.getPassword()) != null && 
    			new String(pwdTxt.getPassword()).length() <= 0)
    	{
    		Utilities.showErrorMessage(DcStringBank.EnterPassword.getI18n());
    		this.pwdTxt.grabFocus();
    		return false;
    	}
    	
    	if(localPathTxt.getText() != null && localPathTxt.getText().length() <= 0)
    	{
    		Utilities.showErrorMessage(DcStringBank.Enterlocalpath.getI18n());
    		this.localPathTxt.grabFocus();
    		return false;
    	}
    	
    	if(proxySetupChk.isSelected())
    	{
        	if(nwPathTxt.getText() != null && nwPathTxt.getText().length() <= 0)
        	{
        		Utilities.showErrorMessage(DcStringBank.Enternetworkpath.getI18n());
        		this.nwPathTxt.grabFocus();
        		return false;
        	}
        	
        	if(proxyUnameTxt.getText() != null && proxyUnameTxt.getText().length() <= 0)
        	{
        		Utilities.showErrorMessage(DcStringBank.EnterProxyUsername.getI18n());
        		this.proxyUnameTxt.grabFocus();
        		return false;
        	}
        	
        	if(new String(proxyPwdTxt.getPassword()) != null && 
        			new String(proxyPwdTxt.getPassword()).length() <= 0)
        	{
        		Utilities.showErrorMessage(DcStringBank.EnterProxyPassword.getI18n());
        		this.proxyPwdTxt.grabFocus();
        		return false;
        	}
    	}
    	
    	return true;
    }
    
    /**
     * Seeds an empty registry with all 13 keys and no values, so a fresh configuration still
     * produces one entry per setting; it is called only from updateExchangeData when the value
     * list is empty.
     */
    private void initRegistry()
    {
    	java.util.List<RegistryInfo> regList = this.reg.getRegistryValues();
    	
    	RegistryInfo info1 = new RegistryInfo();
    	info1.setKey(EVENT_REG_UNMAE);
    	regList.add(info1);
    	
    	RegistryInfo info2 = new RegistryInfo();
    	info2.setKey(EVENT_REG_PASSWORD);
    	regList.add(info2);
    	
    	RegistryInfo info3 = new RegistryInfo();
    	info3.setKey(LOCAL_LOG_FILE_PATH);
    	regList.add(info3);
    	
    	RegistryInfo info4 = new RegistryInfo();
    	info4.setKey(PROFILE_NAME);
    	regList.add(info4);
    	
    	RegistryInfo info5 = new RegistryInfo();
    	info5.setKey(DATACLASS_SCHEDULED);
    	regList.add(info5);
    	
    	RegistryInfo info6 = new RegistryInfo();
    	info6.setKey(DCSTART_TIME);
    	regList.add(info6);
    	
    	RegistryInfo info7 = new RegistryInfo();
    	info7.setKey(ADSERVER_LIST);
    	regList.add(info7);
    	
    	RegistryInfo info8 = new RegistryInfo();
    	info8.setKey(DELETED_ITEMS);
    	regList.add(info8);

    	RegistryInfo info9 = new RegistryInfo();
    	info9.setKey(PROXY_SETUP);
    	regList.add(info9);
    	
    	RegistryInfo info10 = new RegistryInfo();
    	info10.setKey(NWLOG_FILE_PATH);
    	regList.add(info10);
    	
    	RegistryInfo info11 = new RegistryInfo();
    	info11.setKey(REUSE_EVENT_REG_CREDENTIALS);
    	regList.add(info11);
    	
    	RegistryInfo info12 = new RegistryInfo();
    	info12.setKey(LOG_REG_USERNAME);
    	regList.add(info12);
    	    	    	
    	RegistryInfo info13 = new RegistryInfo();
    	info13.setKey(LOG_REG_PASSWORD);
    	regList.add(info13);
    }
    
    /**
     * Stores reg as the registry that Apply will later rewrite, then walks its entries and copies
     * each known key into its field. Unknown keys are ignored, and an entry's position in the list
     * does not matter. reg must not be null, because its value list is read right away.
     */
    public void updateExchangeData(Registry reg)
    {
        this.reg = reg;
        
        if(this.reg.getRegistryValues().size() <= 0)
           initRegistry();
        
        Iterator<RegistryInfo> regItr = this.reg.getRegistryValues().iterator();   
        while(regItr.hasNext())
        {
        	RegistryInfo info = regItr.next();
        	if(info.getKey().equalsIgnoreCase(EVENT_REG_UNMAE))
        	{
            	// Passwords are never shown; when the username entry has a non-empty value, the
            	// password field gets the NO_PASSWORD placeholder instead.
            	if(info.getValue(false) != null && info.getValue(false).equalsIgnoreCase("") == false)
            		this.pwdTxt.setText(NO_PASSWORD);

            	this.unameTxt.setText(info.getValue());
            	continue;
        	}
        	
        	// Password entries are skipped on load; the placeholder set from the username entry
        	// stands in for them.
        	if(info.getKey().equalsIgnoreCase(EVENT_REG_PASSWORD))
        	{
        		continue;
        	}
        	
        	if(info.getKey().equalsIgnoreCase(LOCAL_LOG_FILE_PATH))
        	{
        		this.localPathTxt.setText(info.getValue());
        		continue;
        	}
        	
        	if(info.getKey().equalsIgnoreCase(PROFILE_NAME))
        	{
        		this.exProfileNameTxt.setText(info.getValue());
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(DATACLASS_SCHEDULED))
        	{
        		// Boolean(String) is true only for "true" in any case; any other text, including
        		// null, gives false. For example, "TRUE" checks the box and "yes" leaves it
        		// unchecked.
        		Boolean isSheduled = new Boolean(info.getValue());
        		this.scheduleChk.setSelected(isSheduled);        		
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(DCSTART_TIME))
        	{
        		// An empty value keeps the time at 0, and a non-numeric value is logged and also
        		// gives 0. For example, "3600" sets 3600, while "abc" falls back to 0.
        		int time = 0;
        		try
        		{
        			if(info.getValue().length() > 0)
        				time = Integer.parseInt(info.getValue());
        		}
        		catch(NumberFormatException fEx)
        		{
        			fEx.printStackTrace();
        		}
        		this.scheduleDate.setUnixTime(time);
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(ADSERVER_LIST))
        	{
        		this.serversListTxt.setText(info.getValue());;
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(DELETED_ITEMS))
        	{
        		Boolean isDeleted = new Boolean(info.getValue());
        		this.supportDeletedItemsChk.setSelected(isDeleted);        		
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(PROXY_SETUP))
        	{
        		Boolean isProxy = new Boolean(info.getValue());
        		this.proxySetupChk.setSelected(isProxy);        		
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(NWLOG_FILE_PATH))
        	{
        		this.nwPathTxt.setText(info.getValue());
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(REUSE_EVENT_REG_CREDENTIALS))
        	{
        		Boolean reuse = new Boolean(info.getValue());
        		this.reuseEventChk.setSelected(reuse);        		
        		continue;
        	}

        	if(info.getKey().equalsIgnoreCase(LOG_REG_USERNAME))
        	{
            	// Same placeholder rule as the event username, applied to the proxy credentials.
            	if(info.getValue(false) != null && info.getValue(false).equalsIgnoreCase("") == false)
            		this.proxyPwdTxt.setText(NO_PASSWORD);

            	this.proxyUnameTxt.setText(info.getValue());
            	continue;
        	}

        	if(info.getKey().equalsIgnoreCase(LOG_REG_PASSWORD))
        	{
            	continue;
        	}
        	
        	
        }
        
        // Re-labels and possibly disables the Start/Stop button from the client's current
        // install-status entries.
        updateExStartButton();
    }
    
    /**
     * Returns false only when validation fails. Otherwise it clears the registry's entries and
     * adds 13 entries in a fixed order taken from the form, then sends them. It still returns true
     * when the server reply is null or reports failure.
     */
    private boolean applySettingsAction()
    {
    	if(isValidData() == false)
    		return false;
    		
    	java.util.List<RegistryInfo> regList = this.reg.getRegistryValues();
    	regList.clear();
    	
    	RegistryInfo info1 = new RegistryInfo();
    	info1.setKey(EVENT_REG_UNMAE);
    	info1.setValue(this.unameTxt.getText());
    	regList.add(info1);
    	
    	// The placeholder means the user never retyped the password, so the entry is sent without
    	// a value. Any other text is encrypted with XMLServerObject.getEncryptedPassword and
    	// stored through setPasswordValue.
    	String pwdStr = new String(this.pwdTxt.getPassword());
    	if(pwdStr.equalsIgnoreCase(NO_PASSWORD))
    	{
        	RegistryInfo info2 = new RegistryInfo();
        	info2.setKey(EVENT_REG_PASSWORD);
        	regList.add(info2);
    	}
    	else
    	{
        	RegistryInfo info2 = new RegistryInfo();
        	info2.setKey(EVENT_REG_PASSWORD);
            info2.setPasswordValue(XMLServerObject.getEncryptedPassword(pwdStr));

        	regList.add(info2);
    	}
    	
    	RegistryInfo info3 = new RegistryInfo();
    	info3.setKey(LOCAL_LOG_FILE_PATH);
    	info3.setValue(this.localPathTxt.getText());
    	regList.add(info3);
    	
    	RegistryInfo info4 = new RegistryInfo();
    	info4.setKey(PROFILE_NAME);
    	info4.setValue(this.exProfileNameTxt.getText());
    	regList.add(info4);
    	
    	RegistryInfo info5 = new RegistryInfo();
    	info5.setKey(DATACLASS_SCHEDULED);
    	info5.setValue(String.valueOf(this.scheduleChk.isSelected()));
    	regList.add(info5);
    	
    	RegistryInfo info6 = new RegistryInfo();
    	info6.setKey(DCSTART_TIME);
    	info6.setValue(String.valueOf(this.scheduleDate.getUnixTime()));
    	regList.add(info6);
    	
    	RegistryInfo info7 = new RegistryInfo();
    	info7.setKey(ADSERVER_LIST);
    	info7.setValue(this.serversListTxt.getText());
    	regList.add(info7);
    	
    	RegistryInfo info8 = new RegistryInfo();
    	info8.setKey(DELETED_ITEMS);
    	info8.setValue(String.valueOf(this.supportDeletedItemsChk.isSelected()));
    	regList.add(info8);

    	RegistryInfo info9 = new RegistryInfo();
    	info9.setKey(PROXY_SETUP);
    	info9.setValue(String.valueOf(this.proxySetupChk.isSelected()));
    	regList.add(info9);
    	
    	RegistryInfo info10 = new RegistryInfo();
    	info10.setKey(REUSE_EVENT_REG_CREDENTIALS);
    	info10.setValue(String.valueOf(this.reuseEventChk.isSelected()));
    	regList.add(info10);
    	
    	// Both branches add the network path, log username and log password entries, so the server
    	// always receives them. With proxy setup off, they are copied from the local path and the
    	// event credentials, the same values the proxy checkbox listener puts into the proxy
    	// fields.
    	if(this.proxySetupChk.isSelected())
    	{
        	RegistryInfo info11 = new RegistryInfo();
        	info11.setKey(NWLOG_FILE_PATH);
        	info11.setValue(this.nwPathTxt.getText());
        	regList.add(info11);
        	
        	RegistryInfo info12 = new RegistryInfo();
        	info12.setKey(LOG_REG_USERNAME);
        	info12.setValue(this.proxyUnameTxt.getText());
        	regList.add(info12);
        	
        	String proxyPwdStr = new String(this.proxyPwdTxt.getPassword());
        	if(proxyPwdStr.equalsIgnoreCase(NO_PASSWORD))
        	{
            	RegistryInfo info13 = new RegistryInfo();
            	info13.setKey(LOG_REG_PASSWORD);
            	regList.add(info13);
        	}
        	else
        	{
            	RegistryInfo info13 = new RegistryInfo();
            	info13.setKey(LOG_REG_PASSWORD); 
                info13.setPasswordValue(XMLServerObject.getEncryptedPassword(proxyPwdStr));
            	regList.add(info13);
        	}
    	}
    	else
    	{
        	RegistryInfo info11 = new RegistryInfo();
        	info11.setKey(NWLOG_FILE_PATH);
        	info11.setValue(this.localPathTxt.getText());
        	regList.add(info11);
        	
        	RegistryInfo info12 = new RegistryInfo();
        	info12.setKey(LOG_REG_USERNAME);
        	info12.setValue(this.unameTxt.getText());
        	regList.add(info12);
        	
    		// Reuses pwdStr from the event password, so the placeholder rule for the log password
    		// follows the event password field.
    		if(pwdStr.equalsIgnoreCase(NO_PASSWORD))
        	{
            	RegistryInfo info13 = new RegistryInfo();
            	info13.setKey(LOG_REG_PASSWORD);
            	regList.add(info13);
        	}
        	else
        	{
            	RegistryInfo info13 = new RegistryInfo();
            	info13.setKey(LOG_REG_PASSWORD); 
                info13.setPasswordValue(XMLServerObject.getEncryptedPassword(pwdStr));
            	regList.add(info13);        	}
    	}

    	SetExchangePluginPropertiesReq req = new SetExchangePluginPropertiesReq();
    	req.setExchangeRegistry(this.reg);
    	
    	// The busy cursor covers the request; requestFromServer returns the reply object, so the
    	// cursor is reset only once the reply is in hand.
    	DCFrame.getInstance().setFullBusyCursor();
		XMLFeature feature = this.client.getXMLFeature();
		feature.setOperation(RemoteOperationType.FORWARD);
		Object resp = XMLServerObject.getInstance(this.client.getContext()).requestFromServer(req, feature, false);
		DCFrame.getInstance().resetFullBusyCursor();
		// A null reply only prints to the console. A StatusResp with success at or below 0 shows
		// its localized error string in a dialog. Replies of any other type are ignored.
		if(resp == null) 
		{
			System.out.println("DC message :: SetExchangePluginPropertiesReq response null");
		} 
		else if(resp instanceof StatusResp) 
		{
			StatusResp status = (StatusResp)resp;
			if(status.getSuccess() <= 0) 
			{
				JOptionPane.showMessageDialog(DCFrame.getInstance(), RuntimeContext.geti18nDcClient(status.getErrorString()));
			}
		}
		
		return true;
    }
    
    /**
     * Sends the start or stop request with the same forward, busy-cursor and reply handling as
     * applySettingsAction. The button label is not updated here; Refresh reloads the install
     * status and re-labels it.
     */
    private void startStopExchangeAction(int startStop)
    {
    	ExchangeHookStartStopReq req = new ExchangeHookStartStopReq();
    	req.setStartStop(startStop);
    	
    	DCFrame.getInstance().setFullBusyCursor();
		XMLFeature feature = this.client.getXMLFeature();
		feature.setOperation(RemoteOperationType.FORWARD);
		Object resp = XMLServerObject.getInstance(this.client.getContext()).requestFromServer(req, feature, false);
		DCFrame.getInstance().resetFullBusyCursor();
		if(resp == null) 
		{
			System.out.println("DC message :: ExchangeHookStartStopReq response null");
		} 
		else if(resp instanceof StatusResp) 
		{
			StatusResp status = (StatusResp)resp;
			if(status.getSuccess() <= 0) 
			{
				JOptionPane.showMessageDialog(DCFrame.getInstance(), RuntimeContext.geti18nDcClient(status.getErrorString()));
			}
		}
    }
    
   /**
    * Reads three install-status keys, matched ignoring case, from client.getExRegInfo(); a missing
    * key leaves its string empty. The button shows Stop only when SinkInstallStatus is "install
    * complete" and InstallStatus is "success". For example, "Install Complete" with "SUCCESS"
    * gives Stop, while "install complete" with an empty InstallStatus gives Start.
    */
   private void updateExStartButton()
   {
	   boolean isStart =true;
	   
	   String sInstallStatus="";
	   String sSinkInstallStatus ="";
	   String sInstallState ="";
	   
	   if(client.getExRegInfo() != null)
	   {
	   	   for(RegistryInfo regInfo : client.getExRegInfo())
		   {
     		  	if(regInfo.getKey().equalsIgnoreCase("SinkInstallStatus") == true)
				{
     			  	sSinkInstallStatus= regInfo.getValue();
     		  		continue;
				}

     		  	if(regInfo.getKey().equalsIgnoreCase("InstallStatus") == true)
				{
     				sInstallStatus = regInfo.getValue();
     		  		continue;
				}

     		  	if(regInfo.getKey().equalsIgnoreCase("InstallState") == true)
				{
     				sInstallState = regInfo.getValue();
     		  		continue;
				}
		   }
	   }
	   
	   if((sSinkInstallStatus.equalsIgnoreCase("install complete")) &&
			   (sInstallStatus.equalsIgnoreCase("success")))
	   {
		   isStart = false;
	   }
	   
	   if(isStart)
		   startExBtn.setText(STRATDC);
	   else
		   startExBtn.setText(STOPDC);
	   
	   // While the sink is installing or uninstalling, or the install state is "stopsink", the
	   // button is disabled so no start or stop request can be sent mid-transition.
	   if((sSinkInstallStatus.equalsIgnoreCase("installing")) || 
			   (sSinkInstallStatus.equalsIgnoreCase("uninstalling")) ||
			   (sInstallState.equalsIgnoreCase("stopsink"))		 )
	   {
		   startExBtn.setEnabled(false);
	   }
   }
      
    /**
     * Container-order traversal that skips any component that is not one of the input types listed
     * in isFocusableComponent, so Tab moves between fields and collapsible headers rather than
     * stopping on labels and plain panels.
     */
    class MyFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy
    {
		Vector<JComponent> containers = new Vector<JComponent>();
		
		public Component getComponentAfter(Container aContainer, Component aComponent) 
		{
			// Keeps asking the base policy for the next component until one passes
			// isFocusableComponent; it returns null if none is left in the cycle.
			Component nextComp = super.getComponentAfter(aContainer, aComponent);

			while(nextComp != null) 
			{
				if(isFocusableComponent(nextComp)) 
				{	
					break;
				}
				nextComp = super.getComponentAfter(aContainer, nextComp);
			}
			return nextComp;
		}
		
		/**
		 * Passing true reinstalls this policy on every registered container; passing false clears
		 * each container's own policy.
		 */
		public void resetPolicy(boolean reset) 
		{	  	
			Iterator<JComponent> it = containers.iterator();
			while(it.hasNext()) 
			{
				JComponent comp = it.next();
				comp.setFocusTraversalPolicy(reset?this:null);
			}
		}
		
		/**
		 * Each container is appended without a duplicate check, so registering the same container
		 * twice lists it twice.
		 */
		public void setPolicyFor(JComponent container) 
		{	  	
		  container.setFocusTraversalPolicy(this);
		  containers.add(container);
		}
		
		public Component getComponentBefore(Container aContainer, Component aComponent) 
		{
			Component prevComp = super.getComponentBefore(aContainer, aComponent);

			while(prevComp != null) 
			{
				// Moving backwards also skips the current component's own parent, so Shift+Tab
				// from a field does not land on the pane that encloses it.
				if(prevComp != aComponent.getParent() && isFocusableComponent(prevComp)) 
				{	
					break;
				}
				prevComp = super.getComponentBefore(aContainer, prevComp);
			}
			return prevComp;
		}
		
		/**
		 * Decides by component type only; enabled state and visibility are not checked here.
		 */
		private boolean isFocusableComponent(Component comp) 
		{
			if(comp instanceof CollapsiblePane == true ||
			   comp instanceof JButton == true  ||
			   comp instanceof JComboBox == true ||
			   comp instanceof JTextField == true ||
			   comp instanceof JPasswordField == true ||
			   comp instanceof JCheckBox == true)
			    return true;
			
			return false;
		}    	
    }       
}
