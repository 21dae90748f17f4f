/*
 * Builds a wizard page where the user picks one of four Exchange environment types with radio
 * buttons and can turn on modern authentication, writing each choice into the
 * ExchangeOnePassIdaProp taken from the shared ExchangeOnePassProperties. The constructor picks
 * between a create layout (initUI, with on-premises preselected) and an update layout
 * (initPropertiesUI, which loads the stored type through initConfig and locks switches across the
 * online-only boundary). Both layouts share the modern-auth listener and panel builders, and the
 * modern-auth panel is hidden for on-premises. deactivated copies the selected button into the
 * properties and caches it in environmentType. saveEnvironmentTypeChanges writes that cached value
 * back, so it relies on deactivated or saveEnvironmentTypeChangesAtAgent having run first.
 */
package telnerex.ida.onepass.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ExchangeOnePassProperties;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ExchangeEnvironmentTypePage extends AbstractWizardPage {

    private IContext context;
    /**
     * Shared property object that every listener and save method writes into; it is read from
     * onePassProperties in the constructor and read again at the start of initPropertiesUI.
     */
    ExchangeOnePassIdaProp onePassIdaProperties;
    ExchangeOnePassProperties onePassProperties;

    private JRadioButton onPremises = new JRadioButton(IdasStringBank.Environment_OnPremises.getI18n());
    private JRadioButton onlineHybrid = new JRadioButton(IdasStringBank.Environment_Hybrid.getI18n());
    private JRadioButton onlineOnPremisesAD = new JRadioButton(IdasStringBank.Environment_Online_OnPremisesActiveDir.getI18n());
    private JRadioButton onlineAzureAD = new JRadioButton(IdasStringBank.Environment_Online_AzureActiveDir.getI18n());
    
    private JSLabel envSubtextOnPremI = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
    /**
     * The three on-premises-style subtext labels are each set to 11 points in both layouts and
     * each paired with its own radio button.
     */
    private JSLabel envSubtextOnPremII = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
    private JSLabel envSubtextOnPremIII = new JSLabel(IdasStringBank.Exchange_Environment_SubtextI.getI18n());
    private JSLabel envSubtextOnline = new JSLabel(IdasStringBank.Exchange_Environment_SubtextIV.getI18n());
    
    private JCheckBox enableModernAuthenticationChk = new JCheckBox(XChangeStringBank.Use_Modern_Authentication.getI18n());
    private JSLabel modernAuthInfo = new JSLabel(XChangeStringBank.Info_Modern_Authentication.getI18n());
	
    JPanel modernAuthPanel = new JPanel();
    /**
     * Mirrors the modern-auth checkbox through its item listener; saveEnvironmentTypeChanges
     * copies it into the properties for any type other than on-premises.
     */
    boolean enableModernAuthenticationFlag = false;
    /**
     * Set only by deactivated and saveEnvironmentTypeChangesAtAgent; it stays null until one of
     * them finds a selected button.
     */
    private ExchangeEnvironmentType environmentType = null;

    WizardDialog dialog;
    ExchangeClientOperation operation;

    public ExchangeEnvironmentTypePage(WizardDialog dialog, IContext context, ExchangeOnePassProperties onePassProperties, ExchangeClientOperation operation) {
        super(dialog);
        this.context = context;
        this.dialog = dialog;
        onePassIdaProperties = onePassProperties.getOnePassProp();
        this.onePassProperties = onePassProperties;
        this.operation = operation;
        // UPDATE edits an existing client, so its stored type and modern-auth setting are loaded;
        // any other operation starts from a fresh on-premises default.
        if (operation.equals(ExchangeClientOperation.UPDATE)) {
            initPropertiesUI();
        }else {
            initUI();
        }
    }

    private void initPropertiesUI() {
        setLayout(new GridBagLayout());
        setTitle(IdasStringBank.Environment_Type.getI18n());
        onePassIdaProperties = onePassProperties.getOnePassProp();
        
        // The listener is attached before initModernAuthUI sets the checkbox from the stored
        // value. For example, a stored true fires a SELECTED event that sets the flag to true,
        // while a stored false fires no event because the box already starts unselected.
        enableModernAuthenticationChk.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					enableModernAuthenticationFlag = true;
					onePassIdaProperties.setIsModernAuthEnabled(enableModernAuthenticationFlag);
				} else {
					enableModernAuthenticationFlag = false;
					onePassIdaProperties.setIsModernAuthEnabled(enableModernAuthenticationFlag);
				}

			}
		});
        
        // Each subtext keeps its font name and style and only drops to 11 points.
        Font customeFont = new Font(envSubtextOnPremI.getFont().getName(), envSubtextOnPremI.getFont().getStyle(), 11);
        envSubtextOnPremI.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnPremII.getFont().getName(), envSubtextOnPremII.getFont().getStyle(), 11);
        envSubtextOnPremII.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnPremIII.getFont().getName(), envSubtextOnPremIII.getFont().getStyle(), 11);
        envSubtextOnPremIII.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnline.getFont().getName(), envSubtextOnline.getFont().getStyle(), 11);
        envSubtextOnline.setFont(customeFont);
        
        JPanel envPanel = new JPanel();
        envPanel.setLayout(new GridBagLayout());
        envPanel.setBorder(new TitledBorder(IdasStringBank.Environment_Type.getI18n()));
        LayoutUtils.addRow(envPanel, new TitledComponent(onPremises, envSubtextOnPremI, true));
        LayoutUtils.addRow(envPanel, new TitledComponent(onlineHybrid, envSubtextOnPremII, true));
        LayoutUtils.addRow(envPanel, new TitledComponent(onlineOnPremisesAD, envSubtextOnPremIII, true));
        
        // Besides the console key, the online-only row is also shown when the stored client is
        // already online-only, so that its current choice appears on screen and can be
        // preselected.
        if (Utilities.isConsoleKeyEnabled("showExchangeOnline")
    			|| (onePassIdaProperties.getEnvironmentType() != null && onePassIdaProperties.getEnvironmentType().equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY))) {
        	LayoutUtils.addRow(envPanel, new TitledComponent(onlineAzureAD, envSubtextOnline, true));
        }
        
        initModernAuthSelectionListener();
        
        ButtonGroup envGroup = new ButtonGroup();
        envGroup.add(onPremises);
        envGroup.add(onlineHybrid);
        envGroup.add(onlineOnPremisesAD);
        envGroup.add(onlineAzureAD);
        
        onlineAzureAD.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Picking the online-only option is refused unless the console setting
                // bAllowOffice365V1 is true; the user is told why, and the selection is moved back
                // to on-premises.
                if (onlineAzureAD.isSelected() && !(boolean) Utilities.getConsoleSettingKeyValue("bAllowOffice365V1", false)) {
                    Utilities.showInfoMessage(IdaStringBank.dialog_exch_online.getI18n());
                    onPremises.setSelected(true);
                }
            }
        });

        setLayout(new GridBagLayout());
        Utils.addRow(this, null, envPanel, true);
        initModernAuthUI(true);
        
        Utils.fillRemaining(this);
        
        // This must run after the buttons are grouped and the panels are built, because it selects
        // and enables buttons that already sit in the layout.
        initConfig();

    }
    
	private void initConfig() {
		// With no stored type there is nothing to edit against, so all four choices are locked.
		// Otherwise the stored type is selected and disableInvalidOptions narrows the choices.
		ExchangeEnvironmentType originalEnvType = onePassIdaProperties.getEnvironmentType();
		if(originalEnvType == null) {
        onPremises.setEnabled(false);
        onlineHybrid.setEnabled(false);
        onlineOnPremisesAD.setEnabled(false);
        onlineAzureAD.setEnabled(false);
		}else {
				
			onPremises.setEnabled(true);
            	onlineHybrid.setEnabled(true);
                onlineOnPremisesAD.setEnabled(true);
                onlineAzureAD.setEnabled(true);
             // load original user selection
            	switch (originalEnvType) {
				case EXCHANGE_ON_PREMISES: {
					onPremises.setSelected(true);
					break;
				}
				case EXCHANGE_ONLINE_HYBRID: {
					onlineHybrid.setSelected(true);
					break;
				}
				case EXCHANGE_ONLINE_WITH_ONPREM_AD: {
					onlineOnPremisesAD.setSelected(true);
					break;
				}
				case EXCHANGE_ONLINE_ONLY: {
					onlineAzureAD.setSelected(true);
					break;
				}
				default: {
					break;
				}
				}
            // disable invalid options based on what is configured already
            disableInvalidOptions(originalEnvType);
 		}
	}

	
	/**
	 * Writes the current selection and modern-auth setting straight into the properties without
	 * relying on deactivated. The numbers 1 to 4 given to getEnumByValue follow the order of the
	 * four buttons, and if no button is selected, nothing is written.
	 */
	public void saveEnvironmentTypeChangesAtAgent() {

        if(onPremises.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(1);
            onePassIdaProperties.setEnvironmentType(environmentType);
        }else if(onlineHybrid.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(2);
            // Writes back the modern-auth value the properties already hold; the checkbox listener
            // has already stored any toggle.
            onePassIdaProperties.setIsModernAuthEnabled(onePassIdaProperties.getIsModernAuthEnabled());
        	onePassIdaProperties.setEnvironmentType(environmentType);
        }else if(onlineOnPremisesAD.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(3);
            onePassIdaProperties.setEnvironmentType(environmentType);
            onePassIdaProperties.setIsModernAuthEnabled(onePassIdaProperties.getIsModernAuthEnabled());
        }else if(onlineAzureAD.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(4);
            onePassIdaProperties.setEnvironmentType(environmentType);
            onePassIdaProperties.setIsModernAuthEnabled(onePassIdaProperties.getIsModernAuthEnabled());
        }
	}
    
	/**
	 * Example: a stored EXCHANGE_ONLINE_HYBRID leaves on-premises, hybrid and on-premises AD
	 * enabled and disables only online-only; a stored EXCHANGE_ONLINE_ONLY disables the other
	 * three, so the selection cannot change.
	 */
	private void disableInvalidOptions(ExchangeEnvironmentType originalEnvType) {
	
		// online-only clients cannot switch to any other type, and no other type can switch to online-only
	   	if(originalEnvType.equals(ExchangeEnvironmentType.EXCHANGE_ON_PREMISES) || originalEnvType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_HYBRID) || originalEnvType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_WITH_ONPREM_AD)) {
    		onlineAzureAD.setEnabled(false);
    	} 
    	if(originalEnvType.equals(ExchangeEnvironmentType.EXCHANGE_ONLINE_ONLY)){
    		onPremises.setEnabled(false);
    		onlineHybrid.setEnabled(false);
    		onlineOnPremisesAD.setEnabled(false);
    	}
    	
	}
	
    private void initUI() {
        setLayout(new GridBagLayout());
        setTitle(IdasStringBank.Environment_Type.getI18n());

        enableModernAuthenticationChk.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					enableModernAuthenticationFlag = true;
					onePassIdaProperties.setIsModernAuthEnabled(enableModernAuthenticationFlag);
				} else {
					enableModernAuthenticationFlag = false;
					onePassIdaProperties.setIsModernAuthEnabled(enableModernAuthenticationFlag);
				}

			}
		});
        
        // Preselected so that a new client always has a type; setSelected fires no action event,
        // so the modern-auth panel stays as activated leaves it.
        onPremises.setSelected(true);
        Font customeFont = new Font(envSubtextOnPremI.getFont().getName(), envSubtextOnPremI.getFont().getStyle(), 11);
        envSubtextOnPremI.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnPremII.getFont().getName(), envSubtextOnPremII.getFont().getStyle(), 11);
        envSubtextOnPremII.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnPremIII.getFont().getName(), envSubtextOnPremIII.getFont().getStyle(), 11);
        envSubtextOnPremIII.setFont(customeFont);
        
        customeFont = new Font(envSubtextOnline.getFont().getName(), envSubtextOnline.getFont().getStyle(), 11);
        envSubtextOnline.setFont(customeFont);
        
        
        JPanel envPanel = new JPanel();
        envPanel.setLayout(new GridBagLayout());
        envPanel.setBorder(new TitledBorder(IdasStringBank.Environment_Type.getI18n()));
        LayoutUtils.addRow(envPanel, new TitledComponent(onPremises, envSubtextOnPremI, true));
        LayoutUtils.addRow(envPanel, new TitledComponent(onlineHybrid, envSubtextOnPremII, true));
        LayoutUtils.addRow(envPanel, new TitledComponent(onlineOnPremisesAD, envSubtextOnPremIII, true));
        // Unlike the update layout, the online-only row here depends only on the console key.
        if (Utilities.isConsoleKeyEnabled("showExchangeOnline")) {
        	LayoutUtils.addRow(envPanel, new TitledComponent(onlineAzureAD, envSubtextOnline, true));
        }
        
        initModernAuthSelectionListener();
        
        
        ButtonGroup envGroup = new ButtonGroup();
        envGroup.add(onPremises);
        envGroup.add(onlineHybrid);
        envGroup.add(onlineOnPremisesAD);
        envGroup.add(onlineAzureAD);
        
        onlineAzureAD.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                if (onlineAzureAD.isSelected() && !(boolean) Utilities.getConsoleSettingKeyValue("bAllowOffice365V1", false)) {
                    Utilities.showInfoMessage(IdaStringBank.dialog_exch_online.getI18n());
                    onPremises.setSelected(true);
                }
            }
        });

        setLayout(new GridBagLayout());
        Utils.addRow(this, null, envPanel, true);
        initModernAuthUI(false);
        Utils.fillRemaining(this);        
    }
    
    
    // ***************** Modern Authentication related methods start ****************************
    
    
	private void initModernAuthSelectionListener() {
		// One shared listener serves all four buttons. The source button's text is checked against
		// the on-premises label: any other non-empty text shows the modern-auth checkbox, panel
		// and info, while a match hides them and clears the checkbox.
		ActionListener envTypeActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					AbstractButton source = (AbstractButton) e.getSource();
					String envTypeString = source.getText();
					if(!envTypeString.isEmpty() && envTypeString != IdasStringBank.Environment_OnPremises.getI18n()) {
						enableModernAuthenticationChk.setVisible(true);
						modernAuthPanel.setVisible(true);
						enableModernAuthenticationChk.setVisible(true);
						modernAuthInfo.setVisible(true);
					}
					else {
						// Clearing the checkbox fires its item listener when it was ticked, so the
						// properties and the flag return to false before the panel is hidden.
						enableModernAuthenticationChk.setSelected(false);
						enableModernAuthenticationChk.setVisible(false);
						modernAuthPanel.setVisible(false);
						modernAuthInfo.setVisible(false);				
					}
			}
		};
		onPremises.addActionListener(envTypeActionListener);
		onlineHybrid.addActionListener(envTypeActionListener);
		onlineOnPremisesAD.addActionListener(envTypeActionListener);
		onlineAzureAD.addActionListener(envTypeActionListener);
		
	}
    
    /**
     * The boolean is true only from initPropertiesUI, so only UPDATE loads the stored modern-auth
     * value into the checkbox; the create layout leaves it unticked.
     */
    private void initModernAuthUI(boolean isPropertiesUI) {
        modernAuthPanel.setLayout(new GridBagLayout());        
        modernAuthPanel.setBorder(new TitledBorder(XChangeStringBank.Modern_Authentication.getI18n()));
        LayoutUtils.addRow(modernAuthPanel, enableModernAuthenticationChk);
        if(isPropertiesUI) {
        	enableModernAuthenticationChk.setSelected(onePassIdaProperties.getIsModernAuthEnabled());
        }
        // The info text uses the info label's font name with the first subtext label's style, at
        // 10 points.
        Font customeFont = new Font(modernAuthInfo.getFont().getName(), envSubtextOnPremI.getFont().getStyle(), 10);
		modernAuthInfo.setFont(customeFont);

		Border originalBorder = modernAuthInfo.getBorder();
		Border emptyBorder = new EmptyBorder(10, 10, 0, 0); // top and left padding of 10
		// The original border stays on the outside and the padding sits inside it.
		modernAuthInfo.setBorder(new CompoundBorder(originalBorder, emptyBorder));
		
        LayoutUtils.addRow(modernAuthPanel, modernAuthInfo, true);
        // Added after the environment panel, so it appears as a second row below it on the page.
        Utils.addRow(this, modernAuthPanel, true);

    }
    
    // ***************** Modern Authentication related methods end ****************************

    
    public void activated() {
    	// Hides modern auth whenever the stored type is null or on-premises. Because deactivated
    	// stores the chosen type, a user who comes back to this page after picking hybrid sees the
    	// panel, while on a first create visit (type null) it starts hidden.
    	if(onePassIdaProperties.getEnvironmentType() == null || onePassIdaProperties.getEnvironmentType() == ExchangeEnvironmentType.EXCHANGE_ON_PREMISES ) {
    		modernAuthPanel.setVisible(false);
    		enableModernAuthenticationChk.setVisible(false);
    		modernAuthInfo.setVisible(false);
    	}
    	// For UPDATE, Finish is allowed from this page, since the client already has its other
    	// settings.
    	if (operation.equals(ExchangeClientOperation.UPDATE)) {
        	setIsFinishAllowed(true);
        }
    }
    
  
    @Override
    public void deactivated() {
    	
    	// Captures the type stored before this page overwrites it, so the comparison below can
    	// tell whether the user changed it on a later visit.
    	ExchangeEnvironmentType originalEnvType = null;
    	
    	if(onePassIdaProperties.getEnvironmentType() != null) {
    		originalEnvType = onePassIdaProperties.getEnvironmentType();
		}
    	
        // Same button-to-enum mapping as saveEnvironmentTypeChangesAtAgent, but modern auth is
        // left to the checkbox listener and to saveEnvironmentTypeChanges.
        if(onPremises.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(1);
            onePassIdaProperties.setEnvironmentType(environmentType);
        }else if(onlineHybrid.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(2);
        	onePassIdaProperties.setEnvironmentType(environmentType);
        }else if(onlineOnPremisesAD.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(3);
        	onePassIdaProperties.setEnvironmentType(environmentType);
        }else if(onlineAzureAD.isSelected()) {
        	environmentType = ExchangeEnvironmentType.getEnumByValue(4);
        	onePassIdaProperties.setEnvironmentType(environmentType);
        }
         
        // Only for non-UPDATE flows that already had a type, that is, when this page is being left
        // again after an earlier pass. The static flag on ExchangeOnePassServerSettingsPage
        // records whether the type differs, for example true after changing from on-premises to
        // hybrid, and false when the same button is kept.
        if(!operation.equals(ExchangeClientOperation.UPDATE) && originalEnvType != null) {
			if(!onePassIdaProperties.getEnvironmentType().equals(originalEnvType))
			{
				ExchangeOnePassServerSettingsPage.environmentChanged = true;
			}else {
				ExchangeOnePassServerSettingsPage.environmentChanged = false;	
			}
		}
    }

    /**
     * The page never blocks moving on: a radio button is preselected in create mode, and in update
     * mode the stored type is selected.
     */
    @Override
    public boolean checkValid() {
        return true;
    }
    
    /**
     * Writes the cached environmentType, which may be null if neither deactivated nor
     * saveEnvironmentTypeChangesAtAgent has run. Modern auth is copied only for types other than
     * on-premises, so for on-premises the stored modern-auth value is left as it is.
     */
    public void saveEnvironmentTypeChanges() {
        onePassIdaProperties.setEnvironmentType(environmentType);
        if(environmentType != null && environmentType != ExchangeEnvironmentType.EXCHANGE_ON_PREMISES) {
        	onePassIdaProperties.setIsModernAuthEnabled(enableModernAuthenticationFlag);
        }
        
    }

}
