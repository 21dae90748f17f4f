/*
 * Holds the outgoing-mail settings as static state that all callers share: server, port, sender,
 * credentials, TLS and whether authentication is used. Values live until overwritten and nothing
 * is persisted. The password is stored as given and passed through CVPassword.decrypt on each
 * read.
 */
package telnerex.cte.component;

import telnerex.qnet.sys.CVPassword;

public class MailParams {

    static String mailServer;
    static String senderAddress;
    static int port;
    static String userName;
    static String password;
    static boolean tlsEnabled;
    static boolean useAuthentication;

    static public String getServer() {
        return mailServer;
    }

    static public void setServer(String mailServer) {
        MailParams.mailServer = mailServer;
    }

    static public String getSenderAddress() {
        return senderAddress;
    }

    static public void setSenderAddress(String senderAddress) {
        MailParams.senderAddress = senderAddress;
    }

    static public String getPortAddress() {
        return senderAddress;
    }

    static public int getPort() {
        return MailParams.port;
    }

    static public void setPort(int port) {
        MailParams.port = port;
    }

    static public String getUserName() {
        return MailParams.userName;
    }

    static public String getPassword() {
        CVPassword pass = new CVPassword();
        // Decrypts on every read, so setUserCreds should be handed the value in the form that
        // decrypt accepts.
        return pass.decrypt(MailParams.password);
    }

    static public void setUserCreds(String Username, String password) {
        MailParams.userName = Username;
        MailParams.password = password;
    }

    static public boolean getTLSEnabled() {
        return tlsEnabled;
    }

    static public void setTLSEnabled(boolean state) {
        MailParams.tlsEnabled = state;
    }

    static public void setUseAuthentication(boolean state) { MailParams.useAuthentication = state; }
    static public boolean getUseAuthentication() {return MailParams.useAuthentication; }
}
