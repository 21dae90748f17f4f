/*
 * Builds the encryption tab of a global-parameters dialog and moves its settings to and from the
 * server as named GlobalParam entries. init lays out the software section and a nested hardware
 * section. It fills the cipher and provider lists, then calls populateData, which fetches eight
 * named parameters through loadGlobalParamsforDataEncryption and sets the controls from their
 * values. saveData reads the controls back, encodes them under the same parameter names and sends
 * one SetGlobalParamsReq. While the user edits, itemStateChanged keeps the controls consistent:
 * the network-encryption box is enabled only for plain-text copies, and the cipher controls only
 * when some encryption option is chosen. Errors reported in the server replies, and
 * RemoteExceptions from the parameter requests, are shown through Utilities.showErrorMessage
 * rather than thrown.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.EncryptionKeyValuePanel.CipherTypeCode;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.App.EncKeyProvider;
import telnerex.msgs.App.GetEncKeyProvidersReq;
import telnerex.msgs.App.GetEncKeyProvidersResp;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.msgs.App.SetGlobalParamsReq;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Acts as the ItemListener for the radio buttons, check boxes and cipher combo that init
 * registers; the ActionListener method has an empty body.
 */
public class GlobalParamEncryptionPanel extends JPanel implements ItemListener,ActionListener{
	/**
	 * Context handed to XMLServerObject.getInstance for every server request made here, including
	 * the provider loader in the inner class.
	 */
	private IContext context;
	/**
	 * Holds the software-encryption sections stacked as rows; init also adds it as the software
	 * tab of EncryptionPane.
	 */
	private JPanel encryptionPanel = new JPanel(new GridBagLayout());;
	
	private JPanel encyptPrimaryPanel = new JPanel(new GridBagLayout());
	/**
	 * populateData checks this box when flag 8388608 is reported in
	 * DefaultEncryptionModeForPrimaryCopy. saveData writes 8388608 when it is checked and 1048576
	 * when it is not.
	 */
	private JCheckBox encryptDataCB = new JCheckBox(MediamanagementStringBank.encryptData.getI18n());
	
	private JPanel encyptSourceCopyPanel = new JPanel(new GridBagLayout());
	/**
	 * init puts the three source-copy radio buttons in one ButtonGroup and selects passThroughRB,
	 * so exactly one is selected. saveData maps them to 1048576, 8388608 or 2097152.
	 */
	private JRadioButton passThroughRB = new JRadioButton(MediamanagementStringBank.Preserve_Encryption_Mode_As_In_Source.getI18n());
	private JRadioButton reEncryptDataRB = new JRadioButton(MediamanagementStringBank.Re15encrypt_data_using_selected_cipher.getI18n());
	private JRadioButton storePlainTextRB = new JRadioButton(MediamanagementStringBank.Store_Plain_Text.getI18n());
	/**
	 * Enabled only while storePlainTextRB is selected (see itemStateChanged). When it is checked,
	 * saveData ORs 0x00400000 into the secondary-copy value.
	 */
	private JCheckBox encryptOnNetworkCB = new JCheckBox(MediamanagementStringBank.Encrypt_On_Network.getI18n());
	
	private JPanel cipherPanel = new JPanel(new GridBagLayout());
	
	JSLabel cipherLabel = new JSLabel(MediamanagementStringBank.Cipher7.getI18n());
	/**
	 * Sorted list of CipherTypeCode items, filled once by prePopulateCipherModel. setKeyLen,
	 * enableOrDisableCipherPanel and saveData all cast its selected item and need one to be
	 * present.
	 */
	private SortedComboBoxModel cipherComboModel = new SortedComboBoxModel();
	private SComboBox cipherCmbBox = new SComboBox(cipherComboModel);
	
	/**
	 * Rebuilt by setKeyLen on every cipher change. GOST gets only 256 and 3-DES only 192; every
	 * other cipher gets 128 and 256.
	 */
	private SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
	private SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);
	JSLabel keyLengthLB = new JSLabel(MediamanagementStringBank.Key_Length7.getI18n());
	
	/**
	 * Shared constraints object reused for each row of the source-copy panel.
	 */
	private GridBagConstraints constraints1 =  new GridBagConstraints();
	/**
	 * Cipher codes carried by the CipherTypeCode items. populateData and saveData translate
	 * between these codes and strings such as AES_256, and setKeyLen uses them to choose the
	 * allowed key lengths.
	 */
	private static final int BLOWFISH = 2;
	private static final int AES      = 3;
	private static final int SERPENT  = 4;
	private static final int TWOFISH  = 5;
	private static final int DES3	  = 6;
	private static final int GOST     = 8;

	private JPanel directMediaAccessPanel = new JPanel(new GridBagLayout());
	/**
	 * Created selected, but populateData overrides it from DefaultDirectMediaAccessForNewCopies.
	 * saveData writes 1 for this button and 0 otherwise.
	 */
	private JRadioButton viaMediaPasswordRB = new JRadioButton(MediamanagementStringBank.Via_Media_Password.getI18n(),true);
	private JRadioButton noAccessRB = new JRadioButton(MediamanagementStringBank.No_Access.getI18n());
	/**
	 * Read-only explanatory text shown beside a direct-access radio button. init gives it the
	 * panel's background and font so it reads like a label.
	 */
	JTextArea one2 = new JTextArea(MediamanagementStringBank.dialog_ClientPropertyDialog_key45.getI18n());
	JTextArea one4 = new JTextArea(MediamanagementStringBank.dialog_ClientPropertyDialog_key47.getI18n());
	
	private JPanel thirdPartyEncryptionPanel = new JPanel(new GridBagLayout());
	/**
	 * Filled in init with the server's encryption key providers as IdNameItem entries. saveData
	 * stores the selected item's name, and populateData matches stored names ignoring case.
	 */
	private SortedComboBoxModel encryptionProviderListModel  = new SortedComboBoxModel();
	private SComboBox thirdPartyEncryptionProvider = new SComboBox(encryptionProviderListModel);
	/**
	 * Created along with the outer panel. It owns the hardware settings that populateData and
	 * saveData exchange as DefaultHardwareEncryption and
	 * PreventChangesToHardwareEncryptionSettings.
	 */
	private HardwareEncryptionPanel hardwareEncryptionPanel = new HardwareEncryptionPanel();
	
	private JLabel thirdPartyEncryptLbl = new JLabel(MediamanagementStringBank.Select_Provider.getI18n());
	
	private CVTabbedPane EncryptionPane = new CVTabbedPane();
	private CVTabbedPane swEncryptionPane = new CVTabbedPane();
	private CVTabbedPane hwEncryptionPane = new CVTabbedPane();
	/**
	 * Maps to PreventChangesToEncryptionSettings: 1 when checked, 0 otherwise.
	 */
	private JCheckBox preventChangestoSoftwareEncryptionSettingCB = new JCheckBox( MediamanagementStringBank.preventChangestoSoftwareEncryptionSetting.getI18n());
	
	/**
	 * Builds the whole UI and loads the current values during construction, so the server calls
	 * made by init finish before the constructor returns.
	 */
	public GlobalParamEncryptionPanel(IContext context){
		super(new GridBagLayout());
		this.context=context;
		init();
	}
	public IContext getContext() {
	    return context;
	}
	
	/**
	 * Pairs each display name with its code. This must run before setKeyLen, which reads the
	 * selected cipher.
	 */
	private void prePopulateCipherModel(){
		cipherComboModel.addElement(new CipherTypeCode("BlowFish" ,BLOWFISH));
		cipherComboModel.addElement(new CipherTypeCode("AES (Rijndael)"  ,AES));
		cipherComboModel.addElement(new CipherTypeCode("Serpent" ,SERPENT));
		cipherComboModel.addElement(new CipherTypeCode("TwoFish" ,TWOFISH));
		cipherComboModel.addElement(new CipherTypeCode("3-DES" ,DES3));
		cipherComboModel.addElement(new CipherTypeCode("GOST" ,GOST));
	}
	
	/**
	 * Requests the eight encryption-related parameters by name only; the values populateData reads
	 * come from the entries in the response. Returns the server's list when the reply is a
	 * GetGlobalParamsResp without a reported error. It returns null in every other case: a
	 * reported error, a GenericResp, any other reply type, or a RemoteException. The message is
	 * shown where one is available.
	 */
	public List loadGlobalParamsforDataEncryption() {
		List globalParamList = new ArrayList();
		GlobalParam defaultEncryptionModeForPrimaryCopy = new GlobalParam();
		defaultEncryptionModeForPrimaryCopy.setName("DefaultEncryptionModeForPrimaryCopy");
		globalParamList.add(defaultEncryptionModeForPrimaryCopy);
		
		GlobalParam defaultEncryptionModeForSecondaryCopy = new GlobalParam();
		defaultEncryptionModeForSecondaryCopy.setName("DefaultEncryptionModeForSecondaryCopy");
		globalParamList.add(defaultEncryptionModeForSecondaryCopy);
		
		GlobalParam defaultEncryptionForAccess = new GlobalParam();
		defaultEncryptionForAccess.setName("DefaultDirectMediaAccessForNewCopies");
		globalParamList.add(defaultEncryptionForAccess);
		
		GlobalParam defaultEncryptionForNewCopies = new GlobalParam();
		defaultEncryptionForNewCopies.setName("DefaultEncryptionForNewCopies");
		globalParamList.add(defaultEncryptionForNewCopies);
		
		GlobalParam defaultKeyProviderForNewCopies = new GlobalParam();
		defaultKeyProviderForNewCopies.setName("DefaultKeyProviderForNewCopies");
		globalParamList.add(defaultKeyProviderForNewCopies);
		
		GlobalParam preventChangesEncryption = new GlobalParam();
		preventChangesEncryption.setName("PreventChangesToEncryptionSettings");
		globalParamList.add(preventChangesEncryption);
		
		GlobalParam defaultHardwareEncryption = new GlobalParam();
		defaultHardwareEncryption.setName("DefaultHardwareEncryption");
		globalParamList.add(defaultHardwareEncryption);
		
		GlobalParam preventChangeHwEncryption = new GlobalParam();
		preventChangeHwEncryption.setName("PreventChangesToHardwareEncryptionSettings");
		globalParamList.add(preventChangeHwEncryption);
		
		GetGlobalParamsReq request = new GetGlobalParamsReq();
		request.setGlobalParams(globalParamList);
		try {
			Object response = XMLServerObject.getInstance(this.getContext()).requestServer(request);
			if(response instanceof GetGlobalParamsResp){
				GetGlobalParamsResp params =((GetGlobalParamsResp)response);
				// An error counts only when the code is nonzero and the message is nonempty. A
				// nonzero code with an empty message falls through and the list is returned.
				if ((params.getError().getErrorCode() != 0)
						&& (!params.getError().getErrorMessage().isEmpty())) {
					Utilities.showErrorMessage(params.getError().getErrorMessage());
					return null;
				} else {
				  return params.getGlobalParams();
				}
			}else  if(response instanceof GenericResp){
				GenericResp genericResp = (GenericResp) response;
				if ((genericResp.getErrorCode() != 0)
						&& (!genericResp.getErrorMessage().isEmpty())) {
					Utilities.showErrorMessage(genericResp.getErrorMessage());
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return null;
	}
	/**
	 * Applies each returned parameter to its control by name. Unknown names are ignored, and a
	 * null or empty list leaves every control as init set it. Numeric values go through
	 * Integer.parseInt, so a non-numeric value throws NumberFormatException out of this method
	 * and, on the init path, out of the constructor.
	 */
	void populateData(){
		List globalParams = loadGlobalParamsforDataEncryption();
		if ((globalParams != null) && (globalParams.size() > 0)) {
			for (Iterator gpIter = globalParams.iterator(); gpIter.hasNext();) {
				GlobalParam globalParam = (GlobalParam)(gpIter.next());
				String name = globalParam.getName();
				long val = 0;
				switch(name){
				case "DefaultEncryptionModeForPrimaryCopy":{
					val = Integer.parseInt(globalParam.getValue());
					// Only flag 8388608 is tested here. Any other value, including the 1048576
					// that saveData writes when the box is unchecked, leaves the box as it was.
					if(Utilities.isFlagSet(val,8388608)){
						encryptDataCB.setSelected(true);
					}
					break;
				}
				case "DefaultEncryptionModeForSecondaryCopy":{
					val = Integer.parseInt(globalParam.getValue());
					// The flags are checked in order: 8388608 selects re-encryption, otherwise
					// 2097152 selects plain text, otherwise pass-through is selected. The radio
					// button is set before the network box because selecting a non-plain-text
					// button runs itemStateChanged, which clears encryptOnNetworkCB.
					if(Utilities.isFlagSet(val,8388608)){
						reEncryptDataRB.setSelected(true);
					}
					else if(Utilities.isFlagSet(val,2097152)){
						storePlainTextRB.setSelected(true);
					}
					else
						passThroughRB.setSelected(true);
					
					if(Utilities.isFlagSet(val, 0x00400000)){
						encryptOnNetworkCB.setSelected(true);
					}
					break;
				}
				case "DefaultDirectMediaAccessForNewCopies" : {
					// Any value other than 1, including 0, selects no access.
					if(Integer.parseInt(globalParam.getValue()) == 1){
						viaMediaPasswordRB.setSelected(true);
					}else
						noAccessRB.setSelected(true);
					break;
				}
				case "DefaultKeyProviderForNewCopies" : {	
					// Compares the stored provider name, ignoring case, against the list filled in
					// init. With no match the current selection stays; with several matches the
					// last one wins.
					for (int i = 0 ; i < encryptionProviderListModel.getSize(); i++ ){
						if(globalParam.getValue().equalsIgnoreCase(((IdNameItem)encryptionProviderListModel.getElementAt(i)).getName())){
							encryptionProviderListModel.setSelectedItem(encryptionProviderListModel.getElementAt(i));
						}}
						break;
					}
				
				case "PreventChangesToEncryptionSettings":{
					val = Integer.parseInt(globalParam.getValue());
					// Only exactly 1 checks the box; any other number clears it.
					preventChangestoSoftwareEncryptionSettingCB.setSelected(val==1);
					break;
				}
				case "PreventChangesToHardwareEncryptionSettings":{
					if(hardwareEncryptionPanel != null){
						hardwareEncryptionPanel.setPreventChangestoEncryption(Integer.parseInt(globalParam.getValue()));
					}
					break;
				}
				// Splits the stored cipher string into a cipher code and a key length. An
				// unrecognised string leaves both at 0, which matches no cipher item.
				case "DefaultEncryptionForNewCopies":{
					String value = globalParam.getValue();
					int cipherCode = 0;
					int keyLength = 0;
					switch(value){
						case "BLOWFISH_128":{
							cipherCode = BLOWFISH;
							keyLength = 128;
							break;
						}
						case "BLOWFISH_256":{
							cipherCode = BLOWFISH;
							keyLength = 256;
							break;
						}
						case "AES_128":{
							cipherCode = AES;
							keyLength = 128;
							break;
						}
						case "AES_256":{
							cipherCode = AES;
							keyLength = 256;
							break;
						}
						case "SERPENT_128":{
							cipherCode = SERPENT;
							keyLength = 128;
							break;
						}
						case "SERPENT_256":{
							cipherCode = SERPENT;
							keyLength = 256;
							break;
						}
						case "TWOFISH_128":{
							cipherCode = TWOFISH;
							keyLength = 128;
							break;
						}
						case "TWOFISH_256":{
							cipherCode = TWOFISH;
							keyLength = 256;
							break;
						}
						case "DES3_192":{
							cipherCode = DES3;
							keyLength = 192;
							break;
						}
						case "GOST_256":{
							cipherCode = GOST;
							keyLength = 256;
							break;
						}
					}
					// The cipher is selected first because a cipher change reaches
					// itemStateChanged, whose setKeyLen rebuilds the key-length list. Setting the
					// length afterwards keeps it from being discarded. For example, AES_256
					// selects the AES item (code 3) and then the boxed Integer 256.
					CipherTypeCode cipher = new CipherTypeCode();
					for(int i = 0; i < cipherComboModel.getSize(); i++){
						cipher = ((CipherTypeCode)cipherComboModel.getElementAt(i));
						if (cipher.getCipherCode() == cipherCode)
							cipherCmbBox.setSelectedItem(cipher);
					}
					keyLenCmbBox.setSelectedItem(keyLength);
					break;
				}
				case "DefaultHardwareEncryption":{
					if(hardwareEncryptionPanel != null){
						// The hardware panel decodes the integer itself in setEncryption.
						hardwareEncryptionPanel.setEncryption(Integer.parseInt(globalParam.getValue()));
					}
					break;
				}
				default:
					break;
				}
			}
		}
		
	}
	/**
	 * Rebuilds the parameter list from the current controls and sends it in one
	 * SetGlobalParamsReq. Only a telnerex.msgs.App.GenericResp reply is examined for an error; any
	 * other reply type is accepted without a message.
	 */
	public void saveData() {
		List globalParamList = new ArrayList();
		GlobalParam defaultEncryptionModeForPrimaryCopy = new GlobalParam();
		defaultEncryptionModeForPrimaryCopy.setName("DefaultEncryptionModeForPrimaryCopy");
		// Writes 1048576 when the primary box is unchecked and 8388608 when it is checked.
		long val = 1048576;
		if(encryptDataCB.isSelected()){
			val = 8388608;
		}
		defaultEncryptionModeForPrimaryCopy.setValue(String.valueOf(val));
		globalParamList.add(defaultEncryptionModeForPrimaryCopy);
		
		GlobalParam defaultEncryptionModeForSecondaryCopy = new GlobalParam();
		defaultEncryptionModeForSecondaryCopy.setName("DefaultEncryptionModeForSecondaryCopy");
		// Pass-through keeps 1048576, and the network flag is then ORed on. Plain text with
		// network encryption gives 2097152 | 0x00400000 = 6291456; re-encryption with it would
		// give 8388608 | 0x00400000 = 12582912.
		val = 1048576;
		if(reEncryptDataRB.isSelected()){
			val = 8388608;
		}
		else if(storePlainTextRB.isSelected()){
			val = 2097152;
		}
		if(encryptOnNetworkCB.isSelected()){
			val = val | 0x00400000;
		}
		defaultEncryptionModeForSecondaryCopy.setValue(String.valueOf(val));
		globalParamList.add(defaultEncryptionModeForSecondaryCopy);
		
		GlobalParam defaultEncryptionForAccess = new GlobalParam();
		defaultEncryptionForAccess.setName("DefaultDirectMediaAccessForNewCopies");
		val =0;
		if(viaMediaPasswordRB.isSelected()){
			val = 1;
		}
		defaultEncryptionForAccess.setValue(String.valueOf(val));
		globalParamList.add(defaultEncryptionForAccess);
		
		// Same condition as isEncryptionKeyApplicable. When it is false,
		// DefaultEncryptionForNewCopies is left out of the request entirely.
		if(encryptOnNetworkCB.isSelected() || reEncryptDataRB.isSelected() || encryptDataCB.isSelected()){
		GlobalParam defaultEncryptionForNewCopies = new GlobalParam();
		defaultEncryptionForNewCopies.setName("DefaultEncryptionForNewCopies");
		
		// Each cipher block casts the selected items. Any key length other than 128 yields the
		// _256 name. 3-DES and GOST ignore the key-length box because setKeyLen offers them only
		// one length.
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  BLOWFISH){
			if(((Integer)keyLenCmbBox.getSelectedItem()).intValue() == 128)
				defaultEncryptionForNewCopies.setValue("BLOWFISH_128");
			else
				defaultEncryptionForNewCopies.setValue("BLOWFISH_256");
		}
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  AES){
			if(((Integer)keyLenCmbBox.getSelectedItem()).intValue() == 128)
				defaultEncryptionForNewCopies.setValue("AES_128");
			else
				defaultEncryptionForNewCopies.setValue("AES_256");
		}
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  SERPENT){
			if(((Integer)keyLenCmbBox.getSelectedItem()).intValue() == 128)
				defaultEncryptionForNewCopies.setValue("SERPENT_128");
			else
				defaultEncryptionForNewCopies.setValue("SERPENT_256");
		}
		
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  TWOFISH){
			if(((Integer)keyLenCmbBox.getSelectedItem()).intValue() == 128)
				defaultEncryptionForNewCopies.setValue("TWOFISH_128");
			else
				defaultEncryptionForNewCopies.setValue("TWOFISH_256");
		}
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  DES3){
				defaultEncryptionForNewCopies.setValue("DES3_192");
		}
		if(((CipherTypeCode)cipherCmbBox.getSelectedItem()).cipherCode ==  GOST){
			defaultEncryptionForNewCopies.setValue("GOST_256");
		}
		globalParamList.add(defaultEncryptionForNewCopies); 
		}
		
		GlobalParam defaultKeyProviderForNewCopies = new GlobalParam();
		defaultKeyProviderForNewCopies.setName("DefaultKeyProviderForNewCopies");
		// Needs a selected provider. With an empty provider list getSelectedItem returns null and
		// getName throws NullPointerException.
		defaultKeyProviderForNewCopies.setValue(((IdNameItem)thirdPartyEncryptionProvider.getSelectedItem()).getName());
		globalParamList.add(defaultKeyProviderForNewCopies);
		
		
		GlobalParam preventChangesEncryption = new GlobalParam();
		preventChangesEncryption.setName("PreventChangesToEncryptionSettings");
		val = 0;
		if(preventChangestoSoftwareEncryptionSettingCB.isSelected()){
			val = 1;
		}
		preventChangesEncryption.setValue(String.valueOf(val));
		globalParamList.add(preventChangesEncryption);
		
		// The hardware values come from the nested panel: getPreventChangestoEncryption gives 1 or
		// 0, and getChangedEncryption gives 0, 1, 2 or 8.
		if(hardwareEncryptionPanel != null){
			GlobalParam preventChangesHwEncryption = new GlobalParam();
			preventChangesHwEncryption.setName("PreventChangesToHardwareEncryptionSettings");
			preventChangesHwEncryption.setValue(String.valueOf(hardwareEncryptionPanel.getPreventChangestoEncryption()));
			globalParamList.add(preventChangesHwEncryption);
		
		
			GlobalParam defaultHardwareEncryption = new GlobalParam();
			defaultHardwareEncryption.setName("DefaultHardwareEncryption");
			defaultHardwareEncryption.setValue(String.valueOf(hardwareEncryptionPanel.getChangedEncryption()));
			globalParamList.add(defaultHardwareEncryption);
		}
	
		SetGlobalParamsReq request = new SetGlobalParamsReq();
		request.setGlobalParams(globalParamList);
		try {
			Object response = XMLServerObject.getInstance(this.getContext()).requestServer(request);
			// Checks telnerex.msgs.App.GenericResp, which is a different class from the
			// telnerex.msgs.Api.GenericResp imported for the load path.
			if(response instanceof telnerex.msgs.App.GenericResp){
				telnerex.msgs.App.GenericResp genericResp = (telnerex.msgs.App.GenericResp) response;
				if ((genericResp.getErrorCode() != 0)
						&& (!genericResp.getErrorMessage().isEmpty())) {
					Utilities.showErrorMessage(genericResp.getErrorMessage());
				}
			}
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	
	}
	/**
	 * The order of steps matters. The cipher model is filled before setKeyLen reads it, listeners
	 * are attached before the initial selections, and populateData comes last so every list it
	 * matches against is already filled.
	 */
	public void init(){
		prePopulateCipherModel();
		ButtonGroup viaMediaGrp = new ButtonGroup();
		viaMediaGrp.add(viaMediaPasswordRB);
		viaMediaGrp.add(noAccessRB);
		
		ButtonGroup sourceGRp = new ButtonGroup();
		sourceGRp.add(passThroughRB);
		sourceGRp.add(reEncryptDataRB);
		sourceGRp.add(storePlainTextRB);
		
		// Attaching the listeners first means selecting passThroughRB runs itemStateChanged, which
		// disables and clears encryptOnNetworkCB and disables the cipher controls, since no
		// encryption option is set yet.
		viaMediaPasswordRB.addItemListener(this);
		noAccessRB.addItemListener(this);
		passThroughRB.addItemListener(this);
		storePlainTextRB.addItemListener(this);
		reEncryptDataRB.addItemListener(this);
		encryptOnNetworkCB.addItemListener(this);
		cipherCmbBox.addItemListener(this);
		encryptDataCB.addItemListener(this);
		passThroughRB.setSelected(true);
		encryptDataCB.setSelected(false);
		// Fills the key-length list for whichever cipher is selected. For a 128/256 cipher, the
		// box stays disabled because no encryption option is chosen yet.
		setKeyLen();
		
		GridBagConstraints labelGbc = new GridBagConstraints();
		labelGbc.anchor = GridBagConstraints.WEST;
		labelGbc.insets = new Insets(12,15,12,10);
		
		GridBagConstraints compGbc = new GridBagConstraints();
		compGbc.gridwidth= GridBagConstraints.REMAINDER;	
		compGbc.weightx = 1;
		compGbc.anchor =GridBagConstraints.WEST;
		compGbc.insets = new Insets(12,5,12,20);
		
		encyptSourceCopyPanel.setBorder(new TitledBorder(MediamanagementStringBank.auxCopyEncryption.getI18n()));
		
		encyptSourceCopyPanel.add(passThroughRB, Utilities.getConstraints(constraints1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
		encyptSourceCopyPanel.add(reEncryptDataRB, Utilities.getConstraints(constraints1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
		encyptSourceCopyPanel.add(storePlainTextRB, Utilities.getConstraints(constraints1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
		encyptSourceCopyPanel.add(encryptOnNetworkCB, Utilities.getConstraints(constraints1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 2, 5)));
		
		cipherPanel.setBorder(new TitledBorder(MediamanagementStringBank.Data_Encryption_Algorithm.getI18n()));
		// One constraints object with default grid positions places the label, the combo, two
		// blank spacer labels, the key-length label and its combo in a single row.
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2,5,2,5);
		cipherPanel.add(cipherLabel, c);
		cipherPanel.add(cipherCmbBox, c);
		cipherPanel.add(new JSLabel(" "), c);
		cipherPanel.add(new JSLabel(" "), c);

		cipherPanel.add(keyLengthLB, c);
		cipherPanel.add(keyLenCmbBox, c);
		
		
		directMediaAccessPanel.setBorder(new TitledBorder(MediamanagementStringBank.Direct_Media_Access_3External_Restore_Tools.getI18n()));
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.WEST;
		c1.insets = new Insets(2,5,2,15);
		
		// c1 places each radio button at the start of a row and c3 ends the row with its
		// description text, so each button shares a line with its text.
		GridBagConstraints c3 = new GridBagConstraints();
		c3.gridwidth =  GridBagConstraints.REMAINDER;
		c3.weightx = 1.0;
		c3.anchor = GridBagConstraints.WEST;
		c3.insets = new Insets(2,5,2,5);
		
		directMediaAccessPanel.add(viaMediaPasswordRB, c1);
		one2.setEditable(false);
		one2.setBackground(directMediaAccessPanel.getBackground());
		one2.setFont(directMediaAccessPanel.getFont());
		directMediaAccessPanel.add(one2, c3);
		directMediaAccessPanel.add(noAccessRB, c1);
		one4.setEditable(false);
		one4.setBackground(directMediaAccessPanel.getBackground());
		one4.setFont(directMediaAccessPanel.getFont());
		directMediaAccessPanel.add(one4, c3);
		
		
		encyptPrimaryPanel.setBorder(new TitledBorder(MediamanagementStringBank.primaryCopyEncryption.getI18n()));
		
		// A fresh EncryptionKeyManagementServerDetails is created here, so its cache lives only
		// for this call and the providers are fetched from the server once per init.
		List elist = (new EncryptionKeyManagementServerDetails()).getEncryptionServerList();
		if (elist != null && elist.size() > 0) {
			encryptionProviderListModel.addAll(elist.toArray());
		}
		thirdPartyEncryptionPanel.setBorder(new TitledBorder (MediamanagementStringBank.ThirdPartyEncryption.getI18n()));
		Utils.addRowLeftAlign(thirdPartyEncryptionPanel, thirdPartyEncryptLbl, thirdPartyEncryptionProvider, GridBagConstraints.WEST, false, 5, 10);
		LayoutUtils.addRow(encyptPrimaryPanel, encryptDataCB);
		
		LayoutUtils.addRow(encryptionPanel, encyptPrimaryPanel);
		LayoutUtils.addRow(encryptionPanel, encyptSourceCopyPanel);
		LayoutUtils.addRow(encryptionPanel, cipherPanel);
		LayoutUtils.addRow(encryptionPanel, directMediaAccessPanel);
		LayoutUtils.addRow(encryptionPanel, thirdPartyEncryptionPanel);
		LayoutUtils.addRow(encryptionPanel, preventChangestoSoftwareEncryptionSettingCB);
		LayoutUtils.addRow(this, encryptionPanel);
		
		LayoutUtils.addRow(this, hardwareEncryptionPanel);
		EncryptionPane.addTab(MediamanagementStringBank.softwareEncryption.getI18n(), encryptionPanel);
		EncryptionPane.addTab(MediamanagementStringBank.globalDefaultHardwareEncryption.getI18n(), hardwareEncryptionPanel);
		LayoutUtils.addRow(this, EncryptionPane );
		LayoutUtils.fillRemaining(this);
		// Runs last so the cipher, key-length and provider models already hold the entries
		// populateData selects from.
		populateData();
	}
    /**
     * Caches the key providers per instance. A null cache triggers the load, and
     * loadThirdPartyEncryption never returns null, so later calls reuse the first result even when
     * it is empty.
     */
    public class EncryptionKeyManagementServerDetails {
		private List<IdNameItem> encryptionServerList; 
		public List<IdNameItem> getEncryptionServerList() {
			if (encryptionServerList == null) {
				encryptionServerList = loadThirdPartyEncryption();
			}
			return encryptionServerList;
		}

		/**
		 * Casts the reply straight to GetEncKeyProvidersResp, so any other reply type throws
		 * ClassCastException. A RemoteException is only printed and yields an empty list. Each
		 * provider becomes an IdNameItem built from its id and name.
		 */
		private List loadThirdPartyEncryption(){
			GetEncKeyProvidersReq egReq = new GetEncKeyProvidersReq();
			List obj = new ArrayList();
			GetEncKeyProvidersResp getEncKeyProvidersResp = null;
			try {
				getEncKeyProvidersResp = (GetEncKeyProvidersResp) XMLServerObject
						.getInstance(getContext())
						.requestServer(egReq);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (getEncKeyProvidersResp != null) {
				for (EncKeyProvider sp : getEncKeyProvidersResp
						.getKeyProviders()) {
					IdNameItem data = new IdNameItem(sp.getProvider()
							.getKeyProviderId(), sp.getProvider()
							.getKeyProviderName());
					obj.add(data);
				}
			}
			return obj;
		}
	}
	
	/**
	 * Rebuilds the key-length choices for the selected cipher. GOST and 3-DES each get one fixed,
	 * preselected value and a disabled box. Other ciphers get 128 and 256, with the box enabled
	 * only when isEncryptionKeyApplicable is true.
	 */
	void setKeyLen(){
		CipherTypeCode cipher = (CipherTypeCode)cipherCmbBox.getSelectedItem();
		if(cipher.getCipherCode() == GOST){
		keyLenCmbBox.setEnabled(false);
		keyLenComboModel.removeAllElements();
		keyLenComboModel.addElement(new Integer("256"));
		keyLenCmbBox.setSelectedItem(new Integer("256"));
		}else if(cipher.getCipherCode() == DES3){
		keyLenComboModel.removeAllElements();
		keyLenComboModel.addElement(new Integer("192"));
		keyLenCmbBox.setSelectedItem(new Integer("192"));
		keyLenCmbBox.setEnabled(false);
		}else{
			keyLenComboModel.removeAllElements();
			keyLenComboModel.addElement(new Integer("128"));
			keyLenComboModel.addElement(new Integer("256"));
			keyLenCmbBox.setEnabled(isEncryptionKeyApplicable());
		}
	}
	
	/**
	 * True when primary encryption, auxiliary re-encryption or network encryption is chosen. These
	 * are the cases in which a cipher applies and saveData sends DefaultEncryptionForNewCopies.
	 */
	public boolean isEncryptionKeyApplicable()
	{
		if(encryptDataCB.isSelected() || encryptOnNetworkCB.isSelected() || reEncryptDataRB.isSelected() ){
			return true;
		}
		return false;		
	}
	/**
	 * Always true, so the provider label, combo and panel stay enabled whenever
	 * enableOrDisableCipherPanel runs.
	 */
	public boolean isKMSApplicable()
	{
			return true;
	}
	/**
	 * Enables the cipher controls according to isEncryptionKeyApplicable. The key-length box also
	 * stays disabled for GOST and 3-DES, since each offers only one length.
	 */
	public void enableOrDisableCipherPanel(){
		cipherPanel.setEnabled(isEncryptionKeyApplicable());
		cipherCmbBox.setEnabled(isEncryptionKeyApplicable());
		CipherTypeCode cipher = (CipherTypeCode)cipherCmbBox.getSelectedItem();
		keyLenCmbBox.setEnabled(isEncryptionKeyApplicable() && (cipher.getCipherCode() != GOST && cipher.getCipherCode() != DES3));

		
		thirdPartyEncryptionPanel.setEnabled(isKMSApplicable());
		thirdPartyEncryptionProvider.setEnabled(isKMSApplicable());
		thirdPartyEncryptLbl.setEnabled(isKMSApplicable());

	}
	public void actionPerformed( ActionEvent e )
	{
		
	}
	/**
	 * A cipher change refreshes the cipher controls and rebuilds the key lengths. Every other
	 * registered source re-evaluates encryptOnNetworkCB, which is allowed only with plain text and
	 * cleared otherwise, and then refreshes the cipher controls. A ButtonGroup change fires for
	 * both the deselected and the selected button, and each run recomputes from the current state.
	 */
	public void itemStateChanged(ItemEvent e){
		
		Object obj = e.getSource();
		if(obj == cipherCmbBox){
		// enableOrDisableCipherPanel runs before setKeyLen, so for 128/256 ciphers the key-length
		// box ends in the enabled state that setKeyLen sets.
		enableOrDisableCipherPanel();
		setKeyLen();
		}else if(obj == storePlainTextRB ){
			// This branch and the general branch below give the same result: encryptOnNetworkCB is
			// enabled only while plain text is selected and is cleared otherwise.
			encryptOnNetworkCB.setEnabled(storePlainTextRB.isSelected());
			if(storePlainTextRB.isSelected()){
				encryptOnNetworkCB.setEnabled(true);
			}else {
				encryptOnNetworkCB.setEnabled(false);
				encryptOnNetworkCB.setSelected(false);
			}
			enableOrDisableCipherPanel();
		}else {
			encryptOnNetworkCB.setEnabled(storePlainTextRB.isSelected());
			if(!storePlainTextRB.isSelected()){
				encryptOnNetworkCB.setSelected(false);
			}
			enableOrDisableCipherPanel();
		}
		
	}
	/**
	 * Holds the hardware-encryption settings as one integer. 0 means the box is unchecked, 1 means
	 * checked with via media password, 2 means checked with no access, and
	 * MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER (8) means checked with the
	 * chunk-map trailer box. The direct media access panel is disabled while the trailer box is
	 * checked.
	 */
	public class HardwareEncryptionPanel extends JPanel implements ItemListener ,
																					ActionListener{
		ButtonGroup group = new ButtonGroup();
		/**
		 * Last value given to setEncryption. It starts at 0, so the constructor's init always
		 * takes the unchecked branch.
		 */
		Integer useEncryption = new Integer(0);
		JCheckBox useEncryptionCB = new JCheckBox(CommonStringBank.Use_Hardware_Encryption.getI18n());
		JCheckBox encryptChunkMapTrailerCB = new JCheckBox(CommonStringBank.enable_encryption_on_Chunkmap_trailers.getI18n());
		
		TogglePanel hwEncryptionPanel = new TogglePanel(useEncryptionCB);
		JPanel directMediaAccessPanel = new JPanel(new GridBagLayout());
		JRadioButton viaMediaPasswordRB = new JRadioButton(CommonStringBank.Via_Media_Password.getI18n());
		JRadioButton noAccessRB = new JRadioButton(CommonStringBank.No_Access.getI18n());
		JTextArea viaMediaPasswordTA = new JTextArea(CommonStringBank.dialog_ClientPropertyDialog_key45.getI18n());
		JTextArea noAccessTA = new JTextArea(CommonStringBank.dialog_ClientPropertyDialog_key47.getI18n());
		JCheckBox preventChangestoHardwareEncryptionSettingCB = new JCheckBox(MediamanagementStringBank.preventChangestoHardwareEncryptionSetting.getI18n());
		
		final int MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER = 0x00000008; 
		
		HardwareEncryptionPanel(){
			super(new GridBagLayout());
			init();
		}
	
			
		/**
		 * Disables the access panel when hardware encryption is off or the trailer box is checked,
		 * and enables the trailer box only when hardware encryption is on.
		 */
		public void enableDisableHwEncryptionMediaExplorerSettingsPanel(boolean enable) {
		
			boolean disable = ( !enable || encryptChunkMapTrailerCB.isSelected() );
			Utilities.disableComponent(directMediaAccessPanel, disable);			
			encryptChunkMapTrailerCB.setEnabled(enable);
		}	
		
		/**
		 * Uses the same decoding of useEncryption as setEncryption. Since useEncryption is 0 here,
		 * init ends with the box unchecked, the access panel and trailer box disabled, and via
		 * media password selected.
		 */
		void init(){
			GridBagConstraints mainGbc = new GridBagConstraints();
			encryptChunkMapTrailerCB.addItemListener(this);
			useEncryptionCB.addItemListener(this);		

			if(useEncryption == 1 || useEncryption == 2 || useEncryption == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER) { 
				useEncryptionCB.setSelected(true);
				enableDisableHwEncryptionMediaExplorerSettingsPanel(true);
			}
			else if (useEncryption == 0){
				useEncryptionCB.setSelected(false);
				enableDisableHwEncryptionMediaExplorerSettingsPanel(false);
			}
			ButtonGroup bg = new ButtonGroup();
			bg.add(noAccessRB);
			bg.add(viaMediaPasswordRB);
			viaMediaPasswordRB.setSelected(true);
			

			
			directMediaAccessPanel.setBorder(new TitledBorder(CommonStringBank.Direct_Media_Access_3External_Restore_Tools.getI18n()));
			GridBagConstraints c1 = new GridBagConstraints();
			c1.anchor = GridBagConstraints.WEST;
			c1.insets = new Insets(2,10,2,15);
			
			GridBagConstraints c3 = new GridBagConstraints();
			c3.gridwidth =  GridBagConstraints.REMAINDER;
			c3.weightx = 1.0;
			c3.anchor = GridBagConstraints.WEST;
			c3.insets = new Insets(2,10,2,5);
			
			directMediaAccessPanel.add(viaMediaPasswordRB, c1);
			viaMediaPasswordTA.setEditable(false);
			viaMediaPasswordTA.setBackground(directMediaAccessPanel.getBackground());
			viaMediaPasswordTA.setFont(directMediaAccessPanel.getFont());
			directMediaAccessPanel.add(viaMediaPasswordTA, c3);
			directMediaAccessPanel.add(noAccessRB, c1);
			noAccessTA.setEditable(false);
			noAccessTA.setBackground(directMediaAccessPanel.getBackground());
			noAccessTA.setFont(directMediaAccessPanel.getFont());
			directMediaAccessPanel.add(noAccessTA, c3);
				
			hwEncryptionPanel.add(directMediaAccessPanel, Utilities.getConstraints(mainGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 10)));
			hwEncryptionPanel.add(encryptChunkMapTrailerCB, Utilities.getConstraints(mainGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 20)));
			hwEncryptionPanel.add(new JSLabel(CommonStringBank.EnableEncryption_on_Chunkmap_trailers_Note.getI18n()), Utilities.getConstraints(mainGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 5, 10)));
			
			// Repeats the access selection after layout; for 0 or 1 it selects via media password.
			if (useEncryption == 2)
				noAccessRB.setSelected(true); 	
			else if( useEncryption == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER)
				encryptChunkMapTrailerCB.setSelected(true);
			else
				viaMediaPasswordRB.setSelected(true);

			LayoutUtils.addRow(this, hwEncryptionPanel);
			
			LayoutUtils.addRow(this,preventChangestoHardwareEncryptionSettingCB);
			LayoutUtils.fillRemaining(this);
		}
		/**
		 * Encodes the controls back into one integer, with the trailer box taking precedence over
		 * the radio buttons. A checked box with the trailer unchecked and no access gives 2. A
		 * checked trailer gives 8 whatever the radio buttons show. An unchecked box gives 0.
		 */
		public int getChangedEncryption(){
			int encryptionVal = 0;
			if( useEncryptionCB.isSelected() ) { 
				if( encryptChunkMapTrailerCB.isSelected() ){
					encryptionVal = MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER;
				}else{
					encryptionVal = (viaMediaPasswordRB.isSelected() ?  1 : 2);
				}
			}
			return encryptionVal;
		}
		/**
		 * Stores and shows a DefaultHardwareEncryption value. Values other than 0, 1, 2 and 8
		 * leave useEncryptionCB as it was and select via media password. The trailer box is
		 * checked only for 8 and is not cleared by other values.
		 */
		public void setEncryption(int useEncrypt){
			useEncryption = useEncrypt;
			if(useEncryption == 1 || useEncryption == 2 || useEncryption == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER ) { 
				useEncryptionCB.setSelected(true);
				enableDisableHwEncryptionMediaExplorerSettingsPanel(true);
			}
			else if (useEncryption == 0){
				useEncryptionCB.setSelected(false);
				enableDisableHwEncryptionMediaExplorerSettingsPanel(false);
			}
			if (useEncryption == 2)
				noAccessRB.setSelected(true); 	
			else if( useEncryption == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER)
				encryptChunkMapTrailerCB.setSelected(true);
			else
				viaMediaPasswordRB.setSelected(true);
			
		}
		
		/**
		 * Only 1 checks the box; getPreventChangestoEncryption writes it back as 1 or 0.
		 */
		public void setPreventChangestoEncryption(int flag){
			preventChangestoHardwareEncryptionSettingCB.setSelected((flag == 1) );
		}
		public int getPreventChangestoEncryption(){
			return preventChangestoHardwareEncryptionSettingCB.isSelected() ? 1 : 0;
		}		
		
		public void actionPerformed( ActionEvent e ){
		}
		/**
		 * Checking useEncryptionCB re-enables the access panel unless the trailer box is checked;
		 * unchecking it does nothing in this method. A change of the trailer box disables the
		 * access panel while it is checked and enables it otherwise.
		 */
		public void itemStateChanged(ItemEvent e) {
			if(e.getSource() == useEncryptionCB){
				if(useEncryptionCB.isSelected()){
					enableDisableHwEncryptionMediaExplorerSettingsPanel(true);
				}
			}else{
				Utilities.disableComponent(directMediaAccessPanel, encryptChunkMapTrailerCB.isSelected());
			}
		}
	}

}
