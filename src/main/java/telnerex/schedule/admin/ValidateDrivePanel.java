/*
 * A Swing form for building a drive-validation request for one library drive node. The user picks
 * a media agent, drive pool, media, media side, volume block size, chunk size and amount to write,
 * and the form then sends the request. The constructor runs init, which fills each combo from list
 * builders and binds it through converters that turn combo items into the entity objects the
 * option model stores. Choosing a different media agent or media makes actionPerformed refill the
 * dependent drive pool or media side model. On OK, the chosen values pass through the m_ fields
 * from obtainParameters to sendValidateDriveMessage.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DrivePoolNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.CvEntities.MediaSideEntity;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.msgs.TMMsg.ValidateDrive;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Acts as the action listener only for mediaAgentCombo and mediaCombo; the other combos are never
 * registered with it.
 */
public class ValidateDrivePanel extends BindingPanel implements ActionListener, ValidateDrive.Fields, LibraryOption.Fields
{
	private CVTask task;

	/** Class Members */
	LDriveNode driveNode;
	LibraryNode libnode;
	JComboBox mediaAgentCombo;
	JComboBox drivePoolCombo = new SComboBox();
	JComboBox mediaCombo = new SComboBox();
	JComboBox mediaSideCombo = new SComboBox();
	JComboBox volBlockSizeCombo = new SComboBox();
	SortedComboBoxModel drivePoolComboModel;
	SortedComboBoxModel mediaSideComboModel;
	JSLabel selectMALabel = new JSLabel(" ");
	JSLabel selectDPLabel = new JSLabel(" ");
	JSLabel selectMediaLabel = new JSLabel(" ");
	JSLabel setFileMarkerLabel = new JSLabel(DialogStringBank.Start_File_Marker7.getI18n()+" ");
	JSLabel chunkSizeLabel = new JSLabel(DialogStringBank.Chunk_Size_3GB47.getI18n()+" ");
	JSLabel volLabel = new JSLabel(DialogStringBank.Volume_Block_Size_3KB47.getI18n()+" ");
	JSLabel gbLabel = new JSLabel(StringBank.GB_1.getI18n());
	private JRadioButton tillEndRB;
	private JRadioButton writeAmountRB;
	JNumericTextField chunkSizeField;
	JNumericTextField amountOfDataField;
	/**
	 * Set once in init from the drive node's parent, and it decides which branch every list
	 * builder takes.
	 */
	private boolean childOfMDP = false;
	/**
	 * Left inset for every label placed by addRow and for both sides of the Amount to Write panel;
	 * rightIndent is the gap between a label and its component.
	 */
	private int leftIndent = 20;
	private int rightIndent = 10;
	/**
	 * Fields from m_mediaagentId to m_filemarker are written by obtainParameters and read by
	 * sendValidateDriveMessage, so they only hold the user's choices after OK has passed
	 * checkValues.
	 */
	int m_mediaagentId = 0;
	int m_mediaId = 0;
	IdNameItem m_mediaSideItem = null;
	IdNameItem m_drivepoolItem = null;
	int m_volblocksize = 0;
	int m_totaldatasize = 0;
	int m_chunksize = 0;
	int m_filemarker = 1;
	
	/**
	 * Both vectors are replaced by populateMedia with the observer's lists, so getMediaSides and
	 * populateMediaSides see data only after populateMedia has run.
	 */
	Vector<IdNameItem> mediaList = new Vector<IdNameItem>();
	Vector<IdIdNameItem> mediaSideList = new Vector<IdIdNameItem>();
	private DescriptionPanel descriptionPanel;
	private ValidateDrivePanelObserver observer;

	public ValidateDrivePanel(CVTask task, LDriveNode node)
	{
		// The task's ValidateDrive options go to the base panel, and the inherited model lookups
		// below read from them. The mediaAgent and media bindings go through a separate
		// presentation model over the enclosing LibraryOption.
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getValidateDrive());
		this.task = task;
		this.driveNode = node;
		// Created before init because populateMedia, called from init, queries this observer for
		// the drive's media.
		observer = new ValidateDrivePanelObserver(getContext());
		init();
	}

	protected void init()
	{
		/** Check if the library is contained in a Master Drive Pool */
		if (driveNode.getParent() instanceof MasterDrivePoolNode)
		{
			// Set before any list is built, because getMediaAgentList, getDrivePools and the
			// enable calls near the end all branch on this flag.
			childOfMDP = true;
		}

		Dimension comboBoxSize = new Dimension(210, 23);
		Dimension tinyComboBoxSize = new Dimension(50, 24);
		Dimension smallComboBoxSize = new Dimension(60, 24);

		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		/** Contruct and Initialize the contained components */		
		/** Media Agent Combo list */
		Vector mediaAgentList = getMediaAgentList();
		// The converter gets the same vector the combo model is built from, so a stored
		// MediaAgentEntity maps back to an item that is really in the combo.
		ValueModel maConverter = createIdNameItemConverterForMediaAgentEntity(
				getLibraryPresentationModel().getModel("mediaAgent"), mediaAgentList);
		mediaAgentCombo = UIFactory.createComboBox(new SelectionInList(
				new SortedComboBoxModel(mediaAgentList, true), maConverter));
		// The first item is selected before the listener is attached, so this selection does not
		// reach actionPerformed, whose populateDrivePools would find drivePoolComboModel still
		// unassigned.
		if (mediaAgentCombo.getItemCount() > 0)
		{
			mediaAgentCombo.setSelectedIndex(0);
		}
		mediaAgentCombo.addActionListener(this);
		
		/** Drive Pool Combo list */
		Vector drivePools = getDrivePools((IdNameItem) mediaAgentCombo.getSelectedItem());
		// The pools listed depend on the media agent just selected. In a master drive pool only
		// that agent's non-NAS pools appear.
		ValueModel dpConverter = createIdNameConverterForDrivePoolEntity(
				model.getModel("drivePool"), drivePools);
		// drivePoolComboModel is kept so populateDrivePools(IdNameItem) can refill this same model
		// in place, which leaves the SelectionInList binding in effect.
		drivePoolCombo = UIFactory.createComboBox(new SelectionInList(
				drivePoolComboModel = new SortedComboBoxModel(drivePools, true), dpConverter));
		if (drivePoolCombo.getItemCount() > 0)
		{
			drivePoolCombo.setSelectedIndex(0);
		}

		/** Media Combo list */
		Vector vector = populateMedia();
		// populateMedia always returns the Any Spare Media entry with id 0 in addition to the
		// drive's media, so this combo is never empty and the getSelectedItem cast below has an
		// item.
		ValueModel medConverter = createIdNameItemListConverterForMediaEntity(getLibraryPresentationModel().getModel(
				"media"), vector );
		mediaCombo = UIFactory.createComboBox(new SelectionInList(
				new SortedComboBoxModel(vector, true), medConverter));

		if (mediaCombo.getItemCount() > 0)
		{
			mediaCombo.setSelectedIndex(0);
		}
		// Attached only after the initial selection, for the same reason as the media agent
		// listener.
		mediaCombo.addActionListener(this);

		/** Media Side Combo list */
		Vector mediaSides = getMediaSides(((IdNameItem) mediaCombo.getSelectedItem()).getId());
		// The initial side list is filtered by the first selected media's id. Later changes come
		// through actionPerformed.
		ValueModel msConverter = createIdIdNameConverterForMediaSideEntity(model.getModel(
				"mediaSide"), mediaSides);
		// mediaSideComboModel is kept so populateMediaSides can clear and refill it without
		// rebinding.
		mediaSideCombo = UIFactory.createComboBox(new SelectionInList(
				mediaSideComboModel = new SortedComboBoxModel(mediaSides, true), msConverter));
		if (mediaSideCombo.getItemCount() > 0)
		{
			mediaSideCombo.setSelectedIndex(0);
		}
		
		
		/** Volume Block Size Combo list */
		Vector vector1 = populateVolumeBlockCombo();
		// The block sizes are Integer objects, and the converter returns the list element equal to
		// the stored value.
		ValueModel volValueModel = createSelectionValueModel(model.getModel("volumeBlockSize"), vector1);
		// A plain DefaultComboBoxModel keeps the sizes in insertion order, so index 0 selects 32.
		volBlockSizeCombo = UIFactory.createComboBox(new SelectionInList(new DefaultComboBoxModel(vector1), volValueModel));
		if (volBlockSizeCombo.getItemCount() > 0)
		{
			volBlockSizeCombo.setSelectedIndex(0);
		}

		/** Set label for combo boxes */
		selectMALabel.setLabelFor(mediaAgentCombo);
		selectDPLabel.setLabelFor(drivePoolCombo);
		selectMediaLabel.setLabelFor(mediaCombo);

		/** Media Agent Panel */
		JPanel maJPanel = new JPanel(new GridBagLayout());
		maJPanel.setBorder(new TitledBorder(StringBank.MEDIA_AGENT_2.getI18n()));
		addRow(maJPanel, gbc, selectMALabel, mediaAgentCombo, 5, 5, false);
		
		/** Drive Pool Panel */
		JPanel dpJPanel = new JPanel(new GridBagLayout());
		dpJPanel.setBorder(new TitledBorder(StringBank.DRIVE_POOL_1.getI18n()));
		addRow(dpJPanel, gbc, selectDPLabel, drivePoolCombo, 5, 5, false);
		
		/** Add Media Agent and Drive Pool panels as one row */
		Utils.addRow(this, maJPanel, dpJPanel);
		
		/** Media Panel */
		JPanel medJPanel = new JPanel(new GridBagLayout());
		medJPanel.setBorder(new TitledBorder(StringBank.MEDIA_1.getI18n()));
		addRow(medJPanel, gbc, selectMediaLabel, mediaCombo, 5, 5, false);
		
		/** Media Side Panel */
		JPanel msJPanel = new JPanel(new GridBagLayout());
		msJPanel.setBorder(new TitledBorder(DialogStringBank.Media_Side.getI18n()));
		addRow(msJPanel, gbc, new JSLabel(" "), mediaSideCombo, 5, 5, false);
		
		/** Add Media and Media Side panels as one row */
		Utils.addRow(this, medJPanel, msJPanel);
		
		addRow(this, gbc, volLabel, volBlockSizeCombo, 5, 5, false);
		//ChunkSize field
		ValueModel vm = model.getModel("chunkSize");
		// Accepts 1 to 9999; the stored option value is this number times 1024, as set in
		// updateCVTaskWithUserInput and obtainParameters.
		chunkSizeField = UIFactory.createNumericTF(vm,1,9999,null);
		addRow(this, gbc, chunkSizeLabel, chunkSizeField, 5, 5, false);
		
		//the amount to write panel will contain the end of data radio button
		//and the how much data to write area
		tillEndRB = createRadioButton("chunksTillEnd", true);
		//hbox area will contain the write this much radio button
		//and the amount of data to write
		JPanel localHBox = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// Both radio buttons are created over the same chunksTillEnd property, the first for true
		// and this one for false.
		writeAmountRB = createRadioButton("chunksTillEnd", false);
		localHBox.add(writeAmountRB);
		ValueModel valueModel = model.getModel("numberOfChunks");
		amountOfDataField = UIFactory.createNumericTF(valueModel,1,9999);
		localHBox.add(amountOfDataField);
		
		setEnable("chunksTillEnd",amountOfDataField, false);
		JPanel logSqePro =new JPanel(new GridBagLayout());

		logSqePro.setBorder(new TitledBorder(DialogStringBank.Amount_to_Write.getI18n()));
		logSqePro.add(tillEndRB, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,0,5)));
		logSqePro.add(localHBox, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,5,5)));
		add(logSqePro, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,leftIndent,5,leftIndent)));
		
		ValueModel vm1 = ValueModelUtil.createValueModel(task.getJob().getOptions().getCommonOpts(), "jobDescription");
		descriptionPanel = UIFactory.createDescriptionUI(vm1);
		Utils.addRow(this, descriptionPanel);
		
		// Outside a master drive pool there is only one agent and one pool, both taken from the
		// node tree, so these controls stay disabled.
		selectMALabel.setEnabled(childOfMDP);
		mediaAgentCombo.setEnabled(childOfMDP);
		selectDPLabel.setEnabled(childOfMDP);
		drivePoolCombo.setEnabled(childOfMDP);

		mediaAgentCombo.setMinimumSize(comboBoxSize);
		mediaAgentCombo.setPreferredSize(comboBoxSize);
		mediaAgentCombo.setMaximumSize(comboBoxSize);

		drivePoolCombo.setMinimumSize(comboBoxSize);
		drivePoolCombo.setPreferredSize(comboBoxSize);
		drivePoolCombo.setMaximumSize(comboBoxSize);

		mediaCombo.setMinimumSize(comboBoxSize);
		mediaCombo.setPreferredSize(comboBoxSize);
		mediaCombo.setMaximumSize(comboBoxSize);

		mediaSideCombo.setMinimumSize(comboBoxSize);
		mediaSideCombo.setPreferredSize(comboBoxSize);
		mediaSideCombo.setMaximumSize(comboBoxSize);

		amountOfDataField.setMinimumSize(tinyComboBoxSize);
		amountOfDataField.setPreferredSize(tinyComboBoxSize);
		amountOfDataField.setMaximumSize(tinyComboBoxSize);
		
		chunkSizeField.setMinimumSize(tinyComboBoxSize);
		chunkSizeField.setPreferredSize(tinyComboBoxSize);
		chunkSizeField.setMaximumSize(tinyComboBoxSize);
		
		volBlockSizeCombo.setMinimumSize(smallComboBoxSize);
		volBlockSizeCombo.setPreferredSize(smallComboBoxSize);
		volBlockSizeCombo.setMaximumSize(smallComboBoxSize);

		// obtainParameters reads tillEndRB to decide whether a total data size is sent, so the
		// selected button decides the request.
		writeAmountRB.setSelected(true);

		gbc.insets = new Insets(10, 15, 5, 20);
		gbc.insets = new Insets(5, 10, 5, 20);		
		LayoutUtils.fillRemaining(this);
	}

    public Vector<IdNameItem> getMediaAgentList()
    {
	  // Outside a master drive pool the media agent node is the drive node's great-grandparent.
	  // Inside one, each plain DrivePoolNode contributes its agent.
	  Vector vector = new Vector();
	  if (!childOfMDP) {
	    vector.addElement(((MediaAgentNode)this.driveNode.getParent().getParent().getParent()).getIdNameItem()); } else {
	    MasterDrivePoolNode localMasterDrivePoolNode = (MasterDrivePoolNode)this.driveNode.getParent();
	    // The busy cursor covers loadDrivePools and the scan, and it is reset after the loop.
	    BaseFrame.instance().setFullBusyCursor();
	    localMasterDrivePoolNode.loadDrivePools();
	    Vector localVector = localMasterDrivePoolNode.getAllDrivePools();
	    for (int i = 0; i < localVector.size(); i++)
	      if ((((DrivePoolNode)localVector.elementAt(i)).getClass() == DrivePoolNode.class))
	      {
	        IdNameItem localIdNameItem = ((DrivePoolNode)localVector.elementAt(i)).getMediaAgent();
	        int k = 0;
	        // The flag k becomes 1 on the first case-insensitive name match and stops the scan.
	        // For example, agents named ma1, MA1 and ma2 yield two entries, ma1 and ma2.
	        for (int m = 0; (m < vector.size()) && (k == 0); m++)
	          if (localIdNameItem.getName().equalsIgnoreCase(((IdNameItem)vector.get(m)).getName())) {
	            k = 1; }
	        if (k == 0) {
	          vector.addElement(localIdNameItem);
	        }
	      }
	    BaseFrame.instance().resetFullBusyCursor();
	  }
	  return vector;
    }
    
    public Vector<IdNameItem> getDrivePools(IdNameItem maItem)
    {
    	SortedComboBoxModel localSortedComboBoxModel = new SortedComboBoxModel();
    	Vector vector = new Vector();
    	// Outside a master drive pool the only choice is the drive's parent pool; otherwise pools
    	// are matched to maItem by id, not by name.
    	if (!this.childOfMDP) {
    		vector.addElement(((MADrivePoolNode)this.driveNode.getParent()).getIdNameItem()); 
    	} else {
    		MasterDrivePoolNode localMasterDrivePoolNode = (MasterDrivePoolNode)this.driveNode.getParent();
    		localMasterDrivePoolNode.loadDrivePools();
    		Vector localVector = localMasterDrivePoolNode.getAllDrivePools();
    		for (int i = 0; i < localVector.size(); i++) {
    			if ((((DrivePoolNode)localVector.elementAt(i)).getClass() == DrivePoolNode.class)) {
    				DrivePoolNode dpNode = (DrivePoolNode)localVector.elementAt(i);
    				IdNameItem localIdNameItem = dpNode.getMediaAgent();
    				// NAS drive pools are left out even when their agent matches.
    				if ((maItem.getId() == localIdNameItem.getId())&&!dpNode.isNasDrivePool() ) {
    		          vector.addElement(dpNode.getIdNameItem());
    		        }
    			}
    		}
    	}
    	return vector;
    }
	
    public void populateDrivePools(IdNameItem maItem)
    {
    	Vector vector = new Vector();
    	// The shared model is cleared and refilled rather than replaced, so the binding made in
    	// init keeps working. When no pool matches, the combo stays empty and checkValues rejects
    	// OK.
    	drivePoolComboModel.removeAllElements();
    	if (!childOfMDP) {
    		drivePoolComboModel.addElement(((MADrivePoolNode) driveNode.getParent()).getIdNameItem());
    	} else {
    		MasterDrivePoolNode localMasterDrivePoolNode = (MasterDrivePoolNode)this.driveNode.getParent();
    	    BaseFrame.instance().setFullBusyCursor();
    		localMasterDrivePoolNode.loadDrivePools();
    		Vector localVector = localMasterDrivePoolNode.getAllDrivePools();
    		for (int i = 0; i < localVector.size(); i++) {
    			if ((((DrivePoolNode)localVector.elementAt(i)).getClass() == DrivePoolNode.class)) {
    				DrivePoolNode dpNode = (DrivePoolNode)localVector.elementAt(i);
    				IdNameItem localIdNameItem = dpNode.getMediaAgent();
    				if ((maItem.getId() == localIdNameItem.getId())&&!dpNode.isNasDrivePool() ) {
    					drivePoolComboModel.addElement(dpNode.getIdNameItem());
    		        }
    			}
    		}
    		BaseFrame.instance().resetFullBusyCursor();
    	}
    }
    
    public void populateDrivePools()
    {
    	// Unlike the overload above, this replaces the combo's model outright. In a master drive
    	// pool it adds every pool returned, with no class, agent or NAS filter.
    	SortedComboBoxModel localSortedComboBoxModel = new SortedComboBoxModel();
    	if (!childOfMDP) {
    		localSortedComboBoxModel.addElement(((MADrivePoolNode) driveNode.getParent()).getIdNameItem());
    		drivePoolCombo.setModel(localSortedComboBoxModel);
    	} else {
    		MasterDrivePoolNode localMasterDrivePoolNode = (MasterDrivePoolNode)this.driveNode.getParent();
    		localMasterDrivePoolNode.loadDrivePools();
    		Vector localVector = localMasterDrivePoolNode.getAllDrivePools();
    		for (int i = 0; i < localVector.size(); i++) {
    			localSortedComboBoxModel.addElement(((DrivePoolNode) localVector.elementAt(i)).getIdNameItem());
    		}
    		drivePoolCombo.setModel(localSortedComboBoxModel);
    	}
    }
    
    public Vector<IdNameItem> populateMedia()
    {
        SortedComboBoxModel localSortedComboBoxModel = new SortedComboBoxModel();
		Vector vector = new Vector();
		// The Any Spare Media placeholder has id 0, and entries from the observer with id 0 are
		// skipped below, so the placeholder appears once.
		vector.addElement((new IdNameItem(0,DialogStringBank.Any_Spare_Media.getI18n())));
		// The fetch has to fill the observer's lists before the two getters read them; both lists
		// come from this one call.
		observer.getMediaListByDriveId(driveNode.getId());    	
		mediaList = observer.getMediaList();
		mediaSideList = observer.getMediaSideList();
		for(int i=0;i<mediaList.size();i++)
		{
			IdNameItem medItem = (IdNameItem)mediaList.elementAt(i);
			if(medItem.getId()==0)
				continue;
			// Only a repeat of the directly preceding id is dropped. Ids 5, 5, 7, 5 give 5, 7, 5
			// after the placeholder, so the input is expected to keep equal ids adjacent.
			if(i==0)
				vector.addElement(medItem);
			else if(i!=0)
			{
				if(mediaList.elementAt(i-1).getId()!=medItem.getId())
					vector.addElement(medItem);
			}
		}
		// A size of 1 means only the placeholder was added. The error is shown, but the vector is
		// still returned and the combo still gets the placeholder.
		if(vector.size()==1)
			Utilities.showErrorMessage(DialogStringBank.There_are_no_spare_media_available6.getI18n());
		return vector;
    }
    
    /**
     * Keeps the sides whose first id equals mediaId. Choosing the placeholder with id 0 keeps only
     * sides whose first id is 0.
     */
    public Vector<IdIdNameItem> getMediaSides(int mediaId)
    {
      Vector vector = new Vector();
      for(int i=0;i<mediaSideList.size();i++)
      {
    	  IdIdNameItem idIdMedItem = (IdIdNameItem)mediaSideList.elementAt(i);
    	  if(mediaId==idIdMedItem.getFirstId())
    		  vector.addElement(idIdMedItem);
      }
      return vector;
    }
    
    public void populateMediaSides(int mediaId)
    {
		// Refills the model bound in init, in the same way populateDrivePools(IdNameItem) does for
		// pools.
		mediaSideComboModel.removeAllElements();
		for(int i=0;i<mediaSideList.size();i++)
		{
      	  IdIdNameItem idIdMedItem = (IdIdNameItem)mediaSideList.elementAt(i);
      	  if(mediaId==idIdMedItem.getFirstId())
      		  mediaSideComboModel.addElement(idIdMedItem);
		}
    }
    
	public Vector<Integer> populateVolumeBlockCombo()
    {
        SortedComboBoxModel localSortedComboBoxModel = new SortedComboBoxModel(false);
		// Seven sizes that double from 32 to 2048, returned in this order. The local sorted model
		// is not used in the result.
		Vector vector = new Vector(7);
		vector.addElement(32);
		vector.addElement(64);
		vector.addElement(128);
		vector.addElement(256);
		vector.addElement(512);
		vector.addElement(1024);
		vector.addElement(2048);
		return vector;
    }
	
    public void actionPerformed(ActionEvent actionevent)
	{
		if(actionevent.getSource()==this.mediaAgentCombo)
		{
			IdNameItem selectedMAItem = (IdNameItem)mediaAgentCombo.getSelectedItem();
			// The dependent combo is disabled while its model is refilled. It is re-enabled
			// afterwards even when it was disabled before, and its first item is reselected so the
			// bound value follows the new list.
			drivePoolCombo.setEnabled(false);
			populateDrivePools(selectedMAItem);
			drivePoolCombo.setEnabled(true);
			if(drivePoolCombo.getItemCount()>0)
				drivePoolCombo.setSelectedIndex(0);
		}
		else if(actionevent.getSource()==this.mediaCombo)
		{
			IdNameItem selectedMediaItem = (IdNameItem)mediaCombo.getSelectedItem();
			mediaSideCombo.setEnabled(false);
			// mediaCombo always has at least the placeholder item, so this getId call has a
			// selection to read.
			populateMediaSides(selectedMediaItem.getId());
			mediaSideCombo.setEnabled(true);
			if(mediaSideCombo.getItemCount()>0)
				mediaSideCombo.setSelectedIndex(0);
		}
	}
    
   /**
    * Adds a label and a component as one row of the given container.
    */
   private void addRow(Container panel, GridBagConstraints gbc, JSLabel label, JComponent comp, int top, int bottom, boolean stretchComp)
   {
       // The label takes one fixed-size cell at the west, and the component takes the rest of the
       // row. stretchComp decides whether the component fills its cell; every call in this class
       // passes false.
       panel.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
		 				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top,leftIndent,bottom,rightIndent)));
	   panel.add(comp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
		 				GridBagConstraints.WEST, stretchComp ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(top,0,bottom,5)));

   }
	public boolean checkValues()
	{	
		// Only the drive pool list is checked, because an empty pool combo leaves no pool to send;
		// the other choices are not validated here.
		if(drivePoolCombo.getModel().getSize()==0)
		{
			Utilities.showErrorMessage(DialogStringBank.Please_specify_a_Drive_Pool6.getI18n());
			return false;
		}
		return true;
	}
	
	public void okButtonActionPerformed(ActionEvent e)
	{
		// Nothing is read or sent when validation fails; otherwise the values are gathered, the
		// request is sent and the panel is hidden, in that order.
		if (!checkValues())
			return;
		obtainParameters();
		sendValidateDriveMessage();
		setVisible(false);

	}
	
	private void obtainParameters()
	{
		m_mediaagentId = ((IdNameItem)mediaAgentCombo.getSelectedItem()).getId();
		m_drivepoolItem = (IdNameItem)drivePoolCombo.getSelectedItem();
		m_mediaId = ((IdNameItem)mediaCombo.getSelectedItem()).getId();
		// With no side listed, m_mediaSideItem keeps its earlier value, which is null on the first
		// call. The id sent is the side's second id.
		if(mediaSideCombo.getItemCount()!=0)
		{
			IdIdNameItem selectedMSItem = (IdIdNameItem)mediaSideCombo.getSelectedItem();
			m_mediaSideItem = new IdNameItem(selectedMSItem.getSecondId(),selectedMSItem.getName());
		}
		m_filemarker = 1;

		// String.valueOf followed by parseInt turns the selected Integer item into an int, for
		// example 256 to 256.
		m_volblocksize = Integer.parseInt(String.valueOf(volBlockSizeCombo.getSelectedItem()));
		// A chunk size of 2 gives 2048. With Write selected and 10 chunks, the total data size is
		// 2048 × 10 = 20480. Till end sends 0.
		m_chunksize = chunkSizeField.getIntValue()*1024;
		if(tillEndRB.isSelected())
		{
			m_totaldatasize = 0;
		}
		else
		{
			m_totaldatasize = m_chunksize * amountOfDataField.getIntValue();
		}
	}
	
	//sends the validate drive request to the GUI server
	private void sendValidateDriveMessage()
	{
		// The library id and drive id come from driveNode; the remaining literal arguments are
		// sent as 0. The observer is passed along with the request.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().validateDrive(driveNode.getLibraryID(), m_mediaagentId, m_mediaId, 
				  m_mediaSideItem, driveNode.getId(), m_drivepoolItem, m_volblocksize, m_totaldatasize, m_chunksize, 0, 
				  m_filemarker,0, descriptionPanel.getDescription(), 0 , observer);

	}

	
	/**
	 * key method to model id-name in comboboxes to Integer
	 */		
	private ValueModel createSelectionValueModel(ValueModel valueModel, final Vector ids) {
		return new AbstractConverter(valueModel) {

			@Override
			public Object convertFromSubject(Object value) {
				// No list or no stored value gives 0, a stored value equal to a list element gives
				// that element, and anything else gives null. setValue stores 0 in place of null.
				if (ids == null || value == null) return 0;				
				for(Object id: ids) {
					if(id.equals(value)) return id;
				}
				return null;
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue != null) {					
					subject.setValue(newValue);
				} else {				
					subject.setValue(0);
				}
			}
		};
	}
	
	// IdNameItem.getId == DrivePoolEntity.getDrivePoolId
	public static ValueModel createIdNameConverterForDrivePoolEntity(ValueModel valueModel, final List ids) {
		return new AbstractConverter(valueModel) {

			@Override
			public Object convertFromSubject(Object value) {
				// Items are matched to the stored DrivePoolEntity by comparing the item id with
				// getDrivePoolId. Writing back builds a new entity from the item's id and name,
				// and null clears the stored value.
				if (ids == null || value == null) return "";				
				for(Object existedId: ids) {
					if(((IdNameItem)existedId).getId() == ((DrivePoolEntity)value).getDrivePoolId()) return existedId;
				}			
				return null;
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue == null) {
					subject.setValue(null);
					return;
				}
				IdNameItem item = (IdNameItem)newValue;
				DrivePoolEntity dp = new DrivePoolEntity();
				dp.setDrivePoolId(item.getId());
				dp.setDrivePoolName(item.getName());
				dp.set_type_(EntityType.DRIVE_POOL_ENTITY);
				subject.setValue(dp);			
			}
		};
	}
	
	
	// IdIdNameItem.getFirstId == MediaSideEntity.getMediaSideId
	public static ValueModel createIdIdNameConverterForMediaSideEntity(ValueModel valueModel, final List ids) {
		return new AbstractConverter(valueModel) {

			@Override
			public Object convertFromSubject(Object value) {
				// Matching compares the item's first id with the stored side id, while setValue
				// stores the item's second id. A null selection stores a side entity with id 0 and
				// an empty name.
				if (ids == null || value == null) return 0;				
				for(Object existedId: ids) {
					if(((IdIdNameItem)existedId).getFirstId() == ((MediaSideEntity)value).getMediaSideId()) return existedId;
				}	
				return null;				
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue == null) {
					MediaSideEntity mSide = new MediaSideEntity();
					mSide.setMediaSideId(0);
					mSide.setMediaSideName("");
					mSide.set_type_(EntityType.MEDIA_SIDE_ENTITY);
					subject.setValue(mSide);	
					return;
				}
				IdIdNameItem item = (IdIdNameItem)newValue;
				MediaSideEntity mSide = new MediaSideEntity();
				mSide.setMediaSideId(item.getSecondId());
				mSide.setMediaSideName(item.getName());
				mSide.set_type_(EntityType.MEDIA_SIDE_ENTITY);
				subject.setValue(mSide);	
			}
		};
	}
	
	// List<MediaEntity>, first mediaEntity's id == item's id
	public static ValueModel createIdNameItemListConverterForMediaEntity(ValueModel valueModel, final List list) {
		return new AbstractConverter(valueModel) {

			@Override
			public Object convertFromSubject(Object value) {
				// The stored value is a list, and only its first MediaEntity is compared with the
				// items. An empty list matches nothing and gives null.
				if (list == null || value == null) return 0;					
				for(Object id: list) {
					List mediaList = (List)value;
					if(mediaList!=null&&mediaList.size()>0&&
						((IdNameItem)id).getId() == ((MediaEntity)mediaList.get(0)).getMediaId()) return id;
				}		
				return null;				
			}

			@Override
			public void setValue(Object newValue) {
				IdNameItem item = (IdNameItem)newValue;
				// Each selection is written back as a new one-element list holding a MediaEntity
				// built from the item's id and name.
				List mediaList = new ArrayList();
				MediaEntity med = new MediaEntity();
				med.setMediaId(item.getId());
				med.setMediaName(item.getName());
				med.set_type_(EntityType.MEDIA_SIDE_ENTITY);
				mediaList.add(med);
				subject.setValue(mediaList);	
			}
		};
	}
	
	public static ValueModel createIdNameItemConverterForMediaAgentEntity(ValueModel valueModel, final List list) {
		return new AbstractConverter(valueModel) {

			@Override
			public Object convertFromSubject(Object value) {
				// Matching uses the media agent id. A null selection stores the integer 0 rather
				// than an entity.
				if (list == null || value == null) return 0;					
				for(Object id: list) {
					if(((IdNameItem)id).getId() == ((MediaAgentEntity)value).getMediaAgentId()) return id;
				}		
				return null;				
			}

			@Override
			public void setValue(Object newValue) {
				if (newValue != null) {
					IdNameItem item = (IdNameItem)newValue;
					MediaAgentEntity mediaAgent = new MediaAgentEntity();
					mediaAgent.setMediaAgentId(item.getId());
					mediaAgent.setMediaAgentName(item.getName());
					mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
					subject.setValue(mediaAgent);	
				} else {				
					subject.setValue(0);
				}
			}
		};
	}
	
	private CVPresentationModel getLibraryPresentationModel() {
		// A new presentation model is built on each call; init calls this once for the media agent
		// binding and once for the media binding.
		return new CVPresentationModel(task.getJob().getOptions().getAdminOpts().getLibraryOption());
	}
	
	@Override
	public boolean isUserInputValid() {
		// Uses the same single drive pool check as the OK path.
		return checkValues();
	}
	
	public void updateCVTaskWithUserInput() {
		// Writes the chunk size into the task's options directly, scaled by 1024 as in
		// obtainParameters, for example 3 becomes 3072.
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getValidateDrive().setChunkSize(chunkSizeField.getIntValue()*1024);
		
	}
	
	public IContext getContext() {
		// The constructor calls this before init to build the observer, so the task must already
		// carry its context.
		return task.getContext();
	}
}
