package telnerex.web.users;

public class SetupService {
}
