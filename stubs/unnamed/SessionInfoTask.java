// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a frame carrying session information.
package unnamed;

public final class SessionInfoTask extends FrameTask {
    public SessionInfoTask(SessionStateEvent sessionInfo) {
        super(sessionInfo, 3);
    }
}
