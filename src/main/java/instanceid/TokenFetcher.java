/*
 * Turns a LoginResult carrying a Bundle into a string, or into an IOException. It takes the
 * Bundle's registration_id first, then its unregistered value. If both are missing, it throws an
 * error derived from the Bundle. Every failure, including a null client, leaves serialize
 * unchecked through rethrow.
 */
package instanceid;

import android.os.Bundle;

import client.Client;
import tasks.LoginResult;
import tasks.Task;

import java.io.IOException;
import java.util.Objects;

public final class TokenFetcher implements Task {

  public Object client;

  public TokenFetcher(Client paramClient) {
    client = paramClient;
  }

  @Override
public Object serialize(LoginResult paramLoginResult) {


      try {
          Objects.requireNonNull((Client) client);
          // The Bundle is fetched from the result with IOException.class as the key; a missing
          // Bundle gives SERVICE_NOT_AVAILABLE.
          Bundle bundle = (Bundle)paramLoginResult.get(IOException.class);
          if (bundle != null) {

              String str = bundle.getString("registration_id");

              if (str == null) {
                  str = bundle.getString("unregistered");
                  if (str == null) {

                      String error = bundle.getString("error");
                      // The error value RST becomes INSTANCE_ID_RESET, and any other error text
                      // becomes the message as it is.
                      if ("RST".equals(error))
                          throw new IOException("INSTANCE_ID_RESET");
                      if (error != null)
                          throw new IOException(error);


                      String i = String.valueOf(bundle);
                      StringBuilder stringBuilder = new StringBuilder(i.length() + 21);
                      new Throwable();
                      throw new IOException("SERVICE_NOT_AVAILABLE");
                  }
              }

              return str;
          }

          throw new IOException("SERVICE_NOT_AVAILABLE");
      } catch (Throwable throwable) {
          // Rethrows the caught exception itself, unwrapped, so callers see the original
          // IOException even though serialize declares none.
          throw rethrow(throwable);
      }
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so this throws the original exception unchanged. The return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
  }
}
