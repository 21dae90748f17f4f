package telnerex.web.core.util;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * Helpers over {@link CompletableFuture}.
 */
public class CVCompletableFutures {

	private CVCompletableFutures() {
	}

	/**
	 * @return a future that completes, when all the given ones have, with their results in order;
	 *         it fails as soon as one of them fails
	 */
	public static <T> CompletableFuture<List<T>> allAsList(List<CompletableFuture<T>> futures) {
		return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]))
				.thenApply(v -> futures.stream().map(CompletableFuture::join).collect(Collectors.toList()));
	}
}
