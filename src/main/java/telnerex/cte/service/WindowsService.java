/*
 * Start and stop hooks for code run as a Windows service.
 */
package telnerex.cte.service;

public interface WindowsService {

    void start(String[] results);
    void stop();
}
