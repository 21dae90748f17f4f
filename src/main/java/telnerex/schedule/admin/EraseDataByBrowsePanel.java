/*
 * Provides the Swing panel, bound to the task's SelectiveDeleteOption, where the user builds the
 * list of paths to erase. Paths come from the bound "selectedPaths" property at construction, from
 * the browse and find dialogs, and from actionAdd. Every path passes through addPathToList, which
 * drops case-insensitive duplicates and keeps two parallel lists: browsePaths holds the raw
 * objects and paths holds the table row values derived for the application type. A table-model
 * listener writes the string forms back into the bound property after every change. The browse
 * dialog also reports its context node, and getBrowseContextNode exposes that node's tree root.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.value.ValueModel;

import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.notes.doc.NotesDocBrowseDocumentNode;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.msgs.TMMsg.SelectiveDeleteOption;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * browsePaths and paths must always hold the same number of entries in the same order, because row
 * indices from the table are applied to both lists.
 */
public class EraseDataByBrowsePanel extends BindingPanel implements  SelectiveDeleteOption.Fields {
	private CVTask task;
	private JButton btnBrowse;
	private JButton btnFind;
	private JButton btnDelete;
	private ClientApplicationTypeNode appNode;
	private CommNetTreeNode backupSetNode;
	private EraseDataByBrowseTableModel pathsToEraseModel;
	private NTable uiPathsToEraseTb;
	private List<List<String>> paths = new ArrayList<List<String>>();
	private List<Object> browsePaths = new ArrayList<Object>();
	protected String[] selectedPaths;
    protected boolean runImmediately = false;
    private int appId;
    private CommNetTreeNode rootNode;
    private CommNetTreeNode clientRootNode;
	public EraseDataByBrowsePanel(CVTask task) {
		super(task.getJob().getOptions().getAdminOpts().getSelectiveDeleteOption());
		this.task = task;
		// appNode, backupSetNode and appId are set only when the entity has a nonzero application
		// id. Otherwise appId stays 0, and initUI, which depends on appId, runs after this block.
		if (task.getAppGroupContext().getEntity().getApplicationId() != 0) {
			appNode = (ClientApplicationTypeNode) ClientsNode.instance(getContext())
					.getClientForId(task.getAppGroupContext().getEntity().getClientId())
					.getChildOfId(task.getAppGroupContext().getEntity().getApplicationId());
			backupSetNode = (CommNetTreeNode)appNode.getChildOfId(task.getEntity().getBackupsetId());
			appId = appNode.getActualId();
		}
		initUI();
	}	
	/**
	 * isBrowse separates Browse (true) from Find (false). Paths picked in the dialog are added one
	 * by one through addPathToList, and its context node is kept for getBrowseContextNode.
	 */
	protected void addBrowseButtonActionListener (JButton b, final boolean isBrowse) {
		b.addActionListener(new ActionListener () {			
			public void actionPerformed(ActionEvent e) {				
				BrowseOptionDialogBeta dlg = new BrowseOptionDialogBeta(
						appNode, Integer.valueOf(task.getAppGroupContext().getEntity().getInstanceId()), 
							Integer.valueOf(task.getAppGroupContext().getEntity().getBackupsetId()), isBrowse);
				dlg.setResultConsumer(new DataBrowserDialog.ResultConsumer() {
                    
                    public void setSelectedPaths(BackedupDataElement[] paths) {
                        for (int i=0; i < paths.length; i++) {
                        	addPathToList(paths[i]);
                        }
                    }
                    public void setBrowseContext(CommNetTreeNode node){
                    	setBrowseContextNode(node);
                    }
                    // Returning false means the consumer takes no filter criteria.
                    public boolean setFilterCritieria(List<Criteria> listFilterOpt){
                    	return false;
                    }                   
                    
                });
				dlg.setEraseBackupData(true);
                dlg.setVisible(true);				
			}
			
		});
		
	}
	protected void initUI() {
		setLayout(new GridBagLayout());
		JPanel p = new JPanel(new GridBagLayout());

		// The table model shares the paths list, so changes to that list followed by refresh()
		// change the displayed rows.
		pathsToEraseModel = new EraseDataByBrowseTableModel(appId, paths);
		uiPathsToEraseTb = new NTable(pathsToEraseModel);
		
		// This has to run after the table exists, because it adds rows to the table and registers
		// a listener on its model.
		createListLocal("selectedPaths");
	
		btnBrowse = new JButton(StringBank.BROWSE.getI18n());
		addBrowseButtonActionListener(btnBrowse, true);
			
		btnFind = new JButton(StringBank.FIND.getI18n());
		addBrowseButtonActionListener(btnFind, false);
		// The Find button is disabled for the SharePoint data migrator and SharePoint document
		// types.
		if (GUIMessage.isSharePointDataMigratorIda(appId) || GUIMessage.isSharePointDoc(appId))
			btnFind.setEnabled(false);
		
		btnDelete = new JButton(StringBank.DELETE.getI18n());
		btnDelete.setEnabled(false);
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				actionDelete();
			}

		});
		
		uiPathsToEraseTb.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Delete is enabled only while at least one row is selected.
				btnDelete.setEnabled(uiPathsToEraseTb.getSelectedRowCount()>0);
			}
			
		});

		
		ListWithButtons listWB = new ListWithButtons(DialogStringBank.Selected_Paths7.getI18n(),
				uiPathsToEraseTb, getButtonList());
       
        // The scroll area is widened from 340 to 440 pixels for the types whose Find button is
        // hidden.
        Dimension d = new Dimension(340, 250);
        //hide find browse button
        if(GUIMessage.isXPublicFolderAppType(appId) || GUIMessage.isExchangeMailboxAppType(appId)
        		|| GUIMessage.isXchangeDataMigrator(appId) || GUIMessage.isNotesDoc(appId)   ){
        	
            btnFind.setVisible(false);
        	d.setSize(440, 250);
        		
        }
        listWB.setScrollPaneSize(d);
        
        Utils.fillRemaining(p, listWB);
        
        Utils.addRow(this, p);

        Utils.fillRemaining(this);
        
        this.validate();
	}
	
	private void createListLocal(String propName) {

        // Paths already stored in the option become the first rows, and duplicates among them
        // collapse through addPathToList.
        final ValueModel listModel = model.getModel(propName);
        List<String> list = (List)listModel.getValue();
		
		for (String path : list) {            
            addPathToList(path);
        }
		   
		// From here on, every table change replaces the bound property with getPathsToDelete, so
		// the option always mirrors browsePaths.
		uiPathsToEraseTb.getModel().addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent e) {
				listModel.setValue(getPathsToDelete());
			}

		});      
	}
	
	protected JButton[] getButtonList() {
		return new JButton[] { btnBrowse, btnDelete };
	}
	
	
	protected void actionDelete() {
		// Only the first selected row is removed, and it is removed from both lists at the same
		// index so they stay aligned.
		int selectedRow = uiPathsToEraseTb.getSelectedRow();
		paths.remove(selectedRow);
		browsePaths.remove(selectedRow);
		pathsToEraseModel.refresh();
	}
	protected void actionAdd(ActionEvent ae) {
		StringPathInputDialog dlg =
			StringPathInputDialog.getDialog( getContext(),
					appNode.getActualId(),
					DialogStringBank.Path7.getI18n(), ae);
		dlg.setWildCardEnabled(true);
		dlg.setCaller(this);
		StringPath sp = dlg.getPath();
		// A cancelled dialog or an empty path adds nothing.
		if (sp == null || sp.toString().length() == 0) {
			return;
		} else {
			String path = StringPath.getStringPath(appId,
                    sp.getPath(), true).getPath();
			// A path that begins with "UNC-NT_" gets a leading backslash, so "UNC-NT_x" is stored
			// as "\UNC-NT_x".
			if(path.startsWith("UNC-NT_"))
				path = "\\"  + path;
			addPathToList(path);
		}
	}	
	/**
	 * The duplicate check compares toString forms without regard to case, one by one. For example,
	 * "\C\Data" is ignored if "\c\data" is already listed.
	 */
	protected void addPathToList(Object path) {
		int index = browsePaths.size();
		for (int i=0; i<index; i++) {
			if (browsePaths.get(i).toString().equalsIgnoreCase(path.toString())) {
				return;
			}
		}		
		browsePaths.add(path);
		paths.add(getValues(path));
		pathsToEraseModel.refresh();
	}
	
	protected void setBrowseContextNode(CommNetTreeNode root){
		
		rootNode = root;
		// The stored node is the root of the reported node's tree, not the node itself.
		clientRootNode = (CommNetTreeNode)rootNode.getRoot();
	
	}
	public CommNetTreeNode getBrowseContextNode(){
		
		return clientRootNode;
	
	}
	
	/**
	 * Turns a path into one table row. Mailbox elements give five columns. Other elements and
	 * strings are split by application type. Exchange mailbox, Exchange migrator and archiver
	 * strings are parsed by regex. Any other object type gives an empty row.
	 */
	private List<String> getValues(Object path) {
		List<String> values = new ArrayList<String>();
		if (path instanceof XmbBackedupDataElement) {
			values.add(((XmbBackedupDataElement)path).getMailbox());
			values.add(((XmbBackedupDataElement)path).getFolder());
			values.add(((XmbBackedupDataElement)path).getMsgFrom());
			values.add(((XmbBackedupDataElement)path).getMsgTo());
			values.add(((XmbBackedupDataElement)path).getMsgSubject());	
		}else if (path instanceof  BackedupDataElement) {
			
			if(GUIMessage.isNotesDoc(appId)){
				values = getNotesDocValues(path);
			}else if(GUIMessage.isXPublicFolderAppType(appId)){
				values = getXpbValues(((BackedupDataElement)path).toString());				
			}else if(GUIMessage.isSharePointDoc(appId)){
				values = getSharepointDocValues(((BackedupDataElement)path).toString());		
			}else if(((BackedupDataElement)path).getDisplayPath() != null){
				values.add(((BackedupDataElement)path).getDisplayPath());
			}
			else{
				values.add(path.toString());
			}		
		} else if(path instanceof String) {
			if(!GUIMessage.isExchangeMailboxAppType(appId) && !GUIMessage.isXchangeDataMigrator(appId) && !GUIMessage.isArchiver(appId)){
				if(GUIMessage.isNotesDoc(appId)){
					
					values = getNotesDocValues(path);
					
				}
				else if(GUIMessage.isXPublicFolderAppType(appId))
					values = getXpbValues((String)path);
				else if(GUIMessage.isSharePointDoc(appId)){					
					values = getSharepointDocValues((String)path);  					
				}
				else
					values.add((String)path);
				
			}else
				values = getXchangeValues(((String)path));
			
		}
		return values;
	}
	
	/**
	 * The path is split into fields by NotesDocBrowseDocumentNode.getValues. Field 0 is the base
	 * path, field 1 is a display-column count, and later fields hold columns and a file name. The
	 * delimiter is "/" when the path starts with "/" and a backslash otherwise. For example, the
	 * fields ["db","0","x"] give ["db","x"].
	 */
	private List<String> getNotesDocValues(Object path){
		String delim = "\\";
		List<String> values = new ArrayList<String>();
		if(path.toString().startsWith("/"))
			 delim = "/";
		String arrPathFields[] = NotesDocBrowseDocumentNode.getValues(path.toString());
		String temp = null;
		int dispNum = 0, j=3;
		int fieldlen = arrPathFields.length;
		if(fieldlen>1){ //backward compatibility for paths without fields
			// A file-name column is added to the table model for every multi-field path that
			// passes through here.
			pathsToEraseModel.addColumn(new String [] {StringBank.FILE_NAME_1.getI18n()});
			temp = (delim.equals("/")?delim.concat(arrPathFields[0].toString()):arrPathFields[0].toString());
			dispNum = Integer.parseInt(arrPathFields[1].toString()); //DsplayName
			if(dispNum == 0){
				// When the third field contains the delimiter, the text before it is the column
				// value. A trailing 'd' or 'n' appends the Data or Design Documents label, and
				// then field 3 is appended.
				if((arrPathFields[2].toString().indexOf(delim) != -1)){
					int index = 0;
					String temp1=arrPathFields[2].toString(); 
					index = temp1.indexOf(delim);
					String fcoltxt = temp1.substring(0, index);
					values.add((String)fcoltxt);
					if(temp1.endsWith("d"))
						temp = temp.concat(delim).concat(NotesStringBank.Data_Documents.getI18n());						
					else if(temp1.endsWith("n"))
						temp = temp.concat(delim).concat(NotesStringBank.Design_Documents.getI18n());
					temp  = temp.concat(arrPathFields[3].toString());
				}
				else{
					values.add(arrPathFields[2].toString());
				}
			}else if(dispNum > 0){
				values.add(arrPathFields[2].toString());
				//DisplayName  and EntName 
				String arrCol[] = new String[5];
				int i = 0, ctr = 0;
				// Scanning stops at a field that starts with the delimiter, or at a column field
				// that contains it. ctr counts the column fields seen, and arrCol holds at most
				// five names.
				for(j=3;j<fieldlen;j++){
					if((arrPathFields[j].toString().startsWith(delim))){
						String endtext = arrPathFields[j].toString();
						if(endtext.endsWith("d"))
							temp = temp.concat(delim).concat(NotesStringBank.Data_Documents.getI18n());
						else if(endtext.endsWith("n"))
							temp = temp.concat(delim).concat(NotesStringBank.Design_Documents.getI18n());
						break;
					}else{
						ctr++; //ctr-no.of columns
						if((arrPathFields[j].toString().indexOf(delim) == -1)){
							arrCol[i] = arrPathFields[j].toString();
								i++; // for column number
						}else{
							String temp2 = arrPathFields[j].toString();
							int index = temp2.indexOf(delim);
							String colTxt = temp2.substring(0, index);
							arrCol[i] = colTxt.toString();
							if(temp2.endsWith("d")){
								if(arrPathFields[j+1].toString().equals(delim))
									//do nothing
								;
								else
									pathsToEraseModel.addColumn(arrCol);
								temp = temp.concat(delim).concat(NotesStringBank.Data_Documents.getI18n());
							}else if(temp2.endsWith("n"))
								temp = temp.concat(delim).concat(NotesStringBank.Design_Documents.getI18n());
							break;
						}
					}
				}
				// The field after the stopping point is the file name. When enough fields remain,
				// ctr column values follow it.
				if(j < fieldlen)//file name
					temp  = temp.concat(arrPathFields[++j].toString());
				if(ctr+j < fieldlen){
					j++;
					int k=0;
					while(k<ctr)
					{
						values.add(arrPathFields[j++].toString());
						k++;
						
					}
				}
			}
			// The built path text always comes first in the row, ahead of the column values.
			values.add(0, temp);
		}else{
			values.add(arrPathFields[0].toString());
		}
		return values;
	}
	private List<String> getXchangeValues(String path){
		List<String> values = new ArrayList<String>();	
		char SEP = 0x12;
		char SEP2 = 0x13;
		// Each optional field is a SEP character followed by text that contains no SEP or SEP2.
		String OPTNL_FLD = ((char)SEP)+"(["+"^" +SEP+SEP2+ "+]*)";

		Pattern pattern = Pattern.compile(
				"\\\\MB\\\\("
					+ "[^"+SEP+"\\\\]+)"  //MailBX
					+ SEP+"[^"+SEP+"\\\\]+"
					 +SEP +"[^"+SEP+"\\\\]+"
					+ "((\\\\"+"[^"+SEP+"\\\\]+)*)?"
					+"(?:"
										
					+"\\\\" //whats after last \\
					+"\\w+"
					+")?"
					+ "(?:"
					+ OPTNL_FLD //from
					+")?"
					+ "(?:"
					+ OPTNL_FLD // To
					+")?"
					+ "(?:"
					+ OPTNL_FLD // Subject
					+")?"
					+ "(?:"
					+ OPTNL_FLD // ModifiedFlag
					+")?");
		
		// Group 1 is the mailbox and group 2 is the folder chain. Group 3 is the last folder
		// inside that chain, and groups 4 to 7 are the four optional fields.
		Matcher m = pattern.matcher(path);
		
		if (m.find()) {
			int i = 1;
			String MBX = m.group(i++); 
			String folder = m.group(i++);
			
			if (folder != null && folder.startsWith("\\"))
				folder = folder.substring(1);
			
			i++; // skip the nested folder group
			String To = m.group(i++);
			String From = m.group(i++);
			String Subject = m.group(i++);
			String messagePath = m.group(i);
			
			// When the third optional field is present, the last backslash segment is trimmed from
			// the folder.
			if(Subject != null)
				folder=folder.substring(0, folder.lastIndexOf("\\"));
		
				// The row holds the mailbox, the folder, groups 5 and 4 in that order, and group
				// 7. A path that does not match gives an empty row.
				values.add(MBX);
				values.add(folder);
				values.add(From);
				values.add(To); 
				values.add(messagePath);

		}
		
		return values;
	}
	private List<String> getXpbValues(String path) {
		List<String> values = new ArrayList<String>();	
		char SEP = 0x12;
		String OPTNL_FLD = ((char)SEP)+"([^"+SEP+"]*)";
		String vpath = "\\\\MB";
		// For app id 82 the pattern must also contain "\Public Folders" after "\MB".
		if(appId == 82)
			vpath = vpath  + "\\\\Public Folders"; 
		
		Pattern pattern = Pattern.compile(
				vpath 
					+ "(\\\\"
					+ "[^"+SEP+"\\\\]+"
					+ ")*"
					+ "\\\\" //whats after last \\
					+ "\\w+"
					+ "(?:"
					+ OPTNL_FLD
					+")?" 
					+ "(?:"
					+ OPTNL_FLD // To
					+")?"
					+ "(?:"
					+ OPTNL_FLD // Subject
					+")?"
					+ "(?:"
					+ OPTNL_FLD // ModifiedFlag
					+")?");	
		
		Matcher m = pattern.matcher(path);
		
		if (m.find()) {
			int i = 1;

			// Because group 1 is repeated, it captures only the last folder segment.
			String folder = m.group(i++);
			if (folder != null && folder.startsWith("\\"))
				folder = folder.substring(1);
			if(folder == null){
				String tStr = m.group(0);				
				try{
					// When group 1 did not match, the text after "\MB\" in the match is used
					// instead, and "\" is used if the match is too short.
					folder = tStr.substring(4);			
				}catch(Exception e){
					folder = "\\";
				}
			}
			
			
			String FromTo = m.group(i++);
			String To = m.group(i++);
			// Group 4 is skipped, so the row holds the folder and groups 2, 3 and 5.
			i++;
			String Subject = m.group(i);
				values.add(folder);
				values.add(FromTo);
				values.add(To); 
				values.add(Subject);

		}
		
		return values;
	
	}
	private List<String> getSharepointDocValues(String path){
		List<String> values = new ArrayList<String>();
		String[] str = null;		
		String path1 = null;
		int index = path.lastIndexOf("http:\u0013\u0013");
		if(index >= 0)
			path1 = path.substring(index);
		else
			path1 = path;
		
		if(path1 != null)
			path1 = path1.replace('\u0013', '/');
				
		values.add(path1);
		
		return values;		
	}
	public String[] getSelectedPaths() {
		return selectedPaths;
	}
	
	public boolean isRunImmediately() {
		return runImmediately;
	}
	
	/**
	 * These are the string forms of the raw objects in table order, and this list is what gets
	 * stored in the bound "selectedPaths" property.
	 */
	protected List<String> getPathsToDelete() {
		List<String> p = new ArrayList<String>();
		for (int i=0; i < browsePaths.size(); i++) {
			p.add(browsePaths.get(i).toString());
		}		
		return p;
	} 
    public boolean isUserInputValid() {
        // An empty list shows an error and blocks the dialog from accepting.
        if (browsePaths.size() == 0) {
            Utilities.showErrorMessage(this, DialogStringBank.Please_add_at_least_one_path6.getI18n());
            return false;
        }
        return true;
    }
	public IContext getContext() {
		return task.getContext();
	}
	

}
