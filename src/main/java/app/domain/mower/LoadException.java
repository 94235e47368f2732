package app.domain.mower;

/**
 * An Exception, so the use cases' catch for Exception turns it into an error result.
 */
public final class LoadException extends Exception {

}
