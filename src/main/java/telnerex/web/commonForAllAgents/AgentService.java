package telnerex.web.commonForAllAgents;

public class AgentService {
}
