/*
 * One mower link: a stream of incoming topic strings, a way to publish strings, and close.
 */
package app.device;

import java.io.Closeable;

public interface Connection extends Closeable {
    h.b.q<String> topicStream();

    h.b.b_2 publish(String message);
}
