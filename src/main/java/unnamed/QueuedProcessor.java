/*
 * Base for processors chained to an optional parent that hold events until attached. dispatch
 * queues events while the state is DISPATCHING or BLOCKING and processes them directly once
 * RUNNING. drainPending later feeds queued events to process in arrival order. attach marks each
 * processor BLOCKING and attaches its parent with a listener pointing back to it. The root
 * switches to RUNNING and posts an AttachTask for the child.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class QueuedProcessor extends NamedWorker implements Measurer {
   public ConcurrentLinkedQueue pending;
   public Measurer parent;
   public AttachListener listener;
   public volatile State state;

   public QueuedProcessor(String name, Measurer parent) {
      super(name, ThreadPools.get(ThreadPools.Type.CORE));
      this.state = QueuedProcessor.State.RESOLVING;
      this.parent = parent;
      this.pending = new ConcurrentLinkedQueue<>();
      // Construction ends in DISPATCHING, so events dispatched before attach are queued.
      this.state = QueuedProcessor.State.DISPATCHING;
   }

   public void onAttached() {

   }

   @Override
   public int measure(ProcessorEvent event) {
      // At the root, measure returns 2.
      return this.parent != null ? this.parent.measure(event) : 2;
   }

   public final void drainPending() {
      while(this.pending.peek() != null) {
         ProcessorEvent event = (ProcessorEvent)this.pending.poll();
         event.touch();
         this.process(event);
      }
   }

   public abstract void process(ProcessorEvent event);

   public final void attach(AttachListener listener) {
      this.state = QueuedProcessor.State.BLOCKING;
      this.listener = listener;
      this.onAttached();
      if (this.parent != null) {
         // A non-null parent must be a QueuedProcessor, or this cast throws.
         QueuedProcessor parentProcessor = (QueuedProcessor)this.parent;
         parentProcessor.attach(this.new ProcessorListener());
      } else {
         if (listener != null) {
            // At the root, a non-null listener must be a ProcessorListener; the AttachTask is
            // posted on the child that owns it.
            ProcessorListener childListener = (ProcessorListener)listener;
            childListener.owner.post(new AttachTask(childListener));
         }

         this.state = QueuedProcessor.State.RUNNING;
      }

   }

   public final int dispatch(ProcessorEvent event) {
      // Return codes: 3 when queued, 1 when processed now, and 2 for any other state such as
      // RESOLVING or FINISHED.
      int result = 3;
      switch(this.state) {
      case DISPATCHING:
      case BLOCKING:
         // not attached yet: keep the event until the queue is drained
         this.pending.add(event);
         event.touch();
         break;
      case RUNNING:
         result = 1;
         this.process(event);
         break;
      default:
         result = 2;
         break;
      }

      return result;
   }

   public final void forwardToParent(ProcessorEvent event) {
      if (this.parent != null) {
         int result = ((QueuedProcessor)this.parent).dispatch(event);
         Objects.toString(this.parent);
         DispatchResults.report(result);
      }

   }

   public enum State {
      RESOLVING,
      DISPATCHING,
      BLOCKING,
      RUNNING,
      FINISHED
   }

   public final class ProcessorListener implements AttachListener {
      public final QueuedProcessor owner = QueuedProcessor.this;
   }
}
