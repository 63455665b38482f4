// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// finishes attaching a child processor: it runs, takes its queued events, and passes the word on.
package unnamed;

public final class AttachTask implements Runnable {
    public final QueuedProcessor.ProcessorListener listener;

    public AttachTask(QueuedProcessor.ProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        QueuedProcessor child = listener.owner;
        child.state = QueuedProcessor.State.RUNNING;
        child.drainPending();
        if (child.listener instanceof QueuedProcessor.ProcessorListener) {
            QueuedProcessor.ProcessorListener next = (QueuedProcessor.ProcessorListener) child.listener;
            next.owner.post(new AttachTask(next));
        }
    }
}
