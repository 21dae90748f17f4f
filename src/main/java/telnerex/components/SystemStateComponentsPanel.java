/*
 * Shows a titled panel of check boxes for system state components and converts between those boxes
 * and long bit masks. The constructor stores two masks: the first decides in initComponents which
 * boxes are placed on the panel, and the second is applied only when setSelectedOptions is called.
 * initComponents leaves every box checked and disabled. enableEditing, or an action event that
 * unchecks a box, re-enables most of them. getSelectedSystemStateComponents folds the checked
 * boxes back into a mask using the ER_ constants.
 */
package telnerex.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class SystemStateComponentsPanel extends JPanel implements ActionListener
{
	
	/**
	 * Mask of components to show. Only initComponents reads it, so changing it later does not
	 * alter the panel.
	 */
	long m_systemStateComponents 		= 0;
	/**
	 * Mask applied to the boxes by setSelectedOptions; it has no effect until that method runs.
	 */
	long m_selectedOptions 				= 0;
	
	/**
	 * Every box exists from construction even when initComponents does not add it, so its
	 * selection state still feeds getSelectedSystemStateComponents.
	 */
	JCheckBox m_registry    			= new JCheckBox(ComponentsStringBank.Registry.getI18n());
	JCheckBox m_sysvol      			= new JCheckBox(ComponentsStringBank.SYSVOL_directory.getI18n());
	JCheckBox m_clusterService    		= new JCheckBox(ComponentsStringBank.Cluster_service_information.getI18n());
	JCheckBox m_bootFiles             	= new JCheckBox(ComponentsStringBank.Boot_files5_including_the_system_files.getI18n());
	/**
	 * m_windowsFileProtection has no ER_ mask, so setSelectedOptions and
	 * getSelectedSystemStateComponents leave it out; only actionPerformed and initComponents
	 * change its state.
	 */
	JCheckBox m_windowsFileProtection	= new JCheckBox(ComponentsStringBank.components_SystemStateComponentsPanel_key5.getI18n());
	JCheckBox m_iisMetadirectory      	= new JCheckBox(ComponentsStringBank.IIS_Metadirectory.getI18n());
	JCheckBox m_comPlus               	= new JCheckBox(ComponentsStringBank.COM30_Class_Registration_database.getI18n());
	JCheckBox m_certificate           	= new JCheckBox(ComponentsStringBank.Certificate_Services_database.getI18n());
	JCheckBox m_activeDirectory       	= new JCheckBox(ComponentsStringBank.Active_Directory_service.getI18n());

	/**
	 * Each constant is one distinct bit (bits 51 to 58), so masks can be ORed together and tested
	 * with (mask & bit) == bit without overlap.
	 */
	public static final long ER_SYSTEM_FILES 			= 0x400000000000000l;
	public static final long ER_REGISTRY     			= 0x8000000000000l;
	public static final long ER_SYS_VOL      			= 0x20000000000000l;
	public static final long ER_CLUSTER_DB     			= 0x80000000000000l;
	public static final long ER_ADSI         			= 0x100000000000000l;
	public static final long ER_IIS          			= 0x200000000000000l;
	public static final long ER_CERTIFICATE_SERVICES 	= 0x10000000000000l;
	public static final long ER_COMPLUS      			= 0x40000000000000l;
	
	/**
	 * Both fields must be assigned before initComponents runs, because it reads
	 * m_systemStateComponents to decide which boxes to add.
	 */
	public SystemStateComponentsPanel(long systemStateComponents, 
									  long selectedOptions)
	{    
		m_systemStateComponents = systemStateComponents;
		m_selectedOptions       = selectedOptions;
		initComponents();
	}
	
	/**
	 * Checks each box exactly when its bit is in m_selectedOptions and unchecks it otherwise,
	 * overriding the all-checked default from initComponents. For example, ER_REGISTRY | ER_IIS
	 * leaves only the registry and IIS boxes checked.
	 */
	public void setSelectedOptions()
	{
		m_bootFiles.setSelected  ((m_selectedOptions & ER_SYSTEM_FILES)      == ER_SYSTEM_FILES);
		m_registry.setSelected   ((m_selectedOptions & ER_REGISTRY)          == ER_REGISTRY);
		m_sysvol.setSelected     ((m_selectedOptions & ER_SYS_VOL)           == ER_SYS_VOL);
		m_clusterService.setSelected((m_selectedOptions & ER_CLUSTER_DB)     == ER_CLUSTER_DB);
		m_activeDirectory.setSelected((m_selectedOptions & ER_ADSI)          == ER_ADSI);
		m_iisMetadirectory.setSelected((m_selectedOptions & ER_IIS)          == ER_IIS);
		m_certificate.setSelected(( m_selectedOptions & ER_CERTIFICATE_SERVICES) == ER_CERTIFICATE_SERVICES);
		m_comPlus.setSelected    ((m_selectedOptions & ER_COMPLUS)           == ER_COMPLUS);
	}
	

	
	/**
	 * Enables seven of the boxes, sets m_comPlus disabled and leaves m_windowsFileProtection as it
	 * is; selection is not changed.
	 */
	public void enableEditing()
	{
		 m_bootFiles.setEnabled(true);
		 m_registry.setEnabled(true);
		 m_sysvol.setEnabled(true);
		 m_clusterService.setEnabled(true);
		 m_iisMetadirectory.setEnabled(true);
		 m_activeDirectory.setEnabled(true);
		 m_certificate.setEnabled(true);
		 m_comPlus.setEnabled(false);
	}
	
	/**
	 * Builds the mask by ORing the bit of each checked box. Boxes that are not shown on the panel
	 * still count, so right after construction all eight bits are set.
	 */
	public long getSelectedSystemStateComponents()
	{
		long  systemStateComponents =0L;
	    if(m_registry.isSelected())
	    {
	    	systemStateComponents|=ER_REGISTRY;
	    }
	    if(m_sysvol.isSelected())
	    {
	    	systemStateComponents|=ER_SYS_VOL;
	    }
	    if(m_clusterService.isSelected())
	    {
	    	systemStateComponents|=ER_CLUSTER_DB;
	    }
	    if(m_bootFiles.isSelected())
	    {
	    	systemStateComponents|=ER_SYSTEM_FILES;
	    }
	    if(m_comPlus.isSelected())
	    {
	    	systemStateComponents|=ER_COMPLUS;
	    }
	    if(m_certificate.isSelected())
	    {
	    	systemStateComponents|=ER_CERTIFICATE_SERVICES;
	    }
	    if(m_activeDirectory.isSelected())
	    {
	    	systemStateComponents|=ER_ADSI;
	    }
	    if(m_iisMetadirectory.isSelected())
	    {
	    	systemStateComponents|=ER_IIS;
	    }
	    return systemStateComponents;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		// Every JCheckBox source is handled the same way; other sources are ignored.
		Object source=ae.getSource();
		if(source instanceof JCheckBox)
		{
			// Checking any box checks and disables all nine. setSelected does not fire action
			// events, so these calls do not re-enter this method.
			if(((JCheckBox)source).isSelected())
			{
				 m_registry.setEnabled(false);
				 m_comPlus.setEnabled(false);
				 m_bootFiles.setEnabled(false);
				 m_certificate.setEnabled(false);
				 m_activeDirectory.setEnabled(false);
				 m_sysvol.setEnabled(false);
				 m_clusterService.setEnabled(false);
				 m_iisMetadirectory.setEnabled(false);
				 m_windowsFileProtection.setEnabled(false);
				 
				 m_registry.setSelected(true);
				 m_comPlus.setSelected(true);
				 m_bootFiles.setSelected(true);
				 m_certificate.setSelected(true);
				 m_activeDirectory.setSelected(true);
				 m_sysvol.setSelected(true);
				 m_clusterService.setSelected(true);
				 m_iisMetadirectory.setSelected(true);
				 m_windowsFileProtection.setSelected(true);
			}
			else
			{
				 // Unchecking a box restores the enabled state used by enableEditing and clears
				 // all nine boxes, including the one that was clicked.
				 m_bootFiles.setEnabled(true);
				 m_registry.setEnabled(true);
				 m_sysvol.setEnabled(true);
				 m_clusterService.setEnabled(true);
				 m_iisMetadirectory.setEnabled(true);
				 m_activeDirectory.setEnabled(true);
				 m_certificate.setEnabled(true);
				 m_comPlus.setEnabled(false);
				 
				 m_registry.setSelected(false);
				 m_sysvol.setSelected(false);
				 m_bootFiles.setSelected(false);
				 m_certificate.setSelected(false);
				 m_iisMetadirectory.setSelected(false);
				 m_activeDirectory.setSelected(false);
				 m_comPlus.setSelected(false);
				 m_clusterService.setSelected(false);
				 m_windowsFileProtection.setSelected(false);
			}
		}
	}

	// Creates GUI components and constraints
	public void initComponents() 
	{
		setLayout( new GridBagLayout());
		setBorder(new TitledBorder( ComponentsStringBank.System_State_Components.getI18n()));
		GridBagConstraints gridBagConstraints=new GridBagConstraints();
		   
		// only the components present in m_systemStateComponents are shown
		if((m_systemStateComponents & ER_REGISTRY)== ER_REGISTRY)
		{
			// If m_systemStateComponents is 0, no box is added and the panel shows only its titled
			// border.
			add(m_registry,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_SYSTEM_FILES)==ER_SYSTEM_FILES)
		{
			add(m_bootFiles,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_SYS_VOL)==ER_SYS_VOL)
		{
			add(m_sysvol,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_CLUSTER_DB)==ER_CLUSTER_DB)
		{
			add(m_clusterService,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_IIS)==ER_IIS)
		{
			add(m_iisMetadirectory,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_ADSI)==ER_ADSI)
		{
			add(m_activeDirectory,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents& ER_COMPLUS)==ER_COMPLUS)
		{
			add(m_comPlus,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		if((m_systemStateComponents & ER_CERTIFICATE_SERVICES)==ER_CERTIFICATE_SERVICES)
		{
			add(m_certificate,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(10,5,0,0)));
		}
		
		
		// defaults: all must be turned on
	     m_registry.setSelected(true);
         m_comPlus.setSelected(true);
         m_bootFiles.setSelected(true);
         m_certificate.setSelected(true);
         m_activeDirectory.setSelected(true);
         m_sysvol.setSelected(true);
         m_clusterService.setSelected(true);
         m_iisMetadirectory.setSelected(true);
         m_windowsFileProtection.setSelected(true);
        
         // Every box ends up both checked and disabled, so nothing can be changed from the panel
         // until enableEditing runs.
         m_registry.setEnabled(false);
		 m_comPlus.setEnabled(false);
		 m_bootFiles.setEnabled(false);
		 m_certificate.setEnabled(false);
		 m_activeDirectory.setEnabled(false);
		 m_sysvol.setEnabled(false);
		 m_clusterService.setEnabled(false);
		 m_iisMetadirectory.setEnabled(false);
		 m_windowsFileProtection.setEnabled(false);
		
	}
}
