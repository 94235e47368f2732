/*
 * Contract for decoded responses: one handler taking a Joda-Time Instant.
 */
package app.command.payloads;

public interface Response {
  void handle(org.joda.time.Instant message);
}
