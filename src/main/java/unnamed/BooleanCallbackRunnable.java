/*
 * Runnable that, when run, hands the fixed value Boolean.FALSE to the given ResultCallback, so
 * that a false result can be posted to a thread or queue.
 */
package unnamed;

public final class BooleanCallbackRunnable implements Runnable {
   public final ResultCallback callback;
   public final Object value;

   public BooleanCallbackRunnable(ResultCallback callback) {
      Object value = Boolean.FALSE;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final void run() {
      this.callback.onResult(value);
   }
}
