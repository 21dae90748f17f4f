/*
 * Builds the backup-options tab of a cloud-app subclient and writes the choices back on submit.
 * The constructor pulls the SubClientInfo from the context, along with its Google and OneDrive
 * subclient properties, and fetches the cloud-apps instance through InstanceDataServiceXml.
 * constructUI shows OneNote for OneDrive, multi-domain plus a domain field for Google Drive and
 * Google Mail, and team drive for Google Drive when a console key allows it. Checkbox listeners
 * mirror each state into a boolean field, and updateDataForSubmission copies those fields into the
 * submitted SubClientInfo. Only these two methods carry behaviour; the other panel hooks are empty
 * or return false or null.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.impl.scp.InstanceDataServiceXml;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.GoogleSubclient;
import telnerex.msgs.App.OneDriveSubclient;
import telnerex.msgs.App.SubClientInfo;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class CloudApplicationBackupOptions extends GenericPanel {

    private CACContext cacContext;
    private JSLabel googleDomainLabel = new JSLabel(IdaStringBank.Google_Domain_ID.getI18n());
    private JTextField googleDomainJTF = new JTextField();
    private JCheckBox enableTeamDriveChk = new JCheckBox(IdaStringBank.Enable_Team_Drive.getI18n());
    private JCheckBox enableOneNoteChk = new JCheckBox(IdaStringBank.Enable_OneNote.getI18n());


    private JCheckBox enableMultiDomainChk = new JCheckBox(IdaStringBank.Enable_Google_MultiDomain.getI18n());


    SubClientInfo subClientInfo;
    ISCompositeData compositeData;
    protected CloudAppsInstance cloudAppInstanceInfo;
    GoogleSubclient googleSubclientProps;
    OneDriveSubclient oneDriveSubclientProps;
    /**
     * These flags, not the checkbox states, are what updateDataForSubmission reads; each starts
     * false and stays false if its config method never runs.
     */
    boolean enableTeamDrive;
    boolean enableMultiDomain;
    boolean enableOneNote;

    public CloudApplicationBackupOptions(Enum tab, CACContext cacContext) {
        // The Google subclient properties are passed up as panel data whatever the instance type,
        // OneDrive included.
        super(tab, ((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getGoogleSubclientProp());

        this.cacContext = cacContext;
        this.subClientInfo = (SubClientInfo) cacContext.getContextData();
        this.compositeData = (ISCompositeData) cacContext.getCompositeData();
        // getCloudAppsInstanceInfo reads compositeData, so this call must stay after the
        // assignment above.
        this.cloudAppInstanceInfo = getCloudAppsInstanceInfo();
        this.googleSubclientProps = ((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getGoogleSubclientProp();
        this.oneDriveSubclientProps  = subClientInfo.getCloudAppsSubClientProp().getOneDriveSubclient();
    }

    @Override
    public void fireDataChange(boolean b) {

    }

    @Override
    public void stateChanged(String s, Object o) {

    }

    @Override
    public Object getUiState(String s, Object o) {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void preInit() {

    }

    @Override
    public void constructUI() {

        JPanel optionPanel = new JPanel();
        optionPanel.setLayout(new GridBagLayout());
        optionPanel.setBorder(new TitledBorder(IdaStringBank.CloudApp_Backup_Options_Title.getI18n()));
        // Exactly one branch runs per instance type; any other type gets the titled panel with no
        // rows.
        if(subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
            Utils.addRow(optionPanel, enableOneNoteChk, true);
            oneNoteConfigUI();
        }
        else if(subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE) {
            // The team-drive row appears only when the console key bEnableTeamDrive is on;
            // otherwise enableTeamDrive is never initialized from the stored value.
            if (Utilities.isConsoleKeyEnabled("bEnableTeamDrive")) {
                Utils.addRow(optionPanel, enableTeamDriveChk, true);
                teamDriveConfigUI();
            }
            Utils.addRow(optionPanel, enableMultiDomainChk, true);
            Utils.addRow(optionPanel, new JComponent[] {
                    googleDomainLabel,
                    googleDomainJTF},
                    20, true, 10);
            domainConfigUI();
        }
        else if(subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL) {
            Utils.addRow(optionPanel, enableMultiDomainChk, true);
            Utils.addRow(optionPanel, new JComponent[] {
                    googleDomainLabel,
                    googleDomainJTF},
                    20, true, 10);
            domainConfigUI();
        }
        setLayout(new GridBagLayout());
        Utils.addRow(this, null, optionPanel, true);
        Utils.fillRemaining(this);
    }


    private SubClientInfo getSubclientInfo () {
        return (SubClientInfo) cacContext.getContextData();
    }




    /**
     * Each config method sets the initial value before adding its listener, so the setSelected
     * call there does not reach the listener; the flag is set directly instead.
     */
    private void oneNoteConfigUI() {
        setOneNoteVal();
        enableOneNoteChk.addItemListener( new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    enableOneNote = true;
                }
                else {
                    enableOneNote = false;
                }
            }
        });
    }


    private void teamDriveConfigUI() {
        setTeamDriveVal();
        enableTeamDriveChk.addItemListener( new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    enableTeamDrive = true;
                }
                else {
                    enableTeamDrive = false;
                }
            }
        });
    }

    private void domainConfigUI() {
        setMultiDomainVal();
        enableMultiDomainChk.addItemListener( new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Selecting multi-domain clears and disables the domain field; deselecting
                // re-enables it and refills it from the stored domain or the instance email.
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    googleDomainJTF.setEnabled(false);
                    googleDomainJTF.setText("");
                    enableMultiDomain = true;
                }
                else {
                    googleDomainJTF.setEnabled(true);
                    setStoredDomainTextId();
                    enableMultiDomain = false;
                }
            }
        });
    }



    private CloudAppsInstance getCloudAppsInstanceInfo() {
        // Looks up the instance by the client, application and instance ids of the subclient
        // entity and keeps only its cloud-apps part.
        return InstanceDataServiceXml.getInstance(getContext()).
                getInstance(compositeData.getGenericData().getSubClientEntity().getClientId(),
                        compositeData.getGenericData().getSubClientEntity().getApplicationId(),
                        compositeData.getGenericData().getSubClientEntity().getInstanceId()).getCloudAppsInstance();
    }



    private void setMultiDomainVal(){
        // Applies the same field and flag state as the listener, so the initial view matches what
        // a later toggle would produce.
        if(googleSubclientProps.getEnableMultiDomain()) {
            enableMultiDomainChk.setSelected(true);
            googleDomainJTF.setEnabled(false);
            googleDomainJTF.setText("");
            enableMultiDomain =  true;
        }
        else {
            enableMultiDomainChk.setSelected(false);
            googleDomainJTF.setEnabled(true);
            setStoredDomainTextId();
            enableMultiDomain =  false;
        }
    }


    /**
     * A non-empty stored domainId wins. Otherwise the text after the first '@' of the instance
     * email is used, so "x@y" shows "y", and an email with no '@' throws
     * ArrayIndexOutOfBoundsException at str[1]. With neither source the field text is left as it
     * was.
     */
    private void setStoredDomainTextId() {
        if(googleSubclientProps.getDomainId() != null && !googleSubclientProps.getDomainId().isEmpty()) {
            googleDomainJTF.setText(googleSubclientProps.getDomainId());
            String name = googleDomainJTF.getFont().getName();
            // ITALIC is Font's static constant read through an instance; the result keeps the
            // field's font name at italic 11 point, and this font stays on for later typing.
            int fontStyle = googleDomainJTF.getFont().ITALIC;
            int size = 11;
            Font font = new Font(name, fontStyle, size);
            googleDomainJTF.setFont(font);
        }
        else if(cloudAppInstanceInfo.getGInstance().getEmailId() != null) {
            String[] str = cloudAppInstanceInfo.getGInstance().getEmailId().split("@");
            String domainCheck = str[1];
            googleDomainJTF.setText(domainCheck);
            String name = googleDomainJTF.getFont().getName();
            int fontStyle = googleDomainJTF.getFont().ITALIC;
            int size = 11;
            Font font = new Font(name, fontStyle, size);
            googleDomainJTF.setFont(font);
        }
    }

    private void setTeamDriveVal() {
        if (googleSubclientProps.getEnableTeamDrive()) {
            enableTeamDriveChk.setSelected(true);
            enableTeamDrive = true;
        } else {
            enableTeamDriveChk.setSelected(false);
            enableTeamDrive = false;

        }
    }

    private void setOneNoteVal() {
        if(oneDriveSubclientProps.getEnableOneNote()) {
            enableOneNoteChk.setSelected(true);
            enableOneNote = true;
        }
        else {
            enableOneNoteChk.setSelected(false);
            enableOneNote = false;
        }
    }




    @Override
    public void postInit() {

    }

    @Override
    public void postInitPanel() {

    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public void setIsModified(boolean b) {

    }

    @Override
    public void releaseUIResources() {

    }

    @Override
    public void releaseData() {

    }

    @Override
    public void updateDataForSubmission(Object subclientInfo) {
        // Writes into the object being submitted, while the type checks below use this panel's own
        // subClientInfo.
        GoogleSubclient googleSubclient  = ((SubClientInfo)subclientInfo).getCloudAppsSubClientProp().getGoogleSubclientProp();

        if(subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL) {
            // When the team-drive row was hidden, or for Google Mail, enableTeamDrive is still
            // false and that false is written.
            googleSubclient.setEnableMultiDomain(enableMultiDomain);
            googleSubclient.setEnableTeamDrive(enableTeamDrive);

            // The domain is written only while the field is enabled, that is with multi-domain
            // off; with it on, the submitted domainId keeps whatever it already held.
            if(googleDomainJTF.isEnabled()) {
                googleSubclient.setDomainId(googleDomainJTF.getText().toString().trim());
            }
        }

        OneDriveSubclient oneDriveSubclient = ((SubClientInfo)subclientInfo).getCloudAppsSubClientProp().getOneDriveSubclient();
        // OneNote is set only for OneDrive; for other types the OneDrive properties fetched above
        // are left untouched.
        if(subClientInfo.getCloudAppsSubClientProp().getInstanceType() == CloudAppsInstanceType.ONEDRIVE){
            oneDriveSubclient.setEnableOneNote(enableOneNote);
        }
    }

    @Override
    public GenericPanelData getData() {
        return null;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return null;
    }
}
