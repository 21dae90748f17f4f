/*
 * A request-scoped concrete helper whose only addition is handing its injected RequestUtil to the
 * base class, which reads the showFolders parameter while building find requests.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.web.core.RequestUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

/**
 * Web-service helper class to help browse selected backupset/subclient data.
 * This class is request scoped; a new object is used for every request.
 */
@RequestScoped
public class FsBrowseWebServiceHelper extends FsBaseBrowseWebServiceHelper {

    @Inject
    private RequestUtil reqUtil;

    @Override
    RequestUtil getRequestUtil() {
        return reqUtil;
    }

}
