package app.domain.mower;

/**
 * Extends Throwable directly, so a catch for Exception never catches it.
 */
public final class LoadException extends Throwable {

}
