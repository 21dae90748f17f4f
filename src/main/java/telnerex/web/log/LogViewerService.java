package telnerex.web.log;

import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The last lines of a client's log file (only those that hold the search text, if one is given). */
@RequestScoped
public class LogViewerService {

    @Inject
    ServerBroker serverBroker;

    public String tailLog(String fileName, Integer clientId, String search) {
        StringBuilder api = new StringBuilder("Client/").append(clientId).append("/Log/Tail?fileName=")
                .append(URLEncoder.encode(fileName == null ? "" : fileName, StandardCharsets.UTF_8));
        if (search != null && !search.isEmpty()) {
            api.append("&search=").append(URLEncoder.encode(search, StandardCharsets.UTF_8));
        }
        return serverBroker.getStringResponseForReq(RequestObject.get(api.toString()));
    }
}
