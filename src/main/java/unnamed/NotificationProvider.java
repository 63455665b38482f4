/*
 * Data provider that publishes a fresh NotificationState each time the host's subscription fires.
 * Each new subscriber also gets a fresh state, delivered by a NotificationTask passed to runTask.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class NotificationProvider extends DataProvider<NotificationState> {

   // field

   public Observer<Object> listener;

   // construct

   public NotificationProvider(SubscriptionHost host) {
      super("NotificationProvider");
      listener = (data) -> publish(new NotificationState());
      host.subscribe(listener);
   }

   // action

   @Override
   public final void subscribe(Observer<NotificationState> callback) {
      super.subscribe(callback);
      NotificationState item = new NotificationState();
      runTask(new NotificationTask(callback, item));
   }
}
