/*
 * Represents a Sybase restore as a wizard task item. It shows its settings in a summary panel and
 * hands itself to the Sybase GUI server for submission. Most getters read from the attached
 * SybaseRestoreOptionData when one is set and fall back to the fields inherited from
 * RestoreTaskItem otherwise. The media-agent, library and drive-pool getters read it directly, so
 * they need it set. Option and recovery text come from bit tests on the m_options mask against the
 * constants declared here.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.RestoreTaskInterface;
import telnerex.wizard.RestoreTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class SybaseRstTask extends RestoreTaskItem implements Observer, RestoreTaskInterface
{
    SybaseRestoreOptionData m_restoreOptionData = null;
    /**
     * When non-null, submit hands the job to this schedule instead of running it right away with a
     * progress dialog.
     */
    ScheduleViewItem m_schedule;

    public ScheduleViewItem getSchedule() { return m_schedule; }
    
    public void setRestoreOptionData(SybaseRestoreOptionData restoreOptionTask) 
    {
    	this.m_restoreOptionData = restoreOptionTask;
    }

    public SybaseRestoreOptionData getRestoreOptionData() { return m_restoreOptionData; }

    public void setSchedule(ScheduleViewItem schedule) {
        m_schedule = schedule;
    }

    /**
     * Observer callback with an empty body; notifications received here are ignored.
     */
    public void update(Observable o, Object arg) {
    }

	@Override
	public IdNameItem getApplication() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getApplication();
		else
			return application;
	}

	@Override
	public IdNameItem getBackupSet() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getBackupSet();
		else
			return this.backupSet;
	}
	
	/**
	 * Unlike getBackupSet, the fallback here also needs the inherited backupSet to be non-null.
	 */
	public String getBackupSetStr() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getBackupSetStr();
		else
			return this.backupSet.getName();
	}
	
	@Override
	public IdNameItem getDstClient() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getDstClient();
		else
			return this.dstClientNode;
	}

	@Override
	public IdNameItem getInstance() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getInstance();
		else
			return this.instance;
	}

	/**
	 * The two branches render differently: the option data uses toString on the instance item,
	 * while the fallback uses getName.
	 */
	public String getInstanceStr() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getInstanceStr();
		else
			return this.instance.getName();
	}
	
	@Override
	public long getOptions() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getOptions();
		else
			return this.options;
	}

	@Override
	public IdNameItem getSrcClient() {
		if(m_restoreOptionData!=null)
			return m_restoreOptionData.getSrcClient();
		else
			return this.srcClientNode;
	}
 
	/**
	 * Chooses the observer that gets progress: a new ProgressDialog when there is no schedule,
	 * otherwise the schedule itself. sendTaskDetails is passed as the wizard call-back flag. Any
	 * exception is printed and turned into a false return.
	 */
	public boolean submit(){
        try
        {
            if(m_schedule == null)
			{    
            	ProgressDialog progressDialog = new ProgressDialog(getContext());
            	submit(sendTaskDetails, progressDialog);
			}
            else
                submit(sendTaskDetails, m_schedule);
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return false;
	}
	
    /**
     * Only IOException is caught here; other exceptions reach the caller, which for the
     * no-argument submit means its own catch.
     */
    public boolean submit(boolean callBackWizard, Observer observer){
        try
        {
        	telnerex.ida.sybase.SybaseGUIServer guiServer = (telnerex.ida.sybase.SybaseGUIServer)SybaseGUIServer.instance(getContext());
			guiServer.restore(this, callBackWizard, observer);
            return true;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    public String getTaskDesc(){
    	return SybaseStringBank.Sybase_Restore.getI18n();
    }

	/**
	 * These three getters read m_restoreOptionData without a null check.
	 */
	@Override
	public int getMediaAgentId() {
		return m_restoreOptionData.m_mediaAgentId;
	}
    public int getDrivePool(){
    	return m_restoreOptionData.drivePoolId;
    }
    public int getLibrary(){
    	return m_restoreOptionData.library;
    }
    	
    //************************************************************
    public String getOptionText() {
        String options = UTF8String.emptyString;
        if(m_restoreOptionData != null){
	        options+=(m_restoreOptionData.m_options&POINT_OF_TIME_RST )!=0?StringBank.POINT_IN_TIME_1.getI18n():UTF8String.emptyString;
	        options+=m_restoreOptionData.isExtendedOptionExists(0)?((options.length()>0? ", ":"")+SybaseStringBank.Create_Devices_if_not_exist.getI18n()):"";
        }	
        return options;
    }

    /**
     * Recover wins over no-recover: m_options 0x060 has both bits and yields the recover label,
     * and the default mask 32 (0x20) does too. A mask with neither bit gives empty text. Without
     * option data the inherited options field is tested the same way.
     */
    public String getRecoveryTypeText() {
        String recoveryType = UTF8String.emptyString;
        if(m_restoreOptionData != null){
	        recoveryType = (m_restoreOptionData.m_options&DB_STATE_RECOVER )!=0?StringBank.RECOVER.getI18n():(m_restoreOptionData.m_options&DB_STATE_NORECOVER )!=0?StringBank.NO_RECOVER_1.getI18n():UTF8String.emptyString;
        }
        else{
	        recoveryType = (options&DB_STATE_RECOVER )!=0?StringBank.RECOVER.getI18n():(options&DB_STATE_NORECOVER )!=0?StringBank.NO_RECOVER_1.getI18n():UTF8String.emptyString;
        }
        return recoveryType;
    }
    
    /**
     * Bit flags tested against the restore option mask; DB_STATE_RECOVER is the same 0x20 that
     * SybaseRestoreOptionData puts in m_options by default.
     */
    public  final static int OVERWRITE              = 0x002;  
    public final static int POINT_OF_TIME_RST           = 0x008;
    public final static int STEP_RST					= 0x010;
    
	/* For sybase restore recovered database */
	/*   it is for sybase management option when restore database   */
	public final static int DB_STATE_RECOVER			= 0x020;
	public final static int DB_STATE_NORECOVER			= 0x040;

    
    public final static int SYBASE_POINT_IN_TIME_ITEM = 14027;
    public final static int SYBASE_INST_DB_STATUS_ITEM = 14026;
    public final static int SYBASE_RENAME_DEVICES_ITEM = 14028;
	
	
    /**
     * Forwarded by submit() as the callBackWizard argument.
     */
    public boolean sendTaskDetails = false;
    
    /**
     * Lays out label/value rows in a GridBag panel. The base height is 250 and grows by 24 for
     * each optional stream-count or copy-precedence row. The client and agent rows appear only for
     * non-empty names, so getSrcClient, getDstClient and getApplication must return non-null
     * items.
     */
    public JPanel getDisplayComponent(){
          
    	int preferHeight = 250;
    	Properties prop;
        // Task properties supply the optional stream count and copy precedence values read further
        // down.
        prop = convertToProperties(getTaskDesc());
        
        JPanel mainPanel = new JPanel(new GridBagLayout());
        int jobType = getApplication().getId();
        JPanel rightPanel = null;
        
        GridBagConstraints gbc = new GridBagConstraints();
      	mainPanel.add(new JSLabel(""),Utilities.getConstraints(gbc,0,0,0,1,1.0,0.1,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0)));
        /* Job type*/	    
        String jobTypeVal = StringBank.RESTORE.getI18n();
        String RecoveryType = getRecoveryTypeText();
        addRow(mainPanel, gbc, StringBank.JOB_TYPE.getI18n() , jobTypeVal );
        addRow(mainPanel, gbc, StringBank.RECOVERY_TYPE_1.getI18n() , RecoveryType );
        
        /* options: point in time, create devices */
        String rstOptions = getOptionText();
        if(rstOptions.length()>0)
        {
		    JSLabel optionsName = new JSLabel(StringBank.OPTIONS_2.getI18n());
		    optionsName.setVerticalAlignment(JSLabel.TOP);
		    mainPanel.add(optionsName, Utilities.getConstraints(gbc,0, GridBagConstraints.RELATIVE,1,1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, nameInsets));
		    
		    JSLabel optionsValue = new JSLabel(rstOptions);
		    optionsValue.setVerticalAlignment(JSLabel.TOP);
		    Dimension size = optionsValue.getPreferredSize();
		    // Fixes the options value label at 50 pixels high so a wrapped, multi-label text has
		    // room.
		    size.height=50;
		    optionsValue.setPreferredSize(size);
		    mainPanel.add(optionsValue, Utilities.getConstraints(gbc,1, GridBagConstraints.RELATIVE,1,1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,40,5,10)));
        }
        
        // stream count item
        
        String streamCount = prop.getProperty("RST_STREAM_COUNT");
        if(streamCount!=null && streamCount.length()>0)
        {
        	addRow(mainPanel, gbc, SybaseStringBank.Restore_Stream_Count7.getI18n() , streamCount);
        	preferHeight = preferHeight +24;
        }
        
        // A copy precedence that fails to parse throws into the empty catch, so its row is left
        // out and the height is not increased.
        try{
            String copyPrecedence = prop.getProperty("ER_COPY_PRECEDENCE");
            if(copyPrecedence!=null && copyPrecedence.length()>0)
            {
                int intCopyPrecedence=Integer.parseInt(copyPrecedence.trim());
                
                // A value that Utilities.isSparseCopyPrecedence accepts is shown minus 1000 with
                // the selective label (1003 would show as 3), and any other value is shown
                // unchanged with the synchronous label.
                if( Utilities.isSparseCopyPrecedence(intCopyPrecedence)){
                    intCopyPrecedence = intCopyPrecedence-1000;
                    copyPrecedence = Integer.toString(intCopyPrecedence) +" "+StringBank.SELECTIVE_BRACKET_1.getI18n()+"";
                }else{    
                	copyPrecedence = Integer.toString(intCopyPrecedence) +" "+StringBank.SYNCHRONOUS_BRACKET_1.getI18n()+"";
                }
                
            	addRow(mainPanel, gbc, SybaseStringBank.Copy_Precedence7.getI18n() , copyPrecedence);
            	preferHeight = preferHeight +24;
            }
        }catch(Exception e){
        }
        
        
        JSeparator jsep = new JSeparator();
        mainPanel.add(jsep,Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,0,5,0)));
       
        
        
        if(getSrcClient().getName() != null && getSrcClient().getName().length() > 0)
        {
        	addRow(mainPanel, gbc, StringBank.SOURCE_CLIENT_2.getI18n() , getSrcClient().getName());
        }
        if(getDstClient().getName() != null && getDstClient().getName().length() > 0)
        {
        	addRow(mainPanel, gbc, StringBank.DESTINATION_CLIENT_2.getI18n() , getDstClient().getName() );
        }
        if(getApplication().getName() != null && getApplication().getName().length() > 0)
        {
        	addRow(mainPanel, gbc, StringBank.IDATAAGENT2.getI18n() , getApplication().getName() );
        }
        if(!useDefaultPriority())
        {
        	addRow(mainPanel, gbc, StringBank.JOB_PRIORITY_COLON_1.getI18n() , String.valueOf(getNewPriority()));
        }
        if(startJobInSuspendedState())
        {
        	addRow(mainPanel, gbc, StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n() , String.valueOf(startJobInSuspendedState()));
        }
        
        // A trailing empty label with weight 1.0 soaks up spare space so the rows stay packed at
        // the top.
        mainPanel.add(new JSLabel(""),Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,0,0,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE));
        mainPanel.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));
      	mainPanel.setPreferredSize(new Dimension(490,preferHeight));
        return mainPanel;
    }
}
