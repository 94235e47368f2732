package app.command.payloads;

public interface Response {
  /**
   * ResponseSerializer dispatches between StatusResponse and StandaloneResponse.
   */
  void handle(o.b.a.m_2 message);
}
