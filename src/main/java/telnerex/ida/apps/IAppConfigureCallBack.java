/*
 * Notified by the wizard once the chosen app's settings are saved.
 */
package telnerex.ida.apps;

public interface IAppConfigureCallBack {
    void done();
}
