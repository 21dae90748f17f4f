/*
 * Fetches credential records from the server on a background worker and hands the response to an
 * IDataPopulator, while the status bar and cursor show a busy state. populateData builds one
 * GetCredentialRecordInfoReq from an optional id and record type, and finished() either shows the
 * server's error message or calls populateGUI. The isEdit flag passed to populateGUI is simply
 * whether a positive id was requested. IUserCredentialInfo and its abstract base describe
 * impersonation and credential settings. CredentialsData is the row object that the credentials
 * table and its dialogs pass around.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class UserCredentialsManagerServiceProvider
{
    /**
     * A positive credentialId asks for that single record, and any other value asks for the list.
     * A null RecordType sends no type filter. Callers pass ListOnly with id 0 to refresh the
     * table, and AllProperties with the selected id to edit one record.
     */
    public static void populateData(final BasicJDialog parentDialog, final IContext context, final IDataPopulator iDataPopulator, final ListPropertyLevels plevel,
            final int credentialId, final CredentialType RecordType)
    {
        // The busy indicators set here are turned off in construct()'s finally block, so they are
        // cleared whether the request succeeds or throws.
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        if (parentDialog != null)
            parentDialog.setBusyCursor();
        else
            Utilities.setBusyCursor();
        SwingWorker worker = new SwingWorker()
        {

            @Override
            public Object construct()
            {
                try
                {
                    GetCredentialRecordInfoReq request = new GetCredentialRecordInfoReq();
                    CredentialRecordInfo credRecordInfo = null;

                    // Example: id 42 with a null type sends info carrying only id 42. Id 0 with
                    // EXTERNAL_CREDENTIAL sends info carrying only the record type. Id 0 with a
                    // null type sends no record info at all.
                    if (credentialId > 0)
                    {
                        credRecordInfo = new CredentialRecordInfo();
                        credRecordInfo.getCredentialRecord().setCredentialId(credentialId);
                        request.setCredentialRecordInfo(credRecordInfo);

                    }
                    if (RecordType != null)
                    {

                        if (credRecordInfo == null)
                        {
                            credRecordInfo = new CredentialRecordInfo();
                        }
                        credRecordInfo.setRecordType(RecordType);
                    }
                    // Attaches the info object when it was created only for the record type,
                    // because the id branch is the only earlier place that sets it.
                    if (credRecordInfo != null)
                    {
                        request.setCredentialRecordInfo(credRecordInfo);
                    }
                    request.setPropertyLevel(plevel);

                    Object response = XMLServerObject.getInstance(context).requestServer(request);
                    // Any other response type, or null, falls through to return null.
                    if (response != null && response instanceof GetCredentialRecordResp)
                        return (GetCredentialRecordResp) response;
                }
                catch (final Exception ex)
                {
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    if (parentDialog != null)
                        parentDialog.resetCursor();
                    else
                        Utilities.resetBusyCursor();
                    ex.printStackTrace();
                    // invokeLater puts the error dialog on the Swing event thread, since construct
                    // runs on the worker thread.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            JOptionPane.showMessageDialog(parentDialog, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                        }
                    });
                }
                finally
                {
                    if (parentDialog != null)
                        parentDialog.resetCursor();
                    else
                        Utilities.resetBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                }
                return null;
            }

            @Override
            public void finished()
            {
                // A null result means the request threw or the server returned an unexpected type.
                // It is replaced by an empty response, and because the branches are exclusive the
                // populator is not called in that case.
                GetCredentialRecordResp resp = (GetCredentialRecordResp) this.get();
                if (resp == null)
                {
                    resp = new GetCredentialRecordResp();
                }
                else if (resp.getError() != null && resp.getError().getErrorCode() < 0)
                {
                    JOptionPane.showMessageDialog(parentDialog, resp.getError().getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                    return;
                }
                else if (resp != null && iDataPopulator != null)
                {
                    iDataPopulator.populateGUI(resp, credentialId > 0);
                }
            }
        };
        worker.start();
    }

    public interface IUserCredentialInfo
    {
        public boolean isImpersonateUser();

        public void setImpersonateUser(boolean value);

        public Object getUserCredential();

        public void setUserCredential(Object credentialObject);

        public PrePostImpersonationType getPrePostImpersonationType();

        public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType);

        public CredentialType getCredentialType();

        public void setCredentialType(CredentialType credentialType);

        public CredentialType[] getAddNewSupportedType();

        /**
         * For some of the agent, the credential cell renderer/editor is supplied from Java Layer. Hence if above
         * method "getAddNewSupportedType()" is provided value then in AddCredential, the new credential type will be
         * selected from supported credential otherwise from Xslt.
         * 
         * @return bool value for whether to read from Java or XSLT
         */
        public boolean isRendererRequiered();

        /**
         * Get the default credential type 
         */
        public CredentialType getDefaultCredentialType();

    }

    /**
     * Returns false or null for the three optional methods. Subclasses only need to implement the
     * impersonation and credential accessors.
     */
    public abstract static class AbstractUserCredentialInfo implements IUserCredentialInfo
    {
        @Override
        public boolean isRendererRequiered()
        {
            return false;
        }

        @Override
        public CredentialType[] getAddNewSupportedType()
        {
            return null;
        }
        
        @Override
        public CredentialType getDefaultCredentialType() 
        {
            return null;
        }
    }

    public static class CredentialsData
    {
        /**
         * Starts as an empty string. The panel's sort comparator also turns a null account into an
         * empty string before comparing.
         */
        public String account = "";
        public String description;
        public String type;
        public CredentialRecordInfo credentialRecordInfo;
        public boolean isFromAddNew; //implies that this data is from add new 
        public CredentialType[] addNewSupportedType;
        public CredentialType defaultSupportedType;
        public CredentialInfo credInfo;
        public boolean isExternalCredential = false;

        /**
         * Builds the record info through CredentialRecordInfo's copy constructor. The arrays and
         * credInfo are assigned by reference, so they are shared with the original.
         */
        public CredentialsData copy()
        {
            CredentialsData ccd = new CredentialsData();
            ccd.account = account;
            ccd.description = description;
            ccd.type = type;
            ccd.credentialRecordInfo = new CredentialRecordInfo(credentialRecordInfo);
            ccd.addNewSupportedType = addNewSupportedType;
            ccd.defaultSupportedType = defaultSupportedType;
            ccd.credInfo = credInfo;
            ccd.isExternalCredential = isExternalCredential;
            return ccd;
        }

        /**
         * Unlike copy(), this shares the same record info instance with from. Clearing the
         * password therefore also clears it on from's record, and a null from.credentialRecordInfo
         * throws here.
         */
        public static void set(CredentialsData from, CredentialsData to)
        {
            to.account = from.account;
            to.description = from.description;
            to.type = from.type;
            to.credentialRecordInfo = from.credentialRecordInfo;
            to.credentialRecordInfo.getRecord().setPassword(null);
            to.addNewSupportedType = from.addNewSupportedType;
            to.defaultSupportedType = from.defaultSupportedType;
            to.credInfo = from.credInfo;
            to.isExternalCredential = from.isExternalCredential;
        }
    }

    /**
     * Receives the server response once the fetch in populateData finishes.
     */
    public interface IDataPopulator
    {

        void populateGUI(GetCredentialRecordResp resp, boolean isEdit);
    }
}
