package telnerex.web.commonForAllAgents;

public class InstanceService {
}
