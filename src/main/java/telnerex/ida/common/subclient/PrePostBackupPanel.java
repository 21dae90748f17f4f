/*
 * Builds a Swing panel where the user enters the scripts to run before and after scan, backup and
 * snap operations, plus the user those scripts run as. The constructors store a bit mask of the
 * wanted processes and call init, which adds a label, text field and Browse button row for each
 * set bit, and adds the snap rows only when the owning client has snap backups turned on. A Browse
 * click goes through actionPerformed to browseForProcess, which records the process in browseType
 * and opens a ClientBrowseDialog. The dialog calls back setSrcPath, which writes the chosen path
 * into the field named by browseType. Callers fill the fields with populate or the setters,
 * compare them with isModified, and read them back through the getters and the flag methods.
 */
package telnerex.ida.common.subclient;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PrePostBackupPanel extends JPanel implements ActionListener, BrowseString {
    /**
     * Label texts are resolved once, when the class loads; the archive variants replace the backup
     * wording for data migrator nodes.
     */
    private static final String POST_ARCHIVE_PROCESS = CommonStringBank.PostArchive_Process7.getI18n();
    private static final String POST_BACKUP_PROCESS = CommonStringBank.PostBackup_Process7.getI18n();
    private static final String PRE_ARCHIVE_PROCESS = CommonStringBank.PreArchive_Process7.getI18n();
    private static final String PRE_BACKUP_PROCESS = CommonStringBank.PreBackup_Process7.getI18n();
    private static final String PRE_SNAP_PROCESS  = CommonStringBank.PreSnap_Process7.getI18n();
    private static final String POST_SNAP_PROCESS = CommonStringBank.PostSnap_Process7.getI18n();

    /**
     * Holds the process bit of the last Browse click. browseForProcess sets it before the dialog
     * opens, and setSrcPath reads it to pick the field that receives the path.
     */
    private int browseType;

    /**
     * Specifies whether the data on the panel is editable
     */
    private boolean isEditable = true;

    /**
     * You can browse for Pre/Post backup and Pre/Post scan only when the button
     * is non-null.
     */
    private JButton preBackupButton;
    private JButton postBackupButton;

    /**
     * Each button and field below stays null unless its bit is in processes (for snap, the client
     * must also have snap backups on). populate, isModified, requestFocus and the getters check
     * for null before use.
     */
    private JButton preScanButton, postScanButton;
    private JButton preSnapButton, postSnapButton;

    private JTextField preScan, postScan;
    private JTextField preBackup, postBackup;
    private JTextField preSnap, postSnap;

    /**
     * Insets for each Browse button: 5 pixels on the left, 20 on the right.
     */
    private Insets rightInset = new Insets(0, 5, 0, 20);

    /**
     * Bit mask of PRE_BACKUP to POST_SNAP chosen by the caller; it decides which rows init builds
     * and which types browseForProcess accepts.
     */
    private int processes;

    /**
     * Each flag is its own bit so callers can OR them together; for example PRE_SCAN | POST_SCAN
     * (0x0C) builds only the two scan rows and the post scan checkbox.
     */
    public static final int PRE_BACKUP  = 0x01;
    public static final int POST_BACKUP = 0x02;
    public static final int PRE_SCAN    = 0x04;
    public static final int POST_SCAN   = 0x08;
    public static final int PRE_SNAP    = 0x10;
    public static final int POST_SNAP   = 0x20;

    /**
     * These are created with the panel, so they are never null even when no snap rows are shown.
     * isPrePostOnProxy and getSubClientPropertiesFlags read them either way.
     */
    protected JRadioButton preSnapOnSourceRB  = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton preSnapOnProxyRB   = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
    protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton postSnapOnProxyRB  = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

    private PrePostUserPanel impersonationPanel;
    private Box impersBox;
    private JButton changeBt;
    /**
     * Initial run-as user handed to PrePostUserPanel; it is null unless the second constructor
     * supplied it.
     */
    private IdNameItem m_prePostUser;


    private CommNetTreeNode referenceNode = null;
    /**
     * Each checkbox is added to the layout only with its post scan or post backup row, but it
     * always exists, so runPostScan(), runPostBackup() and the flag methods work on any panel.
     */
    JCheckBox runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
    JCheckBox runPostBackup = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    /**
     * Client the processes run on, resolved from referenceNode in init. It stays null when
     * referenceNode is null, which also keeps the snap rows out.
     */
    ClientNode clientNode = null;
    
    private IContext context;

    /**
     * Constructs a panel that includes Pre/Post backup and Pre/Post scan processes.
     * They can browse for the paths if so desired (depends on the processes passed to &lt;code&gt;processes&lt;/code&gt;).
     * All browse buttons are enabled by default.
     * 
     * @param referenceNode node the processes are configured for.
     * @param processes  OR'ed ints that specifies which processes to include in this panel. They must
     *                   be one or more of the integer flags in this class.
     */
    public PrePostBackupPanel(CommNetTreeNode referenceNode, int processes, int topInset) {
        // referenceNode must be non-null here because the context is taken from it.
        this.referenceNode = referenceNode;
        context = referenceNode.getContext();
        this.processes = processes;
        init(topInset, true);
    }
    
    /**
     * Constructs a panel that includes Pre/Post backup and Pre/Post scan processes.
     * They can browse for the paths if so desired (depends on the processes passed to &lt;code&gt;processes&lt;/code&gt;).
     * All browse buttons are enabled by default.
     * 
     * @param referenceNode node the processes are configured for.
     * @param processes  OR'ed ints that specifies which processes to include in this panel. They must
     *                   be one or more of the integer flags in this class.
     * @param prePostUser user credentials for the Pre/Post processes.
     */
    public PrePostBackupPanel(CommNetTreeNode referenceNode, int processes, int topInset, IdNameItem prePostUser) {
        this.referenceNode = referenceNode;
        context = referenceNode.getContext();
        this.processes = processes;
        m_prePostUser = prePostUser;
        init(topInset, true);
    }

    /**
     * Same as the other constructors but allows the caller to specify whether browse buttons should be enabled.
     * 
     * @param enableBrowseButtons   If true, the browse buttons will be enabled. May still be disabled (i.e. not even shown) if the browse
     *                              button flag for a certain process is not included in &lt;code&gt;processes&lt;/code&gt;.
     *                              If false, the buttons will be disabled.
     */
    public PrePostBackupPanel(IContext context, CommNetTreeNode referenceNode, int processes, boolean enableBrowseButtons) {
        // This is the only constructor that accepts a null referenceNode, because the context
        // arrives separately. Browsing then uses the dialog built from the master context, and the
        // browse buttons start enabled or disabled as asked.
        this.referenceNode = referenceNode;
        this.context = context;
        this.processes = processes;
        init(20, enableBrowseButtons);
    }
    
    private void init(int topInset, boolean enableBrowseButtons) {
        // Rows are added in a fixed order: pre scan, post scan, pre backup, post backup, pre snap,
        // post snap, the run-as line, then a filler. GridBagLayout places relatively positioned
        // components in the order they are added, so moving these blocks moves the rows on screen.
        super.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        runPostScan.setMnemonic('N');
        runPostBackup.setMnemonic('T');

        /**
         * Each of text field shares the same dimension.
         */
        Dimension fieldDim = new Dimension(250, 23);
        Dimension buttonDim = new Dimension(82, 24);

        // Finds the client by node type. A NotesDBSubClientNode asks for it directly, an
        // XdbSubClientNode uses its grandparent, and an HSMSubClientNode with an entity looks it
        // up by client id in ClientsNode. Any other node, including an HSM node without an entity,
        // is cast from its great-grandparent, which throws ClassCastException if that ancestor is
        // not a ClientNode.
        if (referenceNode != null) {
        	if(referenceNode instanceof NotesDBSubClientNode) {
        		clientNode = ((NotesDBSubClientNode)referenceNode).getClientNode();
        	} else if(referenceNode instanceof XdbSubClientNode) {
        		clientNode = (ClientNode)referenceNode.getParent().getParent();
        	} else if (referenceNode instanceof HSMSubClientNode && referenceNode.getEntity() != null ){        			
        		clientNode = ClientsNode.instance(getContext()).getClientForId(referenceNode.getEntity().getClientId());
        	}else {        		
        		clientNode = (ClientNode)(ClientNode)referenceNode.getParent().getParent().getParent();
        	}
        }
        
        // Each process block creates its button and field, disables both when enableBrowseButtons
        // is false, and passes them to addToPanel. addToPanel's last argument is the label's top
        // gap: 10, or 20 before the pre backup and pre snap rows.
        if ( (processes & PRE_SCAN) != 0) {
            preScanButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
            preScanButton.setMnemonic('B');
            preScanButton.setEnabled(enableBrowseButtons);

            preScan = new JTextField();
            preScan.setEnabled(enableBrowseButtons);
            addToPanel(this, gbc, CommonStringBank.PreScan_process7.getI18n(), 'P', preScan, preScanButton, fieldDim, buttonDim, 10);
        }

        if ( (processes & POST_SCAN) != 0) {
            postScanButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
            postScanButton.setMnemonic('R');
            postScanButton.setEnabled(enableBrowseButtons);
            
            postScan = new JTextField();
            postScan.setEnabled(enableBrowseButtons);
            addToPanel(this, gbc, CommonStringBank.PostScan_process7.getI18n(), 'S', postScan, postScanButton, fieldDim, buttonDim, 10);
            // The run-for-all-attempts checkbox takes its own row under the post scan field; post
            // backup follows the same pattern.
            add(runPostScan, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 22, 0, 0)));
        }

        if ( (processes & PRE_BACKUP) != 0) {
            preBackupButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
            preBackupButton.setMnemonic('O');
            preBackupButton.setEnabled(enableBrowseButtons);
            
            preBackup = new JTextField();
            preBackup.setEnabled(enableBrowseButtons);
            addToPanel(this, gbc, getPreBackupLabel(), 'U', preBackup, preBackupButton, fieldDim, buttonDim, 20);
        }

        if ( (processes & POST_BACKUP) != 0) {
            postBackupButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
            postBackupButton.setMnemonic('W');
            postBackupButton.setEnabled(enableBrowseButtons);
            
            postBackup = new JTextField();
            postBackup.setEnabled(enableBrowseButtons);
            
        	addToPanel(this, gbc, getPostBackupLabel(), 'A', postBackup, postBackupButton, fieldDim, buttonDim, 10);                     
             add(runPostBackup, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 22, 0, 0)));
        }

        /**
         * Pre/Post snap process rows, shown only when snap backups are enabled on the client.
         */        
        if(clientNode != null && clientNode.getEnableSnapBackups() == 1) {
            // Add radio button group for pre/post process         
            ButtonGroup preSnapButtonGrp = new ButtonGroup();
            // Each pair shares a group, so only one of source or proxy can be selected per snap
            // process. The groups are built even when neither snap bit is set.
            preSnapButtonGrp.add(preSnapOnSourceRB);
            preSnapButtonGrp.add(preSnapOnProxyRB);
	        ButtonGroup postSnapButtonGrp = new ButtonGroup();
	        postSnapButtonGrp.add(postSnapOnSourceRB);
	        postSnapButtonGrp.add(postSnapOnProxyRB);
	        
	        
	        if((processes & PRE_SNAP) != 0) {
	            preSnapButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	            preSnapButton.setMnemonic('S');
	            preSnapButton.setEnabled(enableBrowseButtons);
	            
	            preSnap = new JTextField();
	            preSnap.setEnabled(enableBrowseButtons);

	            // select the radio button
	            preSnapOnSourceRB.setSelected(true);          	            
	            // Source is preselected before the row is added, and setSubClientPropertiesFlag
	            // may later select proxy. The two radio buttons share the line under the field.
	            addToPanel(this, gbc, PRE_SNAP_PROCESS, 'U', preSnap, preSnapButton, fieldDim, buttonDim, 20);
	            add(preSnapOnSourceRB, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.RELATIVE, 1, 0.0, 0.0, GridBagConstraints.EAST, 0, new Insets(1, 22, 0, 10)));	            	
	            add(preSnapOnProxyRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(1, 0, 0, 20)));	            	
	        }
	        
	        if((processes & POST_SNAP) != 0) {            
	        	postSnapButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	            postSnapButton.setMnemonic('N');
	            postSnapButton.setEnabled(enableBrowseButtons);	            
	            
	            postSnap = new JTextField();
	            postSnap.setEnabled(enableBrowseButtons);
	           
	            // select the radio button
	            postSnapOnSourceRB.setSelected(true);  
	            addToPanel(this, gbc, POST_SNAP_PROCESS, 'A', postSnap, postSnapButton, fieldDim, buttonDim, 10);
	            add(postSnapOnSourceRB, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.RELATIVE, 1, 0.0, 0.0, GridBagConstraints.EAST, 0, new Insets(1, 22, 20, 10)));	            	
	            add(postSnapOnProxyRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(1, 0, 20, 20)));	            	
	        }
        }       

        // The run-as controls come from PrePostUserPanel. Only its two labels and its change
        // button are placed here: the labels in a box spanning two columns, and the button filling
        // the rest of that row.
        impersonationPanel = new PrePostUserPanel(getContext(), m_prePostUser, 210 , 22);

        impersBox = new Box(BoxLayout.X_AXIS);
        
        impersBox.add(impersonationPanel.getRunAsLabel());
        impersBox.add(Box.createHorizontalStrut(10));
        impersBox.add( impersonationPanel.getImpersonationModeLabel() );
        changeBt = impersonationPanel.getChangeUserButton();
        
        GridBagConstraints impersBoxConstraints = new GridBagConstraints();
        impersBoxConstraints.gridwidth = 2;        
        impersBoxConstraints.anchor = GridBagConstraints.WEST;
        impersBoxConstraints.weightx = 1.0;
        impersBoxConstraints.insets = new Insets(5, 22, 5, 0);

        GridBagConstraints chgBoxConstraints = new GridBagConstraints();
        chgBoxConstraints.gridwidth = GridBagConstraints.REMAINDER;
        chgBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
        chgBoxConstraints.insets = new Insets(5, 5, 5, 20);
        
        add(impersBox, impersBoxConstraints); 
        add(changeBt, chgBoxConstraints);         
        
        // The empty label takes the last row with BOTH fill, so leftover space goes to it instead
        // of stretching the rows above.
        add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.REMAINDER, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));  
    }

    private IContext getContext() {
        return context;
    }
	/**
	 * Hides the run-as line and its button; afterwards isImpersonationSupported returns false,
	 * because it reports the box's visibility.
	 */
	public void hideImpersonation() {
		impersBox.setVisible(false);
		changeBt.setVisible(false);
	}

    /**
     * Uses archive wording instead of backup wording when isDataMigrator holds; getPostBackupLabel
     * does the same for the post row.
     */
    private String getPreBackupLabel() {
            String preBackupLabel = PRE_BACKUP_PROCESS;
            if (isDataMigrator()){
                preBackupLabel = PRE_ARCHIVE_PROCESS;
            }
            return preBackupLabel;
    }
    /**
     * True only for a NotesDBSubClientNode whose app type id GUIMessage.isNotesDocDataMigrator
     * accepts; false for any other node, including null.
     */
    private boolean isDataMigrator() {
            boolean isDataMig = false;
            if(referenceNode instanceof NotesDBSubClientNode && 
                            GUIMessage.isNotesDocDataMigrator(((NotesDBSubClientNode)referenceNode).getAppType().getId())) {
                    isDataMig = true;
            }
            return isDataMig;
    }

    private String getPostBackupLabel() {
            String postBackupLabel = POST_BACKUP_PROCESS;
            if (isDataMigrator()){
                postBackupLabel = POST_ARCHIVE_PROCESS;
            }
            return postBackupLabel;
    }

    /**
     * The box is visible from creation, so this stays true until hideImpersonation runs.
     */
    public boolean isImpersonationSupported() {		
		   return  impersBox.isVisible(); 		
	}

    /**
     * Initializes this panel with the specified paths.
     */
    public void populate(String preScanPath, String postScanPath,
                         String preBackupPath, String postBackupPath, String preSnapPath, String postSnapPath) {

        // Rows absent from this panel are skipped, so callers can pass every path without checking
        // which processes were configured.
        if ( preScan != null && preScan != null )
        preScan.setText(preScanPath);

        if ( postScan != null && postScan != null )
        postScan.setText(postScanPath);

        if ( preBackup != null && preBackup != null )
        preBackup.setText(preBackupPath);

        if ( postBackup != null && postBackup != null )
        postBackup.setText(postBackupPath);
        
        if(preSnap != null)
        	preSnap.setText(preSnapPath);

        if(postSnap != null)
        	postSnap.setText(postSnapPath);
        
    }

    /**
     * Reads the same bits that getSubClientPropertiesFlags writes: 0x2000 for running post scan on
     * all attempts, 0x4000 for running post backup on all attempts, and the two high bits for the
     * pre and post snap proxy choices. For example, a flag of 0x6000 ticks both checkboxes.
     */
    public void setSubClientPropertiesFlag(long flag) {
    	runPostScan.setSelected( (flag & 0x2000L) == 0x2000L );
        runPostBackup.setSelected( (flag & 0x4000L) == 0x4000L );
        preSnapOnProxyRB.setSelected( (flag & 0x20000000000L) == 0x20000000000L);
        postSnapOnProxyRB.setSelected( (flag & 0x40000000000L) == 0x40000000000L);        
    	
    }
    
    /**
     * Adds one row: a label with the given mnemonic bound to the field, then the stretchable text
     * field, then the Browse button. It registers this panel as the button's listener so that
     * actionPerformed can route the click. The components go into this panel.
     */
    private void addToPanel(JPanel panel, GridBagConstraints gbc, String tlgLabelKey,
                            char mnemonic, JTextField textField, JButton button, Dimension fieldDim,
                            Dimension buttonDim, int inset) {

        JSLabel label = null;
        // inset is the label's top gap, which separates this row from the one above.
        add(label = new JSLabel(tlgLabelKey), Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, 0, new Insets(inset, 22, 5, 5)));
        label.setDisplayedMnemonic(mnemonic);

        label.setLabelFor(textField);

        add(textField, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 22, 0, 0)));

        add(button, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, rightInset));

        button.addActionListener(this);
    }

    /**
     * For browsing for agent directories.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        // Matches the event source against each button by identity; buttons that were never
        // created are null and never match.
        if (ev.getSource() == preScanButton) {
            browseForProcess(PRE_SCAN);
        } else if (ev.getSource() == postScanButton) {
            browseForProcess(POST_SCAN);
        } else if (ev.getSource() == preBackupButton) {
            browseForProcess(PRE_BACKUP);
        } else if (ev.getSource() == postBackupButton) {
            browseForProcess(POST_BACKUP);
        } else if(ev.getSource() == preSnapButton) {
        	browseForProcess(PRE_SNAP);
        } else if(ev.getSource() == postSnapButton) {
        	browseForProcess(POST_SNAP);
        }
    }

    public void browseForProcess(int type) {
        // Ignores types outside processes, so a call for an absent row cannot open a dialog whose
        // result would have no field to land in.
        if ( (processes & type) == 0)
        return;

        // Must be set before the dialog opens, because setSrcPath reads it to choose the target
        // field.
        browseType = type;

        // With no reference node there is no client, so the browse starts from the master context.
        // Otherwise the dialog browses clientNode under a title that names the node.
        if (referenceNode == null) {
        	ClientBrowseDialog  dlg = new ClientBrowseDialog(RuntimeContext.instance().getMasterCSContext(), false, 0, 0, StringBank.COMMCELL_BROWSE_1.getI18n(), false, this);
               
        	dlg.setRepeatAddedPaths(true);
            dlg.setVisible(true);
        } else {
            String title = null;
            String[] args = { referenceNode.toString() };
            String  noReserveSpace ="";
            // Picks the title text for the process; MessageFormat fills the message's placeholder
            // with the node's toString.
            switch (browseType) {
            case PRE_BACKUP:
                title = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), (Object[])args);
                break;
            case POST_BACKUP:
                title = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), (Object[])args);
                break;
            case POST_SCAN:
                title = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1.getI18n(), (Object[])args);
                break;
            case PRE_SCAN:
                title = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(), (Object[])args);
                break;
            case PRE_SNAP:
                title = MessageFormat.format(CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(), (Object[])args);
            	break;
            case POST_SNAP:
                title = MessageFormat.format(CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(), (Object[])args);            	
            	break;
            }
            // file system app id falls back to 1 when the client reports none
            int fil_App_id = getFileSysAppId(clientNode);
            // Logs the app id before the client browse dialog opens.
            Object args2[] = { "file system app id for Browse = " +  fil_App_id};
            Logger.instance().println(args2);
            // clientNode must be non-null here. Its file system app id goes to the dialog together
            // with this panel as the BrowseString callback.
            ClientBrowseDialog  dlg = new ClientBrowseDialog(false, this, clientNode, 0, 0x401,0 , title, false, fil_App_id);
            dlg.setRepeatAddedPaths(true);
            dlg.setVisible(true);
        }
    }
    
    /**
     * Returns the client's file system app id, or 1 if it is -1.
     */    
	
	private int getFileSysAppId(ClientNode subClientNode) {
		// For example, a reported -1 becomes 1, while 5 passes through unchanged.
		int file_System_App_Id = subClientNode.getFileSysAppId();
		if(file_System_App_Id == -1) {
			file_System_App_Id = 1;
		}
		return file_System_App_Id;
	}
    
    @Override
    public void setSrcPath(Object selPath) {
        // ClientBrowseDialog calls this with the chosen item; its toString is written into the
        // field for browseType. While browseType is still 0 (no Browse click yet), no case matches
        // and nothing changes.
        String path = selPath.toString();
        if (path == null)
        return;

        switch (browseType) {
        case PRE_BACKUP:
            preBackup.setText(path);
            break;
        case POST_BACKUP:
            postBackup.setText(path);
            break;
        case POST_SCAN:
            postScan.setText(path);
            break;
        case PRE_SCAN:
            preScan.setText(path);
            break;
        case PRE_SNAP:
        	preSnap.setText(path);
        	break;
        case POST_SNAP:
        	postSnap.setText(path);
        	break;
        }
    }

    /**
     * Returns true if any of the fields on this panel have been modified
     * from the specified paths.
     */
    public boolean isModified(String pScanPath, String psScanPath, String pBackupPath, String psBackupPath, String pSnapPath, String psSnapPath) {
        // A null expected path or an absent field skips that check, and the first mismatch returns
        // true. For example, an expected pre scan of "a.bat" against field text "b.bat" returns
        // true. The comparison is exact, so a trailing space counts as a change.
        if (pScanPath != null && preScan != null && !pScanPath.equals(preScan.getText()))
            return true;

        if (psScanPath != null && postScan != null && !psScanPath.equals(postScan.getText()))
            return true;

        if (pBackupPath != null && preBackup != null && !pBackupPath.equals(preBackup.getText()))
            return true;

        if (psBackupPath != null && postBackup != null && !psBackupPath.equals(postBackup.getText()))
            return true;

        if (pSnapPath != null && preSnap != null && !pSnapPath.equals(preSnap.getText()))
        	return true;
        
        if (psSnapPath != null && postSnap != null && !psSnapPath.equals(postSnap.getText()))
        	return true;
        
        return false;
    }

    /**
     * Moves focus to first editable process.
     */
    @Override
    public void requestFocus() {
        // Tries pre scan, then pre backup, then pre snap; a panel with only post processes leaves
        // focus where it is.
        if ( preScan != null )
        preScan.requestFocus();
        else if ( preBackup != null )
        preBackup.requestFocus();
        else if ( preSnap != null )
        preSnap.requestFocus();
            
    }

    /**
     * Returns the raw field text, or UTF8String.emptyString when the row does not exist; the scan
     * and backup getters do not trim.
     */
    public String getPreBackup() {
        if (preBackup != null)
        return preBackup.getText();

        return UTF8String.emptyString;
    }

    public String getPostBackup() {
        if (postBackup != null)
        return postBackup.getText();

        return UTF8String.emptyString;
    }
    
    
    public String getPreScan() {
        if (preScan != null)
        return preScan.getText();

        return UTF8String.emptyString;
    }

    public String getPostScan() {
        if (postScan != null)
        return postScan.getText();

        return UTF8String.emptyString;
    }
    
    
    /**
     * Unlike the scan and backup getters, the snap getters trim, so " run.bat " comes back as
     * "run.bat".
     */
    public String getPreSnap() {
    	if(preSnap != null)
    		return preSnap.getText().trim();
    	return UTF8String.emptyString;
    }
    
    public String getPostSnap() {
    	if(postSnap != null)
    		return postSnap.getText().trim();
    	return UTF8String.emptyString;
    }

    /**
     * The run-as getters and setters here and below pass straight through to the PrePostUserPanel
     * built in init.
     */
    public IdNameItem getUserIdNameItem(){
        return impersonationPanel.getUserIdNameItem();
    }

    public PrePostUserPanel getPrePostUserPanel() {
        return impersonationPanel;
    }

    public String getUsername() {
        return impersonationPanel.getUsername();
    }

    public String getUserPassword() {
        return impersonationPanel.getUserPassword();
    }
    
    /**
     * Sets each bit when its control is selected and otherwise clears it with OR then XOR: 0 |
     * 0x2000 = 0x2000, then ^ 0x2000 = 0. Starting from 0, a ticked run post scan and an unticked
     * run post backup give 0x2000.
     */
    public int getSubClientPropertiesFlags() {
    	int retFlag = 0;
        if (runPostScan.isSelected()) {
            retFlag |= 0x2000;
        } else {
        	retFlag = retFlag | 0x2000;
        	retFlag = retFlag ^ 0x2000;            
        }

        if (runPostBackup.isSelected()) {
        	retFlag |= 0x4000;
        } else {
        	retFlag = retFlag | 0x4000;  
        	retFlag = retFlag ^ 0x4000;  
        }
        

        // the snap location bits lie beyond the int range and are cut off here
        if (preSnapOnProxyRB.isSelected()) {
        	retFlag = (int) (retFlag | 0x20000000000L);
        } else {
        	retFlag = (int) (retFlag | 0x20000000000L);  
        	retFlag = (int) (retFlag ^ 0x20000000000L);  
        }
        
        if (postSnapOnProxyRB.isSelected()) {
        	retFlag = (int) (retFlag | 0x40000000000L);
        } else {
        	retFlag = (int) (retFlag | 0x40000000000L);  
        	retFlag = (int) (retFlag ^ 0x40000000000L);  
        }    	        
        return retFlag;
    }
    
    /**
     * True when either snap process has proxy selected, whether or not the snap rows are shown.
     */
    public boolean isPrePostOnProxy()
    {    	
        if (preSnapOnProxyRB.isSelected()) {
        	return true;
        }
        if (postSnapOnProxyRB.isSelected()) {
        	return true;
        }
        return false;
    }
    
    public int getSupportedProcesses()
    {
        return processes;
    }

    public boolean runPostScan()
    {
        return runPostScan.isSelected();
    }
    
    public boolean runPostBackup()
    {
        return runPostBackup.isSelected();
    }
    
    /**
     * Unlike populate, the path setters do not check for a missing row. Each needs its process bit
     * in processes, and the snap setters also need snap backups on the client.
     */
    public void setPreBackup(String path)
    {
        preBackup.setText(path);    
    }


    public void setPostBackup(String path)
    {
        postBackup.setText(path);
    }
    

    public void setPreScan(String path)
    {
        preScan.setText(path);
    }
    

    public void setPostScan(String path)
    {
        postScan.setText(path);
    }
    
    
    public void setPreSnap(String path)
    {
    	preSnap.setText(path);
    }
    public void setPostSnap(String path)
    {
    	postSnap.setText(path);
    }
    

    /**
     * Only sets the checkbox; it stays off screen unless POST_BACKUP built its row.
     */
    public void setRunPostBackup(boolean selected)
    {
        runPostBackup.setSelected(selected);    
    }


    public void setRunPostScan(boolean selected)
    {
        runPostScan.setSelected(selected);
    }

    public void setPrePostUser(IdNameItem userIdNameItem)
    {
        impersonationPanel.setPrePostUser(userIdNameItem);
    }

    public void setPrePostPwd(String password)
    {
        impersonationPanel.setPrePostPassword(password);
    }

    public int getSelectionMode()
    {
        return impersonationPanel.getSelectedMode();
    }

    public byte[] getUserPasswordBytes()
    {
        return impersonationPanel.getUserPasswordBytes();
    }

}
