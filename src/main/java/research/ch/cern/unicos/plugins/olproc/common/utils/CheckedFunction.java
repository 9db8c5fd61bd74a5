package research.ch.cern.unicos.plugins.olproc.common.utils;

/**
 * A function that may throw the checked exception E.
 */
@FunctionalInterface
public interface CheckedFunction<T, R, E extends Exception> {

  R apply(T t) throws E;
}
