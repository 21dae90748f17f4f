/*
 * Builds the Swing panel where a SharePoint RBS store restore picks a destination client and a
 * file-system path, bound through BindingPanel's model to the task's RBS file-system destination.
 * The constructor reads the task, and initUI fills the client combo from getRestoreClients,
 * preselects a client with initDestCboClient, then lays out the in-place checkbox, path field and
 * browse button, showing, hiding or disabling each by application id and task flags. Combo
 * selections go through destClientChanged, and typed or browsed paths go through setSrcPath; both
 * write into that destination object. validateUserInput gathers errors and warnings, and
 * isUserInputValid shows the errors in a dialog built by getMessagesComponent.
 */
package telnerex.schedule.restore.sharepointV2Db;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.RestoreType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * browseAction passes this panel to ClientBrowseDialog as its BrowsePath. Of the path entry
 * points, setSrcPath acts only on StringPath values and setXMLPaths ignores its map.
 */
public class RbsStoreRestoreOptionsPanel extends BindingPanel implements RestoreDestination.Fields, BrowsePath
        , CommCellAware, XMLBrowseString
{
    /**
     * Replaced in the constructor by the task's context; every ClientsUtil and ClientsNode lookup
     * in this class goes through it.
     */
    private IContext context = ASSIGNED;
    private CVTask task  = null;
    /**
     * Read once from the source application id; it drives most layout, enabling and validation
     * branches below.
     */
    private int appId = 0;
	public JCheckBox restoreToSamePathChk  = null;
    public JButton browseBtn  = null;
    public FSTextField destPathField  = null;
	public JSLabel destPathLbl  = null;
	private boolean isRestoreToWindows = false;
	/**
	 * Values match the bits setDisplayOptions tests: 1 controls the destination client combo and 2
	 * the path controls.
	 */
	public static  final  int  CROSS_MACHINE_RESTORE = 1;
    public static  final  int  DIFF_PATH_RESTORE  = 2;
    JSLabel destinationComboLabel;
    /**
     * Keyed by application id; initUI stores the initial restore client list here only when the id
     * is 106.
     */
    private final  Map<Integer, List> destClientsCache = new HashMap<Integer,List>();
    private JPanel destinationComboPanel;
    /**
     * Stays -1 unless changed; browseAction treats any value above 0 like a workstation-agent
     * destination and picks a file-system browse type.
     */
    private int browseId  = -1;
    /**
     * Holds the last StringPath accepted by setSrcPath.
     */
    private StringPath sPath;
    private JComboBox destinationCombo  = null;
    /**
     * Backs the destination combo, so the combo's items are exactly the vector from
     * getRestoreClients.
     */
    private SelectionInList destList  = null;

	/**
	 * The bean passed to super is the RBS file-system destination, so model.getModel("destPath")
	 * and "inPlace" refer to its properties. The task, context and appId must be set before
	 * initUI, which reads all three.
	 */
	public RbsStoreRestoreOptionsPanel(CVTask task) {
        super(task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                getFileSystemDestination());
        context = task.getContext();
		this.task = task;
        appId = task.getSourceAppId().getApplicationId();


		initUI();
    }

	private void initUI() {
        // Fetched once and shared by the property connector and both path listeners, so they all
        // edit the same list-valued destPath.
        final AbstractValueModel destPathVm = model.getModel("destPath");

       final Vector restoreClients = getRestoreClients();
        this.destList = new SelectionInList(restoreClients);
        // The combo must exist before initDestCboClient runs, because that method walks the
        // combo's items.
        setDestinationCombo(BasicComponentFactory.createComboBox(this.destList));

        boolean isPseudoClient = false;
        boolean isPseudoRAC = false;

        // Restore to disk also hides the in-place checkbox below and narrows the client list in
        // getRestoreClients.
        boolean isRestoreToDisk = task.getRestoreOptions().getCommonOptions().getRestoreToDisk();
        if(isRestoreToDisk){
            final IClient curClient = ClientsUtil.getInstance(this.context).getClient(task.getSourceAppId().getClientId());
            isPseudoRAC  =  curClient != null && curClient.isClientMarkedPsuedoRac();
            isPseudoClient = curClient != null && curClient.isClientMarkedPsuedoDPF();

        }

        // Returns null when no combo item matches the saved or source client id; the combo then
        // keeps the selection given by SelectionInList and the destination client is left
        // untouched.
        ClientNode cn = initDestCboClient();

        if(cn != null){
            this.getDestinationCombo().setSelectedItem(cn);
            // Writing the id and name here lets validateUserInput's client id check pass even if
            // the user never touches the combo.
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getFileSystemDestination().getDestClient().setClientId(cn.getId());
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getFileSystemDestination().getDestClient().setClientName(cn.getName());
        }

        // Registered after the preselection above, so that programmatic selection does not run
        // destClientChanged, which would clear the path field.
        this.getDestinationCombo().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if(e.getStateChange() == ItemEvent.SELECTED){
                        destClientChanged();
                    }
                }
            });

        restoreToSamePathChk = createCheckBox("inPlace");
        boolean isLegalHold = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                getFileSystemDestination().getIsLegalHold();
        // New tasks default in-place restore to the opposite of the legal hold flag; when editing,
        // the saved value is kept.
        if(!task.isEditing())
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getFileSystemDestination().setInPlace(!isLegalHold);
        restoreToSamePathChk.setVisible(!(isLegalHold) && !isRestoreToDisk);

        // An ActionListener runs on a user click or doClick but not on setSelected, which is why
        // later code calls restoreToSamePathAction itself after setSelected.
        restoreToSamePathChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                restoreToSamePathAction();
            }
        });


        destinationComboPanel = new JPanel(new GridBagLayout());


        String label   = getLabel("destClient");

        // NAS turbo backup sets show the proxy-client label instead of the destination-client
        // label.
        if(RestoreTaskUtil.isNASTurboBackupSet(task)){
            label   = RestoreStringBank.proxyClient.getI18n();
        }

        destinationComboLabel = new JSLabel(label);
        // Label and combo share their own sub-panel so that getDestinationComboPanel callers and
        // the mining case below can hide both at once.
        LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, this.getDestinationCombo(), true);

        LayoutUtils.addRow(this, destinationComboPanel, true);

        if(106 == appId)
            this.destClientsCache.put(new Integer(106), restoreClients);

        // True only when the offline mining restore flag is set, the source client passes
        // is10OrMoreRecentClient, and the application is a SharePoint document type.
        boolean isSPDocMining = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()) && GUIMessage
                .isSharePointDoc(appId);

        if(isSPDocMining)
        {
            restoreToSamePathChk.setSelected(false);
            // Hides the whole destination client row; the combo still holds its preselected
            // client.
            destinationComboPanel.setVisible(false);
        }

        // The checkbox is placed in the layout only outside these cases, but it is still created
        // and the code below keeps setting its state.
        if( (!(88 == appId))  && !RestoreTaskUtil.isSearchAndRetrieve() && !RestoreTaskUtil.isSearchTask(task) &&
                !(106 == appId) && !isSPDocMining )
        {
            LayoutUtils.addRow(this, restoreToSamePathChk, false);
        }

        // Both text overrides can apply; the SharePoint site collection text below then wins
        // because it is set last.
        if(GUIMessage.isDMA(appId)) {
            restoreToSamePathChk.setText(RestoreStringBank.Recover_to_Same_Paths.getI18n());
        }
        if (GUIMessage.isSharePointDoc(appId) && BackupTaskUtil.isSharepointSiteCollection(task.getEntity(), task.getContext())) {
            restoreToSamePathChk.setText(XChangeStringBank.Restore_to_same_location.getI18n());
        }

        // New tasks for application id 91 start with the checkbox cleared; destClientChanged later
        // re-enables it only for the source client.
        if (91 == appId && !task.isEditing()) {
            restoreToSamePathChk.setSelected(false);
        }

        JPanel pathPanel = new JPanel(new BorderLayout());
        
        // The field type comes from the source application id; for id 90 with a Unix source it is
        // replaced by a UnixFSTextField rooted at "/".
        this.destPathField   =  FSTextField.getTextField(task.getSourceAppId().getApplicationId());

        if(task.getSourceAppId().getApplicationId()== 90){
            ClientsNode clientsNode   = ClientsNode.instance(this.getContext());
            ClientNode sourceCN = clientsNode.getClientForId(task.getSourceAppId().getClientId());

            if(sourceCN.isUnixOS())
                this.destPathField = new UnixFSTextField("/", 1);
        }

        // connectAndUpdate copies the model's current value into the field text at once and keeps
        // the two linked, with ValueModelUtil.ArrayListConverter wrapped around the list-valued
        // destPath model.
        PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm), this.destPathField, "text");
        // Both focus loss and Enter go through updateSrcPath, so typed text reaches the task as a
        // StringPath either way.
        this.destPathField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                updateSrcPath(destPathVm);
            }
        });
        this.destPathField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if(e.getKeyCode() == KeyEvent.VK_ENTER)
                    updateSrcPath(destPathVm);
            }
        });


        
        this.browseBtn   =  new JButton(StringBank.BROWSE.getI18n());
        this.browseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browseAction(RbsStoreRestoreOptionsPanel.this);
            }
        });

        this.destPathLbl   =  new JSLabel(getLabel("destPath"));

        pathPanel.add(this.destPathField);
        // For application id 128 there is no browse button, and the text field alone fills
        // pathPanel.
        if(!(this.appId == 128) )
            pathPanel.add(this.browseBtn, BorderLayout.EAST);

		// For application id 88 the path label and panel are never added, matching the checkbox
		// exclusion above.
		if(!(88 == appId))
		{
        LayoutUtils.addRow(this, this.destPathLbl, true);
        LayoutUtils.addRow(this, pathPanel, true);
		}

       //Display a note for NetApp client restores.
       if( ClientsUtil.getInstance(context).isNetAppClient(task.getSourceAppId().getClientId()))
        {
          JSLabel lbl1 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn1.getI18n());
          JSLabel lbl2 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn2.getI18n());
          LayoutUtils.addRow(this, lbl1, true);
          LayoutUtils.addRow(this, lbl2, true);
        }

		// Application id 1000 and search-and-retrieve force a disabled, cleared checkbox.
		// restoreToSamePathAction is called directly because setSelected does not fire the action
		// listener, and the call re-enables the combo and, in most cases, the browse button.
		if (1000 == this.appId || RestoreTaskUtil.isSearchAndRetrieve())
		{
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);
			restoreToSamePathAction();
		}


        // Fills the space left after the last row.
        LayoutUtils.fillRemaining(this);

        // pathPanel is registered with a Disabler over the inPlace model, so the in-place choice
        // governs the path controls rather than code in this class.
        new Disabler(model.getModel("inPlace"),false).disable(pathPanel);
        if(GUIMessage.isDMA(appId)) {
            setBorder(BorderFactory
                    .createTitledBorder(RestoreStringBank.Recovery_Destination.getI18n()));
        } else {
            setBorder(BorderFactory
                    .createTitledBorder(StringBank.RESTORE_DESTINATION.getI18n()));
        }

        // Reference copy sources lose the checkbox entirely; destClientChanged repeats this after
        // every client change.
        IClient sourceClient   =  ClientsUtil.getInstance(this.context).getClient(task.getSourceAppId().getClientId());
        if(sourceClient.isReferenceCopyClient())
        {
            this.restoreToSamePathChk.setSelected(false);
            this.restoreToSamePathChk.setEnabled(false);
            this.restoreToSamePathChk.setVisible(false);

        }

        //Disable the destination combo for in-place restores
        if(this.restoreToSamePathChk.isSelected() && this.restoreToSamePathChk.isVisible() && !(106 == this.appId)
			&& !RestoreTaskUtil.isNASTurboBackupSet(task) && !(53 == this.appId) && !GUIMessage.isSharePointDoc(appId) && !(41 == this.appId))
        {
            this.getDestinationCombo().setEnabled(false);
        }

        
	}

    /**
     * Callers use this to hide or show the destination label and combo together.
     */
    public JPanel getDestinationComboPanel() {
        return destinationComboPanel;
    }
    /**
     * Ignores empty or null text and leaves the model as it was. A null or empty model list always
     * takes the new path; a null first element stops here; otherwise the path is set only when it
     * differs from the first element. For example, with the model ["/data"], typing "/data"
     * changes nothing, while "/data2" calls setSrcPath.
     */
    private void updateSrcPath(ValueModel destPathVm){
        String newPath   =  this.destPathField.getText();
        if (newPath == null)
            newPath   =  "";

        if(!newPath.equals("")){
            StringPath np   = StringPath.getStringPath(this.appId, newPath, false);

             ArrayList al      =  (ArrayList)destPathVm.getValue();
             if (al == null || al.size() <= 0) {
                setSrcPath(np);
                return;
            }
            String val = (String)al.get(0);
            if (val == null)
                return;

            if(!val.equals(newPath)){
                setSrcPath(StringPath.getStringPath(this.appId, newPath, false));
            }
        }
    }
    /**
     * Requires a selected destination, otherwise shows an error and returns. The browse
     * application id starts as the client's restore type; workstation agents or a browseId above 0
     * switch it to 19 for Unix clients or 1 otherwise, and NAS turbo sets then force 1 whatever
     * came before.
     */
    public void browseAction(BrowsePath browsePath) {

		ClientNode selectedClient =  null;

        if (this.getDestinationCombo().getSelectedIndex() == -1) {
            Utilities.showErrorMessage(this,RestoreStringBank.Please_select_a_destination_computer6.getI18n());
            return;
        }

        selectedClient   =  getSelectedDestinatinClient();

        int destApplicationId = selectedClient.getRestoreAppTypeId();

        if(GUIMessage.isWorkstationAgent(destApplicationId)
            || this.getBrowseId() > 0)
        {
            if(selectedClient.isUnixOS())
                destApplicationId = 19;
            else
                destApplicationId = 1;
        }

        if(RestoreTaskUtil.isNASTurboBackupSet(task))
        	 destApplicationId = 1;
       // Logs the browse application id that was chosen.
       Object[] dbgS = new Object[]{"Browse Id=" + destApplicationId};

        Logger.instance().println(dbgS);

        // The dialog title names the selected client through its toString.
        String title = MessageFormat.format(RestoreStringBank.
               Browsing_for_destination_folder_on_10012.getI18n(),
               selectedClient.toString());
       int instanceId   =   task.getSourceAppId().getInstanceId();
       int backupSetId  =   task.getSourceAppId().getBackupsetId();

       // Three dialog variants follow. SharePoint destinations get BrowseInformation, with
       // backupset 0 under offline mining and the source backupset otherwise; all other
       // destinations use backupset 0 and the window ancestor as parent.
       ClientBrowseDialog cbd ;

       // SharePoint destinations are browsed with explicit browse information
       if(GUIMessage.isSharePointDoc(destApplicationId) ||
               GUIMessage.isSharePointV2DocOrDataMigratorIda(destApplicationId) ||
               GUIMessage.isSharePointDB(destApplicationId))
       {
           // Browse at restore destination level unless offline mining applies
           BrowseInformation browseInformation = new BrowseInformation();
           browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);

           // Uses the same mining test as initUI minus the SharePoint document check, because the
           // destination type was already checked above.
           boolean isOfflineMiningRestore = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()
                   && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId());
           if(isOfflineMiningRestore) {
               if (task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().getRestoreType() == RestoreType.SHAREPOINT_DOC) {
                   browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
               }
               else {
                   browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.SITE_COLLECTION);
               }

               cbd = new ClientBrowseDialog(false, browsePath, selectedClient, 0,
                       1025, instanceId,
                       0, title, true, destApplicationId, false, true,
                       browseInformation != null ? browseInformation : new BrowseInformation());
           } else {
               cbd   =  new ClientBrowseDialog(false, browsePath, selectedClient, 0,
                       1025, instanceId,
                       backupSetId, title, true, destApplicationId, false, true,
                       browseInformation != null ? browseInformation : new BrowseInformation());
           }
       }
       else
       {
           cbd   =  new ClientBrowseDialog(false, browsePath, selectedClient, 0,
                1025, instanceId,
               0,title, true, destApplicationId, false,
               (JDialog)SwingUtilities.getWindowAncestor(this));
       }

        // Write mode follows the selected client's own restore type, not the browse id overridden
        // above.
        if(RestoreTaskUtil.isFolderCreationSupported(selectedClient.getRestoreAppTypeId()))
            cbd.enableWriteMode();

       // These destinations show their tree with a plain DefaultTreeCellRenderer in place of the
       // dialog's renderer.
       if (GUIMessage.isSharePointV2DocOrDataMigratorIda(destApplicationId))
          cbd.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());

       cbd.setVisible(true);

    }

    public int getBrowseId()
    {
        return this.browseId;
    }

    public void setXMLPaths(HashMap hm)
    {
    }

	/**
	 * Values that are not a StringPath are silently ignored. A StringPath updates the field text
	 * and sPath and becomes the only element of the RBS destPath list. Setting the text does not
	 * fire the focus or key listeners, so updateSrcPath is not re-entered.
	 */
	public void setSrcPath(Object xpath)
	{
    	if (xpath instanceof StringPath) {
            this.destPathField.setText(xpath.toString());
            this.sPath = (StringPath)xpath;

            List dp   =  new ArrayList();
            dp.add(xpath.toString());

            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                    getFileSystemDestination().setDestPath(dp);
        }
    }


	/**
	 * Restore to disk returns early with getRestoreClients(1, 2). Otherwise the flags start at 0,
	 * bit 1 is set for restore by job, and bit 4 is added for search and retrieve; with both, the
	 * value 5 is passed along with the source client id.
	 */
	protected Vector getRestoreClients()
    {
        int op =   1;
        if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk())
            return  ClientsNode.instance(this.getContext()).getRestoreClients(1, 2);

        Integer cvlt   =  new Integer(0);
        if(RestoreTaskUtil.isRestoreByJob(task)){
              cvlt   =  new Integer(1);
        }

        if(RestoreTaskUtil.isSearchAndRetrieve()){
            cvlt   |=  4;
        }

        Vector dnClients   =  new Vector();
        ClientsNode.instance(this.getContext()).
                getApplicationNodeFromAppIdItem(task.getSourceAppId());

        dnClients = ClientsNode.instance(this.getContext()).getRestoreClients
         (op, task.getSourceAppId().getClientId(), cvlt.intValue());

        return dnClients;
    }



    /**
     * Gets the selected destination client
     * @return the client
     */

	public ClientNode getSelectedDestinatinClient()
    {
        return (ClientNode)getDestinationCombo().getSelectedItem();
    }


    /**
     * What to do after a new client is selected
     */
    private void destClientChanged()
    {
        ClientNode selCn    =  (ClientNode)this.getDestinationCombo().getSelectedItem();

        if (selCn != null) {
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                    getFileSystemDestination().getDestClient().setClientId(selCn.getId());
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                    getFileSystemDestination().getDestClient().setClientName(selCn.getName());
        }

        if(this.task.getRestoreOptions().getCommonOptions().getRestoreToDisk())
            return;

        // The old path belonged to the previous client, so the field is emptied.
        this.destPathField.setText("");
        // Runs before the reference copy check below, so a checkbox enabled here is disabled and
        // hidden again for reference copy sources.
        handleFileSystemCompatibleIssue();

        IClient sourceClient   =  ClientsUtil.getInstance(this.context).getClient(task.getSourceAppId().getClientId());
        if(sourceClient.isReferenceCopyClient())
        {
            this.restoreToSamePathChk.setSelected(false);
            this.restoreToSamePathChk.setEnabled(false);
            this.restoreToSamePathChk.setVisible(false);

        }

		// For application id 91 the path controls are always enabled, and the checkbox stays
		// disabled unless the selected client is the browsed backupset's client.
		if (91 == this.appId)
		{
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);
			this.destPathLbl.setEnabled(true);
			this.destPathField.setEnabled(true);
            this.browseBtn.setEnabled(true);

            /* In-place restore is allowed again when the destination is the source client.
             */
             if(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == selCn.getId()){
                this.restoreToSamePathChk.setEnabled(true);
             }
             
        }   
        else if (1000 == this.appId) {
            if(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == selCn.getId()){
                     restoreToSamePathChk.setSelected(false);
                this.restoreToSamePathChk.setEnabled(false);
            }
           
        }


        ClientNode sourceCN = ClientsNode.instance(task.getContext())
                .getClientForId(task.getSourceAppId().getClientId());
         // Pseudo virtual server sources are exempt. ACL restore is only switched off here and
         // never back on, so changing back to a same-OS client keeps it off.
         if(selCn != null && sourceCN != null && 
         		!sourceCN.isPseudoVS() && 
         	   !GUIMessage.isSourceandDestinationOSSame(sourceCN.getOSType(), selCn.getOSType()))
         {
         	// disable restore ACLs option
         	task.getRestoreOptions().getCommonOptions().setRestoreACLs(false);
         }
    }


    /**
     * Enables or disables the in-place restore option depending on whether
     * the source and destination clients are compatible.
     */
    private void handleFileSystemCompatibleIssue()
    {

        int destClientAppId   =  ( (ClientNode) this.getDestinationCombo()
                .getSelectedItem()).getRestoreAppTypeId();

        // True when exactly one side is a Unix type; for example, a Unix source with a Windows
        // destination matches, while two Unix types do not.
        if ((GUIMessage.isUnixAppType(appId)
                             && !GUIMessage.isUnixAppType(destClientAppId)) ||
           (GUIMessage.isUnixAppType(destClientAppId)
                             && !GUIMessage.isUnixAppType(appId)))
        {
           // doClick is used instead of setSelected so that the action listener runs
           // restoreToSamePathAction and re-enables the combo and browse button before the
           // checkbox is disabled.
           if(restoreToSamePathChk.isSelected())
             restoreToSamePathChk.doClick();
            restoreToSamePathChk.setEnabled(false);
        }
        else if((GUIMessage.isW2KXmbLikeAppType(appId) ||
           GUIMessage.isExchangeMailboxAppType(appId) ||
           GUIMessage.isExchangeComplainceArchiver(appId) ||
           GUIMessage.isXchangeDMA(appId) ))
        {
            // Exchange-type sources allow in-place restore only for the mailbox restore choice and
            // only when the source is not a reference copy client; any other choice disables it.
            if(this.task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice()
                                           == ExchangeRestoreChoice.TO_MAILBOX)
            {
                if(!ClientsUtil.getInstance(this.context).
                   getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()){
                    restoreToSamePathChk.setEnabled(true);
                }
            }
            else
            {
                restoreToSamePathChk.setEnabled(false);
            }
        }
        else{
            if(!ClientsUtil.getInstance(this.context).
                   getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()){
                        restoreToSamePathChk.setEnabled(true);
            }
        }
    }



    /**
     * Add listener for destination client combo box item state change
     *
     * @param icl the listener to add
     */
    public void addDestComboItemChangeListener(ItemListener icl) {
        this.getDestinationCombo().addItemListener(icl);
    }

	public boolean isRestoreToWindows()
    {
        return this.isRestoreToWindows;
    }

    /**
     * Unchecked means a different path: the browse button is enabled, but for id 13 outside NAS
     * turbo or id 88 it depends on NDMP client browse support and is left unchanged when the
     * destination does not qualify; the combo is enabled. Checked clears the task's general
     * destination path and disables the combo, except for NAS turbo sets.
     */
    protected void restoreToSamePathAction()
    {
        if(!this.restoreToSamePathChk.isSelected()){

            // browsing NDMP destinations depends on the client's capabilities
            if((appId == 13  && !RestoreTaskUtil.isNASTurboBackupSet(task)) || 
                    appId == 88){
                ClientNode destClient = getSelectedDestinatinClient();

                if(destClient != null && (destClient.getRestoreAppTypeId() == 13 && 
                        !RestoreTaskUtil.isNASTurboBackupSet(task)))
                    this.browseBtn.setEnabled(destClient.getNDMPCapabilities().
                        isClientBrowseSupported());
            }else{
                    this.browseBtn.setEnabled(true);
            }

            this.getDestinationCombo().setEnabled(true);
        }else{

             this.task.getRestoreOptions().getDestination().setDestPath(null);
            if(!(RestoreTaskUtil.isNASTurboBackupSet(task)))
                this.getDestinationCombo().setEnabled(false);
        }
    }

    /**
     * Finds the client to preselect in the destination client combo box
     */
    public ClientNode initDestCboClient() {

        ClientNode cn    =  null;
        for(int i   =  0; i< this.getDestinationCombo().getItemCount(); i++)
        {
            ClientNode cTmp   =  (ClientNode)this.getDestinationCombo().getItemAt(i);

            if(!task.isEditing())
            {
                if (cTmp.getId() == task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                        getFileSystemSourceClient().getClientId())
                {
                     return cTmp;
                }
            }
            else
            {
                if (cTmp.getId() == task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                        getFileSystemDestination().getDestClient().getClientId())
                {
                    return cTmp;
                }
            }
        }

        return cn;

    }


    /**
     * Bit 1 shows the combo only, not its label. Bit 2 shows the checkbox, path label, browse
     * button and field. For example, 3 shows both groups and 2 hides just the combo.
     */
    public void setDisplayOptions(int displayOptions)
    {
        boolean destClientDispFlag = false;
        boolean  destPathDispFlag   =  false;

        if((displayOptions & 1) == 1)
            destClientDispFlag = true;
        this.getDestinationCombo().setVisible(destClientDispFlag);

        if((displayOptions & 2) == 2)
            destPathDispFlag = true;

          this.restoreToSamePathChk.setVisible(destPathDispFlag);
          this.destPathLbl.setVisible(destPathDispFlag);
          this.browseBtn.setVisible(destPathDispFlag);
          this.destPathField.setVisible(destPathDispFlag);

    }

    /**
     * Leaves the destination combo alone; use enableDestinationCombo for that.
     */
    public void setEnabledOptions(boolean flag)
    {
          this.restoreToSamePathChk.setEnabled(flag);
          this.destPathLbl.setEnabled(flag);
          this.browseBtn.setEnabled(flag);
          this.destPathField.setEnabled(flag);

    }

    /**
     * Hides and clears the checkbox without firing its action listener, so the combo and browse
     * button keep their current enabled states.
     */
    public void disableRestoreToSamePath()
    {
       this.restoreToSamePathChk.setSelected(false);
       this.restoreToSamePathChk.setVisible(false);
    }

   /******************* BEGIN VALIDATION ***********************************/

    public void validateUserInput()
    {
        // Starts a new validation result before any check, so a run that returns early still
        // replaces earlier messages.
        createValidationResult();
        if(RestoreTaskUtil.isNotRestoreSearchResults(task))
            return;

        int destApplicationId  =  -1;
        Object path  = null;

        //get destination client
        if(this.task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().
                getFileSystemDestination().getDestClient().getClientId() <= 0)
            addError(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
        IClient sourceClient   =  ClientsUtil.getInstance(this.task.getContext()).getClient(task.getSourceAppId().getClientId());
        boolean isRefClient   = sourceClient.isReferenceCopyClient();

        // The path check runs only for a virtual server restore that is not a disk browse or a
        // VMDK-file volume restore, combined with a visible unchecked checkbox, a reference copy
        // source, application id 106 or restore to disk.
        if( ((task.getRestoreOptions().getVirtualServerRstOption() != null && 
                !task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()) ||           
                 (task.getRestoreOptions().getVolumeRstOption() != null  &&
                task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() ==
                VolumeLevelRestoreType.VMDK_FILES))                   
             && ((restoreToSamePathChk.isVisible() && !restoreToSamePathChk.isSelected()) ||
                 isRefClient    || (this.task.getSourceAppId().getApplicationId() == 106) ||
            this.task.getRestoreOptions().getCommonOptions().getRestoreToDisk()))
        {


            try
            {
                destApplicationId =  ( (ClientNode) this.getDestinationCombo()
                                   .getSelectedItem()).getRestoreAppTypeId();

                // When the destination type equals the source type, the field's own getValidPath
                // is used; otherwise a throwaway FSTextField of the destination type parses the
                // same text with its error messages off. NAS turbo sets build the path by hand in
                // both cases, picking UncStringPath or StringPath by a leading double backslash.
                if (destApplicationId == this.appId)
                {
                    if(RestoreTaskUtil.isNASTurboBackupSet(task)){
                        String unc = new String("\\\\");

                        if(!destPathField.getText().trim().startsWith(unc))
                            path   =  new UncStringPath(destPathField.getText().trim(), "\\", 1, true);
                        else
                            path   =  new StringPath(destPathField.getText().trim(),
                            "\\", 0, true);

                    }else
                        path   =  this.destPathField.getValidPath();

                }
                else
                {
                    if(RestoreTaskUtil.isNASTurboBackupSet(task)){
                        String unc = new String("\\\\");

                        if(destPathField.getText().trim().
                                startsWith(unc))
                            path   =  new UncStringPath(destPathField.getText().trim(), "\\", 1, true);
                        else
                            path   =  new StringPath(destPathField.getText().trim(),
                            "\\", 0, true);

                    }
                    else
                    {

                        FSTextField tmpPathField
                           =  FSTextField.getTextField(destApplicationId);

                        tmpPathField.setText(destPathField.getText());
                        tmpPathField.enableOrDisableShowErrorMessage(false);
                        path   =  tmpPathField.getPath();
                    }

                }

                // && binds tighter than ||, so this is an error when the path is null and the
                // checkbox is unchecked, or when a SharePoint document source has empty text.
                if (path == null && !restoreToSamePathChk.isSelected() ||
                        (GUIMessage.isSharePointDoc(appId) && destPathField.getText().equals(UTF8String.emptyString)))
                {
                    this.destPathField.requestFocus();
                    addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
                }

            }
            catch (Exception ne)
            {
                 this.destPathField.requestFocus();
                 addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
            }

            //UNC paths are not allowed for NAS destinations
            if (path != null && path instanceof UncStringPath &&
                ((GUIMessage.isNasAppType(this.appId) && !RestoreTaskUtil.isNASTurboBackupSet(task)))
                  )
            {
                addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key8.getI18n());
            }
            // Warn when a UNC path is used without an impersonation user.

            if( path != null  && path instanceof UncStringPath && !(RestoreTaskUtil.isNASTurboBackupSet(task)))
            {
                if(this.task.getRestoreOptions().getImpersonation().
                   getUser().getUserName().length() <= 0){
                    // Added as a warning, so it never changes the result of isUserInputValid,
                    // which looks at errors only.
                    addWarning(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
                }
            }
        }

        List selectedItems  =  this.task.getRestoreOptions().getFileOption().getSourceItem();
        boolean bSystemRestore   =  RestoreTaskUtil.isSystemStateBackup();

        if(bSystemRestore){
            selectedItems.add("\\[System State]\\Components\\Registry");
            selectedItems.add("\\[System State BCD]");
        }
        //check selected clients for s.state restore
        if(bSystemRestore && this.restoreToSamePathChk.isSelected())
        {
            boolean  commServeError  =  false;

            List clients    =  GetRestoreClients.instance(getContext()).
            getRestoreClients(this.task.getRestoreOptions().getBrowseOption().getBackupset().getClientId(), appId, "",
                              2);
              //Destination client and client also commserver cant be same
            commServeError = ( (ClientNode) this.getDestinationCombo()
                           .getSelectedItem()).getIsClientAlsoCommServer();
            if(commServeError)
                addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key10.getI18n());

            Iterator iter=  clients.iterator();
            while(iter.hasNext())
            {
                IdIdNameItem item    =  (IdIdNameItem) iter.next();
                if(item.getSecondId() ==
                   ((ClientNode) this.getDestinationCombo().
                      getSelectedItem()).getId())
                {
                    commServeError   =  true;
                    break;
                }
            }
            if(!commServeError)
            {
                //error, source and dest. clients must be same
                addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key11.getI18n());
            }
        }
    }


    /**
     * Shows the error list from getMessagesComponent and returns false only when
     * isShowErrorMessage is set and the error count test passes; otherwise it returns true without
     * a dialog.
     */
    public boolean isUserInputValid()
    {
        if(isShowErrorMessage() &&  getValidationResult().getErrors().size() > 1)
        {
           JOptionPane.showMessageDialog(this, this.getMessagesComponent(),
                           StringBank.MESSAGE_1.getI18n(),
                           javax.swing.JOptionPane.PLAIN_MESSAGE);
        }
        else
        {
            return true;
        }

        return false;
    }
    
    /**
     * Adds one left-aligned row per error and leaves warnings out.
     */
    private JPanel getMessagesComponent()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        Iterator iter = 	getValidationResult().getErrors().iterator();

        while (iter.hasNext())
        {
            ValidationMessage msg =  (ValidationMessage)iter.next();

            JSLabel lblMsg = getMessageLabel(msg);

            
            LayoutUtils.addRowLeftAlign(panel, null, lblMsg,17,false,0,3);
        }

        return panel;
    }
    
    /**
     * The message text is tokenized, then wrapped in HTML so long messages can wrap, and the icon
     * follows the message's severity.
     */
    private JSLabel getMessageLabel(ValidationMessage msg)
    {
        String s = Utilities.tokenize(msg.formattedText());
        JSLabel lblMsg =  new JSLabel(Utilities.wrapStringInHtml(s,true),
                ValidationResultViewFactory.getIcon(msg.severity()), 2);
        
        return lblMsg;
    }

   /******************* END VALIDATION ***********************************/

    public void enableDestinationCombo(boolean flag) {
        this.getDestinationCombo().setEnabled(flag);
    }

    public JComboBox getDestinationCombo() {
        return destinationCombo;
    }

    /**
     * Only swaps the field; listeners and layout stay on the old combo, so this belongs before
     * initUI's later steps, where it is called once.
     */
    public void setDestinationCombo(JComboBox destinationCombo) {
        this.destinationCombo = destinationCombo;
    }


    /**
     * Returns the task's context stored by the constructor.
     */
    public IContext getContext()
    {
        return this.context;
    }

}
