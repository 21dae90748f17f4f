/*
 * The virtual server area's service for the servers (hypervisors and their VMs) that the
 * CommServe protects; the web console's pages call it through their handlers.
 */
package telnerex.web.vsa;

import jakarta.enterprise.context.RequestScoped;

@RequestScoped
public class ServerService {
}
