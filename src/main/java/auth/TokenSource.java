/*
 * Contract for obtaining a token, either synchronously or as an AsyncResult.
 */
package auth;

import async.AsyncResult;

public interface TokenSource {

  interface SessionListener {

  }

  void register(SessionListener sessionListener);

  AsyncResult<String> getTokenFlow();

  String getToken();
}
