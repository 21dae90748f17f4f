package telnerex.web.commonForAllAgents;

public class ClientService {
}
