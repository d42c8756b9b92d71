/*
 * Coroutine body that builds an authenticated GET against an ApiClient's base URL, runs it
 * synchronously on the calling thread and returns the response text. Each create yields a fresh
 * instance holding the same client and path. invokeSuspend does all the work in one pass with no
 * suspension point and closes the response on both the success and failure paths.
 */
package app.talnonor.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Performs one blocking GET of path against client.baseUrl and returns the body text; non-2xx
 * statuses become WriteOverflowException.
 */
public final class FetchEndpointCall extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ApiClient client;
   public final String path;

   public FetchEndpointCall(ApiClient client, String path, Continuation $completion) {
      super(2, $completion);
      this.client = client;
      this.path = path;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return new FetchEndpointCall(this.client, this.path, $completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ResultKt.throwOnFailure($result);
         // Trailing slashes are stripped from the base before the path is appended, and nothing
         // inserts one. For example, base "host/api/" with path "/v1" gives "host/api/v1", while
         // path "v1" would give "host/apiv1".
         String url = StringsKt.trimEnd(this.client.baseUrl, new char[]{'/'}) + this.path;
         // Request.Builder.url also turns ws:/wss: into http:/https:
         Request request = new Request.Builder()
               .url(url)
               .header("Authorization", "Bearer " + this.client.token)
               .header("Accept", "application/json")
               .build();
         // execute blocks until the response arrives, and network errors throw from here before
         // any response exists.
         Response response = this.client.httpClient.newCall(request).execute();
         String text = null;
         try {
            ResponseBody body = response.body();
            // The body is read in full before the status check, so error responses are consumed
            // too. A missing body becomes an empty string.
            if (body != null) {
               text = body.string();
            }
            if (text == null) {
               text = "";
            }
            int code = response.code();
            // Any status outside 200-299 fails. 401, 403 and 404 get fixed messages, and any other
            // status is reported by number, e.g. 500 gives "Server returned 500".
            if (code < 200 || code >= 300) {
               String msg;
               switch (code) {
               case 401:
                  msg = "Token rejected. Generate a new one on the website.";
                  break;
               case 403:
                  msg = "This token is read-only.";
                  break;
               case 404:
                  msg = "No readings yet for this device.";
                  break;
               default:
                  msg = "Server returned " + code;
               }
               throw new WriteOverflowException(msg);
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(response, e);
            }
         }
         // The success path closes the response here because the catch block runs only on failure.
         response.close();
         return text;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchEndpointCall) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
