/*
 * Function reference to VpnService.protect(int), with arity 1 and bound to a receiver; invoke
 * unboxes the socket number and returns protect's boolean result.
 */
package unnamed;

import android.net.VpnService;
import kotlin.jvm.functions.Function1;

public final class VpnProtectFunction extends FunctionReference implements Function1 {
   public VpnProtectFunction(Object receiver) {
      super(1, receiver, VpnService.class, "protect", "protect(I)Z", 0);
   }

   @Override
   public final Object invoke(Object value) {
      int socket = ((Number)value).intValue();
      return ((VpnService)this.receiver).protect(socket);
   }
}
