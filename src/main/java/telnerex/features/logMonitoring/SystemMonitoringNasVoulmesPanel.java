/*
 * Edits two lists of strings, NAS volume paths and extensions, each shown in its own titled panel
 * with Add and Delete buttons. The constructor seeds both lists from the given string lists and
 * reads the policy's associations. actionPerformed routes each button click to add or delete, and
 * the Delete buttons are enabled only while their list has a selection. Added text is ignored when
 * blank or already present, and volume entries must also pass PathValidator.isUncPath. A private
 * browse action opens a ClientBrowseDialog over the policy's clients; its result comes back
 * through setSrcPath, which uses the isVolumes flag set just before the dialog opened to choose
 * the target list.
 */
package telnerex.features.logMonitoring;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SystemMonitoringNasVoulmesPanel extends JPanel implements BrowseString, ActionListener{

	public static final char CONTENT_SEPARATOR = (char)18;
	
	JButton addVolumeB = new JButton(StringBank.ADD.getI18n());
	JButton deleteVolumeB =  new JButton(StringBank.DELETE.getI18n());
	JButton addExtentionsB = new JButton(StringBank.ADD.getI18n());
	JButton deleteExtentionsB = new JButton(StringBank.DELETE.getI18n());
	
	/**
	 * Both lists are created with DefaultListModel, which is what the model getters' casts rely
	 * on.
	 */
	JList<String> volumeContentsList = new JList<String>(new DefaultListModel<String>());
	JList<String> extentionsContentsList = new JList<String>(new DefaultListModel<String>());
	
	List<String> volumesList;
	List<String> extentionsList;
	
	IContext context;
	List<GenericEntity> associations;
	private MonitoringPolicy policy;
	private HashMap<Integer, GenericEntity> excludedClients = new HashMap<Integer, GenericEntity>();
	JPanel extentionsContentPanel = new JPanel(new GridBagLayout());
	JPanel volumesContentPanel = new JPanel(new GridBagLayout());
	/**
	 * This flag records which list a browse result belongs to. setVolumes sets it before the
	 * dialog is shown, and setSrcPath reads it.
	 */
	boolean isVolumes;
	
	public SystemMonitoringNasVoulmesPanel(IContext context, MonitoringPolicy policy,
			List<String> volumesList, List<String> extentionsList){
		super(new GridBagLayout());
		this.context = context;
		this.policy = policy;
		this.volumesList = volumesList;
		this.extentionsList = extentionsList;
		associations = policy.getAssociations();
		
		init();
	}
	
	public void clearContent(){
		getVolumeContentsListModel().removeAllElements();
		getExtentionsContentsListModel().removeAllElements();
	}
	
	private void init() {
		GridBagConstraints cons = null;
		
		initialiseList();
		
		// Button states are set once after the lists are filled. Since nothing is selected yet,
		// both Delete buttons start disabled until the selection listeners below react.
		enableDisableVolumeButtons();
		enableDisableExtentionsButtons();
			
		volumeContentsList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				enableDisableVolumeButtons();
			}
		});

		volumesContentPanel.setBorder(
				new TitledBorder(IdasStringBank.Inventory_type_OpenStack_Volumes.getI18n()));
		Utils.addRow(volumesContentPanel, null, new JSLabel());
		JScrollPane volumesListPane = new JScrollPane(volumeContentsList);
		volumesListPane.setPreferredSize(new Dimension(125, 150));
		addVolumeB.addActionListener(this);
		deleteVolumeB.addActionListener(this);
		Utils.addRow(volumesContentPanel, volumesListPane, new JComponent[] {
				addVolumeB, deleteVolumeB });

		
		if (cons == null)
			cons = new GridBagConstraints();
		// Both panels share this one constraints object. REMAINDER places each panel on its own
		// row, and equal weights split spare height between them, with both filling in both
		// directions.
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.insets = new Insets(0, 0, 10, 0);
		cons.fill = GridBagConstraints.BOTH;
		add(volumesContentPanel, cons);
		
		
		
		extentionsContentsList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				enableDisableExtentionsButtons();
			}
		});
		
		JScrollPane extentionsContentsPane = new JScrollPane(extentionsContentsList);
		extentionsContentPanel.setBorder(
				new TitledBorder(LMStringBank.Extentions.getI18n()));
		Utils.addRow(extentionsContentPanel, null, new JSLabel());
		addExtentionsB.addActionListener(this);
		deleteExtentionsB.addActionListener(this);
		Utils.addRow(extentionsContentPanel, extentionsContentsPane, new JComponent[] {
				addExtentionsB, deleteExtentionsB });
		
		add(extentionsContentPanel, cons);
		
	}
	
	/**
	 * The button stays disabled whenever nothing is selected or the list is empty.
	 */
	private void enableDisableVolumeButtons() {
		if (volumeContentsList.isSelectionEmpty()	|| getVolumeContentsListModel().isEmpty())
			deleteVolumeB.setEnabled(false);
		else
			deleteVolumeB.setEnabled(true);
	}
	
	private void enableDisableExtentionsButtons() {
		if (extentionsContentsList.isSelectionEmpty()	|| getExtentionsContentsListModel().isEmpty())
			deleteExtentionsB.setEnabled(false);
		else
			deleteExtentionsB.setEnabled(true);
	}
	
	/**
	 * Adds the constructor's lists to whatever the models already hold. The models are empty on
	 * first use from init, so duplicates in the input lists are kept here even though the add path
	 * rejects them.
	 */
	public void initialiseList(){
		
		
		for(int i = 0; i<volumesList.size(); i++){
			 getVolumeContentsListModel().addElement(volumesList.get(i));
		}
		
		for(int i = 0; i<extentionsList.size(); i++){
			getExtentionsContentsListModel().addElement(extentionsList.get(i));
		}
	}

	@Override
	public void setSrcPath(Object paramObject) {
		// The browse result goes to the volumes list when the last browse was for volumes, and to
		// the extensions list otherwise. Either way its toString form is added.
		if (isVolumes) {
			addContentToVolumesList(paramObject.toString());
		} else{
			addContentToExtensionsList(paramObject.toString());
		}
	}
	
	public List<String> getVolumesContentString(){
		// Returns a new list holding the current entries in display order.
		return Collections.list(getVolumeContentsListModel().elements());
	}
	
	public List<String> getExtentionsContentString(){
		return Collections.list(getExtentionsContentsListModel().elements());
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Buttons are told apart by object identity, because the two Add buttons and the two
		// Delete buttons share the same labels.
		if(ae.getSource() == addVolumeB){
			addContentAction(true);
		} else if(ae.getSource() == deleteVolumeB){
			deleteContentAction(true);
		} else if(ae.getSource() == addExtentionsB){
			addContentAction(false);
		} else if(ae.getSource() == deleteExtentionsB){
			deleteContentAction(false);
		}
	}
	
	private void browseContentAction(boolean isVolumes){
		setVolumes(isVolumes);
		// The excluded-client map is rebuilt before each browse so the client tree reflects the
		// current associations.
		excludedClientsMap(associations);
		
		MonitoringPolicyClientsRootNode clientsNode = new MonitoringPolicyClientsRootNode(
				context, StringBank.CLIENTS.getI18n(), 0, 
				MonitoringPolicyContentSelectionPage.getClientNodesList(context, associations,
						policy.getMonitoringTypes().get(0), policy, excludedClients),
				MonitoringPolicyContentSelectionPage.getClientGroupEntitiesFromAssoc(context, associations),
				policy.getMonitoringTypes().get(0));
		
		final ClientBrowseDialog browseDialog;
		if(isVolumes){
			browseDialog= new ClientBrowseDialog(true, this, clientsNode, 0,
				1024, LMStringBank.Browsing_Volumes.getI18n(),
				false, 0, false, true);
		} else{
			browseDialog= new ClientBrowseDialog(true, this, clientsNode, 0,
					1024, LMStringBank.Browsing_Extentions.getI18n(),
					false, 0, false, true);
		}
		
		browseDialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		
		// Blank out the size column for folder and directory rows
		TableModelListener toListener = new TableModelListener() {
			
			@Override
			public void tableChanged(TableModelEvent e) {
				if(browseDialog.getExplorer() != null) {
					CommNetTreeNode node = browseDialog.getExplorer().getSelectedNode();
					
					// The columns are matched by their localized header text, so the blanking
					// applies only when column 1 is Size and column 2 is Type.
					if(node != null && node.getColumnNames() != null && node.getColumnCount() > 2 && 
							node.getColumnName(2).equals(StringBank.TYPE.getI18n()) &&
							node.getColumnName(1).equals(StringBank.SIZE.getI18n())) {
						for(int i = 0; i<node.getRowCount(); i++) {
							if(node.getValueAt(i, 2).equals(StringBank.FOLDER.getI18n()) ||
									node.getValueAt(i, 2).equals(StringBank.DIRECTORY.getI18n())) {
								node.setValueAt("", i, 1);
							}
						}
					}
				}
			}
		};
		
		browseDialog.getExplorer().getTable().getTable().getModel().addTableModelListener(toListener);
		browseDialog.setVisible(true);
	}
	
	private void addContentAction(boolean isVolumes){
		String paramUNCPath = null;
		boolean flag = false;
		// Only volumes loop: a volume path that isUncPath rejects shows an error and reopens the
		// prompt. Any extension text ends the loop at once.
		do{
			if(isVolumes){
				paramUNCPath = Utilities.showInputDialog(context,
						this, LMStringBank.Please_enter_volume_path.getI18n(),
						LMStringBank.Enter_Volume.getI18n(), -1, 0);
			} else{
				paramUNCPath = Utilities.showInputDialog(context,
						this, LMStringBank.Please_enter_extention_path.getI18n(),
						LMStringBank.Enter_Extention.getI18n(), -1, 0);
			}
			
			// A null result from the dialog leaves the method without adding anything.
			if(paramUNCPath == null)
				return;
			
			if(!(validateNASPaths(paramUNCPath)) && isVolumes){
				Utilities.showErrorMessage(BaseFrame.instance(),
						LMStringBank.Please_enter_valid_unc_path.getI18n());
			} else{
				flag = true;
			}
		} while(flag != true);
		
		if(paramUNCPath != null){
			if(isVolumes){
				addContentToVolumesList(paramUNCPath);
			} else{
				addContentToExtensionsList(paramUNCPath);
			}
		}
		
	}
	
	public boolean validateNASPaths(String path){
		
		return PathValidator.isUncPath(path);
	}
	
	private void addContentToVolumesList(String paramInputString) {
		// Whitespace-only input is ignored, but non-blank input is stored untrimmed. The duplicate
		// test uses exact, case-sensitive equals, so "\\srv\a" and " \\srv\a" would both be kept.
		if(paramInputString.trim().length() > 0) {
			boolean isContentDuplicate = false;
			if(getVolumeContentsListModel().size() > 0) {
				for(int i = 0; i<getVolumeContentsListModel().size() && !isContentDuplicate; i++) {
					if(paramInputString.equals(getVolumeContentsListModel().get(i)))
						isContentDuplicate = true;
				}
			}
			
			if(!isContentDuplicate)
				getVolumeContentsListModel().addElement(paramInputString);
		}
	}
	
	private void addContentToExtensionsList(String paramInputString) {
		if(paramInputString.trim().length() > 0) {
			boolean isContentDuplicate = false;
			if(getExtentionsContentsListModel().size() > 0) {
				for(int i = 0; i<getExtentionsContentsListModel().size() && !isContentDuplicate; i++) {
					if(paramInputString.equals(getExtentionsContentsListModel().get(i)))
						isContentDuplicate = true;
				}
			}
			
			if(!isContentDuplicate)
				getExtentionsContentsListModel().addElement(paramInputString);
		}
	}
	
	private void deleteContentAction(boolean isVolumes){
		if(isVolumes){
			// getSelectedValues returns a snapshot array, so removing entries inside the loop does
			// not disturb the iteration. Each value is removed by equality, and the add path keeps
			// values unique.
			for (Object path : volumeContentsList.getSelectedValues()) {
				getVolumeContentsListModel().removeElement(path);
			}
		} else{
			for (Object path : extentionsContentsList.getSelectedValues()) {
				getExtentionsContentsListModel().removeElement(path);
			}
		}
	}
	
	private DefaultListModel<String> getVolumeContentsListModel() {
		return (DefaultListModel<String>) volumeContentsList.getModel();
	}
	
	private DefaultListModel<String> getExtentionsContentsListModel() {
		return (DefaultListModel<String>) extentionsContentsList.getModel();
	}
	
	/**
	 * Only associations whose exclude flag is set are kept, keyed by client id. A later
	 * association with the same id replaces an earlier one.
	 */
	private void excludedClientsMap(List<GenericEntity> associations){
		excludedClients.clear();
		for(GenericEntity assoc: associations){
			if(assoc.getFlags().getExclude()){
				excludedClients.put(assoc.getClientId(), assoc);
			}
		}
	}
	
	private void setVolumes(boolean isVolumes){
		this.isVolumes = isVolumes;
	}
	
	/**
	 * Only the volumes list is required. An empty extensions list passes.
	 */
	public boolean isUserInputValid() {
		
		if(getVolumeContentsListModel().isEmpty()) {
			Utilities.showErrorMessage(BaseFrame.instance(),
					(LMStringBank.Please_choose_the_volumes.getI18n()));
			return false;
		}
		
		return true;
	}

}
