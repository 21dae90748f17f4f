package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnection;
import telnerex.msgs.CvEntities.ClientEntity;

public interface EngineContext
{
    ClientEntity getClient();
    CTEDBConnection getEngineConnection();
    int getVersion();
}

