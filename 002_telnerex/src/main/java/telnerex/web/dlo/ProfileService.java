package telnerex.web.dlo;

public class ProfileService {
}
