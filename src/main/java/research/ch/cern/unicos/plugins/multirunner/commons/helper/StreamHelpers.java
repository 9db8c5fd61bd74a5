package research.ch.cern.unicos.plugins.multirunner.commons.helper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helpers for streams.
 */
public final class StreamHelpers {

  private StreamHelpers() {
  }

  /**
   * A filter that keeps the first element of each key.
   */
  public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
    Set<Object> seen = ConcurrentHashMap.newKeySet();
    return element -> seen.add(keyExtractor.apply(element));
  }
}
