/*
 * Shows a combo box of media agents for index restore, bound to the shared CloudData. The
 * constructor starts a background load of the media agent list before building the UI. When the
 * load finishes, the list fills the sorted model and the data's current media agent is selected.
 * updateDataWithUserInput copies the combo box choice back into the data.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Media Agent Panel
 *
 */
class MediaAgentForIndexRestorePanel extends JPanel{

	private static final long serialVersionUID = 1L;
	private IContext context;
	private SortedComboBoxModel mediaAgentCboxMdl = new SortedComboBoxModel();
	private SComboBox mediaAgentCbox = new SComboBox(mediaAgentCboxMdl);
	private JLabel mediaAgentLbl = new JLabel(StringBank.MEDIAAGENT_NAME_COLON.getI18n());
	private CloudData cloudData;
	
	MediaAgentForIndexRestorePanel(IContext context,CloudData cloudData){
		this.context = context;
		this.cloudData = cloudData;
		populateData();
		constructUI();
	}


	void populateData(){

		SwingWorker worker = new SwingWorker(){

			@SuppressWarnings("unchecked")
			public Object construct(){

				return loadMediAgent();
			}


			public void finished(){

				// get() returns the list that loadMediAgent built in construct.
				mediaAgentCboxMdl.addAll(((List<IdNameItem>)get()).toArray());	
				mediaAgentCboxMdl.setSelectedItem((cloudData.getMediaAgentforIndexRestore()));
			}

		};

		worker.start();

	}
	
	
	@SuppressWarnings("unchecked")
	private List<IdNameItem> loadMediAgent(){
		
		// Replaces the data's media agent with the loaded item of the same name, so the later
		// selection refers to an entry of the model. With duplicate names the last match wins.
		List<IdNameItem> nodes = MediaAgentsNode.instance(context).getListOfMediaAgents();
		if(null != cloudData.getMediaAgentforIndexRestore()){
			for(IdNameItem mediaAgent : nodes){
				if(mediaAgent.getName().equals(cloudData.getMediaAgentforIndexRestore().getName())){
					cloudData.setMediaAgentforIndexRestore(mediaAgent);
				}
			}
		}
		return nodes;
	}
	
	void constructUI(){
		
		this.setLayout(new GridBagLayout());
		// This can run while the load is still in progress; finished selects the item again once
		// the model is filled.
		if(null != cloudData.getMediaAgentforIndexRestore()){
			mediaAgentCbox.setSelectedItem(cloudData.getMediaAgentforIndexRestore());
		}
		
		LayoutUtils.addRow(this, mediaAgentLbl, mediaAgentCbox, true);
		LayoutUtils.fillRemaining(this);
	}
	
	void updateDataWithUserInput(){
		cloudData.setMediaAgentforIndexRestore((IdNameItem) this.mediaAgentCbox.getSelectedItem());
	}
	
	void validateData(){
		
	}
}
