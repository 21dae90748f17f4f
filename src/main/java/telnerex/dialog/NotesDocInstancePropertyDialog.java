/*
 * Builds the properties dialog for a Notes document instance node and turns its edited values into
 * one stream message. The constructor fills list panels from the node's restore view names and
 * profile document names, moves the inherited security tab behind the new Restore View Names tab,
 * and links help topics to tab indexes. writeData rebuilds the instance name from the name field
 * and the stored name, then writes a header, the name, the description and every restore view name
 * in list order.
 */
package telnerex.dialog;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListFilterPanel;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.net.UTFOuputStream;
import telnerex.oem.OEMType;

import java.io.IOException;

import javax.swing.ListModel;

@SuppressWarnings("serial")
public class NotesDocInstancePropertyDialog extends NotesDBInstancePropertyDialog {
	
	protected ListFilterPanel	rstViewNames;
	protected ListFilterPanel	prfDocNames;

	public NotesDocInstancePropertyDialog(NotesDocInstanceNode instance, boolean editable) {
		super(instance, editable);

		setTitle( instance.toString() + " " + StringBank.PROPERTIES.getI18n() + "" );
		
		rstViewNames = new ListFilterPanel(((NotesDocInstanceNode)instance).getRestoreViewNames(), DialogStringBank.Enter_the_Restore_View_Name.getI18n(),editable);
		prfDocNames 	= new ListFilterPanel(((NotesDocInstanceNode)instance).getProfileDocsNames(), DialogStringBank.Enter_the_Profile_Document_Name.getI18n(),editable);

		//Add Up & Down for the reordering of the data and dont perform alphabetically  
		rstViewNames.enableUpDown(true);
		
		// The security panel that the parent added is removed here so that, when it is added again
		// below, it comes after the Restore View Names tab; which of the two security panels is
		// used depends on isNewSecurityEnabled.
		if(Utilities.isNewSecurityEnabled())
			tabbedPane.remove(this.securityPanelNew);
		else
			tabbedPane.remove(this.securityPanel);

		addPanel(DialogStringBank.Restore_View_Names.getI18n(), rstViewNames);

		//display the security panel unless this is a LittleQ OEM
		if(!OEMType.isLittleQOem()){
            if(Utilities.isNewSecurityEnabled())
                addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
            else
                addPanel(StringBank.SECURITY.getI18n(), securityPanel);
		}
		
		rstViewNames.checkList();
		prfDocNames.checkList();

		rstViewNames.setEditable(editable);
		prfDocNames.setEditable(editable);

		/************* Help ******************/

		createHelpBroker(Utilities.LNDOCHELPMODULE);
		//Set Id for each tab
		addIDForTab(0 ,
				"english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-PartitionProperty(General)");
		// Help ids are bound by tab index, so they match the order in which addPanel was called
		// above: General, Restore View Names, then Security.
		addIDForTab(1,
				"english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-PartitionProperty(RestoreViewNames)");		
		addIDForTab(2,
				"english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-PartitionProperty(Security)");	
		// Enable HelpKey for GeneralTab
		enableHelpKey(0);
		
		this.pack();

	}
	
	public boolean isSaveRequired(){
		// the properties are always sent on apply
		return true;
	}

	public void setFirstFocusForTab(int firstFocusTab){
		switch(firstFocusTab){
		case 0:
			instanceNameField.requestFocus();
			break;
		}
	}
	
	
	public void writeData(int id, UTFOuputStream out, int level) {
		
		String nName 	= null;
		String iName 	= instanceNode.getInstanceName();
		// Only the part of the stored name before the database separator can be edited. For
		// example, a stored name of "db1" + separator + "x" and a field text of "db2" give "db2" +
		// separator + "x", because substring(pos) keeps the separator itself. With no separator,
		// the field text is used as it is.
		int pos = iName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
		
		if(pos != -1 ){
			nName =((String) instanceNameField.getText())+ iName.substring(pos);
		}else{
			nName = instanceNameField.getText();
		}
		
		try{
			out.writeIDItem(8529, 9014);
			out.writeInstancePropertyHeaderItem(instanceNode.getClientID(),instanceNode.getAppTypeId(),instanceNode.getInstanceId());
			out.writeIDItem(8528, id);
			// instance name
			out.writeNameItem(4006, nName);
			// description
			out.writeNameItem(2407, descriptionPanel.getDescription());
			// restore view names
			writeItems(out, 2112, rstViewNames.getListModel());
			
			// The item count is written after the last item, so any item added to this message
			// must be written before this call.
			out.writeItemCount();
		}catch(IOException ie){
			// The exception is printed and not thrown again, so the caller gets no sign that
			// writing failed.
			ie.printStackTrace();
		}
	}
	
	/**
	 * Writes one name item for each list element, using its toString, all under the same flag and
	 * in model order; an empty model writes nothing.
	 */
	private void writeItems(UTFOuputStream out, int flag,
			ListModel listmodel) throws IOException {
		for (int i = 0; i < listmodel.getSize(); i++) {
			out.writeNameItem(flag,	listmodel.getElementAt(i).toString());
		}
	}
	
}
