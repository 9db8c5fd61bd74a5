package research.ch.cern.unicos.plugins.olproc.common.utils;

/**
 * A function of two arguments that may throw the checked exception E.
 */
@FunctionalInterface
public interface CheckedBiFunction<T, U, R, E extends Exception> {

  R apply(T t, U u) throws E;
}
