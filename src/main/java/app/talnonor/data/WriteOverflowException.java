/*
 * IOException that carries either a fixed byte-array overflow message with its cause, or any given
 * message, as FetchEndpointCall uses for HTTP errors.
 */
package app.talnonor.data;

import java.io.IOException;

public final class WriteOverflowException extends IOException {
   public WriteOverflowException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public WriteOverflowException(String message) {
      super(message);
   }
}
